package com.dorrivel.app.names;

/**
 * 项目巡检记录状态
 */
public class InspectRecordStatus {

    /** 巡检完成 */
    public static final int  COMPLETE = 0;

    /** 待整改 */
    public static final int CORRECT = 1;

    /**复检合格*/
    public static final int CORRECT_COMPLETE = 2;

    //  3巡检（合格）
    public static final int CORRECT_OK = 3;

    /** 复检不合格 */
    public static final int CORRECT_UNQUALIED = 4;

    /**
     * 待人工复检
     */
    public static final int CORRECT_SEND =5;

}
