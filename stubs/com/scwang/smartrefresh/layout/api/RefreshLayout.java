// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the app's refresh and
// load-more listeners call on the layout that called them.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * These methods return void here, whereas the library's setters and finish calls return the
 * RefreshLayout for chaining.
 */
public interface RefreshLayout {
    boolean autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void setEnableRefresh(boolean enabled);

    boolean isEnableRefresh();

    void setEnableLoadMore(boolean enabled);

    boolean isEnableLoadMore();

    void setEnableAutoLoadMore(boolean enabled);

    void setNoMoreData(boolean noMoreData);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
