// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the pull-up footer.
package com.scwang.smartrefresh.layout.api;

/**
 * In the library setNoMoreData is abstract, while here a footer that does not override it returns
 * false.
 */
public interface RefreshFooter extends RefreshInternal {
    /** Shows or clears the "no more data" state; returns whether the footer shows it. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
