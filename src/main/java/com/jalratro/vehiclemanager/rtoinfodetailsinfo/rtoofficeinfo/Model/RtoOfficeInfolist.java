/*
 * Gson model of one RTO office: code, office name, address and contact number, each read from its
 * JSON key. RtoOfficeCallback joins them into one list line, so a null field appears there as the
 * text "null".
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One RTO office of a state.
 */
public class RtoOfficeInfolist {
    @SerializedName("rtoCode")
    public String rtoCode;
    @SerializedName("officeName")
    public String officeName;
    @SerializedName("address")
    public String address;
    @SerializedName("contactNo")
    public String contactNo;

    public String getRtoCode() {
        return rtoCode;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }
}
