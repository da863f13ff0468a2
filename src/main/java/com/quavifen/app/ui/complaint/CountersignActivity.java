/*
 * Shows a countersign screen where tapping a text field opens a two-option wheel picker. The wheel
 * is built once from a layout attached to rootView and reused after that. Its starting position
 * comes from a SortSetting stored in the database under the key clickType, here "0". Confirming
 * writes the chosen label into clickTv, while cancelling only hides the wheel. The activity itself
 * listens to the wheel's bar buttons.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CountersignActivity extends BaseStatusBarActivity implements View.OnClickListener {
	@ViewInject(R.id.yncountersignTv)
	private TextView yncountersignTv;
	@ViewInject(R.id.rootView)
	private RelativeLayout rootView;//根视图

	private TypesWheel daibanWv;
	private String[] allTypes = {"可回访","不可回访"};

	private TextView clickTv;//选择的是哪个
	private int clickType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countersign);
		setText(titleTv, "会签");
	}
	@Event(R.id.yncountersignTv)
	private void clickCountersign(View view) {
		clickType = 0;
		clickTv = yncountersignTv;
		// Copies both entries of allTypes. clickBarComplete indexes allTypes with the wheel
		// position, so the wheel items and allTypes must stay in the same order.
		String[] tempTypes = new String[2];
		for (int i = 0; i < tempTypes.length; i++) {
			tempTypes[i] =allTypes[i];
		}
		if (daibanWv == null)
			daibanWv = createTypeWheel(tempTypes);
		else
			daibanWv.setItems(tempTypes);
		daibanWv.showWheelView();
		SortSetting sortSetting = getSortSetting(clickType + "");
		// With no stored setting, or a failed lookup, the wheel starts at index 0.
		daibanWv.setCurrentItem(sortSetting == null ? 0 : sortSetting.getSoreType());
	}

	private SortSetting getSortSetting(String moduleType) {
		try {
			return Db.getDb().findById(SortSetting.class, moduleType);
		} catch (DbException e) {
			return null;
		}
	}



	private TypesWheel createTypeWheel(String[] datas) {
		RelativeLayout wv = (RelativeLayout) inflate(R.layout.yn_wheel_type);

		rootView.addView(wv);
		TypesWheel wheel = new TypesWheel(wv, datas);
		wheel.setBarVisibile(true);
		// Passes this activity as the bar listener, so the cancel and complete taps land in
		// onClick.
		wheel.setBarOnClickListener(getOnClickListener());
		return wheel;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.barCancelTv:
				clickBarCancel(v);
				break;
			case R.id.barCompleteTv:
				clickBarComplete(v);
				break;
		}
	}

	@Event(R.id.addAccessory)
	private void addAccessory(View view) {
		ActLauncher.addAccessory(getActivity());
	}

	private void clickBarComplete(View view) {
		int currentIndex = daibanWv.getCurrentIndex();
		// Fills a SortSetting with the module key and chosen index. For example, picking the
		// second entry gives module "0", index 1, and shows allTypes[1].
		SortSetting set = new SortSetting();
		logI("===========clickType:" + clickType);
		logI("===========currentIndex:" + currentIndex);

		set.setModuleType(clickType + "");
		set.setSoreType(currentIndex);
		setText(clickTv, allTypes[currentIndex]);
		daibanWv.hiddenWheelView();
	}

	private void clickBarCancel(View view) {
		daibanWv.hiddenWheelView();
	}

	private View.OnClickListener getOnClickListener() {
		return this;
	}

}
