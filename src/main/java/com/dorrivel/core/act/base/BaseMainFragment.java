/*
 * Base fragment that inflates the layout named by getLayoutResId, passes the view to the dealView
 * hook, and offers a fading loading overlay plus small helpers that tolerate null. The overlay's
 * show and hide share hidingAnimation: a fade-out in progress is stored there, and only that same
 * animation may set the view gone when it ends. threadStart waits on a background thread, then
 * runs an action on the hosting activity's UI thread.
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
import com.dorrivel.core.act.CoreMainFragment;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseMainFragment extends CoreMainFragment {

    //region var
    @ViewInject(R.id.backLl)
    protected LinearLayout backLl;
    @ViewInject(R.id.titleTv)
    protected TextView titleTv;
    @ViewInject(R.id.loadingView)
    protected View loadingView;
    /**
     * Holds the fade-out in progress, or null; loadingShow clears it so an older fade-out's end
     * callback no longer matches and cannot hide a freshly shown overlay.
     */
    private Animation hidingAnimation;
    //endregion

    //region onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false returns the bare view; the framework attaches it to
        // the container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        dealView(view);
        return view;
    }
    //endregion

    //region isLoadingShow loadingShow loadingHidden

    public boolean isLoadingShow() {
        // Returns false when the layout has no loadingView instead of failing.
        return loadingView == null ? false : isVisible(loadingView);
    }

    public void loadingShow() {
        // Skip if already visible and not fading out, so repeated calls don't restart the fade-in.
        if (loadingView != null && (!isVisible(loadingView) || hidingAnimation != null)) {
            hidingAnimation = null;
            viewVisible(loadingView);
            AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
            animation1.setDuration(500);
            loadingView.startAnimation(animation1);
        }
    }

    /**
     * Fades the overlay from opaque to transparent over 500 ms and only sets it gone once that
     * fade finishes; nothing happens if the overlay is missing or already hidden.
     */
    public void loadingHidden() {
        if (loadingView != null && isVisible(loadingView)) {
            AlphaAnimation animation2 = new AlphaAnimation(1f, 0f);
            animation2.setDuration(500);
            animation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Identity check: if loadingShow ran during the fade it reset hidingAnimation,
                    // so this stale fade ends without hiding the overlay.
                    if (hidingAnimation == animation) {
                        hidingAnimation = null;
                        viewGone(loadingView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            hidingAnimation = animation2;
            loadingView.startAnimation(animation2);
        }
    }

    //endregion


    protected void threadStart(final long time, final Runnable action) {
        // The sleep runs on a new thread so the UI thread is not blocked; an interrupt only
        // shortens the wait and the action still runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The activity is read after the wait because the fragment may have been detached
                // meanwhile; then the action is dropped.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(action);
                }
            }
        }).start();
    }

    protected boolean isResultOk(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }

    protected String getDictName(Dict dict) {
        // A null dict gives an empty string, so the result can go straight into a text view.
        return dict == null ? "" : dict.getDictName();
    }

    protected String getRepairClassName(RepairClass repairClass) {
        return repairClass == null ? "" : repairClass.getClassName();
    }


    protected void dealView(View view) {

    }


    protected abstract int getLayoutResId();


}
