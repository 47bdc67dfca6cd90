/*
 * Binds one month grid of day cells, where each item is a "yyyy-MM-dd" string. bindHolder shows
 * the day-of-month number and picks the cell's colour and sign mark. Cells outside the chosen
 * month are gray with no mark. Today is green and other days are black unless signed. Signed days
 * are white with the mark. setSignDates and chooseMonth only store values and do not notify, so
 * they must be called before the data is refreshed for the change to show.
 */
package com.garrenex.zcloud.adapter.score

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.score.obtain.sign.SignDateView
import com.garrenex.zcloud.util.ScoreDateUtil

import java.text.SimpleDateFormat
import java.util.Date

class ScoreRecoredAdapter(context: Context) :
    CommonRvAdapter<String, ScoreRecoredAdapter.ViewHolder>(context) {
    /**
     * The two formats turn a full date into its day number without a leading zero: the fifth of a
     * month parses and formats to "5".
     */
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    private val mDayFormat = SimpleDateFormat("d")
    /**
     * Fixed when the adapter is built; every "today" comparison and isAfterCurrentDay use this one
     * instant.
     */
    private val mNowDate = Date()
    /**
     * Must stay below mTargetFormat and mNowDate, because Kotlin runs property initializers in
     * order and getNowTime reads both.
     */
    private val mNowDay = getNowTime()
    private val mGrayColor = Color.parseColor("#DCDCDC")
    private val mBlackColor = Color.parseColor("#292929")
    private val mGreenColor = Color.parseColor("#30B871")

    private var mSignDates: List<String>? = null
    private var mCurrentMoth: String? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        val formatedDay = formateDay(data)
        holder.itemView.findViewById<SignDateView>(R.id.tv_date).text = formatedDay
        if (!ScoreDateUtil.isCurrentMonth(data, mCurrentMoth)) {
            //不是当月的日期,显示灰色，无签到标记
            holder.itemView.findViewById<SignDateView>(R.id.tv_date).setTextColor(mGrayColor)
            holder.itemView.findViewById<SignDateView>(R.id.tv_date).setSignStatus(false)
        } else if (mNowDay == data){
            // A day counts as signed only when its exact string is in mSignDates; a null or empty
            // list means no day is signed.
            if (mSignDates == null || mSignDates!!.isEmpty() || !mSignDates!!.contains(data)) {
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setTextColor(mGreenColor)
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setSignStatus(false)
            } else {
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setTextColor(Color.WHITE)
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setSignStatus(true)
            }
        } else {
            if (mSignDates == null || mSignDates!!.isEmpty() || !mSignDates!!.contains(data)) {
                holder.itemView.findViewById<SignDateView>(R.id.tv_date)
                    .setTextColor(mBlackColor)
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setSignStatus(false)
            } else {
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setTextColor(Color.WHITE)
                holder.itemView.findViewById<SignDateView>(R.id.tv_date).setSignStatus(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_score_recode, parent, false)
        return ViewHolder(view)
    }

    /**
     * A string that cannot be parsed gives an empty cell label instead of throwing.
     */
    private fun formateDay(time: String): String {
        return try {
            mDayFormat.format(mTargetFormat.parse(time))
        } catch (e: Exception) {
            ""
        }
    }

    //获得当前时间
    private fun getNowTime(): String {
        return try {
            mTargetFormat.format(mNowDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parsing gives midnight of that day, while mNowDate includes the current time. So today
     * returns false and tomorrow returns true; an unparseable string also returns false.
     */
    fun isAfterCurrentDay(time: String): Boolean {
        return try {
            mTargetFormat.parse(time).after(mNowDate)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Stored only; cells pick up the change on their next bind.
     */
    fun setSignDates(dates: List<String>?) {
        this.mSignDates = dates
    }

    /**
     * 设置当前选中的月份
     * @param month
     */
    fun chooseMonth(month: String?) {
        this.mCurrentMoth = month
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
