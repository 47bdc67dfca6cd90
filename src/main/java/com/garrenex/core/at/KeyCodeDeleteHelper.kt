/*
 * Makes one delete key press remove a whole mention or image span instead of a single character.
 */
package com.garrenex.core.at

import android.text.Selection
import android.text.Spannable
import android.text.style.ImageSpan

class KeyCodeDeleteHelper private constructor() {
    companion object {
        /**
         * If a DataBindingSpan ends exactly at the selection start, the selection is widened to
         * cover it. For example, a cursor at 7 after a span over 3..7 gives selection 3..7 and
         * returns true; a range that was already selected returns false. Mentions are checked
         * before image spans, and nothing changes when no span ends there.
         */
        fun onDelDown(text: Spannable): Boolean {
            var res = false
            val start: Int = Selection.getSelectionStart(text)
            val end: Int = Selection.getSelectionEnd(text)

            val spans = text.getSpans(start, end, DataBindingSpan::class.java)
            for (it in spans) {
                if (it != null && text.getSpanEnd(it) == start) {
                    Selection.setSelection(text, text.getSpanStart(it), text.getSpanEnd(it))
                    return start == end
                }
            }
            val spans2 = text.getSpans(start, end, ImageSpan::class.java)
            for (it in spans2) {
                if (it != null && text.getSpanEnd(it) == start) {
                    Selection.setSelection(text, text.getSpanStart(it), text.getSpanEnd(it))
                    res = start == end
                    break
                }
            }
            return res
        }
    }
}
