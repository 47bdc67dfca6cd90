/*
 * Exercises the Q&A screen of one question against the StandInBackend: the question and its
 * answers load, and a new answer is posted. The question and the answer list come from separate
 * requests whose replies may arrive in either order. A dialog opened from the screen takes the
 * answer text. After the post, the list is loaded again from a reply that was queued anew, so the
 * new answer must show.
 */
package com.garrenex.zcloud.postbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.StandInBackend;

import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The post bar (Q&A): a question with its answers, and answering it. */
@RunWith(RobolectricTestRunner.class)
public class PostBarAnswerTest {
    /**
     * The answer-list path is answered twice in one test: first with the existing answer, then
     * with the list as it is after posting.
     */
    private static final String ANSWERS = "ask/getAnswerList";
    private static final String ANSWER = "ask/answerAsk";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        // A token is set before any screen starts, so the screen's requests run for a signed-in
        // user.
        UserContext.INSTANCE.setToken("token-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a list reply whose entries get the ids an-0, an-1, … in argument order, with a comma
     * before every entry except the first. answers("a","b") gives two entries and totalCount 2.
     */
    private static String answers(String... texts) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"answerId\":\"an-").append(i).append("\",\"answerUserName\":\"王五\",\"answerText\":\"")
                    .append(texts[i]).append("\",\"answerTime\":\"2024-05-06 10:20:00\"}");
        }
        return "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":" + texts.length + ",\"list\":[" + list + "]}}";
    }

    @Test
    public void aQuestionShowsItsAnswersAndTakesANewOne() throws Exception {
        backend.answer("ask/getAskInfo", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"askId\":\"a-1\",\"askTitle\":\"新人如何快速熟悉业务？\","
                + "\"pushUserName\":\"赵六\",\"answerCount\":1}}");
        backend.answer(ANSWERS, answers("多看流程文档"));
        backend.answer(ANSWER, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"answerId\":\"an-9\",\"answerText\":\"多跟老员工请教\"}}");
        // The question id reaches the screen only through the askId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostBarAnswerListActivity.class).putExtra("askId", "a-1");
        Activity question = Robolectric.buildActivity(PostBarAnswerListActivity.class, intent).setup().get();
        View list = question.findViewById(R.id.rv_answer_list);
        // the question and its answers come in two answers, in either order
        until(() -> shown(layOut(list), "多看流程文档") != null && shown(list, "新人如何快速熟悉业务？") != null);
        // received() returns the recorded request for a path, and the question request carries
        // nothing but the id from the extra.
        assertEquals("{\"askId\":\"a-1\"}", backend.received("ask/getAskInfo").body);

        // This reply is queued before the click, so the reload that follows the post finds the new
        // answer first.
        backend.answer(ANSWERS, answers("多跟老员工请教", "多看流程文档"));
        // The answer button opens a dialog, and getLatestDialog picks up that dialog.
        question.findViewById(R.id.tv_pb_answer_to).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputCustom)).setText("多跟老员工请教");
        dialog.findViewById(R.id.commit).performClick();
        // The post runs off the main thread, so the test waits until the request is recorded
        // before reading it.
        until(() -> backend.received(ANSWER) != null);
        String body = backend.received(ANSWER).body;
        // Only the start of the body is checked, so any fields after the answer do not matter; the
        // body is the failure message.
        assertTrue(body, body.startsWith("{\"askId\":\"a-1\",\"answer\":\"多跟老员工请教\""));
        until(() -> shown(layOut(list), "多跟老员工请教") != null);
    }
}
