package com.garrenex.zcloud.activity.setting;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.info.UserContext;
import com.garrenex.core.os.ViewExtKt;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.setting.change.ChangeCompActivity;
import com.garrenex.zcloud.dialog.LogoutDialog;
import com.garrenex.zcloud.schoolclass.Screens;
import com.garrenex.zcloud.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: logging out ends the session and its local messages and opens the login screen; 切换公司 switches to
 * another of the user's units.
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
        UserContext.INSTANCE.setAccount("E1001");
        DBManager.getInstacne().getDaoSession().insertOrReplace(new MsgLocalData(null, "1", 3));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.loginOut).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(600); // the buttons take one tap in half a second
        LogoutDialog dialog = (LogoutDialog) setting.getSupportFragmentManager().findFragmentByTag("logoutDialog");
        dialog.requireView().findViewById(R.id.tvLogout).performClick();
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
        backend.answer("getUserUnit", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":[{\"unitId\":\"u-1\",\"unitName\":\"总公司\",\"defStatus\":\"0\"},"
                + "{\"unitId\":\"u-2\",\"unitName\":\"华东分公司\",\"defStatus\":\"1\"}]}");
        backend.answer("switchUnit", "{\"ret\":0,\"retInfo\":\"成功\",\"data\":{\"unitId\":\"u-2\"}}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView unit = setting.findViewById(R.id.tv_setting_unitName);
        Screens.until(() -> unit.getText().toString().equals("总公司"));

        setting.findViewById(R.id.svChangeComp).performClick();
        ShadowActivity.IntentForResult change = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(1001, change.requestCode);
        ChangeCompActivity units = Robolectric.buildActivity(ChangeCompActivity.class, change.intent).setup().get();
        RecyclerView list = (RecyclerView) Screens.layOut(units.getWindow().getDecorView()).findViewById(R.id.rv_setting_info);
        list.getChildAt(1).findViewById(R.id.v_unit_bg).performClick();
        Screens.until(units::isFinishing);
        assertEquals("{\"chooseUnitId\":\"u-2\"}", backend.received("switchUnit").body);

        shadowOf(setting).receiveResult(change.intent, shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        assertEquals("华东分公司", unit.getText().toString());
    }
}
