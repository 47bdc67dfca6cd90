/*
 * Drives the lucky-draw, draw-record and prize-address screens under Robolectric against a backend
 * started for each test. Replies are set per path with answer, and the tests read back what the
 * screens sent. setUp starts the backend, pauses the Choreographer, sets a token and registers the
 * default wheel info, so each test only adds the replies it needs before building its activity.
 * waitFor alternates main-looper time steps with short real sleeps until a screen condition holds.
 * open builds the draw screen for a given credit balance and returns once that balance is shown,
 * and turnToSecond feeds raw touch events to a picker wheel.
 */
package com.garrenex.zcloud.luckydraw.index

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.luckydraw.address.AddAddressActivity
import com.garrenex.zcloud.luckydraw.record.DrawRecordActivity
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
import java.time.Duration

/**
 * The lucky draw: a draw costs credits, so it needs enough of them.
 */
@RunWith(RobolectricTestRunner::class)
class LuckDrawTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // Default wheel info: each draw costs 50 credits, with two prizes and no winners. The
        // balance and tip assertions below count with this cost of 50, and a test that needs other
        // info answers this path again after setUp.
        backend.answer("draw/getScoreDrawInfo", """{"ret":0,"retInfo":"","data":{"expend":50,"backdropUrl":"2",
            "drawPrizes":[{"id":"p-1"},{"id":"p-2"}],"drawUsers":[]}}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Waits on real time, up to 10 s, and the final assert reports what when the condition still
     * fails after that.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Moves the paused looper's clock by one 16 ms frame, so posted tasks and the paused
            // Choreographer's frames both get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The real sleep lets threads other than the main one make progress between steps.
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /**
     * Registers the balance reply before building the screen with draw id d-1, then waits for it:
     * open(120) returns once the balance view reads 剩余学分120.
     */
    private fun open(credits: Int): LuckDrawActivity {
        backend.answer("integral/queryTotalIntegral", """{"ret":0,"retInfo":"","data":$credits}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity::class.java).putExtra("id", "d-1")
        val draw = Robolectric.buildActivity(LuckDrawActivity::class.java, intent).setup().get()
        waitFor("the balance was not shown") { draw.text(R.id.tv_grade) == "剩余学分$credits" }
        return draw
    }

    /**
     * Fails at once through !! when the id is not in the activity's layout.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aDrawSpendsItsCreditsOnThePrizeOfTheServer() {
        backend.answer("draw/scoreDraw", """{"ret":0,"retInfo":"","data":{"isDraw":"0","prizeId":"p-2","prizeType":"1","drawUrl":"http://127.0.0.1:9/p.png"}}""")
        val draw = open(120)
        // The click waits until the wheel's info has been asked for, so it does not come before
        // the screen's setup request.
        waitFor("the wheel was not set up") { backend.received("draw/getScoreDrawInfo") != null }
        draw.findViewById<View>(R.id.iv_draw_btn)!!.performClick()
        waitFor("the draw was not asked for") { backend.received("draw/scoreDraw") != null }
        // The draw request carries the draw id given as the id extra in open.
        assertTrue(backend.received("draw/scoreDraw").body.contains("\"d-1\""))
        // 120 credits minus the cost of 50 from setUp leaves 70.
        waitFor("the cost was not taken") { draw.text(R.id.tv_grade) == "剩余学分70" }
    }

    @Test
    fun tooFewCreditsShowATipAndDrawNothing() {
        // 30 is below the cost of 50, so the click must show a tip dialog and send no draw
        // request.
        val draw = open(30)
        draw.findViewById<View>(R.id.iv_draw_btn)!!.performClick()
        // idle runs what is already queued without moving the clock, which is enough for the
        // dialog to appear.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertNull(backend.received("draw/scoreDraw"))
    }

    @Test
    fun theDrawsStyleFromTheServerIsApplied() {
        val draw = open(120)
        waitFor("the style was not applied") { draw.text(R.id.tv_text_tip) == "每50学分获取一次抽奖机会" }
    }

    @Test
    fun aDrawWithoutAResultUnlocksTheDrawButtons() {
        // A success reply without data: both draw buttons must end up clickable again.
        backend.answer("draw/scoreDraw", """{"ret":0,"retInfo":"","data":null}""")
        val draw = open(120)
        draw.findViewById<View>(R.id.iv_draw_btn)!!.performClick()
        waitFor("the draw was not asked for") { backend.received("draw/scoreDraw") != null }
        waitFor("the draw buttons stayed locked") {
            draw.findViewById<View>(R.id.iv_draw_btn)!!.isClickable && draw.findViewById<View>(R.id.iv_draw_go)!!.isClickable
        }
    }

    @Test
    fun aWinnerWithoutAnEmployeeNumberIsListed() {
        // Answered after setUp, this reply with one winner is the one the screen is expected to
        // show.
        backend.answer("draw/getScoreDrawInfo", """{"ret":0,"retInfo":"","data":{"expend":50,"backdropUrl":"2",
            "drawPrizes":[{"id":"p-1"},{"id":"p-2"}],"drawUsers":[{"userId":"u-1","userName":"张三","prizeTitle":"水杯"}]}}""")
        val draw = open(120)
        // The winner 张三 has no employee number in the reply, and the row shows the name masked to
        // 张* followed by (***).
        waitFor("the winner was not listed") {
            draw.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_draw_user_list)!!
                .findViewById<TextView>(R.id.tv_luck_name)?.text?.toString() == "张*(***)"
        }
    }

    @Test
    fun aRecordWithoutAPrizeTimeShowsNoTimeAndIsExpired() {
        // The bill has no prize time, so the time view stays empty and the state reads 已失效.
        backend.answer("draw/getDrawBill", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,"list":[
            {"billId":"b-1","prizeTitle":"水杯","prizeType":"2"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawRecordActivity::class.java).putExtra("id", "d-1")
        val records = Robolectric.buildActivity(DrawRecordActivity::class.java, intent).setup().get()
        waitFor("the record was not shown") { records.findViewById<TextView>(R.id.tv_prize_name)?.text?.toString() == "水杯" }
        assertEquals("", records.text(R.id.tv_time))
        assertEquals("已失效", records.text(R.id.tv_state))
    }

    @Test
    fun aPrizeAddressShowsTheCityWhoseDistrictsWereLoaded() {
        // the stand-in answers every level of regions (province, city, district) with the same list
        backend.answer("userBaseInfo/getCity", """{"ret":0,"retInfo":"","data":[{"id":"1","name":"东区"},{"id":"2","name":"西区"}]}""")
        val address = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        address.findViewById<View>(R.id.tv_address)!!.performClick()
        // Opening the picker takes three region requests, one per level.
        waitFor("the picker was not shown") { requests("userBaseInfo/getCity") == 3 && ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog()!!

        turnToSecond(picker.findViewById(R.id.options2)!!)
        // Turning the city wheel reloads only the districts: 3 + 1 = 4 requests.
        waitFor("the districts were not loaded") { requests("userBaseInfo/getCity") == 4 }
        turnToSecond(picker.findViewById(R.id.options1)!!)
        // Turning the province wheel reloads its cities and then the districts of their first
        // city: 4 + 2 = 6.
        waitFor("the cities were not loaded") { requests("userBaseInfo/getCity") == 6 }
        // Lets the wheels settle before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        picker.findViewById<View>(R.id.confirm)!!.performClick()

        // the districts shown are those of the province's first city, so that city is shown with them
        assertEquals("""{"pid":"1"}""", backend.requests().last().body)
        // The province is 西区, the second item, followed by its first city and first district, both
        // 东区.
        assertEquals("西区东区东区", address.text(R.id.tv_address))
    }

    /**
     * Counts every request to the path, repeats included.
     */
    private fun requests(path: String) = backend.requests().count { it.path == path }

    /** Drags a wheel up by more than an item: it rests on its second item. */
    private fun turnToSecond(wheel: View) {
        val time = SystemClock.uptimeMillis()
        // Down at y 300, then move and up at y 0, all with one timestamp: a 300-pixel upward drag.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)) {
            val event = MotionEvent.obtain(time, time, action, 10f, y, 0)
            wheel.dispatchTouchEvent(event)
            // MotionEvent.obtain takes events from a pool, so each one is handed back after
            // dispatch.
            event.recycle()
        }
    }
}
