/*
 * Maps a complaint summary to the cityapprove table and to JSON, using the same key for each
 * field's column and JSON name. Several Java field names differ from those keys (complaint_code is
 * stored as complain_code, complaint_create_time as complain_createdatetime), so renaming a field
 * leaves the stored and wire names unchanged. Unlike Complaint, no column here is marked as the
 * id, and complainte_state is kept as a string.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cityapprove")
public class CityApprove extends BaseModel {

    /**
     * 所属城市
     */
    @Column(name = "city_name")
    @JSONField(name = "city_name")
    private String city_name;

    /**
     * 投诉编码
     */
    @Column(name = "complain_code")
    @JSONField(name = "complain_code")
    private String complaint_code;

    /**
     * 投诉人联系电话
     */
    @Column(name = "complainte_contact_address")
    @JSONField(name = "complainte_contact_address")
    private String complaint_contact_address;

    /**
     * 投诉创建时间
     */
    @Column(name = "complain_createdatetime")
    @JSONField(name = "complain_createdatetime")
    private Date complaint_create_time;


    /**
     * 投诉类型
     */
    @Column(name = "complainte_type")
    @JSONField(name = "complainte_type")
    private String complaint_type;

    /**
     * 投诉类别
     */
    @Column(name = "complain_class_name")
    @JSONField(name = "complain_class_name")
    private String complainte_class_name;

    /**
     * 投诉工程主键
     */
    @Column(name = "fk_project_id")
    @JSONField(name = "fk_project_id")
    private String fk_project_id;

    //投诉单主键
    @Column(name = "pk_complain")
    @JSONField(name = "pk_complain")
    private String pk_complain;

    //项目名称
    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String project_name;

    //任务接收状态
    @Column(name = "task_state")
    @JSONField(name = "task_state")
    private String task_state;

    //获取投诉单所处状态
    @Column(name = "complainte_state")
    @JSONField(name = "complainte_state")
    private String complainte_state;

    /**
     * The creation time is a java.util.Date, so its JSON value has to be something fastjson can
     * parse as a date, while every other field here is read as text.
     */
    public Date getComplaint_create_time() {
        return complaint_create_time;
    }

    public void setComplaint_create_time(Date complaint_create_time) {
        this.complaint_create_time = complaint_create_time;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getComplaint_code() {
        return complaint_code;
    }

    public void setComplaint_code(String complaint_code) {
        this.complaint_code = complaint_code;
    }

    /**
     * The contact value is an unvalidated string; nothing here checks its format.
     */
    public String getComplaint_contact_address() {
        return complaint_contact_address;
    }

    public void setComplaint_contact_address(String complaint_contact_address) {
        this.complaint_contact_address = complaint_contact_address;
    }

    public String getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(String complaint_type) {
        this.complaint_type = complaint_type;
    }

    public String getFk_project_id() {
        return fk_project_id;
    }

    public void setFk_project_id(String fk_project_id) {
        this.fk_project_id = fk_project_id;
    }

    public String getComplainte_class_name() {
        return complainte_class_name;
    }

    public void setComplainte_class_name(String complainte_class_name) {
        this.complainte_class_name = complainte_class_name;
    }

    public String getPk_complain() {
        return pk_complain;
    }

    public void setPk_complain(String pk_complain) {
        this.pk_complain = pk_complain;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * task_state and complainte_state are raw strings, so any comparison against them must match
     * the server's text exactly, including case.
     */
    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getComplainte_state() {
        return complainte_state;
    }

    public void setComplainte_state(String complainte_state) {
        this.complainte_state = complainte_state;
    }
}
