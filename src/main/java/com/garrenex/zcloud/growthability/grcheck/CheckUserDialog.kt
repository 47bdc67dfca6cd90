/*
 * A centred dialog, 340/375 of the display width, shows one checker's result from an ability
 * check: checker name with employee number, first score, signature image, check date, and a grade
 * whose text colour comes from data. onCreate installs the layout and the confirm button, and
 * showAbilityInfo then fills the views, so its lookups depend on the dialog having been created
 * first.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.util.DisplayUtil
import java.text.SimpleDateFormat
import java.util.Date

class CheckUserDialog(context: Context) :
        BaseDialog(context, R.style.dialog) {

    /**
     * Pattern for incoming check times that carry both date and hour-minute.
     */
    private val mRegionformat = SimpleDateFormat("yyyy年MM月dd日 HH时mm分")

    /**
     * Date-only pattern used to shorten a parsed check time for display.
     */
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_user)

        val window = window
        val lp = window?.attributes
        // Width is scaled in integer steps: a 1080 px display gives 1080 * 340 = 367200, then
        // 367200 / 375 = 979 px.
        lp?.width = DisplayUtil.getDisplayWidth(context)
        lp?.width = lp?.width?.times(340) ?: 0
        lp?.width = lp?.width?.div(375) ?: 0
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        // Closes the dialog first, then reports the click to Sensors Data analytics.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 展示信息
     */
    fun showAbilityInfo(info: AbilityCheckInfo?, index: Int, data: CheckUser?) {
        // Returns without changes if any input is missing; an index outside itemView throws.
        if (info == null || data == null || info.itemView == null) return
        val check = info.itemView[index]
        check?.let {
            findViewById<TextView>(R.id.tv_men_info_name).text = "检核官："
            findViewById<TextView>(R.id.tv_men_info_name1).text =
                    check.dsCheckUserName + "(" + data.checkEmpNum + ")"
            findViewById<TextView>(R.id.tv_men_info_score1).text = check.firstScore.toString() + "分"
            ImageLoaderUtil.loadImage(
                    context,
                    data.signUrl,
                    findViewById<ImageView>(R.id.iv_men_info_sign)
            )
            val date: Date?
            findViewById<TextView>(R.id.tv_men_info_date1).text = data.checkTime

            // A time not matching the full pattern throws here and keeps the raw text.
            try {
                date = mRegionformat.parse(data.checkTime) //将字符串转换成date类型
                findViewById<TextView>(R.id.tv_men_info_date1).text = mTargetformat.format(date)
            } catch (e: Exception) {
            }

            findViewById<TextView>(R.id.tv_men_info_result).text = check.firstGrade
            // Black stays in place when firstGradeColor is null or not a colour string parseColor
            // accepts.
            var gradeColor: Int = Color.BLACK
            try {
                gradeColor = Color.parseColor(check.firstGradeColor)
            } catch (e: Exception) {
            }

            findViewById<TextView>(R.id.tv_men_info_result).setTextColor(gradeColor)

        }
    }


}
