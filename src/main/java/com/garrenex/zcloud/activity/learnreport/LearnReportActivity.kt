/*
 * Shows a learning report screen: today's date, today's watch time, check-in streak and total
 * check-in days, weekly and total study time, and a count of lessons. onCreate first renders
 * everything from a null report so each figure shows zero, then asks the presenter to fetch the
 * report, which calls initData again with the result. Durations arrive as seconds and are shown as
 * hour/minute text, and counts get a one-character unit. In both, the numbers are coloured and
 * bolded through spans.
 */
package com.garrenex.zcloud.activity.learnreport

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.StudyReport
import kotlinx.android.synthetic.main.activity_learn_report.*
import java.text.SimpleDateFormat
import java.util.Date

class LearnReportActivity : MvpActvity<LearnReportPresenter>(), LearnReportContract.View {

    override fun createPresenter(): LearnReportPresenter = LearnReportPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_report)
        tv_learn_report_date.text = getTodayDate()
        // A null report fills every field with its zero form until the presenter's response
        // arrives; if the request fails, these zeros stay.
        initData(null)
        presenter?.getStudyReport()
    }

    /**
     * In the normal flow this runs twice, first with null and then with the fetched report, and
     * every field is rewritten each time.
     */
    override fun initData(data: StudyReport?) {
        // Today's figure is the watchTime of the first entry of userStudyList; a null report, a
        // null list or an empty list gives 0.
        val netData = data?.run {
            userStudyList?.run {
                if (isNotEmpty()) {
                    get(0).watchTime
                } else {
                    0L
                }
            } ?: 0L
        } ?: 0L
        lrl_lear_report.setData(data?.userStudyList)
        tv_learn_report_today.text = formatTime(netData)
        tv_learn_report_punch.text = formatDay(data?.seriesClock, "天")
        tv_learn_report_week.text = formatTime(data?.weekStudyTime)
        tv_learn_report_total_time.text = formatTime(data?.allStudyTime)
        tv_learn_report_total_punch.text = formatDay(data?.allClockDay, "天")
        tv_learn_report_lesson.text = formatDay(data?.examQualLesson, "门")
    }

    // Seconds shown as hours and minutes, with the numbers highlighted
    private fun formatTime(time: Long?): CharSequence = if (null == time || time == 0L) {
        SpannableString("0时0分").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 0, indexOf("时"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("时"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                indexOf("时") + 1,
                indexOf("分"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), indexOf("时") + 1, indexOf("分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        // E.g. 3725 s: hour = 1, mini = (3725 - 3600) / 60 = 2, giving "1时2分"; leftover seconds
        // are dropped by integer division.
        val hour = time / 60 / 60
        val mini = (time - hour * 60 * 60) / 60
        SpannableString("${hour}时${mini}分").apply {
            // Spans cover the hour digits (from 0 up to the 时 marker) and the minute digits (just
            // after 时 up to 分), leaving the unit characters plain.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                0,
                indexOf("时"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("时"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                indexOf("时") + 1,
                indexOf("分"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), indexOf("时") + 1, indexOf("分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun formatDay(time: Long?, dep: String): CharSequence {
        return SpannableString("${time ?: 0}${dep}").apply {
            // length - 1 leaves out only the last character, so the unit suffix must be one
            // character; e.g. "5天" highlights just "5".
            setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getTodayDate(): String? {
        return try {
            // Any formatting exception yields null, which is then set as the date text.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val now = Date()
            formatter.format(now)
        } catch (e: Exception) {
            null
        }
    }
}
