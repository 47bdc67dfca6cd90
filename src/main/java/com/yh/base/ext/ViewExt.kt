/*
 * Visibility setters for one or many views, delayed main-thread posting, centred smooth scrolling,
 * and JSON through Gson.
 */
package com.yh.base.ext

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Null entries are skipped, so optional views can be passed directly.
 */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

/**
 * Created on first use by a non-view caller and bound to the main looper, whatever thread posts.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs action on the main thread after delayMillis; a view runs it through its own queue.
 */
fun Any.postDelay(action: () -> Unit, delayMillis: Long) {
    if (this is View) {
        postDelayed(action, delayMillis)
    } else {
        mainHandler.postDelayed(action, delayMillis)
    }
}

/**
 * Scrolls so that the item at position ends up in the middle of the list.
 */
fun RecyclerView.scrollToPositionCenter(position: Int) {
    // Other layout managers only jump to position, without centring.
    val manager = layoutManager as? LinearLayoutManager ?: return scrollToPosition(position)
    val scroller = object : LinearSmoothScroller(context) {
        // Returns the box centre minus the view centre: a view spanning 800..900 in a 0..1000 box
        // gives 500 - 850 = -350.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}

/**
 * A new Gson is created on each call.
 */
fun Any.toJson(): String = Gson().toJson(this)
