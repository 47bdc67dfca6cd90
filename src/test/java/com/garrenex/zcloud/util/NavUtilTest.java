/*
 * Drives NavUtil's navigation entry points from a bare Robolectric activity and checks the Intent
 * each one starts and the requests it sends on the way. Each test first sets the backend's
 * answers, then calls NavUtil. It then uses started() to run the main looper until a screen is
 * started, and request() to wait for what the app sent from its io threads. The backend is started
 * fresh in setUp and stopped in tearDown. The choreographer stays paused, so frames advance only
 * as idleUntil moves the shadow clock.
 */
package com.garrenex.zcloud.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.StandInBackend;

import com.garrenex.core.bean.MenuBean;
import com.garrenex.core.info.AppSetting;
import com.garrenex.zcloud.activity.WebActivity;
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity;
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity;
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity;
import com.garrenex.zcloud.bean.Banner;
import com.garrenex.zcloud.coursezone.CourseZoneActivity;
import com.garrenex.zcloud.coursezone.CourseZoneListActivity;
import com.garrenex.zcloud.lessondetail.LessonDetailActivity;
import com.zy.mentor.master.MasterHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NavUtil opening the screen that a banner, a menu item or a dialog's route names, with the
 * requests it makes on the way answered by the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NavUtilTest {
    /**
     * Calling answer() again for the same path replaces the earlier answer; the shop and zone
     * tests depend on this when they switch answers partway through.
     */
    private StandInBackend backend;
    /**
     * A plain activity that launches every screen; shadowOf(host) keeps the intents it started, in
     * order.
     */
    private Activity host;

    @Before
    public void setUp() throws IOException {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Wraps data in the ret/retInfo/data envelope the app reads; data is inserted as raw JSON, so
     * ok("null") sends a JSON null and ok("[...]") sends an array.
     */
    private static String ok(String data) {
        return "{\"ret\":0,\"retInfo\":\"成功\",\"data\":" + data + "}";
    }

    /** The request to path, once the app has sent it (requests go out on Rx io threads). */
    private StandInBackend.Received request(String path) throws InterruptedException {
        // Polls every 10 ms for up to 10 s; on timeout it returns null, and the caller's .body
        // then throws instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (backend.received(path) == null && System.currentTimeMillis() < end) Thread.sleep(10);
        return backend.received(path);
    }

    /** Runs the main looper (where the answers reach the app) until done holds; the clock moves so that frames run. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass runs main-looper tasks due within the next 20 ms of shadow time, then sleeps
        // 10 ms of real time so io threads can post; after 10 s it returns quietly and leaves the
        // caller's assertion to fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The next screen started from host. */
    private Intent started() throws InterruptedException {
        // A one-slot array lets the lambda store the intent, since a Java lambda can capture only
        // effectively final locals.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started() sees the next
        // screen and a later assertNull sees none left.
        idleUntil(() -> (intent[0] = shadowOf(host).getNextStartedActivity()) != null);
        return intent[0];
    }

    @Test
    public void aBannerOpensItsLessonAndCountsTheClick() throws Exception {
        backend.answer("updateBannerTr", ok("null"));
        Banner banner = new Banner();
        banner.setId("b-1");
        banner.setType("2");
        banner.setLessonId("l-9");
        // A type "2" banner opens the lesson detail screen with the banner's lessonId, and also
        // reports the click to updateBannerTr.
        NavUtil.INSTANCE.navByAdvert(host, banner);

        Intent intent = started();
        assertEquals(LessonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("l-9", intent.getStringExtra("lessonId"));
        // The click report's body is just the banner id as JSON.
        assertEquals("{\"bannerId\":\"b-1\"}", request("updateBannerTr").body);
    }

    @Test
    public void aWebBannerOpensItsPageForTheUser() throws Exception {
        backend.answer("updateBannerTr", ok("null"));
        AppSetting.Companion.getInst().setUserId("u-7"); // as the main screen stores the user's info
        Banner banner = new Banner();
        banner.setType("1");
        banner.setTitle("店长课堂");
        // The {userId} token in the link is filled from AppSetting's user id, giving ...user=u-7
        // in the url extra.
        banner.setLink("https://h5.example/class?user={userId}");
        NavUtil.INSTANCE.navByAdvert(host, banner);
        Intent intent = started();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.example/class?user=u-7", intent.getStringExtra("url"));
        assertEquals("店长课堂", intent.getStringExtra("title"));
    }

    @Test
    public void aMenuItemOpensItsCategoryOrHandsItsKeyBack() throws Exception {
        MenuBean menu = new MenuBean();
        // Menu type "5" opens the course category screen, passing menuValue as id and menuName as
        // title.
        menu.setMenuType("5");
        menu.setMenuName("门店运营");
        menu.setMenuValue("t-4");
        // Called from Java, a Kotlin function type must return Unit.INSTANCE; this callback does
        // nothing because type "5" never uses it.
        NavUtil.INSTANCE.navByAppletModule(host, menu, key -> Unit.INSTANCE);
        Intent intent = started();
        assertEquals(CourseClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t-4", intent.getStringExtra("id"));
        assertEquals("门店运营", intent.getStringExtra("title"));

        // type 3 goes by the applet key table; the credit shop's key is the caller's to open
        menu.setMenuType("3");
        menu.setMenuValue("XFSC");
        List<String> handed = new ArrayList<>();
        NavUtil.INSTANCE.navByAppletModule(host, menu, key -> {
            handed.add(key);
            return Unit.INSTANCE;
        });
        // The key comes back unchanged through the callback, and no screen is started for it.
        assertEquals("[XFSC]", handed.toString());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aDialogRouteOpensTheScreenItNames() throws Exception {
        // The route is a path plus query: the path picks the screen, and courseId is passed on as
        // an extra.
        NavUtil.INSTANCE.navByDialogRouter(host, "courseDetail?courseId=c-3");
        Intent intent = started();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c-3", intent.getStringExtra("courseId"));
    }

    @Test
    public void aStudyZoneOpensItsOnlyListOrTheOverview() throws Exception {
        // A zone index with exactly one zone skips the overview and opens that zone's list, using
        // the zone's id and title.
        backend.answer("study/studyZoneIndex", ok("[{\"id\":7,\"title\":\"门店专区\"}]"));
        NavUtil.INSTANCE.navByDialogRouter(host, "studyZoneIndex?modelId=1");
        Intent intent = started();
        // The modelId from the route query is sent as a JSON string, not a number.
        assertEquals("{\"modelId\":\"1\"}", request("study/studyZoneIndex").body);
        assertEquals(CourseZoneListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("门店专区", intent.getStringExtra("title"));

        // With two zones the overview opens instead, and its studyZoneId is the route's modelId
        // rather than a zone id from the answer.
        backend.answer("study/studyZoneIndex", ok("[{\"id\":7,\"title\":\"a\"},{\"id\":8,\"title\":\"b\"}]"));
        NavUtil.INSTANCE.navByDialogRouter(host, "studyZoneIndex?modelId=2");
        intent = started();
        assertEquals(CourseZoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("studyZoneId"));
        // Neither zone in the answer has this title, so it comes from the app, not from the
        // answer.
        assertEquals("电商专区", intent.getStringExtra("title"));
    }

    @Test
    public void theShopOpensAtTheAddressTheServerGivesOnlyWhileItIsOpen() throws Exception {
        // queryShopPermission first asks for STORE_MENU_STATUS; after an answer of "0" it asks for
        // STORE_MENU_URL and opens the shop screen at the returned value.
        backend.answer("commen/getSysParam", ok("{\"paramValue\":\"0\"}"));
        NavUtil.INSTANCE.queryShopPermission(host);
        assertTrue(request("commen/getSysParam").body.contains("\"paramKey\":\"STORE_MENU_STATUS\""));
        // the server picks its answer as it records the request; the app reads it when the main looper runs
        Thread.sleep(200);
        // The answer is switched only after the sleep, so the status request has already been
        // answered "0" and the URL request that follows gets the address.
        backend.answer("commen/getSysParam", ok("{\"paramValue\":\"https://shop.example/h5\"}"));
        Intent intent = started();
        // The body checked here holds the second key, so received() returns the newest request
        // recorded for a path.
        assertTrue(backend.received("commen/getSysParam").body.contains("\"paramKey\":\"STORE_MENU_URL\""));
        assertEquals(ShopWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://shop.example/h5", intent.getStringExtra("url"));

        // Any other status, here "1", shows a toast and starts nothing.
        backend.answer("commen/getSysParam", ok("{\"paramValue\":\"1\"}"));
        NavUtil.INSTANCE.queryShopPermission(host);
        // The toast comes only after the answer passes through the main looper, so the looper is
        // run until it appears.
        idleUntil(() -> "商城暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("商城暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aMentorBannerOpensTheHomeOfTheUsersRole() throws Exception {
        // Type "6" first asks mentorInfo for the user's mentor role; with mentorType "1" the
        // master home opens, and mentorRead is passed through as an extra.
        backend.answer("mentor/mentorInfo/v3.0", ok("{\"mentorType\":\"1\",\"mentorRead\":\"1\"}"));
        backend.answer("updateBannerTr", ok("null"));
        Banner banner = new Banner();
        banner.setType("6");
        NavUtil.INSTANCE.navByAdvert(host, banner);
        Intent intent = started();
        assertEquals(MasterHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("mentorRead"));
    }

    @Test
    public void anItemWithoutItsIdOpensNothingAndSaysWhy() throws Exception {
        // A type "2" banner without a lessonId is refused at once: the toast is checked without
        // running the looper, so it is shown synchronously.
        Banner banner = new Banner();
        banner.setType("2");
        NavUtil.INSTANCE.navByAdvert(host, banner);
        assertEquals("数据错误，请重试!", ShadowToast.getTextOfLatestToast());
        // A null item passed to permissionCheck also starts nothing.
        NavUtil.INSTANCE.permissionCheck(host, null);
        assertNull(shadowOf(host).getNextStartedActivity());
        // Nothing reached the backend, not even the banner click report.
        assertTrue(backend.requests().isEmpty());
    }
}
