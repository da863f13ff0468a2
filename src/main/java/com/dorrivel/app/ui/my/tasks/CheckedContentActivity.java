/*
 * Shows one checked item of an inspection project and lets the user move through all items.
 * onCreate reads the passed beans, item id, type and tag, then starts two independent requests.
 * The first loads the module/subject/content tree: getNewList flattens it into dataList,
 * getContentBean finds the current item in it and sets index and filterindex, and setView and
 * setRightData render the result. The second loads the item's photos into imageList and urls.
 * Moving to another item (next, previous or a drawer row) finishes this screen and launches a new
 * one for the chosen content task id, passing the same beans, type and tag.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.ContentFile;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.app.ui.base.BaseDrawerActivity;
import com.dorrivel.app.ui.my.tasks.adapter.CheckContentRightAdapter;
import com.dorrivel.app.ui.my.tasks.adapter.ImageAdapter;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.listener.BaseOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 检查详情
 */
public class CheckedContentActivity extends BaseDrawerActivity {

    @ViewInject(R.id.drawerTitleTv)
    private TextView drawerTitleTv;//title
    @ViewInject(R.id.timeTv)
    private TextView timeTv;//第二栏下发时间
    @ViewInject(R.id.checkTitleTV)
    private TextView checkTitleTV;//检查标题
    @ViewInject(R.id.checkTitle2)
    private TextView checkTitle2;//检查项title
    @ViewInject(R.id.checkResultTV)
    private TextView checkResultTV;
    @ViewInject(R.id.bt_re)
    private TextView bt_re;//查看整改

    @ViewInject(R.id.checkProjectTV)
    private TextView checkProjectTV;
    @ViewInject(R.id.checkTypeTV)
    private TextView checkTypeTV;//分类
    @ViewInject(R.id.checkManTV)
    private TextView checkManTV;//检查人
    @ViewInject(R.id.checkStateTV)
    private TextView checkStateTV;//检查状态
    @ViewInject(R.id.checkContentTV)
    private TextView checkContentTV;
    @ViewInject(R.id.filterLv)
    private XListView filterLv;

    @ViewInject(R.id.currentTV)
    private TextView currentTV;//当前任务总数
    @ViewInject(R.id.photoLl)
    private RecyclerView photoLl;
    @ViewInject(R.id.image_title)
    private TextView imageTitle;
    @ViewInject(R.id.problen_title)
    private TextView problen_title;
    @ViewInject(R.id.reasonL1)
    private TextView reasonL1;

    private ImageAdapter imageAdapter;
    private CheckContentRightAdapter rightAdapter;

    /**
     * Flattened rows in display order: a module header row (subject and content null), then for
     * each subject a subject row (content null), then one row per content; rebuilt by getNewList
     * on each successful content-list load.
     */
    private List<CheckContent> dataList = new ArrayList<>();//正式使用
    private List<String> imageList = new ArrayList<>();//图片
    private ProductInspectionListBean inspection;//传递的数据
    private InspectionBean inspectionbean;
    private String contentTaskId;//传递过来的内容
    /**
     * 1-based position of the current item among content rows only; getContentBean raises it past
     * each non-matching content row, and a value of 1 means the first item.
     */
    private int index = 1;//记录遍历到第几个
    /**
     * 0-based position of the current item's row in dataList, counting header rows too; handed to
     * the drawer adapter as the current position.
     */
    private int filterindex = 0;//记录词条目该从第几位开始显示
    /**
     * Number of content rows added by getNewList, shown as the total in currentTV.
     */
    private int count = 0;//整个内容（详细）的个数
    private int type;//0代表待检，1代表已检
    private String tag;
    /**
     * Photo paths in the same order as imageList, handed to the image pager together with the
     * tapped position.
     */
    private String[] urls;
    private int checkedCount = 0, notCheckCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_checked_content);
        setText(titleTv, "检查详情");
        setText(titleRightTv, "目录");
        viewGone(titleRightIb);

        imageAdapter = new ImageAdapter(this);
        photoLl.setLayoutManager(new GridLayoutManager(this, 4));
        photoLl.setAdapter(imageAdapter);
        imageAdapter.setItemClickCallBack(new ImageAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int pos) {
                ActLauncher.imagePagerAct(getActivity(), urls, pos);
            }
        });

        Intent intent = getIntent();
        inspection = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
        contentTaskId = intent.getStringExtra("CONTENT_TASK_ID");
        type = intent.getIntExtra("TYPE", 0);
        tag = intent.getStringExtra("TAG");

        // The two requests run independently, so their callbacks may arrive in either order;
        // inspectionbean must be in the intent because it is dereferenced here.
        getContentList(inspectionbean.getPk_checkproject());
        getContentDetailFile();
    }

    private void setView(CheckContent bean) {
        setText(drawerTitleTv, "目录");
        // The drawer list is set up on every call, even when the detail fields below are skipped.
        filterLv.setPullLoadEnable(false);
        filterLv.setPullRefreshEnable(false);
        viewGone(findViewById(R.id.drawerTitleRightTv), findViewById(R.id.reset));
        rightAdapter = new CheckContentRightAdapter(filterLv);
        filterLv.setAdapter(rightAdapter);
        filterLv.setBackgroundColor(getResources().getColor(R.color.base_thin_gray));
        // bean is null when getContentBean found no row for contentTaskId; then only the drawer is
        // prepared.
        if (inspection != null && inspectionbean != null && bean != null) {
            setText(timeTv, "下发时间：" + inspection.getCheck_end_time());
            //设置标题头
            setText(checkTitleTV, "(" + inspection.getQuality_check_no() + ")" + inspection.getQuality_check_name());//检查标题
            setText(checkProjectTV, inspectionbean.getProject_name_() + " " + (TextUtils.isEmpty(inspectionbean.getDj()) ? "" : inspectionbean.getDj() + "级"));
            if (inspectionbean.getUser_name_() == null || inspectionbean.getUser_name_().isEmpty()) {
                setText(checkManTV, UserUtils.getMe().getUserName());//检查人
            } else {
                setText(checkManTV, inspectionbean.getUser_name_());//检查人
            }
            String str = "";
            // Html.fromHtml turns the font tag into a span so only the total is coloured; with
            // index 2 and count 5 the text reads 当前/待检(2项/5项) with 5项 in orange.
            if (type == 0) {
                str = "当前/待检(" + index + "项/<font color='#ff5300'>" + count + "项</font>)";
                Spanned sp = Html.fromHtml(str);
                currentTV.setText(sp);
            } else {
                str = "当前/已检(" + index + "项/<font color='#ff5300'>" + count + "项</font>)";
                Spanned sp = Html.fromHtml(str);
                currentTV.setText(sp);
            }
            setText(checkTitle2, bean.getModularname());//检查项title

            //检查项次
            setText(checkTypeTV, bean.getSubjectBean().getSubjectName());//分类

            setText(checkStateTV, "已检项(" + bean.getSubjectBean().getOffcheck() + ")/未检项(" + bean.getSubjectBean().getTocheck() + ")");

            setText(checkContentTV, bean.getContentsBean().getContent() + "（" + bean.getSubjectBean().getBtScore() + "分）");//检查项内容
            // States 1, 2 and 3 map to pass, fail and not applicable; any other value leaves
            // checkResultTV as it was. The rectification button is only toggled for a failed item,
            // and shown only when tag is "5".
            if (bean.getContentsBean().getState() == 1) {
                checkResultTV.setText("合格");//检查结果
                checkResultTV.setTextColor(getResources().getColor(R.color.color_09A661));
            } else if (bean.getContentsBean().getState() == 2) {
                checkResultTV.setText("不合格");//检查结果
                checkResultTV.setTextColor(getResources().getColor(R.color.color_E20101));
                if ("5".equals(tag)) {
                    bt_re.setVisibility(View.VISIBLE);
                } else {
                    bt_re.setVisibility(View.GONE);
                }
            } else if (bean.getContentsBean().getState() == 3) {
                checkResultTV.setText("不涉及");//检查结果
                checkResultTV.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if (type != 0) {
                //已检查项使用
                setText(reasonL1, bean.getContentsBean().getDescription());//检查结果描述
            }
        }
    }

    private void getContentList(String projectId) {
        loadingShow();
        new TasksAPI().getTaskContentList(projectId, "", new ModelListCallBack<TaskContent>() {
            @Override
            public void callBack(int code, String msg, List<TaskContent> models) {
                loadingHidden();
                if (isCodeOk(code)) {
                    // dataList is cleared before flattening; the current row must be located
                    // before setView and setRightData because both use the index, count and
                    // filterindex set by getNewList and getContentBean.
                    dataList.clear();
                    getNewList(models);
                    setView(getContentBean(dataList, contentTaskId));
                    setRightData();
                } else {
                    toast(msg);
                }
            }
        });
    }

    //要用的显示图片
    private void getContentDetailFile() {
        new TasksAPI().getContentDetailFile(contentTaskId, new ModelListCallBack<ContentFile>() {
            @Override
            public void callBack(int code, String msg, List<ContentFile> models) {
                if (isCodeOk(code)) {
                    // Photos are loaded only when the list is non-empty and its first entry has a
                    // path; each path goes into imageList and urls at the same position, so the
                    // pager sees the grid's order.
                    if (models.size() != 0) {
                        if (models.get(0).getFile_path() != null) {
                            urls = new String[models.size()];
                            for (int i = 0; i < models.size(); i++) {
                                imageList.add(models.get(i).getFile_path());
                                urls[i] = models.get(i).getFile_path();
                            }
                            imageAdapter.setData(imageList);
                        }
                    }
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Flattens the module tree into dataList. Subjects with null or empty contents get no rows,
     * and a module header left with no subject rows is removed when the next module starts or, for
     * the last module, after the loop. Example: modules A (subject s with c1, c2), B (nothing) and
     * C (subject t with c3) give A, A/s, c1, c2, B; B is removed when C begins, leaving A, A/s,
     * c1, c2, C, C/t, c3 with count 3.
     */
    private void getNewList(List<TaskContent> taskContents) {
        if (taskContents.size() == 0) {
            return;
        }
        for (int i = 0; i < taskContents.size(); i++) {
            if (i != 0) {
                // For i > 0 the last row is either the previous module's last content row or its
                // bare header; only a bare header has a null subject.
                if (dataList.get(dataList.size() - 1).getSubjectBean() == null) {//上一个模块下没有检查项，去掉它的模块标题
                    dataList.remove(dataList.size() - 1);
                }
            }
            dataList.add(new CheckContent(taskContents.get(i).getModuleId(), taskContents.get(i).getModularname(), null, null));
            for (int j = 0; j < taskContents.get(i).getSubject().size(); j++) {
                if (taskContents.get(i).getSubject().get(j).getContents() == null || taskContents.get(i).getSubject().get(j).getContents().size() == 0) {
                    continue;
                }
                dataList.add(new CheckContent(taskContents.get(i).getModuleId(), taskContents.get(i).getModularname(), taskContents.get(i).getSubject().get(j), null));
                for (int k = 0; k < taskContents.get(i).getSubject().get(j).getContents().size(); k++) {
                    dataList.add(new CheckContent(taskContents.get(i).getModuleId(), taskContents.get(i).getModularname(), taskContents.get(i).getSubject().get(j), taskContents.get(i).getSubject().get(j).getContents().get(k)));
                    count++;
                    // The tallies use the subject's offcheck value, so every content under one
                    // subject lands in the same tally.
                    if (taskContents.get(i).getSubject().get(j).getOffcheck() == 0) {
                        notCheckCount++;
                    } else {
                        checkedCount++;
                    }
                }
            }
        }
        // After the loop the last row is either a content row or the final module's bare header;
        // size 1 means only one header was added.
        if (dataList.size() == 1 || dataList.get(dataList.size() - 1).getContentsBean() == null) {
            dataList.remove(dataList.get(dataList.size() - 1));//去掉末尾多余的标题
        }
    }

    /**
     * Walks dataList in order: each non-matching content row raises index and every row before the
     * match raises filterindex. With rows A, A/s, c1, c2 and target c2 it returns c2 with index 2
     * and filterindex 3. With no match it returns null, leaving index at one more than the
     * content-row count and filterindex at the list size.
     */
    private CheckContent getContentBean(List<CheckContent> dataList, String contentTaskId) {
        for (CheckContent data : dataList) {
            if (data.getContentsBean() != null) {//不是subject和moudle
                if (contentTaskId.equals(data.getContentsBean().getContenTaskId())) {
                    return data;
                }
                index++;//当前显示的条目位置
            }
            filterindex++;//设置listview显示的位置
        }
        return null;
    }

    /**
     * Returns the id of the first content row after the one matching contentTaskId, skipping
     * header rows; null when the match is the last content row or nothing matches.
     */
    private String getNextContentTaskId(String contentTaskId) {
        boolean isFind = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getContentsBean() != null) {
                if (isFind) {
                    return dataList.get(i).getContentsBean().getContenTaskId();
                }
                if (contentTaskId.equals(dataList.get(i).getContentsBean().getContenTaskId())) {
                    isFind = true;
                }
            }
        }
        return null;
    }

    /**
     * Mirrors getNextContentTaskId by scanning backwards, so it returns the nearest earlier
     * content row's id or null.
     */
    private String getLastontentTaskId(String contentTaskId) {
        boolean isFind = false;
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getContentsBean() != null) {
                if (isFind) {
                    return dataList.get(i).getContentsBean().getContenTaskId();
                }
                if (contentTaskId.equals(dataList.get(i).getContentsBean().getContenTaskId())) {
                    isFind = true;
                }
            }
        }
        return null;
    }

    @Event(value = {R.id.bt_re, R.id.nextBT, R.id.titleRightTv, R.id.lastBT})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.bt_re:
                ActLauncher.RectificationDetailAct2(getActivity(), inspectionbean.getPk_abarbeitung());
                break;
            case R.id.titleRightTv:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.nextBT:
                //下一条
                if (getNextContentTaskId(contentTaskId) != null) {
                    finish();
                    ActLauncher.CheckedContentAct(getActivity(), inspectionbean, inspection, getNextContentTaskId(contentTaskId), type, tag);
                } else {
                    finish();
                }
                break;
            case R.id.lastBT:
                //上一条
                if (index == 1) {
                    toast("当前已经是第一项了");
                    return;
                }
                ActLauncher.CheckedContentAct(getActivity(), inspectionbean, inspection, getLastontentTaskId(contentTaskId), type, tag);
                finish();
                break;
        }
    }

    private void setRightData() {
        // filterindex, set earlier by getContentBean, tells the adapter which row is the current
        // one.
        rightAdapter.setData(dataList, filterindex);//设置Listview显示的位置
        filterLv.setOnItemClickListener(new BaseOnItemClickListener() {
            protected void onItemClick(int i) {
                // Module and subject header rows have no content bean and ignore taps; a content
                // row reopens the screen for that item.
                if (dataList.get(i).getContentsBean() != null) {
                    String contentTaskId = dataList.get(i).getContentsBean().getContenTaskId();
                    finish();
                    ActLauncher.CheckedContentAct(getActivity(), inspectionbean, inspection, contentTaskId, type, tag);
                }
            }
        });
    }
}
