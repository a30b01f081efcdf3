/*
 * Gson-parsed response holding a status message and a list of ServiceCenterDetail entries under
 * the "data" key, with plain getters and setters.
 */
package com.jalratro.vehiclemanager.cardetails.carservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarServiceRoot {

	@SerializedName("statusMessage")
	public String statusMessage;

	/**
	 * Left null when the JSON has no "data" key, so callers of getData must handle null.
	 */
	@SerializedName("data")
	public ArrayList<ServiceCenterDetail> data = null;

	public ArrayList<ServiceCenterDetail> getData() {
		return data;
	}

	public void setData(ArrayList<ServiceCenterDetail> data) {
		this.data = data;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

}
