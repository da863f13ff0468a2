/*
 * Shows one rectification item and, depending on the user's role and the item's status, lets the
 * user record a rectification result, accept or reject it, or only view it. onCreate reads the
 * item, the whole item list and the return records from intent extras. It then calls setView to
 * pick the visible sections, setLastData to fill the header, setRightData to build the catalogue
 * drawer and getHttpData to load pictures from the server or from a cached draft. Saving validates
 * the input and writes a local draft. When online, it uploads local photos; uploaded paths
 * arriving through syncComplete are passed to submit. The photo list pics, imageList,
 * imageListDown, imagePath, uploadPics and resultStatus are shared by these steps.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.RectificationContent;
import com.dorrivel.app.model.RectificationDeails;
import com.dorrivel.app.model.RectificationPictures;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.adapter.CompleteRectifiactionRightAdapter;
import com.dorrivel.app.ui.my.tasks.adapter.ReturnRecordAdapter;
import com.dorrivel.app.ui.my.tasks.taskdb.RectificationDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/*
 *整改确定页面
 */
public class CompleteRectifiactionActivity extends TakePicActivity {

    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    @ViewInject(R.id.filterLv)
    private XListView filterLv;
    @ViewInject(R.id.et_rl)
    private RelativeLayout etRl;
    @ViewInject(R.id.model_tv)
    private TextView modelTv;
    @ViewInject(R.id.topic_tv)
    private TextView topicTv;
    @ViewInject(R.id.rb_tg)
    private RadioButton rb_tg;
    @ViewInject(R.id.rb_btg)
    private RadioButton rb_btg;
    @ViewInject(R.id.rd_group)
    private RadioGroup rd_group;
    @ViewInject(R.id.rectification_title)
    private TextView rectification_title;
    @ViewInject(R.id.content_tv)
    private TextView contentTv;
    @ViewInject(R.id.problem_tv)
    private TextView problemTv;
    @ViewInject(R.id.image_ll)
    private RecyclerView imgRv;
    @ViewInject(R.id.rectification_et)
    private EditText rectificationEt;
    @ViewInject(R.id.et_reason)
    private EditText et_reason;
    @ViewInject(R.id.xlv_record)
    private RecyclerView xlv_record;
    @ViewInject(R.id.xlv_recordz)
    private RecyclerView xlv_recordz;
    @ViewInject(R.id.rl)
    private RelativeLayout rl;
    @ViewInject(R.id.result_title)
    private TextView resultTitle;
    @ViewInject(R.id.image_load_fail)
    private TextView image_load_fail;
    @ViewInject(R.id.result_image_title)
    private TextView resultImageTitle;
    @ViewInject(R.id.result_check)
    private TextView resultCheck;
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    @ViewInject(R.id.finish_bt_pass)
    private TextView finish_bt_pass;
    /**
     * Shows the before-rectification pictures (file_state "1", held in imageList) in imgRv.
     */
    private ImgAdapter imgAdapter;
    /**
     * Shows the after-rectification pictures (imageListDown) in finishImageRv.
     */
    private ImgAdapter imageAdapterDown;
    @ViewInject(R.id.save_bt)
    private TextView saveBt;
    @ViewInject(R.id.rl_check)
    private RelativeLayout rl_check;
    @ViewInject(R.id.finish_content)
    private TextView finishContent;
    @ViewInject(R.id.finish_result)
    private TextView finishResult;
    @ViewInject(R.id.finish_image_rv)
    private RecyclerView finishImageRv;
    @ViewInject(R.id.finish_rl)
    private RelativeLayout finishRl;
    @ViewInject(R.id.finish_bt_ll)
    private LinearLayout finishBtLl;
    /**
     * The item on screen. Its detail key filters the return records, selects the drawer row and
     * keys the server calls and the cached draft.
     */
    private RectificationDeails.ModuleRecordBean abarbeitung;
    /**
     * Every item of the check. It is the source for the drawer catalogue and for relaunching this
     * screen on another item.
     */
    private List<RectificationDeails.ModuleRecordBean> rightList;
    private ReturnRecordAdapter recordAdapter;
    private CompleteRectifiactionRightAdapter completeRectifiactionRightAdapter;
    private String pk_checkproject, project_id_;
    /**
     * Return records for all items; getSignBack keeps those of the current item.
     */
    private List<RectificationDeails.SignBack> signBack;
    /**
     * Set on each online save; submit calls uploadDvHidden on it when it is not null.
     */
    private ComplaintTaskSyncCtrl syncCtrl;
    /**
     * Parsed from the "rectification_status" extra; setView and the picture loading branch on the
     * values 1, 2 and 3.
     */
    private int status = 0;
    /**
     * String extra; "0" forces the read-only layout and routes after-pictures to imageListDown.
     */
    private String result;
    /**
     * File paths of imageList, rebuilt in setImageView. Indices match imgAdapter positions because
     * both come from imageList, so a tapped position opens the right image in the pager.
     */
    private String[] urls;
    private String[] urlsDown;
    private String userId;
    private String subjectId;//主质检员id
    private String checkerId;//质检员id
    /**
     * 1 means completed and 2 means not completed; 0 means nothing has been chosen. It is set from
     * the result screen's reply or from loaded data, and is sent in submit.
     */
    private int resultStatus = 0;
    /**
     * Comma-separated server paths collected during an online save and completed in syncComplete.
     */
    private String imagePath = "";
    /**
     * Local files of the current save that still have to be uploaded.
     */
    private List<CameraFile> uploadPics = new ArrayList<>();
    /**
     * Before-rectification pictures. Its first element also carries the scheme and state written
     * into the draft.
     */
    private List<RectificationPictures> imageList = new ArrayList<>();
    private List<RectificationPictures> imageListDown = new ArrayList<>();
    /**
     * Drawer rows built by setRightData. The fifth constructor value is 2 for a module row, 0 for
     * a subject row and 1 for an item row; only item rows carry a detail key.
     */
    private List<RectificationContent> list = new ArrayList<>();
    /**
     * -1 until a radio button is chosen; rb_tg sets 0 and rb_btg sets 1.
     */
    private int isPass = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_complete_rectifiaction);
        Intent intent = getIntent();
        abarbeitung = (RectificationDeails.ModuleRecordBean)
                intent.getSerializableExtra("pk_abarbeitung");
        rightList = (List<RectificationDeails.ModuleRecordBean>)
                intent.getSerializableExtra("ModuleRecordBean");
        pk_checkproject = intent.getStringExtra("pk_checkproject");
        project_id_ = intent.getStringExtra("project_id_");
        signBack = (List<RectificationDeails.SignBack>) intent.getSerializableExtra("signBack");
        result = intent.getStringExtra("result");
        // The extra must hold a decimal integer string; a missing or non-numeric value makes
        // parseInt throw.
        status = Integer.parseInt(getIntent().getStringExtra("rectification_status"));
        userId = UserUtils.getMe().getPkUser();
        subjectId = intent.getStringExtra("subjectId");
        checkerId = intent.getStringExtra("checkerId");

        // Only the main inspector at status 1 gets the handling title; every other case shows the
        // details title.
        if (userId.equals(subjectId) && status == 1) {
            setText(titleTv, "处理整改");
        } else {
            setText(titleTv, "整改项目详情");
        }
        setText(titleRightTv, "目录");
        viewGone(titleRightIb);
        viewVisible(titleRightTv);

        // Runs before getHttpData, whose callback uses addPhotoView.
        initAddPhotoView();
        imgAdapter = new ImgAdapter(this);
        // Four thumbnails per row.
        imgRv.setLayoutManager(new GridLayoutManager(this, 4));
        imgRv.setAdapter(imgAdapter);

        imageAdapterDown = new ImgAdapter(this);
        finishImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        finishImageRv.setAdapter(imageAdapterDown);
        // With nested scrolling off, these record lists do not dispatch nested scroll events and
        // move with the enclosing page.
        xlv_recordz.setLayoutManager(new LinearLayoutManager(this));
        xlv_recordz.setNestedScrollingEnabled(false);
        xlv_record.setNestedScrollingEnabled(false);
        xlv_record.setLayoutManager(new LinearLayoutManager(this));
        // The pager loads images by URL, so taps need a network connection; otherwise only a toast
        // is shown.
        imgAdapter.setItemClickCallBack(new ImgAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                if (NetUtils.hasNet()) {
                    ActLauncher.imagePagerAct(getActivity(), urls, position);
                } else {
                    toast("未连接网络，请检查网络连接");
                }
            }

            @Override
            public void onItemLoadFailed(boolean failed) {
                // The failure banner shows only when a load failed while offline. A failure while
                // online, or any successful load, hides it again.
                if (failed && !NetUtils.hasNet()) {
                    image_load_fail.setVisibility(View.VISIBLE);
                } else {
                    image_load_fail.setVisibility(View.GONE);
                }
            }
        });

        imageAdapterDown.setItemClickCallBack(new ImgAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                if (NetUtils.hasNet()) {
                    ActLauncher.imagePagerAct(getActivity(), urlsDown, position);
                } else {
                    toast("未连接网络，请检查网络连接");
                }
            }

            @Override
            public void onItemLoadFailed(boolean failed) {

            }
        });
        // setView must run before setRightData because it creates
        // completeRectifiactionRightAdapter, which setRightData fills.
        setView(status);
        setLastData();
        setRightData();
        getHttpData();
    }

    @Event(2131362995)
    private void clickFilter(View view) {
        // The drawer is locked closed in setView, so it opens only through this call and not by
        // swiping.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 验收结果
     *
     * @param view
     */
    @Event(R.id.result_check)
    private void setResultCheck(View view) {
        // Passes the current choice to the result screen: 1 for "已完成", 2 for "未完成", -1 for
        // anything else such as the placeholder. A reply under request code 198 is handled in
        // onActivityResult.
        final String checkResult = resultCheck.getText().toString();

        if ("已完成".equals(checkResult)) {
            ActLauncher.ResultActivityAct(CompleteRectifiactionActivity.this, 1,0);

        } else if ("未完成".equals(checkResult)) {
            ActLauncher.ResultActivityAct(CompleteRectifiactionActivity.this, 2,0);
        } else {
            ActLauncher.ResultActivityAct(CompleteRectifiactionActivity.this, -1,0);
        }

    }

    /**
     * 保存
     *
     * @param view
     */
    @Event(R.id.save_bt)
    private void saveClick(View view) {
        // All validation and saving happens in checkContentEmpty.
        checkContentEmpty();
    }

    /**
     * 保存问题对详情
     *
     * @param view
     */
    @Event(R.id.finish_bt_pass)
    private void passClick(View view) {
        // Checks in order: an acceptance result must be chosen, and a rejection (isPass 1) needs a
        // reason. Only then does the screen close.
        if (isPass == -1) {
            toast("请选择验收结果");
        } else if (isPass == 1 & et_reason.getText().toString().isEmpty()) {
            toast("请填写不通过原因");
        } else {
            // Hands the decision back to the caller with result code 157. The description is added
            // only for a rejection.
            Intent intent = new Intent();
            intent.putExtra("pk_abarbeitung_detail",
                    abarbeitung.getPk_abarbeitung_detail());
            intent.putExtra("result", isPass);
            if (isPass == 1) {
                intent.putExtra("description", et_reason.getText().toString());
            }
            setResult(157, intent);
            finish();
        }
    }

    private void setView(int status) {
        // Return records of this item, sorted by SignBack's natural order. Whichever branch below
        // matches decides which list, if any, shows them.
        recordAdapter = new ReturnRecordAdapter(this);
        List<RectificationDeails.SignBack> signBacks = getSignBack(abarbeitung.getPk_abarbeitung_detail());
        Collections.sort(signBacks);
        recordAdapter.setData(signBacks);
        // Branches are tested in order and the first match wins. A closed item (status 3) or a
        // result of "0" is read-only for everyone: the editing area, acceptance buttons and result
        // picker are hidden.
        if (status == 3 || "0".equals(result)) {
            xlv_record.setAdapter(recordAdapter);
            viewGone(etRl);
            viewGone(finishBtLl);
            viewGone(rl_check);

        } else if (userId.equals(subjectId) && status == 1) {
            viewGone(finishRl);
            //设置前方红星*
            SpannableStringBuilder builder = new SpannableStringBuilder("*整改结果照片");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_e40000));
            ForegroundColorSpan textSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
            // The asterisk at index 0 is drawn red and the following characters dark gray.
            builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(textSpan, 1, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultImageTitle.setText(builder);
            SpannableStringBuilder builder1 = new SpannableStringBuilder("*整改结果");
            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_e40000));
            ForegroundColorSpan textSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
            builder1.setSpan(redSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.setSpan(textSpan1, 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultTitle.setText(builder1);
            SpannableStringBuilder builder2 = new SpannableStringBuilder("*整改方案：");
            ForegroundColorSpan redSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_e40000));
            ForegroundColorSpan textSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
            builder2.setSpan(redSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(textSpan2, 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rectification_title.setText(builder2);
            // Only this branch shows the records in xlv_recordz; the others use xlv_record.
            xlv_recordz.setAdapter(recordAdapter);
        } else if (userId.equals(subjectId) && !userId.equals(checkerId) && status == 2) {
            viewGone(etRl);
            viewGone(finishBtLl);
            viewGone(rl_check);
            xlv_record.setAdapter(recordAdapter);

        } else if (userId.equals(checkerId) && status == 1) {
            viewGone(etRl);
            viewGone(rl);
            viewGone(finishBtLl);
            xlv_record.setAdapter(recordAdapter);

        } else if (userId.equals(checkerId) && status == 2) {
            viewGone(etRl);
            rd_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_tg) {
                        isPass = 0;
                    } else if (i == R.id.rb_btg) {
                        isPass = 1;
                    }
                }
            });
            xlv_record.setAdapter(recordAdapter);
        }

        // Locking blocks swipe gestures; clickFilter still opens the drawer in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer consumes taps, so they do not reach the views underneath.
                drawerView.setClickable(true);
                super.onDrawerOpened(drawerView);
            }
        });

        filterLv.setBackgroundColor(getResources().getColor(R.color.base_thin_gray));
        // The catalogue is built once from the extras, so pull-to-load and pull-to-refresh are
        // turned off.
        filterLv.setPullLoadEnable(false);
        filterLv.setPullRefreshEnable(false);

        setText(drawerTitleTv, "目录");

        viewGone((TextView) findViewById(R.id.drawerTitleRightTv),
                (TextView) findViewById(R.id.reset));

        // Created empty here; setRightData supplies the rows and the selected position.
        completeRectifiactionRightAdapter = new CompleteRectifiactionRightAdapter(filterLv);
        filterLv.setAdapter(completeRectifiactionRightAdapter);
    }

    /**
     * Returns a new list of the records whose detail key equals the argument, which must not be
     * null. An absent record list gives an empty list, and records with a null key never match.
     */
    private List<RectificationDeails.SignBack> getSignBack(String pk_abarbeitung_detail) {
        List<RectificationDeails.SignBack> signBacks = new ArrayList<>();
        if (signBack == null) return signBacks;
        for (RectificationDeails.SignBack signBack : signBack) {
            if (pk_abarbeitung_detail.equals(signBack.getPk_abarbeitung_detail())) {
                signBacks.add(signBack);
            }
        }
        return signBacks;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies without data are ignored, and only request code 198 is handled.
        if (data != null) {
            switch (requestCode) {
                case 198:
                    // A reply without the extra gives -1, which leaves the label text unchanged
                    // but still stores -1 in resultStatus.
                    resultStatus = data.getIntExtra("result", -1);
                    if (resultStatus == 1) {
                        resultCheck.setText("已完成");
                    } else if (resultStatus == 2) {
                        resultCheck.setText("未完成");
                    }
                    // Once a reply arrives, the label switches to the dark text color.
                    resultCheck.setTextColor(getResources().getColor(R.color.color_333333));
                    break;
            }
        }
    }

    private void setRightData() {
        int pos = 0;
        // An entry with a non-empty pk_dict_ is an item. It gets a subject row first unless the
        // previous entry is also an item of the same subject. Entries without pk_dict_ become
        // module rows, and a null state becomes 0. Example: [module A, item x of S, item y of S,
        // item z of T] gives rows A, S, x, y, T, z.
        for (int i = 0; i < rightList.size(); i++) {
            if (rightList.get(i).getPk_dict_() != null && !rightList.get(i).getPk_dict_().isEmpty()) {
                if ((rightList.get(i - 1).getPk_dict_() != null && rightList.get(i).getSubject_name().equals(rightList.get(i - 1).getSubject_name()))) {
                    if (rightList.get(i).getState() == null) {
                        list.add(new
                                RectificationContent("", rightList.get(i).getContent(), rightList.get(i).getSubject_name(), 0, 1, rightList.get(i).getPk_abarbeitung_detail()));
                    } else {
                        list.add(new
                                RectificationContent("", rightList.get(i).getContent(), rightList.get(i).getSubject_name(), Integer.parseInt(rightList.get(i).getState()), 1, rightList.get(i).getPk_abarbeitung_detail()));
                    }
                } else {
                    list.add(new
                            RectificationContent("", "", rightList.get(i).getSubject_name(), 0, 0, ""));
                    if (rightList.get(i).getState() == null) {
                        list.add(new
                                RectificationContent("", rightList.get(i).getContent(), rightList.get(i).getSubject_name(), 0, 1, rightList.get(i).getPk_abarbeitung_detail()));
                    } else {
                        list.add(new
                                RectificationContent("", rightList.get(i).getContent(), rightList.get(i).getSubject_name(), Integer.parseInt(rightList.get(i).getState()), 1, rightList.get(i).getPk_abarbeitung_detail()));
                    }
                }
            } else {
                list.add(new
                        RectificationContent(rightList.get(i).getModular_name(), "", "", 0, 2, ""));
            }

        }
        // Selects the last row whose detail key matches the current item. If none matches, pos
        // stays 0. Header rows have an empty key and never match.
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getPk_abarbeitung_detail() != null) && (abarbeitung.getPk_abarbeitung_detail().equals(list.get(i).getPk_abarbeitung_detail()))) {
                pos = i;
            }
        }
        completeRectifiactionRightAdapter.setData(list, pos);

        filterLv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                RectificationDeails.ModuleRecordBean moduleRecordBean = new
                        RectificationDeails.ModuleRecordBean();
                // Header rows (empty key) and the current item are ignored. For another item, the
                // last matching bean in rightList is taken, this screen closes, and a new one
                // opens with the same context and that bean's own result.
                if (!"".equals(list.get(position).getPk_abarbeitung_detail()) && !abarbeitung.getPk_abarbeitung_detail().equals(list.get(position).getPk_abarbeitung_detail())) {
                    for (int i = 0; i < rightList.size(); i++) {
                        if ((rightList.get(i).getPk_abarbeitung_detail() != null) && (rightList.get(i).getPk_abarbeitung_detail().equals(list.get(position).getPk_abarbeitung_detail()))) {
                            moduleRecordBean = rightList.get(i);
                        }
                    }
                    finish();
                    ActLauncher.CompleteRectifiactionAct(getActivity(),
                            moduleRecordBean, rightList, status + "",
                            project_id_, pk_checkproject, signBack, moduleRecordBean.getResult(),
                            subjectId, checkerId);
                }
            }
        });
    }

    private void setLastData() {
        // Module, subject and content texts come straight from the bean passed in the intent.
        setText(modelTv, abarbeitung.getModular_name());
        setText(topicTv, abarbeitung.getSubject_name());
        setText(contentTv, abarbeitung.getContent());
    }


    private void getHttpData() {
        // The callback sorts pictures into pics, imageList and imageListDown. When the server
        // answers, a checker at status 1 also gets a draft seeded or restored. When offline, the
        // draft or the local picture table stands in for the server.
        new TasksAPI().getRectificationDetail(abarbeitung.getPk_abarbeitung_detail(), new ModelListCallBack<RectificationPictures>(){
            @Override
            public void callBack(int code, String msg, List<RectificationPictures> list) {
                // Both lists are refilled on every answer, so stale pictures from an earlier load
                // do not remain.
                imageList.clear();
                imageListDown.clear();
                if (isCodeOk(code)) {
                    getImageList(list);
                    if (status == 1 && userId.equals(checkerId)) {
                        RectificationDraft result = TaskUtils.getRectificationResult(abarbeitung.getPk_abarbeitung_detail());
                        // With no draft yet, one is seeded from the server data so the screen can
                        // later be shown offline.
                        if (result == null) {
                            cacheRectification(list);
                            addPhotoView.showPicsLl();
                            setImageView(list);
                        } else {
                            // With a draft, the photos come from the draft instead, dropping those
                            // getImageList added from the server.
                            pics.clear();
                            String filePath = result.getCheck_file_path();
                            List<RectificationPictures> pictures= new Gson().fromJson(filePath, new TypeToken<List<RectificationPictures>>() {
                            }.getType());
                            // When the draft stored no before-pictures, its message and result are
                            // copied onto the first server before-picture. This relies on
                            // imageList not being empty.
                            if (pictures==null||pictures.size()==0){
                                imageList.get(0).setScheme(result.getMessage());
                                imageList.get(0).setState(String.valueOf(result.getResult()));
                            }
                            List<CameraFile> cameraFiles = new Gson().fromJson(result.getFile_path(), new TypeToken<List<CameraFile>>() {
                            }.getType());
                            if (cameraFiles != null) {
                                pics.addAll(cameraFiles);
                            }
                            addPhotoView.showPicsLl();
                            setImageView(imageList);
                        }
                    } else {
                        setImageView(list);
                        addPhotoView.showPicsLl();
                    }
                } else {
                    // Server failure while offline: only a checker at status 1 gets a local
                    // fallback; everyone else sees the server message.
                    if (!NetUtils.hasNet()) {
                        if (status == 1 && userId.equals(checkerId)) {
                            RectificationDraft result = TaskUtils.getRectificationResult(abarbeitung.getPk_abarbeitung_detail());
                            if (result != null) {
                                String imageListFilePath = result.getCheck_file_path();
                                // The draft's before-pictures replace imageList; a null result is
                                // tolerated by setImageView and the size check below.
                                imageList = new Gson().fromJson(imageListFilePath, new TypeToken<List<RectificationPictures>>() {
                                }.getType());
                                String filePath = result.getFile_path();
                                List<CameraFile> cameraFiles = new Gson().fromJson(filePath, new TypeToken<List<CameraFile>>() {
                                }.getType());
                                // Draft photos normally return to the editable photo list. With a
                                // result of "0" they are shown as finished pictures in
                                // imageListDown instead.
                                if (cameraFiles != null && !"0".equals(CompleteRectifiactionActivity.this.result)) {
                                    pics.addAll(cameraFiles);
                                } else if (cameraFiles != null) {
                                    for (CameraFile cameraFile : cameraFiles) {
                                        RectificationPictures p = new RectificationPictures();
                                        p.setFile_path(cameraFile.getClipImg());
                                        imageListDown.add(p);
                                    }
                                }
                                addPhotoView.showPicsLl();
                                if (imageList != null && imageList.size() > 0) {
                                    setImageView(imageList);
                                } else {
                                    // Without before-pictures, setImageView is skipped, so the
                                    // result label and scheme are filled from the draft directly.
                                    if (result.getResult() == 1) {
                                        setText(resultCheck, "已完成");
                                        resultStatus = 1;
                                    } else if (result.getResult() == 2) {
                                        setText(resultCheck, "未完成");
                                        resultStatus = 2;
                                    }
                                    setText(rectificationEt, result.getMessage());
                                }
                            } else {
                                // No draft: pictures cached locally for this item are used as if
                                // they came from the server, and a draft is seeded from them.
                                List<RectificationPictures> rectificationPicturesList = TaskUtils.getImageDetailById(abarbeitung.getPk_abarbeitung_detail());
                                if (rectificationPicturesList != null) {
                                    getImageList(rectificationPicturesList);
                                    cacheRectification(rectificationPicturesList);
                                    addPhotoView.showPicsLl();
                                    setImageView(rectificationPicturesList);
                                }
                            }
                        } else {
                            toast(msg);
                        }
                    } else {
                        toast(msg);
                    }
                }
            }
        });
    }

    /**
     * Seeds a draft with file_status 1 from the current photos and before-pictures. Result and
     * message come from the first picture, so the list must not be empty and its state must be a
     * decimal integer string.
     */
    private void cacheRectification(List<RectificationPictures> list) {
        RectificationDraft rectificationDraft = new RectificationDraft();
        rectificationDraft.setFile_path(new Gson().toJson(pics));
        rectificationDraft.setFile_status(1);
        rectificationDraft.setResult(Integer.parseInt(list.get(0).getState()));
        rectificationDraft.setMessage(list.get(0).getScheme());
        rectificationDraft.setPk_abarbeitung_detail(abarbeitung.getPk_abarbeitung_detail());
        rectificationDraft.setPk_abarbeitung(abarbeitung.getPk_abarbeitung());
        rectificationDraft.setCheck_file_path(new Gson().toJson(imageList));
        TaskUtils.cacheRectification(rectificationDraft);
    }

    private void getImageList(List<RectificationPictures> list) {
        // file_state "2" marks after-pictures and "1" before-pictures; other states are dropped.
        // After-pictures go into the editable photo list (pics) only for status 1 with a result
        // other than "0". Their server paths later pass the "http" check on save and are not
        // uploaded again. Example: status 1 with result "0" falls to the second branch.
        for (RectificationPictures rectificationPictures : list) {
            if ("2".equals(rectificationPictures.getFile_state())) {
                if (status == 1 && !"0".equals(result)) {
                    CameraFile cameraFile = new CameraFile();
                    cameraFile.setClipImg(rectificationPictures.getFile_path());
                    pics.add(cameraFile);
                } else if (status == 2 || status == 3 || "0".equals(result)) {
                    imageListDown.add(rectificationPictures);
                }
            } else if ("1".equals(rectificationPictures.getFile_state())) {
                //整改前照片
                imageList.add(rectificationPictures);
            }
        }
    }
    /**
     * The URL arrays and both adapters are always rebuilt from imageList and imageListDown. The
     * argument only supplies the description, scheme and state of its first element, and an empty
     * argument leaves those texts unchanged.
     */
    private void setImageView(List<RectificationPictures> list) {
        if (imageList != null) {
            urls = new String[imageList.size()];
            for (int a = 0; a < urls.length; a++) {
                urls[a] = imageList.get(a).getFile_path();
            }
        }
        if (imageListDown != null) {
            urlsDown = new String[imageListDown.size()];
            for (int a = 0; a < urlsDown.length; a++) {
                urlsDown[a] = imageListDown.get(a).getFile_path();
            }
        }

        imgAdapter.setData(imageList);
        imageAdapterDown.setData(imageListDown);
        if (list == null || list.size() == 0)
            return;
			/*整改前描述*/
        setText(problemTv, list.get(0).getFile_dec());
			/*整改后*/
        if (status == 1 && !"0".equals(result)) {
            // In the editable case the scheme goes into the input field and the state also sets
            // resultStatus; otherwise both go into the read-only finished block.
            setText(rectificationEt, list.get(0).getScheme());
            if ("1".equals(list.get(0).getState())) {
                setText(resultCheck, "已完成");
                resultStatus = 1;
            } else if ("2".equals(list.get(0).getState())) {
                setText(resultCheck, "未完成");
                resultStatus = 2;
            }
        } else {
            setText(finishContent, list.get(0).getScheme());
            if ("1".equals(list.get(0).getState())) {
                setText(finishResult, "已完成");
            } else if ("2".equals(list.get(0).getState())) {
                setText(finishResult, "未完成");
            }
        }
    }

    private void checkContentEmpty() {
        // Validation order: a result chosen (the label no longer reads "请选择"), at least one photo,
        // then a non-empty scheme.
        String checkResult = resultCheck.getText().toString();
        if ("请选择".equals(checkResult)) {
            toast("请选择整改结果");
        } else if (CollectionUtils.isEmpty(pics)) {
            toast("请拍照上传");
        } else if (rectificationEt.getText().toString().isEmpty()) {
            toast("请填写整改方案");
        } else {
            // Local photos are copied into the public pictures folder; savePic skips server paths.
            for (CameraFile cameraFile : pics) {
                savePic(this, cameraFile.getClipImg());
            }
            RectificationDraft rectificationDraft = new RectificationDraft();
            rectificationDraft.setPk_abarbeitung_detail(abarbeitung.getPk_abarbeitung_detail());
            rectificationDraft.setPk_abarbeitung(abarbeitung.getPk_abarbeitung());
            rectificationDraft.setFile_path(new Gson().toJson(pics));
            rectificationDraft.setResult(resultStatus);
            rectificationDraft.setMessage(rectificationEt.getText().toString());
            // file_status 0 marks a local save. submit rewrites the draft with 1 after the server
            // accepts it.
            rectificationDraft.setFile_status(0);
            Gson gson = new Gson();
            if (imageList.size() > 0) {
                imageList.get(0).setState(String.valueOf(resultStatus));
                imageList.get(0).setScheme(rectificationEt.getText().toString());
            }
            rectificationDraft.setCheck_file_path(gson.toJson(imageList));
            TaskUtils.cacheRectification(rectificationDraft);
            // The draft and the task's stored result are written before any network use, so an
            // offline save keeps everything for later.
            TaskUtils.updateRectification(abarbeitung.getPk_abarbeitung(), abarbeitung.getPk_abarbeitung_detail(), resultStatus);
            if (!NetUtils.hasNet()) {
                toast("未连接到网络，已暂存");
                finish();
            } else {
                syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 4);
                imagePath = "";
                uploadPics = new ArrayList<>(pics);
                for (Iterator<CameraFile> it = uploadPics.iterator(); it.hasNext(); ) {
                    CameraFile cameraFile = it.next();
                    // A path starting with "http" is already on the server. It goes straight into
                    // imagePath and is removed from uploadPics, so only local files are handed to
                    // the sync upload.
                    if ("http".equals(cameraFile.getClipImg().substring(0, 4))) {
                        imagePath += cameraFile.getClipImg() + ",";
                        it.remove();
                    }

                }
                if (uploadPics.size() != 0) {
                    syncCtrl.start(uploadPics);
                } else {
                    if (!imagePath.isEmpty()){
                        imagePath = imagePath.substring(0, imagePath.length() - 1);
                    }
                    submit(imagePath);
                }
            }
        }
    }

    private void submit(final String imagePath) {
        // Sends the result, the comma-joined photo paths and the scheme text for this item.
        new TasksAPI().saveRectificationResults(abarbeitung.getPk_abarbeitung(), abarbeitung.getPk_abarbeitung_detail(), resultStatus, imagePath, rectificationEt.getText().toString(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String data) {
                if (isCodeOk(code)) {
                    toast(data);
                    // The same call is made on failure, so it runs whether or not the server
                    // accepted the data.
                    if (syncCtrl != null) syncCtrl.uploadDvHidden();
                    RectificationDraft result = TaskUtils.getRectificationResult(abarbeitung.getPk_abarbeitung_detail());
                    if (result != null) {
                        // After success, the draft's photo list is replaced by the submitted paths
                        // and marked with file_status 1. Example: "u1,u2" becomes two CameraFile
                        // entries.
                        String[] paths = imagePath.split(",");
                        List<CameraFile> files = new ArrayList<>();
                        for (String path : paths) {
                            CameraFile cf = new CameraFile();
                            cf.setClipImg(path);
                            files.add(cf);
                        }
                        result.setFile_path(new Gson().toJson(files));
                        result.setFile_status(1);
                        Gson gson = new Gson();
                        if (imageList.size() > 0) {
                            imageList.get(0).setState(String.valueOf(resultStatus));
                            imageList.get(0).setScheme(rectificationEt.getText().toString());
                        }
                        result.setCheck_file_path(gson.toJson(imageList));
                        TaskUtils.cacheRectification(result);
                    }
                    finish();
                } else {
                    // The screen stays open, so the user can save again; the draft written before
                    // the call still holds the entries.
                    toast("更新失败");
                    if (syncCtrl != null) syncCtrl.uploadDvHidden();
                }
            }
        });
    }
    public void syncComplete(ArrayList<FileInfo> fileInfos) {
        for (FileInfo fileInfo : fileInfos) {
            imagePath += fileInfo.getFilePath() + ",";
        }
        submit(imagePath.substring(0,imagePath.length()-1));
    }

    /**
     * Retries by uploading the local files of the current save again with a new controller.
     */
    public void syncError(List<CameraFile> list) {
        new ComplaintTaskSyncCtrl(getActivity(), 4).start(uploadPics);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open catalogue drawer first; only a second press leaves the screen.
        if (isKeyCodeBack(keyCode) && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies a local photo into Pictures/ygj_check under the same file name, then broadcasts a
     * media scan so the copy appears in the gallery. Server paths are skipped. A file of that name
     * that already exists is not overwritten. Any exception is only logged, so saving continues.
     */
    private void savePic(Context context, String fileName) {
        if ("http".equals(fileName.substring(0, 4))) return;
        try {
            String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ygj_check";
            File dir = new File(storePath);
            File file = new File(fileName);
            if (!dir.exists()) dir.mkdirs();
            File file1 = new File(storePath + "/" + file.getName());
            if (file1.createNewFile()) {
                InputStream fosfrom = new FileInputStream(file);
                FileOutputStream fosto = new FileOutputStream(file1, false);
                byte bt[] = new byte[1024];
                int c;
                while ((c = fosfrom.read(bt)) != -1) {
                    fosto.write(bt, 0, c);
                }
                fosfrom.close();
                fosto.flush();
                fosto.close();
                Uri uri = Uri.fromFile(file1);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } catch (Exception e) {
            Log.i("", e.toString());
        }
    }

    /**
     * Shows a list of picture paths as rounded, center-cropped thumbnails and reports loads and
     * taps to one ItemClickCallBack. That callback must be set before any item is bound.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgHolder> {
        private List<RectificationPictures> list = new ArrayList<>();
        private Context context;

        public ImgAdapter(Context context) {
            this.context = context;
        }

        /**
         * Copies the given pictures and redraws. A null list is ignored, so the previous pictures
         * stay.
         */
        public void setData(List<RectificationPictures> list) {
            if (list != null) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            }
        }

        @Override
        public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImgHolder(LayoutInflater.from(context).inflate(R.layout
                    .rectification_image_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ImgHolder holder, final int position) {
            // Failed loads show the default image. Every size is disk-cached, so pictures seen
            // once can appear again offline.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.centerCrop().error(R.drawable
                    .default_avatar).transform(new RoundedCorners(10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Holders are recycled, so the old listener is cleared; a tap is wired only after this
            // image has loaded, and failed images stay unclickable.
            holder.imageView.setOnClickListener(null);
            Glide.with(context).load(list.get(position).getFile_path()).apply
                    (requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    itemClickCallBack.onItemLoadFailed(true);
                    // Returning false lets Glide go on to show the error image or the loaded image
                    // in the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    itemClickCallBack.onItemLoadFailed(false);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position captured at bind time is passed on; it indexes the
                            // activity's urls or urlsDown array.
                            itemClickCallBack.onItemClick(position);
                        }
                    });
                    return false;
                }
            }).into
                    (holder.imageView);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private ItemClickCallBack itemClickCallBack;

        public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
            this.itemClickCallBack = itemClickCallBack;
        }

        public interface ItemClickCallBack {
            void onItemClick(int position);

            void onItemLoadFailed(boolean failed);
        }

        class ImgHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImgHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.image);
            }
        }
    }

}
