/*
 * Shows a small drop-down menu with three entries and forwards each tap to a MasterFunCallback set
 * by the host. The popup dismisses itself before calling back. showRecordBtn toggles the record
 * entry and its divider together and is meant to run after the popup is shown. A missing callback
 * means a tap only closes the popup.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

/**
 * desc   : 小浮层（修改孩子、成长档案跳转）
 */
class AbilityFunPop(context: Context) : PopupWindow(context), View.OnClickListener {

    private var mLineView: View? = null
    private var mRecordView: View? = null
    private var mCallback: MasterFunCallback? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_ability_fun, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        // Focusable, so the back key closes the popup rather than the screen.
        isFocusable = true

        mLineView = contentView.findViewById(R.id.v_ms_fun_line1)
        mRecordView = contentView.findViewById(R.id.tv_id_record)
        contentView.findViewById<TextView>(R.id.tv_id_change).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_id_record).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_prentice_from_list).setOnClickListener(this)
    }

    /**
     * 展示成长档案
     */
    fun showRecordBtn(whichView: Int) {
        // 1 shows the record entry and its divider, and any other value hides both. The visibility
        // checks only write when the state actually changes.
        if (whichView == 1) {
            if (mLineView?.visibility == View.GONE) mLineView?.visibility = View.VISIBLE
            if (mRecordView?.visibility == View.GONE) mRecordView?.visibility = View.VISIBLE

        } else {
            if (mLineView?.visibility == View.VISIBLE) mLineView?.visibility = View.GONE
            if (mRecordView?.visibility == View.VISIBLE) mRecordView?.visibility = View.GONE
        }
    }

    /**
     * Each entry dismisses before notifying, so the callback can open another screen with the
     * popup already gone.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_id_change -> {
                dismiss()
                mCallback?.changeIds()
            }
            R.id.tv_id_record -> {
                dismiss()
                mCallback?.abilityRecord()
            }
            R.id.tv_prentice_from_list -> {
                dismiss()
                mCallback?.prenticeFroms()
            }
        }
        // Runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface MasterFunCallback {
        //修改孩子
        fun changeIds()
        //跳到成长档案
        fun abilityRecord()
        //跳转到徒弟来源
        fun prenticeFroms()
    }

    fun setMasterFunListener(listener: MasterFunCallback) {
        mCallback = listener
    }
}
