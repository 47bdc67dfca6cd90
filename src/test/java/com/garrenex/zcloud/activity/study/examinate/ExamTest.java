/*
 * Exercises the exam screens against a local backend. The cases are the paper's page, answering
 * and submitting each kind of question, a failed submit sent again, a submit when the user leaves
 * the app and its retry, the time limit running out, the photo page, and the analysis list.
 * openExam sets the paper reply, starts ExamActivity with the extras the paper page passes, and
 * waits for the progress text. For the tests that control time, RxJava's computation scheduler is
 * swapped for a TestScheduler. setUp also resets the app's lifecycle tracker, and tearDown
 * destroys live screens, restores the scheduler handler, stops the backend and calls release.
 */
package com.garrenex.zcloud.activity.study.examinate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.CommonMsgDialog;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo;
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity;
import com.garrenex.zcloud.activity.study.exam.ExamResultActivity;
import com.garrenex.zcloud.activity.study.exam.PaperAnalysisActivity;
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity;

import io.reactivex.plugins.RxJavaPlugins;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.frame;
import static com.garrenex.zcloud.activity.study.StudyScreens.requests;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.text;
import static com.garrenex.zcloud.activity.study.StudyScreens.toasted;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.robolectric.Shadows.shadowOf;

/**
 * An exam: the paper's page, answering and submitting the paper (by hand, after a failure, on
 * leaving the app), the result screen, and the time running out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ExamTest {
    private static final String PAPER = "examPaperInfo/getPaper";
    private static final String SUBMIT = "examPaperInfo/getResultV2";
    /**
     * One single-choice question q1 with options A and B. Its startTime is expected back in the
     * submit body.
     */
    private static final String ONE_QUESTION = "{\"ret\":0,\"data\":{\"startTime\":\"2026-12-14 09:00:00\",\"schooseList\":["
            + "{\"id\":\"q1\",\"paperId\":\"p-1\",\"examTitle\":\"哪一项对\",\"optionA\":\"甲\",\"optionB\":\"乙\"}]}}";
    private StandInBackend backend;
    /**
     * Controllers of every screen opened, destroyed in tearDown if still alive.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
        // earlier tests in this JVM may have left activities started: a fresh process's count
        com.garrenex.zcloud.util.AppLifecycleTracker.INSTANCE.onActivityResumed();
        // The confirmations are repeated far more often than earlier tests could have started
        // activities.
        for (int i = 0; i < 1000; i++) com.garrenex.zcloud.util.AppLifecycleTracker.INSTANCE.confirmBackgroundCheck();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        // The timer tests install a TestScheduler handler; null restores RxJava's default for the
        // tests that follow.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        backend.stop();
        release();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The exam as PaperInfoActivity opens it, once its questions show. */
    private ActivityController<ExamActivity> openExam(String paper, int autoSubmitOnScreenSwitch) {
        // The paper reply has to be set before the activity is built, because the activity
        // requests the paper while it starts.
        backend.answer(PAPER, paper);
        // startTime "30" is the limit in minutes: the timer test reads 29:59 one second in.
        // autoSubmitOnScreenSwitch 1 turns on the submit that happens on leaving the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("paperId", "p-1").putExtra("count", "1").putExtra("examType", "1")
                .putExtra("isAnswer", "0").putExtra("startTime", "30").putExtra("title", "安全考试")
                .putExtra("autoSubmitOnScreenSwitch", autoSubmitOnScreenSwitch).putExtra("examRuleConfirmed", true);
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class, intent).setup();
        screens.add(controller);
        // The progress text, such as 1/1, appears once the questions have loaded, which marks the
        // exam as ready.
        until(() -> text(controller.get(), R.id.tv_exam_progress).length() > 0);
        return controller;
    }

    @Test
    public void thePaperPageShowsThePaperAndStartsTheExam() {
        backend.answer("examPaperInfo/getExamPaperInfo", "{\"ret\":0,\"data\":{\"id\":\"p-1\",\"paperName\":\"安全考试\","
                + "\"paperTime\":\"30\",\"count\":\"2\",\"trueCount\":\"10\",\"passNum\":\"60\",\"paperDes\":\"认真作答\","
                + "\"examPeopleNum\":12,\"isAnswer\":0,\"isSign\":\"0\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperInfoActivity.class)
                .putExtra("lessonId", "l-1").putExtra("examType", "1");
        Activity activity = open(PaperInfoActivity.class, intent);
        until(() -> text(activity, R.id.paperDescription).length() > 0);

        // The paper info is requested by lessonId alone.
        assertEquals("{\"lessonId\":\"l-1\"}", backend.received("examPaperInfo/getExamPaperInfo").body);
        assertEquals("认真作答", text(activity, R.id.paperDescription));
        // value3 shows passNum from the reply with a unit appended.
        assertEquals("60分", text(activity, R.id.value3));
        // The click passes paperId and count from the reply on to ExamActivity, and paperTime as
        // startTime, so 30 stays 30.
        activity.findViewById(R.id.officialExamTV).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p-1", started.getStringExtra("paperId"));
        assertEquals("2", started.getStringExtra("count"));
        assertEquals("30", started.getStringExtra("startTime"));
    }

    @Test
    public void anAnsweredPaperIsSubmittedAndItsResultShown() {
        ExamActivity exam = openExam(ONE_QUESTION, 0).get();
        // The paper request's type comes from the examType extra.
        assertEquals("{\"paperId\":\"p-1\",\"count\":\"1\",\"type\":\"1\"}", backend.received(PAPER).body);
        assertEquals("1/1", text(exam, R.id.tv_exam_progress));
        // Confirm stays disabled until an option is chosen.
        assertFalse(exam.findViewById(R.id.tv_exam_confirm_btn).isEnabled());

        // The second option is B, so the submit below carries q1-B.
        tap(exam, "乙");
        assertTrue(exam.findViewById(R.id.tv_exam_confirm_btn).isEnabled());
        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"score\":100,\"trueNum\":1,\"total\":1,\"resultType\":1}}");
        exam.findViewById(R.id.tv_exam_confirm_btn).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below can still read it.
        until(() -> shadowOf(exam).peekNextStartedActivity() != null);

        String body = backend.received(SUBMIT).body;
        // Answers are sent as pairs of question id and option, and the reply's startTime is echoed
        // back.
        assertTrue(body, body.contains("\"paperId\":\"p-1\"") && body.contains("\"schoose\":\"q1-B\"")
                && body.contains("\"startTime\":\"2026-12-14 09:00:00\""));
        Intent started = shadowOf(exam).getNextStartedActivity();
        assertEquals(ExamResultActivity.class.getName(), started.getComponent().getClassName());
        // ExamActivity finishes itself once it starts the result screen.
        assertTrue(exam.isFinishing());
        Activity result = open(ExamResultActivity.class, started);
        assertEquals("100分", text(result, R.id.tv_exam_result_score));
        assertEquals("安全考试", text(result, R.id.tv_exam_result_title));
    }

    @Test
    public void eachKindOfAnswerIsSentInTheServersForm() {
        // One multiple-choice question with three options and one judgement question, so the
        // progress counts two questions.
        ExamActivity exam = openExam("{\"ret\":0,\"data\":{\"mchooseList\":["
                + "{\"id\":\"q2\",\"paperId\":\"p-1\",\"examTitle\":\"哪些对\",\"optionA\":\"甲\",\"optionB\":\"乙\",\"optionC\":\"丙\"}],"
                + "\"judgeList\":[{\"id\":\"q3\",\"paperId\":\"p-1\",\"examTitle\":\"对不对\"}]}}", 0).get();
        View confirm = exam.findViewById(R.id.tv_exam_confirm_btn);
        tap(exam, "甲");
        assertFalse("a multiple choice needs two options", confirm.isEnabled());
        tap(exam, "丙");
        assertTrue(confirm.isEnabled());
        // Confirm on a question that is not the last moves to the next one. Progress reads 2/2,
        // and nothing is submitted yet.
        confirm.performClick();
        frame();
        assertEquals("2/2", text(exam, R.id.tv_exam_progress));

        // The judgement answer tapped here is sent as "0".
        tap(exam, "正确");
        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"score\":100,\"total\":2}}");
        confirm.performClick();
        until(() -> backend.received(SUBMIT) != null);
        String body = backend.received(SUBMIT).body;
        // Chosen options are joined by commas in option order: A and C give q2-A,C.
        assertTrue(body, body.contains("\"mchoose\":\"q2-A,C\"") && body.contains("\"judge\":\"q3-0\""));
    }

    @Test
    public void aFailedSubmitCanBeSentAgain() {
        ExamActivity exam = openExam(ONE_QUESTION, 0).get();
        tap(exam, "甲");
        backend.answer(SUBMIT, "{\"ret\":1,\"retInfo\":\"提交失败\"}");
        exam.findViewById(R.id.tv_exam_confirm_btn).performClick();
        // A reply with ret 1 shows its retInfo as a toast, and the exam stays open with no result
        // started.
        until(() -> toasted("提交失败"));
        assertTrue(toasted("提交失败"));
        assertNull(shadowOf(exam).peekNextStartedActivity());

        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"score\":0,\"total\":1}}");
        // The same button sends the paper again, so two submit requests are made in all.
        exam.findViewById(R.id.tv_exam_confirm_btn).performClick();
        until(() -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(2, requests(backend, SUBMIT));
        assertEquals(ExamResultActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheAppSubmitsThePaperAndAFailedAutoSubmitIsRetried() {
        ActivityController<ExamActivity> controller = openExam(ONE_QUESTION, 1);
        ExamActivity exam = controller.get();
        backend.answer(SUBMIT, "{\"ret\":1,\"retInfo\":\"网络繁忙\"}");
        // Stop, then start and resume again, acts out leaving the app and coming back. The failing
        // reply is already set, so the auto submit fails.
        controller.pause().stop();
        controller.start().resume();
        // After a failed auto submit, the confirm button's text changes to offer sending it again.
        until(() -> text(exam, R.id.tv_exam_confirm_btn).equals("重新提交自动交卷"));
        assertTrue(backend.received(SUBMIT).body.contains("\"autoSubmitReason\":\"SCREEN_SWITCH\""));

        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"score\":0,\"total\":1,\"autoSubmit\":true,\"autoSubmitReason\":\"SCREEN_SWITCH\"}}");
        exam.findViewById(R.id.tv_exam_confirm_btn).performClick();
        until(() -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(2, requests(backend, SUBMIT));
        // The retry keeps the screen-switch reason in its body.
        assertTrue(backend.received(SUBMIT).body.contains("\"autoSubmitReason\":\"SCREEN_SWITCH\""));
        Activity result = open(ExamResultActivity.class, shadowOf(exam).getNextStartedActivity());
        // The result screen shows the reason from the reply and counts the one unanswered
        // question.
        assertEquals("交卷原因：切屏", text(result, R.id.tv_submit_reason));
        assertEquals("未作答：1题", text(result, R.id.tv_unanswered));
    }

    @Test
    public void whenTheTimeRunsOutTheAttemptEndsWithoutSubmitting() {
        TestScheduler clock = new TestScheduler();
        // Every use of the computation scheduler now runs on this clock, which moves only when the
        // test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ExamActivity exam = openExam(ONE_QUESTION, 0).get();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        frame();
        // 30 minutes less 1 second leaves 29:59.
        assertEquals("29:59", text(exam, R.id.tv_exam_time));

        // Advancing 30 more minutes passes the 30-minute limit.
        clock.advanceTimeBy(30, TimeUnit.MINUTES);
        until(() -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tipContent);
        assertEquals("时间到，本次考试成绩无效", message.getText().toString());
        // The attempt ends with the dialog only; no submit request is sent.
        assertEquals(0, requests(backend, SUBMIT));
    }

    @Test
    public void anExamWithoutTimeLimitOpensThePhotoPageForItsPhotoQuestion() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        backend.answer(PAPER, ONE_QUESTION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("paperId", "p-1").putExtra("count", "1").putExtra("examType", "1").putExtra("isAnswer", "0")
                .putExtra("startTime", "0").putExtra("isPicture", "0").putExtra("examRuleConfirmed", true);
        ExamActivity exam = open(ExamActivity.class, intent);
        until(() -> text(exam, R.id.tv_exam_progress).length() > 0);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        until(() -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(ExamPhotoActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnalysisListsEachQuestionWithItsRightAnswer() {
        ExamAnswerInfo question = new ExamAnswerInfo();
        // examType "1" is expected to show as a single-choice label, and the answer B is expected
        // in the right-answer line.
        question.setExamType("1");
        question.setTitleSize("1");
        question.setAnswer("B");
        question.setExamMsg("乙是对的");
        ArrayList<ExamAnswerInfo> answers = new ArrayList<>();
        answers.add(question);
        // as the result page opens it
        Activity result = open(Activity.class, new Intent());
        // Robolectric only records the intent on the host. That intent is then opened as the
        // analysis screen.
        PaperAnalysisActivity.Companion.startThisActivity(result, answers);
        Activity analysis = open(PaperAnalysisActivity.class, shadowOf(result).getNextStartedActivity());
        until(() -> shows(analysis, "正确答案: B"));
        assertTrue(shows(analysis, "单选题"));
        assertTrue(shows(analysis, "乙是对的"));
    }
}
