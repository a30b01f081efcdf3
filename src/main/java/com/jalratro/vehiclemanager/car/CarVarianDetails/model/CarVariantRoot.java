/*
 * Gson model for a car-variant response: a top-level status code and message plus one Details
 * object. Details carries the variant's flat fields and three lists of keyed Item groups,
 * CarFeatures, CarOverview and CarSpecification, each read from a JSON array of {"key", "items"}
 * objects. The getters and setters only pass values through, with no checks or defaults.
 */
package com.jalratro.vehiclemanager.car.CarVarianDetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarVariantRoot {
    @SerializedName("details")
    public Details details;
    /**
     * Held as a String; Gson's string adapter also accepts a JSON number here and keeps its text
     * form, so 200 becomes "200".
     */
    @SerializedName("statusCode")
    public String statusCode;
    @SerializedName("statusMessage")
    public String statusMessage;

    public Details getDetails() {
        return details;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public class Details {
        @SerializedName("engineDisplacement")
        public String engineDisplacement;
        @SerializedName("fuelType")
        public String fuelType;
        /**
         * A primitive int: if "id" is absent from the JSON it stays 0 rather than null, so a 0
         * cannot be told apart from a missing id.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("mileage")
        public String mileage;
        @SerializedName("transmissionType")
        public String transmissionType;
        @SerializedName("variantName")
        public String variantName;
        /**
         * Price, mileage and displacement stay Strings, so whatever units or formatting the server
         * sends pass through unparsed.
         */
        @SerializedName("variantPrice")
        public String variantPrice;
        @SerializedName("variantSlug")
        public String variantSlug;
        public ArrayList<CarFeatures> features;
        public ArrayList<CarOverview> overview;
        public ArrayList<CarSpecification> specifications;

        public String getEngineDisplacement() {
            return engineDisplacement;
        }

        public ArrayList<CarFeatures> getFeatures() {
            return features;
        }

        public String getFuelType() {
            return fuelType;
        }

        public int getId() {
            return id;
        }

        public String getMileage() {
            return mileage;
        }

        public ArrayList<CarOverview> getOverview() {
            return overview;
        }

        public ArrayList<CarSpecification> getSpecifications() {
            return specifications;
        }

        public String getTransmissionType() {
            return transmissionType;
        }

        public String getVariantName() {
            return variantName;
        }

        public String getVariantPrice() {
            return variantPrice;
        }

        public String getVariantSlug() {
            return variantSlug;
        }

        public void setEngineDisplacement(String engineDisplacement) {
            this.engineDisplacement = engineDisplacement;
        }

        public void setFeatures(ArrayList<CarFeatures> features) {
            this.features = features;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setOverview(ArrayList<CarOverview> overview) {
            this.overview = overview;
        }

        public void setSpecifications(ArrayList<CarSpecification> specifications) {
            this.specifications = specifications;
        }

        public void setTransmissionType(String transmissionType) {
            this.transmissionType = transmissionType;
        }

        public void setVariantName(String variantName) {
            this.variantName = variantName;
        }

        public void setVariantPrice(String variantPrice) {
            this.variantPrice = variantPrice;
        }

        public void setVariantSlug(String variantSlug) {
            this.variantSlug = variantSlug;
        }
    }
}
