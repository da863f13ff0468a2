package com.dorrivel.core.model;

/**
 * 属于登录用户自己的模块，例如：会话、聊天
 */
public abstract class MeModel extends BaseModel {
    /**
     * @return 属于登录用户自己的uid
     */
    public abstract String getMeUid();
}
