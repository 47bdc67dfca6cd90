/*
 * Builds, in code, a single horizontal row of three small text views: an outlined label, the
 * publishing unit and a read count. setLabelInfo fills all three. It hides the label and the unit
 * when their text is null or empty, while the read count always stays visible.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrenex.core.util.NumberUtil

/**
 * 资讯标签行：标签（描边小框）、发布单位、阅读量，空的不显示
 */
class NewsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mLabelView: TextView
    private val mUnitView: TextView
    private val mReadView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val themeColor = Color.parseColor("#E60026")
        val grayColor = Color.parseColor("#ADADAD")
        val density = resources.displayMetrics.density
        mLabelView = createText(themeColor).apply {
            setPadding((4 * density).toInt(), 0, (4 * density).toInt(), 0)
            background = GradientDrawable().apply {
                // Half a dp rounds down to 0 px on low densities (e.g. 0.5 × 1.5 = 0.75 → 0), so
                // the stroke is held at 1 px or more to stay visible.
                setStroke((0.5f * density).toInt().coerceAtLeast(1), themeColor)
                cornerRadius = 2 * density
            }
        }
        mUnitView = createText(grayColor)
        mReadView = createText(grayColor)
        addView(mLabelView)
        addView(mUnitView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Start margins sit on the following views, so a hidden label still leaves the unit's
            // 8 dp margin in place.
            marginStart = (8 * density).toInt()
        })
        addView(mReadView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = (8 * density).toInt()
        })
    }

    fun setLabelInfo(label: String?, publishUnit: String?, tr: Long) {
        mLabelView.text = label
        mLabelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        mUnitView.text = publishUnit
        mUnitView.visibility = if (publishUnit.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The value passed as tr is formatted by NumberUtil.formatNumber and suffixed with the
        // reading marker; this view is never hidden.
        mReadView.text = "${NumberUtil.formatNumber(tr)}阅读"
    }

    private fun createText(color: Int): TextView = TextView(context).apply {
        textSize = 11f
        setTextColor(color)
        maxLines = 1
    }
}
