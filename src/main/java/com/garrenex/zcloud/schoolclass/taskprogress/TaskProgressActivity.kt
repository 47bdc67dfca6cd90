/*
 * Shows a class's task-completion ranking in a pull-to-refresh list. The screen is opened with a
 * class id and name and hands the id to its presenter. The presenter calls back into
 * initTaskProgressInfo with rows, into refreshComplete to stop the pull header, or into the
 * loading and error pages. Incoming rows are reordered so the signed-in user's entry comes first,
 * then given to TaskProgressAdapter, which replaces or appends them depending on mIsRefresh. Each
 * fetch, whether initial, pull-down or error retry, asks for start 0.
 */
package com.garrenex.zcloud.schoolclass.taskprogress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo
import kotlinx.android.synthetic.main.activity_task_progress_list.*

class TaskProgressActivity : MvpActvity<TaskProgressPresenter>(), TaskProgressContract.View, View.OnClickListener {

    private var mAdapter: TaskProgressAdapter? = null
    private var mClassId: String? = null
    // Chooses between replacing and appending rows in initTaskProgressInfo; the pull-down handler
    // sets it true before each refetch.
    private var mIsRefresh = true

    companion object {
        /**
         * The extras keys "classId" and "className" must match the keys read back in onCreate;
         * either may be null, and a null classId makes the presenter skip the request.
         */
        fun startThisActivity(context: Context, classId: String?, className: String?) {
            var intent: Intent = Intent(context, TaskProgressActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("className", className)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): TaskProgressPresenter {
        return TaskProgressPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_progress_list)
        mClassId = intent.getStringExtra("classId")
        var className: String? = intent.getStringExtra("className")
        tv_class_task_title.text = className
        iv_task_progress_back.setOnClickListener(this)
        pull_task_progress_list.setPtrHandler(handler)
        pull_task_progress_list.getHeaderView().setBackgroundResource(R.color.color_F7F7F7)  //设置背景色
        rv_task_progress_list.layoutManager = LinearLayoutManager(this)
        mAdapter = TaskProgressAdapter(this)
        rv_task_progress_list.adapter = mAdapter
        presenter?.getTaskProgress(mClassId, 0)
    }

    override fun initTaskProgressInfo(data: List<ClassTaskProgressInfo>?) {
        pl_task_progress_list.showContent()
        // Rows are split into the current user's and everyone else's, keeping each group's order,
        // so [A, me, B] becomes [me, A, B]; with no signed-in user the comparison is against null,
        // so only rows with a null userId move forward.
        var list: ArrayList<ClassTaskProgressInfo> = arrayListOf()
        var orderList: ArrayList<ClassTaskProgressInfo> = arrayListOf()
        //将自己排序到数组前
        data?.forEach {
            if (it.userId == UserContext.getUser()?.userId) {
                orderList.add(it)
            } else {
                list.add(it)
            }
        }
        orderList.addAll(list)
        if (mIsRefresh) {
            mAdapter?.refreshData(orderList)
        } else {
            mAdapter?.loadMoreData(orderList)
        }
        // Checks the adapter's whole list after the update, not just this batch, so an empty batch
        // appended to existing rows still shows content.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(pl_task_progress_list, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_task_progress_list?.showContent()
        }
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getTaskProgress(mClassId, 0)
        }

        // Load-more sends no request; it only ends the pull animation.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            pull_task_progress_list.refreshComplete()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_task_progress_back -> {
                finish()
            }
        }
    }

    override fun showLoadingPage() {
        pl_task_progress_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry refetches from start 0 with the same class id, falling back to a fixed message
        // when errorMsg is null.
        showErrorStatus(pl_task_progress_list, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            presenter?.getTaskProgress(mClassId, 0)
        }
    }

    override fun refreshComplete() {
        pull_task_progress_list.refreshComplete()
    }
}
