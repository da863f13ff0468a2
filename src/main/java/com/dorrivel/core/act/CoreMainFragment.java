package com.dorrivel.core.act;

import android.app.Fragment;
import android.view.View;

import com.dorrivel.core.utils.ViewUtils;

/**
 * Base of the home screen's fragments (through BaseMainFragment).
 */
public class CoreMainFragment extends Fragment {

    public boolean isVisible(View view) {
        return ViewUtils.isVisible(view);
    }

    public void viewVisible(View view) {
        ViewUtils.viewVisible(view);
    }

    public void viewGone(View view) {
        ViewUtils.viewGone(view);
    }
}
