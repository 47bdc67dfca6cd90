/*
 * Reuses the dialog_ability_unlearn layout as a confirm/cancel dialog, replacing its texts, and
 * reports a confirmation through a DeleteSignCallback. The owner registers the callback with
 * setDeleteSignListener. Confirm dismisses the dialog and then calls deleteSign, while cancel only
 * dismisses it.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.dialog_ability_unlearn.*

class AbilityDeleteConfirmDialog(context: Context): BaseDialog(context, R.style.dialog) {

    // Null until setDeleteSignListener is called; confirming without a listener only closes the
    // dialog.
    private var mCallback: DeleteSignCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ability_unlearn)
        //设置宽度
        val attributes = window?.attributes
        // Width is scaled to 270/375 of the display with integer math, for example 1080 * 270 /
        // 375 = 777 px.
        attributes?.width = DisplayUtil.getDisplayWidth(context) * 270 / 375
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        tv_unlearn_content.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // onCreate runs on first show and overwrites the content text, so setContentText only
        // sticks if it is called after show.
        tv_unlearn_content.text = "是否确认删除历史签名？"
        tv_unlearn_notify.text = "取消"
        tv_unlearn_notify.setTextColor(Color.parseColor("#757575"))
        tv_unlearn_confirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback may show other UI
            // without this dialog still on screen.
            dismiss()
            mCallback?.deleteSign()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_unlearn_notify.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setContentText(text: String?){
        // Before setContentView the synthetic lookup yields null, so the safe call makes this a
        // no-op.
        tv_unlearn_content?.text = text
    }

    fun setDeleteSignListener(listener: DeleteSignCallback){
        mCallback = listener
    }

    interface DeleteSignCallback{
        fun deleteSign()
    }
}
