/*
 * Lets the user pick a person for a rectification task and submit the change, in a mode set by the
 * "transfer_tag" extra: 0 transfers the task to a new checker, 1 resends it to a new rectifier.
 * setView fills the task fields from the "rectification_tasks" extra and adjusts labels for the
 * mode. Tapping the person field opens a selection screen, and its result, handled in
 * onActivityResult, sets name and pk_user. Submitting requires that field to have text, asks for
 * confirmation in a dialog and calls the matching TasksAPI request. On success the screen finishes
 * with result code 156 or 155.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.RecificationTasks;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.TextUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RectificationTransferActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.task_num_title)
    private TextView taskTitleTv;
    @ViewInject(R.id.task_num)
    private TextView taskTv;
    @ViewInject(R.id.status_title)
    private TextView StatusTitle;
    @ViewInject(R.id.status_tv)
    private TextView StatusTv;
    @ViewInject(R.id.project_tv)
    private TextView ProjectTv;
    @ViewInject(R.id.major_tv)
    private TextView MajorTv;
    @ViewInject(R.id.rectification_title)
    private TextView RectificationTitle;
    @ViewInject(R.id.rectification_tv)
    private TextView RectificationTv;
    @ViewInject(R.id.time_title)
    private TextView TimeTitle;
    @ViewInject(R.id.time_tv)
    private TextView TimeTv;
    @ViewInject(R.id.s_title)
    private TextView sTitle;
    @ViewInject(R.id.s_title2)
    private TextView sTitle2;
    @ViewInject(R.id.people_tv)
    private TextView PeopleTv;
    @ViewInject(R.id.people_title)
    private TextView PeopleTitleTv;
    @ViewInject(R.id.submit)
    private TextView submitBt;
    /**
     * Confirmation dialog; a new one is built on every submit.
     */
    private DialogView wifiDv;

    /**
     * Mode from the intent, 0 when the extra is missing. Any non-zero value takes the rectifier
     * path in submit and person selection, but setView fills in fields only for 0 and 1.
     */
    private int tag;

    /**
     * Task number shown in rectifier mode, read from the "transfer_coed" extra.
     */
    private String transferCode;

    private RecificationTasks tasks;
    /**
     * Key and display name of the selected person, set only from the selection result; both
     * requests send pk_user.
     */
    private  String pk_user;
    private String name;
    @ViewInject(R.id.to_check_task)
    private TextView toCheckTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rectification_transfer);
        tag = getIntent().getIntExtra("transfer_tag", 0);
        transferCode = getIntent().getStringExtra("transfer_coed");
        tasks = (RecificationTasks) getIntent().getSerializableExtra("rectification_tasks");
        setView(tag);
    }

    private void setView(int tag) {
        viewGone(titleRightIb, titleRightTv);
        setText(sTitle, tasks.getQuality_check_name());
        setText(ProjectTv, tasks.getProject_name_() + " " + tasks.getGrade() + "级");
        setText(MajorTv, tasks.getDict_name_());
        // Transfer mode hides the task number and rectification count and sets the prompt, label
        // and button text. Rectifier mode instead hides status and time and shows the task number
        // and item count, e.g. "3项".
        if (tag == 0x00) {
            setText(titleTv, "整改任务转办");
            viewGone(taskTitleTv, taskTv, RectificationTitle, RectificationTv);
            sTitle2.setText("请选择检查人");
            PeopleTitleTv.setText("检查人");
            submitBt.setText("立即转办");
            setText(StatusTv, "整改中");
            setText(TimeTv, tasks.getStart_time());

        } else if (tag == 0x01) {
            setText(titleTv, "变更整改人");
            viewGone(StatusTitle, StatusTv, TimeTitle, TimeTv);
            setText(taskTv, transferCode);
            setText(RectificationTv, tasks.getRectification() + "项");
        }
    }

    @Event(value = R.id.submit)
    private void SubmitClick(View view) {
        // While the person field has no text, the prompt in sTitle2 is shown as the toast, e.g.
        // 请选择检查人 in transfer mode.
        if (TextUtils.isEmpty(PeopleTv.getText().toString())) {
            toast(sTitle2.getText().toString());
            return;
        }
        // Transfer mode puts the chosen name into the confirmation message; any other mode shows a
        // fixed resend message.
        if (tag == 0x00) {
            wifiDv = new DialogView(this);
            wifiDv.setTitle("整改任务转办");
            wifiDv.setContent("是否将此任务转办给" + name + "？");
            wifiDv.setBts(new String[]{"取消", "确认继续"});
            wifiDv.show();
            wifiDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int index, View dialog) {
                    // Index 1 is the second button, 确认继续; the dialog is hidden after either
                    // button.
                    if (index == 0x01) {
                        changeTaskChecker();
                    }
                    wifiDv.hidden();
                }
            });
        } else {
            wifiDv = new DialogView(this);
            wifiDv.setTitle("重新发送整改任务");
            wifiDv.setContent("立即发送给新的整改者");
            wifiDv.setBts(new String[]{"取消", "确认继续"});
            wifiDv.show();
            wifiDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int index, View dialog) {
                    if (index == 0x01) {
                        setSubject();
                    }
                    wifiDv.hidden();
                }
            });
        }
    }

    @Event(value = R.id.people_tv)
    private void PeopleClick(View view) {
        // Both modes open the same selection screen with the task's dict code, project id and dict
        // name; only the second argument differs: 3 in transfer mode, 4 otherwise.
        if (tag == 0x00) {
            ActLauncher.SelectCharactersAct(this, 3, tasks.getDict_code_(), tasks.getProject_id_(), tasks.getDict_name_());
        } else {
            ActLauncher.SelectCharactersAct(this, 4, tasks.getDict_code_(), tasks.getProject_id_(), tasks.getDict_name_());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with data and request code 45 is used. The name fills the person field and
        // changes its colour, which lets the submit check pass.
        if (data != null && requestCode == 45) {
            name = data.getStringExtra("name");
            pk_user = data.getStringExtra("pk_user");
            PeopleTv.setText(name);
            PeopleTv.setTextColor(getResources().getColor(R.color.color_1e1e1e));
        }
    }


    /**
     * 整改任务转办
     */
    private void changeTaskChecker() {
        // The loading indicator is shown before the request and hidden in both branches of the
        // callback.
        loadingShow();
        new TasksAPI().changeTaskChecker(tasks.getPk_abarbeitung(), tasks.getPk_checkproject(),
                tasks.getDict_code_(), pk_user,
                new ModelCallBack<String>() {
                    @Override
                    public void callBack(int code, String msg, String data) {
                        // On success the server's data string is toasted, result 156 is set and
                        // the screen closes. On failure the message is toasted and the screen
                        // stays open.
                        if (isCodeOk(code)) {
                            toast(data);
                            loadingHidden();
                            setResult(156);
                            finish();
                        } else {
                            loadingHidden();
                            toast(msg);
                        }
                    }
                });
    }

    /**
     * 重新发送整改任务
     */
    private void setSubject() {
        loadingShow();
        new TasksAPI().setSubject(tasks.getPk_abarbeitung(), tasks.getPk_checkproject(),
                tasks.getDict_code_(), pk_user, tasks.getSubject_id(),
                new ModelCallBack<String>() {
                    @Override
                    public void callBack(int code, String msg, String data) {
                        // On success the chosen name is put in the "name" extra of result 155
                        // before the screen closes.
                        if (isCodeOk(code)) {
                            toast(data);
                            loadingHidden();
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            setResult(155, intent);
                            finish();
                        } else {
                            loadingHidden();
                            toast(msg);
                        }
                    }
                });
    }

}
