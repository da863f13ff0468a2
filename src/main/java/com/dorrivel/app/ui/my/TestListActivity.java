/*
 * Shows an XListView filled with twenty identical row_add_repair_man rows under an empty title,
 * binding no data to them.
 */
package com.dorrivel.app.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class TestListActivity extends BaseStatusBarActivity{
	
	@ViewInject(R.id.lv)
	private XListView lv ;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test_list);
		setText(titleTv, "");
		lv.setAdapter(new BaseAdapter(){

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each call inflates a new row and ignores convertView, so no row is recycled.
				return inflate(R.layout.row_add_repair_man);
			}

			@Override
			public Context getContext() {
				return getActivity();
			}

			@Override
			public int getCount() {
				// The count is fixed at 20 regardless of any data; the rows carry nothing beyond
				// their layout.
				return 20;
			}
		});
	}
	
}
