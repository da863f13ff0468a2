package com.dorrivel.core.act;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

/**
 * Base of the app's fragments (through BaseFragment), with the view, text and log helpers of
 * MainCoreActivity.
 */
public class CoreFragment extends Fragment {

    /** This fragment, for helpers that take the object to inject. */
    public Fragment getFragment() {
        return this;
    }

    public boolean isVisible(View view) {
        return ViewUtils.isVisible(view);
    }

    public void viewVisible(View... views) {
        ViewUtils.viewVisible(views);
    }

    public void viewGone(View... views) {
        ViewUtils.viewGone(views);
    }

    public void setText(TextView view, Object value) {
        ViewUtils.setText(view, value);
    }

    public void setText(TextView view, String value) {
        ViewUtils.setText(view, value);
    }

    public void toast(String result) {
        ViewUtils.toast(result);
    }

    protected void logI(String msg) {
        LogUtils.i(msg);
    }

    /** Closes the activity that holds this fragment. */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
