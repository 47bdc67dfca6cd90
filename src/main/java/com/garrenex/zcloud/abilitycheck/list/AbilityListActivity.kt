/*
 * Ability-check list screen that asks the presenter whether the user has permission and builds one
 * of two layouts from the answer. With permission it shows two tabs over a ViewPager, each an
 * AbilityerFragment with type "1" or "2", and it may show a tips popup once per calendar day.
 * Without permission it hides the tabs and puts an AbilityeeFragment into root_view. While the
 * check runs the frame shows a loading page, and a failure shows an error page whose tap re-runs
 * the check. The right title icon opens AbilityFunPop, whose callbacks start other screens.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.abilityee.AbilityeeActivity
import com.garrenex.zcloud.abilitycheck.list.abilityee.AbilityeeFragment
import com.garrenex.zcloud.abilitycheck.list.abilityer.AbilityerFragment
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.growthability.record.GrAbilityRecordActivity
import com.zy.mentor.pop.PrenTipsPop
import kotlinx.android.synthetic.main.activity_ability_list.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 名称：能力检测
 */

class AbilityListActivity : MvpActvity<AbilityListPresenter>(),
        AbilityListContract.View,
        View.OnClickListener {

    /**
     * Kept parallel with mTitleTextViews, so tab index i selects page i.
     */
    private val mFragments = mutableListOf<Fragment>()
    private var mTitleTextViews: MutableList<TextView> = mutableListOf()
    private var mFunPop: AbilityFunPop? = null
    private var mTipsPop: PrenTipsPop? = null
    private var mAbilityeeFragment: AbilityeeFragment? = null
    /**
     * Stops the tips popup from showing twice in the same activity instance, even if the stored
     * date has not been read back yet.
     */
    private var mIsFirstIn = true
    /**
     * Passed to AbilityFunPop.showRecordBtn. This class never reassigns it, so the record entry is
     * shown.
     */
    private var mInWhichView = 1

    override fun createPresenter(): AbilityListPresenter {
        return AbilityListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_list)
        // The answer comes back through hasPermission, noPermission or showErrorPage.
        presenter?.checkAbilityPermission()
    }

    override fun hasPermission() {
        fl_ability.showContent()
        showTipsPop()
        initView()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        iv_back.setOnClickListener(this)
        tv_platform.setOnClickListener(this)
        tv_support_center.setOnClickListener(this)
        iv_title_right.setOnClickListener(this)
        mTitleTextViews.add(tv_platform)
        mTitleTextViews.add(tv_support_center)
        mFragments.add(AbilityerFragment.getInstance("1"))
        mFragments.add(AbilityerFragment.getInstance("2"))
        val adapter = CreditFragmentAdapter(supportFragmentManager, mFragments)
        ability_vp.adapter = adapter
        bindAdapter()
    }

    /**
     * Hides the tab UI and swaps in the abilityee fragment. The fragment is created once and
     * reused on later calls.
     */
    private fun showAbilityeeUi() {
        ability_vp.visibility = View.GONE
        ll_title.visibility = View.GONE
        statusBar.visibility = View.GONE
        if (mAbilityeeFragment == null) {
            mAbilityeeFragment = AbilityeeFragment()
        }
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.root_view, mAbilityeeFragment!!)
            it.commit()
        }
    }

    override fun noPermission() {
        fl_ability.showContent()
        showAbilityeeUi()
    }

    /**
     * 展示小浮层
     */
    private fun showFunPop(anchor: View) {
        // Built lazily on first tap, and the callback is attached only then.
        if (mFunPop == null) {
            mFunPop = AbilityFunPop(this)
            mFunPop?.setMasterFunListener(object : AbilityFunPop.MasterFunCallback {
                override fun changeIds() {
                    startActivity(AbilityeeActivity::class.java)
                }

                override fun abilityRecord() {
                    GrAbilityRecordActivity.startThisActivity(this@AbilityListActivity, null, true)
                }

                override fun prenticeFroms() {
                    //徒弟来源
                }

            })
        }
        // A tap while the popup is already showing does nothing. The record entry is toggled after
        // showing, so the content view is already laid out.
        if (!mFunPop!!.isShowing) {
            mFunPop?.showAsDropDown(anchor)
            mFunPop?.showRecordBtn(mInWhichView)
        }
    }

    override fun showLoadingPage() {
        fl_ability.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to a generic network-error text, and the retry button repeats
        // the permission check.
        showErrorStatus(fl_ability, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") { view ->
            presenter?.checkAbilityPermission()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 首次进入提示
     */
    private fun showTipsPop() {
        // Compares the stored day string with today's. If they are equal, the popup is skipped;
        // otherwise it shows and today's string is saved, so it appears once per day.
        if (isTodayFirstLaunch() && mIsFirstIn) {
            showPop()
            val toadyDate = getToadyDate()
            AppSetting.getInst().setFristInAbility(toadyDate)
            mIsFirstIn = false
        }
    }

    /**
     * 今天是否第一次启动
     */
    private fun isTodayFirstLaunch(): Boolean {
        val firstInAbility = AppSetting.getInst().firstInAbility
        return getToadyDate() != firstInAbility
    }

    /**
     * 获取当前日期
     */
    private fun getToadyDate(): String {
        val date = Date()
        // A fixed yyyyMMdd pattern makes equal strings mean the same calendar day in the device
        // time zone.
        return SimpleDateFormat("yyyyMMdd", Locale.SIMPLIFIED_CHINESE).format(date)
    }

    /**
     * 展示提示Pop
     */
    private fun showPop() {
        if (mTipsPop == null) {
            mTipsPop = PrenTipsPop(this)
        }
        mTipsPop?.showPop(iv_title_right)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_platform -> {
                setTitleStyle(0)
            }
            R.id.tv_support_center -> {
                setTitleStyle(1)
            }
            R.id.iv_title_right -> {
                showFunPop(iv_title_right)
            }
            R.id.iv_back -> {
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * position must be a valid index into mTitleTextViews. Moving the pager fires onPageSelected,
     * which calls back here with the same position and only recolours the tabs again.
     */
    fun setTitleStyle(position: Int) {
        for ((index, textView) in mTitleTextViews.withIndex()) {
            if (position == index) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.text_theme))
                ability_vp.currentItem = position
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal))
            }
        }
    }

    private fun bindAdapter() {
        ability_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab colours in step when the user swipes instead of tapping a title.
            override fun onPageSelected(position: Int) {
                setTitleStyle(position)
            }
        })
    }

    companion object {
        /**
         * Starts the screen with no extras; the permission check decides which layout appears.
         */
        fun startThisActivity(context: Context) {
            Intent(context, AbilityListActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

}
