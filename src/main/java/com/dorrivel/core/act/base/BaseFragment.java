/*
 * Fragment base that inflates getLayoutResId through ViewUtils in onCreateView and passes the view
 * to the dealView hook before returning it. It has the same fading loading view as the activity
 * base: loadingShow and loadingHidden share hidingAnimation, so only the latest fade-out hides the
 * view. threadStart delays work on a background thread, then runs it on the hosting activity's UI
 * thread.
 */
package com.dorrivel.core.act.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.core.act.CoreFragment;
import com.dorrivel.core.utils.ViewUtils;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseFragment extends CoreFragment {

    protected View inflate(int resource, LayoutInflater inflater, ViewGroup container) {
        return ViewUtils.inflate(getFragment(), resource, inflater, container);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(getLayoutResId(), inflater, container);
        dealView(view);
        return view;
    }

    /**
     * Empty hook; subclasses override it to set up the inflated view before onCreateView returns
     * it.
     */
    protected void dealView(View view) {
    }

    protected abstract int getLayoutResId();


    /** <P>获取"加载框"是否在显示</P> */
    public boolean isLoadingShow() {
        return loadingView != null && isVisible(loadingView);
    }

    /** <P>显示"加载框"</P> */
    public void loadingShow() {
        // Also runs during a fade-out: clearing hidingAnimation stops that fade-out from hiding
        // the view when it ends.
        if (loadingView != null && (!isVisible(loadingView) || hidingAnimation != null)) {
            hidingAnimation = null;
            viewVisible(loadingView);
            AlphaAnimation aa = new AlphaAnimation(0f, 1f);
            aa.setDuration(500);
            loadingView.startAnimation(aa);
        }
    }
    /** <P>隐藏"加载框"</P> */
    public void loadingHidden() {
        if (loadingView != null && isVisible(loadingView)) {
            AlphaAnimation aa = new AlphaAnimation(1f, 0f);
            aa.setDuration(500);
            aa.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the current fade-out may hide the view; animations replaced by a later
                    // call end without effect.
                    if (hidingAnimation == animation) {
                        hidingAnimation = null;
                        viewGone(loadingView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hidingAnimation = aa;
            loadingView.startAnimation(aa);
        }
    }

    @ViewInject(R.id.loadingView) protected View loadingView;
    private Animation hidingAnimation;

    protected void threadStart(final long rm, final Runnable doThreadEnd) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(rm);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // After the delay the fragment may be detached and getActivity() null; the
                // runnable is then dropped rather than run.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(doThreadEnd);
                }
            }
        }).start();
    }

    protected String getDictName(Dict dict) {
        return dict == null ? "" : dict.getDictName();
    }
    protected String getRepairClassName(RepairClass rc) {
        // Returns "" for null and the untrimmed name otherwise, unlike BaseAdapter's "无"
        // placeholder.
        return rc == null ? "" : rc.getClassName();
    }

    @ViewInject(R.id.backLl) protected LinearLayout backLl;
    @ViewInject(R.id.titleTv) protected TextView titleTv;

    protected boolean isResultOk(int resultCode) {
        // True only for Activity.RESULT_OK (-1); RESULT_CANCELED and custom codes give false.
        return resultCode == Activity.RESULT_OK;
    }
}
