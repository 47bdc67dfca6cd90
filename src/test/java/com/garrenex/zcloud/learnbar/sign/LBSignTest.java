/*
 * Checks the offline course sign-in screen reached by routing to /zxing/lbsign. The backend
 * answers the detail call for course oc-42, and each test adds its own sign answer. scanned wraps
 * a msgcode in the scheme URL and passes it as scan_result. open routes with any extra, builds the
 * LBSignActivity from the started intent and keeps its controller in screens. The tests cover a
 * sign-in code, a refused sign-in, a malformed code that never reaches the backend, a sign-out
 * through the confirm dialog and CaptureActivity back to the same screen, and the texts of the
 * project sign-out dialog.
 */
package com.garrenex.zcloud.learnbar.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.StandInBackend;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.zxing.android.CaptureActivity;
import com.garrenex.zcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static com.garrenex.zcloud.schoolclass.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

/** Signing in to and out of an offline course by scanning its QR code (the scanner hands the code to /zxing/lbsign). */
@RunWith(RobolectricTestRunner.class)
public class LBSignTest {
    private static final String DETAIL = "studybar/getOffineInfo";
    private static final String SIGN = "studybar/offineSign";
    private StandInBackend backend;
    /** Destroyed after each test: a screen left alive would still take the scans of the next test. */
    private final List<ActivityController<LBSignActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        // The choreographer is paused before the backend starts, so no frame runs during setup.
        backend = StandInBackend.start();
        UserContext.INSTANCE.setToken("token-1");
        backend.answer(DETAIL, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"offineId\":\"oc-42\",\"title\":\"安全生产培训\","
                + "\"lecturerName\":\"张工\",\"status\":\"2\",\"signStatus\":\"0\",\"addrs\":\"三楼会议室\"}}");
    }

    @After
    public void tearDown() {
        // Runs pause, stop and destroy in lifecycle order for each screen before the backend goes
        // away.
        for (ActivityController<LBSignActivity> screen : screens) screen.pause().stop().destroy();
        backend.stop();
    }

    /** The sign-in screen as the app's scheme handler opens it for a scanned code, through its route. */
    private Activity scanned(String msgcode) {
        return open("scan_result", "android://com.garrenex.zcloud/offlineStudy?type=course&msgcode=" + msgcode);
    }

    private Activity open(String extra, String value) {
        // No context is passed, so the started intent is read back from the application's shadow.
        ARouter.getInstance().build("/zxing/lbsign").withString(extra, value).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LBSignActivity.class.getName(), intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(LBSignActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedSignInCodeSignsTheUserInToThatCourse() throws Exception {
        backend.answer(SIGN, "{\"ret\":0,\"retInfo\":\"签到成功\",\"data\":null}");
        Activity sign = scanned("zcloud:offine_sign:oc-42");
        until(() -> "签到成功".equals(text(sign, R.id.tv_lb_sign)));

        assertEquals("{\"offineId\":\"oc-42\"}", backend.received(DETAIL).body);
        // signType "1" marks a sign-in, and offineId is the part of the code after its last colon.
        assertEquals("{\"offineId\":\"oc-42\",\"signType\":\"1\"}", backend.received(SIGN).body);
        assertEquals("安全生产培训", text(sign, R.id.tv_sign_note));
    }

    @Test
    public void aRefusedSignInSaysWhyAndAMalformedCodeIsNotSent() throws Exception {
        backend.answer(SIGN, "{\"ret\":1,\"retInfo\":\"不在签到时间内\",\"data\":null}");
        Activity sign = scanned("zcloud:offine_sign:oc-42");
        // The request is awaited first, then the failure hint it leads to.
        until(() -> backend.received(SIGN) != null);
        until(() -> "提示：不在签到时间内".equals(text(sign, R.id.tv_error_hint)));
        assertTrue(((LBSignFailurDialog) ShadowDialog.getLatestDialog()).isShowing());

        // A restarted backend has no recorded requests, so the null check below sees only the
        // malformed scan.
        backend.stop();
        backend = StandInBackend.start();
        // Without the colon-separated form the code is rejected with a toast before any detail
        // request.
        scanned("offine_sign-oc-42");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据格式错误!", toast());
        assertNull(backend.received(DETAIL));
    }

    @Test
    public void aScannedSignOutCodeSignsTheUserOut() throws Exception {
        // With this detail (status 3, signStatus 1) the screen is expected to offer sign-out.
        backend.answer(DETAIL, "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"offineId\":\"oc-42\",\"title\":\"安全生产培训\","
                + "\"status\":\"3\",\"signStatus\":\"1\"}}");
        backend.answer(SIGN, "{\"ret\":0,\"retInfo\":\"签退成功\",\"data\":null}");
        backend.answer("studybar/getTrainingEvaluationFlag", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":null,\"trainingEvaluationFlag\":\"1\"}");
        // Granted up front so no permission request stands between the confirm click and the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity sign = open("offline_id", "oc-42");
        until(() -> "立即签退".equals(text(sign, R.id.tv_lb_sign)));

        sign.findViewById(R.id.tv_lb_sign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lb_sign_confirm).performClick();
        // The scanner is built from the intent the sign screen started after the confirm click.
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        // The decoded sign-out code must come back to the sign screen that is still alive.
        scan.onDecoded("android://com.garrenex.zcloud/offlineStudy?type=course&msgcode=zcloud:offine_out:oc-42");
        until(() -> "签退成功".equals(text(sign, R.id.tv_lb_sign)));
        // A count above one would mean the sign-out was sent more than once.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals(SIGN)).count());
        // signType "2" marks a sign-out.
        assertEquals("{\"offineId\":\"oc-42\",\"signType\":\"2\"}", backend.received(SIGN).body);
    }

    @Test
    public void theSignOutDialogShowsTheProjectSetBeforeItOpens() throws Exception {
        Activity sign = open("offline_id", "oc-42");
        // Built directly on a sign screen, so no sign-out flow is needed to reach it.
        LBProjectSignOutExamDialog dialog = new LBProjectSignOutExamDialog(sign);
        dialog.setProjectExamInfo("安全生产培训", new ArrayList<>(), false);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The project title is expected wrapped in corner brackets.
        assertEquals("「安全生产培训」", ((TextView) dialog.findViewById(R.id.tv_project_sign_out_title)).getText().toString());
        assertEquals("签退成功", ((TextView) dialog.findViewById(R.id.tv_project_sign_out)).getText().toString());
        dialog.dismiss();
    }
}
