/*
 * Cancels either a regular work task or an overdue one, using a required text reason and optional
 * photos. The OUT_TIME extra decides which of task or outTask is read from the intent, and every
 * later step branches on isOutTime. clickComplete sends the cancellation first. Only after it
 * succeeds are any photos uploaded under the new record's id and their info saved, and then
 * complete updates the cached task and returns it to the caller.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.names.WorkTaskStatus;
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class WorkTaskCancelActivity extends TakePicActivity {

    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;

    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;

    private WorkTask task;
    private WorkTaskOutTime outTask;

    private boolean isOutTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_work_task_cancel);

        setText(titleTv, "取消");
        viewGone(titleRightTv, titleRightIb);

        // Exactly one of outTask and task is set, and the extra defaults to false, which gives the
        // regular task.
        isOutTime = getIntent().getBooleanExtra("OUT_TIME", false);
        if(isOutTime) {
            outTask = getIntentT("work_task", WorkTaskOutTime.class);
        } else {
            task = getIntentT("work_task", WorkTask.class);
        }

        initAddPhotoView();
    }

    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        final String remark = remarkEt.getText().toString();
        // An empty reason stops the request and shows a toast, so the server never gets an empty
        // cancellation.
        if(TextUtils.isEmpty(remark)) {
            toast("请填写取消原因");
            return;
        }

        loadingShow();
        WorkTaskAPI API = new WorkTaskAPI();
        API.cancelMyWorkTask(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId(), remark, new ModelCallBack<WorkTaskRecord>() {
            @Override
            public void callBack(int resultCode, String resultMessage, final WorkTaskRecord record) {
                if(isCodeOk(resultCode)) {
                    // The photos picked through the inherited photo view are uploaded on a new
                    // thread, because uploadFilesSync blocks. The folder path ends with the record
                    // id from the cancel response, so the files are grouped by that record.
                    if(CollectionUtils.isNotBlank(pics)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String dir = "yjwy/files/worktask/yjwy_worktask_details_record/" + record.getPkRecordId() + "/";
                                // The uploaded file list is turned into JSON linked by
                                // worktaskRecordId, and saveUploadInfo stores it. The screen
                                // completes only after that save succeeds; otherwise it shows the
                                // server message.
                                String json = ModelUtils.getFileInfoJsonArray(OSSUtils.uploadFilesSync(dir, pics), "worktaskRecordId", record.getPkRecordId());

                                WorkTaskAPI API = new WorkTaskAPI();
                                API.saveUploadInfo(json, new ModelCallBack<String>() {
                                    @Override
                                    public void callBack(int resultCode, String resultMessage, String o) {
                                        loadingHidden();
                                        if(isCodeOk(resultCode)) {
                                            complete();
                                        } else {
                                            toast(resultMessage);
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
                    toast(resultMessage);
                    loadingHidden();
                }
            }
        });
    }

    protected void complete() {
        toast("取消成功");

        // Sets the "complete" flag in the "logoutInfo" preferences. apply writes it in the
        // background.
        SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("complete", true);
        editor.apply();

        // The local copy of the task is set to CANCEL with the current time and cached in the
        // matching store (work pool or out-time). It is then returned as a string extra with an OK
        // result before the screen closes.
        if(!isOutTime) {
            task.setTaskState(WorkTaskStatus.CANCEL);
            task.setUpdateTime(Dater.getNowDate());
            WorkTaskUtils.cacheWorkPool(task);

            Intent intent = createNewIntent();
            intent.putExtra("work_task", task.toString());
            setResultOk(intent);
            finish();
        } else {
            outTask.setTaskState(WorkTaskStatus.CANCEL);
            outTask.setUpdateTime(Dater.getNowDate());
            WorkTaskUtils.cacheWorkOutTime(outTask);

            Intent intent = createNewIntent();
            intent.putExtra("work_task", outTask.toString());
            setResultOk(intent);
            finish();
        }

    }
}
