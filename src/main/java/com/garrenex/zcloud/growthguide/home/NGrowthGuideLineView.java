/*
 * Paints a light gold background covered with dark gold stripes that run down to the right at 45
 * degrees. Each stripe is a parallelogram mLineSpace (3dp) tall. The stripes repeat every 2 *
 * mLineSpace, so the dark and light bands are equally thick.
 */
package com.garrenex.zcloud.growthguide.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NGrowthGuideLineView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath;

    private int mDarkColor = Color.parseColor("#C7923F");
    private int mLightColor = Color.parseColor("#E0AD5F");
    private float mLineSpace;

    public NGrowthGuideLineView(Context context){
        this(context,null);
    }
    public NGrowthGuideLineView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public NGrowthGuideLineView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        mLineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,context.getResources().getDisplayMetrics());
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mPaint.setColor(mLightColor);
        canvas.drawRect(0,0,width,height,mPaint);

        // Example: with width 100 and spacing 3, top starts at -1.5, and the loop below moves it
        // to -103.5. The first stripe's right end then lies just above y=0.
        float top = -mLineSpace/2;
        // tan(45°) is about 1, so each stripe drops by about the view width across its length.
        float y = (float) (width * Math.tan(45 * Math.PI / 180));
        // Step back whole periods until the stripes also cover the upper-right triangle.
        while (top + mLineSpace + y > 0){
            top = top - mLineSpace*2;
        }

        mPath.reset();
        mPaint.setColor(mDarkColor);
        // Stops once a stripe's left edge starts at or below the bottom, because stripes only
        // descend further to the right and would lie wholly outside the view.
        while (top < height){
            mPath.moveTo(0,top);
            mPath.lineTo(0,top+mLineSpace);
            mPath.lineTo(width,top+mLineSpace+y);
            mPath.lineTo(width,top+y);
            mPath.close();
            canvas.drawPath(mPath,mPaint);

            top = top + mLineSpace*2;
        }
    }
}
