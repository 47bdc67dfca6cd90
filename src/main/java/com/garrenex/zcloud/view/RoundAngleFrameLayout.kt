/*
 * Clips this frame's children to rounded corners and can size itself from a width-to-height ratio.
 * Radii and ratio are read once from XML attributes in init. onMeasure turns one exact side into
 * the other. dispatchDraw draws the children into an offscreen layer, then the four corner helpers
 * erase each corner's outside region with a DST_OUT paint before the layer is restored. A radius
 * of zero or less skips that corner.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garrenex.zcloud.R

class RoundAngleFrameLayout : FrameLayout {

    /**
     * Corner radii in pixels. Each per-corner attribute falls back to rvfl_corner_radius, then to
     * 0, and all stay 0 when the view is built without attributes.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    /**
     * Width divided by height, used by onMeasure only when exactly one side is EXACTLY; the
     * default of 1 gives a square.
     */
    private var mAspectRatio = 1f
    private lateinit var roundPaint: Paint
    private lateinit var imagePaint: Paint

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout)
            val aRadius = typeArray.getDimension(
                R.styleable.RoundAngleFrameLayout_rvfl_corner_radius,
                0f
            )
            topLeftRadius = typeArray.getDimension(
                R.styleable.RoundAngleFrameLayout_rvfl_corner_radius_top_left,
                aRadius
            )
            topRightRadius = typeArray.getDimension(
                R.styleable.RoundAngleFrameLayout_rvfl_corner_radius_top_right,
                aRadius
            )
            bottomLeftRadius = typeArray.getDimension(
                R.styleable.RoundAngleFrameLayout_rvfl_corner_radius_bottom_left,
                aRadius
            )
            bottomRightRadius = typeArray.getDimension(
                R.styleable.RoundAngleFrameLayout_rvfl_corner_radius_bottom_right,
                aRadius
            )
            mAspectRatio = typeArray.getFloat(R.styleable.RoundAngleFrameLayout_rvfl_ratio, 1f)
            typeArray.recycle()
        }
        roundPaint = Paint()
        roundPaint.color = -0x1
        roundPaint.isAntiAlias = true
        roundPaint.style = Paint.Style.FILL

        // DST_OUT removes destination pixels wherever this opaque fill lands, so drawing a corner
        // shape cuts it out of the children's pixels instead of painting over them.
        roundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        imagePaint = Paint()
        // With no transfer mode, the offscreen layer is composited back normally on restore.
        imagePaint.xfermode = null
    }

    fun setAspectRatio(ratio: Float) {
        mAspectRatio = ratio
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = widthMeasureSpec
        var height = heightMeasureSpec

        // Example with ratio 1.5: an exact width of 300 yields an exact height of 200, and an
        // exact height of 200 yields a width of 300. When both sides are exact, or neither is, the
        // specs pass through unchanged.
        if (widthSpecMode != MeasureSpec.EXACTLY || heightSpecMode != MeasureSpec.EXACTLY) {
            if (widthSpecMode == MeasureSpec.EXACTLY) { //确定宽度，未确定高度高度
                height = MeasureSpec.makeMeasureSpec(
                    (widthSpecSize / mAspectRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            } else if (heightSpecMode == MeasureSpec.EXACTLY) { //确定高度，未确定宽度
                width = MeasureSpec.makeMeasureSpec(
                    (heightSpecSize * mAspectRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(width, height)
    }

    override fun dispatchDraw(canvas: Canvas) {
        //saveLayer 及 Xfermode 的使用
        val layerRectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // The offscreen layer confines the DST_OUT erase to what the children drew here; without
        // it the corners would also clear pixels drawn beneath this view.
        canvas.saveLayer(
            layerRectF, imagePaint,
            Canvas.ALL_SAVE_FLAG
        )

        // Children are drawn before the corners because DST_OUT only removes pixels already
        // present in the layer.
        super.dispatchDraw(canvas)
        drawTopLeft(canvas)
        drawTopRight(canvas)
        drawBottomLeft(canvas)
        drawBottomRight(canvas)

        canvas.restore()
    }

    /**
     * Builds the region between the square corner and a quarter circle. For radius 20 it runs from
     * (0,20) to (0,0) to (20,0), then arcs counterclockwise inside the 40x40 oval back to (0,20),
     * and close seals the shape.
     */
    private fun drawTopLeft(canvas: Canvas) {
        if (topLeftRadius > 0) {
            val path = Path()
            path.moveTo(0f, topLeftRadius)
            path.lineTo(0f, 0f)
            path.lineTo(topLeftRadius, 0f)
            path.arcTo(
                RectF(0f, 0f, topLeftRadius * 2, topLeftRadius * 2),
                -90f, -90f
            )
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    /**
     * Mirrors the top-left cut at the right edge using the view width. The arc starts at the
     * oval's right point (width, r) and sweeps back 90 degrees to its top point (width - r, 0).
     */
    private fun drawTopRight(canvas: Canvas) {
        if (topRightRadius > 0) {
            val width = width
            val path = Path()
            path.moveTo(width - topRightRadius, 0f)
            path.lineTo(width.toFloat(), 0f)
            path.lineTo(width.toFloat(), topRightRadius)
            path.arcTo(
                RectF(
                    width - 2 * topRightRadius, 0f,
                    width.toFloat(), topRightRadius * 2
                ), 0f, -90f
            )
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    /**
     * Same cut at the bottom-left, arcing clockwise from the oval's bottom point (r, height) to
     * its left point (0, height - r).
     */
    private fun drawBottomLeft(canvas: Canvas) {
        if (bottomLeftRadius > 0) {
            val height = height
            val path = Path()
            path.moveTo(0f, height - bottomLeftRadius)
            path.lineTo(0f, height.toFloat())
            path.lineTo(bottomLeftRadius, height.toFloat())
            path.arcTo(
                RectF(
                    0f, height - 2 * bottomLeftRadius,
                    bottomLeftRadius * 2, height.toFloat()
                ), 90f, 90f
            )
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    /**
     * Bottom-right cut, arcing clockwise from (width, height - r) to (width - r, height). It uses
     * the view's width and height rather than the canvas size taken for the layer.
     */
    private fun drawBottomRight(canvas: Canvas) {
        if (bottomRightRadius > 0) {
            val height = height
            val width = width
            val path = Path()
            path.moveTo(width - bottomRightRadius, height.toFloat())
            path.lineTo(width.toFloat(), height.toFloat())
            path.lineTo(width.toFloat(), height - bottomRightRadius)
            path.arcTo(
                RectF(
                    width - 2 * bottomRightRadius, height - 2 * bottomRightRadius,
                    width.toFloat(), height.toFloat()
                ), 0f, 90f
            )
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

}
