/*
 * Read-only mapping of the yjwy_fmdata_rm table keyed by rm_id; only the name is exposed to
 * callers.
 */
package com.dorrivel.app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 房间，来自基础数据库 base_data01
 */
@Table(name = "yjwy_fmdata_rm")
public class Room {
    @Column(name = "rm_id", isId = true)
    private String rmId;
    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }
}
