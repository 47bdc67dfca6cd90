/*
 * Call attachToRecyclerView first; until then setCurrentItemPos does nothing. Attaching installs a
 * PagerSnapHelper and reruns scaleChildren after every scroll and layout change, so scales stay
 * right after resizes too. Only scaleY is set, so cards get shorter but keep their width.
 */
package com.mm.gallery

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Turns a horizontal RecyclerView into a card gallery: it snaps one card to the middle and shrinks
 * the others by their distance from it (to scale at one card's width away).
 */
class CardScaleHelper(private val scale: Float = 0.9f) {
    private var recyclerView: RecyclerView? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scaleChildren()
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scaleChildren() }
    }

    /**
     * Shows the card at position in the middle.
     */
    fun setCurrentItemPos(position: Int) {
        val rv = recyclerView ?: return
        rv.post {
            val manager = rv.layoutManager as? LinearLayoutManager ?: return@post
            val card = manager.findViewByPosition(manager.findFirstVisibleItemPosition())
            // Centres the target on the assumption that it is as wide as the first visible card: a
            // 1080px list and a 900px card give an offset of 90. With no visible card the offset
            // is 0.
            val offset = if (card == null) 0 else (rv.width - card.width) / 2
            manager.scrollToPositionWithOffset(position, offset)
            rv.post { scaleChildren() }
        }
    }

    private fun scaleChildren() {
        val rv = recyclerView ?: return
        val center = rv.width / 2f
        for (i in 0 until rv.childCount) {
            val child: View = rv.getChildAt(i)
            val distance = abs(child.left + child.width / 2f - center)
            // Distance is measured in card widths and capped at 1. With the default 0.9, a 900px
            // card 450px off centre gets fraction 0.5 and scaleY 0.95; a zero-width child stays at
            // full size.
            val fraction = if (child.width == 0) 0f else min(1f, distance / child.width)
            val s = 1f - (1f - scale) * fraction
            child.scaleY = s
        }
    }
}
