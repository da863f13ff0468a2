/*
 * Carries the data of one order as text fields: customer and house identifiers, amounts, invoice
 * details, payment timestamps and paging values, plus a nested response record. Each field is
 * filled only through its setter and read back unchanged through its getter. No method parses,
 * validates or links one field to another. The only field that is not a String, respJson, holds a
 * RespJsonEntity, an inner class whose instances are bound to an enclosing CreateOrderBean.
 */
package com.dorrivel.app.model;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and every field stays null
 * until its setter is called.
 */
public class CreateOrderBean {

    /**
     * billIdList, billId and feeIds are separate strings; the class never splits, joins or
     * compares them, so keeping them consistent is up to the caller.
     */
    private String billIdList;
    private String customerName;
    private String phone;
    private String flag;
    private String houseId;
    /**
     * All date-time values are held as text with no format check. Comparing two of them as strings
     * orders them correctly only if both use the same fixed-width layout.
     */
    private String updateDateTime;
    private String id;
    private String description;
    private String failReason;
    private String projectId;
    private String customerEmail;
    private String unitId;
    private String invoiceCode;
    private String invoiceContent;
    private String orderAddress;
    private String houseNo;
    private String clientName;
    private String clientId;
    private String feeIds;
    private String advanceMonth;
    private String invoice;
    /**
     * Money values are strings, so callers must parse them before doing any arithmetic; a
     * malformed value is stored without complaint.
     */
    private String receivableMoney;
    private String billId;
    private String userType;
    private String userId;
    private String customerPhone;
    private String paymentAmount;
    private String payNo;
    private String buildId;
    private String paymentDatetime;
    /**
     * Holds a reference to a RespJsonEntity. It is null by default, so getRespJson() must be
     * null-checked before its fields are read.
     */
    private RespJsonEntity respJson;
    private String orderNo;
    private String invoiceType;
    private String invoiceNo;
    private String favourableMoney;
    private String orderDatetime;
    private String orderChannel;
    private String appName;
    private String operatorName;
    /**
     * tid and mid here are distinct from the fields of the same names in RespJsonEntity; setting
     * one never changes the other.
     */
    private String tid;
    private String posPay;
    private String orderCode;
    private String orderType;
    private String salerTaxNum;
    private String invoiceReceiptId;
    private String unionQrCode;
    private String priceTaxAmount;
    private String preTradeId;
    private String floorId;
    private String queryFlowNo;
    private String invoiceTime;
    private String insertDateTime;
    /**
     * Paging values are text too. For example, "2" and "02" are stored as different strings even
     * though both parse to the number 2.
     */
    private String pageSize;
    private String payType;
    private String sn;
    private String remittance;
    private String tfn;
    private String mid;
    private String orderStatus;
    private String pageNum;


    /**
     * Every setter is a bare assignment: null, empty or repeated values are stored as given, and a
     * later call simply overwrites the earlier one.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setPaymentDatetime(String paymentDatetime) {
        this.paymentDatetime = paymentDatetime;
    }

    public void setUnionQrCode(String unionQrCode) {
        this.unionQrCode = unionQrCode;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setOrderDatetime(String orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Accepts any id string; the class enforces no uniqueness between instances.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setRemittance(String remittance) {
        this.remittance = remittance;
    }

    /**
     * Stores the count as text, so setAdvanceMonth("3") followed by getAdvanceMonth() returns "3",
     * not the number 3.
     */
    public void setAdvanceMonth(String advanceMonth) {
        this.advanceMonth = advanceMonth;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setFeeIds(String feeIds) {
        this.feeIds = feeIds;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The text is kept exactly. setReceivableMoney("100.00") reads back as "100.00", whereas a
     * double holding the same value would print as "100.0".
     */
    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setQueryFlowNo(String queryFlowNo) {
        this.queryFlowNo = queryFlowNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPosPay(String posPay) {
        this.posPay = posPay;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * The list arrives as one string; whatever separator it uses is kept inside the value and
     * never interpreted here.
     */
    public void setBillIdList(String billIdList) {
        this.billIdList = billIdList;
    }

    public void setInvoiceReceiptId(String invoiceReceiptId) {
        this.invoiceReceiptId = invoiceReceiptId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets only the outer mid; a RespJsonEntity attached through respJson keeps its own mid.
     */
    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setInsertDateTime(String insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

    /**
     * No numeric check is made, so "12.50" and "abc" are both accepted and stored unchanged.
     */
    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setPriceTaxAmount(String priceTaxAmount) {
        this.priceTaxAmount = priceTaxAmount;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stored unchanged; a negative or empty page number is not rejected here.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setSalerTaxNum(String salerTaxNum) {
        this.salerTaxNum = salerTaxNum;
    }

    public void setPreTradeId(String preTradeId) {
        this.preTradeId = preTradeId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * Held independently of receivableMoney and paymentAmount; the class never subtracts one from
     * another.
     */
    public void setFavourableMoney(String favourableMoney) {
        this.favourableMoney = favourableMoney;
    }

    /**
     * Stores the given reference, not a copy, so later changes made through the caller's
     * RespJsonEntity show up through getRespJson(). Passing null detaches the record.
     */
    public void setRespJson(RespJsonEntity respJson) {
        this.respJson = respJson;
    }

    /**
     * Each getter returns the current field value directly, or null for any field whose setter has
     * never run.
     */
    public String getOrderType() {
        return orderType;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public String getPaymentDatetime() {
        return paymentDatetime;
    }

    public String getUnionQrCode() {
        return unionQrCode;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTid() {
        return tid;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getOrderDatetime() {
        return orderDatetime;
    }

    public String getPayType() {
        return payType;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Returns whatever setId last stored; the class never generates an id itself.
     */
    public String getId() {
        return id;
    }

    public String getRemittance() {
        return remittance;
    }

    public String getAdvanceMonth() {
        return advanceMonth;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getFeeIds() {
        return feeIds;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public String getPhone() {
        return phone;
    }

    public String getBillId() {
        return billId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTfn() {
        return tfn;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getQueryFlowNo() {
        return queryFlowNo;
    }

    public String getFlag() {
        return flag;
    }

    public String getPosPay() {
        return posPay;
    }

    public String getClientName() {
        return clientName;
    }

    public String getBillIdList() {
        return billIdList;
    }

    public String getInvoiceReceiptId() {
        return invoiceReceiptId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getMid() {
        return mid;
    }

    public String getInsertDateTime() {
        return insertDateTime;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getSn() {
        return sn;
    }

    public String getPriceTaxAmount() {
        return priceTaxAmount;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getSalerTaxNum() {
        return salerTaxNum;
    }

    public String getPreTradeId() {
        return preTradeId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getFavourableMoney() {
        return favourableMoney;
    }

    /**
     * Returns the same RespJsonEntity object that was stored, so changing its fields changes this
     * order's response record.
     */
    public RespJsonEntity getRespJson() {
        return respJson;
    }

    /**
     * This pair and the appName pair follow the same bare-assignment and direct-return pattern as
     * the rest of the class.
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }


    /**
     * As a non-static inner class, each instance holds an implicit reference to a CreateOrderBean.
     * Outside the outer class it must be created as order.new RespJsonEntity(), and it has only
     * the implicit no-argument constructor.
     */
    public class RespJsonEntity {

        /**
         * Thirteen String fields, each null until set, with a setter and getter for every one.
         */
        private String qrCodeId;
        private String msgType;
        private String msgSrc;
        private String errMsg;
        /**
         * Kept as plain text; nothing in this class computes or checks a signature from the other
         * fields.
         */
        private String sign;
        private String mid;
        private String billDate;
        private String tid;
        private String instMid;
        private String responseTimestamp;
        /**
         * errCode and errMsg are set separately, and no method ties a code to its message.
         */
        private String errCode;
        private String billNo;
        private String billQRCode;

        /**
         * Each setter assigns its argument directly, with the same no-validation rule as in the
         * outer class.
         */
        public void setQrCodeId(String qrCodeId) {
            this.qrCodeId = qrCodeId;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setMsgSrc(String msgSrc) {
            this.msgSrc = msgSrc;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Writes only this record's mid, independent of CreateOrderBean.mid.
         */
        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setInstMid(String instMid) {
            this.instMid = instMid;
        }

        public void setResponseTimestamp(String responseTimestamp) {
            this.responseTimestamp = responseTimestamp;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public void setBillQRCode(String billQRCode) {
            this.billQRCode = billQRCode;
        }

        /**
         * Each getter returns the stored value, or null if it was never set.
         */
        public String getQrCodeId() {
            return qrCodeId;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsgSrc() {
            return msgSrc;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getSign() {
            return sign;
        }

        public String getMid() {
            return mid;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getTid() {
            return tid;
        }

        public String getInstMid() {
            return instMid;
        }

        public String getResponseTimestamp() {
            return responseTimestamp;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getBillNo() {
            return billNo;
        }

        /**
         * Returns the stored text as is; the class never renders or decodes it.
         */
        public String getBillQRCode() {
            return billQRCode;
        }

    }

}
