/*
 * Mention span that draws its visible text in place of the covered characters while carrying the
 * user's binding string, name and id.
 */
package com.garrenex.core.at

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.style.ReplacementSpan

class SpannableData(
        private val spanned: String,
        private val mReplaceText: String,
        private val mTextBound: Rect,
        private val userName: String,
        private val userId: String
) : ReplacementSpan(),
        DataBindingSpan , RemoveOnDirtySpan {

    /**
     * The width is the tight bounds of the visible text, measured into the Rect passed in; the
     * font metrics are left untouched.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.getTextBounds(mReplaceText, 0, mReplaceText.length, mTextBound)
        return mTextBound.width()
    }

    /**
     * Draws the visible text in black at the baseline, overwriting the paint's colour.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.color = Color.BLACK
        canvas.drawText(mReplaceText, x, y.toFloat(), paint)
    }

    override fun spannedText(): CharSequence {
        return mReplaceText
    }

    override fun bindingData(): String {
        return spanned
    }

    override fun getUserName() = userName

    override fun getUserId() = userId

    /**
     * Dirty when the span is still attached and the text it covers differs from the binding
     * string; a detached span reports start -1 and is never dirty.
     */
    override fun isDirty(text: Spannable): Boolean {
        val start: Int = text.getSpanStart(this)
        val end: Int = text.getSpanEnd(this)
        return start >= 0 && end >= 0 && text.subSequence(start, end).toString() != spanned
    }

}
