/*
 * Holds a vehicle owner lookup result as plain Java objects for Gson. The JSON keys named in
 * @SerializedName are bound to public fields. OwnerRoot carries a status code and message beside a
 * details object. OwnerDetails holds the registration, owner and vehicle fields plus a nested
 * vehicleInfo object. VehicleInfo carries brand, model, price and image fields. Each getter and
 * setter only reads or writes its field, with no checks or conversion.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model;

import com.google.gson.annotations.SerializedName;

/**
 * Top level of the response. A new instance starts with a non-null details object, so getDetails()
 * on it returns something usable until setDetails replaces it, possibly with null.
 */
public class OwnerRoot {

    /**
     * The annotation, not the Java name, fixes the JSON key, so renaming the field keeps parsing
     * intact while changing the string breaks it.
     */
    @SerializedName("details")
    public OwnerDetails details = new OwnerDetails();

    /**
     * Kept as text, not a number, so comparisons must be string-based or parse first.
     */
    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMessage")
    public String statusMessage;

    public OwnerDetails getDetails() {
        return details;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Accepts null, after which callers of getDetails() must check for it.
     */
    public void setDetails(OwnerDetails details) {
        this.details = details;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * A non-static inner class, so creating one in Java needs an enclosing instance, as in
     * root.new OwnerDetails(); the details initializer supplies its own OwnerRoot.
     */
    public class OwnerDetails{
          /**
           * Every field in this class is a String, including dates, counts and capacity, so no
           * format is checked and any conversion, such as turning "5" into 5, is left to callers,
           * who must handle null or non-numeric text.
           */
          @SerializedName("fitnessUpto")
          public String fitnessUpto;

          @SerializedName("chassisNo")
          public String chassisNo;

          @SerializedName("registrationNo")
          public String registrationNo;

          /**
           * Text, not an int; an entry like "5" must be parsed before arithmetic.
           */
          @SerializedName("seatCapacity")
          public String seatCapacity;

          @SerializedName("registrationAuthority")
          public String registrationAuthority;

          @SerializedName("ownership")
          public String ownership;

          @SerializedName("registrationDate")
          public String registrationDate;

          @SerializedName("fuelNorms")
          public String fuelNorms;

          @SerializedName("insuranceUpto")
          public String insuranceUpto;

          @SerializedName("ownerName")
          public String ownerName;

          @SerializedName("engineNo")
          public String engineNo;

          @SerializedName("makerModel")
          public String makerModel;

          @SerializedName("fuelType")
          public String fuelType;

          @SerializedName("vehicleClass")
          public String vehicleClass;

          @SerializedName("ownershipDesc")
          public String ownershipDesc;

          @SerializedName("vehicleColor")
          public String vehicleColor;

          @SerializedName("vehicleType")
          public String vehicleType;

          /**
           * Maps the "id" key at this nesting level only; VehicleInfo declares its own "id" for
           * the inner object, and the two never overwrite each other.
           */
          @SerializedName("id")
          public String id;


          /**
           * A nested JSON object. A new OwnerDetails starts with an empty one, which the history
           * list fills.
           */
          @SerializedName("vehicleInfo")
          public VehicleInfo vehicleInfo = new VehicleInfo();

          /**
           * Held as a String like the others, so comparing two counts as text orders "10" before
           * "9".
           */
          @SerializedName("searchCount")
          public String searchCount;

        public String getFitnessUpto() {
            return fitnessUpto;
        }

        public String getChassisNo() {
            return chassisNo;
        }

        public String getRegistrationNo() {
            return registrationNo;
        }

        public String getSeatCapacity() {
            return seatCapacity;
        }

        public String getRegistrationAuthority() {
            return registrationAuthority;
        }

        public String getOwnership() {
            return ownership;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getFuelNorms() {
            return fuelNorms;
        }

        public String getInsuranceUpto() {
            return insuranceUpto;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getMakerModel() {
            return makerModel;
        }

        public String getFuelType() {
            return fuelType;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getOwnershipDesc() {
            return ownershipDesc;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the nested object, non-null on a new instance unless setVehicleInfo replaced it.
         */
        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public String getSearchCount() {
            return searchCount;
        }

        public void setFitnessUpto(String fitnessUpto) {
            this.fitnessUpto = fitnessUpto;
        }

        public void setChassisNo(String chassisNo) {
            this.chassisNo = chassisNo;
        }

        public void setRegistrationNo(String registrationNo) {
            this.registrationNo = registrationNo;
        }

        public void setSeatCapacity(String seatCapacity) {
            this.seatCapacity = seatCapacity;
        }

        public void setRegistrationAuthority(String registrationAuthority) {
            this.registrationAuthority = registrationAuthority;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public void setFuelNorms(String fuelNorms) {
            this.fuelNorms = fuelNorms;
        }

        public void setInsuranceUpto(String insuranceUpto) {
            this.insuranceUpto = insuranceUpto;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setMakerModel(String makerModel) {
            this.makerModel = makerModel;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public void setOwnershipDesc(String ownershipDesc) {
            this.ownershipDesc = ownershipDesc;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accepts null, which callers of getVehicleInfo() then have to guard against.
         */
        public void setVehicleInfo(VehicleInfo vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }



        public void setSearchCount(String searchCount) {
            this.searchCount = searchCount;
        }


        /**
         * Inner class of OwnerDetails, so each instance is tied to one OwnerDetails; the
         * vehicleInfo initializer creates it against the enclosing object.
         */
        public class VehicleInfo
    {
        /**
         * Kept as raw text; any currency symbols or separators in it are passed through unchanged.
         */
        @SerializedName("exShowroomPrice")
        public String exShowroomPrice;

        public String getExShowroomPrice() {
            return exShowroomPrice;
        }

        /**
         * Declared before the remaining fields, which has no effect on Gson mapping; field order
         * in the class does not matter.
         */
        public void setExShowroomPrice(String exShowroomPrice) {
            this.exShowroomPrice = exShowroomPrice;
        }

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("modelSlug")
        public String modelSlug;

        /**
         * Separate from OwnerDetails.id even though both use the JSON key "id", since each is read
         * from a different object level.
         */
        @SerializedName("id")
        public String id;

        @SerializedName("modelName")
        public String modelName;

        @SerializedName("brandName")
        public String brandName;

        @SerializedName("brandId")
        public String brandId;


        public String getImageUrl() {
            return imageUrl;
        }

        public String getModelSlug() {
            return modelSlug;
        }

        public String getId() {
            return id;
        }

        public String getModelName() {
            return modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandId() {
            return brandId;
        }

        /**
         * Like every setter here, stores the value as given, including null or an empty string.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setModelSlug(String modelSlug) {
            this.modelSlug = modelSlug;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }
    }

    }
}
