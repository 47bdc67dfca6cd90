/*
 * A header for the ability brief list that inflates its own layout into this ConstraintLayout.
 * initHeaderView styles the sheet title and two count lines with spans. The activity calls
 * showRecordTitle to toggle an empty-records image and text.
 */
package com.garrenex.zcloud.abilitycheck.brief

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityBrief

import kotlinx.android.synthetic.main.widget_ability_brief_header.view.*

class AbilityBriefHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // This one span instance is reused on every call and colours the position-name part of the
    // title.
    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#e60026"))

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_ability_brief_header,this)
    }

    fun initHeaderView(data: AbilityBrief?){
        // A null brief leaves the previous content in place.
        data?.let {
            val title = it.postName ?: ""
            // With postName "Dev" and title "Lead", the text is "Dev Lead" and characters 0 to 3
            // turn red. A null postName gives an empty red range and a leading space.
            val spanBuilder = SpannableString(title + " " + it.title)
            spanBuilder.setSpan(mForegroundSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_ab_brief_title.text = spanBuilder //设置标题，关联岗位，岗位为红色

            tv_ab_brief_instruct.text = it.note //简介

            val joinText = SpannableString(NumberUtil.formatNumber(it.gradeTotal) + "人次") //被评次数
            // The last two characters, the unit suffix, shrink to 11 because the span's second
            // argument makes the size dip.
            joinText.setSpan(AbsoluteSizeSpan(11, true), joinText.length - 2, joinText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val evaluatedText = SpannableString(NumberUtil.formatNumber(it.myGradeCount) + "人次") //评价次数
            evaluatedText.setSpan(AbsoluteSizeSpan(11, true), evaluatedText.length - 2, evaluatedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_ability_count.text = joinText
            tv_ability_join.text = evaluatedText
        }
    }

    /**
     * 根据是否有评分记录切换空数据提示
     */
    fun showRecordTitle(hasData:Boolean){
        // Each view changes only when its visibility differs, so the image loads only on a switch
        // from GONE to VISIBLE. A view left INVISIBLE is not touched by either branch.
        if(hasData){
            if(iv_brief_record_empty.visibility == View.VISIBLE){
                iv_brief_record_empty.visibility = View.GONE
            }
            if(tv_brief_record_empty.visibility == View.VISIBLE){
                tv_brief_record_empty.visibility = View.GONE
            }
        }else{
            if(iv_brief_record_empty.visibility == View.GONE){
                iv_brief_record_empty.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context,R.mipmap.icon_empty_bee,iv_brief_record_empty)
            }
            if(tv_brief_record_empty.visibility == View.GONE){
                tv_brief_record_empty.visibility = View.VISIBLE
            }
        }
    }

}
