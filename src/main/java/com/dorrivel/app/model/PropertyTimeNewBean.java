/*
 * Holds one bill entry as a mutable, Serializable value object. It keeps the amounts as text,
 * along with the billing period and its identifiers, the charge item and charging unit, and the
 * pricing inputs. Two values, jumpState and isCheck, carry screen state rather than bill data.
 * Every accessor only reads or writes one field, so nothing validates, converts or links the
 * fields to one another, and callers must keep amounts, period and identifiers consistent
 * themselves.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class PropertyTimeNewBean implements Serializable {
    /**
     * Money values and the area are Strings, so they keep whatever text was set. Any sum or
     * comparison must parse them first, and an unset value is null rather than zero.
     */
    private String deductibleAmount;//综合款项
    private String totalAmount;//总金额
    private String actualUnpayAmount;//实际未收费额
    private String billId;
    private String startTime;
    private String endTime;
    private String billNo;
    private String chargeItemId;//费种id
    private String statutoryBodyId;//收费单元ID
    private String statutoryBodyName;//收费单元名字
    /**
     * billMethod and jumpState are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int billMethod;//计费方式
    private String unitPrice;//收费标准
    private String chargingArea;//计费面积

    /**
     * These accessors sit above the jumpState field they use; Java resolves fields regardless of
     * where they are declared in the class.
     */
    public int getJumpState() {
        return jumpState;
    }

    public void setJumpState(int jumpState) {
        this.jumpState = jumpState;
    }

    private String time;
    private int jumpState;//判断跳转那个详情页面
    private String year;
    private boolean isCheck;

    public int getBillMethod() {
        return billMethod;
    }

    public void setBillMethod(int billMethod) {
        this.billMethod = billMethod;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Under JavaBean naming, isCheck() and setCheck() expose a boolean property called check, not
     * isCheck, and it starts as false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStatutoryBodyId() {
        return statutoryBodyId;
    }

    public void setStatutoryBodyId(String statutoryBodyId) {
        this.statutoryBodyId = statutoryBodyId;
    }

    public String getActualUnpayAmount() {
        return actualUnpayAmount;
    }

    public void setActualUnpayAmount(String actualUnpayAmount) {
        this.actualUnpayAmount = actualUnpayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public void setDeductibleAmount(String deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public String getStatutoryBodyName() {
        return statutoryBodyName;
    }

    public void setStatutoryBodyName(String statutoryBodyName) {
        this.statutoryBodyName = statutoryBodyName;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getChargeItemId() {
        return chargeItemId;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getChargingArea() {
        return chargingArea;
    }

    public void setChargingArea(String chargingArea) {
        this.chargingArea = chargingArea;
    }
}
