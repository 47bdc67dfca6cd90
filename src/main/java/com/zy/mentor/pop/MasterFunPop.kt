/*
 * Shows a wrap-content popup menu with three entries, all handled by one onClick that picks the
 * action by view id. A tap closes the popup first and then calls the matching MasterFunCallback
 * method, so the callback runs after the window is gone. Every click, including one with an
 * unknown id, is passed to SensorsData tracking at the end.
 */
package com.zy.mentor.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R

class MasterFunPop(context: Context) : PopupWindow(context), View.OnClickListener {

    /**
     * Stays null until setMasterFunListener is called; until then a tap only closes the popup.
     */
    private var mCallback: MasterFunCallback? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.men_pop_master_fun, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        val changeView = view.findViewById<TextView>(R.id.tv_id_change)
        changeView.setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_prentice_from_list).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_prentices_list).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Each branch dismisses before calling back so the menu is closed before the next action
        // starts; any id not listed falls through to tracking only.
        when (v?.id) {
            R.id.tv_id_change -> {
                dismiss()
                mCallback?.changeIds()
            }
            R.id.tv_prentice_from_list -> {
                dismiss()
                mCallback?.prenticeFroms()
            }
            R.id.tv_prentices_list -> {
                dismiss()
                mCallback?.prentices()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setMasterFunListener(listener: MasterFunCallback) {
        mCallback = listener
    }

    interface MasterFunCallback {
        fun changeIds()

        fun prenticeFroms()

        fun prentices()
    }

}
