/*
 * Holds one order as a flat set of mutable properties, each with a public getter and setter that
 * store and return the value exactly as given. Money, dates, times, page numbers and identifiers
 * are all plain strings, so any parsing, formatting or rounding happens wherever the bean is
 * filled or read. The order's line items are kept in a list of the inner OrderDetailListEntity
 * type. The class implements Serializable, which lets an order and its items be written with
 * standard Java serialization.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * 检索订单实体
 */

public class HasOrderBean implements Serializable{

    /**
     * Each field in this first group is a String that stays null until its setter runs. No setter
     * checks, trims or converts what it is given.
     */
    private String id;
    private String orderNo;
    private String orderCode;
    private String phone;
    /**
     * orderDatetime, expireTime and the insert/update times follow no format rule here, so sorting
     * or comparing them as dates needs parsing elsewhere.
     */
    private String orderDatetime;
    /**
     * The four money fields are kept as text, so the bean never adds, compares or rounds them. A
     * value set as "12.50" comes back exactly as "12.50", and any sum across them has to be parsed
     * by the caller.
     */
    private String paymentAmount;
    private String priceTaxAmount;
    private String receivableMoney;
    private String favourableMoney;
    private String expireTime;
    private String advanceMonth;
    private String failReason;
    private String clientName;
    private String customerName;
    private String description;
    private String insertDateTime;
    private String updateDateTime;

    /**
     * Setters and getters do no validation: null, empty and malformed strings pass through
     * unchanged.
     */
    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public void setInsertDateTime(String insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

    public String getInsertDateTime() {
        return insertDateTime;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }



    /**
     * invoice is a primitive int, so an order built without calling setInvoice reads 0. The same
     * default applies to payType, orderType, orderStatus, posPay and userType, so 0 cannot be told
     * apart from a value that was never set.
     */
    private int invoice;
    private String invoiceType;
    private String invoiceContent;
    private String houseNo;
    private String orderAddress;
    private String tid;
    private String invoiceTime;
    private String invoiceNo;
    private String invoiceCode;
    private int payType;
    private String paymentDatetime;
    private String queryFlowNo;
    private String orderChannel;
    private String customerPhone;
    private String customerEmail;
    private String projectId;
    private String unitId;
    private int orderType;
    private String houseId;
    private String clientId;
    private String remittance;
    /**
     * orderStatus has no range check and no named constants here, so setOrderStatus accepts any
     * integer, including negatives.
     */
    private int orderStatus;
    private String unionQrCode;
    private String billIdList;
    /**
     * billIdList and feeIds are declared as Strings rather than Lists. The bean neither splits nor
     * joins them, and whatever text is set is what the getter returns.
     */
    private String feeIds;
    private String sn;
    private String tfn;
    private String payNo;
    private String flag;
    private int posPay;
    /**
     * pageNum and pageSize are text with no default. If they are never set, they read as null
     * rather than as a starting page or a size.
     */
    private String pageNum;
    private String pageSize;
    private String userId;
    private String buildId;
    /**
     * The line items start as null until setOrderDetailList is called, so readers must handle null
     * as well as an empty list.
     */
    private List<OrderDetailListEntity> orderDetailList;
    private String floorId;
    private String salerTaxNum;
    private String preTradeId;
    private String billId;
    private String invoiceReceiptId;

    private int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * respJson is a free-form String that the bean never parses. Its content is only as
     * well-formed as what the setter was given.
     */
    private String respJson;

    public String getRespJson() {
        return respJson;
    }

    public void setRespJson(String respJson) {
        this.respJson = respJson;
    }

    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderDatetime(String orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPriceTaxAmount(String priceTaxAmount) {
        this.priceTaxAmount = priceTaxAmount;
    }

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setFavourableMoney(String favourableMoney) {
        this.favourableMoney = favourableMoney;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setAdvanceMonth(String advanceMonth) {
        this.advanceMonth = advanceMonth;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaymentDatetime(String paymentDatetime) {
        this.paymentDatetime = paymentDatetime;
    }

    public void setQueryFlowNo(String queryFlowNo) {
        this.queryFlowNo = queryFlowNo;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRemittance(String remittance) {
        this.remittance = remittance;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setUnionQrCode(String unionQrCode) {
        this.unionQrCode = unionQrCode;
    }

    public void setBillIdList(String billIdList) {
        this.billIdList = billIdList;
    }

    public void setFeeIds(String feeIds) {
        this.feeIds = feeIds;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPosPay(int posPay) {
        this.posPay = posPay;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderDatetime() {
        return orderDatetime;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPriceTaxAmount() {
        return priceTaxAmount;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public String getFavourableMoney() {
        return favourableMoney;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getAdvanceMonth() {
        return advanceMonth;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public int getInvoice() {
        return invoice;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getTid() {
        return tid;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaymentDatetime() {
        return paymentDatetime;
    }

    public String getQueryFlowNo() {
        return queryFlowNo;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRemittance() {
        return remittance;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUnionQrCode() {
        return unionQrCode;
    }

    public String getBillIdList() {
        return billIdList;
    }

    public String getFeeIds() {
        return feeIds;
    }

    public String getSn() {
        return sn;
    }

    public String getTfn() {
        return tfn;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getFlag() {
        return flag;
    }

    public int getPosPay() {
        return posPay;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public String getBuildId() {
        return buildId;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later adds or removes on that list
     * show up through getOrderDetailList, and the getter hands out the same list for callers to
     * change in place.
     */
    public void setOrderDetailList(List<OrderDetailListEntity> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<OrderDetailListEntity> getOrderDetailList() {
        return orderDetailList;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setSalerTaxNum(String salerTaxNum) {
        this.salerTaxNum = salerTaxNum;
    }

    public String getSalerTaxNum() {
        return salerTaxNum;
    }

    public void setPreTradeId(String preTradeId) {
        this.preTradeId = preTradeId;
    }

    public String getPreTradeId() {
        return preTradeId;
    }

    /**
     * Holds one line item of an order, with every value, including money and beginEnd, kept as a
     * String. Because it is a non-static inner class, each instance holds a hidden reference to
     * the HasOrderBean that created it. Code outside the outer class must therefore build one with
     * outerBean.new OrderDetailListEntity(), and serializing an item also writes that enclosing
     * bean.
     */
    public class OrderDetailListEntity implements Serializable{

        private String id;
        /**
         * orderId is never filled from the enclosing bean's id. An item's orderId and its parent's
         * id can differ unless the caller sets both.
         */
        private String orderId;
        private String itemId;
        private String itemName;
        private String money;
        private String beginEnd;
        /**
         * feeIds here is independent of the outer bean's feeIds field, and nothing keeps the two
         * in step.
         */
        private String feeIds;

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setBeginEnd(String beginEnd) {
            this.beginEnd = beginEnd;
        }

        public void setFeeIds(String feeIds) {
            this.feeIds = feeIds;
        }

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getMoney() {
            return money;
        }

        public String getBeginEnd() {
            return beginEnd;
        }

        public String getFeeIds() {
            return feeIds;
        }
    }

    /**
     * billId is a single String held apart from billIdList, and setting one leaves the other
     * untouched.
     */
    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setInvoiceReceiptId(String invoiceReceiptId) {
        this.invoiceReceiptId = invoiceReceiptId;
    }

    public String getBillId() {
        return billId;
    }

    public String getInvoiceReceiptId() {
        return invoiceReceiptId;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderAddress() {
        return orderAddress;
    }



}
