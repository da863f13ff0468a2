/*
 * Holds the detail of one payment as plain mutable fields: amounts, times and identifiers as
 * strings, state and payment-way codes as ints, and three lists of nested records for refunds,
 * per-item charge lines and invoices. No method computes, parses or checks anything, so each
 * getter returns exactly what its setter last stored, or the Java default (null for strings and
 * lists, 0 for ints) if it was never set. The three nested record types are non-static inner
 * classes, so every list entry belongs to some enclosing PaymentDetailBean instance.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * Fields may be set in any order and none depends on another; totalAmount, receivableAmount,
 * refundAmount and carriedAmount are held independently, so nothing here keeps them consistent
 * with each other or with the line amounts in payDetailsNew.
 */
public class PaymentDetailBean {

    /**
     * Amounts are kept as text, so any sum or comparison needs parsing by the caller; storing the
     * string unchanged means no floating-point rounding happens inside this class.
     */
    private String receivableAmount;
    private String roomId;
    private String communityName;
    /**
     * roomId, communityName and roomName also appear on each PayDetailsNewEntity; the copies are
     * separate fields and setting one never updates the other.
     */
    private String roomName;

    /**
     * tradeNo, billId and billNo are three unrelated strings here; nothing links them or checks
     * that they refer to the same bill.
     */
    private String tradeNo;
    /**
     * chargeStartTime and chargeEndTime are free-form strings, so no order between start and end
     * is enforced and an end before the start is stored as given.
     */
    private String chargeStartTime;
    /**
     * refundState and carriedState have no meaning defined in this class; an unset value reads as
     * 0, which cannot be told apart from an explicit 0.
     */
    private int refundState;
    private int carriedState;
    private String statutoryBodyName;
    private String payTime;
    private String payerId;
    /**
     * payWay is an int code and payChannel a separate string; neither is derived from the other.
     */
    private int payWay;
    private String chargeEndTime;
    private String targetObjName;
    private String statutoryBodyId;
    private String totalAmount;
    private String payeeName;
    private String payerPhone;
    private String phone;
    private String billId;
    private String targetObjId;
    private String payerName;
    private String currency;
    private String payChannel;
    private String payeeId;
    private String billNo;
    private String refundAmount;
    private String carriedAmount;

    /**
     * The three lists are stored by reference: setters keep the caller's list object and getters
     * hand back that same object, so adding to a returned list changes this bean. They stay null
     * until set, so callers must null-check before iterating.
     */
    private List<InvoicesEnity> invoices;
    private List<PayDetailsNewEntity> payDetailsNew;
    private List<RefundListEntity> refundList;

    /**
     * Returns null, not an empty list, when setRefundList was never called.
     */
    public List<RefundListEntity> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundListEntity> refundList) {
        this.refundList = refundList;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Returns the same list object passed to setPayDetailsNew, or null if none was.
     */
    public List<PayDetailsNewEntity> getPayDetailsNew() {
        return payDetailsNew;
    }

    public void setPayDetailsNew(List<PayDetailsNewEntity> payDetailsNew) {
        this.payDetailsNew = payDetailsNew;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }


    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public void setCarriedState(int carriedState) {
        this.carriedState = carriedState;
    }

    public void setStatutoryBodyName(String statutoryBodyName) {
        this.statutoryBodyName = statutoryBodyName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public void setTargetObjName(String targetObjName) {
        this.targetObjName = targetObjName;
    }

    public void setStatutoryBodyId(String statutoryBodyId) {
        this.statutoryBodyId = statutoryBodyId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setInvoices(List<InvoicesEnity> invoices) {
        this.invoices = invoices;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setTargetObjId(String targetObjId) {
        this.targetObjId = targetObjId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setCarriedAmount(String carriedAmount) {
        this.carriedAmount = carriedAmount;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public int getRefundState() {
        return refundState;
    }

    public int getCarriedState() {
        return carriedState;
    }

    public String getStatutoryBodyName() {
        return statutoryBodyName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayerId() {
        return payerId;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public String getTargetObjName() {
        return targetObjName;
    }

    public String getStatutoryBodyId() {
        return statutoryBodyId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * Returns null when no invoices were set, so an empty result and a missing one differ.
     */
    public List<InvoicesEnity> getInvoices() {
        return invoices;
    }

    public String getPhone() {
        return phone;
    }

    public String getBillId() {
        return billId;
    }

    public String getTargetObjId() {
        return targetObjId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getCarriedAmount() {
        return carriedAmount;
    }

    /**
     * One refund record; being a non-static inner class, it can only be created through an
     * existing outer instance, as in bean.new RefundListEntity(), and each entry keeps a hidden
     * reference to that bean.
     */
    public class RefundListEntity {

        private String id;
        private String orderId;
        private String refundPayTime;
        /**
         * This per-refund amount is separate from the outer refundAmount; nothing adds the entries
         * of refundList into that field.
         */
        private String refundAmount;
        /**
         * refundOrderId, orderId, orderCode and orderNo are four independent strings with no check
         * that they match.
         */
        private String refundOrderId;
        private String orderCode;
        private String orderNo;
        /**
         * creaTime is only stored and returned; no parsing or formatting happens here.
         */
        private String creaTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRefundPayTime() {
            return refundPayTime;
        }

        public void setRefundPayTime(String refundPayTime) {
            this.refundPayTime = refundPayTime;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public void setRefundOrderId(String refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreaTime() {
            return creaTime;
        }

        public void setCreaTime(String creaTime) {
            this.creaTime = creaTime;
        }
    }

    /**
     * One charge line of the payment; like the other nested records it needs an enclosing
     * PaymentDetailBean to be constructed.
     */
    public class PayDetailsNewEntity {

        private String recBillId;
        /**
         * Both chargeStartTime and startTime exist, along with chargeEndTime and endTime; the
         * pairs are set independently, so one pair may be filled while the other stays null.
         */
        private String chargeStartTime;
        private String accountDate;
        private String startTime;
        /**
         * recPayAmount is stored as given; nothing multiplies unitPrice by chargingCount, so a
         * line whose amount disagrees with price times count is kept unchanged.
         */
        private String recPayAmount;
        private String unitPrice;
        private String chargeItemName;
        private String chargeItemId;
        /**
         * chargingCount is an int and reads 0 when unset.
         */
        private int chargingCount;
        private String communityName;
        private String endTime;
        private String chargeEndTime;
        private String recBillNo;
        private String communityId;
        /**
         * propertyOwner is the only owner field in this payment detail; the outer bean has
         * payerName and payeeName instead.
         */
        private String propertyOwner;
        private String roomId;
        private String roomName;

        public String getPropertyOwner() {
            return propertyOwner;
        }

        public void setPropertyOwner(String propertyOwner) {
            this.propertyOwner = propertyOwner;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public int getChargingCount() {
            return chargingCount;
        }

        public void setChargingCount(int chargingCount) {
            this.chargingCount = chargingCount;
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

        public void setRecBillId(String recBillId) {
            this.recBillId = recBillId;
        }

        public void setChargeStartTime(String chargeStartTime) {
            this.chargeStartTime = chargeStartTime;
        }

        public void setRecPayAmount(String recPayAmount) {
            this.recPayAmount = recPayAmount;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public void setChargeItemId(String chargeItemId) {
            this.chargeItemId = chargeItemId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setChargeEndTime(String chargeEndTime) {
            this.chargeEndTime = chargeEndTime;
        }

        public void setRecBillNo(String recBillNo) {
            this.recBillNo = recBillNo;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRecBillId() {
            return recBillId;
        }

        public String getChargeStartTime() {
            return chargeStartTime;
        }

        public String getRecPayAmount() {
            return recPayAmount;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getChargeItemId() {
            return chargeItemId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getChargeEndTime() {
            return chargeEndTime;
        }

        public String getRecBillNo() {
            return recBillNo;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }
    }

    /**
     * One invoice record tied to the enclosing bean; its four int codes (invoiceType, type, state,
     * invoiceTitleType) all read 0 until set.
     */
    public class InvoicesEnity {

        private String invoiceCode;
        /**
         * nuonuoUrl is just a string; nothing here opens, builds or validates it.
         */
        private String nuonuoUrl;
        /**
         * priceTaxAmount and invoiceAmount are separate strings with amountUnit beside them; no
         * conversion or tax calculation links the three.
         */
        private String priceTaxAmount;
        private String salerTel;
        private String clerk;
        private String salerAddress;
        private String customerPhone;
        private String billingTime;
        private String invoiceAmount;
        /**
         * buyerTaxNum and salerTaxNum are kept as text, so leading zeros or letters survive
         * unchanged.
         */
        private String buyerTaxNum;
        private String id;
        private String amountUnit;
        private String salerTaxNum;
        private String customerId;
        private int invoiceType;
        private String customerName;
        private int type;
        private int state;
        private String invoiceNo;
        private int invoiceTitleType;

        public void setPriceTaxAmount(String priceTaxAmount) {
            this.priceTaxAmount = priceTaxAmount;
        }

        public void setSalerTel(String salerTel) {
            this.salerTel = salerTel;
        }

        public void setBillingTime(String billingTime) {
            this.billingTime = billingTime;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setAmountUnit(String amountUnit) {
            this.amountUnit = amountUnit;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setSalerAddress(String salerAddress) {
            this.salerAddress = salerAddress;
        }

        public void setClerk(String clerk) {
            this.clerk = clerk;
        }

        public void setNuonuoUrl(String nuonuoUrl) {
            this.nuonuoUrl = nuonuoUrl;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setBuyerTaxNum(String buyerTaxNum) {
            this.buyerTaxNum = buyerTaxNum;
        }

        public void setInvoiceTitleType(int invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public void setSalerTaxNum(String salerTaxNum) {
            this.salerTaxNum = salerTaxNum;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getPriceTaxAmount() {
            return priceTaxAmount;
        }

        public String getSalerTel() {
            return salerTel;
        }

        public String getBillingTime() {
            return billingTime;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public int getType() {
            return type;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getAmountUnit() {
            return amountUnit;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSalerAddress() {
            return salerAddress;
        }

        public String getClerk() {
            return clerk;
        }

        public String getNuonuoUrl() {
            return nuonuoUrl;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getBuyerTaxNum() {
            return buyerTaxNum;
        }

        public int getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public String getSalerTaxNum() {
            return salerTaxNum;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }
    }


}
