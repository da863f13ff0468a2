/*
 * Selectable temporary charge item: an id and name, a unit price and count, a time span and
 * accounting date held as text, and two list-state flags. It is Serializable, so it can be put
 * into a Bundle.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

/**
 * 临时收费项
 */
public class TemporaryBean implements Serializable {
    private String itemId;
    private String itemName;
    private double price;
    /**
     * No bounds are applied: zero or negative counts are stored as given.
     */
    private int count;
    /**
     * Start, end and accounting date are plain strings; no format is checked here, and nothing
     * checks that start comes before end.
     */
    private String startTime;
    private String endTime;
    private String accountDate;
    /**
     * An int with no range check; it reads as 0 until it is set.
     */
    private int estimated;
    /**
     * check and ed both default to false. They are independent, and nothing here keeps them
     * consistent with each other.
     */
    private boolean check;
    private boolean ed;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public int getEstimated() {
        return estimated;
    }

    public void setEstimated(int estimated) {
        this.estimated = estimated;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEd() {
        return ed;
    }

    public void setEd(boolean ed) {
        this.ed = ed;
    }
}
