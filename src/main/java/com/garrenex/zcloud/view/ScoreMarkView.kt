/*
 * Shows a five-star rating row that reacts to taps. Each star starts with the default drawable,
 * and tapping one reports its score to the registered callback, repaints the stars and updates a
 * rating label. The stars live in a SparseArray keyed 1 to 5, and each click handler closes over
 * that array and its own key. The callback is optional; taps still repaint when none is set.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

class ScoreMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Held until setScoreMarkListener replaces it; only one listener is kept at a time.
     */
    private var mCallback: ScoreMarkCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_score_mark, this)
        // SparseArray keeps keys sorted, so index i holds key i + 1 and the loops below walk the
        // stars in order.
        val array = SparseArray<ImageView>()
        array.put(1, findViewById(R.id.iv_score_start1))
        array.put(2, findViewById(R.id.iv_score_start2))
        array.put(3, findViewById(R.id.iv_score_start3))
        array.put(4, findViewById(R.id.iv_score_start4))
        array.put(5, findViewById(R.id.iv_score_start5))
        for (i in 0 until array.size()){
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            ImageLoaderUtil.loadImage(context, R.drawable.men_star_def, value)
            value.setOnClickListener {
                // The score is reported before the images and label change.
                mCallback?.scoreCallback(key)
                for (j in 0 until array.size()){
                    val jKey = array.keyAt(j)
                    val jValue = array.valueAt(j)
                    // Example: tapping star 3 paints keys 1 to 3 yellow and resets 4 and 5 to the
                    // default star. Scores 1 and 2 use the gray drawable, and 5 paints all five
                    // green. The label text and color are set on every pass of the inner loop,
                    // each time to the same value.
                    when(key){
                        1 -> {
                            if (jKey == 1)
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_gray, jValue)
                            else
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_def, jValue)
                            findViewById<TextView>(R.id.tv_score_how).text = "极差"
                            findViewById<TextView>(R.id.tv_score_how).setTextColor(Color.parseColor("#ADADAD"))
                        }
                        2 -> {
                            if (jKey <= 2)
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_gray, jValue)
                            else
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_def, jValue)
                            findViewById<TextView>(R.id.tv_score_how).text = "待改进"
                            findViewById<TextView>(R.id.tv_score_how).setTextColor(Color.parseColor("#ADADAD"))
                        }
                        3 -> {
                            if (jKey <= 3)
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_yellow, jValue)
                            else
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_def, jValue)
                            findViewById<TextView>(R.id.tv_score_how).text = "一般般"
                            findViewById<TextView>(R.id.tv_score_how).setTextColor(Color.parseColor("#FFAE12"))
                        }
                        4 -> {
                            if (jKey <= 4)
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_yellow, jValue)
                            else
                                ImageLoaderUtil.loadImage(context, R.drawable.men_star_def, jValue)
                            findViewById<TextView>(R.id.tv_score_how).text = "极好"
                            findViewById<TextView>(R.id.tv_score_how).setTextColor(Color.parseColor("#FFAE12"))
                        }
                        5 -> {
                            // No reset branch is needed here because every key is at or below 5.
                            ImageLoaderUtil.loadImage(context, R.drawable.men_star_green, jValue)
                            findViewById<TextView>(R.id.tv_score_how).text = "完美"
                            findViewById<TextView>(R.id.tv_score_how).setTextColor(Color.parseColor("#30B871"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; later taps report to the new one only.
     */
    fun setScoreMarkListener(listener: ScoreMarkCallback){
        mCallback = listener
    }

    interface ScoreMarkCallback {
        fun scoreCallback(score: Int)
    }
}
