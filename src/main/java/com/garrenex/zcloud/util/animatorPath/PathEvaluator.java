/*
 * Interpolates a position between two consecutive path steps. The end step's operation picks the
 * formula, so each step records how the motion arrives at it rather than how it leaves.
 */
package com.garrenex.zcloud.util.animatorPath;

import android.animation.TypeEvaluator;

/**
 * Positions along an AnimatorPath: between two steps the end step says how to get there (straight,
 * along its curve, or a jump).
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        float x;
        float y;
        // Quadratic Bezier (1-t)²·start + 2t(1-t)·control + t²·end; with start 0, control 10 and
        // end 0, t = 0.5 gives 0 + 5 + 0 = 5.
        if (endValue.mOperation == PathPoint.SECOND_CURVE) {
            float oneMinusT = 1 - t;
            x = oneMinusT * oneMinusT * startValue.mX + 2 * t * oneMinusT * endValue.mControlX
                    + t * t * endValue.mX;
            y = oneMinusT * oneMinusT * startValue.mY + 2 * t * oneMinusT * endValue.mControlY
                    + t * t * endValue.mY;
        } else if (endValue.mOperation == PathPoint.LINE) {
            x = startValue.mX + t * (endValue.mX - startValue.mX);
            y = startValue.mY + t * (endValue.mY - startValue.mY);
        } else {
            x = endValue.mX;
            y = endValue.mY;
        }
        // The result is built as a MOVE point with a zero control point; only its coordinates
        // carry meaning.
        return new PathPoint(x, y);
    }
}
