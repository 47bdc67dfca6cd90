/*
 * Text view that shows an answer's agree and oppose counts, each formatted by
 * NumberUtil.formatNumber.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrenex.core.util.NumberUtil

/**
 * 个人主页回答条目的赞同数与反对数，如 "12 赞同 · 3 反对"
 */
class PersonAgreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each call replaces the whole text, and the two counts are formatted independently.
     */
    fun setTrData(agreeCount: Long, opposeCount: Long) {
        text = "${NumberUtil.formatNumber(agreeCount)} 赞同 · ${NumberUtil.formatNumber(opposeCount)} 反对"
    }
}
