/*
 * Stores and reads the last update time for each API URL as a DbApiUpdateTime row keyed by that
 * URL. getTime returns 0 when no row exists or the read fails, so callers treat that URL as never
 * updated. setTime upserts, so later saves overwrite the earlier time.
 */
package com.dorrivel.app.utils;

import com.dorrivel.app.model.db.DbApiUpdateTime;
import com.dorrivel.core.db.Db;

import org.xutils.ex.DbException;

public class ApiTimeUtils {
    public static long getTime(String apiurl) {
        try {
            DbApiUpdateTime db = Db.getDb().findById(DbApiUpdateTime.class, apiurl);
            if (db != null) {
                return db.getTime();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 保存最近更新时间
     *
     * @param apiurl
     * @param time
     */
    public static void setTime(String apiurl, long time) {
        DbApiUpdateTime db = new DbApiUpdateTime();
        db.setId(apiurl);
        db.setTime(time);
        try {
            Db.getDb().saveOrUpdate(db);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
