/*
 * Robolectric tests for LessonDetailActivity in paused looper mode on a 3000dp-tall screen, using
 * the shared StudyScreens helpers to wait, pump frames, read text and tap. setUp replaces the Rx
 * computation scheduler with a TestScheduler, so timed work advances only when a test calls
 * advanceTimeBy. Each test opens a lesson through openLesson with canned lesson JSON, stubs the
 * endpoint its action calls, acts on the screen and checks the request bodies and what the screen
 * shows. tearDown closes any open screen, clears both scheduler hooks and stops the backend.
 */
package com.garrenex.zcloud.lessondetail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.zcloud.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.garrenex.zcloud.activity.study.StudyScreens.find;
import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.frame;
import static com.garrenex.zcloud.activity.study.StudyScreens.requests;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.text;
import static com.garrenex.zcloud.activity.study.StudyScreens.toasted;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A lesson: opening it, the study time it reports while the user stays, and posting a comment.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class LessonDetailTest {
    private static final String LESSON = "lessonInfo/queryLessonInfo";
    private static final String HEART = "lessonInfo/lessonWatchHeartV2";
    /** A picture lesson (type 3) that counts as studied after 2 s. */
    private static final String PPT_LESSON = "{\"ret\":0,\"data\":{\"id\":\"l-1\",\"title\":\"第一课\",\"courseId\":\"c-1\","
            + "\"lessonType\":3,\"pptPath\":\"http://127.0.0.1/1.png,http://127.0.0.1/2.png\",\"completeTime\":2,\"lessonStudyStatus\":0}}";
    private StandInBackend backend;
    private ActivityController<LessonDetailActivity> screen;
    /**
     * Stands in for every computation scheduler; its time moves only through advanceTimeBy, which
     * lets the study timer be stepped one second at a time.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        prepare();
        // Installed before any screen is built, so timers started while the activity is created
        // already use `clock`.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // Null if a test failed before opening a lesson, and skipped if the screen is already
        // destroyed, so it is never destroyed twice.
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Two tests swap the IO scheduler; clearing it here keeps their trampoline or queueing
        // handlers from reaching later tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
        release();
    }

    /** The lesson as LessonDetailActivity.startThisActivity opens it from its course. */
    private LessonDetailActivity openLesson(String lesson) {
        // Stubbed before the activity is built, because the screen asks for its lesson while it
        // opens.
        backend.answer(LESSON, lesson);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class)
                .putExtra("lessonId", "l-1").putExtra("courseTitle", "消防安全");
        screen = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup();
        // The lesson is taken as loaded once it has been requested and the comment count label
        // holds text.
        until(() -> backend.received(LESSON) != null && text(screen.get(), R.id.tv_detail_comment).length() > 0);
        return screen.get();
    }

    @Test
    public void aLessonReportsItsStudyTimeOnceTheUserStayedLongEnough() {
        List<Object> completed = new ArrayList<>();
        LiveEventBus.get().with("lesson_study_complete").observeForever(completed::add);
        openLesson(PPT_LESSON);
        assertEquals("{\"lessonId\":\"l-1\"}", backend.received(LESSON).body);

        backend.answer(HEART, "{\"ret\":0,\"data\":{\"isComplete\":true}}");
        // One second of the lesson's two-second completeTime; frame() lets anything due run, and
        // no heartbeat may be sent yet.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        frame();
        assertEquals("not before the lesson's time", 0, requests(backend, HEART));
        // The second second reaches completeTime 2, so one heartbeat goes out with watchTime "2"
        // and watchLength "0" for a picture lesson, and its isComplete answer posts a single
        // event.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        until(() -> !completed.isEmpty());

        String body = backend.received(HEART).body;
        assertTrue(body, body.contains("\"lessonId\":\"l-1\"") && body.contains("\"watchTime\":\"2\"")
                && body.contains("\"watchLength\":\"0\""));
        assertEquals(1, completed.size());
    }

    @Test
    public void aCommentIsPostedAndCounted() {
        LessonDetailActivity lesson = openLesson(PPT_LESSON);
        backend.answer("comment/publishComment", "{\"ret\":0,\"id\":\"cm-1\"}");
        // Opens the comment input dialog; frame() lets it show before its views are looked up.
        lesson.findViewById(R.id.rtv_say_something).performClick();
        frame();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.inputCustom);
        input.setText("讲得好");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        until(() -> text(lesson, R.id.tv_detail_comment).equals("1"));

        assertEquals("1", text(lesson, R.id.tv_detail_comment));
        String body = backend.received("comment/publishComment").body;
        assertTrue(body, body.contains("\"lessonId\":\"l-1\"") && body.contains("\"text\":\"讲得好\""));
    }

    @Test
    public void aCollectThatTheServerRefusesLeavesTheLessonUncollected() {
        LessonDetailActivity lesson = openLesson(PPT_LESSON);
        backend.answer("collertion/collectionOrCancel", "{\"ret\":9997,\"retInfo\":\"收藏失败\"}");
        lesson.findViewById(R.id.tv_detail_collect).performClick();
        // Waits for either the refusal toast or a changed label, so a label that wrongly flips
        // makes the asserts below fail at once instead of timing out.
        until(() -> toasted("收藏失败") || !text(lesson, R.id.tv_detail_collect).equals("收藏"));

        assertEquals("收藏", text(lesson, R.id.tv_detail_collect));
        assertTrue(toasted("收藏失败"));
    }

    @Test
    public void aLearnBarCollectThatTheServerRefusesLeavesTheLessonUncollected() {
        // Adding isSchool 2 to the lesson makes the collect tap go to the learn-bar collect
        // endpoint instead of the ordinary one.
        LessonDetailActivity lesson = openLesson(PPT_LESSON.replace("\"lessonType\"", "\"isSchool\":2,\"lessonType\""));
        backend.answer("collertion/studybarCollectOrNot", "{\"ret\":9997,\"retInfo\":\"收藏失败\"}");
        // With trampoline, IO work runs on the calling thread, so the refused answer is handled
        // during the click and a single frame() shows the result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // the answer is in before the next frame
        lesson.findViewById(R.id.tv_detail_collect).performClick();
        frame();

        assertEquals(1, requests(backend, "collertion/studybarCollectOrNot"));
        assertEquals("收藏", text(lesson, R.id.tv_detail_collect));
    }

    private static String answers(String userName) {
        return "{\"ret\":0,\"data\":{\"totalCount\":1,\"list\":[{\"id\":\"a-1\",\"userName\":\"" + userName + "\"}]}}";
    }

    @Test
    public void aLateAnswerListOfAnEarlierQuestionLeavesTheCurrentOne() {
        backend.answer("lessonTest/getLessonTextById", answers("李雷"));
        // Two submitted questions, w-1 and w-2; the answer list of the first is shown on open.
        LessonDetailActivity lesson = openLesson(PPT_LESSON.replace("\"lessonType\"",
                "\"practiceList\":[{\"id\":\"w-1\",\"isSubmit\":\"1\"},{\"id\":\"w-2\",\"isSubmit\":\"1\"}],\"lessonType\""));
        until(() -> shows(lesson, "李雷"));
        List<Runnable> held = new ArrayList<>();
        // Answer-list requests are now queued: the tap on question 2 becomes held[0], the tap on
        // question 1 held[1].
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held::add));
        RecyclerView questions = lesson.findViewById(R.id.rv_jd_title);
        // The question strip is scrolled so each tapped label is laid out before tap looks it up
        // by its text.
        questions.scrollToPosition(1);
        tap(lesson, "第 2 题");
        questions.scrollToPosition(0);
        tap(lesson, "第 1 题");
        backend.answer("lessonTest/getLessonTextById", answers("韩梅梅"));
        held.get(1).run(); // the first question's answers come in first,
        frame();
        backend.answer("lessonTest/getLessonTextById", answers("王芳"));
        held.get(0).run(); // the second question's, asked for before, last
        frame();

        RecyclerView answerList = lesson.findViewById(R.id.rv_lesson_work);
        // The late answer for question 2 is dropped: the list holds question 1's single answer,
        // shown between its header and footer.
        assertEquals("the header, the one answer and the footer", 3, answerList.getAdapter().getItemCount());
        assertTrue(shows(lesson, "韩梅梅"));
    }

    @Test
    public void aVideoLessonSendsADanmakuFromItsPlayer() {
        LessonDetailActivity lesson = openLesson("{\"ret\":0,\"data\":{\"id\":\"l-2\",\"title\":\"第二课\",\"courseId\":\"c-1\","
                + "\"lessonType\":1,\"lessonPath\":\"http://127.0.0.1/2.mp4\",\"videoTime\":60,\"isOpenBarrage\":0}}");
        backend.answer("comment/publishComment", "{\"ret\":0}");
        // On a video lesson (type 1) this opens the danmaku input; the posted comment also carries
        // the player's watchTime.
        lesson.findViewById(R.id.rtv_land_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_danmu)).setText("讲得好");
        dialog.findViewById(R.id.rtv_danmu_send).performClick();
        until(() -> backend.received("comment/publishComment") != null);
        String body = backend.received("comment/publishComment").body;
        assertTrue(body, body.contains("\"lessonId\":\"l-2\"") && body.contains("\"text\":\"讲得好\"") && body.contains("\"watchTime\""));
    }

    @Test
    public void aLongPictureLessonShowsItsTitleInTheHeader() {
        LessonDetailActivity lesson = openLesson("{\"ret\":0,\"data\":{\"id\":\"l-3\",\"title\":\"安全长图\",\"courseId\":\"c-1\","
                + "\"lessonType\":4}}");
        // For a long-picture lesson (type 4), the title is looked up inside the long-picture view,
        // not elsewhere on the page.
        assertNotNull(find(lesson.findViewById(R.id.view_long_pic), "安全长图"));
    }
}
