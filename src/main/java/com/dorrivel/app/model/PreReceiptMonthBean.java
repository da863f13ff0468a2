package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预收费用：一段预收周期的金额及其下的账单
 */
public class PreReceiptMonthBean implements Serializable {
    private String year;
    private String advanceCycle;
    private String advanceMoney;
    private String advanceCount;
    private boolean checked;
    private List<BillRvListBean> billRvList;

    public PreReceiptMonthBean() {
    }

    /**
     * One year of bills, as grouped on the payment info screen.
     */
    public PreReceiptMonthBean(String year, ArrayList<BillRvListBean> billRvList) {
        this.year = year;
        this.billRvList = billRvList;
    }

    public String getYear() {
        return year;
    }

    public String getAdvanceCycle() {
        return advanceCycle;
    }

    public String getAdvanceMoney() {
        return advanceMoney;
    }

    public String getAdvanceCount() {
        return advanceCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<BillRvListBean> getBillRvList() {
        return billRvList;
    }

    public void setBillRvList(List<BillRvListBean> billRvList) {
        this.billRvList = billRvList;
    }

    /**
     * 预收周期内的一条账单
     */
    public static class BillRvListBean implements Serializable {
        private String chargeItemId;
        private String chargeItemName;
        private String statutoryBodyId;
        private String statutoryBodyName;
        private String costCenterId;
        private String costCenterName;
        private String communityId;
        private String communityName;
        private int billMethod;
        private String roomId;
        private String roomName;
        private String sbAccountId;
        private String payerType;
        private String payerId;
        private String payerName;
        private String approvedFlag;
        private String payeeId;
        private String payeeName;
        private String unitPrice;
        private String totalAmount;
        private String startTime;
        private String endTime;
        private String chargeStartTime;
        private String chargeEndTime;
        private String outBillNo;
        private String chargingArea;

        public String getChargeItemId() {
            return chargeItemId;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getStatutoryBodyId() {
            return statutoryBodyId;
        }

        public String getStatutoryBodyName() {
            return statutoryBodyName;
        }

        public String getCostCenterId() {
            return costCenterId;
        }

        public String getCostCenterName() {
            return costCenterName;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public int getBillMethod() {
            return billMethod;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getSbAccountId() {
            return sbAccountId;
        }

        public String getPayerType() {
            return payerType;
        }

        public String getPayerId() {
            return payerId;
        }

        public String getPayerName() {
            return payerName;
        }

        public String getApprovedFlag() {
            return approvedFlag;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getChargeStartTime() {
            return chargeStartTime;
        }

        public String getChargeEndTime() {
            return chargeEndTime;
        }

        public String getOutBillNo() {
            return outBillNo;
        }

        public String getChargingArea() {
            return chargingArea;
        }
    }
}
