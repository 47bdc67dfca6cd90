/*
 * Drives the policy centre screen against a StandInBackend that answers each request path with a
 * canned JSON body and records every request the app sends. Answers for the type list and for one
 * type's policies are queued before the activity starts. The Screens helpers then move the paused
 * main looper until the list shows. The test checks the request for the first type, the visible
 * texts, and finally the intent a click on a policy row starts.
 */
package com.garrenex.zcloud.policy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.StandInBackend;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.policy.policyread.PolicyReadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The policy centre: one tab per policy type, each listing its policies; a policy opens in the reader. */
@RunWith(RobolectricTestRunner.class)
public class PolicyCenterTest {
    /**
     * A new backend is started before each test and stopped after it, so queued answers and
     * recorded requests never carry over from one test to the next.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theFirstTypeListsItsPoliciesAndAPolicyOpensInTheReader() throws Exception {
        // The answers are queued before setup() because the activity may ask for its types while
        // it is being created.
        backend.answer("policy/getPolicyType", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":["
                + "{\"id\":\"type-1\",\"name\":\"人事管理制度\"},{\"id\":\"type-2\",\"name\":\"财务\"}]}");
        backend.answer("policy/getPolicyInfoByTypeId", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"totalCount\":1,\"list\":["
                + "{\"id\":\"p-7\",\"title\":\"员工考勤管理办法\",\"publisher\":\"人力资源部\",\"updateTime\":\"2024-03-01 09:30\","
                + "\"readNum\":12,\"readCode\":\"1\",\"toShare\":\"0\"}]}}");
        Activity center = Robolectric.buildActivity(PolicyCenterActivity.class).setup().get();
        View root = center.getWindow().getDecorView();

        // The list view may not exist until the types have arrived, so the test waits for it
        // before laying it out.
        until(() -> center.findViewById(R.id.xrv_policy) != null);
        View list = center.findViewById(R.id.xrv_policy);
        until(() -> shown(layOut(list), "员工考勤管理办法") != null);
        // No tab was tapped, so this request shows that the first type's policies are loaded on
        // their own, from start 0 with a page size of 15.
        assertTrue(backend.requests().stream().anyMatch(request -> request.path.equals("policy/getPolicyInfoByTypeId")
                && request.body.equals("{\"typeId\":\"type-1\",\"startNum\":\"0\",\"querySize\":\"15\"}")));
        // shown() matches on containment, so the six-character type name is expected in a
        // shortened form ending in "..." while the two-character name shows in full.
        assertNotNull(shown(root, "人事管理..."));
        assertNotNull(shown(root, "财务"));
        assertNotNull(shown(list, "人力资源部"));
        // The update time is expected with dots between its parts and without the time of day.
        assertNotNull(shown(list, "2024.03.01"));

        // findViewById returns the first matching row, which is the only policy here.
        list.findViewById(R.id.cl_policy_itemview).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call would return
        // null.
        Intent read = shadowOf(center).getNextStartedActivity();
        assertEquals(PolicyReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("p-7", read.getStringExtra("id"));
    }
}
