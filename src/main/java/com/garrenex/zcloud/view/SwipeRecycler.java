/*
 * A RecyclerView whose constructors all end in the three-argument one, which registers a
 * SwipeItemLayout.OnSwipeItemTouchListener so every touch on the list passes through it. closeEx
 * walks the attached children and calls closeNow on each one that is a SwipeItemLayout.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可侧滑（SwipeItemLayout）的列表：一次只开一条，closeEx 收起所有打开的条目
 */
public class SwipeRecycler extends RecyclerView {

    public SwipeRecycler(Context context) {
        this(context, null);
    }

    public SwipeRecycler(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecycler(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
    }

    public void closeEx() {
        // Only views currently attached as children are visited, so rows already recycled off
        // screen are not reached.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).closeNow();
            }
        }
    }
}
