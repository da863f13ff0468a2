/*
 * Local database access for problem records, their details and drafts, through the shared Db
 * handle and xUtils. Save methods insert or update by primary key and print any DbException. Read
 * methods return null on that error, so callers must handle null as well as an empty list. The two
 * list queries page 20 rows at a time, using the last row's timestamp as the cursor for the next
 * call. getCategoryMap fills a category map by reflection from distinct column values in the
 * problem table.
 */
package com.dorrivel.app.utils;

import android.database.Cursor;
import android.util.SparseArray;

import com.dorrivel.app.anno.Category;
import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.model.InspectTaskCategoryMap;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDetail;
import com.dorrivel.app.model.ProblemDraft;
import com.dorrivel.app.names.ProblemDraftStatus;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ProblemUtils {

    /**
     * Each element is saved on its own, so a failure on one is printed and the loop goes on;
     * cacheProblem skips null elements.
     */
    public static void cacheProblems(List<Problem> problems) {
        for (int i = 0; i < CollectionUtils.size(problems); i++) {
            cacheProblem(problems.get(i));
        }
    }

    public static void cacheProblem(Problem problem) {
        if(problem!=null){
            try {
                Db.getDb().saveOrUpdate(problem);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        
    }

    /**
     * Pages newest-first by update_time, since the true passed to orderBy asks for descending
     * order. Pass null for the first page, then the update_time of the last row returned: if a
     * page ends at 1000, the next call gets rows below 1000. InspectTaskUtils.setCategoryToWb adds
     * the category filter.
     */
    public static List<Problem> getProblems(Long updateTime, int state, SparseArray<InspectTaskCategory> categoryMap) {
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (updateTime != null) {
                wb.and("update_time", "<", updateTime);
            }
            wb.and("state", "=", state);
            InspectTaskUtils.setCategoryToWb(wb, categoryMap);
            return Db.getDb().selector(Problem.class).where(wb).orderBy("update_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pages oldest-first by create_time: pass null first, then the create_time of the last row
     * returned to get the next 20 newer rows.
     */
    public static List<Problem> getProblemsByCreateTime(Long createTime, int state, SparseArray<InspectTaskCategory> categoryMap) {
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (createTime != null) {
                wb.and("create_time", ">", createTime);
            }
            wb.and("state", "=", state);
            InspectTaskUtils.setCategoryToWb(wb, categoryMap);
            return Db.getDb().selector(Problem.class).where(wb).orderBy("create_time", false).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void cacheProblemDetail(ProblemDetail problemDetail) {
        try {
            Db.getDb().saveOrUpdate(problemDetail);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static ProblemDetail getProblemDetail(String id) {
        try {
            return Db.getDb().findById(ProblemDetail.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ProblemDraft getDraft(String id) {
        try {
            return Db.getDb().findById(ProblemDraft.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void cacheDraft(ProblemDraft problemDraft) {
        try {
            Db.getDb().saveOrUpdate(problemDraft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every draft whose status is anything but UPLOAD.
     */
    public static List<ProblemDraft> getDrafts() {
        try {
            return Db.getDb().selector(ProblemDraft.class).where("status", "<>", ProblemDraftStatus.UPLOAD).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getProblemSize(int states) {
        return Db.getCount(WhereBuilder.b().and("state", "=", states), Problem.class, "state");
    }

    /**
     * Each declared field of InspectTaskCategoryMap gets its own list. The field's Category
     * annotation gives the display name, its trimmed name gives the column, and currentWhere
     * filters the rows.
     */
    public static InspectTaskCategoryMap getCategoryMap(String currentWhere) {
        Field[] fields = InspectTaskCategoryMap.class.getDeclaredFields();
        InspectTaskCategoryMap categoryMap = new InspectTaskCategoryMap();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                String catName = field.getName();
                // field names end in one extra character that the db column does not have
                String dbFieldName = TextUtils.filedNameToDbFieldName(catName.substring(0, catName.length()-1));
                // Lets set write to private fields.
                field.setAccessible(true);
                // A field without the Category annotation throws here; the empty catch leaves that
                // field at its default and moves on to the next one.
                field.set(categoryMap, getCategorys(field.getAnnotation(Category.class).value(), dbFieldName, currentWhere));
            }catch (Exception e){

            }
        }
        return categoryMap;
    }

    /**
     * Wraps each non-blank distinct value of column catCode as a category whose display value and
     * code are the same string. currentWhere is appended right after the table name, so it must
     * begin with a space, as in " where state = 1". Any error is swallowed, and the list keeps
     * what was added before it.
     */
    public static List<InspectTaskCategory> getCategorys(String catname, String catCode, String currentWhere) {
        List<InspectTaskCategory> list = null;
        try {
            list = new ArrayList<InspectTaskCategory>();
            Cursor cursor = Db.getDb().execQuery("select distinct " + catCode + " from problem" + currentWhere);
            while (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex(catCode));
                if (TextUtils.isNotBlank(value)) {
                    list.add(new InspectTaskCategory(catname, value, catCode, value));
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Returns true also when no row has that id; it returns false only when the database throws.
     */
    public static boolean removeProblemById(String problemcode) {
        try {
            Problem problem = Db.getDb().findById(Problem.class, problemcode);
            if (problem != null) {
                Db.getDb().delete(problem);
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

}
