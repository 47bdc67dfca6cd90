/*
 * Draws a fixed-width blank slot with an underline, used in place of a run of text. The slot may
 * hold a string set through setString. Its width comes from the bounds of one reference glyph plus
 * 8dp of padding on each side, so neither the covered text nor the string affects it. draw()
 * underlines the slot one font height below the line top. When the slot is selected, it adds a
 * second line half a stroke higher to thicken the underline, then paints the string on the
 * baseline. The textPaint passed in is shared and gets modified: it is set to fake bold here, and
 * setDrawTextColor recolors it.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.garrenex.core.util.DisplayUtil

/*
@@ 功能说明：带下划线的替换span
*/
class PKReplaceSpan(private val context: Context, private val textPaint: Paint) :
    ReplacementSpan() {
    //绘制下划线的画笔
    private val strikBgPaint: Paint
    /**
     * Cached by getSize and read by draw. This relies on layout measuring the span before drawing
     * it.
     */
    private var textWidth //选中绘制的宽为文本宽+paddingLeft*2
            = 0
    //文本绘制内边距
    private var paddingLeft = 0f
    //文本的bound
    private val textBound = Rect()
    //选中的矩形待绘制框
    private val blankRectF = RectF()
    private val fillBgPaint = Paint()

    //下划线线宽的一半
    private var halfStroke = 0f
    /**
     * A null value draws only the underline. This string has no effect on the slot width.
     */
    private var str: String? = null

    //是否选中
    private var isSelected = false
    var id:Int = 0

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun getBlankString(): String? {
        return str
    }

    fun setString(s: CharSequence?) {
        str = s?.toString()
    }

    fun setString(s: String?) {
        str = s
    }

    /**
     * Changes the caller's textPaint as well as the underline paint, so anything else using that
     * Paint sees the new color.
     */
    fun setDrawTextColor(color: Int) {
        textPaint.color = color
        strikBgPaint.color = color
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // The fm parameter is left untouched, so line height is not changed. Example: a 40 px
        // glyph bound and 24 px padding give 40 + 48 = 88 px.
        textWidth = textBound.width() + (paddingLeft * 2).toInt()
        return textWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Uses textPaint's metrics rather than the layout paint, so the underline tracks the
        // slot's own font.
        val fontMetrics = textPaint.fontMetrics
        val textBoundHeight =
            fontMetrics.descent - fontMetrics.ascent
        //绘制下划线，长度固定
        val startY = top + textBoundHeight
        canvas.drawLine(
            x,
            startY,
            x + textWidth,
            startY,
            strikBgPaint
        )
        //选中时再绘制一条下划线加粗
        if (isSelected) {
            blankRectF[x + halfStroke, top + halfStroke, x + textWidth - halfStroke] =
                bottom - halfStroke
            // With a 3 px stroke, halfStroke is 1.5. The two lines at startY and startY - 1.5
            // overlap into a thicker band.
            canvas.drawLine(
                x,
                startY - halfStroke,
                x + textWidth,
                startY - halfStroke,
                strikBgPaint
            )
        }
        //绘制文字
        if (str != null) {
            // Drawn at the left padding on the line's baseline. No clipping applies, so a long
            // string is not held to the slot width.
            canvas.drawText(str!!, 0, str!!.length, x + paddingLeft, y.toFloat(), textPaint)
        }
    }

    init {
        textPaint.isFakeBoldText = true
        paddingLeft = DisplayUtil.dp2px(context, 8f)
        // Measuring a single fixed glyph is what makes every slot the same width.
        textPaint.getTextBounds("测", 0, 1, textBound)
        fillBgPaint.isAntiAlias = true
        fillBgPaint.color = Color.WHITE
        strikBgPaint = Paint()
        strikBgPaint.isAntiAlias = true
        // This is the default underline color until setDrawTextColor replaces it.
        strikBgPaint.color = Color.parseColor("#2B354A")
        strikBgPaint.style = Paint.Style.STROKE
        val strokeWidth = DisplayUtil.dp2px(context, 1f)
        strikBgPaint.strokeWidth = strokeWidth
        // Half the stroke width is used to offset the selected underline.
        halfStroke = strokeWidth / 2
    }
}
