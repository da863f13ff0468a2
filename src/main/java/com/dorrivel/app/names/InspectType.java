package com.dorrivel.app.names;

/**
 * 巡检状态
 */
public class InspectType {

    /** 未巡检 */
    public static final int NOT_COMPLETE = 0;

    /** 正在巡检 */
    public static final int DOING = 1;

    /** 已巡检 */
    public static final int COMPLETE = 2;

}
