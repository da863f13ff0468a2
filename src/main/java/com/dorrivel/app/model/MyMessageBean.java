/*
 * Carries four pending-task counters and a type code for the user's message summary. Each is a
 * plain int with a getter and setter, and the class has no other logic.
 */
package com.dorrivel.app.model;

/**
 * @className: MyMessageBean
 * @packageName: com.dorrivel.app.model
 * @description:  我的消息类
 */

public class MyMessageBean {


   /* "userTaskCount":未完成的移交任务数量，
            "checkerTaskCount":未完成的检修任务数量，
            "abarbeitungYszCount":未完成的验收员验收数量，
            "abarbeitungZgzCount":未完成的主管验收数量,
            "type":整数，-1表示未找到有效信息，1表示消息任务大于0，2表示消息任务=0*/

    private int userTaskCount;
    /**
     * The fields have no key-mapping annotations, so name-based binding goes by these property
     * names exactly as spelled. Every counter starts at 0, so a key that is never set reads as a
     * count of zero.
     */
    private int abarbeitungYszCount;
    private int checkerTaskCount;
    private int	 abarbeitungZgzCount;
    private int type;

    public int getUserTaskCount() {
        return userTaskCount;
    }

    public void setUserTaskCount(int userTaskCount) {
        this.userTaskCount = userTaskCount;
    }

    public int getAbarbeitungYszCount() {
        return abarbeitungYszCount;
    }

    public void setAbarbeitungYszCount(int abarbeitungYszCount) {
        this.abarbeitungYszCount = abarbeitungYszCount;
    }

    public int getCheckerTaskCount() {
        return checkerTaskCount;
    }

    public void setCheckerTaskCount(int checkerTaskCount) {
        this.checkerTaskCount = checkerTaskCount;
    }

    public int getAbarbeitungZgzCount() {
        return abarbeitungZgzCount;
    }

    public void setAbarbeitungZgzCount(int abarbeitungZgzCount) {
        this.abarbeitungZgzCount = abarbeitungZgzCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
