/*
 * Reads and writes locally cached work-task records through the xUtils database returned by
 * Db.getDb(). WorkTask rows are told apart by the is_mine, is_delete and task_state columns: pool
 * tasks have is_mine 0 and task_state 0, while the user's own tasks have is_mine 1. The cache
 * methods store server lists with saveOrUpdate, the list getters page through the cache twenty
 * rows at a time with an optional category filter from InspectTaskUtils.setCategoryToWb, and the
 * count methods reuse the same conditions. Database errors are printed or swallowed, so callers
 * get null, a partial list or an unsaved row rather than an exception.
 */
package com.dorrivel.app.utils;

import android.database.Cursor;
import android.util.SparseArray;

import com.dorrivel.app.anno.Category;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskCategoryMap;
import com.dorrivel.app.model.WorkTaskDraft;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.names.WorkTaskStatus;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.model.ComplaintFilterCategory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class WorkTaskUtils {

    /**
     * Pages backward in time: pass the update_time of the last item shown to get up to 20 older
     * rows, newest first, or pass null to start from the newest. The category selection adds its
     * own conditions, and a DbException makes the method return null.
     */
    public static List<WorkTaskOutTime> getWorkTaskOutTimes(Long updateTime, SparseArray<InspectTaskCategory> categoryArray) {
        List<WorkTaskOutTime> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTaskOutTime.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each element is upserted on its own, so a failure on one row is printed and the loop goes on
     * with the rest.
     */
    public static void cacheWorkTaskOutTimes(List<WorkTaskOutTime> works) {
        for (int i = 0; i < CollectionUtils.size(works); i++) {
            cacheWorkTaskOutTime(works.get(i));
        }
    }

    private static void cacheWorkTaskOutTime(WorkTaskOutTime workTaskOutTime) {
        if (workTaskOutTime != null) {
            try {
                Db.getDb().saveOrUpdate(workTaskOutTime);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Upserts each sent task one by one, like cacheWorkTaskOutTimes.
     */
    public static void cacheMySendWorkTask(List<WorkTaskSend> works) {
        for (int i = 0; i < CollectionUtils.size(works); i++) {
            cacheWorkTaskSend(works.get(i));
        }
    }

    private static void cacheWorkTaskSend(WorkTaskSend workTaskSend) {
        if (workTaskSend != null) {
            try {
                Db.getDb().saveOrUpdate(workTaskSend);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Marks every task as the user's own before saving. getMyWorkPools and getCompleteTasks then
     * find it through is_mine = 1, and the pool queries, which require is_mine = 0, leave it out.
     */
    public static void cacheMyWorkPools(List<WorkTask> works) {
        for (int i = 0; i < CollectionUtils.size(works); i++) {
            WorkTask workTask = works.get(i);
            workTask.setIsMine(1);
            cacheWorkPool(workTask);
        }
    }

    public static void cacheWorkPools(List<WorkTask> works) {
        for (int i = 0; i < CollectionUtils.size(works); i++) {
            // A pool task the user ignored keeps its local is_delete flag (clearWorkPools leaves it).
            WorkTask old = BaseDataUtils.getWorkTaskClass(works.get(i).getPkDetailsId());
            // A task not yet cached starts with is_delete 0, so it appears in getWorkPools. For a
            // cached task, the stored flag replaces whatever value the server list carried.
            works.get(i).setIsDelete(old == null ? 0 : old.getIsDelete());
            cacheWorkPool(works.get(i));
        }
    }


    /**
     * Single-row upsert that both cacheMyWorkPools and cacheWorkPools end in. A null task is
     * ignored.
     */
    public static void cacheWorkPool(WorkTask workTask) {
        if (workTask != null) {
            try {
                Db.getDb().saveOrUpdate(workTask);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public static void cacheWorkOutTime(WorkTaskOutTime workTask){
        if (workTask != null) {
            try {
                Db.getDb().saveOrUpdate(workTask);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns pool tasks only: not ignored (is_delete 0), not the user's (is_mine 0) and
     * task_state 0. Paging and ordering work as in getWorkTaskOutTimes.
     */
    public static List<WorkTask> getWorkPools(Long updateTime, SparseArray<InspectTaskCategory> categoryArray) {
        List<WorkTask> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            wb.and("is_delete", "=", "0");
            wb.and("is_mine", "=", "0");
            wb.and("task_state", "=", "0");
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTask.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pages forward instead. It returns rows with a create_time above the given value, oldest
     * first, so passing the newest create_time already shown returns up to 20 tasks created since
     * then.
     */
    public static List<WorkTask> getWorkPoolsByCreateTime(Long updateTime, SparseArray<InspectTaskCategory> categoryArray) {
        List<WorkTask> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("create_time", ">", updateTime);
            }
            wb.and("is_delete", "=", "0");
            wb.and("is_mine", "=", "0");
            wb.and("task_state", "=", "0");
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTask.class).where(wb).orderBy("create_time", false).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Lists the user's own tasks in the WorkTaskStatus.COMPLETE state. The conditions match
     * getCompleteWorkTaskBaseWhereBuilder, so the list agrees with getCompleteWorkTaskSize.
     */
    public static List<WorkTask> getCompleteTasks(Long updateTime, SparseArray<InspectTaskCategory> categoryArray){
        List<WorkTask> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            wb.and("is_delete", "=", "0");
            wb.and("is_mine", "=", "1");
            wb.and(WhereBuilder.b("task_state", "=", WorkTaskStatus.COMPLETE));
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTask.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<WorkTask> getMyWorkPools(Long updateTime, SparseArray<InspectTaskCategory> categoryArray) {
        List<WorkTask> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            wb.and("is_delete", "=", "0");
            wb.and("is_mine", "=", "1");
            // The three ORed states sit in their own builder, so they join the AND chain as one
            // group. Written as plain or() calls on wb, they would loosen the is_mine and
            // is_delete conditions instead.
            wb.and(WhereBuilder.b("task_state", "=", 1).or("task_state", "=", 2).or("task_state", "=", 7));
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTask.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sent tasks have no state or ownership filter; only the time cursor and the category
     * selection narrow them.
     */
    public static List<WorkTaskSend> getSendWorkTask(Long updateTime, SparseArray<InspectTaskCategory> categoryArray){
        List<WorkTaskSend> result = null;
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            InspectTaskUtils.setCategoryToWb(wb, categoryArray);
            result = Db.getDb().selector(WorkTaskSend.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts rows that match getMyWorkPools' conditions, with no category filter and no 20-row
     * limit.
     */
    public static int getWaitWorkTaskSize() {
        return Db.getCount(getWaitWorkTaskBaseWhereBuilder(), WorkTask.class, "task_state");
    }

    /**
     * Public so callers can extend the same base conditions; getWaitWorkTaskSize relies on it as
     * well.
     */
    public static WhereBuilder getWaitWorkTaskBaseWhereBuilder() {
        WhereBuilder wb = WhereBuilder.b("is_mine", "=", "1");
        wb.and("is_delete", "=", "0");
        wb.and(WhereBuilder.b("task_state", "=", 1).or("task_state", "=", 2).or("task_state", "=", 7));
        return wb;
    }

    public static int getCompleteWorkTaskSize(){
        return Db.getCount(getCompleteWorkTaskBaseWhereBuilder(), WorkTask.class, "task_state");
    }

    public static WhereBuilder getCompleteWorkTaskBaseWhereBuilder(){
        WhereBuilder wb = WhereBuilder.b("is_mine", "=", "1");
        wb.and("is_delete", "=", "0");
        wb.and("task_state", "=", WorkTaskStatus.COMPLETE);
        return wb;
    }

    /**
     * A null builder means no filter, so every cached sent task is counted.
     */
    public static int getSendWorkTaskSize(){
        return Db.getCount(null, WorkTaskSend.class, "task_state");
    }

    /**
     * Counts every cached draft row.
     */
    public static int getUpdateSize(){
        return Db.getCount(null, WorkTaskDraft.class, "id");
    }

    /**
     * Builds one filter-menu section from the distinct non-blank values of one column. Only the
     * fk_project_id and service_type columns produce entries; any other column gives an empty
     * list.
     */
    public static List<InspectTaskCategory> getCategorys(String categoryName, String field, String tableName, String condition) {
        List<InspectTaskCategory> categorys = null;
        try {
            categorys = new ArrayList();
            // The condition is appended straight after the table name, so it must be empty or
            // begin with a space, for example " where ...".
            String sql = "select distinct " + field + " from " + tableName + condition;
            Cursor cursor = Db.getDb().execQuery(sql);
            while (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex(field));
                if (TextUtils.isNotBlank(value)) {
                    if (field.equals("fk_project_id")) {//查询小区
                        // A project id with no cached Project is dropped, so the menu shows only
                        // projects that have a name to display.
                        Project project = BaseDataUtils.getProject(value);
                        if (project != null) {
                            categorys.add(new InspectTaskCategory(categoryName, project.getProjectName(), field, value));
                        }
                    } else if (field.equals("service_type")) {
                        categorys.add(new InspectTaskCategory(categoryName, getWorkTaskServiceType(value), field, value));
                    }
                }
            }
            cursor.close();
        } catch (Exception e) { }
        return categorys;
    }

    //投诉分类查询
    public static List<ComplaintFilterCategory> getComplaintCategorys(String categoryName, String field, String tableName, String condition) {
        // Runs the same distinct-value query as getCategorys but keeps every non-blank value of
        // any column, with no name lookup. Errors are logged, and the list built so far is
        // returned.
        List<ComplaintFilterCategory> categorys = null;
        try {
            categorys = new ArrayList();
            String sql = "select distinct " + field + " from " + tableName + condition;
            Cursor cursor = Db.getDb().execQuery(sql);
            while (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex(field));
                if (TextUtils.isNotBlank(value)) {
                    categorys.add(new ComplaintFilterCategory(categoryName, field, value));
                }
            }
            cursor.close();
        } catch (Exception e) {
            LogUtil.e("db="+e.getMessage());
        }
        return categorys;
    }


    private static String getRepairClassName(RepairClass repairClass){
        return repairClass == null ? "" : repairClass.getClassName();
    }

    /**
     * Turns the three known service-type codes into display labels; any other code yields an empty
     * label. Callers pass only non-blank values, because a switch on a null string throws.
     */
    private static String getWorkTaskServiceType(String serviceType) {
        String result = "";
        switch (serviceType) {
            case "serviceCateOne":
                result = "户内维修";
                break;
            case "serviceCateTwo":
                result = "公共区域";
                break;
            case "serviceCateThree":
                result = "公共区域非维修";
                break;
        }
        return result;
    }

    public static WorkTaskCategoryMap getCategoryMap(String tableName, String condition) {
        Field[] declaredFields = WorkTaskCategoryMap.class.getDeclaredFields();
        WorkTaskCategoryMap map = new WorkTaskCategoryMap();
        for (int i = 0; i < declaredFields.length; i++) {
            try {
                Field field = declaredFields[i];
                String fieldName = field.getName();
                // Drops the last character of the field name, so a field named serviceTypes gives
                // serviceType before it is converted to a column name.
                fieldName = fieldName.substring(0, fieldName.length() - 1);
                fieldName = TextUtils.filedNameToDbFieldName(fieldName);
                field.setAccessible(true);
                Category annotation = field.getAnnotation(Category.class);
                // A field without @Category makes annotation null; the exception that follows is
                // caught below, and that field keeps its default value.
                String name = annotation.value();
                field.set(map, getCategorys(name, fieldName, tableName, condition));
            } catch (Exception e) {
            }
        }
        return map;
    }

    /**
     * Deletes only visible pool rows. Tasks the user ignored (is_delete not 0) and the user's own
     * tasks survive, which is what lets cacheWorkPools carry the ignored flag over.
     */
    public static void clearWorkPools(){
        try {
            WhereBuilder wb = WhereBuilder.b();
            wb.and("is_delete", "=", "0");
            wb.and("is_mine", "=", "0");
            wb.and("task_state", "=", "0");
            Db.getDb().delete(WorkTask.class,wb);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
