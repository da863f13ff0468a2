package com.dorrivel.app.names;

/**
 * 巡检草稿状态
 */
public class InspectTaskDraftStatus {

    /** 草稿 */
    public static final int EDIT = 0;

    /** 草稿已编辑 */
    public static final int NOT_SUBMIT = 1;

    /** 编辑未上传 */
    public static final int NOT_UPLOAD = 2;

    /** 草稿已完成 */
    public static final int COMPLETE = 3;

}
