package com.dorrivel.app.names;

/**
 * 包修 问题草稿状态
 */
public class ProblemDraftStatus {

    /** 正常 */
    public static final int NORMAL = 0;

    /** 已完成 */
    public static final int COMPLETE = 1;

    /** 已上传 */
    public static final int UPLOAD = 2;

}
