/*
 * Row of four sort options that behave like a single-choice group. setupKey pairs each key with
 * one option view and wires its click. A click reports the key and the label, then styles the
 * clicked view bold with the accent colors and resets the others. The callback set through
 * setOnClickTag is read on each click, so it can be set before or after setupKey.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.isBoldOrNot
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.databinding.WidgetCourseCommonSortViewBinding

class CommonCourseSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mThemeColor by lazy { Color.parseColor("#E60026") }
    private val mGrayBgColor by lazy { Color.parseColor("#F2F2F2") }

    private val mBinding = WidgetCourseCommonSortViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置keys
     * @param list 需要4个元素
     */
    fun setupKey(list: List<String> = listOf("6", "3", "1", "5")) {
        // Any other size returns without wiring, and the options do nothing when clicked.
        if (list.size != 4) {
            return
        }

        // Insertion order follows the options; a duplicate key overwrites its entry, e.g. keys
        // "1","1","2","3" leave rtvAll unwired.
        val map = linkedMapOf<String, RoundBgTextView>().apply {
            put(list[0], mBinding.rtvAll)
            put(list[1], mBinding.rtvLookMax)
            put(list[2], mBinding.rtvGoodMax)
            put(list[3], mBinding.rtvCommentMax)
        }

        for ((key, bind) in map.iterator()) {
            bind.setOnClickListener {
                // The callback runs before restyling and receives the option's current label text.
                mOnClickTag?.invoke(key, bind.text.toString())
                for ((_, v) in map.iterator()) {
                    // Views are compared with the clicked view, so exactly one ends bold and
                    // highlighted.
                    v.isBoldOrNot(it == v)

                    if (it == v) {
                        v.apply {
                            setTextColor(mThemeColor)
                            setFullStatus(mGrayBgColor)
                        }
                    } else {
                        v.apply {
                            setTextColor(Color.BLACK)
                            setFullStatus(Color.WHITE)
                        }
                    }
                }
                // Reports the click to the analytics helper after handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Null until set; clicks before that still restyle but report nothing.
     */
    private var mOnClickTag: ((String, String) -> Unit)? = null

    fun setOnClickTag(onClickTag: (String, String) -> Unit) {
        mOnClickTag = onClickTag
    }
}
