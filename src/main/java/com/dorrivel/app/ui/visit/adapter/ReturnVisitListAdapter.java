/*
 * Binds return-visit records to rows of an XListView. setData copies the caller's list into the
 * adapter and refreshes the view, and getCount delegates to SizeUtils with the held list. getView
 * returns a placeholder row when no records are held. Otherwise it inflates a new item row and
 * fills it from the record at that position. The visit status code picks the row's state label,
 * its colours and the header gradient.
 */
package com.dorrivel.app.ui.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.ReturnVisitListBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class ReturnVisitListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Holds the adapter's own copy of the records; setData only clears and refills it, so the
	 * field is never null.
	 */
	private ArrayList<ReturnVisitListBean.ReturnListBean> dataList = new ArrayList<>();


	public ReturnVisitListAdapter(XListView listView) {
		this.mContext = listView.getContext();
	}

	@Override
	public Context getContext() {
		return mContext;
	}

	@Override
	public int getCount() {
		return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
	}

	/**
	 * A null argument is ignored, so the previous rows stay and no refresh happens. Otherwise the
	 * elements are copied, so later changes to the caller's list show only after another setData.
	 */
	public void setData(List<ReturnVisitListBean.ReturnListBean> dataList) {
		if (dataList != null) {
			this.dataList.clear();
			this.dataList.addAll(dataList);
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 无工单
		if (CollectionUtils.size(dataList) == 0) {
			// With no records, this no-item layout is returned instead of indexing into dataList.
			return this.inflate(R.layout.row_inspect_no_item);
		}
		// The passed convertView is discarded and a fresh row is inflated on every call, so the
		// ViewHandler stored as tag is never read back here.
		convertView = this.inflate(R.layout.visit_list_item);
		ViewHandler mHandler = new ViewHandler();
		final ReturnVisitListBean.ReturnListBean bean = dataList.get(position);
		mHandler.title = (TextView) convertView.findViewById(R.id.title);
		mHandler.state_tv = (TextView) convertView.findViewById(R.id.state_tv);
		mHandler.txt_house_num = (TextView) convertView.findViewById(R.id.txt_house_num);
		mHandler.txt_house_user = (TextView) convertView.findViewById(R.id.txt_house_user);
		mHandler.txt_create_time = (TextView) convertView.findViewById(R.id.txt_create_time);
		mHandler.txt_submit_time = (TextView) convertView.findViewById(R.id.txt_submit_time);
		mHandler.txt_is_order = (TextView) convertView.findViewById(R.id.txt_is_order);
		mHandler.ll_title = (RelativeLayout) convertView.findViewById(R.id.ll_title);
		// A name that is null or contains "null" anywhere leaves only the label; for example
		// "null" gives "业主：".
		setText(mHandler.txt_house_user, bean.getClient_name() != null && !bean.getClient_name().contains("null") ? "业主：" + bean.getClient_name() : "业主：");
		// Null parts are concatenated as the text "null"; for example project "A", building null
		// and unit "1" give "A-null-1".
		setText(mHandler.title, bean.getCrm_project_name() + "-" + bean.getCrm_build_name() + "-" + bean.getCrm_unit_name());
		setText(mHandler.txt_house_num, bean.getCrm_house_name() != null && !bean.getCrm_house_name().contains("null") ? "房号：" + bean.getCrm_house_name() : "房号：");
		// A row counts as linked to a work order when either state is non-null, whatever its
		// value, so a state of "0" still shows "是".
		setText(mHandler.txt_is_order, (bean.getRepair_state() != null) | (bean.getReport_state() != null) ? "关联工单：是" : "关联工单：-");
		setText(mHandler.txt_create_time, "创建时间：" + bean.getCreate_time());
		// getVisit_status() must be non-null, because equals is called on it. The submit time
		// appears only for codes "2" and "3".
		setText(mHandler.txt_submit_time, bean.getVisit_status().equals("2") || bean.getVisit_status().equals("3") ? "提交时间：" + bean.getUpdate_time() : "提交时间：-");
		// A code outside "0" to "3" leaves the state label and header with the layout's own
		// defaults.
		if (bean.getVisit_status().equals("0")) {
			setText(mHandler.state_tv, "暂存");
			mHandler.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_313FEB));
			mHandler.state_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_E4E6FF));
			mHandler.ll_title.setBackgroundResource(R.drawable.purple_gradient);
		} else if (bean.getVisit_status().equals("1")) {
			setText(mHandler.state_tv, "未回访");
			mHandler.state_tv.setTextColor(mContext.getResources().getColor(R.color.bpm_select));
			mHandler.state_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF2DF));
			mHandler.ll_title.setBackgroundResource(R.drawable.grey_gradient);
		} else if (bean.getVisit_status().equals("2")) {
			setText(mHandler.state_tv, "已回访");
			mHandler.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_598CEB));
			mHandler.state_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_E4EEFF));
			mHandler.ll_title.setBackgroundResource(R.drawable.blue_gradient);
		} else if (bean.getVisit_status().equals("3")) {
			setText(mHandler.state_tv, "失联");
			mHandler.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_E20101));
			mHandler.state_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFE6E6));
			mHandler.ll_title.setBackgroundResource(R.drawable.red_gradient);
		}
		convertView.setTag(mHandler);
		return convertView;
	}


	/**
	 * Groups the row's views; a new instance is made for each getView call.
	 */
	private class ViewHandler {
		public TextView title;//房间地址
		public TextView state_tv;//回访状态
		public TextView txt_house_num;//房间编号
		public TextView txt_house_user;//业主
		public TextView txt_create_time;//创建时间
		public TextView txt_submit_time;//提交时间
		public TextView txt_is_order;//关联工单
		public RelativeLayout ll_title;
	}


}
