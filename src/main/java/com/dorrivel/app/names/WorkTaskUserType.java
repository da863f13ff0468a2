package com.dorrivel.app.names;

/**
 * 工单任务用户类型
 */
public class WorkTaskUserType {

    /** 管理人员（全部工单） */
    public static final int MANAGER = 1;

    /** 维修人员（已分配的工单） */
    public static final int REPAIRMAN = 2;

    /** 调度人员（自己生成的工单） */
    public static final int DISPATCHER = 3;

}
