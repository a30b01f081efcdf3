/*
 * Gson model used both for the traffic signs reply, whose data list holds the signs, and for each
 * sign with its name, description and image URL. An element leaves data null when its object lacks
 * that key.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the traffic signs response (data) and for one sign.
 */
public class TrafficSignal {
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("data")
    public ArrayList<TrafficSignal> data;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<TrafficSignal> getData() {
        return data;
    }
}
