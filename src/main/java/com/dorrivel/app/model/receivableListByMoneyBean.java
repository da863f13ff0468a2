/*
 * Result of the receivable query grouped by charge item: a list of bills plus one payment message.
 * BillListEntity holds a single bill with its room, community, statutory body, charge item, period
 * and amounts. Both classes are plain getter and setter beans with no logic, so nothing is
 * computed or checked here. Money and time values stay as the Strings they were given, and only
 * refundState and billMethod are ints.
 */
package com.dorrivel.app.model;

import java.util.List;

/**  应收  按费用项   返回实体
 */
public class receivableListByMoneyBean {

    /**
     * Null until setBillList is called; getBillList returns this same reference, not a copy.
     */
    private List<BillListEntity> billList;
    /**
     * A single message for the whole result, held apart from the per-bill fields.
     */
    private String payLeaveMessage;

    public void setBillList(List<BillListEntity> billList) {
        this.billList = billList;
    }

    public void setPayLeaveMessage(String payLeaveMessage) {
        this.payLeaveMessage = payLeaveMessage;
    }

    public List<BillListEntity> getBillList() {
        return billList;
    }

    public String getPayLeaveMessage() {
        return payLeaveMessage;
    }

    /**
     * This is a static nested class, so a bill can be created without an enclosing
     * receivableListByMoneyBean, unlike YingshouListBean.ChargeItemsEntity.
     */
    public static class BillListEntity {
        /**
         * Kept as a String code, unlike refundState, which is an int, so it must be compared as
         * text with equals.
         */
        private String payState;
        private String targetObjName;
        private String roomId;
        private String statutoryBodyId;
        private String chargeItemId;
        private String communityName;
        /**
         * startTime, endTime and chargeTime are raw Strings; no format is enforced, and no order
         * between start and end is checked.
         */
        private String startTime;
        private String currency;
        /**
         * id and billNo are separate fields, so the record id and the bill number can differ, and
         * neither is derived from the other.
         */
        private String id;
        private String communityId;
        private String billNo;
        /**
         * carriedAmount, refundAmount, unitPrice and actualUnpayAmount are Strings like the other
         * amounts and have no link between them here. For example, actualUnpayAmount is not
         * computed from totalAmount minus actualPayAmount, so each value must be supplied.
         */
        private String carriedAmount;
        private String refundAmount;
        private String unitPrice;
        private String actualUnpayAmount;
        /**
         * Because this is an int, it reads as 0 when never set, and a stored 0 cannot be told
         * apart from a missing value.
         */
        private int refundState;
        private String deductibleAmount;
        private String statutoryBodyName;
        private String chargeTime;
        private String chargeItemName;
        private String receivableAmount;
        private String roomName;
        /**
         * Kept as a String like unitPrice; nothing here multiplies the two into an amount.
         */
        private String chargingArea;
        private String totalAmount;
        /**
         * Also an int, so it defaults to 0 when unset.
         */
        private int billMethod;
        private String actualPayAmount;
        /**
         * phone, targetObjId and targetObjName are held per bill, so bills in one list may differ
         * in these values.
         */
        private String phone;
        private String targetObjId;
        private String endTime;

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setTargetObjName(String targetObjName) {
            this.targetObjName = targetObjName;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStatutoryBodyId(String statutoryBodyId) {
            this.statutoryBodyId = statutoryBodyId;
        }

        public void setChargeItemId(String chargeItemId) {
            this.chargeItemId = chargeItemId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public void setCarriedAmount(String carriedAmount) {
            this.carriedAmount = carriedAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setActualUnpayAmount(String actualUnpayAmount) {
            this.actualUnpayAmount = actualUnpayAmount;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public void setDeductibleAmount(String deductibleAmount) {
            this.deductibleAmount = deductibleAmount;
        }

        public void setStatutoryBodyName(String statutoryBodyName) {
            this.statutoryBodyName = statutoryBodyName;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public void setReceivableAmount(String receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setChargingArea(String chargingArea) {
            this.chargingArea = chargingArea;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setBillMethod(int billMethod) {
            this.billMethod = billMethod;
        }

        public void setActualPayAmount(String actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTargetObjId(String targetObjId) {
            this.targetObjId = targetObjId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the raw String code as set, or null when it was never set.
         */
        public String getPayState() {
            return payState;
        }

        public String getTargetObjName() {
            return targetObjName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getStatutoryBodyId() {
            return statutoryBodyId;
        }

        public String getChargeItemId() {
            return chargeItemId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getId() {
            return id;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getBillNo() {
            return billNo;
        }

        public String getCarriedAmount() {
            return carriedAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getActualUnpayAmount() {
            return actualUnpayAmount;
        }

        /**
         * Returns 0 for a bill whose refundState was never set.
         */
        public int getRefundState() {
            return refundState;
        }

        public String getDeductibleAmount() {
            return deductibleAmount;
        }

        public String getStatutoryBodyName() {
            return statutoryBodyName;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getReceivableAmount() {
            return receivableAmount;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getChargingArea() {
            return chargingArea;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        /**
         * Like getRefundState, this returns 0 when billMethod was never set.
         */
        public int getBillMethod() {
            return billMethod;
        }

        public String getActualPayAmount() {
            return actualPayAmount;
        }

        public String getPhone() {
            return phone;
        }

        public String getTargetObjId() {
            return targetObjId;
        }

        /**
         * Returns endTime as set, with no check that it falls after startTime.
         */
        public String getEndTime() {
            return endTime;
        }
    }
}
