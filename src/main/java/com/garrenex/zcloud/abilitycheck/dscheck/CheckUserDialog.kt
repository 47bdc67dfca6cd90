/*
 * Fills a confirm-only dialog with one checker's details for a single item of an ability check.
 * onCreate inflates the layout and sizes the window, and showAbilityInfo then writes the checker's
 * name, employee number, score, signature image, check date and grade. The view lookups in
 * showAbilityInfo rely on the layout that onCreate sets.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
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

class CheckUserDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    // 检核时间原始格式
    private val mRegionformat = SimpleDateFormat("yyyy年MM月dd日 HH时mm分")
    // 转化目标时间格式化
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_user)

        window?.attributes?.apply {
            // Width scales to 340/375 of the display, multiplied before the integer division, so a
            // 1080 px display gives 979 px.
            width = DisplayUtil.getDisplayWidth(context) * 340 / 375
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The changed attributes only take effect once they are assigned back to the window.
            window?.attributes = this
        }

        // Tapping confirm closes the dialog and reports the click to the analytics helper.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Does nothing if info, data or info.itemView is null; index selects the item whose name,
     * score and grade are shown.
     */
    fun showAbilityInfo(info: AbilityCheckInfo?, index: Int, data: CheckUser?) {
        if (info == null || data == null) return
        val item = info.itemView?.get(index) ?: return
        findViewById<TextView>(R.id.tv_men_info_name).text = "检核官："
        findViewById<TextView>(R.id.tv_men_info_name1).text = "${item.dsCheckUserName}(${data.checkEmpNum})"
        findViewById<TextView>(R.id.tv_men_info_score1).text = "${item.firstScore}分"
        ImageLoaderUtil.loadImage(context, data.signUrl, findViewById(R.id.iv_men_info_sign))
        findViewById<TextView>(R.id.tv_men_info_date1).text = data.checkTime

        // checkTime must match the source pattern to be reformatted; otherwise the raw text set just
        // above is kept.
        try {
            var regionDate: Date? = mRegionformat.parse(data.checkTime)
            findViewById<TextView>(R.id.tv_men_info_date1).text = mTargetformat.format(regionDate)
        } catch (ex: Exception) {
        }
        findViewById<TextView>(R.id.tv_men_info_result).text = item.firstGrade

        // A firstGradeColor that cannot be parsed falls back to black.
        val color: Int = try {
            Color.parseColor(item.firstGradeColor)
        } catch (ex: Exception) {
            Color.BLACK
        }
        findViewById<TextView>(R.id.tv_men_info_result).setTextColor(color)
    }
}
