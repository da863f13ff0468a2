/*
 * Overrides setContentView so that, after the layout is set, every screen built on it adds its
 * status bar view at R.id.statusView, sets up and colors the status bars, and makes the bar
 * transparent.
 */
package com.dorrivel.core.act.base;

import android.os.Build;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.utils.StatusBarUtil;

public class BaseStatusBarActivity extends BaseActivity {


    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        addStatusBar(R.id.statusView);
        initStatusBars();
        setStatusBarsColor();
        StatusBarUtil.transparencyBar(getActivity());


        // The light status bar flag exists only from API 23 (M); it draws dark icons while content
        // lays out behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏白底黑字
            getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }
}
