/*
 * Carries the data for one pre-receipt: owner, room, community and target object names and ids, a
 * total amount as text, and a list of chargeable items. Accessors only store and return values, so
 * the total is never recomputed from the items. Both the bean and its item class implement
 * Serializable, so an instance with its item list can be passed as a serialized object.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class PreReceiptBean implements Serializable{

    /**
     * totalAmount is a string, so it must be parsed before arithmetic; nothing here checks it
     * against chargeItems.
     */
    private String totalAmount;
    private String phone;
    private String targetObjId;
    private String communityName;
    private String communityId;
    private String targetObjName;
    private String roomId;
    private String roomName;
    /**
     * The item list is stored by reference and stays null until setChargeItems is called, so
     * callers must check for null before looping over it.
     */
    private List<ChargeItemsEntity> chargeItems;
    private String propertyOwner;
    public String getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTargetObjId(String targetObjId) {
        this.targetObjId = targetObjId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setChargeItems(List<ChargeItemsEntity> chargeItems) {
        this.chargeItems = chargeItems;
    }

    public void setTargetObjName(String targetObjName) {
        this.targetObjName = targetObjName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getTargetObjId() {
        return targetObjId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public List<ChargeItemsEntity> getChargeItems() {
        return chargeItems;
    }

    public String getTargetObjName() {
        return targetObjName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * A non-static inner class, so each item holds a hidden reference to its PreReceiptBean;
     * serializing an item also writes that outer bean, which works because the outer class is
     * Serializable too.
     */
    public class ChargeItemsEntity implements Serializable {
        private String chargeItemName;
        private String chargeItemId;
        /**
         * check starts false for every newly constructed item and changes only through setCheck;
         * nothing here counts checked items or touches totalAmount.
         */
        private boolean check=false;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public void setChargeItemId(String chargeItemId) {
            this.chargeItemId = chargeItemId;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getChargeItemId() {
            return chargeItemId;
        }
    }
}
