/*
 * Inflates a header with two rows of selectable chips and a progress layout for loading, empty and
 * error states. Tapping a chip stores its text in label3 or label4, passes the chip's key to the
 * callback, and restyles that row so only the tapped chip is highlighted. The show methods make
 * the progress layout visible before switching its state, and showContent hides it again. A
 * callback must be set with setCourseListener before taps are reported. Until then, taps only
 * change the labels and the styling.
 */
package com.garrenex.zcloud.spexercise.tryexam

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

class TryExamHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Text color and fill color for the selected chip in resetTextContainer.
     */
    private val mGreenColor = Color.parseColor("#30B871")
    private val mGrayColor = Color.parseColor("#F2F2F2")
    /**
     * Text of the last tapped chip in the first row. It keeps this default until a tap, because
     * only the click listeners change it.
     */
    var label3 = "全部进度"
        private set
    var label4 = "全部时间"
        private set

    /**
     * The empty and error drawables are loaded on first use and then reused.
     */
    private var mEmptyDrawable: Drawable? = null
    private var mErrorDrawable: Drawable? = null
    private var mCallback: CourseHeaderCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_exam_try_header, this)
        //第一列点击
        linkedMapOf<String?, RoundBgTextView>().apply {
            // The chip with id rtv_jd_all has the null key, so tapping it passes null to
            // chooseThisStatus. The linked map keeps the chips in the order they are put.
            put(null, findViewById(R.id.rtv_jd_all))
            put("2", findViewById(R.id.rtv_jd_unfinish))
            put("1", findViewById(R.id.rtv_jd_finished))
            // Each listener captures its own key and the whole row map. For example, tapping
            // rtv_jd_unfinish sets label3 to that chip's text, calls chooseThisStatus("2"), then
            // restyles the row.
            keys.forEach {
                val target = get(it)
                target?.setOnClickListener { v ->
                    label3 = target.text.toString()
                    mCallback?.chooseThisStatus(it)
                    // The whole row is passed so every other chip in the same row is reset. The
                    // other row is not touched.
                    resetTextContainer(v, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
        //第二列
        linkedMapOf<String?, RoundBgTextView>().apply {
            // Second row: rtv_zong maps to null, and the other four chips pass "1", "3", "6" or
            // "12" to chooseThisTime.
            put(null, findViewById(R.id.rtv_zong))
            put("1", findViewById(R.id.rtv_look_max))
            put("3", findViewById(R.id.rtv_good_max))
            put("6", findViewById(R.id.rtv_comment_max))
            put("12", findViewById(R.id.rtv_comment_year))
            keys.forEach {
                val target = get(it)
                target?.setOnClickListener { v ->
                    label4 = target.text.toString()
                    mCallback?.chooseThisTime(it)
                    resetTextContainer(v, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    /**
     * Matches by equality against the tapped view. The match gets green bold text and the gray
     * fill. Every other chip gets black regular text and setFullStatus(0). If target is null,
     * nothing matches and the whole row is reset.
     */
    private fun resetTextContainer(target: View?, views: Map<String?, RoundBgTextView>) {
        views.keys.forEach {
            if (target == views[it]) {
                views[it]?.setTextColor(mGreenColor)
                views[it]?.setFullStatus(mGrayColor)
                views[it]?.typeface = Typeface.DEFAULT_BOLD
            } else {
                views[it]?.setTextColor(Color.BLACK)
                views[it]?.setFullStatus(0)
                views[it]?.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Makes the progress layout visible before asking it to show its loading state.
     */
    fun showLoading() {
        showOrHideLoding(true)
        findViewById<ProgressLayout>(R.id.pl_course_header).showLoading()
    }

    /**
     * Switches the progress layout to content, then sets it to GONE.
     */
    fun showContent() {
        findViewById<ProgressLayout>(R.id.pl_course_header).showContent()
        showOrHideLoding(false)
    }

    /**
     * Only switches between VISIBLE and GONE. A layout that is INVISIBLE is left as it is in both
     * cases.
     */
    private fun showOrHideLoding(isShow: Boolean) {
        if (isShow) {
            if (findViewById<ProgressLayout>(R.id.pl_course_header).visibility == View.GONE) {
                findViewById<ProgressLayout>(R.id.pl_course_header).visibility = View.VISIBLE
            }
        } else {
            if (findViewById<ProgressLayout>(R.id.pl_course_header).visibility == View.VISIBLE) {
                findViewById<ProgressLayout>(R.id.pl_course_header).visibility = View.GONE
            }
        }
    }

    fun showEmpty() {
        showOrHideLoding(true)
        if (mEmptyDrawable == null) mEmptyDrawable = resources.getDrawable(R.mipmap.icon_empty_bee)
        findViewById<ProgressLayout>(R.id.pl_course_header).showEmpty(mEmptyDrawable, "暂无课程")
    }

    fun showError(errorMsg: String?, listener: View.OnClickListener) {
        showOrHideLoding(true)
        if (mErrorDrawable == null) mErrorDrawable = resources.getDrawable(R.mipmap.common_bad_net)
        // A null errorMsg falls back to the default text. The listener is handed to the progress
        // layout for its retry action.
        findViewById<ProgressLayout>(R.id.pl_course_header).showError(mErrorDrawable, errorMsg
                ?: "网络错误", "点击重试", listener)
    }

    /**
     * Receives the key of the tapped chip, which is null for the first chip in each row.
     */
    interface CourseHeaderCallback {
        fun chooseThisStatus(status: String?)

        fun chooseThisTime(orderType: String?)
    }

    fun setCourseListener(listener: CourseHeaderCallback) {
        this.mCallback = listener
    }
}
