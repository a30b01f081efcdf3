/*
 * Top-level Gson model of the office-info response, holding the status code and message as strings
 * and a "details" list of RtoOfficeInfoDetail groups.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RtoOfficeInfoRoot {
    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMessage")
    public String statusMessage;

    @SerializedName("details")
    public ArrayList<RtoOfficeInfoDetail> details = null;

    public ArrayList<RtoOfficeInfoDetail> getDetails() {
        return this.details;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public void setDetails(ArrayList<RtoOfficeInfoDetail> details) {
        this.details = details;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

}
