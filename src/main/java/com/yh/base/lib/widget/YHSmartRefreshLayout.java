/*
 * Adds one combined listener and nothing else; both constructors only forward to
 * SmartRefreshLayout.
 */
package com.yh.base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A SmartRefreshLayout that reports pull-down and pull-up to one listener.
 */
public class YHSmartRefreshLayout extends SmartRefreshLayout {

    public interface OnRefreshMoreListener {
        void onLoadMore(YHSmartRefreshLayout refreshLayout);

        void onRefresh(YHSmartRefreshLayout refreshLayout);
    }

    public YHSmartRefreshLayout(Context context) {
        super(context);
    }

    public YHSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshMoreListener(OnRefreshMoreListener listener) {
        // Replaces any listeners set before. The lambdas ignore the layout they receive and pass
        // this instead, so the listener gets the YHSmartRefreshLayout type without a cast.
        setOnRefreshListener(layout -> listener.onRefresh(this));
        setOnLoadMoreListener(layout -> listener.onLoadMore(this));
    }
}
