/*
 * An image view that, once flagged as an add button, paints a light grey fill over its whole
 * measured area with a darker rounded plus sign on top instead of its image. Unflagged, it draws
 * as a normal image view. isAddImageBtn sets the flag and invalidates so onDraw runs again, and
 * onDraw reuses one Paint and one RectF for every shape.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView

class PublishDynamicAddImagView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mPaint = Paint()
    private var mCenterLine = RectF()
    /**
     * Thickness of each plus bar: 5dp converted to pixels once in init.
     */
    private var mLineWith = 0F
    private var mDrawAddBg = false//绘制默认加图

    init {
        mPaint.isAntiAlias = true
        mLineWith = dp2px(5F)
    }

    fun isAddImageBtn(isAddBtn:Boolean){
        mDrawAddBg = isAddBtn
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (mDrawAddBg) {//绘制默认加
            //绘制默认背景
            var outSide = measuredWidth
            val strokeWidth = dp2px(1.5F)
            //绘制灰色背景
            var width = measuredWidth
            var height = measuredHeight
            mPaint.color = Color.parseColor("#F7F7F7")
            mCenterLine.set(0F, 0F, width * 1F, height * 1F)
            canvas.drawRect(mCenterLine, mPaint)
            //绘制默认加号
            mPaint.color = Color.parseColor("#DCDCDC")
            // All plus coordinates come from the width. For example, a width of 120px gives bars
            // from 20 to 100 crossing at 60, so the plus sits centered on both axes when height
            // equals width.
            val left = outSide / 6F
            val right = outSide * 5 / 6F
            val center = outSide / 2F

            //绘制中间横线
            mCenterLine.set(left, center - mLineWith / 2, right, center + mLineWith / 2)
            // The 1.5dp value is used only as the corner radius of each bar.
            canvas.drawRoundRect(mCenterLine, strokeWidth, strokeWidth, mPaint)
            //绘制中间竖线
            mCenterLine.set(center - mLineWith / 2, left, center + mLineWith / 2, right)
            canvas.drawRoundRect(mCenterLine, strokeWidth, strokeWidth, mPaint)
        } else {
            // The image is drawn only when the view is not flagged as the add button.
            super.onDraw(canvas)
        }
    }

    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            getContext().getResources().getDisplayMetrics()
        )
    }
}
