/*
 * Builds one line of text from up to three counts, each formatted by NumberUtil.formatNumber and
 * followed by its label, joined by two spaces.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrenex.core.util.NumberUtil

/**
 * 本周推荐的数据行：阅读量（视频为播放量），有评论数、点赞数时一并显示
 */
class WeeklyRecomRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * @param showType "2" 为视频
     */
    fun setLookData(tr: Int, showType: String?, commentCount: Int?, praiseCount: Int?) {
        // The first part is always present; a null comment or praise count drops that part, so
        // showType "2" with only praiseCount gives the play count followed by the like count.
        val parts = mutableListOf(NumberUtil.formatNumber(tr) + if (showType == "2") "播放" else "阅读")
        commentCount?.let { parts.add(NumberUtil.formatNumber(it) + "评论") }
        praiseCount?.let { parts.add(NumberUtil.formatNumber(it) + "点赞") }
        text = parts.joinToString("  ")
    }
}
