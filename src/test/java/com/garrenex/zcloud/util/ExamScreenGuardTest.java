/*
 * Checks the guards of a running exam. `ExamScreenSwitchDelegate` reports when the app leaves the
 * foreground, which it learns from the count of started activities that `AppLifecycleTracker`
 * keeps. `ExamScreenCaptureDelegate` sets `FLAG_SECURE` and reports the system's capture callback
 * only while the activity is resumed. `ScreenShotListenManager` queries the media store on each
 * change and reports screenshot paths. The delegates are single shared objects, so `tearDown`
 * unregisters both after every test.
 */
package com.garrenex.zcloud.util;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guards of a running exam as ZyApp's activity callbacks drive them: leaving the app reports a
 * screen switch, and a screenshot (the system's capture callback, or a screenshot picture in the
 * media store) reports a capture.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamScreenGuardTest {

    @Before
    public void setUp() {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        // The tracker counts the started activities of the process; earlier tests in this JVM may
        // have left theirs started. Bring it to a fresh process's count through its own calls.
        AppLifecycleTracker.INSTANCE.onActivityResumed();
        for (int i = 0; i < 1000; i++) AppLifecycleTracker.INSTANCE.confirmBackgroundCheck();
    }

    @After
    public void tearDown() {
        ExamScreenSwitchDelegate.INSTANCE.unregister();
        ExamScreenCaptureDelegate.INSTANCE.unregister();
    }

    @Test
    public void leavingTheAppDuringAnExamIsASwitchButGoingToTheNextScreenIsNot() {
        // The exam screen is started and resumed before the callback is registered.
        ActivityController<Activity> exam = Robolectric.buildActivity(Activity.class).setup();
        AtomicInteger switches = new AtomicInteger();
        ExamScreenSwitchDelegate.INSTANCE.register(() -> {
            switches.incrementAndGet();
            return Unit.INSTANCE;
        });

        // The calls follow the order of a move to another screen: the exam pauses, the next screen
        // starts and resumes, and only then does the exam stop. The started count never reaches
        // zero on the way, so no switch is reported.
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class);
        exam.pause();
        next.setup();
        exam.stop();
        assertEquals(0, switches.get());

        // Stopping the last started activity brings the count to zero, which is reported as one
        // switch.
        next.pause().stop();
        assertEquals(1, switches.get());
    }

    /** A screenshot of the activity's window as the system reports it (Android 14 on), then the main looper runs. */
    private static void systemCapture(Activity activity) {
        // Reads the activity's own capture callback handler by reflection. When the field is null,
        // nothing is delivered and only the looper runs.
        Object handler = ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
        if (handler != null) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(handler, "mObserver"), "onScreenCaptured");
        // Idling the main looper runs the report once the callback has posted it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void aScreenshotOfTheExamIsReportedOnlyWhileItIsInFront() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity exam = controller.get();
        AtomicInteger captures = new AtomicInteger();
        ExamScreenCaptureDelegate.INSTANCE.register(exam, true, () -> {
            captures.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Registering has set `FLAG_SECURE` on the exam's window.
        assertTrue((exam.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        systemCapture(exam);
        assertEquals(1, captures.get());

        // A capture while the activity is paused is not counted. After `resume` it is counted
        // again.
        controller.pause();
        systemCapture(exam);
        assertEquals(1, captures.get());
        controller.resume();
        systemCapture(exam);
        assertEquals(2, captures.get());

        ExamScreenCaptureDelegate.INSTANCE.unregister();
        systemCapture(exam);
        assertEquals(2, captures.get());
        // Unregistering stops the reports and clears `FLAG_SECURE` again.
        assertFalse((exam.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The media store: each query gives the next picture added. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because the provider instance is created by Robolectric. It is guarded by
         * `synchronized` because the test thread adds rows while the provider may be queried from
         * another thread.
         */
        static final Deque<Object[]> added = new ArrayDeque<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, and row values fill them by position. An
            // empty queue gives a cursor with no rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            synchronized (added) {
                if (!added.isEmpty()) cursor.addRow(added.poll());
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aScreenshotPictureIsReportedWithItsPath() throws Exception {
        // Registered under the `media` authority, so queries for `MediaStore` image URIs resolve
        // to `Pictures`.
        Robolectric.setupContentProvider(Pictures.class, "media");
        Activity exam = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenShotListenManager manager = ScreenShotListenManager.Companion.get(exam);
        List<String> shots = new ArrayList<>();
        manager.addScreenShotListener(shots::add);

        // Seconds, the unit of the time column in the rows, and set to now so both pictures count
        // as just added.
        long now = System.currentTimeMillis() / 1000;
        synchronized (Pictures.added) {
            // Each row holds a path, a file name and a time. The camera photo comes first and the
            // screenshot second.
            Pictures.added.add(new Object[]{"/sdcard/DCIM/Camera/IMG_0001.jpg", "IMG_0001.jpg", now});
            Pictures.added.add(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_0002.png", "Screenshot_0002.png", now});
        }
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // One change is sent for each picture, and each query pops one row. The camera photo must
        // not be reported; only the screenshot path is.
        exam.getContentResolver().notifyChange(images, null);
        exam.getContentResolver().notifyChange(images, null);
        long end = System.currentTimeMillis() + 10_000;
        while (shots.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals("[/sdcard/Pictures/Screenshots/Screenshot_0002.png]", shots.toString());
        manager.stopListener();
    }
}
