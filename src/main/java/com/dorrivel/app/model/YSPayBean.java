/*
 * Charge data for a receivable bill, covering the legal body, the cost center, the tax rate, the
 * community and room, the payer and payee, the pay channel, the unit price and two time spans.
 * Every field is a string except the int bill method. A plain getter and setter per field lets the
 * bean be copied field by field, and Serializable lets it go into a Bundle.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

/**
 * 应收账单的收费信息，下单时逐项填进 BillIdListBean
 */
public class YSPayBean implements Serializable {
    /**
     * Each id field is paired with a name field that is set separately, and nothing keeps the pair
     * in sync.
     */
    private String statutoryBodyId;
    private String statutoryBodyName;
    private String costCenterId;
    private String costCenterName;
    /**
     * The only non-string field; an unset value reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int billMethod;
    private String taxRateId;
    /**
     * The rate is stored as text alongside taxRateId, and no number is kept here, so it must be
     * parsed before any tax arithmetic.
     */
    private String taxRate;
    private String communityId;
    private String communityName;
    private String roomId;
    private String roomName;
    private String sbAccountId;
    /**
     * Type, id, name and label describe the payer together; payerType is a string code rather than
     * an enum, so any value is accepted.
     */
    private String payerType;
    private String payerId;
    private String payerName;
    private String payerLabel;
    /**
     * A string rather than a boolean; no value is checked or converted here.
     */
    private String approvedFlag;
    private String payeeId;
    private String payeeName;
    /**
     * Free text; no set of allowed channels is enforced here.
     */
    private String payChannel;
    /**
     * The price is kept as the exact decimal text it was given; parse it before use, since no
     * numeric form is stored.
     */
    private String unitPrice;
    /**
     * startTime/endTime and chargeStartTime/chargeEndTime are two independent spans. Nothing here
     * checks that a start precedes its end, or that one span lies inside the other.
     */
    private String startTime;
    private String endTime;
    private String chargeStartTime;
    private String chargeEndTime;

    /**
     * Getters return the stored references directly, so a field never set reads as null.
     */
    public String getStatutoryBodyId() {
        return statutoryBodyId;
    }

    public void setStatutoryBodyId(String statutoryBodyId) {
        this.statutoryBodyId = statutoryBodyId;
    }

    public String getStatutoryBodyName() {
        return statutoryBodyName;
    }

    public void setStatutoryBodyName(String statutoryBodyName) {
        this.statutoryBodyName = statutoryBodyName;
    }

    public String getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public int getBillMethod() {
        return billMethod;
    }

    public void setBillMethod(int billMethod) {
        this.billMethod = billMethod;
    }

    public String getTaxRateId() {
        return taxRateId;
    }

    public void setTaxRateId(String taxRateId) {
        this.taxRateId = taxRateId;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSbAccountId() {
        return sbAccountId;
    }

    public void setSbAccountId(String sbAccountId) {
        this.sbAccountId = sbAccountId;
    }

    public String getPayerType() {
        return payerType;
    }

    public void setPayerType(String payerType) {
        this.payerType = payerType;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerLabel() {
        return payerLabel;
    }

    public void setPayerLabel(String payerLabel) {
        this.payerLabel = payerLabel;
    }

    public String getApprovedFlag() {
        return approvedFlag;
    }

    public void setApprovedFlag(String approvedFlag) {
        this.approvedFlag = approvedFlag;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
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

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }
}
