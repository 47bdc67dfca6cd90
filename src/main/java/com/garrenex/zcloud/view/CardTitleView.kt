/*
 * Card header view that inflates its layout into itself, sets the title text and reveals the
 * "more" controls when a click listener is given.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.layout_card_head.view.*

class CardTitleView : FrameLayout {

    constructor(context: Context) : super(context) {
        bindLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindLayout(context)
    }

    private fun bindLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_card_head, this, true)
        // Lets other code find this header by tag.
        tag = "cardTitleView"
    }

    fun setTitle(string: String) {
        toptitle.text = string
    }

    // The more controls become visible only through this call; nothing here hides them again.
    fun setOnMoreClick(onClickListener: OnClickListener) {
        moreImage.visibility = View.VISIBLE
        more.visibility = View.VISIBLE
        more.setOnClickListener(onClickListener)
    }
}
