/*
 * Base screen built around one XListView. onCreate runs the subclass's onCreateBefore, turns off
 * pull-to-load and pull-to-refresh, and installs an adapter whose count and rows come from
 * getRowCount and getRowView. It then calls onCreateAfter. notifyDataSetChanged may be called from
 * any thread and always refreshes the adapter on the main thread.
 */
package com.dorrivel.core.act.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseAdapterActivity extends BaseStatusBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lv must be non-null when onCreateBefore returns, since the next lines call it directly.
        onCreateBefore(savedInstanceState);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        // The anonymous adapter only delegates, so subclasses supply rows through getRowCount and
        // getRowView rather than through their own adapter.
        adapter = new BaseAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getRowView(position, convertView, parent);
            }
            @Override
            public int getCount() {
                return getRowCount();
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };
        lv.setAdapter(adapter);
        onCreateAfter(savedInstanceState);
    }

    protected abstract void onCreateBefore(Bundle savedInstanceState);
    protected abstract void onCreateAfter(Bundle savedInstanceState);
    /** <P>添加"lv", 是必须基础布局, 不添加会导致运行错误</P> */
    @ViewInject(R.id.lv) protected XListView lv;
    protected BaseAdapter adapter;
    /**
     * 获取当前页面总行数
     */
    protected abstract int getRowCount();
    protected abstract View getRowView(int p, View cv, ViewGroup pt);

    protected void notifyDataSetChanged() {
        // Off the main thread, the refresh is posted to the UI thread and this call returns before
        // it runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {//不是主线程中
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChangedInUiThread();
                }
            });
            return;
        }
        notifyDataSetChangedInUiThread();
    }
    private void notifyDataSetChangedInUiThread() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
