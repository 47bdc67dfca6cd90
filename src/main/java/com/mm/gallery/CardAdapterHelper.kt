/*
 * Called from an adapter's own onCreateViewHolder and onBindViewHolder. The first fixes each
 * card's width from the parent's width, and the second sets margins by position on every bind,
 * because a recycled view can move between an end and the middle.
 */
package com.mm.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes the cards of a horizontal gallery so that one card fills the middle and the neighbours
 * peek in by showLeftCardWidth on each side, pagePadding apart (both in dp).
 */
class CardAdapterHelper(private val pagePadding: Int = 15, private val showLeftCardWidth: Int = 15) {

    private fun dp(view: View, value: Int) = (value * view.resources.displayMetrics.density + 0.5f).toInt()

    fun onCreateViewHolder(parent: ViewGroup, itemView: View) {
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        // With the defaults at density 3, 60dp is 180px, so a 1080px parent gives 900px cards; the
        // parent must already be laid out, since its width is read here.
        lp.width = parent.width - dp(parent, 2 * (pagePadding + showLeftCardWidth))
        itemView.layoutParams = lp
    }

    /**
     * The first and last cards get the extra outer margin that lets them sit in the middle.
     */
    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        val half = dp(itemView, pagePadding) / 2
        val outer = dp(itemView, pagePadding + showLeftCardWidth)
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        lp.leftMargin = if (position == 0) outer else half
        lp.rightMargin = if (position == itemCount - 1) outer else half
        itemView.layoutParams = lp
    }
}
