/*
 * Gson model of the cities reply, whose data list holds one StateList per state. A missing data
 * key makes getData return null.
 */
package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The states-with-cities response.
 */
public class StateListRoot {
    @SerializedName("data")
    public ArrayList<StateList> data;

    public ArrayList<StateList> getData() {
        return data;
    }
}
