/*
 * Hosts the three-tab feedback screen and the customer-service call flow. onCreate builds a
 * ViewPager of a feedback form and two history lists, styles tabs as they change and selects the
 * history tab when SCROLL_HISTORY fires. The title bar's right icon either asks FeePresenter for
 * service info, which comes back through initSevicePhone, or reuses the cached copy.
 * initSevicePhone then checks the work hours and either opens ServiceInfoDialog or shows a resting
 * toast.
 */
package com.zy.feedback.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.R
import com.zy.feedback.bean.ServiceInfo
import com.zy.feedback.dialog.ServiceInfoDialog
import com.zy.feedback.ui.feedback.FeedBackFragment
import com.zy.feedback.ui.history.list.FeeHisListFragment
import com.zy.feedback.util.TimeInThisUtil
import kotlinx.android.synthetic.main.fee_activity_feedback.*

class FeedBackActivity : MvpActvity<FeePresenter>(), FeeContract.View,
    ServiceInfoDialog.CallPhone {


    companion object {
        /**
         * Event key observed in onCreate, where any value posted to it selects the tab at index 1.
         */
        val SCROLL_HISTORY = "FEED_BACK_COMMIT_SUC"
    }

    private var mServiceDialog: ServiceInfoDialog? = null
    // Set only when a non-null service info arrives, so after a failed or empty response the next
    // tap fetches again.
    private var mServiceInfo: ServiceInfo? = null

    // Titles in the same order as the fragments built in onCreate, which the adapter receives
    // alongside them.
    private val mTabs = mutableListOf("问题反馈", "历史反馈", "采纳意见")

    override fun createPresenter(): FeePresenter {
        return FeePresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fee_activity_feedback)
        tbv_fee.setRightIv(R.mipmap.icon_reback, View.OnClickListener {
            if (mServiceInfo == null) {
                getPresenter()?.getWorkTime()
            } else {
                initSevicePhone(mServiceInfo)
            }
        })
        val data = arrayListOf<Fragment>()
        data.add(FeedBackFragment())
        data.add(FeeHisListFragment.getInstance("1"))
        data.add(FeeHisListFragment.getInstance("2"))
        val adapter = FragmentAdapter(supportFragmentManager, data, mTabs)
        // With three pages, a limit of 2 keeps every fragment alive while swiping.
        vp_fee.offscreenPageLimit = 2
        vp_fee.adapter = adapter
        for (tab in mTabs) {
            tab_fee.addTab(tab_fee.newTab())
        }
        tab_fee.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The custom view is inflated the first time a tab changes state, and styling
                // needs a TextView with id android.R.id.text1 in that layout, otherwise tv is null
                // and nothing changes.
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.fee_item_tab_layout_customview)
                }
                val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                // Only the typeface is reset, so an unselected tab keeps the black colour it got
                // when selected.
                tv?.typeface = Typeface.DEFAULT
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.fee_item_tab_layout_customview)
                }
                val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                tv?.setTextColor(Color.BLACK)
                tv?.typeface = Typeface.DEFAULT_BOLD

            }
        })

        tab_fee.setupWithViewPager(vp_fee)


        LiveEventBus.get()
            .with(SCROLL_HISTORY, Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    if (tab_fee.childCount >= 1) {
                        tab_fee.getTabAt(1)?.select()
                    }
                }
            })

    }


    override fun initSevicePhone(data: ServiceInfo?) {
        data?.let {
            mServiceInfo = it
            // When no work hours are configured, the dialog opens at any time.
            if (!TextUtils.isEmpty(it.workTime)) {
                val workTime = it.workTime
                val atWorkTime = isAtWorkTime(workTime)
                if (atWorkTime) {
                    showPhoneDialog(it)
                } else {
                    ToastUtil.showToast("客服正在休息，请稍后再试!")
                }
            } else {
                showPhoneDialog(it)
            }
        }
    }

    private fun showPhoneDialog(data: ServiceInfo) {
        // One dialog is created lazily and reused, its data and listener are refreshed each time,
        // and show is skipped if it is already visible.
        if (mServiceDialog == null) {
            mServiceDialog = ServiceInfoDialog(this)
        }
        mServiceDialog?.let {
            it.setServiceInfo(data)
            it.setServiceInfoListener(this)
            if (!it.isShowing) it.show()
        }
    }

    override fun callPhoneCallback(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }

    private fun isAtWorkTime(workTime: String): Boolean {
        var boolean = false
        // Exactly two comma-separated ranges are expected: "09:00-12:00,13:30-18:00" gives true if
        // either range holds the current time, while "09:00-18:00" splits into one part and gives
        // false.
        val timeStatrs = workTime.split(",")
        if (timeStatrs.size == 2) {
            val boolean1 = isAtThisArea(timeStatrs[0])
            val boolean2 = isAtThisArea(timeStatrs[1])
            if (boolean1 || boolean2) {
                boolean = true
            }
        }
        return boolean
    }

    private fun isAtThisArea(apm: String): Boolean {
        // A range must look like "HH:mm-HH:mm", and a blank range, a missing side or a side
        // without exactly one colon gives false.
        if (apm.trim().isEmpty()) return false
        val atThisWorkTime = apm.split("-")
        if (atThisWorkTime.size == 2) {
            val start = atThisWorkTime[0]
            val end = atThisWorkTime[1]
            if (start.trim().isEmpty() || end.trim().isEmpty()) return false
            val startArray = start.split(":")
            val endArray = end.split(":")
            if (startArray.size != 2 || endArray.size != 2) return false
            // Non-numeric parts, including numbers padded with spaces, make parseInt throw, and
            // the catch treats the range as closed.
            try {
                val startHour = Integer.parseInt(startArray[0])
                val startMinte = Integer.parseInt(startArray[1])
                val endHour = Integer.parseInt(endArray[0])
                val endMinute = Integer.parseInt(endArray[1])
                return TimeInThisUtil.isCurrentInTimeScope(startHour, startMinte, endHour, endMinute)
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }
}
