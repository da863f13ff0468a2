package com.quavifen.app.model;

import com.dorrivel.core.model.BaseModel;

/**
 * 各状态的投诉数（接口 getComplainByCount 的一条）；调用方只看返回码
 */
public class ComplaintStatusCount extends BaseModel {
}
