/*
 * Carries one group of bills as a plain bean on top of whatever YSPayBean supplies. Every field
 * has a matching getter and setter, with no validation and no derived values.
 */
package com.dorrivel.app.model;

/**
 * 下单时的一组账单（按 fastjson 的 getter 序列化提交）
 */
public class BillIdListBean extends YSPayBean {
    /**
     * A single String, so a caller with several bill ids must combine them into one value before
     * setting it.
     */
    private String billIds;
    private String beginEnd;
    private String chargeItemId;
    private String chargeItemName;
    /**
     * Amounts and prices are kept as text, so any sum or comparison needs parsing by the caller.
     */
    private String actualUnpayAmount;
    private String price;
    /**
     * A primitive int, so a group whose count was never set reads as 0 rather than null.
     */
    private int num;
    private String accountDate;
    /**
     * Also a primitive int that defaults to 0, and the getter-based serialization described above
     * emits that 0 even when nothing set it.
     */
    private int estimated;

    public String getBillIds() {
        return billIds;
    }

    public void setBillIds(String billIds) {
        this.billIds = billIds;
    }

    public String getBeginEnd() {
        return beginEnd;
    }

    public void setBeginEnd(String beginEnd) {
        this.beginEnd = beginEnd;
    }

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

    public String getActualUnpayAmount() {
        return actualUnpayAmount;
    }

    public void setActualUnpayAmount(String actualUnpayAmount) {
        this.actualUnpayAmount = actualUnpayAmount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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

}
