/*
 * Shows a list of teaching tasks with pull-to-refresh and a search box that filters the loaded
 * list locally. onCreate wires the views and calls loadData, which asks TeachingTaskPresenter for
 * the list; the presenter answers through refreshComplete and initTeachingTaskList.
 * initTeachingTaskList keeps the full result in mAllTaskList, and filterTasks only ever filters
 * that cached copy, so searching never sends a request. The empty-state views and the search box
 * are looked up inside mHeaderView, and a "teaching_task_handle_success" bus event reloads the
 * list without the loading dialog.
 */
package com.zy.mentor.master.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrClassicFrameLayout
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.adapter.TeachingTaskAdapter
import com.zy.mentor.bean.TeachingTaskBean

class TeachingTaskActivity :
    MvpActvity<TeachingTaskPresenter>(),
    TeachingTaskContract.View {

    companion object {
        /**
         * Entry point for opening this screen; it passes no extras.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, TeachingTaskActivity::class.java))
        }
    }

    private var mAdapter: TeachingTaskAdapter? = null
    private var mAllTaskList: List<TeachingTaskBean>? = null
    private var mHeaderView: View? = null

    override fun createPresenter(): TeachingTaskPresenter = TeachingTaskPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_teaching_task)

        findViewById<TitleBarView>(R.id.tbv_teaching_task).setLeftIv(com.zy.mentor.R.mipmap.tree_ic_back_black)
        findViewById<TitleBarView>(R.id.tbv_teaching_task).setTitleName("带教任务")
        // A pull gesture reloads without the loading dialog; the presenter ends the pull state
        // through refreshComplete on both success and failure.
        findViewById<PtrClassicFrameLayout>(R.id.pull_teaching_task).setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(false)
            }
        })

        mAdapter = TeachingTaskAdapter(this)
        findViewById<RecyclerView>(R.id.rv_teaching_task).let {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(CommonItemDivider(this, true))
            it.adapter = mAdapter
        }

        // 获取HeaderView中的搜索框
        mHeaderView = findViewById(R.id.header_view)
        mHeaderView?.findViewById<EditText>(R.id.et_search)?.apply {
            // Every keystroke re-filters the cached list at once; clearing the box restores the
            // full list.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    filterTasks(s?.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // 监听任务处理成功事件
        LiveEventBus.get().with("teaching_task_handle_success", Any::class.java).observe(this) {
            // The observer is tied to this activity as lifecycle owner, and the quiet reload keeps
            // the current search text, which initTeachingTaskList reapplies.
            loadData(false)
        }

        loadData()
    }

    /**
     * Only the first load from onCreate uses the default true; the refresh and event paths pass
     * false.
     */
    private fun loadData(showLoading: Boolean = true) {
        if (showLoading) {
            showLoading()
        }
        getPresenter()?.getTeachingTaskList()
    }

    /**
     * Stores the full list before rendering so that filterTasks has the unfiltered source; the
     * list is first shown unfiltered, then narrowed if the search box already has text, e.g. after
     * a quiet reload during a search.
     */
    override fun initTeachingTaskList(data: List<TeachingTaskBean>?) {
        hideLoading()
        mAllTaskList = data
        
        showEmptyView(data.isNullOrEmpty(), "暂无带教任务")
        mAdapter?.refreshData(data)

        // 应用当前的搜索过滤条件（如果有）
        val currentSearch = mHeaderView?.findViewById<EditText>(R.id.et_search)?.text?.toString()
        if (!currentSearch.isNullOrEmpty()) {
            filterTasks(currentSearch)
        }
    }

    /**
     * Matches discipleName ignoring case, and discipleEmpNum or discipleMobile as case-sensitive
     * substrings; e.g. "138" matches mobile "13812345678". A null cached list gives a null result,
     * which shows the empty view.
     */
    private fun filterTasks(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            // 没有搜索关键词，显示所有任务
            showEmptyView(mAllTaskList.isNullOrEmpty(), "暂无带教任务")
            mAdapter?.refreshData(mAllTaskList)
            return
        }

        // 根据搜索关键词过滤
        val filteredList = mAllTaskList?.filter { task ->
            task.discipleName?.contains(keyword, ignoreCase = true) == true ||
            task.discipleEmpNum?.contains(keyword) == true ||
            task.discipleMobile?.contains(keyword) == true
        }

        showEmptyView(filteredList.isNullOrEmpty(), "暂无搜索结果")
        mAdapter?.refreshData(filteredList)
    }

    /**
     * tipText is applied only when showing; hiding leaves the previous tip text in place.
     */
    private fun showEmptyView(show: Boolean, tipText: String = "暂无数据") {
        if (show) {
            mHeaderView?.findViewById<LinearLayout>(R.id.ll_empty_view)?.visibility = View.VISIBLE
            mHeaderView?.findViewById<TextView>(R.id.tv_empty_tip)?.text = tipText
        } else {
            mHeaderView?.findViewById<LinearLayout>(R.id.ll_empty_view)?.visibility = View.GONE
        }
    }

    override fun refreshComplete() {
        findViewById<PtrClassicFrameLayout>(R.id.pull_teaching_task)?.refreshComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any pull-to-refresh still running when the screen is destroyed.
        findViewById<PtrClassicFrameLayout>(R.id.pull_teaching_task)?.refreshComplete()
    }
}
