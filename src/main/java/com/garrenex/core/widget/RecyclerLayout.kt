/*
 * Builds a PullLayout holding a RecyclerView with a vertical LinearLayoutManager and routes the
 * pull handler's refresh and load-more callbacks to actions the caller sets. The caller ends each
 * pull with finishRefresh or finishLoadMore, which complete the pull and reset the pull mode.
 * mRefreshEnabled remembers disableRefresh so that those resets keep pull-down off.
 */
package com.garrenex.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout

/**
 * A vertical list inside a pull layout: pulling down calls the refresh action, pulling up at the
 * end calls the load-more action until finishLoadMore says there is no more.
 */
class RecyclerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mPullLayout = PullLayout(context)
    private val mRecyclerView = RecyclerView(context)
    private var mOnRefresh: (() -> Unit)? = null
    private var mOnLoadMore: ((RecyclerLayout, RecyclerView) -> Unit)? = null
    private var mRefreshEnabled = true

    init {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mPullLayout.addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mPullLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mPullLayout.setPtrHandler(object : PtrDefaultHandlerWithLoadMore() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // invoke returns Unit, never null, so the elvis branch runs only when no action is
                // set; it then ends the pull at once.
                mOnRefresh?.invoke() ?: frame?.refreshComplete()
            }

            override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
                // The action receives this layout and the list, so it can call finishLoadMore when
                // its data arrives.
                mOnLoadMore?.invoke(this@RecyclerLayout, mRecyclerView) ?: frame?.refreshComplete()
            }
        })
    }

    fun getRecycleView(): RecyclerView = mRecyclerView

    fun setOnRefresh(action: () -> Unit) {
        mOnRefresh = action
    }

    fun setOnLoadMore(action: (RecyclerLayout, RecyclerView) -> Unit) {
        mOnLoadMore = action
    }

    fun disableRefresh() {
        mRefreshEnabled = false
        // Leaves only pull-up. The flag stops later finishes from turning pull-down back on.
        mPullLayout.mode = PtrFrameLayout.Mode.LOAD_MORE
    }

    fun finishRefresh() {
        mPullLayout.refreshComplete()
        // Restoring BOTH (or load-more only) means a refresh turns pull-up back on after
        // finishLoadMore had turned it off.
        mPullLayout.mode = if (mRefreshEnabled) PtrFrameLayout.Mode.BOTH else PtrFrameLayout.Mode.LOAD_MORE
    }

    /**
     * Ends a load; with no more to load, pulling up is turned off until the next refresh.
     */
    @JvmOverloads
    fun finishLoadMore(success: Boolean, hasMore: Boolean = true) {
        mPullLayout.refreshComplete()
        // A failed load keeps the mode, so the user can pull up again. Only a successful load with
        // nothing more turns pull-up off, leaving REFRESH, or NONE when refresh is disabled.
        if (success && !hasMore) {
            mPullLayout.mode = if (mRefreshEnabled) PtrFrameLayout.Mode.REFRESH else PtrFrameLayout.Mode.NONE
        }
    }
}
