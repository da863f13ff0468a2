package com.quavifen.app.typemanager;

/**
 * 投诉请求状态
 */
public class ComplaintRequestType {

    /**投诉——待完成**/
    public static final int REQUEST_FRAG_WAIT_Complete = 0;
    /**投诉——超时**/
    public static final int REQUEST_FRAG_COMPLAINT_OUTTIME = 1;
    /**投诉——待核实**/
    public static final int REQUEST_FRAG_WAIT_HANDLE = 2;
    /**投诉——已回访**/
    public static final int REQUEST_FRAG_ALREADY_VISIT = 4;
    /**投诉——已完成**/
    public static final int REQUEST_FRAG_ALREADY_Complete = 5;
}
