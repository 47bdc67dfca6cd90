/*
 * A view group that places its children in a grid of lineCount columns, filling each row left to
 * right. onMeasure sizes the group from the first child's measured size, so it assumes all
 * children share one size, and onLayout splits the width into equal columns and centers each child
 * in its cell. lineCount must be positive, as both passes divide and take remainders by it.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.garrenex.zcloud.R

class ToolsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    var lineCount = 4

    /**
     * init overwrites these defaults from attributes, so lineSpace becomes 0 unless the lineSpace
     * attribute is set.
     */
    var lineSpace = 10f

    var columnSpace = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolsLayout)
        lineCount = array.getInt(R.styleable.ToolsLayout_lineCount, 4)
        lineSpace = array.getDimension(R.styleable.ToolsLayout_lineSpace, 0f)
        columnSpace = array.getDimension(R.styleable.ToolsLayout_columnSpace, 0f)
        array.recycle()
    }

    override fun onLayout(changed: Boolean, cl: Int, ct: Int, cr: Int, cb: Int) {
        val count = childCount
        val contenWidth = width.toFloat()
        val columnTotalSpace = paddingLeft + paddingRight
        val rowSpace = (lineCount - 1) * columnSpace
        // Example: width 400, no padding, lineCount 4 and columnSpace 0 give columns 100 wide.
        val avageColumnWidth: Float = (contenWidth - columnTotalSpace - rowSpace) / lineCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val line = i + 1
            val per_line = line / lineCount + if (line % lineCount > 0) 1 else 0
            val child_height = child.measuredHeight
            val child_width = child.measuredWidth
            val left: Int = if (i % lineCount != 0) (paddingLeft + ( i % lineCount * ( avageColumnWidth + columnSpace))).toInt() else paddingLeft
            val right  = (left + avageColumnWidth).toInt()
            val top  = (paddingTop + (per_line - 1) * ( child_height + lineSpace )).toInt()
            val bottom: Int = top + child_height
            // This width is only read by measureChildren on the next measure pass; the current
            // layout still uses the measured width.
            child.layoutParams.width = right - left
            // 居中显示
            val l = (left + (avageColumnWidth.toInt() / 2 - child_width / 2)).toInt()
            child.layout(l, top, l + child_width, bottom)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var height = paddingTop + paddingBottom // 高度

        if (childCount > 0) {
            val lineNum = childCount / lineCount + if (childCount % lineCount > 0) 1 else 0
            var childHeight = getChildAt(0).measuredHeight
            childHeight += lineSpace.toInt()
            // Example: 5 children, lineCount 4, child height 50 and lineSpace 10 give 2 rows and 2
            // * 60 - 10 = 110, plus padding.
            height += childHeight * lineNum - lineSpace.toInt()
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY) {
            if (childCount > 0) {
                val chridlView = getChildAt(0)
                sizeWidth = chridlView.measuredWidth * lineCount + lineSpace.toInt() * (lineCount - 1)
            } else {
                sizeWidth = 0
            }
        }
        setMeasuredDimension(sizeWidth, height)
    }
}
