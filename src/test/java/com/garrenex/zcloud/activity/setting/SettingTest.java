package com.garrenex.zcloud.activity.setting;

import android.content.Intent;
import android.os.Looper;

import backend.StandInBackend;

import com.garrenex.core.bean.MsgLocalData;
import com.garrenex.core.db.DBManager;
import com.garrenex.core.info.UserContext;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.dialog.LogoutDialog;
import com.garrenex.zcloud.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: logging out ends the session and its local messages and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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
}
