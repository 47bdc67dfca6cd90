/*
 * Exercises UserContext and AppSetting together. Login state follows only the token, and clear()
 * drops the token but keeps the account and unit id. getUser finds the stored profile by the
 * userId held in AppSetting, and a second setUser for the same id is what it then returns.
 */
package com.garrenex.core.info;

import com.garrenex.core.base.CoreApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user's session: the token and account kept in the settings, the profile in the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class SessionTest {

    @Test
    public void loginLastsUntilTheTokenIsCleared() {
        // An empty token counts as logged out, not just a null one.
        UserContext.INSTANCE.setToken("");
        assertFalse(UserContext.INSTANCE.hasLogin());

        UserContext.INSTANCE.setToken("token-1");
        UserContext.INSTANCE.setAccount("13800000000");
        // Set here so the checks below can show that clear() leaves it alone.
        AppSetting.Companion.getInst().putUnitId("1005");
        assertTrue(UserContext.INSTANCE.hasLogin());
        assertEquals("token-1", AppSetting.Companion.getInst().getToken());

        // Only the token must be gone afterwards; the account and unit id must survive.
        UserContext.INSTANCE.clear();
        assertFalse(UserContext.INSTANCE.hasLogin());
        assertEquals("13800000000", UserContext.INSTANCE.getAccount());
        assertEquals("1005", AppSetting.Companion.getInst().getUnitId());
    }

    @Test
    public void theProfileIsFoundByTheStoredUserId() {
        UserBaseInfo user = new UserBaseInfo();
        user.setUserId("u-1");
        user.setUserName("李雷");
        UserContext.INSTANCE.setUser(user);
        // A second save under the same userId must be the one getUser returns afterwards.
        user.setUserName("韩梅梅");
        UserContext.INSTANCE.setUser(user);

        AppSetting.Companion.getInst().setUserId("u-1");
        assertEquals("韩梅梅", UserContext.INSTANCE.getUser().getUserName());

        // With no stored userId there is nothing to look up, so getUser gives null.
        AppSetting.Companion.getInst().setUserId(null);
        assertNull(UserContext.INSTANCE.getUser());
    }
}
