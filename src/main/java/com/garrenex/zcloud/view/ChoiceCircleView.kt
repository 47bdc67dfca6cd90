/*
 * Text view that shows whether a topic has been chosen. It loads a gray and a highlighted left
 * icon plus a right arrow once at construction. showCircleTextStatus switches text, color, icons
 * and background between the unselected prompt and the chosen topic name. The view starts in the
 * unselected state.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.garrenex.zcloud.R

/**
 * 选择话题View
 */
class ChoiceCircleView : AppCompatTextView {

    private var mRightDrawable: Drawable? = null
    private var mLeftLightDrawable: Drawable? = null
    private var mLeftGrayDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    /**
     * Each constructor calls this, so drawables, padding and the initial state are set however the
     * view is created.
     */
    private fun initView(context: Context) {
        mLeftGrayDrawable = context.resources.getDrawable(R.mipmap.icon_circle)
        mLeftLightDrawable = context.resources.getDrawable(R.mipmap.icon_circle_yelloy)
        mRightDrawable = context.resources.getDrawable(R.mipmap.icon_more)

        //设置图标，使用图片的原始宽高
        mLeftGrayDrawable?.setBounds(0, 0, mLeftGrayDrawable!!.minimumWidth, mLeftGrayDrawable!!.minimumHeight)
        // setCompoundDrawables draws with the bounds it is given, so each icon needs bounds set
        // first.
        mLeftLightDrawable?.setBounds(0, 0, mLeftLightDrawable!!.minimumWidth, mLeftLightDrawable!!.minimumHeight)
        mRightDrawable?.setBounds(0, 0, mRightDrawable!!.minimumWidth, mRightDrawable!!.minimumHeight)

        //图标和文字间距px
        val padding = dpToPx(context, 10f)
        val topBottomPadding = dpToPx(context, 7f)
        setPadding(padding, topBottomPadding, padding, topBottomPadding)
        compoundDrawablePadding = padding
        // The plain float setter takes sp, so this is 12sp.
        textSize = 12f

        showCircleTextStatus(null, null)
    }

    /**
     * 设置未选中话题状态 或 选择话题状态
     * @param circleId 话题ID
     * @param circleName 话题名称
     */
    fun showCircleTextStatus(circleId: String?, circleName: String?) {
        // The state depends only on circleId; a non-null id with a null name shows empty text.
        if (circleId == null) {
            text = "请选择感兴趣的话题"
            setTextColor(Color.parseColor("#757575"))
            setCompoundDrawables(mLeftGrayDrawable, null, mRightDrawable, null)
            setBackgroundResource(R.drawable.bg_ad_30)
        } else {
            text = circleName
            setTextColor(Color.parseColor("#F5AB5D"))
            // The right arrow is dropped once a topic is chosen.
            setCompoundDrawables(mLeftLightDrawable, null, null, null)
            setBackgroundResource(R.drawable.bg_theme_30)
        }
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // Truncates to whole pixels: 7dp at density 1.5 gives 10.5, stored as 10.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
