/*
 * Keeps at most one weather result in the local database: caching deletes all stored rows before
 * saving the new one, and reading returns the first row or null.
 */
package com.dorrivel.app.utils;

import com.dorrivel.app.weather.WeatherQuery;
import com.dorrivel.core.db.Db;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class WeatherUtils {

    public static void cacheWeather(WeatherQuery query) {
        if (query != null) {
            try {
                // Because the table is cleared first, a save that then fails leaves no weather
                // stored.
                Db.getDb().delete(WeatherQuery.class);
                Db.getDb().saveOrUpdate(query);
            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }

    public static WeatherQuery getWeather() {

        try {
            WhereBuilder builder = WhereBuilder.b();
            builder.and("state", "=", android.R.attr.type);
            return Db.getDb().selector(WeatherQuery.class).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }
}
