/*
 * Gson fills this from JSON by field name. Fields missing from the JSON stay null, so the
 * top-level object usually has only data set, while each item in data has the model fields set.
 */
package com.jalratro.vehiclemanager.bike.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the bike models response (data) and for one model of a brand.
 */
public class BikeBrandCategory {
    @SerializedName("id")
    public String id;
    @SerializedName("bikeModelName")
    public String bikeModelName;
    @SerializedName("exShowroomPrice")
    public String exShowroomPrice;
    @SerializedName("imageUrl")
    public String imageUrl;
    /**
     * The list's elements are the same type, so one class describes both levels of the response.
     */
    @SerializedName("data")
    public ArrayList<BikeBrandCategory> data;

    public String getId() {
        return id;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public String getExShowroomPrice() {
        return exShowroomPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<BikeBrandCategory> getData() {
        return data;
    }
}
