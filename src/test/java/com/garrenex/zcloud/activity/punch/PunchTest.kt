/*
 * Opens the daily punch-card screen against a local backend and checks how it renders the
 * clockInDetail reply. open registers the detail JSON, builds the activity and waits only until
 * the request arrives. Each test then waits for the name to be filled before reading the other
 * fields, because the reply is bound later. totalStudyTime arrives in seconds and is shown in
 * minutes or days, and canShare decides whether the share button is enabled.
 */
package com.garrenex.zcloud.activity.punch

import android.os.Looper
import android.widget.TextView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The day's study punch card: what the server reports of the user's study, and when it may be shared.
 */
@RunWith(RobolectricTestRunner::class)
class PunchTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // Registered for every test, so a request for the system parameter always gets a reply.
        backend.answer("commen/getSysParam", """{"ret":0,"retInfo":"","data":{"paramValue":"http://127.0.0.1:9/d"}}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls for ten seconds at most, in 16 ms looper steps with 5 ms real sleeps. what becomes the
     * failure message when the final check is still false.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /**
     * Returns once the request is seen, not once the views are filled; callers wait for the name
     * for that.
     */
    private fun open(detail: String): PunchActivity {
        backend.answer("study/clockInDetail", """{"ret":0,"retInfo":"","data":$detail}""")
        val punch = Robolectric.buildActivity(PunchActivity::class.java).setup().get()
        waitFor("the punch card was not loaded") { backend.received("study/clockInDetail") != null }
        return punch
    }

    /**
     * Reads a TextView's text by id, and fails with a NullPointerException through !! if the
     * screen has no such view.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theCardShowsTheStudyDaysAndTimeAndMayBeShared() {
        val punch = open("""{"recordId":"r-1","userName":"李雷","studyDay":"12","percent":"80%","totalStudyTime":"7200",
            "motto":"学无止境","skipUrl":"http://127.0.0.1:9/s","clockInContent":"今日已学习","canShare":1}""")
        waitFor("the card was not filled") { punch.text(R.id.tv_punch_name) == "李雷" }
        assertEquals("12天", punch.text(R.id.tv_punch_studyday))
        assertEquals("80%的伙伴", punch.text(R.id.tv_punch_percent))
        // 7200 seconds shows as 7200 / 60 = 120 minutes, 120分钟.
        assertEquals("120分钟", punch.text(R.id.tv_punch_total))
        assertTrue(punch.findViewById<TextView>(R.id.tv_punch_btn)!!.isEnabled)
    }

    @Test
    fun aLongStudyTimeIsShownInDaysAndAnUnsharableCardKeepsItsButtonOff() {
        // A sparse reply: the fields left out must not stop the name and total from showing.
        val punch = open("""{"userName":"韩梅梅","totalStudyTime":"172800","canShare":0}""")
        waitFor("the card was not filled") { punch.text(R.id.tv_punch_name) == "韩梅梅" }
        // 172800 seconds is 2 × 86400, so the total switches to days and reads 2天.
        assertEquals("2天", punch.text(R.id.tv_punch_total))
        // canShare 0 leaves the share button disabled, whereas 1 enabled it in the test above.
        assertFalse(punch.findViewById<TextView>(R.id.tv_punch_btn)!!.isEnabled)
    }
}
