/*
 * Shows a full-screen result dialog after a stage exam in a growth path, a list of GrowthIntr
 * stages. onCreate sets the layout and static artwork and wires four buttons. initExamData stores
 * the stage list and exam result, finds the current stage by growthId and fills in the score, the
 * status, the stage number and the star rating. Call initExamData after the dialog has been shown:
 * Dialog.findViewById returns null before the layout exists, so the nullable lookups would update
 * nothing. The Back, Detail and Again buttons close the host through GrowthIntrudeCallback, while
 * Next clears exam-related activities and opens the next stage.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamResultActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.zy.mentor.widget.GrantBtnView

class GrowthIntrudeFinishDialog(context: Context) : BaseDialog(context, R.style.dialog) {


    /**
     * Ordered stages, replaced in full on each initExamData call; Next opens the entry right after
     * mCurrentCourseIndex.
     */
    private val mCourseIds = ArrayList<GrowthIntr>()
    /**
     * Stays null until some stage's growthId matches in initExamData, and while it is null Next
     * opens nothing.
     */
    private var mCurrentCourseIndex: Int? = null
    private var mTitle: String? = null
    /**
     * Public so the caller can set it; it is passed on to LessonDetailActivity when the next stage
     * opens.
     */
    var mGrowthFlag: String? = null
    private var mGrowthId: String? = null
    /**
     * May be null; the Detail button hands it to ExamResultActivity as is.
     */
    private var mExamResult: ExamResult? = null
    /**
     * Set through setGrowthListener; every button except Next calls finishThisActivity on it after
     * dismissing.
     */
    private var mCallback: GrowthIntrudeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_intrude_finish)
        val window = window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // The dialog can't be cancelled, so it closes only through its buttons.
        setCancelable(false)
        // The gray stars are loaded here, and initExamData lays the yellow stars over them
        // according to passLv.
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intrude_light, findViewById(R.id.iv_intr_light))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_bg, findViewById(R.id.iv_intr_bg))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star1_gray, findViewById(R.id.iv_star1_gray))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star2_gray, findViewById(R.id.iv_star2_gray))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star3_gray, findViewById(R.id.iv_star3_gray))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_next_btn, findViewById(R.id.iv_intr_next_bg))
        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_agin_btn, findViewById(R.id.iv_intr_again_bg))

        findViewById<GrantBtnView>(R.id.gbv_intr_back).setOnClickListener { view ->
            dismiss()
            mCallback?.finishThisActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Finishes the host first and then opens the result details with the stored result and
        // title.
        findViewById<GrantBtnView>(R.id.gbv_intr_detail).setOnClickListener { view ->
            dismiss()
            mCallback?.finishThisActivity()
            ExamResultActivity.startThisActivity(context!!, mExamResult, mTitle)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Removes the lesson, paper-info and exam screens from the StackActivitys stack before
        // opening the next stage, so they don't pile up.
        findViewById<TextView>(R.id.tv_intr_next).setOnClickListener { view ->
            dismiss()
            StackActivitys.getInstance().finishActivity(LessonDetailActivity::class.java)
            StackActivitys.getInstance().finishActivity(PaperInfoActivity::class.java)
            StackActivitys.getInstance().finishActivity(ExamActivity::class.java)
            // With 5 stages and a current index of 2, mCourseIds[3] opens; with index 4, 5 is not
            // below 5, so nothing opens.
            if (mCurrentCourseIndex != null
                    && mCurrentCourseIndex!! + 1 >= 0
                    && mCurrentCourseIndex!! + 1 < mCourseIds.size) {
                mCourseIds[mCurrentCourseIndex!! + 1].let {
                    // Stages whose barrierType is "2" are not opened, but the result screen below
                    // is still finished.
                    if (it.barrierType != "2") {
                        LessonDetailActivity.startThisActivity(context!!, it.lessonId, null, mGrowthFlag, it.growthId,
                                mCourseIds)
                    }
                }
            }
            StackActivitys.getInstance().finishActivity(ExamResultActivity::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Behaves the same as the back button.
        findViewById<TextView>(R.id.tv_intr_again).setOnClickListener { view ->
            dismiss()
            mCallback?.finishThisActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Fills the dialog from one exam result; growthCourse null clears the stage list.
     */
    fun initExamData(examResult: ExamResult?, growthCourse: ArrayList<GrowthIntr>?, growthId: String?, title: String?) {
        this.mExamResult = examResult
        mTitle = title
        this.mGrowthId = growthId
        mCourseIds.clear()
        if (growthCourse != null) {
            mCourseIds.addAll(growthCourse)
        }

        // If several stages share growthId, the last match wins; if none match, index stays -1 and
        // the note reads stage 0.
        var index = -1
        growthCourse?.forEachIndexed { i, item ->
            if (growthId == item.growthId) {
                mCurrentCourseIndex = i
                index = i
            }
        }
        // A null examResult leaves every result view as the layout defines it.
        if (examResult != null) {
            (findViewById(R.id.tv_intr_score) as TextView?)?.text = "${examResult.score}分"
            (findViewById(R.id.tv_intr_sum_right) as TextView?)?.text = "${examResult.trueNum}题"
            (findViewById(R.id.tv_intr_sum_total) as TextView?)?.text = "${examResult.total}题"
            // Types 0 and 1 differ only in the status image; any other value shows failure and
            // always hides Next.
            when (examResult.resultType) {
                0 -> {
                    ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_perfect, findViewById(R.id.iv_intr_status))
                    // The fixed prefix before the number is 8 characters, so the span runs from 8
                    // to length-1 and colors only the digits. For index 2 the text ends in "第3关"
                    // and only "3" is red.
                    val span = SpannableString("恭喜!你已通过第${index + 1}关")
                    span.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 8, span.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    (findViewById(R.id.tv_intr_note) as TextView?)?.text = span
                    // Next is hidden on the last stage: with 5 stages and index 4, 4 >= 4. An
                    // empty or null list gives -1, so it is always hidden; an unmatched index of
                    // -1 in 3 stages keeps it visible.
                    if (index >= (growthCourse?.size ?: 0) - 1) {
                        (findViewById(R.id.iv_intr_next_bg) as ImageView?)?.visibility = View.INVISIBLE
                        (findViewById(R.id.tv_intr_next) as TextView?)?.visibility = View.INVISIBLE
                    } else {
                        (findViewById(R.id.iv_intr_next_bg) as ImageView?)?.visibility = View.VISIBLE
                        (findViewById(R.id.tv_intr_next) as TextView?)?.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_suc, findViewById(R.id.iv_intr_status))
                    val span = SpannableString("恭喜!你已通过第${index + 1}关")
                    span.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 8, span.length - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    (findViewById(R.id.tv_intr_note) as TextView?)?.text = span
                    if (index >= (growthCourse?.size ?: 0) - 1) {
                        (findViewById(R.id.iv_intr_next_bg) as ImageView?)?.visibility = View.INVISIBLE
                        (findViewById(R.id.tv_intr_next) as TextView?)?.visibility = View.INVISIBLE
                    } else {
                        (findViewById(R.id.iv_intr_next_bg) as ImageView?)?.visibility = View.VISIBLE
                        (findViewById(R.id.tv_intr_next) as TextView?)?.visibility = View.VISIBLE
                    }
                }
                else -> {
                    ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_failure, findViewById(R.id.iv_intr_status))
                    (findViewById(R.id.tv_intr_note) as TextView?)?.text = "抱歉!闯关失败"
                    (findViewById(R.id.iv_intr_next_bg) as ImageView?)?.visibility = View.INVISIBLE
                    (findViewById(R.id.tv_intr_next) as TextView?)?.visibility = View.INVISIBLE
                }
            }
            // passLv "1" to "3" lights that many yellow stars and loads resource 0 into the rest;
            // any other value leaves the yellow stars untouched.
            examResult.passLv.let {
                when (it) {
                    "1" -> {
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star1_yellow,
                                findViewById(R.id.iv_star1_yellow))
                        ImageLoaderUtil.loadImage(context!!, 0, findViewById(R.id.iv_star2_yellow))
                        ImageLoaderUtil.loadImage(context!!, 0, findViewById(R.id.iv_star3_yellow))
                    }
                    "2" -> {
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star1_yellow,
                                findViewById(R.id.iv_star1_yellow))
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star2_yellow,
                                findViewById(R.id.iv_star2_yellow))
                        ImageLoaderUtil.loadImage(context!!, 0, findViewById(R.id.iv_star3_yellow))
                    }
                    "3" -> {
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star1_yellow,
                                findViewById(R.id.iv_star1_yellow))
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star2_yellow,
                                findViewById(R.id.iv_star2_yellow))
                        ImageLoaderUtil.loadImage(context!!, R.drawable.icon_intr_star3_yellow,
                                findViewById(R.id.iv_star3_yellow))
                    }
                }
            }
        }
    }

    /**
     * Set this before the user can tap a button, or those taps only dismiss the dialog.
     */
    fun setGrowthListener(listener: GrowthIntrudeCallback) {
        this.mCallback = listener
    }

    /**
     * Implemented by the host screen so the dialog can close it.
     */
    interface GrowthIntrudeCallback {
        fun finishThisActivity()
    }

}
