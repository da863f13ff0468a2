package com.dorrivel.app.names;

/**
 * 设备状态
 */
public class EqStatus {

    /**异常*/
    public static final int ABNORMAL = 0;

    /**正常*/
    public static final int NORMAL = 1;

    /**备用*/
    public static final int HOT_STANDBY = 2;

}
