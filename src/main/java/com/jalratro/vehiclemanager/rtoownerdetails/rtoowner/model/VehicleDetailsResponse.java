/*
 * Holds the owner look-up reply as Gson reads it. Each field is filled from the JSON key named in
 * its SerializedName: the top level carries the status code and a Details object, and Details
 * nests a VehicleInfo. Every field is public with a plain getter, so callers may read either one.
 * A key absent from the reply leaves the Java default, so statusCode reads 0 and any object or
 * string field reads null.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model;

import com.google.gson.annotations.SerializedName;

/**
 * The owner look-up response; statusCode 200 in the body means found.
 */
public class VehicleDetailsResponse {
    /**
     * An int, so a reply without this key gives 0, which is not 200 and so reads as not found.
     */
    @SerializedName("statusCode")
    public int statusCode;
    /**
     * Null when the reply has no details key, so check statusCode or null before reading into it.
     */
    @SerializedName("details")
    public Details details;

    public int getStatusCode() {
        return statusCode;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The registration; vehicleInfo is null when absent.
     */
    public static class Details {
        /**
         * Every Details field keeps the raw text of the reply, dates and counts included;
         * seatCapacity, for example, stays a String, and nothing here parses or checks any field.
         */
        @SerializedName("registrationAuthority")
        public String registrationAuthority;
        @SerializedName("registrationNo")
        public String registrationNo;
        @SerializedName("registrationDate")
        public String registrationDate;
        @SerializedName("chassisNo")
        public String chassisNo;
        @SerializedName("engineNo")
        public String engineNo;
        @SerializedName("ownerName")
        public String ownerName;
        @SerializedName("vehicleClass")
        public String vehicleClass;
        @SerializedName("fuelType")
        public String fuelType;
        @SerializedName("makerModel")
        public String makerModel;
        /**
         * fitnessUpto and insuranceUpto hold the end dates as sent, in whatever format the reply
         * uses.
         */
        @SerializedName("fitnessUpto")
        public String fitnessUpto;
        @SerializedName("insuranceUpto")
        public String insuranceUpto;
        @SerializedName("fuelNorms")
        public String fuelNorms;
        @SerializedName("vehicleType")
        public String vehicleType;
        @SerializedName("vehicleColor")
        public String vehicleColor;
        @SerializedName("seatCapacity")
        public String seatCapacity;
        @SerializedName("ownership")
        public String ownership;
        @SerializedName("vehicleInfo")
        public VehicleInfo vehicleInfo;

        public String getRegistrationAuthority() {
            return registrationAuthority;
        }

        public String getRegistrationNo() {
            return registrationNo;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getChassisNo() {
            return chassisNo;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getFuelType() {
            return fuelType;
        }

        public String getMakerModel() {
            return makerModel;
        }

        public String getFitnessUpto() {
            return fitnessUpto;
        }

        public String getInsuranceUpto() {
            return insuranceUpto;
        }

        public String getFuelNorms() {
            return fuelNorms;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public String getSeatCapacity() {
            return seatCapacity;
        }

        public String getOwnership() {
            return ownership;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        /**
         * The vehicle's model; null when the registration is not matched to one.
         */
        public static class VehicleInfo {
            /**
             * All four are text as sent. exShowroomPrice is not a number, so any sum or comparison
             * must parse it first, and imageUrl is whatever link the reply gives.
             */
            @SerializedName("brandName")
            public String brandName;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("exShowroomPrice")
            public String exShowroomPrice;
            @SerializedName("imageUrl")
            public String imageUrl;

            public String getBrandName() {
                return brandName;
            }

            public String getModelName() {
                return modelName;
            }

            public String getExShowroomPrice() {
                return exShowroomPrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
