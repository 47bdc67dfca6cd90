/*
 * Draws a background bitmap chosen by role, tiled upward from the bottom of the view to fill any
 * height. init decodes the bitmap and derives the scale and tile height once, and draw stacks
 * scaled copies, clipping only the topmost one. The role is set before init only by the (Context,
 * Int) constructor, so the XML constructors keep the default role.
 */
package com.yh.promotion.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.Views
import com.yh.promotion.bean.PostRight
import com.yh.promotion.util.GKjkUtil

/**
 * Desc:长河
 */
class RiversView : View {

    var aspect: Float = 0f
    var bitmap: Bitmap? = null
    var singleDisplayH: Int = 0
    var sw: Int = 0
    var role = PostRight.ROLE_QZYG

    constructor(context: Context, role: Int) : super(context) {
        this.role = role
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        bitmap = when (role) {
            PostRight.ROLE_QZYG -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_qzyg_sourse)
            PostRight.ROLE_HHR -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_jl_sourse)
            PostRight.ROLE_PLJL -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_hhr_sourse)
            else -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_qz_sourse)
        }
        sw = Views.screenWidth(context)
        // The scale factor for the bitmap height is the screen width divided by GKjkUtil.DEF_SW
        // converted from dp to px.
        aspect = sw.toFloat() / Views.dp2px(context, GKjkUtil.DEF_SW)
        singleDisplayH = (aspect * bitmap!!.height).toInt()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        //1.获取绘制次数
        Log.d("RiversView。。。。", "rivers长度 $height")
        // Rounds up: with height 2500 and singleDisplayH 1000, count is 3.
        var count = height / singleDisplayH
        if (height % singleDisplayH > 0) {
            count++
        }

        if (canvas != null) {//2.具体绘制要注意：为了无缝拼接，要从尾部开始绘制
            var mBottom = height
            for (i in 0 until count) {
                var top = mBottom - singleDisplayH
                var start = 0
                var end: Int
                // Continuing that example with aspect 2 and a 500px bitmap, the third tile gets
                // top -500. mBottom 500 then maps to end 250 source rows and start 250, so the
                // bitmap's lower half is drawn into the remaining 500px at the top.
                if (top < 0) {
                    end = (mBottom / aspect).toInt()
                    start = bitmap!!.height - end
                    top = 0
                }
                var srcR = Rect(0, start, bitmap!!.width, bitmap!!.height)
                var targetR = Rect(0, top, sw, mBottom)
                canvas.drawBitmap(bitmap!!, srcR, targetR, null)
                mBottom = top
            }
        }
    }
}
