/*
 * Describes one complaint row in a list, stored by xutils in the complaint_out_time table and
 * filled by fastjson, with creation time, city, code, address, type, project, source and states.
 * Several Java names differ from their keys, such as complaint_code read from complain_code and
 * complainte_class_name from complain_class_name, so searching by either name alone misses the
 * other. pk_complain is the table's id column, and isMine has a column but no @JSONField key of
 * its own.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "complaint_out_time")
public class ComplaintOutTime extends BaseModel {

    /**
     * Read from the key and column complain_createdatetime, though the field and its accessors are
     * named complaint_create_time.
     */
    @Column(name = "complain_createdatetime")
    @JSONField(name = "complain_createdatetime")
    private Date complaint_create_time; // 投诉创建时间

    @Column(name = "city_name")
    @JSONField(name = "city_name")
    private String city_name; // 城市名称

    @Column(name = "complain_code")
    @JSONField(name = "complain_code")
    private String complaint_code; // 投诉编号

    @Column(name = "complainte_contact_address")
    @JSONField(name = "complainte_contact_address")
    private String complaint_contact_address; // 投诉地址

    @Column(name = "complainte_type")
    @JSONField(name = "complainte_type")
    private String complaint_type; // 投诉类别

    /**
     * fk_project_id is not the table's id column; saved rows are keyed by pk_complain rather than
     * by project ID.
     */
    @Column(name = "fk_project_id")
    @JSONField(name = "fk_project_id")
    private String fk_project_id; // 项目ID

    @Column(name = "complain_class_name")
    @JSONField(name = "complain_class_name")
    private String complainte_class_name; // 投诉类型

    /**
     * Held as an int here, while ComplaintDetail and SourceComplaint keep the same key as a
     * String. An absent value stays 0.
     */
    @Column(name = "complainte_source")
    @JSONField(name = "complainte_source")
    private int complainte_source;    // 投诉来源

    /**
     * Also an int, so a missing value gives 0, a code the list beside it does not include.
     * task_state below holds a separate String state from its own key.
     */
    @Column(name = "complainte_state")
    @JSONField(name = "complainte_state")
    private int complainte_state;    // 状态(1-待审核；2-已受理；3-处理中；4-报告修改申请；5-待关闭；6-申诉；7-处理完成)

    /**
     * As the isId column it has to be set before a row is saved, and two objects with the same
     * pk_complain stand for one row.
     */
    @Column(isId = true, name = "pk_complain")
    @JSONField(name = "pk_complain")
    private String pk_complain; // 投诉ID

    @Column(name = "project_name")
    @JSONField(name = "project_name")
    private String project_name; // 项目名称

    @Column(name = "task_state")
    @JSONField(name = "task_state")
    private String task_state; // 状态

    @Column(name = "is_mine")
    private int isMine; // 是否我的(0:我的投诉，1:其他投诉)

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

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

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public int getComplainte_state() {
        return complainte_state;
    }

    public void setComplainte_state(int complainte_state) {
        this.complainte_state = complainte_state;
    }

    public int getComplainte_source() {
        return complainte_source;
    }

    public void setComplainte_source(int complainte_source) {
        this.complainte_source = complainte_source;
    }
}
