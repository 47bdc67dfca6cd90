/*
 * Keeps a MagicIndicator in step with the home ViewPager and recolours the header when a page is
 * selected. Scroll position and scroll state are only forwarded to the indicator. onPageSelected
 * also posts on LiveEventBus, records the page in fragment.mPagePosition and picks either the
 * stored first-banner colour or white.
 */
package com.garrenex.zcloud.fragment.home

import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.util.StatusBarUtil
import net.lucode.hackware.magicindicator.MagicIndicator

class HomeFragmentBindAdapterPageChange internal constructor(private val indicator: MagicIndicator, private val fragment: HomeFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Every page change is broadcast on "HomePageChange" before the indicator and palette
        // update.
        LiveEventBus.get().with("HomePageChange").post(1)
        indicator.onPageSelected(position)
        // The fragment's mPagePosition is updated on every selection, whichever colour branch
        // follows.
        fragment.mPagePosition = position
        // Only the first page, while mIsFirstPosition holds, takes the banner colour; every other
        // page resets to a white background and the normal status bar.
        if (position == 0 && fragment.mIsFirstPosition) {
            fragment.mBinding.ivHomePaletteBg.setBackgroundColor(fragment.mFirstBannerColor)
            fragment.isLightColor(fragment.mFirstBannerColor)
        } else {
            fragment.mBinding.ivHomePaletteBg.setBackgroundColor(Color.WHITE)
            fragment.setNormalStatus()
            StatusBarUtil.initImmersionBar(fragment, true)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state)
    }
}
