/*
 * Feeds MagicIndicator's CommonNavigator with one scaling text title per entry of
 * helper.mDataList, plus a single line indicator. The library calls getCount, getTitleView and
 * getIndicator as it lays out the tabs. A tap on a title switches helper.viewPager to the page at
 * the same index.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Builds tab titles for the navigator from helper.mDataList. getCount and getTitleView read that
 * list on each call, so it must not change without the adapter being notified.
 */
class LessonHelperInitMagicIndicatorNavigatorAdapter(private val helper: LessonHelper): CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return helper.mDataList.size
    }

    /**
     * A new view is built on every call, and index must be below getCount(), or mDataList[index]
     * throws.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = helper.mDataList[index]
        // Normal and selected colours are the same, so only the scale transition marks the
        // selected tab; minScale 0.89 shrinks unselected titles to 89%.
        simplePagerTitleView.textSize = 18F
        simplePagerTitleView.normalColor = Color.parseColor("#2a2a2a")
        simplePagerTitleView.selectedColor = Color.parseColor("#2a2a2a")
        simplePagerTitleView.minScale = 0.89f
        // The listener captures index, so each title always opens the page it was built for.
        simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicking a title moves helper.viewPager to the tab at the same index, so titles
                // and pages must share one order.
                helper.viewPager.currentItem = index
            }
        })
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The two interpolators set how the line's start and end edges move when the selection
        // changes between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.0f)
        // Mode 0 is passed as a bare number; see LinePagerIndicator's mode constants for what it
        // selects.
        indicator.mode = 0
        indicator.lineBackgroundColor = Color.parseColor("#dedede")
        // The line is 2dp high, converted to pixels for the device density.
        indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
        // setColors takes a list of colours; passing a single colour keeps the line the same on
        // every tab.
        indicator.setColors(Color.parseColor("#30B871"))
        return indicator
    }
}
