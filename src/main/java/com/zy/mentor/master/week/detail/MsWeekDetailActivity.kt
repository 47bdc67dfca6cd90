/*
 * Shows one weekly report's detail screen: the author header, three plan texts, attached images
 * and a paged comment list, all filled by the presenter through initData. onCreate reads the
 * weekly id, type, identity flag and study status from the intent, wires both lists and requests
 * the first page. Refresh, load-more, publishing a comment and the "live_pren_week_suc" event each
 * move mRefreshManager first and then request again with its startNum. That prior move decides
 * whether initData replaces or appends the comments. Deleting a comment keeps its position so
 * deleteSuccess can drop that row locally.
 */
package com.zy.mentor.master.week.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.adapter.WeekDetailCommentAdater
import com.zy.mentor.bean.WeekInfo
import com.zy.mentor.master.week.MasterWeekActivity
import com.zy.mentor.pop.DeleteWorkPop
import com.zy.mentor.prentice.week.WeekCommitActivity

class MsWeekDetailActivity : MvpActvity<MsWeekDetailPresenter>(), MsWeekDetailContract.View, WeekDetailCommentAdater.CommentDeleteCallback, XRecyclerView.LoadingListener {
    private var mWeeklyId: String? = null
    /**
     * onCreate overwrites this, and there a missing "type" extra falls back to TYPE_MASTER rather
     * than to this initial value.
     */
    private var mType = MasterWeekActivity.TYPE_PRENTICE
    private var misMasterIdentity = false
    private var mStudyStatus: String? = null
    private var mCommentDialog: CommentDialog? = null
    private var mAdapter: WeekDetailCommentAdater? = null
    private val mRefreshManager = RefreshManager()
    private var mDetailData: WeekInfo? = null
    private var mFunPop: DeleteWorkPop? = null
    private var mImageAdapter: ImagePickActivityAdapter? = null
    /**
     * Row of the comment whose delete request is pending; set in deleteCallback and read in
     * deleteSuccess.
     */
    private var mCommentPosition: Int? = null
    override fun createPresenter(): MsWeekDetailPresenter {
        return MsWeekDetailPresenter()
    }

    /**
     * Stores data before the null check, so the menu callbacks read the latest value; on null no
     * view is touched.
     */
    override fun initData(data: WeekInfo?) {
        mDetailData = data
        if (data == null) return
        ImageLoaderUtil.loadImage(this, data!!.headUrl, findViewById<CircleImageView>(R.id.civ_week_list))
        findViewById<TextView>(R.id.tv_week_name).text = data!!.userName
        findViewById<TextView>(R.id.tv_week_date).text = DateUtil.formatIMDate(data!!.createTime)
        findViewById<TextView>(R.id.tv_week_dept).text = data!!.dept
        findViewById<TextView>(R.id.tv_plan_now).text = UnicodeUtil.unicodeToString(data!!.newJob)
        findViewById<TextView>(R.id.tv_plan_next).text = UnicodeUtil.unicodeToString(data!!.lastJob)
        findViewById<TextView>(R.id.tv_plan_other).text = UnicodeUtil.unicodeToString(data!!.otherMatter)
        // Reflects the last refresh() or loadMore() call, so a refresh or publish replaces the
        // comments while paging appends them.
        val isRefresh = mRefreshManager.isRefresh
        if (isRefresh) {
            mAdapter?.refreshData(data!!.weeklyContent?.list)
        } else {
            mAdapter?.loadMoreData(data!!.weeklyContent?.list)
        }
        // The heading and divider follow the adapter's count after the merge above, not the size
        // of this page.
        if (mAdapter?.getItemCount() == 0) {
            findViewById<TextView>(R.id.tv_week_comment_title).visibility = View.GONE
            findViewById<View>(R.id.v_week_comment_line).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_week_comment_title).visibility = View.VISIBLE
            findViewById<View>(R.id.v_week_comment_line).visibility = View.VISIBLE
        }
        // 是否显示更多
        if (mType == MasterWeekActivity.TYPE_PRENTICE && data!!.canEdit == 1 && !misMasterIdentity && mStudyStatus == "1") {
            //显示更多
            findViewById<TitleBarView>(R.id.tvb_week_detail).setRightIv(R.mipmap.men_fun_gray) { v ->
                if (mFunPop == null) {
                    // Created on the first tap and reused afterwards.
                    mFunPop = DeleteWorkPop(this@MsWeekDetailActivity)
                }
                // The callback is re-attached on each tap; edit and delete read mDetailData, while
                // share uses the data captured by the initData call that installed this click
                // handler.
                mFunPop?.onDeleteWorkListener(object : DeleteWorkPop.DeleteWorkCallback {
                    override fun changeCallback() {
                        mFunPop?.dismiss()
                        val commitIntent = Intent(this@MsWeekDetailActivity, WeekCommitActivity::class.java)
                        // The whole WeekInfo goes to the commit screen as the "data" extra.
                        commitIntent.putExtra("data", mDetailData)
                        startActivity(commitIntent)
                    }

                    override fun deleteCallback() {
                        mFunPop?.dismiss()
                        // Uses the id from the intent plus masterId and newJob from the last
                        // loaded detail; the result arrives in deleteWeekSuccess.
                        presenter?.deleteWeek(mWeeklyId, mDetailData?.masterId, mDetailData?.newJob)
                    }

                    override fun shareToMentorBar() {
                        mFunPop?.dismiss()
                        presenter?.shareToMentorBar(data!!.weeklyId)
                    }
                })
                val layout = findViewById<LinearLayout>(R.id.ll_week_detail_root)
                mFunPop?.showPop(layout)
            }
        }
        // Runs whether or not the menu was shown; a null or empty linkAddr hides the picture
        // section.
        initImagePics(data!!.linkAddr)
    }

    override fun deleteWeekSuccess() {
        // Notifies observers of this key that the weekly changed; this activity also observes it
        // but finishes right after.
        LiveEventBus.get().with("live_pren_week_suc").post(Any())
        finish()
    }

    private fun initImagePics(linkAddr: String?) {
        if (linkAddr == null || linkAddr!!.length == 0) {
            //隐藏
            findViewById<TextView>(R.id.tv_show_pic_title).visibility = View.GONE
            findViewById<View>(R.id.tv_show_pic_line).visibility = View.GONE
            return
        }
        // 显示
        findViewById<TextView>(R.id.tv_show_pic_title).visibility = View.VISIBLE
        findViewById<View>(R.id.tv_show_pic_line).visibility = View.VISIBLE
        // linkAddr holds comma-separated entries, e.g. "a.jpg,b.jpg" gives two grid cells; split
        // keeps empty pieces, so "a.jpg," gives a second, empty entry.
        val list = java.util.ArrayList(linkAddr.split(",").toList())
        mImageAdapter?.refreshData(list)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_week_detail)
        mWeeklyId = this.intent.getStringExtra("weeklyId")
        // initData shows the edit menu only for TYPE_PRENTICE, so the fallback used here keeps
        // that menu hidden.
        mType = this.intent.getIntExtra("type", MasterWeekActivity.TYPE_MASTER)
        misMasterIdentity = this.intent.getBooleanExtra("isMasterIdentity", false)
        mStudyStatus = this.intent.getStringExtra("studyStatus")
        mAdapter = WeekDetailCommentAdater(this)
        mAdapter!!.commentDeleteListener(this)
        findViewById<XRecyclerView>(R.id.rv_week_comment).layoutManager = LinearLayoutManager(this)
        findViewById<XRecyclerView>(R.id.rv_week_comment).adapter = mAdapter
        // Pull-down is disabled, so paging comes through onLoadMore.
        findViewById<XRecyclerView>(R.id.rv_week_comment).setPullRefreshEnabled(false)
        findViewById<XRecyclerView>(R.id.rv_week_comment).setLoadingListener(this)
        // 初始化图片列表
        findViewById<RecyclerView>(R.id.rv_men_detail_image).layoutManager = GridLayoutManager(this, 4)
        mImageAdapter = ImagePickActivityAdapter(this)
        // Images are display-only on this screen.
        mImageAdapter!!.setCanNotEdit()
        findViewById<RecyclerView>(R.id.rv_men_detail_image).adapter = mImageAdapter


        // The first request uses the manager's initial startNum; the response comes back through
        // initData.
        presenter?.getMasterDetail(mWeeklyId, mRefreshManager.startNum)
        findViewById<LinearLayout>(R.id.ll_week_pren_comment).setOnClickListener {
            if (mCommentDialog == null) {
                mCommentDialog = CommentDialog(this@MsWeekDetailActivity, "发表评论")
            }

            // The listener is set again on each open; empty text shows a toast instead of calling
            // the presenter, whose success arrives in publishSuccess.
            mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showCustomToast("请输入评论内容")
                    } else {
                        presenter?.publishComment(mWeeklyId, text)
                    }
                }
            })
            mCommentDialog?.show()
        }
        // Any post to this key resets paging and reloads the first page; the observer is bound to
        // this activity's lifecycle.
        LiveEventBus.get().with("live_pren_week_suc", Any::class.java)
                .observe(this, Observer {
                    mRefreshManager.refresh()
                    presenter?.getMasterDetail(mWeeklyId, mRefreshManager.startNum)
                })
    }

    override fun refreshComplete() {
        // Ends the list's loading indicator once a request finishes.
        findViewById<XRecyclerView>(R.id.rv_week_comment)?.refreshComplete()
    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        presenter?.getMasterDetail(mWeeklyId, mRefreshManager.startNum)
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getMasterDetail(mWeeklyId, mRefreshManager.startNum)
    }

    /**
     * Keeps the row so deleteSuccess can remove it without fetching again.
     */
    override fun deleteCallback(commentId: String, commentPosition: Int) {
        mCommentPosition = commentPosition
        presenter?.deleteComment(commentId)
    }

    override fun deleteSuccess() {
        val commentList = mAdapter?.getDatas()?.toMutableList()
        // Skips positions outside the current list, e.g. position 3 when only 3 comments remain.
        if (mCommentPosition != null && mCommentPosition!! >= 0 && mCommentPosition!! < commentList?.size!!) {
            commentList?.removeAt(mCommentPosition!!)
            mAdapter?.refreshData(commentList)
        }
    }

    override fun publishSuccess() {
        // Resets to the first page so the new comment shows up in the replaced list.
        mRefreshManager.refresh()
        presenter?.getMasterDetail(mWeeklyId, mRefreshManager.startNum)
    }


}
