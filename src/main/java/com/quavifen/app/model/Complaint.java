/*
 * Represents a complaint as a row of the complaint table and as JSON, with identity resting on
 * pk_complain: that column is the table id, and equals and hashCode compare only that field. Most
 * fields carry matching column and JSON keys, but isMine is stored in is_mine with no JSON key
 * declared, and several Java names differ from their keys, such as complaint_code stored as
 * complain_code. The numeric state fields are primitive ints, so values missing from JSON read as
 * 0.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 投诉单实体类
 */
@Table(name = "complaint")
public class Complaint extends BaseModel {

    /**
     * 公司名称
     */
    @Column(name = "company_name")
    @JSONField(name = "company_name")
    private String company_name;

    /**
     * 投诉来源
     */
    @Column(name = "complainte_source")
    @JSONField(name = "complainte_source")
    private int complainte_source;
    //是否是客服人员
    @Column(name = "is_mine")
    private int isMine;
    /**
     * 投诉创建时间
     */
    @Column(name = "complain_createdatetime")
    @JSONField(name = "complain_createdatetime")
    private Date complaint_create_time;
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
    @Column(isId = true, name = "pk_complain")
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
    private int complainte_state;

    //评价
    @Column(name = "evaluate")
    @JSONField(name = "evaluate")
    private int evaluate;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * complainte_source is an int code whose meaning is set outside this class; nothing here
     * checks its range.
     */
    public int getComplainte_source() {
        return complainte_source;
    }

    public void setComplainte_source(int complainte_source) {
        this.complainte_source = complainte_source;
    }

    /**
     * isMine has no JSONField key, so unlike the fields around it, it has no fixed wire name and
     * is only pinned to its is_mine column.
     */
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

    /**
     * Many complaints share one fk_project_id; stored rows and in-memory equality both go by
     * pk_complain.
     */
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

    /**
     * In CityApprove the same complainte_state key is a string, but here it is an int, so the JSON
     * value must be numeric to fill this class.
     */
    public int getComplainte_state() {
        return complainte_state;
    }

    public void setComplainte_state(int complainte_state) {
        this.complainte_state = complainte_state;
    }

    /**
     * evaluate is a primitive int, so an unrated complaint whose JSON omits the key reads 0.
     */
    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }


    /**
     * Two complaints are equal when their pk_complain values are equal or both null; for example,
     * two objects with pk_complain "A" but different project names are equal, so a HashSet keeps
     * only the first one added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof rather than getClass() lets an instance of a Complaint subclass compare
        // equal to a Complaint with the same key.
        if (!(o instanceof Complaint)) {
            return false;
        }

        Complaint complaint = (Complaint) o;

        return pk_complain != null ? pk_complain.equals(complaint.pk_complain) : complaint.pk_complain == null;
    }

    /**
     * Hashes only pk_complain, which keeps it consistent with equals; a null key hashes to 0, so
     * all key-less complaints share one bucket and compare equal. Changing pk_complain while the
     * object is in a HashSet or is a HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return pk_complain != null ? pk_complain.hashCode() : 0;
    }
}
