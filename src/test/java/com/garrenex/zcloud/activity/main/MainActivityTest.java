/*
 * Drives the app's main screen under Robolectric against a local backend that returns canned JSON
 * for each request path. Each test sets or clears the session token, builds the activity, and then
 * polls with until. Polling advances the paused main looper and sleeps so that late replies get
 * posted, until the expected tabs, dialog or started activity appear. The token is the shared
 * state that picks the case: empty gives a guest with tabs 1, 4 and 5, and a token gives a user
 * whose profile reply decides the rest. homeGuideSkipOnceAsked gathers the home-feed replies that
 * bring up the first-run guide, so the queued-dialog tests can release their dialog by skipping
 * it.
 */
package com.garrenex.zcloud.activity.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.CommonMsgDialog;
import com.garrenex.core.dialog.GrowthEvaluationCoverDialog;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.dialog.AdvertDialog;
import com.garrenex.zcloud.growthevaluation.GrowthEvaluationActivity;
import com.garrenex.zcloud.schoolclass.Screens;
import com.garrenex.zcloud.user.login.LoginActivity;
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell: a guest sees three tabs and is sent to log in; a user sees five and their name on
 * "me"; the dialogs of the start wait in their queue for the checks before them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started fresh before every test and stopped after it, so replies registered with answer
     * never reach the next test.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        // Started before any activity is built, because the screens send their requests during
        // setup.
        backend = StandInBackend.start();
        // An empty token makes every test begin as a guest; the user tests set their own token
        // before building the screen.
        UserContext.INSTANCE.setToken("");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls for ten seconds at most. Each round runs 50 ms of main-looper time, which is the only
     * way posted callbacks and paused frames advance, and then sleeps 10 ms of real time so
     * replies from other threads can land. The final assert checks the condition once more, so a
     * timeout fails with "timed out" instead of returning quietly.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Appends the 1-based position of each visible tab: a guest showing the first, fourth and
     * fifth tabs yields "145", a user with all five yields "12345", and hidden or gone tabs add
     * nothing.
     */
    private static String shownTabs(MainActivity main) {
        StringBuilder shown = new StringBuilder();
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
        for (int i = 0; i < tabs.length; i++) {
            if (main.findViewById(tabs[i]).getVisibility() == View.VISIBLE) shown.append(i + 1);
        }
        return shown.toString();
    }

    @Test
    public void aGuestSeesThreeTabsAndIsSentToLogInFromTheOthers() {
        // SHOW_DEF_DATA is set to true. Together with the empty token from setUp, the screen is
        // expected to show only tabs 1, 4 and 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.SHOW_DEF_DATA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One 50 ms looper step runs the posted work before the tabs' visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("145", shownTabs(main));

        // For a guest, tab 5 does not switch pages: it starts OtherPhoneActivity, which is read
        // back as the next started activity.
        main.findViewById(R.id.tab5).performClick();
        assertEquals(OtherPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabRowLiesInsideTheWindowBelowTheTabsContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.SHOW_DEF_DATA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The positions below need a laid-out tree; with the Choreographer paused in setUp, no
        // frame lays the views out on its own.
        Screens.layOut(main.getWindow().getDecorView());
        View tab = main.findViewById(R.id.tab1);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        // The tab must have a height, and its top in the window plus that height may reach the
        // 1920-pixel bottom edge but not pass it.
        assertTrue(tab.getHeight() > 0 && at[1] + tab.getHeight() <= 1920);
        // The content container must end at or above the tab row's top, so pages never sit under
        // the tabs.
        assertTrue(main.findViewById(R.id.container).getBottom() <= tab.getTop());
    }

    @Test
    public void aUserSeesFiveTabsAndTheirNameOnMe() throws Exception {
        // With a token the shell loads the user. The two answers cover the system parameter and
        // the profile whose userId and userName are checked below.
        UserContext.INSTANCE.setToken("token-1");
        backend.answer("commen/getSysParam", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"paramValue\":\"0\"}}");
        backend.answer("userInfo/queryUserInfo", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"userId\":\"u-1\",\"userName\":\"李雷\",\"mobile\":\"13800000000\"}}");
        // Built without SHOW_DEF_DATA, unlike the guest tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Waits for both the five tabs and the stored user, because the profile reply is applied
        // after setup returns.
        until(() -> shownTabs(main).equals("12345") && UserContext.INSTANCE.getUser() != null);
        // The profile's userId "u-1" must also be kept in AppSetting.
        assertEquals("u-1", AppSetting.Companion.getInst().getUserId());
        main.findViewById(R.id.tab5).performClick();
        // One looper step lets the me page bind the stored name before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("李雷", ((TextView) main.findViewById(R.id.tv_me_title_name)).getText().toString());
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        UserContext.INSTANCE.setToken("token-1");
        // The profile request fails with ret 9001, and the test expects a CommonMsgDialog for it.
        backend.answer("userInfo/queryUserInfo", "{\"ret\":9001,\"retInfo\":\"登录已过期\",\"data\":null}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Both checks are needed, because the latest dialog may be a CommonMsgDialog that is not
        // yet showing.
        until(() -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog && ShadowDialog.getLatestDialog().isShowing());
        // Confirming must clear the login, finish the shell and start LoginActivity, and all three
        // are checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertFalse(UserContext.INSTANCE.hasLogin());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user's main screen with its home feed answered: the home guide's skip, once the guide shows and the server was asked this. */
    private View homeGuideSkipOnceAsked(String path) throws InterruptedException {
        // The home page's requests get these replies: an empty course-type list, an index with one
        // TJKC model, an empty menu and a null medal answer. With these, the first-run guide
        // shows.
        UserContext.INSTANCE.setToken("token-1");
        backend.answer("courseInfo/getOneType", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[]}");
        backend.answer("getIndex", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"indexModels\":[{\"modelKey\":\"TJKC\"}]}}");
        backend.answer("getIndexMenuV1", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{}}");
        backend.answer("medal/acquireMedal", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the lambda keep the skip view it finds, since a Java lambda cannot
        // assign a local variable.
        View[] skip = new View[1];
        // Also waits until the given path has reached the backend, so the request whose dialog is
        // queued was made before the caller skips the guide.
        until(() -> (skip[0] = main.getWindow().getDecorView().findViewById(R.id.iv_guide1_skip)) != null
                && backend.received(path) != null);
        return skip[0];
    }

    @Test
    public void theDaysAdvertWaitsUntilTheHomeGuideAndTheUpdateCheckAreDone() throws Exception {
        // One advert whose end time lies far ahead, so it is still valid.
        backend.answer("ads/getAds", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"id\":\"ad-1\",\"image\":\"ad.png\",\"endTime\":\"2099-01-01 00:00:00\"}}");
        View skip = homeGuideSkipOnceAsked("ads/getAds");
        // Half a second more of looper time shows the advert is held back while the guide is up,
        // not merely slow to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AdvertDialog);

        // Skipping the guide releases the queue, after which the advert dialog must show.
        skip.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AdvertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCoverToEvaluateShowsAfterTheHomeGuideAndLeadsToTheEvaluation() throws Exception {
        // One enabled cover with templateCode T-1; that code must reach the evaluation screen.
        backend.answer("growthEvaluation/getMedalAndEvaluationCoverList", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{"
                + "\"enableEvaluationCoverListLength\":1,\"enableEvaluationCoverList\":[{\"templateCode\":\"T-1\",\"businessId\":\"b-1\"}]}}");
        homeGuideSkipOnceAsked("growthEvaluation/getMedalAndEvaluationCoverList").performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof GrowthEvaluationCoverDialog && ShadowDialog.getLatestDialog().isShowing());
        // The cover's rbt_m_course button starts GrowthEvaluationActivity. The started intent is
        // read from the application's shadow, where this start is recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.rbt_m_course).performClick();
        Intent evaluation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GrowthEvaluationActivity.class.getName(), evaluation.getComponent().getClassName());
        assertEquals("T-1", evaluation.getStringExtra("templateCode"));
    }
}
