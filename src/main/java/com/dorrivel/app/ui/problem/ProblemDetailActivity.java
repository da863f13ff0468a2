/*
 * Shows a reported problem as a stage list and offers dialing the customer and opening the
 * completion screen. It reads the Problem from the intent, then requests the detail from the
 * server. A successful reply is cached; on failure the cached detail for the same id is used. The
 * detail's state is copied into the problem before the adapter is built, because the row count
 * depends on it. The complete button appears only in state 2 and never when opened with isVisit. A
 * successful result for request code 11 replaces the problem and refreshes the list.
 */
package com.dorrivel.app.ui.problem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.ProblemAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.Problem;
import com.dorrivel.app.model.ProblemDetail;
import com.dorrivel.app.utils.ProblemUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 问题详情
 */
public class ProblemDetailActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;

    @ViewInject(R.id.completeTv)
    private TextView completeTv;

    @ViewInject(R.id.lv)
    private XListView lv;

    private Problem problem;

    private ReportDetailAdapter adapter;

    private ProblemDetail problemDetail;

    /**
     * Read from the "isVisit" extra with default false; initView applies it after the state
     * switch, so it overrides state 2.
     */
    private boolean isVisit = false;  //从回访页面进入时隐藏完成按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report_detail);
        setText(titleTv, "报事详情");
        setText(titleRightTv, "拨号");
        ViewUtils.viewVisible(titleRightTv);
        titleRightIb.setBackgroundResource(R.drawable.icon_ph);

        problem = getIntentT("problem", Problem.class);
        isVisit = getIntent().getBooleanExtra("isVisit", false);
        if (problem == null) {
            toast("数据错误，请稍候再试");
            finish();
            return;
        }
        // Both pull gestures are off, so the list only changes through notifyDataSetChanged.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        final ProblemAPI api = new ProblemAPI();
        api.problemDetail(problem.getPkDetailsId(), new ModelCallBack<ProblemDetail>() {
            @Override
            public void callBack(int code, String message, ProblemDetail bean) {
                // A failed request falls back to the detail cached by an earlier successful load
                // of the same details id.
                if(isCodeOk(code)) {
                    ProblemUtils.cacheProblemDetail(bean);
                } else {
                    bean = ProblemUtils.getProblemDetail(problem.getPkDetailsId());
                }
                // With neither server nor cached data, the screen closes instead of building an
                // adapter that reads a null detail.
                if (bean == null) {
                    toast("数据错误，请稍候再试");
                    finish();
                    return;
                }
                problemDetail = bean;
                // The adapter's getCount reads problem.getState(), not problemDetail, so this copy
                // decides how many rows appear.
                problem.setState(problemDetail.getState());
                initView();
            }
        });
    }

    protected void initView() {
        // States other than 1, 2 and 3 leave the button as it was.
        switch (problemDetail.getState()) {
            case 1:
                viewGone(completeTv);
                break;
            case 2:
                viewVisible(completeTv);
                break;
            case 3:
                viewGone(completeTv);
                break;
        }
        if (isVisit) {
            viewGone(completeTv);
        }
        adapter = new ReportDetailAdapter();
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Event(R.id.completeTv)
    private void clickBt(View view) {
        ActLauncher.problemCompleteAct(getActivity(), problem);
    }

    @Event(R.id.titleRightTv)
    private void onClick(View v){
        // Taps before the detail callback are ignored. ACTION_DIAL only opens the dialer with the
        // number filled in.
        if (problemDetail == null) {
            return;
        }
        String num = problemDetail.getCustomerNumber();

        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num)));
    }

    private class ReportDetailAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            if (problem == null) {
                return 0;
            }
            // Each state maps to that many rows. For example, state 2 gives 2 rows, creation and
            // processing. Any other state gives 1.
            if (problem.getState() == 3) {
                return 3;
            } else if (problem.getState() == 2) {
                return 2;
            } else if (problem.getState() == 1) {
                return 1;
            }
            return 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            // Every call inflates a new row and ignores convertView. Rows read problemDetail,
            // which is why the adapter is created only in initView after it is set.
            if (position == 0) {
                view = inflate(R.layout.row_problem_detail_create);
                setText(view.findViewById(R.id.contentTitleTv), "报事详情");
                setText(view.findViewById(R.id.orderNumTv), problemDetail.getDetailsNumber());
                setText(view.findViewById(R.id.createTimeTv), Dater.format(problemDetail.getCreateTime()));
                setText(view.findViewById(R.id.projectNameTv), problemDetail.getProjectName());
                setText(view.findViewById(R.id.classNameTv), problemDetail.getClassName());
                setText(view.findViewById(R.id.customerNameTv), problemDetail.getCustomerName());
                setText(view.findViewById(R.id.phoneTv), problemDetail.getCustomerNumber());
                setText(view.findViewById(R.id.uploadTv), problemDetail.getCreateUserName());
                setText(view.findViewById(R.id.followManTv), problemDetail.getDutyUserName());
                setText(view.findViewById(R.id.detailTv), problemDetail.getDetailsContent());
                setText(view.findViewById(R.id.addrInfo), problemDetail.getDetailed_address());
                setText(view.findViewById(R.id.houser_full_name), problemDetail.getHouser_full_name() != null ? problemDetail.getHouser_full_name() : "");

            } else if (position == 1) {
                view = inflate(R.layout.row_problem_detail_deal);
                setText(view.findViewById(R.id.contentTitleTv), "处理中");
                setText(view.findViewById(R.id.updateTimeTv), Dater.format(problemDetail.getCreateTime()));
                setText(view.findViewById(R.id.followManTv), problemDetail.getDutyUserName());
            } else {
                // Position 2, reachable only in state 3, shows the completion time.
                view = inflate(R.layout.row_problem_detail_complete);
                setText(view.findViewById(R.id.completeTimeTv), Dater.format(problemDetail.getCompleteTime()));
                setText(view.findViewById(R.id.followManTv), problemDetail.getDutyUserName());
            }
            return view;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen unchanged.
        if (!isResultOk(resultCode)) {
            return;
        }
        switch (requestCode) {
            case 11: // 报事详情返回
                problemDetailBack(data);
                break;
        }
    }

    /**
     * 报事详情返回
     * @param data
     */
    private void problemDetailBack(Intent data) {
        problem = getIntentT(data, "problem", Problem.class);
        // State 3 hides the button and passes the same data on as this screen's result, so the
        // caller also learns of the completion; other states show the button again.
        if (problem.getState() == 3) {
            viewGone(completeTv);
            setResultOk(data);
        } else {
            viewVisible(completeTv);
        }
        adapter.notifyDataSetChanged();
    }
}
