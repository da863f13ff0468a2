/*
 * Binds each RemindersHistoryBean to a row holding a joined location name and its send time.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;

import com.dorrivel.R;
import com.dorrivel.app.model.RemindersHistoryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 催缴历史
 */
public class RemindersHistoryAdapter extends CommonAdapter<RemindersHistoryBean>  {
    public RemindersHistoryAdapter(Context context, int layoutId, List<RemindersHistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, RemindersHistoryBean item, int position) {
        // Project, building, unit and house names are joined with no separator, each null part
        // counting as empty. Only when all four are null or empty does the row show 暂无数据.
        String name = (item.getProjectName()!= null ? item.getProjectName() : "")+(item.getBuildName()!= null ? item.getBuildName() : "")+(item.getUnitName()!= null ? item.getUnitName() : "")+(item.getHouseName()!= null ? item.getHouseName() : "");
        if (!name.isEmpty()) {
            viewHolder.setText(R.id.history_name, name);
        } else {
            viewHolder.setText(R.id.history_name, "暂无数据");
        }
        // The send time is shown as given, with no formatting or null fallback.
        viewHolder.setText(R.id.history_time, item.getSendTime());
    }
}
