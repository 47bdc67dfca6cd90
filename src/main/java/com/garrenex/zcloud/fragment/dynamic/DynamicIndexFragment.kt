/*
 * Shows the dynamic square screen: three tab titles driven by DynamicIndexHelper, a publish button
 * and a share dialog. onViewCreated registers with RxBus, builds the helper and forwards
 * "dynamic_hot_choose" LiveEventBus strings to it; RxBus events with code 45 open the shared
 * dialog until onDestroy unregisters.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ShareDialog
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.util.Arrays
import kotlinx.android.synthetic.main.fragment_dynamic_index.*

/**
 * 动态广场
 */
class DynamicIndexFragment : CoreBaseFragment() {
    // Titles passed to the helper in this order.
    private val mDataList = Arrays.asList("全部", "关注", "热门")

    override val layoutRes: Int = R.layout.fragment_dynamic_index

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxBus.get().register(this)
        val helper = DynamicIndexHelper(childFragmentManager, viewPager, indicator, mDataList)
        helper.build()
        publishIV.setOnClickListener {
            // lastClickTime is a shared imported variable, so a click 300 ms after the last
            // recorded launch is ignored; it is reset only after a launch.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                PublishDynamicActivity.startThisActivity(context!!, null)
                lastClickTime = System.currentTimeMillis()
            }
        }
        // The fragment itself is the lifecycle owner here, which the suppression above covers.
        LiveEventBus.get().with("dynamic_hot_choose", String::class.java).observe(this, Observer<String> {
            helper.setHotTypeTitle(it)
        })
    }


    var mShareDialog: ShareDialog? = null

    @Subscribe(code = 45, threadMode = ThreadMode.MAIN)
    fun onShareClick(dynamic: Dynamic) {
        if (mShareDialog == null) mShareDialog = ShareDialog()
        // One ShareDialog instance is reused, and it is shown only while its dialog is null, so
        // repeated events do not stack dialogs.
        if (mShareDialog?.dialog == null) mShareDialog?.show(childFragmentManager, "shareDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
