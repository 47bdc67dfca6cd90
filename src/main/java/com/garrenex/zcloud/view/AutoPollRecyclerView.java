/*
 * A RecyclerView that scrolls itself. A task reposted every INTERVAL ms scrolls down by mStep
 * until the list cannot go further, then jumps back to the first item. start and stop toggle the
 * running flag and the queued task, and detaching from the window stops the loop.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的列表（中奖名单）：start 后匀速滚动，到底回到开头；stop 停止；手指触摸时不响应
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long INTERVAL = 16;
    private final int mStep;
    private boolean mRunning;

    private final Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            // The flag check ends the loop even if a run was already pending when stop was called.
            if (!mRunning) {
                return;
            }
            if (canScrollVertically(1)) {
                scrollBy(0, mStep);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The step is the display density rounded and at least 1 px; density 2.75 gives 3 px per
        // tick.
        mStep = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
    }

    public void start() {
        if (mRunning) {
            // Restarting removes the pending task first, so two loops never run together.
            stop();
        }
        mRunning = true;
        postDelayed(mPollTask, INTERVAL);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false ignores every touch, so the user cannot drag the list.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
