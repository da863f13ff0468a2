/*
 * Shows one inspected project of a quality check and lets the user pick the inspected person,
 * start or review the check, transfer it, or open its rectification. onCreate reads the two beans
 * and the toRe flag from the intent and fills the header that does not depend on status. Each
 * onResume refetches the project detail, copies the server's checker fields into inspectionbean
 * and product_inspectionlist, and then setPageState hides or relabels controls for the resulting
 * status. The click handlers branch on whatever status the last fetch wrote, and a person picked
 * through onActivityResult feeds pk_user and name into them. Leaving sets result code 40 carrying
 * the score.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.InspectionBean;
import com.dorrivel.app.model.InspectionProjectDetailBean;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 受检项目详情
 */
public class InspectionProjectDetailsActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.Select_tv)
    private TextView Select_tv;
    @ViewInject(R.id.Services_tv)
    private TextView Services_tv;
    @ViewInject(R.id.checked_tv)
    private TextView checked_tv;
    @ViewInject(R.id.yijian_tv)
    private TextView yijian_tv;
    @ViewInject(R.id.check_end_time)
    private TextView check_end_time;
    @ViewInject(R.id.product_name)
    private TextView product_name;
    @ViewInject(R.id.transfer_Tv)
    private TextView transfer_Tv;
    @ViewInject(R.id.num_tv)
    private TextView num_tv;
    @ViewInject(R.id.tuihui_rl)
    private RelativeLayout tuihui_rl;
    @ViewInject(R.id.zhuanban_rl)
    private RelativeLayout zhuanban_rl;
    @ViewInject(R.id.serialNumber_tv)
    private TextView serialNumber_tv;
    @ViewInject(R.id.zyx_tv)
    private TextView zyx_tv;
    @ViewInject(R.id.title)
    private TextView title;
    @ViewInject(R.id.state_tv)
    private TextView state_tv;
    @ViewInject(R.id.StartCheckTv)
    private TextView StartCheckTv;
    @ViewInject(R.id.bianhao_tv)
    private TextView bianhao_tv;
    @ViewInject(R.id.line)
    private TextView line;
    @ViewInject(R.id.name_tv)
    private TextView name_tv;
    @ViewInject(R.id.time_tv)
    private TextView time_tv;
    @ViewInject(R.id.score_tv)
    private TextView score_tv;
    @ViewInject(R.id.project_title)
    private TextView project_title;
    @ViewInject(R.id.guanlian_rl)
    private RelativeLayout guanlian_rl;
    @ViewInject(R.id.shoujianren_rl)
    private RelativeLayout shoujianren_rl;
    /**
     * Both beans come from intent extras, are updated in place by getDetailData and are passed on
     * to every screen this activity opens.
     */
    private ProductInspectionListBean product_inspectionlist;
    private InspectionBean inspectionbean;
    /**
     * Intent extra, 0 when absent; when it is 1 the start button opens the result list and the
     * rectification row closes this screen instead of navigating.
     */
    private int   toRe;
    private Intent data;
    /**
     * Set by onActivityResult from the picked person; null until a pick, which is exactly what the
     * status 1 and 2 click paths test.
     */
    private String pk_user;
    private String name;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume reloads status, counts and score every time the screen returns
        // to the foreground.
        getDetailData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_project_derails_activity);
        setText(titleTv, "受检项目详情");
        viewGone(titleRightTv, titleRightIb);
        Intent intent = getIntent();
        product_inspectionlist = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        inspectionbean = (InspectionBean) intent.getSerializableExtra("InspectionBean");
        toRe = intent.getIntExtra("toRe", 0);
        initView();
    }

    private void initView() {
        // Header fields that do not change with status; a score of 0 leaves the layout's text, and
        // getDetailData writes the score again after the fetch.
        if (inspectionbean != null && product_inspectionlist != null){
            title.setText("("+ product_inspectionlist.getQuality_check_no()+")"+product_inspectionlist.getQuality_check_name());
            project_title.setText(inspectionbean.getProject_name_() + " " + inspectionbean.getDj() + "级");
            zyx_tv.setText(product_inspectionlist.getZyx());
            serialNumber_tv.setText(product_inspectionlist.getQuality_check_no());
            if (inspectionbean.getScore() != 0){
                score_tv.setText(inspectionbean.getScore()+"");
            }
        }

    }

    private void getDetailData() {
        // Built fresh for each fetch, so repeated resumes do not duplicate the record lines.
        StringBuffer sb = new StringBuffer();
        new TasksAPI().getQualityCheckDetail(inspectionbean.getPk_checkproject(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String result) {
                if (isCodeOk(code)) {
                    InspectionProjectDetailBean bean = new Gson().fromJson(result, InspectionProjectDetailBean.class);
                    if (bean != null && bean.getRecord() != null){
                        // Each record becomes "create_time user_name，原因description" plus a
                        // newline, and num_tv shows the count followed by 条, e.g. 3 records give
                        // "3条".
                        for (InspectionProjectDetailBean.RecordBean recordBean : bean.getRecord()) {
                            sb.append(recordBean.getCreate_time() + " " + recordBean.getUser_name_() + "，原因" + recordBean.getDescription() + "\n");
                        }
                        num_tv.setText(bean.getRecord().size() + "条");
                    }

                    if (bean != null && bean.getZbr() != null) {
                    // Each zbr entry overwrites the same fields and views, so with several entries
                    // the last one decides what is shown.
                    for (InspectionProjectDetailBean.ZbrBean bean1 : bean.getZbr()) {
                        inspectionbean.setScore(bean1.getScore());
                        inspectionbean.setHg(bean1.getHg());
                        product_inspectionlist.setCheck_end_time(bean1.getCheck_end_time());
                        inspectionbean.setBhg(bean1.getBhg());
                        inspectionbean.setBsj(bean1.getBsj());
                        inspectionbean.setOffcheck(bean1.getOffcheck());
                        inspectionbean.setTocheck(bean1.getTocheck());
                        inspectionbean.setChecker(bean1.getChecker());
                        inspectionbean.setUser_name_(bean1.getSjr());
                        inspectionbean.setStart_time(bean1.getStart_time());
                        inspectionbean.setFile_path(bean1.getFile_path());
                        inspectionbean.setUpdate_time(bean1.getUpdate_time());
                        // A raw status 2 with nothing left to check is stored locally as 1; e.g.
                        // checker_status "2" and tocheck 0 give inspectionbean status "1", which
                        // then drives setPageState and the click handlers. Every other status is
                        // copied as is.
                        if (bean1.getChecker_status().equals("2")&&bean1.getTocheck()==0){
                            inspectionbean.setChecker_status("1");
                        }else {
                            inspectionbean.setChecker_status(bean1.getChecker_status());
                        }

                        name_tv.setText(bean1.getUser_name_());
                        time_tv.setText(bean1.getTrustee_time());
                        // A zero score shows as "0.0"; any other value is shown through string
                        // concatenation.
                        score_tv.setText(bean1.getScore() != 0?bean1.getScore()+"":"0.0");
                        // Statuses 1 and 2 show done/total, others done only; e.g. offcheck 3,
                        // tocheck 10, hg 2, bhg 1, bsj 0 gives "3/10 (合格2 不合格1 不涉及0)" in status 2
                        // and "3 (合格2 不合格1 不涉及0)" in status 5.
                        if (!bean1.getChecker_status().equals("2") && !bean1.getChecker_status().equals("1")) {
                            checked_tv.setText(bean1.getOffcheck() + " (合格" + bean1.getHg() + " 不合格" + bean1.getBhg() + " 不涉及" + bean1.getBsj() + ")");
                        } else {
                            checked_tv.setText(bean1.getOffcheck() + "/" + bean1.getTocheck() + " (合格" + bean1.getHg() + " 不合格" + bean1.getBhg() + " 不涉及" + bean1.getBsj() + ")");
                        }
                        // Uses the locally mapped status; since the 2-to-1 mapping stays within 1
                        // and 2, this label always matches the count format chosen above.
                        if (!inspectionbean.getChecker_status().equals("2") && !inspectionbean.getChecker_status().equals("1")) {
                            yijian_tv.setText("已检");
                        } else {
                            yijian_tv.setText("已检/待检项");
                        }


                        // For status 5 setPageState leaves the rectification row visible, so it is
                        // hidden here only when no item failed; with bhg above 0 it stays.
                        if (bean1.getChecker_status().equals("5")&&bean1.getBhg()==0){
                            viewGone(guanlian_rl);
                        }
                        check_end_time.setText(bean1.getCheck_finishtime());
                        if (bean1.getSjr() != null){
                            product_name.setText(bean1.getSjr());
                            Select_tv.setText(bean1.getSjr());
                            // The selector's drawables are removed unless the status is 1, 2 or 3,
                            // the same statuses for which clickSelectTv opens the change screen.
                            if (!inspectionbean.getChecker_status().equals("1") && !inspectionbean.getChecker_status().equals("2")&& !inspectionbean.getChecker_status().equals("3")){
                                Select_tv.setCompoundDrawables(null,null,null,null);
                            }
                        }

                        setPageState(inspectionbean.getChecker_status());
                    }
                    }
                    // Runs even when the bean or its record list is null, in which case an empty
                    // string is shown.
                    Services_tv.setText(sb);
                }
            }
        });

    }

    /**
     * 状态更换
     */
    private void setPageState(String status) {
        // Only hides or relabels views and never makes one visible again, so a view hidden for one
        // status stays hidden after a later refresh with another. A status other than 1, 2, 3, 4,
        // 5 or 7 changes nothing.
        switch (status) {
            case "1":
                state_tv.setText("检查中");
                StartCheckTv.setText("预览");
                transfer_Tv.setText("修改");
                state_tv.setTextColor(getResources().getColor(R.color.bill_orange));
                viewGone(guanlian_rl,shoujianren_rl);
                break;
            // Status 2 keeps the layout's default button texts.
            case "2":
                state_tv.setText("检查中");
                state_tv.setTextColor(getResources().getColor(R.color.bill_orange));
                viewGone(shoujianren_rl,guanlian_rl);
                break;
            case "3":
                state_tv.setText("待签字");
                StartCheckTv.setText("查看检查结果");
                transfer_Tv.setText("变更受检人");
                state_tv.setTextColor(getResources().getColor(R.color.bill_orange));
                viewGone(bianhao_tv,serialNumber_tv,line,zhuanban_rl,guanlian_rl);
                break;
            case "4":
                state_tv.setText("待审核签字");
                StartCheckTv.setText("去审核");
                StartCheckTv.setTextColor(getResources().getColor(com.dorrivel.R.color.color_ffffff));
                StartCheckTv.setBackground(getResources().getDrawable(R.drawable.bg_base_bt));
                state_tv.setTextColor(getResources().getColor(R.color.bill_orange));
                viewGone(bianhao_tv,serialNumber_tv,line,zhuanban_rl,tuihui_rl,guanlian_rl,transfer_Tv);
                break;
            case "5":
                state_tv.setText("已完成");
                StartCheckTv.setText("查看检查结果");
                StartCheckTv.setTextColor(getResources().getColor(com.dorrivel.R.color.color_ffffff));
                StartCheckTv.setBackground(getResources().getDrawable(R.drawable.bg_base_bt));

                state_tv.setTextColor(getResources().getColor(R.color.color_598CEB));
                viewGone(bianhao_tv,serialNumber_tv,line,zhuanban_rl,tuihui_rl, transfer_Tv);
                break;
            case "7":
                state_tv.setText("过期未答完");
                StartCheckTv.setText("查看检查结果");
                StartCheckTv.setTextColor(getResources().getColor(com.dorrivel.R.color.color_ffffff));
                StartCheckTv.setBackground(getResources().getDrawable(R.drawable.bg_base_bt));
                state_tv.setTextColor(getResources().getColor(R.color.bill_orange));
                viewGone(bianhao_tv,serialNumber_tv,line,zhuanban_rl,tuihui_rl,transfer_Tv,guanlian_rl);
                break;

        }
    }

    @Event(value = R.id.StartCheckTv)
    private void clickStartCheckTv(View view){
        loadingShow();
        // Status 2 needs an inspected person before the check content opens: an existing
        // user_name_ is used, or else the picked pk_user is first saved on the server through
        // getsetSubject.
        if (inspectionbean.getChecker_status().equals("2")) {
            //如果可以带出来受检人
            if (inspectionbean.getUser_name_() != null){
                // name is null unless a person was picked in onActivityResult, so the existing
                // name is kept in that case.
                inspectionbean.setUser_name_(name == null ? inspectionbean.getUser_name_(): name);
                ActLauncher.CheckContentListAct(getActivity(), inspectionbean,product_inspectionlist);
                finish();
            }else {
                //先设置所选受检人
                if (pk_user != null ){
                    new TasksAPI().getsetSubject(inspectionbean.getPk_project_(), inspectionbean.getPk_checkproject(), pk_user,
                            new ModelCallBack<String>() {
                                @Override
                                public void callBack(int code, String msg, String status) {
                                    loadingHidden();
                                    if (isCodeOk(code)) {
                                        inspectionbean.setUser_name_(name);
                                        ActLauncher.CheckContentListAct(getActivity(), inspectionbean,product_inspectionlist);
                                        finish();
                                    }else {
                                        toast(msg);
                                    }
                                }
                            });
                }else {
                    // Neither an existing person nor a pick: nothing is launched and the loading
                    // indicator is dismissed.
                    toast("请选择受检人");
                    loadingHidden();
                }

            }

        }else if (inspectionbean.getChecker_status().equals("3")){
            //查看检查结果
            Intent intent = new Intent(getActivity(), InspectionListDetailsActivity.class);
            // Status 3 and toRe 1 both open the result list with the same two extras and keep this
            // screen open.
            intent.putExtra("InspectionBean",inspectionbean);
            intent.putExtra("product_inspectionlist",product_inspectionlist);
            loadingHidden();
            startActivity(intent);
        }else if (toRe == 1){

            Intent intent = new Intent(getActivity(), InspectionListDetailsActivity.class);
            intent.putExtra("InspectionBean",inspectionbean);
            intent.putExtra("product_inspectionlist",product_inspectionlist);
            loadingHidden();
            startActivity(intent);
        }else {
            loadingHidden();
            // Any other case returns to the caller with result code 40 and the current score, the
            // same result onBackPressed sets.
            if (inspectionbean != null){
                Intent intent = new Intent();
                intent.putExtra("check_score", inspectionbean.getScore());
                setResult(40,intent);
            }
            finish();
        }
    }

    @Event(value = R.id.Select_tv)
    private void clickSelectTv(View view){
        //选择受检人
        if (inspectionbean.getUser_name_() == null){
            // No inspected person yet opens the person picker; a pick returned with request code
            // 45 is handled in onActivityResult.
            ActLauncher.SelectCharactersAct(this, 1,"",inspectionbean.getPk_project_(),"");
        }else if (inspectionbean.getChecker_status().equals("1") || inspectionbean.getChecker_status().equals("2") || inspectionbean.getChecker_status().equals("3")){
            //变更受检人
            ActLauncher.ChangeTheExamineeAct(getActivity(), inspectionbean,product_inspectionlist,false);
        }

    }

    @Event(value = R.id.guanlian_rl)
    private void clickguanlian_rl(View view){
        //去整改
        if (toRe == 1) {
            // With toRe 1 the rectification row only closes this screen instead of opening the
            // rectification detail.
            finish();
        }else {
            ActLauncher.RectificationDetailAct2(getActivity(), inspectionbean.getPk_abarbeitung());
        }
    }

    @Event(value = R.id.transfer_Tv)
    private void clickTransfer(View view){
        // The same button acts per status: 1 starts or continues the check, 2 transfers, 3 changes
        // the inspected person; other statuses do nothing.
        switch (inspectionbean.getChecker_status()){
            case "1":
                // A freshly picked person is saved on the server before the check content opens;
                // otherwise an already set user_name_ is enough. Unlike clickStartCheckTv, this
                // path keeps the activity open.
                if (pk_user != null){
                    new TasksAPI().getsetSubject(inspectionbean.getPk_project_(), inspectionbean.getPk_checkproject(), pk_user,
                            new ModelCallBack<String>() {
                        @Override
                        public void callBack(int code, String msg, String status) {
                            loadingHidden();
                            if (isCodeOk(code)) {
                                ActLauncher.CheckContentListAct(getActivity(), inspectionbean,product_inspectionlist);
                            }else {
                                toast(msg);
                            }
                        }
                    });
                }else {
                    if (inspectionbean.getUser_name_() != null){
                        ActLauncher.CheckContentListAct(getActivity(), inspectionbean,product_inspectionlist);
                    }else {
                        toast("请选择受检人");
                    }
                }


                break;
            case "2":
                //转办
                ActLauncher.InspectionProjectTransferAct(getActivity(),inspectionbean,product_inspectionlist);
                break;
            // Passes true where clickSelectTv passes false when opening the same screen.
            case "3":
                //跳转到变更受检人界面
                ActLauncher.ChangeTheExamineeAct(getActivity(), inspectionbean,product_inspectionlist,true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 45 are read; the picked name replaces the selector text
        // and is applied to inspectionbean later by the start button.
        if (data != null && requestCode == 45){
            this.data = data;
            name = data.getStringExtra("name");
            pk_user = data.getStringExtra("pk_user");
            Select_tv.setText(name);
        }

    }

    @Override
    public void onBackPressed() {
        if (inspectionbean !=null){
            // Result code 40 hands the latest score back to the caller, including one refreshed by
            // getDetailData.
            Intent intent = new Intent();
            intent.putExtra("check_score", inspectionbean.getScore());
            setResult(40,intent);
        }

        super.onBackPressed();
    }
}
