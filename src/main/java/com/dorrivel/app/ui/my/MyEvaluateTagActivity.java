/*
 * Shows a read-only list of evaluation tags passed in through the launching Intent's "show_tag"
 * extra. onCreate loads the list into tags and hasMore before attaching CustomListAdapter, whose
 * getCount and getView both read those two fields. When the list is empty, a single placeholder
 * row stands in for the tag rows.
 */
package com.dorrivel.app.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.UserTag;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class MyEvaluateTagActivity extends BaseStatusBarActivity {
	
	
	@ViewInject(R.id.taglist)
	private XListView taglist ;
	@ViewInject(R.id.titleTv)
	private TextView titleTv;
	
	
	private boolean hasMore;
	private List<UserTag> tags ;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_show_evaluatetag);
		setText(titleTv, "个人标签");
		viewGone(titleRightTv,titleRightIb);
		// loadTags must run before setAdapter so that the adapter's first getCount call sees the
		// loaded list and flag.
		loadTags();
		// Pull-to-load and pull-to-refresh are both turned off because the whole list arrives at
		// once in the Intent.
		taglist.setPullLoadEnable(false);
		taglist.setPullRefreshEnable(false);
		taglist.setAdapter(new CustomListAdapter());
	}
	
	
	private void loadTags(){
		// getExtras() is dereferenced directly, so the activity expects to be started with extras
		// that include "show_tag".
		tags = (List<UserTag>) getIntent().getExtras().get("show_tag");
		// hasMore follows CollectionUtils.isNotBlank, so an empty list leaves it false and getView
		// then never picks the row_noitem footer.
		hasMore = CollectionUtils.isNotBlank(tags);
	}


	private class CustomListAdapter extends BaseAdapter{

		@Override
		public Context getContext() {
			return getActivity();
		}

		@Override
		public int getCount() {
			return SizeUtils.listHasMoreOrNoItemSize(tags, hasMore);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// There are three row kinds. An empty list renders the placeholder at every position.
			// When hasMore is set, the last position renders the row_noitem footer. Every other
			// position binds tags.get(position).
			if(CollectionUtils.size(tags)==0){
				view = inflate(R.layout.row_inspect_no_item);
				TextView noItemTv = view.findViewById(R.id.noItemTv);
				setText(noItemTv, "还未有客户评价的标签");
			}else if(hasMore && isLastItem(position)){
				view = inflate(R.layout.row_noitem);
			}else{
				ViewHandler handler = null;
				// Only convertViews carrying a ViewHandler tag are reused; placeholder and footer
				// rows have no tag, so they fall through and a fresh item_evaluatetag view is
				// inflated.
				if(convertView!=null && convertView.getTag()!=null){
					handler = (ViewHandler) convertView.getTag();
				}else{
					convertView = inflate(R.layout.item_evaluatetag);
					handler = new ViewHandler();
					handler.tagName = convertView.findViewById(R.id.tag_name);
					handler.tagCount = convertView.findViewById(R.id.tag_count);
					convertView.setTag(handler);
				}
				view = convertView;
				handler.tagName.setText(tags.get(position).getLabelName());
				handler.tagName.setTextColor(0xFF000000);
				handler.tagCount.setText(tags.get(position).getLabelCount());
				handler.tagCount.setTextColor(0xFFFF0000);
			}
			return view;
		}
		
		
		private class ViewHandler{
			public TextView tagName;
			public TextView tagCount;

		}
		
		
		
	}
	
	
	
	

}
