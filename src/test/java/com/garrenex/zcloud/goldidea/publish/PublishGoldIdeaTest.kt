/*
 * Runs the gold idea screens against the test backend. setUp answers the form template with two
 * fields. submitTitle opens a new idea, types a title, submits and returns the intent started for
 * the result screen, so the first two tests vary only the submit answer. Further tests open an
 * existing idea by offerId for editing or for its detail page, reply to a comment, and bind one
 * detail view twice as a recycled row is bound. waitFor drives the paused main looper until each
 * condition holds.
 */
package com.garrenex.zcloud.goldidea.publish

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.google.android.material.tabs.TabLayout
import com.garrenex.core.at.CommentWithAtDialog
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Handing in a gold idea: the form comes from the server, its required fields gate the submit
 * button, and the answers go back with the form's ids. An idea's detail page shows its author and counts, lists its
 * comments and admirers and takes comments.
 */
@RunWith(RobolectricTestRunner::class)
class PublishGoldIdeaTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // Two fields in seq order: 11, the title, not required, with limitCondition 50 and a tip;
        // and 12, required, with limitCondition 500.
        backend.answer("offer/getOfferInputTemplate", """{"ret":0,"retInfo":"","data":[
            {"isRequired":0,"limitCondition":"50","id":"11","title":"点子标题","type":1,"seq":1,"tipMsg":"请输入标题"},
            {"isRequired":1,"limitCondition":"500","id":"12","title":"补充说明","type":2,"seq":2}]}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls for up to ten real seconds, advancing the main looper 16 ms per round and sleeping 5
     * ms for the backend's answers. The closing assert fails with what if done() is still false.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    private fun submitTitle(answer: String): Intent {
        backend.answer("offer/subOfferInput", answer)
        val publish = Robolectric.buildActivity(PublishGoldIdeaActivity::class.java).setup().get()
        waitFor("the form was not shown") { publish.findViewById<EditText>(R.id.et_content) != null }
        val submit = publish.findViewById<TextView>(R.id.btn_submit)!!
        // The button starts disabled and turns enabled as soon as the title holds text.
        assertFalse(submit.isEnabled)
        publish.findViewById<EditText>(R.id.et_content)!!.setText("节约用纸")
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor("the idea was not handed in") { publish.isFinishing }
        // The result screen's intent is taken from the application's record of started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun theFilledFormIsHandedInAndTheResultShown() {
        val result = submitTitle("""{"ret":0,"retInfo":"","data":null}""")
        val body = backend.received("offer/subOfferInput").body
        // The field goes back as the template sent it, without its tipMsg, with the typed text
        // added as inputValue.
        assertTrue(body, body.contains("""{"isRequired":0,"limitCondition":"50","id":"11","title":"点子标题","type":1,"seq":1,"inputValue":"节约用纸"}"""))
        assertEquals(PublishGoldIdeaResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("isSuccessful", false))
    }

    @Test
    fun aRefusedIdeaShowsTheServersReason() {
        val result = submitTitle("""{"ret":1,"retInfo":"今日提交已达上限","data":null}""")
        // A non-zero ret still leads to the result screen, now flagged as failed and carrying
        // retInfo as errorMsg.
        assertFalse(result.getBooleanExtra("isSuccessful", true))
        assertEquals("今日提交已达上限", result.getStringExtra("errorMsg"))
    }

    @Test
    fun anEditWithNoUseTypeChosenIsSentAndARefusalKeepsTheScreen() {
        // The use field is required and offers one item, yet the saved answer for it has an empty
        // items list.
        backend.answer("offer/getOfferInfo", """{"ret":0,"retInfo":"","data":{"offerId":8,"offerInputTemplateList":[
            {"isRequired":0,"limitCondition":"50","id":"11","title":"点子标题","type":1,"seq":1},
            {"isRequired":1,"id":"1","title":"用途","type":3,"seq":2,"items":[{"id":"o-1","inputId":"1","itemName":"降本","itemType":1,"itemValue":"1","seq":1}]}],
            "inputVo":[{"isRequired":0,"id":"11","type":1,"seq":1,"inputValue":"节约用纸"},{"isRequired":1,"id":"1","type":3,"seq":2,"items":[]}]}}""")
        backend.answer("offer/updateOfferInput", """{"ret":1,"retInfo":"修改失败","data":null}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishGoldIdeaActivity::class.java).putExtra("offerId", 8L)
        val publish = Robolectric.buildActivity(PublishGoldIdeaActivity::class.java, intent).setup().get()
        val submit = publish.findViewById<TextView>(R.id.btn_submit)!!
        // The submit button turns enabled once the saved idea is filled in, although no use item
        // is chosen.
        waitFor("the idea was not shown for editing") { submit.isEnabled }
        submit.performClick()
        // Either outcome ends the wait, so a screen that wrongly finished fails at once on the
        // assert below rather than after ten seconds.
        waitFor("the refusal was not handled") { publish.isFinishing || ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == "修改失败" }
        // The update carries the offerId extra, the long 8, as the string "8".
        assertTrue(backend.received("offer/updateOfferInput").body.contains("\"id\":\"8\""))
        assertFalse(publish.isFinishing)
    }

    @Test
    fun anIdeasDetailShowsItsAuthorCountsAndAdmirersAndTakesAComment() {
        backend.answer("offer/getOfferInfo", """{"ret":0,"retInfo":"","data":{"offerId":8,"userName":"王芳",
            "userId":31,"shareCount":7,"praiseCount":3,"isPraise":1,"inputVo":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GoldIdeaDetailActivity::class.java).putExtra("offerId", 8L)
        val detail = Robolectric.buildActivity(GoldIdeaDetailActivity::class.java, intent).setup().get()
        val name = detail.findViewById<TextView>(R.id.tv_name)!!
        waitFor("the idea was not shown") { name.text.toString() == "王芳" }
        // The detail query sends the offerId as a string, with isUpdate "0".
        assertEquals("""{"offerId":"8","isUpdate":"0"}""", backend.received("offer/getOfferInfo").body)
        assertEquals("7", detail.findViewById<TextView>(R.id.tv_share_count)!!.text.toString())
        assertEquals("3", detail.findViewById<TextView>(R.id.tv_flower_count)!!.text.toString())
        // The admirers' tab, the second one, counts the answer's praiseCount of 3, the same number
        // the flower count shows.
        waitFor("the admirers' tab has no count") { detail.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)?.text == "赞赏(3)" }
        detail.findViewById<View>(R.id.rtv_comment)!!.performClick()
        // Tapping comment opens a CommentWithAtDialog, the same dialog the reply test types into.
        assertTrue(ShadowDialog.getLatestDialog() is CommentWithAtDialog)
    }

    @Test
    fun aReplyToACommentWithoutRepliesShowsUnderIt() {
        backend.answer("offer/getOfferInfo", """{"ret":0,"retInfo":"","data":{"offerId":8,"userName":"王芳","userId":31,"inputVo":[]}}""")
        backend.answer("comment/getCommentByLessonId", """{"ret":0,"retInfo":"","data":{"totalCount":1,"currCount":1,
            "list":[{"id":"c-1","userName":"李雷","text":"好点子","commentReplyListCount":"0","commentReplyList":null}]}}""")
        // The reply answer puts its id at the top level, beside a null data.
        backend.answer("comment/commentReply", """{"ret":0,"retInfo":"","id":"r-1","data":null}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GoldIdeaDetailActivity::class.java).putExtra("offerId", 8L)
        val detail = Robolectric.buildActivity(GoldIdeaDetailActivity::class.java, intent).setup().get()
        waitFor("the comment was not shown") { detail.findViewById<View>(R.id.tv_reply) != null }
        detail.findViewById<View>(R.id.tv_reply)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommentWithAtDialog
        dialog.findViewById<EditText>(R.id.edt_comment_cont)!!.setText("赞同")
        dialog.findViewById<View>(R.id.tv_comment_send)!!.performClick()
        val replies = detail.findViewById<RecyclerView>(R.id.rv_reply)!!
        // The comment had a null reply list and a count of "0", so the sent reply must appear as
        // the single child of its reply list.
        waitFor("the reply was not shown") { replies.isShown && replies.childCount == 1 }
        assertEquals("赞同", replies.getChildAt(0).findViewById<TextView>(R.id.tv_comment)!!.text.toString())
    }

    @Test
    fun aListItemWithoutTagsShowsNoneOfTheTagsOfTheItemBoundBefore() {
        fun idea(vararg form: GoldIdeaFormBean) = GoldIdeaDetailBean(8, 0, 0, 0, null, null, null, null, null, "王芳", 31,
            null, 0, 0, 0, 0, form.toList(), null, 0, false, false)
        // as GoldIdeaListAdapter binds a recycled row
        val row = GoldIdeaDetailView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // A type-3 field holding 节能 shows as the tag text "#节能 ", with a hash before and a space
        // after.
        row.setGoldIdeaDetail(idea(GoldIdeaFormBean(0, null, "1", "标签", 3, 1, null, null, "节能", null, null, null)))
        assertEquals("#节能 ", row.findViewById<TextView>(R.id.tv_flags)!!.text.toString())
        // Binding the same view again with no fields must clear the tag text rather than keep the
        // earlier one.
        row.setGoldIdeaDetail(idea())
        assertEquals("", row.findViewById<TextView>(R.id.tv_flags)!!.text.toString())
    }
}
