/*
 * Holds one complaint's full record as fastjson binds it from a response: project and complainant
 * fields, category, handling state, evaluation, rollback reason, a list of progress records and a
 * list of attachments. Every annotated field uses its own Java name as both the @JSONField key and
 * the xutils @Column name, so the key read from JSON is the field's own name. whether_visit and
 * files carry no annotations and are matched by property name instead. Nothing is computed or
 * validated, and each method is a plain getter or setter.
 */
package com.quavifen.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.xutils.db.annotation.Column;

/**
 * Being Serializable lets a whole detail travel as one Java-serialized object. The progress list
 * is written only if its ComplainDetailsRecord elements are serializable too, while FilesBean
 * elements already are.
 */
public class ComplaintDetail extends BaseModel implements Serializable{

    /**
     * bpm_project_id and bpm_project_name come from their own keys, apart from project_name_
     * further down, so a response may fill one project name and leave the other null.
     */
    @Column(name = "bpm_project_id")
    @JSONField(name = "bpm_project_id")
    private String bpm_project_id; // 项目ID

    @Column(name = "bpm_project_name")
    @JSONField(name = "bpm_project_name")
    private String bpm_project_name; // 项目名称

    /**
     * The category id is kept apart from the label in complainted_category, and setting one never
     * updates the other, so a detail built by hand needs both set for them to agree.
     */
    @Column(name = "complainted_category_id")
    @JSONField(name = "complainted_category_id")
    private String complainted_category_id; // 被投诉的业务类别id

    /**
     * Stored as a String, so a numeric grade is kept as its text form and nothing here checks its
     * range.
     */
    @Column(name = "grade")
    @JSONField(name = "grade")
    private String grade; // 申诉之前的等级

    /**
     * company_name and houser_full_name are separate keys for the complained-about unit in
     * different kinds of complaint, and either can be null when the response fills only the other.
     */
    @Column(name = "company_name")
    @JSONField(name = "company_name")
    private String company_name; // 投诉单位(退款项目)

    @Column(name = "houser_full_name")
    @JSONField(name = "houser_full_name")
    private String houser_full_name; // 投诉单位(专卖店名称)

    private String whether_visit; // 服务结果:是否上门

    /**
     * The same pk_complain key is the row id in ComplaintOutTime, so a stored list row and this
     * detail can be matched on it.
     */
    @Column(name = "pk_complain")
    @JSONField(name = "pk_complain")
    private String pk_complain;    // 投诉id

    @Column(name = "complain_code")
    @JSONField(name = "complain_code")
    private String complain_code;    // 投诉编号

    @Column(name = "complainte_source")
    @JSONField(name = "complainte_source")
    private String complainte_source;    // 投诉来源

    @Column(name = "name")
    @JSONField(name = "name")
    private String name;    // 客户姓名

    @Column(name = "complainte_claim")
    @JSONField(name = "complainte_claim")
    private String complainte_claim;    // 投诉诉求

    @Column(name = "project_name_")
    @JSONField(name = "project_name_")
    private String project_name_;    // 项目名称

    @Column(name = "complainte_contact_address")
    @JSONField(name = "complainte_contact_address")
    private String complainte_contact_address;    // 联系地址

    @Column(name = "address")
    @JSONField(name = "address")
    private String address;    // 房号

    @Column(name = "complainte_person")
    @JSONField(name = "complainte_person")
    private String complainte_person;    // 负责人

    /**
     * Unlike the snake_case keys around it, this key is camelCase, so the JSON must spell it
     * phoneNumber exactly.
     */
    @Column(name = "phoneNumber")
    @JSONField(name = "phoneNumber")
    private String phoneNumber;    // 联系电话

    /**
     * fastjson has to turn the value into a Date, for example from epoch milliseconds, and an
     * absent or null value leaves the field null.
     */
    @Column(name = "complain_createdatetime")
    @JSONField(name = "complain_createdatetime")
    private Date complain_createdatetime;    // 创建时间

    @Column(name = "accept_person")
    @JSONField(name = "accept_person")
    private String accept_person;    // 受理人

    /**
     * As an int it cannot be null. A response without complainte_state leaves 0, which the list
     * beside it reads as 待提交, the state before submission.
     */
    @Column(name = "complainte_state")
    @JSONField(name = "complainte_state")
    private int complainte_state;    // 状态(0-待提交；1-待审核；2-已受理；3-处理中；4-报告修改申请；5-待关闭；6-申诉；7-处理完成)

    @Column(name = "complainted_category")
    @JSONField(name = "complainted_category")
    private String complainted_category;    // 业务类别

    @Column(name = "complainte_way")
    @JSONField(name = "complainte_way")
    private String complainte_way;    // 投诉方式

    @Column(name = "evaluate")
    @JSONField(name = "evaluate")
    private String evaluate;    // 评价描述

    @Column(name = "complainte_reason")
    @JSONField(name = "complainte_reason")
    private String complainte_reason;    // 工单回退原因

    /**
     * Left null, not empty, when the key is absent, so code walking the progress list has to allow
     * for null.
     */
    @Column(name = "complain_details_records")
    @JSONField(name = "complain_details_records")
    private List<ComplainDetailsRecord> complain_details_records;    // 进度列表

    /**
     * With no annotations, fastjson fills this from the key files through setFiles, and like the
     * progress list it stays null when that key is missing.
     */
    private List<FilesBean> files; // 投诉相关附件

    public String getWhether_visit() {
        return whether_visit;
    }

    public void setWhether_visit(String whether_visit) {
        this.whether_visit = whether_visit;
    }

    public String getHouser_full_name() {
        return houser_full_name;
    }

    public void setHouser_full_name(String houser_full_name) {
        this.houser_full_name = houser_full_name;
    }

    public String getBpm_project_id() {
        return bpm_project_id;
    }

    public void setBpm_project_id(String bpm_project_id) {
        this.bpm_project_id = bpm_project_id;
    }

    public String getBpm_project_name() {
        return bpm_project_name;
    }

    public void setBpm_project_name(String bpm_project_name) {
        this.bpm_project_name = bpm_project_name;
    }

    public String getComplainted_category_id() {
        return complainted_category_id;
    }

    public void setComplainted_category_id(String complainted_category_id) {
        this.complainted_category_id = complainted_category_id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPk_complain() {
        return pk_complain;
    }

    public void setPk_complain(String pk_complain) {
        this.pk_complain = pk_complain;
    }

    public String getComplain_code() {
        return complain_code;
    }

    public void setComplain_code(String complain_code) {
        this.complain_code = complain_code;
    }

    public String getComplainte_source() {
        return complainte_source;
    }

    public void setComplainte_source(String complainte_source) {
        this.complainte_source = complainte_source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComplainte_claim() {
        return complainte_claim;
    }

    public void setComplainte_claim(String complainte_claim) {
        this.complainte_claim = complainte_claim;
    }

    public String getProject_name_() {
        return project_name_;
    }

    public void setProject_name_(String project_name_) {
        this.project_name_ = project_name_;
    }

    public String getComplainte_contact_address() {
        return complainte_contact_address;
    }

    public void setComplainte_contact_address(String complainte_contact_address) {
        this.complainte_contact_address = complainte_contact_address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComplainte_person() {
        return complainte_person;
    }

    public void setComplainte_person(String complainte_person) {
        this.complainte_person = complainte_person;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Date getComplain_createdatetime() {
        return complain_createdatetime;
    }

    public void setComplain_createdatetime(Date complain_createdatetime) {
        this.complain_createdatetime = complain_createdatetime;
    }

    public String getAccept_person() {
        return accept_person;
    }

    public void setAccept_person(String accept_person) {
        this.accept_person = accept_person;
    }

    public int getComplainte_state() {
        return complainte_state;
    }

    public void setComplainte_state(int complainte_state) {
        this.complainte_state = complainte_state;
    }

    public String getComplainted_category() {
        return complainted_category;
    }

    public void setComplainted_category(String complainted_category) {
        this.complainted_category = complainted_category;
    }

    public String getComplainte_way() {
        return complainte_way;
    }

    public void setComplainte_way(String complainte_way) {
        this.complainte_way = complainte_way;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getComplainte_reason() {
        return complainte_reason;
    }

    public void setComplainte_reason(String complainte_reason) {
        this.complainte_reason = complainte_reason;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this detail;
     * getFiles behaves the same way.
     */
    public List<ComplainDetailsRecord> getComplain_details_records() {
        return complain_details_records;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes show up here.
     */
    public void setComplain_details_records(List<ComplainDetailsRecord> complain_details_records) {
        this.complain_details_records = complain_details_records;
    }

    /**
     * Static, so instances exist without an enclosing ComplaintDetail. Its four fields have no
     * annotations and are bound by the key names file_id, file_name, file_path and file_type.
     */
    public static class FilesBean implements Serializable {
        private String file_id;
        private String file_name;
        private String file_path;
        private String file_type;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }
    }
}
