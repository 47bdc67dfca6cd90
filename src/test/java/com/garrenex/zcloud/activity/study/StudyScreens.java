/*
 * Helpers shared by the study tests. prepare and release bracket each test. until and frame drive
 * the paused main looper while the backend's replies come in on other threads. find, shows, tap,
 * text and toasted read and act on the view tree the way a user would. tap ends with a frame, so
 * whatever a click posts has run before the caller checks the screen.
 */
package com.garrenex.zcloud.activity.study;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.StandInBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the study tests do with a screen: wait for the app's answers, find and tap what the user sees.
 */
public final class StudyScreens {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private StudyScreens() {
    }

    /** Called before a test opens a screen. */
    public static void prepare() {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        // windows count as shown, as on a device, so that every screen lays out its views
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    /** Called after a test, so that other tests find Robolectric's settings as they were. */
    public static void release() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    /** Runs the main looper frame by frame until done holds (the app's answers arrive on io threads). */
    public static void until(BooleanSupplier done) {
        // A 10-second wall-clock limit. When it runs out, until returns without failing, so
        // callers assert the condition themselves afterwards.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            frame();
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag and keeps looping; only the condition or the clock
                // ends the wait.
                Thread.currentThread().interrupt();
            }
        }
        // One more frame after the condition holds, so views changed by the last task are laid out
        // before the caller reads them.
        frame();
    }

    /** Lets the main looper run what is due and the next frame draw (a pending layout holds back the rest). */
    public static void frame() {
        // Moves the looper clock by 10 ms per call. With the choreographer paused, frames run only
        // as this clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    public static int requests(StandInBackend backend, String path) {
        int count = 0;
        for (StandInBackend.Received request : backend.requests()) {
            // Only exact path matches are counted.
            if (request.path.equals(path)) count++;
        }
        return count;
    }

    /** The first shown view below root that shows text, or null. */
    public static View find(View root, String text) {
        // Depth-first, children in order. A view counts only if isShown holds for it and its
        // ancestors, and only if its whole text equals text.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Taps what shows text, as the user does: the nearest view around it that takes taps (itself or
     * an ancestor, else a view beside it that covers the row).
     */
    public static void tap(Activity activity, String text) {
        until(() -> shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        View tap = null;
        // The first pass walks up from the text through its parents and stops at the first view
        // with a click listener.
        for (View v = view; tap == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) tap = v;
        }
        // Otherwise each ancestor's subtree in turn is searched downwards, which finds a clickable
        // sibling that covers the row.
        for (View v = view; tap == null; v = (View) v.getParent()) {
            tap = tappable(v);
        }
        // performClick calls the listener directly, and frame then lets any posted work run.
        tap.performClick();
        frame();
    }

    private static View tappable(View view) {
        // Pre-order: a view is tried before its children, so the outermost clickable view in a
        // subtree wins.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a toast (the app's own, whose view is the text, or a plain one) showed text. */
    public static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView && text.equals(((TextView) toast.getView()).getText().toString())) return true;
        }
        // Plain toasts are matched by ShadowToast on the text they were made with.
        return ShadowToast.showedToast(text);
    }

    public static String text(Activity activity, int id) {
        // id must name a TextView present in the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
