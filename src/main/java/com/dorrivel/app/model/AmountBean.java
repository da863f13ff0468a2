/*
 * Holds one charge item's id, name and amount, plus a selection flag, as plain getters and setters
 * with no other logic.
 */
package com.dorrivel.app.model;

/**
 * 收费项及其金额
 */
public class AmountBean {
    private String itemId;
    private String itemName;
    /**
     * The amount is kept as a String, so callers must parse it before any arithmetic, and a
     * malformed value is not caught here.
     */
    private String money;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
