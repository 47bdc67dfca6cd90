/*
 * Wraps another pager title view in a FrameLayout so the home tab strip can recolour its text by
 * page style. Every selection and scroll callback from the indicator is forwarded to the wrapped
 * title, which does the real animation. The wrapper only hosts that title as a child and shifts
 * its content bounds into tab-strip coordinates. Until setInnerPagerTitleView is called, the
 * callbacks do nothing and the bounds fall back to the wrapper's own edges.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 首页推荐标签：包住一个文字标题，随首页样式（常态黑字 / 彩色背景白字）切换文字颜色
 */
public class HomeScaleTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * The wrapped title; when it is a View, it is also this layout's only child after
     * setInnerPagerTitleView.
     */
    private IPagerTitleView mInnerPagerTitleView;

    public HomeScaleTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // Setting the same instance again returns early, so the child is not removed and re-added.
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        // Any earlier child is dropped first, so only the new title remains hosted.
        removeAllViews();
        // A title that is not a View is still stored and still receives callbacks, but nothing is
        // shown for it.
        if (innerPagerTitleView instanceof View) {
            // Wrap width and full height: the title sizes itself horizontally and fills the tab's
            // height.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView((View) innerPagerTitleView, lp);
        }
    }

    /**
     * mode 1 是常态样式（黑字），0 是彩色背景样式（白字）；position 是首页当前页
     */
    public void setTextMode(int position, int mode) {
        // Other title types are left unchanged by the mode.
        if (mInnerPagerTitleView instanceof ScaleTransitionPagerTitleView) {
            ScaleTransitionPagerTitleView title = (ScaleTransitionPagerTitleView) mInnerPagerTitleView;
            // Any mode other than 1, not just 0, gives white.
            int color = mode == 1 ? Color.BLACK : Color.WHITE;
            title.setTextColor(color);
            // The normal and selected colours are set to the same value as the current colour. The
            // colour blending in ScaleTransitionPagerTitleView.onEnter and onLeave then keeps this
            // colour instead of fading to another.
            title.setNormalColor(color);
            title.setSelectedColor(color);
        }
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            // The inner value is offset by this wrapper's left edge to place it among the other
            // tabs; e.g. a wrapper left of 120 and an inner content left of 10 give 130.
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            // Vertical values are passed through without adding getTop(), unlike the horizontal
            // ones.
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentBottom();
        }
        return getBottom();
    }
}
