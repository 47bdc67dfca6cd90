/*
 * Draws a horizontal progress track with a bitmap marker that slides along it. The view's height
 * is the marker's height. The track runs from half a marker width in from the left to half a
 * marker width in from the right, so the marker's centre sits on the track end at both zero and
 * full progress. setProgress stores progress and max and requests a redraw. onDraw computes the
 * fraction, draws the grey remainder, then the gradient-filled part, and finally the marker on
 * top.
 */
package com.garrenex.zcloud.fragment.tasknew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

public class TaskProgressView extends View {

    private Bitmap mProgressBee;

    /**
     * Starts at 1, so a view drawn before setProgress shows an empty track.
     */
    private int mMax =1;
    private int mProgress;
    private float mBeeWidth;
    private float mBeeHeight;
    private float mProgressHeight;
    private RectF mBitmapRect = new RectF();

    private LinearGradient gradient;
    private int mStartColor = Color.parseColor("#F24E5F");
    private int mEndColor = Color.parseColor("#E60026");

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath;

    public TaskProgressView(Context context) {
        this(context,null);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track is 5dp thick, and both paints use this as their stroke width.
        mProgressHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,context.getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(mProgressHeight);
        mPaint1.setStrokeWidth(mProgressHeight);

        mPath = new Path();

        // attribute index 1 is the bee width, index 0 the bee height
        TypedArray  array = context.obtainStyledAttributes(attrs, R.styleable.CourseStudyProgressView);
        mBeeWidth = array.getDimension(1,0);
        mBeeHeight = array.getDimension(0,0);
        array.recycle();

        mProgressBee = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_task_progress);

        // If either styled dimension is missing or zero, the bitmap's own pixel size is used for
        // both.
        if (mBeeWidth == 0 || mBeeHeight == 0){
            mBeeWidth = mProgressBee.getWidth();
            mBeeHeight = mProgressBee.getHeight();
        }

        mBitmapRect.set(0,0,mBeeWidth,mBeeHeight);
    }

    public void setProgress(int progress,int max){
        mProgress = progress;
        mMax = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always the marker height and ignores the height spec; width takes the spec
        // size whatever its mode.
        setMeasuredDimension(width, (int) mBeeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A max of zero or less draws nothing, which also avoids dividing by zero below.
        if (mMax <= 0){
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Example: progress 3 and max 4 give 0.75. With width 400 and a 40px marker the track is
        // 360 long, the red part runs from x=20 to x=290, and the marker spans 270 to 310.
        // Progress above max is held at 1.
        float progress = (mProgress*1.0f)/mMax;
        if (progress > 1){
            progress = 1;
        }

        float lineDefaultWidth = width - mBeeWidth;

        // The halving is integer division, so odd heights round down before the value becomes a
        // float.
        float lineHeight = height / 2;
        float lineStartX = mBeeWidth / 2;
        // Round caps extend each stroke by half its thickness past both endpoints.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);

        // At full progress the grey remainder would have zero length, so it is skipped.
        if (progress < 1){
            mPaint.setColor(Color.parseColor("#E1EAEA"));
            canvas.drawLine(lineStartX+lineDefaultWidth*progress,lineHeight,lineStartX+lineDefaultWidth,lineHeight,mPaint);
        }

        // The gradient is built on the first draw from the view's size at that time and reused
        // afterwards.
        if (gradient == null){
            gradient = new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2,
                    mStartColor, mEndColor, Shader.TileMode.MIRROR);
        }

        mPaint1.setShader(gradient);
        canvas.drawLine(lineStartX,lineHeight,lineStartX+lineDefaultWidth*progress,lineHeight,mPaint1);

        // The marker's left edge equals the filled length, so its horizontal centre lands on the
        // end of the red line.
        mBitmapRect.set(lineDefaultWidth*progress,0,lineDefaultWidth*progress + mBeeWidth,mBeeHeight);
        canvas.drawBitmap(mProgressBee, null, mBitmapRect, null);
    }

}
