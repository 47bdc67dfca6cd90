/*
 * Shows a sign-in success dialog with two images, a note whose leading asterisk is red and the
 * rest black, and a confirm button that dismisses it. Callers fill the time line through
 * setSingTime or setProjectSignTime. Both setters write to tv_lb_sign_time, which exists only
 * after onCreate has set the layout. The safe calls skip the write when that view is not found.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo

import java.text.SimpleDateFormat
import java.util.Calendar

class LBSignSuccessDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    /**
     * Pattern the incoming course begin and end strings must match to parse.
     */
    private val mRegionformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Display pattern; its last five characters are always the HH:mm time.
     */
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    init {
        // Type LB_SIGN is the flag the sign closure removes from ZYDialogSeqManager when ret is 997.
        dialogType = ZYDialogType.LB_SIGN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_success)
        // Sizes the dialog at about two thirds of the width, as implemented by BaseDialog.
        setWidthRatio(0.666f)
        ImageLoaderUtil.loadImage(context, R.drawable.icon_lb_sign_suc_light, findViewById<ImageView>(R.id.iv_lb_sign_light))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_lb_sign_suc_right, findViewById<ImageView>(R.id.iv_lb_sign_right))
        val string = SpannableString("*请按时签退才可累计学时")
        // Range 0 to 1 covers only the asterisk, which is painted red.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#EF0000")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(Color.BLACK), 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_lb_sign_suc_note).text = string
        findViewById<RoundBgTextView>(R.id.rgv_lb_sign_confirm).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 单次线下课程 时间处理
     */
    fun setSingTime(info: LBOfflineCourse?) {
        val beginTime = info?.beginTime
        val endTime = info?.endTime
        // When either time is missing, the method returns and the time line keeps whatever text it
        // already had.
        if (beginTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return
        }
        try {
            val beginDate = mRegionformat.parse(beginTime)
            val endDate = mRegionformat.parse(endTime)
            val beginCalendar = Calendar.getInstance().apply { time = beginDate }
            val endCalendar = Calendar.getInstance().apply { time = endDate }
            // Only the day of the year is compared. Same day: begin 09:00 and end 11:30 become "…日
            // 09:00-11:30".
            val timeStr = if (beginCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR]) {
                val timeStartStr = mTargetformat.format(beginDate)
                // The end keeps its last five characters, so "…日 11:30" becomes "11:30".
                val timeEndStr = mTargetformat.format(endDate).let { if(it.length >= 5) { it.substring(it.length - 5) } else { "" } }
                "${timeStartStr}-${timeEndStr}"
            } else {
                // Different days: both full stamps are shown, and a newline after the dash splits
                // them over two lines.
                val timeStartStr = mTargetformat.format(beginDate)
                val timeEndStr = mTargetformat.format(endDate)
                "${timeStartStr}-\n${timeEndStr}"
            }
            findViewById<TextView>(R.id.tv_lb_sign_time)?.text = timeStr
        } catch (e: Exception) {
            // A parse failure clears the time line rather than leaving stale text.
            findViewById<TextView>(R.id.tv_lb_sign_time)?.text = ""
        }
    }

    /**
     * The project dates are shown unparsed, joined by "~", in whatever form the server sent them.
     */
    fun setProjectSignTime(info: OfflineProjectInfo?) {
        val startDate = info?.startDate
        val endDate = info?.endDate
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            return
        }

        findViewById<TextView>(R.id.tv_lb_sign_time)?.text =

            "${startDate}~${endDate}"
    }

}
