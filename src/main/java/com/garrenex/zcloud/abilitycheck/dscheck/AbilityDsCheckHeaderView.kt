/*
 * Header view that inflates its own layout and offers three independent setters: the name and
 * employee-number labels, a title whose post-name prefix is coloured green, and a status image
 * loaded from a URL.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

class AbilityDsCheckHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context,attrs,defStyleAttr) {

    private val mForegroundSpan  = ForegroundColorSpan(Color.parseColor("#31B871"))

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_ability_ds_check_header,this)
    }

    fun setHeaderViewData(userName: String?,empNum: String?) {
        findViewById<TextView>(R.id.tv_fcheck_name).text = "姓名：${userName ?: ""}"
        // Unlike the name, a null empNum is not defaulted, so string interpolation prints it as
        // "null".
        findViewById<TextView>(R.id.tv_fcheck_emp).text = "工号：${empNum}"
    }

    fun setHeaderTitle(detail: AbilityDetail?) {
        if (detail != null) {
            val postName = detail.postName ?: ""
            val spanString = SpannableString("${postName} ${detail.title}")
            // The span covers only the postName prefix. For example, postName "AB" colours indices
            // 0–1 and leaves the space and the title uncoloured.
            spanString.setSpan(mForegroundSpan, 0, postName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_fcheck_title).text = spanString
        }
    }

    fun setStatusImage(statusUrl: String?) {
        ImageLoaderUtil.loadImage(context,statusUrl,findViewById<ImageView>(R.id.iv_first_status))
    }
}
