/*
 * Exercises the own tree home, a friend's tree home, the growth record and the certificate screen.
 * The replies for each screen are registered per backend path before the activity is built.
 * waitFor polls the condition, advancing the paused main looper by 16 ms per round and sleeping 5
 * ms so background requests can finish, for up to ten seconds. setUp sets the token, user and user
 * id and answers the tips path with an empty list for every test. toast() reads the text view
 * inside the latest toast's own view, or returns null when there is none.
 */
package com.zy.growtree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.zy.growtree.ui.achieve.TreeAchieveActivity
import com.zy.growtree.ui.friendhome.TreeFriendHomeActivity
import com.zy.growtree.ui.myhome.TreeMyHomeActivity
import com.zy.growtree.ui.record.TreeRecordActivity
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
import java.time.Duration
import org.robolectric.shadows.ShadowToast

/**
 * The grow tree: the user's own tree and its watering, a friend's tree, the record of growth, a
 * grown tree's certificates.
 */
@RunWith(RobolectricTestRunner::class)
class GrowTreeTest {
    /**
     * Started per test and stopped in tearDown.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
        // Tips come back empty, so no test has to answer that path itself.
        backend.answer("tree/treeTips", """{"ret":0,"retInfo":"","data":[]}""")
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        // The final check fails with the message what if the condition never held.
        assertTrue(what, done())
    }

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Null when no toast was shown or it has no tv_toast view.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.garrenex.core.R.id.tv_toast)?.text?.toString()

    @Test
    fun theOwnTreeIsShownAndWatered() {
        // growthValue 120 is shown as "120g"; isWaterFlag "0" lets the tree be watered.
        backend.answer("tree/treeIndex", """{"ret":0,"retInfo":"","data":{"growthValue":120,"treeSeq":1,"isMature":"0",
            "loginFlag":"0","isWaterFlag":"0","userCollectCount":2,"treeId":7}}""")
        val home = Robolectric.buildActivity(TreeMyHomeActivity::class.java).setup().get()
        waitFor("the tree was not shown") { home.find<TextView>(R.id.tv_home_powers).text.toString() == "120g" }

        // After watering the value is 125, which replaces the 120 shown.
        backend.answer("tree/waterForOwn", """{"ret":0,"retInfo":"","data":{"growthValue":125,"treeSeq":1,"isMature":"0","nextWaterTime":"12:00"}}""")
        home.find<View>(R.id.twv_water).performClick()
        waitFor("the watering did not show") { home.find<TextView>(R.id.tv_home_powers).text.toString() == "125g" }
        // The watering went through the backend and was not only a local update.
        assertTrue(backend.received("tree/waterForOwn") != null)

        // the record of growth gets the value shown
        home.find<View>(R.id.ll_show_record).performClick()
        val record = shadowOf(home).nextStartedActivity
        assertEquals(TreeRecordActivity::class.java.name, record.component!!.className)
        // The record gets the value after watering, 125, not the 120 first loaded.
        assertEquals(125, record.getIntExtra("growValue", 0))
    }

    @Test
    fun aFriendsTreeIsWateredUntilTheLimit() {
        // userCollectCount 3 shows as "3棵" and growthValue 30 as "30g".
        backend.answer("tree/getFriendTreeIndex", """{"ret":0,"retInfo":"","data":{"growthValue":30,"isWaterFlag":"0","userCollectCount":3}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), TreeFriendHomeActivity::class.java).putExtra("friendId", "f-9")
        val friend = Robolectric.buildActivity(TreeFriendHomeActivity::class.java, intent).setup().get()
        waitFor("the friend's tree was not shown") { friend.find<TextView>(R.id.tv_friend_trees).text.toString() == "3棵" }
        // The intent's friendId f-9 is sent as the request body.
        assertEquals("""{"friendId":"f-9"}""", backend.received("tree/getFriendTreeIndex").body)
        assertEquals("30g", friend.find<TextView>(R.id.tv_friend_home_powers).text.toString())

        // isWaterFlag "2" in the reply marks the limit as reached, so the next tap must not send a
        // request.
        backend.answer("tree/waterForFriend", """{"ret":0,"retInfo":"","data":{"isWaterFlag":"2","getValuee":5,"nextWaterTime":"明天"}}""")
        friend.find<View>(R.id.twv_friend_water).performClick()
        // The kettle getting a drawable shows the watering animation began.
        waitFor("the kettle did not pour") { friend.find<ImageView>(R.id.iv_kettle).drawable != null }
        assertEquals("""{"friendId":"f-9"}""", backend.received("tree/waterForFriend").body)

        // over the limit a tap only says so
        val sent = backend.requests().size
        friend.find<View>(R.id.twv_friend_water).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("浇水次数已超限", toast())
        // No new request went out for the tap over the limit.
        assertEquals(sent, backend.requests().size)
    }

    @Test
    fun theRecordListsWhatGrewTheTree() {
        // Two entries: source 4 names the friend, and source 1 has a negative happenNum.
        backend.answer("tree/treeBill", """{"ret":0,"retInfo":"","data":{"totalCount":2,"currCount":2,"list":[
            {"source":4,"userName":"韩梅梅","happenNum":5,"dateTime":"2020-01-02 08:00:00"},
            {"source":1,"happenNum":-20,"dateTime":"2020-01-01 08:00:00"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), TreeRecordActivity::class.java).putExtra("growValue", 125)
        val record = Robolectric.buildActivity(TreeRecordActivity::class.java, intent).setup().get()
        val list = record.find<RecyclerView>(R.id.rv_tree_record)
        waitFor("the record was not shown") { list.adapter!!.itemCount == 2 }
        // First page: queryFlag 1, from offset 0, 15 per page.
        assertEquals("""{"queryFlag":"1","startNum":"0","querySize":"15"}""", backend.received("tree/treeBill").body)
        // The total comes from the growValue extra, 125.
        assertEquals("累计成长值:125g", record.find<TextView>(R.id.tv_tree_total_get).text.toString())
        // The name is the user set in setUp, not one from the reply.
        assertEquals("李雷", record.find<TextView>(R.id.tv_tree_name).text.toString())
        // Measured and laid out so getChildAt returns the two rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The source 4 row's title names the friend who was helped.
        assertEquals("帮韩梅梅浇水", list.getChildAt(0)!!.findViewById<TextView>(R.id.tv_tree_record_name)!!.text.toString())
        // happenNum -20 is shown as "20g" with no sign.
        assertEquals("20g", list.getChildAt(1)!!.findViewById<TextView>(R.id.tv_tree_record_num)!!.text.toString())
    }

    @Test
    fun aRecordPageThatFailedIsAskedForAgain() {
        // totalCount 16 with 15 in this page leaves one more for the next request.
        backend.answer("tree/treeBill", """{"ret":0,"retInfo":"","data":{"totalCount":16,"currCount":15,"list":[${
            (1..15).joinToString(",") { """{"source":1,"happenNum":$it,"dateTime":"2020-01-02 08:00:00"}""" }}]}}""")
        val record = Robolectric.buildActivity(TreeRecordActivity::class.java).setup().get()
        val asked = { backend.requests().count { it.path == "tree/treeBill" } }
        // This list has no header or footer, so 15 items means the whole first page.
        waitFor("the record was not shown") { record.find<RecyclerView>(R.id.rv_tree_record).adapter!!.itemCount == 15 }
        backend.answer("tree/treeBill", """{"ret":1,"retInfo":"服务异常"}""")
        // Load-more is called on the activity directly with its refresh layout.
        record.onLoadMore(record.find(R.id.srl_tree_record))
        waitFor("the next page was not asked for") { asked() == 2 }
        record.onLoadMore(record.find(R.id.srl_tree_record))
        waitFor("the next page was not asked for again") { asked() == 3 }
        // The retry asks from startNum 15 again, so the failed page did not advance the offset.
        assertEquals("""{"queryFlag":"1","startNum":"15","querySize":"15"}""", backend.received("tree/treeBill").body)
    }

    @Test
    fun aGrownTreesCertificatesAreShown() {
        // Two certificates; the title counts them.
        backend.answer("tree/getCollectInfo", """{"ret":0,"retInfo":"","data":[{"treeName":"银杏"},{"treeName":"银杏"}]}""")
        // as a tree of the farm opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), TreeAchieveActivity::class.java).putExtra("treeId", "t-1").putExtra("isLookDetail", true)
        // The treeId extra is what the request sends.
        val achieve = Robolectric.buildActivity(TreeAchieveActivity::class.java, intent).setup().get()
        waitFor("the certificates were not shown") { achieve.find<TextView>(R.id.tv_achieve_title).text.toString() == "已获得凭证(2个)" }
        // The intent's treeId t-1 is the whole request body.
        assertEquals("""{"treeId":"t-1"}""", backend.received("tree/getCollectInfo").body)
    }
}
