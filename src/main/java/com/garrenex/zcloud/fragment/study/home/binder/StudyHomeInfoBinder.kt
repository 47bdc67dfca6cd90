/*
 * Binds a StudyHomeInfo item into a RecyclerView row with three styled figures (today's study
 * time, total study time and consecutive punch days) and a paged grid of applets with a page
 * indicator. onBindViewHolder formats each figure through a formatter that caches its last result,
 * shows or hides the pager and indicator by whether the applet list is empty, and passes the
 * applets to the ViewHolder. The ViewHolder splits them into pages of four for
 * StudyHomeFunAdapter. Applet taps go through the adapter's AppLinkCallback to mCallback. The
 * cached strings and the page list are fields of the binder, so every holder created by this
 * binder shares them.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity
import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.study.learnrank.StudyTopActivity
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeApplet
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeInfo
import com.garrenex.zcloud.view.PagerIndicatorView
import me.drakeet.multitype.ItemViewBinder

class StudyHomeInfoBinder(val context: Context) : ItemViewBinder<StudyHomeInfo, StudyHomeInfoBinder.ViewHolder>() {
    /**
     * Last inputs of the three formatters. A formatter rebuilds its SpannableString only when its
     * cached string is null or the new input differs from the stored value.
     */
    private var mToady: Long? = null
    private var mTotal: Long? = null
    private var mSerial: Long? = null
    private var mStudyToday: SpannableString? = null
    private var mStudyTotal: SpannableString? = null
    private var mStudySerial: SpannableString? = null
    var mCallback: StudyHomeInfoCallback? = null
    /**
     * Pages of at most four applets each. There is one list per binder, shared by all holders.
     * createViewPager clears and refills it in place, and this same list is handed to the adapter.
     */
    private var mAppLetsParent :MutableList<MutableList<StudyHomeApplet>>?  = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_study_home_info, parent ,false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeInfo) {
        (holder.itemView.findViewById<TextView>(R.id.tv_study_info_learn_today)).text = formatTodayTime(item.todayStudy)
        holder.itemView.findViewById<TextView>(R.id.tv_study_info_learn_total).text = formatTotalTime(item.allStudyTime)
        holder.itemView.findViewById<TextView>(R.id.tv_study_info_punch).text = formatSerial(item.seriesClock)
        // A null or empty applet list hides both the pager and the indicator. Otherwise both are
        // shown. The checks only test for VISIBLE and GONE, so a view that is INVISIBLE keeps that
        // state in both branches.
        if(item.appletList.isNullOrEmpty()) {
            if((holder.itemView.findViewById<ViewPager>(R.id.cl_study_info)).visibility == View.VISIBLE) {
                holder.itemView.findViewById<ViewPager>(R.id.cl_study_info).visibility = View.GONE
            }
            if((holder.itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info)).visibility == View.VISIBLE) {
                holder.itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info).visibility = View.GONE
            }
        }else {
            if((holder.itemView.findViewById<ViewPager>(R.id.cl_study_info)).visibility == View.GONE) {
                holder.itemView.findViewById<ViewPager>(R.id.cl_study_info).visibility = View.VISIBLE
            }
            if((holder.itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info)).visibility == View.GONE) {
                holder.itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info).visibility = View.VISIBLE
            }
            // Runs on every bind that has applets, so the pages are rebuilt each time.
            holder.createViewPager(item.appletList)
        }
        // These listeners are set again on each bind and replace the earlier ones. Each one opens
        // its activity and then reports the click to SensorsData.
        holder.itemView.findViewById<TextView>(R.id.tv_study_info_learn_today).setOnClickListener {
            context.startActivity(Intent(context, LearnReportActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_study_info_learn_total).setOnClickListener {
            context.startActivity(Intent(context, StudyTopActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_study_info_punch).setOnClickListener {
            context.startActivity(Intent(context,PunchActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private fun formatTodayTime(time: Long): CharSequence? {
        if (mStudyToday == null || mToady != time) {
            mToady = time
            // The input is split into whole hours and leftover minutes, and leftover seconds are
            // dropped. For example, 5430 gives hour 1 and minute (5430 - 3600) / 60 = 30, which
            // yields "1小时30分".
            val hour = time / 60 / 60
            val minute = (time - hour * 60 * 60) / 60
            mStudyToday = SpannableString(hour.toString() + "小时" + minute + "分")
            // The hour digits come first, so index is also the count of hour digits. The hour
            // digits span [0, index), and the minute digits span [index + 2, length - 1), which
            // skips the two-character unit and the final "分".
            val index: Int = mStudyToday!!.indexOf("小时")
            mStudyToday!!.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mStudyToday!!.setSpan(
                AbsoluteSizeSpan(25, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mStudyToday!!.setSpan(
                StyleSpan(Typeface.BOLD),
                index + 2,
                mStudyToday!!.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mStudyToday!!.setSpan(
                AbsoluteSizeSpan(25, true), index + 2, mStudyToday!!.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mStudyToday
    }

    /**
     * Same arithmetic and span layout as formatTodayTime, with its own cache, so the two values
     * never overwrite each other.
     */
    private fun formatTotalTime(time: Long): CharSequence? {
        if (mStudyTotal == null || mTotal != time) {
            mTotal = time
            val hour = time / 60 / 60
            val minute = (time - hour * 60 * 60) / 60
            mStudyTotal = SpannableString(hour.toString() + "小时" + minute + "分")
            val index: Int = mStudyTotal!!.indexOf("小时")
            mStudyTotal!!.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mStudyTotal!!.setSpan(
                AbsoluteSizeSpan(25, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mStudyTotal!!.setSpan(
                StyleSpan(Typeface.BOLD),
                index + 2,
                mStudyTotal!!.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mStudyTotal!!.setSpan(
                AbsoluteSizeSpan(25, true), index + 2, mStudyTotal!!.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mStudyTotal
    }

    /**
     * Bolds and enlarges everything except the trailing "天". For example, 7 becomes "7天" with
     * spans over [0, 1).
     */
    private fun formatSerial(time: Long): CharSequence? {
        if (mStudySerial == null || mSerial != time) {
            mSerial = time
            mStudySerial = SpannableString("$time" + "天")
            mStudySerial!!.setSpan(StyleSpan(Typeface.BOLD), 0, mStudySerial!!.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mStudySerial!!.setSpan(
                AbsoluteSizeSpan(25, true), 0, mStudySerial!!.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mStudySerial
    }

    /**
     * The holder is also the pager's page-change listener, which keeps the indicator in step with
     * the visible page.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnPageChangeListener {
        /**
         * Each holder creates its own adapter and attaches it once in init. After that,
         * createViewPager only pushes new data into it.
         */
        var mFunAdapter: StudyHomeFunAdapter? = StudyHomeFunAdapter(context)
        init {
        itemView.findViewById<ViewPager>(R.id.cl_study_info).adapter = mFunAdapter
        }
        fun createViewPager(applets: List<StudyHomeApplet>) {
            itemView.findViewById<ViewPager>(R.id.cl_study_info).addOnPageChangeListener(this)
            if(mAppLetsParent == null) {
                mAppLetsParent = ArrayList()
            }else {
                mAppLetsParent?.clear()
            }
            // split the applets into pages of four
            var app: MutableList<StudyHomeApplet>? = null
            // A new page starts at every index divisible by four. For example, 9 applets start
            // pages at i = 0, 4 and 8, giving pages of sizes 4, 4 and 1.
            for((i, item)  in applets.withIndex()) {
                if((i % 4) == 0) {
                    app = ArrayList()
                    mAppLetsParent?.add(app)
                }
                app?.add(item)
            }
            mFunAdapter?.updateData(mAppLetsParent)
            // The callback reads mCallback at tap time, so a listener set with
            // setStudyHomeListener after binding still receives taps.
            mFunAdapter?.setAppLinkListener(object : StudyHomeFunAdapter.AppLinkCallback {
                override fun toAppLink(appLink: StudyHomeApplet) {
                    mCallback?.dealWithClick(appLink)
                }
            })
            (itemView.findViewById<ViewPager>(R.id.cl_study_info)).setCurrentItem(0)
            // The indicator gets one dot per page. It falls back to 0 only if the page list is
            // null.
            itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info).initIndicator(mAppLetsParent?.size ?: 0)
        }

        /**
         * These are required by OnPageChangeListener. Scroll progress and state changes are
         * ignored here.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        /**
         * The page position maps directly to the indicator position, because both count pages from
         * 0.
         */
        override fun onPageSelected(position: Int) {
            itemView.findViewById<PagerIndicatorView>(R.id.indicator_study_info).selectIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }
    /**
     * Same effect as assigning mCallback directly. It is read whenever an applet is tapped.
     */
    fun setStudyHomeListener(listener: StudyHomeInfoCallback) {
        mCallback = listener
    }
    /**
     * Receives the applet the user tapped in the pager.
     */
    interface StudyHomeInfoCallback {
        fun dealWithClick(applet: StudyHomeApplet)
    }
}
