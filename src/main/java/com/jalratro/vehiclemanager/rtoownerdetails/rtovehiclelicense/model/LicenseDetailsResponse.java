/*
 * Holds the licence look-up reply as Gson reads it, each field filled from the JSON key in its
 * SerializedName: a status code at the top and one Details object with the licence fields as text.
 * A missing key leaves statusCode at 0 and any other field null.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model;

import com.google.gson.annotations.SerializedName;

/**
 * The licence look-up response; statusCode 200 in the body means found.
 */
public class LicenseDetailsResponse {
    @SerializedName("statusCode")
    public int statusCode;
    /**
     * Null when the reply carries no details key.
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
     * The licence.
     */
    public static class Details {
        /**
         * All licence fields are strings as sent, dates included, and nothing here parses or
         * checks them.
         */
        @SerializedName("licenseNo")
        public String licenseNo;
        @SerializedName("dob")
        public String dob;
        @SerializedName("holderName")
        public String holderName;
        @SerializedName("dateOfIssue")
        public String dateOfIssue;
        @SerializedName("currentStatus")
        public String currentStatus;
        @SerializedName("lastTransactionAt")
        public String lastTransactionAt;
        @SerializedName("validFrom")
        public String validFrom;
        @SerializedName("validTo")
        public String validTo;
        @SerializedName("vehicleClass")
        public String vehicleClass;

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getDob() {
            return dob;
        }

        public String getHolderName() {
            return holderName;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public String getLastTransactionAt() {
            return lastTransactionAt;
        }

        public String getValidFrom() {
            return validFrom;
        }

        public String getValidTo() {
            return validTo;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }
    }
}
