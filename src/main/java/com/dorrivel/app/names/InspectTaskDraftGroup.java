package com.dorrivel.app.names;

/**
 * 巡检分组
 */
public class InspectTaskDraftGroup {

    /** 合格 */
    public static final int CHECK_OK = 1;

    /** 不合格：巡检才有*/
    public static final int CHECK_CORRECT = 2;

    /** 待整改 */
    public static final int CORRECT = 3;


    /** 待处理（完成） */
    public static final int WAIT_HANDLE_COMPLETE = 6;

    /** 待处理（整改） */
    public static final int WAIT_HANDLE_CORRECT = 7;

    /** 待发送人工复检 */
    public static final int CORRECT_SEND = 8;
	
    /** 复检不合格 */
    public static final int CORRECT_UNQUALIED = 9;

}
