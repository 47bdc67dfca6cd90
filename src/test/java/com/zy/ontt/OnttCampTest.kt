/*
 * Drives the training camp screens under Robolectric against a backend object that answers each
 * request path with JSON the test registers and records what it gets. The first test opens
 * OnttCampActivity and follows its link to OnttRankActivity. From a ranking row it opens
 * OnttCampActivity again for another member. The second makes the first load fail and retries
 * through the ProgressLayout's button. setUp signs a user in before any activity exists.
 */
package com.zy.ontt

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
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.zy.ontt.ui.campinfo.OnttCampActivity
import com.zy.ontt.ui.camprank.OnttRankActivity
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
 * The training camp: the user's camp data, the camp's ranking and another member's data from it.
 */
@RunWith(RobolectricTestRunner::class)
class OnttCampTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls done for up to 10 s of real time, moving the paused main looper's clock one 16 ms
     * frame and sleeping 5 ms per turn so replies can land; fails with what if done never holds.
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

    @Test
    fun theCampDataLeadsToTheRankingAndToAnotherMembersData() {
        backend.answer("1933/getTrainCampDetails", """{"ret":0,"retInfo":"","data":{"userName":"李雷","classNum":"c-3",
            "rank":1200,"profit":"88.5","authority":"1","dailyIncome":"10"}}""")
        val camp = Robolectric.buildActivity(OnttCampActivity::class.java).setup().get()
        waitFor("the camp data was not shown") { camp.find<TextView>(R.id.tv_camp_name).text.toString() == "李雷" }
        assertTrue(backend.received("1933/getTrainCampDetails").body.startsWith("""{"trainDate":"""))
        // The answered rank of 1200 is shown as 999+.
        assertEquals("999+", camp.find<TextView>(R.id.tv_camp_rank).text.toString())
        assertEquals("88.5", camp.find<TextView>(R.id.tv_camp_rmb_profit).text.toString())

        camp.find<View>(R.id.tv_camp_look_rank).performClick()
        val rankIntent: Intent = shadowOf(camp).nextStartedActivity
        assertEquals(OnttRankActivity::class.java.name, rankIntent.component!!.className)

        // The first row has userId, classNum and rank 1; the second has neither id and rank 4.
        backend.answer("1933/getTrainRanks", """{"ret":0,"retInfo":"","data":{"totalCount":2,"currCount":2,"list":[
            {"userId":"u-2","classNum":"c-3","userName":"韩梅梅","rank":"1","profit":"120"},
            {"userName":"王五","rank":"4","profit":"60"}]}}""")
        val rank = Robolectric.buildActivity(OnttRankActivity::class.java, rankIntent).setup().get()
        // Checked right after setup with no wait, and the ranking answer holds neither value, so
        // the user's rank and profit reach this page from the camp page.
        assertEquals("999+", rank.find<TextView>(R.id.tv_ontt_my_rank).text.toString())
        assertEquals("88.5", rank.find<TextView>(R.id.tv_ontt_my_profit).text.toString())
        val list = rank.find<RecyclerView>(R.id.xrv_ontt_rank)
        waitFor("the ranking was not shown") { list.adapter!!.itemCount == 4 } // with the refresh header and the footer
        // The ranking request carries the classNum from the camp answer and asks for 15 from 0.
        assertEquals("""{"classNum":"c-3","startNum":"0","querySize":"15"}""", backend.received("1933/getTrainRanks").body)
        // Laid out by hand, since frames are paused, so the rows get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 0 is the refresh header, so 1 and 2 are the two rows; the second is called
        // fourth after its rank.
        val first = list.findViewHolderForLayoutPosition(1)!!.itemView
        val fourth = list.findViewHolderForLayoutPosition(2)!!.itemView
        assertEquals("韩梅梅", first.findViewById<TextView>(R.id.tv_rank_name)!!.text.toString())
        // A rank of 1 leaves the number text empty, while rank 4 shows as 4.
        assertEquals("", first.findViewById<TextView>(R.id.tv_rank_num)!!.text.toString())
        assertEquals("4", fourth.findViewById<TextView>(R.id.tv_rank_num)!!.text.toString())

        // a member without ids has no data to open; one with ids opens it without the ranking link
        fourth.performClick()
        assertNull(shadowOf(rank).nextStartedActivity)
        first.performClick()
        val member: Intent = shadowOf(rank).nextStartedActivity
        assertEquals("u-2", member.getStringExtra("userId"))
        val other = Robolectric.buildActivity(OnttCampActivity::class.java, member).setup().get()
        // INVISIBLE hides the ranking link on another member's page but keeps its space.
        assertEquals(View.INVISIBLE, other.find<View>(R.id.tv_camp_look_rank).visibility)
        // received gives the latest request for the path, which stays the first camp request until
        // the member's page sends its own.
        waitFor("the member's data was not asked for") { backend.received("1933/getTrainCampDetails").body.contains("u-2") }
        assertTrue(backend.received("1933/getTrainCampDetails").body.endsWith(""","otherUserId":"u-2","classNum":"c-3"}"""))
    }

    @Test
    fun aFailedLoadOffersARetry() {
        // A ret of 1 fails the load, and the ProgressLayout then shows its retry button.
        backend.answer("1933/getTrainCampDetails", """{"ret":1,"retInfo":"训练营未开始"}""")
        val camp = Robolectric.buildActivity(OnttCampActivity::class.java).setup().get()
        val page = camp.find<ProgressLayout>(R.id.pl_ontt_camp)
        // emptyStateBtn can be null before the error state shows, hence the safe call.
        waitFor("the error was not shown") { page.emptyStateBtn?.visibility == View.VISIBLE }
        assertEquals("点击重试", page.emptyStateBtn!!.text.toString())

        // The new answer must be in place before the retry click; rank is a number here and shows
        // as 3.
        backend.answer("1933/getTrainCampDetails", """{"ret":0,"retInfo":"","data":{"userName":"李雷","rank":3,"authority":"1"}}""")
        page.emptyStateBtn!!.performClick()
        waitFor("the retry did not load the data") { camp.find<TextView>(R.id.tv_camp_rank).text.toString() == "3" }
        // Exactly two requests: the failed load and the retry.
        assertEquals(2, backend.requests().count { it.path == "1933/getTrainCampDetails" })
    }
}
