/*
 * Draws a one-line chat sender label, made of a nickname and an optional role badge, straight onto
 * the canvas. setNickName stores the texts and a side flag, then invalidates the view. onDraw
 * picks one of four layouts: own messages are right-aligned with the badge to the left of the
 * name, others are left-aligned with the badge first. Height depends only on the font line height
 * plus 2 dp, and width is whatever the parent offers. One Paint is shared by every drawing step,
 * so its color is set again before each draw.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.garrenex.zcloud.R;

public class ChatNameView extends View {
    private String mNickName;
    private String mRole;
    private Paint mTextPaint;
    private Paint.FontMetrics mMetrics;
    private Path mPath;
    private RectF mRectF;

    /**
     * Radii go in Path.addRoundRect corner order: top-left, top-right, bottom-right, bottom-left,
     * as x/y pairs. The left array leaves only bottom-left square, and the right array leaves only
     * bottom-right square.
     */
    private float[] mLeftRadiusArray;
    private float[] mRightRadiusArray;
    private int mGreenColor;
    private int mGrayColor;

    private boolean mIsSelf = true;

    public ChatNameView(Context context) {
        this(context, null);
    }

    public ChatNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRectF = new RectF();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        mMetrics = mTextPaint.getFontMetrics();
        mPath = new Path();
        mGreenColor = ResourcesCompat.getColor(context.getResources(), R.color.common_green, null);
        mGrayColor = ResourcesCompat.getColor(context.getResources(), R.color.color_757575, null);

        float cornerSmall = dp2px(7);
        mLeftRadiusArray = new float[]{cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, cornerSmall, 0, 0};
        mRightRadiusArray = new float[]{cornerSmall, cornerSmall, cornerSmall, cornerSmall, 0, 0, cornerSmall, cornerSmall};
    }

    /**
     * Any of the three values may change the layout, so the view is always invalidated. It is not
     * re-measured, because the height does not depend on the text.
     */
    public void setNickName(String nickName, String role, boolean isSelf) {
        mNickName = nickName;
        mRole = role;
        mIsSelf = isSelf;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a line height (bottom − top) of 16 px plus 2 dp at density 1.5 (3 px) gives 19
        // px. The width mode is ignored and the spec size is used as given.
        int height = (int) ((mMetrics.bottom - mMetrics.top) + dp2px(2));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With both texts null or empty the view stays blank but keeps its measured size.
        if (TextUtils.isEmpty(mNickName) && TextUtils.isEmpty(mRole)) return;

        float textWidth;
        float textMiddleDrawY;

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        // Puts the text's vertical center at the view's center. With a height of 19, a line height
        // of 16 and a descent of 4, the baseline is 9.5 + 8 − 4 = 13.5.
        textMiddleDrawY = (float) viewHeight / 2 + (mMetrics.bottom - mMetrics.top) / 2 - mMetrics.descent;

        if (mIsSelf) {
            if (TextUtils.isEmpty(mRole)) {
                if (!TextUtils.isEmpty(mNickName)) {
                    textWidth = mTextPaint.measureText(mNickName);
                    mTextPaint.setColor(mGrayColor);
                    canvas.drawText(mNickName, viewWidth - textWidth, textMiddleDrawY, mTextPaint);
                }
            } else {
                // roleRight walks leftward from the right edge. After the name it moves past the
                // name width and a 5 dp gap, and the badge is then placed to the left of that
                // point.
                float roleRight = viewWidth;
                // With a role present, the name is drawn green rather than gray, because the color
                // set here stays in force for the name.
                mTextPaint.setColor(mGreenColor);
                if (!TextUtils.isEmpty(mNickName)) {
                    textWidth = mTextPaint.measureText(mNickName);
                    canvas.drawText(mNickName, roleRight - textWidth, textMiddleDrawY, mTextPaint);
                    roleRight -= textWidth;
                    roleRight -= dp2px(5);
                }
                textWidth = mTextPaint.measureText(mRole);
                mPath.reset();
                // The badge is 7 dp wider than the role text and fills the full view height. Its
                // text starts 3.5 dp in, leaving 3.5 dp on each side.
                mRectF.set(roleRight - textWidth - dp2px(7), 0, roleRight, viewHeight);
                mPath.addRoundRect(mRectF, mRightRadiusArray, Path.Direction.CW);
                canvas.drawPath(mPath, mTextPaint);
                mTextPaint.setColor(0xFFFFFFFF);
                canvas.drawText(mRole, mRectF.left + dp2px(3.5f), textMiddleDrawY, mTextPaint);
            }
        } else {
            if (TextUtils.isEmpty(mRole)) {
                if (!TextUtils.isEmpty(mNickName)) {
                    mTextPaint.setColor(mGrayColor);
                    canvas.drawText(mNickName, 0, textMiddleDrawY, mTextPaint);
                }
            } else {
                mTextPaint.setColor(mGreenColor);
                textWidth = mTextPaint.measureText(mRole);
                mPath.reset();
                // The badge starts at x 0 and is the role width plus 7 dp wide, with a square
                // bottom-left corner.
                mRectF.set(0, 0, dp2px(7) + textWidth, viewHeight);
                mPath.addRoundRect(mRectF, mLeftRadiusArray, Path.Direction.CW);
                canvas.drawPath(mPath, mTextPaint);
                mTextPaint.setColor(0xFFFFFFFF);
                canvas.drawText(mRole, mRectF.left + dp2px(3.5f), textMiddleDrawY, mTextPaint);

                if (!TextUtils.isEmpty(mNickName)) {
                    // Starts at role width plus 12 dp, which is 5 dp past the badge's right edge
                    // at role width plus 7 dp.
                    float left = textWidth + dp2px(12);
                    mTextPaint.setColor(mGreenColor);
                    canvas.drawText(mNickName, left, textMiddleDrawY, mTextPaint);
                }
            }
        }
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
