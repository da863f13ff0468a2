/*
 * Lists completed complaints from ComplaintAPI.alreadyComplete in a pull-to-refresh XListView, and
 * opens a complaint's detail screen when a row is tapped. dealView builds the adapter and starts
 * the first fetch, and each pull-down repeats it; onResume does not reload. Fetch results are
 * copied into the complaints list that the inner adapter reads. A state tag marks rows closed by
 * force or as invalid. The host must call setActivityListening before dealView runs, because every
 * fetch calls mafi.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class AlreadyCompleteFragment extends BaseComplaintFragment implements View.OnClickListener{
	/**
	 * Kept as a single instance for the fragment's life; fetches and setDataList refill it in
	 * place, so the adapter always reads the current contents.
	 */
	private List<Complaint> complaints = new ArrayList<Complaint>();
	@ViewInject(R.id.lv)
	private XListView lv;
	private AlreadyCompleteAdapter adapter;
	private boolean hasMore;
	private SparseArray<ComplaintCategory> categorys;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.frag_complaint;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		// Only pull-down refresh is enabled; onLoadMore below does nothing, so the whole list
		// comes from one request.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		adapter=new AlreadyCompleteAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new BaseOnItemClickListener() {
			
			@Override
			protected void onItemClick(int position) {
				// Opens the detail screen keyed by the tapped complaint's primary key.
				Complaint complaint=complaints.get(position);
				ActLauncher.waitHandDetailAct(getActivity(),complaint.getPk_complain(), false);
				
			}
		});
		lv.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				updateFromHttp();
			}

			@Override
			public void onLoadMore() {

			}
		});
		updateFromHttp();
	}
	
	/**
	 * Category updates from the host are ignored by this list.
	 */
	@Override
	public void updateCats(SparseArray<ComplaintCategory> cats) {
	}
	
	
	private void updateFromHttp() {
		// mafi is called without a null check, so a host that never called setActivityListening
		// gets a NullPointerException here.
		mafi.showLoading();
		ComplaintAPI complaintAPI=new ComplaintAPI();
		complaintAPI.alreadyComplete(new ModelListCallBack<Complaint>() {

			@Override
			public void callBack(int resultCode, String message, List<Complaint> datas) {
				// On success the list contents are replaced; on failure the previous rows stay on
				// screen and only the loading indicator reports the failure.
				if (isCodeOk(resultCode)) {
					mafi.hideSuccessLoading();
					complaints.clear();
					complaints.addAll(datas);
				} else {
					mafi.hideFailLoading();
				}
				// Ends the pull-down header in both branches, so a failed fetch does not leave it
				// spinning.
				lv.stopRefresh();
				adapter.notifyDataSetChanged();
			}
		});

	}
	private class AlreadyCompleteAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
		}

		@Override
		public Complaint getItem(int position) {
			return complaints.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// With no complaints, every position renders the no-item row, which carries no
			// ViewHandler tag.
			if (CollectionUtils.size(complaints) == 0) {
				View view = inflate(R.layout.row_inspect_no_item);
				TextView noItemTv = (TextView) view.findViewById(R.id.noItemTv);
				return view;
			} else {
				ViewHandler holder=null;
				// Requiring a tag keeps a recycled no-item row from being cast to ViewHandler;
				// such a view is dropped and a data row is inflated instead.
				if (convertView != null && convertView.getTag() != null) {
					holder = (ViewHandler) convertView.getTag();
				} else {
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_complaint_already_complete, parent, false);
					holder = new ViewHandler();
					holder.contentTv=(TextView)convertView.findViewById(R.id.contentTv);
					holder.timeTv=(TextView)convertView.findViewById(R.id.timeTv);
					holder.cityNameTv=(TextView)convertView.findViewById(R.id.cityNameTv);
					holder.projectTv=(TextView)convertView.findViewById(R.id.projectTv);
					holder.roomNumberTv=(TextView)convertView.findViewById(R.id.roomNumberTv);
					holder.iconIv	= (ImageView) convertView.findViewById(R.id.iconIv);
					holder.tvTag	=(TextView) convertView.findViewById(R.id.tv_tag);
					holder.roomNumberLl=(LinearLayout)convertView.findViewById(R.id.roomNumberLl);
					convertView.setTag(holder);
				}
				Complaint complaint=getItem(position);
				//内容显示
				setText(holder.contentTv, complaint.getComplaint_type()+"-"+complaint.getComplainte_class_name());
				//时间显示
				setText(holder.timeTv, getTimeStr(complaint.getComplaint_create_time()));
				//城市公司显示
				setText(holder.cityNameTv, complaint.getCompany_name());
				//填写项目显示
				setText(holder.projectTv, complaint.getProject_name());
				//填写房号
				setText(holder.roomNumberTv, complaint.getComplaint_contact_address());
				
				// Task state "14" shows the 强关 tag and "15" the 无效 tag; any other state hides the
				// tag, which also clears one left on a recycled row.
				if (complaint.getTask_state().equals("14") || complaint.getTask_state().equals("15")) {
					if (complaint.getTask_state().equals("14")) {
						holder.tvTag.setVisibility(View.VISIBLE);
						holder.tvTag.setText("强关");
					} else 	if (complaint.getTask_state().equals("15")) {
						holder.tvTag.setVisibility(View.VISIBLE);
						holder.tvTag.setText("无效");
					}
				} else {
					holder.tvTag.setVisibility(View.GONE);
				}
				return convertView;
			}
		}
		
		private class ViewHandler {
			public TextView contentTv;
			public TextView timeTv;
			public TextView cityNameTv;
			public TextView projectTv;
			public TextView roomNumberTv;
			public ImageView iconIv;
			public TextView tvTag;
			public LinearLayout roomNumberLl;
			
		}

		/**
		 * Renders only the date part, year first, separated by slashes.
		 */
		private String getTimeStr(Date date) {
			return Dater.format("yyyy/MM/dd", date);
		}

		@Override
		public Context getContext() {
			return getActivity();
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.handleTv:
			clickIgnor(v);
			break;
			default:
		}
	}
	

	private void clickIgnor(View v) {
	}
	
	private View.OnClickListener getOnClickListener(){
		return this;
	}
	/**
	 * Replaces the rows with an external list; the adapter exists only after dealView, so calling
	 * this earlier throws NullPointerException.
	 */
	public void setDataList(List<Complaint> list){
		complaints.clear();
		complaints.addAll(list);
		adapter.notifyDataSetChanged();
	}
}
