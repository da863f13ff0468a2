// Stand-in for me.maxwin.view.XListView (maxwin's pull-to-refresh ListView), which no registry serves.
// A ListView with a refresh header (pulled down from the top, released past a threshold: onRefresh) and
// a load-more footer (tapped, or the list scrolled to its end: onLoadMore). Like the original, the
// header is the list's first row, so item positions start at 1.
package me.maxwin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Pull-to-refresh is driven from onTouchEvent: while the list is at its top, each move grows or
 * shrinks the header by half the finger's travel, capped at 120 dp, and letting go at 60 dp or
 * more calls startRefresh, otherwise the header closes. The refreshing and loadingMore flags block
 * a second refresh or load until the caller clears them with stopRefresh or stopLoadMore. The list
 * registers itself as its own scroll listener, so setOnScrollListener only stores the caller's
 * listener, which gets every scroll event after the list has checked for an idle stop at the last
 * row.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int PULL_MAX_DP = 120;
    private static final int REFRESH_AT_DP = 60;

    private IXListViewListener listener;
    private OnScrollListener userScrollListener;
    private LinearLayout headerView;
    private TextView headerTv;
    private TextView footerTv;
    private boolean pullRefresh = true;
    private boolean pullLoad = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerView = new LinearLayout(context);
        headerView.setGravity(Gravity.CENTER);
        headerTv = new TextView(context);
        headerTv.setTextColor(Color.GRAY);
        headerView.addView(headerTv);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerView, null, false);

        footerTv = new TextView(context);
        footerTv.setGravity(Gravity.CENTER);
        footerTv.setTextColor(Color.GRAY);
        int pad = dp(14);
        footerTv.setPadding(pad, pad, pad, pad);
        footerTv.setText("点击加载更多");
        footerTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // the text sits in a holder: a list row that is GONE would still keep its height
        LinearLayout footerHolder = new LinearLayout(context);
        footerHolder.addView(footerTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addFooterView(footerHolder, null, false);
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    /** Turns pull-to-refresh back on (or off) after a refresh has ended. */
    public void setPullRefreshEnableNew(boolean enable) {
        setPullRefreshEnable(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoad = enable;
        footerTv.setVisibility(enable ? VISIBLE : GONE);
        footerTv.setText("点击加载更多");
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerTv.setText("点击加载更多");
    }

    /** Back to the first-load state: no refresh or load running, header closed, top of the list. */
    public void needInit() {
        stopRefresh();
        stopLoadMore();
        setSelection(0);
    }

    private void startLoadMore() {
        if (!pullLoad || loadingMore || listener == null) {
            return;
        }
        loadingMore = true;
        footerTv.setText("正在加载...");
        listener.onLoadMore();
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(dp(REFRESH_AT_DP));
        headerTv.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void setHeaderHeight(int h) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = Math.max(0, h);
        headerView.setLayoutParams(lp);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int h = headerView.getLayoutParams().height;
                if (pullRefresh && !refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || h > 0)) {
                    int nh = Math.min(dp(PULL_MAX_DP), h + (int) (dy / 2));
                    setHeaderHeight(nh);
                    headerTv.setText(nh >= dp(REFRESH_AT_DP) ? "松开刷新" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefresh && !refreshing && getFirstVisiblePosition() == 0) {
                    if (headerView.getLayoutParams().height >= dp(REFRESH_AT_DP)) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 2 && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, first, visible, total);
        }
    }
}
