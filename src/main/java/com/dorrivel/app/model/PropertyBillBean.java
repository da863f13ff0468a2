/*
 * Holds one bill query result as plain mutable data: a header of datetime, error code, error
 * message and status strings, plus a list of ResponseEntity entries, each carrying its own list of
 * BillListEntity lines. No method computes or checks anything; each getter returns what its setter
 * last stored, or the Java default (null, 0, 0.0, or true for the two check flags) if nothing was
 * set. ResponseEntity is an inner class of the bill, and BillListEntity is an inner class of
 * ResponseEntity, so an entry needs an enclosing instance, as in bill.new ResponseEntity(). All
 * three types implement Serializable, and serializing an inner instance also writes the objects
 * that enclose it.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * 账单
 */
public class PropertyBillBean implements Serializable{
    /**
     * The header fields datetime, errCode, errMsg and status are all kept as text; nothing here
     * compares status or errCode against any value, so this bean never decides success or failure
     * by itself.
     */
    private String datetime;
    private String errCode;
    private String errMsg;
    private String status;
    /**
     * Null until setResponse is called; an empty list and a missing list are both possible here
     * and are not told apart or replaced with a default.
     */
    private List<ResponseEntity> response;

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    /**
     * Stores the caller's list reference as is, without copying, so later additions or removals
     * made through either reference are seen by both.
     */
    public void setResponse(List<ResponseEntity> response) {
        this.response = response;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getErrCode() {
        return errCode;
    }

    public List<ResponseEntity> getResponse() {
        return response;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One charge entry within the response; as a non-static inner class, each instance holds a
     * hidden reference to the PropertyBillBean it was built through, which is why it can only be
     * created from an existing bill and why serializing it also writes that bill.
     */
    public class ResponseEntity implements Serializable {
        /**
         * The id list is stored exactly as given, so it may be null, empty or hold repeated ids;
         * nothing here checks it against the ids of the lines in billList.
         */
        private List<String> billIds;
        /**
         * Money values such as deductibleAmount, receivableAmount, totalAmount, actualPayAmount,
         * carriedAmount, refundAmount and actualUnpayAmount are strings, so any arithmetic or
         * comparison needs a parse first, and null or non-numeric text must be handled by the code
         * that parses it.
         */
        private String deductibleAmount;
        private String chargeItemName;
        private String receivableAmount;
        private String roomId;
        private String roomName;
        /**
         * chargingArea is a double here but a String in BillListEntity, so moving an area between
         * the two levels needs a conversion in one direction or the other.
         */
        private double chargingArea;
        /**
         * billMethod and refundState are plain ints that read as 0 until set; the setters accept
         * any int without a range check.
         */
        private int billMethod;
        private String totalAmount;
        private String actualPayAmount;
        private String chargeItemId;
        private String communityName;
        private String startTime;
        private String currency;
        private String endTime;
        private List<BillListEntity> billList;
        private String communityId;
        private String carriedAmount;
        private String refundAmount;
        private int refundState;
        private String actualUnpayAmount;
        /**
         * Starts as true for every new entry, so an entry counts as selected until setCheck(false)
         * is called; the flag is not linked to the checked state of the lines in billList.
         */
        private boolean isCheck = true;
        /**
         * allCount and checkCount start at 0 and change only through their setters, never from
         * billList, so an entry with three lines still reports 0 and 0 until a caller sets, for
         * example, allCount 3 and checkCount 2 after checking two of them.
         */
        private int allCount;
        private int checkCount;

        public List<BillListEntity> getBillList() {
            return billList;
        }

        public void setBillList(List<BillListEntity> billList) {
            this.billList = billList;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        /**
         * Under JavaBeans naming, this getter and setCheck form a property called check, while
         * tools that read fields directly see the field name isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public void setActualUnpayAmount(String actualUnpayAmount) {
            this.actualUnpayAmount = actualUnpayAmount;
        }

        public void setBillIds(List<String> billIds) {
            this.billIds = billIds;
        }

        public void setDeductibleAmount(String deductibleAmount) {
            this.deductibleAmount = deductibleAmount;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public void setReceivableAmount(String receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setChargingArea(double chargingArea) {
            this.chargingArea = chargingArea;
        }

        public void setBillMethod(int billMethod) {
            this.billMethod = billMethod;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setActualPayAmount(String actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCarriedAmount(String carriedAmount) {
            this.carriedAmount = carriedAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getRefundState() {
            return refundState;
        }

        public String getActualUnpayAmount() {
            return actualUnpayAmount;
        }

        public List<String> getBillIds() {
            return billIds;
        }

        public String getDeductibleAmount() {
            return deductibleAmount;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getReceivableAmount() {
            return receivableAmount;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public double getChargingArea() {
            return chargingArea;
        }

        public int getBillMethod() {
            return billMethod;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getActualPayAmount() {
            return actualPayAmount;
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

        public String getEndTime() {
            return endTime;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCarriedAmount() {
            return carriedAmount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        /**
         * One bill line inside a ResponseEntity; as an inner class of an inner class it needs an
         * existing ResponseEntity to be built, as in entry.new BillListEntity(), and through that
         * entry it also keeps the top-level bill reachable.
         */
        public class BillListEntity implements Serializable {
            private String deductibleAmount;
            private String statutoryBodyId;
            private String statutoryBodyName;
            private String chargeItemName;
            private String unitPrice;
            private String receivableAmount;
            /**
             * payState is kept as a string while refundState and billMethod are ints, so an unset
             * pay state reads null rather than 0.
             */
            private String payState;
            private String roomId;
            private String roomName;
            /**
             * Unlike the double in ResponseEntity, this area is text, so a value such as "12.5"
             * stays exactly the string it was set to and is never rounded or checked.
             */
            private String chargingArea;
            private String totalAmount;
            private int billMethod;
            private String actualPayAmount;
            private String chargeItemId;
            private String communityName;
            private String startTime;
            private String currency;
            private String id;
            private String endTime;
            private String communityId;
            private String carriedAmount;
            private String refundAmount;
            private int refundState;
            private String actualUnpayAmount;
            /**
             * Starts as true, so every newly built bill line is selected until setCheck(false);
             * changing it does not update the enclosing entry's isCheck, checkCount or allCount.
             */
            private boolean isCheck = true;
            /**
             * billNo and id are separate string fields with no rule tying them together; either
             * may be null or repeat another line's value, since nothing here checks uniqueness.
             */
            private String billNo;

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getBillNo() {
                return billNo;
            }

            public void setBillNo(String billNo) {
                this.billNo = billNo;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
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

            public void setChargeItemName(String chargeItemName) {
                this.chargeItemName = chargeItemName;
            }

            public void setReceivableAmount(String receivableAmount) {
                this.receivableAmount = receivableAmount;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setChargingArea(String chargingArea) {
                this.chargingArea = chargingArea;
            }

            public void setStatutoryBodyId(String statutoryBodyId) {
                this.statutoryBodyId = statutoryBodyId;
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

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public void setCarriedAmount(String carriedAmount) {
                this.carriedAmount = carriedAmount;
            }

            public void setRefundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
            }

            public String getActualUnpayAmount() {
                return actualUnpayAmount;
            }

            public int getRefundState() {
                return refundState;
            }

            public String getDeductibleAmount() {
                return deductibleAmount;
            }

            public String getStatutoryBodyName() {
                return statutoryBodyName;
            }

            public String getChargeItemName() {
                return chargeItemName;
            }

            public String getReceivableAmount() {
                return receivableAmount;
            }

            public String getPayState() {
                return payState;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getChargingArea() {
                return chargingArea;
            }

            public String getStatutoryBodyId() {
                return statutoryBodyId;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getBillMethod() {
                return billMethod;
            }

            public String getActualPayAmount() {
                return actualPayAmount;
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

            public String getEndTime() {
                return endTime;
            }

            public String getCommunityId() {
                return communityId;
            }

            public String getCarriedAmount() {
                return carriedAmount;
            }

            public String getRefundAmount() {
                return refundAmount;
            }
        }
    }
}
