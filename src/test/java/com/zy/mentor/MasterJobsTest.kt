/*
 * Walks through the master's screens of the mentor module under Robolectric. Each test registers
 * backend answers by path, builds the screen the way the app would open it, and polls with waitFor
 * while the paused main looper is moved frame by frame. Interaction goes through taps, text entry,
 * dialogs found with ShadowDialog and an event posted on LiveEventBus. Each step is checked
 * against the request bodies the backend recorded and the intents started. The helpers find views
 * in activities, views and dialogs, read text, and lay lists out by hand, since no frame does so.
 */
package com.zy.mentor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.dialog.MasterGetScoreDialog
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.master.answer.MasterAnswerActivity
import com.zy.mentor.master.task.TaskHandleActivity
import com.zy.mentor.master.task.TeachingTaskActivity
import com.zy.mentor.master.week.MasterWeekActivity
import com.zy.mentor.master.week.detail.MsWeekDetailActivity
import com.zy.mentor.master.work.detail.MasterWorkDetailActivity
import com.zy.mentor.prentice.learcard.commit.LearncardCommitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/**
 * The master's side of the mentor module: the home, grading homework, the teaching tasks, the
 * weekly reports and the learn card of a finished apprentice.
 */
@RunWith(RobolectricTestRunner::class)
class MasterJobsTest {
    private lateinit var backend: StandInBackend
    /**
     * The application, used to build intents and, through its shadow, to read started activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // The logged-in user is the master m-1, the id that the homework and learn card answers
        // name as master.
        UserContext.setUser(UserBaseInfo().apply { userId = "m-1"; userName = "王师傅" })
        AppSetting.inst.setUserId("m-1")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * One 16 ms frame and a 5 ms sleep per round, for at most ten seconds of wall time, then one
     * last check.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    /**
     * For dialogs, whose views live in their own window rather than in the activity's tree.
     */
    private fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Generic, so it serves RecyclerViews and other views alike; this fixed 1080 by 1920 pass is
     * the only layout these views get.
     */
    private fun <T : View> T.layOut(): T {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun theHomeShowsTheMasterAndLeadsToTheApplicationsAndTasks() {
        backend.answer("mentor/getMasterInfo/v3.0", """{"ret":0,"retInfo":"","data":{"masterUserName":"王师傅","masterDept":"华东/门店",
            "studyCount":"2","discipleCount":"5","applyCount":2}}""")
        backend.answer("mentor/getDisciples/v3.0", """{"ret":0,"retInfo":"","data":[{"discipleUserName":"张三"},{"discipleUserName":"李四"}]}""")
        backend.answer("mentor/getMentorStbList", """{"ret":0,"retInfo":"","data":{"totalCount":0,"currCount":0,"list":[]}}""")
        // nav is called from a plain activity so that the intent it starts, carrying "2", can be
        // taken and used to build the home.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MasterHomeActivity.nav(from, "2")
        val home = Robolectric.buildActivity(MasterHomeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = home.find<RecyclerView>(R.id.rv_master)
        // The master's name and counts sit in list rows, so the list is laid out again on every
        // round, and the lookups allow null until the rows exist.
        waitFor("the master was not shown") { list.layOut(); home.findViewById<TextView>(R.id.tv_master_name)?.text?.toString() == "王师傅" }
        waitFor("the apprentices were not counted") { list.layOut(); home.findViewById<TextView>(R.id.tv_ms_list_tips)?.text?.toString() == "当前共有2位在学学员" }
        // applyCount 2 gives the note's number.
        assertEquals("你有2个拜师申请，请注意查看", home.text(R.id.tv_ms_note))

        home.find<View>(R.id.rbtv_ms_note).performClick()
        val answers = shadowOf(home).nextStartedActivity
        assertEquals(MasterAnswerActivity::class.java.name, answers.component!!.className)
        // The mark extra is "5", the discipleCount of the answer.
        assertEquals("5", answers.getStringExtra("mark"))
        home.find<View>(R.id.iv_teaching_tasks).performClick()
        assertEquals(TeachingTaskActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun submittedHomeworkIsGraded() {
        // With taskStatus "2", the grade button is expected to be visible.
        backend.answer("mentor/getTaskDetail", """{"ret":0,"retInfo":"","data":{"taskCompleteId":"c-1","taskId":"t-1","taskMasterId":"m-1",
            "taskDiscipleId":"d-1","taskSubject":"陈列练习","complete":"已完成陈列","taskStatus":"2","masterUserName":"王师傅"}}""")
        backend.answer("mentor/getTaskComment", """{"ret":0,"retInfo":"","data":{"totalCount":0,"currCount":0,"list":[]}}""")
        // as the master's homework list opens it
        val intent = Intent(app, MasterWorkDetailActivity::class.java).putExtra("type", MasterWorkDetailActivity.TYPE_MASTER)
            .putExtra("taskId", "t-1").putExtra("disciptId", "d-1").putExtra("isMasterIdentity", true)
        val work = Robolectric.buildActivity(MasterWorkDetailActivity::class.java, intent).setup().get()
        waitFor("the homework was not shown") { work.text(R.id.tv_detail_content) == "已完成陈列" }
        // disciptId d-1 goes out as discipleUserId, and taskId is sent as it was given.
        assertEquals("""{"taskId":"t-1","discipleUserId":"d-1"}""", backend.received("mentor/getTaskDetail").body)
        assertEquals(View.VISIBLE, work.find<View>(R.id.tv_comment).visibility)

        work.find<View>(R.id.tv_comment).performClick()
        // The latest dialog shown is cast to the grading dialog so that its fields can be found.
        val dialog = ShadowDialog.getLatestDialog() as MasterGetScoreDialog
        dialog.find<EditText>(R.id.edt_score_custom).setText("85")
        // without a comment nothing is sent
        dialog.find<View>(R.id.tv_score_confirm).performClick()
        // The update answer is registered only after this, so the first tap is judged by the
        // dialog still showing.
        assertTrue(dialog.isShowing)
        dialog.find<EditText>(R.id.edt_score_dp).setText("陈列整齐")
        backend.answer("mentor/updateTaskComplete", """{"ret":0,"retInfo":""}""")
        dialog.find<View>(R.id.tv_score_confirm).performClick()

        // Worked example: score 85 appears as "85分".
        waitFor("the grade was not shown") { work.text(R.id.tv_detail_sore) == "85分" }
        // The body pairs the comment and score with the task ids; the disciple id d-1 goes out as
        // categoryId.
        assertEquals("""{"taskCompleteId":"c-1","masterComment":"陈列整齐","score":"85","taskId":"t-1","categoryId":"d-1"}""",
            backend.received("mentor/updateTaskComplete").body)
        // After grading, the grade button is hidden and the comment is shown.
        assertEquals(View.GONE, work.find<View>(R.id.tv_comment).visibility)
        assertEquals("陈列整齐", work.text(R.id.tv_detail_ms_comment))
    }

    @Test
    fun aTeachingTaskIsFoundAndHandled() {
        // Two relations: r-1 with a status 0 task that carries an attachment and a status 1 task,
        // and r-2 with no tasks.
        backend.answer("mentor/getTeachingTasks", """{"ret":0,"retInfo":"","data":[
            {"relationId":"r-1","discipleName":"张三","discipleEmpNum":"E01","taskList":[
                {"taskNo":1,"taskTheme":"熟悉门店","status":0,"attachments":[{"fileName":"a.png","fileUrl":"http://127.0.0.1:9/a.png"}]},
                {"taskNo":2,"taskTheme":"独立接待","status":1}]},
            {"relationId":"r-2","discipleName":"李四","discipleEmpNum":"E02","taskList":[]}]}""")
        val tasks = Robolectric.buildActivity(TeachingTaskActivity::class.java).setup().get()
        val list = tasks.find<RecyclerView>(R.id.rv_teaching_task)
        waitFor("the tasks were not shown") { list.adapter!!.itemCount == 2 }

        // the search narrows the list by name or employee number
        val search = tasks.find<EditText>(R.id.et_search)
        search.setText("E02")
        // Filtering happens on the text change itself: the count is read without idling the
        // looper.
        assertEquals(1, list.adapter!!.itemCount)
        search.setText("王五")
        assertEquals(0, list.adapter!!.itemCount)
        // A search with no match empties the list and sets the empty tip.
        assertEquals("暂无搜索结果", tasks.text(R.id.tv_empty_tip))
        // Clearing the search brings both relations back.
        search.setText("")
        // Each task of relation r-1 is a child of ll_task_list in the first row.
        val rows = list.layOut().getChildAt(0)!!.find<android.widget.LinearLayout>(R.id.ll_task_list)
        // Status 0 and status 1 give the two different labels.
        assertEquals("去处理", rows.getChildAt(0)!!.find<TextView>(R.id.tv_task_status).text.toString())
        assertEquals("已完成", rows.getChildAt(1)!!.find<TextView>(R.id.tv_task_status).text.toString())

        rows.getChildAt(0)!!.performClick()
        // The handle screen's intent is read from the application's shadow.
        val handleIntent = shadowOf(app).nextStartedActivity
        val handle = Robolectric.buildActivity(TaskHandleActivity::class.java, handleIntent).setup().get()
        assertEquals("任务处理", handle.find<com.garrenex.core.widget.TitleBarView>(R.id.tbv_task_handle).let { it.find<TextView>(com.garrenex.core.R.id.tv_title_title).text.toString() })
        backend.answer("mentor/submitTeachingTask", """{"ret":0,"retInfo":""}""")
        handle.find<EditText>(R.id.et_content).setText("带他走了一遍门店")
        handle.find<View>(R.id.tv_save).performClick()
        waitFor("the task was not handled") { handle.isFinishing }
        // Worked example: relationId r-1 and taskNo 1 come from the tapped task, and its
        // attachment is sent back with fileSize 0, a field the answer lacked.
        assertEquals("""{"relationId":"r-1","taskNo":1,"taskDesc":"带他走了一遍门店","attachments":[{"fileName":"a.png","fileUrl":"http://127.0.0.1:9/a.png","fileSize":0}]}""",
            backend.received("mentor/submitTeachingTask").body)
        // Handling the task makes the task list ask again, so a second getTeachingTasks request is
        // expected.
        waitFor("the tasks were not reloaded") { backend.requests().count { it.path == "mentor/getTeachingTasks" } == 2 }
    }

    @Test
    fun aWeeklyReportIsReadAndCommented() {
        // The reports come nested as weeklyList inside data.
        backend.answer("mentor/weeklyList", """{"ret":0,"retInfo":"","data":{"weeklyList":{"totalCount":1,"currCount":1,"list":[
            {"weeklyId":"w-1","userName":"张三","newJob":"学会收银","lastJob":"学会陈列","createTime":"2020-01-02 08:00:00"}]}}}""")
        // as a message about a new report opens it
        val intent = Intent(app, MasterWeekActivity::class.java).putExtra("type", MasterWeekActivity.TYPE_MASTER)
        val weeks = Robolectric.buildActivity(MasterWeekActivity::class.java, intent).setup().get()
        val list = weeks.find<RecyclerView>(R.id.xrv_ms_week)
        waitFor("the reports were not shown") { list.adapter!!.itemCount == 1 }
        // TYPE_MASTER goes out as type "1", with the first page's startNum 0 and querySize 15.
        assertEquals("""{"type":"1","startNum":"0","querySize":"15"}""", backend.received("mentor/weeklyList").body)
        // The total shows the answer's totalCount, 1.
        assertEquals("1", weeks.text(R.id.tv_ms_total))
        list.layOut().getChildAt(0)!!.performClick()
        val detailIntent = shadowOf(weeks).nextStartedActivity
        assertEquals("w-1", detailIntent.getStringExtra("weeklyId"))

        backend.answer("mentor/weeklyDetail", """{"ret":0,"retInfo":"","data":{"weeklyId":"w-1","userName":"张三","newJob":"学会收银",
            "lastJob":"学会陈列","otherMatter":"无","weeklyContent":{"totalCount":0,"currCount":0,"list":[]}}}""")
        val detail = Robolectric.buildActivity(MsWeekDetailActivity::class.java, detailIntent).setup().get()
        waitFor("the report was not shown") { detail.text(R.id.tv_plan_now) == "学会收银" }
        backend.answer("mentor/insertWeeklyContent", """{"ret":0,"retInfo":""}""")
        detail.find<View>(R.id.ll_week_pren_comment).performClick()
        // The comment dialog uses the core layout's inputCustom and commit views.
        val comment = ShadowDialog.getLatestDialog()
        comment.find<EditText>(com.garrenex.core.R.id.inputCustom).setText("继续保持")
        comment.find<View>(com.garrenex.core.R.id.commit).performClick()
        waitFor("the comment was not sent") { backend.received("mentor/insertWeeklyContent") != null }
        assertEquals("""{"weeklyId":"w-1","publishContent":"继续保持"}""", backend.received("mentor/insertWeeklyContent").body)
        // A sent comment reloads the report, so the detail path is requested a second time.
        waitFor("the report was not reloaded") { backend.requests().count { it.path == "mentor/weeklyDetail" } == 2 }
    }

    @Test
    fun theLearnCardOfAFinishedApprenticeIsAssessedOnce() {
        // discipleCommentPf 7 is shown as a rating label in tv_score_appra.
        backend.answer("mentor/getLearnCardInfo", """{"ret":0,"retInfo":"","data":{"masterId":"m-1","disUserName":"张三","masUserName":"王师傅",
            "discipleCommentPf":7,"discipleCommentPj":"师傅很耐心"}}""")
        // as the list of the master's apprentices opens it
        val intent = Intent(app, LearncardCommitActivity::class.java).putExtra("discipleId", "d-1").putExtra("status", "3").putExtra("relationId", "r-1")
        val card = Robolectric.buildActivity(LearncardCommitActivity::class.java, intent).setup().get()
        waitFor("the card was not shown") { card.text(R.id.tv_detail_name) == "张三" }
        // The three extras are sent back as they were given.
        assertEquals("""{"relationId":"r-1","status":"3","discipleId":"d-1"}""", backend.received("mentor/getLearnCardInfo").body)
        assertEquals("比较好", card.text(R.id.tv_score_appra))
        // The assess button starts visible.
        assertEquals(View.VISIBLE, card.find<View>(R.id.tv_grade_commit).visibility)

        // all three parts are needed
        card.find<EditText>(R.id.tv_advantage).setText("肯学")
        card.find<EditText>(R.id.tv_tishen).setText("话术")
        card.find<View>(R.id.tv_grade_commit).performClick()
        // Drained once: the check is that no request went out while one part was empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.received("mentor/addMentorComment"))

        // Registered just before the complete form is sent.
        backend.answer("mentor/addMentorComment", """{"ret":0,"retInfo":""}""")
        card.find<EditText>(R.id.tv_ab_suggest).setText("可以出师")
        card.find<View>(R.id.tv_grade_commit).performClick()
        // Hiding the button marks the assessment as taken; the body carries masterId m-1 from the
        // card answer and the three texts.
        waitFor("the assessment was not taken") { card.find<View>(R.id.tv_grade_commit).visibility == View.GONE }
        assertEquals("""{"relationId":"r-1","masterId":"m-1","discipleId":"d-1","masterCommentYs":"肯学","masterCommentDts":"话术","masterCommentYj":"可以出师"}""",
            backend.received("mentor/addMentorComment").body)
        // The fields are disabled too, so the card cannot be assessed twice.
        assertFalse(card.find<View>(R.id.tv_advantage).isEnabled)
    }

    @Test
    fun aChangedHomeworkShowsItsCommentsFromTheFirstPage() {
        backend.answer("mentor/getTaskDetail", """{"ret":0,"retInfo":"","data":{"taskCompleteId":"c-1","taskId":"t-1","taskMasterId":"m-1",
            "taskDiscipleId":"d-1","taskSubject":"陈列练习","complete":"已完成陈列","taskStatus":"3","masterUserName":"王师傅"}}""")
        // The same single comment answers every page request.
        backend.answer("mentor/getTaskComment", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,"list":[{"id":"wc-1","content":"不错"}]}}""")
        val intent = Intent(app, MasterWorkDetailActivity::class.java).putExtra("type", MasterWorkDetailActivity.TYPE_MASTER)
            .putExtra("taskId", "t-1").putExtra("disciptId", "d-1").putExtra("isMasterIdentity", true)
        val work = Robolectric.buildActivity(MasterWorkDetailActivity::class.java, intent).setup().get()
        // Collects the bodies of every comment request in the order sent, and reads them again on
        // each call.
        val pages = { backend.requests().filter { it.path == "mentor/getTaskComment" }.map { it.body } }
        val comments = work.find<RecyclerView>(R.id.rv_detail_master).adapter!!
        waitFor("the comment was not shown") { comments.itemCount == 3 } // with the refresh header and the footer
        // onLoadMore is called directly instead of scrolling; the repeated answer adds its comment
        // again, giving four items.
        work.onLoadMore()
        waitFor("the next page was not shown") { comments.itemCount == 4 }

        // as an apprentice's change to the homework is announced
        LiveEventBus.get().with("live_pren_work_change").post(MasterWorkInfo())
        // The event makes the screen request comments a third time.
        waitFor("the comments were not asked for again") { pages().size == 3 }
        // Back to three items: the reload replaces the list instead of adding to it.
        waitFor("the reloaded comments were not shown alone") { comments.itemCount == 3 }
        // Worked example: the third body has startNum 0, so it asks for the first page again
        // rather than the page after the one loaded.
        assertEquals("""{"taskId":"t-1","masterId":"m-1","discipleId":"d-1","startNum":"0","querySize":"15"}""", pages()[2])
    }
}
