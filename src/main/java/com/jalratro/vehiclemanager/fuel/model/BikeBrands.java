/*
 * Gson model that plays two roles: a single brand entry (name, id, image URL) and, through the
 * "data" key, a list of entries of the same type. One class can therefore parse both a wrapper
 * response and the items it holds.
 */
package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BikeBrands {

	@SerializedName("brandName")
	public String brandName;

	@SerializedName("id")
	public String id;

	@SerializedName("imageUrl")
	public String imageUrl;

	public String getBrandName() {
		return brandName;
	}

	public ArrayList<BikeBrands> getData() {
		return data;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setData(ArrayList<BikeBrands> data) {
		this.data = data;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	@SerializedName("data")
	public ArrayList<BikeBrands> data = null;

}
