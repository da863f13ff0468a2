/*
 * Records that an inspection standard passed. onCreate reads the standard and an optional draft
 * from the intent, then fills the feedback, project and photos from the draft's stored data or
 * from saved instance state. The user picks a project on a wheel, then either saves a draft or
 * submits. Submitting first waits for a location fix, then calls the API, and the answer decides
 * the status of the draft it caches. createData takes one snapshot of the form, used for the saved
 * state, the draft text and the restore path, and each exit returns an intent whose "type" is 0
 * for a saved draft or 6 for a submitted task.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.api.InspectTaskAPI;
import com.dorrivel.app.api.callback.ModelCallBackForInspect;
import com.dorrivel.app.model.InspectDraft;
import com.dorrivel.app.model.InspectRecord;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.names.InspectTaskDraftGroup;
import com.dorrivel.app.names.InspectTaskDraftStatus;
import com.dorrivel.app.names.InspectTaskDraftType;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.InspectTaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/*
 * 类名: InspectStandardOkActivity
 * 包名: com.dorrivel.app.ui.inspect.standard
 * 描述: 标准检查通过-做任务界面
 */
public class InspectStandardOkActivity extends TakePicActivity {
    /**
     * Only getFeedBack uses this, when the box is empty at submit time; createData stores the raw
     * text, so an empty box stays empty in drafts and saved state.
     */
    private static final String DEFAULT_FEEDBACK = "符合要求";
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.locTv)
    private TextView locTv;
    @ViewInject(R.id.codeTv)
    private TextView codeTv;
    @ViewInject(R.id.feedbackEt)
    private EditText feedbackEt;
    @ViewInject(R.id.projectNameTv)
    private TextView projectNameTv;

    private DialogView dv; // 提示信息弹出框
    private TypesWheel projectWv; // 选择项目

    private List<Project> projects; // 项目集合

    /**
     * Required: onCreate closes the screen when it is missing, and every later method reads it
     * without a null check.
     */
    private InspectTaskStandard standard;

    /**
     * The draft passed in by the caller; whenever it is non-null, createDraft reuses its id, so
     * saving or submitting overwrites that draft instead of adding a new one, even when the draft
     * flag was false.
     */
    private InspectDraft draft;
    /**
     * Holds the parsed draft contents when restoring, otherwise a createData snapshot taken during
     * onCreate.
     */
    private InspectStandardOkData data;

    /**
     * Null until the user picks a project or one is restored; clickComplete refuses to submit
     * while it is null.
     */
    protected Project project; // 所选中的项目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inspect_standard_ok);
        setText(titleTv, "任务完成");

        viewGone(titleRightIb);
        viewVisible(titleRightTv);
        setText(titleRightTv, "保存草稿");

        standard = getIntentT("inspect_task_standard", InspectTaskStandard.class);
        draft = getIntentT("inspect_task", InspectDraft.class);
        boolean isDraft = getIntent().getBooleanExtra("inspect_task_draft", false);

        if (standard == null) {
            toast("数据错误。请稍候再试");
            finish();
            return;
        }

        // 初始化界面
        setText(codeTv, standard.getInspstanCode());

        // Parses the string that createDraft stored through createData().toString() back into the
        // form fields; this only happens when the flag is set and a draft was actually passed.
        if (isDraft && draft != null) {
            data = getT(draft.getData(), InspectStandardOkData.class);
            project = data.getProject();
            if (project != null) {
                setText(projectNameTv, project.getProjectName());
            }
            if (!TextUtils.isEmpty(data.getFeedback())) {
                setText(feedbackEt, data.getFeedback());
            }
            // An empty or missing photo list in the draft leaves pics as the inherited value.
            if (data.getPics() != null && data.getPics().size() != 0) {
                pics = data.getPics();
            }
        }

        // Runs after the draft's photos are assigned; the saved-state branch below replaces pics
        // after this point and so calls showPicsLl itself.
        initAddPhotoView();

        if (data == null) {
            data = createData();
        }

        // State saved before recreation takes priority over the draft for photos and project; the
        // feedback text is not read from the bundle here.
        if (savedInstanceState != null && savedInstanceState.getParcelable("draft") != null) {
            InspectStandardOkData saved = savedInstanceState.getParcelable("draft");
            if (saved.getPics() != null && saved.getPics().size() != 0) {
                pics = saved.getPics();
                addPhotoView.showPicsLl();
            }
            if (saved.getProject() != null) {
                project = saved.getProject();
                setText(projectNameTv, project.getProjectName());
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Stored under "draft", the same key onCreate reads back.
            outState.putParcelable("draft", createData());
        }
    }

    /**
     * 事件：点击了所在项目
     */
    @Event(value = {R.id.projectNameLl}, type = View.OnClickListener.class)
    private void clickProjectName(View v) {
        // The list is reloaded on every tap; an empty list makes the tap do nothing.
        projects = BaseDataUtils.getMyProjects();
        if (!CollectionUtils.isNotBlank(projects)) {
            return;
        }
        showProjectWv();
    }

    /**
     * 方法：显示项目列表弹层
     */
    private void showProjectWv() {
        // The wheel is inflated into rootView and built only on the first tap, with its labels
        // taken from the project list at that moment; later taps just show it again.
        if (projectWv == null) {
            RelativeLayout wvLayout = (RelativeLayout) inflate(R.layout.view_wheel_type);
            rootView.addView(wvLayout);
            String[] types = new String[projects.size()];
            for (int i = 0; i < projects.size(); i++) {
                types[i] = projects.get(i).getProjectName();
            }
            projectWv = new TypesWheel(wvLayout, types);
            projectWv.setBarVisibile(true);
            projectWv.setBarOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    projectWv.hiddenWheelView();
                    // Only the complete button on the bar applies the choice; any other bar click
                    // just hides the wheel.
                    if (v.getId() == R.id.barCompleteTv) {
                        int index = projectWv.getCurrentIndex();
                        Project temp = projects.get(index);
                        // Choosing the project that is already selected leaves the state and the
                        // label unchanged.
                        if (!temp.equals(project)) { // 不同的项目，更换选中项目
                            project = temp;
                            setText(projectNameTv, types[index]);
                        }
                    }
                }
            });
        }
        projectWv.showWheelView();
    }

    /**
     * 事件：点击了保存草稿
     */
    @Event(value = {R.id.titleRightTv}, type = View.OnClickListener.class)
    private void clickDraft(View v) {
        InspectDraft draft = createDraft();
        cacheDraft(draft);
    }

    /**
     * 事件：点击了提交任务
     */
    @Event(value = {R.id.completeTv}, type = View.OnClickListener.class)
    private void clickComplete(View v) {
        if (project == null) {
            toast("请选择所在项目");
            return;
        }
        // When this flag on the standard is 1, at least one photo is required before submitting.
        if (standard != null && standard.getInspstanSecretinquiries() == 1) {
            if (CollectionUtils.isEmpty(pics)) {
                toast("请先添加附件");
                return;
            }
        }
        // The loading indicator stays up until the API callback hides it.
        loadingShow();
        final String feedback = getFeedBack();
        // Submission waits for a location fix; the listener is kept in the inherited mLocation,
        // and stopLoction on the first fix keeps later fixes from submitting again.
        final MLocation mLoc = new MLocation();
        mLocation = mLoc;
        mLoc.start(new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation loc) {
                mLoc.stopLoction();
                InspectTaskAPI api = new InspectTaskAPI(); // 添加接口提交此标准检查记录
                api.standardFinish(standard.getPkInspstan(), project.getPkProject(), feedback, loc.getLatitude(),
                        loc.getLongitude(), new ModelCallBackForInspect<InspectRecord>() {
                            @Override
                            public void callBack(Integer code, String message, InspectRecord data) {
                                // A draft is built for every API answer and carries the submit
                                // coordinates, so the cached record keeps where it was submitted.
                                InspectDraft draft = createDraft();
                                draft.setLat(loc.getLatitude());
                                draft.setLng(loc.getLongitude());

                                // A null code means the request did not complete. The content is
                                // cached as an editable draft, and the screen still closes with
                                // type 6.
                                if (code == null) { // 访问失败或者网络错误。任务存入草稿箱
                                    toast("由于网络原因，您提交的内容已保存至草稿箱，请及时处理");
                                    draft.setStatus(InspectTaskDraftStatus.EDIT);
                                    complete(draft);
                                } else if (code == 0) { // 接口提交成功
                                    if (data != null) { // 更新任务状态
                                        toast("提交成功");
                                        if (CollectionUtils.isEmpty(pics)) {
                                            draft.setStatus(InspectTaskDraftStatus.COMPLETE);
                                        } else {
                                            draft.setStatus(InspectTaskDraftStatus.NOT_UPLOAD);
                                        }
                                        draft.setRecordId(data.getPkRecord());
                                    }
                                    complete(draft);
                                } else {
                                    // Any other code shows the server message and keeps the screen
                                    // open; nothing is cached.
                                    showDv(message);
                                }
                                loadingHidden();
                            }

                            // Caches the draft without checking the result, then returns type 6 to
                            // the caller and closes.
                            private void complete(InspectDraft inspectDraft) {
                                InspectTaskUtils.cacheDraft(inspectDraft);
                                Intent intent = createNewIntent();
                                intent.putExtra("type", 6);
                                setResultOk(intent);
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * 方法：显示提示消息
     */
    private void showDv(String msg) {
        // The dialog is built once and reused; only its content changes on each call.
        if (dv == null) {
            dv = new DialogView(getActivity());
            dv.setTitle("提交失败");
            dv.setBts(new String[]{"我知道了"});
            dv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                @Override
                public void onClick(int position, View view) {
                    dv.hidden();
                }
            });
        }
        dv.setContent(msg);
        dv.show();
    }

    /**
     * Returns the text that is submitted, using the default wording when the box is empty.
     */
    private String getFeedBack() {
        String result = feedbackEt.getText().toString();
        if (TextUtils.isEmpty(result)) {
            result = DEFAULT_FEEDBACK;
        }
        return result;
    }

    /**
     * 方法：保存草稿
     */
    private void cacheDraft(InspectDraft draft) {
        // The screen closes with type 0 only when caching succeeds; on failure the user stays and
        // can retry.
        boolean isSuccess = InspectTaskUtils.cacheDraft(draft);
        if (isSuccess) {
            toast("保存成功");
            Intent data = createNewIntent();
            data.putExtra("type", 0);
            setResultOk(data);
            finish();
        } else {
            toast("保存草稿失败，请稍候再试");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes an open dialog, then an open wheel, and only then leaves the
        // screen, so each press dismisses one layer.
        if (isKeyCodeBack(keyCode)) {
            if (dv != null && dv.isShow()) {
                dv.hidden();
                return true;
            }
            if (projectWv != null && projectWv.isShow()) {
                projectWv.hiddenWheelView();
                return true;
            }
            clickBackView(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every draft built here starts as EDIT with type CHECK_OK; the callers change the status
     * afterwards. Without an incoming draft, a new id is made from the standard key combined with
     * the current time in milliseconds, so two saves in separate sessions do not collide.
     */
    private InspectDraft createDraft() {
        InspectDraft draft = new InspectDraft();
        draft.setData(createData().toString());
        if (this.draft == null) {
            draft.setId(InspectTaskUtils.createDraftId(InspectTaskDraftGroup.CHECK_OK, standard.getPkInspstan() + System.currentTimeMillis()));
        } else {
            draft.setId(this.draft.getId());
        }
        draft.setStatus(InspectTaskDraftStatus.EDIT);
        draft.setTaskId(standard.getPkInspstan());
        draft.setType(InspectTaskDraftType.CHECK_OK);
        return draft;
    }

    /**
     * Snapshots the form exactly as it stands, so the feedback may be empty and the project may be
     * null; pics is the current list reference.
     */
    private InspectStandardOkData createData() {
        InspectStandardOkData data = new InspectStandardOkData();
        data.setFeedback(feedbackEt.getText().toString());
        data.setProject(project);
        data.setPics(pics);
        return data;
    }
}
