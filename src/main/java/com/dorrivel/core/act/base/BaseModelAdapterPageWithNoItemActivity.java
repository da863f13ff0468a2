/*
 * Paged list base with a placeholder: an empty ts shows a single "no item" row; otherwise rows
 * come from ts plus a trailing "more" row while hasMore is true. Drawing the "more" row requests
 * the page after the last item via getList after a 500 ms delay, and setNextPage appends the page
 * and refreshes.
 */
package com.dorrivel.core.act.base;

import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelAdapterPageWithNoItemActivity<T> extends BaseAdapterActivity {

    protected List<T> ts;
    private boolean hasMore;
    private T requestedAfter;

    @Override
    protected int getRowCount() {
        int count = CollectionUtils.size(ts);
        // Examples: an empty or null list gives 1 placeholder row; 5 items with hasMore true gives
        // 6 rows.
        return count == 0 ? 1 : count + (hasMore ? 1 : 0);
    }

    @Override
    protected View getRowView(int position, View convertView, ViewGroup parent) {
        // With no items only the placeholder is drawn and no page is requested from here, so this
        // class never asks for the first page itself.
        if (CollectionUtils.size(ts) == 0) {
            convertView = inflate(R.layout.row_inspect_no_item);
        } else {
            if (hasMore && adapter.isLastItem(position)) {
                convertView = inflate(R.layout.row_more);
                T last = ts.get(ts.size() - 1);
                // requestedAfter blocks a second request after the same last item when the "more"
                // row is drawn again.
                if (last != requestedAfter) {
                    requestedAfter = last;
                    getNextPage(last);
                }
            } else {
                Object tag;
                // Untagged views (placeholder or "more" rows) are not reused as data rows; a fresh
                // row is inflated.
                if (convertView == null || convertView.getTag() == null) {
                    convertView = inflate(getRowLayout());
                    tag = getRowTag(convertView);
                    convertView.setTag(tag);
                } else {
                    tag = convertView.getTag();
                }
                setRowTag(position, ts.get(position), tag);
            }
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
        // A page that CollectionUtils.isNotBlank rejects ends paging; with ts still empty the
        // placeholder row shows.
        hasMore = CollectionUtils.isNotBlank(list);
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
