/*
 * A TextView that draws a thin black line across its full width at the bottom edge, on top of the
 * normal text drawing. The paint is built once in the constructor and reused on every draw.
 */
package com.zy.mentor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class WithUnderLineTextView extends AppCompatTextView {

    private Paint mPaint;


    public WithUnderLineTextView(Context context) {
        this(context, null);
    }

    public WithUnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithUnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        // Converts 0.5 dp to pixels for the stroke width; at a density of 2 this gives 1 px.
        float mathSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(mathSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the line is painted over anything at the bottom edge.
        super.onDraw(canvas);
        // y is the full measured height, so the line is centred on the bottom edge and half of its
        // stroke lies outside the view's bounds.
        float y = getMeasuredHeight();
        canvas.drawLine(0, y, getMeasuredWidth(), y, mPaint);
    }
}
