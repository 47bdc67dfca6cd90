/*
 * Shows the courses for the intent's id in a two-column staggered grid with pull-to-refresh and
 * load-more, sorted by the mType code. Every load goes through presenter.getCourseList using the
 * start number from RefreshManager. The presenter answers through initData, which replaces or
 * appends rows depending on the manager's refresh mode, and through refreshComplete, which stops
 * the matching indicator. The sort buttons change mType and start a refresh, so a new sort always
 * reloads from the first page.
 */
package com.garrenex.zcloud.learnbar.course

import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.bean.Course
import com.yh.base.ext.gone
import kotlinx.android.synthetic.main.activity_course_classify.*

class LBCourseActivity : MvpActvity<LBCoursePresenter>(), LBCourseContract.View,
    OnRefreshListener, OnLoadMoreListener {

    private val mRefreshManager = RefreshManager()

    private var mAdapter: LBHomeAdapter? = null

    private var mId: String? = null

    // This sort code goes to the presenter: the first button switches it between "1" and "2", and
    // the second button sets "3".
    private var mType: String = "1"

    override fun createPresenter(): LBCoursePresenter? {
        return LBCoursePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_classify)
        // 学吧课程集合
        mId = intent.getStringExtra("id")
        val title = intent.getStringExtra("title")
        tbv_course_classify.setTitleName(title)
        srl_special.setOnRefreshListener(this)
        srl_special.setOnLoadMoreListener(this)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling and no item animator, items neither shift nor animate when a
        // refresh replaces the data.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        rv_special.layoutManager = layoutManager
        rv_special.itemAnimator = null
        mAdapter = LBHomeAdapter(this)
        rv_special.adapter = mAdapter
        initCheckBtn()
        // The first load and the error retry pass true for isShowLoading, while the gesture loads
        // pass false.
        presenter?.getCourseList(mId, mType, mRefreshManager.getStartNum(), true)
    }

    private fun initCheckBtn() {
        rb_tea_lec_type_all.gone()
        // The tag keeps the first button's direction ("1" or "2") so it can be restored after the
        // second button was used.
        rb_tea_lec_type1.tag = "1"
        rb_tea_lec_type1.isSelected = true
        val drawableBothUp = resources.getDrawable(R.mipmap.icon_time_black_up_down)
        drawableBothUp.setBounds(
            0,
            0,
            drawableBothUp.minimumWidth,
            drawableBothUp.minimumHeight
        )
        val drawableUp = resources.getDrawable(R.mipmap.icon_time_white_up)
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        val drawableDown = resources.getDrawable(R.mipmap.icon_time_white_down)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        rb_tea_lec_type1.setOnClickListener {
            rb_tea_lec_type1.isSelected = true
            rb_tea_lec_type2.isSelected = false
            // When coming from "3", the stored direction comes back unflipped: tag "1" gives mType
            // "1" with the down arrow. Otherwise each click flips mType and the tag together.
            if (mType == "3") {
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawableDown, null)
                    mType = "1"
                } else {
                    if (rb_tea_lec_type1.tag == "2") {
                        rb_tea_lec_type1.setCompoundDrawables(null, null, drawableUp, null)
                        mType = "2"
                    }
                }
            } else {
                if (rb_tea_lec_type1.tag == "1") {
                    rb_tea_lec_type1.setCompoundDrawables(null, null, drawableUp, null)
                    mType = "2"
                    rb_tea_lec_type1.tag = "2"
                } else {
                    if (rb_tea_lec_type1.tag == "2") {
                        rb_tea_lec_type1.setCompoundDrawables(null, null, drawableDown, null)
                        mType = "1"
                        rb_tea_lec_type1.tag = "1"
                    }
                }
            }
            // SmartRefreshLayout's autoRefresh triggers onRefresh, which reloads from the first
            // page with the new mType.
            srl_special.autoRefresh()
        }
        rb_tea_lec_type2.setOnClickListener {
            // A click while already selected is ignored, so the same sort does not reload.
            if (it.isSelected) {
                return@setOnClickListener
            }
            rb_tea_lec_type1.isSelected = false
            rb_tea_lec_type2.isSelected = true
            mType = "3"
            rb_tea_lec_type1.setCompoundDrawables(null, null, drawableBothUp, null)
            srl_special.autoRefresh()
        }
    }

    override fun initData(data: List<Course>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The count is read after the update, so an empty load-more page leaves the existing rows
        // showing.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_special, R.mipmap.icon_empty_bee, "暂无课程")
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
        val error = resources.getDrawable(R.mipmap.img_bad_net)
        pl_special?.showError(
            error,
            errorMsg ?: "网络错误",
            "点击重试"
        ) {
            mRefreshManager.refresh()
            presenter?.getCourseList(mId, mType, mRefreshManager.getStartNum(), true)
        }
    }

    override fun refreshComplete() {
        // The refresh or load-more mode set by the last gesture decides which indicator is
        // stopped.
        if (mRefreshManager.isRefresh()) {
            srl_special.finishRefresh()
        } else {
            srl_special.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getCourseList(mId, mType, mRefreshManager.getStartNum(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The manager switches to load-more mode before its start number is read, and initData
        // relies on that mode to append.
        mRefreshManager.loadMore()
        presenter?.getCourseList(mId, mType, mRefreshManager.getStartNum(), false)
    }

}
