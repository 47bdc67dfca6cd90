/*
 * Wires a ViewPager of two user-list fragments to a MagicIndicator tab strip, and lets callers
 * rewrite the two tab titles with totals. Callers construct it and then call build, which installs
 * ShopPagerAdapter and then a CommonNavigator driven by CustomNavigatorAdapter. The navigator
 * adapter keeps the title views it creates. changeFansTotal and changeAttentionTotal reach those
 * views again through the indicator's navigator, so totals only show once the views exist. Both
 * adapters take their size from mDataList.
 */
package com.garrenex.zcloud.activity.personcenter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.activity.personcenter.attention.AttetionListFragment
import com.garrenex.zcloud.activity.personcenter.fans.FansListFragment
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

class FanAttetionHelper(fm: FragmentManager, var viewPager: ViewPager,
                        var indicator: MagicIndicator, var action: String?, var userId: String) {

     //为Indicator添加的数据
     val mDataList = arrayListOf("关注","粉丝")
     /**
      * Built at construction. Its page count follows mDataList: page 0 is the attention list and
      * page 1 is the fans list (see createFragment).
      */
     var pagerAdapter: ShopPagerAdapter = ShopPagerAdapter(fm)
     /**
      * Set to the index 1 title view each time getTitleView runs for that index. Nothing in this
      * class reads it.
      */
     var listTitleView: ScaleTransitionPagerTitleView? = null

     fun build() {
          // The adapter is set before initMagicIndicator because binding the indicator and
          // selecting a page both act on the pager's adapter.
          viewPager.adapter = pagerAdapter
          initMagicIndicator()
     }

     /****
      * 更改粉丝总数
      */
     fun changeFansTotal(totalCont: Int?) {
          // Goes through the navigator installed by initMagicIndicator. Before build, or before
          // the titles are created, the safe calls make this a no-op. A null total shows as 0, so
          // null gives the fans title followed by (0).
          val commonNavigator = indicator.getNavigator()
          if (commonNavigator is CommonNavigator){
               val customNavigatorAdapter = commonNavigator.adapter as? CustomNavigatorAdapter
               customNavigatorAdapter?.fansView?.text = "粉丝(${totalCont ?: 0})"
          }
     }

     /****
      * 更改关注总数
      */
     fun changeAttentionTotal(totalCont: Int?) {
          // Same lookup as changeFansTotal, but it writes the index 0 title.
          val commonNavigator = indicator.navigator
          if (commonNavigator is CommonNavigator){
               val customNavigatorAdapter = commonNavigator.adapter as? CustomNavigatorAdapter
               customNavigatorAdapter?.attetionView?.text = "关注(${totalCont ?: 0})"
          }
     }

     private fun initMagicIndicator() {
          indicator.setBackgroundColor(Color.WHITE)
          val commonNavigator = CommonNavigator(viewPager.context)
          commonNavigator.scrollPivotX = 0.8f
          commonNavigator.isAdjustMode = true
          val customNavigatorAdapter = CustomNavigatorAdapter()
          commonNavigator.adapter = customNavigatorAdapter
          indicator.setNavigator(commonNavigator)
          // Binding forwards the pager's scroll and selection events to the indicator, so the line
          // and the titles follow swipes.
          ViewPagerHelper.bind(indicator, viewPager)
          // With no intent action the screen opens on page 1, the fans list. Any non-null action
          // leaves the pager on page 0.
          if (action == null)
               viewPager.currentItem = 1

     }

     /**
      * Creates the title views and the underline for the navigator. It keeps the title views so
      * the total setters can rewrite their text later.
      */
     inner class CustomNavigatorAdapter : CommonNavigatorAdapter() {

          var attetionView: ScaleTransitionPagerTitleView? = null
          var fansView: ScaleTransitionPagerTitleView? = null

          override fun getCount(): Int {
               return mDataList.size
          }

          override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
               val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
               // Index 0 becomes the attention title. Every other index becomes fansView, which
               // with two entries means index 1.
               if (index == 0)
                    attetionView = simplePagerTitleView
               else
                    fansView = simplePagerTitleView
               //简单的title设置
               simplePagerTitleView.text = mDataList[index]
               simplePagerTitleView.textSize = 18f
               simplePagerTitleView.normalColor = Color.parseColor("#2a2a2a")
               // The normal and selected colors are the same value, so the text color does not
               // change with selection.
               simplePagerTitleView.selectedColor = Color.parseColor("#2a2a2a")
               simplePagerTitleView.minScale = 0.89f
               // A tap selects this page in the pager and reports the click to the Sensors
               // tracking helper.
               simplePagerTitleView.setOnClickListener { view ->
                    viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
               }
               if (index == 1){
                    listTitleView = simplePagerTitleView
               }
               return simplePagerTitleView
          }

          override fun getIndicator(context: Context): IPagerIndicator? {
               val indicator = LinePagerIndicator(context)
               indicator.startInterpolator = AccelerateInterpolator()
               indicator.endInterpolator = DecelerateInterpolator(1.0f)
               indicator.mode = LinePagerIndicator.MODE_NORMAL
               // The line height is 1 dp converted to pixels for the current screen density.
               indicator.lineHeight = UIUtil.dip2px(context, 1.0).toFloat()
               indicator.setLineBackgroundColor(Color.parseColor("#dedede"))
               indicator.setColors(Color.parseColor("#E60026"))
               return indicator
          }
     }

     inner class ShopPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

          /**
           * -1 means no page has been made primary yet. setPrimaryItem updates it to the page the
           * pager shows.
           */
          var currPosition = -1

          override fun getItem(position: Int): Fragment {
               return createFragment(position)
          }

          override fun getCount(): Int {
               return mDataList.size
          }

          /**
           * Looks up the fragment for the page last passed to setPrimaryItem.
           */
          fun getCurrFragment(): Fragment? {
               return getFragmentAtPosition(currPosition)
          }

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
           * Returns POSITION_NONE only for an object stored at an index past the last page. With
           * two pages, index 2 or higher gives POSITION_NONE. Indexes 0 and 1 give
           * POSITION_UNCHANGED, and so does -1 for an object not in mFragments.
           */
          override fun getItemPosition(obj: Any): Int {
               val index = mFragments.indexOf(obj)
               return if (index > getCount() - 1) {
                    PagerAdapter.POSITION_NONE
               } else {
                    PagerAdapter.POSITION_UNCHANGED
               }
          }

          override fun setFragmentValue(fragment: Fragment, position: Int) {

          }
     }

     /**
      * Any position other than 0 yields the fans list. Both fragments receive the userId passed to
      * the constructor.
      */
     fun createFragment(position: Int): Fragment {
          return if (position == 0)
               AttetionListFragment.getInstance(userId)
          else
               FansListFragment.getInstance(userId)
     }

}
