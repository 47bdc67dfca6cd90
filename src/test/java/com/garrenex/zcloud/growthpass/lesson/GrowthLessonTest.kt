package com.garrenex.zcloud.growthpass.lesson

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.StandInBackend
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.util.AppLifecycleTracker
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A growth lesson's video exam: its questions pop up at their play time, and leaving the app while
 * they are open hands the exam in (the assessment's screen-switch rule).
 */
@RunWith(RobolectricTestRunner::class)
class GrowthLessonTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
        // the activity counts of the process as a fresh start has them (earlier tests may leave screens started)
        AppLifecycleTracker.onActivityResumed()
        repeat(1000) { AppLifecycleTracker.confirmBackgroundCheck() }
        backend.answer("lessonInfo/queryLessonInfo", """{"ret":0,"retInfo":"","data":{"id":"l-1","title":"第一课","courseId":"c-1",
            "lessonType":1,"lessonPath":"http://127.0.0.1:9/v.mp4","videoTime":60,"examType":"2"}}""")
        backend.answer("study/getClockInStudyTime", """{"ret":0,"retInfo":"","data":0}""")
        backend.answer("examPaperInfo/getExamPaperInfo", """{"ret":0,"retInfo":"","data":{"id":"p-1","isAnswer":1,"autoSubmitOnScreenSwitch":1}}""")
        backend.answer("examPaperInfo/getVidoExam", """{"ret":0,"retInfo":"","data":[{"examTime":"00:10","vidoExamListRespVoList":[
            {"id":"q-1","paperId":"p-1","examType":"1","examTitle":"一加一","optionA":"2","optionB":"3"}]}]}""")
        backend.answer("examPaperInfo/getResultV2", """{"ret":0,"retInfo":"","data":{"resultType":1}}""")
    }

    @After
    fun tearDown() {
        ExamScreenSwitchDelegate.unregister()
        backend.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    @Test
    fun leavingTheAppDuringTheVideoExamSubmitsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GrowthLessonDetailActivity::class.java)
            .putExtra("lessonId", "l-1").putExtra("growsId", "g-1")
        val controller = Robolectric.buildActivity(GrowthLessonDetailActivity::class.java, intent).setup()
        val lesson = controller.get()
        // playing starts once the lesson and its exam's settings are in
        waitFor("the exam's settings were not asked for") { backend.received("examPaperInfo/getExamPaperInfo") != null }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }
        // the player reports the play time; at 00:10 the exam's rules come first, then its questions
        lesson.onPlayingCallback("00:10", 10_000, 60_000)
        assertTrue("the exam rules did not show at the exam's time", ShadowDialog.getLatestDialog() is ExamRuleDialog)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_exam_rule_confirm)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ExamVideoDialog)

        controller.pause().stop()
        waitFor("the exam was not submitted") { backend.received("examPaperInfo/getResultV2") != null }
        val body = backend.received("examPaperInfo/getResultV2").body
        assertTrue(body, body.contains("\"autoSubmitReason\":\"SCREEN_SWITCH\""))
    }

    @Test
    fun theBriefPageThatTheSystemRecreatesStillListsTheCourseLessons() {
        backend.answer("lessonInfo/queryPageLesson", """{"ret":0,"retInfo":"","data":{"list":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GrowthLessonDetailActivity::class.java)
            .putExtra("lessonId", "l-1").putExtra("growsId", "g-1")
        val first = Robolectric.buildActivity(GrowthLessonDetailActivity::class.java, intent).setup()
        waitFor("the course's lessons were not asked for") { backend.received("lessonInfo/queryPageLesson") != null }
        val saved = Bundle()
        first.pause().saveInstanceState(saved).stop().destroy()
        // the system starts the screen again from what it saved, as after the process was ended
        val again = Robolectric.buildActivity(GrowthLessonDetailActivity::class.java, intent).setup(saved)
        waitFor("the page did not ask for them again") { backend.requests().count { it.path == "lessonInfo/queryPageLesson" } == 2 }
        assertEquals("""{"courseId":"c-1"}""", backend.requests().last { it.path == "lessonInfo/queryPageLesson" }.body)
        again.pause().stop().destroy()
    }
}
