/*
 * A span that can report whether the text it covers still matches what it expects.
 */
package com.garrenex.core.at

import android.text.Spannable

interface RemoveOnDirtySpan {
    fun isDirty(text: Spannable): Boolean
}
