/*
 * A text view that, in dot mode, draws three filled dots at its right edge instead of its text.
 * The mode comes from the first StudyHomeMoreView styleable attribute, or is set to 1 in code by
 * setShowMoreMoede.
 */
package com.garrenex.zcloud.view.course

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.garrenex.zcloud.R

/**
 * 视图右方显示三个圆点
 */
class StudyHomeMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A value of -1 draws the text normally; any other value draws the dots and no text.
     */
    private var mMode = -1

    private var mPaint: Paint

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StudyHomeMoreView)
        mMode = array.getInteger(0, -1)
        array.recycle()
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#e60026")
    }

    /**
     * Nothing resets the mode to -1, so the dots stay once this has been called.
     */
    fun setShowMoreMoede() {
        mMode = 1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (mMode == -1) {
            super.onDraw(canvas)
        } else {
            val width = measuredWidth.toFloat()
            val height = measuredHeight
            val padding = dp2px(2.5f)
            // The radius is 2.5dp and the centres are 2.5, 10.5 and 18.5dp from the right edge, so
            // the dots are 8dp apart centre to centre with 3dp gaps; at density 2 the centres sit
            // 5, 21 and 37px from the edge.
            canvas.drawCircle(width - padding, height / 2f, padding, mPaint)
            canvas.drawCircle(width - dp2px(10.5f), height / 2f, padding, mPaint)
            canvas.drawCircle(width - dp2px(18.5f), height / 2f, padding, mPaint)
        }
    }

    private fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        )
    }
}
