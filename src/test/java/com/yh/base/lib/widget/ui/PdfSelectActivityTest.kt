package com.yh.base.lib.widget.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The pdf picker: it lists the device's pdf files, or says there are none. */
@RunWith(RobolectricTestRunner::class)
class PdfSelectActivityTest {

    private fun waitForText(activity: PdfSelectActivity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (activity.tvNoData.text.toString() != text && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // frames attach the window
            Thread.sleep(5)
        }
        assertEquals(text, activity.tvNoData.text.toString())
    }

    @Test
    fun loadingAgainOnTheOpenScreenEndsInTheNoFilesMessage() {
        ShadowChoreographer.setPaused(true) // the app's frame-rate monitor asks for every next frame
        val activity = Robolectric.buildActivity(PdfSelectActivity::class.java).setup().get()
        waitForText(activity, "没有pdf文件")
        activity.initData()
        assertEquals("加载中...", activity.tvNoData.text.toString())
        waitForText(activity, "没有pdf文件")
    }
}
