/*
 * Shows one customer visit task, lets staff rate its content items and record how the visit went,
 * and saves it as a draft or submits it. The task key arrives as an intent extra, and getDetails
 * fetches the record and fills the screen. The header, the per-item star rows and the problem and
 * repair rows are all drawn from one parsed VisitDetailsBean. The click handlers and
 * onActivityResult then change that shared model in place, and submit sends it back with any
 * attached problem or repair bean. States "2" and "3" make the screen read-only, while "0" and "1"
 * leave it editable.
 */
package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.CustomerVisitAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.AddVisitProblemBean;
import com.dorrivel.app.model.AddVisitRepairBean;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.VisitDetailsBean;
import com.dorrivel.app.model.VisitiManagerByProjectIdBean;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.app.ui.view.DialogView;
import com.dorrivel.app.ui.visit.view.GradeAlertDialog;
import com.dorrivel.app.ui.visit.view.ReportDeleteView;
import com.dorrivel.app.ui.visit.view.SlidingDeleteView;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class VisitDetailsActivity extends BaseActivity {

    /**
     * Key of the visit task, read from the launching intent and sent to the detail request.
     */
    private String pk_visit_task;
    /**
     * First entry of the response's visit detail list, which every handler reads and changes. It
     * stays null until the detail request succeeds.
     */
    private VisitDetailsBean.VisitDetailBean visitDetailBean;
    /**
     * Whole parsed response, kept so the content list with its scores can be serialized on submit.
     */
    private VisitDetailsBean visitDetailsBean;
    /**
     * Problem report sent with submit, where null means none is attached. It is filled from the
     * server record, from a returned result, or cleared by the delete action.
     */
    private AddVisitProblemBean addVisitProblemBean;
    /**
     * Repair request sent with submit, where null means none is attached. The submit check and the
     * delete action treat it the same way as the problem bean.
     */
    private AddVisitRepairBean addVisitRepairBean;

    @ViewInject(R.id.txt_house)
    private TextView txt_house;
    /**
     * Hidden editing controls are swapped for this link when the visit is read-only, and tapping
     * it closes the screen.
     */
    @ViewInject(R.id.back_list)
    private TextView back_list;
    @ViewInject(R.id.txt_room)
    private TextView txt_room;
    @ViewInject(R.id.txt_name)
    private TextView txt_name;
    @ViewInject(R.id.txt_des2)
    private TextView txt_des2;
    @ViewInject(R.id.txt_status)
    private TextView txt_status;

    @ViewInject(R.id.txt_problem_add)
    private TextView txt_problem_add;
    @ViewInject(R.id.txt_report_add)
    private TextView txt_report_add;
    @ViewInject(R.id.lay_problem)
    private RelativeLayout lay_problem;
    @ViewInject(R.id.lay_report)
    private RelativeLayout lay_report;
    @ViewInject(R.id.problem_slidingview)
    private SlidingDeleteView problem_slidingview;
    @ViewInject(R.id.report_slidingview)
    private ReportDeleteView report_slidingview;

    @ViewInject(R.id.txt_des)
    private TextView txt_des;
    @ViewInject(R.id.txt_contact)
    private TextView txt_contact;
    @ViewInject(R.id.img_contact)
    private ImageView img_contact;
    @ViewInject(R.id.txt_type_visit)
    private TextView txt_type_visit;
    @ViewInject(R.id.img_type_visit)
    private ImageView img_type_visit;
    @ViewInject(R.id.txt_contact_no)
    private TextView txt_contact_no;
    @ViewInject(R.id.img_contact_no)
    private ImageView img_contact_no;
    @ViewInject(R.id.txt_type_tel)
    private TextView txt_type_tel;
    @ViewInject(R.id.img_type_tel)
    private ImageView img_type_tel;
    @ViewInject(R.id.txt_save)
    private TextView txt_save;
    @ViewInject(R.id.txt_submit)
    private TextView txt_submit;
    /**
     * One inflated row per visit content item is added here after the details load.
     */
    @ViewInject(R.id.visit_content)
    private LinearLayout visit_content;
    @ViewInject(R.id.txt_Visit_record)
    private TextView txt_Visit_record;
    @ViewInject(R.id.txt_turn)
    private TextView txt_turn;
    /**
     * Transfer confirmation dialog, built on the first transfer tap and reused afterwards.
     */
    private DialogView TurnDv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_details);
        setText(titleTv, "详情");
        // May be null if the extra is missing, and it is passed unchanged to the detail request.
        pk_visit_task = getIntent().getStringExtra("pk_visit_task");
        loadingShow();
        // The request is asynchronous, so setProblemReport runs before any data arrives and only
        // adjusts layout.
        getDetails();
        setProblemReport();
    }
    /**
     * Sets the inner problem and repair rows to the full screen width and turns on sliding for
     * both. The sliding views can then reveal their delete action beside a full-width row. setData
     * later turns sliding off again for any row whose server state is "0".
     */
    private void setProblemReport(){
        RelativeLayout layout = (RelativeLayout) problem_slidingview
                .findViewById(R.id.lay_problem);
        RelativeLayout layout2 = (RelativeLayout) report_slidingview
                .findViewById(R.id.lay_report);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        ViewGroup.LayoutParams lp2 = layout2.getLayoutParams();
        // Only the existing LayoutParams objects are changed here, so the new widths apply when
        // the views are next laid out.
        lp.width = getScreenWidth(getBaseContext());
        lp2.width = getScreenWidth(getBaseContext());
        problem_slidingview.setEnable(true);
        report_slidingview.setEnable(true);

    }
    /**
     * Returns the default display's width in pixels from the window manager's display metrics.
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void getDetails() {
        new CustomerVisitAPI().getCustomerVisitDetail(pk_visit_task, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String json) {
                // The spinner is hidden before parsing. A failed request shows its message and
                // closes the screen, which has nothing to save or submit without the details.
                loadingHidden();
                if (code == 0) {
                    visitDetailsBean = new Gson().fromJson(json, VisitDetailsBean.class);
                    // Only the first detail entry is used, and the rest of the list is ignored.
                    visitDetailBean = visitDetailsBean.getVisitDetail().get(0);
                    setData(visitDetailBean);
                    // Each content item gets its row in list order, so row i always edits item i
                    // of the content list.
                    for (int i = 0; i< visitDetailsBean.getVisitContent().size(); i++) {
                        // A null score is stored as "0", which the submit check reads as "not
                        // rated". The star display then also gets a number to parse.
                        if (visitDetailsBean.getVisitContent().get(i).getScore() == null) {
                            visitDetailsBean.getVisitContent().get(i).setScore("0");
                        }
                        View inflate = View.inflate(getContext(), R.layout.visit_content_item, null);
                        // Wires the star images before the row is attached, so each star writes
                        // into this item's score.
                        onImgChick(inflate,visitDetailsBean,i);
                        TextView txt_satisfaction = (TextView) inflate.findViewById(R.id.txt_satisfaction);
                        setText(txt_satisfaction,visitDetailsBean.getVisitContent().get(i).getContent());
                        visit_content.addView(inflate);
                    }
                    //查看回访记录
                    if (ShareUtil.getIsRole(getActivity()) == 1) {
                        if (visitDetailsBean.getVisitDetail().get(0).getPk_visit_task_FromGuanjia() != null) {
                            viewVisible(txt_Visit_record);
                        }
                        viewVisible(txt_turn);
                    }
                } else {
                    toast(msg);
                    finish();
                }
            }
        });
    }

    /**
     * Drives one row's five star images for content item i. Finished visits (state "2" or "3")
     * have their stars disabled. The stored score is shown, and each star tap writes its number as
     * a string into the shared content list, which submit serializes as it stands.
     */
    public void onImgChick(View inflate, VisitDetailsBean visitDetailsBean, int i) {
        // Copies into final locals because the anonymous click listeners below capture them.
        final int position = i;
        final VisitDetailsBean finalVisitDetailsBean = visitDetailsBean;
        final ImageView img_satisfaction1 = (ImageView) inflate.findViewById(R.id.img_satisfaction1);
        final ImageView img_satisfaction2 = (ImageView) inflate.findViewById(R.id.img_satisfaction2);
        final ImageView img_satisfaction3 = (ImageView) inflate.findViewById(R.id.img_satisfaction3);
        final ImageView img_satisfaction4 = (ImageView) inflate.findViewById(R.id.img_satisfaction4);
        final ImageView img_satisfaction5 = (ImageView) inflate.findViewById(R.id.img_satisfaction5);
        // The state comes from the first detail entry, the same one setData shows.
        if(visitDetailsBean.getVisitDetail().get(0).getState().equals("2")||visitDetailsBean.getVisitDetail().get(0).getState().equals("3")){
            setClickable(img_satisfaction1,img_satisfaction2,img_satisfaction3,img_satisfaction4,img_satisfaction5);
          }
        if (visitDetailsBean.getVisitContent().get(i).getScore() != null) {
            // Scores are stored as strings, so the current value is parsed before drawing. For
            // example, "4" lights stars 1 to 4.
            showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5,     Integer.valueOf(visitDetailsBean.getVisitContent().get(i).getScore()));
        }
        img_satisfaction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes into the model before redrawing, so a later submit or validation sees the
                // tapped score without reading the views back.
                finalVisitDetailsBean.getVisitContent().get(position).setScore("1");
                showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, 1);
            }
        });
        img_satisfaction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVisitDetailsBean.getVisitContent().get(position).setScore("2");
                showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, 2);
            }
        });
        img_satisfaction3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVisitDetailsBean.getVisitContent().get(position).setScore("3");
                showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, 3);
            }
        });
        img_satisfaction4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVisitDetailsBean.getVisitContent().get(position).setScore("4");
                showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, 4);
            }
        });
        img_satisfaction5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVisitDetailsBean.getVisitContent().get(position).setScore("5");
                showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, 5);
            }
        });

    }

    /**
     * Fills the header and status badge, sets up the visit-type and contact controls, and restores
     * any problem or repair already saved on the server. It runs once, after the detail response
     * is parsed. Placeholder names and phones are blanked here, which the later validation and the
     * problem and repair launchers rely on.
     */
    private void setData(VisitDetailsBean.VisitDetailBean visitDetailBean) {
        setText(txt_house, visitDetailBean.getProject_name() + "-" + visitDetailBean.getCrm_build_name() + "-" + visitDetailBean.getCrm_unit_name());
        // Treats null or any value containing "null" as empty and writes "" back into the bean, so
        // later isEmpty checks see a blank field.
        if (visitDetailBean.getCrm_house_name() == null || visitDetailBean.getCrm_house_name().contains("null")) {
            visitDetailBean.setCrm_house_name("");
        }
        setText(txt_room, "房号：" + visitDetailBean.getCrm_house_name());
        if (visitDetailBean.getClient_name() == null||visitDetailBean.getClient_name().contains("null")) {
            visitDetailBean.setClient_name("");
        }
        if (visitDetailBean.getClient_phone() == null||visitDetailBean.getClient_phone().contains("null")) {
            visitDetailBean.setClient_phone("");
        }
        setText(txt_name, "" + visitDetailBean.getClient_name() + " " + visitDetailBean.getClient_phone());
        // States are strings: "0" draft, "1" not visited, "2" visited, "3" lost contact. Any other
        // value leaves the badge unchanged and skips setVisitType.
        if (visitDetailBean.getState().equals("0")) {
            setText(txt_status, "暂存");
            txt_status.setTextColor(getResources().getColor(R.color.base_orange));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_FFF2DF));
            setVisitType(visitDetailBean);
        } else if (visitDetailBean.getState().equals("1")) {
            setText(txt_status, "未拜访");
            txt_status.setTextColor(getResources().getColor(R.color.color_666666));
            txt_status.setBackgroundColor(getResources().getColor(R.color.base_thin_gray));
            // A not-yet-visited task gets defaults of visit type "2" and contact "1". setVisitType
            // is not called in this case, so the selector images keep whatever the layout sets.
            visitDetailBean.setVisit_type("2");
            visitDetailBean.setContact("1");
        } else if (visitDetailBean.getState().equals("2")) {
            setText(txt_status, "已拜访");
            txt_status.setTextColor(getResources().getColor(R.color.color_09A661));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_E5FFEA));
            setVisitType(visitDetailBean);
        } else if (visitDetailBean.getState().equals("3")) {
            setText(txt_status, "失联");
            txt_status.setTextColor(getResources().getColor(R.color.color_E20101));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            setVisitType(visitDetailBean);
        }
        // A report state of "0" means no problem is attached. Any other non-null value rebuilds
        // the problem bean from the bs_ fields, so a resubmit carries it and the low-score check
        // treats it as present.
        if (visitDetailBean.getReport_state() != null) {
            if (visitDetailBean.getReport_state().equals("0")) {
                setText(txt_problem_add, "未添加");
                // On a finished visit the empty row is made inert, so it cannot open the add
                // screen.
                if (visitDetailBean.getState().equals("2")||visitDetailBean.getState().equals("3")) {
                    setClickable(problem_slidingview, lay_problem);
                }
                txt_problem_add.setTextColor(getResources().getColor(R.color.color_666666));
                // Turns off sliding so no delete action shows for an absent problem.
                problem_slidingview.setEnable(false);
            } else {
                setText(txt_problem_add, "已添加");
                txt_problem_add.setTextColor(getResources().getColor(R.color.bpm_select));
                addVisitProblemBean = new AddVisitProblemBean(visitDetailBean.getReport_type(), visitDetailBean.getReport_type_name(), visitDetailBean.getBs_details_content(), visitDetailBean.getBs_fk_duty_user_id(), visitDetailBean.getBs_fk_duty_user_name(), visitDetailBean.getBs_detailed_address(), visitDetailBean.getBs_customer_name(), visitDetailBean.getBs_customer_number(), visitDetailBean.getBs_problem_pic(),visitDetailBean.getBs_details_code());

            }
        }
        // Mirrors the problem branch for repairs, building the repair bean from the bx_ fields
        // when the repair state is not "0".
        if (visitDetailBean.getRepair_state() != null) {
            if (visitDetailBean.getRepair_state().equals("0")) {
                setText(txt_report_add, "未添加");
                if (visitDetailBean.getState().equals("2")||visitDetailBean.getState().equals("3")) {
                    setClickable(report_slidingview, lay_report);
                }
                txt_report_add.setTextColor(getResources().getColor(R.color.color_666666));
                report_slidingview.setEnable(false);
            } else {
                setText(txt_report_add, "已添加");
                txt_report_add.setTextColor(getResources().getColor(R.color.bpm_select));
                addVisitRepairBean = new AddVisitRepairBean(visitDetailBean.getRepair_type(), visitDetailBean.getBx_crop(), visitDetailBean.getBx_repairDetails(), visitDetailBean.getBx_serviceType(), visitDetailBean.getBx_checkSelf(), visitDetailBean.getBx_dutyUserId(), visitDetailBean.getBx_repairUser(), visitDetailBean.getBx_contactNumber(), visitDetailBean.getBx_repairEqId(), visitDetailBean.getBx_fk_repair_equipment_room(), visitDetailBean.getBx_repairContent(), visitDetailBean.getBx_fileName(),visitDetailBean.getBx_devicePatrolTaskId(), visitDetailBean.getRepair_type_name(), visitDetailBean.getBx_serviceTypeName(), visitDetailBean.getBx_duty_usname(),visitDetailBean.getBx_fk_repair_equipment_room(),visitDetailBean.getBx_details_code());
            }
        }
    }

    /**
     * Finished visits (state "2" or "3") become read-only. Content and name are disabled, the
     * radio choices and save and submit are hidden, and the chosen answers are shown as text.
     * Other states only mark the selected radio images: visit type "1" is by phone, anything else
     * is in person, and contact "1" selects the no-contact image.
     */
    private void setVisitType(VisitDetailsBean.VisitDetailBean visitDetailBean) {
        if (visitDetailBean.getState().equals("2")||visitDetailBean.getState().equals("3")) {
            setClickable(visit_content,txt_name);
            viewGone(txt_des,txt_des2,txt_save,txt_submit,img_contact_no,img_contact,txt_contact_no,img_type_visit,txt_type_visit,img_type_tel);
            viewVisible(back_list);
            txt_contact.setTextColor(getResources().getColor(R.color.bpm_select));
            txt_type_tel.setTextColor(getResources().getColor(R.color.bpm_select));
            // Only visit type "2" changes the label text, so other values keep the label's
            // existing text.
            if (visitDetailBean.getVisit_type().equals("2")) {
                txt_type_tel.setText("入户拜访");
            }
            // Contact "2" is the value clickContact stores for the contact option, and
            // ContentDetermine treats it as lost contact.
            if (visitDetailBean.getContact().equals("2")) {
                txt_contact.setText("是");
            } else {
                txt_contact.setText("否");
            }
        } else {
            if (visitDetailBean.getVisit_type().equals("1")) {
                img_type_tel.setImageResource(R.drawable.but_pitch_on);
                img_type_visit.setImageResource(R.drawable.bg_base_round);
            } else {
                img_type_visit.setImageResource(R.drawable.but_pitch_on);
                img_type_tel.setImageResource(R.drawable.bg_base_round);
            }
            if (visitDetailBean.getContact().equals("1")) {
                img_contact_no.setImageResource(R.drawable.but_pitch_on);
                img_contact.setImageResource(R.drawable.bg_base_round);
            } else {
                img_contact.setImageResource(R.drawable.but_pitch_on);
                img_contact_no.setImageResource(R.drawable.bg_base_round);
            }
        }
    }
    /**
     * Makes each given view not clickable, not enabled and not focusable. Despite its name it only
     * ever disables views, and calling it with no views does nothing.
     */
    private void setClickable(View... views){
        if (views != null && views.length > 0) {
            for (View sDv : views) {
                sDv.setClickable(false);
                sDv.setEnabled(false);
                sDv.setFocusable(false);
            }
        }

    }
    /**
     * Phone taps store visit type "1" and in-person taps store "2". The image and its label share
     * one handler, so either one selects the option.
     */
    @Event({R.id.img_type_tel, R.id.txt_type_tel, R.id.img_type_visit, R.id.txt_type_visit})
    private void clickType(View v) {
        switch (v.getId()) {
            case R.id.img_type_tel:
            case R.id.txt_type_tel:
                img_type_tel.setImageResource(R.drawable.but_pitch_on);
                img_type_visit.setImageResource(R.drawable.bg_base_round);
                visitDetailBean.setVisit_type("1");
                break;
            case R.id.img_type_visit:
            case R.id.txt_type_visit:
                img_type_visit.setImageResource(R.drawable.but_pitch_on);
                img_type_tel.setImageResource(R.drawable.bg_base_round);
                visitDetailBean.setVisit_type("2");
                break;
        }
    }

    /**
     * The contact option stores "2" and the no-contact option stores "1". ContentDetermine checks
     * for "2" before allowing a lost-contact submit.
     */
    @Event({R.id.img_contact, R.id.txt_contact, R.id.img_contact_no, R.id.txt_contact_no})
    private void clickContact(View v) {
        switch (v.getId()) {
            case R.id.img_contact:
            case R.id.txt_contact:

                img_contact.setImageResource(R.drawable.but_pitch_on);
                img_contact_no.setImageResource(R.drawable.bg_base_round);
                visitDetailBean.setContact("2");
                break;
            case R.id.img_contact_no:
            case R.id.txt_contact_no:
                img_contact_no.setImageResource(R.drawable.but_pitch_on);
                img_contact.setImageResource(R.drawable.bg_base_round);
                visitDetailBean.setContact("1");
                break;
        }
    }



    @Event({R.id.back_list, R.id.txt_save, R.id.txt_submit})
    private void clickSubmit(View view) {
        switch (view.getId()) {
            case R.id.back_list:
                finish();
                break;
            case R.id.txt_save:
                // Saving a draft sends state "0" straight away, with none of the checks that
                // submit runs.
                submit("0");
                break;
            case R.id.txt_submit:
                // Submitting goes through validation and the grade dialog first, asking for state
                // "2".
                ContentDetermine("2");
                break;
        }
    }

    /**
     * Checks the visit before a final submit, stopping at the first failing rule and showing a
     * dialog or toast. The name and phone must both be set. Lost contact confirms and submits as
     * "3", skipping the score checks and the grade dialog. Otherwise every item must be rated, and
     * any score of 3 or less needs an attached problem or repair. Only when all checks pass does
     * it open the grade dialog with the given state.
     */
    private void ContentDetermine(String state) {
        //客户姓名和电话验证
        if (visitDetailBean.getClient_name() == null || visitDetailBean.getClient_name().isEmpty()||visitDetailBean.getClient_name().contains("null")||visitDetailBean.getClient_phone() == null || visitDetailBean.getClient_phone().isEmpty()||visitDetailBean.getClient_phone().contains("null")) {
            toast("请填写受访客户姓名或电话");
            return;
        } else {
            //业主是否失联
            if (visitDetailBean.getContact().equals("2")) {
                final DialogView message = new DialogView(getActivity());
                message.setTitle("消息");
                message.setContent("业主失联，提交后本表将作废，如需再次拜访请重新创建拜访表");
                message.setBts(new String[]{"关闭", "继续提交"});
                message.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                    @Override
                    public void onClick(int index, View view) {
                        switch (index) {
                            // Button index 1 is the continue button, which submits with state "3".
                            // Index 0 only closes the dialog.
                            case 1:
                                submit("3");
                                break;
                        }
                        message.hidden();
                        loadingHidden();
                    }
                });
                message.show();
                return;
            } else {
                //是否填写打分项
                for (VisitDetailsBean.VisitContentBean datum : visitDetailsBean.getVisitContent()) {
                    // Runs before the low-score loop, so an unrated item, stored as "0", gets this
                    // message even though "0" is also 3 or less.
                    if(datum.getScore().equals("0")){
                        final DialogView message = new DialogView(getActivity());
                        message.setTitle("消息");
                        message.setContent("拜访内容有未填项，请填写后进行提交");
                        message.setBts(new String[]{"关闭"});
                        message.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                            @Override
                            public void onClick(int index, View view) {
                                message.hidden();
                            }
                        });
                        message.show();
                        return;
                    }
                }
                for (int i = 0; i < visitDetailsBean.getVisitContent().size(); i++) {
                 // Example: scores 5, 3, 4 with neither bean attached are stopped at the 3.
                 // Attaching either a problem or a repair lets them pass, because one bean covers
                 // all low scores.
                 if (Integer.valueOf(visitDetailsBean.getVisitContent().get(i).getScore())<=3) {
                     if (addVisitProblemBean == null && addVisitRepairBean == null) {
                         final DialogView message = new DialogView(getActivity());
                         message.setTitle("消息");
                         message.setContent("拜访内容有4分以下项，需添加报事或报修内容后进行提交操作");
                         message.setBts(new String[]{"关闭"});
                         message.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                             @Override
                             public void onClick(int index, View view) {
                                 message.hidden();
                             }
                         });
                         message.show();
                         return;
                     }
                 }
                }
            }
        }
        GradeDialog(state);
    }

    //打分界面
    private void GradeDialog(final String state) {
        final GradeAlertDialog aDialog = new GradeAlertDialog(getActivity());
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置窗体居中
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        aDialog.setCancelable(true);
        aDialog.show();
        aDialog.setDialogListener(new GradeAlertDialog.DialogListener() {
            @Override
            public void agree(String grade) {
                visitDetailBean.setLabel(grade);
                submit(state);
            }

            @Override
            public void disagree() {

            }
        });
    }

    //提交
    private void submit(final String state) {
        loadingShow();
        String sjson = new Gson().toJson(visitDetailsBean.getVisitContent());
        // The state is written into the bean before the request, so the bean holds it whatever the
        // outcome.
        visitDetailBean.setState(state);
        new CustomerVisitAPI().getCustomerVisitSubmit(visitDetailBean, sjson, addVisitProblemBean, addVisitRepairBean, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String msg, String json) {
                loadingHidden();
                if (code == 0) {
                    // Only state "0" gets the draft message, and every other state gets the
                    // submitted message.
                    toast(state.equals("0")?"暂存成功":"提交成功");
                    finish();
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Handles the name row, the problem and repair rows and their delete actions, the
     * earlier-record link and the transfer action. On finished visits the problem and repair rows
     * open the saved records by their details ids. Otherwise they open the add screens with the
     * current bean, which may be null, plus project, customer and address. Deleting clears the
     * matching bean and its label.
     */
    @Event({R.id.lay_problem, R.id.lay_report, R.id.tv_delete_problem, R.id.tv_delete_report, R.id.txt_name,R.id.txt_turn,R.id.txt_Visit_record})
    private void clickName(View view) {
        switch (view.getId()) {
            case R.id.txt_name:
                ActLauncher.ChangeCustomerAct(getActivity());
                break;
            case R.id.lay_problem:
                // A finished visit opens the existing problem by its bs_ details id, passing true
                // to the launcher.
                if (visitDetailBean.getState().equals("2")||visitDetailBean.getState().equals("3")) {
                    Problem problem = new Problem();
                    problem.setPkDetailsId(visitDetailBean.getBs_details_id());
                    ActLauncher.problemDetailAct2(getActivity(), problem, true);
                } else {
                    // The name and phone must already be non-null here. setData replaced nulls
                    // with "", and the name screen's result sets them from its extras.
                    if (visitDetailBean.getClient_name().isEmpty() || visitDetailBean.getClient_phone().isEmpty()) {
                        toast("请填写受访人姓名或电话");
                    } else {
                        // The address passed on joins building, unit and house names with no
                        // separator. The state comes from the first detail entry, which is the
                        // same object as visitDetailBean.
                        ActLauncher.AddVisitProblemAct(getActivity(), addVisitProblemBean, visitDetailsBean.getVisitDetail().get(0).getState(), visitDetailBean.getPk_project_(), visitDetailBean.getProject_name(), visitDetailBean.getClient_name() == null ? "" : visitDetailBean.getClient_name(), visitDetailBean.getClient_phone() == null ? "" : visitDetailBean.getClient_phone(), visitDetailBean.getCrm_build_name() + visitDetailBean.getCrm_unit_name() + visitDetailBean.getCrm_house_name());
                    }
                }
                break;
            case R.id.lay_report:
                if (visitDetailBean.getState().equals("2")||visitDetailBean.getState().equals("3")) {
                    WorkTask workTask = new WorkTask();
                    workTask.setPkDetailsId(visitDetailBean.getBx_details_id());
                    ActLauncher.workPoolDetailAct2(getActivity(), workTask, true);
                } else {
                    if (visitDetailBean.getClient_name().isEmpty() || visitDetailBean.getClient_phone().isEmpty()) {
                        toast("请填写受访人姓名或电话");
                    } else {
                        ActLauncher.AddVisitRepairAct(getActivity(), addVisitRepairBean, visitDetailsBean.getVisitDetail().get(0).getState(), visitDetailBean.getPk_project_(), visitDetailBean.getProject_name(), visitDetailBean.getClient_name() == null ? "" : visitDetailBean.getClient_name(), visitDetailBean.getClient_phone() == null ? "" : visitDetailBean.getClient_phone(), visitDetailBean.getCrm_build_name() + visitDetailBean.getCrm_unit_name() + visitDetailBean.getCrm_house_name());
                    }
                }
                break;
            case R.id.tv_delete_problem:
                problem_slidingview.setDeleteViewGone();
                txt_problem_add.setText("未添加");
                // With the bean gone, submit sends no problem, and the low-score check counts it
                // as missing.
                addVisitProblemBean = null;
                txt_problem_add.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_delete_report:
                report_slidingview.setDeleteViewGone();
                txt_report_add.setText("未添加");
                addVisitRepairBean = null;
                txt_report_add.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case R.id.txt_Visit_record:
                if (visitDetailBean.getPk_visit_task_FromGuanjia() != null) {
                    // Opens another instance of this screen for the linked earlier task.
                    ActLauncher.VisitDetailsAct(getActivity(), visitDetailBean.getPk_visit_task_FromGuanjia());
                }
                break;
            case R.id.txt_turn:
                // Looks up the project manager first, and the dialog then asks to confirm the
                // transfer to that user.
                new CustomerVisitAPI().getPmManagerByProjectId(visitDetailsBean.getVisitDetail().get(0).getPk_project_(), new ModelCallBack<String>() {
                    @Override
                    public void callBack(int code, String msg, String json) {
                        if (code != 0) {
                            toast(msg);
                            return;
                        }
                        final VisitiManagerByProjectIdBean visitiManagerByProjectIdBean = new Gson().fromJson(json, VisitiManagerByProjectIdBean.class);
                        // The dialog's text and its listener capture the first response's manager.
                        // Later taps reuse them without reading the new response.
                        if (TurnDv == null) {
                            TurnDv = new DialogView(getActivity());
                            TurnDv.setTitle("拜访转办");
                            TurnDv.setContent("是否将本拜访转办本项目经理" + visitiManagerByProjectIdBean.getUser_name_() + "？如项目经理信息错误请先联系系统管理员进行项目经理维护，然后重新转办。");
                            TurnDv.setBts(new String[]{"关闭", "继续提交"});
                            TurnDv.setButtonClickListener(new DialogView.DialogButtonClickListener() {
                                @Override
                                public void onClick(int index, View view) {
                                    switch (index) {
                                        // Button index 1 sends the transfer for this task to the
                                        // manager's user key, and a success closes the screen.
                                        case 1:
                                            loadingShow();
                                            new CustomerVisitAPI().gettrunTo(visitDetailsBean.getVisitDetail().get(0).getPk_visit_task(), visitiManagerByProjectIdBean.getPk_user_(), new ModelCallBack<String>() {
                                                @Override
                                                public void callBack(int code, String msg, String json) {
                                                    loadingHidden();
                                                    if (code == 0) {
                                                        toast("转办成功");
                                                        finish();
                                                    } else {
                                                        toast(msg);
                                                    }
                                                }
                                            });
                                            break;
                                    }
                                    // Runs for both buttons, so the dialog closes whether or not a
                                    // transfer was sent.
                                    TurnDv.hidden();
                                }
                            });

                        }
                        TurnDv.show();
                    }
                });
                break;
        }
    }

    /**
     * Lights stars 1 to star and resets the rest. For example, star 3 lights stars 1 to 3 and
     * leaves 4 and 5 plain. A star of 0 lights none, and 5 or more lights all five.
     */
    private void showStars(ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, int star) {
        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(image1);
        imageViewList.add(image2);
        imageViewList.add(image3);
        imageViewList.add(image4);
        imageViewList.add(image5);
        for (int i = 1; i <= imageViewList.size(); i++) {
            ImageView imageView = imageViewList.get(i - 1);
            if (star >= i) {
                imageView.setImageResource(R.drawable.but_hover_score);
            } else {
                imageView.setImageResource(R.drawable.icon_score);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result pairs: 5 and 6 carry a new customer name and phone, 7 and 8 a problem bean, and 9
        // and 10 a repair bean. Other request and result code pairs are ignored.
        if (requestCode == 5 && resultCode == 6) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            visitDetailBean.setClient_name(name);
            visitDetailBean.setClient_phone(phone);
            // The name row is updated directly here, without setData's blanking of null values.
            setText(txt_name, name + ' ' + phone);
        } else if (requestCode == 7 && resultCode == 8) {
            // Replaces any earlier problem bean, so the next submit sends this one.
            addVisitProblemBean = (AddVisitProblemBean) data.getSerializableExtra("addProblem");
            txt_problem_add.setText("已添加");
            txt_problem_add.setTextColor(getResources().getColor(R.color.bpm_select));
        } else if (requestCode == 9 && resultCode == 10) {
            // Replaces any earlier repair bean in the same way.
            addVisitRepairBean = (AddVisitRepairBean) data.getSerializableExtra("addRepair");
            txt_report_add.setText("已添加");
            txt_report_add.setTextColor(getResources().getColor(R.color.bpm_select));
        }

    }

}
