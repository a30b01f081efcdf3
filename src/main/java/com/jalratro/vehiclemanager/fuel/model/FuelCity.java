package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fuel prices of one city; each price is an Item (attrName = fuel, attrValue = price).
 */
public class FuelCity {
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("prices")
    public ArrayList<Item> prices;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public ArrayList<Item> getPrices() {
        return prices;
    }
}
