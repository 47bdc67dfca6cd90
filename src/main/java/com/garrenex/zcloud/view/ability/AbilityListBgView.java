/*
 * Paints a selection highlight over the blurred card background drawn by BlurView. setSelected
 * stores a flag and invalidates. onDraw lets BlurView draw first and then, only while the flag is
 * set, fills a rounded rectangle in the theme color, using BlurView's shadow and corner radii.
 */
package com.garrenex.zcloud.view.ability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garrenex.core.widget.BlurView;

/**
 * 描述：能力测评列表单的一个Item背景图
 */
public class AbilityListBgView extends BlurView {

    private int mThemeColor = Color.parseColor("#E60026");
    private Paint mPaint = new Paint();
    private RectF  mRect;
    private boolean mIsSelected;

    public AbilityListBgView(Context context) {
        this(context, null);
    }

    public AbilityListBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityListBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mThemeColor);
        mRect = new RectF();
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Overrides View.setSelected without calling super, so only this flag changes; invalidate
        // triggers onDraw to add or remove the highlight.
        mIsSelected = isSelected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsSelected) return;
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        // Left and top are inset by one shadow radius, and right and bottom by two: with width 100
        // and radius 10, the rectangle spans x 10 to 80.
        mRect.set(getShadRadius(), getShadRadius(), w - getShadRadius() * 2, h - getShadRadius() * 2);
        canvas.drawRoundRect(mRect, getRectRadius(), getRectRadius(), mPaint);
    }
}
