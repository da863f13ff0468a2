package com.quavifen.app.utils;

import android.util.SparseArray;

import com.dorrivel.app.model.InspectTaskCategory;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.quavifen.app.model.Complaint;

import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Static helpers over the local complaint cache (table complaint), filled by the home screen's
 * complaint sync. A DbException is printed and turned into null, never thrown to the caller.
 */
public class ComplaintUtils {

    /** complainte_state of a complaint waiting to be handled (投诉处理). */
    private static final int STATE_WAIT_HANDLE = 2;

    public static void cacheComplaints(List<Complaint> complaints) {
        // Each complaint is saved on its own, so a failure on one does not stop the rest.
        for (int i = 0; i < CollectionUtils.size(complaints); i++) {
            Complaint complaint = complaints.get(i);
            if (complaint != null) {
                try {
                    Db.getDb().saveOrUpdate(complaint);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One page of at most 20 complaints in one state, newest first. Pass null for the first page,
     * then the creation time (ms) of the oldest complaint already shown.
     */
    public static List<Complaint> getComplaints(Long createTime, int state, SparseArray<InspectTaskCategory> categoryMap) {
        try {
            WhereBuilder wb = WhereBuilder.b();
            if (createTime != null) {
                wb.and("complain_createdatetime", "<", createTime);
            }
            wb.and("complainte_state", "=", state);
            InspectTaskUtils.setCategoryToWb(wb, categoryMap);
            return Db.getDb().selector(Complaint.class).where(wb).orderBy("complain_createdatetime", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getWaitHandleSize() {
        return Db.getCount(WhereBuilder.b("complainte_state", "=", STATE_WAIT_HANDLE), Complaint.class, "complainte_state");
    }
}
