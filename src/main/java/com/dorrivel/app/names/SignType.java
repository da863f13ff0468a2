package com.dorrivel.app.names;

/**
 * 签到状态名
 */
public class SignType {

    /** 1 已签到 */
    public static final String SIGN = "1";

    /** 0 未签到 */
    public static final String NOT_SIGN = "0";

}
