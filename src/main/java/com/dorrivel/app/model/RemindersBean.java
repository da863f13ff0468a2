/*
 * One room's entry in the reminder list: community and room identity, payer name and phone, a
 * total kept as text, and the charge item names. The checked flag is list selection state and is
 * not tied to any other field.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * 催缴列表的一条
 */
public class RemindersBean {
    private String communityId;
    private String communityName;
    private String roomId;
    private String roomName;
    private String targetObjName;
    private String phone;
    /**
     * The amount is kept as a string, so callers must parse it before any arithmetic; nothing here
     * checks that it is numeric.
     */
    private String totalAmount;
    /**
     * Stays null until it is set or parsed from a payload that contains it, so check it before
     * iterating.
     */
    private List<ChargeItemsBean> chargeItems;
    /**
     * Selection flag, false for every new or parsed entry until setChecked changes it.
     */
    private boolean checked;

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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ChargeItemsBean> getChargeItems() {
        return chargeItems;
    }

    public void setChargeItems(List<ChargeItemsBean> chargeItems) {
        this.chargeItems = chargeItems;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Each charge item carries only its name here; no amount per item is held.
     */
    public static class ChargeItemsBean {
        private String chargeItemName;

        public String getChargeItemName() {
            return chargeItemName;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }
    }
}
