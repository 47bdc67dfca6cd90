/*
 * Builds the header of a lesson-work answer detail screen. It inflates a layout and fills it with
 * one answer's author, time, text, images, score and counts, showing or hiding the optional parts.
 * A host calls initTitleAndNote and initAnswerInfo to fill it, then updateCommentCount or
 * updatePraiseCount alone when the counts change. Taps on the delete label and on the two sort
 * labels go to the single DeleteWorkCallback set by setDeleteListener. Until that callback is set,
 * taps only change the look of the labels.
 */
package com.garrenex.zcloud.lessondetail.work.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil

import kotlinx.android.synthetic.main.widget_lesson_work_answer_detail_header.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LwCommentHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    private var mCallback: DeleteWorkCallback? = null

    /**
     * The three formats and the Date and Calendar objects are held as fields and handed to
     * DynamicDateUtil.formatMsgData on every call, so each formatting reuses the same instances.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private val mGrayColor = Color.parseColor("#757575")

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_work_answer_detail_header, this)
        // The new label starts selected with white text, which is the state onClick expects, so a
        // first tap on it sends nothing to the callback.
        tv_lw_new.isSelected = true
        tv_lw_new.setTextColor(Color.WHITE)
        tv_answer_delete.setOnClickListener {
            mCallback?.onDeleteWork()
        }
        tv_lw_new.setOnClickListener(this)
        tv_lw_early.setOnClickListener(this)
    }

    /**
     * The same count is written to two labels. A count of 0 or below hides gp_lw_detail with
     * INVISIBLE, which keeps its space in the layout, and any positive count shows it again.
     */
    fun updateCommentCount(count: Long) {
        tv_answer_answer_count?.text = "(${NumberUtil.formatNumber(count)})"
        tv_answer_comment_num?.text = String.format("%s 回复", NumberUtil.formatNumber(count))
        if (count > 0) {
            if (gp_lw_detail?.visibility == View.INVISIBLE) {
                gp_lw_detail?.visibility = View.VISIBLE
            }
        } else {
            if (gp_lw_detail?.visibility == View.VISIBLE) {
                gp_lw_detail?.visibility = View.INVISIBLE
            }
        }
    }

    fun updatePraiseCount(count: Long) {
        tv_answer_good?.text = String.format("%s 点赞", NumberUtil.formatNumber(count))
    }

    fun initTitleAndNote(title: String?, note: String?) {
        tv_lw_detail_title?.text = title
        // A null or empty note hides the content view with GONE so it takes no space. A non-empty
        // note makes it visible again and sets the text.
        if (note.isNullOrEmpty()) {
            if (tv_lw_detail_content?.visibility == View.VISIBLE) {
                tv_lw_detail_content?.visibility = View.GONE
            }
        } else {
            if (tv_lw_detail_content?.visibility == View.GONE) {
                tv_lw_detail_content?.visibility = View.VISIBLE
            }
            tv_lw_detail_content?.text = note
        }
    }

    /**
     * canDel only toggles the delete label. A null item leaves every other view as it was.
     */
    fun initAnswerInfo(item: LessonWork?, canDel: Boolean) {
        if (canDel) {
            if (tv_answer_delete?.visibility == View.GONE) {
                tv_answer_delete?.visibility = View.VISIBLE
            }
        } else {
            if (tv_answer_delete?.visibility == View.VISIBLE) {
                tv_answer_delete?.visibility = View.GONE
            }
        }
        item?.let { item ->
            tv_answer_score?.text = "已获得${item.getScore}学分"
            ImageLoaderUtil.loadLittleAvatar(context.applicationContext, item.headUrl, civ_anser_avatar)
            nwfv_answer?.setNameFlag(item.isVip, item.isLecturer)
            nwfv_answer?.setNameValue(item.userName)
            tv_answer_time?.text = DynamicDateUtil.formatMsgData(
                item.subTime, mRegionFormat, mOnlyHourFormat,
                mAllFormat, mDate, mTodayCalendar, mOtherCalendar
            )
            tv_answer_content?.text = item.exercise
            val imageUrl = item.textUrl
            // textUrl is split on commas, so "a.jpg,b.jpg" gives two URLs. A null or empty value
            // passes null to the image list.
            if (!imageUrl.isNullOrEmpty()) {
                dil_answer?.setUrlList(imageUrl.split(","))
            } else {
                dil_answer?.setUrlList(null)
            }
            // The counts go through the same methods used for later updates, so both paths format
            // them the same way.
            updateCommentCount(item.commentCount)
            updatePraiseCount(item.praiseCount)
        }
    }

    /**
     * The two labels act as a radio pair: the tapped one becomes selected with white text and the
     * other turns gray. The callback gets "2" for new or "3" for early, and only when the tapped
     * label was not already selected, so repeated taps on the current choice send nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_lw_new -> {
                if (tv_lw_new?.isSelected == false) {
                    tv_lw_new?.isSelected = true
                    tv_lw_new?.setTextColor(Color.WHITE)
                    mCallback?.chooseThisMark("2")
                }
                if (tv_lw_early?.isSelected == true) {
                    tv_lw_early?.isSelected = false
                    tv_lw_early?.setTextColor(mGrayColor)
                }
            }
            R.id.tv_lw_early -> {
                if (tv_lw_new?.isSelected == true) {
                    tv_lw_new?.isSelected = false
                    tv_lw_new?.setTextColor(mGrayColor)
                }
                if (tv_lw_early?.isSelected == false) {
                    tv_lw_early?.isSelected = true
                    tv_lw_early?.setTextColor(Color.WHITE)
                    mCallback?.chooseThisMark("3")
                }
            }
        }
    }

    fun setDeleteListener(listener: DeleteWorkCallback) {
        this.mCallback = listener
    }

    /**
     * The host implements this. onDeleteWork follows a tap on the delete label, and chooseThisMark
     * follows a change of the selected sort label.
     */
    interface DeleteWorkCallback {
        fun onDeleteWork()
        fun chooseThisMark(mark: String)
    }
}
