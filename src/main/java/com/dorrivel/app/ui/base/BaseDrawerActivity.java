/*
 * Base for screens whose layout has a DrawerLayout. After the layout is set, it locks the drawer
 * closed, lays the content under a transparent status bar and registers two status-bar views. Back
 * closes an open right drawer first.
 */
package com.dorrivel.app.ui.base;

import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.utils.StatusBarUtil;
import com.dorrivel.core.act.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

public class BaseDrawerActivity extends BaseActivity {

    @ViewInject(R.id.drawerLayout)
    protected DrawerLayout drawerLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Locked closed, the drawer can't be swiped open and opens only from code. drawerLayout
        // must already be injected when super returns, since it is used here.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerView.setClickable(true);// 设置图层可点击
                super.onDrawerOpened(drawerView);
            }
        });

        StatusBarUtil.transparencyBar(getActivity());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists only from API 23, hence the version guard.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        addStatusBar(R.id.statusView);
        addStatusBar(R.id.filterStatusView);
        initStatusBars();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断返回键是否按下
        if (isKeyCodeBack(keyCode) && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            // Returning true consumes Back, so the open drawer closes instead of the activity
            // finishing.
            drawerLayout.closeDrawer(Gravity.RIGHT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
