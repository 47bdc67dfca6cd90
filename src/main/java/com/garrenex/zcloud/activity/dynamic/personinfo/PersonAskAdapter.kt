/*
 * Renders a user's questions as list rows on the same header-capable adapter base. createHolder
 * inflates the ask row layout, and bindHolder fills it from one PostBar. The title gets the same
 * label-plus-span treatment as the answer list. A custom view takes the tr value and answer count,
 * and a date-only line is built from publishtime, IP city and department. Formats and spans are
 * shared by all rows. Tapping a row starts the answer list screen with the question's askId as an
 * extra.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.content.Intent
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
import com.garrenex.zcloud.R
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerListActivity
import com.garrenex.zcloud.postbar.postlist.PostBar
import com.garrenex.zcloud.postbar.postlist.PostBarHotAnswerSpan

import java.text.SimpleDateFormat

class PersonAskAdapter(val context: Context) : CommonHeaderRvAdapter<PostBar, PersonAskAdapter.ViewHolder>(context) {
    private val mHotSpan = PostBarHotAnswerSpan(context)
    private val mImageSpan = ImageSpan(context, R.drawable.icon_postbar_title_hot_v1)
    private val mRegionFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss")
    /**
     * Unlike the answer list, the target pattern keeps only the date and drops the time of day.
     */
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_personal_ask, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PostBar) {
        var askTitle: SpannableString
        // Same rule as the answer list: only "0" gets the image span and a space after the label;
        // anything else gets the hot span over the first two characters.
        if (data.isHandpick == "0") {
            askTitle = SpannableString("问答 " + data.askTitle)
            askTitle.setSpan(mImageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            askTitle = SpannableString("问答" + data.askTitle)
            askTitle.setSpan(mHotSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.title.text = askTitle
        holder.trView.setTrData(data.tr, data.answerCount)
        // Separators here are " · " with spaces. For example, ipCity "A" with deptName "B" gives
        // "date · A   B". No prefix is added before the text is set.
        var timeStr = DateUtil.formatDate(data.publishtime, mRegionFormat, mTargetFormat)
        if (data.ipCity == null) {
            if (data.deptName != null) {
                timeStr = "$timeStr · ${data.deptName}"
            }
        } else {
            timeStr = "$timeStr · ${data.ipCity}"
            if (data.deptName != null && data.ipCity != data.deptName) {
                timeStr = "$timeStr   ${data.deptName}"
            }
        }
        holder.timeView.text = timeStr
        holder.itemView.setOnClickListener { v ->
            val intent = Intent(context, PostBarAnswerListActivity::class.java)
            // The question reaches the next screen only through the string-keyed extra "askId".
            intent.putExtra("askId", data.askId)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.etv_person_title)
        val trView: PersonAskTrView = itemView.findViewById(R.id.pat_person_tr)
        val timeView: TextView = itemView.findViewById(R.id.tv_person_time)
    }
}
