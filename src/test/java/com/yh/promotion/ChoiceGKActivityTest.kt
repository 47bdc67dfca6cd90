/*
 * Opens ChoiceGKActivity the way a caller does, through ChoiceGKActivity.nav and the intent it
 * starts, with grow/getPostRight answered by POSTS. It checks the post table, the dialog each post
 * opens and the requests those dialogs send. setUp sets the user through UserContext and
 * AppSetting and pauses the choreographer. Because of that pause, waitFor both advances the shadow
 * clock and runs the main looper until its condition holds or 10 s pass, then asserts the
 * condition. Tests click posts after clearing lastClickTime and read ShadowDialog's latest dialog.
 */
package com.yh.promotion

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.StandInBackend
import com.alibaba.fastjson.JSON
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.growth.GrowthLockDialog
import com.garrenex.zcloud.view.ToolsLayout
import com.yh.promotion.bean.GrowPostBarrier
import com.yh.promotion.bean.PostRight
import com.yh.promotion.dialog.PromotionEnterCaseDialog
import com.yh.promotion.view.GKItemView
import com.zy.mentor.category.CategoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/**
 * Choosing a promotion level: the posts of the user's growth path, each opened by its own dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ChoiceGKActivityTest {
    private lateinit var backend: StandInBackend

    companion object {
        /**
         * One barrier whose name also serves as its category name.
         */
        private fun barrier(id: String, name: String) = """{"barrierId":"$id","barrierName":"$name","categoryName":"$name"}"""

        // barrier counts 1, 2, 1 and none
        private val POSTS = """{"userInfo":{"userName":"王五","dept":"华东/门店","categoryName":"家电"},"growPostBarrierList":[
            {"postName":"见习","image":"http://127.0.0.1:9/a.png","growBarrierList":[${barrier("b1", "一关")}]},
            {"postName":"店员","image":"http://127.0.0.1:9/b.png","growBarrierList":[${barrier("b2", "冰箱")},${barrier("b3", "空调")}]},
            {"postName":"组长","image":"http://127.0.0.1:9/c.png","growBarrierList":[${barrier("b4", "二关")}]},
            {"postName":"店长","image":"http://127.0.0.1:9/d.png"}]}"""
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "王五" })
        AppSetting.inst.setUserId("u-1")
        // Every screen in these tests asks for this while it is set up, so it is answered before
        // any screen is built.
        backend.answer("grow/getPostRight", """{"ret":"0","retInfo":"","data":$POSTS}""")
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Each pass moves the shadow clock 16 ms, about one frame, and runs due tasks; the final
        // assertTrue reports what did not happen if time ran out.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /** The screen as the plan page opens it, once its posts are shown. */
    private fun open(): Pair<ChoiceGKActivity, ToolsLayout> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The intent that nav starts is taken from the bare activity and used to build
        // ChoiceGKActivity itself.
        ChoiceGKActivity.nav(from, null)
        val screen = Robolectric.buildActivity(ChoiceGKActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val table = screen.findViewById<ToolsLayout>(R.id.GkTable)!!
        // POSTS has four posts, so the table is ready once it holds four children.
        waitFor("the posts were not shown") { table.childCount == 4 }
        return screen to table
    }

    @Test
    fun aLevelIsChosenAndStartedOnce() {
        backend.answer("grow/startGrowStudy", """{"ret":"0","retInfo":""}""")
        val (screen, table) = open()
        assertEquals("王五", screen.findViewById<TextView>(R.id.nameTV)!!.text.toString())
        // Only the last post, which has no barrier list, is locked.
        assertEquals(listOf(false, false, false, true), (0 until 4).map { (table.getChildAt(it) as GKItemView).gklocked })

        // a post without levels is locked
        lastClickTime = 0L
        table.getChildAt(3)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GrowthLockDialog)

        // a post with one level enters it: the start goes to the server, and comes back marked
        enter(table.getChildAt(0)!!)
        waitFor("the start was not sent") { backend.received("grow/startGrowStudy") != null }
        assertEquals("""{"barrierId":"b1"}""", backend.received("grow/startGrowStudy").body)
        // The screen marks the level by setting studyDay to "1" in its own growBarrierList.
        waitFor("the level was not marked started") { screen.growBarrierList?.get(0)?.studyDay == "1" }

        // a started level is not started again
        val sent = backend.requests().size
        enter(table.getChildAt(0)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sent, backend.requests().size)
    }

    /**
     * The dialog text it checks names the first level, so enter() is used only with the first
     * post.
     */
    private fun enter(item: View) {
        lastClickTime = 0L
        item.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PromotionEnterCaseDialog
        assertEquals("即将进入「一关」关卡", dialog.findViewById<TextView>(R.id.tv_enter_note)!!.text.toString())
        dialog.findViewById<View>(R.id.gbv_grows_enter)!!.performClick()
    }

    @Test
    fun onlyTheLastSingleLevelPostIsTheUsersOwnCase() {
        val (screen, _) = open()
        // The same POSTS text is parsed afresh, so fullBigCase can run on new objects and its
        // marks can be read back.
        val postRight = JSON.parseObject(POSTS, PostRight::class.java)
        screen.fullBigCase(postRight)
        // With barrier counts 1, 2, 1 and none, the third post is the last with a single level and
        // becomes SELF_BIG_CASE; here the posts before it become FAN_BIG_CASE and the one after
        // becomes ZHENG_BIG_CASE.
        assertEquals(
            listOf(GrowPostBarrier.FAN_BIG_CASE, GrowPostBarrier.FAN_BIG_CASE, GrowPostBarrier.SELF_BIG_CASE, GrowPostBarrier.ZHENG_BIG_CASE),
            postRight.growPostBarrierList!!.map { it.belongBigCase })
    }

    @Test
    fun aPathWithoutPostsShowsTheUserWithoutCrashing() {
        val (screen, _) = open()
        // With no growPostBarrierList at all, fullBigCase still fills in the user's name.
        screen.fullBigCase(JSON.parseObject("""{"userInfo":{"userName":"赵六","categoryName":"家电"}}""", PostRight::class.java))
        assertEquals("赵六", screen.findViewById<TextView>(R.id.nameTV)!!.text.toString())
    }

    @Test
    fun theCategoryIsChangedOnlyWhenTheServerAllows() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChoiceGKActivity.nav(from, null)
        val screen = Robolectric.buildActivity(ChoiceGKActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Clicking the title bar's right icon asks grow/queryGrowCategory whether the category may
        // change.
        val change = screen.findViewById<View>(com.garrenex.core.R.id.iv_title_right)!!

        // Type 1 refuses: its msg is shown in a SingleMessageDialog, and no screen starts.
        backend.answer("grow/queryGrowCategory", """{"ret":0,"retInfo":"","data":{"type":1,"msg":"本月已更换过成长圈"}}""")
        change.performClick()
        waitFor("the refusal was not shown") { ShadowDialog.getLatestDialog() is SingleMessageDialog }
        assertEquals("本月已更换过成长圈", ShadowDialog.getLatestDialog().findViewById<TextView>(com.garrenex.core.R.id.common_tv_single_content)!!.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)

        // Type 2 allows the change: CategoryActivity opens with change set to true and no platform
        // extra.
        backend.answer("grow/queryGrowCategory", """{"ret":0,"retInfo":"","data":{"type":2}}""")
        change.performClick()
        // peekNextStartedActivity leaves the intent in place for nextStartedActivity to take on
        // the next line.
        waitFor("the category screen was not opened") { shadowOf(screen).peekNextStartedActivity() != null }
        val category = shadowOf(screen).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component!!.className)
        assertTrue(category.getBooleanExtra("change", false))
        assertNull(category.getStringExtra("platform"))
    }
}
