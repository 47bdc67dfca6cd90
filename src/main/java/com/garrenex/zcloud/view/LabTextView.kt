/*
 * Shows a row of text labels separated by thin vertical lines, with children always alternating
 * label, line, label. Label number i sits at child index 2i, and the line before it at 2i−1.
 * putLab and setLabs run the same sync on a vararg or a list: they drop null or empty strings,
 * reuse existing label children by changing their text, append line and label pairs as needed, and
 * remove leftover children. Styling comes from XML attributes read in obtainAttributes and is
 * applied by createLab and createLin.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrenex.zcloud.R

/**
 * 线性标签布局
 *
 * @lineMh 分隔线横向外边距
 * @lineMv 分隔线纵向外边距
 */
class LabTextView : LinearLayout {

    /**
     * textSize, lineMh and lineMv are pixel values, used as such by createLab and createLin.
     * Changing any of these fields affects only children created afterwards.
     */
    var lineColor: Int = Color.parseColor("#DEDEDE")
    var textColor: Int = Color.parseColor("#DEDEDE")
    var textSize: Float = 11f
    var lineMh: Float = 0f
    var lineMv: Float = 0f

    private var mIsLabBold: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        obtainAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        obtainAttributes(context, attrs)
    }

    /**
     * Only the two attribute constructors call this. With the single-argument constructor the
     * field defaults stay and gravity is not set. The textSize default here is 11 pixels.
     */
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabTextView)
        lineColor = typedArray.getColor(R.styleable.LabTextView_lineColor, lineColor)
        textColor = typedArray.getColor(R.styleable.LabTextView_textColor, textColor)
        textSize = typedArray.getDimension(R.styleable.LabTextView_textSize, 11f)
        lineMh = typedArray.getDimension(R.styleable.LabTextView_lineMh, 0f)
        lineMv = typedArray.getDimension(R.styleable.LabTextView_lineMv, 0f)
        mIsLabBold = typedArray.getBoolean(R.styleable.LabTextView_lab_isbold, false)
        typedArray.recycle()
        setVerticalGravity(Gravity.NO_GRAVITY)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * 放置标签内容
     */
    fun putLab(vararg arg: String?) {
        // Filtering first keeps label positions dense, so a null in the middle does not leave a
        // gap.
        val cont = arrayListOf<String>()
        for (str in arg) {
            if (!str.isNullOrEmpty()) {
                cont.add(str)
            }
        }
        var courIndex: Int = 0
        // courIndex = 2·index+1 is the child count needed up to this label. For three strings it
        // is 1, 3, 5, putting labels at 0, 2, 4. If enough children exist, the label slot is
        // reused, otherwise a line (skipped before the first label) and a new label are appended.
        cont.forEachIndexed { index, s ->
            courIndex = (index + 1) * 2 - 1
            if (childCount >= courIndex) {
                val childView = getChildAt(courIndex - 1)
                if (childView is TextView) {
                    childView.text = s
                }
            } else {
                if (courIndex - 1 != 0) {
                    addView(createLin())
                }
                val labTv = createLab()
                labTv.text = s
                addView(labTv)
            }
        }
        // Trims children past the last label. For example, 5 children with 2 new strings gives
        // courIndex 3, so 2 children are removed. With no strings, courIndex stays 0 and all
        // children go.
        if (childCount > courIndex) {
            Log.d("LabTextView", "childCount = $childCount  courIndex=$courIndex")
            removeViews(courIndex, childCount - courIndex)
        }
    }

    /**
     * 设置列表集合
     */
    fun setLabs(arg: List<String?>) {
        // Same sync as putLab, applied to a list instead of varargs.
        val cont = arrayListOf<String>()
        for (str in arg) {
            if (!str.isNullOrEmpty()) {
                cont.add(str)
            }
        }
        var courIndex: Int = 0
        cont.forEachIndexed { index, s ->
            courIndex = (index + 1) * 2 - 1
            if (childCount >= courIndex) {
                val childView = getChildAt(courIndex - 1)
                if (childView is TextView) {
                    childView.text = s
                }
            } else {
                if (courIndex - 1 != 0) {
                    addView(createLin())
                }
                val labTv = createLab()
                labTv.text = s
                addView(labTv)
            }
        }
        if (childCount > courIndex) {
            Log.d("LabTextView", "childCount = $childCount  courIndex=$courIndex")
            removeViews(courIndex, childCount - courIndex)
        }
    }

    fun createLab(): TextView {
        val tv = TextView(context)
        // textSize is already in pixels, so it is applied with COMPLEX_UNIT_PX rather than sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.setTextColor(textColor)
        if (mIsLabBold) {
            tv.typeface = Typeface.DEFAULT_BOLD
        }
        return tv
    }

    fun createLin(): View {
        val lineView = View(context)
        // The line is 1 pixel wide and as tall as the row. Its margins come from lineMh and
        // lineMv, truncated to whole pixels.
        val params = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
        params.leftMargin = lineMh.toInt()
        params.rightMargin = lineMh.toInt()
        params.topMargin = lineMv.toInt()
        params.bottomMargin = lineMv.toInt()
        lineView.setBackgroundColor(lineColor)
        lineView.layoutParams = params
        return lineView
    }
}
