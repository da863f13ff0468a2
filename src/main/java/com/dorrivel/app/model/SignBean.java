/*
 * Maps one row of the xUtils table sign_bean onto three annotated fields and extends BaseModel.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "sign_bean")
public class SignBean extends BaseModel {

    /**
     * isId makes fk_project_ the table's id column, so each value identifies at most one row.
     */
    @Column(name = "fk_project_", isId = true)
    private String fk_project_;

    /**
     * An int, so a row saved without a value stores 0.
     */
    @Column(name = "sign_action_")
    private int sign_action_;

    /**
     * The commit time is stored as a String. The column names in these annotations, not the Java
     * field names, define the schema.
     */
    @Column(name = "sign_commitTime_")
    private String sign_commitTime_;


    public String getFk_project_() {
        return fk_project_;
    }

    public void setFk_project_(String fk_project_) {
        this.fk_project_ = fk_project_;
    }

    public int getSign_action_() {
        return sign_action_;
    }

    public void setSign_action_(int sign_action_) {
        this.sign_action_ = sign_action_;
    }

    public String getSign_commitTime_() {
        return sign_commitTime_;
    }

    public void setSign_commitTime_(String sign_commitTime_) {
        this.sign_commitTime_ = sign_commitTime_;
    }
}
