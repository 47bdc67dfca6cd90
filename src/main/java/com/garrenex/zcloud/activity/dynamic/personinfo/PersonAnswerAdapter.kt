/*
 * Renders a user's answers as rows in a header-capable RecyclerView adapter. createHolder inflates
 * the answer row layout, and bindHolder fills its ViewHolder from one PostBarAnswerInfo. Each row
 * shows a title with a span over its two-character label, the answer text, a formatted comment
 * count, agree and oppose counts, and a publish line built from the answer time, IP city and
 * department. The spans and date formats are created once per adapter and shared by every bound
 * row. Tapping a row opens the answer detail screen for that answer alone and then reports the
 * click to analytics.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.postbar.answerdetail.PostBarAnswerDetailActivity
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBarHotAnswerSpan

import java.text.SimpleDateFormat

class PersonAnswerAdapter(val context: Context) : CommonHeaderRvAdapter<PostBarAnswerInfo, PersonAnswerAdapter.ViewHolder>(context) {
    /**
     * Both span objects are built once here and reused for every row instead of per bind.
     */
    private val mHotSpan = PostBarHotAnswerSpan(context)
    private val mImageSpan = ImageSpan(context, R.drawable.icon_postbar_title_hot_v1)
    /**
     * Source pattern for the raw answerTime string, handed to DateUtil.formatDate together with
     * mTargetFormat.
     */
    private val mRegionFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_personal_answer, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PostBarAnswerInfo) {
        var askTitle: SpannableString
        // Only an isHandpick of exactly "0" gets the image span; any other value, null included,
        // takes the hot span. Both spans cover indices 0 to 2, the two label characters. The first
        // branch also puts a space between the label and the title.
        if (data.isHandpick == "0") {
            askTitle = SpannableString("问答 " + data.askTitle)
            askTitle.setSpan(mImageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            askTitle = SpannableString("问答" + data.askTitle)
            askTitle.setSpan(mHotSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.title.text = askTitle
        holder.answer.text = data.answerText
        holder.commentView.text = NumberUtil.formatNumber(data.commentCount)
        holder.agreeView.setTrData(data.agreeCount, data.opposeCount)
        // Publish line cases: ipCity "A" with deptName "B" gives "time·A   B"; ipCity null with
        // deptName "B" gives "time·B"; ipCity equal to deptName shows that name once; both null
        // leave the time alone.
        var timeStr = DateUtil.formatDate(data.answerTime, mRegionFormat, mTargetFormat)
        if (data.ipCity == null) {
            if (data.deptName != null) {
                timeStr = "$timeStr·${data.deptName}"
            }
        } else {
            timeStr = "$timeStr·${data.ipCity}"
            if (data.deptName != null && data.ipCity != data.deptName) {
                timeStr = "$timeStr   ${data.deptName}"
            }
        }
        holder.timeView.text = "发布于 $timeStr"
        holder.itemView.setOnClickListener { v ->
            val dataList = ArrayList<PostBarAnswerInfo>()
            dataList.add(data)
            PostBarAnswerDetailActivity.startThisActivity(context, data.askId, 0, dataList, data.askTitle, 0, 0, 0)
            // Analytics is told of the click only after the start call has returned.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.etv_person_ans_title)
        val answer: TextView = itemView.findViewById(R.id.etv_person_ans_des)
        val commentView: TextView = itemView.findViewById(R.id.tv_person_ans_comment)
        val timeView: TextView = itemView.findViewById(R.id.tv_person_ans_time)
        val agreeView: PersonAgreeView = itemView.findViewById(R.id.pat_person_ans_tr)
    }
}
