package com.dorrivel.app.names;

/**
 * 用户角色级别
 */
public class UserRoleName {

    /** 超级用户 */
    public static final int SUPER_MANAGER = 0;

    /** 管理员 */
    public static final int MANAGER = 1;

    /** 班组长 */
    public static final int WORKER = 2;

    /** 服务人员 */
    public static final int USER = 3;

}
