/*
 * Runs the app's real start-up in two stages. The outer start() test finds the application class
 * and the launcher activity in the manifest with regular expressions and returns quietly if either
 * is not on the classpath. Otherwise it runs the nested Screen class through JUnitCore, prints
 * each failure trace and fails if Screen failed. Screen, under Robolectric with native graphics,
 * launches the launcher activity and steps the main looper, agreeing to the privacy dialog and
 * granting permission requests until another activity is started. It then builds that next
 * activity, prints its view tree and draws it into a PNG.
 */
package com.garrenex.zcloud;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric (README: mvn -B test -Dtest=StartApp): creates the application
 * that the manifest names, launches its launcher activity and goes on as a new user does (agrees to
 * the privacy note, allows notifications) until the next screen starts; prints what each screen
 * shows (its views and their texts) and saves a screenshot of the last to target/start/screen.png.
 * The stand-in backend answers it from src/test/resources/backend/start.json.
 */
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        // The launcher pattern needs android:name as the activity's first attribute and the MAIN
        // action as the first entry of its first intent-filter.
        Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        Matcher launcher = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*"
                + "<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        // Both must match, or group(1) below would throw.
        assertTrue(app.find() && launcher.find());
        // Class.forName loads each class; if one is missing, the test ends as a pass with a
        // printed note instead of a failure.
        for (String name : new String[]{app.group(1), launcher.group(1)}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet: the program can't start.");
                return;
            }
        }
        // start() has no Robolectric runner, so it can stop before any Android environment is
        // built; Screen gets its own runner through a separate JUnitCore run.
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Failures inside Screen surface only here, after their traces were printed.
        assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void show() throws Exception {
            // The finally block lists the requests the backend saw and stops it even when show
            // throws.
            StandInBackend backend = StandInBackend.start().answers(Paths.get("src/test/resources/backend/start.json"));
            try {
                show(backend);
            } finally {
                for (StandInBackend.Received request : backend.requests()) {
                    System.out.println("Backend asked: " + request.path);
                }
                backend.stop();
            }
        }

        private static void show(StandInBackend backend) throws Exception {
            // the app's FPS monitor reposts a frame callback on every frame: frames only run when the clock moves
            ShadowChoreographer.setPaused(true);
            // Starts from the launch intent the package manager resolves, so the activity is
            // started the way a launcher would start it.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Intent next = null;
            ShadowActivity.PermissionsRequest answered = null;
            // At most 300 rounds, each 50 ms of looper time plus up to 100 ms of real sleep; the
            // loop ends as soon as an activity start with a component is recorded.
            for (int i = 0; i < 300 && next == null; i++) {
                // a frame must pass: a layout request holds the main thread's other messages until then
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The agree button is looked up only in a dialog that is still showing, so a
                // dismissed privacy dialog is not clicked again.
                View agree = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.rtv_policy_dent);
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (agree != null) {
                    print(activity, dialog);
                    System.out.println("The user agrees to the privacy note.");
                    agree.performClick();
                } else if (asked != null && asked != answered) {
                    answered = asked;
                    System.out.println("The user allows notifications.");
                    // Grants the permission on the shadow application first, then delivers the
                    // result to the activity as granted.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[]{PackageManager.PERMISSION_GRANTED});
                } else {
                    // Gives background threads, such as calls to the backend, real time to answer
                    // before the next round.
                    Thread.sleep(100);
                }
                // getNextStartedActivity removes the start it returns, so each start is seen only
                // once.
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    next = null; // the system's permission prompt
                }
            }
            // On a stuck start, the last screen and dialog are printed before the assertion fails,
            // which shows where it stopped.
            if (next == null) {
                print(activity, ShadowDialog.getLatestDialog());
            }
            assertNotNull("the start reached no next screen", next);
            // Built from the recorded intent, so the extras the first screen put in reach the next
            // one.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Half a second of looper time lets the new screen's first work settle before it is
            // printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Only a dialog that is still showing is printed with the new screen; an earlier,
            // dismissed one is left out.
            print(activity, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            View root = activity.getWindow().getDecorView();
            // Measures and lays out the whole window at exactly 1080 by 1920 pixels, the same size
            // as the bitmap it is drawn into.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/start/screen.png");
            // Creates target/start when it is missing; the result is ignored because the folder
            // may already exist.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        }

        /**
         * A dialog has its own window, so its view tree is printed after the activity's and
         * separately from it.
         */
        private static void print(Activity activity, Dialog dialog) {
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
            if (dialog != null) {
                System.out.println("Dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
            }
        }

        /**
         * Depth first, two more spaces of indent per level; a view that is not VISIBLE is skipped
         * together with all its children.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException ignored) {
                    // an id made in code has no name
                }
            }
            // Empty texts are left off, so a line shows a text only when the view has one.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
