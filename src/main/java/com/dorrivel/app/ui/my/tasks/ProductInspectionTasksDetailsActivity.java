/*
 * Shows one product inspection task in detail. onCreate reads a list entry and a task state from
 * the intent and starts an asynchronous request for the task's modules. It then fills the header
 * fields from the list entry at once; the module lines, their count and the total score appear
 * later, when the callback runs. The transfer button needs the loaded details, so it does nothing
 * until the request returns data. A task state of 0 means in progress and any other value means
 * completed, and this choice drives the labels and colours.
 */
package com.dorrivel.app.ui.my.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.ProductInspectionTaskDetailsBean;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import java.math.BigDecimal;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 品检任务详情
 */
public class ProductInspectionTasksDetailsActivity extends BaseStatusBarActivity {


    @ViewInject(R.id.title)
    private TextView title;
    /**
     * List entry passed in by the caller; every header field and both request keys come from it.
     */
    private ProductInspectionListBean product_inspectionlist;

    @ViewInject(R.id.quality_check_no_tv)
    private TextView quality_check_no_tv;
    @ViewInject(R.id.creatUserAreaName_tv)
    private TextView creatUserAreaName_tv;
    @ViewInject(R.id.check_end_time_tv)
    private TextView check_end_time_tv;
    @ViewInject(R.id.grade_tv)
    private TextView grade_tv;
    @ViewInject(R.id.projectNum_tv)
    private TextView projectNum_tv;
    @ViewInject(R.id.state_tx)
    private TextView state_tx;

    @ViewInject(R.id.checked_tv)
    private TextView checked_tv;
    @ViewInject(R.id.check_finishtime_tv)
    private TextView check_finishtime_tv;
    @ViewInject(R.id.zyx_tv)
    private TextView zyx_tv;
    @ViewInject(R.id.create_time_tv)
    private TextView create_time_tv;
    @ViewInject(R.id.check_start_time_tv)
    private TextView check_start_time_tv;
    @ViewInject(R.id.project_tv)
    private TextView project_tv;
    @ViewInject(R.id.changeProjectChecke_Tv)
    private TextView changeProjectChecke_Tv;
    /**
     * 0 for an in-progress task, which is also the value when the extra is absent; any other value
     * is treated as completed.
     */
    private int tasks_state;

    /**
     * Numbered module lines, built in the request callback and shown in Services_tv.
     */
    private StringBuffer Services;
    /**
     * Only read as the starting value of the score sum, so the sum starts at 0.0.
     */
    private double total_points;
    /**
     * Detail response; it stays null until the request returns data, and the transfer click checks
     * it.
     */
    private ProductInspectionTaskDetailsBean datas;
    @ViewInject(R.id.mokuai_tv)
    private TextView mokuai_tv;
    @ViewInject(R.id.Services_tv)
    private TextView Services_tv;
    /**
     * Running total of module scores, kept as a BigDecimal so decimal scores add exactly.
     */
    private BigDecimal bd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_tasks_details_activity);
        setText(titleTv, "品检任务详情");
        viewGone(titleRightIb, titleRightTv);
        Intent intent = getIntent();
        product_inspectionlist = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        tasks_state = intent.getIntExtra("task_state", 0);

        Services = new StringBuffer();
        // The request is asynchronous, so setData below fills the header before the modules
        // arrive.
        getTasksDataList();
        setData();
        // For the 安全专业线 line the transfer button is hidden in either state.
        if (product_inspectionlist.getZyx().contains("安全专业线")) {
            viewGone(changeProjectChecke_Tv);
        }

    }

    private void setData() {
        quality_check_no_tv.setText(product_inspectionlist.getQuality_check_no()); //任务编号
        state_tx.setText(tasks_state == 0 ? "执行中" : "已完成"); //状态说明
        // Completed tasks hide the transfer button and show only the checked count, e.g. "5个".
        // In-progress tasks show checked/to-check, e.g. "3/7".
        if (tasks_state != 0) {
            //已完成
            viewGone(changeProjectChecke_Tv);
            projectNum_tv.setText("受检项目"); //替换已检/待检项目数文字
            state_tx.setTextColor(getResources().getColor(R.color.color_598CEB)); //蓝色 #598CEB
            checked_tv.setText(product_inspectionlist.getOffcheck() + "个");
        } else {
            //执行中
            projectNum_tv.setText("已检/待检项目数"); //修改回已检/待检字样
            state_tx.setTextColor(getResources().getColor(R.color.bill_orange)); //橙色
            checked_tv.setText(product_inspectionlist.getOffcheck() + "/" + product_inspectionlist.getTocheck());


        }

        creatUserAreaName_tv.setText(product_inspectionlist.getCreatUserAreaName() + "/" + product_inspectionlist.getUser_name_());
        check_end_time_tv.setText(product_inspectionlist.getCheck_end_time());
        check_finishtime_tv.setText(product_inspectionlist.getCheck_finishtime());
        zyx_tv.setText(product_inspectionlist.getZyx());
        project_tv.setText(product_inspectionlist.getArea());

        title.setText("(" + product_inspectionlist.getQuality_check_no() + ")" + product_inspectionlist.getQuality_check_name());
        create_time_tv.setText(product_inspectionlist.getCreate_time());
        check_start_time_tv.setText(product_inspectionlist.getCheck_start_time());


    }

    @Event(value = {R.id.backTv})
    private void clickbackTv(View v) {
        finish();
    }

    @Event(value = {R.id.changeProjectChecke_Tv})
    private void clicktransferTv(View v) {
        // Ignored until the detail request has delivered data, because the transfer screen is
        // passed those details.
        if (datas != null) {
            ActLauncher.TransferAct(getActivity(), datas, product_inspectionlist, product_inspectionlist.getDict_id());

        }
    }

    /**
     * 获取品检任务详情
     */
    private void getTasksDataList() {
        // Each BigDecimal is built from Double.toString rather than from the double itself, so a
        // score of 0.1 is exactly 0.1. Adding 0.1 and 0.2 then gives 0.3, not 0.30000000000000004.
        bd1 = new BigDecimal(Double.toString(total_points));
        new TasksAPI().InspectionProjectTasksDetail(product_inspectionlist.getPk_qualitycheck(), product_inspectionlist.getDict_id(), new ModelCallBack<ProductInspectionTaskDetailsBean>() {
            @Override
            public void callBack(int code, String msg, ProductInspectionTaskDetailsBean data) {
                // Stored even when null, so a request that returns no data leaves the transfer
                // button inert.
                datas = data;
                if (data != null) {
                    List<ProductInspectionTaskDetailsBean.ModulesBean> modules = data.getModules();

                    mokuai_tv.setText("模块(" + modules.size() + "个)");
                    // Each module adds its fraction to the total and appends one line such as
                    // "1.name：proportion占fraction分" to the text.
                    for (int i = 0; i < modules.size(); i++) {
                        BigDecimal bd2 = new BigDecimal(Double.toString(modules.get(i).getFraction()));
                        bd1 = bd1.add(bd2);
                        Services.append((i + 1) + "." + modules.get(i).getModular_name() + "：" + modules.get(i).getProportion() + "占" + modules.get(i).getFraction() + "分" + "\n");

                    }
                    Services_tv.setText(Services);
                    // Shown through doubleValue, so modules scoring 40.5 and 59.5 display as
                    // 共100.0分.
                    grade_tv.setText("共" + bd1.doubleValue() + "分");
                }
            }

        });
    }
}
