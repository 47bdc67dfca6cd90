/*
 * Clips this frame's children to rounded corners by erasing pixels. dispatchDraw draws the
 * children into an offscreen layer, paints four corner shapes over them with a destination-out
 * paint that removes the pixels underneath, and then restores the layer onto the canvas. Each
 * corner shape is the radius-sized square at that corner minus a quarter circle, so what remains
 * has a rounded edge.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/** @desc 我的界面自定义圆角 */
class MeRoundFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All four radii start at 5dp converted to pixels, for example 10px at a density of 2. A
     * radius of 0 or less skips that corner.
     */
    private var topLeftRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
    private var topRightRadius = topLeftRadius
    private var bottomLeftRadius = topRightRadius
    private var bottomRightRadius = bottomLeftRadius
    private var roundPaint: Paint = Paint()

    private var imagePaint: Paint? = null

    init {
        roundPaint.color = 0xFFFFFFFF.toInt()
        roundPaint.isAntiAlias = true
        roundPaint.style = Paint.Style.FILL
        // With DST_OUT, every pixel this opaque paint covers becomes transparent in the layer, so
        // the white color itself is never seen.
        roundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        imagePaint = Paint()
        // This paint has no transfer mode, so the layer is blended onto the canvas normally at
        // restore.
        imagePaint?.xfermode = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer confines the erasing to the children just drawn into it. The corner paths must
        // come after super.dispatchDraw and before restore, or there would be nothing to erase.
        canvas.saveLayer(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), imagePaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        drawTopLeft(canvas)
        drawTopRight(canvas)
        drawBottomLeft(canvas)
        drawBottomRight(canvas)
        canvas.restore()
    }

    /*** 创建clear部分的左上直角  */
    private fun drawTopLeft(canvas: Canvas) {
        if (topLeftRadius > 0f) {
            val path = Path()
            path.apply {
                moveTo(0f, topLeftRadius)
                lineTo(0f, 0f)
                lineTo(topLeftRadius, 0f)
                // With r = 10px the oval spans (0,0) to (20,20). The arc starts at -90 degrees,
                // the top point (10,0), and sweeps -90 to end at the left point (0,10), so close()
                // seals the region between the axes and the arc.
                arcTo(
                        RectF(
                                0f, 0f, topLeftRadius * 2,
                                topLeftRadius * 2
                        ), (-90).toFloat(), (-90).toFloat()
                )
                close()
            }
            canvas.drawPath(path, roundPaint)
        }
    }

    /*** 创建clear部分的右上直角  */
    private fun drawTopRight(canvas: Canvas) {
        if (topRightRadius > 0f) {
            val width = width
            val path = Path()
            path.apply {
                // This mirrors the top-left shape against the view's width. The arc runs from 0
                // degrees, the right point (width, r), back to -90, the top point (width - r, 0).
                moveTo(width - topRightRadius, 0f)

                lineTo(width.toFloat(), 0f)
                lineTo(width.toFloat(), topRightRadius)
                arcTo(
                        RectF(
                                width - 2 * topRightRadius,
                                0f,
                                width.toFloat(),
                                topRightRadius * 2
                        ), 0f, (-90).toFloat()
                )
                close()
            }
            canvas.drawPath(path, roundPaint)
        }
    }

    /*** 创建clear部分的左下直角  */
    private fun drawBottomLeft(canvas: Canvas) {
        if (bottomLeftRadius > 0f) {
            val height = height
            val path = Path()
            path.apply {
                // The arc starts at 90 degrees, the bottom point (r, height), and sweeps to 180,
                // the left point (0, height - r).
                moveTo(0f, height - bottomLeftRadius)

                lineTo(0f, height.toFloat())
                lineTo(bottomLeftRadius, height.toFloat())
                arcTo(
                        RectF(
                                0f,
                                height - 2 * bottomLeftRadius,
                                bottomLeftRadius * 2,
                                height.toFloat()
                        ), 90f, 90f
                )
                close()
            }
            canvas.drawPath(path, roundPaint)
        }
    }

    /*** 创建clear部分的右下直角  */
    private fun drawBottomRight(canvas: Canvas) {
        if (bottomRightRadius > 0f) {
            val height = height
            val width = width
            val path = Path()
            path.apply {
                // The arc goes from 0 degrees, the right point (width, height - r), to 90 degrees,
                // the bottom point (width - r, height).
                moveTo(width - bottomRightRadius, height.toFloat())

                lineTo(width.toFloat(), height.toFloat())
                lineTo(width.toFloat(), height - bottomRightRadius)
                arcTo(
                        RectF(
                                width - 2 * bottomRightRadius,
                                height - 2 * bottomRightRadius,
                                width.toFloat(),
                                height.toFloat()
                        ), 0f, 90f
                )
                close()
            }
            canvas.drawPath(path, roundPaint)
        }
    }
}
