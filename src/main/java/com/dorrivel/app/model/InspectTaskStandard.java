/*
 * Describes an inspection standard that is stored in the local "inspect_task_standard" table and
 * read from JSON with fastjson. It is also Serializable, so a whole instance can be passed in Java
 * serialized form. Several of its columns share names with InspectTask: code, category, category
 * description, inspect method, performance norm, secret inquiries and specialty. The
 * secret-inquiries column is an int here but text there. The class holds data only, with getters
 * and setters that perform no checks or conversions.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "inspect_task_standard")
public class InspectTaskStandard extends BaseModel implements Serializable {

    /**
     * Fixed at 1, so Java deserialization still accepts data written before fields were added or
     * removed. Changing this value makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the id column of the local table. The class has no equals or hashCode, so two
     * instances with the same key are still distinct objects in sets and maps.
     */
    @Column(isId = true, name = "pk_inspstan")
    @JSONField(name = "pk_inspstan")
    private String pkInspstan;

    @Column(name = "inspstan_code")
    @JSONField(name = "inspstan_code")
    private String inspstanCode;

    @Column(name = "pk_crop")
    @JSONField(name = "pk_crop")
    private String pkCrop;

    @Column(name = "inspstan_category")
    @JSONField(name = "inspstan_category")
    private String inspstanCategory;

    @Column(name = "project_category")
    @JSONField(name = "project_category")
    private String projectCategory;

    @Column(name = "inspstan_usingscope")
    @JSONField(name = "inspstan_usingscope")
    private String inspstanUsingscope;

    /**
     * An int that defaults to 0, unlike the text column of the same name in InspectTask.
     */
    @Column(name = "inspstan_secretinquiries")
    @JSONField(name = "inspstan_secretinquiries")
    private int inspstanSecretinquiries;

    /**
     * The score value is text and nothing here parses it. Callers must handle blank or non-numeric
     * values themselves, as InspectTask.getTaskScoreFloat does for its own score.
     */
    @Column(name = "inspstan_scorevalue")
    @JSONField(name = "inspstan_scorevalue")
    private String inspstanScorevalue;

    /**
     * The three _pc fields are separate text columns with matching JSON keys. They are set and
     * read independently, and nothing keeps them consistent with each other.
     */
    @Column(name = "inspstan_bmjl_pc")
    @JSONField(name = "inspstan_bmjl_pc")
    private String inspstanBmjlPc;

    @Column(name = "inspstan_xmjl_pc")
    @JSONField(name = "inspstan_xmjl_pc")
    private String inspstanXmjlPc;

    @Column(name = "inspstan_dkzg_pc")
    @JSONField(name = "inspstan_dkzg_pc")
    private String inspstanDkzgPc;

    /**
     * The annotations on this field come in a different order from the others, which has no
     * effect: both names are still "update_time".
     */
    @JSONField(name = "update_time")
    @Column(name = "update_time")
    private Date updateTime;

    @Column(name = "inspstan_performance_norm")
    @JSONField(name = "inspstan_performance_norm")
    private String inspstanPerformanceNorm;//  性能规范：

    @Column(name = "inspstan_inpectmethod")
    @JSONField(name = "inspstan_inpectmethod")
    private String inspstanInpectmethod;  //检查方法

    @Column(name = "inspstan_category_description")
    @JSONField(name = "inspstan_category_description")
    private String inspstanCategoryDescription;

    @Column(name = "specialty")
    private String specialty;

    public String getInspstanCategoryDescription() {
        return inspstanCategoryDescription;
    }

    public void setInspstanCategoryDescription(String inspstanCategoryDescription) {
        this.inspstanCategoryDescription = inspstanCategoryDescription;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getInspstanBmjlPc() {
        return inspstanBmjlPc;
    }

    public void setInspstanBmjlPc(String inspstanBmjlPc) {
        this.inspstanBmjlPc = inspstanBmjlPc;
    }

    public String getInspstanCategory() {
        return inspstanCategory;
    }

    public void setInspstanCategory(String inspstanCategory) {
        this.inspstanCategory = inspstanCategory;
    }

    public String getInspstanUsingscope() {
        return inspstanUsingscope;
    }

    public void setInspstanUsingscope(String inspstanUsingscope) {
        this.inspstanUsingscope = inspstanUsingscope;
    }

    public int getInspstanSecretinquiries() {
        return inspstanSecretinquiries;
    }

    public void setInspstanSecretinquiries(int inspstanSecretinquiries) {
        this.inspstanSecretinquiries = inspstanSecretinquiries;
    }

    public String getProjectCategory() {
        return projectCategory;
    }

    public void setProjectCategory(String projectCategory) {
        this.projectCategory = projectCategory;
    }

    public String getInspstanCode() {
        return inspstanCode;
    }

    public void setInspstanCode(String inspstanCode) {
        this.inspstanCode = inspstanCode;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }

    public String getInspstanPerformanceNorm() {
        return inspstanPerformanceNorm;
    }

    public void setInspstanPerformanceNorm(String inspstanPerformanceNorm) {
        this.inspstanPerformanceNorm = inspstanPerformanceNorm;
    }

    public String getInspstanInpectmethod() {
        return inspstanInpectmethod;
    }

    public void setInspstanInpectmethod(String inspstanInpectmethod) {
        this.inspstanInpectmethod = inspstanInpectmethod;
    }

    public String getInspstanXmjlPc() {
        return inspstanXmjlPc;
    }

    public void setInspstanXmjlPc(String inspstanXmjlPc) {
        this.inspstanXmjlPc = inspstanXmjlPc;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getInspstanScorevalue() {
        return inspstanScorevalue;
    }

    public void setInspstanScorevalue(String inspstanScorevalue) {
        this.inspstanScorevalue = inspstanScorevalue;
    }

    public String getPkInspstan() {
        return pkInspstan;
    }

    public void setPkInspstan(String pkInspstan) {
        this.pkInspstan = pkInspstan;
    }

    public String getInspstanDkzgPc() {
        return inspstanDkzgPc;
    }

    public void setInspstanDkzgPc(String inspstanDkzgPc) {
        this.inspstanDkzgPc = inspstanDkzgPc;
    }


}
