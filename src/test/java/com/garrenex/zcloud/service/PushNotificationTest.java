/*
 * Checks a pushed JSON payload all the way from the push SDK to the screen it opens. `push`
 * delivers the payload and runs the `MyIntentService` start it causes, then waits for notification
 * 1002. `tap` replays the notification's saved broadcast through `ReceiveNotifyBroadCast` and
 * returns the activity that broadcast starts. The first test also runs the `ReceiveClickReceiver`
 * service the tap starts and checks what it reports to the backend. Unread counts live in the
 * local message database, so tests compare against the count read before the push.
 */
package com.garrenex.zcloud.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import backend.StandInBackend;

import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.greendao.MsgLocalDataDao;
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity;
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pushed message becoming a notification (the push stand-in hands it to MyIntentService), and a
 * tap on it opening its screen and counting the tap (ReceiveNotifyBroadCast, ReceiveClickReceiver),
 * with the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Started fresh in `setUp` and stopped in `tearDown`. Each test registers answers on it by
     * path with `answer` and reads the requests back with `received`.
     */
    private StandInBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls the supplier until it gives a non-null value or 10 seconds of wall time pass, then
     * returns the last value, which is null on timeout. Each round advances the paused main looper
     * by 20 ms, which also lets the paused choreographer run frames, and sleeps 10 ms of real time
     * so work on other threads can go on.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T result;
        // The assignment inside the condition calls the supplier once per round and keeps that
        // value to return.
        while ((result = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return result;
    }

    /** The notification that the payload gives, pushed to the service that the app declares. */
    private Notification push(String payload) throws Exception {
        PushManager.getInstance().initialize(app); // as the app does at its start
        PushManager.getInstance().deliver(app, payload.getBytes(StandardCharsets.UTF_8));
        // `getNextStartedService` removes the intent from the shadow application's queue, so the
        // later call in the first test gets the next start, the one for `ReceiveClickReceiver`.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), started.getComponent().getClassName());
        // The shadow application only records a service start. Building the service and calling
        // `startCommand` with start id 1 is what runs it here.
        Robolectric.buildService(MyIntentService.class, started).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification in these tests is looked up under id 1002, so a notification still
        // posted under that id would satisfy this wait at once.
        return await(() -> shadowOf(manager).getNotification(1002));
    }

    /** Taps the notification: the screen it opens. */
    private Intent tap(Notification notification) {
        // The content intent's saved intent is the broadcast a real tap would send. It is handed
        // to a new receiver's `onReceive` directly because nothing here dispatches it.
        Intent broadcast = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ReceiveNotifyBroadCast.class.getName(), broadcast.getComponent().getClassName());
        new ReceiveNotifyBroadCast().onReceive(app, broadcast);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The unread count of a kind of message, as the message list and the tab badges read it. */
    private static int unread(String msgType) {
        // `unique()` gives null when no row exists for the type, and that case counts as 0 unread.
        MsgLocalData row = DBManager.getInstacne().getDaoSession().queryBuilder(MsgLocalData.class)
                .where(MsgLocalDataDao.Properties.MsgType.eq(msgType)).unique();
        return row == null ? 0 : row.getCount();
    }

    @Test
    public void aCoursePushOpensTheCourseAndCountsTheTap() throws Exception {
        // Registered before the push because the tap report goes to this path only after the
        // `ReceiveClickReceiver` service runs, near the end of the test.
        backend.answer("userPush/updatePushInfoTr", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        // Read first because the database may already hold a count for type 1, so the test checks
        // an increase of one rather than a fixed value.
        int unread = unread("1");
        Notification notification = push("{\"msgType\":\"1\",\"type\":\"2\",\"objectId\":\"c-5\",\"pushId\":\"p-1\","
                + "\"pushTitle\":\"新课上线\",\"pushContent\":\"门店陈列\"}");
        assertNotNull(notification);
        assertEquals("新课上线", shadowOf(notification).getContentTitle().toString());
        assertEquals("门店陈列", shadowOf(notification).getContentText().toString());
        assertEquals(unread + 1, unread("1"));

        Intent screen = tap(notification);
        assertEquals(CourseDetailActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("c-5", screen.getStringExtra("courseId"));

        // Besides the screen, the tap starts a service that reports the tap. It is run here, and
        // the request body must carry only the payload's `pushId`.
        Intent count = shadowOf(app).getNextStartedService();
        assertEquals(ReceiveClickReceiver.class.getName(), count.getComponent().getClassName());
        Robolectric.buildService(ReceiveClickReceiver.class, count).create().startCommand(0, 1);
        assertEquals("{\"pushId\":\"p-1\"}", await(() -> backend.received("userPush/updatePushInfoTr")).body);
    }

    @Test
    public void aSecondCoursePushBeforeTheTapOpensTheSecondCourse() throws Exception {
        // Both pushes post under id 1002. The first notification is cancelled so that the wait in
        // the second push can only return the new one.
        push("{\"msgType\":\"1\",\"type\":\"2\",\"objectId\":\"c-5\",\"pushId\":\"p-1\","
                + "\"pushTitle\":\"新课上线\",\"pushContent\":\"门店陈列\"}");
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1002);
        Notification notification = push("{\"msgType\":\"1\",\"type\":\"2\",\"objectId\":\"c-6\",\"pushId\":\"p-2\","
                + "\"pushTitle\":\"新课上线\",\"pushContent\":\"收银规范\"}");
        assertEquals("收银规范", shadowOf(notification).getContentText().toString());

        // The second notification's intent must carry `c-6`, not the `c-5` of the first push.
        Intent screen = tap(notification);
        assertEquals(CourseDetailActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("c-6", screen.getStringExtra("courseId"));
    }

    @Test
    public void anInteractionPushOpensWhatTheServerSaysItIsAbout() throws Exception {
        // For a type 3 push the service asks this path about the payload's `objectId`. The screen
        // opened is `DynamicDetailsActivity` with the `societyId` `d-8` from this answer, not the
        // payload's `m-2`.
        backend.answer("userPush/getSocietyPushMsgInfo", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"operType\":\"3\",\"societyComment\":{\"societyId\":\"d-8\"}}}");
        Notification notification = push("{\"msgType\":\"2\",\"type\":\"3\",\"objectId\":\"m-2\",\"pushTitle\":\"新评论\"}");
        assertTrue(backend.received("userPush/getSocietyPushMsgInfo").body.contains("\"objectId\":\"m-2\""));

        Intent screen = tap(notification);
        assertEquals(DynamicDetailsActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("d-8", screen.getStringExtra("id"));
    }
}
