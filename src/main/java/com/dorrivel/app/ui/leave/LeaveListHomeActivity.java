/*
 * Shows the user's leave requests in a pull-to-refresh list, opens attached pictures and starts
 * new requests. The first load, a refresh and an OK result for request code 8 each clear the list
 * and call getLeavesFormHttp. That method caches the server reply through LeaveUtils and reads the
 * list back from that cache. Later pages come from the same cache: when the adapter draws its
 * trailing "more" row, it calls getLeaves with the last shown commit time. The fields leaves and
 * hasMore are shared by both loaders and by the adapter's getCount and getView.
 */
package com.dorrivel.app.ui.leave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.LeaveAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.Leave;
import com.dorrivel.app.utils.LeaveUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import core.model.Dater;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class LeaveListHomeActivity extends BaseStatusBarActivity implements View.OnClickListener {
    @ViewInject(R.id.lv)
    private XListView lv;

    private LeaveAdapter adapter;
    /**
     * Items currently shown. A full load replaces this list and getLeaves extends it; it stays
     * null until the first reply arrives.
     */
    private List<Leave> leaves;
    private List<Dict> leaveTypes;
    /**
     * Whether the adapter adds a trailing "more" row; set to true whenever the latest load
     * returned any items.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.act_leave_list_home);
        setText(titleTv, "休假申请");
        viewGone(titleRightIb, titleRightTv);
        adapter = new LeaveAdapter();
        lv.needInit();
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request makes the adapter show the empty placeholder row
                // until the reply arrives.
                if (leaves != null) {
                    leaves.clear();
                    adapter.notifyDataSetChanged();
                }
                getLeavesFormHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        lv.setAdapter(adapter);
        lv.setPullLoadEnable(false);
        leaveTypes = LeaveUtils.getLeaveTypes();
        getLeavesFormHttp();
    }

    /**
     * The list is read back from the LeaveUtils cache even when the request fails, so a failed
     * refresh still shows whatever was cached before; a null time is what this class passes to
     * start the list from the top.
     */
    private void getLeavesFormHttp() {
        new LeaveAPI().leaveList(new ModelListCallBack<Leave>() {
            @Override
            public void callBack(int code, String msg, List<Leave> list) {
                if (isCodeOk(code)) {
                    LeaveUtils.cacheLeaves(list);
                }
                leaves = LeaveUtils.getLeaves(null);
                lv.stopRefresh();
                // This only checks that the page is non-empty, so any non-empty full load shows
                // the more row and the next page request decides whether it stays.
                hasMore = CollectionUtils.isNotBlank(leaves);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Appends the cached items that follow lastTime, the commit time in milliseconds of the
     * current last item. Example: with 20 items whose last time is T, the more row calls
     * getLeaves(T); if the cache returns nothing, hasMore turns false and getCount drops from 21
     * to 20, which removes the more row.
     */
    public void getLeaves(final Long lastTime) {
        threadStart(500, new Runnable() {
            @Override
            public void run() {
                // Skipped when the list has changed since the load was queued: an earlier load
                // already appended this page, or a refresh replaced the list.
                if (CollectionUtils.size(leaves) == 0 || leaves.get(leaves.size() - 1).getLvCommitTime().getTime() != lastTime) {
                    return;
                }
                List<Leave> list = LeaveUtils.getLeaves(lastTime);
                hasMore = CollectionUtils.isNotBlank(list);
                if (hasMore) {
                    leaves.addAll(list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picsTv:
                clickPics(v);
                break;
        }
    }

    /**
     * The row's Leave comes from the tag set in getView; its comma-separated URLs open in the
     * image pager at the first image.
     */
    private void clickPics(View v) {
        Leave leave = (Leave) v.getTag();
        if (TextUtils.isNotBlank(leave.getLvFileUrls())) {
            String urls[] = leave.getLvFileUrls().split(",");
            ActLauncher.imagePagerAct(getActivity(), urls, 0);
        }
    }

    @Event(R.id.bt_add_leave)
    private void clickAddVacation(View v) {
        ActLauncher.addLeaveAct(getActivity());
    }

    /**
     * Row picture views use the activity itself as their listener, so their clicks arrive in
     * onClick.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

    private class LeaveAdapter extends BaseAdapter {

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public int getCount() {
            // An empty list still reports one row, the placeholder; otherwise one extra row is
            // counted for the more indicator while hasMore is set.
            int size = CollectionUtils.size(leaves);
            if (size == 0) {
                return 1;
            }
            return size + (hasMore ? 1 : 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (CollectionUtils.size(leaves) == 0) {
                return inflate(R.layout.row_inspect_no_item);
            }
            // Drawing the more row is what requests the next page; if getView runs for it more
            // than once, the last-item time check in getLeaves drops the repeats.
            if (hasMore && isLastItem(position)) {
                View row = inflate(R.layout.row_more);
                getLeaves(leaves.get(leaves.size() - 1).getLvCommitTime().getTime());
                return row;
            }
            ViewHandler handler;
            View row;
            // Only rows built below get a ViewHandler tag from this code, so placeholder and more
            // rows are not reused as leave rows.
            if (convertView != null && convertView.getTag() != null) {
                row = convertView;
                handler = (ViewHandler) convertView.getTag();
            } else {
                row = inflate(R.layout.row_leave);
                handler = new ViewHandler();
                handler.nameTv = (TextView) row.findViewById(R.id.nameTv);
                handler.updateTimeTv = (TextView) row.findViewById(R.id.updateTimeTv);
                handler.startTimeTv = (TextView) row.findViewById(R.id.startTimeTv);
                handler.endTimeTv = (TextView) row.findViewById(R.id.endTimeTv);
                handler.descTv = (TextView) row.findViewById(R.id.descTv);
                handler.statusTv = (TextView) row.findViewById(R.id.statusTv);
                handler.picsTv = (TextView) row.findViewById(R.id.picsTv);
                handler.approvalTv = (TextView) row.findViewById(R.id.approvalTv);
                handler.approvalLl = (LinearLayout) row.findViewById(R.id.approvalLl);
                row.setTag(handler);
            }
            Leave leave = leaves.get(position);
            logI("======position:" + position + " leave:" + leave);
            // The type name is looked up from lvType, or from fkType when lvType is empty; if the
            // lookup gives nothing, the raw lvType is shown.
            String leaveType = LeaveUtils.getLeaveType(TextUtils.isEmpty(leave.getLvType())
                    ? leave.getFkType() : leave.getLvType());
            setText(handler.nameTv, TextUtils.isEmpty(leaveType) ? leave.getLvType() : leaveType);
            setText(handler.updateTimeTv, Dater.format("MM/dd",
                    leave.getLvCommitTime()));
            setText(handler.startTimeTv, Dater.format("yyyy-MM-dd HH:mm",
                    leave.getLvStartTime()));
            setText(handler.endTimeTv, Dater.format("yyyy-MM-dd HH:mm",
                    leave.getLvEndTime()));
            setText(handler.descTv, TextUtils.isEmpty(leave.getLvDetails())
                    ? "--" : leave.getLvDetails());
            // getStatus also restyles statusTv, so it runs on every bind and replaces a recycled
            // row's colours for states 0 to 3.
            setText(handler.statusTv, getStatus(handler, leave.getLvOperation()));
            // Any non-zero operation state shows the approval note panel; state 0 hides it.
            if (leave.getLvOperation() != 0) {
                handler.approvalLl.setVisibility(View.VISIBLE);
                setText(handler.approvalTv, leave.getLvApprovalDesc());
            } else {
                handler.approvalLl.setVisibility(View.GONE);
            }

            if (TextUtils.isNotBlank(leave.getLvFileUrls())) {
                viewVisible(handler.picsTv);
                // The tag and listener are set on every bind so that a recycled row opens the
                // current leave's pictures.
                handler.picsTv.setTag(leave);
                handler.picsTv.setOnClickListener(getOnClickListener());
            } else {
                viewGone(handler.picsTv);
            }
            return row;
        }

        /**
         * Maps operation states 0 to 3 to the pending, approved, rejected and revoked labels with
         * matching background and text colour; any other value returns an empty label and changes
         * no styling.
         */
        private String getStatus(ViewHandler handler, int status) {
            String value = "";
            switch (status) {
                case 0:
                    value = "待审批";
                    handler.statusTv.setBackgroundResource(R.drawable.bg_ff5300_radius4);
                    handler.statusTv.setTextColor(getResources().getColor(R.color.bill_orange));
                    break;
                case 1:
                    value = "已通过";
                    handler.statusTv.setBackgroundResource(R.drawable.bg_tag_cyan);
                    handler.statusTv.setTextColor(getResources().getColor(R.color.color_1CA78A));
                    break;
                case 2:
                    value = "已驳回";
                    handler.statusTv.setBackgroundResource(R.drawable.bg_ffe2e2_radius3);
                    handler.statusTv.setTextColor(getResources().getColor(R.color.base_red));
                    break;
                case 3:
                    value = "已撤销";
                    handler.statusTv.setBackgroundResource(R.drawable.bg_tag_cyan);
                    handler.statusTv.setTextColor(getResources().getColor(R.color.color_1CA78A));
                    break;
            }
            return value;
        }

        private class ViewHandler {
            public TextView nameTv;
            public TextView updateTimeTv;
            public TextView startTimeTv;
            public TextView endTimeTv;
            public TextView descTv;
            public TextView statusTv;
            public TextView picsTv;
            public TextView approvalTv;
            public LinearLayout approvalLl;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 8 reloads the list; every other result is ignored.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                case 8:
                    addLeaveBack(data);
                    break;
            }
        }
    }

    private void addLeaveBack(Intent data) {
        if (leaves != null) {
            leaves.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getLeavesFormHttp();
    }
}
