/*
 * Robolectric tests for two screens that post a written answer to the same
 * lessonTest/publishLessonText path: the lesson-work answer screen and the practice screen.
 * openWork builds the answer screen from the extras that its lesson tab passes, and answer types
 * text, taps publish and runs one frame. The tests check the exact request body, the success toast
 * and the LiveEventBus event that carries the returned text id. They also check that a
 * four-character answer only shows a toast. The practice test checks which extras and typed fields
 * make up its body.
 */
package com.garrenex.zcloud.lessondetail.work.publish;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.practice.MyPracticeActivity;
import com.garrenex.zcloud.bean.study.LessonWork;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.garrenex.zcloud.activity.study.StudyScreens.frame;
import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.toasted;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Practice: the user's answer to a lesson's work (作业), sent once it is long enough; a practice
 * written for a lesson goes to the same address.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LessonWorkAnswerTest {
    /**
     * Both screens post here, so a single stub serves either test.
     */
    private static final String PUBLISH = "lessonTest/publishLessonText";
    /**
     * 24 characters, above the 15-character minimum; the short answer "拔销压把" has 4.
     */
    private static final String LONG_ENOUGH = "先拔掉保险销，再握住喷管对准火焰根部，按下压把。";
    private StandInBackend backend;
    /**
     * A wildcard type, since tests open either the answer screen or the practice screen.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // Each test builds a screen before tearDown runs; an already-finished screen is left
        // alone.
        if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        backend.stop();
        release();
    }

    /** The answer screen as the lesson's work tab opens it (LessonWorkAnswerPublishActivity.startThisActivity). */
    private Activity openWork() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonWorkAnswerPublishActivity.class)
                .putExtra("practice", "w-1").putExtra("lessonId", "l-1").putExtra("title", "灭火器怎么用")
                .putExtra("courseTitle", "消防安全").putExtra("content", "写出使用步骤");
        screen = Robolectric.buildActivity(LessonWorkAnswerPublishActivity.class, intent).setup();
        // The screen counts as open once the work's title extra is on display.
        until(() -> shows(screen.get(), "灭火器怎么用"));
        return screen.get();
    }

    private static void answer(Activity work, String text) {
        ((EditText) work.findViewById(R.id.edt_lw_content)).setText(text);
        work.findViewById(R.id.rgtv_answer_publish).performClick();
        frame();
    }

    @Test
    public void aLongEnoughAnswerIsSentAndRecorded() {
        List<LessonWork> recorded = new ArrayList<>();
        // Collects the LessonWork that the screen posts on success; its textId should be the "t-9"
        // that the backend returns as data.
        LiveEventBus.get().with("lesson_work_answer_suc", LessonWork.class).observeForever(recorded::add);
        Activity work = openWork();
        assertTrue(shows(work, "写出使用步骤"));
        backend.answer(PUBLISH, "{\"ret\":0,\"data\":\"t-9\"}");
        answer(work, LONG_ENOUGH);
        until(work::isFinishing);

        // The body holds the practice and lessonId extras plus the typed text, in that order; the
        // title, courseTitle and content extras are not sent.
        assertEquals("{\"practice\":\"w-1\",\"lessonId\":\"l-1\",\"lessonText\":\"" + LONG_ENOUGH + "\"}",
                backend.received(PUBLISH).body);
        assertTrue(toasted("发布成功"));
        assertEquals("t-9", recorded.get(0).getTextId());
    }

    @Test
    public void aShortAnswerIsNotSent() {
        Activity work = openWork();
        answer(work, "拔销压把");

        // Refused on the click itself: a toast and no request at all.
        assertTrue(toasted("不得少于15个字"));
        assertNull(backend.received(PUBLISH));
    }

    @Test
    public void aPracticeIsSentWithItsLessonAndCourse() {
        backend.answer(PUBLISH, "{\"ret\":0,\"data\":\"t-9\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPracticeActivity.class)
                .putExtra("lessonId", "l-1").putExtra("courseId", "k-1").putExtra("lessonText", "写出使用步骤");
        screen = Robolectric.buildActivity(MyPracticeActivity.class, intent).setup();
        Activity practice = screen.get();
        ((TextView) practice.findViewById(R.id.lessonTextTitleEt)).setText("灭火器怎么用");
        ((TextView) practice.findViewById(R.id.lessonTextEt)).setText(LONG_ENOUGH);
        // The submit control is the right-hand click layer inside the nav title bar.
        practice.findViewById(R.id.navTitleBar).findViewById(R.id.rtoolClickLayer).performClick();
        until(practice::isFinishing);

        // lessonText in the body is the typed answer, not the lessonText extra "写出使用步骤"; lessonId
        // and courseId come from the extras, and syncFlag is "1".
        assertEquals("{\"syncFlag\":\"1\",\"lessonTextTitle\":\"灭火器怎么用\",\"lessonText\":\"" + LONG_ENOUGH
                + "\",\"lessonId\":\"l-1\",\"courseId\":\"k-1\"}", backend.received(PUBLISH).body);
    }
}
