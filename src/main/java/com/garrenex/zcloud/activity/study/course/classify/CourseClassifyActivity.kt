/*
 * Shows a paged list of courses for one special topic id, with three sort buttons whose choice is
 * kept in mType and sent with every request. onCreate wires the pull-to-refresh layout and the
 * adapter, then asks the presenter for the first page. Refresh, load-more, filter clicks and error
 * retry all call getCourseList again with the current id, mType and the RefreshManager start
 * number. The presenter answers through refreshComplete and then initData or showErrorPage, and
 * initData reads the RefreshManager mode to choose between replacing and appending rows.
 */
package com.garrenex.zcloud.activity.study.course.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.adapter.course.CourseSpecialAdapter
import com.garrenex.zcloud.bean.Course
import kotlinx.android.synthetic.main.activity_course_classify.*

// 课程专题列表
class CourseClassifyActivity : MvpActvity<CourseClassifyPresenter>(), CourseClassifyContract.View, OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * The extras go under the keys "id" and "title", which onCreate reads back. The title may
         * be left out, and is then used only as a fallback heading when the response has none.
         */
        fun startThisActivity(context: Context, id: String?, title: String? = null) {
            val intent = Intent(context, CourseClassifyActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private var mId: String? = null
    private var mTitle: String? = null

    private var mAdapter: CourseSpecialAdapter? = null
    // Shared paging state: each request first sets refresh or load-more mode here, and the
    // response handlers read isRefresh() to finish the matching indicator and to replace or append
    // rows.
    private val mRefreshManager = RefreshManager()
    //课程排序筛选字段
    private var mType = "6"

    override fun createPresenter(): CourseClassifyPresenter {
        return CourseClassifyPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_classify)
        mId = intent.getStringExtra("id")
        mTitle = intent.getStringExtra("title")
        tbv_course_classify.setRightIv(R.mipmap.icon_search_master) {
            startActivity(SearchActivity::class.java)
        }
        srl_special.setOnRefreshListener(this)
        srl_special.setOnLoadMoreListener(this)
        rv_special.layoutManager = LinearLayoutManager(this)
        mAdapter = CourseSpecialAdapter(this)
        rv_special.adapter = mAdapter
        initCheckBtn()
        // The first load passes isFirstIn true so the presenter shows the full loading page. No
        // refresh() or loadMore() call comes before it, so it uses the manager's starting values.
        presenter?.getCourseList(mId, mType, mRefreshManager.getStartNum(), true)

    }

    //添加筛选按钮的功能
    private fun initCheckBtn() {
        // The tag holds the time direction, "1" or "2", and is kept while other buttons are
        // chosen, so going back to time sort restores the last direction.
        rb_tea_lec_type1.tag = "1"//时间排序
        rb_tea_lec_type_all.isSelected = true

        val blackUpDown = ResourceUtil.getDrawable(resources, R.mipmap.icon_time_black_up_down)
        blackUpDown?.setBounds(0, 0, blackUpDown.minimumWidth, blackUpDown.minimumHeight)
        val whiteUp = ResourceUtil.getDrawable(resources, R.mipmap.icon_time_white_up)
        whiteUp?.setBounds(0, 0, whiteUp.minimumWidth, whiteUp.minimumHeight)
        val whiteDown = ResourceUtil.getDrawable(resources, R.mipmap.icon_time_white_down)
        whiteDown?.setBounds(0, 0, whiteDown.minimumWidth, whiteDown.minimumHeight)
        rb_tea_lec_type1.setCompoundDrawables(null, null, blackUpDown, null)

        rb_tea_lec_type_all.setOnClickListener {
            if (it.isSelected) {
                return@setOnClickListener
            }
            rb_tea_lec_type_all.isSelected = true
            rb_tea_lec_type1.isSelected = false
            rb_tea_lec_type2.isSelected = false
            mType = "6"
            rb_tea_lec_type1.setCompoundDrawables(null, null, blackUpDown, null)
            // autoRefresh fires onRefresh, which restarts paging with the new mType.
            srl_special.autoRefresh()
        }

        // Unlike the other two buttons, this one has no early return when already selected,
        // because a repeat click flips the direction. Example: from mType "6" with tag "1", a
        // click shows whiteDown and sets "1". A second click sets whiteUp, mType "2" and tag "2".
        // After tapping the all button and then this one again, mType is "2".
        rb_tea_lec_type1.setOnClickListener {
            //时间排序
            rb_tea_lec_type_all.isSelected = false
            rb_tea_lec_type1.isSelected = true
            rb_tea_lec_type2.isSelected = false

            if (mType == "3" || mType == "6") {
                //从其他排序切换过来时沿用当前的时间方向
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, whiteDown, null)
                    mType = "1"
                } else if (rb_tea_lec_type1.tag == "2") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, whiteUp, null)
                    mType = "2"
                }

            } else {
                //已是时间排序时切换方向
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, whiteUp, null)
                    mType = "2"
                    rb_tea_lec_type1.tag = "2"
                } else if (rb_tea_lec_type1.tag == "2") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, whiteDown, null)
                    mType = "1"
                    rb_tea_lec_type1.tag = "1"
                }
            }
            srl_special.autoRefresh()
        }

        rb_tea_lec_type2.setOnClickListener {
            if (it.isSelected) {
                return@setOnClickListener
            }
            rb_tea_lec_type_all.isSelected = false
            rb_tea_lec_type1.isSelected = false
            rb_tea_lec_type2.isSelected = true
            mType = "3"
            rb_tea_lec_type1.setCompoundDrawables(null, null, blackUpDown, null)
            srl_special.autoRefresh()
        }
    }

    // A title from the response wins; when it is null or empty, the intent title is shown instead.
    // The empty page is decided from the adapter count after the rows are applied, so an empty
    // load-more page on a non-empty list keeps the content visible.
    override fun initData(title: String?, data: List<Course>?) {
        title?.let { tbv_course_classify.setTitleName(it) }
        if (title.isNullOrEmpty()) {
            mTitle?.let { tbv_course_classify.setTitleName(it) }
        }
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_special,R.mipmap.icon_empty_bee,"暂无课程")
        } else {
            pl_special.showContent()
        }
    }

    override fun showLoading(msg: String?) {
        pl_special?.showLoading()
    }

    override fun hideLoading() {
        pl_special?.showContent()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry restarts from the first page and passes true, so the loading page replaces the
        // error page.
        showBadNetByProgressLayout(pl_special,R.mipmap.img_bad_net,errorMsg, retry = {
            mRefreshManager.refresh()
            presenter?.getCourseList(mId, mType,mRefreshManager.getStartNum(), true)
        })
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            srl_special.finishRefresh()
        } else {
            srl_special.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        // Pull and filter refreshes pass false because the refresh header already shows progress.
        presenter?.getCourseList(mId, mType,mRefreshManager.getStartNum(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getCourseList(mId, mType,mRefreshManager.getStartNum(), false)
    }

}
