/*
 * Keeps one xUtils DbManager per database file in a static map, each created lazily with the app's
 * database version and an upgrade listener that migrates older tables. getDb picks the current
 * user's file and falls back to a shared default file when no uid is known. The logged-in user
 * record (DbMe) and app version rows always live in the default file. The uid and me fields are
 * filled by getMe or cacheMe and cleared by clearMe, and getUid reads through them, which is how
 * getDb chooses the file.
 */
package com.dorrivel.core.db;

import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.utils.ApiTimeUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.model.DbAppVersion;
import com.dorrivel.core.model.DbMe;
import com.dorrivel.core.model.MeModel;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.model.Complaint;

import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.DbModelSelector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.DbModel;
import org.xutils.ex.DbException;
import org.xutils.x;

public class Db {

    /**
     * File names are this prefix, then the uid or "default", then ".db"; for example, uid "u1"
     * gives "ygj_db_u1.db".
     */
    private static final String DB_NAME_PREFIX = "ygj_db_";
    private static final String DEFAULT_DB_NAME = "default";
    private static String uid;
    private static DbMe me;
    /**
     * Keyed by the full file name; created on first use.
     */
    private static Map<String, DbManager> managers;

    public static DbManager getDb() {
        String dbName = getUid();
        if (TextUtils.isEmpty(dbName)) {
            dbName = DEFAULT_DB_NAME;
        }
        return getYgjDbByName(dbName);
    }

    private static DbManager getDefaultDb() {
        return getYgjDbByName(DEFAULT_DB_NAME);
    }

    private static DbManager getYgjDbByName(String localDbName) {
        String dbName = DB_NAME_PREFIX + localDbName + ".db";
        return getDbByName(dbName);
    }

    public static DbManager getBase01Db() {
        return getDbByName(getBaseDataDb01Name());
    }

    /**
     * Managers are built once per file name and reused after that, so the configuration below
     * applies only when a file is first opened in the process.
     */
    private static DbManager getDbByName(String dbName) {
        if (managers == null) {
            managers = new HashMap<>();
        }

        DbManager manager = managers.get(dbName);

        if (manager == null) {

            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                    .setDbName(dbName)//自定义dbName
                    .setDbVersion(CoreApp.getApp().getDbVersion())
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                            try {
                                DbManager dbManager = db;
                                //执行数据库表更改操作...
                                if (dbManager.getTable(InspectTask.class).tableIsExist()) {
                                    if (oldVersion <= 1) {
                                        updateDbInspectCategoryDescription(dbManager);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (db.getTable(Problem.class).tableIsExist()) {
                                    if (oldVersion <= 2) {
                                        updateDbProblemHandleType(db);
                                    }
                                    if (oldVersion <= 3) {
                                        updateDbProblemType(db);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }

                            try {
                                if (db.getTable(WorkTask.class).tableIsExist()) {
                                    if (oldVersion <= 4) {
                                        updateDbWorkTaskBase(WorkTask.class, db);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (db.getTable(WorkTaskSend.class).tableIsExist()) {
                                    if (oldVersion <= 4) {
                                        updateDbWorkTaskBase(WorkTaskSend.class, db);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (db.getTable(WorkTaskOutTime.class).tableIsExist()) {
                                    if (oldVersion <= 4) {
                                        updateDbWorkTaskBase(WorkTaskOutTime.class, db);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                            try {
                                // Up to version 5 the complaint cache was keyed by fk_project_id,
                                // so complaints of one project overwrote each other. It is made
                                // again keyed by pk_complain and synced in full.
                                if (db.getTable(Complaint.class).tableIsExist()) {
                                    if (oldVersion <= 5) {
                                        db.dropTable(Complaint.class);
                                        // As with the added columns, the stored time under this
                                        // key is reset to 0 together with the table change.
                                        ApiTimeUtils.setTime("14", 0L);
                                    }
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                        }


                        // Model表字段修改DB升级方法
                        private void updateDbWorkTaskBase(Class<?> clazz, DbManager db) {
                            try {
                                if (clazz.isAssignableFrom(WorkTask.class)) {
                                    db.addColumn(WorkTask.class, "class_name");
                                    ApiTimeUtils.setTime("9", 0L);
                                } else if (clazz.isAssignableFrom(WorkTaskSend.class)) {
                                    db.addColumn(WorkTaskSend.class, "class_name");
                                    ApiTimeUtils.setTime("10", 0L);
                                } else if (clazz.isAssignableFrom(WorkTaskOutTime.class)) {
                                    db.addColumn(WorkTaskOutTime.class, "class_name");
                                    ApiTimeUtils.setTime("11", 0L);
                                }
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                        }

                        protected void updateDbInspectCategoryDescription(DbManager db) {
                            try {
                                db.addColumn(InspectTask.class, "inspstan_category_description");
                                ApiTimeUtils.setTime("0", 0L);
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                        }

                        // Unlike the other column additions, the Problem columns reset no stored
                        // time.
                        protected void updateDbProblemHandleType(DbManager db) {
                            try {
                                db.addColumn(Problem.class, "handle_type");
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                        }

                        protected void updateDbProblemType(DbManager db) {
                            try {
                                db.addColumn(Problem.class, "problem_type");
                            } catch (org.xutils.ex.DbException e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // The manager is cached right after opening, so any upgrade listener work happens at
            // most once per file per process.
            manager = x.getDb(daoConfig);

            managers.put(dbName, manager);
        }

        return manager;
    }


    /**
     * Loads the single row with the fixed id from the default file only while me is null; a
     * DbException is printed and leaves me null. When a user is present, uid is refreshed from it
     * on every call.
     */
    public static DbMe getMe() {
        if (me == null) {
            try {
                me = getDefaultDb().findById(DbMe.class, getDbMeId());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (me != null) {
            uid = me.getUid();
        }

        return me;
    }

    /**
     * A null model is ignored. The model's toString() is stored under the fixed id, so
     * saveOrUpdate replaces any earlier user. uid is set in memory before the save, so it is
     * already changed even if the save throws.
     */
    public static void cacheMe(MeModel meModel) throws DbException {
        if (meModel != null) {
            me = new DbMe();
            me.setId(getDbMeId());
            me.setMe(meModel.toString());
            me.setUid(meModel.getMeUid());

            uid = me.getUid();

            getDefaultDb().saveOrUpdate(me);
        }
    }

    /**
     * Goes to the database only while uid is empty, and stays empty when no user row exists.
     */
    public static String getUid() {
        if (TextUtils.isEmpty(uid)) {
            getMe();
        }
        return uid;
    }

    /**
     * The in-memory user is cleared before the delete, so if the delete throws, the next getMe
     * reloads the row. Managers already opened for the user's file stay in the map.
     */
    public static void clearMe() throws DbException {
        me = null;
        uid = null;
        getDefaultDb().deleteById(DbMe.class, getDbMeId());
    }


    /**
     * Counts the rows whose key column equals value; count(key) skips null values of that column.
     */
    public static int getCount(Class clazz, String key, String value) {
        return getCount(WhereBuilder.b(key, "=", value), clazz, key);
    }

    /**
     * A null builder counts every row of the table. Any exception, including one from a missing
     * table or no row, returns 0. For example, (Problem.class, "handle_type", "1") selects
     * count(handle_type) as count where handle_type = 1.
     */
    public static int getCount(WhereBuilder builder, Class clazz, String selectCountValue) {
        try {
            DbModelSelector selector = getDb().selector(clazz).select("count(" + selectCountValue + ") as count");
            if (builder != null) {
                selector.where(builder);
            }

            DbModel dbModel = selector.findFirst();
            return dbModel.getInt("count");
        } catch (Exception e) {
            return 0;
        }
    }

    public static void cacheAppVersion(DbAppVersion dbAppVersion) throws DbException {
        getDefaultDb().saveOrUpdate(dbAppVersion);
    }

    /**
     * Upsert by type: an existing row for the type is reused so that saveOrUpdate updates it,
     * otherwise a new row with that type is saved.
     */
    public static void cacheAppVersion(int versionCode, String versionName, int type) throws DbException {
        DbAppVersion dbAppVersion = getAppVersion(type);

        if (dbAppVersion == null) {
            dbAppVersion = new DbAppVersion();
            dbAppVersion.setType(type);
        }

        dbAppVersion.setVersionCode(versionCode);
        dbAppVersion.setVersionName(versionName);

        cacheAppVersion(dbAppVersion);
    }

    /**
     * Returns the first row with this type, or null when there is none or the query fails.
     */
    public static DbAppVersion getAppVersion(int type) {
        try {
            return getDefaultDb().selector(DbAppVersion.class).where("type", "=", type).findFirst();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A fixed file name with no prefix or uid, so it is shared by all users.
     */
    public static String getBaseDataDb01Name() {
        return "base_data01.db";
    }


    /**
     * The fixed id keeps at most one DbMe row in the default file.
     */
    private static String getDbMeId() {
        return "1";
    }

}
