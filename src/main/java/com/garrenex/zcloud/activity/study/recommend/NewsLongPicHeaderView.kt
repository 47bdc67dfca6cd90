/*
 * Header row for the long-picture list; it inflates its own layout into this FrameLayout when
 * constructed.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.garrenex.zcloud.R

class NewsLongPicHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_news_long_pic_header, this)
    }

    /**
     * 设置数据
     */
    fun initTitleData(title: String?, createTime: String?) {
        findViewById<TextView>(R.id.tv_news_title)?.text = title
        findViewById<TextView>(R.id.tv_news_create_time)?.text = createTime
    }
}
