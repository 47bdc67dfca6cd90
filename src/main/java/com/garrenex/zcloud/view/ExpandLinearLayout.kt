/*
 * A vertical LinearLayout that can clip its measured height to collapseHeight. Each measure pass
 * measures the children normally and posts to the callback whether the content is taller than
 * collapseHeight. It then applies the collapsed limit or the current height of an expand
 * animation.
 */
package com.garrenex.zcloud.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 可折叠的竖向布局：内容高过折叠高度时通过回调告诉外面需要折叠；collapse 后只显示折叠高度，
 * expand 恢复全部内容（默认带动画）
 */
class ExpandLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 折叠时的高度 */
    var collapseHeight = Views.dp2px(context, 150f)

    private var mEnableCollapse = true
    private var mCollapsed = false
    /** 展开动画进行中时的高度，-1 表示不限制 */
    private var mAnimHeight = -1
    private var mNeedCollapseCallback: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setEnableCollapse(enable: Boolean) {
        mEnableCollapse = enable
        // Disabling also clears the collapsed state, so the full content shows on the next layout.
        if (!enable) mCollapsed = false
        requestLayout()
    }

    fun setOnNeedCollapseCallback(callback: (Boolean) -> Unit) {
        mNeedCollapseCallback = callback
        requestLayout()
    }

    fun removeNeedCollapseCallback() {
        mNeedCollapseCallback = null
    }

    fun collapse() {
        if (!mEnableCollapse) return
        mCollapsed = true
        mAnimHeight = -1
        requestLayout()
    }

    fun expand(animate: Boolean = true) {
        if (!mCollapsed) return
        mCollapsed = false
        if (!animate) {
            requestLayout()
            return
        }
        val full = fullHeight()
        // Each frame stores the animated height and relayouts, and the last frame clears the limit
        // so later content changes are not clipped.
        ValueAnimator.ofInt(collapseHeight, full).apply {
            duration = 250
            addUpdateListener {
                mAnimHeight = if (it.animatedFraction >= 1f) -1 else it.animatedValue as Int
                requestLayout()
            }
            start()
        }
    }

    private fun fullHeight(): Int {
        // Remeasures at the current width with unlimited height; mCollapsed is already false here,
        // so the result is the unclipped content height.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentHeight = measuredHeight
        // Posted instead of called directly, so the callback runs after this measure pass and may
        // safely change layout; it is posted on every measure.
        mNeedCollapseCallback?.let { callback ->
            post { callback(mEnableCollapse && contentHeight > collapseHeight) }
        }
        val limit = when {
            mCollapsed && contentHeight > collapseHeight -> collapseHeight
            // While expanding, the animated value applies only below the content height: content
            // 400 with a frame value of 275 measures 275.
            mAnimHeight in 0 until contentHeight -> mAnimHeight
            else -> -1
        }
        if (limit >= 0) setMeasuredDimension(measuredWidth, limit)
    }
}
