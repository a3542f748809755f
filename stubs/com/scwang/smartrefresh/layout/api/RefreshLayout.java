// Stand-in for SmartRefreshLayout's RefreshLayout interface, with the calls the screens make.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    boolean autoRefresh();

    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    RefreshState getState();
}
