/*
 * Lists complaints awaiting a return visit, using ComplaintAPI.WaitVisitApprove with no sign-in
 * id. dealView only sets up the list, adapter, pull-to-refresh and a row tap that opens the
 * wait-visit screen. Fetching happens in onResume, so the list reloads every time the fragment
 * resumes as well as on a pull. Each callback assigns the returned list to complaints, and the
 * adapter reads it by position. Every handle button carries its complaint and routes clicks
 * through the fragment's onClick.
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
import com.dorrivel.core.listener.BaseOnItemClickListener;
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

public class WaitVisitFragment extends BaseComplaintFragment implements View.OnClickListener {
    @ViewInject(R.id.lv)
    private XListView lv;
    private WaitVisitAdapter adapter;
    private boolean hasMore;
    private SparseArray<ComplaintCategory> categorys;

    /**
     * Starts unset and is reassigned, not refilled, by each fetch, so the adapter reads whichever
     * list arrived last. getList creates an empty list when it is null.
     */
    private List<Complaint> complaints;
    @Override
    protected void dealView(View view) {
        super.dealView(view);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new WaitVisitAdapter();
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
        lv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                // Every row opens the same screen. The tapped position and complaint are not
                // passed on.
                ActLauncher.waitVisitAct(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after dealView, so this fragment has no
        // separate initial fetch.
        updateFromHttp();
    }

    private void updateFromHttp() {
        new ComplaintAPI().WaitVisitApprove(new ModelListCallBack<Complaint>() {


            @Override
            public void callBack(int code, String message, List<Complaint> list) {
                // The list is stored whatever the code, then the adapter redraws and the refresh
                // stops.
                complaints = list;
                adapter.notifyDataSetChanged();
                lv.stopRefresh();
            }
        });
    }

    @Override
    public void updateCats(SparseArray<ComplaintCategory> categorys) {

    }

    /**
     * Creates an empty list only when none exists, then redraws. No request is made.
     */
    protected void getList(Long dateStartTime, SparseArray<ComplaintCategory> categorys){
        if(complaints==null){
            complaints = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.handleTv:
                clickIgnor(v);
                break;
        }
    }


    private class WaitVisitAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (CollectionUtils.size(complaints) == 0) {
                convertView = inflate(R.layout.row_inspect_no_item);
                TextView noItemTv = (TextView) convertView.findViewById(R.id.noItemTv);
                return convertView;
            }
            // Footer branch: shows a no-item row and calls getList with the last complaint's
            // creation time in milliseconds.
            if (hasMore && isLastItem(position)){
                convertView = inflate(R.layout.row_inspect_no_item);
                getList(complaints.get(complaints.size() - 1)
                        .getComplaint_create_time().getTime(), categorys);
            } else {
                ViewHandler vh;
                // A recycled no-item row has no tag, so it is replaced by a freshly inflated
                // complaint row instead of being cast.
                if (convertView == null || convertView.getTag() == null) {
                    convertView = inflate(R.layout.row_complaint_wait_visit);
                    vh = new ViewHandler();
                    vh.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                    vh.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                    vh.cityNameTv = (TextView) convertView.findViewById(R.id.cityNameTv);
                    vh.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
                    vh.roomNumberTv = (TextView) convertView.findViewById(R.id.roomNumberTv);
                    vh.handleTv = (TextView) convertView.findViewById(R.id.handleTv);
                    vh.roomNumberLl = (LinearLayout)convertView.findViewById(R.id.roomNumberLl);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHandler) convertView.getTag();
                }
                Complaint complaint = complaints.get(position);
                // The order here is class name, then type (for example "B-A"), and the next lines
                // show the city name rather than the company name used by the other lists.
                setText(vh.contentTv,complaint.getComplainte_class_name()+"-"+complaint.getComplaint_type());
                setText(vh.timeTv,getTimeStr(complaint.getComplaint_create_time()));
                setText(vh.cityNameTv,complaint.getCity_name());
                setText(vh.projectTv,complaint.getProject_name());
                setText(vh.roomNumberTv,complaint.getComplaint_contact_address());
                // The complaint is stored on the button so the click handler can recover it. It is
                // set on every bind because rows are recycled.
                vh.handleTv.setTag(complaint);
                vh.handleTv.setOnClickListener(getOnClickListener());

            }
            return convertView;
        }
        private String getTimeStr(Date date){
            // Year, month and day joined by dashes, unlike the slash format in the sibling
            // fragments.
            return Dater.format("yyyy-MM-dd",date);
        }
        private class ViewHandler{
            public TextView contentTv;
            public TextView timeTv;
            public TextView cityNameTv;
            public TextView projectTv;
            public TextView roomNumberTv;
            public TextView handleTv;
            public LinearLayout roomNumberLl;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    }
    private View.OnClickListener getOnClickListener(){
        return this;
    }

    private void clickIgnor(View view) {}
    @Override
    protected int getLayoutResId() {
        // Uses the same frag_complaint layout as WaitHandleFragment.
        return R.layout.frag_complaint;
    }
}
