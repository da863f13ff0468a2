/*
 * Lists complaints that have had a return visit, fetched through ComplaintAPI.alreadyVisit into a
 * pull-to-refresh XListView, and lets some users act on each one. For users whose complaint source
 * is "5" or "9", each row shows either force-close and invalid-close buttons or complete and
 * ignore buttons, chosen by the complaint's evaluate value. Those buttons carry their Complaint as
 * a view tag and all report to this fragment's onClick. onClick sends the matching close request
 * and reloads the list on success, or, for ignore, drops the row locally. mafi must be set through
 * setActivityListening before dealView, since every fetch calls it.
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
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.listener.BaseOnItemClickListener;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.quavifen.app.api.ComplaintAPI;
import com.quavifen.app.model.Complaint;
import com.quavifen.app.model.ComplaintCategory;
import com.quavifen.app.ui.complaint.ComplaintHomeActivity;

import core.model.Dater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class AlreadyVisitFragment extends BaseComplaintFragment implements View.OnClickListener{
	/**
	 * A single list instance refilled in place, so the adapter, the click handlers and
	 * ignoreUpdate all see the same contents.
	 */
	private List<Complaint> complaints = new ArrayList<Complaint>();
	@ViewInject(R.id.lv)
	private XListView lv;
	private AlreadyVisitAdapter adapter;
	private boolean hasMore;
	@ViewInject(R.id.loadingView)
	protected View loadingView;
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
	}
	
	@Override
	protected void dealView(View rootView) {
		super.dealView(rootView);
		// Only pull-down refresh is enabled; onLoadMore does nothing, so each fetch returns the
		// whole list.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		adapter=new AlreadyVisitAdapter();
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
				// Opens the detail screen for the tapped complaint by its primary key.
				Complaint com=complaints.get(position);
				ActLauncher.waitHandDetailAct(getActivity(),com.getPk_complain(), false);
				
			}
		});
		updateFromHttp();
	}
	
	private void updateFromHttp() {
		// Shows the host's loading indicator; hideSuccessLoading or hideFailLoading in the
		// callback ends it, and stopRefresh runs either way to close the pull-down header.
		mafi.showLoading();
		ComplaintAPI complaintAPI=new ComplaintAPI();
		complaintAPI.alreadyVisit(new ModelListCallBack<Complaint>() {

			@Override
			public void callBack(int resultCode, String message, List<Complaint> datas) {
				// A failed fetch keeps the old rows; only success replaces them.
				if (isCodeOk(resultCode)) {
					mafi.hideSuccessLoading();
					complaints.clear();
					complaints.addAll(datas);
				} else {
					mafi.hideFailLoading();
				}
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
		// Each case reads the Complaint that checkIsForceOrNormal stored as the clicked view's
		// tag, so the action targets the row the button was last bound to.
		switch(v.getId()){
		case R.id.forceclose://强关
			forcecloseUpdate(v);
			break;
		case R.id.invalidclose://无效
			invalidcloseUpdate(v);
			break;
		case R.id.ignore://忽略
			ignoreUpdate(v);
			break;
		case R.id.complete://完成
			completeUpdate(v);
			break;
			default:
		}
	}
	
	
	
	private class AlreadyVisitAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return SizeUtils.listHasMoreOrNoItemSize(complaints, hasMore);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// With no complaints the no-item row is returned untagged, so it is never reused as a
			// data row.
			if (CollectionUtils.size(complaints) == 0) {
				View view = inflate(R.layout.row_inspect_no_item);
				TextView noItemTv = (TextView) view.findViewById(R.id.noItemTv);
				return view;
			} else if (hasMore && this.isLastItem(position)) {
				View convertViewLoadMore = inflate(R.layout.row_more);
				getList(complaints.get(complaints.size() - 1).getComplaint_create_time().getTime(),categorys);
				return convertViewLoadMore;
			} else {
				ViewHandler holder=null;
				// Reuses the holder only for tagged views, so a recycled untagged row is
				// re-inflated rather than cast.
				if (convertView != null && convertView.getTag() != null) {
					holder = (ViewHandler) convertView.getTag();
				} else {
					convertView = inflate(R.layout.row_complaint_already_visit);
					holder = new ViewHandler();
					holder.contentTv=(TextView)convertView.findViewById(R.id.contentTv);
					holder.timeTv=(TextView)convertView.findViewById(R.id.timeTv);
					holder.cityNameTv=(TextView)convertView.findViewById(R.id.cityNameTv);
					holder.projectTv=(TextView)convertView.findViewById(R.id.projectTv);
					holder.roomNumberTv=(TextView)convertView.findViewById(R.id.roomNumberTv);
					holder.force=(LinearLayout)convertView.findViewById(R.id.force);
					holder.normal=(LinearLayout)convertView.findViewById(R.id.normal);
					holder.complete=(TextView)convertView.findViewById(R.id.complete);
					holder.ignore=(TextView)convertView.findViewById(R.id.ignore);
					holder.forceclose=(TextView)convertView.findViewById(R.id.forceclose);
					holder.invalidclose=(TextView)convertView.findViewById(R.id.invalidclose);
					holder.roomNumberLl=(LinearLayout)convertView.findViewById(R.id.roomNumberLl);
					
					convertView.setTag(holder);
				}
				Complaint complaint=complaints.get(position);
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
				// Action buttons are bound only when the user from UserUtils.getMe() has complaint
				// source "5" or "9"; that user is read again for each row drawn.
				if(UserUtils.getMe().getComplainte_source().equals("5")||UserUtils.getMe().getComplainte_source().equals("9")){
					checkIsForceOrNormal(complaint,holder);
				}
				
				
				
		        return convertView;
			}
			
		}
		private String getTimeStr(Date date) {
			return Dater.format("yyyy/MM/dd", date);
		}
		
		
		
		
		@Override
		public Context getContext() {
			return getActivity();
		}
		
		/**
		 * evaluate 1 wires the force-close and invalid-close views, and 0 wires complete and
		 * ignore; other values hide both action groups.
		 */
		private void checkIsForceOrNormal(Complaint complaint,ViewHandler holder) {
			int evaluate=complaint.getEvaluate();
			
			switch(evaluate){
			case 1://强关显示
				holder.force.setVisibility(View.VISIBLE);
				holder.normal.setVisibility(View.GONE);
				// Tags are reset on every bind because the same button views move between
				// complaints as rows are recycled; a stale tag would act on the wrong complaint.
				holder.forceclose.setTag(complaint);
				holder.forceclose.setOnClickListener(getOnClickListener());
				
				holder.invalidclose.setTag(complaint);
				holder.invalidclose.setOnClickListener(getOnClickListener());

				
				break;
			case 0://正常显示
				holder.force.setVisibility(View.GONE);
				holder.normal.setVisibility(View.VISIBLE);
				holder.complete.setTag(complaint);
				holder.complete.setOnClickListener(getOnClickListener());
				
				holder.ignore.setTag(complaint);
				holder.ignore.setOnClickListener(getOnClickListener());
				
				break;
			default:
				holder.force.setVisibility(View.GONE);
				holder.normal.setVisibility(View.GONE);
				break;
				
			}
		
			
			
		}
		
		private class ViewHandler {
			public LinearLayout force;
			public LinearLayout normal;
			public TextView contentTv;
			public TextView timeTv;
			public TextView cityNameTv;
			public TextView projectTv;
			public TextView roomNumberTv;
			public TextView complete;
			public TextView ignore;
			public TextView forceclose;
			public TextView invalidclose;
			public LinearLayout roomNumberLl;
			
		}
		
		

	}


	 private void forcecloseUpdate(View v){
		 // The tag holds the Complaint set when the row was bound; only its primary key is sent.
		 Complaint complaint1=(Complaint)v.getTag();//获取单个投诉信息
		 //获取Pk_complain
		String Pk_complain=complaint1.getPk_complain();
		 ComplaintAPI complaintAPI=new ComplaintAPI();
				
		 // On success the whole list is fetched again, so the closed complaint leaves the list
		 // only if the server no longer returns it; the callback's datas are not used.
		 complaintAPI.forceClose(Pk_complain, new ModelListCallBack<Complaint>() {
			@Override
			public void callBack( int resultCode, String message, List<Complaint> datas) {
				if (isCodeOk(resultCode)) {
					updateFromHttp();
					ComplaintHomeActivity activity=(ComplaintHomeActivity)getActivity();
				}else{
					toast("强制关闭失败");
				}
			}
			
		});
				
	 }
	 /**
	  * 无效关闭
	  * @param v
	  */
	 private void invalidcloseUpdate(View v){
		 Complaint complaint1=(Complaint)v.getTag();//获取单个投诉信息
		 String Pk_complain=complaint1.getPk_complain();
		 ComplaintAPI complaintAPI=new ComplaintAPI();
		 // Same flow as forcecloseUpdate with the invalid-close request: reload on success, toast
		 // on failure.
		 complaintAPI.invalidClose(Pk_complain, new ModelListCallBack<Complaint>() {
				@Override
				public void callBack( int resultCode, String message, List<Complaint> datas) {
					if (isCodeOk(resultCode)) {
						updateFromHttp();
						ComplaintHomeActivity activity=(ComplaintHomeActivity)getActivity();
					}else{
						toast("无效关闭失败");
					}
				}
				
			});
				
	 }
	 /**
	  * 忽略关闭
	  * @param v
	  */
	private void ignoreUpdate(View v) {
		Complaint complaint1=(Complaint)v.getTag();//获取单个投诉信息
		// Removes the row locally only and sends no request, so a later fetch restores it if the
		// server still returns it. List.remove(Object) compares with equals, and the tag is the
		// instance taken from this list when the row was bound.
		complaints.remove(complaint1);
		adapter.notifyDataSetChanged();
	}
	/**
	 * 完成关闭
	 * @param v
	 */
	private void completeUpdate(View v){

		 Complaint complaint1=(Complaint)v.getTag();//获取单个投诉信息
		 String Pk_complain=complaint1.getPk_complain();
		 ComplaintAPI complaintAPI=new ComplaintAPI();
			// close is the request behind the complete button; as with the other actions, success
			// reloads the list and failure only shows a toast.
			complaintAPI.close(Pk_complain, new ModelListCallBack<Complaint>() {
				@Override
				public void callBack( int resultCode, String message, List<Complaint> datas) {
					if (isCodeOk(resultCode)) {
						updateFromHttp();
						ComplaintHomeActivity activity=(ComplaintHomeActivity)getActivity();
					}else{
						toast("关闭失败");
					}
				}
				
			});	
	}
	private View.OnClickListener getOnClickListener(){
		return this;
	}
	/**
	 * Replaces the rows with an external list; the adapter is created in dealView, so this must
	 * not run before it.
	 */
	public void setDataList(List<Complaint> list){
		complaints.clear();
		complaints.addAll(list);
		adapter.notifyDataSetChanged();
	}
}
