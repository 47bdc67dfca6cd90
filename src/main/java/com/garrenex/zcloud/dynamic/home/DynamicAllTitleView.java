/*
 * Wraps another pager title view in a frame so the navigator can give it a custom width while
 * still treating it as a title. setInnerPagerTitleView adds the inner view as the frame's only
 * child. The selection callbacks are forwarded only when the inner view is a
 * ScaleTransitionPagerTitleView. The content bounds come from the inner view when it can measure
 * itself.
 */
package com.garrenex.zcloud.dynamic.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DynamicAllTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;

    public DynamicAllTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Any other inner type, or none, ignores selection changes.
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView mInnerPagerTitleView) {
        // Setting the same instance again returns before it would be removed and re-added.
        if (this.mInnerPagerTitleView == mInnerPagerTitleView) {
            return;
        }
        this.mInnerPagerTitleView = mInnerPagerTitleView;
        removeAllViews();
        // An inner title that is not a View is still kept for the callbacks, but nothing is shown.
        if (mInnerPagerTitleView instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView((View) mInnerPagerTitleView, lp);
        }
    }

    @Override
    public int getContentLeft() {
        // The inner view's left edge is relative to this frame, so the frame's left is added; a
        // frame at 100 with content at 8 reports 108.
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView)
                    .getContentLeft();
        }
        // Without a measurable inner view, the frame's own edges are used.
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView)
                    .getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView)
                    .getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentBottom() {
        // Top and bottom come from the inner view unchanged, with no frame offset added.
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView)
                    .getContentBottom();
        }
        return getBottom();
    }
}
