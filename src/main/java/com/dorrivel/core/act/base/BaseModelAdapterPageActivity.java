/*
 * Paged list base: rows come from ts, plus one trailing "more" row while hasMore is true. Drawing
 * that row asks for the page after the last loaded item, after a 500 ms delay through threadStart.
 * Subclasses fetch in getList and pass the result to setNextPage, which appends it and refreshes
 * the list.
 */
package com.dorrivel.core.act.base;

import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelAdapterPageActivity<T> extends BaseAdapterActivity {

    protected List<T> ts;
    private boolean hasMore;
    private T nextPageFrom;

    @Override
    protected int getRowCount() {
        // Example: 20 loaded items with hasMore true gives 21 rows, the last being the "more" row.
        return CollectionUtils.size(ts) + (hasMore ? 1 : 0);
    }

    @Override
    protected View getRowView(int position, View convertView, ViewGroup parent) {
        if (hasMore && adapter.isLastItem(position)) {
            convertView = inflate(R.layout.row_more);
            T last = ts.get(ts.size() - 1);
            // nextPageFrom remembers the item a request was already made after, so redrawing the
            // "more" row does not repeat the request for the same page.
            if (last != nextPageFrom) {
                nextPageFrom = last;
                getNextPage(last);
            }
        } else {
            Object tag;
            // The "more" row is never given a tag, so a recycled one is rejected here and a normal
            // row is inflated instead.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflate(getRowLayout());
                tag = getRowTag(convertView);
                convertView.setTag(tag);
            } else {
                tag = convertView.getTag();
            }
            setRowTag(position, ts.get(position), tag);
        }
        return convertView;
    }

    private void getNextPage(final T t) {
        threadStart(500, new Runnable() {
            @Override
            public void run() {
                getList(t);
            }
        });
    }

    protected void setNextPage(List<T> list) {
        // hasMore follows CollectionUtils.isNotBlank of the new page, so a page it rejects stops
        // paging and removes the "more" row.
        hasMore = CollectionUtils.isNotBlank(list);
        // ts is created on demand so the first page can arrive through setNextPage.
        if (ts == null) {
            ts = new ArrayList<>();
        }
        if (hasMore) {
            ts.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract void getList(T t);

    protected abstract int getRowLayout();

    protected abstract Object getRowTag(View view);

    protected abstract void setRowTag(int position, T t, Object tag);

}
