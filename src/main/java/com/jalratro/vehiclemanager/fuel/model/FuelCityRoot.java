/*
 * Gson wrapper for a fuel-city response: status code and message as strings, plus a single
 * FuelCity object under "data", with plain accessors.
 */
package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

public class FuelCityRoot {

	@SerializedName("data")
	public FuelCity data;

	/**
	 * Kept as a String, so compare it as text rather than as a number.
	 */
	@SerializedName("statusCode")
	public String statusCode;

	@SerializedName("statusMessage")
	public String statusMessage;

	public FuelCity getData() {
		return data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setData(FuelCity data) {
		this.data = data;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

}
