package com.dorrivel.app.model;

/**
 * 预收记录：与缴费记录同一接口的订单，payType、orderStatus 按文本读
 */
public class PreReceiptHistoryBean extends CreateOrderBean {
}
