/*
 * Holds one saved mileage record as eight strings, kept as read from the table without parsing.
 * The constructor sets every field and each getter returns one field unchanged.
 */
package com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.model;

/**
 * One row of table mileage: the two readings, money spent, litres, date and the three ratios.
 */
public class Mileage {
    public String lastReserve;
    public String currentReserve;
    public String price;
    public String fuel;
    public String date;
    // km/ltr
    public String mileageKm;
    // inr/km
    public String mileageInrKm;
    // inr/ltr
    public String mileageInrLtr;

    /**
     * Argument order must match the column order VehicleMileageActivity reads by index. All eight
     * are Strings, so a swapped pair still compiles and shows values under the wrong labels.
     */
    public Mileage(String lastReserve, String currentReserve, String price, String fuel, String date, String mileageKm, String mileageInrKm, String mileageInrLtr) {
        this.lastReserve = lastReserve;
        this.currentReserve = currentReserve;
        this.price = price;
        this.fuel = fuel;
        this.date = date;
        this.mileageKm = mileageKm;
        this.mileageInrKm = mileageInrKm;
        this.mileageInrLtr = mileageInrLtr;
    }

    public String getLastReserve() {
        return lastReserve;
    }

    public String getCurrentReserve() {
        return currentReserve;
    }

    public String getPrice() {
        return price;
    }

    public String getFuel() {
        return fuel;
    }

    public String getDate() {
        return date;
    }

    public String getMileageKm() {
        return mileageKm;
    }

    public String getMileageInrKm() {
        return mileageInrKm;
    }

    public String getMileageInrLtr() {
        return mileageInrLtr;
    }
}
