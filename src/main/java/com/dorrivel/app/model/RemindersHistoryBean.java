/*
 * Plain record of one sent reminder: the place is split into project, building, unit and house
 * names, with the send time added as text.
 */
package com.dorrivel.app.model;

/**
 * 催缴记录
 */
public class RemindersHistoryBean {
    private String projectName;
    private String buildName;
    private String unitName;
    private String houseName;
    /**
     * Stored as the text it arrives in; nothing here parses it or validates it as a date.
     */
    private String sendTime;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
