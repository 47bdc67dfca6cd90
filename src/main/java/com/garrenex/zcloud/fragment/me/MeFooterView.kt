/*
 * A footer view that inflates widget_me_footer into itself and loads a fixed image into iv_me_zy
 * when it is constructed.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.garrenex.zcloud.R

class MeFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0): FrameLayout(context,attrs,defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_me_footer,this)
        // Glide is bound to this view, so the load follows the view's lifecycle.
        Glide.with(this).load(R.mipmap.icon_common_no_more_footer).into(findViewById<ImageView>(R.id.iv_me_zy))
    }

}
