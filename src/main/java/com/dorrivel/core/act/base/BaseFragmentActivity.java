/*
 * Base activity that runs xUtils view injection inside setContentView, hands the activity and
 * isPortrait() to ActUtils on create and destroy, and plays a slide transition on finish unless
 * finishWithoutAnim set the flag first. A shared loading overlay fades in and out over 500 ms, and
 * hidingAnimation tracks a running fade-out so that loadingShow can cancel it. The back key
 * dismisses a visible overlay before normal handling, and the back bar click goes through the
 * overridable clickBackView. Intent and model lookups forward to ModelUtils.
 */
package com.dorrivel.core.act.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.CoreActivity;
import com.dorrivel.core.utils.ActUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 主Activity的基类
 */
public class BaseFragmentActivity extends CoreActivity {
    @ViewInject(R.id.backLl)
    protected LinearLayout backLl;
    @ViewInject(R.id.titleTv)
    protected TextView titleTv;
    @ViewInject(R.id.titleRightTv)
    protected TextView titleRightTv;
    /**
     * Filled by the injection in setContentView, so the loading methods check it for null before
     * use.
     */
    @ViewInject(R.id.loadingView)
    protected View loadingView;
    /**
     * The fade-out currently running on loadingView, or null. loadingShow clears it so that a
     * pending end callback from that fade no longer hides the view.
     */
    private Animation hidingAnimation;

    /**
     * Set by finishWithoutAnim just before finish so the overridden finish skips the transition;
     * nothing in this class resets it.
     */
    protected boolean isFinishWithoutAnim;
    /**
     * Created lazily by addStatusBar, so it stays null until the first view is added.
     */
    protected List<View> statusBars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPortrait is read here during onCreate, so a subclass override must not depend on
        // fields that the subclass sets later in its own onCreate.
        ActUtils.initAct(getActivity(), isPortrait());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActUtils.destoryAct(getActivity());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Injection has to follow inflation, otherwise the @ViewInject fields would have no views
        // to bind to.
        super.setContentView(layoutResID);
        // 当调用启动本方法SetContentView的时候，必须进行View注解的依赖注入
        ViewUtils.injectView(getActivity());
    }

    /**
     * 初始化设置
     */
    public void initStatusBars() {
        // Call this after every status bar view has been added; a list that was never created is
        // passed on as null.
        ViewUtils.initStatusBars(statusBars);
    }

    /**
     * 是否竖立的
     */
    protected boolean isPortrait() {
        // Subclasses override this to choose the orientation; the value is read once, in onCreate.
        return true;
    }

    /**
     * 添加状态栏高度的View
     */
    public void addStatusBar(View statusBar) {
        if (statusBars == null) {
            statusBars = new ArrayList<>();
        }
        statusBars.add(statusBar);
    }

    /**
     * findViewById returns null for an id that is absent from the layout, and that null is then
     * added to the list.
     */
    public void addStatusBar(int resourceId) {
        //状态栏高度，必须是顶级view
        addStatusBar(findViewById(resourceId));
    }

    /**
     * 结束无动画
     */
    public void finishWithoutAnim() {
        isFinishWithoutAnim = true;
        finish();
    }

    @Override
    public void finish() {
        // The transition is applied right after super.finish so that it replaces the default
        // closing animation.
        super.finish();
        if (!isFinishWithoutAnim) {
            // 设置切换动画，从右边进入，左边退出
            overridePendingTransition(R.anim.translatexf100to0, R.anim.translatex0to100);
        }
    }

    /**
     * 是否正在加载
     */
    public boolean isLoadingShow() {
        // The overlay counts as shown while its fade-out runs, because it only becomes gone in
        // onAnimationEnd.
        return loadingView != null && isVisible(loadingView);
    }

    /**
     * 加载
     */
    public void loadingShow() {
        // The visibility check turns repeated calls into no-ops while the view is shown and not
        // fading out, so the fade-in does not restart.
        if (loadingView != null && (!isVisible(loadingView) || hidingAnimation != null)) {
            // Dropping the reference makes the end callback of an interrupted fade-out skip
            // viewGone. Example: hide at 0 ms, show at 200 ms; the old fade ends, finds
            // hidingAnimation null and leaves the overlay visible.
            hidingAnimation = null;
            viewVisible(loadingView);
            //创建透明度样式渐变类
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            //设置动画执行时间
            anim.setDuration(500);
            //运行渐变显示动画
            loadingView.startAnimation(anim);
        }
    }

    /**
     * 加载完毕
     */
    public void loadingHidden() {
        // This is a no-op when the overlay is missing or already gone. A second call during a fade
        // starts a new fade that replaces the tracked one.
        if (loadingView != null && isVisible(loadingView)) {
            //创建透明度从有到无的渐变处理动画
            AlphaAnimation animation = new AlphaAnimation(1,0);
            //设置动画执行时间
            animation.setDuration(500);
            //设置动画过程监听
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The identity check ignores a stale fade that was superseded by loadingShow
                    // or by a newer loadingHidden.
                    if (hidingAnimation == animation) {
                        hidingAnimation = null;
                        viewGone(loadingView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hidingAnimation = animation;
            loadingView.startAnimation(animation);
        }
    }

    /**
     * 新建线程
     *
     * @param millis 延迟毫秒
     * @param r 延迟后执行的方法
     */
    protected void threadStart(final long millis, final Runnable r){
        // Sleeps on a new background thread, then posts r to the main thread. An interrupt only
        // shortens the wait and r still runs; nothing cancels it after the activity finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(r);
            }
        }).start();
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键
        if (isKeyCodeBack(keyCode)) {
            // 正在加载中，点击返回键关闭加载View
            if (isVisible(loadingView)) {
                // Back closes the overlay with its fade instead of leaving the screen, and
                // returning true consumes the key.
                loadingHidden();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //===============================返回事件===========================//

    /**
     * 返回键监听
     */
    @Event(R.id.backLl)
    private void clickBack(View v) {
        // xUtils binds this private handler to the back bar; it forwards to clickBackView so that
        // subclasses can change the action.
        clickBackView(v);
    }

    /**
     * 点击返回 不过其他按钮事件一样
     */
    protected void clickBackView(View v) {
        finish();
    }

    //数据获取，子类不再需要继承

    protected <T> T getIntentT(String key, Class<T> tClass) {
        // These overloads read from the intent that started this activity.
        return getIntentT(getIntent(), key, tClass);
    }

    protected <T> T getIntentT(Intent intent, String key, Class<T> tClass) {
        return ModelUtils.getIntentT(intent, key, tClass);
    }

    protected <T> List<T> getIntentTs(String key, Class<T> tClass) {
        return getIntentTs(getIntent(), key, tClass);
    }

    protected <T> List<T> getIntentTs(Intent intent, String key, Class<T> tClass) {
        return ModelUtils.getIntentTs(intent, key, tClass);
    }

    protected <T> T getT(String key, Class<T> tClass) {
        return ModelUtils.getT(key, tClass);
    }

    protected <T> List<T> getTs(String key, Class<T> tClass) {
        return ModelUtils.getTs(key, tClass);
    }
}
