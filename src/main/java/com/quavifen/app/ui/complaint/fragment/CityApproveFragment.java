/*
 * Lists complaints awaiting city approval, fetched through ComplaintAPI.cityApprove, in a
 * pull-to-refresh XListView. Unlike the other complaint lists, it fetches on every onResume and
 * whenever the fragment is shown again rather than from dealView, and it uses no loading
 * callbacks. Each row has a handle button that reports to this fragment's onClick, which opens the
 * city approval screen. The rows themselves have no item-click handling.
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

public class CityApproveFragment extends BaseComplaintFragment implements View.OnClickListener{
	/**
	 * Null until the first fetch delivers; each fetch replaces the reference with the delivered
	 * list rather than copying into it.
	 */
	private List<Complaint> complaints;
	private CityApproveAdapter adapter;
	@ViewInject(R.id.lv)
	private XListView lv;
	private boolean hasMore;
	private SparseArray<ComplaintCategory> categorys;

	@Override
	protected int getLayoutResId() {
		return R.layout.frag_complaint;
	}
	@Override
	public void updateCats(SparseArray<ComplaintCategory> categorys) {

	}
	@Override
	public void onResume() {
		super.onResume();
		lv.needInit();
		// The list is fetched again every time the fragment resumes.
		updateFromHttp();
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Showing a hidden fragment does not trigger onResume, so it is called directly to reload.
		if (!hidden) {
			onResume();
		}
	}
	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		adapter=new CityApproveAdapter();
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
	
	private void updateFromHttp() {
		ComplaintAPI complaintAPI=new ComplaintAPI();
		complaintAPI.cityApprove(new ModelListCallBack<Complaint>() {
			@Override
			public void callBack(int resultCode, String message, List<Complaint> datas){
				// The delivered list is used whatever resultCode is, and stopRefresh ends the
				// pull-down header either way.
				complaints=datas;
				lv.stopRefresh();
				adapter.notifyDataSetChanged();
			}
		});
	}
	protected void getList(Long date, SparseArray<ComplaintCategory> cats) {
		if (complaints == null) {
			complaints = new ArrayList<Complaint>();
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// The handle button is the only click source wired to this fragment.
		case R.id.handleTv:
			clickIgnor(v);
			break;
			default:
		}
	}
	
	
	
	private class CityApproveAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// With no complaints the row layout is inflated unbound and untagged, so it shows no
			// complaint data and is never reused as a holder row.
			if (CollectionUtils.size(complaints) == 0) {
				View noItemView = inflate(R.layout.row_complaint_wait_approve);
				return noItemView;
			} else if (hasMore && this.isLastItem(position)) {
				View convertViewLoadMore = inflate(R.layout.row_more);
				getList(complaints.get(complaints.size() - 1).getComplaint_create_time().getTime(),categorys);
				return convertViewLoadMore;
			} else {
				ViewHandler holder=null;
				// Only tagged views are reused, so the untagged empty-state row is re-inflated
				// rather than cast.
				if (convertView != null && convertView.getTag() != null) {
					holder = (ViewHandler) convertView.getTag();
				} else {
					convertView = inflate(R.layout.row_complaint_wait_approve);
					holder = new ViewHandler();
					holder.contentTv=(TextView)convertView.findViewById(R.id.contentTv);
					holder.timeTv=(TextView)convertView.findViewById(R.id.timeTv);
					holder.cityNameTv=(TextView)convertView.findViewById(R.id.cityNameTv);
					holder.projectTv=(TextView)convertView.findViewById(R.id.projectTv);
					holder.roomNumberTv=(TextView)convertView.findViewById(R.id.roomNumberTv);
					holder.handleTv=(TextView)convertView.findViewById(R.id.handleTv);
					convertView.setTag(holder);
				}
				Complaint complaint=complaints.get(position);
				//内容显示
				setText(holder.contentTv, complaint.getComplainte_class_name()+"-"+complaint.getComplaint_type());
				//时间显示
				setText(holder.timeTv, getTimeStr(complaint.getComplaint_create_time()));
				//城市公司显示
				 setText(holder.cityNameTv, complaint.getCity_name());
				//填写项目显示
				setText(holder.projectTv, complaint.getProject_name());
				//填写房号
				setText(holder.roomNumberTv, complaint.getComplaint_contact_address());
				//处理
				holder.handleTv.setTag(complaint);
				// The button carries its complaint as the tag and reports to this fragment; the
				// tag is reset on each bind because recycled rows change complaints.
				holder.handleTv.setOnClickListener(getOnClickListener());
				return convertView;
			}
			
		}
		private String getTimeStr(Date date) {
			// Dates here use dashes, unlike the slash format of the other complaint lists.
			return Dater.format("yyyy-MM-dd", date);
		}
		private class ViewHandler {
			public TextView contentTv;
			public TextView timeTv;
			public TextView cityNameTv;
			public TextView projectTv;
			public TextView roomNumberTv;
			public TextView handleTv;
			
		}
		@Override
		public Context getContext() {
			return getActivity();
		}
	}

	private void clickIgnor(View v) {
		// Opens the city approval screen; the complaint tagged on the button is not read.
		ActLauncher.cityApprove(getActivity());
	}
	
	private View.OnClickListener getOnClickListener(){
		return this;
	}
}
