/*
 * Holds a favourite car's id, name, price and image URL as plain strings with getters and setters,
 * and carries no serialization annotations.
 */
package com.jalratro.vehiclemanager.car.model;

public class FavoriteCarModel {
    /**
     * Price is stored as text, as in the JSON car model.
     */
    public String exShowroomPrice;

    public String imageUrl;

    public String modelId;

    public String modelName;

    public String getExShowroomPrice() {
        return this.exShowroomPrice;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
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
