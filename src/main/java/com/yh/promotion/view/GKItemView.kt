/*
 * Inflates one item layout into this frame and provides setters for its name text, head image,
 * lock icon and selection flag. Every setter returns this same view, so the calls can be chained
 * in any order.
 */
package com.yh.promotion.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.GlideImageLoader
import kotlinx.android.synthetic.main.layout_gk_item.view.*

@SuppressLint("ViewConstructor")
class GKItemView : FrameLayout {

    // Holds the last value passed to setLock; reading it does not query the icon.
    var gklocked = false
    var gkSelected = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_gk_item, this, true)
    }

    fun setGkName(text: String): GKItemView {
        itemTv.text = text
        return this
    }

    fun setGkHead(headUrl: String, imageLoader: GlideImageLoader): GKItemView {
        imageLoader.loadImage(headUrl, gkPersonIv)
        return this
    }

    fun setLock(lock: Boolean): GKItemView {
        gklocked = lock
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when an
        // item unlocks.
        gkLockIv.setVisibility(if (lock) View.VISIBLE else View.INVISIBLE)
        return this
    }

    // Only stores the flag; nothing in this view redraws for it.
    fun setGkSelect(selectgk: Boolean): GKItemView {
        gkSelected = selectgk
        return this
    }
}
