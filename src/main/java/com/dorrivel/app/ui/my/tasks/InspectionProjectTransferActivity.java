/*
 * Reassigns the checker of an inspected project. onCreate reads the two beans from the intent and
 * shows the project name, level, zyx and the done and to-check counts. Tapping the bailee field
 * opens SelectCharactersActivity with request code 46, and its result fills pk_user and the
 * field's text. The transfer button sends the project keys with pk_user to
 * taskChangeProjectChecker and, on success, opens the project list.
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
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 受检项目转办
 */
public class InspectionProjectTransferActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.project_name)
    private TextView project_name;
    @ViewInject(R.id.offcheck_tv)
    private TextView offcheck_tv;
    @ViewInject(R.id.tocheck_tv)
    private TextView tocheck_tv;
    @ViewInject(R.id.zyx_tv)
    private TextView zyx_tv;
    @ViewInject(R.id.bailee_tv)
    private TextView bailee_tv;
    @ViewInject(R.id.TransferTv)
    private TextView TransferTv;
    private ProductInspectionListBean product_inspectionlist;
    private InspectionBean inspectionbean;
    //接收返回的userId
    private String pk_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_project_transfer_activity);
        setText(titleTv, "受检项目转办");
        viewGone(titleRightIb, titleRightTv);
        Intent intent = getIntent();

        product_inspectionlist = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
        initView();
    }

    private void initView() {

        // Both beans are read without null checks, so the intent must carry both extras.
        project_name.setText(inspectionbean.getProject_name_() + " " + inspectionbean.getDj() + "级");
        zyx_tv.setText(product_inspectionlist.getZyx());
        offcheck_tv.setText(String.valueOf(inspectionbean.getOffcheck()));
        tocheck_tv.setText(String.valueOf(inspectionbean.getTocheck()));

    }

    @Event(value = R.id.bailee_tv)
    private void clickbailee(View view){
        Intent intent = new Intent(this, SelectCharactersActivity.class);
        // These extras are what SelectCharactersActivity receives for this pick, with type 0 and
        // the project's dict_id, project key and zyx name.
        intent.putExtra("type", 0);
        intent.putExtra("dict_id", product_inspectionlist.getDict_id());
        intent.putExtra("project_id_", inspectionbean.getPk_project_());
        intent.putExtra("zyxName",product_inspectionlist.getZyx());
        startActivityForResult(intent,46);
    }

    @Event(value = R.id.TransferTv)
    private void clickbTransferTv(View view){
        // The field still showing its placeholder means no person was picked, so pk_user would
        // still be null.
        if (bailee_tv.getText().equals("请选择")){
            toast("请选择检查人");
        }else {
            loadingShow();
            new TasksAPI().taskChangeProjectChecker(inspectionbean.getPk_checkproject(), inspectionbean.getPk_project_(),
                    pk_user, new ModelListCallBack<String>() {
                        @Override
                        public void callBack(int code, String msg, List<String> data) {
                            if (isCodeOk(code)) {
                                toast("转办成功");
                                // On success the project list opens with 0 as its last argument;
                                // the loading indicator is hidden for both outcomes.
                                ActLauncher.InspectionProjectAct(getActivity(),product_inspectionlist,0);
                            }else {
                                toast(msg);
                            }
                            loadingHidden();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code 46 pick is read; its pk_user is what the transfer call sends.
        if (data != null && requestCode == 46){
            String name = data.getStringExtra("name");
            pk_user = data.getStringExtra("pk_user");
            bailee_tv.setText(name);
        }
    }
}
