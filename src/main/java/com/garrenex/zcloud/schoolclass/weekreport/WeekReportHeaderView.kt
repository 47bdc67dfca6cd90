package com.garrenex.zcloud.schoolclass.weekreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.garrenex.zcloud.R

class WeekReportHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private var mCallback: PublishHeaderCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_week_report_header, this)
        // A field id missing from the layout is skipped by the safe call instead of failing.
        listOf(R.id.edt_report_bzsh, R.id.edt_report_todo, R.id.edt_report_xdth).forEach { findViewById<View>(it)?.onFocusChangeListener = this }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(hasFocus)
            mCallback?.hideEmojiBode()
    }

    fun emojiItemClick(code: String) {
    }

    /**
     * These getters read the field again on each access and give null when the id is absent.
     */
    val reportBzsh get() = findViewById<EditText>(R.id.edt_report_bzsh)?.text?.toString()

    val reportTodo get() = findViewById<EditText>(R.id.edt_report_todo)?.text?.toString()

    val reportXdth get() = findViewById<EditText>(R.id.edt_report_xdth)?.text?.toString()

    fun setInfo(bzsh: String?, xzjh: String?, xdth: String?) {
        findViewById<EditText>(R.id.edt_report_bzsh)?.setText(bzsh)
        findViewById<EditText>(R.id.edt_report_todo)?.setText(xzjh)
        findViewById<EditText>(R.id.edt_report_xdth)?.setText(xdth)
    }

    fun setDynamicListener(listener: PublishHeaderCallback) {
        this.mCallback = listener
    }

    interface PublishHeaderCallback {
        fun hideEmojiBode()
    }
}
