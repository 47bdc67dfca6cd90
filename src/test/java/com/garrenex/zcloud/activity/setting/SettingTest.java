/*
 * Exercises the settings screen and the screens it opens, against a local backend. Each test sets
 * the session or database state it needs, builds SettingActivity and taps a row. It then follows
 * the resulting dialog, fragment or recorded intent, building the next activity from that intent
 * itself. The developer-tool test switches on a process-wide network monitor and turns it off in
 * finally, and the update test releases any pending update first, because both kinds of state
 * outlive a single test. Several real sleeps cover tap throttles that count wall-clock time, which
 * looper steps do not advance.
 */
package com.garrenex.zcloud.activity.setting;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.dalvotix.yhlocaltool.stetho.NetworkManager;
import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.os.ViewExtKt;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.about.AboutActivity;
import com.garrenex.zcloud.activity.setting.change.ChangeCompActivity;
import com.garrenex.zcloud.dialog.LogoutDialog;
import com.garrenex.zcloud.schoolclass.Screens;
import com.garrenex.zcloud.user.login.LoginActivity;
import com.yh.app.update.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.stream.IntStream;

import okio.Okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: logging out ends the session and its local messages and opens the login screen; 切换公司 switches to
 * another of the user's units; the developer tool's network log; about's update check, download and install.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // the app's frame-rate monitor asks for every next frame: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        backend = StandInBackend.start();
        ViewExtKt.setLastClickTime(0L); // the rows take one tap in half a second, across tests too
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        UserContext.INSTANCE.setToken("token-1");
        // A token and an account give the screen a session for the logout to end.
        UserContext.INSTANCE.setAccount("E1001");
        // One stored local message: after logout the MsgLocalData table must be empty.
        DBManager.getInstacne().getDaoSession().insertOrReplace(new MsgLocalData(null, "1", 3));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.loginOut).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(600); // the buttons take one tap in half a second
        // LogoutDialog is a fragment found by its tag, so its button is reached through
        // requireView rather than through ShadowDialog.
        LogoutDialog dialog = (LogoutDialog) setting.getSupportFragmentManager().findFragmentByTag("logoutDialog");
        dialog.requireView().findViewById(R.id.tvLogout).performClick();
        // One looper step runs the logout's posted work before the session, the table and the next
        // activity are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertFalse(UserContext.INSTANCE.hasLogin());
        assertTrue(DBManager.getInstacne().getDaoSession().queryBuilder(MsgLocalData.class).list().isEmpty());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void theCompanyRowSwitchesToAnotherUnit() throws Exception {
        UserContext.INSTANCE.setToken("token-1");
        // The row is expected to show 总公司 from this reply, and the second unit listed, u-2 华东分公司,
        // is the one chosen.
        backend.answer("getUserUnit", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[{\"unitId\":\"u-1\",\"unitName\":\"总公司\",\"defStatus\":\"0\"},"
                + "{\"unitId\":\"u-2\",\"unitName\":\"华东分公司\",\"defStatus\":\"1\"}]}");
        backend.answer("switchUnit", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"unitId\":\"u-2\"}}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView unit = setting.findViewById(R.id.tv_setting_unitName);
        Screens.until(() -> unit.getText().toString().equals("总公司"));

        // The row starts ChangeCompActivity for a result with request code 1001. Robolectric only
        // records the start, so the test builds that screen from the recorded intent.
        setting.findViewById(R.id.svChangeComp).performClick();
        ShadowActivity.IntentForResult change = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(1001, change.requestCode);
        ChangeCompActivity units = Robolectric.buildActivity(ChangeCompActivity.class, change.intent).setup().get();
        // Laid out first so the RecyclerView has child rows; child 1 is the second unit, u-2.
        RecyclerView list = (RecyclerView) Screens.layOut(units.getWindow().getDecorView()).findViewById(R.id.rv_setting_info);
        list.getChildAt(1).findViewById(R.id.v_unit_bg).performClick();
        // Choosing a unit sends switchUnit and finishes the screen, and the request body is
        // checked only after that.
        Screens.until(units::isFinishing);
        assertEquals("{\"chooseUnitId\":\"u-2\"}", backend.received("switchUnit").body);

        // Delivers the unit screen's result code and intent back to settings by hand; the row must
        // then show the new unit's name.
        shadowOf(setting).receiveResult(change.intent, shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        assertEquals("华东分公司", unit.getText().toString());
    }

    @Test
    public void theDeveloperToolListsTheRequestsMadeWhileItIsOn() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        try {
            // Ten taps on this row open the password dialog.
            for (int i = 0; i < 10; i++) setting.findViewById(R.id.view_dev_tool_open).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // EditFirmDialog is held by the platform FragmentManager, not the support one; the
            // second child of its view is taken as the password field.
            ViewGroup password = (ViewGroup) setting.getFragmentManager().findFragmentByTag("EditFirmDialog").getView();
            ((EditText) password.getChildAt(1)).setText("339106");
            Screens.shown(password, "确认").performClick();

            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get(); // asks for the units
            // The monitor records requests for the whole process; the new screen's getUserUnit
            // request must appear among its records.
            Screens.until(() -> NetworkManager.get().getRecords().stream().anyMatch(r -> r.url.endsWith("/getUserUnit")));
            again.findViewById(R.id.tv_network_log).performClick();
            // The log screen is built from the intent recorded when tv_network_log was tapped.
            NetworkLogActivity log = Robolectric.buildActivity(NetworkLogActivity.class,
                    shadowOf(again).getNextStartedActivity()).setup().get();
            // The first child of the log screen's content is its ListView, and some line must name
            // /api/getUserUnit.
            ListAdapter lines = ((ListView) ((ViewGroup) log.findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
            assertTrue(IntStream.range(0, lines.getCount()).anyMatch(i -> lines.getItem(i).toString().contains("/api/getUserUnit")));
        } finally {
            // Runs even when an assert fails, so neither the tool nor the monitor stays on for
            // later tests.
            SettingActivity.Companion.closeOpenDevTool(setting);
            NetworkManager.get().stopMonitor();
        }
    }

    @Test
    public void aboutOffersTheNewVersionDownloadsItAndHandsItToTheInstaller() throws Exception {
        // The APK's address is built from the zcloud.updateUrl system property, and the backend
        // answers the matching iot-business/zcloud-9.9.0.apk path with the file's content.
        String apkUrl = System.getProperty("zcloud.updateUrl") + "zcloud-9.9.0.apk";
        // The device and version services reply with code 200000 under result or response. The
        // version reply offers 9.9.0 as a MANUAL upgrade whose uploadUrl is the APK above.
        backend.answer("iot-business/iot/deviceAccess/getDeviceCodeByDeviceId", "{\"code\":200000,\"result\":[{\"deviceCode\":\"d-1\"}]}")
                .answer("iot-business/iot/productPublish/getPubLishVersion", "{\"code\":200000,\"response\":{\"upgradeType\":\"MANUAL\","
                        + "\"uploadUrl\":\"" + apkUrl + "\",\"version\":\"9.9.0\",\"mark\":\"修复问题\"}}")
                .answer("iot-business/zcloud-9.9.0.apk", "APK 9.9.0");
        // Lets the package manager report that installs may be requested, so the downloaded file
        // is handed on to the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateManager.releaseUpdate(); // an update dialog that an earlier test left open would hold the check
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.about).performClick();
        // AboutActivity is built from the intent that tapping the about row recorded.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        Screens.until(() -> backend.received("iot-business/iot/productPublish/getPubLishVersion") != null); // the quiet check
        Thread.sleep(2000); // the update check takes one request in two seconds

        about.findViewById(R.id.v_update).performClick();
        // Tapping v_update must show a dialog, and the dialog must offer version 9.9.0.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.shown(offer, "9.9.0"));
        Thread.sleep(1000); // and a tap within a second of it is not taken
        Screens.shown(offer, "立即更新").performClick();
        // peek waits without taking the intent, which the next line then takes.
        Screens.until(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        // The install intent carries the APK MIME type and points at the one file in the external
        // cache's download folder. That file's name must match the URI's last segment, and its
        // content must match the backend's reply.
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(about.getExternalCacheDir(), "download").listFiles()[0];
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        assertEquals("APK 9.9.0", Okio.buffer(Okio.source(apk)).readUtf8());
    }
}
