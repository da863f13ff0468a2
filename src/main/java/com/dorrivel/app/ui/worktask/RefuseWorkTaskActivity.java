package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.WorkTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.model.WorkTaskOutTime;
import com.dorrivel.app.model.WorkTaskRecord;
import com.dorrivel.app.names.WorkTaskStatus;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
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
 * Screen for rejecting a work task. The rejected task is either a regular task or an overdue one,
 * chosen by the OUT_TIME extra. The user picks a reason from the "mtainRejectReason" dictionary,
 * writes a remark of 10 to 500 characters and can attach photos, which are uploaded only after the
 * rejection succeeds.
 */
public class RefuseWorkTaskActivity extends TakePicActivity{

    private WorkTask task;
    private WorkTaskOutTime outTask;
    private boolean isOutTime;

    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.resonTv)
    private TextView resonTv;
    @ViewInject(R.id.remarkEt)
    private EditText remarkEt;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;

    private TypesWheel typesWheel;
    private String[] types;
    private String code;
    private List<Dict> dicts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_refuse_order);
        setText(titleTv, "拒单");
        viewGone(titleRightTv,titleRightIb);
        dicts = BaseDataUtils.getDictByParent("mtainRejectReason");
        CollectionUtils.log(dicts);

        // types keeps the order of dicts, so a wheel index is also an index into dicts.
        types = new String[dicts.size()];
        for (int i = 0; i < dicts.size(); i++) {
            types[i] = getDictName(dicts.get(i));
        }

        // Both models arrive under the same "work_task" key, so only one of task and outTask is
        // set. Every later use branches on isOutTime.
        isOutTime =  getIntent().getBooleanExtra("OUT_TIME",false);
        if(isOutTime){
            outTask = getIntentT("work_task",WorkTaskOutTime.class);
        }else{
            task = getIntentT("work_task",WorkTask.class);
        }

        initAddPhotoView();

        // reason_code holds the wheel index, not a dictionary code. It is turned back into a code
        // through dicts, so the dictionary order must match the one seen before the restart.
        if(savedInstanceState!=null&&savedInstanceState.containsKey("reason_code")){
            int index = savedInstanceState.getInt("reason_code");
            String text = savedInstanceState.getString("reason_text");
            setText(resonTv,text);
            code = dicts.get(index).getDictCode();
        }else{
            // Shown while code is still null. clickComplete then sends the fallback code
            // "weibaoxiu".
            setText(resonTv, "维保修");
        }
    }

    @Event(R.id.reasonLl)
    private void clickReason(View v) {
        // The wheel is built on the first tap and reused afterwards.
        if (typesWheel == null) {
            RelativeLayout rl = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(rl);
            typesWheel = new TypesWheel(rl, types);
            typesWheel.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
                @Override
                public void onItemChange(int index, String item) {
                    // Only the label changes here. The code is read from the wheel's current index
                    // when the form is submitted.
                    setText(resonTv, item);
                }
            });
        }
        typesWheel.showWheelView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isKeyCodeBack(keyCode)) {
            // Back closes an open wheel instead of leaving the screen.
            if (typesWheel != null && typesWheel.isShow()) {
                typesWheel.hiddenWheelView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The reason is saved only once the wheel exists. Without it, a restart shows the default
        // label again.
        if(outState!=null&&typesWheel!=null){
            outState.putInt("reason_code",typesWheel.getCurrentIndex());
            outState.putString("reason_text",resonTv.getText().toString());
        }
    }

    @Event(R.id.completeTv)
    private void clickComplete(View view) {
        // A live wheel overrides a restored code. After a restart the wheel is null until it is
        // tapped again, so the restored code is used.
        if(typesWheel!=null){
            code = dicts.get(typesWheel.getCurrentIndex()).getDictCode();
        }
        if (TextUtils.isEmpty(code)) {
            code = "weibaoxiu";
        }
        // 备注
        final String remark = remarkEt.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            toast("请填写备注");
            return;
        }
        // The limits count Java chars, so each Chinese character counts as one.
        if (remark.length() < 10) {
            toast("备注不能少于10个字符");
            return;
        }
        if (remark.length() > 500) {
            toast("备注最多输入500个字符");
            return;
        }
        loadingShow();
        // The rejection is sent first, because the photo path and upload record need the record id
        // it returns.
        new WorkTaskAPI().rejectMyWorkTask(isOutTime ? outTask.getPkDetailsId() : task.getPkDetailsId(), remark, code, new ModelCallBack<WorkTaskRecord>() {
            @Override
            public void callBack(int c, String m, final WorkTaskRecord data) {
                if (isCodeOk(c)) {
                    if (CollectionUtils.isNotBlank(pics)) {
                        // uploadFilesSync blocks, so it runs off the main thread. The loading view
                        // stays up until saveUploadInfo answers.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Photos are stored under a folder named after the new record id.
                                List<FileInfo> fileInfos = OSSUtils.uploadFilesSync("yjwy/files/worktask/yjwy_worktask_details_record/"+data.getPkRecordId()+"/",pics);
                                String param = ModelUtils.getFileInfoJsonArray(fileInfos, "worktaskRecordId", data.getPkRecordId());
                                new WorkTaskAPI().saveUploadInfo(param,new ModelCallBack<String>(){
                                    @Override
                                    public void callBack(int statusCode, String msg, String data) {
                                        loadingHidden();
                                        if(isCodeOk(statusCode)){
                                            complete();
                                        }else{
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
                    toast(m);
                    loadingHidden();
                }
            }
        });
    }

    /**
     * Records the finished rejection. It sets the "complete" flag in "logoutInfo", marks the local
     * copy with state 4, re-caches it and returns it as a string under "work_task".
     */
    protected void complete() {
        toast("拒单成功");
        SharedPreferences prefs = getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("complete", true);
        e.apply();

        if(!isOutTime){
            task.setTaskState(WorkTaskStatus.REFUSE);
            task.setUpdateTime(Dater.getNowDate());
            WorkTaskUtils.cacheWorkPool(task);
            Intent intent = createNewIntent();
            intent.putExtra("work_task",task.toString());
            setResultOk(intent);
        }else{
            outTask.setTaskState(WorkTaskStatus.REFUSE);
            outTask.setUpdateTime(Dater.getNowDate());
            WorkTaskUtils.cacheWorkOutTime(outTask);
            Intent intent = createNewIntent();
            intent.putExtra("work_task",outTask.toString());
            setResultOk(intent);
        }
        finish();
    }
}
