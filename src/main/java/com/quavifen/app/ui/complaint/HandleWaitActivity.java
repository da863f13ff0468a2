/*
 * Shows an existing complaint, passed in as the "detail" intent extra, in a form so it can be
 * handled and submitted. onCreate fills the fields from that detail, then loads complaint ways and
 * sources from ComplaintAPI on a background thread. The way and source wheels use those loaded
 * arrays, and the category field is rebuilt from BaseDataUtils when a result comes back. When the
 * complaint's whether_visit is not "0" and its source is "3", the form is locked, its attached
 * files are shown in a grid, and submitting sends only the complaint key through yjsh_submit.
 * Otherwise clickSubmit validates every field and either submits at once or first hands the picked
 * pictures to ComplaintTaskSyncCtrl. A successful submit clears the cached category choices,
 * stores "complete" in shared preferences, sets result 38 and finishes.
 */
package com.quavifen.app.ui.complaint;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.Project;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.CompleteRectifiactionActivity;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.BottomDialog;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;
import com.dorrivel.core.utils.TextUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.api.callback.ModelCallBackForComplaint;
import com.quavifen.app.model.Bpm;
import com.quavifen.app.model.CategoryMode;
import com.quavifen.app.model.ComplaintDetail;
import com.quavifen.app.model.ModeComplaint;
import com.quavifen.app.model.SourceComplaint;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 处理投诉页面
 */
public class HandleWaitActivity extends TakePicActivity implements View.OnClickListener {
    //根布局
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;

    @ViewInject(R.id.icon_way)
    private ImageView icon_way;
    @ViewInject(R.id.icon_source)
    private ImageView icon_source;


    /**
     * Read from the saved-state bundle under "isKilled"; when true, onCreate skips the initial
     * data load and only hides the loading indicator.
     */
    private boolean isKilled;

    @ViewInject(R.id.icon_project)
    private ImageView icon_project;
    @ViewInject(R.id.icon_category)
    private ImageView icon_category;
    /**
     * The complaint being handled, taken from the intent. clickSubmit, submit and yjsh_submit read
     * its key and flags, so they rely on it being set.
     */
    private ComplaintDetail detail;
    @ViewInject(R.id.line)
    private View line;


    /**
     * Replaced in onCreate by BaseDataUtils.getProjects, then searched for the project whose name
     * equals the detail's project name.
     */
    private List<Project> projects = new ArrayList<>();

    @ViewInject(R.id.LinearLayout)
    private LinearLayout LinearLayout;

    //加载布局
    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;

    @ViewInject(R.id.accept_personLl)
    private LinearLayout accept_personLl;


    @ViewInject(R.id.projectLl)
    private LinearLayout projectLl;
    @ViewInject(R.id.projectTv1)
    private TextView projectTv1;
    @ViewInject(R.id.contact_addressTv)
    private EditText contact_addressTv;
    @ViewInject(R.id.addressTv)
    private EditText addressTv;
    @ViewInject(R.id.personTv)
    private EditText personTv;
    @ViewInject(R.id.phoneNumberTv)
    private EditText phoneNumberTv;
    @ViewInject(R.id.accept_personTV)
    private TextView accept_personTV;
    @ViewInject(R.id.sourceLl)
    private LinearLayout sourceLl;
    @ViewInject(R.id.sourceTv1)
    private TextView sourceTv1;
    @ViewInject(R.id.wayTv)
    private TextView wayTv;
    @ViewInject(R.id.typeLl)
    private LinearLayout typeLl;

    @ViewInject(R.id.categoryTv1)
    private TextView categoryTv1;
    @ViewInject(R.id.categoryLl)
    private LinearLayout categoryLl;
    @ViewInject(R.id.reasonL1)
    private EditText reasonL1;
    @ViewInject(R.id.claimL1)
    private EditText claimL1;
    /**
     * One RectificationPictures per attachment path, handed to the attachment grid adapter in the
     * locked mode.
     */
    private List<RectificationPictures> image = new ArrayList();

    private List<Bpm> bpmList = new ArrayList<>();

    private TypesWheel bpmWv;
    private BottomDialog bpmDialog;
    private TypesWheel projectWv;
    /**
     * Each wheel is built on the first tap of its row and reused afterwards, so its view is added
     * to rootView only once.
     */
    private TypesWheel sourceWv;
    private TypesWheel wayWv;

    @ViewInject(R.id.rl_buildings)
    private RelativeLayout rl_buildings;
    @ViewInject(R.id.rl_room)
    private RelativeLayout rl_room;
    /**
     * -1 means nothing has been confirmed on this screen yet. Otherwise it holds the index last
     * confirmed on the wheel, which is restored when the wheel reopens.
     */
    private int way = -1;
    private int source = -1;
    private ComplaintTaskSyncCtrl syncCtrl;
    /**
     * These lists and the string arrays below stay null until their request succeeds. An empty
     * array means the server answered with no entries, and the tap handlers then show a no-data
     * toast.
     */
    private List<SourceComplaint> sources;
    private List<ModeComplaint> mode;
    private String[] modes;
    private String[] sourcess;
    /**
     * Primary key of the project whose name matches the detail. It stays null if no project
     * matches and is passed to submit as it is.
     */
    private String projectId;
    /**
     * Comma-separated category names from the detail, split apart by getCategory.
     */
    private String complainted_category;

    /**
     * Comma-terminated id list such as "12,15,". submit cuts the last character before sending,
     * which gives "12,15".
     */
    private String categoryId = "";
    /**
     * Attachment file paths copied from the detail's files, in the same order.
     */
    private List<String> imageList = new ArrayList<>();
    @ViewInject(R.id.image_ll)
    private RecyclerView imgRv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    //相册
    @ViewInject(R.id.addPhoto_tv)
    private TextView addPhoto_tv;
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    @ViewInject(R.id.image_load_fail)
    private TextView image_load_fail;

    @ViewInject(R.id.completeTv)
    private TextView completeTv;
    /**
     * Sets the title and submit text and hides the accepting-person row and the project icon. It
     * fills the form from the detail, then starts the data load unless the saved state says
     * isKilled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_complaint_new_add);

        //标题与提交按钮
        setText(titleTv, "处理投诉");
        setText(completeTv, "处理");
        accept_personLl.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        viewGone(titleRightTv, titleRightIb,icon_project);
        // Runs before the form is filled, so every cached parent and child category starts with
        // sure_choice set to true.
        initCategory();
        initAddPhotoView();

        //参数
        detail = (ComplaintDetail) getIntent().getSerializableExtra("detail");
        // With no detail, every field stays at its layout default, but the loading step below
        // still runs.
        if (detail != null) {
            viewGone(rl_buildings, rl_room );
            setText(contact_addressTv, detail.getComplainte_contact_address());
            setText(addressTv, detail.getAddress());
            setText(personTv, detail.getComplainte_person());
            setText(phoneNumberTv, detail.getPhoneNumber());
            setText(accept_personTV, detail.getAccept_person());
            setText(wayTv, detail.getComplainte_way());
            setText(sourceTv1, detail.getGrade());
            complainted_category = detail.getComplainted_category();
            setText(categoryTv1,complainted_category);
            // The literal text "NULL" in reason or claim is shown as an empty field; any other
            // value is shown as it is.
            if ("NULL".equals(detail.getComplainte_reason())) {
                setText(reasonL1, "");
            } else {
                setText(reasonL1, detail.getComplainte_reason());
            }
            if ("NULL".equals(detail.getComplainte_claim())) {
                setText(claimL1, "");
            } else {
                setText(claimL1, detail.getComplainte_claim());
            }
            projects = BaseDataUtils.getProjects();
            // Every project is compared by name. If several match, the last one decides projectId.
            for (Project p : projects) {
                if (detail != null && detail.getProject_name_().equals(p.getProjectName())) {
                    setText(projectTv1, p.getProjectName());
                    projectId=p.getPkProject();
                }
            }

            setText(categoryTv1, detail.getComplainted_category());
            // categoryId starts as the detail's own id string. Submitting without picking
            // categories again sends that string with only its last character cut off in submit.
            categoryId = detail.getComplainted_category_id();
            // This is the locked mode: no icons, no photo picker, disabled fields and an
            // "attachments" label. clickSubmit checks the same condition to route to yjsh_submit.
            if (!"0".equals(detail.getWhether_visit())&&detail.getComplainte_source().equals("3")) {
                addPhoto_tv.setText("附件");
                addPhoto_tv.setVisibility(View.VISIBLE);
                photoLl.setVisibility(View.GONE);
                viewGone(icon_project, icon_source, icon_way, icon_category);
                // Disables click, enabled state and focus on each of these views, so none of the
                // shown values can be changed.
                setClickable(projectLl, contact_addressTv, addressTv, personTv, phoneNumberTv, sourceLl, typeLl, categoryLl, reasonL1, claimL1);
                if (detail.getFiles()!=null) {
                    for (int i = 0; i < detail.getFiles().size(); i++) {
                        imageList.add(detail.getFiles().get(i).getFile_path());
                    }
                    // A four-column grid reuses ImgAdapter from CompleteRectifiactionActivity to
                    // show the attachments.
                    CompleteRectifiactionActivity.ImgAdapter adapter = new CompleteRectifiactionActivity.ImgAdapter(this);
                    imgRv.setLayoutManager(new GridLayoutManager(this, 4));
                    imgRv.setAdapter(adapter);
                    // urls holds the same paths in the same order as image, so a tapped grid
                    // position indexes the matching url in the pager.
                    final String[] urls = new String[imageList.size()];
                    for (int i = 0; i < imageList.size(); i++) {
                        image.add(new RectificationPictures(imageList.get(i)));
                        urls[i] = imageList.get(i);
                    }
                    adapter.setData(image);
                    viewVisible(imgRv);
                    adapter.setItemClickCallBack(new CompleteRectifiactionActivity.ImgAdapter.ItemClickCallBack() {

                        @Override
                        public void onItemClick(int position) {
                            // The pager opens at the tapped position only when NetUtils reports a
                            // connection; otherwise the user gets a toast.
                            if (NetUtils.hasNet()) {
                                ActLauncher.imagePagerAct(getActivity(), urls, position);
                            } else {
                                toast("未连接网络，请检查网络连接");
                            }
                        }

                        @Override
                        public void onItemLoadFailed(boolean loadingFailed) {
                            // The failure label follows the adapter's report: it is shown on a
                            // failed load and hidden on a successful one.
                            if (loadingFailed) {
                                image_load_fail.setVisibility(View.VISIBLE);
                            } else {
                                image_load_fail.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

        }


        bpmList = new ArrayList<>();

        if (savedInstanceState != null && savedInstanceState.containsKey("isKilled")) {
            isKilled = savedInstanceState.getBoolean("isKilled");
        }

        // The loading view and its text are posted back with runOnUiThread, because Android views
        // must be changed on the main thread. Both requests are then issued from the worker
        // thread. Only a successful source request hides the indicator again.
        if (!isKilled) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingShow();
                            setText(loadingContentTv, "加载数据");
                        }
                    });
                    updataMode();
                    sourceComplaint();
                }
            }).start();
        } else {
            loadingHidden();
        }
    }

    /**
     * Sets sure_choice to true on every parent category and on every child of each, then writes
     * them back with cacheList. Each parent's children are cached inside the loop, and the parents
     * are cached at the end.
     */
    private void initCategory() {
        List<CategoryMode> categorys = BaseDataUtils.getParentCategory();
        for (CategoryMode mode : categorys) {
            mode.setSure_choice(true);
            List<CategoryMode> modes = BaseDataUtils.getSonCategoryALL(mode.getId());
            for (CategoryMode mode1 : modes) {
                mode1.setSure_choice(true);
            }
            BaseDataUtils.cacheList(modes);
        }
        BaseDataUtils.cacheList(categorys);
    }

    /**
     * Rebuilds categoryId from the names in complainted_category. Each child whose text equals one
     * of the comma-separated names gets sure_choice false, and its id is appended. For example,
     * "Noise,Leak" with matching child ids 4 and 9 gives "4,9,".
     */
    private void getCategory() {
        categoryId = "";
        // complainted_category must be non-null here, or split throws.
        String[] split = complainted_category.split(",");
        List<CategoryMode> categorys = BaseDataUtils.getParentCategory();
        for (CategoryMode mode : categorys) {
            List<CategoryMode> sons = BaseDataUtils.getSonCategoryALL(mode.getId());
            // A parent whose child list is null is skipped and not cached again.
            if (sons == null) {
                continue;
            } else {
                for (CategoryMode mode1 : sons) {
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals(mode1.getText())) {
                            mode1.setSure_choice(false);
                            categoryId += mode1.getId() + ",";
                        }
                    }
                }
                BaseDataUtils.cacheList(sons);
            }

        }
        // When no name matched, the category label is reset to the choose prompt and categoryId
        // stays empty.
        if ("".equals(categoryId)) {
            setText(categoryTv1, "请选择");
            return;
        }


    }


    /**
     * On success, modes gets each item's getComplainte_way in the server's order. This callback
     * never hides the loading view. On failure, modes stays as it was, so while it is null the
     * next tap on the way row requests again.
     */
    private void updataMode() {
        new ComplaintAPI().modeSelect(new ModelListCallBack<ModeComplaint>() {
            @Override
            public void callBack(int code, String msg, List<ModeComplaint> model) {
                if (isCodeOk(code)) {
                    mode = new ArrayList<>();
                    mode.addAll(model);
                    modes = new String[mode.size()];
                    for (int i = 0; i < mode.size(); i++) {
                        String s = mode.get(i).getComplainte_way();
                        modes[i] = s;
                    }
                } else {
                    toast(msg);
                }
            }
        });

    }

    /**
     * 点击back键关闭页面
     *
     * @param keyCode
     * @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and the event is still passed on to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {

    }

    @Event(R.id.sourceLl)
    private void clickSourceClass(View view) {

        // Taps are ignored while bpmDialog is showing. The keyboard is hidden before the wheel
        // opens.
        if (bpmDialog != null && bpmDialog.isShowing()) return;
        hintKeyBoard();
        // With no data yet, this tap only issues the request again and shows no wheel; the next
        // tap after success opens it.
        if (sourcess == null) {
            sourceComplaint();
        } else if (sourcess.length > 0) {
            if (sourceWv == null) {
                sourceWv = createTypeWheel(sourcess, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sourceWv.hiddenWheelView();
                        // Only the bar's complete button stores the choice. Any other bar button
                        // just closes the wheel and leaves source unchanged. For example,
                        // confirming index 2 sets source to 2 and the label to sourcess[2].
                        if (v.getId() == R.id.barCompleteTv) {
                            source = sourceWv.getCurrentIndex();
                            setText(sourceTv1, sourcess[source]);
                        }
                    }
                });
            }
            sourceWv.showWheelView();
            // The first opening starts at item 0; later openings return to the last confirmed
            // index.
            if (source == -1) {
                sourceWv.setCurrentItem(0);
            } else {
                sourceWv.setCurrentItem(source);
            }
        } else {
            toast("投诉来源无数据！！");
        }
    }

    @Event(R.id.typeLl)
    private void clicleClass(View view) {
        // Same flow as the source row but for complaint ways: ignored while bpmDialog is showing,
        // a request again while modes is null, a toast when modes is empty.
        if (bpmDialog != null && bpmDialog.isShowing()) return;
        hintKeyBoard();
        if (modes == null) {
            updataMode();
        } else if (modes.length > 0) {
            if (wayWv == null) {
                wayWv = createTypeWheel(modes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wayWv.hiddenWheelView();
                        // Only the complete button updates way and wayTv; closing the wheel
                        // another way keeps the earlier choice.
                        if (v.getId() == R.id.barCompleteTv) {
                            way = wayWv.getCurrentIndex();
                            setText(wayTv, modes[way]);
                        }
                    }
                });
            }
            wayWv.showWheelView();
            if (way == -1) {
                wayWv.setCurrentItem(0);
            } else {
                wayWv.setCurrentItem(way);
            }
        } else {
            toast("投诉方式无数据！！");
        }
    }

    @Event(R.id.categoryLl)
    private void clickCategoryClass(View view) {
        // Opens the category picker through ActLauncher; nothing on this screen changes until a
        // result is delivered.
        ActLauncher.complaintCategoryAct(getActivity());
    }

    private void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
    }


    /**
     * 创建view层
     *
     * @param modes
     * @param listener
     * @return
     */
    private TypesWheel createTypeWheel(String[] modes, View.OnClickListener listener) {
        RelativeLayout rootLay = (RelativeLayout) inflate(R.layout.view_wheel_type);
        rootView.addView(rootLay);
        TypesWheel wv = new TypesWheel(rootLay, modes);
        wv.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String bankCode) {

            }
        });
        wv.setBarVisibile(true);
        wv.setBarOnClickListener(listener);
        return wv;
    }

    @Event(R.id.completeTv)
    private void clickSubmit(View view) {
        // detail must be set here. In the locked mode all field checks are skipped and only the
        // complaint key is sent.
        if(!"0".equals(detail.getWhether_visit())&&detail.getComplainte_source().equals("3"))
        {
       yjsh_submit();
        return;
        }

        // The checks run in form order, and the first empty or invalid field shows its toast and
        // stops the submit.
        if (TextUtils.isEmpty(projectTv1.getText().toString())) {
            toast("请选择项目");
            return;
        }

        if (TextUtils.isEmpty(contact_addressTv.getText().toString())) {
            toast("请填写房号");
            return;
        }

        if (TextUtils.isEmpty(addressTv.getText().toString())) {
            toast("请填写地址");
            return;
        }
        if (TextUtils.isEmpty(personTv.getText().toString())) {
            toast("请填写投诉人");
            return;
        }

        // Only the length is checked, from 11 to 15 characters: 10 characters are refused, 11 and
        // 15 pass, and 16 are refused.
        String phoneNumber = phoneNumberTv.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            toast("请填写电话");
            return;
        } else if (phoneNumber.length() < 11) {
            toast("电话号码不能小于11位");
            return;
        } else if (phoneNumber.length() > 15) {
            toast("电话号码不能大于15位");
            return;
        }


        if (TextUtils.isEmpty(sourceTv1.getText().toString())) {
            toast("请选择投诉级别");
            return;
        }
        if (TextUtils.isEmpty(wayTv.getText().toString())) {
            toast("请选择投诉方式");
            return;
        }
        if (TextUtils.isEmpty(categoryTv1.getText().toString())) {
            toast("请选择投诉类别");
            return;
        }

        if (TextUtils.isEmpty(reasonL1.getText().toString())) {
            toast("请填写投诉事由");
            return;
        }
        if (TextUtils.isEmpty(claimL1.getText().toString())) {
            toast("请填写索赔要求");
            return;
        }


        //发送数据
        if (CollectionUtils.isEmpty(pics)) {
            loadingShow();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(loadingContentTv, "提交数据");
                }
            });

            submit("");
        } else {
            // A new controller is made for each upload with mode 2. It is kept in syncCtrl so the
            // submit callbacks can hide its upload view.
            syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 2);
            syncCtrl.start(pics);
        }

    }


    /**
     * Sends only the complaint's primary key. The callback handles results the same way submit
     * does.
     */
    private void yjsh_submit() {
        new ComplaintAPI().handleSubmit2(detail.getPk_complain(),
                new ModelCallBackForComplaint<String>() {
                    @Override
                    public void callBack(final Integer code_, String msg, String data) {
                        // A null code means no usable answer: the loading view is hidden and msg
                        // is shown.
                        if (code_ != null) {
                            if (isCodeOk(code_)) {
                                // For each cached category, every selected child under its parent
                                // id gets sure_choice false, and the whole set is cached again, so
                                // the next form starts with no category chosen.
                                List<CategoryMode> categoryList = new ArrayList<>();
                                List<CategoryMode> categorys = BaseDataUtils.getCategoryList();
                                for (CategoryMode mode : categorys) {
                                    List<CategoryMode> sonCategoryBySelect = BaseDataUtils.getSonCategoryBySelect(mode.getParent_id());
                                    for (CategoryMode m : sonCategoryBySelect) {
                                        m.setSure_choice(false);
                                        categoryList.add(m);
                                    }
                                }

                                BaseDataUtils.cacheList(categoryList);

                                loadingHidden();
                                toast("提交成功");
                                // Result 38 is set before finish so the calling screen receives it
                                // with this activity's result.
                                HandleWaitActivity.this.setResult(38);
                                // apply writes "complete" = true to the "logoutInfo" preferences
                                // without blocking the callback.
                                SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                                SharedPreferences.Editor et = sp.edit();
                                et.putBoolean("complete", true);
                                et.apply();
                                finish();
                            } else if (code_ == 2) {
                                if (msg != null) {
                                    loadingHidden();
                                    toast(msg);

                                    if (syncCtrl != null) {
                                        syncCtrl.uploadDvHidden();
                                    }
                                }
                            } else {
                                loadingHidden();
                                if (syncCtrl != null) {
                                    syncCtrl.uploadDvHidden();
                                }
                            }
                        } else {
                            loadingHidden();
                            toast(msg);

                            if (syncCtrl != null) {
                                syncCtrl.uploadDvHidden();
                            }
                        }
                    }
                });
    }


    /**
     * Sends the form's current text for each field, with empty strings in the first and tenth
     * positions. categoryId loses its trailing comma, and file_path is either "" or a comma-joined
     * list of uploaded paths.
     */
    private void submit(String file_path) {
        new ComplaintAPI().handleSubmit("",
                detail.getPk_complain(),
                projectId,
                contact_addressTv.getText().toString(),
                addressTv.getText().toString(),
                personTv.getText().toString(),
                phoneNumberTv.getText().toString(),
                sourceTv1.getText().toString(),
                wayTv.getText().toString(),
                categoryId.substring(0, categoryId.length() - 1),
                "",
                reasonL1.getText().toString(),
                claimL1.getText().toString(),
                file_path,
                new ModelCallBackForComplaint<String>() {
                    @Override
                    public void callBack(final Integer code, String msg, String data) {
                        // The success and failure branches here mirror yjsh_submit. The only
                        // difference is that result 38 is set after the preferences write instead
                        // of before it.
                        if (code != null) {
                            if (isCodeOk(code)) {
                                List<CategoryMode> categoryList = new ArrayList<>();
                                List<CategoryMode> categorys = BaseDataUtils.getCategoryList();
                                for (CategoryMode mode : categorys) {
                                    List<CategoryMode> sonCategoryBySelect = BaseDataUtils.getSonCategoryBySelect(mode.getParent_id());
                                    for (CategoryMode m : sonCategoryBySelect) {
                                        m.setSure_choice(false);
                                        categoryList.add(m);
                                    }
                                }

                                BaseDataUtils.cacheList(categoryList);

                                loadingHidden();
                                toast("提交成功");
                                SharedPreferences sp = getSharedPreferences("logoutInfo", MODE_PRIVATE);
                                SharedPreferences.Editor et = sp.edit();
                                et.putBoolean("complete", true);
                                et.apply();
                                HandleWaitActivity.this.setResult(38);
                                finish();
                            } else if (code == 2) {
                                if (msg != null) {
                                    loadingHidden();
                                    toast(msg);

                                    if (syncCtrl != null) {
                                        syncCtrl.uploadDvHidden();
                                    }
                                }
                            } else {
                                loadingHidden();
                                if (syncCtrl != null) {
                                    syncCtrl.uploadDvHidden();
                                }
                            }
                        } else {
                            loadingHidden();
                            toast(msg);

                            if (syncCtrl != null) {
                                syncCtrl.uploadDvHidden();
                            }
                        }
                    }
                });
    }


    /**
     * Mirrors updataMode for complaint sources, filling sourcess from getComplainte_source. It
     * also hides the loading view on success, which ends the loading started in onCreate.
     */
    private void sourceComplaint() {
        new ComplaintAPI().sourceSelect(new ModelListCallBack<SourceComplaint>() {
            @Override
            public void callBack(int code, String msg, List<SourceComplaint> model) {
                if (isCodeOk(code)) {
                    sources = new ArrayList<>();
                    sources.addAll(model);
                    sourcess = new String[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        String s = sources.get(i).getComplainte_source();
                        sourcess[i] = s;
                    }
                    loadingHidden();
                } else {
                    toast(msg);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The category branch below runs only when isResultOk is false for this resultCode.
        if (isResultOk(resultCode))
            return;

        // Collects the children from getSonCategory for every parent. If there are any, the label
        // becomes the first child's text plus "...", and categoryId is rebuilt from all of them.
        // For example, children 3 "A" and 8 "B" give the label "A..." and the ids "3,8,". An empty
        // list leaves both unchanged.
        if (requestCode == 37) {
            List<CategoryMode> checkCategoryList = new ArrayList<>();

            List<CategoryMode> categorys = BaseDataUtils.getParentCategory();
            for (CategoryMode mode : categorys) {
                List<CategoryMode> sons = BaseDataUtils.getSonCategory(mode.getId());
                checkCategoryList.addAll(sons);
            }
            if (checkCategoryList.size() > 0) {
                categoryId = "";
                categoryTv1.setText(checkCategoryList.get(0).getText() + "...");
                for (CategoryMode cm : checkCategoryList) {
                    categoryId += cm.getId() + ",";
                }
            }
        }
    }


    /**
     * Joins every FileInfo path with commas, then drops the last comma, so "a.jpg,b.jpg," becomes
     * "a.jpg,b.jpg". That string is passed to submit with the rest of the form.
     */
    public void syncComplete(ArrayList<FileInfo> files) {
        String file_path = "";
        String file_name = "";
        for (FileInfo info : files) {
            file_path += info.getFilePath() + ",";
            file_name += info.getFileName() + ",";
        }
        file_path = file_path.substring(0, file_path.length() - 1);
        file_name = file_name.substring(0, file_name.length() - 1);
        submit(file_path);
    }


    public void syncError(List<CameraFile> ftpFiles) {
        // Stops and tells the user the upload failed; submitting again restarts it.
        loadingHidden();
        toast("图片上传失败");
    }



    /**
     * Turns off clicking, the enabled state and focus on each given view. A null or empty argument
     * returns at once.
     */
    private void setClickable(View... views) {
        if (views == null || views.length <= 0)
            return;
        for (View v : views) {
            v.setClickable(false);
            v.setEnabled(false);
            v.setFocusable(false);
        }
    }
}
