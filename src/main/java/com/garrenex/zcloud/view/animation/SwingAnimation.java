/*
 * A rotation animation that splits one run into four equal quarters and interpolates linearly
 * inside each: middle to left, back to middle, middle to right, back to middle. The pivot is given
 * as type and value pairs, as for RotateAnimation, and turned into pixels in initialize, which the
 * framework calls before applyTransformation.
 */
package com.garrenex.zcloud.view.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 摆动动画：一个周期里从中间角度转到左侧角度，回到中间，再到右侧角度，最后回到中间
 */
public class SwingAnimation extends Animation {

    private final float mMiddleDegrees;
    private final float mLeftDegrees;
    private final float mRightDegrees;
    private final int mPivotXType;
    private final int mPivotYType;
    private final float mPivotXValue;
    private final float mPivotYValue;
    private float mPivotX;
    private float mPivotY;

    public SwingAnimation(float middleDegrees, int pivotXType, int pivotYType, float pivotXValue,
                          float pivotYValue, float leftDegrees, float rightDegrees) {
        mMiddleDegrees = middleDegrees;
        mPivotXType = pivotXType;
        mPivotYType = pivotYType;
        mPivotXValue = pivotXValue;
        mPivotYValue = pivotYValue;
        mLeftDegrees = leftDegrees;
        mRightDegrees = rightDegrees;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mPivotX = resolveSize(mPivotXType, mPivotXValue, width, parentWidth);
        mPivotY = resolveSize(mPivotYType, mPivotYValue, height, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees;
        // With middle 0, left -10 and right 10, time 0.125 gives -5, 0.375 gives -5 and 0.6 gives
        // 4; each piece starts where the one before ends, so the angle never jumps.
        if (interpolatedTime < 0.25f) {
            degrees = mMiddleDegrees + (mLeftDegrees - mMiddleDegrees) * interpolatedTime * 4;
        } else if (interpolatedTime < 0.5f) {
            degrees = mLeftDegrees + (mMiddleDegrees - mLeftDegrees) * (interpolatedTime - 0.25f) * 4;
        } else if (interpolatedTime < 0.75f) {
            degrees = mMiddleDegrees + (mRightDegrees - mMiddleDegrees) * (interpolatedTime - 0.5f) * 4;
        } else {
            degrees = mRightDegrees + (mMiddleDegrees - mRightDegrees) * (interpolatedTime - 0.75f) * 4;
        }
        // setRotate replaces the matrix, so each frame carries only this rotation.
        t.getMatrix().setRotate(degrees, mPivotX, mPivotY);
    }
}
