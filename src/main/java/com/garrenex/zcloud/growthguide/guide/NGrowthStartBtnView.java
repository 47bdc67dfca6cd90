/*
 * Draws a button shape with a curved top, a blurred dark green glow and one or two centred white
 * labels. setBtnString stores the labels and redraws. onDraw builds the path and fills it twice:
 * first with an outer blur mask for the glow, then in solid red with no mask. It then draws the
 * text. One paint serves all three steps, so each step resets the colour and mask filter it needs.
 */
package com.garrenex.zcloud.growthguide.guide;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NGrowthStartBtnView extends View {
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MaskFilter mBluerFilter;
    private Path mPath;

    private String mBtnStringRight = "";
    /**
     * A null left label means only the right label is drawn, centred across the full width.
     */
    private String mBtnStringLeft = null;
    private Paint.FontMetrics mMetrics;

    public NGrowthStartBtnView(Context context){
        this(context,null);
    }
    public NGrowthStartBtnView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public NGrowthStartBtnView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);

        // Text is 20sp and bold. The font metrics are read once here, after both are set, and
        // reused in onDraw.
        mBgPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20,context.getResources().getDisplayMetrics()));
        mBgPaint.setFakeBoldText(true);
        mMetrics = mBgPaint.getFontMetrics();

        mPath = new Path();
        // An OUTER blur of 9dp paints only outside the shape's edge, giving a glow around the
        // button.
        mBluerFilter = new BlurMaskFilter(dp2px(9), BlurMaskFilter.Blur.OUTER);
    }

    public void setBtnString(String btnStringRight,String btnStringLeft){
        mBtnStringRight = btnStringRight;
        mBtnStringLeft = btnStringLeft;
        // The fields are updated even when both labels are null; only the redraw is skipped.
        if (mBtnStringRight == null && mBtnStringLeft == null){
            return;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mPath.reset();
        // The curve starts at mid-height on both sides with its control point 11dp above the top.
        // The apex lies at (height - 22dp) / 4, for example 9.5dp down in a 60dp view.
        mPath.moveTo(0,height/2f);
        mPath.quadTo(width/2f,-dp2px(11),width,height/2f);
        mPath.lineTo(width,height);
        mPath.lineTo(0,height);
        mPath.close();

        mBgPaint.setColor(Color.parseColor("#196A31"));
        mBgPaint.setMaskFilter(mBluerFilter);
        canvas.drawPath(mPath,mBgPaint);

        mBgPaint.setColor(Color.parseColor("#E60026"));
        // The mask must be cleared here, or the red fill and the labels would also be drawn as
        // blur.
        mBgPaint.setMaskFilter(null);
        canvas.drawPath(mPath,mBgPaint);

        // A null right label counts as zero width.
        float rightTextWidth = mBtnStringRight == null ? 0 : mBgPaint.measureText(mBtnStringRight);
        // Offsets the baseline so the text's box centres on height/2, then pushes it 4.5dp lower.
        float top = (mMetrics.bottom-mMetrics.top)/2 - mMetrics.descent + dp2px(4.5f);
        mBgPaint.setColor(Color.WHITE);
        // In this branch the left string is centred in the left half and the right string in the
        // right half.
        if (mBtnStringRight != null && mBtnStringLeft != null){
            float leftTextWidth = mBgPaint.measureText(mBtnStringLeft);
            // Example: width 400 with an 80px label gives x = 100 - 40 = 60, centring the label at
            // the quarter mark.
            canvas.drawText(mBtnStringLeft,((float) width /4-leftTextWidth/2),height/2f+top,mBgPaint);
            canvas.drawText(mBtnStringRight,((float) width *3/4-rightTextWidth/2),height/2f+top,mBgPaint);
        } else if (mBtnStringRight != null){
            canvas.drawText(mBtnStringRight,((float) width /2-rightTextWidth/2),height/2f+top,mBgPaint);
        }
    }

    private float dp2px(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getContext().getResources().getDisplayMetrics());
    }
}
