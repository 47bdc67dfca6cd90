/*
 * A GridLayoutManager whose vertical scrolling can be switched off. With the flag false,
 * canScrollVertically reports false; otherwise the grid's normal answer is returned. The flag can
 * also be changed after construction through its setter.
 */
package com.garrenex.zcloud.view.coursechannel.channel;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean mCanVerticalScroll;

    public ScrollGridLayoutManager(Context context, int spanCount, boolean canVerticalScroll) {
        super(context, spanCount);
        mCanVerticalScroll = canVerticalScroll;
    }
    @Override
    public boolean canScrollVertically() {
        if(!mCanVerticalScroll) {
            return false;
        } else {
            return super.canScrollVertically();
        }
    }
    public void setmCanVerticalScroll(boolean mCanVerticalScroll){
        this.mCanVerticalScroll=mCanVerticalScroll;
    }
}
