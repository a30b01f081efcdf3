/*
 * Gson model for the bike dealers request, used both as the outer response and as each item in its
 * data list. Gson sets only the fields whose keys appear in the JSON. In the outer object the
 * dealer fields therefore stay null, and in each item statusMessage and data stay null.
 */
package com.jalratro.vehiclemanager.bikedetails.bikedealer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the dealers response (statusMessage, data) and for one dealer.
 */
public class BikeDealer {
    @SerializedName("statusMessage")
    public String statusMessage;
    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    public ArrayList<BikeDealer> data;
    @SerializedName("dealerName")
    public String dealerName;
    @SerializedName("dealerAddress")
    public String dealerAddress;
    @SerializedName("dealerContactNo")
    public String dealerContactNo;

    public String getStatusMessage() {
        return statusMessage;
    }

    public ArrayList<BikeDealer> getData() {
        return data;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getDealerContactNo() {
        return dealerContactNo;
    }
}
