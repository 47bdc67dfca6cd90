/*
 * Shows a two-button prompt in which each button closes the dialog first and then notifies its own
 * optional listener: the left (cancel) button notifies the cancel listener and the right (confirm)
 * button the apply listener. Both listeners are held in nullable fields, so an unset listener just
 * means the tap only dismisses. The text setters use safe calls on findViewById, so they only take
 * effect once onCreate has set the layout.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.zy.mentor.R

class AsMasterApplyDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    /**
     * Stays null until setAsMasterApplyListener is called; the confirm click then only dismisses.
     */
    private var mCallback: AsMasterApplyCallback? = null
    private var mCancelCallback: AsMasterCancelCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_as_master_apply)

        setWidthAndHeight(false)

        // Dismisses before notifying, so the cancel listener runs with this dialog already
        // closing; the click is then reported to the analytics helper.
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

    fun setMessageNote(note: CharSequence?){
        findViewById<TextView>(R.id.tv_relation_note)?.text = note
    }

    fun setLeftBtnText(leftText: CharSequence?){
        findViewById<TextView>(R.id.tv_relation_cancel)?.text = leftText
    }

    fun setRightBtnText(rightText: CharSequence?){
        findViewById<TextView>(R.id.tv_relation_confirm)?.text = rightText
    }

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda directly.
     */
    fun interface AsMasterApplyCallback {
        fun applyCallback()
    }
    fun setAsMasterApplyListener(listener: AsMasterApplyCallback) {
        mCallback = listener
    }

    fun interface AsMasterCancelCallback {
        fun cancelCallback()
    }
    fun setAsMasterCancelListener(listener: AsMasterCancelCallback) {
        mCancelCallback = listener
    }
}
