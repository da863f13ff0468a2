/*
 * Shows a slide-up panel with a RecyclerView of fee items laid out by flexbox, over a dimmed
 * backdrop, with an optional cancel and complete bar. showWheelView builds the adapter on first
 * use, makes the container visible, and animates the panel up while the backdrop fades in.
 * hiddenWheelView runs the reverse and hides the container once the fade ends. Tapping the
 * backdrop hides the panel, and bar clicks go to whatever listener the caller sets.
 */
package com.dorrivel.app.ui.view.wheel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorrivel.R;
import com.dorrivel.app.model.FeesBean;
import com.dorrivel.app.ui.bill.adapter.ChargeAdapter;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.List;

public class ChargeItemWheel {
    private RecyclerView rv;
    //判断是否初始化数据
    public boolean isInit;
    private List<FeesBean> feesBeans;
    //布局中 黑影的View
    private View blackShadowView;
    /**
     * 布局中 弹出框的View
     */
    private View wheelViewLl;
    /**
     * 布局中 弹出框的容器
     */
    private RelativeLayout wheelRl;
    /**
     * 弹出框总高度
     */
    private int totalWheelViewHeight;
    protected int itemHeight;

    private RelativeLayout barRl;
    private TextView barCancelTv, barCompleteTv;

    private Context mContext;
    private WheelView.OnItemChangeListener listener;


    /**
     * All views are looked up inside rl_date, so it must contain them. The fee list is only handed
     * to ChargeAdapter the first time the panel is shown.
     */
    public ChargeItemWheel(Context context, RelativeLayout rl_date, List<FeesBean> list) {
        this.mContext = context;
        this.wheelRl = rl_date;
        this.feesBeans = list;

        // This is the slide distance: the panel starts and ends 300dp below its resting place,
        // converted to pixels for the animation.
        totalWheelViewHeight = MobileUtils.dpToPx(300.0);
        blackShadowView = wheelRl.findViewById(R.id.blackShadowView);
        wheelViewLl = wheelRl.findViewById(R.id.wheelViewLl);
        rv = rl_date.findViewById(R.id.typeWv);
        barRl = rl_date.findViewById(R.id.barRl);
        barCancelTv = rl_date.findViewById(R.id.barCancelTv);
        barCompleteTv = rl_date.findViewById(R.id.barCompleteTv);
    }

    //是否显示bar
    public void setBarVisibile(boolean isVisibile) {
        ViewUtils.viewVisibleOrGone(barRl, isVisibile);
    }

    public void setBarOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, and any earlier listener on the bar texts stays in place.
        // Both texts share one listener, which must tell them apart by view id.
        if (listener != null) {
            barCancelTv.setOnClickListener(listener);
            barCompleteTv.setOnClickListener(listener);
        }
    }

    public void setOnItemChangeListener(WheelView.OnItemChangeListener listener) {
        this.listener = listener;
    }

    public void showWheelView() {
        //lazy init
        if (!isInit) {
            isInit = true;
            this.init();
        }
        wheelRl.setVisibility(View.VISIBLE);

        //设置黑影背景点击监听
        if (blackShadowView.getTag() == null) {
            blackShadowView.setTag(true);
            blackShadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChargeItemWheel.this.hiddenWheelView();
                }
            });
        }

        //黑影背景渐显动画
        AlphaAnimation shadowAnimation = new AlphaAnimation(0f, 1f);
        shadowAnimation.setDuration(300);
        blackShadowView.startAnimation(shadowAnimation);

        TranslateAnimation wheelShadowAnimation = new TranslateAnimation(0, 0, totalWheelViewHeight, 0);
        wheelShadowAnimation.setDuration(300);
        wheelViewLl.startAnimation(wheelShadowAnimation);
    }

    protected void init() {
        // 设置RecyclerView 布局
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(mContext);
        rv.setLayoutManager(flexboxLayoutManager);
        ChargeAdapter chargeAdapter=new ChargeAdapter(mContext,feesBeans);
        rv.setAdapter(chargeAdapter);
    }

    public void hiddenWheelView() {
        // onHidden is an empty hook for subclasses to override. It runs before the closing
        // animations start.
        onHidden();
        //滚轮动画
        TranslateAnimation wheelShadowHiddenAnimation = new TranslateAnimation(0, 0, 0, totalWheelViewHeight);
        wheelShadowHiddenAnimation.setDuration(300);
        wheelViewLl.startAnimation(wheelShadowHiddenAnimation);

        //蒙层动画
        AlphaAnimation shadowAnimation = new AlphaAnimation(1f, 0f);
        shadowAnimation.setDuration(300);
        blackShadowView.startAnimation(shadowAnimation);

        //监听动画结束时 隐藏View
        shadowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                wheelRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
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
        // The container stays visible while the closing animation plays, so this still reports
        // true until the fade ends.
        return ViewUtils.isVisible(wheelRl);
    }

}
