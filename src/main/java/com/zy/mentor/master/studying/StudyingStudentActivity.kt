/*
 * Shows a master's current apprentices in a pull-to-refresh list whose header holds the master's
 * profile, a student count, a search box and an empty-state panel. onCreate wires the views and
 * calls loadData, which asks the presenter for the master info and the list. The presenter answers
 * through initMasterInfo and initPrenticeList. The last loaded list is kept in mAllStudentList, so
 * filterStudents can re-filter locally on each keystroke without a new request. An event-bus
 * message or a pull-down triggers a reload without the loading dialog.
 */
package com.zy.mentor.master.studying

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.adapter.PrenticeListMultiAdapter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.PrePrentice

/**
 * 在学学员页面
 */
class StudyingStudentActivity : MvpActvity<StudyingStudentPresenter>(), StudyingStudentContract.View {

    /**
     * Inflated once in onCreate; every header lookup goes through it, so header updates do nothing
     * before inflation.
     */
    private var mHeaderView: View? = null
    private var mMasterInfo: MasterInfo? = null
    private var mAdapter: PrenticeListMultiAdapter? = null
    /**
     * Unfiltered list from the last load; filterStudents always filters from this, never from what
     * the adapter shows, so deleting characters widens the results again.
     */
    private var mAllStudentList: List<PrePrentice>? = null

    override fun createPresenter(): StudyingStudentPresenter = StudyingStudentPresenter()

    companion object {
        fun startThisActivity(context: Context){
            val intent = Intent(context, StudyingStudentActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_studying_student)
        findViewById<TitleBarView>(R.id.tbv_studying).setLeftIv(R.mipmap.tree_ic_back_black)
        // A pull-down reloads without the loading dialog because the pull indicator already shows
        // progress; the presenter calls refreshComplete when the list request ends.
        findViewById<PullLayout>(R.id.pull_studying).setPtrHandler(object: PtrDefaultHandler(){
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(false)
            }
        })
        mAdapter = PrenticeListMultiAdapter(this)
        findViewById<RecyclerView>(R.id.rv_studying).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_studying).addItemDecoration(CommonItemDivider(this, true))
        findViewById<RecyclerView>(R.id.rv_studying).adapter = mAdapter
        //头部布局
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.men_include_studying_header, findViewById<RecyclerView>(R.id.rv_studying), false)
        mAdapter?.addHeaderView(mHeaderView)
        
        //搜索框监听
        mHeaderView?.findViewById<EditText>(R.id.et_search)?.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterStudents(s?.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        
        //监听事件
        LiveEventBus
            .get()
            .with("pren_out_pre_success", Any::class.java)
            .observe(this, Observer {
                loadData(false)
            })
        // The first load uses the default true, so the loading dialog is shown.
        loadData()
    }

    /**
     * Two independent requests whose callbacks can arrive in either order; only the master request
     * can show the loading dialog.
     */
    private fun loadData(isShowLoading: Boolean = true) {
        getPresenter()?.getMasterInfo(isShowLoading)
        getPresenter()?.getPrenticeList()
    }

    override fun initMasterInfo(master: MasterInfo?) {
        // A null master leaves the earlier header content and mMasterInfo unchanged.
        if (master == null) return
        mMasterInfo = master
        ImageLoaderUtil.loadLittleAvatar(this, master.masterHead,
            mHeaderView?.findViewById<CircleImageView>(R.id.iv_master_avatar))
        mHeaderView?.findViewById<TextView>(R.id.tv_master_name)?.text = master.masterUserName
        mHeaderView?.findViewById<TextView>(R.id.tv_master_job)?.text = master.masterDept
        
    }

    /**
     * Shows the whole list first, then reapplies any search text, so a refresh during a search
     * keeps the filtered view. Example: 10 students and keyword "li" matching 2 leaves the count
     * at 10 and the adapter with 2 rows.
     */
    override fun initPrenticeList(data: List<PrePrentice>?) {
        mAllStudentList = data
        showEmptyView(data.isNullOrEmpty(), "暂无在学学员")
        mAdapter?.refreshData(data)
        //显示当前总数
        val totalCount = data?.size ?: 0
        // Always the total loaded size, not the filtered size.
        mHeaderView?.findViewById<TextView>(R.id.tv_student_count)?.text = "当前共有${totalCount}位在学学员"
        
        //如果有搜索内容，应用过滤
        val searchKeyword = mHeaderView?.findViewById<EditText>(R.id.et_search)?.text?.toString()
        if (!searchKeyword.isNullOrEmpty()) {
            filterStudents(searchKeyword)
        }
    }
    
    /**
     * 过滤学员列表
     */
    private fun filterStudents(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            //如果搜索内容为空，显示全部学员
            showEmptyView(mAllStudentList.isNullOrEmpty(), "暂无在学学员")
            mAdapter?.refreshData(mAllStudentList)
        } else {
            //过滤学员列表（根据姓名、工号、手机号匹配）
            val filteredList = mAllStudentList?.filter { prentice ->
                (prentice.discipleUserName?.contains(keyword, ignoreCase = true) == true) ||
                (prentice.empNum?.contains(keyword, ignoreCase = true) == true) ||
                (prentice.mobile?.contains(keyword, ignoreCase = true) == true)
            }
            showEmptyView(filteredList.isNullOrEmpty(), "暂无搜索结果")
            mAdapter?.refreshData(filteredList)
        }
    }

    /**
     *  空布局显示
     */
    private fun showEmptyView(isShow: Boolean, tipText: String = "暂无数据") {
        if (isShow) {
            mHeaderView?.findViewById<LinearLayout>(R.id.ll_empty_view)?.visibility = View.VISIBLE
            mHeaderView?.findViewById<TextView>(R.id.tv_empty_tip)?.text = tipText
        } else {
            mHeaderView?.findViewById<LinearLayout>(R.id.ll_empty_view)?.visibility = View.GONE
        }
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_studying)?.refreshComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any refresh animation still running when the screen closes.
        findViewById<PullLayout>(R.id.pull_studying)?.refreshComplete()
    }
}
