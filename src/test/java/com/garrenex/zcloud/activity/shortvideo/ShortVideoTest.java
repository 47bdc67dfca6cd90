/*
 * Opens the short-video pager for a chosen title and checks which items it keeps and which page it
 * starts on. The screen runs with a paused looper; StudyScreens' prepare and release bracket each
 * test, and until polls for the first page. The weekly-selection reply lists four items, one of
 * them videoType 2. The pager must keep three items and open on 乙, and the request must carry the
 * given groupId.
 */
package com.garrenex.zcloud.activity.shortvideo;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.zcloud.R;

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
import static com.garrenex.zcloud.activity.study.StudyScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Short videos: the pager starts at the video the user chose and keeps the others after it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShortVideoTest {
    private StandInBackend backend;
    /**
     * Kept as a field so tearDown can end the screen's lifecycle; tearDown relies on every test
     * setting it.
     */
    private ActivityController<ShortVideoActivity> screen;

    @Before
    public void setUp() throws Exception {
        prepare();
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys the screen only if it is still alive, so a destroyed screen
        // is not taken through its lifecycle again.
        if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        backend.stop();
        // release runs last, after the backend has stopped, undoing what prepare set up.
        release();
    }

    private static String title(ViewGroup page) {
        return ((TextView) page.findViewById(R.id.tv_title_video)).getText().toString();
    }

    @Test
    public void thePagerStartsAtTheChosenVideo() {
        // Four items with totalCount 4. The 图文 item of videoType 2 has no video and is left out,
        // so 甲, 乙 and 丙 remain: 3 items.
        backend.answer("weeklySelection/getWeeklySelection", "{\"ret\":0,\"data\":{\"totalCount\":4,\"list\":["
                + "{\"title\":\"甲\",\"videoType\":\"1\",\"video\":\"http://127.0.0.1/a.mp4\"},"
                + "{\"title\":\"图文\",\"videoType\":\"2\"},"
                + "{\"title\":\"乙\",\"videoType\":\"1\",\"video\":\"http://127.0.0.1/b.mp4\"},"
                + "{\"title\":\"丙\",\"videoType\":\"1\",\"video\":\"http://127.0.0.1/c.mp4\"}]}}");
        // title picks the starting video by its title. groupId and orderType are passed along, and
        // the groupId must appear in the request body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class)
                .putExtra("title", "乙").putExtra("groupId", "g-1").putExtra("orderType", "2");
        screen = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup();
        RecyclerView pager = screen.get().findViewById(R.id.rv_super_short_video);
        // Waits for the first page to be bound, because the reply arrives after setup.
        until(() -> pager.getChildCount() > 0);

        // Child 0 is the page on screen: it must be 乙, the third item of the reply and the second
        // of the kept videos.
        assertEquals("乙", title((ViewGroup) pager.getChildAt(0)));
        assertEquals(3, pager.getAdapter().getItemCount());
        String body = backend.received("weeklySelection/getWeeklySelection").body;
        assertTrue(body, body.contains("\"groupId\":\"g-1\"") && body.contains("\"startNum\":\"0\""));
    }
}
