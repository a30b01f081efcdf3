/*
 * Gson model used both as the accessories response, through data, and as each listed item, through
 * title, offerPrice, storeName, image and url. Only keys present in the JSON are set, so an item's
 * data and the outer object's item fields stay null.
 */
package com.jalratro.vehiclemanager.cardetails.caraccessories.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the accessories response (data) and for one accessory; url is the store page.
 */
public class CarAccessories {
    @SerializedName("title")
    public String title;
    @SerializedName("offerPrice")
    public String offerPrice;
    @SerializedName("storeName")
    public String storeName;
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
    @SerializedName("data")
    public ArrayList<CarAccessories> data;

    public String getTitle() {
        return title;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<CarAccessories> getData() {
        return data;
    }
}
