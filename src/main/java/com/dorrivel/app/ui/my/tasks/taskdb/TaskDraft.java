/*
 * Maps one row of the xUtils table task_draft, one per pk_checkproject, extending BaseModel. It
 * holds four text columns whose getters and setters store and return the values unchanged.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//继承一个Base的Sql的model类
@Table(name = "task_draft")
public class TaskDraft extends BaseModel {
    /**
     * Primary key, so each pk_checkproject has at most one task draft row.
     */
    @Column(name = "pk_checkproject", isId = true)
    private String pk_checkproject;
    /**
     * All four data columns are plain strings and read back as null until set.
     */
    @Column(name = "data_wj")
    private String data_wj;
    @Column(name = "data_hg")
    private String data_hg;
    @Column(name = "data_bhg")
    private String data_bhg;
    @Column(name = "data_bsj")
    private String data_bsj;


    public String getPk_checkproject() {
        return pk_checkproject;
    }

    public void setPk_checkproject(String pk_checkproject) {
        this.pk_checkproject = pk_checkproject;
    }

    public String getData_wj() {
        return data_wj;
    }

    public void setData_wj(String data_wj) {
        this.data_wj = data_wj;
    }

    public String getData_hg() {
        return data_hg;
    }

    public void setData_hg(String data_hg) {
        this.data_hg = data_hg;
    }

    public String getData_bhg() {
        return data_bhg;
    }

    public void setData_bhg(String data_bhg) {
        this.data_bhg = data_bhg;
    }

    public String getData_bsj() {
        return data_bsj;
    }

    public void setData_bsj(String data_bsj) {
        this.data_bsj = data_bsj;
    }
}
