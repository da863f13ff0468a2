/*
 * Shows a summary of one inspection task and reassigns the task to another checker. Both task
 * beans arrive as Serializable intent extras, and setData copies their fields into the views.
 * Tapping bailee_tv opens SelectCharactersActivity with request 45, and onActivityResult stores
 * the returned pk_user and shows the name. Tapping TransferTv then sends getchangeTaskChecker with
 * the task's dict_id, pk_qualitycheck and that pk_user, and on success opens the task list.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.model.ProductInspectionTaskDetailsBean;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class TransferActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.title)
    private TextView title;
    @ViewInject(R.id.check_end_time_tv)
    private TextView check_end_time_tv;
    @ViewInject(R.id.check_finishtime_tv)
    private TextView check_finishtime_tv;
    @ViewInject(R.id.zyx_tv)
    private TextView zyx_tv;
    @ViewInject(R.id.project_tv)
    private TextView project_tv;
    @ViewInject(R.id.bailee_tv)
    private TextView bailee_tv;
    @ViewInject(R.id.Services_tv)
    private TextView Services_tv;
    @ViewInject(R.id.mokuai_tv)
    private TextView mokuai_tv;
    private ProductInspectionTaskDetailsBean productinspectiontaskdetailsbean;
    private ProductInspectionListBean product_inspectionlist;
    /**
     * Set only by onActivityResult; it stays null until a person has been chosen.
     */
    private String pk_user;
    /**
     * Taken from the intent and only forwarded to the person picker; the transfer request uses the
     * list bean's own dict_id instead.
     */
    private String dict_id;
    @ViewInject(R.id.TransferTv)
    private TextView TransferTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_activity);
        Intent intent = getIntent();
        productinspectiontaskdetailsbean =
                (ProductInspectionTaskDetailsBean) intent.getSerializableExtra("ProductInspectionTaskDetailsBean");
        product_inspectionlist =
                (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        dict_id = getIntent().getStringExtra("dict_id");
        viewGone(titleRightIb, titleRightTv);
        setText(titleTv, "品检任务转办");
        setData();
    }

    private void setData() {
        StringBuffer str = new StringBuffer();
        check_end_time_tv.setText(product_inspectionlist.getCheck_end_time());
        check_finishtime_tv.setText(product_inspectionlist.getCheck_finishtime());
        zyx_tv.setText(product_inspectionlist.getZyx());
        project_tv.setText(product_inspectionlist.getArea());
        title.setText("(" + product_inspectionlist.getQuality_check_no() + ")" + product_inspectionlist.getQuality_check_name());
        // Builds one line per pending project from the name, a space, the grade and 级. For
        // example, a project "B1" with dj "2" yields "B1 2级".
        for (ProductInspectionTaskDetailsBean.ProjectsBean projectsBean : productinspectiontaskdetailsbean.getProjects()) {
            str.append(projectsBean.getProject_name_() + " " + projectsBean.getDj() + "级" + "\n");
        }
        Services_tv.setText(str);
        // The module header counts the projects, so three projects show 待检项目(3个).
        mokuai_tv.setText("待检项目(" + productinspectiontaskdetailsbean.getProjects().size() + "个)");
    }


    @Event(R.id.TransferTv)
    private void clickTransferTv(View view) {
        // Refuses to send while bailee_tv reads 请选择; a successful pick replaces that text with the
        // chosen name.
        if (bailee_tv.getText().equals("请选择")) {
            toast("请选择检查人");
            return;
        }
        loadingShow();
        new TasksAPI()
                .getchangeTaskChecker(product_inspectionlist.getDict_id(),
                        product_inspectionlist.getPk_qualitycheck(),
                        pk_user,
                        new ModelListCallBack<String>() {
                            @Override
                            public void callBack(int code, String msg, List<String> list) {
                                // The loading indicator shown before the request is hidden here on
                                // both outcomes. On failure the server message is shown and the
                                // screen stays open.
                                if (isCodeOk(code)) {
                                    toast("转办成功");
                                    ActLauncher.ProductInspectionTasksAct(getActivity());
                                } else {
                                    toast(msg);
                                }

                                loadingHidden();
                            }
                        });
    }

    @Event(R.id.bailee_tv)
    private void clickBaileeTv(View view) {
        // No type extra is sent, so the picker runs as type 0 and lists the checkers for dict_id.
        Intent intent = new Intent(this, SelectCharactersActivity.class);
        intent.putExtra("dict_id", dict_id);
        startActivityForResult(intent, 45);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any reply that carries data for request 45 is accepted and the result code is not
        // checked. A back press without data leaves the earlier choice in place.
        if (data != null) {
            if (requestCode == 45) {
                String name = data.getStringExtra("name");
                pk_user = data.getStringExtra("pk_user");
                bailee_tv.setText(name);
            }
        }
    }
}
