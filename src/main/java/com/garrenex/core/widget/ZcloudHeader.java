/*
 * Refresh header that redraws itself from SmartRefreshLayout's state: the constructor inflates the
 * header layout into this FrameLayout and shows the idle look, and each onStateChanged call maps
 * the new state onto the arrow, spinner, title and last-update views through show.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.garrenex.core.databinding.CubePtrClassicDefaultHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's refresh header for SmartRefreshLayout: the same arrow, text, last-refresh time and
 * spinner as the pull layout's header.
 */
public class ZcloudHeader extends FrameLayout implements RefreshHeader {
    private final CubePtrClassicDefaultHeaderBinding mBinding;

    public ZcloudHeader(Context context) {
        this(context, null);
    }

    public ZcloudHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CubePtrClassicDefaultHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // Run once so the header looks idle before the first state change arrives.
        show(RefreshState.None);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        show(newState);
    }

    private void show(RefreshState state) {
        // Only Refreshing shows the spinner in place of the arrow; ReleaseToRefresh turns the
        // arrow 180 degrees and every other state leaves it at 0.
        boolean refreshing = state == RefreshState.Refreshing;
        mBinding.ptrClassicHeaderRotateViewProgressbar.setVisibility(refreshing ? VISIBLE : INVISIBLE);
        mBinding.ptrClassicHeaderRotateView.setVisibility(refreshing ? INVISIBLE : VISIBLE);
        mBinding.ptrClassicHeaderRotateView.setRotation(state == RefreshState.ReleaseToRefresh ? 180 : 0);
        mBinding.ptrClassicHeaderRotateViewHeaderTitle.setText(refreshing ? "正在刷新..."
                : state == RefreshState.ReleaseToRefresh ? "松开刷新" : "下拉刷新");
        // The time is stamped when refreshing starts, as hours and minutes in the default locale,
        // e.g. 14:05. The line is hidden only in the idle state while its text is still empty, so
        // after the first refresh the last time stays visible.
        if (refreshing) {
            mBinding.ptrClassicHeaderRotateViewHeaderLastUpdate.setVisibility(VISIBLE);
            mBinding.ptrClassicHeaderRotateViewHeaderLastUpdate.setText("最后更新: "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        } else if (state == RefreshState.None && mBinding.ptrClassicHeaderRotateViewHeaderLastUpdate.getText().length() == 0) {
            mBinding.ptrClassicHeaderRotateViewHeaderLastUpdate.setVisibility(GONE);
        }
    }
}
