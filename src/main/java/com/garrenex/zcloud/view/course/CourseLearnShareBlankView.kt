/*
 * Shows a share prompt card that inflates its own layout and forwards clicks on the share button
 * to one externally set listener. The constructor sets up the layout, the initial bee image and
 * the click handler. After that, setIsPush switches the background, description text, button text
 * and button fill between a shared state and a not-shared state, and can be called again at any
 * time.
 */
package com.garrenex.zcloud.view.course

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.RoundCornerView
import com.garrenex.zcloud.R

class CourseLearnShareBlankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the latest listener passed to setOnShareListener; it stays null until then, and
     * clicks are then only tracked.
     */
    private var mClickListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_course_learn_share_blank, this)
        ImageLoaderUtil.loadImage(context,R.drawable.icon_course_learn_share_bee,findViewById(R.id.iv_cls_blank_bee))
        // Analytics tracking runs after the listener on every click, even when no listener is set.
        findViewById<RoundBgTextView>(R.id.rbv_cls_share).setOnClickListener { view ->
            mClickListener?.onClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setOnShareListener(listener: OnClickListener) {
        mClickListener = listener
    }

    /**
     * Only the exact value "1" selects the shared state; null and every other value fall to the
     * else branch.
     */
    fun setIsPush(isPush: String?) {
        if (isPush == "1") {
            findViewById<RoundCornerView?>(R.id.rcv_cls_blank_bg)?.
                setBgColor(Color.parseColor("#E5EBE8"))
            findViewById<View?>(R.id.tv_cls_desc)?.let{
                // The cast throws ClassCastException if the layout ever puts a different view type
                // under this id.
                it as TextView
                it.setText("棒！\n你已完成分享")
            }
            findViewById<View?>(R.id.rbv_cls_share)?.let{
                it as RoundBgTextView
                it.setText("已分享")
            }
            findViewById<View?>(R.id.rbv_cls_share)?.let{
                it as RoundBgTextView
                it.setFullStatus(Color.parseColor("#83D4AA"))
            }
            // The image is swapped only here; the else branch leaves whatever image is currently
            // shown.
            ImageLoaderUtil.loadImage(context,R.drawable.icon_course_learn_has_share,findViewById(R.id.iv_cls_blank_bee))
        } else {
            findViewById<RoundCornerView?>(R.id.rcv_cls_blank_bg)?.
                setBgColor(Color.parseColor("#FFE9E5"))
            findViewById<View?>(R.id.tv_cls_desc)?.let{
                it as TextView
                it.setText("点这里，\n进入你的531分享专区～")
            }
            findViewById<View?>(R.id.rbv_cls_share)?.let{
                it as RoundBgTextView
                it.setText("去分享")
            }
            findViewById<View?>(R.id.rbv_cls_share)?.let{
                it as RoundBgTextView
                it.setFullStatus(Color.parseColor("#E60026"))
            }
        }

    }
}
