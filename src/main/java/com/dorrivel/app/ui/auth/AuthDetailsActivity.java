/*
 * Shows one owner-verification request and lets the user approve or reject it. The screen starts
 * from an AuthBean passed in the intent. It uses only that bean's relate id to fetch fresh details
 * from LoginAPI, replaces the bean with the result and then fills the views in setView. Approving
 * sends state 1 with an empty reason. Rejecting opens a dialog that requires a reason and sends
 * state 2. When either request returns, result code 41 is set for the caller and the details are
 * fetched again, so the header and buttons follow the new status.
 */
package com.dorrivel.app.ui.auth;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.LoginAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.AuthBean;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.utils.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.view.annotation.ViewInject;

/**
 * 业主认证-详情
 */

public class AuthDetailsActivity extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.viewStatusBar)
    private View viewStatusBar;
    @ViewInject(R.id.bg_title)
    private TextView bg_title;//标题背景
    @ViewInject(R.id.tv_state)
    private TextView tv_state;//状态
    @ViewInject(R.id.icon)
    private ImageView icon;//左侧图标
    @ViewInject(R.id.tv_desc)
    private TextView tv_desc;//驳回描述
    @ViewInject(R.id.ll_agree)
    private LinearLayout ll_agree;//同意/驳回view
    @ViewInject(R.id.ll_update)
    private LinearLayout ll_update;//审核人view
    @ViewInject(R.id.tv_auth_name)
    private TextView tv_auth_name;//请求人姓名
    @ViewInject(R.id.tv_auth_time)
    private TextView tv_auth_time;//申请时间
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;//手机号
    @ViewInject(R.id.tv_house)
    private TextView tv_house;//房号
    @ViewInject(R.id.tv_house_state)
    private TextView tv_house_state;//房号状态
    @ViewInject(R.id.tv_project)
    private TextView tv_project;//项目
    @ViewInject(R.id.tv_update_time)
    private TextView tv_update_time;//审核时间
    @ViewInject(R.id.tv_update_user)
    private TextView tv_update_user;//审核人

    @ViewInject(R.id.tv_bh)
    private TextView tv_bh;//驳回
    @ViewInject(R.id.tv_tg)
    private TextView tv_tg;//同意

    private AuthBean bean;
    /**
     * Holds the project name passed in the intent. If the "project" extra is absent,
     * getStringExtra returns null and that replaces this empty default.
     */
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auth_details);
        StatusBarUtil.transparencyBar(getActivity());
        // On API 23 and later the status bar gets dark icons and the layout extends under it. The
        // placeholder view is then sized to the bar's height so the title is not covered.
        if (Build.VERSION.SDK_INT >= 23){
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        }
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        viewStatusBar.setLayoutParams(layoutParams);

        Intent intent = this.getIntent();
        // The intent must carry an AuthBean under "auth_bean", because getAuthDetails reads its
        // relate id straight away.
        bean = (AuthBean) intent.getSerializableExtra("auth_bean");
        projectName = intent.getStringExtra("project");


        setText(titleTv,"业主认证");
        viewGone(titleRightIb,titleRightTv);
        getAuthDetails();
        tv_bh.setOnClickListener(this);
        tv_tg.setOnClickListener(this);
    }

    /**
     * Fills the screen from the bean last fetched by getAuthDetails. The auth type picks the
     * header background, icon, status text and colour, and whether the approve/reject bar or the
     * reviewer block is shown. Only type 2 (pending) shows the buttons. A type outside 1 to 4
     * leaves those header views as they were, while the fields below are filled in every case.
     */
    private void setView(){
        switch (bean.getAuth_type()){
            case 1://审核完成
                bg_title.setBackgroundResource(R.drawable.bg_auth_title_wc);
                icon.setImageResource(R.drawable.icon_ywc);
                setText(tv_state,"已完成");
                tv_state.setTextColor(getResources().getColor(R.color.color_00AE92));
                ll_agree.setVisibility(View.GONE);
                viewVisible(ll_update);
                viewGone(tv_desc);
                break;
            case 2://待审核
                bg_title.setBackgroundResource(R.drawable.bg_auth_title_drz);
                icon.setImageResource(R.drawable.icon_drz);
                setText(tv_state,"待认证");
                tv_state.setTextColor(getResources().getColor(R.color.bill_orange));
                ll_agree.setVisibility(View.VISIBLE);
                viewGone(tv_desc,ll_update);
                break;
            case 3://已驳回
                bg_title.setBackgroundResource(R.drawable.bg_auth_title_bh);
                icon.setImageResource(R.drawable.icon_bh);
                setText(tv_state,"驳回");
                tv_state.setTextColor(getResources().getColor(R.color.color_ff0000));
                ll_agree.setVisibility(View.GONE);
                viewVisible(ll_update);
                // The reason line appears only when the request has a non-empty reject text, and
                // then it is prefixed with the label.
                if(TextUtils.isEmpty(bean.getReject_desc())){
                    viewGone(tv_desc);
                }else {
                    viewVisible(tv_desc);
                    setText(tv_desc,"驳回理由："+bean.getReject_desc());
                }
                break;
            case 4://已取消
                bg_title.setBackgroundResource(R.drawable.bg_auth_title_qx);
                icon.setImageResource(R.drawable.icon_qx);
                setText(tv_state,"已取消");
                tv_state.setTextColor(getResources().getColor(R.color.color_919191));
                ll_agree.setVisibility(View.GONE);
                viewVisible(ll_update);
                viewGone(tv_desc);
                break;
        }
        setText(tv_auth_name,"认证人："+bean.getReg_name());

        SimpleDateFormat formartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Both dates are epoch milliseconds held as strings; a null or non-numeric creation date
        // throws NumberFormatException.
        String auth_time = formartTime.format(new Date(Long.parseLong(bean.getCreate_date())));
        setText(tv_auth_time,auth_time);
        // An empty phone number is shown as "--" so the row is never blank.
        setText(tv_phone,TextUtils.isEmpty(bean.getReg_number())? "--":bean.getReg_number());
        setText(tv_house,bean.getAddress());
        setText(tv_project,projectName);

        // Review time is formatted only when an operate date exists. A request without one leaves
        // tv_update_time untouched.
        if (!TextUtils.isEmpty(bean.getOperate_date())){
            String update_time = formartTime.format(new Date(Long.parseLong(bean.getOperate_date())));
            setText(tv_update_time,update_time);
        }

        setText(tv_update_user,bean.getAuthUserName());

        // House states outside 1 to 3 leave the house-state field unchanged.
        switch (bean.getHouse_state()){
            case 1:
                setText(tv_house_state,"租户");
                break;
            case 2:
                setText(tv_house_state,"业主");
                break;
            case 3:
                setText(tv_house_state,"住户");
                break;
        }
    }

    /**
     * 获取认证详情
     */
    private void getAuthDetails(){
        // The loading indicator is hidden before the code is checked, so it closes on success and
        // on failure. On failure only the message is toasted, and the old bean and views stay as
        // they were.
        loadingShow();
        new LoginAPI().getAuthDetails(bean.getRelate_id(), new ModelCallBack<AuthBean>() {
            @Override
            public void callBack(int code, String msg, AuthBean authBean) {
                loadingHidden();
                if (isCodeOk(code)){
                    bean = authBean;
                    setView();
                } else{
                    toast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_bh://驳回
                showDialog();
                break;
            case R.id.tv_tg://通过

                // Approval needs no reason, so state 1 is sent with an empty description.
                setApprove(1,"");
                break;
            default:break;
        }
    }

    private void setApprove(int state,String desc){
        loadingShow();
        new LoginAPI().AuthApprove(bean.getRelate_id(), state, desc, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String str) {
                loadingHidden();
                // Result 41 is set whether or not the server accepted the change, and the refresh
                // runs in both cases. The screen therefore shows the server's current state even
                // after a failed request.
                setResult(41);
                if (!isCodeOk(code)){
                    toast(msg);
                }
                getAuthDetails();
            }
        });

    }

    private void showDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_auth, null);
        final CentreDialog dialog = new CentreDialog(getActivity(), view);
        // The dialog can be left only through its two buttons, not by back or an outside touch.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_search = view.findViewById(R.id.tv_search);
        EditText et_desc = view.findViewById(R.id.et_desc);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is accepted, including spaces. The dialog closes before the
                // reject request starts.
                if (!et_desc.getText().toString().isEmpty()){
                    dialog.dismiss();
                    setApprove(2,et_desc.getText().toString());
                } else {
                    toast("请输入驳回理由");
                }
            }
        });
    }

}
