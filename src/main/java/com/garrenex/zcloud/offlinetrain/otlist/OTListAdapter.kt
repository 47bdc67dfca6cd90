/*
 * Binds the rows of the offline-training list. Each row shows the project name behind an
 * OTFlagSpan marker, a date range converted from yyyy-MM-dd into the yyyy年MM月dd日 form, and a
 * status chip picked from studyStatus and isEvaluate. Taps act only on finished projects:
 * unevaluated ones open the publish screen and evaluated ones open detail. The drawables and date
 * formats are built once per adapter and shared by every row.
 */
package com.garrenex.zcloud.offlinetrain.otlist

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.offlinetrain.otdetail.OTDetailActivity
import com.garrenex.zcloud.offlinetrain.otpublish.OTPublishActivity

import java.text.SimpleDateFormat

class OTListAdapter(private val context: Context) : CommonHeaderRvAdapter<OTrainBean, OTListAdapter.ViewHolder>(context) {
    private val mLearningDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ot_learning, null)
    private val mFinishDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ot_finished, null)
    private val mBordeColor = Color.parseColor("#979797")
    private val mInnerColor = Color.parseColor("#F4F4F4")
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * setCompoundDrawables draws with each drawable's existing bounds, so both icons are sized
     * here once to their minimum size; without this they would have no usable size.
     */
    init {
        mLearningDrawable?.setBounds(0, 0, mLearningDrawable.minimumWidth, mLearningDrawable.minimumHeight)
        mFinishDrawable?.setBounds(0, 0, mFinishDrawable.minimumWidth, mFinishDrawable.minimumHeight)
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_offline_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: OTrainBean) {
        // The string gets two leading spaces and the span covers only index 0. The flag replaces
        // the first space and the second space separates it from the name. A null name leaves just
        // the flag and a space.
        val string = SpannableString("  ${data.projectName ?: ""}")
        string.setSpan(OTFlagSpan(context, data.projectSrc), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.pjName.text = string

        // Missing values collapse to empty text, so both dates absent and diffDate null renders as
        // "- 共天".
        holder.pjTime.text = "${formatString(data.startDate)}-${formatString(data.endDate)} 共${data.diffDate ?: ""}天"

        // studyStatus "1" with isEvaluate "0" gets the outlined chip with no icon. studyStatus "1"
        // with any other isEvaluate, null included, gets the filled chip with the finished icon.
        // Any other studyStatus, null included, gets the learning chip. Every branch sets style,
        // text and drawable, so a recycled holder keeps nothing from its previous row.
        if (data.studyStatus == "1") {
            if (data.isEvaluate == "0") {
                holder.pjStatus.setStrikeStatus(mBordeColor)
                holder.pjStatus.text = "去评价"
                holder.pjStatus.setCompoundDrawables(null, null, null, null)
            } else {
                holder.pjStatus.setFullStatus(mInnerColor)
                holder.pjStatus.text = "已完成"
                holder.pjStatus.setCompoundDrawables(mFinishDrawable, null, null, null)
            }
        } else {
            holder.pjStatus.setFullStatus(mInnerColor)
            holder.pjStatus.text = "学习中"
            holder.pjStatus.setCompoundDrawables(mLearningDrawable, null, null, null)
        }

        // The tap routing follows the same branches as the chip. Rows still in progress get a
        // listener that does nothing.
        holder.itemView.setOnClickListener {
            if (data.studyStatus == "1") {
                if (data.isEvaluate == "0") {
                    OTPublishActivity.startThisActivity(context, data.projectId, 0)
                } else {
                    OTDetailActivity.startThisActivity(context, data.projectId)
                }
            }
        }
    }

    /**
     * Returns "" for null, empty or unparseable input. DateFormat.parse reads from the start of
     * the text, so trailing text after a valid date, such as a time, is ignored.
     */
    private fun formatString(time: String?): String {
        if (time.isNullOrEmpty()) return ""

        return try {
            val format = mRegionFormat.parse(time)
            return mTargetFormat.format(format)
        } catch (e: Exception) {
            ""
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pjName: TextView = itemView.findViewById(R.id.tv_ot_name)
        val pjTime: TextView = itemView.findViewById(R.id.tv_ot_time)
        val pjStatus: RoundBgTextView = itemView.findViewById(R.id.tv_ot_status)
    }
}
