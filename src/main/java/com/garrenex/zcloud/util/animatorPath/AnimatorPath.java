/*
 * Records an animation path as an ordered list of PathPoint steps, one step per call. An animator
 * then interpolates between consecutive steps of getPoints with PathEvaluator.
 */
package com.garrenex.zcloud.util.animatorPath;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A path for ObjectAnimator.ofObject with PathEvaluator: the steps in order, each a PathPoint.
 */
public class AnimatorPath {

    private final ArrayList<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.moveTo(x, y));
    }

    public void lineTo(float x, float y) {
        mPoints.add(PathPoint.lineTo(x, y));
    }

    /**
     * A quadratic Bezier curve from the last point, bent towards (controlX, controlY), to (x, y).
     */
    public void secondBesselCurveTo(float controlX, float controlY, float x, float y) {
        mPoints.add(PathPoint.secondBesselCurveTo(controlX, controlY, x, y));
    }

    /**
     * Returns the live list, not a copy, so steps added later show up in it and callers can change
     * it.
     */
    public Collection<PathPoint> getPoints() {
        return mPoints;
    }
}
