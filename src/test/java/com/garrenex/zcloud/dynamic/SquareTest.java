/*
 * Exercises the social square against the test backend: the dynamics list, liking, shielding and
 * loading more, opening a dynamic's details, commenting, publishing to a circle, and a person's
 * home page opened without an id. openSquare answers the list query with one dynamic, into whose
 * JSON a test can splice more fields or a second entry. It then brings up the main screen,
 * switches to the square tab and waits until the first dynamic's text is laid out. The other tests
 * build their screens from intents shaped like the app's own, then check request bodies and shown
 * counts.
 */
package com.garrenex.zcloud.dynamic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.info.UserContext;
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity;
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity;
import com.garrenex.zcloud.activity.main.MainActivity;
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The social square: the dynamics of the square tab, liking one, publishing a new one to a circle, and a person's home page. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    /**
     * These are the backend paths of the list, like, comment and publish requests, shared by the
     * answers the tests set and the requests they read back.
     */
    private static final String LIST = "dynamic/querySocietyList";
    private static final String LIKE = "dynamic/societyPraise";
    private static final String COMMENT = "dynamic/societyComment";
    private static final String PUBLISH = "dynamic/addDynamic";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The main screen's square tab, listing the one dynamic answered (and more of its fields); its list. */
    private View openSquare(String more) throws Exception {
        // The more string goes in just before the entry's closing brace. A string starting with a
        // comma adds fields; one starting with a closing brace ends this entry and opens a second
        // whose fields follow.
        backend.answer(LIST, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":[{\"societyId\":\"s-1\","
                + "\"userName\":\"韩梅梅\",\"publishType\":0,\"publishContent\":\"今天学到了很多\",\"groupName\":\"职场\","
                + "\"publishTime\":\"2024-05-06 10:20:00\",\"praiseNum\":2,\"praiseStatus\":\"1\",\"headUrls\":\"\"" + more + "}]}}");
        backend.answer("commen/getSysParam", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"paramValue\":\"0\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen goes back to its first tab each time it learns which tabs to show (twice)
        until(() -> backend.requests().stream().filter(request -> request.path.equals("commen/getSysParam")).count() == 2);
        // Seeing the second parameter request is not enough, since its answer must still be
        // handled. Ten rounds of 50 looper milliseconds with short real sleeps let that run before
        // the square tab is tapped, so a late switch back cannot undo the tap.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
        main.findViewById(R.id.tab4).performClick();
        // The tab's list exists only after the tab switch, so it is looked up again until it is
        // there.
        until(() -> main.findViewById(R.id.rv_dynamic_list) != null);
        View list = main.findViewById(R.id.rv_dynamic_list);
        until(() -> shown(layOut(list), "今天学到了很多") != null);
        return list;
    }

    @Test
    public void theSquareTabListsDynamicsAndALikeCountsAtOnce() throws Exception {
        backend.answer(LIKE, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"headUrl\":\"me.png\"}}");
        View list = openSquare("");
        // The first page asks for 15 rows from row 0, with type 0.
        assertEquals("{\"startNum\":\"0\",\"querySize\":\"15\",\"type\":\"0\"}", backend.received(LIST).body);
        assertNotNull(shown(list, "#职场#"));
        // The count starts at the answer's praiseNum, 2, and the tap below should bring it to 3
        // once the like answer arrives.
        assertEquals("2", ((TextView) list.findViewById(R.id.likeCountTV)).getText().toString());

        list.findViewById(R.id.v_dynamic_good).performClick();
        until(() -> backend.received(LIKE) != null);
        // The like names the dynamic by its societyId, with type 0.
        assertEquals("{\"societyId\":\"s-1\",\"type\":\"0\"}", backend.received(LIKE).body);
        until(() -> "3".contentEquals(((TextView) layOut(list).findViewById(R.id.likeCountTV)).getText()));
    }

    @Test
    public void moreDynamicsStartAfterTheRowsSentWhenOneWasShielded() throws Exception {
        // The spliced string closes the first entry and opens a second, s-2, so the list holds two
        // rows although totalCount says 1.
        View list = openSquare("},{\"societyId\":\"s-2\",\"userName\":\"李雷\",\"publishType\":0,\"publishContent\":\"周末读完一本书\"");
        assertNotNull(shown(list, "周末读完一本书"));
        list.findViewById(R.id.iv_dynamic_complain).performClick();
        // The complaint dialog's shield button hides the first dynamic locally while the second
        // stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_com_shield).performClick();
        assertTrue(shown(layOut(list), "今天学到了很多") == null && shown(list, "周末读完一本书") != null);

        PullLayout pull = (PullLayout) list.getParent();
        ((PtrDefaultHandlerWithLoadMore) pull.getPtrHandler()).onLoadMoreBegin(pull);
        // Counting list requests waits for the second one, and received is then read as that
        // latest request.
        until(() -> backend.requests().stream().filter(request -> request.path.equals(LIST)).count() == 2);
        // the server sent two rows, the shielded one among them
        assertTrue(backend.received(LIST).body, backend.received(LIST).body.contains("\"startNum\":\"2\""));
    }

    @Test
    public void aTappedDynamicOpensInItsDetailsAsTheSystemHandsItOn() throws Exception {
        View list = openSquare(",\"commentNum\":1,\"commentList\":[{\"commentId\":\"cm-1\",\"userName\":\"李雷\",\"content\":\"同感\"}]");
        View row = list.findViewById(R.id.likeCountTV);
        while (row.getParent() != list) row = (View) row.getParent();
        // Only an ACTION_UP event is sent, at (10, 10) in the row's coordinates, and the test
        // expects that alone to open the details screen.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // the post goes to the details screen through a parcel, as the system hands an intent on
        Parcel parcel = Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading the intent back from the parcel hands the details screen objects rebuilt from
        // bytes, so any extra that cannot survive a parcel fails here.
        Intent handed = Intent.CREATOR.createFromParcel(parcel);
        DynamicDetailsActivity detail = Robolectric.buildActivity(DynamicDetailsActivity.class, handed).setup().get();
        until(() -> shown(detail.getWindow().getDecorView(), "今天学到了很多") != null);
        // The first tab's title carries the commentNum of 1 spliced into the listed dynamic.
        assertEquals("评论(1)", ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());
    }

    @Test
    public void aCommentOnADynamicIsSentAndCounted() throws Exception {
        backend.answer("dynamic/queryDynamicDetail", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"societyContent\":"
                + "{\"societyId\":\"s-1\",\"userId\":\"u-2\",\"userName\":\"韩梅梅\",\"publishType\":0,"
                + "\"publishContent\":\"今天学到了很多\",\"commentNum\":3,\"praiseNum\":2}}}");
        backend.answer(COMMENT, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"commentId\":\"cm-1\",\"content\":\"说得好\",\"isAnonymous\":\"0\",\"isPraise\":\"0\"}}");
        // as startThsiActivity opens it (from a message about the dynamic)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("id", "s-1");
        DynamicDetailsActivity detail = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // The detail answer's commentNum, 3, shows in the first tab title once the answer is
        // handled.
        until(() -> "评论(3)".contentEquals(tabs.getTabAt(0).getText()));

        detail.findViewById(R.id.contentTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment_cont)).setText("说得好");
        dialog.findViewById(R.id.tv_comment_send).performClick();
        // A sent comment raises the tab count by one, from 3 to 4, on the comment answer.
        until(() -> "评论(4)".contentEquals(tabs.getTabAt(0).getText()));
        String body = backend.received(COMMENT).body;
        // Only the start of the body is fixed: the dynamic's id and the typed text come first,
        // whatever follows.
        assertTrue(body, body.startsWith("{\"societyId\":\"s-1\",\"content\":\"说得好\""));
    }

    @Test
    public void aDynamicIsPublishedToItsCircleAndNeedsTextOrPictures() throws Exception {
        backend.answer(PUBLISH, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class)
                .putExtra("circleId", "c-3").putExtra("circleName", "读书会");
        Activity publish = Robolectric.buildActivity(PublishDynamicActivity.class, intent).setup().get();
        View form = layOut(publish.findViewById(R.id.rv_dy_public));
        // The circle named in the intent is shown on the form before anything is typed.
        assertNotNull(shown(form, "读书会"));

        publish.findViewById(R.id.rtv_dy_public).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no text and no pictures nothing is sent; requests() is empty because nothing else
        // in this test reached the backend.
        assertTrue(backend.requests().isEmpty());

        ((EditText) form.findViewById(R.id.edt_dy_public)).setText("推荐《高效能人士的七个习惯》");
        publish.findViewById(R.id.rtv_dy_public).performClick();
        until(publish::isFinishing);
        String body = backend.received(PUBLISH).body;
        // The circle id from the intent goes out as groupId, with the typed text as
        // publishContent.
        assertTrue(body, body.contains("\"groupId\":\"c-3\"") && body.contains("\"publishContent\":\"推荐《高效能人士的七个习惯》\""));
    }

    @Test
    public void aPersonWithoutAnIdLeavesNoLoadingOverTheirAnswersTab() throws Exception {
        // opened with no user id, as a caller whose entry has a null userId opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomePageActivity.class);
        Activity home = Robolectric.buildActivity(PersonHomePageActivity.class, intent).setup().get();
        // Waiting for the opening loading dialog to close first means any dialog still showing
        // after the tap can only come from the tab.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());

        home.findViewById(R.id.pts_person_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
