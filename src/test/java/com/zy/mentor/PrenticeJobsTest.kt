/*
 * Drives the mentor module's apprentice screens under Robolectric against a backend object that
 * answers each request path with JSON the test registers and records every request it gets. Each
 * test registers its answers before the step that sends the request and opens activities from the
 * intents the app itself starts. It then waits until the answer shows and checks the shown text
 * and the exact JSON bodies sent. setUp signs a user in through UserContext and AppSetting before
 * any activity exists, and because frames are paused, waitFor and layOut do the work frames would
 * do.
 */
package com.zy.mentor

import android.app.Activity
import android.app.Dialog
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
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.MasterRefusedfRealtionDialog
import com.zy.mentor.prentice.PrenticeHomeActivity
import com.zy.mentor.prentice.grade.PrenGradeActivity
import com.zy.mentor.prentice.learcard.LearncardListActivity
import com.zy.mentor.prentice.learcard.detail.LearncardDetailActivity
import com.zy.mentor.prentice.masterlist.MasterListActivity
import com.zy.mentor.prentice.masterlist.MasterManager
import com.zy.mentor.prentice.mentorbar.MentorBarDetailActivity
import com.zy.mentor.prentice.week.WeekCommitActivity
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
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The apprentice's side of the mentor module: asking a master, the weekly report, the learn
 * cards and the rating of the master.
 */
@RunWith(RobolectricTestRunner::class)
class PrenticeJobsTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown; received(path) gives null
     * while nothing reached that path, which the weekly report test relies on.
     */
    private lateinit var backend: StandInBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "d-1"; userName = "张三" })
        AppSetting.inst.setUserId("d-1")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls done for up to 10 s of real time. Each turn moves the paused main looper's clock one
     * 16 ms frame, so posted work and frame callbacks run, then sleeps 5 ms so replies from other
     * threads can land. If done still fails at the end, the assertion fails with the message what.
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
     * The !! makes a missing view fail right at the lookup rather than later in the test.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()
    /**
     * Reads the latest toast through the tv_toast view of its custom layout; any null on the way,
     * such as no toast yet, gives null, so waitFor keeps polling.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.garrenex.core.R.id.tv_toast)?.text?.toString()

    /**
     * With frames paused no layout pass may have run, and a RecyclerView makes its row views only
     * when laid out, so without this getChildAt would give null.
     */
    private fun <T : View> T.layOut(): T {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun anApprenticeAsksAMaster() {
        backend.answer("mentor/getMasters/V3.0", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,"list":[
            {"masterUserId":"m-1","masterUserName":"王师傅","masterEmpNum":"E09","compareScore":"96","discipleCount":"5"}]}}""")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MasterManager.navigateToMasterList(from, MasterListActivity.TYPE_PRENTICE)
        // Built from the intent navigateToMasterList started, so the list gets the type it was
        // given.
        val masters = Robolectric.buildActivity(MasterListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = masters.find<RecyclerView>(R.id.rv_master_list)
        waitFor("the masters were not shown") { list.adapter!!.itemCount == 1 }
        // The first page starts at 0 and asks for 15 masters.
        assertEquals("""{"startNum":"0","querySize":"15"}""", backend.received("mentor/getMasters/V3.0").body)
        val row = list.layOut().getChildAt(0)!!
        assertEquals("王师傅", row.find<TextView>(R.id.tv_name_ms_list).text.toString())
        assertEquals("96分", row.find<TextView>(R.id.tv_ms_list_score).text.toString())

        row.find<View>(R.id.tv_ms_go_teach).performClick()
        // The cast fails the test if the click opened any other dialog.
        val dialog = ShadowDialog.getLatestDialog() as AsMasterApplyDialog
        assertEquals("请确认你将拜王师傅为师", dialog.find<TextView>(R.id.tv_relation_note).text.toString())
        // Registered only now, but before the confirm click sends the request.
        backend.answer("mentor/apprentice", """{"ret":0,"retInfo":""}""")
        dialog.find<View>(R.id.tv_relation_confirm).performClick()
        waitFor("the request was not confirmed") { toast() == "已提交申请，请等待师傅同意" }
        // The request carries the master's user id from the row and a status of 0.
        assertEquals("""{"masterUserId":"m-1","status":"0"}""", backend.received("mentor/apprentice").body)
    }

    @Test
    fun aWeeklyReportIsWrittenWithItsHarvest() {
        // as the weekly list opens it for the apprentice
        val intent = Intent(app, WeekCommitActivity::class.java).putExtra("masterId", "m-1")
        val week = Robolectric.buildActivity(WeekCommitActivity::class.java, intent).setup().get()
        // The commit button is the right-hand title of the tvb_week_commit bar, found by the core
        // library's tv_title_right id.
        val commit = week.find<View>(R.id.tvb_week_commit).find<TextView>(com.garrenex.core.R.id.tv_title_right)
        week.find<EditText>(R.id.edt_week_next).setText("学会陈列")
        commit.performClick()
        // Runs all pending main-looper work so a request, had one been sent, would be recorded
        // before the check that with edt_week_now empty nothing went out.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.received("mentor/addOrUpdateWeekly"))

        backend.answer("mentor/addOrUpdateWeekly", """{"ret":0,"retInfo":""}""")
        week.find<EditText>(R.id.edt_week_now).setText(" 学会收银 ")
        commit.performClick()
        waitFor("the report was not taken") { week.isFinishing }
        // The padded edt_week_now text is sent trimmed as newJob, edt_week_next goes in as
        // lastJob, the masterId extra is echoed and linkAddr is empty.
        assertEquals("""{"newJob":"学会收银","lastJob":"学会陈列","masterId":"m-1","linkAddr":""}""", backend.received("mentor/addOrUpdateWeekly").body)
    }

    @Test
    fun theLearnCardsAreListedAndOneOpens() {
        backend.answer("mentor/getLearnCardList", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,"list":[
            {"relationId":"r-1","masUserName":"王师傅","categoryName":"家电","passTime":"2020-03-01 09:30:00","status":"3"}]}}""")
        val cards = Robolectric.buildActivity(LearncardListActivity::class.java).setup().get()
        val list = cards.find<RecyclerView>(R.id.xrv_learncard_list)
        waitFor("the cards were not shown") { list.adapter!!.itemCount == 3 } // with the refresh header and the footer
        // Layout position 1 is the first card after the refresh header; the first child is the
        // fallback if no holder is found there.
        val row = list.layOut().let { it.findViewHolderForLayoutPosition(1)?.itemView ?: it.getChildAt(0)!! }
        assertEquals("王师傅", row.find<TextView>(R.id.tv_pren_name).text.toString())
        // Only the date part of passTime is shown, and a card with no end time shows a dash.
        assertEquals("2020-03-01", row.find<TextView>(R.id.tv_time_start).text.toString())
        assertEquals("-", row.find<TextView>(R.id.tv_time_end).text.toString())

        row.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(LearncardDetailActivity::class.java.name, open.component!!.className)
        // Registered before the detail is built, because it asks for the card as it is created.
        backend.answer("mentor/getLearnCardInfo", """{"ret":0,"retInfo":"","data":{"masterId":"m-1","disUserName":"张三","masUserName":"王师傅",
            "masterCommentYs":"肯学","masterCommentDts":"话术","masterCommentYj":"可以出师","averageScore":"92"}}""")
        val card = Robolectric.buildActivity(LearncardDetailActivity::class.java, open).setup().get()
        waitFor("the card was not shown") { card.text(R.id.tv_detail_name) == "张三" }
        // The detail request echoes the row's relationId and status, carried in the start intent.
        assertEquals("""{"relationId":"r-1","status":"3"}""", backend.received("mentor/getLearnCardInfo").body)
        assertEquals("师傅:王师傅", card.text(R.id.tv_detal_ms_name))
        assertEquals("可以出师", card.text(R.id.tv_ab_suggest))
        assertEquals("平均分:92", card.text(R.id.tv_cj_avrange))
    }

    @Test
    fun aRefusedApprenticeIsToldOnceAndMayAskAgain() {
        // With this index data the home page opens MasterRefusedfRealtionDialog; recordId is what
        // the read mark later sends.
        backend.answer("mentor/discipleIndex/v3.0", """{"ret":0,"retInfo":"","data":{"id":"rel-1","status":"2","apply":"3",
            "discipleRead":"1","recordId":"rec-1","disUserName":"张三"}}""")
        backend.answer("mentor/getMentorStbList", """{"ret":0,"retInfo":"","data":{"totalCount":0,"currCount":0,"list":[]}}""")
        backend.answer("commen/getSysParam", """{"ret":0,"retInfo":"","data":{"paramValue":"http://127.0.0.1:9/d"}}""")
        backend.answer("mentor/updateRead", """{"ret":0,"retInfo":""}""")
        // as NavUtil opens it for a user who is no master
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrenticeHomeActivity.startThisActivity(from, "2")
        val home = Robolectric.buildActivity(PrenticeHomeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor("the refusal was not shown") { ShadowDialog.getLatestDialog() is MasterRefusedfRealtionDialog }
        val refusal = ShadowDialog.getLatestDialog()
        assertEquals("拜师未通过", refusal.find<TextView>(R.id.tv_notice_title).text.toString())
        refusal.find<View>(R.id.gbv_notice_right).performClick()
        waitFor("the refusal was not marked read") { backend.received("mentor/updateRead") != null }
        // Clicking gbv_notice_right marks the refusal read with mark 1 and the recordId from the
        // index answer.
        assertEquals("""{"mark":"1","recordId":"rec-1"}""", backend.received("mentor/updateRead").body)

        home.find<RecyclerView>(R.id.rv_pren_home).layOut()
        // After the refusal the ask button reads 重新拜师 and still leads to the master list.
        assertEquals("重新拜师", home.text(R.id.gbv_pren_go_ask))
        home.find<View>(R.id.gbv_pren_go_ask).performClick()
        assertEquals(MasterListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun anApprenticeRatesTheMasterWithStars() {
        backend.answer("mentor/getMentorUserInfo", """{"ret":0,"retInfo":"","data":{"relationId":"r-1","masterId":"m-1",
            "discipleId":"d-1","masUserName":"王师傅"}}""")
        // as the master's pass dialog opens it
        val grade = Robolectric.buildActivity(PrenGradeActivity::class.java, Intent(app, PrenGradeActivity::class.java).putExtra("id", "r-1")).setup().get()
        waitFor("the master was not shown") { grade.text(R.id.tv_grade_ms_name) == "师傅:王师傅" }
        grade.find<View>(R.id.iv_start4).performClick()
        assertEquals("比较好", grade.text(R.id.tv_grade_status))
        backend.answer("mentor/addMentorComment", """{"ret":0,"retInfo":""}""")
        grade.find<View>(R.id.tv_grade_commit).performClick()
        waitFor("the rating was not sent") { grade.isFinishing }
        // The fourth star is sent as a score of 8; the ids come from the user info answer, and
        // discipleCommentPj is empty as nothing was typed.
        assertEquals("""{"relationId":"r-1","masterId":"m-1","discipleId":"d-1","discipleCommentPf":"8","discipleCommentPj":""}""",
            backend.received("mentor/addMentorComment").body)
    }

    @Test
    fun aMentorBarOpenedFarDownPagesUpAndDownFromIt() {
        backend.answer("mentor/getMentorStbList", """{"ret":0,"retInfo":"","data":{"totalCount":0,"currCount":0,"list":[]}}""")
        // as the mentor bar list opens its 21st item
        val intent = Intent(app, MentorBarDetailActivity::class.java).putExtra("position", 20)
        val detail = Robolectric.buildActivity(MentorBarDetailActivity::class.java, intent).setup().get()
        // Re-reads the recorded requests on each call, keeping the bodies for this path in the
        // order they were sent.
        val pages = { backend.requests().filter { it.path == "mentor/getMentorStbList" }.map { it.body } }
        // Opening asks first for the items after the opened one, from 20 + 1 = 21.
        waitFor("the later items were not asked for") { pages().size == 1 }
        val pull = detail.find<PtrFrameLayout>(R.id.pull_mentor_detail)
        pull.autoRefresh()
        // Pulling down asks for the 15 before it, from 20 - 15 = 5.
        waitFor("the earlier items were not asked for") { pages().size == 2 }
        (pull.ptrHandler as PtrDefaultHandlerWithLoadMore).onLoadMoreBegin(pull)
        // Every answer is empty, yet the next page still starts 15 further on, at 21 + 15 = 36.
        waitFor("more items were not asked for") { pages().size == 3 }
        // the 15 items just above the opened one, then the 15 after the first page below it
        assertEquals(listOf("""{"startNum":"21","querySize":"15"}""", """{"startNum":"5","querySize":"15"}""",
            """{"startNum":"36","querySize":"15"}"""), pages())
    }
}
