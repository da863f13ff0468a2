/*
 * Carries state for a list of bills: selection counts and flags, a price, a payment bean, bill
 * ids, an account date, a list of per-bill BillListEntity rows, and one set of summary amount
 * fields. Every value is stored exactly as set, and nothing computes counts, totals or selection
 * from the list, so callers must keep the fields consistent themselves. Amounts are Strings and
 * need parsing before any arithmetic. Both the outer class and the nested row class implement
 * Serializable, so the whole structure, rows included, can pass through Java serialization.
 */
package com.dorrivel.app.model;

import java.io.Serializable;
import java.util.List;

public class BillListFragmentBean implements Serializable {

   /**
    * countLS, checkCount and allCount are independent ints that start at 0. Nothing here checks
    * that checkCount stays within allCount, or updates either count when rows in billList are
    * selected.
    */
   private int countLS;
   private int checkCount;
   private int allCount;
   /**
    * The boolean field is named isCheck, but its accessors are isCheck() and setCheck(), so
    * JavaBeans introspection reports a property named check.
    */
   private boolean isCheck;
   /**
    * priceLS is kept as text exactly as set. No code here ties it to countLS or to any amount in
    * billList.
    */
   private String priceLS;
   /**
    * Serializing this bean also serializes ysPayBean. When that field is non-null, its class must
    * implement Serializable, or writing the object throws NotSerializableException.
    */
   private YSPayBean ysPayBean;
   /**
    * estimated is a plain int that starts at 0. Nothing here reads it in any calculation.
    */
   private int estimated;
   /**
    * getBillIds and setBillIds pass the list reference through without copying, so later changes a
    * caller makes to that list show up here. The list is null until it is set.
    */
   private List<String> billIds;
   /**
    * accountDate is a String stored as given, with no format parsed or checked.
    */
   private String accountDate;

   public int getEstimated() {
      return estimated;
   }

   public void setEstimated(int estimated) {
      this.estimated = estimated;
   }

   public String getAccountDate() {
      return accountDate;
   }

   public void setAccountDate(String accountDate) {
      this.accountDate = accountDate;
   }

   public YSPayBean getYsPayBean() {
      return ysPayBean;
   }

   public void setYsPayBean(YSPayBean ysPayBean) {
      this.ysPayBean = ysPayBean;
   }

   public String getPriceLS() {
      return priceLS;
   }

   public void setPriceLS(String priceLS) {
      this.priceLS = priceLS;
   }

   public int getCountLS() {
      return countLS;
   }

   public void setCountLS(int countLS) {
      this.countLS = countLS;
   }

   public List<String> getBillIds() {
      return billIds;
   }

   public void setBillIds(List<String> billIds) {
      this.billIds = billIds;
   }

   /**
    * Sets isCheck to false, the value a boolean field already has by default, so a new bean starts
    * unselected either way.
    */
   public BillListFragmentBean() {
      isCheck = false;
   }

   public boolean isCheck() {
      return isCheck;
   }

   public void setCheck(boolean check) {
      isCheck = check;
   }

   public int getCheckCount() {
      return checkCount;
   }

   public void setCheckCount(int checkCount) {
      this.checkCount = checkCount;
   }

   public int getAllCount() {
      return allCount;
   }

   public void setAllCount(int allCount) {
      this.allCount = allCount;
   }

   /**
    * Being a static nested class, a row can be created without an outer bean. It must stay
    * Serializable because serializing the outer bean writes every row held in billList.
    */
   public static class BillListEntity implements Serializable {
      /**
       * This per-row flag is separate from the outer isCheck. Nothing here updates one when the
       * other changes, and nothing adjusts checkCount.
       */
      private boolean isCheck;
      private String roomId;
      private String roomName;
      private String unitPrice;
      private String communityId;
      private String communityName;
      private String statutoryBodyId;
      private String statutoryBodyName;
      private String chargeItemId;
      private String chargeItemName;
      /**
       * startTime and endTime are Strings stored as given, with no check that the start comes
       * before the end.
       */
      private String startTime;
      private String endTime;
      /**
       * Each amount field is a String stored as given. totalAmount is not computed from
       * receivableAmount, deductibleAmount, carriedAmount or the others, so changing one of them
       * does not update it.
       */
      private String receivableAmount;
      private String deductibleAmount;
      private String actualUnpayAmount;
      private String actualPayAmount;
      private String carriedAmount;
      private String refundAmount;
      private String billNo;
      private String chargingArea;
      private String phone;
      private String payState;
      private String chargeTime;
      private String currency;
      /**
       * id and billNo are independent Strings. Nothing here enforces that either one is unique
       * across the rows of billList.
       */
      private String id;
      private String totalAmount;
      /**
       * jumpState, refundState and billMethod default to 0 when unset, which reads the same as an
       * explicit 0.
       */
      private int jumpState;
      private int refundState;
      private int billMethod;
      private String targetObjId;
      private String targetObjName;

      public int getJumpState() {
         return jumpState;
      }

      public void setJumpState(int jumpState) {
         this.jumpState = jumpState;
      }

      public String getBillNo() {
         return billNo;
      }

      public void setBillNo(String billNo) {
         this.billNo = billNo;
      }

      public boolean isCheck() {
         return isCheck;
      }

      public void setCheck(boolean check) {
         isCheck = check;
      }

      /**
       * Each setter here only stores its argument, and each getter below only returns its field,
       * with no validation or conversion.
       */
      public void setPayState(String payState) {
         this.payState = payState;
      }

      public void setTargetObjName(String targetObjName) {
         this.targetObjName = targetObjName;
      }

      public void setRoomId(String roomId) {
         this.roomId = roomId;
      }

      public void setStatutoryBodyId(String statutoryBodyId) {
         this.statutoryBodyId = statutoryBodyId;
      }

      public void setChargeItemId(String chargeItemId) {
         this.chargeItemId = chargeItemId;
      }

      public void setCommunityName(String communityName) {
         this.communityName = communityName;
      }

      public void setCurrency(String currency) {
         this.currency = currency;
      }

      public void setStartTime(String startTime) {
         this.startTime = startTime;
      }

      public void setId(String id) {

         this.id = id;
      }

      public void setCommunityId(String communityId) {
         this.communityId = communityId;
      }

      public void setCarriedAmount(String carriedAmount) {
         this.carriedAmount = carriedAmount;
      }

      public void setRefundAmount(String refundAmount) {
         this.refundAmount = refundAmount;
      }

      public void setUnitPrice(String unitPrice) {
         this.unitPrice = unitPrice;
      }

      public void setActualUnpayAmount(String actualUnpayAmount) {
         this.actualUnpayAmount = actualUnpayAmount;
      }

      public void setRefundState(int refundState) {

         this.refundState = refundState;
      }

      public void setDeductibleAmount(String deductibleAmount) {
         this.deductibleAmount = deductibleAmount;
      }

      public void setStatutoryBodyName(String statutoryBodyName) {
         this.statutoryBodyName = statutoryBodyName;
      }

      public void setChargeTime(String chargeTime) {
         this.chargeTime = chargeTime;
      }

      public void setChargeItemName(String chargeItemName) {
         this.chargeItemName = chargeItemName;
      }

      public void setReceivableAmount(String receivableAmount) {
         this.receivableAmount = receivableAmount;
      }

      public void setChargingArea(String chargingArea) {
         this.chargingArea = chargingArea;
      }

      public void setRoomName(String roomName) {
         this.roomName = roomName;
      }

      public void setBillMethod(int billMethod) {
         this.billMethod = billMethod;
      }

      public void setTotalAmount(String totalAmount) {
         this.totalAmount = totalAmount;
      }

      public void setActualPayAmount(String actualPayAmount) {
         this.actualPayAmount = actualPayAmount;
      }

      public void setPhone(String phone) {
         this.phone = phone;
      }

      public void setTargetObjId(String targetObjId) {
         this.targetObjId = targetObjId;
      }

      public void setEndTime(String endTime) {
         this.endTime = endTime;
      }

      public String getPayState() {
         return payState;
      }

      public String getTargetObjName() {
         return targetObjName;
      }

      public String getRoomId() {
         return roomId;
      }

      public String getStatutoryBodyId() {
         return statutoryBodyId;
      }

      public String getChargeItemId() {
         return chargeItemId;
      }

      public String getCommunityName() {
         return communityName;
      }

      public String getCurrency() {
         return currency;
      }

      public String getStartTime() {
         return startTime;
      }

      public String getId() {
         return id;
      }

      public String getCommunityId() {
         return communityId;
      }

      public String getCarriedAmount() {
         return carriedAmount;
      }

      public String getRefundAmount() {
         return refundAmount;
      }

      public String getUnitPrice() {
         return unitPrice;
      }

      public String getActualUnpayAmount() {
         return actualUnpayAmount;
      }

      public int getRefundState() {
         return refundState;
      }

      public String getDeductibleAmount() {
         return deductibleAmount;
      }

      public String getStatutoryBodyName() {
         return statutoryBodyName;
      }

      public String getChargeTime() {
         return chargeTime;
      }

      public String getChargeItemName() {

         return chargeItemName;
      }

      public String getReceivableAmount() {
         return receivableAmount;
      }

      public String getChargingArea() {
         return chargingArea;
      }

      public String getRoomName() {
         return roomName;
      }

      public int getBillMethod() {
         return billMethod;
      }

      public String getTotalAmount() {
         return totalAmount;
      }

      public String getActualPayAmount() {
         return actualPayAmount;
      }


      public String getPhone() {
         return phone;
      }

      public String getTargetObjId() {
         return targetObjId;
      }

      public String getEndTime() {
         return endTime;
      }

   }


   /**
    * billList starts null. setBillList stores the caller's list itself, so getBillList returns
    * that same reference, or null if the list was never set.
    */
   private List<BillListEntity> billList;

   /**
    * These summary fields share names with BillListEntity fields but are stored separately.
    * Setting billList neither fills nor updates them, and changing them does not touch any row.
    */
   private String roomId;//房号id

   private String roomName;//房号名称
   private String receivableAmount;//应收金额
   private String deductibleAmount;//折扣
   private String chargeItemName;
   private String actualUnpayAmount;//未缴费用
   private String actualPayAmount;//已缴费用
   private String carriedAmount;  //上期结转
   private String chargeItemId;  //费用项ID
   private String startTime;
   private String endTime;
   /**
    * totalAmount here is set directly, like the rest. Nothing sums the rows or the summary amounts
    * into it.
    */
   private String totalAmount;

   public void setActualUnpayAmount(String actualUnpayAmount) {
      this.actualUnpayAmount = actualUnpayAmount;
   }

   public void setDeductibleAmount(String deductibleAmount) {
      this.deductibleAmount = deductibleAmount;
   }


   public void setBillList(List<BillListEntity> billList) {
      this.billList = billList;
   }

   public void setChargeItemName(String chargeItemName) {
      this.chargeItemName = chargeItemName;
   }

   public void setReceivableAmount(String receivableAmount) {
      this.receivableAmount = receivableAmount;
   }

   public void setRoomId(String roomId) {
      this.roomId = roomId;
   }

   public void setRoomName(String roomName) {
      this.roomName = roomName;
   }

   public void setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
   }

   public void setActualPayAmount(String actualPayAmount) {
      this.actualPayAmount = actualPayAmount;
   }

   public void setChargeItemId(String chargeItemId) {
      this.chargeItemId = chargeItemId;
   }

   public void setStartTime(String startTime) {
      this.startTime = startTime;
   }

   public void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public void setCarriedAmount(String carriedAmount) {
      this.carriedAmount = carriedAmount;
   }

   public String getActualUnpayAmount() {
      return actualUnpayAmount;
   }

   public String getDeductibleAmount() {
      return deductibleAmount;
   }

   public List<BillListEntity> getBillList() {
      return billList;
   }

   public String getChargeItemName() {
      return chargeItemName;
   }

   public String getReceivableAmount() {
      return receivableAmount;
   }

   public String getRoomId() {
      return roomId;
   }

   public String getRoomName() {
      return roomName;
   }

   public String getTotalAmount() {
      return totalAmount;
   }

   public String getActualPayAmount() {
      return actualPayAmount;
   }

   public String getChargeItemId() {
      return chargeItemId;
   }

   public String getStartTime() {
      return startTime;
   }

   public String getEndTime() {
      return endTime;
   }

   public String getCarriedAmount() {
      return carriedAmount;
   }
}
