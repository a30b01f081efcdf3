package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fuel prices of one city; each price is an Item (attrName = fuel, attrValue = price).
 */
public class FuelCity {
    @SerializedName("prices")
    public ArrayList<Item> prices;

    public ArrayList<Item> getPrices() {
        return prices;
    }
}
