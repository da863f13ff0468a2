/*
 * Holds a status id and name, built through its only constructor, together with a selection flag
 * that setSelect toggles.
 */
package com.quavifen.app.model;

import com.dorrivel.core.model.BaseModel;

public class FilterStatus extends BaseModel {
    private String pk_pk_status_id;
    private String pk_status_name;

    private boolean isSelect;

    /**
     * The only constructor takes both values, so there is no no-argument way to create one. The
     * selection flag is left false.
     */
    public FilterStatus(String pk_pk_status_id, String pk_status_name) {
        this.pk_pk_status_id = pk_pk_status_id;
        this.pk_status_name = pk_status_name;
    }

    public String getPk_pk_status_id() {
        return pk_pk_status_id;
    }

    public void setPk_pk_status_id(String pk_pk_status_id) {
        this.pk_pk_status_id = pk_pk_status_id;
    }

    public String getPk_status_name() {
        return pk_status_name;
    }

    public void setPk_status_name(String pk_status_name) {
        this.pk_status_name = pk_status_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
