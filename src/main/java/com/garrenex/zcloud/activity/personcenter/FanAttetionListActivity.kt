/*
 * Shows the fans and attention lists of one user in a tabbed pager, titled with that user's name.
 * Other screens open it through nav, which packs the user info and an optional action into the
 * intent. onCreate unpacks them and hands the views to FanAttetionHelper. Totals arrive as RxBus
 * events on the main thread and are forwarded to the helper, which updates the tab titles.
 */
package com.garrenex.zcloud.activity.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.Constants
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.UserHomePageInfo

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import net.lucode.hackware.magicindicator.MagicIndicator

class FanAttetionListActivity : BaseMvpActivity() {

    var helper: FanAttetionHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before helper exists. The subscribers call helper?., so events that
        // arrive earlier are dropped. onDestroy undoes the registration.
        RxBus.get().register(this)
        setContentView(R.layout.activity_fan_attetion_list)
        // The intent must carry a UserHomePageInfo with a non-null userId, or the cast or the !!
        // below throws.
        val userHomePageInfo = intent.getSerializableExtra("userHomePageInfo") as UserHomePageInfo
        val action = intent.action
        findViewById<TitleBarView>(R.id.navTitleBar).setTitleName(userHomePageInfo.userName)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val indicator = findViewById<MagicIndicator>(R.id.indicator)
        helper = FanAttetionHelper(supportFragmentManager, viewPager, indicator, action, userHomePageInfo.userId!!)
        helper?.build()
    }

    companion object {
        fun nav(context: Context, userHomePageInfo: UserHomePageInfo, action: String?) {
            val intent = Intent(context, FanAttetionListActivity::class.java)
            intent.putExtra("userHomePageInfo", userHomePageInfo)
            // A null action makes the helper open on the fans page. Any other action opens it on
            // the attention page.
            intent.action = action
            context.startActivity(intent)
        }
    }

    /**
     * Bus code GET_FANS_SUCCESS carries the fans total and is delivered on the main thread, which
     * the view update requires.
     */
    @Subscribe(code = Constants.GET_FANS_SUCCESS, threadMode = ThreadMode.MAIN)
    fun onFansGetSuccess(totalCount: Int?) {
        helper?.changeFansTotal(totalCount)
    }

    /**
     * Bus code GET_ATTENTION_SUCCESS carries the attention total.
     */
    @Subscribe(code = Constants.GET_ATTENTION_SUCCESS, threadMode = ThreadMode.MAIN)
    fun onAttentionGetSuccess(totalCount: Int?) {
        helper?.changeAttentionTotal(totalCount)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
