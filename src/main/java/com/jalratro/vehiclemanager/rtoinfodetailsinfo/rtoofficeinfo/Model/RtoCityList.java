/*
 * Gson model for one state entry, mapping JSON "name" to stateName and "rtoList" to cityName, a
 * list of RtoOfficeDetail records.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RtoCityList {
    /**
     * Gson matches the JSON key in SerializedName, so the Java field can be renamed without
     * breaking parsing.
     */
    @SerializedName("rtoList")
    public ArrayList<RtoOfficeDetail> cityName;

    @SerializedName("name")
    public String stateName;

    public ArrayList<RtoOfficeDetail> getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCityName(ArrayList<RtoOfficeDetail> cityName) {
        this.cityName = cityName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

}
