/*
 * Selectable project entry that pairs a project code and name with a boxed selection flag.
 */
package com.quavifen.app.model;

public class BpmProjectBean {
    private String project_coding;
    private String project_name;
    /**
     * Boxed Boolean: the one-argument constructor leaves it null, so unboxing getSelect() in a
     * condition throws NullPointerException.
     */
    private Boolean isSelect;

    public BpmProjectBean(String project_coding, String project_name, boolean isSelect) {
        this.isSelect = isSelect;
        this.project_coding = project_coding;
        this.project_name = project_name;
    }

    public BpmProjectBean(String project_coding) {
        this.project_coding = project_coding;
    }

    public String getProject_coding() {
        return project_coding;
    }

    public void setProject_coding(String project_coding) {
        this.project_coding = project_coding;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
