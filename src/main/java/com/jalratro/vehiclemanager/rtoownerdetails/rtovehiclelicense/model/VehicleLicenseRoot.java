/*
 * Keeps one saved licence look-up for the history list. It is a wrapper whose only field is a
 * Details of ten string fields, each with a getter and a setter and none with any check.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model;

/**
 * A saved licence look-up as the history list holds it. A new one already holds empty details.
 */
public class VehicleLicenseRoot {
    /**
     * Created with the wrapper, so getDetails returns null only if this public field is set to
     * null; a new Details has every field null.
     */
    public Details details = new Details();

    public Details getDetails() {
        return details;
    }

    /**
     * Has the nine licence fields of the reply's Details under the same names, plus id, so one can
     * be copied into the other field by field.
     */
    public static class Details {
        /**
         * Every field starts null, id included, until its setter runs; nothing here fills the id,
         * and each setter stores its value as given.
         */
        public String id, licenseNo, holderName, dob, dateOfIssue, currentStatus, lastTransactionAt, validFrom,
                validTo, vehicleClass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public void setDateOfIssue(String dateOfIssue) {
            this.dateOfIssue = dateOfIssue;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getLastTransactionAt() {
            return lastTransactionAt;
        }

        public void setLastTransactionAt(String lastTransactionAt) {
            this.lastTransactionAt = lastTransactionAt;
        }

        public String getValidFrom() {
            return validFrom;
        }

        public void setValidFrom(String validFrom) {
            this.validFrom = validFrom;
        }

        public String getValidTo() {
            return validTo;
        }

        public void setValidTo(String validTo) {
            this.validTo = validTo;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }
    }
}
