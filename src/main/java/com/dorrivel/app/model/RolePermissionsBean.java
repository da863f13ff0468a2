/*
 * Read-only after parsing; both ints default to 0 when the JSON omits them.
 */
package com.dorrivel.app.model;

/**
 * 客户拜访的身份（Gson 解析）
 */
public class RolePermissionsBean {
    private int code;
    private int isRole;

    public int getCode() {
        return code;
    }

    public int getIsRole() {
        return isRole;
    }
}
