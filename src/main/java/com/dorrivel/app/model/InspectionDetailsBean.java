/*
 * Bundles a module id and module name with one subject, one contents item and one record into a
 * single object. The three beans are typed from classes nested in InspectionDetailsModuler.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the three nested bean types are also
 * Serializable, or their fields are null. No serialVersionUID is declared, so the default one
 * changes whenever this class changes.
 */
public class InspectionDetailsBean implements Serializable {
    private  String moduleId;
    private  String modularname;
    private  InspectionDetailsModuler.ModulerBean.SubjectBean subjectBean;
    private  InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean contentsBean;
    private  InspectionDetailsModuler.RecordBean recordBean;

    /**
     * The only constructor takes all five values. There is no no-argument constructor, and no
     * argument is checked, so any of them may be null.
     */
    public InspectionDetailsBean(String moduleId, String modularname, InspectionDetailsModuler.ModulerBean.SubjectBean subjectBean, InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean contentsBean, InspectionDetailsModuler.RecordBean recordBean) {
        this.moduleId = moduleId;
        this.modularname = modularname;
        this.subjectBean = subjectBean;
        this.contentsBean = contentsBean;
        this.recordBean = recordBean;
    }

    /**
     * Getters and setters hand over the stored objects themselves, so changes made through a
     * returned bean also affect this one.
     */
    public InspectionDetailsModuler.RecordBean getRecordBean() {
        return recordBean;
    }

    public void setRecordBean(InspectionDetailsModuler.RecordBean recordBean) {
        this.recordBean = recordBean;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModularname() {
        return modularname;
    }

    public void setModularname(String modularname) {
        this.modularname = modularname;
    }

    public InspectionDetailsModuler.ModulerBean.SubjectBean getSubjectBean() {
        return subjectBean;
    }

    public void setSubjectBean(InspectionDetailsModuler.ModulerBean.SubjectBean subjectBean) {
        this.subjectBean = subjectBean;
    }

    public InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean getContentsBean() {
        return contentsBean;
    }

    public void setContentsBean(InspectionDetailsModuler.ModulerBean.SubjectBean.ContentsBean contentsBean) {
        this.contentsBean = contentsBean;
    }
}
