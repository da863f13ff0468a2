package com.dorrivel.app.names;

/**
 * 任务状态
 */
public class WorkTaskStatus {

    /** 未派单 */
    public static final int NONE = 0;

    /** 已派单 */
    public static final int WAIT = 1;

    /** 已维修 */
    public static final int REPAIR = 2;

    /** 已完成 */
    public static final int COMPLETE = 3;

    /** 已拒绝 */
    public static final int REFUSE = 4;

    /** 已取消 */
    public static final int CANCEL = 5;

    /** 已前往 */
    public static final int GO = 7;

}
