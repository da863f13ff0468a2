/*
 * Holds one payment record as plain mutable data: order and payment details, customer and invoice
 * details, location ids and paging values, plus a list of BillIdListEntity items. It has no logic;
 * each getter returns what its setter last stored, and unset fields read as null for strings and
 * lists and 0 for ints. Unlike the bill bean, this class does not implement Serializable, and its
 * nested BillIdListEntity is static, so an item can be created on its own with new
 * PropertyHistoryDetailBean.BillIdListEntity() without any record to belong to.
 */
package com.dorrivel.app.model;

import java.util.List;

/*缴费记录对象*/
public class PropertyHistoryDetailBean {
    /**
     * Every field is private and reachable only through its getter and setter; with no declared
     * constructor, only the implicit no-argument one exists, so a record starts empty and is
     * filled field by field.
     */
    private String tfn;
    private String orderAddress;    //房屋地址
    private String orderCode;
    /**
     * orderType, orderStatus, userType and payType are ints, so an unset value reads as 0 and
     * cannot be told apart from a real code of 0; the setters accept any int.
     */
    private int orderType;
    private String orderNo;
    private int orderStatus;
    /**
     * Date and time values such as paymentDatetime, orderDatetime, invoiceTime, insertDateTime and
     * updateDateTime are strings, so no format is parsed or checked here, and ordering records by
     * one of them compares text, not time.
     */
    private String paymentDatetime;
    /**
     * paymentAmount, receivableMoney, favourableMoney and priceTaxAmount are strings, so a
     * receivable of "100.00" less a discount of "5.00" must be parsed before it yields 95.00; this
     * class does no such arithmetic and never relates these fields to each other.
     */
    private String paymentAmount;
    private int userType;

    private String houseId;
    private int payType;
    private String roomId;
    private String remittance;

    /**
     * customerPhone and phone are two independent fields; setting one leaves the other null or
     * unchanged.
     */
    private String customerEmail;
    private String customerPhone;
    /**
     * invoice, invoiceType and posPay are ints defaulting to 0, while invoiceCode, invoiceNo and
     * invoiceTime are strings defaulting to null; none is set from another, so a record can hold
     * an invoice number while invoice is still 0.
     */
    private int invoice;
    private int invoiceType;
    private String invoiceTime;
    private String invoiceCode;
    private String invoiceNo;
    /**
     * pageNum and pageSize are strings rather than ints, so a request such as "1" and "20" is
     * stored as text and never range-checked; negative or non-numeric values are accepted as is.
     */
    private String pageNum;
    private String pageSize;
    private String tid;
    private int posPay;
    private String unionQrCode;
    /**
     * failReason has no link to orderStatus, so it keeps its text after a status change unless it
     * is cleared with setFailReason(null).
     */
    private String failReason;
    private String orderDatetime;
    private String customerName;
    private String orderChannel;

    private String payNo;
    private String preTradeId;
    private String projectId;
    private String buildId;
    private String userId;
    private String favourableMoney;
    private String id;
    private String clientName;
    private String clientId;
    private String flag;

    /**
     * Null until setBillIdList is called; the setter stores the caller's list itself, not a copy,
     * so changes made through either reference show in both.
     */
    private List<BillIdListEntity> billIdList;

    private String salerTaxNum;
    private String invoiceReceiptId;
    private String priceTaxAmount;
    private String mid;
    private String queryFlowNo;
    /**
     * respJson holds a response body as one string; it is not parsed here or kept in step with the
     * other fields, so its content can differ from them.
     */
    private String respJson;
    private String updateDateTime;
    private String description;
    private String phone;
    private String receivableMoney;
    private String houseNo;
    private String unitId;
    private String floorId;
    private String insertDateTime;
    private String sn;
    private String invoiceContent;
    private String advanceMonth;
    /**
     * feeIds is one string here and in BillIdListEntity, not a list, and billId is a single string
     * kept beside the billIdList list; the class never relates them, so setting one leaves the
     * others unchanged.
     */
    private String feeIds;
    private String billId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setOrderType(int orderType) {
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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemittance(String remittance) {
        this.remittance = remittance;
    }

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

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBillId(String billId) {
        this.billId = billId;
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

    public void setPosPay(int posPay) {
        this.posPay = posPay;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setBillIdList(List<BillIdListEntity> billIdList) {
        this.billIdList = billIdList;
    }

    public void setInvoiceReceiptId(String invoiceReceiptId) {
        this.invoiceReceiptId = invoiceReceiptId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setInsertDateTime(String insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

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

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public void setFavourableMoney(String favourableMoney) {
        this.favourableMoney = favourableMoney;
    }

    public void setRespJson(String respJson) {
        this.respJson = respJson;
    }

    public int getOrderType() {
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

    public int getPayType() {
        return payType;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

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

    public int getPosPay() {
        return posPay;
    }

    public String getClientName() {
        return clientName;
    }

    public List<BillIdListEntity> getBillIdList() {
        return billIdList;
    }

    public String getInvoiceReceiptId() {
        return invoiceReceiptId;
    }

    public int getOrderStatus() {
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

    public int getInvoice() {
        return invoice;
    }

    public String getFavourableMoney() {
        return favourableMoney;
    }

    public String getRespJson() {
        return respJson;
    }

    /**
     * One item of billIdList; being static, it holds no reference to a PropertyHistoryDetailBean,
     * so one item object can sit in several records' lists, and a change to it shows through each
     * of them.
     */
    public static class BillIdListEntity {
        /**
         * orderId ties this item to an order only by value; no reference to the owning record is
         * kept, so the id and the list the item sits in are not checked against each other.
         */
        private String orderId;
        /**
         * accountDate is kept as a string like the other time fields here and is never parsed or
         * validated.
         */
        private String accountDate;
        private String itemId;
        private String id;
        private String money;
        private String feeIds;
        private String itemName;
        /**
         * beginEnd is one string stored next to separate startTime and endTime fields; none is
         * derived from the others, so updating startTime leaves beginEnd as it was.
         */
        private String beginEnd;

        /**
         * num is the only int in this item and reads 0 until set; nothing here multiplies num by
         * unitPrice or checks money against them, so num 3 with unitPrice "2.50" leaves money at
         * whatever was set, or null.
         */
        private int num;
        private String startTime;
        private String endTime;
        private String unitPrice;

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

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setBeginEnd(String beginEnd) {
            this.beginEnd = beginEnd;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFeeIds(String feeIds) {
            this.feeIds = feeIds;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getBeginEnd() {
            return beginEnd;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getId() {
            return id;
        }

        public String getFeeIds() {
            return feeIds;
        }
    }
}
