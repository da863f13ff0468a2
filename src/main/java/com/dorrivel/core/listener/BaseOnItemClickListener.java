package com.dorrivel.core.listener;

import android.view.View;
import android.widget.AdapterView;

import org.xutils.common.util.LogUtil;

/**
 * 项目的监听器
 */
public abstract class BaseOnItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 项目点击
     *
     * @param adapterView 项目视图
     * @param view        视图
     * @param i           项目坐标
     * @param l           项目id
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 列表带有一个头部视图，减1得到数据的索引
        int index = i - 1;
        // Exceptions from the subclass are logged and swallowed. For example, tapping the header
        // at position 0 gives index -1, and the list must not crash.
        try {
            onItemClick(index);
        } catch (Exception ex) {
            LogUtil.w(ex);

        }
    }

    /**
     * 项目点击
     *
     * @param i 项目坐标
     */
    protected abstract void onItemClick(int i);
}
