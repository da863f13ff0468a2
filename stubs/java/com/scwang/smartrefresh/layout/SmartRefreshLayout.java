// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout, which no registry serves for the support
// library. A vertical LinearLayout around its content: pulled down while the content is at its top and
// released past a threshold it calls OnRefreshListener; its footer (tapped, or the content pulled up at its
// end) calls OnLoadMoreListener; finishRefresh/finishLoadMore end either state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshHeader(ClassicsHeader h) {
        if (header != null) {
            removeView(header);
        }
        header = h;
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setRefreshFooter(ClassicsFooter f) {
        if (footer != null) {
            removeView(footer);
        }
        footer = f;
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.setVisibility(enableLoadMore ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        if (footer != null) {
            footer.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
        if (footer != null) {
            footer.setText("点击加载更多");
        }
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            setHeaderHeight(0);
            return;
        }
        refreshing = true;
        setHeaderHeight(dp(48));
        if (header != null) {
            header.setText("正在刷新...");
        }
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || loadingMore || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (footer != null) {
            footer.setText("正在加载...");
        }
        loadMoreListener.onLoadMore(this);
    }

    private void setHeaderHeight(int h) {
        if (header != null) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            lp.height = h;
            header.setLayoutParams(lp);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** true when no content child can scroll further in the direction (-1 up, 1 down). */
    private boolean contentAtEdge(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != header && c != footer && c.canScrollVertically(direction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getRawY() - downY;
            if ((dy > dp(8) && enableRefresh && contentAtEdge(-1)) || (dy < -dp(8) && enableLoadMore && contentAtEdge(1))) {
                dragging = true;
            }
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && dy > 0 && !refreshing) {
                    setHeaderHeight(Math.min(dp(120), (int) (dy / 2)));
                    if (header != null) {
                        header.setText(dy / 2 >= dp(48) ? "释放立即刷新" : "下拉可以刷新");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !refreshing && dy > 0) {
                    if (dy / 2 >= dp(48)) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (dragging && dy < 0) {
                    startLoadMore();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
