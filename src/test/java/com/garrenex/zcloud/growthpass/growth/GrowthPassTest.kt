/*
 * Tests the growth pass screens against the test backend: the growth line for a sequence, the
 * stages screen it opens, choosing another sequence, refusals and empty answers, and a lesson
 * page's time report. setUp signs in user u-1 and answers the growth line query with one line.
 * Tests needing other lines or stage answers set them before the screen asks, and the second-line
 * test relies on a later answer for a path replacing the earlier one. openLine builds the line
 * screen for sequence s-1, and waitFor drives the paused main looper until each condition holds.
 */
package com.garrenex.zcloud.growthpass.growth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.growthpass.level.GrowthLevelActivity
import com.garrenex.zcloud.growthpass.update.UpdateGrowthActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The growth pass: the chosen growth line with how far the user is, and its stages.
 */
@RunWith(RobolectricTestRunner::class)
class GrowthPassTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
        // The line's counts come as strings: 12 people passed and 9 courses are done, and the
        // course types add up to 10 + 5 = 15.
        backend.answer("pass/getPassGrowList", """{"ret":0,"retInfo":"","data":{"list":[
            {"id":"g-1","title":"初级店员","isChange":true,"isRight":true,"passCount":"12","nowCourse":"9","isPassAll":false,
             "defBusinessId":"b-1","defBusinessTitle":"门店","courseTypeList":[{"typeName":"必修","courseCount":"10"},{"typeName":"选修","courseCount":"5"}]}]}}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls for up to ten real seconds, moving the main looper on 16 ms at a time and sleeping 5
     * ms so the backend's answers can land. The last done() call decides whether the test fails
     * with what.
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
     * Reads a TextView's text by id; a missing view throws at the !! rather than comparing as
     * null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun openLine(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GrowthLineActivity::class.java)
            .putExtra("sequenceId", "s-1").putExtra("sequenceTitle", "销售序列").putExtra("platform", "1")
        val line = Robolectric.buildActivity(GrowthLineActivity::class.java, intent).setup().get()
        // Seeing passCount 12 shown as "已有 12人通关" marks the line answer as handled.
        waitFor("the growth line was not shown") { line.text(R.id.tv_pass_num) == "已有 12人通关" }
        return line
    }

    @Test
    fun theLineShowsTheWayLeftAndItsPassOpensTheStages() {
        val line = openLine()
        assertEquals("""{"sequenceId":"s-1"}""", backend.received("pass/getPassGrowList").body)
        // The title joins the line's title and its default business title with a hyphen, and ends
        // with a space.
        assertEquals("初级店员-门店 ", line.text(R.id.tv_growth_title))
        assertEquals("必修10门  选修5门", line.text(R.id.tv_num1))
        // The courses left are the total minus those done: 10 + 5 − 9 = 6.
        assertEquals("再学习 6 门课可通关", line.text(R.id.tv_state_tip))

        backend.answer("pass/getPassCourseView", """{"ret":0,"retInfo":"","data":{"title":"第一关","sceneType":"2","myPassCount":"1",
            "courseTypeList":[{"typeId":"t-1","typeName":"必修"}],"passCourseList":[
            {"courseId":"c-1","courseTitle":"开店","courseType":"t-1","isPass":true},{"courseId":"c-2","courseTitle":"陈列","courseType":"t-1"},
            {"courseId":"c-3","courseTitle":"收银","courseType":"t-1"}]}}""")
        line.findViewById<View>(R.id.rbt_growth_state)!!.performClick()
        waitFor("the stages were not asked for") { backend.received("pass/getPassCourseView") != null }
        // The stages are asked for by the line's defBusinessId.
        assertEquals("""{"businessId":"b-1"}""", backend.received("pass/getPassCourseView").body)
        waitFor("the stages were not opened") { shadowOf(line).peekNextStartedActivity() != null }
        val stages = shadowOf(line).nextStartedActivity
        assertEquals(GrowthLevelActivity::class.java.name, stages.component!!.className)
        // The index passed on is 2, matching the stage answer's sceneType.
        assertEquals(2, stages.getIntExtra("index", 0))

        val level = Robolectric.buildActivity(GrowthLevelActivity::class.java, stages).setup().get()
        waitFor("the stages were not shown") { level.text(R.id.tv_level_name) == "第一关" }
        // Three courses are listed and myPassCount is 1, hence three stages with one passed.
        assertEquals("共3关 已闯过1关", level.text(R.id.tv_level_desc))
    }

    @Test
    fun aSequenceChosenToChangeTheLineOpensItsLine() {
        backend.answer("pass/getPassSequenceList", """{"ret":0,"retInfo":"","data":{"list":[
            {"id":"s-1","title":"销售序列"},{"id":"s-2","title":"运营序列"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateGrowthActivity::class.java).putExtra("platform", "1")
        val page = Robolectric.buildActivity(UpdateGrowthActivity::class.java, intent).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.rv_learn_seq)!!
        waitFor("the sequences were not listed") { rows.findViewHolderForAdapterPosition(1) != null }
        // Choosing row 1 picks s-2, and confirm starts its line at once, so the intent is read
        // without waiting.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.findViewById<View>(R.id.tv_sequence_confirm)!!.performClick()
        val line = shadowOf(page).nextStartedActivity
        assertEquals(GrowthLineActivity::class.java.name, line.component!!.className)
        assertEquals("s-2", line.getStringExtra("sequenceId"))
    }

    @Test
    fun aStageNotOpenYetIsExplained() {
        val line = openLine()
        // This overrides the stage answer after the line is open: ret 1090 with its retInfo must
        // end in a dialog and no started screen.
        backend.answer("pass/getPassCourseView", """{"ret":1090,"retInfo":"关卡调整中","data":null}""")
        line.findViewById<View>(R.id.rbt_growth_state)!!.performClick()
        waitFor("the tip was not shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(line).nextStartedActivity)
    }

    @Test
    fun learningAnotherLineOpensItsOwnStages() {
        // The second line has no default business, only its own businessId and businessTitle,
        // which its study button passes on.
        backend.answer("pass/getPassGrowList", """{"ret":0,"retInfo":"","data":{"list":[
            {"id":"g-1","title":"初级店员","isChange":true,"isRight":true,"passCount":"12","nowCourse":"9","defBusinessId":"b-1","defBusinessTitle":"门店"},
            {"id":"g-2","title":"中级店员","isRight":true,"passCount":"3","nowCourse":"0","businessId":"b-2","businessTitle":"商场"}]}}""")
        backend.answer("pass/getPassCourseView", """{"ret":0,"retInfo":"","data":{"title":"第一关","sceneType":"2","myPassCount":"0","passCourseList":[]}}""")
        val line = openLine()
        val rows = line.findViewById<RecyclerView>(R.id.rv_learn_seq)!!
        // Row 1 may lie beyond the first layout, so the list is scrolled to bind it before its
        // holder is looked up.
        rows.scrollToPosition(1)
        waitFor("the second line was not listed") { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rbt_study_course)!!.performClick()
        waitFor("the stages were not opened") { shadowOf(line).peekNextStartedActivity() != null }
        val stages = shadowOf(line).nextStartedActivity
        assertEquals("中级店员", stages.getStringExtra("growTitle"))
        assertEquals("商场", stages.getStringExtra("businessTitle"))
    }

    @Test
    fun aCourseWithoutLessonsIsExplained() {
        // An empty course list is enough to show the stages screen, and the lesson query for the
        // chosen course answers with no lessons.
        backend.answer("pass/getPassCourseView", """{"ret":0,"retInfo":"","data":{"title":"第一关","sceneType":"2","myPassCount":"0","passCourseList":[]}}""")
        backend.answer("lessonInfo/queryPageLesson", """{"ret":0,"retInfo":"","data":{"list":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GrowthLevelActivity::class.java)
            .putExtra("businessId", "b-1").putExtra("index", 2)
        val level = Robolectric.buildActivity(GrowthLevelActivity::class.java, intent).setup().get()
        waitFor("the stages were not shown") { level.text(R.id.tv_level_name) == "第一关" }
        // The course is chosen by posting it on the event bus channel named growth_go_this_intr.
        LiveEventBus.get().with("growth_go_this_intr").post(GrPassCourseList().apply { courseId = "c-1" })
        waitFor("the missing lessons were not told") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == "暂未查到课节信息"
        }
        // With no lessons found, nothing is started.
        assertNull(shadowOf(level).nextStartedActivity)
    }

    @Test
    fun theStagesOfTheSummerAndAutumnThemesAreListed() {
        backend.answer("pass/getPassCourseView", """{"ret":0,"retInfo":"","data":{"title":"第一关","myPassCount":"0",
            "courseTypeList":[{"typeId":"t-1","typeName":"必修","courseCount":"2"}],"passCourseList":[
            {"courseId":"c-1","courseTitle":"开店","courseType":"t-1","passCount":"3"},{"courseId":"c-2","courseTitle":"陈列","courseType":"t-1","passCount":"1"}]}}""")
        // Themes 2 and 3 must both list the stages; this answer has no sceneType, so only the
        // index extra differs between them.
        for (theme in listOf(2, 3)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), GrowthLevelActivity::class.java)
                .putExtra("businessId", "b-1").putExtra("index", theme)
            val level = Robolectric.buildActivity(GrowthLevelActivity::class.java, intent).setup().get()
            val rows = level.findViewById<RecyclerView>(R.id.rv_course_list)!!
            waitFor("the stages were not listed") { rows.findViewHolderForAdapterPosition(0) != null }
            // Both courses sit in the first row, the second one in its gliv_item2 slot.
            val second = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gliv_item2)!!
            assertEquals("陈列", second.findViewById<TextView>(R.id.tv_level_right_title)!!.text.toString())
        }
    }

    @Test
    fun aPageLessonReportsTheTimeSpentOnItOnce() {
        // The report answer says the lesson is not complete.
        backend.answer("lessonInfo/lessonWatchHeartV2", """{"ret":0,"retInfo":"","data":{"isComplete":false}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LBWebActivity::class.java)
            .putExtra("url", "http://127.0.0.1:9/lesson.html").putExtra("title", "第一课")
            .putExtra("lessonId", "l-1").putExtra("completeTime", 10)
        val page = Robolectric.buildActivity(LBWebActivity::class.java, intent).setup()
        // the stay is measured on the wall clock, the page's timer on the looper's
        Thread.sleep(2_500)
        // The report is expected once the page is paused after 2.5 real seconds on it.
        page.pause()
        waitFor("the time on the page was not reported") { backend.received("lessonInfo/lessonWatchHeartV2") != null }
        // the page's 10 seconds run out while it is in the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Fifty short frames with real sleeps give any second report time to reach the backend
        // before the count is taken.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) }
        val reports = backend.requests().filter { it.path == "lessonInfo/lessonWatchHeartV2" }
        // Pausing and the timer running out must together report the stay just once.
        assertEquals(1, reports.size)
        page.destroy()
    }
}
