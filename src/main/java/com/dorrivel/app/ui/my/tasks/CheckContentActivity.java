/*
 * Shows one inspection content item at a time from a flattened list of module, subject and content
 * rows, and lets the user mark it pass, fail or not applicable, write a description and attach
 * photos. Each Next first saves the choice as a local draft. When the device is online, every
 * draft of the check project with file status 0 is then uploaded in turn through the chain Next,
 * saveData, updateHttp and submit, with syncComplete or syncError taking over when local photos
 * must be sent first. The previous and next buttons and the right-hand drawer list all move
 * between items by reassigning contentTaskId, calling clearStatus and then setData. That order is
 * needed because setData and getContentBean add to the shared counters index, filterindex and
 * count rather than resetting them.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.ui.my.tasks.adapter.CheckContentRightAdapter;
import com.dorrivel.app.ui.my.tasks.dialog.ContinueAlertDialog;
import com.dorrivel.app.ui.my.tasks.taskdb.ResultDraft;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.NetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 检查详情
 * 红线控制是否可以选择不适用选项
 */
public class CheckContentActivity extends TakePicActivity {
    @ViewInject(R.id.filterLv)
    private XListView filterLv;
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;
    @ViewInject(R.id.checkTitleTV)
    private TextView checkTitleTV;
    @ViewInject(R.id.checkTitle2)
    private TextView checkTitle2;
    @ViewInject(R.id.checkTypeTV)
    private TextView checkTypeTV;
    @ViewInject(R.id.checkStateTV)
    private TextView checkStateTV;
    @ViewInject(R.id.checkContentTV)
    private TextView checkContentTV;
    /**
     * Result choices: in the group listener rb_hg sets intResult 1, rb_bhg sets 2 and rb_bsj sets
     * 3; setView hides rb_bsj when the item's redline is 1.
     */
    @ViewInject(R.id.rb_hg)
    private RadioButton rb_hg;
    @ViewInject(R.id.rb_bhg)
    private RadioButton rb_bhg;
    @ViewInject(R.id.rb_bsj)
    private RadioButton rb_bsj;
    /**
     * Free-text description of the result; Next refuses to save a result of 2 while it is empty,
     * and saveData stores its text as the draft message.
     */
    @ViewInject(R.id.reasonL1)
    private EditText reasonL1;
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    /**
     * Shows the 1-based position of the current item and the count of matching items, both
     * computed in setData and getContentBean.
     */
    @ViewInject(R.id.currentTV)
    private TextView currentTV;
    @ViewInject(R.id.rd_group)
    private RadioGroup rd_group;
    @ViewInject(R.id.checkManTV)
    private TextView checkManTV;
    @ViewInject(R.id.checkProjectTV)
    private TextView checkProjectTV;
    @ViewInject(R.id.timeTv)
    private TextView timeTv;
    /**
     * The labels above the description and the photos; getSpannableStringBuilder and setView
     * prefix them with a red asterisk while the result is 2.
     */
    @ViewInject(R.id.problen_title)
    private TextView problen_title;
    @ViewInject(R.id.image_title)
    private TextView image_title;

    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    /**
     * Read from the intent in onCreate. When its zyx value contains the safety-line marker, photos
     * are required and the fail choice autofills the description.
     */
    private ProductInspectionListBean inspection;
    private InspectionBean inspectionbean;

    /**
     * Flattened rows: a row with a null subject is a module header, a row with a subject and null
     * contents is a subject header, and a row with contents is a checkable item; only item rows
     * carry a content task id.
     */
    private List<CheckContent> dataList = new ArrayList<>();
    private CheckContentRightAdapter rightAdapter;
    /**
     * Snapshot of the project's drafts taken when an upload run starts; updateHttp walks it with
     * updateIndex.
     */
    private List<ResultDraft> allResultDraft;
    private ComplaintTaskSyncCtrl syncCtrl;

    /**
     * The draft currently being uploaded; submit reads its task id, message and result from here.
     */
    private ResultDraft resultDraft;
    /**
     * Accumulates remote photo URLs joined with trailing commas for the draft being uploaded; it
     * is reset to empty after every submit response and on sync error, so one draft's URLs never
     * carry over to the next.
     */
    private String imagePath = "";
    /**
     * Content task id of the item on screen. Navigation reassigns it, and the photo callback
     * compares against it to drop stale responses.
     */
    private String contentTaskId;
    public static int back;
    private int updateIndex = 0;// 当前同步的草稿下标
    /**
     * Also filters count in setData, where only rows whose state equals this value are counted.
     */
    private int type;// 0待检，1已检
    /**
     * getContentBean increments this once for every item row before the match. Starting from 1, it
     * ends as the match's 1-based position, so it must be reset to 1 before each lookup.
     */
    private int index = 1;// 当前第index项
    /**
     * Position of the current row in dataList counting header rows too; it is passed to the drawer
     * adapter.
     */
    private int filterindex = 0;// 右表选择的
    private int count = 0;
    private int isResLine = 0;// 是否有不适用选项 0有，1无
    private int intResult = 0;// 1合格，2不合格,3不适用
    /**
     * State of the item as loaded, kept apart from intResult, which follows the user's current
     * choice. saveData passes both to the draft cache.
     */
    private int resultType;//检测条目状态 0待检 1合格；2不合格；3不适用。
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before setData, because setView dereferences inspection,
        // inspectionbean and contentTaskId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_content);
        addStatusBar(R.id.filterStatusView);
        initStatusBars();
        setText(titleTv, "检查详情");
        setText(titleRightTv, "目录");
        viewGone(titleRightIb);
        initAddPhotoView();
        isNeedLocation(true);
        Intent intent = getIntent();
        inspection = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
        contentTaskId = intent.getStringExtra("CONTENT_TASK_ID");
        type = intent.getIntExtra("TYPE", 0);
        // When NOW_LIST is absent or empty, setData rebuilds the rows from the local task store by
        // check project instead.
        dataList = (List<CheckContent>) intent.getSerializableExtra("NOW_LIST");
        setData();

        // The inherited needPhotoAndTakePic flag is only ever switched on here, and only after the
        // first item has been displayed.
        if (inspection.getZyx().contains("安全专业线")){
            needPhotoAndTakePic = true;
        }
    }

    /**
     * With a passed-in list, this counts the rows whose state equals type; for example, states 0,
     * 1 and 0 with type 0 give count 2. It then locates and shows the current item and fills the
     * drawer. Otherwise, getContentList builds the list and counts every item row instead.
     */
    private void setData() {
        if (dataList != null && dataList.size() > 0) {
            for (CheckContent checkContent : dataList) {
                if (checkContent.getContentsBean() != null) {
                    if (type == checkContent.getContentsBean().getState()) {
                        count++;
                    }
                }
            }
            // 获取当前检查条目
            CheckContent curbean = getContentBean(dataList, contentTaskId);
            setView(curbean);
            setRightData();
        } else {
            getContentList(inspectionbean.getPk_checkproject());
        }
    }

    private void setView(final CheckContent contentsBean) {
        // resultType is read before anything else because the photo callback and the title styling
        // below both branch on it.
        resultType = contentsBean.getContentsBean().getState();
        getContentDetailFile(contentsBean);

        // The red span covers only the asterisk at index 0. The grey span covers the rest, ending
        // at 7 and 5, which are the lengths of the two label strings.
        if (resultType == 2){
            SpannableStringBuilder image_title = new SpannableStringBuilder();
            image_title.append("*检查结果照片");
            image_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e40000)), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            image_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_919191)), 1, 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.image_title.setText(image_title);

            SpannableStringBuilder problen_title = new SpannableStringBuilder();
            problen_title.append("*问题描述");
            problen_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e40000)), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            problen_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_919191)), 1, 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.problen_title.setText(problen_title);
        }else {
            image_title.setText("检查结果照片");
            problen_title.setText("问题描述");
        }
        
        setText(drawerTitleTv, "目录");
        filterLv.setPullLoadEnable(false);
        filterLv.setPullRefreshEnable(false);
        viewGone((TextView) findViewById(R.id.drawerTitleRightTv), (TextView) findViewById(R.id.reset));
        // A new adapter is created on every item switch, and setRightData then fills it with the
        // current highlight position.
        rightAdapter = new CheckContentRightAdapter(filterLv);
        filterLv.setAdapter(rightAdapter);
        filterLv.setBackgroundColor(getResources().getColor(R.color.base_thin_gray));
        // Locked closed, the drawer cannot be opened by swiping; it opens only through openDrawer
        // in click when the title's right text is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Makes the open drawer consume touches, so taps on it do not reach the views
                // behind.
                drawerView.setClickable(true);
                super.onDrawerOpened(drawerView);
            }
        });
        if (inspection != null) {
            if (inspectionbean != null) {
                if (contentsBean != null) {
                    if (contentsBean.getContentsBean().getRedline() != null) {
                        // redline must be a numeric string here, since parseInt throws on anything
                        // else; a value of 1 removes the not-applicable choice.
                        isResLine = Integer.parseInt(contentsBean.getContentsBean().getRedline());
                        if (isResLine == 1) {
                            rb_bsj.setVisibility(View.INVISIBLE);
                        } else {
                            rb_bsj.setVisibility(View.VISIBLE);
                        }
                    }
                    setText(checkTitleTV, "(" + inspection.getQuality_check_no() + ")" + inspection.getQuality_check_name());
                    setText(timeTv, "下发时间：" + inspection.getCreate_time());
                    setText(checkProjectTV, inspectionbean.getProject_name_() + " " + inspectionbean.getDj() + "级");
                    setText(checkManTV, inspectionbean.getUser_name_());
                    if (type == 0) {
                        // Html markup colours only the count, so index 3 and count 10 display as
                        // 3项 followed by an orange 10项.
                        Spanned sp_check = Html.fromHtml("当前/待检(" + index + "项/<font color='#ff5300'>" + count + "项</font>)");
                        currentTV.setText(sp_check);
                    } else {
                        Spanned sp_check = Html.fromHtml("当前/已检(" + index + "项/<font color='#ff5300'>" + count + "项</font>)");
                        currentTV.setText(sp_check);
                    }

                    if (resultType == 2){
                        getSpannableStringBuilder(1);
                    }
                    
                    setText(checkTitle2, contentsBean.getModularname());
                    setText(checkTypeTV, contentsBean.getSubjectBean().getSubjectName());
                    // For an already checked item, this overwrites the shared subject's counters
                    // with 1 checked and 0 unchecked before they are displayed.
                    if (resultType != 0) {
                        //已检
                        contentsBean.getSubjectBean().setOffcheck(1);
                        contentsBean.getSubjectBean().setTocheck(0);
                    }
                    Spanned sp_smile = Html.fromHtml("已检项/未检项(" + contentsBean.getSubjectBean().getOffcheck() + "项/<font color='#ff5300'>" + contentsBean.getSubjectBean().getTocheck() + "项</font>)");
                    checkStateTV.setText(sp_smile);
                    setText(checkContentTV, contentsBean.getContentsBean().getContent() + "（" + contentsBean.getSubjectBean().getBtScore() + "分" + "）");
                    // The button is preselected before the listener is attached below, so it fires
                    // no autofill or relabelling. That is why the fail case relabels explicitly
                    // above.
                    if (contentsBean.getContentsBean().getState() == 1) {
                        rb_hg.setChecked(true);
                        intResult = 1;
                    } else if (contentsBean.getContentsBean().getState() == 2) {
                        rb_bhg.setChecked(true);
                        intResult = 2;
                    } else if (contentsBean.getContentsBean().getState() == 3) {
                        rb_bsj.setChecked(true);
                        intResult = 3;
                    }

                    if (resultType != 0) {
                        setText(reasonL1, contentsBean.getContentsBean().getDescription());
                    }
                }
            }
        }
        // clearStatus detaches this listener before clearing the group, and each setView attaches
        // a fresh one bound to the new item.
        rd_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hg) {
                    if (rb_hg.isChecked()) {
                        intResult = 1;
                        getSpannableStringBuilder(0);
                    }
                } else if (checkedId == R.id.rb_bhg) {
                    if (rb_bhg.isChecked()) {
                        intResult = 2;
                        getSpannableStringBuilder(1);
                    }
                } else if (checkedId == R.id.rb_bsj) {
                    if (rb_bsj.isChecked()) {
                        intResult = 3;
                        getSpannableStringBuilder(0);
                    }
                }
                
                //选择不合格且描述为空时填入检查项内容；选择其他项时，如果描述框的内容和检查项的内容一样，那么清除描述框的内容
                if (inspection.getZyx().contains("安全专业线")){
                    // With fail chosen and the box empty, the box is filled with the item text.
                    // Any other choice clears the box only when it still equals that text, so text
                    // the user typed is kept.
                    String reasonText = reasonL1.getText().toString();
                    String content = contentsBean.getContentsBean().getContent();
                    if (rb_bhg.isChecked()){
                        if (reasonText == null || reasonText.isEmpty()){
                            setText(reasonL1, content);
                        }
                    }else {
                        if (reasonText != null && !reasonText.isEmpty() && reasonText.equals(content)){
                            setText(reasonL1, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取检查内容列表
     */
    private void getContentList(String productid) {
        // Reuses the existing list object when there is one, so rows from a previous load never
        // mix with the rebuilt rows.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        // Loads the stored modules for the pending or checked tab and this check project.
        // getNewList then flattens them and adds one to count for each item.
        List<TaskContent> mList = TaskUtils.getList(type, productid);
        getNewList(mList);
        // 获取当前检查条目
        CheckContent curbean = getContentBean(dataList, contentTaskId);
        setView(curbean);
        setRightData();
    }


    // 请求云端照片，本地有草稿时优先使用草稿，无网络时只加载本地草稿
    private void getContentDetailFile(final CheckContent contentsBean) {
        // The id is captured because the user may move to another item before the response
        // arrives; the equality check then discards the late result.
        final String requestTaskId = contentTaskId;
        new TasksAPI().getContentDetailFile(requestTaskId, new ModelListCallBack<ContentFile>() {
            @Override
            public void callBack(int state, String msg, List<ContentFile> files) {
                if (!requestTaskId.equals(contentTaskId)) {
                    return;
                }
                // On failure while offline, photos come only from the local draft. On failure
                // while online, the error message is shown and no photos are loaded.
                if (!isCodeOk(state)) {
                    //本地缓存数据
                    if (!NetUtils.hasNet()) {
                        List<ContentFile> fileList = TaskUtils.getResultDraft(contentTaskId);
                        if (fileList != null) {
                            for (ContentFile filee : fileList) {
                                CameraFile pic = new CameraFile();
                                pic.setClipImg(filee.getFile_path());
                                pics.add(pic);
                            }
                        }
                        addPhotoView.showPicsLl();
                        return;
                    }
                    toast(msg);
                    return;
                }
                // An already checked item keeps its existing description, so the draft cached
                // below does not blank it.
                String message = "";
                if (resultType != 0) {
                    message = contentsBean.getContentsBean().getDescription();
                }
                String ccc = "";

                // A local draft takes priority over server files. Server files are cached with
                // status 1, which updateHttp skips, so photos already on the server are not
                // uploaded again.
                List<ContentFile> fileList = TaskUtils.getResultDraft(contentTaskId);
                Gson gson = new Gson();

                if (fileList != null) {
                    for (ContentFile filee : fileList) {
                        CameraFile pic = new CameraFile();
                        pic.setClipImg(filee.getFile_path());
                        pics.add(pic);
                    }
                } else {
                    // Server files are used only when the first one has a path; otherwise an empty
                    // string is cached as the file list.
                    if (files.size() != 0) {
                        if (files.get(0).getFile_path() != null) {
                            ccc = gson.toJson(files);
                            for (ContentFile file : files) {
                                CameraFile pic = new CameraFile();
                                pic.setClipImg(file.getFile_path());
                                pics.add(pic);
                            }
                        }
                    }
                    TaskUtils.cacheFileDraft(inspectionbean.getPk_checkproject(), contentTaskId, ccc, contentsBean.getContentsBean().getState(), message, 1);
                }
                addPhotoView.showPicsLl();
            }
        });
    }

    // 生成新的list
    private void getNewList(List<TaskContent> list) {
        // Builds rows in order: a module header, then each subject that has contents followed by
        // its items. Subjects without contents are dropped. Before a new module starts, a previous
        // module header left without any subject row is removed.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    if (dataList.get(dataList.size() - 1).getSubjectBean() == null) {
                        dataList.remove(dataList.size() - 1);
                    }
                }
                dataList.add(new CheckContent(list.get(i).getModuleId(), list.get(i).getModularname(), null, null));
                for (int j = 0; j < list.get(i).getSubject().size(); j++) {
                    if (list.get(i).getSubject().get(j).getContents() != null && list.get(i).getSubject().get(j).getContents().size() != 0) {
                        dataList.add(new CheckContent(list.get(i).getModuleId(), list.get(i).getModularname(), list.get(i).getSubject().get(j), null));
                        for (int k = 0; k < list.get(i).getSubject().get(j).getContents().size(); k++) {
                            dataList.add(new CheckContent(list.get(i).getModuleId(), list.get(i).getModularname(), list.get(i).getSubject().get(j), list.get(i).getSubject().get(j).getContents().get(k)));
                            count++;
                        }
                    }
                }
            }
            // Removes a trailing module header that got no subjects. For modules A, holding one
            // subject with items c1 and c2, and B, holding nothing, the rows end as A, A-subject,
            // c1, c2.
            if (dataList.size() != 1) {
                if (dataList.get(dataList.size() - 1).getContentsBean() != null) {
                    return;
                }
            }
            dataList.remove(dataList.get(dataList.size() - 1));
        }
    }

    // 获取当前显示的检查条目
    private CheckContent getContentBean(List<CheckContent> dataList, String content_id) {
        // Returns the row whose task id matches, or null. For rows M, S, c1, c2 and the id of c2,
        // index ends at 2 and filterindex at 3, which is c2's position in the list.
        for (CheckContent bean : dataList) {
            if (bean.getContentsBean() != null) {
                if (content_id.equals(bean.getContentsBean().getContenTaskId())) {
                    return bean;
                }
                index++;
            }
            filterindex++;
        }
        return null;
    }

    // 获取下一个检查条目的id
    private String getNextContentTaskId(String contenTaskId) {
        // Skips header rows and returns the id of the first item after the given one, or null when
        // the given item is the last or is not found.
        boolean nextMark = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getContentsBean() != null) {
                if (nextMark) {
                    return dataList.get(i).getContentsBean().getContenTaskId();
                }
                if (contenTaskId.equals(dataList.get(i).getContentsBean().getContenTaskId())) {
                    nextMark = true;
                }
            }
        }
        return null;
    }

    // 获取上一个检查条目的id
    private String getLastontentTaskId(String contenTaskId) {
        boolean nextMark = false;
        // Mirrors the forward search by walking from the end, so it yields the item just before
        // the given one.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getContentsBean() != null) {
                if (nextMark) {
                    return dataList.get(i).getContentsBean().getContenTaskId();
                }
                if (contenTaskId.equals(dataList.get(i).getContentsBean().getContenTaskId())) {
                    nextMark = true;
                }
            }
        }
        return null;
    }

    @Event({R.id.lastBT, R.id.nextBT, R.id.titleRightTv})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.lastBT:
                // Because index is the 1-based item position, this guard keeps the backward search
                // from returning null; going back does not save the current choice.
                if (index == 1) {
                    toast("当前已经是第一项了");
                    return;
                }
                contentTaskId = getLastontentTaskId(contentTaskId);
                clearStatus();
                setData();
                break;
            case R.id.nextBT:
                Next();
                break;
            case R.id.titleRightTv:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    private void clearStatus() {
        // These counters accumulate in setData and getContentBean, so without this reset the next
        // item would show wrong positions and totals.
        index = 1;
        filterindex = 0;
        count = 0;
        isResLine = 0;
        intResult = 0;
        resultType = 0;
        // The listener is detached first so that clearCheck does not fire it and run the autofill
        // against the old item.
        rd_group.setOnCheckedChangeListener(null);
        rd_group.clearCheck();
        reasonL1.setText("");
        pics.clear();
        addPhotoView.showPicsLl();
    }

    private void setRightData() {
        rightAdapter.setData(dataList, filterindex);
        // Clicks on header rows, and clicks on the item already shown, are ignored; any other item
        // row becomes the current item.
        filterLv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                CheckContent content = dataList.get(position);
                if (content.getContentsBean() != null) {
                    String contTask = dataList.get(position).getContentsBean().getContenTaskId();
                    if (!contentTaskId.equals(contTask)) {
                        contentTaskId = contTask;
                        clearStatus();
                        setData();
                    }
                }
            }
        });
    }

    // 保存数据到服务器
    private void Next() {
        // No result, or a fail without a photo or without a description, opens the skip dialog
        // instead of saving. Agreeing there moves on without saving anything.
        if (intResult == 0) {
            stopToNext();
            return;
        } else if (intResult == 2) {
            if (CollectionUtils.isEmpty(pics)) {
                stopToNext();
                return;
            }
        }

        if (intResult == 2) {
            if (reasonL1.getText().toString().isEmpty()) {
                stopToNext();
                return;
            }
        }
        saveData();
        // Online, every unsynced draft of the project is uploaded, not only this one. Offline, the
        // draft stays local and the screen advances, or closes after the last item.
        if (NetUtils.hasNet()) {
            allResultDraft = TaskUtils.getALLResultDraft(inspectionbean.getPk_checkproject());
            updateIndex = 0;
            updateHttp();
        } else {
            String nextID = getNextContentTaskId(contentTaskId);
            toast("未连接到网络，已暂存");
            if (nextID != null) {
                contentTaskId = nextID;
                clearStatus();
                setData();
            } else {
                finish();
            }
        }
    }


    /**
     * Writes the draft with file status 0, so the next updateHttp run uploads it. It also updates
     * the matching in-memory row so the list reflects the new state and description.
     */
    private void saveData() {
        List<ContentFile> fileList = new ArrayList<>();
        for (CameraFile pic : pics) {
            ContentFile bean = new ContentFile();
            bean.setFile_path(pic.getClipImg());
            fileList.add(bean);
            // Photos that are not marked local are also copied into the public pictures folder by
            // savePic.
            if (!pic.isLocalImage()) {
                savePic(this, pic.getClipImg());
            }
        }
        String message = reasonL1.getText().toString();
        Gson gson = new Gson();
        String json = gson.toJson(fileList);
        TaskUtils.cacheFileDraft(inspectionbean.getPk_checkproject(), contentTaskId, json, intResult, message, 0);
        TaskUtils.cacheDraftContent(inspectionbean.getPk_checkproject(), contentTaskId, intResult, message, resultType);
        for (CheckContent bean : dataList) {
            if (bean.getContentsBean() != null) {
                if (contentTaskId.equals(bean.getContentsBean().getContenTaskId())) {
                    bean.getContentsBean().setState(intResult);
                    bean.getContentsBean().setDescription(message);
                }
            }
        }
    }

    private void stopToNext() {
        ContinueAlertDialog dialog = new ContinueAlertDialog(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Agreeing moves to the next item, or closes the screen after the last one; disagreeing
        // leaves the user on the current item.
        dialog.setDialogListener(new ContinueAlertDialog.DialogListener() {
            @Override
            public void agree() {
                String nextID = getNextContentTaskId(contentTaskId);
                if (nextID != null) {
                    contentTaskId = nextID;
                    clearStatus();
                    setData();
                } else {
                    finish();
                }
            }

            @Override
            public void disagree() {
            }
        });
    }

    /**
     * Recursive walk over allResultDraft: a status 0 draft is uploaded, a status 1 draft is
     * skipped, and reaching the end advances to the next item. When allResultDraft is null, no
     * branch matches and the screen stays put.
     */
    private void updateHttp() {
        if (allResultDraft != null && updateIndex < allResultDraft.size() && allResultDraft.get(updateIndex).getFile_status() == 0) {
            resultDraft = allResultDraft.get(updateIndex);
            Gson gson = new Gson();
            List<ContentFile> conentFileList;
            conentFileList = gson.fromJson(resultDraft.getFile_path(), new TypeToken<List<ContentFile>>() {
            }.getType());
            List<CameraFile> files = new ArrayList<>();
            if (conentFileList != null) {
                for (ContentFile pic : conentFileList) {
                    CameraFile file = new CameraFile();
                    // Paths beginning with http are treated as already on the server and tagged
                    // through the original-image field.
                    String subStr = pic.getFile_path().substring(0, 4);
                    // 网络照片
                    if ("http".equals(subStr)) {
                        file.setOriImg("httpImg");
                    }
                    file.setClipImg(pic.getFile_path());
                    files.add(file);
                }
            }
            for (Iterator<CameraFile> onlineFile = files.iterator(); onlineFile.hasNext(); ) {
                CameraFile onlinePic = onlineFile.next();
                if ("httpImg".equals(onlinePic.getOriImg())) {
                    imagePath = imagePath + onlinePic.getClipImg() + ",";
                    onlineFile.remove();
                }
            }
            // Local photos go to the sync controller, and the chain resumes in syncComplete or
            // stops in syncError. With none, the trailing comma is trimmed and the draft is
            // submitted straight away.
            if (files.size() != 0) {
                syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 3);
                syncCtrl.start(files);
            } else {
                if (!imagePath.isEmpty()) {
                    imagePath = imagePath.substring(0, imagePath.length() - 1);
                }
                submit(imagePath);
            }
        } else if (allResultDraft != null && updateIndex < allResultDraft.size() && allResultDraft.get(updateIndex).getFile_status() == 1) {
            updateIndex++;
            updateHttp();
        } else if (allResultDraft != null && updateIndex == allResultDraft.size()) {
            if (syncCtrl != null) {
                syncCtrl.uploadDvHidden();
            }
            List<ResultDraft> allResultDraft2 = TaskUtils.getALLResultDraft(inspectionbean.getPk_checkproject());
            if (allResultDraft2 != null) {
                for (ResultDraft draft : allResultDraft2) {
                    draft.getFile_status();
                }
            }
            // Once every draft has been handled, this advances exactly as the offline path does.
            String nextID = getNextContentTaskId(contentTaskId);
            if (nextID != null) {
                contentTaskId = nextID;
                clearStatus();
                setData();
            } else {
                finish();
            }
        }
    }


    private void submit(final String imgePath) {
        // Sends the draft's task id, message, comma-joined photo URLs and result to the server.
        new TasksAPI().saveContentDetail(resultDraft.getPk_checkcontent_task_id(),
                resultDraft.getResult_message(), imgePath, resultDraft.getResult(), new ModelCallBack<String>() {
                    @Override
                    public void callBack(int state, String msg, String result) {
                        if (isCodeOk(state)) {
                            String string = "";
                            // Converts the joined URLs back into the JSON list form drafts use, so
                            // "u1,u2" becomes two entries with file paths u1 and u2.
                            if (!imgePath.isEmpty()) {
                                List<ContentFile> fileList = new ArrayList<>();
                                String[] split = imgePath.split(",");
                                for (String url : split) {
                                    ContentFile pic = new ContentFile();
                                    pic.setFile_path(url);
                                    fileList.add(pic);
                                }
                                Gson gson = new Gson();
                                string = gson.toJson(fileList);
                            }
                            imagePath = "";
                            // Re-caching the draft with status 1 and the server URLs makes later
                            // runs skip it; only after this does the walk move on to the next
                            // draft.
                            TaskUtils.cacheFileDraft(inspectionbean.getPk_checkproject(), resultDraft.getPk_checkcontent_task_id(),
                                    string, resultDraft.getResult(), resultDraft.getResult_message(), 1);
                            updateIndex++; // 下一个草稿
                            updateHttp();
                        } else {
                            // A failed save stops the whole walk; this draft and the ones after it
                            // stay at status 0 for the next Next.
                            imagePath = "";
                            toast("更新失败");
                            if (syncCtrl != null) {
                                syncCtrl.uploadDvHidden();
                            }
                        }
                    }
                });
    }

    public void syncComplete(ArrayList<FileInfo> filePaths) {
        // Appends the uploaded paths after the remote URLs gathered in updateHttp, then drops the
        // final comma before submitting.
        for (FileInfo file : filePaths) {
            imagePath = imagePath + file.getFilePath() + ",";
        }
        submit(imagePath.substring(0, imagePath.length() - 1));
    }

    /**
     * Ends the upload walk without advancing, leaving the remaining drafts unsynced.
     */
    public void syncError(List<CameraFile> files) {
        imagePath = "";
        toast("更新失败");
        if (syncCtrl != null) {
            syncCtrl.uploadDvHidden();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, back closes it instead of leaving the screen.
        if (isKeyCodeBack(keyCode)) {
            // 抽屉打开时，点击返回键关闭抽屉
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void hintKeyBoard() {
        // Hides the soft keyboard through the window's decor view token, whichever view currently
        // has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void getSpannableStringBuilder(int isBhg) {
        // A value of 1 marks both labels required with a red asterisk; any other value restores
        // the plain labels.
        if (isBhg == 1) {
            SpannableStringBuilder problen_title = new SpannableStringBuilder();
            problen_title.append("*问题描述");
            problen_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e40000)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            problen_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_919191)), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.problen_title.setText(problen_title);

            SpannableStringBuilder image_title = new SpannableStringBuilder();
            image_title.append("*检查结果照片");
            image_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e40000)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            image_title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_919191)), 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.image_title.setText(image_title);

        } else {
            problen_title.setText("问题描述");
            image_title.setText("检查结果照片");
        }
    }

    private void savePic(Context context, String fromPath) {
        // Web URLs are not copied; only files on the device are.
        String subStr = fromPath.substring(0, 4);
        // 网络照片
        if ("http".equals(subStr)) {
            return;
        }
        try {
            String bm = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ygj_check";
            File newPath = new File(bm);
            File from = new File(fromPath);
            if (!newPath.exists()) {
                newPath.mkdirs();
            }
            File to = new File(bm + "/" + from.getName());
            // createNewFile returns false when a file of the same name already exists in the
            // folder. In that case the copy and the media scan are skipped and the existing file
            // is left unchanged.
            if (to.createNewFile()) {
                try (FileInputStream is = new FileInputStream(from);
                     FileOutputStream os = new FileOutputStream(to, false)) {
                    // 1K的数据缓冲
                    byte[] bs = new byte[1024];
                    // 读取到的数据存在bs数组中，并将读取到的数据长度存在c中
                    int c = 0;
                    // 开始读取数据
                    while ((c = is.read(bs)) != -1) {
                        os.write(bs, 0, c);
                    }
                    os.flush();
                }
                Uri uri = Uri.fromFile(to);
                // The media scanner broadcast makes the copied picture show up in gallery apps.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } catch (Exception e) {
            // Any failure during the copy is only logged, so saving the draft carries on without
            // the gallery copy.
            Log.i("", e.toString());
        }
    }
}
