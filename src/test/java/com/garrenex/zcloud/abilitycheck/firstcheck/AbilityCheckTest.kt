/*
 * Robolectric tests of the ability-check screens against the test backend. They cover the
 * first-check screen's totals, grade and button text for a finished check and for a scored draft.
 * They also cover the list screen's fallback on refusal and its tabs when zones come back without
 * data, and the paging of department contacts in two contact screens. Each test gets a fresh
 * backend and token. waitFor advances the paused main looper in 16 ms steps while real time passes
 * for the network, then asserts its condition after it holds or 10 seconds elapse.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactActivity
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactBinder
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactRecordAdapter
import com.garrenex.zcloud.abilitycheck.list.AbilityListActivity
import com.garrenex.zcloud.abilitycheck.list.abilityee.AbilityeeFragment
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityContactActivity
import net.lucode.hackware.magicindicator.MagicIndicator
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

/**
 * An ability check of a staff member: the items' scores add up to the total and its grade; a
 * draft whose sub-items are all scored may be handed in. A user who may not check others sees his own checks.
 */
@RunWith(RobolectricTestRunner::class)
class AbilityCheckTest {
    private lateinit var backend: StandInBackend

    companion object {
        /**
         * GRADES holds three grade bands by score. ITEMS holds one item worth 60 with two
         * sub-items of 30, whose firstScore values are 20 and 25.
         */
        private const val GRADES = """"abilityGrade":[{"grade":"A","minScore":90,"maxScore":100},
            {"grade":"B","minScore":70,"maxScore":89},{"grade":"C","minScore":0,"maxScore":69}]"""
        private const val ITEMS = """"itemView":[{"id":"i-1","title":"沟通","fullScore":60,"checkView":[
            {"id":"s-1","fullScore":30,"firstScore":20},{"id":"s-2","fullScore":30,"firstScore":25}]}]"""
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        backend.answer("ability/getAbilityCourseList", """{"ret":0,"retInfo":"","data":{"list":[]}}""")
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Moves the main looper's clock one 16 ms frame at a time so the paused choreographer
            // runs frames, and sleeps so network threads get real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /** The footer with the totals is the list's last row: the list is laid out tall enough to hold it. */
    private fun Activity.text(id: Int): String? {
        // Lays the list out at 1080 by 6000 px before each lookup, so rows below a normal screen's
        // height, the totals footer among them, exist as views.
        findViewById<RecyclerView>(R.id.rv_first_check)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        return findViewById<TextView>(id)?.text?.toString()
    }

    private fun open(check: String): Activity {
        backend.answer("ability/getAbilityView", """{"ret":0,"retInfo":"","data":$check}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AbilityFirstCheckActivity::class.java)
            .putExtra("id", "a-1").putExtra("userId", "u-2").putExtra("userName", "韩梅梅").putExtra("empNum", "E02")
        val screen = Robolectric.buildActivity(AbilityFirstCheckActivity::class.java, intent).setup().get()
        // Returns once the request has been received, not once it has been answered; callers wait
        // again for what they check.
        waitFor("the check was not loaded") { backend.received("ability/getAbilityView") != null }
        // The id and userId extras must reach the request as id and abilityUserId.
        assertEquals("""{"id":"a-1","abilityUserId":"u-2"}""", backend.received("ability/getAbilityView").body)
        return screen
    }

    @Test
    fun aFinishedCheckShowsItsTotalAndGrade() {
        val screen = open("""{"status":"2",$GRADES,$ITEMS}""")
        // 45 is 20 plus 25. The expected B fits 45 out of the full 60 as 75 per cent, inside B's
        // 70 to 89, whereas 45 itself would fall in C's 0 to 69.
        waitFor("the result was not shown") { screen.text(R.id.tv_first_check_get) == "45" }
        assertEquals("60", screen.text(R.id.tv_first_check_all))
        assertEquals("B", screen.text(R.id.tv_first_check_result))
        // A check with status 2 offers only closing.
        assertEquals("关闭", screen.text(R.id.tv_first_check_start))
    }

    @Test
    fun aDraftWithEverySubItemScoredMayBeHandedIn() {
        // The item view carries no scores; the scores 28 and 29 come only from daftList, matched
        // by the same item and sub-item ids.
        val screen = open("""{"status":"0",$GRADES,"itemView":[{"id":"i-1","title":"沟通","fullScore":60,"checkView":[{"id":"s-1","fullScore":30},{"id":"s-2","fullScore":30}]}],
            "daftList":[{"id":"i-1","checkView":[{"id":"s-1","score":28},{"id":"s-2","score":29}]}]}""")
        waitFor("the draft was not offered for handing in") { screen.text(R.id.tv_first_check_start) == "确认提交" }
        // 28 plus 29 is 57, and 57 of 60 is 95 per cent, inside A's 90 to 100.
        assertEquals("57", screen.text(R.id.tv_first_check_get))
        assertEquals("A", screen.text(R.id.tv_first_check_result))
    }

    @Test
    fun aUserWhoMayNotCheckOthersSeesHisOwnChecks() {
        // ret 1023 on the list request is the refusal that must switch the screen to the user's
        // own checks fragment.
        backend.answer("ability/getAbilityList", """{"ret":1023,"retInfo":"无权限"}""")
        val list = Robolectric.buildActivity(AbilityListActivity::class.java).setup().get()
        waitFor("his own checks were not shown") { list.supportFragmentManager.findFragmentById(R.id.root_view) is AbilityeeFragment }
    }

    @Test
    fun aZoneListAnsweredWithoutDataStillSetsUpTheTabs() {
        backend.answer("ability/getAbilityList", """{"ret":0,"retInfo":"","data":[]}""")
        // A zone answer with data null must still leave the indicator with a navigator.
        backend.answer("ability/getAbilityZoneList", """{"ret":0,"retInfo":"","data":null}""")
        val list = Robolectric.buildActivity(AbilityListActivity::class.java).setup().get()
        waitFor("the zones were not asked") { backend.received("ability/getAbilityZoneList") != null }
        waitFor("the zones' tabs were not set up") { list.findViewById<MagicIndicator>(R.id.mic_ability_list)?.navigator != null }
    }

    /** Opens a department and two more of its pages, taps the trail's last entry (that department), loads on. */
    private fun <T> pagesAfterTappingTheCurrentDepartment(screen: Class<T>): List<String> where T : Activity,
            T : AbilityContactBinder.ContactCallback, T : AbilityContactRecordAdapter.RecordCallback {
        // Empty departments and users, because only the request bodies matter here.
        backend.answer("ability/getAbilityDept", """{"ret":0,"retInfo":"","data":{"abilityDeptList":[],"deptUserList":[]}}""")
        val contacts = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", "a-1")).setup().get()
        // Bodies of every department-page request so far, in order; the first comes from opening
        // the screen.
        val pages = { backend.requests().filter { it.path == "ability/getAbilityDept" }.map { it.body } }
        waitFor("the contacts were not asked") { pages().size == 1 }
        val sales = AbilityArea().apply { deptCode = "d-1"; deptName = "销售部" }
        val pull = contacts.findViewById<PtrFrameLayout>(R.id.pull_ab_con)!!
        val loadMore = { (pull.ptrHandler as PtrDefaultHandlerWithLoadMore).onLoadMoreBegin(pull) }
        // Each step must add exactly one request before the next step runs: opening department
        // d-1, then two loads of further pages.
        for (step in listOf({ contacts.contactCallback(sales) }, loadMore, loadMore)) {
            val asked = pages().size
            step()
            waitFor("the next page was not asked") { pages().size == asked + 1 }
        }
        // Tapping the trail entry for the department already shown must not restart its paging.
        // The load after it is the fifth request in all.
        contacts.chooseThisContact(sales)
        loadMore()
        waitFor("the page after the third was not asked") { pages().size == 5 }
        return pages()
    }

    @Test
    fun tappingTheCurrentDepartmentInTheTrailKeepsItsPaging() {
        // With querySize 15 and three pages of 15 already loaded, the next start is 45.
        assertEquals("""{"abilityId":"a-1","deptCode":"d-1","startNum":"45","querySize":"15"}""",
            pagesAfterTappingTheCurrentDepartment(AbilityContactActivity::class.java).last())
    }

    @Test
    fun aLessonsContactsKeepTheirPagingWhenTheCurrentDepartmentIsTapped() {
        // The lesson's contact screen must page the same way.
        assertEquals("""{"abilityId":"a-1","deptCode":"d-1","startNum":"45","querySize":"15"}""",
            pagesAfterTappingTheCurrentDepartment(LessonAbilityContactActivity::class.java).last())
    }
}
