/*
 * Builds a bottom action menu over an activity. The constructor inflates view_menu into the
 * activity's RelativeLayout with id rootView. setTitle and setItems fill a title row and a column
 * of items separated by dividers. show and hidden fade the shadow while sliding the panel in from
 * below, or out, by its measured height. Item taps reach a MenuItemClickListener with the item
 * index, and taps on the shadow or the cancel view hide the menu.
 */
package com.dorrivel.app.ui.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

public class MenuView implements View.OnClickListener{

	public interface MenuItemClickListener {
		void onClick(int id ,View v);
	}
	
	protected Activity context;
	protected RelativeLayout rootView;
	protected View inflate;
	
	protected RelativeLayout menuRl;
	protected LinearLayout titleLl,menuTotalLl;
	protected TextView titleTv,cancelTv;
	protected LinearLayout itemsLl;
	protected View shadowView;
	
	/**
	 * Milliseconds for both the fade and the slide in show and hidden.
	 */
	protected long duration = 300;
	
	protected String 	title;
	protected String[] 	items;
	
	protected MenuItemClickListener clickListener;
	
	public MenuView(Activity context) {
		this.context = context;
		View findViewById = this.context.findViewById(R.id.rootView);
		// The activity's content view must already be set with a RelativeLayout whose id is
		// rootView; otherwise a RuntimeException naming the activity class is thrown.
		if (findViewById == null || !(findViewById instanceof RelativeLayout))
			throw new RuntimeException("请给" + context.getClass().getName() + "布局顶层的RelativeLayout添加属性android:id=\"@id/rootView\"");
		rootView = (RelativeLayout) findViewById;
		inflate = LayoutInflater.from(context).inflate(R.layout.view_menu, null, false);
		rootView.addView(inflate);
		
		menuRl = (RelativeLayout) findViewById(R.id.menuRl);
		titleLl = (LinearLayout) findViewById(R.id.menuTitleLl);
		menuTotalLl = (LinearLayout) findViewById(R.id.menuTotalLl);
		titleTv = (TextView) findViewById(R.id.menuTitleTv);
		cancelTv = (TextView) findViewById(R.id.cancelTv);
		itemsLl = (LinearLayout) findViewById(R.id.menuItmesLl);
		shadowView = findViewById(R.id.shadowView);
		
		shadowView.setOnClickListener(this);
		cancelTv.setOnClickListener(this);
		// The title gets a listener so it consumes taps, but its id has no case in onClick, so
		// those taps do nothing.
		titleTv.setOnClickListener(this);
	}
	public void setTitle(String title) {
		this.title = title;
		// An empty title hides the whole title row, not just the text.
		if (TextUtils.isEmpty(title))
			titleLl.setVisibility(View.GONE);
		else {
			titleLl.setVisibility(View.VISIBLE);
			titleTv.setText(title);
		}
	}
	public void setItems(String[] items) {
		this.items = items;
		// Old items and dividers are removed first. For three items, the layout then holds item,
		// divider, item, divider, item.
		itemsLl.removeAllViews();
		for (int i = 0; i < items.length; i++) 
			createItemTv(i, items[i], i == items.length - 1);
	}
	
	private void createItemTv(int id, String item,boolean isEnd) {
		TextView tv = new TextView(context);
		itemsLl.addView(tv);
		// Height and text size come from dimension resources already in pixels, hence
		// COMPLEX_UNIT_PX.
		ViewUtils.setWH(tv, ViewGroup.LayoutParams.MATCH_PARENT, getDp(R.dimen.view_menu_item_height));
		tv.setTextColor(getColor(R.color.view_menu_item_text));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSp(R.dimen.view_menu_item_text_size));
		tv.setGravity(Gravity.CENTER);
		tv.setText(item);
		// All items share the id menuItemTv so that onClick can recognize them, while the tag
		// holds the index passed to the listener.
		tv.setId(R.id.menuItemTv);
		tv.setTag(id);
		tv.setOnClickListener(this);
		
		if (!isEnd) {
			View view = new View(context);
			itemsLl.addView(view);
			view.setBackgroundColor(getColor(R.color.view_menu_item_divider));
			ViewUtils.setWH(view, ViewGroup.LayoutParams.MATCH_PARENT, getDp(R.dimen.view_menu_item_divider));
		}
	}
	
	public void setItemClickListener(MenuItemClickListener l) {
		this.clickListener = l;
	}
	
	public boolean isShow() {
		return menuRl.getVisibility() == View.VISIBLE;
	}

	public void show() {
		// Collapses the title row when the title is empty, even if setTitle was never called.
		if (TextUtils.isEmpty(title)) setTitle(null);
		menuRl.setVisibility(View.VISIBLE);
		AlphaAnimation aa = new AlphaAnimation(0f, 1f);
		aa.setDuration(duration);
		shadowView.startAnimation(aa);
		// The panel is measured explicitly so that its height is known before layout. For a panel
		// 240 px tall, the slide starts 240 px lower and ends in place.
		ViewUtils.measureView(menuTotalLl);
		TranslateAnimation slideIn = new TranslateAnimation(0, 0, menuTotalLl.getMeasuredHeight(), 0);
		slideIn.setDuration(duration);
		menuTotalLl.startAnimation(slideIn);
	}
	
	public void hidden() {
		AlphaAnimation aa = new AlphaAnimation(1f, 0f);
		aa.setDuration(duration);
		shadowView.startAnimation(aa);
		
		// Uses the height measured in the last show, so the panel slides down the same distance it
		// came up.
		TranslateAnimation slideOut = new TranslateAnimation(0, 0, 0, menuTotalLl.getMeasuredHeight());
		slideOut.setDuration(duration);
		slideOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// The layer is hidden only after the slide ends, so isShow stays true until then.
				menuRl.setVisibility(View.GONE);
			}
		});
		menuTotalLl.startAnimation(slideOut);
	}
	
	/**
	 * menuRlGone and menuRlVisible switch the layer instantly, without animation.
	 */
	public void menuRlGone() {
		menuRl.setVisibility(View.GONE);
	}
	
	public void menuRlVisible() {
		menuRl.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch(vid) {
		case R.id.shadowView :
		case R.id.cancelTv: {
			clickHidden();
			break;
		}
		
		case R.id.menuItemTv : {
			clickItem(v);
			break;
		}
		}
	}
	
	/**
	 * Protected so that subclasses can change what shadow and cancel taps do.
	 */
	protected void clickHidden() {
		hidden();
	}
	
	private void clickItem(View v) {
		int id = (Integer) v.getTag();
		if (clickListener != null) clickListener.onClick(id,v);
	}
	
	private View findViewById(int id) {
		return inflate.findViewById(id);
	}
	
	private int getColor(int id) {
		return context.getResources().getColor(id);
	}
	
	/**
	 * getDimension already returns display-scaled pixels, so getSp and getDp both yield pixels.
	 * getDp truncates, so 44.6 becomes 44.
	 */
	private float getSp(int id) {
		return context.getResources().getDimension(id);
	}
	private int getDp(int id) {
		return (int)context.getResources().getDimension(id);
	}
	
	protected void toast(String text) {
		ViewUtils.toast(text);
	}
}
