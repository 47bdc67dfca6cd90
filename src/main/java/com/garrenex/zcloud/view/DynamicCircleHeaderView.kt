/*
 * Header for a topic page that inflates its layout, shows a dashed count, and covers name,
 * description and count with animated placeholders. initHeaderData fills in the real values and
 * loads the cover image. Placeholders stay until showContent removes them, so callers call it
 * after loading data.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PlaceHolderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle
import kotlinx.android.synthetic.main.widget_dynamic_circle_header.view.*
import me.samlss.broccoli.Broccoli

class DynamicCircleHeaderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mPlaceHolderManager = Broccoli()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_dynamic_circle_header, this)
        val string = SpannableString("--条内容")
        // Starting at index 2 skips the two dashes, so only the three-character suffix is drawn at
        // 11dp.
        string.setSpan(AbsoluteSizeSpan(11, true), 2, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_circle_count.text = string

        mPlaceHolderManager.addPlaceholder(PlaceHolderUtil.createAnimateHolders(tv_circle_name, tv_circle_desc, tv_circle_count))

        mPlaceHolderManager.show()
    }

    fun initHeaderData(circle: Circle?) {
        // A null circle leaves the placeholder values unchanged.
        circle?.apply {
            tv_circle_name.text = circleName
            tv_circle_desc.text = circleSynopsis
            try {
                // A null count is shown as 0; if formatting throws, the previous count text stays.
                val string = SpannableString("${NumberUtil.formatNumber(societyCount?.toLong() ?: 0L)}条内容")
                // Measuring from the end sizes the same three-character suffix whatever the
                // formatted number's length.
                string.setSpan(AbsoluteSizeSpan(11, true), string.length - 3, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_circle_count.text = string
            } catch (e: Exception) {
            }
            ImageLoaderUtil.loadImage(context, circleCover, iv_circle_home_header)
        }
    }

    /**
     * initHeaderData does not call this, so placeholders remain until it is called.
     */
    fun showContent() {
        mPlaceHolderManager.removeAllPlaceholders()
    }
}
