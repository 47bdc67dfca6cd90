/*
 * Extends the simple pager title so that scroll progress drives both colour and size. onEnter
 * blends from the normal to the selected colour and grows the text from mMinScale to 1. onLeave
 * does the reverse. The base behaviour runs first, and the blended colour then overrides the text
 * colour.
 */
package com.garrenex.zcloud.view;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 指示器标题：随滑动在常态色和选中色之间渐变，并在 minScale 和 1 之间缩放
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setTextColor((Integer) mArgbEvaluator.evaluate(enterPercent, getNormalColor(), getSelectedColor()));
        // e.g. with the default 0.75, an enter percent of 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setTextColor((Integer) mArgbEvaluator.evaluate(leavePercent, getSelectedColor(), getNormalColor()));
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * The new value takes effect on the next enter or leave callback; the current scale is not
     * updated.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
