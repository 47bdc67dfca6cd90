/*
 * Builds a dialog that greets the current user and, when the pass data carries a usable begin
 * date, shows the day count since that date with the number styled red and bold. Confirming passes
 * the same GrowthPassRight to the listener set through setGrowthListener, then dismisses; the
 * close icon only dismisses.
 */
package com.garrenex.core.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.info.UserContext

import java.text.SimpleDateFormat
import java.util.Date

class GrowthFirstEnterDialog(context: Context, val data: GrowthPassRight) :
    BaseDialog(context, R.style.dialog) {


    /**
     * Stays null until setGrowthListener is called; until then confirm only dismisses.
     */
    private var mCallback: GrowthFirstEnterCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_first_enter)

        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.iv_growth_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_growth_confirm).setOnClickListener {
            mCallback?.growthEnter(data)
            dismiss()
        }


        findViewById<TextView>(R.id.tv_title).text = "Hello，${UserContext.getUser()?.userName}"

        // A null, empty or under-five-character date skips the day count and leaves tv_note with
        // its layout text.
        if (data.beginDate.isNullOrEmpty() || data.beginDate.length<5){
            return
        }
        // The date is parsed as local midnight in the default time zone.
        val beginDateMs = SimpleDateFormat("yyyy-MM-dd").parse(data.beginDate).time
        val nowMs = Date().time
        // Days elapsed since the begin date, counting that day as day 1
        val days = ((nowMs - beginDateMs) / 1000 / 60 / 60/24 +1).toInt()
        val spanStr = SpannableString("第 $days 天")
        // The span runs from the space after 第 through the last digit: for 12 days, "第 12 天"
        // styles indices 1 to 3.
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            1,
            days.toString().length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStr.setSpan(
            StyleSpan(Typeface.BOLD),
            1,
            days.toString().length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_note).text = spanStr
    }

    interface GrowthFirstEnterCallback {
        fun growthEnter(data: GrowthPassRight)
    }

    fun setGrowthListener(listener: GrowthFirstEnterCallback) {
        this.mCallback = listener
    }

}
