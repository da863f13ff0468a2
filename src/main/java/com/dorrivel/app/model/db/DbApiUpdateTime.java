/*
 * Row of db_api_update_time keyed by id; time is a long with no unit fixed here, and it reads as 0
 * until it is set.
 */
package com.dorrivel.app.model.db;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 各接口最近一次同步的时间，id 为接口的编号
 */
@Table(name = "db_api_update_time")
public class DbApiUpdateTime extends BaseModel {
    @Column(name = "id", isId = true)
    private String id;
    @Column(name = "time")
    private long time;

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
