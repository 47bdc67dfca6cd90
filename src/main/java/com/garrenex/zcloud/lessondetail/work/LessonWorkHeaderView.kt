/*
 * Header for the work part of a lesson's detail page. It shows a horizontal strip of question
 * numbers through LessonWorkNumAdapter, and shows the selected work's title, note, the user's
 * answer, credits and progress. Data comes in through updateWorkTitle. Picking a number in the
 * strip comes back through onChooseThisWork. Both paths go through setTitleAndNote and then
 * setAnswerInfo. mIsShowList is stored by updateWorkTitle and controls the answer-list group and
 * the delete button, so updateWorkTitle should run before any selection. User actions go to the
 * AnswerCallback given to setAnswerListener; until one is set, they are dropped.
 */
package com.garrenex.zcloud.lessondetail.work

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.view.DynamicTypeParentView
import kotlinx.android.synthetic.main.widget_lesson_work_header.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 领完详情作业部分的headerView
 */
class LessonWorkHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
    null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr),
    LessonWorkNumAdapter.WorkNumChooseCallback {

    /**
     * Set by updateWorkTitle. "1" shows classmates' answers only once this work is answered and
     * hides the delete button; null or "0" always shows the answer list.
     */
    private var mIsShowList: String? = null

    /**
     * These formatters and calendars are kept as fields and passed to
     * DynamicDateUtil.formatMsgData on every setAnswerInfo call.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private var mAdapter: LessonWorkNumAdapter? = null
    private var mCallback: AnswerCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_work_header, this)
        rv_jd_title.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
            false)
        rv_jd_title.isFocusableInTouchMode = false //rv不抢夺焦点
        mAdapter = LessonWorkNumAdapter(context)
        mAdapter?.setChooseWorkListener(this)
        rv_jd_title.adapter = mAdapter
        tv_answer_delete.setOnClickListener { mCallback?.onDeleteThisAnswer() }
        dtpv_answer_type.setTypeNames("最热", "最新", "最早")
        dtpv_answer_type.setTypeChooseListener(object : DynamicTypeParentView.TypeChooseCallback {
            override fun chooseThisType(index: Int, typeName: String?) {
                mCallback?.chooseThisType(index)
            }

            // Left empty: a change of type name needs no handling here.
            override fun setThisTypeName(typeName: String?) {
            }

        })
    }

    fun updateWorkTitle(works: List<LessonWork>?, isShowList: String?) {
        this.mIsShowList = isShowList
        //标题信息、任务列表处理
        if (works == null) return
        // This listener is set only when works is non-null, so a null call leaves the "me" item
        // without a click handler.
        v_me_itemview.setOnClickListener {
            mCallback?.onShowMyAnswer()
        }
        // With a single work, the number strip is not filled. The single-work group is hidden, the
        // second score view shows that work's credits, and the method returns before the progress
        // count.
        if (works.size == 1) {
            if (gp_work_single?.visibility == View.VISIBLE) gp_work_single.visibility = View.GONE
            if (tv_lesson_work_score_get2?.visibility == View.GONE) tv_lesson_work_score_get2.visibility =
                View.VISIBLE
            tv_lesson_work_score_get2?.text = "已获得${works[0].getScore}学分"
            setTitleAndNote(works[0])
            return
        }
        // Items keep their own isSelected flags. Only works[0] is set to true below, and nothing
        // here clears flags set earlier.
        mAdapter?.refreshData(works)
        tv_lesson_work_num?.text = "共${works.size}题"
        // An empty list still reaches this point: the title reads "共0题", no title is shown, and
        // the progress becomes 0/0.
        if (works.isNotEmpty()) {
            works[0].isSelected = true
            setTitleAndNote(works[0])
        }
        //更新进度和学分状态
        var score = 0
        var submitCount = 0
        // Example: scores 2, 0, 3 with isSubmit "1", "2", "1" give "已获得5学分" and "2/3".
        works.forEach {
            score += it.getScore
            if (it.isSubmit == "1") submitCount++
        }
        tv_lesson_work_score_get?.text = "已获得${score}学分"
        cspv_lesson_work_progress?.setProgress(submitCount, works.size)
        tv_lesson_work_jd?.text = "$submitCount/${works.size}"
    }

    /**
     * 设置回答总数
     */
    fun setCommentCount(totalCount: Int) {
        tv_answer_answer_count?.text = "(${NumberUtil.formatNumber(totalCount.toLong())})"
    }

    /**
     * 按已提交的作业数刷新进度
     */
    fun resetProgress() {
        var submitCount = 0
        // Counts from the adapter's own items, so callers must change isSubmit on those items
        // before calling.
        mAdapter?.datas?.forEach {
            if (it.isSubmit == "1") submitCount++
        }
        cspv_lesson_work_progress?.setProgress(submitCount, mAdapter?.datas?.size ?: 0)
    }

    /**
     * The adapter calls this after it has already moved the selection to item.
     */
    override fun onChooseThisWork(item: LessonWork) {
        setTitleAndNote(item)
    }

    /**
     * 作答内容
     */
    fun setAnswerInfo(item: LessonWork) {
        // The isSubmit value "2" means not answered. The answer group is hidden and the image list
        // is cleared.
        if (item.isSubmit == "2") {//未作答
            if (gp_answer?.visibility == View.VISIBLE) gp_answer.visibility = View.GONE
            dil_answer?.setUrlList(null)
        } else {
            if (gp_answer?.visibility == View.GONE) gp_answer.visibility = View.VISIBLE
            if (mIsShowList == "1") {
                mCallback?.onShowThisAnswerLists(item)
                gp_answer_list.visibility = View.VISIBLE
            }
            // Uses the application context so the image load is not tied to this view's context.
            ImageLoaderUtil.loadLittleAvatar(context.applicationContext, item.headUrl, civ_anser_avatar)
            nwfv_answer?.setNameFlag(item.isVip, item.isLecturer)
            nwfv_answer?.setNameValue(item.userName)
            tv_answer_time?.text = DynamicDateUtil.formatMsgData(
                item.subTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar,
                mOtherCalendar)
            // A null exercise becomes an empty span, so the span covers zero characters.
            val exerciseStr = item.exercise ?: ""
            val dynamicSpan = SpannableString(exerciseStr)
            // The whole text opens the user's own answer. The empty updateDrawState keeps the
            // default link colour and underline off.
            dynamicSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mCallback?.onShowMyAnswer()
                }

                override fun updateDrawState(ds: TextPaint) {
                }
            }, 0, dynamicSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_answer_content?.text = dynamicSpan
            val imgStr = item.textUrl
            if (imgStr.isNullOrEmpty()) {
                dil_answer?.setUrlList(null)
            } else {
                // textUrl holds comma-separated image URLs, so "a.jpg,b.jpg" becomes two entries.
                val imageList = imgStr.split(",")
                dil_answer?.setUrlList(imageList)
            }
            setComment(item.commentCount, item.praiseCount)
        }
        // Deleting is offered only for an answered work while the classmates' list mode is off.
        if (mIsShowList == "1" || item.isSubmit == "2") {
            tv_answer_delete.visibility = View.GONE
        } else {
            tv_answer_delete.visibility = View.VISIBLE
        }
    }

    /**
     * 设置评论列表的显示情况
     */
    fun setGpAnswerList(isShow: Boolean) {
        if (isShow) {
            gp_answer_list.visibility = View.VISIBLE
        } else {
            gp_answer_list.visibility = View.GONE
        }
    }

    /**
     * 设置评论数量和点赞数量
     */
    fun setComment(comment: Long, praise: Long) {
        tv_answer_comment_num?.text = NumberUtil.formatNumber(comment) + " 回复"
        tv_answer_good?.text = NumberUtil.formatNumber(praise) + " 点赞"
    }

    /**
     * Shows the title, hides the note when it is null or empty, refreshes the answer block, and
     * then asks the callback to load this work's answer list.
     */
    private fun setTitleAndNote(item: LessonWork) {
        tv_lesson_work_title?.text = item.title
        if (item.note.isNullOrEmpty()) {
            if (tv_lesson_work_content.visibility == View.VISIBLE) {
                tv_lesson_work_content.visibility = View.GONE
            }
        } else {
            if (tv_lesson_work_content.visibility == View.GONE) {
                tv_lesson_work_content.visibility = View.VISIBLE
            }
            tv_lesson_work_content?.text = item.note
        }
        setAnswerInfo(item)
        mCallback?.onShowThisAnswerLists(item)
        // Example: with mIsShowList "1", an unanswered work (isSubmit "2") hides the list, and an
        // answered one shows it.
        if (mIsShowList == null || mIsShowList == "0") {
            gp_answer_list.visibility = View.VISIBLE
        } else if (mIsShowList == "1" && item.isSubmit != "2") {//作答后显示同学作答
            gp_answer_list.visibility = View.VISIBLE
        } else {
            gp_answer_list.visibility = View.GONE
        }
    }

    fun setAnswerListener(listener: AnswerCallback) {
        this.mCallback = listener
    }

    /**
     * Implemented by the host screen. Each method handles one user action that the header
     * forwards.
     */
    interface AnswerCallback {
        fun onShowThisAnswerLists(item: LessonWork)

        fun onShowMyAnswer()

        fun onDeleteThisAnswer()

        fun chooseThisType(index: Int)
    }
}
