/*
 * Compound view that inflates widget_lesson_ability_check_footer into itself and shows the total
 * result of an ability check. setFooterData writes the full score and then picks one of three
 * states by status: "0" is pending, "2" is scored with a status image and a grade-based
 * background, and any other value, null included, is in progress. Text colours go through
 * getGradeColor, which falls back to the grey mDefaultColor.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

class LessonAbilityCheckFooterView: ConstraintLayout {
    private val mDefaultColor = Color.parseColor("#838B98")
    /**
     * The shorter constructors chain to the three-argument one, so the layout is inflated exactly
     * once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_lesson_ability_check_footer, this)
    }
    fun setFooterData(integer: Int?, compositeScore: Int?, compositeGrade: String?, statusUrl: String?,status:String?){
        // The Int? is printed with toString, so 100 gives "满分 100 " and null gives "满分 null ".
        findViewById<TextView>(R.id.tv_score_total).text = "满分 ${integer.toString()} "
        if(status=="0"){
            findViewById<TextView>(R.id.tv_result_score).text = "-"
            // An empty colour string makes getGradeColor return the default grey.
            findViewById<TextView>(R.id.tv_result_score)?.setTextColor(getGradeColor(""))
            findViewById<ImageView>(R.id.iv_first_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_first_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_first_status).text = "待检核"
        }else if(status=="2"){
            // The score is shown in red. A null compositeScore renders as "null 分".
            findViewById<TextView>(R.id.tv_result_score).text = "$compositeScore 分"
            findViewById<TextView>(R.id.tv_result_score)?.setTextColor(getGradeColor("#FF505F"))
            ImageLoaderUtil.loadImage(context,statusUrl,findViewById<ImageView>(R.id.iv_first_status))
            findViewById<TextView>(R.id.tv_first_status).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_first_status).visibility = View.VISIBLE
            // The background of cl_item_view is set only in this branch. In the other states it
            // keeps whatever colour was set last.
            if(compositeGrade=="不合格"){
                findViewById<ConstraintLayout>(R.id.cl_item_view).setBackgroundColor(Color.parseColor("#FBEFE7"))
            }else{
                findViewById<ConstraintLayout>(R.id.cl_item_view).setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }else{
            findViewById<TextView>(R.id.tv_result_score).text = "-"
            findViewById<TextView>(R.id.tv_result_score)?.setTextColor(getGradeColor(""))
            findViewById<ImageView>(R.id.iv_first_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_first_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_first_status).text = "检核进行中"
        }
    }
    fun setStatusImage(statusUrl: String?){
        if(statusUrl?.length!=0){

        }
    }
    /**
     * 解析颜色值，为空或格式错误时返回默认颜色
     */
    private fun getGradeColor(gradeColor: String?): Int {
        // Null or "" gives the default colour. "FF505F" without '#' gives the default. A string
        // that starts with '#' but that parseColor rejects, such as "#GG", throws and also gives
        // the default.
        return if (gradeColor.isNullOrEmpty()) {
            mDefaultColor
        } else run {
            if (!gradeColor.startsWith("#")) {
                mDefaultColor
            } else try {
                Color.parseColor(gradeColor)
            } catch (e: Exception) {
                mDefaultColor
            }
        }
    }
}
