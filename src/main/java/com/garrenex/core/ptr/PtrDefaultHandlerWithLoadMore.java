/*
 * Adds load-more to the default handler: the frame asks checkCanDoLoadMore before an upward pull
 * and again on release, then calls onLoadMoreBegin.
 */
package com.garrenex.core.ptr;

import android.view.View;

/**
 * Handler of a list that is refreshed by pulling down at its top and loads its next page by
 * pulling up at its end.
 */
public abstract class PtrDefaultHandlerWithLoadMore extends PtrDefaultHandler {

    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !canChildScroll(content, 1);
    }

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
