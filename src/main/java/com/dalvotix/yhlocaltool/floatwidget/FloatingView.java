/*
 * Holds one shared button across activities. attach records the activity's content FrameLayout and
 * shows the button there once add has been called; detach takes the button off that activity and
 * forgets the container if it is still the recorded one. The button view is built on the first
 * show and then reused, moving from one content view to the next. The listener is stored, so it
 * reaches the button whether it is set before or after the view exists.
 */
package com.dalvotix.yhlocaltool.floatwidget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvotix.yhlocaltool.R;

import java.lang.ref.WeakReference;

/**
 * The developer-tool floating button shown over activities: add() creates it, attach and detach
 * move it onto and off an activity's content view.
 */
public class FloatingView {
    /**
     * volatile lets the double-checked creation in get() publish a fully built instance.
     */
    private static volatile FloatingView instance;
    private FloatingMagnetView magnetView;
    /**
     * Weak, so a stored content view does not keep a finished activity alive.
     */
    private WeakReference<FrameLayout> container;
    private MagnetViewListener listener;
    /**
     * Remembers that add was called, so later attach calls show the button.
     */
    private boolean added;

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the button and shows it on the attached activity (or on the next one attached).
     */
    public FloatingView add() {
        added = true;
        FrameLayout parent = container == null ? null : container.get();
        if (parent != null) {
            show(parent);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (magnetView != null) {
            magnetView.setMagnetViewListener(listener);
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout parent = activity.findViewById(android.R.id.content);
        if (parent == null) {
            return this;
        }
        container = new WeakReference<>(parent);
        if (added) {
            show(parent);
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout parent = activity.findViewById(android.R.id.content);
        if (magnetView != null && parent != null && magnetView.getParent() == parent) {
            parent.removeView(magnetView);
        }
        // Clears the container only when it belongs to this activity, so detaching an older
        // activity after a newer one was attached keeps the newer one.
        if (container != null && container.get() == parent) {
            container = null;
        }
        return this;
    }

    private void show(FrameLayout parent) {
        if (magnetView == null) {
            // Built with the application context, so the reused view is not bound to the first
            // activity.
            magnetView = new FloatingMagnetView(parent.getContext().getApplicationContext());
            ImageView icon = new ImageView(parent.getContext().getApplicationContext());
            icon.setImageResource(R.drawable.icon_local);
            magnetView.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            magnetView.setMagnetViewListener(listener);
        }
        // Already on this parent: nothing to do, so repeated attach calls do not add it twice.
        if (magnetView.getParent() == parent) {
            return;
        }
        // A view can have only one parent, so it is taken off the previous content view first.
        if (magnetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) magnetView.getParent()).removeView(magnetView);
        }
        // 16 dp in pixels, e.g. 48 px at density 3; the bottom margin is eight times that, 384 px.
        int margin = (int) (16 * parent.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin * 8);
        parent.addView(magnetView, params);
    }
}
