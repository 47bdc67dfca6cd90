/*
 * Opens the fan and follow list screen the way a person's home page does, with a UserHomePageInfo
 * extra and no action, against the local backend's fansList and followHandle replies. The test
 * waits for the tab label carrying the server's totalCount and checks that the request named the
 * person whose fans are listed. It then lays out the pager, taps a fan's follow button, waits for
 * the label to change, and checks the exact body of the follow request.
 */
package com.garrenex.zcloud.activity.personcenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.StandInBackend;

import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.bean.UserHomePageInfo;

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
import static org.junit.Assert.assertTrue;

/** A person's fans, as their home page's fan count opens them: the list, its count, and following a fan back. */
@RunWith(RobolectricTestRunner.class)
public class FansListTest {
    /**
     * Paths of the two requests the screen makes, used both to answer them and to read back what
     * was sent.
     */
    private static final String FANS = "dynamic/fansList";
    private static final String FOLLOW = "dynamic/followHandle";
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

    @Test
    public void theFansTabListsAndCountsTheFansAndAFanIsFollowedBack() throws Exception {
        // totalCount is 3 while only one fan is listed: the tab label must show the server's
        // count, 粉丝(3), not the length of the list.
        backend.answer(FANS, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":3,\"list\":["
                + "{\"userId\":\"u-7\",\"userName\":\"王五\",\"followStatus\":0}]}}");
        backend.answer(FOLLOW, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null}");
        // u-2 is the person whose fans are asked for, and the request body must carry that id as
        // otherUserId.
        UserHomePageInfo person = new UserHomePageInfo();
        person.setUserId("u-2");
        person.setUserName("韩梅梅");
        // as the home page's fan count opens it (no action: the fans tab)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FanAttetionListActivity.class)
                .putExtra("userHomePageInfo", person);
        Activity fans = Robolectric.buildActivity(FanAttetionListActivity.class, intent).setup().get();
        View root = fans.getWindow().getDecorView();
        // shown gives null until a view with this text appears, which happens once the reply is
        // bound.
        until(() -> shown(root, "粉丝(3)") != null);
        assertTrue(backend.received(FANS).body.contains("\"otherUserId\":\"u-2\""));

        View list = fans.findViewById(R.id.viewPager);
        // The pager is laid out again on every poll, so rows bound after the reply get bounds
        // before they are searched.
        until(() -> shown(layOut(list), "+ 关注") != null);
        assertNotNull(shown(list, "王五"));
        // Tapping follow on fan u-7, whose followStatus is 0, must send followType "0", and once
        // answered the button reads 已关注.
        shown(list, "+ 关注").performClick();
        until(() -> shown(layOut(list), "已关注") != null);
        assertEquals("{\"followUserId\":\"u-7\",\"followType\":\"0\"}", backend.received(FOLLOW).body);
    }
}
