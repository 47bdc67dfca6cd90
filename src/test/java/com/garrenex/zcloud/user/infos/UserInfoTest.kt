package com.garrenex.zcloud.user.infos

import android.os.Looper
import android.view.View
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.SMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Editing one's own profile: the values to change are kept until saved.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    @Before
    fun setUp() {
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷"; gender = "1" })
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    @Test
    fun confirmingTheGenderWarningOpensTheChoice() {
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.uSex)!!.performClick()
        frame()
        Thread.sleep(2) // the user reads the warning before confirming it
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.confirm)!!.performClick()
        frame()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_woman)!!.performClick()

        assertFalse(screen.isFinishing)
        assertEquals("女", screen.findViewById<SMenuView>(R.id.uSex)!!.getTextValue())
        assertEquals("0", screen.editUser.gender)
    }
}
