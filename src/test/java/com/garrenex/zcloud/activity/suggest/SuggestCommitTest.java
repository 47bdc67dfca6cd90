/*
 * Drives the suggestion form against the test backend, which answers two topics and accepts a
 * submission with id s-9. Each test opens the form through openForm, fills in the fields and taps
 * commit. The tests then read the request body the backend received to check which topic, texts,
 * anonymity flag and image links went out. They also check the started intent for the detail
 * page's id and title.
 */
package com.garrenex.zcloud.activity.suggest;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.core.info.AppSetting;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.suggest.commit.SuggestCommitActivity;
import com.garrenex.zcloud.activity.suggest.detail.SuggestDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The suggestion form (心声小站): a topic, a subject of at least five characters, then the detail page. */
@RunWith(RobolectricTestRunner.class)
public class SuggestCommitTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        backend.answer("feedback/getHeartStationType", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":["
                + "{\"typeId\":\"t-1\",\"typeName\":\"工作环境\"},{\"typeId\":\"t-2\",\"typeName\":\"薪酬福利\"}]}");
        backend.answer("feedback/addHeartStation", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"id\":\"s-9\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits until the adapter holds exactly the two topics answered in setUp, then lays out the
     * list, because the tests reach its rows with getChildAt and rows exist as children only after
     * layout.
     */
    private SuggestCommitActivity openForm() throws InterruptedException {
        SuggestCommitActivity activity = Robolectric.buildActivity(SuggestCommitActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_sug_type);
        until(() -> types.getAdapter().getItemCount() == 2);
        layOut(types);
        return activity;
    }

    @Test
    public void aSuggestionIsSentWithItsTopicAndOpensItsDetail() throws Exception {
        SuggestCommitActivity activity = openForm();
        RecyclerView types = activity.findViewById(R.id.rv_sug_type);
        // Child 1 is the second topic, t-2, which the submitted body and the detail title both
        // refer back to.
        TextView second = types.getChildAt(1).findViewById(R.id.tv_suggest_type);
        assertEquals("薪酬福利", second.getText().toString());
        second.performClick();
        ((EditText) activity.findViewById(R.id.edt_sug_suggest)).setText("食堂的菜太咸了");
        ((EditText) activity.findViewById(R.id.edt_sug_desc)).setText("希望少放盐");
        activity.findViewById(R.id.tv_sug_commit).performClick();

        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String body = backend.received("feedback/addHeartStation").body;
        // The anonymous flag is "1" although the test never touches it, so this pins the form's
        // default.
        assertTrue(body, body.contains("\"typeId\":\"t-2\"") && body.contains("\"content\":\"食堂的菜太咸了\"")
                && body.contains("\"addContent\":\"希望少放盐\"") && body.contains("\"anonymous\":\"1\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail page's id comes from data.id of the submission answer, and its title is the
        // chosen topic's name, not the typed subject.
        assertEquals("s-9", next.getStringExtra("id"));
        assertEquals("薪酬福利", next.getStringExtra("title"));
    }

    @Test
    public void aDraftsAlreadyUploadedImagesAreSentWithIt() throws Exception {
        // The draft is stored before the form opens, so the form takes its topic, subject and
        // image links from it and the commit needs no typing; the two links go out as the one
        // comma-joined linkAddr string they were saved as.
        AppSetting.Companion.getInst().putSuggestCache("{\"typeId\":\"t-1\",\"typeName\":\"工作环境\",\"anonymous\":\"1\","
                + "\"content\":\"食堂的菜太咸了\",\"linkAddr\":\"http://img.example/a.jpg,http://img.example/b.jpg\"}");
        SuggestCommitActivity activity = openForm();
        activity.findViewById(R.id.tv_sug_commit).performClick();

        until(() -> backend.received("feedback/addHeartStation") != null);
        String body = backend.received("feedback/addHeartStation").body;
        assertTrue(body, body.contains("\"linkAddr\":\"http://img.example/a.jpg,http://img.example/b.jpg\""));
    }

    @Test
    public void nothingIsSentWithoutATopicOrWithAShortSubject() throws Exception {
        SuggestCommitActivity activity = openForm();
        ((EditText) activity.findViewById(R.id.edt_sug_suggest)).setText("食堂的菜太咸了");
        activity.findViewById(R.id.tv_sug_commit).performClick();
        // The subject here is long enough, so this toast comes from the missing topic alone.
        assertEquals("请选择一个话题~", toast());

        ((RecyclerView) activity.findViewById(R.id.rv_sug_type)).getChildAt(0)
                .findViewById(R.id.tv_suggest_type).performClick();
        ((EditText) activity.findViewById(R.id.edt_sug_suggest)).setText("太咸了");
        activity.findViewById(R.id.tv_sug_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "太咸了" is three characters, below the minimum of five, so the form refuses even with a
        // topic chosen.
        assertEquals("主题不得少于5个字", toast());
        // Neither refusal reached the server.
        assertNull(backend.received("feedback/addHeartStation"));
    }
}
