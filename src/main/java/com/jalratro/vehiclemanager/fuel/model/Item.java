package com.jalratro.vehiclemanager.fuel.model;

import com.google.gson.annotations.SerializedName;

/**
 * One name/value row: a car or bike attribute, or a fuel and its price.
 */
public class Item {
    @SerializedName("attrName")
    public String attrName;
    @SerializedName("attrValue")
    public String attrValue;

    public String getAttrName() {
        return attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
