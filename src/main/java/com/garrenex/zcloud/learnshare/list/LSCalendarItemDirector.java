/*
 * Adds the same spacing around every RecyclerView item. The gap comes once from
 * DisplayUtil.dp2px(context, 3) in the constructor and is applied to all four sides of each item,
 * so neighbouring items end up two gaps apart.
 */
package com.garrenex.zcloud.learnshare.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.core.util.DisplayUtil;

public class LSCalendarItemDirector extends RecyclerView.ItemDecoration {
    private int mSpace;

    public LSCalendarItemDirector(Context context) {
        mSpace = (int) DisplayUtil.dp2px(context, 3);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The position is ignored, so the first and last items also get the gap toward the
        // RecyclerView edges.
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}
