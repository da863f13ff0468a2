/*
 * Accepts a work task, either a regular task or an overtime task, and then returns it to the
 * caller marked as accepted. The isOutTime flag set in onCreate decides which of task or outTask
 * every later step reads, and only that one is loaded from the intent. Submitting sends the accept
 * request with an optional remark. On success, any photos in the inherited pics list are uploaded
 * under the id of the returned record, and their file info is then saved. complete() runs last: it
 * sets a preference flag, updates and caches the task, and sets the activity result.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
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
import com.dorrivel.app.utils.WorkTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.OSSUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AcceptWorkTaskActivity extends TakePicActivity {
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;
    private WorkTask task;
    private WorkTaskOutTime outTask;
    /**
     * Chooses between outTask and task; the one not chosen stays null for the life of the screen.
     */
    private boolean isOutTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_accept_work_task);
        setText(titleTv, "接单");
        viewGone(titleRightTv, titleRightIb);
        // The extra defaults to false, so a caller that leaves out OUT_TIME gets the regular
        // WorkTask path.
        isOutTime = getIntent().getBooleanExtra("OUT_TIME", false);
        if (isOutTime) {
            outTask = getIntentT("work_task", WorkTaskOutTime.class);
        } else {
            task = getIntentT("work_task", WorkTask.class);
        }
        initAddPhotoView(true);
    }

    @Event(R.id.completeTv)
    private void clickComplete(View v) {
        String remark = remarkEt.getText().toString();
        loadingShow();
        // The accept request takes the detail id of whichever task is active, and sends the remark
        // as typed or as an empty string when it is empty.
        new WorkTaskAPI().acceptMyWorkTask(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId(),
                TextUtils.isEmpty(remark) ? "" : remark, new ModelCallBack<WorkTaskRecord>() {
                    @Override
                    public void callBack(int code, String msg, final WorkTaskRecord record) {
                        if (isCodeOk(code)) {
                            // Photos can only be uploaded after a successful accept, because their
                            // storage folder and file info both use the record id returned by that
                            // call.
                            if (CollectionUtils.isNotBlank(pics)) {
                                // The upload and the follow-up save run on a new thread, so the
                                // loading indicator stays visible until the save callback hides
                                // it.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Files go under a folder ending in the record's
                                        // pkRecordId, and each file info entry is tagged with
                                        // worktaskRecordId set to that same id.
                                        String imgJson = ModelUtils.getFileInfoJsonArray(OSSUtils.uploadFilesSync(
                                                "yjwy/files/worktask/yjwy_worktask_details_record/" + record.getPkRecordId() + "/",
                                                pics), "worktaskRecordId",
                                                record.getPkRecordId());
                                        new WorkTaskAPI().saveUploadInfo(imgJson, new ModelCallBack<String>() {
                                            @Override
                                            public void callBack(int code, String msg, String rms) {
                                                // If saving the upload info fails, only a toast is
                                                // shown and complete() is skipped, so the local
                                                // cache is not updated and the screen stays open.
                                                loadingHidden();
                                                if (isCodeOk(code)) {
                                                    complete();
                                                } else {
                                                    toast(msg);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            } else {
                                // With no photos attached, the task is completed locally as soon
                                // as the accept call succeeds.
                                loadingHidden();
                                complete();
                            }
                        } else {
                            // When the accept call fails, nothing is cached and the screen stays
                            // open for another try.
                            toast(msg);
                            loadingHidden();
                        }
                    }
                });
    }

    /**
     * Runs only after a successful accept. It must run before finish so that the cached copy and
     * the result intent carry the new state.
     */
    protected void complete() {
        toast("接单成功");
        SharedPreferences logoutInfo = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);  //私有数据 
        SharedPreferences.Editor editor = logoutInfo.edit();//获取编辑器
        // The "complete" flag in the private "logoutInfo" preferences is always set to true here,
        // whichever task type was accepted.
        editor.putBoolean("complete", true);
        editor.apply();//提交修改
        if(!isOutTime) {
            // The state 2 and the current time are written before caching, so the work-pool cache
            // and the returned extra hold the same values.
            task.setTaskState(2);
            task.setUpdateTime(Dater.getNowDate());
            WorkTaskUtils.cacheWorkPool(task);
            Intent intent = createNewIntent();
            // The caller gets the updated task as its toString() form under "work_task", the same
            // key used to read it in.
            intent.putExtra("work_task", task.toString());
            setResultOk(intent);
        }else{
            outTask.setTaskState(2);
            outTask.setUpdateTime(Dater.getNowDate());
            // Overtime tasks go to their own cache through cacheWorkOutTime instead of the work
            // pool.
            WorkTaskUtils.cacheWorkOutTime(outTask);
            Intent intent = createNewIntent();
            intent.putExtra("work_task", outTask.toString());
            setResultOk(intent);
        }
        finish();
    }
}
