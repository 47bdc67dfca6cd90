/*
 * Camera1PreviewManager passes the chosen preview size to setAspectRatio, and onMeasure then keeps
 * the constraining side of the spec and shrinks the other to match. Until a ratio is set, or when
 * a spec size is 0, the view keeps the size measured by TextureView.
 */
package com.garrenex.zcloud.util.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A camera preview surface that keeps the preview's aspect ratio: once setAspectRatio is called it
 * measures itself to the largest size of that ratio within what the layout allows.
 */
class AutoTexturePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        // Non-positive sizes are ignored and the previous ratio stays, so the divisions in
        // onMeasure never divide by zero.
        if (width <= 0 || height <= 0) return
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0 || width == 0 || height == 0) return
        // Spec 1080 x 1920 with ratio 3:4: 1920*3/4 = 1440 exceeds 1080, so the width stays 1080
        // and the height becomes 1080*4/3 = 1440, with integer division truncating.
        if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
