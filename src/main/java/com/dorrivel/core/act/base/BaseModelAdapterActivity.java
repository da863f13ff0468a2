/*
 * List base activity backed by ts, using the view-holder pattern: a row is inflated from
 * getRowLayout only when no recycled view is offered, getRowTag builds its holder and stores it as
 * the view's tag, and setRowTag fills that holder for every position.
 */
package com.dorrivel.core.act.base;

import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

public abstract class BaseModelAdapterActivity<T> extends BaseAdapterActivity {

    protected List<T> ts;

    @Override
    protected int getRowCount() {
        return CollectionUtils.size(ts);
    }

    @Override
    protected View getRowView(int position, View convertView, ViewGroup parent) {
        Object tag;
        if (convertView == null) {
            convertView = inflate(getRowLayout());
            tag = getRowTag(convertView);
            convertView.setTag(tag);
        } else {
            tag = convertView.getTag();
        }
        // ts.get(position) relies on getRowCount bounding positions by the size of ts.
        setRowTag(position, ts.get(position), tag);
        return convertView;
    }

    protected abstract int getRowLayout();

    protected abstract Object getRowTag(View view);

    protected abstract void setRowTag(int position, T t, Object tag);

}
