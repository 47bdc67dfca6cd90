/*
 * RecyclerView that installs its own vertical LinearLayoutManager in every constructor. It passes
 * taps that hit no row to an optional listener, and it tells callers whether the final row is
 * fully on screen. The touch check only watches events and always hands them on, so scrolling and
 * row clicks keep working.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 群聊消息列表：自上而下按时间排列；点到消息以外的空白处时通知外部（用来收起键盘）
 */
public class MessageLayout extends RecyclerView {

    /**
     * Null until set; while null, empty-space taps are not reported.
     */
    private OnEmptySpaceClickListener mEmptySpaceClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All constructors end here, so position 0 is at the top and the last adapter position at
        // the bottom. isLastItemVisibleCompleted casts to LinearLayoutManager and relies on one
        // still being set.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        mEmptySpaceClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A tap that lands on no message (below the last one, or on an empty list).
        if (e.getAction() == MotionEvent.ACTION_UP && mEmptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            mEmptySpaceClickListener.onClick();
        }
        // The event still reaches RecyclerView after the listener runs, so a tap on empty space
        // cannot block scrolling.
        return super.onTouchEvent(e);
    }

    /**
     * True when the last message is shown whole (or there is none), so a new message may scroll
     * the list to the end without pulling the reader away from older history.
     */
    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return true;
        }
        // The position is -1 when no row is fully visible. With 10 rows, 9 gives true, while 8 or
        // -1 gives false.
        return manager.findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }
}
