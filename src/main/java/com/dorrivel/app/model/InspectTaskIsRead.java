/*
 * Keeps a per-task read flag in its own "inspect_task_is_read" table, keyed by the same pk_task as
 * InspectTask. The flag is stored apart from the task rows and is matched to a task only through
 * that key.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "inspect_task_is_read")
public class InspectTaskIsRead extends BaseModel {

    @Column(isId = true, name = "pk_task")
    private String pkTask;

    // 是否读取
    @Column(name = "is_read")
    private int isRead;

    public String getPkTask() {
        return pkTask;
    }

    public void setPkTask(String pkTask) {
        this.pkTask = pkTask;
    }

    /**
     * A new instance holds 0. This class does not define which nonzero value means read.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
