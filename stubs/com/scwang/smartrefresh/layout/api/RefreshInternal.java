// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header or footer view
// that the layout shows above or below its content and tells of each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The library's interface also declares onMoving, onReleased, onStartAnimator and onFinish, so
 * here headers and footers hear only of state changes.
 */
public interface RefreshInternal {
    @NonNull
    View getView();

    default void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
