/*
 * Models one block of prepaid fees: year, cycle, money and count as Strings, a checked flag and a
 * list of BillRvListBean bills. The no-argument constructor leaves every field at its default. The
 * two-argument constructor sets only year and the bill list, so the advance fields stay null.
 */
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
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean checked;
    /**
     * Java serialization of this bean also serializes this list, so the list implementation and
     * its elements must be serializable too.
     */
    private List<BillRvListBean> billRvList;

    public PreReceiptMonthBean() {
    }

    /**
     * One year of bills, as grouped on the payment info screen.
     */
    public PreReceiptMonthBean(String year, ArrayList<BillRvListBean> billRvList) {
        // Stores the caller's list without copying, so later changes to that list show up in this
        // bean.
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
     * 预收周期内的一条账单，收费信息同 YSPayBean
     */
    public static class BillRvListBean extends YSPayBean {
        /**
         * The bill fields have getters only and no constructor sets them, so reflection-based
         * parsing fills them or they stay null.
         */
        private String chargeItemId;
        private String chargeItemName;
        /**
         * Amounts are text, so totals need parsing by the caller.
         */
        private String totalAmount;
        private String outBillNo;
        private String chargingArea;

        public String getChargeItemId() {
            return chargeItemId;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getOutBillNo() {
            return outBillNo;
        }

        public String getChargingArea() {
            return chargingArea;
        }
    }
}
