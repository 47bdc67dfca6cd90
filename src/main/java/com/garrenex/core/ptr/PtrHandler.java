/*
 * Two callbacks the frame calls on its handler: checkCanDoRefresh around each downward pull,
 * onRefreshBegin when the refresh starts.
 */
package com.garrenex.core.ptr;

import android.view.View;

/**
 * What a PtrFrameLayout asks of its screen: whether the content may be pulled down now, and the
 * refresh to start once it is.
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
