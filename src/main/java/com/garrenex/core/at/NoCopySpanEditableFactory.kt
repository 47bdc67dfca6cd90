/*
 * Editable factory that attaches a fixed set of NoCopySpan objects to every new buffer.
 */
package com.garrenex.core.at

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val builder = SpannableStringBuilder.valueOf(source)
        for (span in spans) {
            // Inclusive at both ends, so the spans keep covering text typed at either edge, even
            // into an empty buffer.
            builder.setSpan(span, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return builder
    }
}
