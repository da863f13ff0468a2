/*
 * Pages through cached rows of any model by a time field, newest first, 20 at a time. Pass null
 * for the first page.
 */
package com.dorrivel.app.utils;

import com.dorrivel.core.db.Db;

import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class BaseUtils {

    public static <T> List<T> getModels(Long lastUpdateTime, Class<T> clazz, String fieldName) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b();
            if (lastUpdateTime != null) {
                whereBuilder.and(fieldName, "<", lastUpdateTime);
            }
            // For the next page, pass the field value of the previous page's last row, since only
            // rows strictly below it are kept.
            return Db.getDb().selector(clazz).where(whereBuilder).orderBy(fieldName, true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }
}
