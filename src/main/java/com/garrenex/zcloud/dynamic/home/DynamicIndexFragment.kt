/*
 * Hosts a two-page ViewPager: page 0 is a DynamicListFragmentNew and page 1 is a
 * PostBarListFragment. Two title tabs switch pages. The avatar opens the user's home page. The pen
 * view opens the publish screen that matches the current page. The type label opens a
 * DynamicTypePop. Selecting a page, by swipe or by tab, records mCurrentPosition, restyles the
 * tabs and sets the label from that page's current type. A type picked in the pop is posted as an
 * index on a LiveEventBus channel chosen by mCurrentPosition. A "unit_change_success" event
 * reloads the avatar and user id.
 */
package com.garrenex.zcloud.dynamic.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.dynamic.list.DynamicListFragmentNew
import com.garrenex.zcloud.postbar.postlist.PostBarListFragment
import com.garrenex.zcloud.postbar.publish.PostBarPublishActivity
import com.garrenex.zcloud.view.DynamicPublishPenView

class DynamicIndexFragment : MvpFragment<DynamicIndexPresenter>(), DynamicIndexContract.View, View.OnClickListener {

    /**
     * Pages in pager order. Index 0 must stay the dynamic list, because onClick and the channel
     * choice in showTypesPop treat position 0 as that page.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Title tabs in the same order as mFragments, so a tab's index in setTitleStyle equals its
     * page position.
     */
    private var mTitleTextViews = ArrayList<TextView>()
    /**
     * Text color of the unselected tab.
     */
    private var mGrayColor = Color.parseColor("#757575")

    /**
     * Created on the first showTypesPop call and reused afterwards.
     */
    private var mTypeChoosePop: DynamicTypePop? = null

    /**
     * Null when UserContext has no user, and then an avatar click does nothing.
     */
    private var mUserId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_index
    }

    override fun createPresenter(): DynamicIndexPresenter {
        return DynamicIndexPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Runs from onViewCreated, so every requireView lookup here finds the freshly inflated layout.
     */
    private fun initView() {
        initUserInfo()
        requireView().findViewById<CircleImageView>(R.id.civ_dynamic_index_avatar).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_dynamic_square).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_dynamic_askbar).setOnClickListener(this)
        requireView().findViewById<DynamicPublishPenView>(R.id.iv_dy_publish).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_circle_type).setOnClickListener(this)
        // Cleared first so that, on a recreated view, the list holds only the new tabs and not the
        // previous view's TextViews as well.
        mTitleTextViews.clear()
        mTitleTextViews.add(requireView().findViewById<TextView>(R.id.tv_dynamic_square))
        mTitleTextViews.add(requireView().findViewById<TextView>(R.id.tv_dynamic_askbar))
        // The pages are made once: on a recreated view the pager takes the same fragments back
        // from childFragmentManager.
        if (mFragments.isEmpty()) {
            mFragments.add(DynamicListFragmentNew())
            mFragments.add(PostBarListFragment())
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = CreditFragmentAdapter(childFragmentManager, mFragments)
        // Attaches the page listener after the adapter is set; from then on, page changes drive
        // the tab style and the label.
        bindAdapter()
        // The observer uses this fragment as lifecycle owner and re-reads the user whenever
        // another screen posts this event.
        LiveEventBus.get().with("unit_change_success", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                initUserInfo()
            }
        })
    }

    /**
     * Reads the user on every call, which lets the event observer refresh it. A null user leaves
     * mUserId null and passes a null URL to the loader.
     */
    private fun initUserInfo() {
        val user = UserContext.getUser()
        mUserId = user?.userId
        ImageLoaderUtil.loadLittleAvatar(
            context, user?.headUrl,
            requireView().findViewById<ImageView>(R.id.civ_dynamic_index_avatar)
        )
    }

    /**
     * 页面点击
     */
    override fun onClick(v: View?) {
        // A null view, or an id not listed here, matches no branch, but the tracking call below
        // still runs.
        when (v?.id) {
            R.id.civ_dynamic_index_avatar -> if (mUserId != null) {
                PersonHomePageActivity.nav(requireContext(), mUserId!!, true)
            }
            // setTitleStyle also moves the pager. If the page actually changes, onPageSelected
            // then updates mCurrentPosition and the label.
            R.id.tv_dynamic_square -> setTitleStyle(0)
            R.id.tv_dynamic_askbar -> setTitleStyle(1)
            R.id.tv_circle_type -> showTypesPop()
            R.id.iv_dy_publish -> {
                // Position 0 is the dynamic list, so it opens the dynamic publisher. Any other
                // page opens the post bar publisher.
                if (mCurrentPosition == 0) {
                    PublishDynamicActivity.startThisActivity(requireContext(), null)
                } else {
                    startActivity(PostBarPublishActivity::class.java)
                }
            }
        }

        // Reports every click to the analytics helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置样式
     */
    private fun setTitleStyle(position: Int) {
        // Example: position 1 turns tab 0 gray and normal, and tab 1 black and bold, and moves the
        // pager to page 1. A position outside 0..1 grays both tabs and leaves the pager where it
        // is.
        mTitleTextViews.forEachIndexed { index, textView ->
            if (position == index) {
                textView.setTextColor(Color.BLACK)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD) //设置为加粗
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = position
            } else {
                textView.setTextColor(mGrayColor)
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * 切换
     */
    private var mCurrentPosition = 0
    /**
     * mCurrentPosition starts at 0 and changes only in onPageSelected, so the publish button and
     * the pop follow the page last selected.
     */
    private fun bindAdapter() {
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                setTitleStyle(position)
                // Bounds check guards the list lookup when the position doesn't match a page.
                if (position >= 0 && position < mFragments.size) {
                    val fragment = mFragments[position]
                    if (fragment is DynamicListFragmentNew) {
                        // Types 0, 1 and 2 map to the same three names the pop shows for this
                        // page. Any other value leaves the label unchanged.
                        when (fragment.mType) {
                            0 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "最新"
                            1 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "热门"
                            2 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "精选"
                        }
                    }
                    if (fragment is PostBarListFragment) {
                        // Example: swiping to page 1 while its mOrderType is 1 sets the label to
                        // "查阅最多". A value outside 0..2 keeps the old label.
                        when (fragment.mOrderType) {
                            0 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "最新"
                            1 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "查阅最多"
                            2 -> requireView().findViewById<TextView>(R.id.tv_circle_type).text =
                                "最热"
                        }
                    }
                }
            }

        })
    }

    /**
     * 展示类型选择框
     */
    private fun showTypesPop() {
        if (mTypeChoosePop == null) {
            mTypeChoosePop = DynamicTypePop(requireContext())
        }
        // Loads the current page's three names and its current type into the pop before it shows,
        // so the pop reflects the page the user is on.
        if (mCurrentPosition >= 0 && mCurrentPosition < mFragments.size) {
            val fragment = mFragments[mCurrentPosition]
            if (fragment is DynamicListFragmentNew) {
                mTypeChoosePop?.setTypesName("最新", "热门", "精选")
                mTypeChoosePop?.setTypeName(fragment.mType)
            }
            if (fragment is PostBarListFragment) {
                mTypeChoosePop?.setTypesName("最新", "查阅最多", "最热")
                mTypeChoosePop?.setTypeName(fragment.mOrderType)
            }
        }
        // Replaces any earlier listener on each call. The callback reads mCurrentPosition at the
        // moment of choice.
        mTypeChoosePop?.setTypeChooseListener(object : DynamicTypePop.TypeChooseCallback {
            override fun chooseThisType(index: Int, typeName: String) {
                requireView().findViewById<TextView>(R.id.tv_circle_type).text = typeName
                // Page 0 posts the index on "dynamic_type_choose", and any other page posts it on
                // "postbar_type_choose".
                if (mCurrentPosition == 0) {
                    //广播通知动态切换
                    LiveEventBus.get().with("dynamic_type_choose").post(index)
                } else {
                    //广播通知帖子列表切换
                    LiveEventBus.get().with("postbar_type_choose").post(index)
                }
            }
        })
        // Shown below the v_dynamic_index_line view, and only when it is not already showing.
        if (!mTypeChoosePop!!.isShowing) {
            mTypeChoosePop?.showAsDropDown(requireView().findViewById<View>(R.id.v_dynamic_index_line))
        }
    }

    override fun onDestroyView() {
        // Looked up before super.onDestroyView while requireView still returns the view, so the
        // pen view's onDestory runs on the view being torn down.
        val dynamicPublishPenView = requireView().findViewById<DynamicPublishPenView>(R.id.iv_dy_publish)
        dynamicPublishPenView?.apply {
            onDestory()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing the lists ends the fragment's references to the child fragments and title
        // views.
        mFragments.clear()
        mTitleTextViews.clear()
        super.onDestroy()
    }
}
