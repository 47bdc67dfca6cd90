/*
 * Runs the splash activity against a local backend and checks which screen it starts next in each
 * case: a fresh install, a declined privacy note, a kept session, a refused session, a user
 * without a gradation, and a version below the forced-update limit. setUp starts the backend with
 * the replies in start.json and resets the settings singleton, the token and the static
 * session-key fields to a fresh install. tearDown resets them again, because they outlive each
 * test's application. nextScreen and until pump the paused main looper in 50 ms slices for up to
 * 10 seconds, since the app's replies arrive off the main thread.
 */
package com.garrenex.zcloud.activity.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import backend.StandInBackend;

import com.garrenex.core.http.rsa.AesEncryptConstant;
import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.util.PackageUtil;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.GuidePageActivity;
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity;
import com.garrenex.zcloud.activity.main.MainActivity;
import com.garrenex.zcloud.schoolclass.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the privacy note on the first start, the session check, and the screen the splash hands
 * on to (guide, main as guest or as user, gradation choice).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own backend. Tests add or
     * replace the reply for single paths with answer.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        // The replies read from start.json cover the start's own requests. For example, the first
        // test finds getNoSessionUrl answered without setting it itself.
        backend = StandInBackend.start().answers(Paths.get("src/test/resources/backend/start.json"));
        // the settings object outlives the test's application: a fresh install
        AppSetting.Companion.getInst().setFirstUseApp(true);
        // With no user id and an empty token, the start has no session to check. returningUser
        // sets a token for the tests that need one.
        AppSetting.Companion.getInst().setUserId(null);
        UserContext.INSTANCE.setToken("");
        // Clears any session key left by an earlier test class, so the first test can assert that
        // a new one is requested.
        noSessionKey();
    }

    @After
    public void tearDown() {
        // Each test starts its own backend in setUp, so this one has to be stopped here before the
        // next test starts.
        backend.stop();
        noSessionKey();
        // a returning user's start checks for updates with the stand-in: the tests after these start as a fresh install
        AppSetting.Companion.getInst().setFirstUseApp(true);
    }

    /** The session key and the encryption switch are kept in static fields: each test starts and ends without them. */
    static void noSessionKey() {
        AesEncryptConstant.encrFlag = "2";
        AesEncryptConstant.keyTrn = null;
        AesEncryptConstant.noSessionUrl = "";
        // Both copies are reset: the static fields in AesEncryptConstant and the ones kept in
        // AppSetting. Otherwise either copy could bring a key back on the next start.
        AppSetting.Companion.getInst().setKeyTrn(null);
        AppSetting.Companion.getInst().setEncrFlag(null);
        AppSetting.Companion.getInst().setNoSessionUrl(null);
    }

    /** The next screen the activity starts; the user allows notifications when asked. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        // Holds the request already granted, so each prompt is answered once while the loop keeps
        // polling.
        ShadowActivity.PermissionsRequest answered = null;
        // A 10-second wall-clock budget. The loop polls because permission prompts and backend
        // replies arrive asynchronously.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock 50 ms ahead and runs whatever falls due in that
            // window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // Compared by identity: getLastRequestedPermission keeps returning the same request
            // object until the activity asks again, so a different object means a new prompt.
            if (asked != null && asked != answered) {
                answered = asked;
                // Grants in the shadow application before the callback, so a permission check made
                // inside onRequestPermissionsResult already sees it granted.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
            }
            // getNextStartedActivity consumes the intent. An intent without a component is
            // dropped, and polling goes on for an explicit one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // The short real sleep gives the backend's threads time to deliver replies between
            // looper slices.
            Thread.sleep(10);
        }
        throw new AssertionError("no next screen");
    }

    /**
     * Pumps the looper the same way as nextScreen until the condition holds or 10 s pass. The last
     * assertTrue checks again, so a condition that turned true in the final slice still passes.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A returning user: not the first start, this version seen before, the given token kept. */
    private static void returningUser(String token) {
        AppSetting.Companion.getInst().setFirstUseApp(false);
        // Marks the installed version as seen, the same state the first start leaves behind, where
        // the first test asserts that isNewVersion is false.
        PackageUtil.updateVersion(RuntimeEnvironment.getApplication());
        UserContext.INSTANCE.setToken(token);
    }

    @Test
    public void theFirstStartAsksForConsentThenShowsTheGuideThenMainAsGuest() throws Exception {
        // setup() takes the splash through create, start, resume and visible, so the privacy note
        // is already showing when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof PolicyNoteDialog && policy.isShowing());

        // Clicking rtv_policy_dent accepts the note. The asserts below show what follows: the
        // getNoSessionUrl request goes out, first use is cleared and the version is recorded.
        policy.findViewById(R.id.rtv_policy_dent).performClick();
        Intent guide = nextScreen(splash);
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        assertNotNull(backend.received("commen/getNoSessionUrl"));
        assertFalse(AppSetting.Companion.getInst().isFirstUseApp());
        assertFalse(PackageUtil.isNewVersion(splash));

        GuidePageActivity pages = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        ViewPager pager = pages.findViewById(R.id.vpGuide);
        // Jumps to the last guide page without smooth scrolling. One looper slice then lets the
        // pager lay that page out before its tvGo view is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tvGo).performClick();
        Intent main = shadowOf(pages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // SHOW_DEF_DATA true marks main as opened for a guest. The kept-session test expects false
        // here.
        assertTrue(main.getBooleanExtra(MainActivity.SHOW_DEF_DATA, false));
    }

    @Test
    public void decliningTheNoteLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // tv_policy_not declines the note. The activity finishes and first use stays set, so the
        // next start is again a first start.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_not).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(AppSetting.Companion.getInst().isFirstUseApp());
    }

    @Test
    public void aKeptSessionLogsInSilentlyAndOpensMainOnSkip() throws Exception {
        returningUser("token-1");
        // The login request carries token-1. Its reply hands back token-2, and the test waits to
        // see token-2 stored in UserContext before going on.
        backend.answer("userLoginByToken", "{\"ret\":0,\"retInfo\":\"成功\",\"type\":1,\"token\":\"token-2\",\"data\":\"\"}");
        backend.answer("studyIndex", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Seeing token-2 in UserContext shows that the silent login has finished before the skip
        // view is checked.
        until(() -> "token-2".equals(UserContext.INSTANCE.getToken()));
        View skip = splash.findViewById(R.id.tv_splash_count_down);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // received gives the request recorded for that path, and its JSON body must carry the kept
        // token.
        assertTrue(backend.received("userLoginByToken").body.contains("\"token\":\"token-1\""));
        // Clicking tv_splash_count_down hands off to the next screen without waiting any longer.
        skip.performClick();
        Intent main = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra(MainActivity.SHOW_DEF_DATA, false));
    }

    @Test
    public void aRefusedSessionIsDroppedAndMainOpensAsGuest() throws Exception {
        returningUser("token-1");
        // A non-zero ret refuses the token. Main opens as guest without any tap, and hasLogin is
        // false afterwards.
        backend.answer("userLoginByToken", "{\"ret\":9001,\"retInfo\":\"登录已失效\",\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent main = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra(MainActivity.SHOW_DEF_DATA, false));
        assertFalse(UserContext.INSTANCE.hasLogin());
    }

    @Test
    public void aUserWithoutGradationChoosesOneFirst() throws Exception {
        returningUser("token-1");
        backend.answer("userLoginByToken", "{\"ret\":0,\"retInfo\":\"成功\",\"type\":1,\"token\":\"token-3\",\"data\":\"\"}");
        // The login succeeds, but studyIndex answers with a non-zero ret and no data. The test
        // expects the gradation choice instead of main.
        backend.answer("studyIndex", "{\"ret\":1029,\"retInfo\":\"请选择分层\",\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        until(() -> "token-3".equals(UserContext.INSTANCE.getToken()));
        splash.findViewById(R.id.tv_splash_count_down).performClick();
        Intent next = nextScreen(splash);
        assertEquals(GradationChooseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVersionBelowTheForcedUpdateLimitIsHeldAtTheUpdate() throws Exception {
        returningUser("token-1");
        // A lower limit of 99.0.0 puts the installed version below it, and forcedUpdate is 1. The
        // download link is read from a system property and is never followed.
        backend.answer("app/appConfig/zcloud_update.json", "{\"android\":[{\"versionLowerLimit\":\"99.0.0\",\"updateVersion\":\"99.0.0\","
                + "\"updateLink\":\"" + System.getProperty("zcloud.updateUrl") + "zcloud.apk\",\"forcedUpdate\":1}]}");
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The update offer arrives asynchronously, so the test waits for a dialog that is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Screens.shown searches the dialog's decor view. Both the offered version and the update
        // button's label must be found there.
        assertNotNull(Screens.shown(offer, "99.0.0"));
        assertNotNull(Screens.shown(offer, "立即更新"));
        assertNull(backend.received("commen/getNoSessionUrl")); // the start waits for the update
    }
}
