/*
 * Builds a modal dialog layer inside an activity. The constructor inflates the layout chosen by
 * getLayout, adds it to the activity's RelativeLayout with id rootView, and caches its parts.
 * Callers then fill it with setTitle, setContent and setBts or setBtsYellow, register a
 * DialogButtonClickListener, and call show and hidden to fade the shadow and animate the panel.
 * The generated buttons and the shadow route taps through onClick, which tells them apart by view
 * id, while each button's tag carries its index.
 */
package com.dorrivel.app.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

public class DialogView implements View.OnClickListener {
	public interface DialogButtonClickListener {
		/**
		 * Receives the zero-based index of the tapped button in the array last passed to setBts or
		 * setBtsYellow, along with the button view itself.
		 */
		void onClick(int i, View view);
	}

	private Activity context;
	private ViewGroup rootView;
	private View inflate;
	// ui
	private RelativeLayout dialogRl;
	private LinearLayout dialogLl, btsLl;
	private View shadowView;
	private TextView titleTv, contentTv;
	private LinearLayout btTotalLl;
	// data
	private String title, content;
	private String[] bts;

	/**
	 * Optional; while it is null, button taps are ignored.
	 */
	private DialogButtonClickListener clickListener;
	// animation duration
	private long duration = 200;
	

	/**
	 * The activity's content view must already be set, since rootView is looked up through the
	 * activity. A missing rootView, or one that is not a RelativeLayout, throws a RuntimeException
	 * naming the activity class.
	 */
	public DialogView(Activity context) {
		this.context = context;
		View findViewById = this.context.findViewById(R.id.rootView);
		if (findViewById == null || !(findViewById instanceof RelativeLayout)) {
			throw new RuntimeException("请给" + this.context.getClass().getName()+ "布局顶层的RelativeLayout添加属性android:id=\"@id/rootView\"");
		}

		rootView = (ViewGroup) findViewById;
		// getLayout is called during construction, so a subclass override runs before the
		// subclass's own fields are initialized and must not depend on them. Adding the inflated
		// view to rootView makes it the last child, drawn above the existing content.
		inflate = LayoutInflater.from(context).inflate(getLayout(), null, false);
		rootView.addView(inflate);
		// These lookups use the local findViewById, which searches only the inflated dialog and
		// not the whole activity.
		dialogRl = (RelativeLayout) findViewById(R.id.dialogRl);
		dialogLl = (LinearLayout) findViewById(R.id.dialogLl);
		btsLl = (LinearLayout) findViewById(R.id.dialogBtsLl);
		shadowView = findViewById(R.id.shadowView);
		titleTv = (TextView) findViewById(R.id.titleTv);
		contentTv = (TextView) findViewById(R.id.dialogContentTv);
		btTotalLl = (LinearLayout) findViewById(R.id.btTotalLl);

		shadowView.setOnClickListener(this);
		// The panel gets a listener so that it consumes taps itself. Its id has no case in
		// onClick, so those taps do nothing and never reach the shadow behind it.
		dialogLl.setOnClickListener(this);
	}
	
	public void setHiddenBts() {
		ViewUtils.viewGone(btTotalLl);
	}
	
	public void setShowBts() {
		ViewUtils.viewVisible(btTotalLl);
	}
	
	/**
	 * Replaces this object as the shadow's listener, so shadow taps stop hiding the dialog unless
	 * the new listener does so.
	 */
	public void setShadowClickListener(View.OnClickListener x) {
		shadowView.setOnClickListener(x);
	}

	public void setTitle(String text) {
		this.title = text;
		// An empty title collapses the title view with GONE, so it takes no space.
		if (TextUtils.isEmpty(title))
			titleTv.setVisibility(View.GONE);
		else {
			titleTv.setVisibility(View.VISIBLE);
			titleTv.setText(title);
		}
	}

	public void setContent(String text) {
		// contentTv is null when a subclass layout has no dialogContentTv. In that case the call
		// does nothing and does not even store the text.
		if (contentTv != null) {
			this.content = text;
			// Empty content uses INVISIBLE rather than GONE, so the content area keeps its space.
			if (TextUtils.isEmpty(content))
				contentTv.setVisibility(View.INVISIBLE);
			else {
				contentTv.setVisibility(View.VISIBLE);
				contentTv.setText(content);
			}
		}
	}

	public void setBts(String[] texts) {
		this.bts = texts;

		// Earlier buttons and dividers are cleared, so repeated calls replace rather than append.
		// The isLast flag keeps a divider out after the final button, so three buttons give two
		// dividers.
		btsLl.removeAllViews();
		for (int i = 0; i < bts.length; i++) {
			createBt(i, bts[i], i == bts.length - 1);
		}
	}
	
	/**
	 * Works like setBts, but the last button gets one color and the others a second color.
	 */
	public void setBtsYellow(String[] texts) {
		this.bts = texts;

		btsLl.removeAllViews();
		for (int i = 0; i < bts.length; i++) {
			createYellowBt(i, bts[i], i == bts.length - 1);
		}
	}

	private void createBt(int id, String text, boolean isLast) {
		TextView tv = new TextView(context);
		// The view is added before its layout params are read. addView without params gives it
		// LinearLayout.LayoutParams generated by btsLl; before that, getLayoutParams returns null.
		btsLl.addView(tv);
		LinearLayout.LayoutParams meth = (LinearLayout.LayoutParams) tv
				.getLayoutParams();
		meth.width = ViewGroup.LayoutParams.MATCH_PARENT;
		meth.height = ViewGroup.LayoutParams.MATCH_PARENT;
		// Weight 1 on every button makes them share the layout's space equally.
		meth.weight = 1;
		tv.setLayoutParams(meth);
		tv.setTextColor(Color.parseColor("#007aff"));
		// The dpToPx result is passed with COMPLEX_UNIT_PX so the size is not scaled a second
		// time.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, MobileUtils.dpToPx(18));
		tv.setGravity(Gravity.CENTER);
		tv.setText(text);
		// Every button shares the id dialogBtTv, which is how onClick recognizes it.
		tv.setId(R.id.dialogBtTv);
		tv.setTag(id);
		tv.setOnClickListener(this);

		if (!isLast) {
			View view = new View(context);
			btsLl.addView(view);
			view.setBackgroundColor(Color.parseColor("#dadade"));
			ViewUtils.setWH(view, MobileUtils.dpToPx(1),
				ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}
	
	private void createYellowBt(int id, String text, boolean isLast) {
		TextView tv = new TextView(context);
		btsLl.addView(tv);
		LinearLayout.LayoutParams meth = (LinearLayout.LayoutParams) tv
				.getLayoutParams();
		meth.width = ViewGroup.LayoutParams.MATCH_PARENT;
		meth.height = ViewGroup.LayoutParams.MATCH_PARENT;
		meth.weight = 1;
		tv.setLayoutParams(meth);
		if (isLast) tv.setTextColor(Color.parseColor("#ff9800"));
		else tv.setTextColor(Color.parseColor("#919191"));
		
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, MobileUtils.dpToPx(18));
		tv.setGravity(Gravity.CENTER);
		tv.setText(text);
		tv.setId(R.id.dialogBtTv);
		tv.setTag(id);
		tv.setOnClickListener(this);

		if (!isLast) {
			View view = new View(context);
			btsLl.addView(view);
			view.setBackgroundColor(Color.parseColor("#dadade"));
			ViewUtils.setWH(view, MobileUtils.dpToPx(1),
				ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	public void setButtonClickListener(DialogButtonClickListener x) {
		this.clickListener = x;
	}

	/**
	 * dialogRl is made visible before the animations start so they are drawn. Both animations run
	 * for duration ms, which overrides the duration in the anim resource.
	 */
	public void show() {
		dialogRl.setVisibility(View.VISIBLE);
		AlphaAnimation aa = new AlphaAnimation(0f, 1f);
		aa.setDuration(duration);
		shadowView.startAnimation(aa);

		Animation al = AnimationUtils.loadAnimation(context, R.anim.alpha0to100andtranslate100to0);
		al.setDuration(duration);
		dialogLl.startAnimation(al);
	}

	/**
	 * dialogRl stays VISIBLE until the panel animation ends, so isShow still returns true during
	 * the fade-out.
	 */
	public void hidden() {
		AlphaAnimation aa = new AlphaAnimation(1f, 0f);
		aa.setDuration(duration);
		shadowView.startAnimation(aa);

		Animation al = AnimationUtils.loadAnimation(context, R.anim.alpha100to0andtranslate0to100);
		al.setDuration(duration);
		al.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Only this listener actually removes the layer; the shadow animation has no end
				// handler.
				dialogRl.setVisibility(View.GONE);
			}
		});
		dialogLl.startAnimation(al);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialogBtTv: {
			clickDialogBt(v);
		}
			break;
		case R.id.shadowView: {
			clickShadow();
		}
			break;
		}
	}

	private void clickShadow() {
		hidden();
	}

	private void clickDialogBt(View v) {
		// The tag was set to the button's Integer index when the button was created, for example 1
		// for the second of three.
		int id = (Integer) v.getTag();
		if (clickListener != null)
			clickListener.onClick(id, v);
	}

	/**
	 * Protected so that subclasses with their own getLayout can look up extra views inside the
	 * inflated dialog.
	 */
	protected View findViewById(int id) {
		return inflate.findViewById(id);
	}
	
	public boolean isShow() {
		return dialogRl.getVisibility() == View.VISIBLE;
	}

	/**
	 * A replacement layout must contain shadowView and dialogLl, because the constructor uses them
	 * immediately.
	 */
	protected int getLayout() {
		return R.layout.view_dialog;
	}

}
