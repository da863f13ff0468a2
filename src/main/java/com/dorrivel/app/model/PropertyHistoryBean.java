package com.dorrivel.app.model;

/**
 * 缴费记录列表的一条：与详情 PropertyHistoryDetailBean 同一订单，列表只取其中几项
 */
public class PropertyHistoryBean extends PropertyHistoryDetailBean {
}
