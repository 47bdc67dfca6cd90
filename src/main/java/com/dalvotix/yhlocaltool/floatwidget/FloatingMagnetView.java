/*
 * Tracks each touch gesture from down to up. The down records the finger and view positions; moves
 * past the system touch slop switch to dragging and shift the view by the finger's offset, clamped
 * to the parent; the up snaps to an edge after a drag, or otherwise calls the listener's onClick.
 */
package com.dalvotix.yhlocaltool.floatwidget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button that can be dragged inside its parent and snaps to the nearer side edge when
 * let go; a tap without dragging is reported as a click.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    /**
     * True once the finger has moved past touchSlop since the last down; reset on every down.
     */
    private boolean dragged;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Raw screen coordinates are used for the finger, so the offset is not disturbed
                // by the view itself moving under it.
                downX = getX();
                downY = getY();
                dragged = false;
                // Returning true on down claims the gesture, so the move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with a slop of 8 px, a move of dx 5, dy 5 (about 7.1 px) stays a tap;
                // dx 6, dy 6 (about 8.5 px) starts the drag.
                if (!dragged && Math.hypot(dx, dy) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Keeps the view wholly inside the parent; a 100 px view in a 1080 px parent has x
            // clamped into 0..980.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    /**
     * Slides to the left or the right edge of the parent, whichever is nearer.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Compares the view's centre with the parent's: a 100 px view at x 500 has its centre at
        // 550, right of 540 in a 1080 px parent, so it slides to 980 over 200 ms.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }

    /**
     * Takes the view off its parent and tells the listener.
     */
    public void remove() {
        if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
