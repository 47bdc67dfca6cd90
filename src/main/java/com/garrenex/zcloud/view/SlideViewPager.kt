/*
 * Gates ViewPager's touch interception behind the isSlide flag.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * PS: Description 可控制是否可以滑动的ViewPager
 *
 */
class SlideViewPager(context: Context, attrs : AttributeSet) : ViewPager(context, attrs) {

    var isSlide: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While isSlide is false, which is the default, the pager never intercepts touches and
        // leaves them to its children.
        return isSlide && super.onInterceptTouchEvent(ev)
    }
    
}
