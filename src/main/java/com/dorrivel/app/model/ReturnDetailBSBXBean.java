/*
 * Holds a visit-task key plus two text values, details_content and repair_content, through plain
 * accessors with no checks. The two content fields are declared after the methods that use them,
 * which Java allows.
 */
package com.dorrivel.app.model;

public class ReturnDetailBSBXBean {
    private String pk_visit_task;

    public String getPk_visit_task() {
        return pk_visit_task;
    }

    public void setPk_visit_task(String pk_visit_task) {
        this.pk_visit_task = pk_visit_task;
    }

    public String getDetails_content() {
        return details_content;
    }

    public void setDetails_content(String details_content) {
        this.details_content = details_content;
    }

    public String getRepair_content() {
        return repair_content;
    }

    public void setRepair_content(String repair_content) {
        this.repair_content = repair_content;
    }

    private String details_content;
    private String repair_content;
}
