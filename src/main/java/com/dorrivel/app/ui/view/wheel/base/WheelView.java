/*
 * Scrolling picker column backed by a RecyclerView inside parentView, with top and bottom shadow
 * views framing the middle row. The constructors size the views, attach an adapter and a scroll
 * listener, then call update(). update() rebinds the rows, scrolls the selected item into the
 * middle row and fires the change listener. A non-looping wheel pads its items with blank rows
 * above and below. A looping wheel shows a fixed run of rows whose labels are shifted by the
 * anchor currentItem and taken modulo the item count, and it re-anchors when scrolled near either
 * end. When scrolling stops, the wheel snaps to the nearest row and the listener gets the new
 * index.
 */
package com.dorrivel.app.ui.view.wheel.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.utils.ViewUtils;

/**
 * 滚动轮子组件
 */
public abstract class WheelView {
    private View wheelTopShadowView;
    private View wheelBottomShadowView;
    private RelativeLayout wheelRl;
    private RecyclerView lv;
    private String[] items;
    private int itemHeight;
    private boolean isCircle;
    private OnItemChangeListener listener;
    /**
     * In a looping wheel this is the anchor: at the resting scroll position, the middle row shows
     * items[currentItem].
     */
    private int currentItem = 0; // 第一个显示的项
    private int currentIndex = 0; // 当前选中的项
    private NewItemAdapter adapter;
    private int showItemNum;
    private LinearLayoutManager layoutManager;

    /**
     * @param isCircle     是否循环滚动
     * @param items        所有item数组
     * @param change       item改变监听器
     * @param showItemNum  显示的item个数
     * @param itemHeight   item高度
     * @param currentItem  初始选中的项
     */
    public WheelView(
            View parentView, boolean isCircle
            , int showItemNum, int itemHeight, String[] items, int currentItem, OnItemChangeListener change
    ) {
        // The listener is stored before initLv, because initLv ends in update(), which already
        // calls it once before the constructor returns.
        this.wheelRl = (RelativeLayout) parentView.findViewById(R.id.wheelRl);
        this.lv = (RecyclerView) parentView.findViewById(R.id.wheelLv);
        this.wheelTopShadowView = parentView.findViewById(R.id.wheelTopShadowView);
        this.wheelBottomShadowView = parentView.findViewById(R.id.wheelBottomShadowView);
        this.showItemNum = showItemNum;
        this.itemHeight = itemHeight;
        this.items = items;
        this.isCircle = isCircle;
        this.listener = change;
        initLv(currentItem);
    }

    /**
     * @param isCircle     是否循环滚动
     * @param items        所有item数组
     * @param change       item改变监听器
     * @param showItemNum  显示的item个数
     * @param itemHeight   item高度
     */
    public WheelView(
            View parentView, boolean isCircle
            , int showItemNum, int itemHeight, String[] items, OnItemChangeListener change
    ) {
        this.wheelRl = (RelativeLayout) parentView.findViewById(R.id.wheelRl);
        this.lv = (RecyclerView) parentView.findViewById(R.id.wheelLv);
        this.wheelTopShadowView = parentView.findViewById(R.id.wheelTopShadowView);
        this.wheelBottomShadowView = parentView.findViewById(R.id.wheelBottomShadowView);
        this.showItemNum = showItemNum;
        this.itemHeight = itemHeight;
        this.items = items;
        this.isCircle = isCircle;
        this.listener = change;
        initLv(0);
    }

    public abstract Context getContext();

    private void setViewHeight(View view, int height) {
        ViewUtils.setH(view, height);
    }

    /**
     * The frame is showItemNum rows tall and each shadow covers (showItemNum - 1) / 2 rows. With 7
     * rows, the top 3 and bottom 3 are shaded and only the middle row is clear. The abstract
     * getContext() is called here, while the object is still being constructed.
     */
    private void initLv(int currentItem) {
        // 显示个数
        setViewHeight(wheelRl, showItemNum * itemHeight);

        // 上部阴影部分
        setViewHeight(wheelTopShadowView
                , ((showItemNum - 1) / 2) * itemHeight
        );

        // 下部阴影部分
        setViewHeight(wheelBottomShadowView
                , ((showItemNum - 1) / 2) * itemHeight
        );

        // 列表
        layoutManager = new LinearLayoutManager(getContext());
        lv.setLayoutManager(layoutManager);
        adapter = new NewItemAdapter();
        lv.setAdapter(adapter);

        // 监听事件
        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑动中不滚动到指定点
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only when scrolling stops. If more than half of the top row has
                    // scrolled away, the next row is taken instead. The list then snaps so that
                    // row sits exactly at the top, and the row in the middle becomes the
                    // selection.
                    View firstView = lv.getChildAt(0);// 得到第一个item
                    int itemIndex = layoutManager.findFirstVisibleItemPosition();
                    if (itemIndex < 0) {
                        return;
                    }

                    // For example, with itemHeight 32, a top of -20 is past -16, so itemIndex goes
                    // up by one.
                    if (firstView.getTop() < -(firstView.getHeight() / 2)) {
                        itemIndex++;
                    }

                    layoutManager.scrollToPositionWithOffset(itemIndex, 0);

                    // do onChange
                    if (isCircle) {
                        // First visible position p puts position p + (showItemNum - 1) / 2 in the
                        // middle row, which shows items[p - (showItemNum - 1) / 2 + currentItem]
                        // modulo the length. With 12 items, anchor 0 and 7 rows, p = 5 gives index
                        // 2. Java's % can return a negative value, which the next step corrects.
                        int t = items.length == 0 ? 0 : (itemIndex - (showItemNum - 1) / 2 + WheelView.this.currentItem) % items.length;
                        if (t < 0) {
                            t += items.length;
                        }

                        currentIndex = t;
                    } else {
                        // A non-looping list has (showItemNum - 1) / 2 leading blank rows, so the
                        // first visible position equals the index of the item in the middle row.
                        currentIndex = itemIndex;
                    }
                    // An empty array fires no callback.
                    if (items.length > 0) {
                        listener.onItemChange(currentIndex, items[currentIndex]);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Keeps a looping wheel from reaching the ends of its finite row list. When the
                // top row reaches position 0, or showItemNum - 2 or beyond, the anchor is moved
                // and the list jumps back to its resting position.
                if (isCircle && items.length > 0) {
                    int itemIndex = layoutManager.findFirstVisibleItemPosition();
                    if (itemIndex == 0) {
                        // 无限循环
                        WheelView.this.currentItem = WheelView.this.currentItem - 2;
                        while (WheelView.this.currentItem < 0) {
                            WheelView.this.currentItem = WheelView.this.currentItem + items.length;
                        }

                        currentIndex = WheelView.this.currentItem;

                        // update() scrolls back to the resting position and fires the listener,
                        // even in the middle of a scroll.
                        update();

                    } else if (itemIndex >= showItemNum - 2) {
                        // For example, a first position of 5 moves the anchor forward by 5 - 3 =
                        // 2, wrapping past the end.
                        WheelView.this.currentItem = WheelView.this.currentItem + (itemIndex - (showItemNum - 1) / 2);
                        while (WheelView.this.currentItem >= items.length) {
                            WheelView.this.currentItem = WheelView.this.currentItem - items.length;
                        }

                        currentIndex = WheelView.this.currentItem;

                        update();
                    }
                }
            }
        });

        // Set after the adapter and scroll listener exist, so update() binds and scrolls using the
        // initial selection.
        this.currentItem = currentItem;
        this.currentIndex = currentItem;

        update();
    }

    /**
     * Rebinds every row, then scrolls. A looping wheel always returns to position (showItemNum -
     * 1) / 2, whose middle row shows items[currentItem]. A non-looping wheel puts position
     * currentItem at the top, which the blank padding turns into items[currentItem] in the middle
     * row. The listener is then called synchronously, so setCurrent and setItems notify it too.
     */
    private void update() {
        adapter.notifyDataSetChanged();

        // 位置
        if (isCircle) {
            layoutManager.scrollToPositionWithOffset((showItemNum - 1) / 2, 0);
        } else {
            layoutManager.scrollToPositionWithOffset(currentItem, 0);
        }

        // do onChange
        if (items.length > 0) {
            listener.onItemChange(currentIndex, items[currentIndex]);
        }
    }

    /**
     * Index into items of the middle row. It is updated when scrolling stops, on re-anchoring, and
     * by the setters.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrent(int currentIndex) {
        // Indexes past the end are clamped to the last item. Both the selection and the anchor are
        // set, then update() scrolls and notifies.
        if (currentIndex >= items.length) {
            currentIndex = items.length - 1;
        }

        this.currentIndex = currentIndex;
        this.currentItem = currentIndex;
        update();
    }

    public String getCurrentItem() {
        return items[currentIndex];
    }

    public void setItems(String[] items) {
        this.items = items;
        // A shorter new array pulls the selection to its last item; otherwise the old index is
        // kept.
        if (currentIndex >= items.length) {
            currentIndex = items.length - 1;
            currentItem = items.length - 1;
        }

        update();
    }

    /**
     * Receives the selected index into items together with its label.
     */
    public interface OnItemChangeListener {
        /**
         * item 改变了
         *
         * @param index 索引
         * @param item  item
         */
        void onItemChange(int index, String item);
    }

    /**
     * (显示个数-1) /2 前面和后面要多出的个数
     */
    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return isCircle ? 2 * showItemNum - 1 : (items.length + showItemNum - 1);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_wheel_view, null, false);

            LinearLayout itemLl = (LinearLayout) convertView.findViewById(R.id.itemLl);
            ViewGroup.LayoutParams ll = itemLl.getLayoutParams();
            ll.height = itemHeight;
            itemLl.setLayoutParams(ll);

            TextView itemTv = (TextView) convertView.findViewById(R.id.itemTv);
            if (isCircle) {
                int t = (position - showItemNum + 1 + currentItem) % items.length;
                if (t < 0) {
                    t += items.length;
                }

                itemTv.setText(items[t]);
            } else {
                int index = position - 3;
                if (index < items.length && index >= 0) {
                    itemTv.setText(items[index]);
                } else {
                    itemTv.setText("");
                }
            }

            return convertView;
        }
    }

    private class NewItemAdapter extends RecyclerView.Adapter<NewItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated against parent without being attached; their height is set when
            // bound.
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_wheel_view, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every row is forced to itemHeight so that snapping, which measures in pixels, and
            // the shadow heights line up with the rows.
            ViewGroup.LayoutParams ll = holder.itemLl.getLayoutParams();
            ll.height = itemHeight;
            holder.itemLl.setLayoutParams(ll);

            if (isCircle && items.length > 0) {
                // Position p shows items[p - (showItemNum - 1) + currentItem] modulo the length.
                // With 7 rows and anchor 4, position 6 (the middle of the resting view) shows
                // items[4].
                int t = (position - showItemNum + 1 + currentItem) % items.length;
                if (t < 0) {
                    t += items.length;
                }
                holder.itemTv.setText(items[t]);
            } else {
                // The offset (showItemNum - 1) / 2 is the number of leading blank rows. Rows
                // outside the list are left blank.
                int index = position - (showItemNum - 1) / 2;
                if (index < items.length && index >= 0) {
                    holder.itemTv.setText(items[index]);
                } else {
                    holder.itemTv.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            // A looping wheel has a fixed 10 × showItemNum - 1 rows (69 for 7) and relies on
            // re-anchoring rather than length. A non-looping wheel adds showItemNum - 1 blank
            // rows, split evenly before and after the items, so the first and last items can reach
            // the middle row.
            return isCircle ? 10 * showItemNum - 1 : (items.length + showItemNum - 1);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView itemTv;
            LinearLayout itemLl;

            public ViewHolder(View itemView) {
                super(itemView);
                itemTv = (TextView) itemView.findViewById(R.id.itemTv);
                itemLl = (LinearLayout) itemView.findViewById(R.id.itemLl);
            }
        }
    }
}
