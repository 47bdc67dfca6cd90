/*
 * Drives the PK challenge, its result page and its answer analysis under Robolectric with a paused
 * main looper. Each backend path gets its JSON reply registered before the screen can ask for it.
 * startChallenge opens the challenge on FIRST and waits for its first question. The submit tests
 * then register the next SUBMIT reply and tap an option. openAnalysis fills the analysis list from
 * rows made by questions, while players and playing record every MediaPlayer created, so a test
 * can tell which clip is playing. tearDown reads the screen and analysis fields and destroys
 * whichever activity a test left alive.
 */
package com.garrenex.zcloud.studypk;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.zcloud.R;

import com.garrenex.zcloud.audio.AudioController;

import com.garrenex.zcloud.studypk.analysis.PKAnswerAnalysisActivity;
import com.garrenex.zcloud.studypk.answerchallenge.PKAnswerChallengeActivity;
import com.garrenex.zcloud.studypk.result.PKChallengeResultActivity;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.garrenex.zcloud.activity.study.StudyScreens.frame;
import static com.garrenex.zcloud.activity.study.StudyScreens.prepare;
import static com.garrenex.zcloud.activity.study.StudyScreens.release;
import static com.garrenex.zcloud.activity.study.StudyScreens.shows;
import static com.garrenex.zcloud.activity.study.StudyScreens.tap;
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Study PK: answering the challenge's questions one after the other until it ends.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class StudyPkTest {
    /**
     * Path the challenge posts each answer to; each test registers its reply before tapping, so
     * the response is ready when the request comes.
     */
    private static final String SUBMIT = "qexam/subExam";
    /**
     * Single-choice question (topicType 1) q1 of paper p-1 whose option B is shown as "乙" and
     * option A as "甲"; tapping an option's text is how the tests answer.
     */
    private static final String FIRST = "{\"topicType\":1,\"examAnswer\":\"B\",\"examSchooseResultRespVo\":"
            + "{\"id\":\"q1\",\"paperId\":\"p-1\",\"questionTest\":\"哪一项对\",\"optionA\":\"甲\",\"optionB\":\"乙\"}}";
    /**
     * Judge question (topicType 3) of the same paper, returned as the next topic after a right
     * answer; its questionTest text is what the test waits to see.
     */
    private static final String SECOND = "{\"topicType\":3,\"examAnswer\":\"0\",\"examJudgeResultRespVo\":"
            + "{\"id\":\"q2\",\"paperId\":\"p-1\",\"questionTest\":\"对不对\"}}";
    /**
     * Base of every media URL the analysis tests use; the helpers append the row index, so row i's
     * clip is CLIP + i and a player's data source can be matched to a row position.
     */
    private static final String CLIP = "http://127.0.0.1:9/clip";
    /**
     * Started afresh in setUp and stopped in tearDown, so no reply registered in one test carries
     * into the next.
     */
    private StandInBackend backend;
    /**
     * Stays null unless startChallenge ran, which is why tearDown checks it before driving the
     * lifecycle.
     */
    private ActivityController<PKAnswerChallengeActivity> screen;
    /**
     * Set only by openAnalysis; tearDown checks it for null like screen.
     */
    private ActivityController<PKAnswerAnalysisActivity> analysis;

    @Before
    public void setUp() throws Exception {
        // Paired with release() at the end of tearDown, which runs after the backend has stopped.
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // Only a built activity not yet destroyed is taken through pause, stop and destroy, so a
        // test that tore its screen down itself does not get the lifecycle repeated.
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        if (analysis != null && !analysis.get().isDestroyed()) analysis.pause().stop().destroy();
        // Stopped after both activities are destroyed.
        backend.stop();
        release();
    }

    /** The challenge as PKAnswerChallengeActivity.startThisActivity opens it, once "ready, go" has gone and the first question shows. */
    private Activity startChallenge() {
        // Registered before the activity is built, because setup() runs onCreate and the screen
        // may ask at once; examTopicInfo embeds FIRST, so the first question shown is q1 with
        // options 甲 and 乙.
        backend.answer("qexam/startQExam", "{\"ret\":0,\"data\":{\"id\":7,\"examCount\":1,\"timeOut\":20,\"examTopicInfo\":" + FIRST + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PKAnswerChallengeActivity.class)
                .putExtra("examId", "e-1").putExtra("errorFlag", false);
        screen = Robolectric.buildActivity(PKAnswerChallengeActivity.class, intent).setup();
        // Both conditions are needed: the option text can already be on screen while the ready-go
        // image still covers it, and taps made then would not reach the question.
        until(() -> shows(screen.get(), "乙") && screen.get().findViewById(R.id.iv_ready_go).getVisibility() == View.GONE);
        // The intent's examId e-1 goes out as infoId in the start request.
        assertEquals("{\"infoId\":\"e-1\"}", backend.received("qexam/startQExam").body);
        return screen.get();
    }

    @Test
    public void aRightAnswerBringsTheNextQuestion() {
        Activity pk = startChallenge();
        // answerResult 0 with SECOND as the next topic, so a successful submit should replace q1
        // with q2 on the same screen.
        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"answerResult\":0,\"id\":7,\"examCount\":1,\"examTopicInfo\":" + SECOND + "}}");
        // "乙" is optionB of FIRST, which the body check below expects as userAnswer B.
        tap(pk, "乙");
        until(() -> shows(pk, "对不对"));

        String body = backend.received(SUBMIT).body;
        // id is the exam id 7 from the start reply, sent as the string "7"; examId is the question
        // id q1, not the intent's e-1. The body is passed as the message so a failure shows what
        // was sent.
        assertTrue(body, body.contains("\"id\":\"7\"") && body.contains("\"examId\":\"q1\"") && body.contains("\"userAnswer\":\"B\""));
        // The right-answer mark must show alongside the next question.
        assertTrue(shows(pk, "正确"));
    }

    @Test
    public void aWrongAnswerWithNoLifeLeftEndsOnTheResultPage() {
        Activity pk = startChallenge();
        // answerResult 1 and no examTopicInfo, so there is no next question; errorCount and
        // trueCount are the totals the result page gets.
        backend.answer(SUBMIT, "{\"ret\":0,\"data\":{\"answerResult\":1,\"id\":7,\"examCount\":1,\"errorCount\":2,\"trueCount\":3}}");
        tap(pk, "甲");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        until(() -> shadowOf(pk).peekNextStartedActivity() != null);

        Intent started = shadowOf(pk).getNextStartedActivity();
        // The started activity must be the result page and not another challenge screen.
        assertEquals(PKChallengeResultActivity.class.getName(), started.getComponent().getClassName());
        // The challenge finishes itself once it has handed off to the result page.
        assertTrue(pk.isFinishing());
    }

    @Test
    public void theResultPageOpensWithoutAResult() {
        Activity pk = startChallenge();
        // as the challenge opens it when its finish request brings no result bean
        PKChallengeResultActivity.Companion.startThisActivity(pk, null, "e-1", false);
        // The intent queued by startThisActivity with a null bean is what builds the result
        // activity below.
        Intent started = shadowOf(pk).getNextStartedActivity();
        ActivityController<PKChallengeResultActivity> result = Robolectric.buildActivity(PKChallengeResultActivity.class, started).setup();

        // The "once more" button being shown proves the page laid out with no result data.
        assertTrue(result.get().findViewById(R.id.tv_once_more).isShown());
        // Destroyed here because tearDown only knows screen and analysis.
        result.pause().stop().destroy();
    }

    @Test
    public void anAudioThatFailedPlaysWhenTappedAgain() {
        String url = "http://127.0.0.1:9/question.mp3";
        // MediaInfo(5000, 0) declares a 5000 ms clip with no preparation delay, so preparing
        // completes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // as a device's player: a call in the wrong state throws
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // Each created player is kept so the test can fire its error listener later.
            players.add(player);
        });
        // as PKAudioView's play icon drives it
        AudioController audio = new AudioController();
        // The URL must match the registered data source, or the shadow player has no media to
        // prepare.
        audio.setMediaUrl(url);
        audio.resumeOrPause();
        // Runs the posted prepare and start callbacks; without it isAudioPlaying would be read
        // before playback began.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(audio.isAudioPlaying());
        // Fires the first player's error listener with MEDIA_ERROR_UNKNOWN, leaving that player in
        // the error state.
        shadowOf(players.get(0)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        // The second tap must bring playback back from that error state; under EMULATE a call made
        // on the failed player in the wrong state would throw here.
        audio.resumeOrPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(audio.isAudioPlaying());
    }

    /** The analysis of a challenge as PKAnswerAnalysisActivity.startThisActivity opens it, one judge question a row. */
    private RecyclerView openAnalysis(String... questions) {
        // Entries are joined with a comma before each one but the first, so openAnalysis("a", "b")
        // yields the array [{…a…},{…b…}] and an empty argument list yields [].
        StringBuilder list = new StringBuilder();
        for (String question : questions) {
            // Every row is a judge question whose answer and thenAnswer are both "0", so the list
            // differs only in questionTest.
            list.append(list.length() == 0 ? "" : ",").append("{\"topicType\":3,\"examJudgeResultRespVo\":{\"questionTest\":\"")
                    .append(question).append("\",\"answer\":\"0\",\"thenAnswer\":\"0\"}}");
        }
        // Registered before the activity is built, so the first list request finds its reply.
        backend.answer("qexam/queryQExamErrorMsg", "{\"ret\":0,\"data\":{\"list\":[" + list + "]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PKAnswerAnalysisActivity.class).putExtra("id", "c-1");
        analysis = Robolectric.buildActivity(PKAnswerAnalysisActivity.class, intent).setup();
        RecyclerView rows = analysis.get().findViewById(R.id.rv_answer_analysis);
        // Waits for at least one row to be laid out, so callers can use findViewByPosition(0) at
        // once.
        until(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** Questions whose media, of this type (2 video, 3 audio), is CLIP followed by the question's number. */
    private static String[] questions(int type, int count) {
        String[] questions = new String[count];
        // For questions(3, 2) the texts are "@[3," + CLIP + "0]第0题" and "@[3," + CLIP + "1]第1题",
        // tying row i to clip CLIP + i.
        for (int i = 0; i < count; i++) questions[i] = "@[" + type + "," + CLIP + i + "]第" + i + "题";
        return questions;
    }

    /** Scrolls the list to its end and back to its top, as the user does. */
    private static View scrolledBackToTop(RecyclerView rows) {
        // For the 40-row lists this is 39.
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        // Reaching the last row makes the list recycle the views of the early rows, so the view
        // found at position 0 afterwards may have shown another row first.
        until(() -> rows.getLayoutManager().findViewByPosition(last) != null);
        rows.scrollToPosition(0);
        until(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        // Row 0's view after the round trip, rebound to row 0 whichever view it is.
        return rows.getLayoutManager().findViewByPosition(0);
    }

    /** The media players made from now on; each plays CLIP0 to CLIP(count - 1) and, as a device's, fails a call in the wrong state. */
    private static List<MediaPlayer> players(int count) {
        // Every clip is 5000 ms long with no preparation delay, registered before any player is
        // created.
        for (int i = 0; i < count; i++) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP + i), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // ASSERT turns any call made in the wrong state into an assertion error, so the test
            // fails instead of the call being ignored.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(player);
        });
        // The listener stays registered for players made later, so call this before opening the
        // screen that creates them.
        return players;
    }

    /** The clip that one of these players plays, or null. */
    private static DataSource playing(List<MediaPlayer> players) {
        // Checks players in creation order and returns the first one playing; with none playing
        // the result is null, which anAudioTappedAgainBeforeItLoadedStaysPaused relies on.
        for (MediaPlayer player : players) {
            if (player.isPlaying()) return shadowOf(player).getDataSource();
        }
        return null;
    }

    @Test
    public void anAudioPlaysWhileAnotherWasNeverPlayed() {
        // Players are registered before the analysis opens, so every player the rows create is
        // recorded.
        List<MediaPlayer> players = players(2);
        RecyclerView rows = openAnalysis(questions(3, 2));
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_audio_play).performClick();
        // The frame lets the player finish preparing and start.
        frame();
        // Row 0's clip plays while row 1's player was never started.
        assertEquals(DataSource.toDataSource(CLIP + 0), playing(players));
    }

    @Test
    public void anAudioTappedAgainBeforeItLoadedStaysPaused() {
        List<MediaPlayer> players = players(1);
        View play = openAnalysis(questions(3, 1)).getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_audio_play);
        // The second click comes before any frame, while the clip is still loading, so once it
        // loads it must stay paused.
        play.performClick();
        play.performClick();
        frame();
        assertNull(playing(players));
    }

    @Test
    public void anAudioRowShownByAnotherRowsViewPlaysItsOwnClip() {
        // Forty rows give the list enough to scroll that the first row's view gets recycled to a
        // later row.
        List<MediaPlayer> players = players(40);
        RecyclerView rows = openAnalysis(questions(3, 40));
        View first = rows.getLayoutManager().findViewByPosition(0);
        first.findViewById(R.id.iv_audio_play).performClick();
        // Scrolls 100 pixels per poll until the view that showed row 0 is rebound to a later
        // position, as reported by getChildAdapterPosition.
        until(() -> {
            rows.scrollBy(0, 100);
            return rows.getChildAdapterPosition(first) > 0;
        });
        // The same view now belongs to another row, so its play button must start that row's clip
        // and not CLIP + 0.
        first.findViewById(R.id.iv_audio_play).performClick();
        frame();
        assertEquals(DataSource.toDataSource(CLIP + rows.getChildAdapterPosition(first)), playing(players));

        // The view that shows row 0 after the round trip must still play row 0's own clip.
        scrolledBackToTop(rows).findViewById(R.id.iv_audio_play).performClick();
        frame();
        assertEquals(DataSource.toDataSource(CLIP + 0), playing(players));
    }

    @Test
    public void aVideoRowScrolledBackTurnsItsOwnVideoFullScreen() {
        // Type 2 rows carry video; the rotation button of row 0 after the round trip opens the
        // full screen.
        scrolledBackToTop(openAnalysis(questions(2, 40))).findViewById(R.id.rotation).performClick();
        Intent started = shadowOf(analysis.get()).getNextStartedActivity();
        // The url extra must be row 0's clip, not that of the row the view showed before.
        assertEquals(CLIP + 0, started.getStringExtra("url"));
    }

    @Test
    public void closingTheAnalysisReleasesItsVideoPlayer() {
        // One video row is enough to create a video player; the frame lets it start and schedule
        // its ticker.
        openAnalysis(questions(2, 1));
        frame();
        analysis.pause().stop().destroy();
        // Three seconds on the shadow clock gives any leftover periodic task time to run and
        // re-post itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the player's progress ticker stopped with it
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
