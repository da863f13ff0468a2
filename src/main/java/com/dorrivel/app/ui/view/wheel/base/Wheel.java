/*
 * Base class for a picker sheet that slides up from the bottom of wheelRl over a dimming shadow
 * view. showWheelView runs the subclass's init() once, guarded by isInit. It then makes the
 * container visible, fades the shadow in and slides the wheel panel up. hiddenWheelView calls the
 * onHidden hook, reverses both animations and sets the container GONE when the fade ends. Wheel
 * geometry is showItemNum rows of itemHeight pixels, which subclasses pass to the wheels they
 * build.
 */
package com.dorrivel.app.ui.view.wheel.base;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ViewUtils;

/**
 * 轮子View，显示在底部
 */
public class Wheel {
    public boolean isInit;
    /**
     * Rows visible per wheel; together with itemHeight, this sets the slide distance.
     */
    protected int showItemNum = 7;
    protected int itemHeight;
    private RelativeLayout wheelRl;
    private View blackShadowView;
    private View wheelViewLl;
    private int totalWheelViewHeight;

    public Wheel(RelativeLayout wheelRl) {
        this.wheelRl = wheelRl;
        // Rows are 32dp, so the panel is 7 × 32dp tall and slides exactly its own height.
        itemHeight = MobileUtils.dpToPx(32.0);
        totalWheelViewHeight = showItemNum * itemHeight;

        blackShadowView = this.wheelRl.findViewById(R.id.blackShadowView);
        wheelViewLl = this.wheelRl.findViewById(R.id.wheelViewLl);
    }

    protected int getIntDimension(int ids) {
        return (int) CoreApp.getApp().getResources().getDimension(ids);
    }

    public void showWheelView() {
        // init() runs only on the first show. Calling setInit(false) makes the next show run it
        // again.
        if (!isInit) {
            isInit = true;
            init();
        }

        wheelRl.setVisibility(View.VISIBLE);

        // The tag marks that the tap-to-dismiss listener is already installed, so later shows skip
        // creating it again.
        if (blackShadowView.getTag() == null) {
            blackShadowView.setTag(true);
            blackShadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hiddenWheelView();
                }
            });
        }

        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation1.setDuration(300);
        blackShadowView.startAnimation(alphaAnimation1);

        // Starts one panel height below its resting place and moves up to it over 300 ms, in step
        // with the shadow fade.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0, totalWheelViewHeight, 0);
        translateAnimation.setDuration(300);
        wheelViewLl.startAnimation(translateAnimation);
    }

    public void hiddenWheelView() {
        // The hook runs before the hide animations start.
        onHidden();
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0, 0, totalWheelViewHeight);
        translateAnimation.setDuration(300);
        wheelViewLl.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        blackShadowView.startAnimation(alphaAnimation);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The container stays visible during the 300 ms fade and is set GONE only when the
                // fade ends.
                wheelRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Subclasses build their wheels here. It is called from showWheelView once per isInit cycle.
     */
    protected void init() {
    }

    protected void onHidden() {

    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public boolean isShow() {
        return ViewUtils.isVisible(wheelRl);
    }

    /**
     * WheelView variant that supplies the application context. WheelView calls getContext() from
     * its own constructor, so this override must not rely on fields of the subclass.
     */
    public class MyWheelView extends WheelView {

        /**
         * @param isCircle     是否循环滚动
         * @param items        所有item数组
         * @param change       item改变监听器
         * @param showItemNum  显示的item个数
         * @param itemHeight   item高度
         * @param currentItem  初始选中的项
         */
        public MyWheelView(View parentView, boolean isCircle, int showItemNum, int itemHeight, String[] items, int currentItem, OnItemChangeListener change) {
            super(parentView, isCircle, showItemNum, itemHeight, items, currentItem, change);
        }

        /**
         * @param isCircle     是否循环滚动
         * @param items        所有item数组
         * @param change       item改变监听器
         * @param showItemNum  显示的item个数
         * @param itemHeight   item高度
         */
        public MyWheelView(View parentView, boolean isCircle, int showItemNum, int itemHeight, String[] items, OnItemChangeListener change) {
            super(parentView, isCircle, showItemNum, itemHeight, items, change);
        }

        @Override
        public Context getContext() {
            return CoreApp.getApp();
        }
    }

}
