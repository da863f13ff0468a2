package com.dorrivel.app.names;

/**
 * 新消息通知名
 */
public class PushNames {

    /** 顶部消息 */
    public static final String TOP_MSG = "top_msg";

    /** 登出 */
    public static final String LOGOUT = "logout";

    /** 登录者登出 */
    public static final String LOGIN_PAGE_OUT = "login_page_out";

}
