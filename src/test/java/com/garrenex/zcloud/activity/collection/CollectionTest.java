/*
 * Checks the collection screen end to end with StudyScreens' prepare, release, until, shows and
 * tap, around a backend started for each test. The test scripts the system parameter and one
 * collected lesson, then checks that tapping the lesson starts LessonDetailActivity with its id.
 * It then cancels the collection and checks the request body and that the row is no longer shown.
 */
package com.garrenex.zcloud.activity.collection;

import android.app.Activity;
import android.content.Intent;

import backend.StandInBackend;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.lessondetail.LessonDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Collection: what the user collected, opening it and cancelling it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CollectionTest {
    /**
     * Answers and lookups must use this path exactly as written.
     */
    private static final String LIST = "collertion/collectionList";
    private StandInBackend backend;
    /**
     * Kept as a field so tearDown can end its lifecycle; tearDown expects a test to have set it.
     */
    private ActivityController<CollectionActivity> screen;

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // The lifecycle is wound down only while the activity is alive, and it happens before the
        // backend stops and release() runs.
        if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        backend.stop();
        release();
    }

    @Test
    public void aCollectedLessonOpensAndCanBeCancelled() {
        backend.answer("commen/getSysParam", "{\"ret\":0,\"data\":{\"paramKey\":\"IS_OPEN_STUDYBAR\",\"paramValue\":\"1\"}}");
        backend.answer(LIST, "{\"ret\":0,\"data\":{\"totalCount\":1,\"list\":[{\"cosLessId\":\"l-1\",\"collType\":\"2\",\"title\":\"第一课\"}]}}");
        screen = Robolectric.buildActivity(CollectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup();
        Activity collection = screen.get();
        until(() -> shows(collection, "第一课"));
        // Opening the screen must ask for the IS_OPEN_STUDYBAR parameter.
        assertTrue(backend.received("commen/getSysParam").body.contains("\"paramKey\":\"IS_OPEN_STUDYBAR\""));

        tap(collection, "第一课");
        Intent started = shadowOf(collection).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), started.getComponent().getClassName());
        // The lessonId extra carries the row's cosLessId.
        assertEquals("l-1", started.getStringExtra("lessonId"));

        backend.answer("collertion/collectionOrCancel", "{\"ret\":0}");
        // The cancel button is clicked directly, and its request is then awaited on the looper.
        collection.findViewById(R.id.tv_sp_cancel_collect).performClick();
        until(() -> backend.received("collertion/collectionOrCancel") != null);
        // The body is compared as a string, so the key order matters as well as collStatus 1 and
        // the row's collType and cosLessId.
        assertEquals("{\"collType\":\"2\",\"collStatus\":\"1\",\"cosLessId\":\"l-1\"}", backend.received("collertion/collectionOrCancel").body);
        // The cancelled row must no longer be shown.
        assertFalse(shows(collection, "第一课"));
    }
}
