/*
 * Attached to the text as a span watcher, it is told of every span change. It acts only on a
 * change to a RemoveOnDirtySpan whose isDirty reports the text dirty, and then removes every span
 * over that range that removePredicate accepts. As a NoCopySpan it is not carried into copies of
 * the text.
 */
package com.garrenex.core.at

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable

/**
 * Watches the spans of an editable: once a mention span's text has been edited (it is dirty), the
 * spans over it that removePredicate picks (its colour, the mention itself) are removed, so a
 * half-deleted mention becomes plain text.
 */
class DirtySpanWatcher(private val removePredicate: (Any) -> Boolean) : SpanWatcher, NoCopySpan {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what !is RemoveOnDirtySpan || !what.isDirty(text)) return
        val spanStart = text.getSpanStart(what)
        val spanEnd = text.getSpanEnd(what)
        // Any::class.java collects spans of every type in the range, including those that only
        // overlap it, so the predicate alone decides what is removed.
        text.getSpans(spanStart, spanEnd, Any::class.java).filter(removePredicate).forEach {
            text.removeSpan(it)
        }
    }
}
