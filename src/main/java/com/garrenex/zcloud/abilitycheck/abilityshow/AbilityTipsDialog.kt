/*
 * Shows a tip dialog that cannot be cancelled. Its confirm button first dismisses it and then
 * calls the registered AbilityTipCallback, so the user can leave only through that button.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

class AbilityTipsDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    private var mCallback: AbilityTipCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ability_tips)
        setWidthAndHeight(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_relation_confirm).setOnClickListener {
            dismiss()
            mCallback?.abilityTips()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Uses a safe call because the text view exists only after onCreate sets the layout; text set
     * before that is dropped.
     */
    fun setTipsContent(tips:CharSequence?){
        findViewById<TextView>(R.id.tv_relation_note)?.text = tips
    }

    /**
     * With no listener set, confirming just dismisses the dialog.
     */
    fun setTipsListener(listener:AbilityTipCallback){
        this.mCallback = listener
    }

    interface AbilityTipCallback{
        fun abilityTips()
    }
}
