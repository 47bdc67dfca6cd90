/*
 * Runs the login screens against the `StandInBackend`. A phone login goes from the image code
 * request to the SMS code request, then the verify code screen, the `userLogin` request and
 * `MainActivity`. A refused login shows its reason in a `SingleMessageDialog`. A WeChat answer for
 * an unbound account leads through `BindPhoneActivity` and the verify code screen to
 * `addUserWxLogin` and `MainActivity`. The session key, the encryption switch and the token are
 * static state, so each test clears them before and after.
 */
package com.garrenex.zcloud.user.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;

import com.garrenex.core.SingleMessageDialog;
import com.garrenex.core.http.rsa.AesEncryptConstant;
import com.garrenex.core.info.AppSetting;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.bindphone.BindPhoneActivity;
import com.garrenex.zcloud.activity.main.MainActivity;
import com.garrenex.zcloud.schoolclass.Screens;
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity;
import com.garrenex.zcloud.user.login.verifycode.VerifyCodeActivity;
import com.garrenex.zcloud.user.login.view.NumberVerifyView;
import com.garrenex.zcloud.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in: by phone with an image code and an SMS code, and by WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Started in `setUp` and stopped in `tearDown`.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        // Starting from an empty token means any token a test finds afterwards came from a login
        // answer. The refused login test checks that the token is still empty.
        UserContext.INSTANCE.setToken("");
        noSessionKey();
    }

    @After
    public void tearDown() {
        backend.stop();
        noSessionKey();
    }

    /** The session key and the encryption switch are kept in static fields: each test starts and ends without them. */
    static void noSessionKey() {
        // Resets the static fields of `AesEncryptConstant` and the matching settings in
        // `AppSetting`.
        AesEncryptConstant.encrFlag = "2";
        AesEncryptConstant.keyTrn = null;
        AesEncryptConstant.noSessionUrl = "";
        AppSetting.Companion.getInst().setKeyTrn(null);
        AppSetting.Companion.getInst().setEncrFlag(null);
        AppSetting.Companion.getInst().setNoSessionUrl(null);
    }

    /**
     * Advances the main looper by 50 ms and sleeps 10 ms per round for up to 10 seconds. It fails
     * with "timed out" if the condition is still false after that.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static VerifyCodeActivity verifyCodeScreen(Intent intent) {
        return Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
    }

    @Test
    public void aPhoneLoginWithAnImageCodeAndAnSmsCodeKeepsTheSessionAndOpensMain() throws Exception {
        // All answers are registered before `OtherPhoneActivity` is built, because the screen asks
        // for the image code while it is set up.
        backend.answer("userLogin/V2.0", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"token\":\"token-9\",\"empNum\":\"E1001\",\"unitId\":\"1001\"}}");
        backend.answer("studyIndex", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{}}");
        backend.answer("imageCode/getImageCode", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"imageCodeImg\":\"iVBORw0KGgo=\",\"imageCodeKey\":\"key-1\"}}");
        backend.answer("getSmsCode", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":\"\"}");
        OtherPhoneActivity login = Robolectric.buildActivity(OtherPhoneActivity.class).setup().get();
        // the image code's key comes with its answer, after the request
        until(() -> "key-1".equals(((NumberVerifyView) login.findViewById(R.id.view_number_verify)).getImageCodeKey()));
        // Checks that the window was laid out, with `tv_login_get_verify` given a width, before
        // the fields are filled and the button is clicked.
        assertTrue(Screens.layOut(login.getWindow().getDecorView()) != null
                && login.findViewById(R.id.tv_login_get_verify).getWidth() > 0);

        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("7hK2");
        // The checkbox is ticked before the code is asked for, and the SMS request in this test
        // follows that click.
        login.findViewById(R.id.iv_checkbox).performClick();
        login.findViewById(R.id.tv_login_get_verify).performClick();

        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent verifyIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyCodeActivity.class.getName(), verifyIntent.getComponent().getClassName());
        // The SMS request carries the phone, the typed image code and the key that came with the
        // image code answer.
        String sent = backend.received("getSmsCode").body;
        assertTrue(sent, sent.contains("\"mobile\":\"13800000000\"") && sent.contains("\"imageCode\":\"7hK2\"")
                && sent.contains("\"imageCodeKey\":\"key-1\""));

        VerifyCodeActivity verify = verifyCodeScreen(verifyIntent);
        ((EditText) verify.findViewById(R.id.edt_verify_code)).setText("123456");
        // Typing the six digits alone sends the login. No button is clicked.
        until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        sent = backend.received("userLogin/V2.0").body;
        assertTrue(sent, sent.contains("\"mobile\":\"13800000000\"") && sent.contains("\"smsCode\":\"123456\""));
        // The token and `empNum` from the login answer end up in `UserContext`, and the phone in
        // `AppSetting`.
        assertEquals("token-9", UserContext.INSTANCE.getToken());
        assertEquals("E1001", UserContext.INSTANCE.getAccount());
        assertEquals("13800000000", AppSetting.Companion.getInst().getPhoneNumber());
    }

    @Test
    public void aRefusedLoginSaysWhy() throws Exception {
        // The nonzero `ret` refuses the login, and its `retInfo` is the text the dialog must show.
        backend.answer("userLogin/V2.0", "{\"ret\":1004,\"retInfo\":\"该手机号未开通账号\",\"data\":null}");
        // Opens the verify code screen straight in login mode with the phone, without the screens
        // before it.
        VerifyCodeActivity verify = verifyCodeScreen(new Intent()
                .putExtra("action", VerifyCodeActivity.ACTION_LOGIN).putExtra("phone", "13800000000"));

        ((EditText) verify.findViewById(R.id.edt_verify_code)).setText("123456");
        until(() -> ShadowDialog.getLatestDialog() instanceof SingleMessageDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // `texts` gathers the text of every text view in the dialog's window.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("该手机号未开通账号"));
        assertEquals("", UserContext.INSTANCE.getToken());
    }

    @Test
    public void weChatsAnswerForAnUnboundAccountBindsAPhoneAndOpensMain() throws Exception {
        backend.answer("weLogin", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"mark\":\"1\",\"openId\":\"open-1\",\"accessToken\":\"wx-token\",\"nickname\":\"小明\"}}");
        backend.answer("getSmsCode", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":\"\"}");
        backend.answer("addUserWxLogin", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":"
                + "{\"token\":\"token-5\",\"empNum\":\"E2002\",\"unitId\":\"1001\"}}");
        backend.answer("studyIndex", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{}}");
        // Built first because the follow-up of the WeChat answer is started from this screen: the
        // bind start is read from `login`, not from `entry`.
        OtherPhoneActivity login = Robolectric.buildActivity(OtherPhoneActivity.class).setup().get();

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code";
        // A successful answer with a code is handed to `onResp` directly, and the entry screen
        // finishes at once.
        entry.onResp(answer);
        assertTrue(entry.isFinishing());

        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("open-1", bind.getStringExtra("openId"));
        // The code from the WeChat answer is sent to `weLogin` as `wechatCode`.
        assertTrue(backend.received("weLogin").body.contains("\"wechatCode\":\"wx-code\""));

        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) bindPhone.findViewById(R.id.et_mobile)).setText("13900000000");
        bindPhone.findViewById(R.id.tv_login_get_verify).performClick();
        until(() -> shadowOf(bindPhone).peekNextStartedActivity() != null);
        VerifyCodeActivity verify = verifyCodeScreen(shadowOf(bindPhone).getNextStartedActivity());
        ((EditText) verify.findViewById(R.id.edt_verify_code)).setText("654321");
        until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // The final request joins the `openId` and `accessToken` from the `weLogin` answer with
        // the bound phone and its SMS code.
        String sent = backend.received("addUserWxLogin").body;
        assertTrue(sent, sent.contains("\"openId\":\"open-1\"") && sent.contains("\"accessToken\":\"wx-token\"")
                && sent.contains("\"mobile\":\"13900000000\"") && sent.contains("\"smsCode\":\"654321\""));
        assertEquals("token-5", UserContext.INSTANCE.getToken());
    }

    /**
     * Walks the view tree depth-first and appends each text view's text followed by a newline.
     * Views that hold no text add nothing.
     */
    private static String texts(android.view.View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
