/*
 * Maps one inspect draft to the inspect_draft table through xUtils column annotations. The whole
 * form is stored as a JSON string, alongside a record id, type, status, location and timestamp.
 * Because the primary key is built from status and task id, one task can hold separate rows for
 * different statuses.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 核查草稿：id 由状态和任务 id 组成（见 InspectTaskUtils.createDraftId），data 存表单的 JSON
 */
@Table(name = "inspect_draft")
public class InspectDraft extends BaseModel {
    @Column(name = "id", isId = true)
    private String id;
    @Column(name = "task_id")
    private String taskId;
    @Column(name = "record_id")
    private String recordId;
    /**
     * A primitive int, so an unset type is stored as 0.
     */
    @Column(name = "type")
    private int type;
    // 0 草稿，1/2 待上传，3 其他待同步
    @Column(name = "status")
    private int status;
    /**
     * Holds the whole form as one JSON string, so changing the form's structure affects how drafts
     * saved earlier parse back.
     */
    @Column(name = "data")
    private String data;
    /**
     * Lat and lng are primitive doubles, so a draft saved without a location stores 0 for both
     * rather than null.
     */
    @Column(name = "lat")
    private double lat;
    @Column(name = "lng")
    private double lng;
    /**
     * A plain long with no unit fixed here, so writers and readers must agree on one.
     */
    @Column(name = "update_time")
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
