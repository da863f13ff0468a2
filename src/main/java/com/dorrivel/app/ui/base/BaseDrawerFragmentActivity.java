/*
 * Drawer base for fragment-hosting screens. Once the layout is set, it locks the drawer closed and
 * registers two status-bar views. Back closes an open right drawer first.
 */
package com.dorrivel.app.ui.base;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseFragmentActivity;

import org.xutils.view.annotation.ViewInject;

public class BaseDrawerFragmentActivity extends BaseFragmentActivity {

    @ViewInject(R.id.drawerLayout)
    protected DrawerLayout drawerLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        drawerLayout.setClickable(false);//设置图层不可点击
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Both views are registered before initStatusBars runs.
        addStatusBar(R.id.statusView);
        addStatusBar(R.id.filterStatusView);
        initStatusBars();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断返回键是否按下
        if (isKeyCodeBack(keyCode) && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            // Back is consumed here. Any other key, or Back with the drawer shut, goes to the
            // default handling.
            drawerLayout.closeDrawer(Gravity.RIGHT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
