// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout's API), which no
// registry serves for the support library: what the refresh/load-more callbacks are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
