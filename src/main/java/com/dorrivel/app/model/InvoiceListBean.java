/*
 * Carries one flat row of billing and payment values as dozens of independent properties, each
 * with a getter and a setter and no other logic. Values go in through setters and come out through
 * getters in any order. No method reads another field, derives a value or checks a range. Amounts
 * appear in two forms, some String and some int, and every status-like field is a bare int, so
 * callers must convert and interpret them.
 */
package com.dorrivel.app.model;

/**
 * Unlike InspectionProjectDetailBean, this class does not implement Serializable, so Java object
 * serialization rejects it with NotSerializableException. Adding the interface would be enough,
 * because every field is a String or an int.
 */
public class InvoiceListBean {
    /**
     * Identifiers such as statutoryBodyId, billId and roomId are Strings, so leading zeros and
     * non-digit characters survive and no numeric order is implied. Compare them with equals, not
     * ==.
     */
    private String statutoryBodyId;
    /**
     * refundAmount, carriedAmount, payAmount and taxAmount are stored as text and never parsed or
     * rounded here, so "12.50" and "12.5" remain different strings. Summing them means the caller
     * must convert each one, for example with BigDecimal to avoid binary fraction error.
     */
    private String refundAmount;
    private String carriedAmount;
    /**
     * billType, billMethod, payWay and the many state fields are bare int codes, with no constants
     * or checks in this class. An unset one reads as 0, so 0 cannot be told apart from a code the
     * producer set on purpose.
     */
    private int billType;
    private String billId;
    private String targetObjId;
    private String targetObjName;
    private String phone;
    private String payAmount;
    /**
     * chargeTime, payTime, startTime and endTime are Strings, so nothing enforces that start
     * precedes end. Any comparison needs the caller to parse them in a known format.
     */
    private String chargeTime;
    private int billMethod;
    private String chargingArea;
    private String cpUnitName;
    private String supCpUnitName;
    private String cpOrgId;
    private String payTime;
    private int payWay;
    /**
     * discountAmount, invoiceAmount and totalAmount are int, so they hold whole numbers only and
     * differ in type from the String amounts. Combining 3 with "1.5" means parsing the String
     * first and choosing how to treat the fraction.
     */
    private int discountAmount;
    private int invoiceAmount;
    private String roomId;
    private String outBillNo;
    private String outBusNo;
    private String cpUnitId;
    private int reconcileState;
    private String chargeItemId;
    private String communityName;
    private String id;
    private String payeeId;
    private int state;
    private String taxRateId;
    private String billNo;
    private int inferenceState;
    private int refundState;
    private String chargeItemName;
    private String outBusId;
    private int verifyState;
    private String roomName;
    /**
     * extField1 to extField10 are generic String slots declared out of numeric order. The class
     * gives them no meaning, so whatever a producer stores passes through unchanged.
     */
    private String extField3;
    /**
     * taxRate is text like the other amounts, so a rate such as "0.06" is never applied to
     * anything here. taxAmount is stored on its own and is never computed from it.
     */
    private String taxRate;
    private int totalAmount;
    private String extField4;
    private String extField1;
    private String extField2;
    private String extField7;
    private String extField8;
    private String extField5;
    private int onAccount;
    private String extField6;
    private int accountHanded;
    private String costCenterName;
    private String taxAmount;
    private String cpOrgName;
    private String extField10;
    private int approvedState;
    private int sysSource;
    private String payerId;
    private String description;
    private int invoiceState;
    private String extField9;
    private String supCpUnitId;
    private String payeeName;
    private String costCenterId;
    private String payerName;
    private String startTime;
    private String currency;
    private String communityId;
    private int carriedState;
    private String statutoryBodyName;
    /**
     * attachParams is an opaque String. The class neither parses nor validates it, so any
     * structure inside belongs to whoever reads it.
     */
    private String attachParams;
    private String payChannel;
    private String endTime;
    private String sbAccountId;
    private int reversed;


    /**
     * Accessors are grouped irregularly: a few getter and setter pairs sit together, and most
     * getters follow all the setters. Each touches only its own field, so their placement has no
     * effect on behaviour.
     */
    public String getStatutoryBodyId() {
        return statutoryBodyId;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getCarriedAmount() {
        return carriedAmount;
    }

    public int getBillType() {
        return billType;
    }

    /**
     * Setters assign directly, with no null or range checks. A null String is stored as null, and
     * a negative int code is accepted as is.
     */
    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * This setter sits apart from its getter. Like every setter here it changes no other field, so
     * the order in which a caller or mapper invokes the setters does not matter.
     */
    public void setStatutoryBodyId(String statutoryBodyId) {
        this.statutoryBodyId = statutoryBodyId;
    }

    public String getTargetObjId() {
        return targetObjId;
    }

    public void setTargetObjId(String targetObjId) {
        this.targetObjId = targetObjId;
    }

    public String getTargetObjName() {
        return targetObjName;
    }

    public void setTargetObjName(String targetObjName) {
        this.targetObjName = targetObjName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public int getBillMethod() {
        return billMethod;
    }

    public void setBillMethod(int billMethod) {
        this.billMethod = billMethod;
    }

    public String getChargingArea() {
        return chargingArea;
    }

    public void setChargingArea(String chargingArea) {
        this.chargingArea = chargingArea;
    }

    /**
     * Setting refundAmount leaves payAmount, totalAmount and refundState untouched. Consistency
     * among refund figures and refund state must be kept by the code that fills this bean.
     */
    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setCarriedAmount(String carriedAmount) {
        this.carriedAmount = carriedAmount;
    }

    public void setCpUnitName(String cpUnitName) {
        this.cpUnitName = cpUnitName;
    }

    public void setSupCpUnitName(String supCpUnitName) {
        this.supCpUnitName = supCpUnitName;
    }

    public void setCpOrgId(String cpOrgId) {
        this.cpOrgId = cpOrgId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setOutBillNo(String outBillNo) {
        this.outBillNo = outBillNo;
    }

    public void setOutBusNo(String outBusNo) {
        this.outBusNo = outBusNo;
    }

    public void setCpUnitId(String cpUnitId) {
        this.cpUnitId = cpUnitId;
    }

    public void setReconcileState(int reconcileState) {
        this.reconcileState = reconcileState;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaxRateId(String taxRateId) {
        this.taxRateId = taxRateId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setInferenceState(int inferenceState) {
        this.inferenceState = inferenceState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public void setChargeItemName(String chargeItemName) {
        this.chargeItemName = chargeItemName;
    }

    public void setOutBusId(String outBusId) {
        this.outBusId = outBusId;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * totalAmount is not recomputed from discountAmount or invoiceAmount, and their setters never
     * update it. After partial updates the three values can disagree.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public void setExtField7(String extField7) {
        this.extField7 = extField7;
    }

    public void setExtField8(String extField8) {
        this.extField8 = extField8;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public void setOnAccount(int onAccount) {
        this.onAccount = onAccount;
    }

    public void setExtField6(String extField6) {
        this.extField6 = extField6;
    }

    public void setAccountHanded(int accountHanded) {
        this.accountHanded = accountHanded;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setCpOrgName(String cpOrgName) {
        this.cpOrgName = cpOrgName;
    }

    public void setExtField10(String extField10) {
        this.extField10 = extField10;
    }

    public void setApprovedState(int approvedState) {
        this.approvedState = approvedState;
    }

    public void setSysSource(int sysSource) {
        this.sysSource = sysSource;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setExtField9(String extField9) {
        this.extField9 = extField9;
    }

    public void setSupCpUnitId(String supCpUnitId) {
        this.supCpUnitId = supCpUnitId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCarriedState(int carriedState) {
        this.carriedState = carriedState;
    }

    public void setStatutoryBodyName(String statutoryBodyName) {
        this.statutoryBodyName = statutoryBodyName;
    }

    public void setAttachParams(String attachParams) {
        this.attachParams = attachParams;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSbAccountId(String sbAccountId) {
        this.sbAccountId = sbAccountId;
    }

    public void setReversed(int reversed) {
        this.reversed = reversed;
    }


    /**
     * The remaining getters follow. Each returns its field's current value: null for an unset
     * String, 0 for an unset int.
     */
    public String getCpUnitName() {
        return cpUnitName;
    }

    public String getSupCpUnitName() {
        return supCpUnitName;
    }

    public String getCpOrgId() {
        return cpOrgId;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOutBillNo() {
        return outBillNo;
    }

    public String getOutBusNo() {
        return outBusNo;
    }

    public String getCpUnitId() {
        return cpUnitId;
    }

    public int getReconcileState() {
        return reconcileState;
    }

    public String getChargeItemId() {
        return chargeItemId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getId() {
        return id;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public int getState() {
        return state;
    }

    public String getTaxRateId() {
        return taxRateId;
    }

    public String getBillNo() {
        return billNo;
    }

    public int getInferenceState() {
        return inferenceState;
    }

    public int getRefundState() {
        return refundState;
    }

    public String getChargeItemName() {
        return chargeItemName;
    }

    public String getOutBusId() {
        return outBusId;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getExtField3() {
        return extField3;
    }

    public String getTaxRate() {
        return taxRate;
    }

    /**
     * Returns the stored whole number, which is never summed from the other amount fields. Reading
     * it before setTotalAmount gives 0 even when payAmount is set.
     */
    public int getTotalAmount() {
        return totalAmount;
    }

    public String getExtField4() {
        return extField4;
    }

    public String getExtField1() {
        return extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public String getExtField7() {
        return extField7;
    }

    public String getExtField8() {
        return extField8;
    }

    public String getExtField5() {
        return extField5;
    }

    public int getOnAccount() {
        return onAccount;
    }

    public String getExtField6() {
        return extField6;
    }

    public int getAccountHanded() {
        return accountHanded;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getCpOrgName() {
        return cpOrgName;
    }

    public String getExtField10() {
        return extField10;
    }

    public int getApprovedState() {
        return approvedState;
    }

    public int getSysSource() {
        return sysSource;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getDescription() {
        return description;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public String getExtField9() {
        return extField9;
    }

    public String getSupCpUnitId() {
        return supCpUnitId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getCostCenterId() {
        return costCenterId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getCarriedState() {
        return carriedState;
    }

    public String getStatutoryBodyName() {
        return statutoryBodyName;
    }

    public String getAttachParams() {
        return attachParams;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSbAccountId() {
        return sbAccountId;
    }

    /**
     * Returns reversed as set, 0 by default. Nothing in the class ties it to refundState or state.
     */
    public int getReversed() {
        return reversed;
    }
}
