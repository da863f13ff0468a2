/*
 * Holds one entry of the receivable-fee list: owner, phone, room, community and target object, the
 * total amount, and the charge items the entry covers. It is a plain getter and setter bean with
 * no annotations or logic. Each value is exactly what was last set, and every field starts as
 * null.
 */
package com.dorrivel.app.model;

import java.util.List;

/**   应收费用单  list 详情
 */
public class YingshouListBean {

    private String propertyOwner;

    public String getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    /**
     * Amounts and ids are all Strings, so totalAmount is kept as text and any arithmetic must
     * parse it first.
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
     * Stays null until setChargeItems is called; getChargeItems returns this same reference, so
     * changes made through it show in the bean.
     */
    private List<ChargeItemsEntity> chargeItems;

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
     * This is a non-static inner class, so every ChargeItemsEntity is bound to an enclosing
     * YingshouListBean and can only be built through one, as outer.new ChargeItemsEntity().
     */
    public class ChargeItemsEntity {
        private String chargeItemId;
        private String chargeItemName;

        public void setChargeItemId(String chargeItemId) {
            this.chargeItemId = chargeItemId;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public String getChargeItemId() {
            return chargeItemId;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }
    }
}
