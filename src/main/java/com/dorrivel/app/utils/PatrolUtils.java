/*
 * Caches patrol tasks, moves them into the user's own patrols, and tracks per-equipment patrol
 * drafts. A Patrol taken by the user is copied into a MyPatrol and is removed from the general
 * list once the copy can be read back. Drafts are keyed by task id and equipment id, and the
 * status queries walk a cached MyPatrol's details, looking up one draft per equipment. Database
 * errors are printed and swallowed.
 */
package com.dorrivel.app.utils;

import com.alibaba.fastjson.JSON;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.Patrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.PatrolDraft;
import com.dorrivel.app.names.PatrolDraftStatus;
import com.dorrivel.core.db.Db;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class PatrolUtils {


    /**
     * Saves entries one by one; the loop bound comes from CollectionUtils.size, and cachePatrol
     * skips null entries.
     */
    public static void cachePatrols(List<Patrol> patrols) {
        for (int i = 0; i < CollectionUtils.size(patrols); i++) {
            Patrol patrol = patrols.get(i);
            cachePatrol(patrol);
        }
    }


    /**
     * Rows without a non-blank task id are skipped; a missing update time is filled with the
     * current time so the row still has a value to sort by in the update_time pages.
     */
    private static void cachePatrol(Patrol patrol) {
        try {
            if (patrol != null && TextUtils.isNotBlank(patrol.getTaskId())) {
                if (patrol.getUpdateTime() == null) {

                    patrol.setUpdateTime(Dater.getNowDate());
                }
                Db.getDb().saveOrUpdate(patrol);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging is delegated to BaseUtils.getModels with update_time as the cursor column.
     */
    public static List<Patrol> getPatrols(Long updateTime) {
        return BaseUtils.getModels(updateTime, Patrol.class, "update_time");
    }


    /**
     * The original patrol is deleted only after the copy can be read back by task id, so a failed
     * save leaves it in the general list.
     */
    public static void patrolToME(Patrol patrol) {
        cacheMyPatrol(patrol);
        if (patrol != null && getMyPatrol(patrol.getTaskId()) != null) {
            deletePatrol(patrol);
        }

    }

    public static void deletePatrol(Patrol patrol) {
        try {
            Db.getDb().delete(patrol);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public static void cacheMyPatrol(Patrol patrol) {
        if (patrol != null) {
            // Copies the fields by parsing the patrol's toString output as JSON into MyPatrol, so
            // the copy depends on toString producing JSON whose names match MyPatrol.
            MyPatrol myPatrol = JSON.parseObject(patrol.toString(), MyPatrol.class);
            cacheMyPatrol(myPatrol);
        }
    }


    public static void cacheMyPatrol(MyPatrol patrol) {
        try {
            if (patrol != null && TextUtils.isNotBlank(patrol.getTaskId())) {
                if (patrol.getUpdateTime() == null) {

                    patrol.setUpdateTime(Dater.getNowDate());
                }
                Db.getDb().saveOrUpdate(patrol);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    public static void cacheMyPatrols(List<MyPatrol> patrols) {
        for (int i = 0; i < CollectionUtils.size(patrols); i++) {
            MyPatrol patrol = patrols.get(i);
            cacheMyPatrol(patrol);
        }
    }

    public static MyPatrol getMyPatrol(String taskId) {
        try{
            return Db.getDb().findById(MyPatrol.class,taskId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return  null;
    }

    public static List<MyPatrol> getMyPatrols(Long updateTime) {
        return BaseUtils.getModels(updateTime, MyPatrol.class, "update_time");
    }



    public static void cacheDraft(PatrolDraft patrolDraft) {
        try{
            Db.getDb().saveOrUpdate(patrolDraft);
        }catch (DbException e ){
            e.printStackTrace();
        }
    }

    public static PatrolDraft getDraft(String taskPk, String eqPk) {
        try {
            return Db.getDb().findById(PatrolDraft.class, createDraftId(taskPk, eqPk));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * For example task t1 and equipment e9 give t1-e9, so each task holds one draft per piece of
     * equipment.
     */
    public static String createDraftId(String taskPk, String eqPk) {
        return taskPk + "-" + eqPk;
    }


    public static int getMyPatrolsSize(){
        return Db.getCount(null,MyPatrol.class,"task_id");
    }


    /**
     * Details come from the cached MyPatrol, not the object passed in, so myPatrol must already be
     * cached; otherwise cachedPatrol is null and the call throws.
     */
    public static List<PatrolDetail> getDetails(MyPatrol myPatrol){
        MyPatrol cachedPatrol=getMyPatrol(myPatrol.getTaskId());
        return ModelUtils.getTs(cachedPatrol.getDetails(),PatrolDetail.class);
    }

    /**
     * Counts the task's equipment whose draft is in UPLOAD status, with one database lookup per
     * detail; equipment without a draft is not counted.
     */
    public static int getUploadSize(MyPatrol myPatrol) {

        int count = 0;
        List<PatrolDetail> patrolDetails=getDetails(myPatrol);
        for(int i=0;i<CollectionUtils.size(patrolDetails);i++){
            PatrolDetail patrolDetail=patrolDetails.get(i);
            String taskPk = myPatrol.getTaskId();
            String eqPk = patrolDetail.getEqId();
            PatrolDraft patrolDraft = getDraft(taskPk, eqPk);
            if (patrolDraft != null && patrolDraft.getStatus() == PatrolDraftStatus.UPLOAD) {
                count++;
            }
        }

        return count;


    }


    /**
     * Collects the drafts in COMPLETE status for this task's equipment, in detail order;
     * getDraftsSubmit does the same for SUBMIT.
     */
    public static List<PatrolDraft> getDraftsComplete(MyPatrol myPatrol) {
        List<PatrolDetail> patrolDetails = getDetails(myPatrol);
        List<PatrolDraft> completeDrafts = new ArrayList<>();
        for (int i = 0; i < CollectionUtils.size(patrolDetails); i++) {
            PatrolDetail patrolDetail = patrolDetails.get(i);
            String taskPk = myPatrol.getTaskId();
            String eqPk = patrolDetail.getEqId();
            PatrolDraft patrolDraft = getDraft(taskPk, eqPk);
            if (patrolDraft != null && patrolDraft.getStatus() == PatrolDraftStatus.COMPLETE) {
                completeDrafts.add(patrolDraft);
            }
        }

        return completeDrafts;


    }

    public static List<PatrolDraft> getDraftsSubmit(MyPatrol myPatrol) {
        List<PatrolDetail> patrolDetails = getDetails(myPatrol);
        List<PatrolDraft> completeDrafts = new ArrayList<>();
        for (int i = 0; i < CollectionUtils.size(patrolDetails); i++) {
            PatrolDetail patrolDetail = patrolDetails.get(i);
            String taskPk = myPatrol.getTaskId();
            String eqPk = patrolDetail.getEqId();
            PatrolDraft patrolDraft = getDraft(taskPk, eqPk);
            if (patrolDraft != null && patrolDraft.getStatus() == PatrolDraftStatus.SUBMIT) {
                completeDrafts.add(patrolDraft);
            }
        }

        return completeDrafts;


    }
}
