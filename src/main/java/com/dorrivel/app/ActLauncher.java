/*
 * Static navigation helpers that start the app's screens from an existing Activity. Each public
 * method builds an explicit Intent for one target screen. It packs the arguments as extras: model
 * toString() strings, fastjson JSON strings, Serializable or Parcelable objects, or primitives. It
 * then starts the screen either plainly or for a result with a fixed request code that comes back
 * to the calling Activity's onActivityResult. A few launchers first fetch or check something: an
 * inspect task, work task details, base data or camera permission. These show the BaseActivity
 * loading indicator while waiting and open the screen only from the callback. Some data travels
 * outside the intent, through the InspectTaskUtils and BaseDataUtils caches and the ShareUtil
 * "my_patrol" value, so those writes must happen before the target screen reads them.
 */
package com.dorrivel.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.zxing.client.android.CaptureAct;
import com.dorrivel.app.api.BaseDataAPI;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.AddVisitProblemBean;
import com.dorrivel.app.model.AddVisitRepairBean;
import com.dorrivel.app.model.AuthBean;
import com.dorrivel.app.model.BaseData;
import com.dorrivel.app.model.BaseUser;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.FeedbackBean;
import com.dorrivel.app.model.InspectTask;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.app.model.MyPatrol;
import com.dorrivel.app.model.PatrolDetail;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.ProductInspectionTaskDetailsBean;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RecificationTasks;
import com.dorrivel.app.model.RectificationDeails;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.model.UserTag;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskDetail;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskSend;
import com.dorrivel.app.ui.EqDetailActivity;
import com.dorrivel.app.ui.ExceptionActivity;
import com.dorrivel.app.ui.FeedbackDetailsActivity;
import com.dorrivel.app.ui.FeedbackListActivity;
import com.dorrivel.app.ui.LoginActivity;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.app.ui.OpenPageActivity;
import com.dorrivel.app.ui.ProjectActivity;
import com.dorrivel.app.ui.SignActivity;
import com.dorrivel.app.ui.WelcomeActivity;
import com.dorrivel.app.ui.WorkTrackActivity;
import com.dorrivel.app.ui.auth.AuthDetailsActivity;
import com.dorrivel.app.ui.auth.AuthListActivity;
import com.dorrivel.app.ui.camera.CameraActivity;
import com.dorrivel.app.ui.camera.PictureDrawActivity;
import com.dorrivel.app.ui.camera.PictureDrawForSystemCameraActivity;
import com.dorrivel.app.ui.inspect.CreateInspectTaskActivity;
import com.dorrivel.app.ui.inspect.FollowManActivity;
import com.dorrivel.app.ui.inspect.InspectTaskCompleteDetailActivity;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.ProblemsActivity;
import com.dorrivel.app.ui.inspect.ReformCompleteActivity;
import com.dorrivel.app.ui.inspect.ReformDetailActivity;
import com.dorrivel.app.ui.inspect.SelectStandardActivity;
import com.dorrivel.app.ui.inspect.WaitHandleSendActivity;
import com.dorrivel.app.ui.inspect.correct.InspectTaskCorrectCompleteActivity;
import com.dorrivel.app.ui.inspect.correct.InspectTaskCorrectOkActivity;
import com.dorrivel.app.ui.inspect.correct.InspectTaskUnqulliedActivity;
import com.dorrivel.app.ui.inspect.standard.InspectStandardCorrectActivity;
import com.dorrivel.app.ui.inspect.standard.InspectStandardOkActivity;
import com.dorrivel.app.ui.inspect.standard.StandardDetailActivity;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCompleteActivity;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleCorrectActivity;
import com.dorrivel.app.ui.inspect.waithandle.WaitHandleDetailActivity;
import com.dorrivel.app.ui.leave.AddLeaveActivity;
import com.dorrivel.app.ui.leave.LeaveListHomeActivity;
import com.dorrivel.app.ui.leave.approval.AccessLeaveActivity;
import com.dorrivel.app.ui.leave.approval.LeaveApprovalHomeActivity;
import com.dorrivel.app.ui.leave.approval.RefuseVacationActivity;
import com.dorrivel.app.ui.my.AboutActivity;
import com.dorrivel.app.ui.my.EditNameActivity;
import com.dorrivel.app.ui.my.EditPasswordActivity;
import com.dorrivel.app.ui.my.FeedbackActivity;
import com.dorrivel.app.ui.my.MyAccountActivity;
import com.dorrivel.app.ui.my.MyActivity;
import com.dorrivel.app.ui.my.MyEvaluateTagActivity;
import com.dorrivel.app.ui.my.SortSettingActivity;
import com.dorrivel.app.ui.my.TestListActivity;
import com.dorrivel.app.ui.my.tasks.ChangeTheExamineeActivity;
import com.dorrivel.app.ui.my.tasks.CheckContentActivity;
import com.dorrivel.app.ui.my.tasks.CheckContentListActivity;
import com.dorrivel.app.ui.my.tasks.CheckedContentActivity;
import com.dorrivel.app.ui.my.tasks.CompleteRectifiactionActivity;
import com.dorrivel.app.ui.my.tasks.InspectionProjectActivity;
import com.dorrivel.app.ui.my.tasks.InspectionProjectDetailsActivity;
import com.dorrivel.app.ui.my.tasks.InspectionProjectTransferActivity;
import com.dorrivel.app.ui.my.tasks.ProductInspectionTasksActivity;
import com.dorrivel.app.ui.my.tasks.ProductInspectionTasksDetailsActivity;
import com.dorrivel.app.ui.my.tasks.RectificationDetailActivity;
import com.dorrivel.app.ui.my.tasks.RectificationListActivity;
import com.dorrivel.app.ui.my.tasks.RectificationTransferActivity;
import com.dorrivel.app.ui.my.tasks.ResultActivity;
import com.dorrivel.app.ui.my.tasks.SelectCharactersActivity;
import com.dorrivel.app.ui.my.tasks.SignatureActivity;
import com.dorrivel.app.ui.my.tasks.TransferActivity;
import com.dorrivel.app.ui.patrol.EquipmentActivity;
import com.dorrivel.app.ui.patrol.MaintainActivity;
import com.dorrivel.app.ui.patrol.MaintainCompleteDetailActivity;
import com.dorrivel.app.ui.patrol.MaintainCompleteDetailActivityNew;
import com.dorrivel.app.ui.patrol.MaintainDetailActivity;
import com.dorrivel.app.ui.patrol.PatrolsHomeActivity;
import com.dorrivel.app.ui.problem.AddProblemActivity;
import com.dorrivel.app.ui.problem.ProblemCompleteActivity;
import com.dorrivel.app.ui.problem.ProblemDetailActivity;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;
import com.dorrivel.app.ui.temp.ImagePagerActivity;
import com.dorrivel.app.ui.visit.AddVisitProblemActivity;
import com.dorrivel.app.ui.visit.AddVisitRepairActivity;
import com.dorrivel.app.ui.visit.ChangeCustomerActivity;
import com.dorrivel.app.ui.visit.CreateVisitFormActivity;
import com.dorrivel.app.ui.visit.CustomerVisitActivity;
import com.dorrivel.app.ui.visit.PaymentActivity;
import com.dorrivel.app.ui.visit.ReturnVisitDetailsActivity;
import com.dorrivel.app.ui.visit.ReturnVisitListActivity;
import com.dorrivel.app.ui.visit.VisitDetailsActivity;
import com.dorrivel.app.ui.visit.VisitListActivity;
import com.dorrivel.app.ui.worktask.AcceptWorkTaskActivity;
import com.dorrivel.app.ui.worktask.AddFeedBackActivity;
import com.dorrivel.app.ui.worktask.AddRepairClassActivity;
import com.dorrivel.app.ui.worktask.AddRepairManActivity;
import com.dorrivel.app.ui.worktask.BaseTaskDetailActivity;
import com.dorrivel.app.ui.worktask.CompleteTaskDetailActivity;
import com.dorrivel.app.ui.worktask.CompleteWorkTaskActivity;
import com.dorrivel.app.ui.worktask.CreateWorkTaskActivity;
import com.dorrivel.app.ui.worktask.MyWorkDetailActivity;
import com.dorrivel.app.ui.worktask.OutTimeTaskDetailActivity;
import com.dorrivel.app.ui.worktask.RefuseWorkTaskActivity;
import com.dorrivel.app.ui.worktask.RepairScoreActivity;
import com.dorrivel.app.ui.worktask.RepairSignActivity;
import com.dorrivel.app.ui.worktask.ReportActivity;
import com.dorrivel.app.ui.worktask.SendTaskDetailActivity;
import com.dorrivel.app.ui.worktask.SendUserActivity;
import com.dorrivel.app.ui.worktask.SendWorkTaskActivity;
import com.dorrivel.app.ui.worktask.WorkOrderProcessActivity;
import com.dorrivel.app.ui.worktask.WorkPoolDetailActivity;
import com.dorrivel.app.ui.worktask.WorkTaskCancelActivity;
import com.dorrivel.app.ui.worktask.WorkTaskHomeActivity;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.ActUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.model.ComplaintDetail;
import com.quavifen.app.ui.complaint.AaddAccessoryActivity;
import com.quavifen.app.ui.complaint.AddAccessoryActivity;
import com.quavifen.app.ui.complaint.AddProjectPersonActivity;
import com.quavifen.app.ui.complaint.ApproveActivity;
import com.quavifen.app.ui.complaint.CitySelectActivity;
import com.quavifen.app.ui.complaint.ComplaintCategoryActivity;
import com.quavifen.app.ui.complaint.ComplaintCategorySonActivity;
import com.quavifen.app.ui.complaint.ComplaintHomeActivity;
import com.quavifen.app.ui.complaint.CountersignActivity;
import com.quavifen.app.ui.complaint.HandleComplaintActivity;
import com.quavifen.app.ui.complaint.HandleWaitActivity;
import com.quavifen.app.ui.complaint.NewAddActivity;
import com.quavifen.app.ui.complaint.SelectPersonActivity;
import com.quavifen.app.ui.complaint.SelectProjectActivity;
import com.quavifen.app.ui.complaint.VisitActivity;
import com.quavifen.app.ui.complaint.WaitComplaintDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every member is static, so callers reach it as ActLauncher.someAct(activity,
 * ...) and must route the request codes below in their own onActivityResult.
 */
public class ActLauncher {

    /**
     * Shows msg as a short Toast on act; the fetching launchers use it to surface the server
     * message when a callback reports a failing status instead of opening a screen.
     */
    private static void toast(Activity act, String msg) {
        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false for any Activity that is not a BaseActivity, because only BaseActivity exposes
     * the loading indicator; otherwise it reports that activity's own state.
     */
    private static boolean isLoadingShow(Activity act) {
        boolean b = false;
        if (act instanceof BaseActivity) {
            b = ((BaseActivity) act).isLoadingShow();
        }
        return b;
    }

    /**
     * Shows the BaseActivity loading indicator; for any other Activity subclass the call does
     * nothing, so the fetching launchers still work there, only without visible feedback.
     */
    private static void loadingShow(Activity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).loadingShow();
        }
    }

    /**
     * Counterpart of loadingShow with the same instanceof guard; each fetching launcher calls it
     * on both the success and the failure path, so a callback that returns leaves the indicator
     * hidden.
     */
    private static void loadingHidden(Activity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).loadingHidden();
        }
    }

    /**
     * Class-only shortcut: builds the explicit intent through getIntent and delegates, so a result
     * launch without extras still gets the right-in transition.
     */
    private static void startActForResult(Activity act, Class cls, int requestCode) {
        Intent intent = getIntent(act, cls);
        startActForResult(act, intent, requestCode);
    }

    /**
     * All animated result launches pass through here: the activity is started first, then
     * ActUtils.actRightIn is applied to act. The requestCode is passed through unchanged, so
     * launchers that share a value (5 for most inspect screens, 10 for the patrol screens) report
     * back under the same code.
     */
    private static void startActForResult(Activity act, Intent intent, int requestCode) {
        startActForResultNoAnim(act, intent, requestCode);
        ActUtils.actRightIn(act);
    }

    /**
     * Plain launch of a screen that needs no extras, with the right-in transition.
     */
    private static void startAct(Activity act, Class cls) {
        startAct(act, getIntent(act, cls));
    }

    /**
     * Plain launch of a prepared intent: the start call comes first and the transition call after
     * it, the same order as the result variant.
     */
    private static void startAct(Activity act, Intent intent) {
        startActNoAnim(act, intent);
        ActUtils.actRightIn(act);
    }

    /**
     * Same as startAct except that ActUtils.actLeftIn is applied instead of actRightIn; in this
     * class only CheckContentActLeft goes through it.
     */
    private static void startActLeft(Activity act, Intent intent) {
        startActNoAnim(act, intent);
        ActUtils.actLeftIn(act);
    }

    private static void startActForResultNoAnim(Activity act, Class cls, int requestCode) {
        Intent intent = getIntent(act, cls);
        startActForResultNoAnim(act, intent, requestCode);
    }

    /**
     * The only place that calls startActivityForResult; it applies no transition, so callers that
     * want one add it after this returns.
     */
    private static void startActForResultNoAnim(Activity act, Intent intent, int requestCode) {
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Class-only plain launch without any transition.
     */
    private static void startActNoAnim(Activity act, Class cls) {
        Intent intent = getIntent(act, cls);
        startActNoAnim(act, intent);
    }

    /**
     * Every launcher builds its intent here, so each launch names its target class explicitly and
     * none depends on intent filters.
     */
    private static Intent getIntent(Context context, Class cls) {
        return new Intent(context, cls);
    }

    /**
     * The only place that calls startActivity.
     */
    private static void startActNoAnim(Activity act, Intent intent) {
        act.startActivity(intent);
    }

    public static void welcomeAct(Activity act) {
        startAct(act, WelcomeActivity.class);
    }

    public static void mainAct(Activity act) {
        startAct(act, MainActivity.class);
    }

    /**
     * The type extra is put only when type is non-null, so a null leaves the key absent and a
     * receiver reading it with getIntExtra gets its own default instead of a boxed null.
     */
    public static void inspectTaskHomeActNew(Activity act, Integer type) {
        Intent intent = getIntent(act, InspectTaskHomeActivity.class);
        if(null != type) {
            intent.putExtra("type", type);
        }
        startAct(act, intent);
    }

    /**
     * Opens the pending inspect task detail, preferring the InspectTask cached by
     * InspectTaskUtils. The cached copy is used only when it has both the inspection method and
     * the performance norm text. If the task is missing or either text is empty, the detail is
     * fetched from the server, cached, and then shown. Both paths send the task's toString() under
     * inspect_task and start the screen for result code 5.
     */
    public static void WaitHandleDetailAct(final Activity act, String taskId) {
        // Shown before the cache lookup so that both branches end with loadingHidden; on the
        // cached branch it is hidden again right away.
        loadingShow(act);
        InspectTask inspectTask = InspectTaskUtils.getInspectTask(taskId);
        // Example: a cached task whose method text is filled but whose norm text is empty still
        // takes this branch and is fetched again.
        if(null == inspectTask || TextUtils.isEmpty(inspectTask.getInspstanInpectmethod()) || TextUtils.isEmpty(inspectTask.getInspstanPerformanceNorm())) {
            new InspectTaskAPI().getTaskDetail(taskId, new ModelCallBack<InspectTask>() {
                @Override
                public void callBack(int s, String msg, InspectTask inspectTask) {
                    loadingHidden(act);
                    if(isCodeOk(s)) {
                        // Caching before the launch means a later call for the same taskId takes
                        // the cached branch, as long as the fetched task carries both texts.
                        InspectTaskUtils.cacheInspectTask(inspectTask);
                        Intent intent = getIntent(act, WaitHandleDetailActivity.class);
                        intent.putExtra("inspect_task", inspectTask.toString());
                        startActForResult(act, intent, 5);
                    } else {
                        // A failing status only shows the message; no screen opens and the cache
                        // is left as it was.
                        toast(act, msg);
                    }
                }
            });
        } else {
            loadingHidden(act);
            Intent intent = getIntent(act, WaitHandleDetailActivity.class);
            intent.putExtra("inspect_task", inspectTask.toString());
            startActForResult(act, intent, 5);
        }
    }

    /**
     * Unlike WaitHandleDetailAct this always fetches and never writes to InspectTaskUtils, so it
     * neither uses nor refreshes the cache; it opens the same screen with the same extra and
     * request code 5.
     */
    public static void inspectTaskDetailAct(final Activity act, String taskId) {
        loadingShow(act);
        new InspectTaskAPI().getTaskDetail(taskId, new ModelCallBack<InspectTask>() {
            @Override
            public void callBack(int s, String msg, InspectTask inspectTask) {
                loadingHidden(act);
                if(isCodeOk(s)) {
                    Intent intent = getIntent(act, WaitHandleDetailActivity.class);
                    intent.putExtra("inspect_task", inspectTask.toString());
                    startActForResult(act, intent, 5);
                } else {
                    toast(act, msg);
                }
            }
        });
    }

    /**
     * The task travels as its toString() text under inspect_task, so the receiver must rebuild it
     * from that string; a null inspectTask throws NullPointerException here before anything
     * starts.
     */
    public static void waitHandleCompleteAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, WaitHandleCompleteActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * Same packing as the completion launcher but for the correction screen; its result also
     * arrives under request code 5.
     */
    public static void waitHandleCorrectAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, WaitHandleCorrectActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * Opens WaitHandleCompleteActivity with the same extra and request code as
     * waitHandleCompleteAct, so callers can use either.
     */
    public static void inspectTaskCompleteAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, WaitHandleCompleteActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * Opens WaitHandleCorrectActivity exactly as waitHandleCorrectAct does.
     */
    public static void inspectTaskCorrectAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, WaitHandleCorrectActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * The send screen also reports under code 5, so a caller's code-5 branch receives results from
     * the complete, correct, send and standard screens alike.
     */
    public static void inspectTaskSendAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, WaitHandleSendActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * The problem list depends on the problem types held in the BaseDataUtils cache. When that
     * collection is empty, the whole base data set is downloaded and cached first, and the screen
     * opens from the callback. Otherwise the screen opens at once with no network call.
     */
    public static void problemsAct(final Activity act) {
        if(CollectionUtils.isEmpty(BaseDataUtils.getProTypes())) {
            loadingShow(act);
            new BaseDataAPI().down(
                    new ModelCallBack<BaseData>() {
                        @Override
                        public void callBack(int s, String msg, BaseData baseData) {
                            if(isCodeOk(s)) {
                                // The base data is cached before problemActBase runs, so the list
                                // screen finds the problem types when it starts.
                                BaseDataUtils.cacheBaseData(baseData);
                                problemActBase(act);
                            } else {
                                toast(act, msg);
                            }
                            // Hidden after the branch has run: on success the list screen has
                            // already been launched, and on failure the toast is shown first.
                            loadingHidden(act);
                        }
                    }
            );
        } else {
            problemActBase(act);
        }
    }

    /**
     * Shared tail of both problemsAct paths; the list screen reports back under request code 4.
     */
    private static void problemActBase(Activity act) {
        Intent intent = getIntent(act, ProblemsActivity.class);
        startActForResult(act, intent, 4);
    }

    public static void reformDetailAct(Activity act) {
        startAct(act, getIntent(act, ReformDetailActivity.class));
    }

    public static void reformCompleteAct(Activity act) {
        startAct(act, getIntent(act, ReformCompleteActivity.class));
    }

    /**
     * The standard travels as text under inspect_task_standard and reports under code 5, like the
     * task-level inspect screens.
     */
    public static void standardDetailAct(Activity act, InspectTaskStandard standard) {
        Intent intent = getIntent(act, StandardDetailActivity.class);
        intent.putExtra("inspect_task_standard", standard.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * Unlike the nullable type used by the inspect and patrol home launchers, tag is a primitive
     * and is therefore always present in the intent.
     */
    public static void workTaskHomeAct(Activity act, int tag) {
        Intent intent = getIntent(act, WorkTaskHomeActivity.class);
        intent.putExtra("tag", tag);
        startAct(act, intent);
    }

    public static void workFormProcessAct(Activity act) {
        startAct(act, getIntent(act, WorkOrderProcessActivity.class));
    }

    /**
     * Regular work task variant: the WorkTask text goes under work_task with no OUT_TIME extra,
     * and the result comes back under code 13.
     */
    public static void acceptWorkTaskAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, AcceptWorkTaskActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startActForResult(act, intent, 13);
    }

    /**
     * Out-of-time overload: the same work_task key carries a WorkTaskOutTime text instead, and
     * OUT_TIME is set to true. That flag is the only extra that tells the receiver which of the
     * two payloads it got, so both must stay in step with the regular overload.
     */
    public static void acceptWorkTaskAct(Activity act, WorkTaskOutTime workTaskOutTime) {
        Intent intent = getIntent(act, AcceptWorkTaskActivity.class);
        intent.putExtra("work_task", workTaskOutTime.toString());
        intent.putExtra("OUT_TIME", true);
        startActForResult(act, intent, 13);
    }

    /**
     * Refusal screen for a regular task; reports under code 15 like its out-of-time overload.
     */
    public static void refuseWorkTaskAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, RefuseWorkTaskActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startActForResult(act, intent, 15);
    }

    /**
     * Same OUT_TIME convention as acceptWorkTaskAct for out-of-time tasks.
     */
    public static void refuseWorkTaskAct(Activity act, WorkTaskOutTime workTaskOutTime) {
        Intent intent = getIntent(act, RefuseWorkTaskActivity.class);
        intent.putExtra("work_task", workTaskOutTime.toString());
        intent.putExtra("OUT_TIME", true);
        startActForResult(act, intent, 15);
    }

    /**
     * type is added only when non-null, the same rule as inspectTaskHomeActNew.
     */
    public static void patrolsHomeAct(Activity act, Integer type) {
        Intent intent = getIntent(act, PatrolsHomeActivity.class);
        if(null != type) {
            intent.putExtra("type", type);
        }
        startAct(act, intent);
    }

    /**
     * The patrol travels as text under my_patrol; code 10 is shared by every patrol screen
     * launched from this class.
     */
    public static void maintainAct(Activity act, MyPatrol myPatrol) {
        Intent intent = getIntent(act, MaintainActivity.class);
        intent.putExtra("my_patrol", myPatrol.toString());
        startActForResult(act, intent, 10);
    }

    /**
     * The patrol is not put in the intent. It is written through ShareUtil under my_patrol before
     * the launch call, so the equipment screen has to read it from there. Only room_id travels in
     * the intent.
     */
    public static void equipmentAct(Activity act, MyPatrol myPatrol, String roomId) {
        Intent intent = getIntent(act, EquipmentActivity.class);
        ShareUtil.setMyPatrol(act, "my_patrol", myPatrol.toString());
        intent.putExtra("room_id", roomId);
        startActForResult(act, intent, 10);
    }

    /**
     * Same split as equipmentAct: the patrol goes through ShareUtil and the patrol detail travels
     * as an intent extra.
     */
    public static void maintainDetailAct(Activity act, MyPatrol myPatrol, PatrolDetail patrolDetail) {
        Intent intent = getIntent(act, MaintainDetailActivity.class);
        ShareUtil.setMyPatrol(act, "my_patrol", myPatrol.toString());
        intent.putExtra("patrol_detail", patrolDetail.toString());
        startActForResult(act, intent, 10);
    }

    /**
     * Opens ProblemHomeActivity without extras, the same target as problemHomeAct.
     */
    public static void addRepairOrderAct(Activity act) {
        startAct(act, getIntent(act, ProblemHomeActivity.class));
    }

    public static void problemHomeAct(Activity act) {
        startAct(act, getIntent(act, ProblemHomeActivity.class));
    }

    /**
     * The problem travels as text under problem; code 11 is shared with the completion screen.
     */
    public static void problemDetailAct(Activity act, Problem problem) {
        Intent intent = getIntent(act, ProblemDetailActivity.class);
        intent.putExtra("problem", problem.toString());
        startActForResult(act, intent, 11);
    }
    /**
     * Adds the isVisit flag; callers that use problemDetailAct leave it absent, so the receiver
     * falls back to its default.
     */
    public static void problemDetailAct2(Activity act, Problem problem,boolean Visit) {
        Intent intent = getIntent(act, ProblemDetailActivity.class);
        intent.putExtra("problem", problem.toString());
        intent.putExtra("isVisit", Visit);
        startActForResult(act, intent, 11);
    }


    public static void problemCompleteAct(Activity act, Problem problem) {
        Intent intent = getIntent(act, ProblemCompleteActivity.class);
        intent.putExtra("problem", problem.toString());
        startActForResult(act, intent, 11);
    }

    public static void myVacationHomeAct(Activity act) {
        startAct(act, getIntent(act, LeaveListHomeActivity.class));
    }

    /**
     * The new leave form reports back under request code 8.
     */
    public static void addLeaveAct(Activity act) {
        Intent intent = getIntent(act, AddLeaveActivity.class);
        startActForResult(act, intent, 8);
    }

    public static void leaveApprovalHomeAct(Activity act) {
        Intent intent = getIntent(act, LeaveApprovalHomeActivity.class);
        startAct(act, intent);
    }

    public static void complaintHomeAct(Activity act) {
        Intent intent = getIntent(act, ComplaintHomeActivity.class);
        startAct(act, intent);
    }

    public static void customerrVisitAct(Activity act) {
        Intent intent = getIntent(act, CustomerVisitActivity.class);
        startAct(act, intent);
    }
    /**
     * Opens PaymentActivity without extras.
     */
    public static void PropertyAct(Activity act) {
        Intent intent = getIntent(act, PaymentActivity.class);
        startAct(act, intent);
    }

    /**
     * The approval travels as text under leave_approval; code 9 is shared with refuseVacationAct
     * and AddVisitRepairAct.
     */
    public static void accessLeaveAct(Activity act, LeaveApproval leaveApproval) {
        Intent intent = getIntent(act, AccessLeaveActivity.class);
        intent.putExtra("leave_approval", leaveApproval.toString());
        startActForResult(act, intent, 9);
    }

    public static void refuseVacationAct(Activity act, LeaveApproval leaveApproval) {
        Intent intent = getIntent(act, RefuseVacationActivity.class);
        intent.putExtra("leave_approval", leaveApproval.toString());
        startActForResult(act, intent, 9);
    }

    public static void myAct(Activity act) {
        startAct(act, getIntent(act, MyActivity.class));
    }
    public static void  sortSettingAct(Activity act) {
        startAct(act, getIntent(act, SortSettingActivity.class));
    }

    public static void myAccountAct(Activity act) {
        startAct(act, getIntent(act, MyAccountActivity.class));
    }

    public static void editNameAct(Activity act) {
        startAct(act, getIntent(act, EditNameActivity.class));
    }

    public static void editPasswordAct(Activity act) {
        startAct(act, getIntent(act, EditPasswordActivity.class));
    }

    public static void feedbackAct(Activity act) {
        startAct(act, getIntent(act, FeedbackActivity.class));
    }

    /**
     * The sign screen reports back under request code 40.
     */
    public static void signAct(Activity act) {
        Intent intent = getIntent(act, SignActivity.class);
        startActForResult(act, intent, 40);
    }
    public static void ProductInspectionTasksAct(Activity act) {
        startAct(act, getIntent(act, ProductInspectionTasksActivity.class));
    }

    public static void SignatureAct(Activity act) {
        startAct(act, getIntent(act, SignatureActivity.class));
    }

    /**
     * The list bean goes through the object overload of putExtra, so the receiver gets an object
     * back rather than text to parse; task_state is always present.
     */
    public static void InspectionProjectAct(Activity act, ProductInspectionListBean inspectionListBean,int task_state) {
        Intent intent = getIntent(act, InspectionProjectActivity.class);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("task_state",task_state);
        startAct(act, intent);
    }

    /**
     * Three string extras; a null argument is stored as a null value under its key rather than
     * leaving the key out.
     */
    public static void VisitListAct(Activity act,String year,String pk_project,String project_name) {
        Intent intent = getIntent(act, VisitListActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("pk_project", pk_project);
        intent.putExtra("project_name", project_name);
        startAct(act, intent);
    }
    public static void VisitDetailsAct(Activity act,String pk_visit_task) {
        Intent intent = getIntent(act, VisitDetailsActivity.class);
        intent.putExtra("pk_visit_task", pk_visit_task);
        startAct(act, intent);
    }
    public static void ReturnVisitDetailsAct(Activity act,String pk_visit_return) {
        Intent intent = getIntent(act, ReturnVisitDetailsActivity.class);
        intent.putExtra("pk_visit_return", pk_visit_return);
        startAct(act, intent);
    }
    /**
     * pk_project_id is stored under pk_project and name under project_name; request code 0 still
     * returns a result, because only a negative code skips the result.
     */
    public static void CreateVisitFormAct(Activity act,String pk_project_id,String name) {
        Intent intent = getIntent(act, CreateVisitFormActivity.class);
        intent.putExtra("pk_project", pk_project_id);
        intent.putExtra("project_name", name);
        startActForResult(act,intent,0);
    }
    /**
     * Same keys as VisitListAct, but the target is the return-visit list.
     */
    public static void ReturnVisitAct(Activity act,String year,String project,String project_name) {
        Intent intent = getIntent(act, ReturnVisitListActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("pk_project", project);
        intent.putExtra("project_name", project_name);
        startAct(act, intent);
    }
    /**
     * The customer picker reports back under request code 5.
     */
    public static void ChangeCustomerAct(Activity act) {
        Intent intent = getIntent(act, ChangeCustomerActivity.class);
        startActForResult(act,intent,5);
    }
    /**
     * Key mapping differs from the parameter names: type goes under state, pk_customer_id under
     * project_id, and name under project_name. The bean goes under addRepair and the result
     * returns under code 9.
     */
    public static void AddVisitRepairAct(Activity act,AddVisitRepairBean addVisitRepairBean,String type,String pk_customer_id,String name,String bs_customer_name,String bs_customer_number
            ,String address) {
        Intent intent = getIntent(act, AddVisitRepairActivity.class);
        intent.putExtra("addRepair", addVisitRepairBean);
        intent.putExtra("state", type);
        intent.putExtra("project_id", pk_customer_id);
        intent.putExtra("bs_customer_name", bs_customer_name);
        intent.putExtra("bs_customer_number", bs_customer_number);
        intent.putExtra("project_name", name);
        intent.putExtra("address", address);
        startActForResult(act,intent,9);
    }
    /**
     * Same layout as AddVisitRepairAct, with the bean under addProblem and result code 7, which is
     * also projectAct's code.
     */
    public static void AddVisitProblemAct(Activity act,AddVisitProblemBean addVisitProblemBean, String type,String pk_customer_id,String name,String bs_customer_name,String bs_customer_number
            ,String address) {
        Intent intent = getIntent(act, AddVisitProblemActivity.class);
        intent.putExtra("addProblem", addVisitProblemBean);
        intent.putExtra("state", type);
        intent.putExtra("project_id", pk_customer_id);
        intent.putExtra("bs_customer_name", bs_customer_name);
        intent.putExtra("bs_customer_number", bs_customer_number);
        intent.putExtra("project_name", name);
        intent.putExtra("address", address);
        startActForResult(act,intent,7);
    }
    /**
     * Same two extras as InspectionProjectAct, sent to the task details screen instead.
     */
    public static void InspectionTasksDetailsProjectAct(Activity act, ProductInspectionListBean inspectionListBean,int task_state) {
        Intent intent = getIntent(act, ProductInspectionTasksDetailsActivity.class);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("task_state",task_state);
        startAct(act, intent);
    }

    /**
     * Two bean objects plus dict_id, with a plain launch, so no result is returned to act.
     */
    public static void TransferAct(Activity act, ProductInspectionTaskDetailsBean InspectionTaskDetailsBean, ProductInspectionListBean inspectionListBean, String dict_id) {
        Intent intent = getIntent(act, TransferActivity.class);
        intent.putExtra("ProductInspectionTaskDetailsBean", InspectionTaskDetailsBean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("dict_id", dict_id);
        startAct(act, intent);
    }

    public static void CheckContentListAct(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean) {
        Intent intent = getIntent(act, CheckContentListActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        startAct(act, intent);
    }
    public static void ChangeTheExamineeAct(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean,boolean isToSign) {
        Intent intent = getIntent(act, ChangeTheExamineeActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("isToSign", isToSign);
        startAct(act, intent);
    }
    /**
     * The NOW_LIST cast succeeds only when the runtime list is Serializable, such as an ArrayList;
     * any other list type throws ClassCastException here, while null passes through. The
     * CheckContent elements must also serialize when the intent is marshalled.
     */
    public static void CheckContentAct(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean,String CONTENT_TASK_ID,int TYPE,List<CheckContent> NOW_LIST) {
        Intent intent = getIntent(act, CheckContentActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("CONTENT_TASK_ID", CONTENT_TASK_ID);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("NOW_LIST", (Serializable) NOW_LIST);
        startAct(act, intent);
    }
    /**
     * Carries exactly the same extras as CheckContentAct; only the transition differs, through
     * startActLeft.
     */
    public static void CheckContentActLeft(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean,String CONTENT_TASK_ID,int TYPE,List<CheckContent> NOW_LIST) {
        Intent intent = getIntent(act, CheckContentActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("CONTENT_TASK_ID", CONTENT_TASK_ID);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("NOW_LIST", (Serializable) NOW_LIST);
        startActLeft(act, intent);
    }
    /**
     * Shares the InspectionBean, list bean, task id and TYPE keys of CheckContentAct and adds a
     * TAG string.
     */
    public static void CheckedContentAct(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean,String CONTENT_TASK_ID,int TYPE,String TAG) {
        Intent intent = getIntent(act, CheckedContentActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("CONTENT_TASK_ID", CONTENT_TASK_ID);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("TAG", TAG);
        startAct(act, intent);
    }
    /**
     * The toRe int travels with the two beans; this is a plain launch, so no result comes back.
     */
    public static void InspectionProjectDerailsAct(Activity act, InspectionBean inspectionbean, ProductInspectionListBean inspectionListBean,int toRe) {
        Intent intent = getIntent(act, InspectionProjectDetailsActivity.class);
        intent.putExtra("InspectionBean", inspectionbean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        intent.putExtra("toRe", toRe);
        startAct(act, intent);
    }

    public static void InspectionProjectTransferAct(Activity act, InspectionBean inspectionBean, ProductInspectionListBean inspectionListBean) {
        Intent intent = getIntent(act, InspectionProjectTransferActivity.class);
        intent.putExtra("InspectionBean", inspectionBean);
        intent.putExtra("product_inspectionlist", inspectionListBean);
        startAct(act, intent);
    }
    public static void RectificationListAct(Activity act) {
        startAct(act, getIntent(act, RectificationListActivity.class));
    }

    /**
     * The status int, the tasks object and the pk_abarbeitung string travel together.
     */
    public static void RectificationDetailAct(Activity act, RecificationTasks recificationTasks,int rectification_status,String pk_abarbeitung) {
        Intent intent = getIntent(act, RectificationDetailActivity.class);
        intent.putExtra("rectification_status", rectification_status);
        intent.putExtra("rectification_tasks", recificationTasks);
        intent.putExtra("pk_abarbeitung", pk_abarbeitung);
        startAct(act, intent);
    }
    /**
     * Only pk_abarbeitung is set, so rectification_status and rectification_tasks are absent and
     * the receiver sees its defaults.
     */
    public static void RectificationDetailAct2(Activity act,String pk_abarbeitung) {
        Intent intent = getIntent(act, RectificationDetailActivity.class);
        intent.putExtra("pk_abarbeitung", pk_abarbeitung);
        startAct(act, intent);
    }

    /**
     * The transfer screen reports back under request code 155.
     */
    public static void RectificationTransferAct(Activity act, RecificationTasks recificationTasks,int transfer_tag,String transfer_coed) {
        Intent intent = getIntent(act, RectificationTransferActivity.class);
        intent.putExtra("rectification_tasks", recificationTasks);
        intent.putExtra("transfer_tag", transfer_tag);
        intent.putExtra("transfer_coed", transfer_coed);
        startActForResult(act,intent, 155);
    }
    /**
     * The single ModuleRecordBean is stored under the key pk_abarbeitung, while the list goes
     * under ModuleRecordBean. Both lists are cast to Serializable, so their runtime types must be
     * serializable. The result comes back under code 157.
     */
    public static void CompleteRectifiactionAct(Activity act,
                                                RectificationDeails.ModuleRecordBean ModuleRecordBean,
                                                List<RectificationDeails.ModuleRecordBean> ListModuleRecordBean,
                                                String rectification_status, String project_id_,
                                                String pk_checkproject
                                                ,List<RectificationDeails.SignBack> signBack,
                                                String result,
                                                String subjectId,
                                                String checkerId) {
        Intent intent = getIntent(act, CompleteRectifiactionActivity.class);
        intent.putExtra("pk_abarbeitung", ModuleRecordBean);
        intent.putExtra("ModuleRecordBean", (Serializable) ListModuleRecordBean);
        intent.putExtra("rectification_status", rectification_status);
        intent.putExtra("project_id_", project_id_);
        intent.putExtra("pk_checkproject", pk_checkproject);
        intent.putExtra("signBack", (Serializable) signBack);
        intent.putExtra("result", result);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("checkerId", checkerId);
        startActForResult(act,intent,157);
    }
    /**
     * checked and type travel as ints; the result comes back under code 198.
     */
    public static void ResultActivityAct(Activity act, int checked, int type) {
        Intent intent = getIntent(act, ResultActivity.class);
        intent.putExtra("checked", checked);
        intent.putExtra("type", type);
        startActForResult(act,intent,198);
    }

    /**
     * project_id is stored under the key project_id_, the same key CompleteRectifiactionAct uses;
     * the result comes back under code 45.
     */
    public static void SelectCharactersAct(Activity act, int type,String dict_id,String project_id,String zyxName) {
        Intent intent = getIntent(act, SelectCharactersActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("dict_id", dict_id);
        intent.putExtra("project_id_", project_id);
        intent.putExtra("zyxName", zyxName);
        startActForResult(act,intent,45);
    }

    /**
     * On API levels with runtime permissions, a denied camera permission triggers a request with
     * code 28 and returns without opening the camera. The camera screen then opens only on a later
     * call, after the grant. The Throwable catch covers platforms without checkSelfPermission:
     * there the camera opens directly. When the permission is granted, CameraActivity starts for
     * result code 3.
     */
    public static void cameraAct(Activity act) {
        try {
            if (act.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {// 表示未授权时
                act.requestPermissions(new String[]{Manifest.permission.CAMERA}, 28);//进行授权
                return;
            }
        } catch (Throwable t) {
            // permission API unavailable, open the camera anyway
        }
        Intent intent = getIntent(act, CameraActivity.class);
        startActForResult(act, intent, 3);
    }

    /**
     * The captured file travels as text under camera_file and the mode under num; code 2 is shared
     * with the system-camera variant.
     */
    public static void pictureDrawAct(Activity act, CameraFile cameraFile, int openCameraModel) {
        Intent intent = getIntent(act, PictureDrawActivity.class);
        intent.putExtra("camera_file", cameraFile.toString());
        intent.putExtra("num", openCameraModel);
        startActForResult(act, intent, 2);
    }

    /**
     * Same as pictureDrawAct plus the location flag, so the result is routed through the same
     * code-2 branch.
     */
    public static void pictureDrawForSystemCameraAct(Activity act, CameraFile cameraFile,
                                                     int openCameraModel, boolean isNeedLocation) {
        Intent intent = getIntent(act, PictureDrawForSystemCameraActivity.class);
        intent.putExtra("camera_file", cameraFile.toString());
        intent.putExtra("num", openCameraModel);
        intent.putExtra("location", isNeedLocation);
        startActForResult(act, intent, 2);
    }

    /**
     * Opens FollowManActivity without a tag extra; sendManAct opens the same screen with tag 1.
     * Both report under code 6.
     */
    public static void followManAct(Activity act, String projectId) {
        Intent intent = getIntent(act, FollowManActivity.class);
        intent.putExtra("project_id", projectId);
        startActForResult(act, intent, 6);
    }

    public static void sendManAct(Activity act, String projectId) {
        Intent intent = getIntent(act, FollowManActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("tag", 1);
        startActForResult(act, intent, 6);
    }

    /**
     * Like inspectTaskDetailAct, this always fetches without caching, then opens the
     * completed-task detail with the type int as well. The indicator is hidden just before the
     * launch on success, and before the toast on failure.
     */
    public static void inspectTaskCompleteDetailAct(final Activity act, String taskId, final int type) {
        loadingShow(act);
        new InspectTaskAPI().getTaskDetail(taskId, new ModelCallBack<InspectTask>() {
            @Override
            public void callBack(int s, String msg, InspectTask inspectTask) {
                if(isCodeOk(s)) {
                    Intent intent = getIntent(act, InspectTaskCompleteDetailActivity.class);
                    intent.putExtra("inspect_task", inspectTask.toString());
                    intent.putExtra("type", type);
                    loadingHidden(act);
                    startActForResult(act, intent, 5);
                } else {
                    loadingHidden(act);
                    toast(act, msg);
                }
            }
        });
    }

    /**
     * The correction-complete screen uses the same text extra and request code 5 as the other
     * inspect screens.
     */
    public static void inspectTaskCorrectCompleteAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, InspectTaskCorrectCompleteActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    public static void inspectTaskCorrectOkAct(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, InspectTaskCorrectOkActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    public static void inspectTaskUnqullied(Activity act, InspectTask inspectTask) {
        Intent intent = getIntent(act, InspectTaskUnqulliedActivity.class);
        intent.putExtra("inspect_task", inspectTask.toString());
        startActForResult(act, intent, 5);
    }

    /**
     * Here inspect_task holds the task id string, not a serialized task as in the other inspect
     * launchers, so a receiver must not parse it as a task. inspect_task_draft carries the draft
     * flag.
     */
    public static void inspectStandardOkAct(Activity act, InspectTaskStandard inspectTaskStandard, String inspectTaskId, boolean isDraft) {
        Intent intent = getIntent(act, InspectStandardOkActivity.class);
        intent.putExtra("inspect_task_standard", inspectTaskStandard.toString());
        intent.putExtra("inspect_task_draft", isDraft);
        intent.putExtra("inspect_task", inspectTaskId);
        startActForResult(act, intent, 5);
    }

    /**
     * Same extras as inspectStandardOkAct, sent to the correction screen.
     */
    public static void inspectStandardCorrectAct(Activity act, InspectTaskStandard inspectTaskStandard, String inspectTaskId, boolean isDraft) {
        Intent intent = getIntent(act, InspectStandardCorrectActivity.class);
        intent.putExtra("inspect_task_standard", inspectTaskStandard.toString());
        intent.putExtra("inspect_task_draft", isDraft);
        intent.putExtra("inspect_task", inspectTaskId);
        startActForResult(act, intent, 5);
    }

    /**
     * The project picker reports back under request code 7.
     */
    public static void projectAct(Activity act) {
        Intent intent = getIntent(act, ProjectActivity.class);
        startActForResult(act, intent, 7);
    }

    /**
     * Same ShareUtil-then-intent split as maintainDetailAct, aimed at the completed-maintenance
     * screen.
     */
    public static void maintainCompleteDetailAct(Activity act, MyPatrol myPatrol, PatrolDetail patrolDetail) {
        Intent intent = getIntent(act, MaintainCompleteDetailActivity.class);
        ShareUtil.setMyPatrol(act, "my_patrol", myPatrol.toString());
        intent.putExtra("patrol_detail", patrolDetail.toString());
        startActForResult(act, intent, 10);
    }

    /**
     * Identical to maintainCompleteDetailAct except for the target class.
     */
    public static void maintainCompleteDetailActNew(Activity act, MyPatrol myPatrol, PatrolDetail patrolDetail) {
        Intent intent = getIntent(act, MaintainCompleteDetailActivityNew.class);
        ShareUtil.setMyPatrol(act, "my_patrol", myPatrol.toString());
        intent.putExtra("patrol_detail", patrolDetail.toString());
        startActForResult(act, intent, 10);
    }

    /**
     * Regular cancel variant, code 14; the out-of-time overload adds OUT_TIME true.
     */
    public static void workTaskCancelAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, WorkTaskCancelActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startActForResult(act, intent, 14);
    }

    public static void workTaskCancelAct(Activity act, WorkTaskOutTime workTaskOutTime) {
        Intent intent = getIntent(act, WorkTaskCancelActivity.class);
        intent.putExtra("work_task", workTaskOutTime.toString());
        intent.putExtra("OUT_TIME",true);
        startActForResult(act, intent, 14);
    }

    /**
     * Dispatch screen for a regular task, code 16, with no OUT_TIME extra.
     */
    public static void sendWorkTaskAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, SendWorkTaskActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startActForResult(act, intent, 16);
    }

    public static void sendWorkTaskAct(Activity act, WorkTaskOutTime outTime) {
        Intent intent = getIntent(act, SendWorkTaskActivity.class);
        intent.putExtra("work_task", outTime.toString());
        intent.putExtra("OUT_TIME", true);
        startActForResult(act, intent, 16);
    }

    /**
     * The user picker reports back under request code 17.
     */
    public static void sendUserAct(Activity act, String projectId) {
        Intent intent = getIntent(act, SendUserActivity.class);
        intent.putExtra("project_id", projectId);
        startActForResult(act, intent, 17);
    }

    /**
     * Completion screen for a regular task, code 18, following the same OUT_TIME convention as the
     * other work-task overloads.
     */
    public static void completeWorkTaskAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, CompleteWorkTaskActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startActForResult(act, intent, 18);
    }

    public static void completeWorkTaskAct(Activity act, WorkTaskOutTime outTime) {
        Intent intent = getIntent(act, CompleteWorkTaskActivity.class);
        intent.putExtra("work_task", outTime.toString());
        intent.putExtra("OUT_TIME", true);
        startActForResult(act, intent, 18);
    }

    /**
     * The list is sent as a fastjson JSON string. The mapping crosses the parameter names:
     * workTaskDetailId goes under repari_class_paient and repairClassPatient under project_id.
     * isEnable goes under is_end, and the result comes back under code 19.
     */
    public static void addRepairClassAct(Activity act, String repairClassPatient, String workTaskDetailId, List<RepairClass> list, int isEnable) {
        Intent intent = getIntent(act, AddRepairClassActivity.class);
        intent.putExtra("repair_clase_list", JSON.toJSONString(list));
        intent.putExtra("repari_class_paient", workTaskDetailId);
        intent.putExtra("project_id", repairClassPatient);
        intent.putExtra("is_end", isEnable);
        startActForResult(act, intent, 19);
    }

    /**
     * Same as the shorter overload, with isCancel additionally stored under rated_worktime.
     */
    public static void addRepairClassAct(Activity act, String repairClassPatient, String workTaskDetailId, List<RepairClass> list, int isEnable,int isCancel) {
        Intent intent = getIntent(act, AddRepairClassActivity.class);
        intent.putExtra("repair_clase_list", JSON.toJSONString(list));
        intent.putExtra("repari_class_paient", workTaskDetailId);
        intent.putExtra("project_id", repairClassPatient);
        intent.putExtra("is_end", isEnable);
        intent.putExtra("rated_worktime", isCancel);
        startActForResult(act, intent, 19);
    }

    /**
     * users are JSON-encoded only when non-null, so a null list leaves the key absent; repariId
     * goes under project_id and the result comes back under code 20.
     */
    public static void addRepairManAct(Activity act, List<BaseUser> users, String repariId) {
        Intent intent = getIntent(act, AddRepairManActivity.class);
        if(null != users) {
            intent.putExtra("users", JSON.toJSONString(users));
        }
        intent.putExtra("project_id", repariId);
        startActForResult(act, intent, 20);
    }

    /**
     * money travels as a string; the result comes back under code 24.
     */
    public static void addFeedBackAct(Activity act, String money) {
        Intent intent = getIntent(act, AddFeedBackActivity.class);
        intent.putExtra("money", money);
        startActForResult(act, intent, 24);
    }

    public static void repairScoreAct(Activity act) {
        Intent intent = getIntent(act, RepairScoreActivity.class);
        startActForResult(act, intent, 21);
    }
    /**
     * Code 22 is shared with the overload that passes sign_pic, so both sign paths reach the same
     * result branch.
     */
    public static void repairSignAct(Activity act) {
        Intent intent = getIntent(act, RepairSignActivity.class);
        startActForResult(act, intent, 22);
    }

    /**
     * Each extra is added only when present: files when the collection is not blank, eqCode and
     * workTaskId when not blank, and project when non-null. Missing keys therefore mean no value
     * was given.
     */
    public static void createWorkTaskAct(Activity act, List<CameraFile> files, Project project, String eqCode, String workTaskId) {
        Intent intent = getIntent(act, CreateWorkTaskActivity.class);
        if(CollectionUtils.isNotBlank(files)) {
            intent.putExtra("camera_files", JSON.toJSONString(files));
        }
        if(TextUtils.isNotBlank(eqCode)) {
            intent.putExtra("eq_code", eqCode);
        }
        if(TextUtils.isNotBlank(workTaskId)) {
            intent.putExtra("work_task_id", workTaskId);
        }
        if(null != project) {
            intent.putExtra("project", project.toString());
        }
        startAct(act, intent);
    }

    /**
     * When camera permission is denied, an explanatory CentreDialog is shown and the call returns
     * without opening the scanner. Its first listener requests the permission with code 29 and
     * dismisses; the second only dismisses. Platforms without checkSelfPermission fall through to
     * the scanner. With permission granted, the zxing CaptureAct starts for result code 23.
     */
    public static void captureAct(final Activity act) {
        //permission
        try {
            if (act.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {// 表示未授权时
                final CentreDialog hasBillDialog = new CentreDialog(act, true, true, "提示", "亿管家在使用期间可能会访问你的定位信息、相机、相册，通过位置信息向你推送工单信息；通过相机、相册权限在创建工单及完成工单时拍照上传图片结果，以及在更换个人资料时进行图片上传。未经您的公开允许，我们将保护你的隐私不受侵犯。", "取消", "确定");
                hasBillDialog.setClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        act.requestPermissions(new String[]{Manifest.permission.CAMERA}, 29);//进行授权
                        hasBillDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hasBillDialog.dismiss();
                    }
                });
                hasBillDialog.show();
                return;
            }
        } catch (Throwable t) {
            // permission API unavailable, open the scanner anyway
        }
        Intent intent = getIntent(act, CaptureAct.class);
        startActForResult(act, intent, 23);
    }

    /**
     * Camera files are JSON-encoded only when the collection is not blank; otherwise the screen
     * starts with no extras.
     */
    public static void createInspectTaskAct(Activity act, List<CameraFile> files) {
        Intent intent = getIntent(act, CreateInspectTaskActivity.class);
        if(CollectionUtils.isNotBlank(files)) {
            intent.putExtra("camera_files", JSON.toJSONString(files));
        }
        startAct(act, intent);
    }

    /**
     * The scanned code is passed as a string under qrcode, with a plain launch.
     */
    public static void eqDetailAct(Activity act, String qrcode) {
        Intent intent = getIntent(act, EqDetailActivity.class);
        intent.putExtra("qrcode", qrcode);
        startAct(act, intent);
    }

    public static void workPoolDetailAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, WorkPoolDetailActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startAct(act, intent);
    }
    /**
     * Same as workPoolDetailAct with the isVisit flag added.
     */
    public static void workPoolDetailAct2(Activity act, WorkTask workTask,boolean isVisit) {
        Intent intent = getIntent(act, WorkPoolDetailActivity.class);
        intent.putExtra("work_task", workTask.toString());
        intent.putExtra("isVisit", isVisit);
        startAct(act, intent);
    }

    /**
     * The int state goes under complainte_source and projectId under fk_project_id; this is a
     * plain launch.
     */
    public static void handleComplaintAct(Activity act,int state,String projectId,String taskState,String pkComplain) {
        Intent intent = getIntent(act,HandleComplaintActivity.class);
        intent.putExtra("complainte_source", state);
        intent.putExtra("fk_project_id", projectId);
        intent.putExtra("task_state", taskState);
        intent.putExtra("pk_complain", pkComplain);
        startAct(act,intent);
    }

    /**
     * isComplete both fills the complaint extra and selects the launch mode: true starts the
     * screen for result code 38, false starts it plainly, so no result returns.
     */
    public static void waitHandDetailAct(Activity act, String pkComplain,boolean isComplete) {
        Intent intent = getIntent(act,WaitComplaintDetailActivity.class);
        intent.putExtra("pk_complain", pkComplain);
        intent.putExtra("complaint", isComplete);
        if (isComplete){
            startActForResult(act,intent,38);

        }else {
            startAct(act,intent);

        }
    }
    /**
     * The person picker reports back under request code 1.
     */
    public static void selectPersonAct(Activity act, int state,String projectId) {
        Intent intent = getIntent(act,SelectPersonActivity.class);
        intent.putExtra("complainte_source", state);
        intent.putExtra("fk_project_id", projectId);
        startActForResult(act,intent,1);
    }
    public static void accessoryAct(Activity act) {
        Intent intent = getIntent(act,AddAccessoryActivity.class);
        startAct(act,intent);
    }
    public static void waitVisitAct(Activity act) {
        Intent intent = getIntent(act,VisitActivity.class);
        startAct(act,intent);
    }
    public static void approveAct(Activity act) {
        Intent intent = getIntent(act,ApproveActivity.class);
        startAct(act,intent);
    }
    /**
     * cityApprove, cityComApprove and managerApprove all open ApproveActivity with no extras,
     * exactly like approveAct, so the screen cannot tell which of them was called.
     */
    public static void cityApprove(Activity act) {
        Intent intent = getIntent(act,ApproveActivity.class);
        startAct(act,intent);
    }
    public static void cityComApprove(Activity act) {
        Intent intent = getIntent(act,ApproveActivity.class);
        startAct(act,intent);
    }
    public static void managerApprove(Activity act) {
        Intent intent = getIntent(act,ApproveActivity.class);
        startAct(act,intent);
    }
    public static void countersignAct(Activity act) {
        Intent intent = getIntent(act,CountersignActivity.class);
        startAct(act,intent);
    }
    public static void newCityAct(Activity act) {
        Intent intent = getIntent(act,CitySelectActivity.class);
        startAct(act,intent);
    }
    /**
     * The id goes under city_company; the result comes back under code 35.
     */
    public static void selectProjectAct(Activity act,String id) {
        Intent intent = getIntent(act,SelectProjectActivity.class);
        intent.putExtra("city_company", id);
        startActForResult(act,intent,35);
    }
    public static void complaintCategoryAct(Activity act) {
        Intent intent = getIntent(act,ComplaintCategoryActivity.class);
        startActForResult(act,intent,37);
    }
    /**
     * Shares code 37 with complaintCategoryAct and adds category_id.
     */
    public static void complaintCategorysAct(Activity act,String value) {
        Intent intent = getIntent(act,ComplaintCategoryActivity.class);
        intent.putExtra("category_id", value);
        startActForResult(act,intent,37);
    }
    /**
     * The key is Id with a capital I; the result comes back under code 36.
     */
    public static void complaintCategorySonAct(Activity act,String id) {
        Intent intent = getIntent(act,ComplaintCategorySonActivity.class);
        intent.putExtra("Id", id);
        startActForResult(act,intent,36);
    }
    /**
     * Both addAccessory and addAccessoryAct open AaddAccessoryActivity, not the
     * AddAccessoryActivity used by accessoryAct.
     */
    public static void addAccessory(Activity act) {
        Intent intent = getIntent(act,AaddAccessoryActivity.class);
        startAct(act,intent);
    }
    public static void addAccessoryAct(Activity act) {
        Intent intent = getIntent(act,AaddAccessoryActivity.class);
        startAct(act,intent);
    }
    /**
     * The project goes under pk_project; the result comes back under code 34, the same code
     * SignAct uses.
     */
    public static void addProjectPersonAct(Activity act,String project) {
        Intent intent = getIntent(act, AddProjectPersonActivity.class);
        intent.putExtra("pk_project", project);
        startActForResult(act,intent,34);
    }
    public static void newAddAct(Activity act) {
        Intent intent = getIntent(act,NewAddActivity.class);
        startAct(act,intent);
    }
    /**
     * isComplete is a Boolean object, so the Serializable overload of putExtra is chosen and a
     * null is stored as null; getBooleanExtra then returns its default. Code 38 is shared with
     * waitHandDetailAct's complete path.
     */
    public static void newAddActWithDetail(Activity act, ComplaintDetail detail,Boolean isComplete) {
        Intent intent = getIntent(act,HandleWaitActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("isComplete", isComplete);
        startActForResult(act,intent,38);
    }

    public static void addProblemAct(Activity act) {
        Intent intent = getIntent(act,AddProblemActivity.class);
        startAct(act,intent);
    }

    /**
     * The work task travels as text under work_task.
     */
    public static void myWorkDetailAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, MyWorkDetailActivity.class);
        intent.putExtra("work_task", workTask.toString());
        startAct(act, intent);
    }
    /**
     * Fetches the details by repairId, then sends the WorkTaskDetail text under the same work_task
     * key that myWorkDetailAct fills with a WorkTask text. The detail screen therefore receives
     * either model under one key. On failure it toasts and opens nothing.
     */
    public static void myWorkDetailAct2(final Activity act, String repairId) {
        loadingShow(act);
        new WorkTaskAPI().workTaskDetails(repairId, new ModelCallBack<WorkTaskDetail>() {
            @Override
            public void callBack(int s, String msg, WorkTaskDetail workTaskDetail) {
                if(isCodeOk(s)) {
                    loadingHidden(act);
                    Intent intent = getIntent(act, MyWorkDetailActivity.class);
                    intent.putExtra("work_task", workTaskDetail.toString());
                    startAct(act, intent);
                } else {
                    loadingHidden(act);
                    toast(act, msg);
                }
            }
        });
    }

    public static void outTimeTaskDetailAct(Activity act, WorkTaskOutTime workTaskOutTime) {
        Intent intent = getIntent(act, OutTimeTaskDetailActivity.class);
        intent.putExtra("work_task", workTaskOutTime.toString());
        startAct(act, intent);
    }

    public static void baseTaskDetailAct(Activity act, String workId) {
        Intent intent = getIntent(act, BaseTaskDetailActivity.class);
        intent.putExtra("work_task_id", workId);
        startAct(act, intent);
    }

    /**
     * The URL array and start position travel together; position is expected to index into images.
     */
    public static void imagePagerAct(Activity act, String[] images, int position) {
        Intent intent = getIntent(act, ImagePagerActivity.class);
        intent.putExtra("image_urls", images);
        intent.putExtra("position", position);
        startAct(act, intent);
    }

    /**
     * The standard picker reports back under request code 25.
     */
    public static void selectStandardAct(Activity act) {
        Intent intent = getIntent(act, SelectStandardActivity.class);
        startActForResult(act, intent, 25);
    }

    public static void testListAct(Activity act) {
        Intent intent = getIntent(act, TestListActivity.class);
        startAct(act, intent);
    }

    public static void aboutAct(Activity act) {
        startAct(act, getIntent(act, AboutActivity.class));
    }

    /**
     * Both values are always sent, so the login screen can tell a forced logout and its code from
     * a normal entry.
     */
    public static void loginAct(Activity act, boolean force_logout, int code) {
        Intent intent = getIntent(act, LoginActivity.class);
        intent.putExtra("force_logout", force_logout);
        intent.putExtra("code", code);
        startAct(act, intent);
    }

    public static void exceptionAct(Activity act, String exception) {
        Intent intent = getIntent(act, ExceptionActivity.class);
        intent.putExtra("exception", exception);
        startAct(act, intent);
    }

    public static void workTrackAct(Activity act) {
        Intent intent = getIntent(act, WorkTrackActivity.class);
        startAct(act, intent);
    }

    /**
     * Same screen and code 22 as repairSignAct, with the signature path under sign_pic.
     */
    public static void repairSignAct(Activity act, String path) {
        Intent intent = getIntent(act, RepairSignActivity.class);
        intent.putExtra("sign_pic", path);
        startActForResult(act, intent, 22);
    }
    /**
     * Reuses RepairSignActivity with pk_checkproject added, but reports under code 34 instead of
     * 22.
     */
    public static void SignAct(Activity act, String path, String pk_checkproject) {
        Intent intent = getIntent(act, RepairSignActivity.class);
        intent.putExtra("sign_pic", path);
        intent.putExtra("pk_checkproject",  pk_checkproject);
        startActForResult(act, intent, 34);
    }

    /**
     * The tags are packed into a separate Bundle with putParcelableArrayList, then merged into the
     * intent with putExtras.
     */
    public static void showTagAct(Activity act, ArrayList<UserTag> taglist) {
        Intent intent = getIntent(act, MyEvaluateTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("show_tag", taglist);
        intent.putExtras(bundle);
        startAct(act, intent);

    }

    /**
     * The task text goes under comp_tag, not the work_task key used by the other work-task
     * screens.
     */
    public static void completeTaskDetailAct(Activity act, WorkTask workTask) {
        Intent intent = getIntent(act, CompleteTaskDetailActivity.class);
        intent.putExtra("comp_tag", workTask.toString());
        startAct(act, intent);
    }

    /**
     * The send record travels as text under send_tag.
     */
    public static void sendTaskDetailAct(Activity act, WorkTaskSend workTaskSend) {
        Intent intent = getIntent(act, SendTaskDetailActivity.class);
        intent.putExtra("send_tag", workTaskSend.toString());
        startAct(act, intent);
    }

    public static void showPicAct(Activity act, String icon) {
    }
    public static void reportHomeAct(Activity act) {
        Intent intent = getIntent(act, ReportActivity.class);
        startAct(act, intent);

    }
    public static void OpenPageAct(Activity act) {
        startAct(act, OpenPageActivity.class);
        // 跳转到相应的页面
    }
    public static void FeedbackListAct(Activity act) {
        Intent intent = getIntent(act, FeedbackListActivity.class);
        startAct(act, intent);
    }
    /**
     * The data bean goes through the object overload of putExtra under feedback_bean.
     */
    public static void FeedbackDetailsAct(Activity act,FeedbackBean.DataBean dataBean) {
        Intent intent = getIntent(act, FeedbackDetailsActivity.class);
        intent.putExtra("feedback_bean",dataBean);
        startAct(act, intent);
    }
    public static void AuthListAct(Activity act) {
        Intent intent = getIntent(act, AuthListActivity.class);
        startAct(act, intent);
    }
    /**
     * authName is stored under project; the result comes back under code 41.
     */
    public static void AuthDetailAct(Activity act,AuthBean authBean,String authName) {
        Intent intent = getIntent(act, AuthDetailsActivity.class);
        intent.putExtra("auth_bean",authBean);
        intent.putExtra("project",authName);
        startActForResult(act,intent,41);
    }



}
