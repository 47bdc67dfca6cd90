/*
 * A header layout that shows a circle's cover, name, synopsis and a count line. The count line is
 * labelled as dynamics or as Q&A entries, depending on the index the caller passes.
 */
package com.garrenex.zcloud.dynamic.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

class DynamicListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_dynamic_list_header, this)
    }

    /**
     * 初始化圈子信息，0 动态 1问答
     */
    fun initCircleDesc(circle: Circle?, index: Int) {
        // A null circle returns at once and leaves the header unchanged.
        circle ?: return
        ImageLoaderUtil.loadRoundCourseCover(context, circle.circleCover, findViewById(R.id.iv_dy_header))
        findViewById<TextView>(R.id.tv_dy_cir_name)?.text = circle.circleName
        findViewById<TextView>(R.id.tv_dy_cir_desc)?.text = circle.circleSynopsis
        // For index 0 and societyCount 12 this reads 共12条动态; a null count shows 0, and any index
        // other than 0 shows 问答.
        findViewById<TextView>(R.id.tv_dy_cir_count)?.text =
                "共" + (circle.societyCount ?: "0") + "条" + if (index == 0) "动态" else "问答"
    }
}
