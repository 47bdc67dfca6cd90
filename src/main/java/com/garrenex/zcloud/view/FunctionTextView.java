/*
 * Text view that draws a left icon and an extra label, both read from custom XML attributes, on
 * top of its normal text. The icon is drawn only if the drawable is a BitmapDrawable. The label is
 * drawn only when both the bitmap and the label exist. Both are vertically centred, with the icon
 * centred at 26dp from the left and the label starting 19dp beyond that point.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.util.DisplayUtil;

/**
 * des:功能view，带着 图标与文本
 */
public class FunctionTextView extends AppCompatTextView {

    private int mCenterDp;//从左侧圆心位置
    private Bitmap mLeftBitmap;
    private int mDrawablePadding;//图标与文字间缩进
    private Paint mTextPaint;
    private Rect mTextBound;
    private String mText;

    public FunctionTextView(Context context) {
        this(context, null);
    }

    public FunctionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The TypedArray must be recycled once the values are read. The bitmap is kept only as a
     * reference to the drawable's own bitmap.
     */
    public FunctionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionTextView);
        mText = typedArray.getString(R.styleable.FunctionTextView_function_text);
        Drawable leftDrawable = typedArray.getDrawable(R.styleable.FunctionTextView_function_leftDrawable);
        if (leftDrawable instanceof BitmapDrawable) {
            mLeftBitmap = ((BitmapDrawable) leftDrawable).getBitmap();
        }
        typedArray.recycle();
        mCenterDp = DisplayUtil.INSTANCE.dip2px(context, 26);
        mDrawablePadding = DisplayUtil.INSTANCE.dip2px(context, 19);
        // getPaint returns the text view's own paint, so the label shares its size and colour as
        // they stand at construction.
        mTextPaint = getPaint();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        mTextBound = new Rect();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap would throw if drawn, so a missing or recycled icon also suppresses
        // the label.
        if (mLeftBitmap == null || mLeftBitmap.isRecycled()) return;

        int height = this.getHeight();
        // Centres the icon on the 26dp point: at density 2 that is x = 52 px, minus half the
        // bitmap width. The label then starts at 52 + 38 = 90 px, with its baseline half its
        // bounds height below the vertical centre.
        canvas.drawBitmap(mLeftBitmap, mCenterDp - mLeftBitmap.getWidth() / 2f, height / 2f - mLeftBitmap.getHeight() / 2f, null);
        if (mText == null) return;
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
        canvas.drawText(mText, mCenterDp + mDrawablePadding, height / 2f + mTextBound.height() / 2f, mTextPaint);
    }
}
