/*
 * Shows a tall strategy image that can be zoomed and panned, and fades the title bar from
 * transparent to white as the page scrolls. onCreate hooks the scroll listener, sets the fade
 * distance and starts the image download. onScrollChange then recolours the bar on every scroll
 * event.
 */
package com.zy.growtree.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.TitleBarView
import com.zy.growtree.R
import kotlinx.android.synthetic.main.tree_activity_strategy.*
import java.io.File

/**
 * 攻略
 */
class TreeStrategyActivity : BaseMvpActivity(), NestedScrollView.OnScrollChangeListener {

    /**
     * Scroll distance in pixels at which the bar becomes fully opaque. It stays 0 until onCreate
     * sets it to 44dp in pixels.
     */
    private var mDp_41 = 0
    /**
     * Every channel of white is 255, so only alpha changes during the fade.
     */
    private val redComponent = Color.red(Color.WHITE)
    private val greenComponent = Color.green(Color.WHITE)
    private val blueComponent = Color.blue(Color.WHITE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_strategy)

        nsv_strategy.setOnScrollChangeListener(this)
        mDp_41 = DisplayUtil.dp2px(this, 44f).toInt()

        // The image is fetched as a file and passed to the view by URI, so the view can decode
        // tiles instead of one full bitmap.
        Glide.with(this).load(R.mipmap.tree_ic_strategy_detail)
            .downloadOnly(object : ViewTarget<SubsamplingScaleImageView, File>(iv_strategy_img) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    iv_strategy_img.setImage(ImageSource.uri(Uri.fromFile(resource)))
                }
            })
    }

    override fun onScrollChange(v: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
        if (y > 0) {
            //255  mDp_41
            //y    ?
            val alpha = y * 255 / mDp_41
            tbv_tree_strategy.setBackgroundColor(
                Color.argb(
                    if (alpha > 255) 255 else alpha,
                    redComponent,
                    greenComponent,
                    blueComponent
                )
            )
        } else {
            tbv_tree_strategy.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
