/*
 * The styling is tied to setSelected. The override calls applySelected after super, and init
 * applies the state present at construction, so the colour and weight track isSelected.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garrenex.zcloud.R

/**
 * 个人主页的分类标题（动态、提问、回答…）：选中时主题色加粗，未选中时灰色常规
 */
class PersonTitleSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applySelected(isSelected)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applySelected(selected)
    }

    private fun applySelected(selected: Boolean) {
        setTextColor(if (selected) ContextCompat.getColor(context, R.color.primary_app) else NORMAL_COLOR)
        // Fake bold thickens the glyphs through the paint instead of swapping the typeface, and
        // invalidate then redraws with the new paint settings.
        paint.isFakeBoldText = selected
        invalidate()
    }

    companion object {
        private val NORMAL_COLOR = Color.parseColor("#666666")
    }
}
