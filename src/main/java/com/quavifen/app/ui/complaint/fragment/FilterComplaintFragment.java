/*
 * Shows a complaint list handed in from outside through setComplaints, without fetching anything
 * itself. Pull-down only ends the refresh and redraws, so the rows always reflect what
 * setComplaints last stored. The adapter records each bound position in index. onClick uses that
 * position to open the handle screen for a handleTv click. Tapping a row opens the detail screen
 * for the complaint at the tapped position.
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
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.model.NewCity;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class FilterComplaintFragment extends MyComplaintFragment implements View.OnClickListener{

    private SparseArray<ComplaintCategory> categorys;
    private static final int HANDLE = 0;
    private static final int REHANDLE = 1;
    private List<NewCity> list;


    @ViewInject(R.id.lv)
    private XListView lv;

    private WaitHandleAdapter adapter;
    /**
     * Filled in place by setComplaints, so the adapter always reads this same instance.
     */
    private List<Complaint> complaints = new ArrayList<>();
    private boolean hasMore;

    @Override
    public void onResume() {
        super.onResume();
    }


    @ViewInject(R.id.handleTv)
    private  TextView handleTv;
    // position of the row most recently bound by the adapter
    private int index;

    /**
     * Sends no request: it stops the pull spinner and redraws from the current complaints.
     */
    private void update2() {

        lv.stopRefresh();
        initList();

    }

    private void initList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void dealView(View v) {
        super.dealView(v);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);

        adapter = new WaitHandleAdapter();
        lv.setAdapter(adapter);

        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                update2();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // The position delivered by BaseOnItemClickListener is used directly as the index into
        // complaints.
        lv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                ActLauncher.waitHandDetailAct(
                        FilterComplaintFragment.this.getActivity(),
                        complaints.get(position).getPk_complain(),
                        false);
            }
        });
    }

    /**
     * Makes complaints non-null, creating an empty list if needed, then redraws.
     */
    protected void getList(Long start, SparseArray<ComplaintCategory> cats) {
        if (complaints == null) {
            complaints = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    private void getListFromHttp() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.handleTv:
                // Passes the source, project id, task state and primary key of the complaint at
                // index, in that order.
                ActLauncher.handleComplaintAct(
                        getActivity(),
                        complaints.get(index).getComplainte_source(),
                        complaints.get(index).getFk_project_id(),
                        complaints.get(index).getTask_state(),
                        complaints.get(index).getPk_complain());
                break;
        }
    }

    private void clickBt(View v) {
        Complaint complaint = (Complaint) v.getTag();
        int tag = (int) v.getTag(R.id.tag_type);
        switch (tag) {
            case HANDLE:
                clickHandle();
                break;
        }
    }

    private void clickHandle() {

        if (getActivity() != null) {
            ActLauncher.handleComplaintAct(
                    getActivity(),
                    complaints.get(index).getComplainte_source(),
                    complaints.get(index).getFk_project_id(),
                    complaints.get(index).getTask_state(),
                    complaints.get(index).getPk_complain());
        }
    }

    /**
     * Does not notify the adapter. The new data appears on the next redraw, such as the one a
     * pull-down triggers through update2.
     */
    public void setComplaints(List<Complaint> models) {
        complaints.clear();
        complaints.addAll(models);
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_complaint;
    }

    /**
     * Binds row_complaint_wait_handle rows from the fragment's complaints and records each bound
     * position in the fragment's index field.
     */
    private class WaitHandleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from complaints and hasMore; getView handles an empty list and a
            // trailing more row, so the count must suit both.
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {


            // Assigned before the empty check, so even binding the placeholder row at position 0
            // sets index to 0.
            index = i;
            // The empty placeholder is inflated fresh and left untagged, so it is never taken for
            // a recycled data row.
            if (CollectionUtils.size(complaints) == 0) {
                View v = inflate(R.layout.row_inspect_no_item);
                TextView tv = (TextView) v.findViewById(R.id.noItemTv);
                return v;
            }
            // The last position reuses the no-item layout and passes the final complaint's create
            // time in epoch milliseconds to getList.
            if (hasMore && isLastItem(i)) {
                View v = inflate(R.layout.row_inspect_no_item);
                getList(complaints.get(complaints.size() - 1).getComplaint_create_time().getTime(), categorys);

                return v;
            }

            ViewHandler handler;
            // Recycled rows keep their ViewHandler in the tag, so the findViewById calls run only
            // on first inflation.
            if (view != null && view.getTag() != null) {
                handler = (ViewHandler) view.getTag();
            } else {
                view = inflate(R.layout.row_complaint_wait_handle);
                handler = new ViewHandler();
                handler.contentTv = (TextView) view.findViewById(R.id.contentTv);
                handler.timeTv = (TextView) view.findViewById(R.id.timeTv);
                handler.cityNameTv = (TextView) view.findViewById(R.id.cityNameTv);
                handler.projectTv = (TextView) view.findViewById(R.id.projectTv);
                handler.roomNumberTv = (TextView) view.findViewById(R.id.roomNumberTv);
                view.setTag(handler);
            }

            Complaint complaint = complaints.get(i);
            // Type comes first, then a hyphen, then class name, so type "B" and class "A" show as
            // "B-A". The city field shows the company name.
            setText(handler.contentTv, complaint.getComplaint_type() + "-" + complaint.getComplainte_class_name());
            setText(handler.timeTv, getTimeStr(complaint.getComplaint_create_time()));
            setText(handler.cityNameTv, complaint.getCompany_name());
            setText(handler.projectTv, complaint.getProject_name());
            setText(handler.roomNumberTv, complaint.getComplaint_contact_address());
            complaint.getComplainte_state();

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
            public LinearLayout roomNumberLl;
        }
    }

}
