package com.dorrivel.app.names;

/**
 * 巡检任务对应按钮显示
 */
public class InspectTaskOprateType {

    /** 未开始，进行编辑草稿 */
    public static final int WAIT_DRAFT = 0;

    /** 巡检完成 */
    public static final int COMPLETE = 1;

    /** 删除 */
    public static final int DELETE = 2;

    /** 整改 */
    public static final int CORRECT = 3;

    /** 草稿箱：删除 */
    public static final int DELETE_DRAFT = 4;

    /** 查看 */
    public static final int READ = 5;

    /** 标准 :合格*/
    public static final int STANDARD_OK = 6;

    /** 标准 : 整改*/
    public static final int STANDARD_CORRECT = 7;

}
