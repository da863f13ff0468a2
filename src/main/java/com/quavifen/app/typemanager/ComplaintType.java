/*
 * Integer codes 0 to 5 for the complaint module's screens. The same states carry other numbers in
 * ComplaintRequestType: waiting-to-complete is 4 here and 0 there.
 */
package com.quavifen.app.typemanager;

/**
 * 投诉模块类型
 */
public class ComplaintType {

    /**投诉——超时**/
    public static final int FRAG_COMPLAINT_OUTTIME = 0;
    /**投诉——待核实**/
    public static final int FRAG_WAIT_HANDLE = 1;
    /**投诉——已回访**/
    public static final int FRAG_ALREADY_VISIT = 2;
    /**投诉——已完成**/
    public static final int FRAG_ALREADY_Complete = 3;
    /**投诉——待完成**/
    public static final int FRAG_WAIT_Complete = 4;
    public static final int FRAG_Filter = 5;
}
