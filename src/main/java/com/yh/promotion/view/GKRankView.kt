/*
 * Shows a number as a horizontal row of images, with one ImageView for each resource id that
 * RankUtil.formatNumber returns. Each setNumber call reuses the existing children, appends new
 * ones when the row grows and removes extras when it shrinks.
 */
package com.yh.promotion.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import com.garrenex.zcloud.view.Views
import com.yh.promotion.util.RankUtil

@SuppressLint("ViewConstructor")
class GKRankView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init(){
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
    }

    fun setNumber(number:Int){
        val data = RankUtil.formatNumber(number)
        data.forEachIndexed { index, i ->
            if (childCount > index){
                // A child at this position that is not an ImageView is left untouched.
                if (getChildAt(index) is ImageView){
                    (getChildAt(index) as ImageView).setImageResource(i)
                }
            }else{
                var img = ImageView(context)
                img.setImageResource(i)
                var params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                // A -2dp left margin on every image after the first pulls neighbours slightly
                // together.
                if (index > 0){
                    params.leftMargin = Views.dp2px(context,-2f)
                }
                addView(img,params)
            }
        }
        // For example, after a three-image number, a two-image one calls removeViews(2, 1),
        // dropping the last child.
        if (childCount > data.size){
            //用户手机之前显示多, 现在数据变了,减少显示
            removeViews(data.size,childCount - data.size)
        }
    }
}
