/*
 * Shows one return visit, loaded by the key from the launching intent, and lets the user save or
 * submit it. onCreate reads the key and calls getDetails, whose callback stores the detail bean
 * and has setData fill the header, status, related work orders and star rows. The detail bean must
 * be loaded before clickDetails or commitReturnTemp do anything. The visit status picks the mode:
 * statuses 0 and 2 lock the visit-method choice through setReturnType, and status 2 also makes the
 * content read-only. Save and submit send the chosen method, the typed content and status 0 or 2,
 * then close the screen on success.
 */
package com.dorrivel.app.ui.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.CustomerVisitAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ReturnDetailBean;
import com.dorrivel.app.model.WorkTask;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ReturnVisitDetailsActivity extends BaseActivity {

    @ViewInject(R.id.txt_report_add)
    private TextView txt_report_add;
    @ViewInject(R.id.txt_problem_add)
    private TextView txt_problem_add;
    @ViewInject(R.id.txt_house)
    private TextView txt_house;
    @ViewInject(R.id.txt_room)
    private TextView txt_room;
    @ViewInject(R.id.txt_name)
    private TextView txt_name;
    @ViewInject(R.id.txt_status)
    private TextView txt_status;

    @ViewInject(R.id.txt_save)
    private TextView txt_save;
    @ViewInject(R.id.txt_submit)
    private TextView txt_submit;
    @ViewInject(R.id.back_list)
    private TextView back_list;

    @ViewInject(R.id.visit_content)
    private LinearLayout visit_content;

    @ViewInject(R.id.img_type_tel)
    private ImageView img_type_tel;
    @ViewInject(R.id.txt_type_tel)
    private TextView txt_type_tel;
    @ViewInject(R.id.img_type_visit)
    private ImageView img_type_visit;
    @ViewInject(R.id.txt_type_visit)
    private TextView txt_type_visit;
    @ViewInject(R.id.view)
    private TextView view;


    @ViewInject(R.id.txt_des)
    private TextView txt_des;

    @ViewInject(R.id.txt_des2)
    private TextView txt_des2;

    @ViewInject(R.id.txt_des3)
    private TextView txt_des3;

    @ViewInject(R.id.et_return_content)
    private EditText et_return_content;

    @ViewInject(R.id.txt_return_content1)
    private TextView txt_return_content1;

    private String pk_visit_return;
    /**
     * clickType sets this value: tel sets 2 and visit sets 1. setReturnType sets it from the
     * recorded visit method when it disables the type views. By default it is 1.
     */
    private int returnType = 1;
    /**
     * Stays null until getReturnDetail delivers data. clickDetails and commitReturnTemp do
     * nothing while it is null.
     */
    private ReturnDetailBean.DetailBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_details);
        setText(titleTv, "详情");
        // getStringExtra returns null when the extra is absent, and that null is then sent by both
        // getDetails and commitReturnTemp.
        pk_visit_return = getIntent().getStringExtra("pk_visit_return");
        getDetails();
    }

    private void getDetails() {
        loadingShow();
        new CustomerVisitAPI().getReturnDetail(pk_visit_return, new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String message, String data) {
                // A failed request shows its message and closes the screen, which has nothing to
                // save without the details. The loading indicator is hidden on both paths.
                if (code == 0) {
                    // detail is stored before setData runs, so later clicks can read the
                    // work-order ids and the task key from it.
                    ReturnDetailBean mData = new Gson().fromJson(data, ReturnDetailBean.class);
                    detail = mData.getDetail();

                    setData(mData);
                    // One visit_content_item row is inflated per visit content entry, in list
                    // order, with stars from onImgChick and text from the entry's content.
                    for (int i = 0; i < mData.getVisitContent().size(); i++) {
                        View rootView = View.inflate(getContext(), R.layout.visit_content_item, null);
                        onImgChick(rootView, mData.getVisitContent(), i);
                        TextView txt_satisfaction = rootView.findViewById(R.id.txt_satisfaction);
                        setText(txt_satisfaction, mData.getVisitContent().get(i).getContent());
                        visit_content.addView(rootView);
                    }
                } else {
                    toast(message);
                    finish();
                }
                loadingHidden();
            }
        });
    }

    private void onImgChick(View rootView, List<ReturnDetailBean.VisitContentBean> mData, int i) {
        ImageView img_satisfaction1 = rootView.findViewById(R.id.img_satisfaction1);
        ImageView img_satisfaction2 = rootView.findViewById(R.id.img_satisfaction2);
        ImageView img_satisfaction3 = rootView.findViewById(R.id.img_satisfaction3);
        ImageView img_satisfaction4 = rootView.findViewById(R.id.img_satisfaction4);
        ImageView img_satisfaction5 = rootView.findViewById(R.id.img_satisfaction5);
        // A null score leaves the five images as the layout draws them; otherwise the score must
        // be a decimal integer string, since parseInt throws on anything else.
        if (mData.get(i).getScore() != null) {
            showStars(img_satisfaction1, img_satisfaction2, img_satisfaction3, img_satisfaction4, img_satisfaction5, Integer.parseInt(mData.get(i).getScore()));
        }
    }

    private void setData(ReturnDetailBean mData) {


        // The header joins project, building and unit with hyphens and applies no null check to
        // these three parts.
        setText(txt_house, mData.getDetail().getProject_name() + "-" + mData.getDetail().getCrm_build_name() + "-" + mData.getDetail().getCrm_unit_name());
        // A null value, or any value containing the text "null", is blanked so the room line shows
        // only its prefix; name and phone below follow the same rule.
        if (mData.getDetail().getCrm_house_name() == null || mData.getDetail().getCrm_house_name().contains("null")) {
            mData.getDetail().setCrm_house_name("");
        }
        setText(txt_room, "房号：" + mData.getDetail().getCrm_house_name());
        if (mData.getDetail().getClient_name() == null || mData.getDetail().getClient_name().contains("null")) {
            mData.getDetail().setClient_name("");
        }
        if (mData.getDetail().getClient_phone() == null || mData.getDetail().getClient_phone().contains("null")) {
            mData.getDetail().setClient_phone("");
        }
        setText(txt_name, mData.getDetail().getClient_name() + " " + mData.getDetail().getClient_phone());

        // Status 0 marks a saved draft: the saved content is put back into the editor, which stays
        // editable, while the method choice is locked.
        if ("0".equals(mData.getDetail().getVisit_status())) {
            txt_status.setText("暂存");
            txt_status.setTextColor(getResources().getColor(R.color.base_orange));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_FFF2DF));

            et_return_content.setText(mData.getDetail().getVisit_content());
            setReturnType(mData.getDetail());
        } else if ("1".equals(mData.getDetail().getVisit_status())) {
            txt_status.setText("未回访");
            txt_status.setTextColor(getResources().getColor(R.color.base_orange));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_FFF2DF));
        } else if ("2".equals(mData.getDetail().getVisit_status())) {
            txt_status.setText("已回访");
            txt_status.setTextColor(getResources().getColor(R.color.color_598CEB));
            txt_status.setBackgroundColor(getResources().getColor(R.color.color_E4EEFF));

            setReturnType(mData.getDetail());


            txt_return_content1.setVisibility(View.VISIBLE);
            et_return_content.setVisibility(View.GONE);

            txt_return_content1.setText(mData.getDetail().getVisit_content());
        }

        if (mData.getBs() != null) {
            // A state outside 1 to 5 leaves the label as the layout defines it; the repair branch
            // below does the same for states outside 0 to 5.
            switch (mData.getBs().getState()) {
                case 1:
                    setText(txt_problem_add, "待处理");
                    break;
                case 2:
                    setText(txt_problem_add, "处理中");
                    break;
                case 3:
                    setText(txt_problem_add, "已处理");
                    break;
                case 4:
                    setText(txt_problem_add, "已回访");
                    break;
                case 5:
                    setText(txt_problem_add, "已关闭");
                    break;
            }
            // For statuses 0 and 2, setReturnType has already hidden txt_des2, and setting its
            // text here does not make it visible again.
            setText(txt_des2, "工单内容：" + mData.getBs().getDetails_content());
        } else {
            setText(txt_problem_add, "无");
            viewGone(txt_des2);
        }
        // With no repair order the label is set and txt_des3 is hidden, so clickDetails has
        // nothing visible to open there.
        if (mData.getBx() != null) {
            switch (mData.getBx().getTask_state()) {
                case 0:
                    setText(txt_report_add, "未派单");
                    break;
                case 1:
                    setText(txt_report_add, "待接单");
                    break;
                case 2:
                    setText(txt_report_add, "维修中");
                    break;
                case 3:
                    setText(txt_report_add, "完成");
                    break;
                case 4:
                    setText(txt_report_add, "已拒单");
                    break;
                case 5:
                    setText(txt_report_add, "已取消");
                    break;
            }
            setText(txt_des3, "工单内容：" + mData.getBx().getRepair_content());
        } else {
            setText(txt_report_add, "无");
            viewGone(txt_des3);
        }

    }

    private void setReturnType(ReturnDetailBean.DetailBean detail) {

        // Locking every method control makes the recorded method the only one shown, and clickType
        // can no longer change it.
        setClickable(img_type_visit, txt_type_visit, img_type_tel, txt_type_tel);
        // Only txt_type_tel stays visible; it is recoloured below and carries the recorded method
        // as its text.
        viewGone(img_type_visit, txt_type_visit, img_type_tel, txt_des, txt_des2, view);


        // A completed visit also disables the editor and swaps save and submit for a button that
        // just closes the screen.
        if ("2".equals(detail.getVisit_status())) {
            setClickable(et_return_content);
            viewGone(txt_save, txt_submit);
            viewVisible(back_list);
        }

        // Any method other than "2", including null, maps to 1; for example "2" gives 2 and "1"
        // gives 1.
        returnType = "2".equals(detail.getVisit_method()) ? 2 : 1;
        txt_type_tel.setTextColor(getResources().getColor(R.color.bpm_select));
        // A method of "1" relabels the remaining tel text view, so one view shows either method.
        if (detail.getVisit_method().equals("1")) {
            txt_type_tel.setText("入户拜访");
        }
    }

    // Disables the given views so they no longer react to input
    private void setClickable(View... views) {
        // A null or empty argument list does nothing.
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setFocusable(false);
                view.clearFocus();
            }
        }
    }

    private void showStars(ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, int star) {
        List<ImageView> imageList = new ArrayList<>();
        imageList.add(image1);
        imageList.add(image2);
        imageList.add(image3);
        imageList.add(image4);
        imageList.add(image5);
        // Image i is filled when star is at least i; for example star 3 fills images 1 to 3 and
        // empties 4 and 5, 0 or less empties all five, and 6 or more fills all five.
        for (int i = 1; i <= imageList.size(); i++) {
            ImageView currentImage = imageList.get(i - 1);
            if (star >= i) {
                currentImage.setImageResource(R.drawable.but_hover_score);
            } else {
                currentImage.setImageResource(R.drawable.icon_score);
            }
        }

    }

    @Event({R.id.img_type_tel, R.id.txt_type_tel, R.id.img_type_visit, R.id.txt_type_visit})
    private void clickType(View view) {
        // The image and its caption share a case, so tapping either one selects that method and
        // swaps the two images.
        switch (view.getId()) {
            case R.id.img_type_tel:
            case R.id.txt_type_tel:
                img_type_tel.setImageResource(R.drawable.but_pitch_on);
                img_type_visit.setImageResource(R.drawable.bg_base_round);
                returnType = 2;
                break;
            case R.id.img_type_visit:
            case R.id.txt_type_visit:
                img_type_visit.setImageResource(R.drawable.but_pitch_on);
                img_type_tel.setImageResource(R.drawable.bg_base_round);
                returnType = 1;
                break;
        }
    }

    @Event({R.id.txt_save, R.id.txt_submit, R.id.back_list})
    private void clickSubmit(View view) {
        switch (view.getId()) {
            case R.id.txt_save:
                // The status codes sent here match what setData reads: "0" comes back as a draft
                // and "2" as completed and read-only.
                commitReturnTemp("0");
                break;
            case R.id.txt_submit:
                commitReturnTemp("2");
                break;
            case R.id.back_list:
                finish();
                break;
        }
    }

    @Event({R.id.txt_problem, R.id.txt_report, R.id.txt_des2, R.id.txt_des3})
    private void clickDetails(View view) {
        // Both branches need ids from the loaded detail, so taps made before loading finishes are
        // ignored.
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_problem:
            case R.id.txt_des2:
                // Each work order opens only when its id is non-null; otherwise the tap does
                // nothing.
                if (detail.getBs_details_id() != null) {
                    Problem item = new Problem();
                    item.setPkDetailsId(detail.getBs_details_id());
                    ActLauncher.problemDetailAct2(getActivity(), item, true);
                }
                break;
            case R.id.txt_report:
            case R.id.txt_des3:
                if (detail.getBx_details_id() != null) {
                    WorkTask item = new WorkTask();
                    item.setPkDetailsId(detail.getBx_details_id());
                    ActLauncher.workPoolDetailAct2(getActivity(), item, true);
                }
                break;
        }
    }

    private void commitReturnTemp(String status) {
        if (detail == null) {
            return;
        }
        // Only a fully empty text is rejected, so content made only of spaces is still sent.
        if (et_return_content.getText().toString().isEmpty()) {
            toast("回访内容未填，请填写后进行提交");
            return;
        }
        loadingShow();
        // The arguments are the visit key, the method code as a string, the typed content, the
        // target status and the task key taken from the loaded detail.
        new CustomerVisitAPI().commitReturnTemp(pk_visit_return, String.valueOf(returnType), et_return_content.getText().toString(), status, detail.getPk_visit_task(), new ModelCallBack<String>() {
            @Override
            public void callBack(int code, String message, String data) {
                // The indicator is hidden before the result is checked, so it also goes away on
                // failure.
                loadingHidden();
                // A failure leaves the screen open and shows no message; only success closes it
                // and confirms with a toast.
                if (code == 0) {
                    finish();
                    toast("提交成功");
                }
            }
        });
    }

}
