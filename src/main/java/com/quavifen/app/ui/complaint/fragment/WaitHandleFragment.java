/*
 * Lists complaints waiting to be handled, fetched by ComplaintAPI.waitHandle with the signId
 * stored in the "logoutInfo" preferences. getListFromHttp refills the shared complaints list on
 * success, then posts update2 to the UI thread to stop the refresh and redraw. Tapping a row opens
 * the detail screen. Each row's handle button carries its Complaint and a HANDLE type tag, and the
 * fragment itself is that button's listener. onClick passes the button to clickBt, which finds the
 * complaint's index and calls clickHandle, and clickHandle launches the handle screen with that
 * complaint's source, project id, task state and key. setDataList and getList redraw from the same
 * shared list.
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
import com.quavifen.app.model.NewCity;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class WaitHandleFragment extends MyComplaintFragment implements View.OnClickListener {
    @ViewInject(R.id.handleTv)
    private TextView handleTv;
    private WaitHandleAdapter adapter;
    private boolean hasMore;
    private SparseArray<ComplaintCategory> categorys;

    /**
     * Cleared and refilled in place by the fetch and by setDataList. The adapter, the row tap and
     * clickHandle all index into it.
     */
    private List<Complaint> complaints = new ArrayList<>();
    private List<NewCity> list;
    @ViewInject(R.id.lv)
    private XListView lv;
    /**
     * Holds the position last passed to getView, until clickBt sets it to the clicked row's.
     * clickHandle reads complaints at this index.
     */
    private int index;
    /**
     * Values are stored on each handle button under R.id.tag_type and read back by clickBt. The
     * adapter only ever sets HANDLE, and the REHANDLE branch does nothing.
     */
    private static final int HANDLE = 0;       //处理
    private static final int REHANDLE = 1;        //再处理

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getListFromHttp() {
        mafi.showLoading();
        String singnId = getActivity().getSharedPreferences("logoutInfo", Context.MODE_PRIVATE).getString("signId", "");
        new ComplaintAPI().waitHandle(singnId, new ModelListCallBack<Complaint>() {

            @Override
            public void callBack(int code, String message, List<Complaint> list) {
                // On failure the old rows are kept and only the loading indicator reports failure.
                if (isCodeOk(code)) {
                    mafi.hideSuccessLoading();
                    complaints.clear();
                    complaints.addAll(list);
                } else {
                    mafi.hideFailLoading();
                }
                // The redraw runs only while the fragment has an activity. It is posted to the UI
                // thread because it touches the list view. When the activity is gone, complaints
                // may already have changed without a redraw.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            update2();
                        }
                    });
                }
            }
        });
    }

    private void update2() {
        lv.stopRefresh();
        initList();
    }

    private void initList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void dealView(View view) {
        super.dealView(view);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new WaitHandleAdapter();
        lv.setAdapter(adapter);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getListFromHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        lv.setOnItemClickListener(new BaseOnItemClickListener() {
            @Override
            protected void onItemClick(int position) {
                // The clicked position indexes complaints directly.
                ActLauncher.waitHandDetailAct(getActivity(), complaints.get(position).getPk_complain(), false);
            }
        });
        getListFromHttp();
    }


    /**
     * Creates an empty list if complaints is null, then redraws. No request is made here.
     */
    protected void getList(Long dateStartTime, SparseArray<ComplaintCategory> categorys) {
        if (complaints == null) {
            complaints = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.handleTv:
                clickBt(v);
                break;
        }
    }


    private class WaitHandleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            index = position;
            if (CollectionUtils.size(complaints) == 0) {
                convertView = inflate(R.layout.row_inspect_no_item);
                TextView noItemTv = (TextView) convertView.findViewById(R.id.noItemTv);
                return convertView;
            }
            // Footer branch: shows a no-item row and calls getList with the last complaint's
            // creation time in milliseconds.
            if (hasMore && isLastItem(position)) {
                convertView = inflate(R.layout.row_inspect_no_item);
                getList(complaints.get(complaints.size() - 1)
                        .getComplaint_create_time().getTime(), categorys);
            } else {
                ViewHandler vh;
                if (convertView == null || convertView.getTag() == null) {
                    convertView = inflate(R.layout.row_complaint_wait_handle);
                    vh = new ViewHandler();
                    vh.contentTv = (TextView) convertView.findViewById(R.id.contentTv);
                    vh.timeTv = (TextView) convertView.findViewById(R.id.timeTv);
                    vh.cityNameTv = (TextView) convertView.findViewById(R.id.cityNameTv);
                    vh.projectTv = (TextView) convertView.findViewById(R.id.projectTv);
                    vh.roomNumberTv = (TextView) convertView.findViewById(R.id.roomNumberTv);
                    vh.handleTv = (TextView) convertView.findViewById(R.id.handleTv);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHandler) convertView.getTag();
                }
                Complaint complaint = complaints.get(position);
                setText(vh.contentTv, complaint.getComplaint_type() + "-" + complaint.getComplainte_class_name());
                setText(vh.timeTv, getTimeStr(complaint.getComplaint_create_time()));
                setText(vh.cityNameTv, complaint.getCompany_name());
                setText(vh.projectTv, complaint.getProject_name());
                setText(vh.roomNumberTv, complaint.getComplaint_contact_address());
                complaint.getComplainte_state();
                // Both tags must be set on every bind. clickBt reads the default tag as the
                // Complaint and R.id.tag_type as the action, so a recycled button would otherwise
                // act on an old row.
                vh.handleTv.setTag(complaint);
                vh.handleTv.setTag(R.id.tag_type, HANDLE);
                // The fragment itself is the listener. Its onClick dispatches on view id, so only
                // a button whose id is R.id.handleTv reaches clickBt.
                vh.handleTv.setOnClickListener(getOnClickListener());


            }
            return convertView;
        }

        private String getTimeStr(Date date) {
            return Dater.format("yyyy/MM/dd", date);
        }

        private class ViewHandler {
            public TextView contentTv;
            public TextView timeTv;
            public TextView cityNameTv;
            public TextView projectTv;
            public TextView roomNumberTv;
            public LinearLayout roomNumberLl;
            public TextView handleTv;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }


    private void clickBt(View view) {
        Complaint complaint = (Complaint) view.getTag();
        // indexOf returns the first element equal to the tagged complaint under Complaint's
        // equals. That element's index replaces whatever getView last stored.
        index = complaints.indexOf(complaint);
        // The tag is unboxed from Integer, so a button without an R.id.tag_type tag would throw
        // NullPointerException here.
        int progress = (int) view.getTag(R.id.tag_type);
        switch (progress) {
            case HANDLE:
                clickHandle();
                break;
            case REHANDLE:
                break;
        }
    }

    private void clickHandle() {
        // Skipped when the fragment is detached. Otherwise all four arguments come from the
        // complaint at index, as set by clickBt.
        if(getActivity()!=null){
            ActLauncher.handleComplaintAct(getActivity(), complaints.get(index).getComplainte_source(),complaints.get(index)
                    .getFk_project_id(),complaints.get(index).getTask_state(),complaints.get(index).getPk_complain());
        }
    }
    /**
     * Replaces the rows in place and redraws without fetching.
     */
    public void setDataList(List<Complaint> dataList){
        complaints.clear();
        complaints.addAll(dataList);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_complaint;
    }
}
