package com.dorrivel.app.names;

/**
 * 代巡更 草稿状态
 */
public class PatrolDraftStatus {

    /** 完成 */
    public static final int COMPLETE = 0;

    /** 已提交 */
    public static final int SUBMIT = 1;

    /** 已上传 */
    public static final int UPLOAD = 2;

}
