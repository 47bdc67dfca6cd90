/*
 * Computes points on a cubic Bezier curve for a property animator; the two control points are
 * fixed at construction and the animator supplies the start point, end point and fraction.
 */
package com.garrenex.zcloud.dynamic.home;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF point1;
    private PointF point2;

    public BezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        // Bernstein weights: at t = 0.5 they are 0.125, 0.375, 0.375 and 0.125.
        point.x = startValue.x * (1 - t) * (1 - t) * (1 - t) + point1.x * 3 * t * (1 - t) * (1 - t) + point2.x
                * 3 * t * t * (1 - t) + endValue.x * t * t * t;
        point.y = startValue.y * (1 - t) * (1 - t) * (1 - t) + point1.y * 3 * t * (1 - t) * (1 - t) + point2.y
                * 3 * t * t * (1 - t) + endValue.y * t * t * t;
        return point;
    }
}
