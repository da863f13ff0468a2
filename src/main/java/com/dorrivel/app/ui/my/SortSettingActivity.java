/*
 * Lets the user choose and persist a sort order for two modules, keyed "0" for the daibanTv row
 * and "1" for the zhuizongTv row. Each SortSetting row stores an index into allTypes, and onCreate
 * reads both rows to label the two TextViews. Tapping a row records clickType and clickTv, then
 * opens one shared TypesWheel that is created lazily. The wheel's bottom-bar clicks come back to
 * onClick, where completing saves the chosen index under clickType and relabels clickTv, so
 * clickType must be set before the wheel is shown.
 */
package com.dorrivel.app.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 功能：排序设置
 */
public class SortSettingActivity extends BaseStatusBarActivity implements View.OnClickListener {

	@ViewInject(R.id.rootView)
	private RelativeLayout rootView;
	@ViewInject(R.id.daibanTv)
	private TextView daibanTv;
	@ViewInject(R.id.zhuizongTv)
	private TextView zhuizongTv;
	/**
	 * 排序方式，下标即保存的排序类型
	 */
	
	private String[] allTypes = new String[] { 
			"按标准代码升序排列",
			"按标准代码降序排列",
			"按开始时间升序排列",
			"按开始时间降序排列",
			"按结束时间升序排列", 
			"按结束时间降序排列", 
			"按提交时间升序排列",
			"按提交时间降序排列" };
	/**
	 * A single wheel is reused by both rows; only its item list and current index change between
	 * taps.
	 */
	private TypesWheel daibanWv;
	private TextView clickTv;
	/**
	 * The module key of the row currently being edited, turned into the string "0" or "1" for
	 * database lookups and saves.
	 */
	private int clickType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_sort_setting);
		setText(titleTv, "排序设置");
		viewGone(titleRightTv, titleRightIb);
		setTv(daibanTv,"0");
		setTv(zhuizongTv,"1");
	}

	
	
	private void setTv(TextView tv, String paramString) {
		SortSetting sortSetting = getSortSetting(paramString);
		
		logI("=========id:"+paramString);
		logI("=========sortSetting:"+sortSetting);
		
		// A missing row, or a database error swallowed by getSortSetting, falls back to
		// allTypes[0]; a stored type is used directly as the array index.
		setText(tv, sortSetting == null ? this.allTypes[0] : this.allTypes[sortSetting.getSoreType()]);
	}

	
    /******
     *获取排序设置
     */
	private SortSetting getSortSetting(String moduleType) {
		try {
			return Db.getDb().findById(SortSetting.class,moduleType);
		} catch (DbException e) {
		}
		return null;
	}

	
	
	/**********
	 *点击追踪排序 
	 */
	@Event(value = R.id.zhuizongTv)
	private void clickZhuizong(View paramView) {
		clickType = 1;
		clickTv = zhuizongTv;
		String[] arrayOfString = new String[8];
		// The zhuizongTv row offers all eight orders, while clickDaiban offers only the first six.
		for (int i = 0; i < 8; i++){
			arrayOfString[i] = this.allTypes[i];
		}
		
		if (daibanWv == null) {
			daibanWv = createTypeWheel(arrayOfString);
		} else {
			this.daibanWv.setItems(arrayOfString);
		}
		daibanWv.showWheelView();
		
		SortSetting sortSetting = getSortSetting("" + clickType);
		// Pre-selects the saved order; for example, a stored type of 5 puts the wheel on its sixth
		// entry, and with no row it starts at 0.
		daibanWv.setCurrentItem(sortSetting == null ? 0 : sortSetting.getSoreType());
		
	}

	/*********
	 * 点击待办排序
	 */
	@Event(value = R.id.daibanTv)
	private void clickDaiban(View paramView) {
		clickType = 0;
		clickTv = daibanTv;
		String[] arrayOfString = new String[6];
		for (int i = 0; i < 6; i++) {
			arrayOfString[i] = this.allTypes[i];
		}
		
		if (daibanWv == null) {
			daibanWv = createTypeWheel(arrayOfString); // 创建选择器
		} else {
			daibanWv.setItems(arrayOfString);
		}
		daibanWv.showWheelView(); // 显示
		
		SortSetting sortSetting = getSortSetting("" + clickType);
		daibanWv.setCurrentItem(sortSetting == null ? 0 : sortSetting.getSoreType());
	}

	
	
	/*********
	 * 创建选择器
	 */
	private TypesWheel createTypeWheel(String[] paramArrayOfString) {
		// Runs only on the first tap: the inflated wheel layout is added to rootView once and is
		// afterwards only shown or hidden.
		RelativeLayout view = (RelativeLayout) inflate(R.layout.view_wheel_type);
		rootView.addView(view);
		TypesWheel wheelView = new TypesWheel(view, paramArrayOfString);
		wheelView.setOnItemChangeListener(new WheelView.OnItemChangeListener() {
			@Override
			public void onItemChange(int paramAnonymousInt, String paramAnonymousString) {
			}
		});
		// 设置显示底部栏
		wheelView.setBarVisibile(true);
		wheelView.setBarOnClickListener(getOnClickListener());
		return wheelView;
	}
	
	
	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.barCompleteTv:
			clickBarComplete(view);
			break;
		case R.id.barCancelTv:
			clickBarCancel(view);
			break;
		}
	}

	
	private void clickBarComplete(View paramView) {
		// The wheel index maps straight into allTypes. For example, tapping daibanTv, picking
		// index 4 and completing saves SortSetting("0", 4) and sets daibanTv to allTypes[4], which
		// onCreate shows again on the next visit.
		int currentIndex = daibanWv.getCurrentIndex();
		SortSetting sortSetting = new SortSetting();
		
		
		logI("===========clickType:"+clickType);
		logI("===========currentIndex:"+currentIndex);
		
		
		sortSetting.setModuleType( "" + clickType);
		sortSetting.setSoreType(currentIndex);
		try {
			Db.getDb().saveOrUpdate(sortSetting);
		} catch (DbException e) {
			e.printStackTrace();
		}
		setText(this.clickTv, this.allTypes[currentIndex]);
		daibanWv.hiddenWheelView();
	}

	private void clickBarCancel(View paramView) {
		daibanWv.hiddenWheelView();
	}

	
	private View.OnClickListener getOnClickListener() {
		return this;
	}
	
}
