/*
 * Footer row of the week report form that shows the chosen report recipients and forwards taps on
 * its label to the registered PublishFooterCallback. The layout is inflated in init before the
 * click listener is set, because tv_get_person exists only after inflation. The activity registers
 * itself as the callback and calls setInfo after each selection.
 */
package com.garrenex.zcloud.schoolclass.weekreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.widget_week_report_footer.view.*

class WeekReportFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    // Null until setDyFooterListener runs; taps before then are ignored.
    private var callback: PublishFooterCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_week_report_footer, this)
        tv_get_person.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_person -> {
                callback?.chooseUsers()
            }
        }
    }

    fun setInfo(userNames: String?) {
        // A null or empty value shows the selection prompt instead of names.
        if (userNames.isNullOrEmpty()) {
            tv_get_person.text = "请选择汇报对象"
        } else {
            tv_get_person.text = userNames
        }
    }

    fun setDyFooterListener(listener: PublishFooterCallback) {
        this.callback = listener
    }

    interface PublishFooterCallback {
        fun chooseUsers()
    }
}
