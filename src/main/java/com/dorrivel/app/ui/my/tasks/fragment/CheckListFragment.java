/*
 * Shows a collapsible three-level checklist for one inspection project, built as one flat list of
 * module header, subject and content rows. Server data from TasksAPI is written into the TaskUtils
 * draft cache and then read back, so every list shown comes from that cache, and with no network
 * the cache alone is used. getNewList keeps each row's hidden state across reloads and notifies
 * the optional onExecutevalue listener. Tapping a content row opens CheckContentActivity, whose
 * return triggers a reload.
 */
package com.dorrivel.app.ui.my.tasks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.CheckContent;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.TaskContent;
import com.dorrivel.app.ui.my.tasks.CheckContentActivity;
import com.dorrivel.app.ui.my.tasks.adapter.CheckContentAdapter;
import com.dorrivel.app.ui.my.tasks.taskdb.TaskUtils;
import com.dorrivel.core.act.base.BaseFragment;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class CheckListFragment extends BaseFragment {

    @ViewInject(R.id.check_content_xl)
    private XListView checkContentXl;

    /**
     * Task status from the arguments. It selects the cached list, is sent to the API as a string
     * and to CheckContentActivity as TYPE, and only status 0 can enable the select buttons.
     */
    private int status;

    /**
     * Replaced as a whole by getNewList rather than edited in place, so a reference obtained
     * earlier through getDataList is emptied and no longer tracks the displayed rows.
     */
    private List<CheckContent> dataList = new ArrayList<>();

    private onExecutevalue onExecutevalue;
    private CheckContentAdapter contentAdapter;
    private InspectionBean pk_checkproject;
    private ProductInspectionListBean  product_inspectionlist;

    @Override
    protected int getLayoutResId() {
        return R.layout.check_list_fragment;
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        Bundle bundle = getArguments();
        // The arguments must carry status, pk_checkproject and product_inspectionlist;
        // pk_checkproject is dereferenced on every load without a null check.
        status = bundle.getInt("status");
        pk_checkproject = (InspectionBean) bundle.getSerializable("pk_checkproject");
        product_inspectionlist = (ProductInspectionListBean) bundle.getSerializable("product_inspectionlist");
        checkContentXl.setPullLoadEnable(false);
        checkContentXl.setPullRefreshEnable(true);

        contentAdapter = new CheckContentAdapter(getActivity());
        checkContentXl.setAdapter(contentAdapter);

        checkContentXl.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getDatas();
            }

            @Override
            public void onLoadMore() {

            }
        });
        checkContentXl.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                // A row with neither subject nor contents is a module header. Tapping it flips its
                // hidden flag and copies the new flag to each following row up to the next header.
                // Subject rows match neither branch and do nothing when tapped.
                if (dataList.get(position).getSubjectBean() == null && dataList.get(position).getContentsBean() == null) {
                    dataList.get(position).setHidden(!dataList.get(position).isHidden());
                    // Example: with rows H1, S1, C1, C2, H2, tapping H1 gives S1, C1 and C2 H1's
                    // new flag and the loop stops at H2.
                    for (int i = position + 1; i < dataList.size(); i++) {
                        if (dataList.get(i).getSubjectBean() == null && dataList.get(i).getContentsBean() == null) {
                            break;
                        }
                        dataList.get(i).setHidden(dataList.get(position).isHidden());
                    }
                    contentAdapter.notifyDataSetChanged();
                } else if (dataList.get(position).getContentsBean() != null) {
                    Intent intent = new Intent(getActivity(), CheckContentActivity.class);
                    intent.putExtra("InspectionBean", pk_checkproject);
                    intent.putExtra("product_inspectionlist", product_inspectionlist);
                    intent.putExtra("CONTENT_TASK_ID", dataList.get(position).getContentsBean().getContenTaskId());
                    intent.putExtra("TYPE", status);
                    // Request code 250 is checked in onActivityResult, which reloads from the
                    // server whatever the result code is.
                    startActivityForResult(intent, 250);
                }

            }
        });

        getDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view rebuilds the list from the local cache only, with no network call.
        if (!hidden) {
            refreshLocalData();
        }
    }

    public int getCurrentListCunt() {
        return dataList.size();
    }

    public void refreshLocalData() {
        // Requires dealView to have run first, since pk_checkproject and contentAdapter are set
        // there.
        getNewList(TaskUtils.getList(status, pk_checkproject.getPk_checkproject()));
        if(onExecutevalue!=null){
            onExecutevalue.toExecutevalue(dataList.size());
        }
        contentAdapter.setData(dataList);
    }

    //模块列表
    private void getDatas() {
        TasksAPI taskAPI = new TasksAPI();
        taskAPI.getTaskContentList(pk_checkproject.getPk_checkproject(), status + "", new ModelListCallBack<TaskContent>() {
            @Override
            public void callBack(int code, String msg, List<TaskContent> object) {
                // Stopping the refresh indicator first means it ends on success and on failure
                // alike.
                checkContentXl.stopRefresh();
                if (isCodeOk(code)) {

                    TaskUtils.getList(status, pk_checkproject.getPk_checkproject());
                    // The server response becomes the new cached draft, and the list is then
                    // rebuilt from what the cache returns, not from the response directly.
                    TaskUtils.cacheDraft(TaskUtils.createDraft(object, pk_checkproject.getPk_checkproject(), status));

                    getNewList(TaskUtils.getList(status, pk_checkproject.getPk_checkproject()));
                    if(onExecutevalue!=null){
                        onExecutevalue.toExecutevalue(dataList.size());
                    }
                    contentAdapter.setData(dataList);
                }else {
                    // A failed call with no network falls back to the cached list. With network,
                    // the server message is shown and the current rows stay as they are.
                    if (!NetUtils.hasNet()) {
                        getNewList(TaskUtils.getList(status, pk_checkproject.getPk_checkproject()));
                        if(onExecutevalue!=null){
                            onExecutevalue.toExecutevalue(dataList.size());
                        }
                        contentAdapter.setData(dataList);
                    }else {
                        toast(msg);
                    }
                }
            }
        });
    }

    /**
     * 对比数据
     */
    private void getNewList(List<TaskContent> object) {
        // Null or empty input returns early and leaves dataList and its hidden states unchanged,
        // so callers still display and report the previous rows.
        if (object == null || object.size() == 0) {
            return;
        }

        // Select buttons appear only when status is 0, the checker status is "2" and zyx contains
        // the literal shown. The conditions short-circuit, so product_inspectionlist is read only
        // when the first two hold.
        boolean show_select_btn = status == 0 &&
                pk_checkproject.getChecker_status().equals("2") &&
                product_inspectionlist.getZyx().contains("安全专业线") ? true : false;

        List<CheckContent> tempDataList = new ArrayList<>();
        for (int i = 0; i < object.size(); i++) {

            // Before starting the next module, this drops the previous header if no subject row
            // followed it, meaning that module had no subject with contents.
            if (i != 0 && tempDataList.get(tempDataList.size() - 1).getSubjectBean() == null) {
                tempDataList.remove(tempDataList.size() - 1);
            }
            CheckContent modelBean = new CheckContent(object.get(i).getModuleId(), object.get(i).getModularname(), null, null);
            modelBean.setShowSelect(show_select_btn);
            tempDataList.add(modelBean);

            // Subjects with null or empty contents are skipped, so each subject row added is
            // followed by at least one content row.
            for (int j = 0; j < object.get(i).getSubject().size(); j++) {

                if (object.get(i).getSubject().get(j).getContents() != null && object.get(i).getSubject().get(j).getContents().size() != 0) {
                    tempDataList.add(new CheckContent(object.get(i).getModuleId(), object.get(i).getModularname(), object.get(i).getSubject().get(j), null));
                    for (int k = 0; k < object.get(i).getSubject().get(j).getContents().size(); k++) {
                        CheckContent checContentBean = new CheckContent(object.get(i).getModuleId(), object.get(i).getModularname(), object.get(i).getSubject().get(j), object.get(i).getSubject().get(j).getContents().get(k));
                        checContentBean.getContentsBean().setShowSelect(show_select_btn);
                        tempDataList.add(checContentBean);
                    }
                }
            }
        }

        // The last module is pruned here, because the loop only prunes a header when the next
        // module starts. Example: module A (subject s1 with c1, c2) and module B (no contents)
        // give A, s1, c1, c2, B; B has no contents and is removed, leaving four rows.
        if (tempDataList.size() == 1 || tempDataList.get(tempDataList.size() - 1).getContentsBean() == null) {
            tempDataList.remove(tempDataList.get(tempDataList.size() - 1));
        }

        //沿用旧列表中对应项的展开/隐藏状态
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < tempDataList.size(); j++) {
                // Every old row is compared with every new row, matched by level. Headers match by
                // module id, subject rows by module and subject id, and content rows also by
                // content task id. A new row with no match keeps the hidden value it was created
                // with.
                if (dataList.get(i).getModuleId().equals(tempDataList.get(j).getModuleId()) &&
                        dataList.get(i).getContentsBean() == null && dataList.get(i).getSubjectBean() == null &&
                        tempDataList.get(j).getContentsBean() == null && tempDataList.get(j).getSubjectBean() == null) {
                    tempDataList.get(j).setHidden(dataList.get(i).isHidden());
                } else if (dataList.get(i).getModuleId().equals(tempDataList.get(j).getModuleId()) &&
                        dataList.get(i).getSubjectBean() != null && tempDataList.get(j).getSubjectBean() != null &&
                        dataList.get(i).getContentsBean() == null && tempDataList.get(j).getContentsBean() == null &&
                        dataList.get(i).getSubjectBean().getSubjectId().equals(tempDataList.get(j).getSubjectBean().getSubjectId())) {
                    tempDataList.get(j).setHidden(dataList.get(i).isHidden());
                } else if (dataList.get(i).getModuleId().equals(tempDataList.get(j).getModuleId()) &&
                        dataList.get(i).getSubjectBean() != null && tempDataList.get(j).getSubjectBean() != null&&
                        dataList.get(i).getContentsBean() != null && tempDataList.get(j).getContentsBean() != null &&
                        dataList.get(i).getSubjectBean().getSubjectId().equals(tempDataList.get(j).getSubjectBean().getSubjectId())
                                && dataList.get(i).getContentsBean().getContenTaskId().equals(tempDataList.get(j).getContentsBean().getContenTaskId())) {
                    tempDataList.get(j).setHidden(dataList.get(i).isHidden());
                }
            }
        }

        // The old list object is emptied before the field switches to the new one, so anything
        // still holding the old reference sees no rows.
        dataList.clear();
        dataList = tempDataList;

    }

    public List<CheckContent> getDataList() {
        return dataList;
    }

    public void setOnExecutevalue(onExecutevalue onExecutevalue) {
        this.onExecutevalue = onExecutevalue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 250) {
            getDatas();
        }
    }

    /**
     * Receives dataList's size after each reload, which counts header and subject rows as well as
     * content rows.
     */
    public interface onExecutevalue {
        void toExecutevalue(int cunt);
    }

}
