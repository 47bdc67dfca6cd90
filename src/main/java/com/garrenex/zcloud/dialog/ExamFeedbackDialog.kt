/*
 * Collects an error report for an exam question. Two tappable labels work as mutually exclusive
 * choices that set the report type to "1" or "2", and an edit box takes the message with emoji
 * filtered out and a 1000-character cap. Commit passes the type and the trimmed text to the
 * ExamFeedCallback set by setExamListener, or shows a toast when the text is blank. resetFeedInfo
 * clears the type, both selections and the text so the dialog can be shown again.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R

class ExamFeedbackDialog(context: Context): BaseDialog(context, R.style.dialog), View.OnClickListener {

    private var mCallback: ExamFeedCallback? = null
    /**
     * Stays null until a type label is tapped, so a commit made without choosing one passes a null
     * type.
     */
    private var mFeedType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_feed_back)
        setWidthAndHeight(true)
        findViewById<TextView>(R.id.tv_exam_fee_st).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exam_fee_answer).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exam_fee_commit).setOnClickListener(this)

        // Filters apply in array order: emoji removal first, then the length cap.
        findViewById<EditText>(R.id.edt_exam_fee).filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))
    }

    fun resetFeedInfo() {
        mFeedType = null
        val feedSt = findViewById<TextView>(R.id.tv_exam_fee_st)
        if (feedSt != null && feedSt.isSelected) {
                feedSt.isSelected = false
        }
        val feedAnswer = findViewById<TextView>(R.id.tv_exam_fee_answer)
        if (feedAnswer != null && feedAnswer.isSelected) {
            feedAnswer.isSelected = false
        }
        findViewById<EditText>(R.id.edt_exam_fee)?.setText("")
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click does nothing.
        when (v?.id){
            R.id.tv_exam_fee_st -> {
                if (mFeedType != "1") {
                    mFeedType = "1"
                }
                // Selecting this label and clearing the other keeps at most one type marked, like
                // a radio group.
                if (!findViewById<TextView>(R.id.tv_exam_fee_st).isSelected) {
                    findViewById<TextView>(R.id.tv_exam_fee_st).isSelected = true
                }
                if (findViewById<TextView>(R.id.tv_exam_fee_answer).isSelected) {
                    findViewById<TextView>(R.id.tv_exam_fee_answer).isSelected = false
                }
            }
            R.id.tv_exam_fee_answer -> {
                if (mFeedType != "2") {
                    mFeedType = "2"
                }
                if (findViewById<TextView>(R.id.tv_exam_fee_st).isSelected) {
                    findViewById<TextView>(R.id.tv_exam_fee_st).isSelected = false
                }
                if (!findViewById<TextView>(R.id.tv_exam_fee_answer).isSelected) {
                    findViewById<TextView>(R.id.tv_exam_fee_answer).isSelected = true
                }
            }
            R.id.tv_exam_fee_commit -> {
                // Whitespace-only input trims to an empty string and is rejected the same way as
                // empty input.
                val trim = findViewById<EditText>(R.id.edt_exam_fee).text?.toString()?.trim()
                if (trim.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请填写你的纠错建议")
                    return
                }
                // This method does not dismiss the dialog after passing the feedback on.
                mCallback?.commitFeedCallback(mFeedType, trim)
            }
        }
    }

    fun setExamListener(listener: ExamFeedCallback) {
        mCallback = listener
    }

    interface ExamFeedCallback {
        fun commitFeedCallback(errorType: String?, errorMsg: String?)
    }
}
