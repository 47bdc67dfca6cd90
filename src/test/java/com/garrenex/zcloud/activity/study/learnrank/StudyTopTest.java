/*
 * Opens the study ranking screen against the test backend, which answers the ranking query with
 * one learner. It waits until that learner's name is on screen, then checks that the request asked
 * for the first hundred entries starting at zero. The main looper is paused, so queued work runs
 * only while the waiting helpers drive it. The backend starts after the shared screen preparation
 * and stops before that preparation is released.
 */
package com.garrenex.zcloud.activity.study.learnrank;

import backend.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The study ranking: the learners of most study time, as the server ranks them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StudyTopTest {
    private StandInBackend backend;
    private ActivityController<StudyTopActivity> screen;

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // The screen stays null if the test failed before building it; otherwise it is taken down
        // in lifecycle order before the backend goes away.
        if (screen != null) screen.pause().stop().destroy();
        backend.stop();
        release();
    }

    @Test
    public void theRankingAsksForItsFirstHundredLearners() {
        backend.answer("study/queryStudyRanking", "{\"ret\":0,\"data\":{\"totalCount\":1,\"list\":[{\"userId\":\"u-2\",\"userName\":\"韩梅梅\",\"watchTime\":\"3600\"}]}}");
        screen = Robolectric.buildActivity(StudyTopActivity.class).setup();
        until(() -> shows(screen.get(), "韩梅梅"));
        assertTrue(shows(screen.get(), "韩梅梅"));
        assertEquals("{\"startNum\":\"0\",\"querySize\":\"100\"}", backend.received("study/queryStudyRanking").body);
    }
}
