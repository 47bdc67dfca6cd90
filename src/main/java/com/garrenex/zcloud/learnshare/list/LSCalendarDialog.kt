/*
 * A bottom dialog for picking a start and end date across the months of one year. It shows the
 * year, asks the LSCalendarCallback for that year's data through createDataByYear, and expects the
 * caller to hand the months back through setYearData. Taps flow from LSCalendarMonthAdapter into
 * chooseThisDay, which updates the shown dates, switches from start to end mode and records once
 * an end date exists. mShouldCallback decides whether each pick is reported at once or held until
 * the confirm button.
 */
package com.garrenex.zcloud.learnshare.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.util.DisplayUtil

import java.text.SimpleDateFormat
import java.util.Calendar

class LSCalendarDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener, LSCalendarMonthAdapter.DayChooseCallback {

    private var mCurrentYear = 0
    private var mCurrentMonth = 0
    private var mMonthAdapter: LSCalendarMonthAdapter? = null
    /**
     * Format for the start and end labels; the picked strings are first parsed with the adapter's
     * mRegionformat.
     */
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_learn_share_calendar)

        //设置dialog的宽高
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is 603/667 of the display height in integer math, e.g. a 1334 px display gives
        // 1334*603/667 = 1206 px.
        params?.height = DisplayUtil.getDisplayHeight(context) * 603 / 667
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params

        //设置回调
        findViewById<ImageView>(R.id.iv_ls_can_close).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_calendar_ylast).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_calendar_ynext).setOnClickListener(this)
        findViewById<View>(R.id.v_date_start).setOnClickListener(this)
        findViewById<View>(R.id.v_date_end).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_ls_calendar_confirm).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.rv_ls_calender).let {
            it.layoutManager = LinearLayoutManager(context)
            mMonthAdapter = LSCalendarMonthAdapter(context)
            mMonthAdapter?.setDayChooseListener(this)
            findViewById<RecyclerView>(R.id.rv_ls_calender).adapter = mMonthAdapter
        }
        //开始为默认选择
        val calendar = Calendar.getInstance()
        mCurrentYear = calendar.get(Calendar.YEAR)
        mCurrentMonth = calendar.get(Calendar.MONTH)
        chooseStartDataUi()
        getThisYearData()
    }

    private var mShouldCallback = false
    /**
     * When true, picks are stored and only reported on confirm; when false, each pick is reported
     * immediately and confirm just closes.
     */
    fun setShouldCallback(should: Boolean) {
        mShouldCallback = should
    }
    /**
     * 首次拿到数据后，滚动到当前月份
     */
    private var mIsFirstIn = true
    fun setYearData(days: List<LSMonths>?) {
        mMonthAdapter?.refreshData(days)
        if (mIsFirstIn) {
            mIsFirstIn = false
            // Calendar.MONTH is zero-based, so the scroll position equals the month value, e.g.
            // March scrolls to position 2; later calls only refresh the months.
            findViewById<RecyclerView>(R.id.rv_ls_calender)?.scrollToPosition(mCurrentMonth)
        }
    }

    private fun getThisYearData() {
        findViewById<TextView>(R.id.tv_calendar_year).text = "${mCurrentYear}年"
        // Passes the adapter's current start and end along with the year, so the caller receives
        // the present selection.
        mCallback?.createDataByYear(mCurrentYear, mMonthAdapter?.getStartDate(), mMonthAdapter?.getEndDate())
    }

    /**
     * 选中日期后，刷新开始与结束日期
     */
    override fun chooseThisDay(day: LSDay, startDate: String?, endDate: String?, flag: Int?) {
        //日期变化时刷新显示的日期
        if (!startDate.isNullOrEmpty()) {
            try {
                // A parse failure, or a null adapter, is swallowed and leaves the label showing
                // its previous date.
                val parse = mMonthAdapter?.mRegionformat?.parse(startDate)
                findViewById<TextView>(R.id.tv_ls_time_start).text = mTargetFormat.format(parse)
            } catch (e: Exception) {
            }
        }
        if (!endDate.isNullOrEmpty()) {
            try {
                val parse = mMonthAdapter?.mRegionformat?.parse(endDate)
                findViewById<TextView>(R.id.tv_ls_time_end).text = mTargetFormat.format(parse)
            } catch (e: Exception) {
            }
        }
        //选择了结束日期后，确定按钮才可用
        if ((mHasChooseEndTime == null || mHasChooseEndTime != 2) && flag == 2) {
            mHasChooseEndTime = 2
        }
        if (flag == 2) {
            if (mThemeColor == null)
                mThemeColor = ContextCompat.getColor(context, R.color.colorPrimary)
            findViewById<TextView>(R.id.tv_ls_calendar_confirm)?.setBackgroundColor(mThemeColor!!)
        }
        //选择了开始日期 = 切换为 结束日期 状态
        if (flag == 1) {
            // After a start pick the dialog moves to end-date mode, so the next tap sets the end.
            chooseEndDataUi()
        }
        mStartDate = startDate
        mEndDate = endDate
        // Picks are reported at once unless mShouldCallback leaves reporting to confirm.
        if (!mShouldCallback)
            mCallback?.chooseThisDate(startDate, endDate)
    }

    private var mStartDate: String? = null
    private var mEndDate: String? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ls_can_close -> dismiss()
            R.id.iv_calendar_ylast -> {
                // Changing the year only requests new data; the shown months stay until
                // setYearData is called again.
                mCurrentYear--
                getThisYearData()
            }
            R.id.iv_calendar_ynext -> {
                mCurrentYear++
                getThisYearData()
            }
            R.id.v_date_start -> chooseStartDataUi()
            R.id.v_date_end -> chooseEndDataUi()
            R.id.tv_ls_calendar_confirm -> {
                // Taps before any end date has been picked do nothing and leave the dialog open.
                if (mHasChooseEndTime == 2) {
                    //只有在确定之后的日期，才进行回调的改变，所以需要记录变化的日期，并在dismiss前确保回调
                    if (mShouldCallback)
                        mCallback?.chooseThisDate(mStartDate, mEndDate)
                    dismiss()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var mThemeColor: Int? = null
    private var mGrayColor: Int? = null
    private var mLineColor: Int? = null
    private fun chooseStartDataUi() {
        createColorValue()
        // createColorValue must run first, because these !! reads rely on the cached colors.
        findViewById<TextView>(R.id.tv_ls_start).setTextColor(mThemeColor!!)
        findViewById<View>(R.id.v_ls_line_left).setBackgroundColor(mThemeColor!!)
        findViewById<TextView>(R.id.tv_ls_end).setTextColor(mGrayColor!!)
        findViewById<View>(R.id.v_ls_line_right).setBackgroundColor(mLineColor!!)
        //1：选择开始日期
        if (mStartTime == null)
            mStartTime = 1
        // mStartTime and mEndTime are only ever set to 1 and 2, so the adapter gets 1 in start
        // mode and 2 in end mode.
        mMonthAdapter?.setDayChooseAction(mStartTime)
    }

    /**
     * Colors are resolved once and reused; the theme color is shared with the confirm button's
     * enabled background.
     */
    private fun createColorValue() {
        if (mGrayColor == null)
            mGrayColor = Color.parseColor("#757575")
        if (mThemeColor == null)
            mThemeColor = ContextCompat.getColor(context, R.color.colorPrimary)
        if (mLineColor == null)
            mLineColor = Color.parseColor("#DCDCDC")
    }

    private var mStartTime: Int? = null
    private var mEndTime: Int? = null
    private var mHasChooseEndTime: Int? = null
    private fun chooseEndDataUi() {
        createColorValue()
        findViewById<TextView>(R.id.tv_ls_start).setTextColor(mGrayColor!!)
        findViewById<View>(R.id.v_ls_line_left).setBackgroundColor(mLineColor!!)
        findViewById<TextView>(R.id.tv_ls_end).setTextColor(mThemeColor!!)
        findViewById<View>(R.id.v_ls_line_right).setBackgroundColor(mThemeColor!!)
        //2：选择结束日期
        if (mEndTime == null)
            mEndTime = 2
        mMonthAdapter?.setDayChooseAction(mEndTime)
    }

    private var mCallback: LSCalendarCallback? = null

    /**
     * 日历日期选择及按年取数据的回调
     */
    interface LSCalendarCallback {
        fun createDataByYear(year: Int, startDate: String?, endDate: String?)
        fun chooseThisDate(startDate: String?, endDate: String?)
    }

    fun setCalendarListener(listener: LSCalendarCallback) {
        mCallback = listener
    }
}
