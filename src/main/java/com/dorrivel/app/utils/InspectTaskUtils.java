/*
 * Keeps a local database cache of inspection tasks, inspection standards, drafts and read markers,
 * and answers the paged list and count queries the screens need. A list query starts from one of
 * the state-based WhereBuilder factories, adds an update-time cursor and the user's selected
 * category filters through setCategoryToWb, then returns at most 20 rows, newest first. The count
 * methods reuse the same factories, so each total matches the state filter of its list. Category
 * choices are built by reflecting over the fields of InspectTaskCategoryMap and collecting
 * distinct non-blank column values. Database errors are caught inside each method and come back as
 * null, false, 0 or a partial result.
 */
package com.dorrivel.app.utils;

import android.database.Cursor;
import android.util.SparseArray;

import com.dorrivel.app.anno.Category;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.InspectTaskIsRead;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskType;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.LogUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class InspectTaskUtils {
    /**
     * Saves each task one at a time through cacheInspectTask, so a failure on one row is only
     * printed and the remaining rows are still written; a blank list does nothing.
     */
    public static void cacheInspectTasks(List<InspectTask> inspectTasks) {
        if (CollectionUtils.isNotBlank(inspectTasks)) {
            for (int i = 0; i < inspectTasks.size(); i++) {
                InspectTask inspectTask = inspectTasks.get(i);
                cacheInspectTask(inspectTask);
            }
        }
    }


    /**
     * Inserts the task or overwrites the row with the same primary key; database errors are
     * printed and swallowed, so callers get no signal that the save failed.
     */
    public static void cacheInspectTask(InspectTask inspectTask) {
        try {
            Db.getDb().saveOrUpdate(inspectTask);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /*******    获取关注的任务 *********/
    public static List<InspectTask> getFollowInspectTasks(Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {

        WhereBuilder whereBuilder = getFollowTaskBaseWhereBuilder();
        return getBaseInspectTasks(whereBuilder, updateTime, inspectTaskCategories);

    }

    /*******    获取完成的任务 *********/
    public static List<InspectTask> getCompleteInspectTasks(Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {

        WhereBuilder whereBuilder = getCompleteTaskBaseWhereBuilder();
        return getBaseInspectTasks(whereBuilder, updateTime, inspectTaskCategories);

    }

    /*******    获取待整改的任务 *********/
    public static List<InspectTask> getWaitCorrectInspectTasks(Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {
        WhereBuilder whereBuilder = getWaitCorrectTaskBaseWhereBuilder();
        return getBaseInspectTasks(whereBuilder, updateTime, inspectTaskCategories);

    }


    /*******    获取待接受的任务 *********/
    public static List<InspectTask> getWaitHandleInspectTasks(Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {
        WhereBuilder whereBuilder = getWaitHandleTaskBaseWhereBuilder();
        return getBaseInspectTasks(whereBuilder, updateTime, inspectTaskCategories);

    }


    /**
     * Shared page query for the task lists. The builder passed in is changed in place: when
     * updateTime is given it gains update_time < updateTime, then the category filters. Rows are
     * ordered by update_time descending and capped at 20, so passing the update time of the last
     * row of one page fetches the next older page, and a null updateTime gives the first page.
     * Returns null on a database error.
     */
    public static List<InspectTask> getBaseInspectTasks(WhereBuilder whereBuilder, Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {
        try {
            if (updateTime != null) {
                whereBuilder.and("update_time", "<", updateTime);
            }
            setCategoryToWb(whereBuilder, inspectTaskCategories);
            return Db.getDb().selector(InspectTask.class).where(whereBuilder).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds filter choices from the distinct non-blank values of one column of
     * inspect_task_standard; each choice is built from categoryName, the value, the column name
     * and the value again, so setCategoryToWb can later filter on that column. Any exception is
     * swallowed and whatever was collected so far is returned, possibly an empty list.
     */
    public static List<InspectTaskCategory> getStandardCategorys(String categoryName, String dbFieldName) {
        List<InspectTaskCategory> inspectTaskCategories = null;
        try {
            inspectTaskCategories = new ArrayList<>();
            Cursor cursor = Db.getDb().execQuery("select distinct " + dbFieldName + " from inspect_task_standard");
            while (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex(dbFieldName));
                if (TextUtils.isNotBlank(value)) {
                    InspectTaskCategory inspectTaskCategory = new InspectTaskCategory(categoryName, value, dbFieldName, value);
                    inspectTaskCategories.add(inspectTaskCategory);
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return inspectTaskCategories;
    }

    /**
     * Same as getStandardCategorys, but the table name is "inspect_task" with tableName appended
     * directly to it.
     */
    public static List<InspectTaskCategory> getCategorys(String categoryName, String dbFieldName, String tableName) {
        List<InspectTaskCategory> inspectTaskCategories = null;
        try {
            inspectTaskCategories = new ArrayList<>();
            Cursor cursor = Db.getDb().execQuery("select distinct " + dbFieldName + " from inspect_task" + tableName);
            while (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex(dbFieldName));
                if (TextUtils.isNotBlank(value)) {
                    InspectTaskCategory inspectTaskCategory = new InspectTaskCategory(categoryName, value, dbFieldName, value);
                    inspectTaskCategories.add(inspectTaskCategory);
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return inspectTaskCategories;
    }

    /**
     * Fills each declared field of InspectTaskCategoryMap with a category list. Each field name
     * loses its last character before conversion to a column name, so a field named areas is
     * looked up as area, and the field's Category annotation supplies the label. A field that
     * fails, such as one without that annotation, is skipped by the per-field catch and keeps its
     * default value while the other fields are still filled.
     */
    public static InspectTaskCategoryMap getCategoryMap(String tableName) {
        Field[] fields = InspectTaskCategoryMap.class.getDeclaredFields();
        InspectTaskCategoryMap inspectTaskCategoryMap = new InspectTaskCategoryMap();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                String fieldName = field.getName();
                fieldName = fieldName.substring(0, fieldName.length() - 1);
                String dbFieldName = TextUtils.filedNameToDbFieldName(fieldName);
                field.setAccessible(true);
                List<InspectTaskCategory> data = getCategorys(field.getAnnotation(Category.class).value(), dbFieldName, tableName);
                field.set(inspectTaskCategoryMap, data);
            } catch (Exception e) {
            }
        }
        return inspectTaskCategoryMap;
    }

    /**
     * Same reflection pass as getCategoryMap, but the choices come from inspect_task_standard
     * through getStandardCategorys.
     */
    public static InspectTaskCategoryMap getStandardCategoryMap() {
        Field[] fields = InspectTaskCategoryMap.class.getDeclaredFields();
        InspectTaskCategoryMap inspectTaskCategoryMap = new InspectTaskCategoryMap();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                String fieldName = field.getName();
                fieldName = fieldName.substring(0, fieldName.length() - 1);
                String dbFieldName = TextUtils.filedNameToDbFieldName(fieldName);
                field.setAccessible(true);
                List<InspectTaskCategory> data = getStandardCategorys(field.getAnnotation(Category.class).value(), dbFieldName);
                field.set(inspectTaskCategoryMap, data);
            } catch (Exception e) {
            }
        }
        return inspectTaskCategoryMap;
    }


    /**
     * Each factory returns a fresh builder, because callers such as getBaseInspectTasks add
     * conditions to it; a shared instance would pile up filters across queries.
     */
    public static WhereBuilder getWaitHandleTaskBaseWhereBuilder() {
        WhereBuilder whereBuilder = WhereBuilder.b();
        whereBuilder.and("task_state", "=", InspectTaskType.WAIT_HANDLE);
        return whereBuilder;
    }

    private static WhereBuilder getWaitCorrectTaskBaseWhereBuilder() {
        WhereBuilder whereBuilder = WhereBuilder.b();
        whereBuilder.and("task_state", "=", InspectTaskType.WAIT_CORRECT);
        return whereBuilder;
    }

    private static WhereBuilder getCompleteTaskBaseWhereBuilder() {
        WhereBuilder whereBuilder = WhereBuilder.b();
        whereBuilder.and("task_state", "=", InspectTaskType.COMPLETE);
        return whereBuilder;
    }

    /**
     * Matches tasks awaiting correction whose fk_taskuser is the current user while
     * task_currentuser_pk is someone else. UserUtils.getMe must return a user here, since its key
     * is read without a null check.
     */
    private static WhereBuilder getFollowTaskBaseWhereBuilder() {
        WhereBuilder whereBuilder = WhereBuilder.b();
        whereBuilder.and("task_state", "=", InspectTaskType.WAIT_CORRECT);
        whereBuilder.and("fk_taskuser", "=", UserUtils.getMe().getPkUser());
        whereBuilder.and("task_currentuser_pk", "<>", UserUtils.getMe().getPkUser());
        return whereBuilder;
    }


    /**
     * Counts use the same base builders as the list queries but without the update-time or
     * category filters, so they report the full total for each state.
     */
    public static int getWaitHandleTaskSize() {
        return Db.getCount(getWaitHandleTaskBaseWhereBuilder(), InspectTask.class, "task_state");
    }

    public static int getWaitCorrectTaskSize() {
        return Db.getCount(getWaitCorrectTaskBaseWhereBuilder(), InspectTask.class, "task_state");
    }

    public static int getCompleteTaskSize() {
        return Db.getCount(getCompleteTaskBaseWhereBuilder(), InspectTask.class, "task_state");
    }


    public static int getFollowTaskSize() {
        return Db.getCount(getFollowTaskBaseWhereBuilder(), InspectTask.class, "task_state");
    }

    /**
     * Counts drafts still in EDIT status.
     */
    public static int getDraftSize() {
        WhereBuilder whereBuilder = WhereBuilder.b();
        whereBuilder.and("status", "=", InspectTaskDraftStatus.EDIT);
        return Db.getCount(whereBuilder, InspectDraft.class, "id");
    }

    /**
     * Counts drafts in either NOT_SUBMIT or NOT_UPLOAD status, the same two-status filter as
     * getInspectDraftsUnsync; any exception yields 0.
     */
    public static int getUploadSize() {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("status", "=", InspectTaskDraftStatus.NOT_SUBMIT);
            whereBuilder.or("status", "=", InspectTaskDraftStatus.NOT_UPLOAD);
            return Db.getCount(whereBuilder, InspectDraft.class, "id");
        } catch (Exception e) {

        }
        return 0;
    }


    /**
     * Turns the selected categories into conditions. Choices are grouped by database column: a
     * column with one choice adds column = value, and a column with several adds a bracketed OR
     * group, all joined with AND. For example area A, area B and level 1 give (area = A OR area =
     * B) AND level = 1. Null or empty input leaves the builder unchanged.
     */
    public static void setCategoryToWb(WhereBuilder whereBuilder, SparseArray<InspectTaskCategory> inspectTaskCategories) {
        if (inspectTaskCategories != null && inspectTaskCategories.size() > 0) {
            HashMap<String, List<InspectTaskCategory>> theCategorys = new HashMap<>();
            for (int i = 0; i < inspectTaskCategories.size(); i++) {
                // SparseArray keys need not be contiguous, so the loop walks by index and reads
                // each value back through its key.
                int key = inspectTaskCategories.keyAt(i);
                InspectTaskCategory inspectTaskCategory = inspectTaskCategories.get(key);
                List<InspectTaskCategory> ccs = theCategorys.get(inspectTaskCategory.getDbField());
                if (ccs == null) {
                    ccs = new ArrayList<>();
                    theCategorys.put(inspectTaskCategory.getDbField(), ccs);
                }
                ccs.add(inspectTaskCategory);
            }
            Set<String> keys = theCategorys.keySet();
            if (CollectionUtils.isNotBlank(keys)) {
                for (String s : keys) {
                    List<InspectTaskCategory> ccs = theCategorys.get(s);
                    if (CollectionUtils.isNotBlank(ccs)) {
                        if (ccs.size() == 1) {
                            InspectTaskCategory inspectTaskCategory = ccs.get(0);
                            whereBuilder.and(inspectTaskCategory.getDbField(), "=", inspectTaskCategory.getValue());
                        } else {
                            WhereBuilder wb = WhereBuilder.b();
                            for (int i = 0; i < ccs.size(); i++) {
                                InspectTaskCategory inspectTaskCategory = ccs.get(i);
                                wb.or(inspectTaskCategory.getDbField(), "=", inspectTaskCategory.getValue());
                            }
                            whereBuilder.and(wb);
                        }
                    }
                }
            }
        }

    }


    /**
     * Stamps the draft with the current time before saving, so every save refreshes its update
     * time; any failure returns false instead of throwing.
     */
    public static boolean cacheDraft(InspectDraft inspectDraft) {
        try {
            inspectDraft.setUpdateTime(System.currentTimeMillis());
            Db.getDb().saveOrUpdate(inspectDraft);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Looks up the draft under the id createDraftId builds from the same status and inspection id;
     * a database error gives null.
     */
    public static InspectDraft getInspectDraft(int status, String inspecId) {
        try {
            return Db.getDb().findById(InspectDraft.class, createDraftId(status, inspecId));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean deleteDraft(InspectDraft inspectDraft) {
        try {
            Db.getDb().delete(inspectDraft);
            return true;
        } catch (DbException e) {
            LogUtil.w(e);
        }
        return false;
    }

    /**
     * For example status 2 and inspection id abc give 2-draft-abc, so one inspection can hold a
     * separate draft for each status.
     */
    public static String createDraftId(int status, String inspecId) {
        return status + "-draft-" + inspecId;
    }


    /**
     * True only when a read marker is found under the task's key with isRead equal to 1; any
     * exception during the lookup or the read gives false.
     */
    public static boolean isRead(InspectTask inspectTask) {
        try {
            InspectTaskIsRead inspectTaskIsRead = Db.getDb().findById(InspectTaskIsRead.class, inspectTask.getPkTask());
            return inspectTaskIsRead.getIsRead() == 1;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Writes the marker value 1 that isRead checks for, under the task's primary key; errors are
     * swallowed.
     */
    public static void cacheIsRead(InspectTask inspectTask) {
        try {
            InspectTaskIsRead inspectTaskIsRead = new InspectTaskIsRead();
            inspectTaskIsRead.setIsRead(1);
            inspectTaskIsRead.setPkTask(inspectTask.getPkTask());
            Db.getDb().saveOrUpdate(inspectTaskIsRead);
        } catch (Exception e) {

        }
    }

    /**
     * True when the current user's key equals the task's getTaskRectifyuserPk value; any
     * exception, such as having no current user, gives false.
     */
    public static boolean isCorrectComplete(InspectTask inspectTask) {
        try {
            return UserUtils.getMe().getPkUser().equals(inspectTask.getTaskRectifyuserPk());
        } catch (Exception e) {

        }
        return false;
    }
    /**
     * True when the current user equals the task's fk_taskuser, or when that task user is also the
     * rectify user; a null task user makes the second test throw, and the catch turns that into
     * false.
     */
    public static boolean isCorrectOk(InspectTask inspectTask) {
        try {
            return UserUtils.getMe().getPkUser().equals(inspectTask.getFkTaskuser())||inspectTask.getFkTaskuser().equals(inspectTask.getTaskRectifyuserPk());
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Returns the same drafts that getUploadSize counts, those in NOT_SUBMIT or NOT_UPLOAD status;
     * any exception gives null.
     */
    public static List<InspectDraft> getInspectDraftsUnsync() {
        try {
            return Db.getDb().selector(InspectDraft.class).where("status", "=", InspectTaskDraftStatus.NOT_SUBMIT).or("status", "=", InspectTaskDraftStatus.NOT_UPLOAD).findAll();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Returns the cached task, or null on any exception; the update methods below rely on it.
     */
    public static InspectTask getInspectTask(String pkTask) {
        try {
            return Db.getDb().findById(InspectTask.class, pkTask);
        } catch (Exception e) {

        }
        return null;
    }


    public static void cacheStandards(List<InspectTaskStandard> inspectTaskStandards) {
        if (CollectionUtils.isNotBlank(inspectTaskStandards)) {
            for (int i = 0; i < inspectTaskStandards.size(); i++) {
                InspectTaskStandard mapRespond = inspectTaskStandards.get(i);
                cacheStandard(mapRespond);
            }
        }
    }


    public static void cacheStandard(InspectTaskStandard inspectTaskStandard) {
        try {
            Db.getDb().saveOrUpdate(inspectTaskStandard);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts every cached standard, with no filter.
     */
    public static int getStandardSize() {
        return Db.getCount(null, InspectTaskStandard.class, "pk_inspstan");
    }


    /**
     * 获取检查标准
     *
     * @param updateTime            查询的最大的更新时间
     * @param inspectTaskCategories 分类条件
     */
    public static List<InspectTaskStandard> getStandards(Long updateTime, SparseArray<InspectTaskCategory> inspectTaskCategories) {
        try {
            // Pages standards the same way getBaseInspectTasks pages tasks but without a state
            // filter: update_time below the cursor when given, then the category filters, newest
            // first, 20 rows per page.
            WhereBuilder whereBuilder = WhereBuilder.b();
            if (updateTime != null) {
                whereBuilder.and("update_time", "<", updateTime);
            }
            setCategoryToWb(whereBuilder, inspectTaskCategories);
            return Db.getDb().selector(InspectTaskStandard.class).where(whereBuilder).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static InspectTaskStandard getInspectStandard(String standardPk) {
        try {
            return Db.getDb().findById(InspectTaskStandard.class, standardPk);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 修改检查任务为巡查完成状态
     */
    public static void updateTaskState(String taskPk, int actionState) {
        // Each update method reloads the task, sets a new state and the current update time, and
        // saves it, and the fresh time moves the task to the top of the newest-first lists. taskPk
        // must name a cached task, because a null result from getInspectTask makes the next line
        // throw.
        InspectTask inspectTask = getInspectTask(taskPk);
        inspectTask.setTaskState(InspectTaskType.COMPLETE);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    /**
     * 订单为待四级巡查状态
     */
    public static void updateFourInspect(String taskPk, int actionState) {
        InspectTask inspectTask = getInspectTask(taskPk);
        inspectTask.setTaskState(40);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    /**
     * 订单为待五级巡查状态
     */
    public static void updateFiveInspect(String taskPk, int actionState) {
        InspectTask inspectTask = getInspectTask(taskPk);
        inspectTask.setTaskState(50);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    /**
     * 订单为待六级巡查状态
     */
    public static void updateSixInspect(String taskPk, int actionState) {
        InspectTask inspectTask = getInspectTask(taskPk);
        inspectTask.setTaskState(60);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    public static void updateCorrectInspect(String taskPk, int actionState) {
        InspectTask inspectTask = getInspectTask(taskPk);
        // Puts the task back into the state that getWaitCorrectTaskSize and
        // getWaitCorrectInspectTasks select.
        inspectTask.setTaskState(InspectTaskType.WAIT_CORRECT);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    public static void updateTaskStateToSend(String taskPk, int actionState) {
        InspectTask inspectTask = getInspectTask(taskPk);
        inspectTask.setTaskState(InspectTaskType.SEND);
        inspectTask.setUpdateTime(Dater.getNowDate());
        cacheInspectTask(inspectTask);
    }

    /**
     * Splits a comma-separated list of picture paths and drops blank pieces, so "a.jpg,,b.jpg"
     * gives a.jpg and b.jpg. Null or blank input gives an empty list, never null.
     */
    public static List<String> getPics(String pics) {
        ArrayList<String> photos = new ArrayList<>();
        if (TextUtils.isNotBlank(pics)) {
            String[] strs = pics.split(",");
            if (strs != null) {
                if (strs.length > 0) {
                    for (String photo : strs) {
                        if (TextUtils.isNotBlank(photo)) {
                            photos.add(photo);
                        }
                    }
                }
            }

        }
        return photos;
    }

}
