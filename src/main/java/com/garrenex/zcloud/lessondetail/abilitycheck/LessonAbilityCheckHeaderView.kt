/*
 * A custom ConstraintLayout that inflates the ability-check header layout into itself when it is
 * created. It then fills two TextViews. One shows the user's name in bold, followed by an optional
 * employee number. The other shows the title taken from an AbilityDetail.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

class LessonAbilityCheckHeaderView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_gr_ability_check_header, this)
    }

    fun setHeaderViewData(userName: String?, empNum: String?) {
        // userName must be non-null here. The spans cover exactly its characters, so the space and
        // empNum stay plain. Example: "Ann 42" gets bold over indices 0 to 3.
        val text = SpannableString("$userName ${empNum ?: ""}")
        val boldSpan = StyleSpan(Typeface.BOLD)
        text.setSpan(boldSpan, 0, userName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!empNum.isNullOrEmpty()) {
            // The name is enlarged to 19dp only when an employee number follows it. The true flag
            // makes the size dip-based.
            val fontSize = AbsoluteSizeSpan(19, true)
            text.setSpan(fontSize, 0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.tv_fcheck_name).text = text
    }

    fun setHeaderTitle(title: AbilityDetail?) {
        // A null detail leaves the previous title in place.
        title?.let {
            findViewById<TextView>(R.id.tv_fcheck_title).text = it.title
        }
    }

}
