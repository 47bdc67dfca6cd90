/*
 * Binds TryExam records to list rows that show the title, publisher, publish time, attempt count,
 * highest score and exam time, with a button that opens the paper's info screen. Titles are
 * highlighted once a search keyword has been set through setSearchString, which takes effect from
 * the next bind. Both timestamps are parsed from one server pattern and reformatted, and they fall
 * back to "-" on empty or unparsable input.
 */
package com.garrenex.zcloud.activity.achieve.myexam

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.TryExam

import java.text.SimpleDateFormat

class MyExamAdapter(val context: Context) : CommonRvAdapter<TryExam, MyExamAdapter.ViewHolder>(context) {
    /**
     * This prefix is five characters long, and bindHolder's red span starts at offset 5 to skip
     * exactly this prefix.
     */
    private val mHighestScore = "最高得分："
    private val mEmptyString = "-"
    /**
     * Source pattern for both createTime and examTime; both target formats drop the seconds.
     */
    private val mRgionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val mTargetFormat2 = SimpleDateFormat("yyyy.MM.dd HH:mm")
    private var mKeyWords: String? = null
    /**
     * Parsed lazily on the first highlighted bind and reused afterwards.
     */
    private var mGreenColor: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_my_exam_try, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {
        // With no keyword the title is set as plain text, and a null paperName stays null here
        // rather than becoming "-".
        if (mKeyWords.isNullOrEmpty()) {
            holder.examTitle.text = data.paperName
        } else {
            val string = SpannableString(data.paperName ?: mEmptyString)
            // Only the first occurrence is highlighted: for the title "abcab" and the keyword
            // "ab", index is 0 and the span covers 0 to 2, leaving the second "ab" plain.
            val index = string.indexOf(mKeyWords!!)
            if (index != -1) {
                if (mGreenColor == null) {
                    mGreenColor = Color.parseColor("#30b871")
                }
                val colorSpan = ForegroundColorSpan(mGreenColor!!)
                string.setSpan(colorSpan, index, index + mKeyWords!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.examTitle.text = string
        }
        holder.publisher.text = data.publisher
        holder.publishTime.text = "发布时间:${getPublishTime(data.createTime)}"
        val peopleNumStr = "${NumberUtil.formatNumber(data.examPeopleNum)}人次"
        val peopleNumString = SpannableString(peopleNumStr)
        // The last two characters are the "人次" suffix, so only the unit is set to normal weight
        // and 10dp, and the formatted number keeps the layout's style.
        peopleNumString.setSpan(StyleSpan(Typeface.NORMAL), peopleNumString.length - 2, peopleNumString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        peopleNumString.setSpan(AbsoluteSizeSpan(10, true), peopleNumString.length - 2, peopleNumString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.examSum.text = peopleNumString
        val highestScoreStr = "$mHighestScore${data.examScore ?: mEmptyString}分"
        val highestScoreString = SpannableString(highestScoreStr)
        // With a score of 86 the text is "最高得分：86分", length 8, so red covers 5 to 8, which is the
        // score and its unit; a null score shows "-分" in red.
        highestScoreString.setSpan(ForegroundColorSpan(Color.RED), 5, highestScoreString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.highestScore.text = highestScoreString
        holder.examTime.text = getExamTime(data.examTime)
        // A new listener is set on every bind, so a recycled holder opens the paper of the item
        // now bound and not the previous one.
        holder.enterExam.setOnClickListener {
            PaperInfoActivity.startThisActivity(data.id, data.paperName, context)
        }
    }

    /**
     * Publish time keeps dashes (yyyy-MM-dd HH:mm), while getExamTime uses dots; both return "-"
     * on any parse exception.
     */
    private fun getPublishTime(time: String?): String {
        if (time.isNullOrEmpty()) {
            return mEmptyString
        }
        try {
            return mTargetFormat1.format(mRgionFormat.parse(time!!))
        } catch (e: Exception) {
            return mEmptyString
        }
    }

    private fun getExamTime(time: String?): String {
        if (time.isNullOrEmpty()) {
            return mEmptyString
        }
        try {
            return mTargetFormat2.format(mRgionFormat.parse(time!!))
        } catch (e: Exception) {
            return mEmptyString
        }
    }

    fun setSearchString(keywords: String?) {
        mKeyWords = keywords
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val examTitle: TextView = itemView.findViewById(R.id.tv_try_exam_title)
        val publishTime: TextView = itemView.findViewById(R.id.tv_try_exam_time)
        val enterExam: TextView = itemView.findViewById(R.id.rgtv_try_exam)
        val publisher: TextView = itemView.findViewById(R.id.tv_try_exam_sub_title)
        val examSum: TextView = itemView.findViewById(R.id.tv_try_exam_people)
        val highestScore: TextView = itemView.findViewById(R.id.tv_exam_highest_score)
        val examTime: TextView = itemView.findViewById(R.id.tv_exam_time)
        val upBg: ImageView = itemView.findViewById(R.id.iv_try_bg_up)
        val downBg: ImageView = itemView.findViewById(R.id.iv_try_bg_down)

        /**
         * The background images load once when the holder is created rather than on each bind,
         * since they are fixed resources for every row.
         */
        init {
            ImageLoaderUtil.loadImage(context, R.drawable.icon_exam_try_up, upBg)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_exam_try_down, downBg)
        }
    }
}
