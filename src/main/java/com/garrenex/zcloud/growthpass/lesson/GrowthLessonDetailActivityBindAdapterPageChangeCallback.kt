/*
 * Passes pager state to the indicator without translation: positions, offsets and scroll states go
 * over exactly as ViewPager2 reports them.
 */
package com.garrenex.zcloud.growthpass.lesson

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Forwards every ViewPager2 page event to the MagicIndicator so the tabs follow swipes as well as
 * taps.
 */
internal class GrowthLessonDetailActivityBindAdapterPageChangeCallback(
    private val indicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Relayed on every scroll frame, not only at the end, so the indicator can follow the
        // swipe.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Fires for programmatic page changes as well as swipes.
        indicator.onPageSelected(position)
    }
}
