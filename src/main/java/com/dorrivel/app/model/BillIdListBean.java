package com.dorrivel.app.model;

/**
 * 下单时的一组账单（按 fastjson 的 getter 序列化提交）
 */
public class BillIdListBean {
    private String billIds;
    private String beginEnd;
    private String chargeItemId;
    private String chargeItemName;
    private String actualUnpayAmount;
    private String price;
    private int num;
    private String startTime;
    private String endTime;
    private String accountDate;
    private int estimated;
    private String unitPrice;
    private String statutoryBodyId;
    private String statutoryBodyName;
    private String costCenterId;
    private String costCenterName;
    private int billMethod;
    private String taxRateId;
    private String taxRate;
    private String communityId;
    private String communityName;
    private String roomId;
    private String roomName;
    private String sbAccountId;
    private String payerType;
    private String payerId;
    private String payerName;
    private String payerLabel;
    private String approvedFlag;
    private String payeeId;
    private String payeeName;
    private String payChannel;
    private String chargeStartTime;
    private String chargeEndTime;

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

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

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
