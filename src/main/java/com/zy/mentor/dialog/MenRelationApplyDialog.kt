/*
 * Shows a cancel/confirm notice whose message is supplied from outside, and calls the listener
 * only on confirm. The message is kept in mNote and mirrored onto the view through mNoteView. That
 * way it appears whether setMessageNote runs before onCreate or after it.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.widget.GrantBtnView

/**
 * Asks the disciple to confirm an application (ending the relation, graduating early); the note
 * may be set before or after the dialog shows.
 */
class MenRelationApplyDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: MenRelationApplyCallback? = null
    /**
     * Keeps the last message so onCreate can apply it. mNoteView stays null until onCreate finds
     * the view.
     */
    private var mNote: CharSequence? = null
    private var mNoteView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        // There is no setCancelable(false) here, unlike the sibling notices. Any way of closing
        // other than the right button skips applyCallback.
        setWidthAndHeight(false)
        findViewById<TextView>(R.id.tv_notice_title).text = "提示"
        mNoteView = findViewById(R.id.tv_notice_content)
        mNoteView?.text = mNote
        findViewById<GrantBtnView>(R.id.gbv_notice_left).apply {
            text = "取消"
            setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<GrantBtnView>(R.id.gbv_notice_right).apply {
            text = "确定"
            setOnClickListener {
                dismiss()
                mCallback?.applyCallback()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setMessageNote(note: CharSequence?) {
        mNote = note
        // Before onCreate, mNoteView is null and only mNote is stored. After onCreate, the text
        // view updates at once.
        mNoteView?.text = note
    }

    fun setRelationApplyListener(listener: MenRelationApplyCallback?) {
        mCallback = listener
    }

    /**
     * This is an abstract class rather than an interface, so callers implement it with an object
     * expression, not a lambda.
     */
    abstract class MenRelationApplyCallback {
        abstract fun applyCallback()
    }
}
