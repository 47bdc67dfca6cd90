/*
 * Draws one or two pill-shaped buttons across the view's width, red on the left and blue on the
 * right, each with a white bold label, and reports taps on them to an ExamLookCallback.
 * setBtnString picks which buttons exist, since a null label hides that button, and sets the label
 * size, then calls invalidate to redraw. onDraw paints the shapes and also sets the hit regions
 * from the measured size, so the regions stay empty until the first draw. onTouchEvent checks the
 * regions on ACTION_UP.
 */
package com.garrenex.zcloud.lessondetail.examinfo;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class LessonExamLookView extends View {
    /**
     * Default labels are used until setBtnString passes non-null text.
     */
    private String mLeftString = "查看签名";
    private String mRightString = "查看拍照记录";
    private Paint mPaint;
    private boolean mHasLeft = true;
    private boolean mHasRight = true;
    private Path mBtnPath;
    private RectF mRectF;
    private Paint.FontMetrics mMetrics;
    /**
     * Blur radius of 1.5dp in pixels. The shapes are inset by it on the left, right and bottom
     * edges so the SOLID blur halo stays inside the view.
     */
    private float mBluerWidth;
    private MaskFilter mMasterFilter;
    /**
     * Tap areas. onDraw rebuilds them on every pass from the current width and height.
     */
    private Region mLeftBtn;
    private Region mRightBtn;

    private ExamLookCallback mCallback;

    public LessonExamLookView(Context context) {
        this(context,null);
    }

    public LessonExamLookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonExamLookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setFakeBoldText(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,context.getResources().getDisplayMetrics()));
        mBtnPath = new Path();
        mRectF = new RectF();
        mMetrics = new Paint.FontMetrics();
        mPaint.getFontMetrics(mMetrics);
        mBluerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1.5f,context.getResources().getDisplayMetrics());
        mMasterFilter = new BlurMaskFilter(mBluerWidth, BlurMaskFilter.Blur.SOLID);
        mLeftBtn = new Region();
        mRightBtn = new Region();
    }

    /**
     * A null string hides that button and keeps its old label. A non-null string shows the button
     * and replaces the label. btnTxtSize is in sp.
     */
    public void setBtnString(String lString, String rString, float btnTxtSize) {
        if(lString != null){
            mLeftString = lString;
            mHasLeft = true;
        }else{
            mHasLeft = false;
        }
        if(rString != null){
            mRightString = rString;
            mHasRight = true;
        }else{
            mHasRight = false;
        }
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,btnTxtSize,getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        //按钮
        if(mHasLeft){
            mBtnPath.reset();
            // Starts at the bottom of the left end cap. The arc below is added from bottom (90°)
            // clockwise through the left side to the top (270°), which rounds the left end.
            mBtnPath.moveTo(height/2f - mBluerWidth, height-mBluerWidth);
            mRectF.set(mBluerWidth,0,height-mBluerWidth,height-mBluerWidth);
            mBtnPath.arcTo(mRectF,90,180);
            if(mHasRight){
                // With both buttons shown, each gets half the width, and the left shape ends in a
                // straight vertical edge at the middle.
                mLeftBtn.set(0,0,width/2,height);
                mBtnPath.lineTo(width/2f, 0);
                mBtnPath.lineTo(width/2f, height-mBluerWidth);
                mBtnPath.close();
            }else{
                mLeftBtn.set(0,0,width,height);
                // With only this button, the path runs along the top to where the right cap
                // starts. It then sweeps from the top round the right side to the bottom, and
                // close joins it back to the start.
                mBtnPath.lineTo(width - (height-mBluerWidth)/2f, 0);
                mRectF.set(width-height + mBluerWidth, 0, width-mBluerWidth, height - mBluerWidth);
                mBtnPath.arcTo(mRectF,-90,180);
                mBtnPath.close();
            }
            mPaint.setColor(Color.parseColor("#e60026"));
            // The filter stays on the paint through the right button's draw and is only cleared
            // before the labels.
            mPaint.setMaskFilter(mMasterFilter);
            canvas.drawPath(mBtnPath, mPaint);
        }
        if(mHasRight){
            mBtnPath.reset();
            mBtnPath.moveTo(width  - height/2f + mBluerWidth, height-mBluerWidth);
            mRectF.set(width-height + mBluerWidth,0,width-mBluerWidth,height-mBluerWidth);
            // A negative sweep runs counterclockwise from the bottom through the right side (0°)
            // to the top, which rounds the right end.
            mBtnPath.arcTo(mRectF,90,-180);
            if(mHasLeft){
                mRightBtn.set(width/2, 0,width, height);
                mBtnPath.lineTo(width/2f, 0);
                mBtnPath.lineTo(width/2f, height-mBluerWidth);
                mBtnPath.close();
            }else{
                mRightBtn.set(0, 0,width, height);
                mRectF.set(mBluerWidth,0,height - mBluerWidth,height-mBluerWidth);
                mBtnPath.lineTo((height-mBluerWidth)/2f, 0);
                // With only this button, the left cap is drawn from the top (270°)
                // counterclockwise through the left side to the bottom.
                mBtnPath.arcTo(mRectF,270, -180);
                mBtnPath.close();
            }
            mPaint.setColor(Color.parseColor("#46AEF7"));
            canvas.drawPath(mBtnPath, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        // The labels are drawn without the blur so the text stays sharp.
        mPaint.setMaskFilter(null);
        float diffHeight = mMetrics.bottom - mMetrics.top;
        if(mHasLeft){
            float lWidth = mPaint.measureText(mLeftString);
            float lCenterX;
            if(mHasRight){
                // With two buttons, each label is centred on its own half, at a quarter or three
                // quarters of the width.
                lCenterX = width/4f;
            }else{
                lCenterX = width/2f;
            }
            // The baseline centres the text in the inset height. For example, with height 100,
            // blur 3, top -30, bottom 8 and descent 7, the baseline is 19 + 48.5 - 7 = 60.5.
            float lTxtY = diffHeight / 2f + (height-mBluerWidth)/2f - mMetrics.descent;
            canvas.drawText(mLeftString, lCenterX - lWidth/2f, lTxtY, mPaint);
        }
        if(mHasRight){
            float rWidth = mPaint.measureText(mRightString);
            float rCenterX;
            if(mHasLeft){
                rCenterX = width*3/4f;
            }else{
                rCenterX = width/2f;
            }
            float rTxtY = diffHeight / 2f + (height-mBluerWidth)/2f - mMetrics.descent;
            canvas.drawText(mRightString, rCenterX - rWidth/2f, rTxtY, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to int because Region.contains takes ints.
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                if(mCallback != null){
                    // The left region is tested first. When both buttons show, the two regions
                    // split the width at the middle.
                    if(mHasLeft && mLeftBtn.contains(eventX, eventY)){
                        mCallback.onClickLeft();
                        return true;
                    }
                    if(mHasRight && mRightBtn.contains(eventX, eventY)){
                        mCallback.onClickRight();
                        return true;
                    }
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view, so ACTION_UP arrives.
        return true;
    }

    public void setExamListener(ExamLookCallback callback){
        mCallback = callback;
    }

    public interface ExamLookCallback{
        void onClickLeft();
        void onClickRight();
    }
}
