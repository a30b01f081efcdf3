/*
 * Gson model for a car brand with name, slug, id and image URL; the self-typed "data" list lets
 * one class parse both the response wrapper and each brand inside it.
 */
package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarBrands {

	@SerializedName("brandName")
	public String brandName;

	@SerializedName("brandSlug")
	public String brandSlug;

	@SerializedName("id")
	public String id;

	@SerializedName("imageUrl")
	public String imageUrl;

	public String getBrandName() {
		return brandName;
	}

	public String getBrandSlug() {
		return brandSlug;
	}

	public ArrayList<CarBrands> getData() {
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

	public void setBrandSlug(String brandSlug) {
		this.brandSlug = brandSlug;
	}

	public void setData(ArrayList<CarBrands> data) {
		this.data = data;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Left null whenever the JSON object has no "data" key, so getData can return null.
	 */
	@SerializedName("data")
	public ArrayList<CarBrands> data = null;



}
