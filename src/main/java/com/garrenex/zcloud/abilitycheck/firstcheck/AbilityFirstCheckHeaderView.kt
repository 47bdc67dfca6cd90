/*
 * A header view that inflates its own layout when constructed and lets callers fill in a name
 * line, an employee-number line, a title whose leading post name is colored, and a status image.
 * Each setter finds its child view by id on every call, so the setters can run in any order after
 * construction.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

class AbilityFirstCheckHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built once and applied to each new title string.
     */
    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#e60026"))

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_ability_first_check_header, this)
    }

    fun setHeaderViewData(userName: String?, empNum: String?) {
        // A null name still shows the label, followed by an empty value.
        findViewById<TextView>(R.id.tv_fcheck_name).text = "姓名：${userName ?: ""}"
        // A null or empty number clears the line instead of showing the label alone.
        findViewById<TextView>(R.id.tv_fcheck_emp).text = if (empNum.isNullOrEmpty()) "" else "工号：${empNum}"
    }

    fun setHeaderTitle(title: AbilityDetail?) {
        // A null detail leaves the current title unchanged.
        title?.run {
            val text = postName ?: ""
            // For example, postName "Nurse" and title "Lead" give "Nurse Lead", and the span
            // covers characters 0 to 5; a null postName gives a zero-length span.
            val titleStr = "$text ${this.title}"
            val spanString = SpannableString(titleStr)
            // Highlight the post name prefix
            spanString.setSpan(mForegroundSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_fcheck_title).text = spanString
        }
    }

    fun setStatusImage(statusUrl: String?){
        ImageLoaderUtil.loadImage(context, statusUrl, findViewById<ImageView>(R.id.iv_first_status))
    }

}
