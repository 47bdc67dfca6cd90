/*
 * Checks the offline training screens (OTHomeActivity, OTDetailActivity, OTPublishActivity)
 * against StandInBackend, with until, shown and layOut from Screens. setUp pauses Choreographer,
 * logs in with a token and a user whose id and name the screens read; the name is then expected on
 * the evaluation page. The first test follows the list to the evaluation detail through the
 * intents it starts; the others open the detail page and the rating form directly.
 */
package com.garrenex.zcloud.offlinetrain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserBaseInfo;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.offlinetrain.otdetail.OTDetailActivity;
import com.garrenex.zcloud.offlinetrain.otpublish.OTPublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's offline training projects: the list, and the evaluation given to a finished one. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTrainTest {
    /**
     * Backend path of a project's evaluation, asked by OTDetailActivity.
     */
    private static final String DETAIL = "studybar/getProjectEvaluationByUserId";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        // Token, user id and user name are set before any screen opens, because the screens read
        // them when they start.
        UserContext.INSTANCE.setToken("token-1");
        UserBaseInfo user = new UserBaseInfo();
        user.setUserId("u-1");
        user.setUserName("李雷");
        AppSetting.Companion.getInst().setUserId("u-1");
        UserContext.INSTANCE.setUser(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Searches the whole window, not only the content view.
     */
    private static boolean shownText(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * A null projectId is passed through unchanged as the intent extra.
     */
    private static Activity open(String projectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTDetailActivity.class).putExtra("projectId", projectId);
        return Robolectric.buildActivity(OTDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aFinishedProjectOpensItsEvaluationAndAnUnratedOneTheRatingForm() throws Exception {
        // Two finished projects: the first already evaluated, the second not yet rated.
        backend.answer("studybar/getLearnProjectByuserId", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":2,\"list\":["
                + "{\"projectId\":\"pj-3\",\"projectName\":\"安全生产培训\",\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-03\","
                + "\"diffDate\":\"3\",\"studyStatus\":\"1\",\"isEvaluate\":\"1\"},"
                + "{\"projectId\":\"pj-4\",\"projectName\":\"消防演练\",\"studyStatus\":\"1\",\"isEvaluate\":\"0\"}]}}");
        Activity home = Robolectric.buildActivity(OTHomeActivity.class).setup().get();
        until(() -> home.findViewById(R.id.rv_ot_list) != null);
        View list = home.findViewById(R.id.rv_ot_list);
        // layOut lays the list out so its rows exist; the row shows the start and end dates
        // reformatted, followed by diffDate as the number of days.
        until(() -> shown(layOut(list), "2024年05月01日-2024年05月03日 共3天") != null);
        // studyStatus "1" is shown as finished, and isEvaluate "0" adds the button that leads to
        // rating.
        assertNotNull(shown(list, "已完成"));
        assertNotNull(shown(list, "去评价"));

        ((ViewGroup) list).getChildAt(1).performClick();
        assertEquals(OTPublishActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) list).getChildAt(0).performClick();
        // getNextStartedActivity returns started intents in order, so this is the one started by
        // the first row.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("pj-3", opened.getStringExtra("projectId"));

        // avgScore 8.4 arrives as a string and is shown with a rating word after it.
        backend.answer(DETAIL, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"avgScore\":\"8.4\",\"scoreTime\":\"2024-05-06 10:20:00\","
                + "\"learnScoreList\":[{\"name\":\"讲师表达\",\"score\":8,\"typeGroup\":\"1\",\"subjectiveEvaluation\":\"受益匪浅\"}]}}");
        // Built from the very intent the list started, so it carries pj-3.
        Activity detail = Robolectric.buildActivity(OTDetailActivity.class, opened).setup().get();
        TextView score = detail.findViewById(R.id.tv_score_zh);
        until(() -> score.getText().length() > 0);
        // The detail request sends only the projectId from the intent.
        assertEquals("{\"projectId\":\"pj-3\"}", backend.received(DETAIL).body);
        assertEquals("8.4分 好", score.getText().toString());
        assertTrue(shownText(detail, "李雷"));
        // scoreTime is reformatted and its seconds are dropped.
        assertEquals("2024年05月06日 10:20", ((TextView) detail.findViewById(R.id.tv_score_time)).getText().toString());

        detail.findViewById(R.id.iv_score_detail).performClick();
        // That button closes the detail page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withoutAProjectNothingIsAskedAndAFailureOffersARetry() throws Exception {
        // With no projectId the page sends no detail request.
        open(null);
        assertNull(backend.received(DETAIL));

        // ret 1 is a failure whose retInfo message the page shows.
        backend.answer(DETAIL, "{\"ret\":1,\"retInfo\":\"项目不存在\",\"data\":null}");
        Activity detail = open("pj-4");
        until(() -> backend.received(DETAIL) != null);
        // The failure view offers a retry and shows the server's message.
        until(() -> shownText(detail, "点击重试"));
        assertTrue(shownText(detail, "项目不存在"));
    }

    @Test
    public void anEvaluationOfAFinishedProjectIsSentWithItsScoreAndIdea() throws Exception {
        // One rating item with planFlag "1", so the form shows a row for it.
        backend.answer("studybar/getProjectEvaluationTemp", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":["
                + "{\"evaluateId\":\"e-1\",\"name\":\"讲师表达\",\"typeGroup\":\"1\",\"isEvaluate\":\"1\",\"planFlag\":\"1\",\"subjectiveFlag\":\"0\"}]}}");
        backend.answer("studybar/addLearnProjectEvaluation", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPublishActivity.class).putExtra("projectId", "pj-4");
        Activity publish = Robolectric.buildActivity(OTPublishActivity.class, intent).setup().get();
        View form = publish.findViewById(R.id.rv_score_eva);
        until(() -> shown(layOut(form), "讲师表达") != null);
        ((RatingBar) form.findViewById(R.id.mrb_score_eva)).setRating(4);
        ((EditText) form.findViewById(R.id.lsllv_plan2)).setText("受益匪浅");
        publish.findViewById(R.id.rtv_socre_eva_publish).performClick();
        until(publish::isFinishing);
        // projectId pj-4 goes under offineId and each rated item is listed by evaluateId with its
        // score.
        assertEquals("{\"offineId\":\"pj-4\",\"subjectiveEvaluation\":\"受益匪浅\",\"learnEvaluateEntityList\":[{\"evaluateId\":\"e-1\",\"score\":8}]}",
                backend.received("studybar/addLearnProjectEvaluation").body);
    }
}
