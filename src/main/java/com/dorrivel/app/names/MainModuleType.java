/*
 * Int ids 0 to 9, one per home screen module and each distinct; a new module takes the next free
 * value, 10.
 */
package com.dorrivel.app.names;

/**
 * 首页对应的模块
 */
public class MainModuleType {

    public static final int INSPECT = 0;

    public static final int REPAIR_MANAGE = 1;

    public static final int PATROL = 2;

    public static final int PROBLEM = 3;

    public static final int MY_VACATION_MANAGE = 4;

    public static final int VACATION_ACCESS_MANAGE = 5;

    public static final int FORM_MANAGE = 6;

    //投诉
    public static final int COMPLAINT = 7;
    //回访
    public static final int CUSTOMERRVISIT =8;
    //物业费
    public static final int PROPERTY =9;


}
