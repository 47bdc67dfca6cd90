/*
 * Helpers shared by the screen tests for driving a paused main looper and reading what is on
 * screen. until() advances the looper clock in small steps while background threads get real time
 * to finish. layOut() gives a view a fixed size so its list rows exist, and shown() searches the
 * visible view tree for text. toast() reads the last toast.
 */
package com.garrenex.zcloud.schoolclass;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of classes, learn bar, square, pay and policy do with a screen. They pause the
 * Choreographer (ShadowChoreographer.setPaused): the app's frame-rate monitor asks for every next
 * frame, so frames run only when the clock moves, and lists are laid out by the test.
 */
public final class Screens {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private Screens() {
    }

    /** Moves the main looper's clock until done holds (the app's answers arrive on io threads). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // The wait has a wall-clock limit of 10 seconds, however little the looper clock has
        // moved.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the paused looper 50 ms, running the tasks and frames due by then.
            // The short sleep gives the io threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The condition is checked once more so that a timeout fails the test with "timed out"
        // instead of letting it go on.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lays the view out at a phone's size. */
    public static View layOut(View view) {
        // Frames do not run on their own, so without this call a RecyclerView has no rows for
        // shown() to find.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The first shown TextView below view whose text contains this, or null. */
    public static TextView shown(View view, String text) {
        // A view that is not VISIBLE is skipped together with everything below it.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // Matching uses contains, so part of a text is enough. The search is depth first in child
        // order, so the first match in drawing order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the last toast, plain or the app's own (a TextView). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom TextView view is read from that view; any other toast is read
        // through ShadowToast's text.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
