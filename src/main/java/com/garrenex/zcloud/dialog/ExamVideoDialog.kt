/*
 * Runs an in-lesson quiz as a non-cancelable dialog that pages through one batch of questions in a
 * ViewPager2 and reports user actions to an ExamVideoCallback host. The host supplies the batch,
 * the overall question count and every quiz group through setExamInfo, and the adapter reports
 * answer changes back through AnswerToCallback. Each change recomputes mCommitTag, which decides
 * whether the commit button moves to the next question, closes the batch, or asks the host to
 * submit. The host drives the submit stage with showSubmitting and showSubmitRetry, which style
 * the same button.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.exam.ExamVideoAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.dialog_exam_video.*

/**
 * 随堂考
 */
class ExamVideoDialog(context: Context) : BaseDialog(context, R.style.dialog), ExamVideoAdapter.AnswerToCallback {

    // Created in initView, so adapter calls through it before onCreate are skipped.
    private var mAdapter: ExamVideoAdapter? = null
    /** 题目总数量 **/
    private var mTotalExamNumber = 0
    // Questions of the current batch only; mCurrentPosition indexes this list and the pager.
    private var mExamData: List<ExamAnswerInfo>? = null
    private var mCurrentPosition = 0
    private var mcallback: ExamVideoCallback? = null
    // 1 means the commit button advances or closes the batch, 2 means it hands off to
    // examVideoCallback for submission.
    private var mCommitTag = 1//1表示下一题 2表示提交
    private val mGrayBtnColor = Color.parseColor("#ADADAD")
    /** 实际考试的总试题 **/
    private var mRealExam: List<ExamInfo>? = null
    // Matched against ExamInfo.examTime to find where the current batch starts in the overall
    // numbering.
    private var mTime: String? = null
    // While true, a commit tap only re-requests submission; setExamInfo and showSubmitting clear
    // it.
    private var mAutoSubmitRetry = false

    // Implemented by the host, which owns audio and video playback, feedback dialogs and the
    // actual submission.
    interface ExamVideoCallback {
        fun continueLearn()

        fun exitExam()

        fun showExamFeedDialog(item: ExamAnswerInfo)

        fun examVideoCallback()

        fun playAudio(audioUrl: String?, isPlaying: Boolean)

        fun stopPlayAudio()

        fun showVideo(videoUrl: String?, shareView: View)

        /**
         * Has an empty default body, so hosts may leave it unimplemented.
         */
        fun onInternalNavigation() {}
    }

    fun setExamListener(listener: ExamVideoCallback) {
        this.mcallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_video)
        // The user can close the dialog only through the exit button or by finishing the batch.
        setCancelable(false)
        mCommitTag = 1
        tv_exam_commit?.text = "下一题"

        val lp = this.window?.attributes
        val displayWidth = DisplayUtil.getDisplayWidth(context)
        val displayHeight = DisplayUtil.getDisplayHeight(context)
        // Taking the shorter screen side keeps the width phone-sized in landscape; for example,
        // 1920x1080 with 30dp at a density of 3 (90px) gives a width of 990px.
        val dialogWidth = displayWidth.coerceAtMost(displayHeight)
        lp?.width = dialogWidth - DisplayUtil.dip2px(context, 30f)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window?.attributes = lp

        // The exit button does not dismiss the dialog itself; closing it is left to the host's
        // exitExam.
        tv_exam_exit.setOnClickListener {
            mcallback?.exitExam()
            mcallback?.continueLearn()
        }

        tv_exam_commit.setOnClickListener {
            // The retry state is checked first so a failed submission can be resent whatever
            // mCommitTag holds.
            if (mAutoSubmitRetry) {
                mcallback?.examVideoCallback()
                return@setOnClickListener
            }
            if (mCommitTag == 1) {
                // A toast blocks advancing until the visible question has an answer.
                if (checkHasNotChoose()) {
                    ToastUtil.showToast("您还有未完成的试题")
                    return@setOnClickListener
                }

                // Only the last question of the batch falls through to dismiss, which also stops
                // audio through the dismiss override.
                if (mExamData != null && mCurrentPosition < mExamData!!.size -1) {
                    mCurrentPosition++
                    rv_exam.setCurrentItem(mCurrentPosition)
                    initTitleView(mCurrentPosition)
                    mcallback?.stopPlayAudio()
                    return@setOnClickListener
                } else {
                    dismiss()
                    mcallback?.continueLearn()
                }
            } else {
                mcallback?.examVideoCallback()
            }
        }

        initView()
    }

    private fun initView() {
        mAdapter = ExamVideoAdapter(context)
        mAdapter!!.setAnswerToListener(this)
        rv_exam.adapter = mAdapter
        // Swiping is disabled, so pages change only through setCurrentItem from the commit button
        // or setExamInfo.
        rv_exam.isUserInputEnabled = false
    }

    /**
     * examInfo：当前展示的题目
     * examTotal：题目总数量
     * realExam：实际考试的总试题
     * time：当前考试的时间点
     */
    fun setExamInfo(examInfo: List<ExamAnswerInfo>?, examTotal: Int, realExam: List<ExamInfo>?, time: String?) {
        // A new batch leaves any earlier retry state, so the button goes back to normal
        // navigation.
        mAutoSubmitRetry = false
        mTotalExamNumber = examTotal
        mExamData = examInfo
        mRealExam = realExam
        mTime = time
        // Resets the counter, the label and the grey button style for the first question before
        // the pager is returned to position 0.
        initTitleView(0)
        mAdapter?.refreshData(examInfo)
        mCurrentPosition = 0
        rv_exam?.setCurrentItem(mCurrentPosition)
    }

    fun showSubmitting() {
        mAutoSubmitRetry = false
        tv_exam_commit?.isEnabled = false
        tv_exam_commit?.text = "正在提交"
    }

    // Re-enables the button in the highlighted style with a caller-chosen label, and routes the
    // next tap to examVideoCallback.
    fun showSubmitRetry(text: String = "重新提交") {
        mAutoSubmitRetry = true
        tv_exam_commit?.isEnabled = true
        tv_exam_commit?.setTextColor(Color.WHITE)
        tv_exam_commit?.setBackgroundResource(R.drawable.men_selector_theme_btn)
        tv_exam_commit?.text = text
    }


    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        mcallback?.playAudio(audioUrl,isPlaying)
    }

    override fun showVideo(videoUrl: String?, shareView: View) {
        mcallback?.showVideo(videoUrl, shareView)
    }

    override fun onInternalNavigation() {
        mcallback?.onInternalNavigation()
    }

    // Called by the adapter when fill-in text changes; the button highlights and may switch to
    // submit only when every blank is filled.
    override fun fillBlankCallback(blank: String?, hasFillAll: Boolean) {
        if (mExamData.isNullOrEmpty() || (mCurrentPosition < 0 && mCurrentPosition >= mExamData!!.size)) {
            return
        }
        val examAnswerInfo = mExamData!![mCurrentPosition]
        if (hasFillAll) {
            tv_exam_commit?.setTextColor(Color.WHITE)
            tv_exam_commit?.setBackgroundResource(R.drawable.men_selector_theme_btn)
            if (mExamData.isNullOrEmpty() || mCurrentPosition < 0 || mCurrentPosition >= mExamData!!.size) {
                mCommitTag = 1
                return
            }
            // Counts questions in groups before the one whose examTime equals mTime; if none
            // matches, every group is counted.
            var tempNumber = 0
            if (!mRealExam.isNullOrEmpty()) {
                for (item in mRealExam!!) {
                    if (item.examTime == mTime) {
                        break
                    }
                    tempNumber += item.vidoExamListRespVoList?.size ?: 0
                }
            }
            // Submit is offered only on the final question overall; for example, offset 5,
            // position 2 and total 8 gives 7, which is not below 7, so mCommitTag becomes 2.
            mCommitTag = if (mCurrentPosition + tempNumber < mTotalExamNumber-1) 1 else 2
        } else {
            tv_exam_commit?.setTextColor(mGrayBtnColor)
            tv_exam_commit?.setBackgroundColor(Color.TRANSPARENT)
            mCommitTag = 1
        }

    }

    override fun examFeedBack(item: ExamAnswerInfo) {
        mcallback?.showExamFeedDialog(item)
    }

    // Rebuilds each question's saved answer from its option selections across all groups, counts
    // the answered ones and restyles the button for the visible question.
    override fun answerCallback() {
        //处理复选框的回答选项
        //根据选项判断按钮状态
        var examNumber = 0
        if (mRealExam != null) {
            for (item in mRealExam!!) {
                val exams = item.vidoExamListRespVoList ?: continue
                for (question in exams) {
                    val data = question.initAnswerInfo()
                    // Options before the selected one set the answer to null, then the selected
                    // option overwrites it and the loop stops; with nothing selected the answer
                    // ends as null.
                    if (question.examType== "1") {//单选
                        for (k in data) {
                            if (k.isSelected) {
                                question.setmMyAnswer(k.option)
                                examNumber++
                                break
                            } else {
                                question.setmMyAnswer(null)
                            }
                        }
                    }
                    // True/false answers are stored as "0" when option "A" is selected and "1" for
                    // any other option.
                    if (question.examType == "3") {//判断
                        for (k in data) {
                            if (k.isSelected) {
                                examNumber++
                                question.setmMyAnswer(if (k.option == "A") "0" else "1")
                                break
                            } else {
                                question.setmMyAnswer(null)
                            }
                        }
                    }
                    if (question.examType == "2") {//多选
                        val build = StringBuilder()
                        for (k in data) {
                            if (k.isSelected) {
                                build.append(k.option).append(",")
                            }
                        }
                        // Each selected option adds two characters, such as "A,", so only two or
                        // more selections count: "A,B," becomes "A,B", while a single selection is
                        // saved as null.
                        if (build.length > 2) {
                            examNumber++
                            question.setmMyAnswer(build.substring(0, build.length - 1))
                        } else {
                            question.setmMyAnswer(null)
                        }
                    }

                    // Fill-in answers are written elsewhere, so this only counts the ones that are
                    // already non-empty.
                    if (question.examType == "4") {//填空
                        if (!question.getmMyAnswer().isNullOrEmpty()) {
                            examNumber++
                        }
                    }
                }
            }
        }

        // Only when every question in every group has an answer does the button switch to submit
        // mode.
        if (examNumber == mTotalExamNumber) {
            mCommitTag = 2
            tv_exam_commit?.setTextColor(Color.WHITE)
            tv_exam_commit?.setBackgroundResource(R.drawable.men_selector_theme_btn)
        } else {//提交按钮显示下一题
            mCommitTag = 1
            if (mExamData != null && mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size) {
                //判断单选、多选、判断是否选择了答案 未选择不能点击下一题
                val item =  mExamData!![mCurrentPosition]
                if (item.examType == "1" || item.examType == "3" || item.examType == "4") {
                    if (!item.getmMyAnswer().isNullOrEmpty()) {
                        tv_exam_commit?.setTextColor(Color.WHITE)
                        tv_exam_commit?.setBackgroundResource(R.drawable.men_selector_theme_btn)
                    } else {
                        tv_exam_commit?.setTextColor(mGrayBtnColor)
                        tv_exam_commit?.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                if (item.examType == "2") {
                    // A saved multi-choice answer has at least three characters, such as "A,B", so
                    // any length above one highlights the button.
                    if (item.getmMyAnswer()?.length ?: 0 > 1) {
                        tv_exam_commit?.setTextColor(Color.WHITE)
                        tv_exam_commit?.setBackgroundResource(R.drawable.men_selector_theme_btn)
                    } else {
                        tv_exam_commit?.setTextColor(mGrayBtnColor)
                        tv_exam_commit?.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }

    }

    // Returns true when there is no valid current question; multi-choice uses the same length rule
    // as answerCallback.
    private fun checkHasNotChoose(): Boolean {
        var hasNotChoose = true
        if (mExamData != null && mCurrentPosition >= 0 && mCurrentPosition < mExamData!!.size) {
            val examAnswerInfo = mExamData!![mCurrentPosition]
            if (examAnswerInfo.examType == "2") {
                hasNotChoose = examAnswerInfo.getmMyAnswer()?.length ?: 0 <= 1
            } else {
                hasNotChoose = examAnswerInfo.getmMyAnswer().isNullOrEmpty()
            }
        }
        return hasNotChoose
    }

    // Sets the progress counter, type label and button text for a position and always resets the
    // button to grey until an answer arrives.
    private fun initTitleView(position: Int) {
        if (mExamData.isNullOrEmpty() || position < 0 || position >= mExamData!!.size) {
            return
        }
        val item = mExamData!![position]
        var tempNumber = 0
        if (!mRealExam.isNullOrEmpty()) {
            for (item in mRealExam!!) {
                if (item.examTime == mTime) {
                    break
                }
                tempNumber += item.vidoExamListRespVoList?.size ?: 0
            }

            // The counter is updated only when groups exist; for example, earlier groups of 2 and
            // 3 questions at position 0 show "6/total".
            tv_exam_num.text = "${position + 1 + tempNumber}/$mTotalExamNumber"
        }
        tv_exam_type.text = item.getExamTypeString()
        tv_exam_commit?.setTextColor(mGrayBtnColor)
        tv_exam_commit?.setBackgroundColor(Color.TRANSPARENT)

        // Labels the button "提交" only for the final question overall and "下一题" otherwise, using
        // the same offset as fillBlankCallback.
        if (position + tempNumber < mTotalExamNumber-1) {
            tv_exam_commit?.text = "下一题"
        } else {
            tv_exam_commit?.text = "提交"
        }
    }

    // Every dismissal, including the one after the last question of a batch, stops any playing
    // audio first.
    override fun dismiss() {
        mcallback?.stopPlayAudio()
        super.dismiss()
    }
}
