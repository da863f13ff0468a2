/*
 * Reassigns a work task or an overdue work task to another user, with an optional remark and
 * photos. The OUT_TIME extra decides which of task and outTask is read from the intent, and each
 * later step branches on isOutTime to use the same one. The receiver is chosen in SendUserActivity
 * and comes back through onActivityResult into u, which is also kept across recreation through the
 * saved instance state. clickComplete sends the reassignment and uploads any photos for the
 * returned record. complete then updates the local copy, caches it and returns it to the caller.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.SendUser;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @action 工单转派
 */
public class SendWorkTaskActivity extends TakePicActivity {

    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    @ViewInject(R.id.sendTv)
    private TextView sendTv;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;

    /**
     * Chosen receiver; it is null until one is picked or restored, and clickComplete stops with a
     * toast while it is null.
     */
    private SendUser u;

    private WorkTask task;
    private WorkTaskOutTime outTask;
    /**
     * Set once in onCreate; when true only outTask is read, otherwise only task, so the other
     * field stays null.
     */
    private boolean isOutTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_send_work_task);
        setText(titleTv, "转派");
        viewGone(titleRightTv, titleRightIb);

        isOutTime = getIntent().getBooleanExtra("OUT_TIME", false);
        if (isOutTime) {
            outTask = getIntentT("work_task", WorkTaskOutTime.class);
        } else {
            task = getIntentT("work_task", WorkTask.class);
        }
        // Sets up the photo picker inherited from TakePicActivity, which fills the pics list read
        // on submit.
        initAddPhotoView();

        if (savedInstanceState != null) {
            // Restores the receiver that onSaveInstanceState stored under the same "sendUser" key,
            // so the choice survives recreation.
            if (savedInstanceState.containsKey("sendUser")) {
                u = (SendUser) savedInstanceState.getSerializable("sendUser");
                setText(sendTv, u.getName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logI("================onActivityResult");
        logI("================resultCode:" + resultCode);
        logI("================requestCode:" + requestCode);

        if (isResultOk(resultCode)) {
            switch (requestCode) {
                // Request code 17 carries the receiver chosen in SendUserActivity.
                case 17:
                    sendUserBack(data);
                    break;
            }
        }
    }

    private void sendUserBack(Intent data) {
        // u is overwritten with whatever getIntentT returns, and the label changes only when that
        // value is non-null.
        u = getIntentT(data, "user", SendUser.class);
        logI("======================u:" + u);
        if (u != null) {
            setText(sendTv, u.getName());
        }
    }

    /**
     * 转派人员
     *
     * @param v
     */
    @Event(R.id.sendTv)
    private void clickSendUser(View v) {
        // Passes the project id of whichever task is active, and SendUserActivity uses it to find
        // receivers.
        if (isOutTime)
            ActLauncher.sendUserAct(getActivity(), outTask.getFkProjectId());
        else
            ActLauncher.sendUserAct(getActivity(), task.getFkProjectId());
    }

    @Event(R.id.completeTv)
    private void clickComplete(View v) {
        if (u == null) {
            toast("请选择接单人");
            return;
        }

        String remark = remarkEt.getText().toString();

        // The loading indicator stays up until the last step ends: it is hidden on failure, right
        // before complete when there are no photos, or after the upload info is saved.
        loadingShow();

        WorkTaskAPI api = new WorkTaskAPI();
        // An empty remark is sent as "".
        api.distributeMyWorkTask(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId(), u.getId(), TextUtils.isEmpty(remark) ? "" : remark, new ModelCallBack<WorkTaskRecord>() {
            @Override
            public void callBack(int code, String msg, final WorkTaskRecord record) {

                if (isCodeOk(code)) {
                    // With photos, uploadFilesSync runs on a new thread, and the record id from
                    // the response names the storage folder: the base path, then the record id,
                    // then "/".
                    if (CollectionUtils.isNotBlank(pics)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String name = "yjwy/files/worktask/yjwy_worktask_details_record/";
                                List<String> urls = OSSUtils.uploadFilesSync(name + record.getPkRecordId() + "/", pics);

                                // Links each uploaded URL to the new record under the
                                // worktaskRecordId key before the info is saved.
                                String array = ModelUtils.getFileInfoJsonArray(urls, "worktaskRecordId", record.getPkRecordId());

                                new WorkTaskAPI().saveUploadInfo(array, new ModelCallBack<String>() {
                                    @Override
                                    public void callBack(int code, String msg, String model) {

                                        loadingHidden();
                                        if (isCodeOk(code)) {
                                            // complete runs only after the upload info is saved;
                                            // on failure the message is shown and the screen stays
                                            // open, though the reassignment call has already
                                            // succeeded.
                                            complete();
                                        } else {
                                            toast(msg);
                                        }
                                    }
                                });
                            }
                        }).start();

                    } else {
                        loadingHidden();
                        complete();
                    }

                } else {
                    toast(msg);
                    loadingHidden();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (u != null)
                outState.putSerializable("sendUser", u);
        }
    }

    protected void complete() {
        toast("派单成功");
        // Writes complete=true into the logoutInfo preferences; apply saves it in the background.
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("complete", true);
        editor.apply();

        // The local copy is marked state 0 and not mine, and stamped with the current time, before
        // it is cached, so the cached copy matches the reassignment.
        if (!isOutTime) {
            task.setTaskState(0);
            task.setIsMine(0);
            task.setUpdateTime(Dater.getNowDate());
            //缓存工单池
            WorkTaskUtils.cacheWorkPool(task);
            Intent data = createNewIntent();
            data.putExtra("work_task", task.toString());
            // Returns the updated task in string form under "work_task" to the caller.
            setResultOk(data);
        } else {
            outTask.setTaskState(0);
            outTask.setIsMine(0);
            outTask.setUpdateTime(Dater.getNowDate());
            //缓存超时工单
            WorkTaskUtils.cacheWorkOutTime(outTask);
            Intent data = createNewIntent();
            data.putExtra("work_task", outTask.toString());
            setResultOk(data);
        }
        finish();
    }
}
