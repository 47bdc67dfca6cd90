/*
 * Shows a small popup menu with an edit row and a delete row, built from an inflated layout in the
 * constructor. Tapping either row closes the popup and then forwards the choice to the callback
 * set through setMasterFunListener. If no callback is set, a tap only dismisses the popup. The row
 * labels can be replaced and the delete row hidden before the popup is shown.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

class SchWorkFunPop(context: Context) : PopupWindow(context), View.OnClickListener {

    private var mCallback: MasterFunCallback? = null
    private var mDeleteView: TextView? = null
    private var mEditView: TextView? = null
    private var mLine1: View? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_ability_fun, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background is set so that, together with isOutsideTouchable, a touch outside the popup
        // dismisses it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true

        val tv_change = inflate.findViewById<TextView>(R.id.tv_id_change)
        tv_change.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sch_work_edit, 0, 0, 0)
        mDeleteView = inflate.findViewById(R.id.tv_id_record)
        mEditView = inflate.findViewById(R.id.tv_id_change)
        mLine1 = inflate.findViewById(R.id.v_ms_fun_line1)
        inflate.findViewById<TextView>(R.id.tv_id_record).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sch_work_delete, 0, 0, 0)

        inflate.findViewById<TextView>(R.id.tv_id_change).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_id_record).setOnClickListener(this)
    }


    /**
     * Hides the divider line together with the delete row; a repeat call finds the row already
     * gone and does nothing.
     */
    fun hideDeleteView(){
        if(mDeleteView?.visibility == View.VISIBLE){
            mDeleteView?.visibility = View.GONE
            mLine1?.visibility = View.GONE
        }
    }

    fun setInitView(edits: String, delete: String) {
        mEditView?.text = edits
        mDeleteView?.text = delete
    }

    /**
     * A row dismisses the popup before its callback runs. Every click, whichever row it came from,
     * is then passed to the analytics helper.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_id_change->{
                dismiss()
                mCallback?.editWork()
            }
            R.id.tv_id_record->{
                dismiss()
                mCallback?.deleteWork()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface MasterFunCallback {
        fun deleteWork()
        fun editWork()
    }

    fun setMasterFunListener(listener: MasterFunCallback) {
        mCallback = listener
    }
}
