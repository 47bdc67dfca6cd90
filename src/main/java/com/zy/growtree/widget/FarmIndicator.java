/*
 * A tab label view that draws a text string and, while selected, a rounded bar across its bottom
 * edge. The constructor reads the XML attributes, builds the two paints and measures the text
 * bounds once. onMeasure sizes the view from those bounds, the gap and the bar height, and onDraw
 * picks the text color from the selected flag. showThisTab flips that flag and redraws.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zy.growtree.R;

/**
 * describe：守护农场指示器
 */
public class FarmIndicator extends View {

    /**
     * Selected state; it drives both the text color and whether the bar is drawn.
     */
    private boolean mShowIndicator;
    private int mIndicatorColor;
    private float mIndicatHight;
    private String mText;
    private float mTextSize;
    private int mTextColor;
    private float mHeightSpace;
    private Paint mIndicatorPaint;
    private Paint mTextPaint;
    /**
     * Text bounds measured once in the constructor; they stay empty when no text is set.
     */
    private Rect mTextBound;
    public FarmIndicator(Context context) {
        this(context,null);
    }

    public FarmIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FarmIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each getter below falls back to its given default when the attribute is not set; the
        // 14.0f text size default is raw pixels, not scaled.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FarmIndicator);
        mShowIndicator = ta.getBoolean(R.styleable.FarmIndicator_fit_show_indicat, false);
        mIndicatorColor= ta.getColor(R.styleable.FarmIndicator_fit_indicat_color,Color.WHITE);
        mText = ta.getString(R.styleable.FarmIndicator_fit_text);
        mTextColor = ta.getColor(R.styleable.FarmIndicator_fit_text_color,Color.WHITE);
        mTextSize = ta.getDimension(R.styleable.FarmIndicator_fit_text_size, 14.0f);
        mIndicatHight = ta.getDimension(R.styleable.FarmIndicator_fit_indicat_height,dp2px(4));
        mHeightSpace = ta.getDimension(R.styleable.FarmIndicator_fit_space_height,dp2px(4));
        // Recycled right after reading, so nothing may be read from ta past this point.
        ta.recycle();
        mIndicatorPaint = new Paint();
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextBound = new Rect();
        // With null text the bounds stay 0 by 0, so a wrap-size view measures 0 wide and only the
        // gap plus bar height tall.
        if(null != mText)
            mTextPaint.getTextBounds(mText,0,mText.length(),mTextBound);

    }

    /**
     * 显示某个tab
     */
    public void showThisTab(boolean isShow) {
        mShowIndicator = isShow;
        // Only drawing depends on the flag, not size, so a redraw is enough without a new layout.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY or match_parent width takes the offered size; under AT_MOST the text width
        // is clipped to the offered size; other modes give 0.
        int targetWidth = widthMode == MeasureSpec.EXACTLY ? measureWidth : widthMode == MeasureSpec.AT_MOST ? Math.min(measureWidth,mTextBound.width()) : 0;
        // Wrap height stacks text height, the gap and the bar, e.g. 20 + 4dp + 4dp, capped by the
        // parent's limit; EXACTLY takes the offered size; other modes give 0.
        int targetHeight = heightMode == MeasureSpec.EXACTLY ? measureHeight : heightMode == MeasureSpec.AT_MOST ? Math.min(measureHeight,(int)(mTextBound.height() + mHeightSpace + mIndicatHight)) : 0;
        setMeasuredDimension(targetWidth,targetHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shared text paint is recolored on every draw: white when selected, a fixed parsed
        // color otherwise.
        if(mShowIndicator)
            mTextPaint.setColor(Color.WHITE);
        else
            mTextPaint.setColor(Color.parseColor("#592F0A"));
        // Text is drawn with its baseline at the bound height, so descenders can fall below it; a
        // null mText draws no text.
        if(null != mText)
            canvas.drawText(mText,0,mTextBound.height(),mTextPaint);
        // The bar spans the full width and rises its bar height from the bottom, with corner
        // radius half that height so its ends are round; a 4dp bar gets a 2dp radius.
        if(mShowIndicator)
            canvas.drawRoundRect(0,getHeight() - mIndicatHight,getWidth(),getHeight(),mIndicatHight/2,mIndicatHight/2,mIndicatorPaint);
    }


    /**
     * Converts dp to pixels with the display density, e.g. 4dp at density 3 gives 12px; getContext
     * works here because the super constructor has already run.
     */
    private float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,getContext().getResources().getDisplayMetrics());
    }
}
