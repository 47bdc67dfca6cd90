/*
 * Takes over vertical drags on the content in dispatchTouchEvent and moves header, content and
 * footer together by one translation offset. On release it either starts a refresh or load through
 * the handler or animates the offset back to 0. mOffset is the shared state: positive shows the
 * header from above, negative shows the footer from below. Every change goes through setOffset,
 * which also reports the offset to onStatusChanged. While a refresh or load runs, touches go
 * straight to the children, so the next pull can only start after refreshComplete.
 */
package com.garrenex.core.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view: pulling the content down past the header's
 * height starts the handler's refresh, pulling it up past the footer's height (with a
 * PtrDefaultHandlerWithLoadMore) starts loading more. The header or footer stays out until
 * refreshComplete. The mode limits which of the two pulls is allowed.
 */
public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    /**
     * Only STATUS_IDLE allows a new pull; with either other value dispatchTouchEvent passes events
     * through untouched.
     */
    protected static final byte STATUS_IDLE = 0;
    protected static final byte STATUS_REFRESHING = 1;
    protected static final byte STATUS_LOADING = 2;
    /**
     * Finger movement is divided by this, so a 170 px drag moves the content 100 px.
     */
    private static final float RESISTANCE = 1.7f;
    /**
     * Milliseconds for every offset animation, both the settle onto the header or footer and the
     * slide back to 0.
     */
    private static final int BACK_DURATION = 200;

    private View mHeaderView;
    private View mFooterView;
    private View mContent;
    private PtrHandler mPtrHandler;
    /**
     * Load more also needs a handler that extends PtrDefaultHandlerWithLoadMore, whatever the
     * mode.
     */
    private Mode mMode = Mode.BOTH;
    private byte mStatus = STATUS_IDLE;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    /**
     * True while the current gesture is used as a pull; the children have then been sent a cancel
     * and get no more of its events.
     */
    private boolean mDragging;
    /**
     * Latched for the rest of a gesture once it is found to be sideways; reset on each
     * ACTION_DOWN.
     */
    private boolean mPreventForHorizontal;
    private boolean mDisableWhenHorizontalMove;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first child that is neither header nor footer becomes the content; later
        // children are measured and laid out like it but never translated.
        if (mContent == null && child != mHeaderView && child != mFooterView) mContent = child;
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null) removeView(mHeaderView);
        // Assigned before addView so that addView does not take the header for the content;
        // setFooterView keeps the same order.
        mHeaderView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setFooterView(View footer) {
        if (mFooterView != null) removeView(mFooterView);
        mFooterView = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getFooterView() {
        return mFooterView;
    }

    public View getContentView() {
        return mContent;
    }

    public void setPtrHandler(PtrHandler handler) {
        mPtrHandler = handler;
    }

    public PtrHandler getPtrHandler() {
        return mPtrHandler;
    }

    public void setMode(Mode mode) {
        // null is stored as NONE, so neither pull is allowed.
        mMode = mode == null ? Mode.NONE : mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * When set, a drag that starts sideways (a pager inside) never turns into a pull.
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        // Also true during a load more, since any non-idle status counts.
        return mStatus != STATUS_IDLE;
    }

    /**
     * Shows the header and starts the refresh, as if the user had pulled; does nothing while a
     * refresh or load runs or when the mode allows no refresh.
     */
    public void autoRefresh() {
        if (mStatus != STATUS_IDLE || !refreshAllowed() || mPtrHandler == null) return;
        startRefresh();
    }

    /**
     * Ends the running refresh or load: the header or footer slides back out.
     */
    public void refreshComplete() {
        // The status is set before the animation, so every offset the animation reports arrives
        // with STATUS_IDLE. With nothing running, this still slides any leftover offset back to 0.
        mStatus = STATUS_IDLE;
        onStatusChanged(mStatus, mOffset);
        animateOffsetTo(0);
    }

    private boolean refreshAllowed() {
        return mMode == Mode.REFRESH || mMode == Mode.BOTH;
    }

    private boolean loadMoreAllowed() {
        // The casts in canPullUp and startLoadMore are only reached after this instanceof check
        // passes.
        return (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH) && mPtrHandler instanceof PtrDefaultHandlerWithLoadMore;
    }

    private boolean canPullDown() {
        // The handler is asked on every call, so its answer may differ between the start of a pull
        // and its release.
        return refreshAllowed() && mPtrHandler != null && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    private boolean canPullUp() {
        return loadMoreAllowed()
                && ((PtrDefaultHandlerWithLoadMore) mPtrHandler).checkCanDoLoadMore(this, mContent, mFooterView);
    }

    private void startRefresh() {
        // The status is set before the animation so each reported offset carries
        // STATUS_REFRESHING; the handler is called last, with the header already sliding in.
        mStatus = STATUS_REFRESHING;
        onStatusChanged(mStatus, mOffset);
        // Without a header the target is 0, so the content slides back while the refresh still
        // runs.
        animateOffsetTo(headerHeight());
        mPtrHandler.onRefreshBegin(this);
    }

    private void startLoadMore() {
        mStatus = STATUS_LOADING;
        onStatusChanged(mStatus, mOffset);
        animateOffsetTo(-footerHeight());
        ((PtrDefaultHandlerWithLoadMore) mPtrHandler).onLoadMoreBegin(this);
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the frame is disabled, has no content yet, or a refresh or load is running, it
        // takes no part and the children handle the touch.
        if (!isEnabled() || mContent == null || mStatus != STATUS_IDLE) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A finger down stops any settle animation and leaves the offset where it was.
                if (mAnimator != null) mAnimator.cancel();
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                // A gesture that starts while the content is still off 0 continues as a pull at
                // once, and the children never see its down event.
                mDragging = mOffset != 0;
                mPreventForHorizontal = false;
                if (!mDragging) super.dispatchTouchEvent(ev);
                // Returning true keeps the rest of the gesture coming to this method, which then
                // decides for each event who gets it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is the change since the previous event and drives the offset; the distance
                // from the down point decides whether a pull starts.
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (!mDragging) {
                    float dx = Math.abs(ev.getX() - mDownX);
                    float totalDy = Math.abs(ev.getY() - mDownY);
                    // Sideways means more than the touch slop horizontally and more horizontal
                    // than vertical movement so far; from then on the whole gesture goes to the
                    // children.
                    if (mPreventForHorizontal || (mDisableWhenHorizontalMove && dx > mTouchSlop && dx > totalDy)) {
                        mPreventForHorizontal = true;
                        return super.dispatchTouchEvent(ev);
                    }
                    // A pull starts only once the vertical distance reaches the slop and this
                    // event moves toward an allowed side. For example, with a 24 px slop, a finger
                    // 30 px below its down point that moves down 5 px while refresh is allowed
                    // starts a pull.
                    if (totalDy < mTouchSlop || !((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                        return super.dispatchTouchEvent(ev);
                    }
                    mDragging = true;
                    // A copy turned into ACTION_CANCEL tells the children their gesture has ended;
                    // it is recycled because obtain hands out a pooled event.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                float offset = mOffset + dy / RESISTANCE;
                // The side comes from the current offset, or from the direction of dy at exactly
                // 0, and the clamp stops one drag from crossing to the other side. For example,
                // offset 20 with dy -51 gives 20 - 30 = -10, which is clamped to 0.
                if (mOffset > 0 || (mOffset == 0 && dy > 0)) {
                    offset = Math.max(0, offset);
                } else {
                    offset = Math.min(0, offset);
                }
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return super.dispatchTouchEvent(ev);
                mDragging = false;
                // A release with the header fully shown starts the refresh: with a 150 px header,
                // offset 160 settles back to 150, while offset 100 falls through to the slide back
                // to 0. The handler is asked again here.
                if (mOffset > 0 && mOffset >= headerHeight() && canPullDown()) {
                    startRefresh();
                } else if (mOffset < 0 && -mOffset >= footerHeight() && canPullUp()) {
                    startLoadMore();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private void animateOffsetTo(float target) {
        // Cancelled before the equality check so an old animation stops even when no new one is
        // needed.
        if (mAnimator != null) mAnimator.cancel();
        if (mOffset == target) return;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(BACK_DURATION);
        // Each frame goes through setOffset so the translations and onStatusChanged stay in step
        // with mOffset.
        mAnimator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        // All three views move by the same amount; since the header is laid out just above the
        // top, an offset equal to its height shows it fully.
        mOffset = offset;
        if (mHeaderView != null) mHeaderView.setTranslationY(offset);
        if (mContent != null) mContent.setTranslationY(offset);
        if (mFooterView != null) mFooterView.setTranslationY(offset);
        onStatusChanged(mStatus, offset);
    }

    /**
     * Called whenever the pull distance or the status changes, for headers that show the state.
     * offset is positive while the header is out, negative while the footer is.
     */
    protected void onStatusChanged(byte status, float offset) {
    }

    /**
     * Whether letting go at this offset would start the refresh (or the load).
     */
    protected boolean isReleaseToRefresh(float offset) {
        // With a 150 px header, 120 gives false and 150 gives true; with a 90 px footer, -100
        // gives true.
        return offset > 0 ? offset >= headerHeight() : -offset >= footerHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            if (child == mHeaderView || child == mFooterView) {
                // Header and footer take their natural height with no limit, which headerHeight
                // and footerHeight read later; the content exactly fills the padded area.
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                // The header ends at the padded top and the footer starts at the padded bottom, so
                // both lie outside the content area until they are translated.
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooterView) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
