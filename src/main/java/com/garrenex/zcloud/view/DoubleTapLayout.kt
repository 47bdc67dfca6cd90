/*
 * Shows an animated floating image view at each double-tap point and reports taps to a callback.
 * Touch events go to a GestureDetector whose double-tap listener is the inner Gesture class. Each
 * double tap adds an ImageView, counts it, and animates it with an AnimatorSet built from the
 * private animator helpers. When an animation ends, its view is removed. Once no views remain, the
 * number of double taps in that burst goes to onDoubleTapFinish and the count is reset.
 */
package com.garrenex.zcloud.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.security.SecureRandom

class DoubleTapLayout: ConstraintLayout {

    private var mGestureDetector: GestureDetector? = null

    /**
     * Candidate rotation angles in degrees; one is picked at random for each new view.
     */
    private var num = floatArrayOf(-35f, -25f, 0f, 25f, 35f)

    /**
     * Views whose animation has not ended yet; the list becoming empty marks the end of a burst.
     */
    private var mHeartList: MutableList<View>? = null

    private var mParseCount = 0L//记录点赞数量

    private var mCallback: DoubleTapCallback? = null//双击监听

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        // The detector's own listener does nothing; double-tap and confirmed single-tap handling
        // comes from Gesture through setOnDoubleTapListener.
        mGestureDetector = GestureDetector(context, GestureDetector.SimpleOnGestureListener())
        mGestureDetector?.setOnDoubleTapListener(Gesture())
    }

    /**
     * Always returns true so the layout keeps receiving the rest of the gesture; the detector
     * needs the later events to recognise a second tap.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mGestureDetector!!.onTouchEvent(event)
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    inner class Gesture: GestureDetector.SimpleOnGestureListener(){

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return true
        }

        //双击监听
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            if(e != null && e.action == MotionEvent.ACTION_DOWN){
                val view = ImageView(context)
                val layoutParams = LayoutParams(300, 300)
                layoutParams.leftToLeft = ConstraintSet.PARENT_ID
                layoutParams.topToTop = ConstraintSet.PARENT_ID
                // Centers the 300-pixel view horizontally on the tap, so a tap at x=500 gives a
                // left margin of 350.
                layoutParams.leftMargin = (e.x - 150).toInt()
                // Clamps y to the height minus 300, then lifts the view by 230. On a
                // 1000-pixel-tall layout, a tap at y=900 becomes 700-230=470.
                layoutParams.topMargin = ((if(e.y > this@DoubleTapLayout.height - 300f) this@DoubleTapLayout.height - 300f else e.y) - 230).toInt()
                view.layoutParams = layoutParams
                addView(view)

                if(mHeartList == null){
                    mHeartList = mutableListOf()
                }
                mHeartList?.add(view)
                mParseCount++

                //相当于目标节点补间动画，实现重叠效果
                //缩小-爱心放大-旋转效果-透明渐变，动画执行时间点，执行时间长度
                val animatorSet = AnimatorSet()
                // All animators start together, and their delays stagger the phases. From 0 to 100
                // ms the view shrinks from 2 to 0.9 and fades in, and from 150 to 200 ms it grows
                // back to 1. From 400 ms it rises 600 px over 800 ms, fades out over 300 ms and
                // scales to 3 over 700 ms, so the set lasts 1200 ms.
                animatorSet.play(scaleAni(view, "scaleX", 2f, 0.9f, 100, 0))//缩小
                        .with(scaleAni(view, "scaleY", 2f, 0.9f, 100, 0))//缩小
                        .with(rotation(view, 0, 0, num[SecureRandom().nextInt(4)]))//旋转
                        .with(alphaAni(view, 0f, 1f, 100, 0))//渐次显示
                        .with(scaleAni(view, "scaleX", 0.9f, 1f, 50, 150))//放大
                        .with(scaleAni(view, "scaleY", 0.9f, 1f, 50, 150))//放大
                        .with(translationY(view, 0f, -600f, 800, 400))//向上飘动
                        .with(alphaAni(view, 1f, 0f, 300, 400))//开始透明变化
                        .with(scaleAni(view, "scaleX", 1f, 3f, 700, 400))
                        .with(scaleAni(view, "scaleY", 1f, 3f, 700, 400))
                animatorSet.start()
                //计数
                mCallback?.onDoubleTap()

                // The listener is registered after start; it only needs the end event, which comes
                // after the 1200 ms run.
                animatorSet.addListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        removeViewInLayout(view)
                        if(mHeartList != null){
                            if(mHeartList!!.contains(view)) mHeartList?.remove(view)

                            // Only the last overlapping animation reports. For example, three
                            // quick double taps with overlapping animations give one
                            // onDoubleTapFinish(3).
                            if(mHeartList!!.isEmpty()){
                                val count = mParseCount
                                mCallback?.onDoubleTapFinish(count)
                                //每轮动画完成后重置点赞数
                                mParseCount = 0L
                            }
                        }
                    }
                })
            }
            return false
        }

        /**
         * Fires only after the detector confirms that no second tap followed.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            mCallback?.onSigleTap()
            return true
        }

    }

    /**
     * With a single value, the animation runs from the view's current rotation; a duration of 0,
     * as used above, makes the view jump straight to the angle. The identity interpolator behaves
     * like a linear one.
     */
    private fun rotation(view: View, time: Long, delayTime: Long, vararg values: Float): ObjectAnimator{
        val rotationAni = ObjectAnimator.ofFloat(view, "rotation", *values)
        rotationAni.duration = time
        rotationAni.startDelay = delayTime
        rotationAni.interpolator = object : TimeInterpolator {
            override fun getInterpolation(input: Float): Float {
                return input
            }
        }
        return rotationAni
    }

    private fun alphaAni(view: View, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator{
        val alphaAni = ObjectAnimator.ofFloat(view, "alpha", from, to)
        alphaAni.interpolator = LinearInterpolator()
        alphaAni.duration = time
        alphaAni.startDelay = delayTime
        return alphaAni
    }

    private fun translationY(view: View, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator{
        val translationAni = ObjectAnimator.ofFloat(view, "translationY", from, to)//向上飘动
        translationAni.interpolator = LinearInterpolator()
        translationAni.startDelay = delayTime
        translationAni.duration = time
        return translationAni
    }

    /**
     * Takes the duration before the target value, unlike the other helpers.
     */
    private fun translationX(view: View, from: Float, time: Long, to: Float, delayTime: Long): ObjectAnimator{
        val translationAni = ObjectAnimator.ofFloat(view, "translationX", from, to)//水平平移
        translationAni.startDelay = delayTime
        translationAni.duration = time
        translationAni.interpolator = LinearInterpolator()
        return translationAni
    }

    private fun scaleAni(view: View, propertyName: String, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator{
        val scaleAni = ObjectAnimator.ofFloat(view, propertyName, from, to)
        scaleAni.interpolator = LinearInterpolator()
        scaleAni.startDelay = delayTime
        scaleAni.duration = time
        return scaleAni
    }

    /**
     * Holds one callback; a later call replaces the earlier one.
     */
    fun setOnDoubleTapListener(listener: DoubleTapCallback){
        mCallback = listener
    }

    interface DoubleTapCallback{

        fun onDoubleTap()

        fun onSigleTap()

        fun onDoubleTapFinish(parseCount: Long)
    }

}
