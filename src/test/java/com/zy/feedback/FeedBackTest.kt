/*
 * Drives the feedback screen, its history list and the detail screen of one problem against a
 * backend whose replies are registered per path. waitFor polls a condition for up to ten seconds
 * of wall time. Each round it advances the paused main looper by 16 ms and sleeps 5 ms so
 * background requests can complete. setUp sets the token, the user and the user id, and registers
 * the type list and a one-item history page that the screen asks for when it opens. layOut
 * measures a RecyclerView at 1080x1920, so getChildAt returns rows without a window pass.
 */
package com.zy.feedback

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.google.android.material.tabs.TabLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.zy.feedback.ui.FeedBackActivity
import com.zy.feedback.ui.history.detail.FeeDetailActivity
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

/**
 * Feedback: a problem sent with its type, the history of sent problems and the replies to one.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBackTest {
    /**
     * Started in setUp and stopped in tearDown, so replies never carry between tests.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        // Token and user are set before any activity is built, since the screens read them when
        // they open.
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
        // Two types; the row at index 1 is t2, the type the sending test picks.
        backend.answer("feedback/getFeedbackType", """{"ret":0,"retInfo":"","data":[{"typeId":"t1","typeName":"闪退"},{"typeId":"t2","typeName":"课程"}]}""")
        // One unsolved (status 0) item f1 with isRead 2, used by the history and detail tests.
        backend.answer("feedback/getFeedback", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,"list":[
            {"id":"f1","content":"视频无法播放","userName":"李雷","status":"0","isRead":"2","createTime":"2020-01-02 08:00:00"}]}}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * After the loop the condition is checked once more inside the assertion, so a timeout fails
     * with the message what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // idleFor only moves the shadow clock; the sleep gives real time to the threads
            // serving the request.
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /**
     * The non-null assertion makes a missing view fail right here rather than later with a vaguer
     * error.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun RecyclerView.layOut(): RecyclerView {
        // EXACTLY specs fix the size to 1080x1920, so the list creates child views for its rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    /**
     * Without the frame the pager's pages are not laid out and their lists cannot be found.
     */
    private fun open(): FeedBackActivity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } // a frame lays out the pages

    @Test
    fun aProblemIsSentWithItsTypeAndTheHistoryComesToTheFront() {
        val screen = open()
        val types = screen.find<RecyclerView>(R.id.rv_fee_problem)
        waitFor("the types were not shown") { types.adapter!!.itemCount == 2 }
        // Child 1 is the second type, so the request body must carry typeId t2.
        types.layOut().getChildAt(1).find<View>(R.id.tv_fee_type).performClick()
        // The surrounding spaces are there to show the content is sent trimmed.
        screen.find<EditText>(R.id.edt_fee_back).setText("  课程视频打开后一直黑屏  ")
        backend.answer("feedback/addFeedback", """{"ret":0,"retInfo":"成功"}""")
        screen.find<View>(R.id.tv_fee_commit).performClick()

        // Polls until the request arrives, since the send happens off the main thread.
        waitFor("the problem was not sent") { backend.received("feedback/addFeedback") != null }
        assertEquals("""{"typeId":"t2","content":"课程视频打开后一直黑屏"}""", backend.received("feedback/addFeedback").body)
        // Tab position 1 is the history tab, selected after a successful send.
        waitFor("the history tab was not shown") { screen.find<TabLayout>(R.id.tab_fee).selectedTabPosition == 1 }
        // The description field is cleared after sending.
        assertEquals("", screen.find<EditText>(R.id.edt_fee_back).text.toString())
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        val screen = open()
        waitFor("the types were not shown") { screen.find<RecyclerView>(R.id.rv_fee_problem).adapter!!.itemCount == 2 }
        // Three characters is below the ten-character minimum, and no type was picked.
        screen.find<EditText>(R.id.edt_fee_back).setText("太短了")
        screen.find<View>(R.id.tv_fee_commit).performClick()
        // Runs everything the click posted, so a request would be registered by now if one had
        // been sent.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(backend.received("feedback/addFeedback"))
        // Both section titles change to say what is missing.
        assertEquals("1.反馈的问题分类(未填写)", screen.find<TextView>(R.id.tv_fee_title_type).text.toString())
        assertEquals("2.请描述您的问题(请至少输入10个字符)", screen.find<TextView>(R.id.tv_fee_title_desc).text.toString())
    }

    @Test
    fun aSentProblemOpensWithItsRepliesAndTakesAnotherOne() {
        val screen = open()
        // Waiting for two history requests lets the list settle before the page is switched.
        waitFor("the history was not asked for") { backend.requests().count { it.path == "feedback/getFeedback" } == 2 }
        val history = screen.find<View>(R.id.vp_fee).let { pager ->
            (pager as androidx.viewpager.widget.ViewPager).currentItem = 1
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            pager.find<RecyclerView>(R.id.xrv_fee_his)
        }
        waitFor("the history was not shown") { history.adapter!!.itemCount == 3 } // with the refresh header and the footer
        // Position 1 skips the refresh header, so this is item f1.
        val row = history.layOut().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("视频无法播放", row.find<TextView>(R.id.tv_fee_desc).text.toString())
        row.performClick()
        // nextStartedActivity also takes the intent off the queue.
        val detailIntent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(FeeDetailActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen gets the clicked item's id f1.
        assertEquals("f1", detailIntent.getStringExtra("id"))

        // The backend lists the staff reply r2 before the user's own f1; the asserts below expect
        // them in the reverse order.
        backend.answer("feedback/getFeedbackReplyById", """{"ret":0,"retInfo":"","data":{"totalCount":2,"currCount":2,"list":[
            {"id":"r2","content":"已转技术处理","isMy":"0","userName":"客服"},{"id":"f1","content":"视频无法播放","isMy":"1"}]}}""")
        val detail = Robolectric.buildActivity(FeeDetailActivity::class.java, detailIntent).setup().get()
        val replies = detail.find<RecyclerView>(R.id.rv_fee_detail)
        // Three rows: the two replies and the solved-question notice.
        waitFor("the replies were not shown") { replies.adapter!!.itemCount == 3 }
        // The detail request carries the item's id and isRead and asks for the first page of 15
        // from offset 0.
        assertEquals("""{"infoId":"f1","isRead":"2","startNum":"0","querySize":"15"}""", backend.received("feedback/getFeedbackReplyById").body)
        replies.layOut()
        // oldest first, then the notice that asks whether the problem is solved
        assertEquals("视频无法播放", replies.getChildAt(0).find<TextView>(R.id.tv_fee_content).text.toString())
        assertEquals("已转技术处理", replies.getChildAt(1).find<TextView>(R.id.tv_fee_content).text.toString())

        backend.answer("feedback/insertFeedbackReply", """{"ret":0,"retInfo":""}""")
        val input = detail.find<EditText>(R.id.edt_fee_send)
        input.setText("还是不行")
        // Sending is triggered through the keyboard's send action, not a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The new reply is appended, so the list grows from 3 to 4 rows.
        waitFor("the reply was not shown") { replies.adapter!!.itemCount == 4 }
        assertEquals("""{"infoId":"f1","content":"还是不行"}""", backend.received("feedback/insertFeedbackReply").body)
        assertEquals("", input.text.toString())
    }

    @Test
    fun aHistoryPageThatFailedIsAskedForAgain() {
        // totalCount 16 with 15 in this page leaves one item, so the next page should start at
        // offset 15.
        backend.answer("feedback/getFeedback", """{"ret":0,"retInfo":"","data":{"totalCount":16,"currCount":15,"list":[${
            (1..15).joinToString(",") { """{"id":"f$it","content":"问题$it","status":"0","isRead":"2","createTime":"2020-01-02 08:00:00"}""" }}]}}""")
        val history = open().find<XRecyclerView>(R.id.xrv_fee_his)
        val asked = { backend.requests().count { it.path == "feedback/getFeedback" } }
        // 17 is the 15 items plus the refresh header and footer, after two history requests.
        waitFor("the history was not shown") { asked() == 2 && history.adapter!!.itemCount == 17 } // with the refresh header and the footer
        // From now on the history path answers with a failure ret.
        backend.answer("feedback/getFeedback", """{"ret":1,"retInfo":"服务异常"}""")
        history.loadingListener.onLoadMore()
        waitFor("the next page was not asked for") { asked() == 3 }
        // The second load-more must ask again, showing the failed page did not stop further
        // loading.
        history.loadingListener.onLoadMore()
        waitFor("the next page was not asked for again") { asked() == 4 }
        // The retry still asks from startNum 15, so the failed page did not move the offset.
        assertTrue(backend.requests().last().body, backend.requests().last().body.contains("\"startNum\":\"15\""))
    }

    @Test
    fun aSolvedAnswerTakesTheNoticeAwayAndSaysSo() {
        backend.answer("feedback/getFeedbackReplyById", """{"ret":0,"retInfo":"","data":{"totalCount":2,"currCount":2,"list":[
            {"id":"r2","content":"已转技术处理","isMy":"0","userName":"客服"},{"id":"f1","content":"视频无法播放","isMy":"1"}]}}""")
        // Registered up front so the solved click finds its reply.
        backend.answer("feedback/updateFeedbackById", """{"ret":0,"retInfo":""}""")
        // as the history list opens an unsolved problem
        val intent = Intent(RuntimeEnvironment.getApplication(), FeeDetailActivity::class.java).putExtra("id", "f1").putExtra("isRead", "2")
            .putExtra("status", "0")
        val detail = Robolectric.buildActivity(FeeDetailActivity::class.java, intent).setup().get()
        val replies = detail.find<RecyclerView>(R.id.rv_fee_detail)
        waitFor("the replies were not shown") { replies.adapter!!.itemCount == 3 }
        // Child 2 is the notice row; its button marks the problem solved.
        replies.layOut().getChildAt(2).find<View>(R.id.tv_fee_dealed).performClick()

        waitFor("the problem was not marked solved") { backend.received("feedback/updateFeedbackById") != null }
        replies.layOut()
        // Still three rows: the notice is replaced, not joined by a new row.
        assertEquals(3, replies.childCount)
        assertEquals("已解决", replies.getChildAt(2).find<TextView>(R.id.tv_fee_content).text.toString())
    }
}
