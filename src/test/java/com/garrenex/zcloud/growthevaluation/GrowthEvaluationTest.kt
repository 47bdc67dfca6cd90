/*
 * Drives the growth evaluation screen under Robolectric against a StandInBackend that answers the
 * check, template and submit endpoints. The template has one required star item and one optional
 * text item. The test opens the activity with a template code and business id and waits until the
 * publish button and a star bar are laid out. Publishing with no stars must show a toast and send
 * nothing. After the item is rated, publishing must send every item's answer in template order and
 * close the screen. waitFor advances the paused main looper frame by frame while replies arrive
 * from the network threads.
 */
package com.garrenex.zcloud.growthevaluation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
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
 * Evaluating the growth pass (opened from the evaluation cover with its template and business):
 * every score item needs its stars before the answers go out.
 */
@RunWith(RobolectricTestRunner::class)
class GrowthEvaluationTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so answers and recorded requests never carry
     * over from one test to the next.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        UserContext.setToken("token-1")
        // A false reply to the submitted-check lets the screen go on to load the template. In that
        // template Q1 is the required star item (itemType 1) and Q2 the optional text item
        // (itemType 2).
        backend.answer("growthEvaluation/checkSubmitted", """{"ret":0,"retInfo":"","data":false}""")
        backend.answer("growthEvaluation/getEvaluationTemplate", """{"ret":0,"retInfo":"","data":{"templateStatus":1,"headerContent":"新人通关评价",
            "itemCategories":[{"categoryCode":"学习体验","items":[{"itemCode":"Q1","itemTitle":"课程对工作有帮助","itemType":1,"itemStatus":1,"isRequired":1},
            {"itemCode":"Q2","itemContent":"你的建议","itemType":2,"itemStatus":1,"isRequired":0}]}]}}""")
        backend.answer("growthEvaluation/submitEvaluation", """{"ret":0,"retInfo":"","data":null}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls done for up to 10 s of wall time. Each round moves the main looper on by one 16 ms
     * frame and sleeps 5 ms so background threads can post their results. The final assertTrue
     * fails with what if done never became true.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /**
     * Measures and lays out the score list by hand at 1080x4000 so its rows are bound before the
     * search. It returns null while no row holding a star bar exists yet.
     */
    private fun Activity.stars(): MaterialRatingBar? {
        findViewById<RecyclerView>(R.id.rv_score_eva)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return findViewById(R.id.mrb_score_eva)
    }

    @Test
    fun theStarsAreHandedInOnceEveryScoreItemHasThem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GrowthEvaluationActivity::class.java)
            .putExtra("templateCode", "T-1").putExtra("businessId", "b-1")
        val evaluation = Robolectric.buildActivity(GrowthEvaluationActivity::class.java, intent).setup().get()
        val publish = evaluation.findViewById<TextView>(R.id.rtv_socre_eva_publish)!!
        waitFor("the questions were not shown") { publish.visibility == View.VISIBLE && evaluation.stars() != null }
        // The check request goes out as the screen opens, and its body carries exactly the two
        // intent extras.
        assertEquals("""{"templateCode":"T-1","businessId":"b-1"}""", backend.received("growthEvaluation/checkSubmitted").body)

        publish.performClick()
        // Validation runs before any request, so draining the looper once is enough for the toast
        // to be shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请打完所有评分", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text.toString())
        assertNull(backend.received("growthEvaluation/submitEvaluation"))

        // A rating of 4f is expected back as starRating 4.0. Q2 goes out with an empty textContent
        // because nothing was typed into it.
        evaluation.stars()!!.rating = 4f
        publish.performClick()
        // The screen finishing is the sign that the submit reply was handled.
        waitFor("the evaluation was not handed in") { evaluation.isFinishing }
        assertEquals("""{"templateCode":"T-1","businessId":"b-1","answers":[{"itemCode":"Q1","starRating":4.0},{"itemCode":"Q2","textContent":""}]}""",
            backend.received("growthEvaluation/submitEvaluation").body)
    }
}
