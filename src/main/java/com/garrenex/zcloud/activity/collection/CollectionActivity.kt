/*
 * Shows the user's collected items and picks its layout from a system parameter that
 * CollectionPresenter fetches in onCreate. A paramValue of "0" builds two fragments and a
 * CommonNavigator tab strip, and tab taps switch fragments through showThisFragment. Any other
 * non-null value shows a single CollectCourseFragment with the title visible. Loading and error
 * states are drawn on progress_collect, and retrying from the error page repeats the same request.
 */
package com.garrenex.zcloud.activity.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.collection.course.CollectCourseFragment
import com.garrenex.zcloud.activity.collection.learnbar.CollectLBFragment
import com.garrenex.zcloud.adapter.CollectIndicatorAdapter
import com.garrenex.zcloud.bean.SystemBean

import kotlinx.android.synthetic.main.activity_collect.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CollectionActivity : MvpActvity<CollectionPresenter>(), CollectionContract.View {
    /**
     * Filled only in the two-tab case, in the same order as the tab labels, so a tab index is also
     * a list index.
     */
    private var mFragments: MutableList<Fragment>? = null
    /**
     * Index of the fragment now shown; -1 means none yet, so the first switch hides nothing.
     */
    private var mLastIndex: Int=-1

    override fun createPresenter() = CollectionPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect)
        iv_collect_back.setOnClickListener {
            finish()
        }
        presenter?.getHasLearbarOpen()
    }

    override fun showLoading(msg: String?) {
        progress_collect?.showLoading()
    }

    override fun hideLoading() {
        progress_collect?.showContent()
        progress_collect?.visibility = View.GONE
    }

    override fun initView(data: SystemBean?) {
        data ?: return
        // A null response or a null paramValue leaves the screen with no content fragment.
        data.paramValue ?: return
        val mFragment = CollectCourseFragment()
        if (data.paramValue == "0") {
            tv_collect_title.visibility = View.INVISIBLE
            mFragments ?: let { mFragments = ArrayList() }
            mFragments?.add(mFragment)
            mFragments?.add(CollectLBFragment())
        } else {
            tv_collect_title.visibility = View.VISIBLE
            // With one fragment no tab state is kept, so it simply replaces the container.
            supportFragmentManager.beginTransaction().replace(R.id.fl_collect_container, mFragment).commit()
        }
        if (data.paramValue == "0") {
            val navigator = CommonNavigator(this)
            navigator.isAdjustMode = false
            val adapter = CollectIndicatorAdapter()
            adapter.addData(mutableListOf("课程", "区域课程"))
            // Receives the tapped index, updates the indicator and adapter, then switches
            // fragments.
            adapter.setOnCollectListener {
                mg_collect_indicator.onPageSelected(it)
                adapter.notifyDataSetChanged()
                showThisFragment(it)
            }
            navigator.adapter = adapter
            mg_collect_indicator.navigator = navigator
            showThisFragment(0)
        }
    }

    private fun showThisFragment(index: Int) {
        mFragments ?: return
        if( mFragments!!.isEmpty() || index < 0 || index >= mFragments!!.size )
            return
        val fragment = mFragments!![index]
        val ft = supportFragmentManager.beginTransaction()
        // Each fragment is added on its first selection and from then on only hidden or shown, so
        // it stays alive across tab switches. For example, starting from -1, showThisFragment(0)
        // adds the course fragment; choosing 1 then adds the other fragment and hides index 0.
        if (!fragment.isAdded) {
            ft.add(R.id.fl_collect_container, fragment)
        }
        if( mLastIndex >= 0 && mLastIndex < mFragments!!.size )
            ft.hide(mFragments!![mLastIndex])
        ft.show(fragment)
        ft.commit()
        mLastIndex = index
    }

    override fun showErrorPage(errorMsg: String?) {
        val icon = resources.getDrawable(R.mipmap.img_bad_net)
        progress_collect?.showError(icon, errorMsg ?: "网络错误!", "点击重试!") {
            presenter?.getHasLearbarOpen()
        }
    }

    companion object {
        fun nav(context: Context) {
            context.startActivity(Intent(context, CollectionActivity::class.java))
        }
    }
}
