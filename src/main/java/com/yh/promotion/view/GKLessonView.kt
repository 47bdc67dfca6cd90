/*
 * Inflates a lesson tile layout and lets callers set its background image, lesson number and an
 * optional star image.
 */
package com.yh.promotion.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.view_gk_lesson.view.*

@SuppressLint("ViewConstructor")
class GKLessonView : FrameLayout {

    var starNum = 0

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

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_gk_lesson, this, true)
    }

    // The star is forced visible before its image is set, so a star hidden by setStarVisible
    // reappears whenever a new one is set.
    fun setStar(resId: Int) {
        star.visibility = View.VISIBLE
        star.setImageResource(resId)
    }

    // Takes a View visibility constant such as View.VISIBLE or View.GONE.
    public fun setStarVisible(visible: Int){
        star.visibility = visible
    }

    fun setGkBackground(resId: Int) {
        gkBackground.setImageResource(resId)
    }

    fun setLessonNumText(num: Int) {
        // The conversion to a string matters: TextView.setText(Int) would treat the number as a
        // string resource id.
        lessonNum.setText(num.toString())
    }
}
