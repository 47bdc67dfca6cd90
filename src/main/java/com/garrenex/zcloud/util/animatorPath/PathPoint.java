/*
 * Holds one path step: an operation code, the end coordinates and, for curves, a control point.
 * The factory methods fix the operation, and the public two-argument constructor builds the plain
 * positions that PathEvaluator returns.
 */
package com.garrenex.zcloud.util.animatorPath;

/**
 * One step of an AnimatorPath: a jump (MOVE), a straight line (LINE) or a quadratic Bezier curve
 * (SECOND_CURVE, through the control point) ending at (mX, mY).
 */
public class PathPoint {

    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int SECOND_CURVE = 2;

    /**
     * PathEvaluator reads this to choose the interpolation; unlike the coordinates it cannot
     * change after construction.
     */
    public final int mOperation;
    public float mX;
    public float mY;
    public float mControlX;
    public float mControlY;

    private PathPoint(int operation, float controlX, float controlY, float x, float y) {
        mOperation = operation;
        mControlX = controlX;
        mControlY = controlY;
        mX = x;
        mY = y;
    }

    /**
     * Builds a MOVE step with control point (0, 0).
     */
    public PathPoint(float x, float y) {
        this(MOVE, 0, 0, x, y);
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, 0, 0, x, y);
    }

    public static PathPoint lineTo(float x, float y) {
        return new PathPoint(LINE, 0, 0, x, y);
    }

    public static PathPoint secondBesselCurveTo(float controlX, float controlY, float x, float y) {
        return new PathPoint(SECOND_CURVE, controlX, controlY, x, y);
    }
}
