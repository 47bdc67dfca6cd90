/*
 * Shows the lessons of one course, given a course id and title as intent extras that
 * startThisActivity fills in. onCreate sets up the list, asks the presenter to load, and loads
 * again each time a "paper_info_refresh" event arrives on LiveEventBus. The presenter then moves
 * the page between its states: loading, empty, content, or an error with a retry button.
 */
package com.garrenex.zcloud.spexercise.trynext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import kotlinx.android.synthetic.main.activity_exam_try_next.*

/**
 * Description:试听课程
 */
class TryExamNextActivity : MvpActvity<TryExamNextPresenter>(), TryExamNextContract.View {

    private var mCourseId: String? = null

    private var mAdapter: TryExamNextAdapter? = null

    override fun createPresenter(): TryExamNextPresenter {
        return TryExamNextPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_try_next)

        tbv_exam_try.setTitleName(intent.getStringExtra("title"))
        mCourseId = intent.getStringExtra("courseId")
        rv_exam_try.layoutManager = LinearLayoutManager(this)
        mAdapter = TryExamNextAdapter(this)
        rv_exam_try.adapter = mAdapter
        // This is the first load. With a null courseId, the presenter only shows a toast, so the
        // page stays blank.
        presenter?.getCourseList(mCourseId)

        // The observer is tied to this activity's lifecycle, so refresh events reload the same
        // course while the screen is alive.
        LiveEventBus.get().with("paper_info_refresh", Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    presenter?.getCourseList(mCourseId)
                }
            })
    }

    override fun initCourseList(data: List<LessonInfo>?) {
        val mList = mutableListOf<LessonInfo>()
        data?.forEach {
            mList.add(it)
        }
        // A null list and an empty list both end up here. The placeholder is shown, but the
        // adapter keeps any rows it held before.
        if (mList.isNullOrEmpty()) {
            showEmptyStatus(pl_exam_try, R.mipmap.icon_empty_bee, "暂无数据")
            return
        }
        pl_exam_try.showContent()
        mAdapter?.refreshData(mList)
    }

    override fun showLoadingPage() {
        pl_exam_try.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page with retry appears only while no rows are shown. If a refresh fails
        // with, say, 5 rows already listed, only a toast appears and the list stays visible.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showErrorStatus(pl_exam_try, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试",
                View.OnClickListener {
                    presenter?.getCourseList(mCourseId)
                })
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun startThisActivity(context: Context, courseId: String?, courseTitle: String?) {
            val intent = Intent(context, TryExamNextActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("title", courseTitle)
            context.startActivity(intent)
        }
    }

}
