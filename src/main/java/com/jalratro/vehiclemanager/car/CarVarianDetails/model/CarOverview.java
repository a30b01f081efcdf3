/*
 * Gson-mapped group with a "key" label and a list of Item entries; CarVariantRoot.Details holds a
 * list of these, read from its "overview" JSON array of {"key", "items"} objects.
 */
package com.jalratro.vehiclemanager.car.CarVarianDetails.model;

import com.google.gson.annotations.SerializedName;

import com.jalratro.vehiclemanager.fuel.model.Item;

import java.util.ArrayList;

public class CarOverview {
    @SerializedName("items")
    public ArrayList<Item> items;
    @SerializedName("key")
    public String key;

    public ArrayList<Item> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
