package com.dorrivel.app.names;

/**
 * 巡检任务分类
 */
public class InspectTaskType {

    /** 草稿 */
    public static final int DRAFT = -1;

    /** 关注 */
    public static final int FOLLOW = -2;

    /** 巡检标准 */
    public static final int STANDARD = -3;

    /** 巡检删除 */
    public static final int DELETE = -4;

    /** 待办 */
    public static final int WAIT_HANDLE = 10;

    /** 待整改*/
    public static final int WAIT_CORRECT = 20;

    /** 完成 */
    public static final int COMPLETE = 30;

    /** 过期 */
    public static final int EXPIRE = 40;

    /** 关闭(休假) */
    public static final int CLOSE_VACATION = 50;

    /** 取消 */
    public static final int CANCEL = 60;

    /** 巡检不合格 */
    public static final int UNQUALIED = 70;

    /** 待人工复检 */
    public static final int SEND = 70;
}
