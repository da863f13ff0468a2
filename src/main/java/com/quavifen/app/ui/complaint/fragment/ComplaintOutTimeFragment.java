/*
 * Shows overdue complaints for the signed-in user in a pull-to-refresh list, fetched once during
 * view setup and again on each pull-down. The user id is read from the "signId" entry of the
 * "logoutInfo" shared preferences and passed to ComplaintAPI.outTimeComplaint. The complaints list
 * is filled in place by clear and addAll, so the adapter, the fetch callback and setDataList all
 * work on one instance. Tapping a data row opens the detail screen for that complaint's primary
 * key.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class ComplaintOutTimeFragment extends BaseComplaintFragment implements View.OnClickListener{


    @ViewInject(R.id.lv)
    private XListView lv;
    /**
     * Created non-null and refilled in place rather than replaced, so the adapter never needs a
     * new reference.
     */
    private List<Complaint> complaints = new ArrayList<>();

    private ComplaintOutTimeAdapter adapter;
    private boolean hasMore;

    @Override
    protected void dealView(View v) {
        super.dealView(v);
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

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no complaints the only row is the placeholder, which opens nothing.
                if (CollectionUtils.size(complaints) == 0) {
                    return;
                }
                // position counts the list header row
                ActLauncher.waitHandDetailAct(
                        ComplaintOutTimeFragment.this.getActivity(),
                        complaints.get(position - 1).getPk_complain(),
                        false);
            }
        });
        // The first fetch runs only after the adapter is set, because the callback calls
        // lv.stopRefresh and adapter.notifyDataSetChanged.
        updateFromHttp();
    }

    /**
     * Resuming does not refetch; new data arrives only through pull-down or setDataList.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateFromHttp() {

        // A loading state opens before the request, and the callback closes it with either a
        // success or a failure variant.
        mafi.showLoading();
        SharedPreferences sp = getActivity().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE);
        // A missing id falls back to the empty string, and the request is sent with it anyway.
        String id = sp.getString("signId", "");
        new ComplaintAPI().outTimeComplaint(id, new ModelListCallBack<Complaint>() {
            @Override
            public void callBack(int code, String msg, List<Complaint> models) {

                // Only a success replaces the list's contents; on a failing code the rows already
                // on screen stay.
                if (isCodeOk(code)) {
                    mafi.hideSuccessLoading();
                    complaints.clear();
                    complaints.addAll(models);
                } else {
                    mafi.hideFailLoading();
                }
                // Both branches end the refresh and redraw, so a failed pull does not leave the
                // header stuck open.
                lv.stopRefresh();
                adapter.notifyDataSetChanged();
            }
        });
    }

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
        v.getId();
    }

    /**
     * Replaces the shown complaints from outside the fragment. adapter is null until dealView
     * runs, so this must not be called before then.
     */
    public void setDataList(List<Complaint> models) {
        complaints.clear();
        complaints.addAll(models);
        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_complaint;
    }

    private class ComplaintOutTimeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from the list and the hasMore flag. getView below handles both an
            // empty list and a trailing more row, so the count must be valid for both.
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // An empty list yields a no-item placeholder with no ViewHandler tag, so it is never
            // reused as a data row below.
            if (CollectionUtils.size(complaints) == 0) {
                View v = inflate(R.layout.row_inspect_no_item);
                TextView tv = (TextView) v.findViewById(R.id.noItemTv);

                return v;
            }
            // This more row only shows a loading layout and does not request anything further.
            if (hasMore && isLastItem(i)) {
                View v = inflate(R.layout.row_more);

                return v;
            }

            ViewHandler handler;
            // Recycled data rows carry their ViewHandler in the tag, so the child lookups run only
            // on first inflation.
            if (view != null && view.getTag() != null) {
                handler = (ViewHandler) view.getTag();
            } else {
                view = inflate(R.layout.row_complaint_out_time);
                handler = new ViewHandler();
                handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                handler.timeTv = (TextView) view.findViewById(R.id.timeTv);
                handler.cityNameTv = (TextView) view.findViewById(R.id.cityNameTv);
                handler.projectTv = (TextView) view.findViewById(R.id.projectTv);
                handler.roomNumberTv = (TextView) view.findViewById(R.id.roomNumberTv);
                handler.roomNumberLl = (LinearLayout) view.findViewById(R.id.roomNumberLl);
                view.setTag(handler);
            }

            Complaint complaint = complaints.get(i);
            // Type comes before class name here, so type "B" and class "A" show as "B-A". The city
            // slot shows the company name.
            setText(handler.contentTv, complaint.getComplaint_type() + "-" + complaint.getComplainte_class_name());
            setText(handler.timeTv, getTimeStr(complaint.getComplaint_create_time()));
            setText(handler.cityNameTv, complaint.getCompany_name());
            setText(handler.projectTv, complaint.getProject_name());
            setText(handler.roomNumberTv, complaint.getComplaint_contact_address());

            return view;
        }

        private String getTimeStr(Date time) {
            // Four-digit year, month and day joined by slashes.
            return Dater.format("yyyy/MM/dd", time);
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
            public LinearLayout roomNumberLl;
        }
    }
}
