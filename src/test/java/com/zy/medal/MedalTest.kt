/*
 * Checks the medal screens under Robolectric against a local backend. setUp logs a user in and
 * answers the medal list with MEDALS and a system parameter. Each test builds a screen, waits for
 * the groups, and lays out both the outer and inner lists to reach their rows. It then checks the
 * texts and the started intents. The same MEDALS answer yields the study group on the plain screen
 * and only the certificate group when isCer is 1.
 */
package com.zy.medal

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
import com.zy.medal.ui.detail.MedalDetailActivity
import com.zy.medal.ui.medal.MyMedalActivity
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
 * Medals: the user's medals by group (or the certificates), and one medal's detail.
 */
@RunWith(RobolectricTestRunner::class)
class MedalTest {
    private lateinit var backend: StandInBackend

    companion object {
        /**
         * Two groups: the first holds medals of types 1 and 2, one of them with isGet "1"; the
         * second holds one medal of type 4.
         */
        private const val MEDALS = """{"ret":0,"retInfo":"","data":{"dataList":[
            {"medalGroupName":"学习勋章","medalList":[
                {"medalKey":"STUDY_1","medalName":"好学","medalType":"1","isGet":"0","medalSeq":"2","totalCount":"5","medalCondition":"10"},
                {"medalKey":"STUDY_2","medalName":"博学","medalType":"2","isGet":"1"}]},
            {"medalGroupName":"结业证书","medalList":[{"medalKey":"CER_1","medalName":"初级结业","medalType":"4","isGet":"0"}]}]}}"""
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        UserContext.setUser(UserBaseInfo().apply { userId = "u-1"; userName = "李雷" })
        AppSetting.inst.setUserId("u-1")
        backend.answer("medal/selectUserGetMedal", MEDALS)
        // A system parameter answered in every test; its value is not checked.
        backend.answer("commen/getSysParam", """{"ret":0,"retInfo":"","data":{"paramValue":"http://127.0.0.1:9/d"}}""")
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

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Generic, so both the outer group list and a nested medal list can be laid out and chained;
     * with frames paused, neither has children before this.
     */
    private fun <T : View> T.layOut(): T {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun theMedalsAreListedByGroupAndOneOpensItsDetail() {
        val screen = Robolectric.buildActivity(MyMedalActivity::class.java).setup().get()
        val groups = screen.find<RecyclerView>(R.id.rv_my_medal)
        // Only one group comes through on the plain screen: the type 4 group of MEDALS is left
        // out.
        waitFor("the medals were not shown") { groups.adapter!!.itemCount == 1 }
        assertEquals("已获得1枚勋章", screen.find<TextView>(R.id.tv_my_medal_count).text.toString())
        val group = groups.layOut().getChildAt(0)!!
        // The study group's two medals give the 2 of "(1/2)".
        assertEquals("学习勋章(1/2)", group.findViewById<TextView>(R.id.tv_m_title)!!.text.toString())
        // The inner list needs its own layout pass before its rows can be read.
        val medals = group.findViewById<RecyclerView>(R.id.rv_m_medals)!!.layOut()
        assertEquals("博学", medals.getChildAt(1)!!.findViewById<TextView>(R.id.tv_m_level)!!.text.toString())

        medals.getChildAt(0)!!.performClick()
        // The started intent is read from the application's shadow, not the activity's.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MedalDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("STUDY_1", intent.getStringExtra("medalKey"))

        // Two levels share the key; the first, with medalCondition 10 and getNum 15, fills the
        // texts checked below.
        backend.answer("medal/selectUserMedalInfo", """{"ret":0,"retInfo":"","data":{"userMedalInfoList":[
            {"medalKey":"STUDY_1","medalName":"好学一级","medalType":"1","isGet":"0","medalSeq":"1","getNum":"15","medalNote":"学满{0}门课","medalCondition":"10"},
            {"medalKey":"STUDY_1","medalName":"好学二级","medalType":"1","isGet":"1","medalSeq":"2","getNum":"3","medalNote":"学满{0}门课","medalCondition":"20"}]}}""")
        val detail = Robolectric.buildActivity(MedalDetailActivity::class.java, intent).setup().get()
        waitFor("the detail was not shown") { detail.find<TextView>(R.id.tv_detail_total).text.toString() == "好学一级" }
        // The tapped medal's key is sent together with medalCondition 10, the same condition
        // STUDY_1 has in MEDALS.
        assertEquals("""{"medalKey":"STUDY_1","medalCondition":"10"}""", backend.received("medal/selectUserMedalInfo").body)
        // Worked example: the {0} of medalNote is replaced by the condition, 10.
        assertEquals("学满10门课", detail.find<TextView>(R.id.tv_m_note).text.toString())
        // getNum 15 is the number in this text.
        assertEquals("已有15人获得", detail.find<TextView>(R.id.tv_m_got).text.toString())
        assertEquals(View.VISIBLE, detail.find<View>(R.id.tv_m_share).visibility)
    }

    @Test
    fun theCertificatesAreTheGroupsOfTypeFour() {
        // isCer 1 switches the same MEDALS answer to the certificate groups.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyMedalActivity::class.java).putExtra("isCer", 1)
        val screen = Robolectric.buildActivity(MyMedalActivity::class.java, intent).setup().get()
        val groups = screen.find<RecyclerView>(R.id.rv_my_medal)
        waitFor("the certificates were not shown") { groups.adapter!!.itemCount == 1 }
        assertEquals("已获得1个证书", screen.find<TextView>(R.id.tv_my_medal_count).text.toString())
        // The certificate group has one medal, so its title reads 1 of 1.
        assertEquals("结业证书(1/1)", groups.layOut().getChildAt(0)!!.findViewById<TextView>(R.id.tv_m_title)!!.text.toString())
    }
}
