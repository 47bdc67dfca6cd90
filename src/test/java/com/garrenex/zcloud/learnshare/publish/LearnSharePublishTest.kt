package com.garrenex.zcloud.learnshare.publish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.learnshare.search.SearchPersonActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Sharing what one learnt from a course: the three parts go out as one post of type 6.
 */
@RunWith(RobolectricTestRunner::class)
class LearnSharePublishTest {
    /**
     * A fresh backend is started for each test and stopped in tearDown, so canned answers and
     * recorded requests never carry over between tests.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // The post endpoint is stubbed for every test, so in tooShortALearningIsNotPosted a
        // missing request means the screen never sent one, not that the backend was unready.
        backend.answer("dynamic/addDynamic", """{"ret":0,"retInfo":"","data":null}""")
    }

    @After
    fun tearDown() {
        // Passing null restores the default Schedulers.io(), undoing the queueing handler that
        // aSearchForOlderTextAnsweringLastLeavesTheNewerSharers installs.
        RxJavaPlugins.setIoSchedulerHandler(null)
        backend.stop()
    }

    /**
     * The "c-1" extra is the courseId that the posted body is later expected to carry; setup()
     * runs create, start and resume before the screen is returned.
     */
    private fun open(): LSPublishActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LSPublishActivity::class.java)
            .putExtra("courseId", "c-1").putExtra("courseName", "沟通课")
        return Robolectric.buildActivity(LSPublishActivity::class.java, intent).setup().get()
    }

    private fun openSearch(): SearchPersonActivity = Robolectric.buildActivity(SearchPersonActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchPersonActivity::class.java).putExtra("type", "1")).setup().get()

    private fun LSPublishActivity.fill(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Polls for up to 10 s of wall time: each round moves the paused main looper on by one 16 ms
     * frame, then sleeps 5 ms so the backend's thread can answer. The final assert reports `what`
     * if the condition never held.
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
    fun theThreePartsArePostedForTheCourse() {
        val share = open()
        share.fill(R.id.edt_ls_xdth, "一要倾听二要复述三要确认四要共情五要总结")
        share.fill(R.id.edt_ls_todo, "每天 复盘一次 沟通，记录问题并改进方法")
        share.fill(R.id.edt_ls_just, "今天约同事谈话")
        share.findViewById<View>(R.id.rtv_ls_public)!!.performClick()
        waitFor("the screen did not close after posting") { share.isFinishing }
        val body = backend.received("dynamic/addDynamic").body
        // The three fields go out as {xdth:…}{yzds:…}{zxds:…}; the spaces typed into the second
        // field ("每天 复盘一次 沟通") are gone from the posted text.
        assertTrue(body, body.contains("\"publishContent\":\"{xdth:一要倾听二要复述三要确认四要共情五要总结}{yzds:每天复盘一次沟通，记录问题并改进方法}{zxds:今天约同事谈话}\""))
        assertTrue(body, body.contains("\"publishType\":\"6\"") && body.contains("\"courseId\":\"c-1\""))
    }

    @Test
    fun tooShortALearningIsNotPosted() {
        val share = open()
        share.fill(R.id.edt_ls_xdth, "学到了 很 多")
        share.fill(R.id.edt_ls_todo, "每天复盘一次沟通，记录问题并改进方法")
        share.findViewById<View>(R.id.rtv_ls_public)!!.performClick()
        // Validation happens on the click itself, so one idle() is enough to show the toast
        // without waiting for a network answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("学习心得至少输入15个字", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text.toString())
        assertNull(backend.received("dynamic/addDynamic"))
    }

    @Test
    fun aPageOfSharersThatFailedIsAskedForAgain() {
        // A full first page of 15 people, so the next page asks from offset 15.
        backend.answer("getDeptUser", """{"ret":0,"retInfo":"","data":{"deptUserList":[${
            (1..15).joinToString(",") { """{"userId":"u$it","userName":"李$it"}""" }}]}}""")
        val search = openSearch()
        val asked = { backend.requests().count { it.path == "getDeptUser" } }
        search.findViewById<EditText>(R.id.edt_dy_search)!!.setText("李")
        waitFor("the sharers were not listed") { search.findViewById<RecyclerView>(R.id.rv_dy_search)!!.adapter!!.itemCount == 15 }
        // From here on the same path answers with ret 1, so the next page request fails.
        backend.answer("getDeptUser", """{"ret":1,"retInfo":"服务异常"}""")
        val pull = search.findViewById<PtrFrameLayout>(R.id.pull_dy_search)!!
        (pull.ptrHandler as PtrDefaultHandlerWithLoadMore).onLoadMoreBegin(pull)
        waitFor("the next page was not asked for") { asked() == 2 }
        (pull.ptrHandler as PtrDefaultHandlerWithLoadMore).onLoadMoreBegin(pull)
        waitFor("the next page was not asked for again") { asked() == 3 }
        // After the failed page, the retry still asks for startNum "15": the failed page did not
        // move the offset on.
        assertTrue(backend.requests().last().body, backend.requests().last().body.contains("\"startNum\":\"15\""))
    }

    @Test
    fun aSearchForOlderTextAnsweringLastLeavesTheNewerSharers() {
        val search = openSearch()
        // the requests that the app starts on its IO scheduler, held until the test runs them
        val held = mutableListOf<Runnable>()
        // Schedulers.io() now queues each task in `held` instead of running it. It is installed
        // after the screen opens, so held[0] is the query for "李" and held[1] the query for "李明".
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { held.add(it) } }
        val field = search.findViewById<EditText>(R.id.edt_dy_search)!!
        field.setText("李")
        field.setText("李明")
        // the newer query answers first, the older one last
        backend.answer("getDeptUser", """{"ret":0,"retInfo":"","data":{"deptUserList":[{"userId":"u1","userName":"李明"}]}}""")
        // The newer query runs first with its one-person answer; the second of idle lets its
        // result reach the list.
        held[1].run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.answer("getDeptUser", """{"ret":0,"retInfo":"","data":{"deptUserList":[{"userId":"u2","userName":"李华"},{"userId":"u3","userName":"李强"}]}}""")
        // The older query answers last with two people, yet the list keeps the newer query's
        // single person.
        held[0].run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, search.findViewById<RecyclerView>(R.id.rv_dy_search)!!.adapter!!.itemCount)
    }
}
