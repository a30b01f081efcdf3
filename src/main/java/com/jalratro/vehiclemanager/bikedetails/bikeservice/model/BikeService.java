package com.jalratro.vehiclemanager.bikedetails.bikeservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the bike service centres response (statusMessage, data) and for one centre;
 * address and contactNo may be null.
 */
public class BikeService {
    @SerializedName("statusMessage")
    public String statusMessage;
    @SerializedName("data")
    public ArrayList<BikeService> data;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("contactNo")
    public String contactNo;

    public String getStatusMessage() {
        return statusMessage;
    }

    public ArrayList<BikeService> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }
}
