/*
 * Footer of the publish list. It inflates a layout with a note whose leading asterisk is red and a
 * star rating bar. Each rating change updates a description from ReadShareStringUtil and forwards
 * the rating to the single registered callback. The activity reads and restores the rating through
 * these methods.
 */
package com.garrenex.zcloud.learnshare.rspublish

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.ReadShareStringUtil
import kotlinx.android.synthetic.main.widget_rs_publish_footer.view.*

class RSPublishFooterView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_rs_publish_footer, this)
        val desc = SpannableString("*发布后可分享到微信/朋友圈")
        // The span covers index 0 to 1, so only the leading asterisk is colored red.
        desc.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_rs_publish_desc.text = desc

        mrb_rs_star.setOnRatingChangeListener { _: MaterialRatingBar, rating: Float ->
            tv_rs_publish_recommend_desc?.text = ReadShareStringUtil.getRecomStringByStar(rating.toInt())
            mCallback?.onThisStart(rating)
        }
    }

    fun hasEvaluate(): Boolean {
        // Elvis binds tighter than the comparison, so a missing bar counts as 0, and only a rating
        // strictly above 0 counts as an evaluation.
        return mrb_rs_star?.rating ?: 0f > 0f
    }

    fun setEvaluate(rating: Float) {
        mrb_rs_star?.rating = rating
    }

    // Returns a nullable Float, which is null when the bar is missing; saveData replaces that with
    // 0.
    fun getEvaluate() = mrb_rs_star?.rating

    fun setRecommendListener(listener: RecommendLvCallback) {
        mCallback = listener
    }

    // Holds one listener, and each call to setRecommendListener replaces it; rating changes before
    // it is set are not forwarded.
    private var mCallback: RecommendLvCallback? = null

    interface RecommendLvCallback {
        fun onThisStart(rating: Float)
    }
}
