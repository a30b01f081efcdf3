/*
 * Holds one car entry as Gson fills it from JSON, with each field bound to the key named in its
 * @SerializedName annotation. The data list nests entries of this same type, so one object can act
 * as a wrapper whose data holds per-model entries. Every value arrives as a string, including the
 * price and the yes/no flags.
 */
package com.jalratro.vehiclemanager.car.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarBrandCategory {
    @SerializedName("brandId")
    public String brandId;

    @SerializedName("brandName")
    public String brandName;

    @SerializedName("carModelName")
    public String carModelName;

    @SerializedName("carModelSlug")
    public String carModelSlug;
    /**
     * Stays null, not empty, when the JSON has no data key, so callers must check for null before
     * looping over it.
     */
    @SerializedName("data")
    public ArrayList<CarBrandCategory> data = null;

    /**
     * Kept as the raw price text; nothing here parses it to a number.
     */
    @SerializedName("exShowroomPrice")
    public String exShowroomPrice;
    @SerializedName("id")
    public String id;
    @SerializedName("imageUrl")
    public String imageUrl;
    /**
     * Flag kept as a string, so checks compare text rather than test a boolean.
     */
    @SerializedName("isBS6Compliant")
    public String isBS6Compliant;
    @SerializedName("isDiscontinued")
    public String isDiscontinued;

    public String getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getCarModelName() {
        return this.carModelName;
    }

    public String getCarModelSlug() {
        return this.carModelSlug;
    }

    public ArrayList<CarBrandCategory> getData() {
        return this.data;
    }

    public String getExShowroomPrice() {
        return this.exShowroomPrice;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getIsBS6Compliant() {
        return this.isBS6Compliant;
    }

    public String getIsDiscontinued() {
        return this.isDiscontinued;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarModelSlug(String carModelSlug) {
        this.carModelSlug = carModelSlug;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getData.
     */
    public void setData(ArrayList<CarBrandCategory> data) {
        this.data = data;
    }

    public void setExShowroomPrice(String exShowroomPrice) {
        this.exShowroomPrice = exShowroomPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsBS6Compliant(String isBS6Compliant) {
        this.isBS6Compliant = isBS6Compliant;
    }

    public void setIsDiscontinued(String isDiscontinued) {
        this.isDiscontinued = isDiscontinued;
    }
}
