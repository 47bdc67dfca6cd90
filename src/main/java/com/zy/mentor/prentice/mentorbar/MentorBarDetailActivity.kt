/*
 * Shows mentor-bar items one per page in a vertical list, starting from the item passed in the
 * intent, and pages outward in both directions. The intent's position seeds two cursors: mStartNum
 * moves forward for load-more and mHeadNum moves back toward 0 for pull-to-refresh. mIsRefresh
 * records which end the next initMentorBarData result belongs to. Item actions go to the
 * presenter, and on success the remembered row is redrawn.
 */
package com.zy.mentor.prentice.mentorbar

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.MentorBarDetailAdapter
import com.zy.mentor.bean.MentorBar
import kotlinx.android.synthetic.main.men_activity_mentor_bar_detail.*

class MentorBarDetailActivity : MvpActvity<MentorBarDetailPresenter>(), MentorBarDetailContract.View,
        MentorBarDetailAdapter.MentorBarDetailCallback {

    // Hold the item whose action is pending and its row, so dealWithMentorSuc knows which row to
    // redraw.
    private var mMentorBar: MentorBar? = null
    private var mAdapter: MentorBarDetailAdapter? = null
    // mStartNum is the offset of the last forward page requested; mHeadNum is the lowest offset
    // already covered.
    private var mStartNum = 0
    private var mHeadNum = 0
    private var mPosition = 0
    // True when the pending result came from pull-to-refresh and must be put before the current
    // items.
    private var mIsRefresh = false

    override fun createPresenter(): MentorBarDetailPresenter {
        return MentorBarDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_mentor_bar_detail)

        val position = intent.getIntExtra("position", 0)
        val mentorBar: MentorBar? = intent.getParcelableExtra("data")

        rv_mentor_detail.layoutManager = LinearLayoutManager(this)
        // helper and handler are property initializers, so they already exist when onCreate runs,
        // even though they are declared below.
        helper.attachToRecyclerView(rv_mentor_detail)
        mAdapter = MentorBarDetailAdapter(this).apply {
            setMentorBarListener(this@MentorBarDetailActivity)
        }
        rv_mentor_detail.adapter = mAdapter

        pull_mentor_detail.setPtrHandler(handler)

        if(mentorBar != null) {
            mAdapter?.refreshData(arrayListOf(mentorBar))
        }
        // With position 4, the seed item is shown alone, the first forward page starts at 5, and a
        // later refresh asks for 4 items from 0.
        mStartNum = position + 1
        mHeadNum = position
        // showLoading is true only for this first request.
        presenter?.getMentorBarData(mStartNum, 15, true)
    }

    override fun initMentorBarData(data: List<MentorBar>?) {
        // The first load leaves mIsRefresh false, so its page is appended after the seed item.
        if (mIsRefresh) {
            mAdapter?.addHeaderData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun dealWithMentorBar(data: MentorBar, action: String, position: Int) {
        mPosition = position
        mMentorBar = data
        presenter?.dealWithMentorBar(data, action)
    }

    override fun dealWithMentorSuc() {
        val data = mAdapter?.datas
        // The row is redrawn only when mPosition falls inside the adapter's current data;
        // otherwise nothing changes.
        if (data != null && data.isNotEmpty() && mPosition >= 0 && mPosition < data.size) {
            mAdapter?.notifyItemChanged(mPosition)
        }
    }

    override fun refreshComplete() {
        pull_mentor_detail?.refreshComplete()
    }

    override fun showErrorPage(errorMsg: String?) {
        ToastUtil.showCustomToast(errorMsg)
    }

    // Snaps one item per page; the paging offsets do not depend on the snapped index.
    private val helper = PagerSnapHelper()

    private val handler = object : PtrDefaultHandlerWithLoadMore() {

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // Fetches up to 15 earlier items. If mHeadNum is 20, it asks for 15 from 5; if it is
            // 6, it asks for 6 from 0; at 0 there is nothing earlier, so it stops.
            var size = 15
            if (mHeadNum >= 15) {
                mHeadNum -= 15
            } else if (mHeadNum <= 0){
                frame?.refreshComplete();
                return
            } else {
                size = mHeadNum
                mHeadNum = 0
            }
            // Set before the request so the async result is added at the head.
            mIsRefresh = true
            presenter?.getMentorBarData(mHeadNum, size, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // The offset grows by 15 no matter how many items the last page returned; from 5 the
            // next page starts at 20.
            mStartNum += 15
            mIsRefresh = false
            presenter?.getMentorBarData(mStartNum, 15, false)
        }
    }
}
