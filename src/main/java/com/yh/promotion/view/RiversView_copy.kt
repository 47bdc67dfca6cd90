/*
 * Uses the same bottom-up tiling as RiversView, but the scale is the screen width divided by the
 * bitmap's own pixel width, so each tile spans the screen width and keeps its aspect ratio. role
 * is never assigned before init here, so init always sees the default PostRight.ROLE_QZYG and
 * takes the else branch.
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

/**
 * Desc:长河
 */
class RiversView_copy : View {

    var aspect:Float = 0f
    var bitmap: Bitmap? = null
    var singleDisplayH = 0
    var sw = 0
    var role = PostRight.ROLE_QZYG

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init(){
        bitmap = when (role) {
            PostRight.ROLE_HHR -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_jl_sourse)
            PostRight.ROLE_PLJL -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_jl_sourse)
            PostRight.ROLE_QZ -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_jl_sourse)
            else -> BitmapFactory.decodeResource(context.resources, R.mipmap.bg_gk_qzyg_sourse)
        }
        sw = Views.screenWidth(context)
        // Example: a 1080px screen and a 540px-wide bitmap give aspect 2, so a 400px-tall bitmap
        // becomes an 800px tile.
        aspect = sw.toFloat() / bitmap!!.width
        singleDisplayH = (aspect * bitmap!!.height).toInt()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        //1.获取绘制次数
        Log.d("RiversView。。。。","rivers长度 ${height}")
        var count = height / singleDisplayH
        if (height % singleDisplayH > 0) {
            count++
        }

        // Drawing from the bottom keeps every full tile aligned to the bottom edge, so any cut
        // tile lands only at the top.
        if (canvas != null) {//2.具体绘制要注意：为了无缝拼接，要从尾部开始绘制
            var mBottom = height
            for (i in 0 until count) {
                var top = mBottom - singleDisplayH
                var start = 0
                var end : Int
                if (top < 0) {
                    end = (mBottom / aspect).toInt()
                    start = bitmap!!.height - end
                    top = 0
                }
                // The source rectangle always ends at the bitmap's bottom and only start moves, so
                // a clipped tile keeps the lower rows that join the tile below.
                var srcR = Rect(0,start,bitmap!!.width,bitmap!!.height)
                var targetR = Rect(0,top, sw, mBottom)
                canvas.drawBitmap(bitmap!!, srcR, targetR, null)
                mBottom = top
            }
        }
    }
}
