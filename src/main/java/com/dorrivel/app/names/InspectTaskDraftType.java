/*
 * Int codes 0 to 11 for kinds of inspection draft, each value distinct.
 */
package com.dorrivel.app.names;

/**
 * 草稿分类
 */
public class InspectTaskDraftType {

    /** 巡检完成 */
    public static final int COMPLETE = 0;

    /** 巡检整改 */
    public static final int CORRECT = 1;

    /** 巡检标准完成 */
    public static final int STANDARD_COMPLETE = 2;

    /** 巡检标准整改 */
    public static final int STANDARD_CORRECT = 3;

    /** 待处理完成 */
    public static final int WAIT_HANDLE_COMPLETE = 4;

    /** 待处理整改 */
    public static final int WAIT_HANDLE_CORRECT = 5;

    /**复检合格*/
    public static final int CHECK_OK = 6;

    /**复检不合格*/
    public static final int CHECK_CORRECT = 7;

    /**
     * This shares its name with InspectRecordStatus.CORRECT_COMPLETE, but that constant is 2 and
     * this one is 8. Likewise CORRECT_OK is 9 here and 3 there, so map between the two classes by
     * meaning, not by value.
     */
    public static final int CORRECT_COMPLETE = 8;

    public static final int CORRECT_OK = 9;

    /**复检全部不合格*/
    public static final int CORRECT_UNQUALIED = 10;

    /*** 待发送人工复检*/
    public static final int CORRECT_SEND = 11;

}
