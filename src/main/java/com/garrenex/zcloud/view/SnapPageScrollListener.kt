/*
 * A RecyclerView scroll listener for a SnapHelper-driven list. Every scroll event is forwarded to
 * the caller's listener. When scrolling comes to rest, the snapped item's adapter position is
 * compared with the last one reported, and onPageSelected fires if it differs.
 */
package com.garrenex.zcloud.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 整页滑动的列表换页监听：滑动停下时，对齐的那一项变了就回调 onPageSelected
 */
class SnapPageScrollListener(
    private val snapHelper: SnapHelper,
    private val listener: OnPageChangeListener
) : RecyclerView.OnScrollListener() {

    /**
     * Starting at NO_POSITION means the first idle state always reports a page, including position
     * 0.
     */
    private var mCurrentPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listener.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // With no layout manager or no snapped view, nothing is reported and the last position is
        // kept.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != mCurrentPosition) {
            mCurrentPosition = position
            listener.onPageSelected(position)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener.onScrolled(recyclerView, dx, dy)
    }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)

        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }
}
