/*
 * Shows a pull-to-refresh list of complaints fetched by ComplaintAPI.cityComApprove, and fetches
 * again each time the fragment resumes or is shown again. dealView wires the XListView to an inner
 * adapter whose rows read the shared complaints field, and each server reply replaces that field
 * outright. The handle button on every data row calls back into the fragment's onClick, which
 * opens the city approval screen. Pull-up loading is off, so pull-down, resume and becoming
 * visible are the only triggers for a fetch.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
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

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class CityComApproveFragment extends BaseComplaintFragment implements View.OnClickListener{

    private SparseArray<ComplaintCategory> categorys;
    @ViewInject(R.id.lv)
    private XListView lv;

    private CityComApproveAdapter adapter;
    private List<Complaint> complaints;
    private boolean hasMore;

    @Override
    protected void dealView(View v) {
        super.dealView(v);
        // Pull-up paging is disabled, so onLoadMore below never has work to do; only pull-down
        // reaches onRefresh.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);

        adapter = new CityComApproveAdapter();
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
    }

    @Override
    public void onResume() {
        super.onResume();
        lv.needInit();
        updateFromHttp();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not fire onResume by itself, so it is called here to
        // refetch exactly as a resume would.
        if (!hidden) {
            onResume();
        }
    }

    private void updateFromHttp() {
        new ComplaintAPI().cityComApprove(new ModelListCallBack<Complaint>() {
            @Override
            public void callBack(int code, String msg, List<Complaint> models) {
                // The reply replaces complaints whatever the code, and stopRefresh runs in every
                // case so the pull header never stays open.
                complaints = models;
                lv.stopRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Makes complaints non-null, creating an empty list on first use, then redraws the list.
     */
    protected void getList(Long start, SparseArray<ComplaintCategory> cats) {
        if (complaints == null) {
            complaints = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCats(SparseArray<ComplaintCategory> categorys) {

    }

    @Override
    public void onClick(View v) {
        // Every row's handleTv shares this fragment as its listener, so the view id is what tells
        // the clicks apart.
        if (v.getId() == R.id.handleTv) {
            clickIgnor(v);
        }
    }

    private void clickIgnor(View v) {
        ActLauncher.cityComApprove(getActivity());
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_complaint;
    }

    /**
     * Reads the fragment's complaints and hasMore fields directly, so a change to either shows
     * only after notifyDataSetChanged.
     */
    private class CityComApproveAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // For an empty list the single row is a placeholder inflated fresh each time. It gets
            // no ViewHandler tag, which is why the reuse check below tests getTag before casting.
            if (CollectionUtils.size(complaints) == 0) {
                return inflate(R.layout.row_complaint_wait_approve);
            }
            // When more is flagged, the last position becomes a loading row, and getList receives
            // the final complaint's create time in epoch milliseconds as its start.
            if (hasMore && isLastItem(i)) {
                View v = inflate(R.layout.row_more);
                getList(complaints.get(complaints.size() - 1).getComplaint_create_time().getTime(), categorys);
                return v;
            }

            ViewHandler handler;
            // Recycled data rows keep their ViewHandler in the tag, so findViewById runs only when
            // a row is first inflated.
            if (view != null && view.getTag() != null) {
                handler = (ViewHandler) view.getTag();
            } else {
                view = inflate(R.layout.row_citycom_wait_approve);
                handler = new ViewHandler();
                handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                handler.timeTv = (TextView) view.findViewById(R.id.timeTv);
                handler.cityNameTv = (TextView) view.findViewById(R.id.cityNameTv);
                handler.projectTv = (TextView) view.findViewById(R.id.projectTv);
                handler.roomNumberTv = (TextView) view.findViewById(R.id.roomNumberTv);
                handler.handleTv = (TextView) view.findViewById(R.id.handleTv);
                view.setTag(handler);
            }

            Complaint complaint = complaints.get(i);
            // Class name comes first, then a hyphen, then type, so class "A" and type "B" show as
            // "A-B".
            setText(handler.contentTv, complaint.getComplainte_class_name() + "-" + complaint.getComplaint_type());
            setText(handler.timeTv, getTimeStr(complaint.getComplaint_create_time()));
            setText(handler.cityNameTv, complaint.getCity_name());
            setText(handler.projectTv, complaint.getProject_name());
            setText(handler.roomNumberTv, complaint.getComplaint_contact_address());
            // Stores the bound complaint on the button on every bind, overwriting whatever a
            // recycled view carried from the row it showed before.
            handler.handleTv.setTag(complaint);
            handler.handleTv.setOnClickListener(getOnClickListener());

            return view;
        }

        private String getTimeStr(Date time) {
            // Four-digit year, month and day joined by hyphens.
            return Dater.format("yyyy-MM-dd", time);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }


        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView cityNameTv;
            public TextView projectTv;
            public TextView roomNumberTv;
            public TextView handleTv;
        }
    }
}
