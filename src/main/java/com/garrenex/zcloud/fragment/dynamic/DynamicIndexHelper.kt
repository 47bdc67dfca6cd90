/*
 * Wires a ViewPager of DynamicListFragment pages to a MagicIndicator tab strip, with one page and
 * one tab for each string in mDataList. build() attaches the pager adapter and then the navigator.
 * The navigator adapter keeps the title views of tab 0 and tab 2, so setHotTypeTitle and
 * circleChooosed can relabel them later. Tapping tab 0 while it is already current opens a
 * ChooseCirclePopupWindow. Its choice arrives in circleChooosed, which dismisses the popup,
 * renames tab 0 and reloads the fragment built for position 0.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.ChoiceCircleDataProvider
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.dialog.ChooseCirclePopupWindow
import com.garrenex.zcloud.view.FragmentStatePagerAdapter
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 动态列表的tab与ViewPager
 */
class DynamicIndexHelper(var fm:FragmentManager, var viewPager:ViewPager, var indicator: MagicIndicator, val mDataList:List<String>) : ChoiceCircleDataProvider.OnCircleChoosedListener{
    var pagerAdapter:DynamicPagerAdapter = DynamicPagerAdapter(fm)
    var popupWindow: ChooseCirclePopupWindow? = null
    /**
     * Overwritten each time createFragment is asked for position 0, so it refers to the latest
     * fragment built for that page.
     */
    var allDynamicListFragment:DynamicListFragment? = null

    /**
     * Must run before setHotTypeTitle or circleChooosed can have any effect, because those read
     * the navigator and title views created here.
     */
    fun build(){
        viewPager.adapter = pagerAdapter
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        indicator.setBackgroundColor(Color.WHITE)

        val commonNavigator = CommonNavigator(viewPager.context)
        // With adjust mode off the tabs keep their natural widths and the strip can scroll;
        // scrollPivotX steers where the selected tab is scrolled to.
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = CustomNavigatorAdapter(mDataList,viewPager,indicator,commonNavigator,this)
        indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title scaling follow swipes.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * 更新热门tab的title
     */
    fun setHotTypeTitle(title:String?){
        // Does nothing if the navigator is not a CommonNavigator with this adapter, or if tab 2's
        // title view does not exist yet, as with fewer than three tabs.
        val navigator = indicator.navigator
        if(navigator is CommonNavigator){
            val adapter = navigator.adapter
            if(adapter is CustomNavigatorAdapter){
                adapter.hotTitleView?.text = title
            }
        }
    }

    /**
     * 创建fragment
     */
    fun createFragment(position:Int): Fragment {
        // Position 0 is the only page whose fragment is remembered, because circleChooosed must
        // reload it. Every other position gets a new instance with its index as argument.
        return if (position == 0) {
            allDynamicListFragment = DynamicListFragment.getInstance(0)
            allDynamicListFragment!!
        } else{
            DynamicListFragment.getInstance(position)
        }
    }

    /**
     * 圈子选择
     */
    override fun circleChooosed(circle: Circle?) {
        val navigator = indicator.navigator
        // Dismissing the popup fires its dismiss listener, which puts the down arrow back on tab
        // 0.
        popupWindow?.dismiss()
        if(navigator is CommonNavigator){
            val adapter = navigator.adapter
            if(adapter is CustomNavigatorAdapter){
                // A null circle restores the original label mDataList[0]. Otherwise the name is
                // shortened, so a six-character name shows its first four characters plus "...".
                adapter.allTitleView?.text = if(circle == null) mDataList[0] else max4Length(circle.circleName)
            }
        }
        // A null circle passes a null id. Nothing is reloaded if the position-0 fragment has not
        // been created.
        allDynamicListFragment?.reload(circle?.circleId)

    }

    /**
     * Returns null for null and text of up to four characters unchanged; longer text becomes its
     * first four characters plus "...", so "abcdef" becomes "abcd...".
     */
    private fun max4Length(text: String?):String?{
        if(text == null){
            return null
        }
        if(text.length <= 4){
            return text
        }
        return text.substring(0,4) + "..."
    }

    inner class DynamicPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Stays -1 until the first setPrimaryItem call; getCurrFragment looks up the fragment at
         * this index.
         */
        var currPosition = -1
        override fun getItem(position: Int) = this@DynamicIndexHelper.createFragment(position)

        override fun getCount() = mDataList.size

        override fun setFragmentValue(fragment: Fragment, position: Int) {}

        fun getCurrFragment() = getFragmentAtPosition(currPosition)

        /**
         * Records the page the pager last made primary; the early return skips repeated calls for
         * the same position.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            if (currPosition == position) {
                return
            }
            currPosition = position
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
        }

        /**
         * A fragment whose index in mFragments is past the current count is reported as
         * POSITION_NONE, so the pager drops it after a data change. With a count of 3, index 3 is
         * dropped. An object missing from mFragments gives -1 and is kept.
         */
        override fun getItemPosition(obj: Any): Int {
            // 超出当前数量的fragment需要移除
            if(mFragments.indexOf(obj) > count - 1){
                return PagerAdapter.POSITION_NONE
            }
            return PagerAdapter.POSITION_UNCHANGED
        }
    }

    /**
     * Builds the tab titles and the underline; getTitleView stores the views for tab 0 and tab 2
     * in allTitleView and hotTitleView for the outer class.
     */
    inner class CustomNavigatorAdapter(val mDataList: List<String>,
                                      var viewPager:ViewPager,
                                      var indicator:MagicIndicator,
                                      var commonNavigator: CommonNavigator,
                                      var circleChoosedListener: ChoiceCircleDataProvider.OnCircleChoosedListener) : CommonNavigatorAdapter() {
        var allTitleView:ScaleTransitionPagerTitleView? = null
        var hotTitleView:ScaleTransitionPagerTitleView? = null

        override fun getCount() = mDataList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val view = ScaleTransitionPagerTitleView(context)
            view.text = mDataList[index]
            // Tab 0 shows a down arrow on its right, which becomes an up arrow while the circle
            // popup is open.
            if(index == 0){
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_sanjiao, 0)
                allTitleView = view
            }
            if(index == 2){
                hotTitleView = view
            }
            val padding = UIUtil.dip2px(context, 10.0)
            view.setPadding(padding, 0, padding, 0)
            view.textSize = 17f
            view.normalColor = Color.parseColor("#2a2a2a")
            view.selectedColor = Color.parseColor("#30B871")
            view.setMinScale(0.89f)
            view.setOnClickListener {
                // The popup opens only when tab 0 is tapped while page 0 is already shown; tapping
                // tab 0 from another page only switches to it. The y offset of minus the indicator
                // height drops the popup from the indicator's top edge. Each opening creates a new
                // popup and stores it in popupWindow.
                if(index == 0 && viewPager.currentItem == 0){
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_sanjiao, 0)
                    popupWindow = ChooseCirclePopupWindow(context,circleChoosedListener)
                    val intArray = IntArray(2)
                    indicator.getLocationOnScreen(intArray)
                    popupWindow?.showAsDropDown(indicator,0,-indicator.height)
                    popupWindow?.setOnDismissListener {
                        allTitleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_sanjiao, 0)
                    }
                }
                // Every tap selects the tapped page, including the tap that opens the popup.
                viewPager.currentItem = index
            }
            view.compoundDrawablePadding = 5
            return view
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(1.0f)
            // The underline spans the title's content width, is 1dp thick and uses the same green
            // as the selected title.
            linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            linePagerIndicator.lineHeight = UIUtil.dip2px(context, 1.0).toFloat()
            linePagerIndicator.setColors(Color.parseColor("#30B871"))
            return linePagerIndicator
        }
    }
}
