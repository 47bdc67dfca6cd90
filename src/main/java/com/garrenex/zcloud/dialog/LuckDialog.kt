/*
 * Shows a prize result image at a fixed 260 by 470 dp window size, with only a close icon to
 * dismiss it. The window attributes are read and the pixel sizes computed when the dialog is
 * built, then applied in onCreate. setLuckInfo then sizes and loads the prize picture and picks
 * the button image, so it needs the content view to exist first.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class LuckDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var attr: WindowManager.LayoutParams? = null
    private var width = 0
    private var height = 0

    init {
        val window = window
        attr = window?.attributes
        // Both sizes come from DisplayUtil.dip2px in this app's util package, applied to 260 and
        // 470.
        width = DisplayUtil.dip2px(context, 260f)
        height = DisplayUtil.dip2px(context, 470f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_luck)
        // Only the close icon dismisses the dialog; outside touches do not.
        setCanceledOnTouchOutside(false)
        attr?.width = width
        attr?.height = height
        window?.attributes = attr

        findViewById<ImageView>(R.id.iv_draw_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * width : 图片的宽
     * height : 图片的高
     * typeStyle : 类型 来自中奖列表type，设置不同中奖图片
     * prizeType : 中奖记录prizeType（1：分享奖品，2：实物奖品），实物奖品中奖图片
     */
    fun setLuckInfo(drawUrl: String, prizeType: String?, typeStyle: String) {
        // The views are looked up without a null check, so this must run after onCreate; the
        // picture stays invisible while its layout size changes.
        findViewById<ImageView>(R.id.iv_draw_bg).visibility = View.INVISIBLE
        val showWidth = com.garrenex.core.util.DisplayUtil.dp2px(context, 260f).toInt()
        val maps = UrlUtil.parseParams(drawUrl)
        val orgWidth = maps["width"]
        val orgHeight = maps["height"]
        // The height keeps the ratio of the width and height query parameters of drawUrl, scaled
        // to showWidth with integer division: width=520, height=940 and a showWidth of 780 px give
        // 940 * 780 / 520 = 1410. If either parameter is missing, the picture is square.
        val showHeight =if (orgWidth != null && orgHeight != null) orgHeight * showWidth / orgWidth else showWidth

        val params = findViewById<ImageView>(R.id.iv_draw_bg).layoutParams
        params.width = showWidth
        params.height = showHeight
        findViewById<ImageView>(R.id.iv_draw_bg).layoutParams = params
        findViewById<ImageView>(R.id.iv_draw_bg).visibility = View.VISIBLE

        ImageLoaderUtil.loadImage(context, drawUrl, findViewById<ImageView>(R.id.iv_draw_bg))
        // typeStyle picks one of three button image sets. prizeType "2" takes the get image, while
        // any other value, including null, takes the continue image. A typeStyle other than 1, 2
        // or 3 leaves iv_draw_ok unchanged.
        when (typeStyle) {
            "1" -> {
                //中奖图片
                if (prizeType != null && prizeType == "2") {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_get_1, findViewById<ImageView>(R.id.iv_draw_ok))
                } else { //转发按钮
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_contiue_1, findViewById<ImageView>(R.id.iv_draw_ok))
                }
            }
            "2" -> {
                //中奖图片
                if (prizeType != null && prizeType == "2") {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_get_2, findViewById<ImageView>(R.id.iv_draw_ok))
                } else { //转发按钮
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_contiue_2, findViewById<ImageView>(R.id.iv_draw_ok))
                }
            }
            "3" -> {
                //中奖图片
                if (prizeType != null && prizeType == "2") {
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_get_3, findViewById<ImageView>(R.id.iv_draw_ok))
                } else { //转发按钮
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_dr_contiue_3, findViewById<ImageView>(R.id.iv_draw_ok))
                }
            }
            else -> {}
        }
    }
}
