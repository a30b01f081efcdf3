/*
 * Gson model for one group in the office-info response: a name and its "rtoList" of
 * RtoOfficeInfolist entries.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RtoOfficeInfoDetail {
    @SerializedName("name")
    public String name;

    @SerializedName("rtoList")
    public ArrayList<RtoOfficeInfolist> rtoList = null;

    public String getName() {
        return this.name;
    }

    public ArrayList<RtoOfficeInfolist> getRtoList() {
        return this.rtoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRtoList(ArrayList<RtoOfficeInfolist> rtoList) {
        this.rtoList = rtoList;
    }

}
