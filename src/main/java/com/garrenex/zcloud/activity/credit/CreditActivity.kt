/*
 * Shows a two-tab credit screen, one page for credits gained and one for credits consumed, with a
 * month picker and an animated total. onCreate registers with RxBus and then builds the tabs. The
 * tab subtitle views are kept in mTabSubtitle so that setScorTotal can later write the gained and
 * consumed counts into them when a CreditCount event arrives. Picking a month updates the date
 * label and sends the month on the bus, and the bus registration made in onCreate is released in
 * onDestroy.
 */
package com.garrenex.zcloud.activity.credit

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.bean.credit.CreditCount
import com.garrenex.zcloud.fragment.credit.CreditFragment

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import kotlinx.android.synthetic.main.activity_credit.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 学分中心
 */
class CreditActivity : BaseMvpActivity() ,View.OnClickListener{
    /**
     * Tab titles; index i here must line up with index i of mTabRes, and the size of this list
     * sets how many CreditFragment pages are created.
     */
    private val mTabName = mutableListOf<String>("学分获取","学分消耗")
    private val mTabRes: Array<Int> = arrayOf(R.mipmap.ic_credit_plus, R.mipmap.ic_credit_minu)
    //月份选择器
    private var mTimePicker: TimePickerView? = null
    /**
     * Subtitle TextViews keyed by tab index and filled by initTabs; setScorTotal reads keys 0 and
     * 1, and SparseArray.get returns null for a key never put, hence the safe calls there.
     */
    private val mTabSubtitle : SparseArray<TextView> = SparseArray<TextView>()
    companion object{
        // Launches this screen with no extras.
        fun startThisActivity(context: Context){
            var _intent = Intent(context,CreditActivity::class.java)
            context.startActivity(_intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit)
        // Registers this instance so the @Subscribe method setScorTotal receives CreditCount
        // events on the main thread; paired with unRegister in onDestroy.
        RxBus.get().register(this);
        initTabs()
        initData()
    }

    private fun initTabs() {
        val fragments = mutableListOf<Fragment>()
        // Pages are created with 1-based indexes, so the first tab gets 1 and the second gets 2.
        mTabName.forEachIndexed { index, s ->
            fragments.add(CreditFragment.getInstance(index + 1))
        }
        val fragmentAdapter = CreditFragmentAdapter(supportFragmentManager, fragments)
        vp_credit.adapter = fragmentAdapter
        // setupWithViewPager creates one tab per adapter page, so the tabs already exist when
        // getTabAt is called in the loop below.
        tab_credit.setupWithViewPager(vp_credit)
        mTabName.forEachIndexed { index, s ->
            val tabAt = tab_credit.getTabAt(index)
            //使用自定义tab布局
            val inflate = View.inflate(this, R.layout.layout_tab_credit, null)
            val title = inflate.findViewById<TextView>(R.id.tv_credit_tab_title)
            val subtitle = inflate.findViewById<TextView>(R.id.tv_credit_tab_sub)
            mTabSubtitle.put(index,subtitle)
            title.text = s
            //设置icon
            val drawable = resources.getDrawable(mTabRes[index])
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            title.setCompoundDrawables(drawable,null,null,null)
            tabAt?.customView = inflate
        }
    }

    private fun initData() {
        tv_credit_date.text =  formatDateTxt(Date(System.currentTimeMillis()))
        //设置日期点击事件
        ll_credit_date.setOnClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScorTotal(data:CreditCount){
           var scorePlust = data.acquireIntegral
           var scoreMinu = data.consumeIntegral
           // Key 0 is the gained tab and key 1 the consumed tab, matching the order of mTabName.
           val subGet = mTabSubtitle[0]
           val subUse = mTabSubtitle[1]
           subGet?.text = scorePlust.toString()
           subUse?.text = scoreMinu.toString()
           val total = data.total
           // A total of zero is written straight to the label without running the count-up
           // animation.
           if (total == 0){
               tv_credit_scro.text = total.toString()
               return
           }
           createAnimation(total)
    }

    override fun onClick(v: View?) {
        // The picker is built on the first click only and reused on every later click.
        if (mTimePicker == null) {
            //最小时间为 1900年2月23日
            val startDate: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, so month 1 here is February.
            startDate.set(1900, 1, 23)
            val endDate: Calendar = Calendar.getInstance()
            // The builder enables only the year and month columns, limits the range from the start
            // date to now, and preselects now.
            mTimePicker = TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    date?.run {
                        tv_credit_date.text = formatDateTxt(this)
                        // Other subscribers receive the selected month as "yyyy-MM" under tag
                        // QUERY_CREIDT_BY_DATE, e.g. "2020-03", while the label shows "yyyy年MM月".
                        RxBus.get().send(Constants.QUERY_CREIDT_BY_DATE,formatDate_(this))
                    }
                }
            })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setLayoutRes(R.layout.layout_date_picker, object : CustomListener {
                    override fun customLayout(v: View?) {
                        var tvSubmit = v?.findViewById<View>(R.id.pickerview_dialog_date_submit) as TextView
                        var tvTxt = v?.findViewById<View>(R.id.pickerview_dialog_actionbar_title) as TextView
                        tvTxt.text = "请选择月份"
                        // The custom submit button calls returnData, which delivers the chosen
                        // date to onTimeSelect above, and then closes the picker.
                        tvSubmit.setOnClickListener {
                            mTimePicker?.returnData()
                            mTimePicker?.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }

                })
                .build()
        }
        mTimePicker?.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun createAnimation(score: Int) {
        //值动画方式实现
        val valueAnimator = ValueAnimator.ofInt(0, score)
        valueAnimator.duration = 500L
        valueAnimator.addUpdateListener {
            val value = it.animatedValue
            if (score > 0) {
                tv_credit_scro.text = "+$value"
            } else {
                tv_credit_scro.text = value.toString()
            }
        }
        valueAnimator.start()
    }

    private fun formatDateTxt(date:Date):String{
        // Label format; for example, March 2020 becomes 2020年03月.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
        val format = simpleDateFormat.format(date)
        return format
    }

    private fun formatDate_(date:Date):String{
        // Format sent on the bus; for example, March 2020 becomes 2020-03.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        val format = simpleDateFormat.format(date)
        return format
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
