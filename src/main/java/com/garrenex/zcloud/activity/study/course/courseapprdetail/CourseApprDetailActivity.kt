/*
 * Shows all evaluations of a course, with a header of course info and score, a type filter,
 * pull-to-refresh and load-more. onCreate wires the list and header and requests the score info;
 * only when that succeeds does initCourseEvaInfo show the content and request the first page of
 * evaluations. mIsRefresh and mTypes are shared by the header filter, the pull handler and
 * initEvaListData; together they decide which filter is sent and whether a page replaces or
 * extends the list. LiveEventBus observers keep comment and like counts of loaded items in step
 * with events posted elsewhere.
 */
package com.garrenex.zcloud.activity.study.course.courseapprdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprCommentDialog
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprItemDivider
import com.garrenex.zcloud.adapter.course.apparise.AppariseDetailAdapter
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.course.MyCourseEva
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.fragment.me.MeFooterView

/**
 * 课程详情
 * 全部评价
 *
 */
class CourseApprDetailActivity : MvpActvity<CourseApprDetailPresenter>(), CourseApprDetailContract.View, AppariseDetailAdapter.ApprItemCallback{

    private var mCourseId : String? = null // 课程id
    //课程评价列表相关
    private var mIsRefresh = true       //是否是刷新
    /**
     * Sent as orderType. The header filter maps index 0 to "2", 1 to "1" and 2 to "3", and
     * load-more reuses it so paging stays within the chosen filter.
     */
    private var mTypes = "2"              //评价类型
    private var mAdapter : AppariseDetailAdapter? = null
    private var mHeaderView : CourseApprHeaderView? = null
    private var mCommentDialog : CourseApprCommentDialog? = null

    override fun createPresenter(): CourseApprDetailPresenter = CourseApprDetailPresenter()

    companion object {
        // Every argument goes in as a string extra; onCreate uses id for the requests and passes
        // cover, title and des to the header.
        fun startThisActivity(context : Context, id : String?, cover : String?, title : String?, des : String?){
            val intent = Intent(context, CourseApprDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("title", title)
            intent.putExtra("des", des)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_appr_detail)

        mCourseId = intent.getStringExtra("id")
        val cover = intent.getStringExtra("cover")
        val title = intent.getStringExtra("title")
        val des = intent.getStringExtra("des")

        //下拉刷新 上拉加载初始化
        findViewById<PullLayout>(R.id.srl_course_appr_count).ptrHandler = handler
        //课程评价列表
        mAdapter = AppariseDetailAdapter(this)
        // The activity itself receives the item callbacks for opening the comment dialog and
        // liking an evaluation.
        mAdapter?.setApprItemListener(this)

        findViewById<RecyclerView>(R.id.rv_course_appr_count).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_course_appr_count).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_course_appr_count).addItemDecoration(CourseApprItemDivider(this, true, true))
        mHeaderView = CourseApprHeaderView(this)
        mHeaderView?.initCourseInfo(cover, title, des)
        mHeaderView?.setTypeChooseListener(object : CourseApprHeaderView.TypeChooseCallback{
            // An index outside 0..2 leaves mTypes unchanged but still reloads from offset 0.
            override fun chooseThisType(index: Int) {
                when (index) {
                    0 -> { //全部评论
                        mTypes = "2"
                    }
                    1 -> { //获取好评评论
                        mTypes = "1"
                    }
                    2 -> { //获取差评评论
                        mTypes = "3"
                    }
                }
                // Switching the filter resets to refresh mode; otherwise the new type's first page
                // would be appended to the old list.
                mIsRefresh = true
                presenter?.getCourseEvaList(mCourseId, mTypes, 0)
            }
        })
        mAdapter?.addHeaderView(mHeaderView)

        val footerView = MeFooterView(this)
        footerView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        mAdapter?.addFooterView(footerView)

        // 获取课程评分信息
        presenter?.getCourseScoreInfo(mCourseId)


        // These observers are tied to this activity's lifecycle. Each one matches loaded adapter
        // items by id, changes their counts in place and then redraws.
        LiveEventBus.get().with("score_appr_comment_add", String::class.java)
            .observe(this, object : Observer<String?>{ //评论数 +1
                override fun onChanged(t: String?) {
                    mAdapter?.datas?.forEach {
                        if (it.id == t) {
                            it.commentCount ++
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        LiveEventBus.get().with("score_appr_comment_delete", String::class.java)
            .observe(this, object : Observer<String?>{ //评论数-1
                override fun onChanged(t: String?) {
                    mAdapter?.datas?.forEach {
                        if (it.id == t) {
                            it.commentCount --
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        LiveEventBus.get().with("score_appr_comment_goods", MyCourseEva::class.java)
            .observe(this, object : Observer<MyCourseEva?>{ //点赞
                // Praise falls back to 0 when the event carries none, and a redraw runs once for
                // each matching item.
                override fun onChanged(t: MyCourseEva?) {
                    mAdapter?.datas?.forEach {
                        if (it.id == t?.id) {
                            it.praise = t?.praise ?: 0
                            it.isPraise = t?.isPraise
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * 获取课程评分信息成功
     */
    override fun initCourseEvaInfo(data: ScoreCourseEvaInfo?) {
        //调用获取成功，所以显示内容
        findViewById<ProgressLayout>(R.id.pl_course_appr).showContent()
        //头部信息
        mHeaderView?.initHeaderMyData(data)
        // The list request is chained here, so the first page loads only after the score info
        // arrives, using the currently chosen filter.
        presenter?.getCourseEvaList(mCourseId, mTypes, 0)
    }

    /**
     * 获取评论列表信息成功
     */
    override fun initEvaListData(data: List<CourseUserEvaInfo>?, totalCount: Int) {
        // The header count comes from totalCount on every page, not from the number of loaded
        // items.
        mHeaderView?.setCommentCount(totalCount)
        // mIsRefresh was set by whichever action started this load: a refresh replaces the items
        // and a load-more appends them.
        if (mIsRefresh) mAdapter?.refreshData(data)
        else mAdapter?.loadMoreData(data)
    }

    /**
     * 页面操作
     * 下拉刷新，上拉加载
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) { // 下拉刷新
            mIsRefresh = true
            presenter?.getCourseEvaList(mCourseId, mTypes, 0)
        }
        override fun onLoadMoreBegin(frame: PtrFrameLayout) { //上拉加载
            mIsRefresh = false
            // The offset is the number of items already loaded; after two pages of 10, the next
            // request starts at 20. With no adapter data it falls back to 0.
            presenter?.getCourseEvaList(mCourseId, mTypes, mAdapter?.datas?.size ?: 0)
        }
    }
    /**
     * 显示评价的评论弹窗
     */
    override fun onShowCommentDialog(data: CourseUserEvaInfo) {
        // Each tap builds a new dialog for that evaluation's id and replaces the stored reference.
        mCommentDialog = CourseApprCommentDialog(data.id)
        mCommentDialog?.show(supportFragmentManager, null)
    }
    override fun onGoodUp(data: CourseUserEvaInfo) {
        presenter?.lessonGoodUp(data)
    }
    /**
     * This only redraws the list; no item is changed here.
     */
    override fun lessonGoodSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 页面状态
     */
    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_course_appr).showLoading()
    }
    override fun showErrorPage(errorMsg: String?) {
        // Retry restarts from the score info request, which then loads the list again through
        // initCourseEvaInfo; a null message falls back to a default text.
        showErrorStatus(findViewById(R.id.pl_course_appr), R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            presenter?.getCourseScoreInfo(mCourseId)
        }
    }
    /**
     * Stops the pull layout's refresh or load-more indicator.
     */
    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.srl_course_appr_count).refreshComplete()
    }

}
