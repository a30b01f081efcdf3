/*
 * Gson model of one car service centre, with name, address and contact number read from JSON keys
 * of the same names. A key absent from the reply leaves its field null.
 */
package com.jalratro.vehiclemanager.cardetails.carservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * One car service centre; address and contactNo may be null.
 */
public class ServiceCenterDetail {
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("contactNo")
    public String contactNo;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNo() {
        return contactNo;
    }
}
