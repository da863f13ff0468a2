package com.quavifen.app.model;

import com.dorrivel.core.model.BaseModel;

/**
 * 筛选用的城市（接口 getAllCity 的一条）；cityCategory 无人调用，不读任何字段
 */
public class FilterCity extends BaseModel {
}
