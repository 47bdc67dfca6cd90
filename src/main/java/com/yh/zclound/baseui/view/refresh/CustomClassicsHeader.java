/*
 * Builds a self-drawn pull-down header that SmartRefreshLayout drives through onStateChanged: a
 * centred row at least 60 dp tall, with a hidden 20 dp spinner and a 14 sp grey title. Each state
 * change picks the title from the stored pulling text, the stored release text or a fixed
 * refreshing text. The spinner shows only while refreshing. The finish duration and the
 * previous-group flag are only stored here for callers to set and read.
 */
package com.yh.zclound.baseui.view.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * The pull-down header with its own pull and release texts; in "previous" mode pulling down moves
 * to the previous group (the screen reads isWillPreType to decide).
 */
public class CustomClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progressView;
    private final TextView titleText;
    /**
     * These defaults show until the setters replace them, and the pulling text doubles as the idle
     * text.
     */
    private CharSequence pullingText = "下拉可以刷新";
    private CharSequence releaseText = "释放立即刷新";
    private int finishDuration = 500;
    private boolean willPreType;

    public CustomClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(60));
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        titleText = new TextView(context);
        titleText.setTextSize(14);
        titleText.setTextColor(0xff666666);
        titleText.setText(pullingText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp2px(10);
        addView(titleText, lp);
    }

    public void setRefreshSrlTextPulling(CharSequence text) {
        pullingText = text;
        // The title changes at once because every state other than release and refreshing shows
        // the pulling text. The release text needs no such step, since it only appears on the next
        // ReleaseToRefresh.
        titleText.setText(text);
    }

    public void setRefreshSrlTextRelease(CharSequence text) {
        releaseText = text;
    }

    /**
     * How long the finished state stays before the header closes, in ms.
     */
    public void setFinishDuration(int finishDuration) {
        this.finishDuration = finishDuration;
    }

    public int getFinishDuration() {
        return finishDuration;
    }

    public void setWillPreType(boolean willPreType) {
        this.willPreType = willPreType;
    }

    public boolean isWillPreType() {
        return willPreType;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        progressView.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        if (newState == RefreshState.ReleaseToRefresh) {
            titleText.setText(releaseText);
        } else if (newState == RefreshState.Refreshing) {
            titleText.setText("正在刷新...");
        } else {
            // Every other state, None and RefreshFinish included, falls back to the pulling text,
            // so the header resets once a refresh ends.
            titleText.setText(pullingText);
        }
    }
}
