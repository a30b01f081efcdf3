package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

/**
 * One city of a state; stateName repeats the name of the state that lists it.
 */
public class CityList {
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("cityId")
    public String cityId;

    public String getStateName() {
        return stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }
}
