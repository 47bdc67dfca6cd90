/*
 * A ScrollView that, when its child is taller than itself, asks its parent not to intercept a drag
 * while it can still scroll in the direction last given through setDy. Otherwise it falls back to
 * normal ScrollView interception. The direction is never worked out here: a caller must set mDy
 * before touches arrive, negative for an upward drag and zero or positive for a downward one.
 */
package com.garrenex.zcloud.postbar.answerdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/***
 * 可以解决滑动冲突的Scrollview
 */
public class PagerScorllView extends ScrollView {

    private float mPagingTouchSlop;
    private float mY;
    private int mDy;
    private GestureDetector mDetector;

    public PagerScorllView(Context context) {
        this(context, null);
    }

    public PagerScorllView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerScorllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Twice the platform touch slop, already scaled to screen density.
        mPagingTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Nothing is blocked when the content fits, so the parent can take every drag.
        if (canScroll()) {
            if (mDy < 0) {//上划
                // While scrolled away from the top, the parent may not intercept, and this view
                // does not intercept either.
                if (getScrollY()!=0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            } else {//下划
                // Also taken when mDy is 0, so a direction that was never set behaves as a
                // downward drag.
                if (!isScrollToBottom()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * The sign alone picks which edge onInterceptTouchEvent checks: the top for negative values,
     * the bottom otherwise.
     */
    public void setDy(int mDy) {
        this.mDy = mDy;
    }

    /**
     * 当前View是否可以滑动，判断标准是内容的高度大于控件的高度
     */
    private boolean canScroll(){
        boolean canscroll = false;
        View childView = getChildAt(0);
        if (childView != null) {
            int childHeight = childView.getHeight();
            if (getHeight() < childHeight) {
                canscroll = true;
            }
        }
        return canscroll;
    }

    /**
     * 判断Scrollview当前在哪个位置
     * @return true代表Scrollview已经到底部，false代表未到底部
     */
    private boolean isScrollToBottom(){
        // Example: with range 1500, height 600 and scrollY 900 the sum is 1500, which is not less
        // than 1500, so the result is true.
        return getScrollY() + getHeight() < computeVerticalScrollRange() ? false : true;
    }

}
