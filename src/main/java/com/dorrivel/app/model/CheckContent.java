/*
 * Bundles a module id and name with a TaskContent.SubjectBean and one of its ContentsBean entries,
 * and adds three independent boolean flags for selection, showing the selection control and
 * hiding. The constructor fills the four data fields, while the flags start false and change only
 * through their setters, so a new instance is unselected, has no selection control shown and is
 * not hidden.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class CheckContent implements Serializable {
    /**
     * Read and written only through isSelect() and setSelect(boolean), so under JavaBean naming
     * its property name is "select".
     */
    private boolean isSelect;

    private String moduleId;
    private String modularname;
    private TaskContent.SubjectBean subjectBean;
    private TaskContent.SubjectBean.ContentsBean contentsBean;

    public CheckContent(String moduleId, String modularname, TaskContent.SubjectBean subjectBean, TaskContent.SubjectBean.ContentsBean contentsBean) {
        this.moduleId = moduleId;
        this.modularname = modularname;
        this.subjectBean = subjectBean;
        this.contentsBean = contentsBean;
    }

    private boolean hidden;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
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

    public TaskContent.SubjectBean getSubjectBean() {
        return subjectBean;
    }

    public void setSubjectBean(TaskContent.SubjectBean subjectBean) {
        this.subjectBean = subjectBean;
    }

    public TaskContent.SubjectBean.ContentsBean getContentsBean() {
        return contentsBean;
    }

    public void setContentsBean(TaskContent.SubjectBean.ContentsBean contentsBean) {
        this.contentsBean = contentsBean;
    }




    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    /**
     * Declared after its accessors, which Java allows; like the other two flags it starts false
     * until setShowSelect(true) runs.
     */
    private boolean isShowSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
