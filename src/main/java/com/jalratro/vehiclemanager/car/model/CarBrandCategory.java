package com.jalratro.vehiclemanager.car.model;

import c.d.d.z.b_2;

import java.util.ArrayList;

/**
 * One type serves as both wrapper and item: the nested data list holds further CarBrandCategory
 * entries, so a single object may carry a list and its own item fields.
 */
public class CarBrandCategory {
    @b_2("brandId")
    public String brandId;

    @b_2("brandName")
    public String brandName;

    @b_2("carModelName")
    public String carModelName;

    @b_2("carModelSlug")
    public String carModelSlug;
    /**
     * Starts null, not empty, so getData returns null until something sets it; callers must check
     * before iterating.
     */
    @b_2("data")
    public ArrayList<CarBrandCategory> data = null;

    @b_2("exShowroomPrice")
    public String exShowroomPrice;
    @b_2("id")
    public String id;
    @b_2("imageUrl")
    public String imageUrl;
    /**
     * Flags and price are kept as strings with no parsing or validation here, so any conversion is
     * up to the reader.
     */
    @b_2("isBS6Compliant")
    public String isBS6Compliant;
    @b_2("isDiscontinued")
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

    public void setBrandId(String str) {
        this.brandId = str;
    }

    public void setBrandName(String str) {
        this.brandName = str;
    }

    public void setCarModelName(String str) {
        this.carModelName = str;
    }

    public void setCarModelSlug(String str) {
        this.carModelSlug = str;
    }

    public void setData(ArrayList<CarBrandCategory> arrayList) {
        this.data = arrayList;
    }

    public void setExShowroomPrice(String str) {
        this.exShowroomPrice = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setIsBS6Compliant(String str) {
        this.isBS6Compliant = str;
    }

    public void setIsDiscontinued(String str) {
        this.isDiscontinued = str;
    }
}
