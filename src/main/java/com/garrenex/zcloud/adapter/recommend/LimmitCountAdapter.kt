/*
 * Binds Course items to limited-time sale rows, showing the original price struck through, the
 * discount price, a hot count and a countdown to expirationTime. Each bind stops any countdown
 * left on the holder or registered for the position before starting a fresh one, so a recycled row
 * does not keep the previous item's timer running. Running timers are kept both on the holder and
 * in mTimeCounts, which callers reach through getAllCountDownTime.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.fragment.recommend.CountDownTimerUtils
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 限时抢购 adapter
 */
class LimmitCountAdapter : CommonRvAdapter<Course, LimmitCountAdapter.ViewHolder> {

    /**
     * Timers are keyed by adapter position; binding a position or a holder again cancels the timer
     * it had and starts a new one.
     */
    private val mTimeCounts = SparseArray<CountDownTimer>()
    /**
     * Parses expirationTime in the device's default time zone and locale; text in any other
     * pattern makes parse throw.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        // Bounds must be set for setCompoundDrawables to draw the icon at its natural size; tr
        // under 10000 gets mBlackHot, otherwise mReadHot.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_recom_limmit_count, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        holder.itemView.findViewById<TextView>(R.id.tv_limmit_title).text = data.title
        ImageLoaderUtil.loadRoundCourseCoverWithCache(
            context, data.gifCover ?: data.cover,
            holder.itemView.findViewById(R.id.iv_limmit_cover)
        )
        // The same tag drawable is loaded into every row.
        ImageLoaderUtil.loadImage(context, R.drawable.icon_limmit_recom_tag, holder.itemView.findViewById(R.id.iv_limmit_tag))
        holder.itemView.findViewById<TextView>(R.id.tv_limmit_hot).text = NumberUtil.formatNumber(data.tr)
        // Prices are shown as received, with no free-label rule; for example, price "99.00"
        // renders "¥ 99.00".
        holder.itemView.findViewById<TextView>(R.id.tv_limmit_origin).text = "¥ ${data.price}"
        holder.itemView.findViewById<TextView>(R.id.tv_limmit_price).text = "¥ ${data.discountPrice}"
        if (data.tr < 10000) {
            holder.itemView.findViewById<TextView>(R.id.tv_limmit_hot)
                .setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_limmit_hot)
                .setCompoundDrawables(mReadHot, null, null, null)
        }

        holder.itemView.setOnClickListener {
           // cpType "2" opens SpCourseDetailActivity; any other value, null included, goes through
           // CheckCourseUtil, and both receive data.id.
           if (data.cpType == "2"){ //专项练习
               SpCourseDetailActivity.startThisActivity(context,data.id)
           }else{
               CheckCourseUtil().startCheckCourse(context, data.id)
           }
           SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //倒计时
        holder.timer?.cancel()
        // The holder may last have shown another position, so its timer is cancelled and dropped
        // before the position's own timer is cancelled next.
        holder.timer = null
        mTimeCounts.get(position)?.cancel()
        mTimeCounts.remove(position)
        // Cleared first so a row whose sale has ended, or whose time cannot be parsed, shows
        // nothing instead of the previous item's countdown.
        holder.itemView.findViewById<TextView>(R.id.tv_limmit_time).text = null
        if (mTimeCounts.get(position) == null) {
            try {
                // Milliseconds left until expiry; for example, an expiry 90 seconds ahead gives
                // 90000, and the timer below ticks every 1000 ms with the time view as its target.
                val time = mRegionFormat.parse(data.expirationTime).time - Date().time
                if (time > 0) { //大于0，开始倒计时；否则不启动
                    val timer = CountDownTimerUtils(
                        time, 1000,
                        holder.itemView.findViewById(R.id.tv_limmit_time)
                    )
                    timer.start()
                    // Stored after start, so callers can cancel it and a later bind of this
                    // position or holder replaces it.
                    mTimeCounts.put(position, timer)
                    holder.timer = timer
                }
            } catch (e:Exception) {
                // Reached when expirationTime is null or does not match the pattern; no timer is
                // started for this row.
                holder.itemView.findViewById<TextView>(R.id.tv_limmit_time).text = null
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_limmit_time).text = null
        }
    }

    /**
     * Gives callers the live map so they can cancel the timers; the adapter cancels one only when
     * its position or holder is bound again.
     */
    fun getAllCountDownTime(): SparseArray<CountDownTimer> = mTimeCounts

    private fun startTimeDown(dateView: TextView, millisUntilFinished: Long) {
        val ss: Long = millisUntilFinished / 1000
        val mi = ss / 60 / 60 //小时
        val dd = mi / 24 //天
        val hh = ss % 3600 / 60 //分钟
        val ss1 = ss % 60
        if (dd > 0) {
            dateView.text = "${dd}天${(ss - dd * 24 * 60 * 60) / 60 / 60}小时"
        } else {
            dateView.text = "${if (mi < 10) "0$mi" else mi}:${if (hh < 10) "0$hh" else hh}:${if (ss1 < 10) "0$ss1" else ss1}"
        }
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        /**
         * Timer started for the item this holder last showed, kept so that a rebind of this holder
         * can stop it even when the position differs.
         */
        var timer: CountDownTimer? = null

        constructor(itemView: View) : super(itemView) {
            // Set once at creation because the strike-through flag stays on the view across binds.
            itemView.findViewById<TextView>(R.id.tv_limmit_origin).paintFlags =
                itemView.findViewById<TextView>(R.id.tv_limmit_origin).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
        }
    }
}
