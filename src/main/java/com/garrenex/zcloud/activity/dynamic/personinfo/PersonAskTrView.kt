/*
 * Text view for a question's view count and answer count, with PostBarUtil formatting each part.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrenex.zcloud.util.PostBarUtil

/**
 * 个人主页提问条目的浏览数与回答数，如 "12人浏览 · 3个回答"
 */
class PersonAskTrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTrData(tr: Long, answerCount: Long) {
        // The text is built as a SpannableStringBuilder, so any spans that PostBarUtil returns
        // survive the join.
        text = SpannableStringBuilder(PostBarUtil.formatTr(tr)).append(" · ")
            .append(PostBarUtil.formatAnswerCount(answerCount))
    }
}
