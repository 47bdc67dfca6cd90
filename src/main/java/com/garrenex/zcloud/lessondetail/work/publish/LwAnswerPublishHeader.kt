/*
 * Header view for the homework answer page: it inflates its layout, shows the work's title and
 * optional description, and holds the answer input. The input rejects emoji and is limited to 500
 * characters, can be prefilled with a previous answer, and is read back trimmed.
 */
package com.garrenex.zcloud.lessondetail.work.publish

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView

/**
 * description: 课程作业回答头布局
 */
class LwAnswerPublishHeader @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_work_publish_header, this)

        findViewById<LearnShareLimitLengthView>(R.id.edt_lw_content).run {
            // Assigning this array replaces any input filters the field already had, leaving only
            // the emoji filter and the 500-character cap.
            filters = arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(500))
        }
    }

    fun initAnswerInfo(title: String?, content: String?) {
        findViewById<TextView>(R.id.tv_lw_publish_title)?.text = title

        // A null or empty description hides the description view instead of showing blank text.
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_lw_publish_des)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_lw_publish_des)?.text = content
        }
    }

    //设置编辑旧数据
    fun setOldData(oldText: String?) {
        // Empty old text leaves whatever is already in the field untouched.
        if (!oldText.isNullOrEmpty()) {
            findViewById<LearnShareLimitLengthView>(R.id.edt_lw_content)?.setText(oldText)
        }
    }

    /**
     * Trims surrounding whitespace, so padding spaces do not count toward the text's length; it is
     * null if the field is missing.
     */
    fun getAnswerText(): String? = findViewById<LearnShareLimitLengthView>(R.id.edt_lw_content)?.text?.toString()?.trim()

}
