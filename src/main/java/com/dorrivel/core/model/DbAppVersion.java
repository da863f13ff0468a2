package com.dorrivel.core.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Last known version of one downloadable part, one row per type.
 */
@Table(name = "db_app_version")
public class DbAppVersion extends BaseModel {
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "type")
    private int type;
    @Column(name = "version_code")
    private int versionCode;
    @Column(name = "version_name")
    private String versionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
