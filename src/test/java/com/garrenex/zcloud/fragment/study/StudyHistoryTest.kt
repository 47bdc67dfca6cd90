/*
 * Opens the study history against the test backend, which answers one watched lesson and accepts
 * clearing. The test clears the history through the title bar's confirm dialog, then expects a
 * toast and a way to go and study. Frames and posted work run only as the paused main looper is
 * advanced, so every check goes through waitFor.
 */
package com.garrenex.zcloud.fragment.study

import android.os.Looper
import android.view.View
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The study history: the lessons watched, by day, and clearing them all.
 */
@RunWith(RobolectricTestRunner::class)
class StudyHistoryTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls for up to ten real seconds. Each round moves the main looper on by one 16 ms frame,
     * then sleeps 5 ms so answers from the backend can arrive off the main thread. The last done()
     * call decides whether the test fails with the given message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    @Test
    fun aClearedHistoryOffersToGoAndStudy() {
        backend.answer("lessonInfo/getLessonWatchHis", """{"ret":0,"retInfo":"","data":{"totalCount":1,"list":[
            {"id":"h1","lessonTitle":"第一课","lastTime":"2020-01-02 08:00:00"}]}}""")
        backend.answer("lessonInfo/removeLessonWatchHis", """{"ret":0,"retInfo":""}""")
        val screen = Robolectric.buildActivity(StudyHistoryActivity::class.java).setup().get()
        waitFor("the history was not shown") { screen.dataProvider!!.mAdapter.items.size == 2 } // the day and the lesson
        screen.findViewById<View>(R.id.iv_title_right)!!.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.confirm)!!.performClick()

        waitFor("the history was not cleared") { ShadowToast.showedToast("已清空") }
        // The view may not exist yet, hence the null-safe check that only a shown view passes.
        waitFor("nothing offered to go and study") { screen.findViewById<View>(R.id.toStudy)?.isShown == true }
    }
}
