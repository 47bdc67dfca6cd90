/*
 * Shows a two-list honor wall, one list for coaches and one for students, in a collapsing header.
 * onCreate asks the presenter for counts. initTabView uses them to pick which tabs and headers to
 * show and to request the first page. Pages arrive in initHonorList, which replaces or appends
 * rows according to RefreshManager. Tab taps, header buttons and pull-to-load-more all set the
 * shared type field and the paging state before they request again. The AppBar listener switches
 * between the small indicator and the large header as the bar collapses or expands.
 */
package com.garrenex.zcloud.learnbar.honor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.learnbar.HonorDatas
import com.garrenex.zcloud.bean.study.HonorInfo
import com.garrenex.zcloud.view.AppBarStateChangeListener

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_honor_wall.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Describe： 荣誉墙页
 */
class HonorWallActivity : MvpActvity<HonorWallPresenter>(), HonorWallContract.View, View.OnClickListener {

    /**
     * Starts the screen with no extras, so it always opens on whatever tabs the fetched counts
     * produce.
     */
    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, HonorWallActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var indicatorAdapter: LessonIndicatorAdapter? = null
    private var mAdapter: HonorWallAdapter? = null
    private var mLineaScroller: LinearTopSmoothScroller? = null
    private var mTabIndex: Int = 0//Indicator选择下标
    private val mDisposable = CompositeDisposable()
    private val mRefreshManager = RefreshManager()
    /**
     * Chosen in initTabView from the number of titles and read by the AppBar listener to know
     * which header to hide: 1 means the single-title header rl_title, 2 means the two-button
     * header ll_title.
     */
    private var mIsTitle: Int = 2//标记title，1代表只有一个列表，2代表多列表
    /**
     * Sent with every list request and handed to the adapter with each page: "2" goes with the
     * coach tab (jlCount) and "1" with the student tab (xyCount).
     */
    private var type: String = "2"
    private var mState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED//appBar滑动状态

    /**
     * The visibility checks make each branch act only on a real transition, so repeated callbacks
     * in the same state change nothing. Intermediate states leave every view as it is.
     */
    private val appbarListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(
            appBarLayout: AppBarLayout?,
            state: State?
        ) {
            // A null state is recorded as expanded.
            mState = state ?: State.EXPANDED
            // rl_title is hidden with INVISIBLE, which keeps its space, but ll_title uses GONE,
            // which removes it from layout.
            if (state == State.COLLAPSED) {//折叠状态
                if (mic_honor_title.visibility == View.INVISIBLE) {
                    mic_honor_title.visibility = View.VISIBLE
                    if(mIsTitle == 1){
                        if (rl_title.visibility == View.VISIBLE) {
                            rl_title.visibility = View.INVISIBLE
                        }
                    } else if(mIsTitle == 2){
                        if (ll_title.visibility == View.VISIBLE) {
                            ll_title.visibility = View.GONE
                        }
                    }
                }
            } else if (state == State.EXPANDED) {//展开状态
                if (mic_honor_title.visibility == View.VISIBLE) {
                    mic_honor_title.visibility = View.INVISIBLE
                    if(mIsTitle == 1){
                        if (rl_title.visibility == View.INVISIBLE) {
                            rl_title.visibility = View.VISIBLE
                        }
                    } else if(mIsTitle == 2){
                        if (ll_title.visibility == View.GONE) {
                            ll_title.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): HonorWallPresenter {
        return HonorWallPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_honor_wall)
        registerClick()
        presenter?.getHonorCount()
        abl_honor.addOnOffsetChangedListener(appbarListener)
        // LOAD_MORE mode makes the bottom pull trigger the handler's onLoadMoreBegin.
        pull_honor_list.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_honor_list.ptrHandler = handler
        rv_honor.layoutManager = LinearLayoutManager(this)
        mLineaScroller = LinearTopSmoothScroller(this)
        mAdapter = HonorWallAdapter(this)
        rv_honor.adapter = mAdapter
        rv_honor.isFocusableInTouchMode = false//取消焦点
    }

    private fun registerClick() {
        iv_honor_back.setOnClickListener(this)
        tv_student.setOnClickListener(this)
        tv_teacher.setOnClickListener(this)
    }

    /**
     * Counts pick one of three layouts. Coaches 3 and students 0 give one tab of type "2". Coaches
     * 0 and students 5 give one tab of type "1". Both 0, or null, give the empty view with no
     * tabs.
     */
    override fun initTabView(data: HonorDatas?) {
        val titles: MutableList<String> = ArrayList<String>()
        val commonNavigator = CommonNavigator(this@HonorWallActivity)
        commonNavigator.adjustMode = true
        // Resets the container to wrap content so a fixed height set by an earlier empty state
        // does not persist.
        val pl_lp = pl_honor_list.layoutParams
        pl_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pl_lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        pl_honor_list.layoutParams = pl_lp
        val teacherCount = data?.jlCount
        val studentCount = data?.xyCount
        var hasTabTab = false
        if (teacherCount != null && teacherCount > 0) {
            hasTabTab = true
            type = "2"
            // The first page uses startNum without calling refresh() first, unlike every later
            // request.
            presenter?.getHonorList(type, mRefreshManager.startNum, true)
            titles.add("优秀教练")
            if (studentCount != null && studentCount > 0) {
                titles.add("优秀学员")
            }
        } else {
            if (studentCount != null && studentCount > 0) {
                hasTabTab = true
                // With only students, the single tab is index 0 but carries type "1"; the
                // listener maps index 0 to "2" only when teacher entries exist.
                type = "1"
                presenter?.getHonorList(type, mRefreshManager.startNum, true)
                titles.add("优秀学员")
            } else {
                val pl_lp = pl_honor_list.layoutParams
                // The empty view fills the screen minus 300dp. For example, a 2000px screen at
                // density 3 gives 2000 - 900 = 1100px.
                pl_lp.height = DisplayUtil.getScreenHeight(this) - DisplayUtil.dp2px(this, 300f).toInt()
                pl_lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                pl_honor_list.layoutParams = pl_lp
                showEmptyStatus(pl_honor_list, R.mipmap.icon_empty_bee, "暂无数据请等待")
                hasTabTab = false
            }
        }
        // The indicator is built only when at least one list has entries.
        if (hasTabTab) {
            indicatorAdapter = LessonIndicatorAdapter()
            indicatorAdapter!!.setIsColor(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#ffffff")
            )
            indicatorAdapter!!.setIndicatorStyle(2f)
            indicatorAdapter!!.addData(titles)
            commonNavigator!!.adapter = indicatorAdapter
            indicatorAdapter!!.setIndicatorListener { index ->
                mic_honor_title.onPageSelected(index)
                indicatorAdapter?.notifyDataSetChanged()
                mTabIndex = index
                // Any index other than 0, or index 0 when there are no coaches, loads the student
                // list. Each switch calls refresh() before it reads startNum, so the request
                // starts from the first page and initHonorList replaces the rows.
                if(index == 0 && teacherCount != null && teacherCount > 0){
                    type = "2"
                    mRefreshManager.refresh()
                    presenter?.getHonorList(type,mRefreshManager.startNum,false)
                    // The selected button gets red text on a transparent background and the other
                    // gets white text on its red shape. onClick applies the same styling.
                    tv_teacher.setTextColor(Color.parseColor("#B1342D"))
                    tv_teacher.setBackgroundColor(0x00000000)
                    tv_student.setTextColor(Color.parseColor("#FFFFFF"))
                    tv_student.setBackgroundResource(R.drawable.shape_honor_title_right_bg_red)
                }else{
                    type = "1"
                    mRefreshManager.refresh()
                    presenter?.getHonorList(type,mRefreshManager.startNum,false)
                    tv_student.setTextColor(Color.parseColor("#B1342D"))
                    tv_student.setBackgroundColor(0x00000000)
                    tv_teacher.setBackgroundResource(R.drawable.shape_honor_title_left_bg_red)
                    tv_teacher.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
            mic_honor_title.setNavigator(commonNavigator)
            // One title uses the plain header with that title as its text. Two titles use the
            // tv_teacher/tv_student button pair.
            if(titles.size == 1){
                mIsTitle = 1
                ll_title.visibility = View.GONE
                rl_title.visibility = View.VISIBLE
                tv_title.text = titles[0]
            }else{
                mIsTitle = 2
                ll_title.visibility = View.VISIBLE
                rl_title.visibility = View.GONE
            }
        } else {
            // With no data neither header is shown, so the AppBar listener finds nothing to
            // restore.
            ll_title.visibility = View.GONE
            rl_title.visibility = View.GONE
        }
    }

    /**
     * RefreshManager's isRefresh decides whether the page replaces the list (after refresh()) or
     * is appended (after loadMore()). The adapter's type is updated in both cases.
     */
    override fun initHonorList(honorList: List<HonorInfo>?) {
        if(mRefreshManager.isRefresh){
            mAdapter?.refreshData(honorList)
            mAdapter?.type = type
        }else{
            mAdapter?.loadMoreData(honorList)
            mAdapter?.type = type
        }
    }

    /**
     * Ends the pull-to-load indicator started by the handler.
     */
    override fun refreshComplete() {
        pull_honor_list?.refreshComplete()
    }

    /**
     * Drops the disposables before the base class tears down.
     */
    override fun onDestroy() {
        mDisposable.clear()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_honor_back -> {
                finish()
            }
            // Index 0 is hard-coded for coaches and 1 for students. This matches the indicator
            // only in the two-title layout, the only one where these buttons are visible.
            R.id.tv_teacher -> {
                mic_honor_title.onPageSelected(0)
                indicatorAdapter?.notifyDataSetChanged()
                type = "2"
                mRefreshManager.refresh()
                presenter?.getHonorList(type,mRefreshManager.startNum,false)
                tv_teacher.setTextColor(Color.parseColor("#B1342D"))
                tv_teacher.setBackgroundColor(0x00000000)
                tv_student.setTextColor(Color.parseColor("#FFFFFF"))
                tv_student.setBackgroundResource(R.drawable.shape_honor_title_right_bg_red)
            }
            R.id.tv_student -> {
                mic_honor_title.onPageSelected(1)
                indicatorAdapter?.notifyDataSetChanged()
                type = "1"
                mRefreshManager.refresh()
                presenter?.getHonorList(type,mRefreshManager.startNum,false)
                tv_student.setTextColor(Color.parseColor("#B1342D"))
                tv_student.setBackgroundColor(0x00000000)
                tv_teacher.setBackgroundResource(R.drawable.shape_honor_title_left_bg_red)
                tv_teacher.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * Both callbacks set the paging state before requesting, so initHonorList sees the right
     * isRefresh value when the page arrives.
     */
    private val handler : PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore(){
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // refresh() resets startNum so the whole current list reloads.
            mRefreshManager.refresh()
            presenter?.getHonorList(type,mRefreshManager.startNum,false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // loadMore() advances startNum so the next page is fetched and appended.
            mRefreshManager.loadMore()
            presenter?.getHonorList(type,mRefreshManager.startNum,false)
        }
    }

    /**
     * Scrolls a target item until its top lines up with the top of the list (SNAP_TO_START).
     */
    inner class LinearTopSmoothScroller : LinearSmoothScroller {
        constructor(context: Context) : super(context) {}
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

}
