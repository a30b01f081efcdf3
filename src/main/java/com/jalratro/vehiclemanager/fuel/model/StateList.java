/*
 * Gson model for one state: its name, read from the JSON key "name", and the cities listed under
 * "cityList".
 */
package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StateList {

	@SerializedName("name")
	public String stateName;

	public ArrayList<CityList> getCityLists() {
		return cityLists;
	}

	public String getStateName() {
		return stateName;
	}

	public void setCityLists(ArrayList<CityList> cityLists) {
		this.cityLists = cityLists;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	/**
	 * Null if "cityList" is absent, so check before iterating.
	 */
	@SerializedName("cityList")
	public ArrayList<CityList> cityLists = null;
}
