/*
 * Plain data holder for one favourited model: id, name, ex-showroom price and image URL, all
 * strings with matching getters and setters and no validation.
 */
package com.jalratro.vehiclemanager.favourite.model;

public class Favourite {

    public String modelId;

    public String modelName;

    /**
     * Stored as a String, so callers must parse it before any numeric comparison or sorting.
     */
    public String exShowroomPrice;

    public String imageUrl;


    public String getExShowroomPrice() {
        return exShowroomPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setExShowroomPrice(String exShowroomPrice) {
        this.exShowroomPrice = exShowroomPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

}
