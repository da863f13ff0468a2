package com.dorrivel.app.ui.leave.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LeaveAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.LeaveApproval;
import com.dorrivel.app.utils.LeaveUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * Lists leave requests waiting for this user's approval. Pending rows offer approve and refuse
 * actions; decided rows show their status and approval note.
 */
public class LeaveApprovalHomeActivity extends BaseStatusBarActivity implements View.OnClickListener {
    @ViewInject(R.id.lv)
    private XListView lv;

    private LeaveApprovalAdapter adapter;
    private List<LeaveApproval> ts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.act_leave_approval_home);
        setText(titleTv, "休假审批");
        viewGone(titleRightIb, titleRightTv);

        adapter = new LeaveApprovalAdapter();
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.needInit();
        lv.setAdapter(adapter);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (ts != null) {
                    ts.clear();
                }
                getLeavesFormHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        getLeavesFormHttp();
    }

    private void getLeavesFormHttp() {
        new LeaveAPI().leaveApprovalList(new ModelListCallBack<LeaveApproval>() {
            @Override
            public void callBack(int code, String msg, List<LeaveApproval> list) {
                // The callback clears again, so each response fully replaces the list. An error or
                // a null list leaves the list empty.
                ts.clear();
                // newest entries first
                if (list != null && list.size() > 0) {
                    // Server order is reversed here: [a, b, c] is displayed as [c, b, a].
                    for (int i = list.size() - 1; i >= 0; i--) {
                        ts.add(list.get(i));
                    }
                }
                lv.stopRefresh();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class LeaveApprovalAdapter extends BaseAdapter {
        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public int getCount() {
            // This adapter has no placeholder slot, so an empty list shows zero rows.
            return CollectionUtils.size(ts);
        }

        /**
         * Operation 0 (pending) maps to type 0 and everything else to type 1. Every value returned
         * must stay below getViewTypeCount.
         */
        @Override
        public int getItemViewType(int position) {
            LeaveApproval approval = ts.get(position);
            if (approval.getLvOperation() == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        /**
         * This must match the number of distinct values from getItemViewType, or the list may hand
         * back a convertView of the wrong layout.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (CollectionUtils.size(ts) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            }
            View row;
            ViewHandler handler;
            int viewType = getItemViewType(position);
            String leaveType;

            if (viewType == 0) {
                // The list only recycles views of the same type, so the tagged handler belongs to
                // row_leave_approval_home.
                if (convertView != null && convertView.getTag() != null) {
                    row = convertView;
                    handler = (ViewHandler) row.getTag();
                } else {
                    row = inflate(R.layout.row_leave_approval_home);
                    handler = new ViewHandler();
                    handler.titleTv = (TextView) row.findViewById(R.id.titleTv);
                    handler.timeTv = (TextView) row.findViewById(R.id.timeTv);
                    handler.typeTv = (TextView) row.findViewById(R.id.typeTv);
                    handler.zipTv = (TextView) row.findViewById(R.id.zipTv);
                    handler.startTv = (TextView) row.findViewById(R.id.startTv);
                    handler.endTv = (TextView) row.findViewById(R.id.endTv);
                    handler.detailTv = (TextView) row.findViewById(R.id.detailTv);
                    handler.accessTv = (TextView) row.findViewById(R.id.accessTv);
                    handler.refuseTv = (TextView) row.findViewById(R.id.refuseTv);
                    row.setTag(handler);
                }
                LeaveApproval approval = ts.get(position);
                setText(handler.titleTv, approval.getLvSubmitterName());
                setText(handler.timeTv, Dater.format("MM/dd", approval.getCreateTime()));
                leaveType = LeaveUtils.getLeaveType(TextUtils.isEmpty(approval.getLvType())
                        ? approval.getFkType() : approval.getLvType());
                setText(handler.typeTv, TextUtils.isEmpty(leaveType) ? approval.getLvType() : leaveType);

                setText(handler.startTv, Dater.format("yyyy-MM-dd HH:mm",
                        approval.getLvStartTime()));
                setText(handler.endTv, Dater.format("yyyy-MM-dd HH:mm",
                        approval.getLvEndTime()));
                setText(handler.detailTv, !TextUtils.isEmpty(approval.getLvDetails())
                        ? approval.getLvDetails() : "--");

                if (hasFiles(approval)) {
                    viewVisible(handler.zipTv);
                    handler.zipTv.setTag(approval);
                    handler.zipTv.setOnClickListener(getOnClickListener());
                } else {
                    // Invisible rather than gone, so the row's layout keeps its spacing when there
                    // is no attachment.
                    viewInvisible(handler.zipTv);
                }
                // The buttons carry the approval as their tag; clickAccess and clickRefuse read it
                // back from there.
                handler.accessTv.setTag(approval);
                handler.accessTv.setOnClickListener(getOnClickListener());
                handler.refuseTv.setTag(approval);
                handler.refuseTv.setOnClickListener(getOnClickListener());
            } else {
                // Type 1 rows use row_leave_approval, which has status and approval-note fields
                // instead of the action buttons.
                if (convertView != null && convertView.getTag() != null) {
                    row = convertView;
                    handler = (ViewHandler) row.getTag();
                } else {
                    row = inflate(R.layout.row_leave_approval);
                    handler = new ViewHandler();
                    handler.titleTv = (TextView) row.findViewById(R.id.titleTv);
                    handler.timeTv = (TextView) row.findViewById(R.id.timeTv);
                    handler.typeTv = (TextView) row.findViewById(R.id.typeTv);
                    handler.zipTv = (TextView) row.findViewById(R.id.zipTv);
                    handler.startTv = (TextView) row.findViewById(R.id.startTv);
                    handler.endTv = (TextView) row.findViewById(R.id.endTv);
                    handler.detailTv = (TextView) row.findViewById(R.id.detailTv);
                    handler.approvalTv = (TextView) row.findViewById(R.id.approvalTv);
                    handler.statusTv = (TextView) row.findViewById(R.id.statusTv);
                    row.setTag(handler);
                }
                LeaveApproval approval = ts.get(position);
                setText(handler.statusTv, getStatus(handler, approval.getLvOperation()));
                setText(handler.titleTv, approval.getLvSubmitterName());
                setText(handler.timeTv, Dater.format("MM/dd", approval.getCreateTime()));
                leaveType = LeaveUtils.getLeaveType(TextUtils.isEmpty(approval.getLvType())
                        ? approval.getFkType() : approval.getLvType());
                setText(handler.typeTv, TextUtils.isEmpty(leaveType) ? approval.getLvType() : leaveType);
                setText(handler.startTv, Dater.format("yyyy-MM-dd HH:mm",
                        approval.getLvStartTime()));
                setText(handler.endTv, Dater.format("yyyy-MM-dd HH:mm",
                        approval.getLvEndTime()));
                setText(handler.detailTv, !TextUtils.isEmpty(approval.getLvDetails())
                        ? approval.getLvDetails() : "--");
                setText(handler.approvalTv, approval.getLvApprovalDesc());

                if (hasFiles(approval)) {
                    viewVisible(handler.zipTv);
                    handler.zipTv.setTag(approval);
                    handler.zipTv.setOnClickListener(getOnClickListener());
                } else {
                    viewInvisible(handler.zipTv);
                }
            }
            return row;
        }

        /**
         * This only maps the status to a label. The handler parameter is unused, and values
         * outside 0 to 3 give an empty string.
         */
        private String getStatus(ViewHandler handler, int status) {
            String value = "";
            switch (status) {
                case 0:
                    value = "待审批";
                    break;
                case 1:
                    value = "已通过";
                    break;
                case 2:
                    value = "已驳回";
                    break;
                case 3:
                    value = "已撤销";
                    break;
            }
            return value;
        }

        private class ViewHandler {
            public TextView titleTv;
            public TextView timeTv;
            public TextView typeTv;
            public TextView zipTv;
            public TextView startTv;
            public TextView endTv;
            public TextView detailTv;
            public TextView accessTv;
            public TextView refuseTv;
            public TextView approvalTv;
            public TextView statusTv;
        }
    }

    /**
     * Blank or null URL strings count as having no attachments.
     */
    private boolean hasFiles(LeaveApproval approval) {
        if (TextUtils.isNotBlank(approval.getLvFileUrls())) {
            return true;
        }
        return false;
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accessTv:
                clickAccess(v);
                break;
            case R.id.refuseTv:
                clickRefuse(v);
                break;
            case R.id.zipTv:
                clickZip(v);
                break;
        }
    }

    private void clickZip(View v) {
        LeaveApproval approval = (LeaveApproval) v.getTag();
        if (TextUtils.isNotBlank(approval.getLvFileUrls())) {
            // URLs are comma-separated, and the pager opens at the first one.
            String urls[] = approval.getLvFileUrls().split(",");
            ActLauncher.imagePagerAct(getActivity(), urls, 0);
        }
    }

    private void clickRefuse(View v) {
        LeaveApproval approval = (LeaveApproval) v.getTag();
        ActLauncher.refuseVacationAct(getActivity(), approval);
    }


    private void clickAccess(View v) {
        LeaveApproval approval = (LeaveApproval) v.getTag();
        ActLauncher.accessLeaveAct(getActivity(), approval);
    }

    /**
     * Only OK results are handled. Request code 9 resets the list view and reloads everything from
     * the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 9:
                    lv.needInit();
                    lv.setPullRefreshEnable(true);
                    lv.setPullLoadEnable(false);
                    if (ts != null) {
                        ts.clear();
                    }
                    getLeavesFormHttp();
                    break;
            }
        }
    }

}
