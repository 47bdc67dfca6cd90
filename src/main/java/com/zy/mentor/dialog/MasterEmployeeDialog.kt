/*
 * Notifies the user with a fixed image and a message whose last four characters are coloured. It
 * has no setters or listeners; all content is set in onCreate. Its single button dismisses the
 * dialog and opens MasterListActivity using the context given to the constructor.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.prentice.masterlist.MasterListActivity
import com.zy.mentor.widget.GrantBtnView

/**
 * 师傅离职弹窗
 */

class MasterEmployeeDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_master_employee)
        setWidthAndHeight(false)
        ImageLoaderUtil.loadImage(context,R.drawable.men_master_employee_ic,findViewById<ImageView>(R.id.iv_emp_ic))
        val string = SpannableString("你的师傅已离职请重新拜师")
        // The span runs from length − 4 to the end: the message is 12 characters, so characters
        // 8..12, the closing "重新拜师", are coloured.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#30B871")), string.length - 4,string.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.iv_emp_note).text = string
        // Dismisses first, then starts the list screen from the dialog's own context, then records
        // the click for analytics.
        findViewById<GrantBtnView>(R.id.gbv_master_reAsk).setOnClickListener {
            dismiss()
            val intent = Intent(context,MasterListActivity::class.java)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
