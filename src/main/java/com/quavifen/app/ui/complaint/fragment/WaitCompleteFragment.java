/*
 * Shows the signed-in user's complaints that are waiting to be completed, in a pull-to-refresh
 * list. dealView builds the adapter, wires the refresh and row callbacks and runs the first fetch.
 * updateFromHttp reads signId from the "logoutInfo" preferences, calls ComplaintAPI.waitComplete,
 * and on success refills the shared complaints list before redrawing. The adapter indexes that
 * same list by position. Its listener sends a row tap to the detail screen and a complete-button
 * tap to showLoadDilaog, which loads the complaint's detail and opens the add screen with the
 * first entry. Any activity result triggers a fresh fetch, and setDataList lets a caller replace
 * the rows directly.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.model.ComplaintDetail;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 待完成fragment
 */
public class WaitCompleteFragment extends BaseComplaintFragment implements View.OnClickListener {

    /**
     * dealView dereferences this view at once, so the xUtils injection must already have bound it
     * before dealView is called.
     */
    @ViewInject(R.id.lv)
    private XListView lv;
    private ComplaintOutTimeAdapter adapter;
    private boolean hasMore;
    /**
     * Shared backing list for the fetch callback, setDataList, the adapter and both click
     * handlers. It is cleared and refilled rather than reassigned, so the adapter keeps seeing the
     * same object.
     */
    private List<Complaint> complaints = new ArrayList<>();

    @Override
    protected void dealView(View view) {
        super.dealView(view);

        // Paging is off and pull-to-refresh is on, so only onRefresh does work; onLoadMore is left
        // empty.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new ComplaintOutTimeAdapter();
        lv.setAdapter(adapter);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                updateFromHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnDetailClickListener(new OnDetailClickListener() {
            @Override
            public void onDetailClick(int position) {
                // The adapter position is used directly as the index into complaints, since each
                // normal row maps one-to-one onto an element.
                ActLauncher.waitHandDetailAct(getActivity(), complaints.get(position).getPk_complain(), true);
            }

            @Override
            public void onCompleteClick(int position) {
                showLoadDilaog(position);
            }
        });
        // First load, so rows appear as soon as the view is set up rather than only after a pull.
        updateFromHttp();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateCats(SparseArray<ComplaintCategory> categorys) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    private void updateFromHttp() {
        mafi.showLoading();
        String singnId = getActivity().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE).getString("signId", "");
        new ComplaintAPI().waitComplete(singnId, new ModelListCallBack<Complaint>() {
            @Override
            public void callBack(int code, String message, List<Complaint> list) {
                // On success the old rows are dropped and replaced by the response. On failure the
                // previous rows stay and only the loading indicator reports failure. In both cases
                // the refresh spinner stops and the adapter redraws.
                if (isCodeOk(code)) {
                    mafi.hideSuccessLoading();
                    complaints.clear();
                    complaints.addAll(list);
                } else {
                    mafi.hideFailLoading();
                }
                lv.stopRefresh();
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Row-level callbacks from the adapter back to the fragment. Each receives the adapter
     * position, which the fragment treats as an index into complaints.
     */
    public interface OnDetailClickListener {
        void onDetailClick(int position);

        void onCompleteClick(int position);
    }

    private class ComplaintOutTimeAdapter extends BaseAdapter {
        private OnDetailClickListener onDetailClickListener;

        public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
            this.onDetailClickListener = onDetailClickListener;
        }

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // With no complaints, the view is a single no-item row, returned before any recycling
            // logic. It gets no ViewHandler tag.
            if (CollectionUtils.size(complaints) == 0) {
                convertView = inflate(R.layout.row_inspect_no_item);
                TextView noItemTv = (TextView) convertView.findViewById(R.id.noItemTv);
                return convertView;
            }
            // With hasMore set, the last position shows a footer row with no complaint bound to
            // it.
            if (hasMore && isLastItem(position)) {
                convertView = inflate(R.layout.row_more);

            } else {
                ViewHandler vh;
                // A recycled no-item or footer row carries no tag, so the null-tag check inflates
                // a fresh complaint row instead of casting the wrong view.
                if (convertView == null || convertView.getTag() == null) {
                    convertView = inflate(R.layout.row_complaint_out_time);
                    vh = new ViewHandler();
                    vh.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                    vh.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                    vh.cityNameTv = (TextView) convertView.findViewById(R.id.cityNameTv);
                    vh.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
                    vh.roomNumberTv = (TextView) convertView.findViewById(R.id.roomNumberTv);
                    vh.roomNumberLl = (LinearLayout) convertView.findViewById(R.id.roomNumberLl);
                    vh.normal = (LinearLayout) convertView.findViewById(R.id.normal);
                    vh.completeTv = (TextView) convertView.findViewById(R.id.completeTv);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHandler) convertView.getTag();
                }
                Complaint complaint = complaints.get(position);
                // The headline joins type and class name with a dash; for example, type "A" and
                // class "B" give "A-B".
                setText(vh.contentTv, complaint.getComplaint_type() + "-" + complaint.getComplainte_class_name());
                setText(vh.timeTv, getTimeStr(complaint.getComplaint_create_time()));
                setText(vh.cityNameTv, complaint.getCompany_name());
                setText(vh.projectTv, complaint.getProject_name());
                setText(vh.roomNumberTv, complaint.getComplaint_contact_address());
                vh.normal.setVisibility(View.VISIBLE);
                // Both listeners are set again on every bind, so a recycled row reports its
                // current position and not the one it was first built for.
                vh.completeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDetailClickListener.onCompleteClick(position);
                    }
                });


                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDetailClickListener.onDetailClick(position);
                    }
                });

            }


            return convertView;
        }

        private String getTimeStr(Date date) {
            // Shows year, month and day only, separated by slashes, with the time of day dropped.
            return Dater.format("yyyy/MM/dd", date);
        }

        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView cityNameTv;
            public TextView projectTv;
            public TextView roomNumberTv;
            public LinearLayout roomNumberLl;
            public LinearLayout normal;
            public TextView completeTv;

        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    }
    /**
     * The loading overlay goes up before the request and comes down in the callback whatever the
     * outcome. With an OK code and a non-empty list, only the first detail is passed to the add
     * screen. A null or empty list gives a toast, and a failing code toasts the server's message.
     */
    public void showLoadDilaog(final int i){
        loadingShow();
        new ComplaintAPI().waitHandleDetail(complaints.get(i).getPk_complain(), new ModelListCallBack<ComplaintDetail>() {
            @Override
            public void callBack(int code, String message, List<ComplaintDetail> list) {
                //不管数据返回
                if (isLoadingShow()) {
                    loadingHidden();
                }
                if (isCodeOk(code)) {
                    if (list != null && !list.isEmpty()) {
                        ActLauncher.newAddActWithDetail(getActivity(), list.get(0), true);
                    } else {
                        toast("没有数据！！");
                    }
                } else {
                    toast(message);
                }
            }

        });
    }
    /**
     * Replaces the rows in place and redraws without any network request.
     */
    public void setDataList(List<Complaint> dataList){
        complaints.clear();
        complaints.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so every return from a launched screen,
        // including a cancel, leads to a full refetch.
        super.onActivityResult(requestCode, resultCode, data);
        //更新列表
        updateFromHttp();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_wait_complete;
    }
}
