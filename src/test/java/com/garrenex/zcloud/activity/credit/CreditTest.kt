/*
 * Tests CreditActivity against StandInBackend answers for integral/queryDetailIntegral. The first
 * test checks that the first request asks for the current month from startNum 0, that a row shows
 * its description and signed amount, and that the total shows the answer's total. The second
 * answers later pages with an error and checks that loading more asks for the same page again.
 * waitFor moves the paused main looper 16 ms at a time until its condition holds.
 */
package com.garrenex.zcloud.activity.credit

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.credit.CreditFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The credit centre: the month's credits gained and spent, and the total.
 */
@RunWith(RobolectricTestRunner::class)
class CreditTest {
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

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theMonthsCreditsAreListedWithTheTotals() {
        backend.answer("integral/queryDetailIntegral", """{"ret":0,"retInfo":"","data":{"acquireIntegral":30,"consumeIntegral":10,"total":0,
            "baseVo":{"list":[{"billDes":"学完课程","integral":5,"acquireTime":"2020-01-02 10:00:00","billType":"1"}]}}}""")
        val credit = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
        // itemCount becomes 1 only once the answer's single bill has reached the adapter.
        waitFor("the credits were not listed") { credit.findViewById<RecyclerView>(R.id.rv_credit)?.adapter?.itemCount == 1 }
        val rows = credit.findViewById<RecyclerView>(R.id.rv_credit)!!
        val body = backend.received("integral/queryDetailIntegral").body
        // The request must ask for the current month as yyyy-MM and for the first page, startNum
        // 0; the body is the failure message.
        assertTrue(body, body.contains("\"time\":\"" + SimpleDateFormat("yyyy-MM").format(Date()) + "\"") && body.contains("\"startNum\":\"0\""))
        // Rows exist only after the list is laid out, so it gets a full screen before
        // getChildAt(0).
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals("学完课程", rows.getChildAt(0)!!.findViewById<TextView>(R.id.tv_credit_item_title)!!.text.toString())
        // The amount 5 of this bill is shown with a leading plus.
        assertEquals("+5", rows.getChildAt(0)!!.findViewById<TextView>(R.id.tv_credit_item_num)!!.text.toString())
        // The total shows the answer's total field, 0, not acquired minus consumed (30 - 10 = 20).
        waitFor("the totals were not shown") { credit.text(R.id.tv_credit_scro) == "0" }
    }

    @Test
    fun aPageThatFailedToLoadIsAskedForAgain() {
        val path = "integral/queryDetailIntegral"
        // This first answer only has to list one row so the fragment is in place.
        backend.answer(path, """{"ret":0,"retInfo":"","data":{"baseVo":{"list":[{"billDes":"学完课程","integral":5}]}}}""")
        val credit = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
        waitFor("the credits were not listed") { credit.findViewById<RecyclerView>(R.id.rv_credit)?.adapter?.itemCount == 1 }
        // onLoadMore is called on the fragment directly instead of by dragging the
        // SmartRefreshLayout.
        val page = credit.supportFragmentManager.fragments.filterIsInstance<CreditFragment>().first()
        val more = page.requireView().findViewById<SmartRefreshLayout>(R.id.srl_credit)!!
        // Counts requests for any page after the first, found by a startNum other than 0.
        val laterPages = { backend.requests().filter { it.path == path && !it.body.contains("\"startNum\":\"0\"") } }
        // From here on every answer is an error, so the next page fails to load.
        backend.answer(path, """{"ret":1,"retInfo":"服务器忙"}""")
        page.onLoadMore(more)
        waitFor("the next page was not asked for") { laterPages().size == 1 }
        page.onLoadMore(more)
        waitFor("the next page was not asked for again") { laterPages().size == 2 }
        // The second try must ask again for startNum 15, the page that failed, not move past it.
        assertTrue(laterPages()[1].body, laterPages()[1].body.contains("\"startNum\":\"15\""))
    }
}
