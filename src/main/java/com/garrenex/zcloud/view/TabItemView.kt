/*
 * A tab button that inflates an icon, a label and a message badge, and lets its owner set the
 * label, load the icon through Glide, enlarge the icon and switch between selected and unselected
 * looks. Selection only changes the label's color and weight, and init forces the unselected look
 * right after inflation, so the label must already exist when setSelected runs.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.layout_tab_item.view.*

class TabItemView : FrameLayout {
    // Used for the dp-to-px conversion in setTabBigIcon; every constructor calls init, which sets
    // it, so the non-null assertions there hold.
    private var mContext: Context? = null
    private val defColor = Color.parseColor("#181818")
    private val selColor = Color.parseColor("#30b871")

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.layout_tab_item, this, true)
        isSelected = false
    }

    fun setText(text: String) {
        tabText.text = text
    }

    fun setTabBigIcon(isIcon: Boolean) {
        if (isIcon) {
            val lp = tabIcon.layoutParams
            lp.width = DisplayUtil.dip2px(mContext!!, 49f)
            lp.height = DisplayUtil.dip2px(mContext!!, 49f)
            tabIcon.layoutParams = lp
        }
    }

    fun setTabImage(defaultImgRes: Int, thumImgRes: String?) {
        // The icon's current drawable is the placeholder, so the old image stays until the new one
        // arrives; if loading fails, defaultImgRes is shown.
        Glide.with(context).load(thumImgRes).dontAnimate().placeholder(tabIcon.drawable).diskCacheStrategy(DiskCacheStrategy.ALL).error(defaultImgRes).into(tabIcon)
    }

    override fun setSelected(selected: Boolean) {
        if (selected) {
            tabText.setTextColor(selColor)
            tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tabText.setTextColor(defColor)
            tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setMsgCount(msgCount: Int?) {
        // Null or zero hides both badges, 99 and above show the text 99+, any negative count shows
        // only the dot, and 1 to 98 show the number, so 42 shows "42" and 150 shows "99+".
        if (msgCount == null || msgCount == 0) {
            tv_home_msg_count.visibility = View.GONE
            tv_home_msg_dot.visibility = View.GONE
        } else if (msgCount >= 99) {
            tv_home_msg_count.visibility = View.VISIBLE
            tv_home_msg_dot.visibility = View.GONE
            tv_home_msg_count.text = "99+"
        } else if (msgCount < 0) {
            tv_home_msg_count.text = null
            tv_home_msg_count.visibility = View.GONE
            tv_home_msg_dot.visibility = View.VISIBLE
        } else {
            tv_home_msg_count.visibility = View.VISIBLE
            tv_home_msg_dot.visibility = View.GONE
            tv_home_msg_count.text = msgCount.toString()
        }
    }
}
