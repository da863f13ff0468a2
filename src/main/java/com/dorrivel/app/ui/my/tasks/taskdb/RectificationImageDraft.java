/*
 * Maps one row of the xUtils table rectification_image_draft. Each row is keyed by file_id and
 * linked to other drafts through pk_abarbeitung and pk_abarbeitung_detail, with a details text
 * column.
 */
package com.dorrivel.app.ui.my.tasks.taskdb;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 图片信息数文件
 */
@Table(name = "rectification_image_draft")
public class RectificationImageDraft {
    /**
     * Primary key. There is one row per file_id, so each row stands for a single file.
     */
    @Column(name = "file_id", isId = true)
    private String file_id;
    /**
     * Neither link column is an id, so many image rows may share the same pk_abarbeitung or
     * pk_abarbeitung_detail.
     */
    @Column(name = "pk_abarbeitung")
    private String pk_abarbeitung;
    @Column(name = "pk_abarbeitung_detail")
    private String pk_abarbeitung_detail;
    @Column(name = "details")
    private String details;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getPk_abarbeitung() {
        return pk_abarbeitung;
    }

    public void setPk_abarbeitung(String pk_abarbeitung) {
        this.pk_abarbeitung = pk_abarbeitung;
    }

    public String getPk_abarbeitung_detail() {
        return pk_abarbeitung_detail;
    }

    public void setPk_abarbeitung_detail(String pk_abarbeitung_detail) {
        this.pk_abarbeitung_detail = pk_abarbeitung_detail;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
