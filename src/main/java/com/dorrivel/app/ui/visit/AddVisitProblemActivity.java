/*
 * A form for creating a reported problem, or for viewing one read-only. It is prefilled from
 * intent extras and, if present, from an AddVisitProblemBean. Choosing a type runs
 * queryProblemClass on a background thread, fills the shared type lists, then posts SHOW_TYPE so
 * the handler opens a two-column group and subtype dialog. Choosing a follower goes through
 * FollowUserActivity and comes back in onActivityResult. On submit the form is validated. Without
 * photos it is returned at once as result code 8. With photos, ComplaintTaskSyncCtrl uploads them
 * first, and syncComplete then submits with the joined paths.
 */
package com.dorrivel.app.ui.visit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.AddVisitProblemBean;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.ProblemTypeBean;
import com.dorrivel.app.model.ProblemTypeSelectBean;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.model.User;
import com.dorrivel.app.ui.adapter.ProblemTypeAdapter;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.CompleteRectifiactionActivity;
import com.dorrivel.app.ui.problem.AddProblemActivity;
import com.dorrivel.app.ui.problem.FollowUserActivity;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BottomDialog;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * pics, addPhotoView, titleTv and titleRightTv are not declared here, so they come from
 * TakePicActivity or its ancestors; pics holds the photos that get uploaded before submit.
 */
public class AddVisitProblemActivity extends TakePicActivity {
    /**
     * Request code passed to FollowUserActivity.launch and matched in onActivityResult to read
     * back the chosen follower.
     */
    public static final int FOLLOW_USER = 88;
    /**
     * Message code posted by updataType once the type lists are filled; the handler answers it by
     * opening the type dialog.
     */
    public static final int SHOW_TYPE = 99;
    /**
     * Filled in initView from UserUtils.getMe; its user name is shown as the committer.
     */
    private User me;
    /**
     * Starts empty, then is set from the incoming bean or from the follow-user result, and is
     * passed into the submitted bean.
     */
    private String followUserId = "";
    /**
     * Bound to the same view id as et_add_problem_detail, so both fields name the one detail
     * input.
     */
    @ViewInject(R.id.et_add_problem_detail)
    private EditText etContent;
    @ViewInject(R.id.image_load_fail)
    private TextView image_load_fail;
    @ViewInject(R.id.photoLl)
    //照片部分
    private LinearLayout photoLl;
    @ViewInject(R.id.tv_add_problem_type)
    private TextView tvType;
    @ViewInject(R.id.et_add_problem_name)
    private EditText etName;
    @ViewInject(R.id.et_add_problem_phone)
    private EditText etPhone;
    @ViewInject(R.id.et_add_problem_address)
    private EditText etAddress;
    @ViewInject(R.id.tv_add_problem_follow)
    private TextView tvFollowUser;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.tv_add_problem_project)
    private TextView tvProject;
    @ViewInject(R.id.rl_room)
    private RelativeLayout rl_room;
    @ViewInject(R.id.rl_buildings)
    private RelativeLayout rl_buildings;
    @ViewInject(R.id.ll_add_problem_type)//类型
    private LinearLayout ll_add_problem_type;
    @ViewInject(R.id.ll_add_problem_follow)//跟进
    private LinearLayout ll_add_problem_follow;
    @ViewInject(R.id.tv_add_problem_complete)//提交
    private TextView tv_add_problem_complete;
    @ViewInject(R.id.tv_add_problem_commit)
    private TextView tvCommit;
    @ViewInject(R.id.et_add_problem_detail)
    private EditText et_add_problem_detail;
    private TypesWheel twProject;
    @ViewInject(R.id.image_ll)
    private RecyclerView imgRv;
    @ViewInject(R.id.rootView)
    private RelativeLayout rlProblem;
    /**
     * Read from the "project_id" extra and replaced by the bean's project_id when a bean is given;
     * it scopes both the type query and the follower list.
     */
    private String projectId;
    /**
     * Id of the chosen subtype: taken from the bean's report_type or set when the type dialog is
     * confirmed, and sent as the first field of the submitted bean.
     */
    private String rightTypeId;

    private List<Project> projectList;
    private ComplaintTaskSyncCtrl syncCtrl;
    /**
     * Every wheel built by createTypeWheel is added here.
     */
    private List<TypesWheel> tws = new ArrayList<>();

    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    /**
     * Raw type groups from the last successful query; each group's nodes are its subtypes.
     */
    private List<ProblemTypeBean> typeBeans = new ArrayList<>();
    /**
     * Display rows for the dialog, one per group, built in the same order as typeBeans so a left
     * position also indexes typeBeans.
     */
    private List<ProblemTypeSelectBean> leftTypes = new ArrayList<>();
    private List<ProblemTypeSelectBean> rightTypes = new ArrayList<>();
    private BottomDialog typeDialog;
    /**
     * leftType and rightType hold the pending group and subtype names that confirming joins into
     * tvType.
     */
    private String leftType;
    private String rightType;
    /**
     * Pending subtype id; only its pk_class_id is used, and while it is null confirming the dialog
     * changes nothing.
     */
    private ProblemTypeSelectBean typeSelectBean;
    private List<RectificationPictures> image = new ArrayList<>();
    /**
     * Parallel to image: the picture paths handed to the image pager together with the tapped
     * position.
     */
    private String[] urls;
    private AddVisitProblemBean visitProblemBean;
    /**
     * Built with no looper argument in a field initializer, so it is tied to the main thread that
     * creates the activity; this lets the type query's callback open the dialog on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_TYPE:
                    showTypeDialog();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAddPhotoView runs before initView because the edit path in setVisitProlem adds to
        // pics and calls addPhotoView.showPicsLl.
        setContentView(R.layout.activity_add_problem);
        initAddPhotoView();
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setText(titleTv, "新建报事");
        //编辑/查看
        viewGone(titleRightTv, titleRightIb);//隐藏 编辑查看
        me = UserUtils.getMe();
        viewGone(rl_buildings, rl_room);
        Intent intent2 = getIntent();
        // Null when no bean is passed; the form is then filled only from the extras below.
        visitProblemBean = (AddVisitProblemBean) intent2
                .getSerializableExtra("addProblem");
        String state = getIntent().getStringExtra("state");//用来表示状态，判断显示哪种界面

        String orderName = getIntent().getStringExtra("project_name");
        String bs_customer_name = getIntent().getStringExtra("bs_customer_name");
        String bs_customer_number = getIntent().getStringExtra("bs_customer_number");
        String address = getIntent().getStringExtra("address");

        projectId = getIntent().getStringExtra("project_id");
        // The committer is always the logged-in user, whatever the bean holds.
        setText(tvCommit, me.getUserName());
        setText(tvProject, orderName);
        setText(etName, bs_customer_name);
        setText(etPhone, bs_customer_number);
        setText(etAddress, address);
        //编辑或者查看
        setVisitProlem(state);

    }

    /**
     * 编辑其他显示状态
     */
    private void setVisitProlem(String status) {
        // Bean values replace the address, name and phone set from extras just before. Status "2"
        // or "3" gives the read-only picture grid. Any other status with a non-null picture string
        // loads those pictures as editable photos.
        if (visitProblemBean != null) {
            setText(tvType, visitProblemBean.report_type_name);
            setText(etContent, visitProblemBean.bs_details_content);
            setText(tvFollowUser, visitProblemBean.bs_fk_duty_user_name);
            setText(etAddress, visitProblemBean.bs_detailed_address);
            setText(etName, visitProblemBean.bs_customer_name);
            setText(etPhone, visitProblemBean.bs_customer_number);
            rightTypeId = visitProblemBean.report_type;
            followUserId = visitProblemBean.bs_fk_duty_user_id;
            projectId = visitProblemBean.project_id;
            //用来表示状态，判断显示哪种界面
            if (visitProblemBean.bs_problem_pic != null || "2".equals(status) || "3".equals(status)) {
                // Pictures arrive as one comma-separated string; spaces are dropped first, so
                // "a.jpg, b.jpg" gives ["a.jpg", "b.jpg"]. A missing or empty string gives an
                // empty list.
                String picStr = visitProblemBean.bs_problem_pic == null ? "" : visitProblemBean.bs_problem_pic.replace(" ", "");
                List<String> list = picStr.isEmpty() ? new ArrayList<String>() : Arrays.asList(picStr.split(","));

                // Read-only view: pictures go into a grid, the submit button and photo picker are
                // hidden, and the inputs are disabled.
                if ("2".equals(status) || "3".equals(status)) {
                    CompleteRectifiactionActivity.ImgAdapter imgAdapter = new CompleteRectifiactionActivity.ImgAdapter(this);
                    // Four thumbnails per row.
                    imgRv.setLayoutManager(new GridLayoutManager(this, 4));
                    imgRv.setAdapter(imgAdapter);
                    // One entry per path, so "a.jpg,b.jpg" yields urls of length 2 and two
                    // RectificationPictures appended to image.
                    urls = new String[list.size()];
                    for (int i = 0; i < urls.length; i++) {
                        image.add(new RectificationPictures(list.get(i)));
                        urls[i] = list.get(i);
                    }
                    imgAdapter.setData(image);
                    viewVisible(imgRv);//显示
                    viewGone(tv_add_problem_complete, photoLl);//隐藏提交 加照布局
                    // Turns off the type and follow rows and every text input so nothing can be
                    // changed in this state.
                    setClickable(ll_add_problem_type, etName, etPhone, etAddress, etContent, ll_add_problem_follow);
                    imgAdapter.setItemClickCallBack(new CompleteRectifiactionActivity.ImgAdapter.ItemClickCallBack() {
                        @Override
                        public void onItemClick(int position) {//点击显示图片位置
                            // The pager opens only when NetUtils reports a connection; otherwise a
                            // toast is shown and nothing opens.
                            if (NetUtils.hasNet()) {
                                ActLauncher.imagePagerAct(AddVisitProblemActivity.this.getActivity(), urls, position);
                            } else {
                                toast("未连接网络，请检查网络连接");
                            }
                        }

                        @Override
                        public void onItemLoadFailed(boolean fail) {//显示 加载图片失败
                            // The adapter reports load failures through this flag, which shows or
                            // hides the failure label.
                            if (fail) {
                                image_load_fail.setVisibility(View.VISIBLE);
                            } else {
                                image_load_fail.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    //编辑/添加照片
                    if (!visitProblemBean.bs_problem_pic.isEmpty()) {
                        // Only reached when status is neither "2" nor "3", so the outer test
                        // guarantees bs_problem_pic is non-null. Each path becomes a CameraFile
                        // clip image in pics, so existing pictures take part in the upload on
                        // submit.
                        for (int i = 0; i < list.size(); i++) {
                            CameraFile cameraFile = new CameraFile();
                            cameraFile.setClipImg(list.get(i));
                            pics.add(cameraFile);
                        }
                        addPhotoView.showPicsLl();
                    }
                }
            }

        }
    }

    /**
     * 加载状态视图不可点击
     */
    private void setClickable(View... views) {
        // Turns off clicking, enabling and focus together so a field can neither be tapped nor
        // edited; null or empty input does nothing.
        if (views != null && views.length > 0) {
            for (View v : views) {
                v.setClickable(false);
                v.setEnabled(false);
                v.setFocusable(false);
            }
        }
    }

    /**
     * 显示报事种类的dialog
     */
    private void showTypeDialog() {
        // Hides the soft keyboard before the bottom dialog appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(AddVisitProblemActivity.this.getWindow().getDecorView().getWindowToken(), 0);

        View dlgView = inflate(R.layout.dialog_bpm);
        // A new dialog and view are built on every call, so no selection UI carries over between
        // openings.
        typeDialog = new BottomDialog(AddVisitProblemActivity.this, dlgView);

        // The message can arrive after the activity has started finishing; no dialog is shown
        // then.
        if (isFinishing()) {
            return;
        }
        // With no groups loaded there is nothing to choose, so only a toast is shown.
        if (leftTypes.size() <= 0) {
            toast("该项目报事分类为空");
            return;
        }
        typeDialog.show();

        TextView tvCanel = (TextView) dlgView.findViewById(R.id.tv_dialog_bpm_cancel);
        TextView tvComplete = (TextView) dlgView.findViewById(R.id.tv_dialog_bpm_complete);
        final RecyclerView rvRight = (RecyclerView) dlgView.findViewById(R.id.rv_dialog_bpm_right);
        final RecyclerView rvLeft = (RecyclerView) dlgView.findViewById(R.id.rv_dialog_bpm_left);

        rvRight.setLayoutManager(new LinearLayoutManager(AddVisitProblemActivity.this));
        rvLeft.setLayoutManager(new LinearLayoutManager(AddVisitProblemActivity.this));
        // Both adapters read the activity's own lists; the right one is given rightTypes again
        // after a left click refills it.
        final ProblemTypeAdapter rightAdapter = new ProblemTypeAdapter(AddVisitProblemActivity.this);
        final ProblemTypeAdapter leftAdapter = new ProblemTypeAdapter(AddVisitProblemActivity.this);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setData(leftTypes);
        rightAdapter.setData(rightTypes);

        leftAdapter.setItemClickCallBack(new ProblemTypeAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, List<ProblemTypeSelectBean> datas) {
                // The position indexes typeBeans directly because leftTypes was built one row per
                // group in the same order.
                leftType = typeBeans.get(position).getClass_name();
                // Single selection: every row is cleared, then the tapped row is marked.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelect(false);
                }
                datas.get(position).setSelect(true);
                rightTypes.clear();
                List<ProblemTypeBean.NodesBean> nodes = typeBeans.get(position).getNodes();
                // A group with no nodes leaves the right list empty, and rightType and
                // typeSelectBean are cleared.
                if (nodes.size() > 0) {
                    for (int i = 0; i < typeBeans.get(position).getNodes().size(); i++) {
                        // The first subtype is marked selected and becomes the default rightType
                        // and typeSelectBean, so confirming without a right tap picks it.
                        rightTypes.add(new ProblemTypeSelectBean(nodes.get(i).getClass_name(), nodes.get(i).getPk_class_id(), i == 0));
                    }
                    rightType = rightTypes.get(0).getClass_name();
                    typeSelectBean = new ProblemTypeSelectBean(rightTypes.get(0).getPk_class_id());
                } else {
                    rightType = null;
                    typeSelectBean = null;
                }
                rightAdapter.setData(rightTypes);
            }
        });
        rightAdapter.setItemClickCallBack(new ProblemTypeAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position, List<ProblemTypeSelectBean> datas) {
                // A right tap replaces the pending id with the tapped subtype's id and moves the
                // single selection mark.
                typeSelectBean = new ProblemTypeSelectBean(datas.get(position).getPk_class_id());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelect(false);
                }
                datas.get(position).setSelect(true);
                rightType = datas.get(position).getClass_name();
            }
        });
        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a pending subtype, tvType becomes group and subtype joined by a comma, e.g.
                // "Water,Leak", and rightTypeId takes its id. Cancel leaves tvType and rightTypeId
                // as they were.
                if (typeSelectBean != null) {
                    setText(tvType, leftType + "," + rightType);
                    rightTypeId = typeSelectBean.getPk_class_id();
                }
                typeDialog.dismiss();
            }
        });
    }


    /**
     * Starts the activity with no extras, so initView finds no bean and setVisitProlem does
     * nothing.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AddVisitProblemActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Bound to four view ids; tv_add_problem_commit has no case below, so clicking it does
     * nothing.
     */
    @Event({R.id.tv_add_problem_complete, R.id.tv_add_problem_commit, R.id.ll_add_problem_type, R.id.ll_add_problem_follow})
    private void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_add_problem_type:
                // The type list is per project, so the project text must be present first.
                if (TextUtils.isEmpty(tvProject.getText().toString().trim())) {
                    toast("请选择报事分类");
                    return;
                }
                // The query starts off the UI thread; its results reach the screen only through
                // the SHOW_TYPE message.
                new Thread() {
                    public void run() {
                        updataType();
                    }
                }.start();

                break;
            case R.id.ll_add_problem_follow:
                FollowUserActivity.launch(AddVisitProblemActivity.this, projectId, FOLLOW_USER);
                break;
            case R.id.tv_add_problem_complete:
                if (checkIsEmpty()) {
                    // With no photos the form is submitted at once with an empty path. With
                    // photos, ComplaintTaskSyncCtrl uploads pics first, and syncComplete submits
                    // with the joined paths.
                    if (CollectionUtils.isEmpty(pics)) {
                        loadingShow();
                        runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        setText(loadingContentTv, "提交数据");
                                    }
                                }
                        );
                        submit("");
                    } else {
                        syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 7);
                        syncCtrl.start(pics);
                    }
                }
        }
    }

    /**
     * Builds the result from the current fields in this order: subtype id, type text, details,
     * follower id and name, address, customer name and phone, picture paths. It stores it under
     * the same "addProblem" key that initView reads. The result is set before finish so the caller
     * receives result code 8 with the activity's own intent.
     */
    private void submit(String picpath) {
        loadingHidden();
        Intent intent = getIntent();
        AddVisitProblemBean addVisitProblemBean = new AddVisitProblemBean(rightTypeId,
                tvType.getText().toString(), etContent.getText().toString().trim(), followUserId, tvFollowUser.getText().toString(),
                etAddress.getText().toString().trim(), etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                picpath, null);
        intent.putExtra("addProblem",
                addVisitProblemBean);
        setResult(8, intent);
        finish();
    }

    //更新报事分类
    private void updataType() {
        // Fetches the type groups for the current projectId.
        new ProblemAPI().queryProblemClass(projectId, new ModelListCallBack<ProblemTypeBean>() {
            @Override
            public void callBack(int i, String s, List<ProblemTypeBean> problemTypeBeans) {
                // A failing code shows the returned message; a null list with an ok code does
                // nothing, and no dialog opens.
                if (isCodeOk(i)) {
                    if (problemTypeBeans != null) {
                        // The cached groups are replaced, not merged.
                        typeBeans.clear();
                        typeBeans.addAll(problemTypeBeans);
                        if (typeBeans.size() > 0) {
                            leftTypes.clear();
                            rightTypes.clear();
                            // One left row per group, with the first group preselected and taken
                            // as the default leftType.
                            for (int i1 = 0; i1 < typeBeans.size(); i1++) {
                                if (i1 == 0) {
                                    leftType = typeBeans.get(i1).getClass_name();
                                }
                                leftTypes.add(new ProblemTypeSelectBean(typeBeans.get(i1).getClass_name(), typeBeans.get(i1).getPk_class_id(), i1 == 0));
                            }
                            // The right column starts with the first group's subtypes, and the
                            // first one is the default name and pending id.
                            if (typeBeans.get(0).getNodes().size() > 0) {
                                for (int i2 = 0; i2 < typeBeans.get(0).getNodes().size(); i2++) {
                                    if (i2 == 0) {
                                        rightType = typeBeans.get(0).getNodes().get(0).getClass_name();
                                        typeSelectBean = new ProblemTypeSelectBean(typeBeans.get(0).getNodes().get(0).getPk_class_id());
                                    }
                                    rightTypes.add(new ProblemTypeSelectBean(typeBeans.get(0).getNodes().get(i2).getClass_name(), typeBeans.get(0).getNodes().get(i2).getPk_class_id(), i2 == 0));
                                }
                            }
                        }
                        // Posted whenever the list is non-null, even if it is empty.
                        Message message = new Message();
                        message.what = SHOW_TYPE;
                        handler.sendMessage(message);
                    }
                } else {
                    AddVisitProblemActivity.this.toast(s);
                }
            }
        });
    }

    /*同步成功*/
    public void syncComplete(ArrayList<FileInfo> list) {
        // Joins the uploaded file paths with commas and trims the trailing one, e.g. paths p1 and
        // p2 give "p1,p2". It expects at least one file, since the trim needs a non-empty string.
        String picpath = "";
        String picthumbpath = "";
        for (FileInfo fileInfo : list) {
            picpath += fileInfo.getFilePath() + ",";
            picthumbpath += fileInfo.getFileName() + ",";
        }
        picpath = picpath.substring(0, picpath.length() - 1);
        picthumbpath = picthumbpath.substring(0, picthumbpath.length() - 1);
        // The form is checked again before submitting, since fields may have been edited while the
        // upload ran.
        if (checkIsEmpty()) {
            submit(picpath);
        }
    }

    public void syncError(List<CameraFile> failList) {
        // A failed upload starts a new ComplaintTaskSyncCtrl over the whole pics list, with 0 as
        // its second argument instead of 7.
        new ComplaintTaskSyncCtrl(getActivity(), 0).start(pics);
    }

    /**
     * 检查是否为空和手机号是否合格
     */
    private boolean checkIsEmpty() {
        // Checks run in this order: type, name, phone present, phone format, address, details,
        // follower. The first failure shows its toast and returns false, so only one message
        // appears at a time.
        if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
            toast("请选择报事分类");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请填写客户名称");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            toast("请填写客户电话");
            return false;
        }
        // The phone passes only if TextUtils.isPhone accepts the trimmed text; the empty check
        // above runs first.
        if (!TextUtils.isPhone(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            toast("请输入地址信息");
            return false;
        }
        if (TextUtils.isEmpty(et_add_problem_detail.getText().toString().trim())) {
            toast("请输入报事详情");
            return false;
        }
        if (TextUtils.isEmpty(tvFollowUser.getText().toString().trim())) {
            toast("请选择跟进人");
            return false;
        }
        return true;
    }

    /**
     * Inflates a wheel layout into the root view, gives its bar the listener, ignores item changes
     * and records the wheel in tws.
     */
    private TypesWheel createTypeWheel(String[] data, View.OnClickListener listener) {
        RelativeLayout root = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rlProblem.addView(root);
        TypesWheel twProject = new TypesWheel(root, data);
        twProject.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String item) {

            }
        });
        twProject.setBarVisibile(true);
        twProject.setBarOnClickListener(listener);

        tws.add(twProject);
        return twProject;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs before the result-code check, so it receives every result, canceled ones
        // included.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        } else {
            switch (requestCode) {
                // The follower's display name goes into the form, and its id is kept for submit.
                case FOLLOW_USER:
                    String name = data.getStringExtra("name");
                    followUserId = data.getStringExtra("userId");
                    setText(tvFollowUser, name);
                    break;
            }
        }
    }
}
