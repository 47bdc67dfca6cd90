/*
 * Gives every item the same inset on all four sides.
 */
package com.garrenex.zcloud.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目四周各留出一半间距，相邻两项之间正好是一个间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Integer halving drops an odd pixel: a space of 9 gives 4 per side, so neighbours end up
        // 8 apart, and the list edges also get half a space.
        int half = mSpace / 2;
        outRect.set(half, half, half, half);
    }
}
