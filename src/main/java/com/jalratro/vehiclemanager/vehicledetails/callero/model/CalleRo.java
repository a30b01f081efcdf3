/*
 * Carries one bill row, or one due-date group of the bill list, as plain public fields with
 * getters and setters.
 */
package com.jalratro.vehiclemanager.vehicledetails.callero.model;

import java.util.ArrayList;

/**
 * One bill of table bill. As a group of the bill list it also holds its due date's total and the
 * bills of that date.
 */
public class CalleRo {
    /**
     * The row id; the constructor leaves it at 0, so it holds a real id only after setBid.
     */
    public int bid;
    public String catname;
    public String payee;
    /**
     * Kept as text, as CalleRoCategory stores it after checking that it parses as a number.
     */
    public String amount;
    public String notes;
    public String duedate;
    // Drawable id of the category icon.
    public int caticon;
    /**
     * Both group fields stay null after construction until their setters run.
     */
    public String totalAmount;
    /**
     * Holds other CalleRo objects, so one class serves both as a bill and as a group of bills.
     */
    public ArrayList<CalleRo> expenseModels;

    public CalleRo(String catname, String payee, String amount, String notes, String duedate, int caticon) {
        this.catname = catname;
        this.payee = payee;
        this.amount = amount;
        this.notes = notes;
        this.duedate = duedate;
        this.caticon = caticon;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public int getCaticon() {
        return caticon;
    }

    public void setCaticon(int caticon) {
        this.caticon = caticon;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public ArrayList<CalleRo> getExpenseModels() {
        return expenseModels;
    }

    public void setExpenseModels(ArrayList<CalleRo> expenseModels) {
        this.expenseModels = expenseModels;
    }
}
