/*
 * Lays out its first child as full-width content and every further child side by side to its
 * right. It reveals those menu children by scrolling the whole layout horizontally, so scroll X is
 * the open amount, from 0 to the total menu width. A horizontal drag past the touch slop is
 * followed with that range clamped, and on release the item settles open or closed by which half
 * it is in. Animated moves run on a Scroller driven by computeScroll. The nested
 * OnSwipeItemTouchListener, added to a RecyclerView, closes any other open item on a new touch.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单条目：第一个子 view 是内容，其余子 view 依次排在内容右边作为菜单，左滑露出菜单。
 * 打开时点内容区域会先收起菜单；列表里配合 OnSwipeItemTouchListener 一次只开一条
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    /**
     * Scroll X at touch down; drag offsets are applied relative to it, so an already open item
     * moves on from where it was.
     */
    private int mStartScrollX;
    /**
     * True once the gesture counts as a horizontal swipe; from then on, moves scroll the item
     * instead of reaching the children.
     */
    private boolean mDragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        // The first pass lets the content pick a natural size, which then decides this layout's
        // own size.
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        int mainWidth = width - getPaddingLeft() - getPaddingRight();
        // The second pass forces the content to exactly fill the inner area, so it covers the
        // visible width and the menus start just beyond it.
        main.measure(MeasureSpec.makeMeasureSpec(mainWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A fixed menu width is honoured exactly; wrap or match widths are measured up to the
            // content width.
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(mainWidth, MeasureSpec.AT_MOST);
            // Menus take exactly the content height so they line up with the row.
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If the menus shrank or were hidden, an open item could point past the new end, so it is
        // pulled back to the current menu width.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /** 所有菜单的总宽度，也是能滑开的最大距离 */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Gone menus are skipped, matching onLayout, which places only visible children; the
            // widths come from the last measure pass.
            if (menu.getVisibility() != GONE) {
                width += menu.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any scroll above 0, including part way through a drag or an animation, counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    /** 不带动画收起，用于条目被复用时 */
    public void closeNow() {
        mScroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        // Any running animation stops first, so the new one starts from the current position; e.g.
        // going from 60 to a 180 px menu width scrolls by 120 over 250 ms.
        mScroller.forceFinished(true);
        int dx = x - getScrollX();
        mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
        // invalidate starts the draw cycle that calls computeScroll on each animation frame.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Keeps requesting frames until the Scroller reports that it has finished.
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets to closed with no animation, so a reattached or recycled row does not appear
        // open.
        closeNow();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Recorded here as well as in onTouchEvent, because once a child takes the down
                // event, this layout's onTouchEvent never sees it.
                mStartScrollX = getScrollX();
                mDragging = false;
                // Touching down stops a running open or close animation, so the finger takes over
                // at the current position.
                mScroller.forceFinished(true);
                // 菜单打开时点在内容上：拦下来，抬起时收起菜单
                return isOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                // A move is intercepted once it qualifies as a horizontal drag, which takes the
                // rest of the gesture away from the children.
                return startDragIfNeeded(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartScrollX = getScrollX();
                mDragging = false;
                // The base View handling also gets the down event, so this layout's own press and
                // click behaviour still works.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startDragIfNeeded(ev)) {
                    // When dragging starts here, the base handling is sent a copy turned into a
                    // cancel, so any pending press or long press stops.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // Moving the finger left raises scroll X; e.g. starting at 0 and moving 50 px
                    // left gives x = 50, which is then clamped to 0..menu width.
                    int x = (int) (mStartScrollX - (ev.getX() - mDownX));
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    settle();
                    return true;
                }
                // A tap on an open item closes it instead of acting as a click; this pairs with
                // the intercept on down for touches on the content.
                if (isOpen()) {
                    close();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A cancelled drag still settles, so the item does not stop half open.
                    settle();
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        if (mDragging) {
            return true;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Horizontal movement must pass the slop and outweigh vertical movement, so vertical list
        // scrolls are left alone; with no visible menus, nothing can be dragged.
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && getMenuWidth() > 0) {
            mDragging = true;
            if (getParent() != null) {
                // Once swiping has begun, this stops the parent list from taking over the gesture
                // as a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private void settle() {
        // Past half the menu width opens, otherwise the item closes; e.g. with a 180 px menu,
        // releasing at 91 opens and releasing at 90 closes.
        if (getScrollX() > getMenuWidth() / 2) {
            open();
        } else {
            close();
        }
    }

    /**
     * 列表的触摸监听：按下时如有别的条目开着，先把它收起并吃掉这次手势
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Set when a down event closed another item. It stays true until the gesture ends, so the
         * rest of that gesture is kept from the list's children.
         */
        private boolean mConsuming;

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The row under the finger is excluded, so a touch on the open row itself is left
                // to that row's own handling.
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                mConsuming = false;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                        ((SwipeItemLayout) child).close();
                        mConsuming = true;
                    }
                }
            }
            // Returning true sends the remaining events of this gesture to onTouchEvent below,
            // which only clears the flag when the gesture ends.
            return mConsuming;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Cleared at the end of the gesture so the next down starts fresh.
                mConsuming = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
