/*
 * Binds offline course records into RecyclerView rows. createHolder inflates the row layout, and
 * the ViewHolder looks up its views once. bindHolder then fills them from one LBOfflineCourse each
 * time a row is shown. The offStatus code picks the status label and badge color, and it also
 * decides whether the sign-in count and score appear. Begin and end times are parsed and
 * reformatted on every bind with the adapter's shared formatters and calendars. Tapping a row
 * opens the sign-in scan route with that course's id.
 */
package com.garrenex.zcloud.learnbar.lecturer.offline

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrenex.core.adapter.CommonStateAdapter
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

import java.text.SimpleDateFormat
import java.util.Calendar

class LBOfflineCourseAdapter(val context: Context) : CommonStateAdapter<LBOfflineCourse, LBOfflineCourseAdapter.ViewHolder>(context) {

    /**
     * Status labels for offStatus "0", "1" and "2", and for any other value, in that order.
     */
    private val mUnStart = "待开课"
    private val mSigning = "签到中"
    private val mStarting = "授课中"
    private val mFinish = "已结束"
    /**
     * Suffix placed after the formatted sign-in count; its length marks where the bold, black
     * count ends.
     */
    private val mSinged = "人已线下签到学习"
    /**
     * Shown in place of the address, sponsor or target when that field is null or empty.
     */
    private val mEmpty = "无"
    private val mColorBlue = Color.parseColor("#7AAFFA")
    private val mColorGreen = Color.parseColor("#E60026")
    private val mColorBlows = Color.parseColor("#757575")
    /**
     * Blank score text, set on every path so a recycled row never keeps a score from an earlier
     * course.
     */
    private val mEmptyScore = ""
    /**
     * Both spans are created lazily on the first started course, then the same instances are
     * reused for every later row.
     */
    private var mBlackForegroundSpan: ForegroundColorSpan? = null
    private var mBlockSpan: StyleSpan? = null
    private val mRegionformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * Two calendars reused on each bind to compare the day of year of the begin and end times.
     */
    private val mCalendar1 = Calendar.getInstance()
    private val mCalendar2 = Calendar.getInstance()

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.item_rv_lb_offline_course, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LBOfflineCourse) {
        //设置课程名称
        holder.courseTitle?.text = data.title
        //设置课程地点
        val addrs = data.addrs
        holder.addrView?.text = if (addrs.isNullOrEmpty()) mEmpty else addrs
        //设置主办单位
        val sponsor = data.sponsor
        holder.unitView?.text = if (sponsor.isNullOrEmpty()) mEmpty else sponsor
        //设置培训对象
        val target = data.target
        holder.targetView?.text = if (target.isNullOrEmpty()) mEmpty else target
        //设置课程状态
        when (data.offStatus) {
            "0" -> {
                holder.stautusView?.text = mUnStart
                holder.stautusView?.setFullStatus(mColorBlue)
            }
            "1" -> {
                holder.stautusView?.text = mSigning
                holder.stautusView?.setFullStatus(mColorGreen)
            }
            "2" -> {
                holder.stautusView?.text = mStarting
                holder.stautusView?.setFullStatus(mColorGreen)
            }
            else -> {
                holder.stautusView?.text = mFinish
                holder.stautusView?.setFullStatus(mColorBlows)
            }
        }
        // Only codes "1", "2" and "3" show the sign-in count, so an unknown code shows the
        // finished label but hides the count and score.
        if (data.offStatus == "1" || data.offStatus == "2" || data.offStatus == "3") {
            //开始后显示签到人数
            if (holder.signedCount?.visibility == View.GONE) {
                holder.signedCount?.visibility = View.VISIBLE
            }
            //设置签到人数
            val signCount = data.signCount ?: 0L
            val builder = SpannableString(NumberUtil.formatNumber(signCount) + mSinged)
            if (mBlackForegroundSpan == null) {
                mBlackForegroundSpan = ForegroundColorSpan(Color.BLACK)
            }
            if (mBlockSpan == null) {
                mBlockSpan = StyleSpan(Typeface.BOLD)//粗体
            }
            // The spans cover only the count. For example, if the formatted count is "12",
            // countIndex is the full length minus the suffix length, which is 2, so the spans
            // cover [0, 2).
            val countIndex = builder.length - mSinged.length
            builder.setSpan(mBlackForegroundSpan, 0, countIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(mBlockSpan, 0, countIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.signedCount?.text = builder
            //设置得分
            if (data.offStatus == "3"){
                val comperScore = data.comperScore
                if (comperScore.isNullOrEmpty()) {
                    holder.score?.text = mEmptyScore
                } else {
                    holder.score?.text = comperScore + "分"
                }
            } else {
                holder.score?.text = mEmptyScore
            }
        } else {
            //未开始时不显示签到人数
            if (holder.signedCount?.visibility == View.VISIBLE) {
                holder.signedCount?.visibility = View.GONE
            }
            //未开始时不显示得分
            holder.score?.text = mEmptyScore
        }
        //设置item点击
        holder.itemView.setOnClickListener {
            //扫码签到
            ARouter.getInstance().build("/zxing/lbsign")
                .withString("offline_id", data.offineId)
                .navigation()
        }
        //设置课程时间
        holder.timeView?.text = data.run {
            val beginTime = beginTime
            val endTime = endTime
            if (beginTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                return@run null
            }
            try {
                val date1 = mRegionformat.parse(beginTime)
                val date2 = mRegionformat.parse(endTime)
                mCalendar1.time = date1
                mCalendar2.time = date2

                //不在同一天时换行显示完整结束时间
                val dateTime = mCalendar1[Calendar.DAY_OF_YEAR] != mCalendar2[Calendar.DAY_OF_YEAR]
                val targetTime1 = mTargetformat.format(date1)
                val targetTime2 = mTargetformat.format(date2)

                return@run if (dateTime) {
                    "$targetTime1-\n$targetTime2"
                } else {
                    // On the same day, only the last five characters of the end text are kept,
                    // which is its HH:mm. For example, times of 09:00 and 11:30 give the full
                    // begin text followed by "-11:30".
                    val newStr = if (targetTime2.length >= 5) {
                        targetTime2.substring(targetTime2.length - 5)
                    } else {
                        ""
                    }
                    return@run "$targetTime1-$newStr"
                }
            } catch (e: Exception) {
                return@run null
            }
        }
    }

    /**
     * Caches the row's views once at creation. A field stays null if the layout lacks that id,
     * which is why every bind uses safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var courseTitle: TextView? = null //课程名称
        var stautusView: RoundBgTextView? = null //课程状态
        var addrView: TextView? = null //课程地址
        var timeView: TextView? = null //课程时间
        var unitView: TextView? = null //主办单位
        var targetView: TextView? = null //培训对象
        var signedCount: TextView? = null //签到人数
        var score: TextView? = null //得分

        init {
            courseTitle = itemView.findViewById(R.id.tv_off_title)
            stautusView = itemView.findViewById(R.id.rgv_off_start)
            addrView = itemView.findViewById(R.id.tv_off_addr)
            timeView = itemView.findViewById(R.id.tv_off_time)
            unitView = itemView.findViewById(R.id.tv_off_unit)
            targetView = itemView.findViewById(R.id.tv_off_target)
            signedCount = itemView.findViewById(R.id.tv_off_sign_count)
            score = itemView.findViewById(R.id.tv_sign_out_score)
        }
    }
}
