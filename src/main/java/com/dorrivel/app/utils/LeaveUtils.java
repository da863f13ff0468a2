/*
 * Caches leave requests and leave approvals in the local database and reads them back in pages of
 * 20, newest create_time first, with a create_time cursor for older pages. Leave type names come
 * from Dict rows: getLeaveTypes lists the entries whose parent is vacationType, and getLeaveType
 * maps a code to its name. Errors are printed or swallowed and show up as null returns.
 */
package com.dorrivel.app.utils;

import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Leave;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class LeaveUtils {


    /**
     * Saves entries one by one through cacheLeave, which skips null entries and only prints
     * database errors.
     */
    public static void cacheLeaves(List<Leave> leaves) {
        for (int i = 0; i < CollectionUtils.size(leaves); i++) {
            Leave leave = leaves.get(i);
            cacheLeave(leave);
        }
    }


    private static void cacheLeave(Leave leave) {
        try {
            if (leave != null) {
                Db.getDb().saveOrUpdate(leave);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passing the create_time of the last row of one page returns the next older 20 rows; a null
     * cursor starts from the newest. A database error gives null.
     */
    public static List<Leave> getLeaves(Long updateTime) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b();
            if (updateTime != null) {
                whereBuilder.and("create_time", "<", updateTime);
            }
            return Db.getDb().selector(Leave.class).where(whereBuilder).orderBy("create_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }



    public static List<Dict> getLeaveTypes(){
        try{
            return  Db.getDb().selector(Dict.class).where("dict_parent","=","vacationType").findAll();
        }catch (Exception e){

        }
        return null;
    }

    /**
     * Finds the first Dict row with the given code; an unknown code gives an empty string, while
     * an exception gives null.
     */
    public static String getLeaveType(String value){
        try{
            Dict dict=Db.getDb().selector(Dict.class).where("dict_code","=",value).findFirst();
            return getDictName(dict);
        }catch (Exception e){

        }
        return null;
    }

    private static String getDictName(Dict dict){
        return dict==null?"":dict.getDictName();
    }






    public static void cacheLeaveApprovals(List<LeaveApproval> leaves) {
        for (int i = 0; i < CollectionUtils.size(leaves); i++) {
            LeaveApproval leave = leaves.get(i);
            cacheLeaveApproval(leave);
        }
    }


    private static void cacheLeaveApproval(LeaveApproval leave) {
        try {
            if (leave != null) {
                Db.getDb().saveOrUpdate(leave);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Pages approvals exactly like getLeaves, by create_time descending, 20 rows at a time.
     */
    public static List<LeaveApproval> getLeaveApprovals(Long updateTime) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b();
            if (updateTime != null) {
                whereBuilder.and("create_time", "<", updateTime);
            }
            return Db.getDb().selector(LeaveApproval.class).where(whereBuilder).orderBy("create_time", true).limit(20).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteLeaveApproval(LeaveApproval leaveApproval) {
        try{
            Db.getDb().delete(leaveApproval);
        }catch (DbException e){
            e.printStackTrace();
        }
    }

    /**
     * Counts every cached approval, with no filter.
     */
    public static int getLeaveApprovalsSize() {
        return Db.getCount(null, LeaveApproval.class, "pk_leave");
    }
}
