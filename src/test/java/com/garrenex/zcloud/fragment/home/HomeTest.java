/*
 * Covers the home tab's entries using its own waiting and text helpers. until polls a condition,
 * advancing the main looper in 50 ms steps for up to ten seconds. shownTexts lays a view out on a
 * 1080 by 1920 screen and gathers the text of every visible TextView under it. The entry tests
 * click a view on MainActivity, take the intent it started, and build the next activity from that
 * intent, so each screen is opened as it would be in the app. The scan tests feed decoded text
 * straight to CaptureActivity.onDecoded, without using the camera.
 */
package com.garrenex.zcloud.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.zxing.android.CaptureActivity;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.main.MainActivity;
import com.garrenex.zcloud.activity.scan.ScanResultActivity;
import com.garrenex.zcloud.activity.scan.author.ScanAuthorActivity;
import com.garrenex.zcloud.activity.search.SearchActivity;
import com.garrenex.zcloud.activity.study.recommend.NewsListActivity;
import com.garrenex.zcloud.push.msglist.MsgListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's entries: the message centre, listing each kind of message with its unread count, search, the
 * company news, and the scan, which authorises a PC login from its code and shows any other text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The condition is checked once more after the deadline, so a failure reports the last state
     * as timed out; the real sleep gives the backend's replies time to arrive between looper
     * steps.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static String shownTexts(View view) {
        // Exact specs give a RecyclerView room to lay out its rows; without measure and layout, no
        // row would be attached to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return texts(view);
    }

    private static String texts(View view) {
        // A view that is not VISIBLE drops its whole subtree, so the texts under it never count as
        // shown.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        // Each text ends with a newline, so callers can match a whole text such as "3\n" rather
        // than a fragment, for example the 3 in 13.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theMessageCentreListsEachKindWithItsUnreadCount() throws Exception {
        // The local record holds 3 for key "1", which matches the push entry's pushType, and the
        // centre is expected to show 3 as that kind's unread count.
        DBManager.getInstacne().getDaoSession().insertOrReplace(new MsgLocalData(null, "1", 3));
        backend.answer("userPush/getUserPushList", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":["
                + "{\"pushType\":\"1\",\"pushTypeName\":\"课程通知\",\"pushTitle\":\"新课上线\",\"pushTime\":\"2024-03-01 09:30:00\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One 50 ms step lets the main screen run its posted start-up work before anything is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        main.findViewById(R.id.message).performClick();
        // The click is expected to start the message centre at once, so the intent is read without
        // waiting.
        Intent centre = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgListActivity.class.getName(), centre.getComponent().getClassName());
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class, centre).setup().get();
        View list = messages.findViewById(R.id.rv_msg_list);
        until(() -> shownTexts(list).contains("课程通知"));
        assertTrue(shownTexts(list).contains("新课上线\n"));
        assertTrue(shownTexts(list).contains("3\n"));
    }

    @Test
    public void theSearchBoxOpensSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        main.findViewById(R.id.ll_home_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScanAuthorisesAPcLoginWithItsCode() throws Exception {
        // The scan click is expected to start CaptureActivity once these permissions are held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        backend.answer("webQRLoginSub", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        main.findViewById(R.id.iv_home_scan).performClick();
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A link of this shape leads to the PC login authorisation; its pc parameter is shown
        // percent-decoded on the next screen, and its qrCode is sent back on confirm.
        scan.onDecoded("android://com.garrenex.zcloud/webQRLogin?qrCode=q-77&pc=Windows%2010&browser=Chrome");

        ScanAuthorActivity author = Robolectric.buildActivity(ScanAuthorActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        assertEquals("Windows 10", ((TextView) author.findViewById(R.id.tv_scan_mac)).getText().toString());
        author.findViewById(R.id.tv_scan_confirm).performClick();
        until(author::isFinishing);
        // Confirming sends the scanned qrCode together with operType "1".
        assertEquals("{\"qrCode\":\"q-77\",\"operType\":\"1\"}", backend.received("webQRLoginSub").body);
    }

    @Test
    public void anyOtherScannedTextIsShownAsTheResult() {
        // Built with no intent, unlike the home scan; text that is not a login link opens the
        // result screen with that text unchanged.
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        scan.onDecoded("工号 E1001");
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        assertEquals("工号 E1001", ((TextView) result.findViewById(R.id.tv_scan_res_result)).getText().toString());
    }

    @Test
    public void theCompanyNewsOpensWithTheWebsiteAsItsSecondTab() throws Exception {
        // paramName becomes the second tab's title, as checked below.
        backend.answer("commen/getSysParam", "{\"ret\":0,\"retInfo\":\"\",\"data\":{\"paramValue\":\"http://127.0.0.1:9/w\",\"paramName\":\"官网\"}}");
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ViewGroup content = news.findViewById(R.id.fl_news_content);
        // The content frame gets one child for the first tab and a second one only after the
        // website tab is clicked.
        until(() -> content.getChildCount() == 1);
        assertEquals("官网", ((TextView) news.findViewById(R.id.tv_news_title2)).getText().toString());
        news.findViewById(R.id.tv_news_title2).performClick();
        until(() -> content.getChildCount() == 2);
    }
}
