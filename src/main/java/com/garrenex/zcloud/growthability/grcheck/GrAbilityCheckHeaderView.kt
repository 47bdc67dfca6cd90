/*
 * Shows the header of a growth ability check: a name line in which only the user name is bold and
 * enlarged, and a title taken from an AbilityDetail. The layout is inflated in init, and each
 * setter writes straight to its own child view, so the two setters can run in any order.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

class GrAbilityCheckHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    :ConstraintLayout(context, attrs, defStyleAttr){


    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#31B871"))

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_gr_ability_check_header, this)
    }

    fun  setHeaderViewData(userName: String?, empNum: String?) {
        // Name and number are joined by one space. With both null, the text is a single space and
        // the spans cover zero characters.
        val empNumber = "${userName.orEmpty()} ${empNum ?: ""}"
        val span = SpannableString(empNumber)
        // A null userName is shown as an empty name. The spans cover only the
        // name prefix, so "Li 1001" bolds and sizes indices 0 to 2 and leaves the number in the
        // view's own style.
        span.setSpan(StyleSpan(Typeface.BOLD), 0, userName.orEmpty().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The size 19 is in density-independent pixels because the second argument is true.
        span.setSpan(AbsoluteSizeSpan(19, true), 0, userName.orEmpty().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_fcheck_name).text = span
    }

    fun setHeaderTitle(title: AbilityDetail?){
        // A null detail leaves the current title in place rather than clearing it.
        if (null != title){
            findViewById<TextView>(R.id.tv_fcheck_title).text = title.title
        }
    }
}
