/*
 * Holds one charge item's id and name with a check flag for selection, all as plain accessors.
 */
package com.dorrivel.app.model;

/**
 * 收费项
 */
public class FeesBean {
    private String chargeItemId;
    private String chargeItemName;
    /**
     * Starts false and changes only through setCheck. Nothing here keeps single selection across a
     * list of items.
     */
    private boolean check;

    public String getChargeItemId() {
        return chargeItemId;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public String getChargeItemName() {
        return chargeItemName;
    }

    public void setChargeItemName(String chargeItemName) {
        this.chargeItemName = chargeItemName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
