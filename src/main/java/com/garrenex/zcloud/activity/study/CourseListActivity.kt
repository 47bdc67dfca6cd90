/*
 * Shows a scrolling list of courses whose title, row style, query endpoint and filter come from
 * Intent extras, and the companion functions build those Intents for each entry point. onCreate
 * reads the extras and builds a CourseListDataProvider around the RecyclerView. It then attaches a
 * scroll listener that asks the provider for another page near the end of the list, and finally
 * calls requestAndDisplay for the first load.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchActivity
import kotlinx.android.synthetic.main.activity_title_list.*

class CourseListActivity : BaseMvpActivity() {

    var dataProvider: CourseListDataProvider? = null
    var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        val courseTypeId = intent.getStringExtra("courseTypeId")
        val navTitle = intent.getStringExtra("navTitle")
        // An absent URL becomes empty, and the provider then sends no request at all.
        val queryUrl = intent.getStringExtra("queryUrl") ?: ""
        // Defaults to 1 when absent, though every companion function passes 3 or 4; the provider
        // copies it onto each course ViewHolder.
        val itemType = intent.getIntExtra("itemType", 1)
        // Only navToCourseRecommend sets 3, the value that makes the provider filter by lessonId
        // instead of typeId.
        val typeFrom = intent.getIntExtra("typeFrom", 0)
        val lessonId = intent.getStringExtra("lessonId")
        navTitleBar.setTitleName(navTitle)
        navTitleBar.setRightIv(R.mipmap.icon_search_master) {
            startActivity(SearchActivity::class.java)
        }
        val provider = CourseListDataProvider(this, findViewById(R.id.recycleView), courseTypeId, queryUrl, itemType)
        dataProvider = provider
        // Must run before requestAndDisplay so that even the first page is queried with lessonId.
        if (typeFrom == 3) provider.setRecommendParams(typeFrom, lessonId)
        layoutManager = LinearLayoutManager(this)
        recycleView.layoutManager = layoutManager
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // layoutManager is assigned just above, before the listener exists, so the
                // non-null assertion holds whenever a scroll event arrives.
                val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
                // load the next page when fewer than 8 items remain below the first visible one
                if (recyclerView.adapter!!.itemCount - firstVisiblePosition < 8) {
                    // Fires on every scroll event inside that window, for example with 30 items
                    // and first visible 23 (30 - 23 = 7). The provider ignores calls while a
                    // request is running or after the last page.
                    dataProvider?.bindNetData()
                }
            }
        })

        dataProvider?.requestAndDisplay()
    }

    companion object {
        /**
         * Filters the general course list by courseTypeId.
         */
        fun navToType(context: Context, courseTypeId: String?, title: String?) {
            val intent = Intent(context, CourseListActivity::class.java).apply {
                putExtra("courseTypeId", courseTypeId)
                putExtra("navTitle", title)
                putExtra("itemType", 3)
                putExtra("queryUrl", Constants.URL_COURSE_LIST)
            }
            context.startActivity(intent)
        }

        /**
         * The URL can be overridden and defaults to the hot-course endpoint; courseTypeId is sent
         * as empty.
         */
        fun navToHot(context: Context, title: String, url : String = Constants.URL_HOT_COURSE) {
            val intent = Intent(context, CourseListActivity::class.java).apply {
                putExtra("courseTypeId", "")
                putExtra("navTitle", title)
                putExtra("itemType", 3)
                putExtra("queryUrl", url)
            }
            context.startActivity(intent)
        }

        /**
         * No courseTypeId is passed, because typeFrom 3 makes the provider send lessonId in its
         * place.
         */
        fun navToCourseRecommend(context: Context, title: String, lessonId: String?) {
            val intent = Intent(context, CourseListActivity::class.java).apply {
                putExtra("lessonId", lessonId)
                putExtra("navTitle", title)
                putExtra("itemType", 3)
                putExtra("typeFrom", 3)
                putExtra("queryUrl", Constants.URL_LESSON_RECOMMEND)
            }
            context.startActivity(intent)
        }

        /**
         * 最新课程
         */
        fun navToNew(context: Context, title: String) {
            // Uses row style 4 instead of the 3 used by the entries above.
            val intent = Intent(context, CourseListActivity::class.java).apply {
                putExtra("courseTypeId", "")
                putExtra("navTitle", title)
                putExtra("itemType", 4)
                putExtra("queryUrl", Constants.URL_ALLNEW_COURSE)
            }
            context.startActivity(intent)
        }

        /**
         * 免费课程
         */
        fun navToFreeCourse(context: Context, title: String) {
            val intent = Intent(context, CourseListActivity::class.java).apply {
                putExtra("courseTypeId", "")
                putExtra("navTitle", title)
                putExtra("itemType", 4)
                putExtra("queryUrl", Constants.URL_FREE_COURSE)
            }
            context.startActivity(intent)
        }
    }
}
