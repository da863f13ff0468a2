/*
 * Shows one wheel over a caller-supplied string array and forwards each item change to an optional
 * external listener. The wheel exists only after init, so getCurrentIndex, setItems and
 * setCurrentItem need init to have run. The bar above the wheel is shown, hidden and wired
 * separately.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.core.utils.ViewUtils;

public class TypesWheel extends Wheel {

	private static final long serialVersionUID = -6716461243455797097L;
	private MyWheelView typeWv; // 选择区域
	private View typeWvView;
	private String[] types; // 类型字符串数组
	private RelativeLayout barRl;
	private TextView barCancelTv;
	private TextView barCompleteTv;
	private WheelView.OnItemChangeListener listener;

	public TypesWheel(RelativeLayout wheelLayout, String[] types) {
		super(wheelLayout);
		this.types = types;
		typeWvView = wheelLayout.findViewById(R.id.typeWv);

		barRl = (RelativeLayout) wheelLayout.findViewById(R.id.barRl);
		barCancelTv = (TextView) wheelLayout.findViewById(R.id.barCancelTv);
		barCompleteTv = (TextView) wheelLayout.findViewById(R.id.barCompleteTv);
	}

	public void setBarVisibile(boolean isVisibile) {
		ViewUtils.viewVisibleOrGone(barRl, isVisibile);
	}

	public void setBarOnClickListener(View.OnClickListener listener) {
		// One listener serves both bar buttons, so it must tell them apart by view; null leaves
		// the existing listeners in place.
		if (listener != null) {
			barCancelTv.setOnClickListener(listener);
			barCompleteTv.setOnClickListener(listener);
		}
	}
	
	public void setOnItemChangeListener(WheelView.OnItemChangeListener listener)
	{
		this.listener = listener;
	}

	public void init() {
		super.init();
		typeWv = new MyWheelView(typeWvView, false, showItemNum, itemHeight,
				types, new WheelView.OnItemChangeListener() {

					public void onItemChange(int index, String value) {
						// The field is read at change time, so a listener set after init still
						// receives changes.
						if(listener != null)
							listener.onItemChange(index, value);
					
					}
				});
		// The wheel starts on the first type.
		typeWv.setCurrent(0);
	}

	public int getCurrentIndex() {
		return typeWv.getCurrentIndex();
	}

	public void setItems(String[] types) {
		// Keeps types in step with the wheel, so getItems returns the array now shown.
		this.types = types;
		typeWv.setItems(this.types);
	}

	public void setCurrentItem(int currentItemIndex) {
		typeWv.setCurrent(currentItemIndex);
	}

	public String[] getItems() {
		return types;
	}

}
