/*
 * Builder collects view, size, position, window type and move behaviour, and build adds the view
 * straight to the WindowManager with those layout params. The ratio setters turn a screen fraction
 * into pixels at the moment they are called. With MOVE_SLIDE, SlideTouch moves the window by
 * changing the same params object that was added and calling updateViewLayout, then animates x to
 * the nearer edge on release; any other moveType attaches no touch listener.
 */
package com.dalvotix.yhlocaltool.floatwidget.window;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * A view shown in its own window above the app (or, with desktop show, above other apps).
 * Sizes and positions are pixels, or a ratio of the screen width (0) or height (1).
 * Move type 3 lets the user drag it; it then slides back to the nearer side edge.
 */
public class FloatWindow {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int MOVE_SLIDE = 3;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean desktopShow;
        private int moveType;
        /**
         * Slide-back time in milliseconds; setMoveStyle replaces it and the interpolator, and a
         * null interpolator keeps the animator's default.
         */
        private long slideDuration = 300;
        private TimeInterpolator slideInterpolator;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Example: ratio 0.5 with type HEIGHT on a 1920 px high screen gives 960; any type other
         * than WIDTH uses the height.
         */
        private int screen(int type, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((type == WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Pixels or a WindowManager.LayoutParams constant; unlike height, this setter takes no
         * ratio.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            this.height = screen(screenType, ratio);
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            this.y = screen(screenType, ratio);
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.slideDuration = duration;
            this.slideInterpolator = interpolator;
            return this;
        }

        public void build() {
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // A non-activity context has no activity window to attach to, so it takes an overlay
            // type, which needs the draw-over-other-apps permission; the application type is used
            // only for an activity without desktop show.
            if (desktopShow || !(context instanceof Activity)) {
                // TYPE_APPLICATION_OVERLAY from API 26, the older phone type below it.
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            }
            params.format = PixelFormat.RGBA_8888;
            // Not focusable, so key input keeps going to the window beneath.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Top-left gravity makes x and y offsets from the screen's top-left corner, which the
            // drag and slide arithmetic relies on.
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = width;
            params.height = height;
            params.x = x;
            params.y = y;
            // The view must have been given with setView before build.
            windowManager.addView(view, params);
            if (moveType == MOVE_SLIDE) {
                // The listener shares params with the added window, so its changes to x and y are
                // what updateViewLayout applies.
                view.setOnTouchListener(new SlideTouch(windowManager, params));
            }
        }

        private class SlideTouch implements View.OnTouchListener {
            private final WindowManager windowManager;
            private final WindowManager.LayoutParams params;
            private final int touchSlop;
            private float downRawX;
            private float downRawY;
            private int downX;
            private int downY;
            private boolean dragged;

            SlideTouch(WindowManager windowManager, WindowManager.LayoutParams params) {
                this.windowManager = windowManager;
                this.params = params;
                this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        // Starts from the window's current params, so a new drag continues from
                        // where the last drag or slide ended.
                        downX = params.x;
                        downY = params.y;
                        dragged = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Example: with a slop of 8 px, a total movement of 10 px starts dragging,
                        // while small jitter leaves the window in place.
                        if (!dragged && Math.hypot(dx, dy) > touchSlop) {
                            dragged = true;
                        }
                        if (dragged) {
                            // Raw coordinates are used because the view's own coordinates shift as
                            // the window moves.
                            params.x = downX + (int) dx;
                            params.y = downY + (int) dy;
                            windowManager.updateViewLayout(v, params);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!dragged) {
                            // Returning false for an undragged release lets the view's own click
                            // handling see the gesture.
                            return false;
                        }
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        // Example: on a 1080 px wide screen, a 200 px view at x 300 has its centre
                        // at 400 < 540 and slides to 0; at x 500 the centre 600 sends it to 880.
                        int end = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
                        ValueAnimator animator = ValueAnimator.ofInt(params.x, end);
                        animator.setDuration(slideDuration);
                        if (slideInterpolator != null) {
                            animator.setInterpolator(slideInterpolator);
                        }
                        animator.addUpdateListener(a -> {
                            params.x = (int) a.getAnimatedValue();
                            // Skips updates once the view has left its window during the
                            // animation, because updateViewLayout needs an attached view.
                            if (v.isAttachedToWindow()) {
                                windowManager.updateViewLayout(v, params);
                            }
                        });
                        animator.start();
                        break;
                    default:
                        break;
                }
                // Reports the event as consumed only while a drag is in progress, leaving downs
                // and plain taps to the view.
                return dragged;
            }
        }
    }
}
