/*
 * Walks the training project screens against the `StandInBackend`: the home's counts, the project
 * list they open, and a project's detail. Robolectric only records activity starts, so each test
 * takes the recorded intent and builds the next screen from it. Each answer is registered before
 * its screen is built, because the screen sends its request while it is set up. `waitFor` advances
 * the paused main looper until the answered data shows.
 */
package com.garrenex.zcloud.trainingproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.detail.TrainingProjectDetailActivity
import com.garrenex.zcloud.trainingproject.feedback.TrainingMaterialsActivity
import com.garrenex.zcloud.trainingproject.overview.TrainingHomeActivity
import com.garrenex.zcloud.trainingproject.overview.TrainingProjectListActivity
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
 * Training projects: the home's counts lead to the project list, and a project opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingProjectTest {
    /**
     * Started in `setUp` and stopped in `tearDown`.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // the app's frame-rate monitor asks for every next frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        // `UserContext` holds this token before any screen is built.
        UserContext.setToken("token-1")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls `done` for up to 10 seconds. Each round advances the main looper by 16 ms and sleeps 5
     * ms. The final assertion checks `done` once more and fails with `what` as its message.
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
     * The `!!` makes a missing view fail at this line instead of later.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes and removes the next activity start recorded on the application.
     */
    private fun nextScreen(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theHomeCountsLeadToTheProjectsAndOneOpensItsDetail() {
        backend.answer("trainingProjectApp/home", """{"ret":0,"retInfo":"","data":{"projectCount":3,"inProgressProjectCount":1,"overdueCount":2,"recentTodos":[]}}""")
        val home = Robolectric.buildActivity(TrainingHomeActivity::class.java).setup().get()
        waitFor("the home was not shown") { home.text(R.id.project_count_value) == "3" }
        assertEquals("1", home.text(R.id.in_progress_project_count_value))
        assertEquals("0", home.text(R.id.todo_count_value))
        assertEquals("2", home.text(R.id.overdue_count_value))

        // The click goes to the `project_count` view, not to the value text inside it.
        home.findViewById<View>(R.id.project_count)!!.performClick()
        val list = nextScreen()
        assertEquals(TrainingProjectListActivity::class.java.name, list.component!!.className)
        // Registered after the click and before the list is built, because the list asks for its
        // first page while being set up.
        backend.answer("trainingProjectApp/project/page", """{"ret":0,"retInfo":"","data":{"pageNum":1,"total":1,"records":[
            {"projectId":"tp-1","projectName":"新员工培训","requiredTaskCount":4,"completedTaskCount":1,"recentNodeText":"开营","mandatoryFlag":true}]}}""")
        val projects = Robolectric.buildActivity(TrainingProjectListActivity::class.java, list).setup().get()
        val rows = projects.findViewById<RecyclerView>(R.id.project_list)!!
        waitFor("the projects were not listed") { rows.adapter!!.itemCount == 1 }
        // The first page request asks for filter ALL, page 1 and page size 10.
        assertEquals("""{"filterType":"ALL","pageNum":1,"pageSize":10}""", backend.received("trainingProjectApp/project/page").body)
        // The paused choreographer runs no layout pass of its own. Measuring and laying out the
        // list by hand at 1080×1920 makes the adapter's first row a child view that can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val row = rows.getChildAt(0)!!
        assertEquals("新员工培训", row.findViewById<TextView>(R.id.project_name)!!.text.toString())
        // Built from `completedTaskCount` 1 and `requiredTaskCount` 4.
        assertEquals("已完成 1/4 项必做任务", row.findViewById<TextView>(R.id.progress_text)!!.text.toString())
        // "必须参会" is added after the node text because `mandatoryFlag` is true.
        assertEquals("最近节点：开营｜必须参会", row.findViewById<TextView>(R.id.recent_node)!!.text.toString())

        row.performClick()
        val detail = nextScreen()
        assertEquals(TrainingProjectDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("tp-1", detail.getStringExtra("projectId"))
        // The answer says 7 tasks are completed out of 5 required.
        backend.answer("trainingProjectApp/project/detail", """{"ret":0,"retInfo":"","data":{"projectId":"tp-1","projectName":"新员工培训",
            "ownerName":"王经理","requiredTaskCount":5,"completedTaskCount":7,"stages":[{"stageName":"线上学习"}]}}""")
        val project = Robolectric.buildActivity(TrainingProjectDetailActivity::class.java, detail).setup().get()
        waitFor("the project was not shown") { project.text(R.id.project_name) == "新员工培训" }
        assertEquals("""{"projectId":"tp-1"}""", backend.received("trainingProjectApp/project/detail").body)
        assertEquals("负责人：王经理", project.text(R.id.project_owner))
        // 7 completed of 5 required shows as 5/5, so the count shown does not go above the
        // required count.
        assertEquals("5/5", project.text(R.id.progress_text))
    }

    @Test
    fun theMaterialsEntryOpensTheMaterials() {
        backend.answer("trainingProjectApp/project/detail", """{"ret":0,"retInfo":"","data":{"projectId":"tp-1","projectName":"新员工培训"}}""")
        // Builds the detail directly with the `projectId` extra the list passes to it.
        val intent = Intent(RuntimeEnvironment.getApplication(), TrainingProjectDetailActivity::class.java).putExtra("projectId", "tp-1")
        val project = Robolectric.buildActivity(TrainingProjectDetailActivity::class.java, intent).setup().get()
        waitFor("the project was not shown") { project.text(R.id.project_name) == "新员工培训" }

        project.findViewById<View>(R.id.material_entry)!!.performClick()
        val materials = shadowOf(project).nextStartedActivity
        assertEquals(TrainingMaterialsActivity::class.java.name, materials.component!!.className)
        assertEquals("tp-1", materials.getStringExtra("projectId"))
    }
}
