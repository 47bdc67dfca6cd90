/*
 * Shows a two-button apply prompt with settable title, description, note and button labels. Each
 * button dismisses and then calls its optional listener: cancel on the left, apply on the right.
 * The nested callback interfaces share names with those in AsMasterApplyDialog but are separate
 * types declared here. Because they are plain interfaces, listeners must be objects rather than
 * lambdas. Setters use safe calls and only take effect after onCreate has set the layout.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.zy.mentor.R

class ExamApplyDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    /**
     * Null until setAsMasterApplyListener is called; the confirm click then only dismisses.
     */
    private var mCallback: AsMasterApplyCallback? = null
    private var mCancelCallback: AsMasterCancelCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_exam_apply)

        setWidthAndHeight(false)

        // The dialog is dismissed before the cancel listener runs, and the analytics helper
        // records the click last.
        findViewById<TextView>(R.id.tv_relation_cancel).setOnClickListener {
            dismiss()
            mCancelCallback?.cancelCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.tv_relation_confirm).setOnClickListener {
            dismiss()
            mCallback?.applyCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Takes a SpannableString rather than any CharSequence, so callers can pass pre-styled note
     * text into the tv_note view.
     */
    fun setMessageNote(note: SpannableString?) {
        findViewById<TextView>(R.id.tv_note)?.text = note
    }

    fun setTitleText(titleText: CharSequence?) {
        findViewById<TextView>(R.id.tv_title)?.text = titleText
    }

    fun setDesText(desText: CharSequence?) {
        findViewById<TextView>(R.id.tv_des)?.text = desText
    }

    fun setLeftBtnText(leftText: CharSequence?){
        findViewById<TextView>(R.id.tv_relation_cancel)?.text = leftText
    }

    fun setRightBtnText(rightText: CharSequence?){
        findViewById<TextView>(R.id.tv_relation_confirm)?.text = rightText
    }

    /**
     * Both listeners share one calling order: dismiss, callback, then analytics tracking.
     */
    interface AsMasterApplyCallback {
        fun applyCallback()
    }
    fun setAsMasterApplyListener(listener: AsMasterApplyCallback) {
        mCallback = listener
    }

    interface AsMasterCancelCallback {
        fun cancelCallback()
    }
    fun setAsMasterCancelListener(listener: AsMasterCancelCallback) {
        mCancelCallback = listener
    }
}
