/*
 * Lists complaints awaiting countersign from ComplaintAPI.CountersignApprove in a pull-to-refresh
 * list, and fetches again on every resume and each pull-down. dealView wires the XListView to an
 * inner adapter that reads the shared complaints field, and each server reply replaces that field
 * outright. The handle button on every data row calls back into the fragment's onClick, which
 * opens the countersign screen. Pull-up loading is disabled, leaving pull-down and resume as the
 * triggers for a fetch.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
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

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class CountersignFragment extends BaseComplaintFragment implements View.OnClickListener{

    private SparseArray<ComplaintCategory> categorys;
    @ViewInject(R.id.lv)
    private XListView lv;

    private CountersignAdapter adapter;
    private List<Complaint> complaints;
    private boolean hasMore;

    @Override
    protected void dealView(View v) {
        super.dealView(v);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);

        adapter = new CountersignAdapter();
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
        // Each resume refetches, so coming back from the countersign screen shows the list as the
        // server now returns it.
        updateFromHttp();
    }

    private void updateFromHttp() {
        new ComplaintAPI().CountersignApprove(new ModelListCallBack<Complaint>() {
            @Override
            public void callBack(int code, String msg, List<Complaint> models) {
                // The reply replaces complaints regardless of code; stopRefresh and
                // notifyDataSetChanged then run in every case.
                complaints = models;
                lv.stopRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Makes complaints non-null, creating an empty list the first time, then redraws.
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
        // All handleTv buttons share this fragment as their listener, so the view id picks the
        // action.
        if (v.getId() == R.id.handleTv) {
            clickIgnor(v);
        }
    }

    private void clickIgnor(View v) {
        ActLauncher.countersignAct(getActivity());
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_complaint;
    }

    private class CountersignAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count is derived from complaints and hasMore. getView expects it to cover a
            // placeholder for an empty list and a trailing more row.
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // An empty list shows one freshly inflated no-item row without a ViewHandler tag, so
            // the reuse check below never casts it.
            if (CollectionUtils.size(complaints) == 0) {
                View v = inflate(R.layout.row_inspect_no_item);
                TextView tv = (TextView) v.findViewById(R.id.noItemTv);
                return v;
            }
            // The last position turns into a loading row, and getList gets the final complaint's
            // create time in epoch milliseconds.
            if (hasMore && isLastItem(i)) {
                View v = inflate(R.layout.row_more);
                getList(complaints.get(complaints.size() - 1).getComplaint_create_time().getTime(), categorys);
                return v;
            }

            ViewHandler handler;
            // Reuses the ViewHandler kept in a recycled row's tag; only a first inflation looks
            // the children up.
            if (view != null && view.getTag() != null) {
                handler = (ViewHandler) view.getTag();
            } else {
                view = inflate(R.layout.row_complaint_countersign);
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
            // The complaint is written to the button's tag on every bind, replacing the one a
            // recycled view held.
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
            public LinearLayout roomNumberLl;
        }
    }
}
