/*
 * Shows a tip text next to a hand image that can bounce up and down. The constructor reads the
 * hand side and the tip text from attributes and shows only the hand on that side. startMoveHand
 * attaches one shared TranslateAnimation to that hand and starts it, and stopHandMove cancels the
 * animation and detaches it. The side is read only once, so both methods always work on the same
 * image.
 */
package com.zy.growtree.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zy.growtree.R

class TreeGrowTipsView: LinearLayout {

    /**
     * Created lazily by createAnimation and reused after that; it stays null until the first
     * startMoveHand, which stopHandMove uses as its "nothing to stop" check.
     */
    private var mAnimation: TranslateAnimation? = null

    private val mPositonLeft=1
    private val mPositionRight=2
    private var mHandPositon=mPositonLeft

    private var mLeftHandImage: ImageView? = null
    private var mRightHandImage: ImageView? = null

    constructor(context: Context):this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){

        val typeArray=context.obtainStyledAttributes(attrs,R.styleable.TreeGrowTipsView)
        // Attribute value 1, which is also the default, selects the left hand; any other integer,
        // such as 0 or 2, selects the right hand.
        mHandPositon = typeArray.getInt(R.styleable.TreeGrowTipsView_tgtv_hand_position,mPositonLeft)
        val tips = typeArray.getString(R.styleable.TreeGrowTipsView_tgtv_tips)
        typeArray.recycle()

        // Inflating with this as root attaches the layout to this view, so the lookups below find
        // children of this view.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.tree_pop_handle, this)

        mLeftHandImage = rootView.findViewById(R.id.iv_handle_left)
        mRightHandImage = rootView.findViewById(R.id.iv_handle_right)
        rootView.findViewById<TextView>(R.id.tv_handle_note).text = tips
        if (mHandPositon==mPositonLeft) {
            mLeftHandImage?.visibility=View.VISIBLE
            mRightHandImage?.visibility=View.GONE
        } else {
            mLeftHandImage?.visibility=View.GONE
            mRightHandImage?.visibility=View.VISIBLE
        }
    }

    fun startMoveHand() {

        if (mHandPositon==mPositonLeft) {
            // A new animation is attached only when the image has none; createAnimation hands back
            // the existing instance if there is one.
            if (mLeftHandImage?.animation == null) {
                mLeftHandImage?.animation = createAnimation()
            }
            // The hasStarted check keeps a running animation from being started again.
            if (!mAnimation!!.hasStarted()) {
                mAnimation?.start()
            }

        } else {

            if (mRightHandImage?.animation == null) {
                mRightHandImage?.animation = createAnimation()
            }
            if (!mAnimation!!.hasStarted()) {
                mAnimation?.start()
            }
        }
    }

    fun stopHandMove() {

        // Returns early when startMoveHand was never called.
        if (mAnimation==null) {
            return
        }

        // The animation is cancelled and cleared from the visible hand, but mAnimation is kept so
        // a later start reuses it.
        mAnimation?.cancel()
        if (mHandPositon==mPositonLeft) {
            mLeftHandImage?.clearAnimation()
        } else {
            mRightHandImage?.clearAnimation()
        }
    }

    private fun createAnimation(): TranslateAnimation? {
        if (mAnimation==null) {
            // The hand moves 20 px down and back with no x movement. Each way takes 500 ms,
            // repeatCount -1 repeats forever, REVERSE plays alternate runs backwards, and
            // fillAfter keeps the last frame.
            mAnimation = TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
                Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 20.0F)
            mAnimation?.duration = 500//设置动画持续时间
            mAnimation?.repeatCount = -1//设置重复次数
            mAnimation?.repeatMode = Animation.REVERSE
            mAnimation?.fillAfter = true
        }
        return mAnimation
    }
}
