/*
 * Lists each class member's progress on one course. onCreate reads the two ids and builds a
 * pull-to-refresh list whose adapter carries a header. It then asks the presenter for data, and
 * pull-down and the error page's retry make the same call. Replies come back through
 * initCourseProgress or showErrorPage, and each one ends the pull through refreshComplete.
 */
package com.garrenex.zcloud.schoolclass.courseresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.CourseProgressInfo
import kotlinx.android.synthetic.main.activity_task_progress_list.*

/**
 * 班级课程任务的完成情况：每个成员的学习进度
 */
class CourseResultActivity : MvpActvity<CourseResultPresenter>(), CourseResultContract.View {

    companion object {
        /** courseId is the lesson id for a school lesson, else the course id. */
        fun startThisActivity(context: Context, classId: String?, courseId: String?) {
            // The keys must match the ones onCreate reads; a missing extra arrives as null and the
            // presenter then shows its not-found error.
            val intent = Intent(context, CourseResultActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

    private var mAdapter: CourseResultkAdapter? = null
    private var mClassId: String? = null
    private var mCourseId: String? = null
    private var mHeaderView: android.view.View? = null

    override fun createPresenter(): CourseResultPresenter {
        return CourseResultPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_progress_list)
        mClassId = intent.getStringExtra("classId")
        mCourseId = intent.getStringExtra("courseId")
        tv_class_task_title.text = "完成情况"
        iv_task_progress_back.setOnClickListener { finish() }
        // handler is a property initialised when the activity object is built, so it already
        // exists here although it is declared lower down.
        pull_task_progress_list.setPtrHandler(handler)
        rv_task_progress_list.layoutManager = LinearLayoutManager(this)
        mAdapter = CourseResultkAdapter(this)
        // Inflated against the list with attachToRoot false so it gets the list's layout params;
        // the reference is kept so initCourseProgress can fill in the counts later.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.widget_course_result_header, rv_task_progress_list, false)
        mAdapter?.addHeaderView(mHeaderView)
        rv_task_progress_list.adapter = mAdapter
        presenter?.getCourseProgress(mClassId, mCourseId)
    }

    override fun initCourseProgress(data: CourseProgressInfo?) {
        pl_task_progress_list.showContent()
        // Null data or a null list becomes empty, so the header shows 0 finished and the rows are
        // cleared.
        val list = data?.list.orEmpty()
        // A member has finished when every unit of the course is done.
        val finished = list.count { it.totalCount != null && it.completeCount == it.totalCount }
        // With rows 5/5, 3/5 and null/null, finished is 1; a null totalCount never counts, even
        // when completeCount is null too.
        mHeaderView?.findViewById<TextView>(R.id.tv_finish_count)?.text = "已完成 $finished 人"
        // The server's totalCount wins; when it is null the row count is used, so three rows give
        // "共 3 人".
        mHeaderView?.findViewById<TextView>(R.id.tv_person_num)?.text = "共 ${data?.totalCount ?: list.size} 人"
        mAdapter?.refreshData(list)
    }

    // The whole class comes in one page, so pulling up only releases the footer.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            presenter?.getCourseProgress(mClassId, mCourseId)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            pull_task_progress_list.refreshComplete()
        }
    }

    override fun showLoadingPage() {
        pl_task_progress_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to "网络错误"; the retry button reruns the request with the stored
        // ids.
        showErrorStatus(pl_task_progress_list, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            presenter?.getCourseProgress(mClassId, mCourseId)
        }
    }

    override fun refreshComplete() {
        pull_task_progress_list.refreshComplete()
    }
}
