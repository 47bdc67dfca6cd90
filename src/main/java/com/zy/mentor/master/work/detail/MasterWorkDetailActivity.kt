/*
 * Shows one mentoring task in detail: its subject, target, due date, submitted text and picture
 * grid, the reviewer's score and remark, and a paged list of comments. Visibility depends on the
 * role the screen was opened with and on the task's status code. onCreate reads the intent extras,
 * and initView asks the presenter for the detail. The presenter answers through initData, which
 * stores the ids, fills the views, resets paging and requests the first comment page; that page
 * arrives in initComment. Refresh and load-more share one RefreshManager, so initComment knows
 * whether to replace or append, and a "live_comment_suc" event redraws the review area locally.
 */
package com.zy.mentor.master.work.detail

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.WeekDetailCommentAdater
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.bean.WeekComment
import com.zy.mentor.dialog.MasterGetScoreDialog
import com.zy.mentor.pop.DeleteWorkPop
import kotlinx.android.synthetic.main.men_activity_master_work_detail.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as the presenter's view and as listener for comment-list paging, comment deletion and the
 * score dialog's result.
 */
class MasterWorkDetailActivity : MvpActvity<MasterWorkDetailPresenter>(), MasterWorkDetailContract.View, XRecyclerView.LoadingListener, WeekDetailCommentAdater.CommentDeleteCallback, MasterGetScoreDialog.GetScoreCallback {

    override fun createPresenter(): MasterWorkDetailPresenter {
        return MasterWorkDetailPresenter()
    }

    private var mAdapter: WeekDetailCommentAdater? = null
    private val mRefreshaManager = RefreshManager()
    /**
     * The task and disciple ids start from the intent; initData overwrites them with the server
     * values. mMasterId is only set there, so comment queries made before the first detail arrives
     * send null for it.
     */
    var mTaskId: String? = null
    var mDiciptId: String? = null
    var mMasterId: String? = null
    /**
     * Selects the reviewer (TYPE_MASTER) or submitter (TYPE_PRENTICE) layout; a missing "type"
     * extra falls back to master.
     */
    private var mType = TYPE_MASTER
    private var mGetScoreDialog: MasterGetScoreDialog? = null
    private var mImageAdapter: ImagePickActivityAdapter? = null
    private var mWorkComent: CommentDialog? = null
    /**
     * Holds the remark typed in the score dialog so commentSuccess can show it without refetching.
     */
    private var mCommentString: String? = null
    /**
     * Together with mStudyStatus, gates the prentice's edit/delete menu and comment bar in
     * initStatus; mStudyStatus must equal "1" for either to appear.
     */
    private var mIsMasterIdentity = false
    private var mStudyStatus: String? = null


    companion object {

        val TYPE_MASTER = 1
        val TYPE_PRENTICE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_work_detail)
        // Extra keys are read as-is, note the "disciptId" spelling a caller must match.
        mType = intent.getIntExtra("type", TYPE_MASTER)
        mTaskId = intent.getStringExtra("taskId")
        mDiciptId = intent.getStringExtra("disciptId")
        mIsMasterIdentity = intent.getBooleanExtra("isMasterIdentity", false)
        mStudyStatus = intent.getStringExtra("studyStatus")
        initView()
        // The score dialog is built lazily and reused; its listener is re-attached on every tap.
        tv_comment.setOnClickListener {
            if (mGetScoreDialog == null) {
                mGetScoreDialog = MasterGetScoreDialog(this)
            }
            mGetScoreDialog?.setOnGetScoreListener(this)
            if (!mGetScoreDialog!!.isShowing()) {
                mGetScoreDialog?.show()
            }
        }
        ll_work_comment.setOnClickListener {
            // Without a task id there is nothing to comment on, so the tap does nothing.
            if (mTaskId == null) return@setOnClickListener
            if (mWorkComent == null) mWorkComent = CommentDialog(this, "发表评论")
            mWorkComent?.setInputListener(MasterWorkDetailActivityOnCreateCommentInputListener(this))
            mWorkComent?.show()
        }
        // The observer is bound to this activity's lifecycle; null payloads are ignored, and the
        // payload is passed on as the score text.
        LiveEventBus.get().with("live_comment_suc", String::class.java).observe(this, Observer<String> {
            it?.run { commentSuccess(it) }
        })
        // Any change to the submitted work reloads the whole detail with the current ids, so
        // initData runs again and resets the comment list.
        LiveEventBus.get().with("live_pren_work_change", MasterWorkInfo::class.java).observe(this, Observer<MasterWorkInfo> {
            presenter?.queryWorkDetail(mTaskId, mDiciptId)
        })
    }

    /**
     * Prentice menu popup, created on first tap and kept for later taps.
     */
    var mFunPop: DeleteWorkPop? = null

    /**
     * Sets up both lists before the first request so the responses have adapters to fill.
     */
    private fun initView() {
        mAdapter = WeekDetailCommentAdater(this)
        mAdapter?.commentDeleteListener(this)
        rv_detail_master.layoutManager = LinearLayoutManager(this)
        rv_detail_master.adapter = mAdapter
        rv_detail_master.setLoadingListener(this)
        mImageAdapter = ImagePickActivityAdapter(this)
        mImageAdapter?.setCanNotEdit()
        // The picture grid shows four per row and its adapter is switched to read-only.
        rv_detail_pics.layoutManager = GridLayoutManager(this, 4)
        rv_detail_pics.adapter = mImageAdapter
        presenter?.queryWorkDetail(mTaskId, mDiciptId)
    }

    /**
     * Kept so commentSuccess can fill the reviewer's avatar, name and department.
     */
    var mMasterInfo: MasterWorkInfo? = null
    /**
     * Taken from taskCompleteId; getScore refuses to send a score while this is empty.
     */
    var mTaskCommentId: String? = null
    /**
     * A null response is ignored and the previous content stays on screen.
     */
    override fun initData(data: MasterWorkInfo?) {
        if (data == null) return
        mMasterInfo = data
        mTaskCommentId = data.taskCompleteId
        mTaskId = data.taskId
        mMasterId = data.taskMasterId
        mDiciptId = data.taskDiscipleId
        initImages(data.linkAddr)
        // Paging is reset before the query so the start number points to the first page and
        // initComment replaces rather than appends.
        mRefreshaManager.refresh()
        presenter?.queryWorkComment(mTaskId, mMasterId, mDiciptId, mRefreshaManager.getStartNum())
        tv_list_title.text = UnicodeUtil.unicodeToString(data.taskSubject)
        tv_list_content.text = UnicodeUtil.unicodeToString(data.taskTarget)
        tv_detail_date.text = "截止日期:" + formatDate(data.endTime)
        tv_detail_content.text = UnicodeUtil.unicodeToString(data.complete)
        setMasterInfo(data)
        setPrenticeInfo(data)
        // "1" awaits submission and "2" awaits review. "3" and "4" are reviewed, differing only in
        // the title colour. "5" is overdue, and any other code leaves the status-specific views
        // untouched.
        when (data.taskStatus) {
            "1" -> showEmpty("待提交~", R.mipmap.men_empty_uncommit)
            "2" -> {
                if (mType == TYPE_PRENTICE)
                    iv_detail_status.setImageResource(R.mipmap.men_detail_uncomment)
                tv_detail_title_ms.setBackgroundResource(R.drawable.men_shape_detail_title_gray)
                tv_detail_ms_comment.text = "待点评~"
                tv_detail_ms_comment.setTextColor(Color.parseColor("#ADADAD"))
                civ_detail_ms_avatar.visibility = View.GONE
                tv_detail_ms_name.visibility = View.GONE
                tv_detail_ms_subtime.visibility = View.GONE
                tv_detail_ms_dept.visibility = View.GONE
            }
            "3" -> {
                // A missing score is treated as "0", which picks the red icon.
                setStatusBackgound(data.taskScore?:"0")
                tv_detail_title_ms.setBackgroundResource(R.drawable.men_shape_detail_title_theme)
                tv_detail_title_ms.setTextColor(Color.WHITE)
            }
            "4" -> {
                setStatusBackgound(data.taskScore?:"0")
                tv_detail_title_ms.setBackgroundResource(R.drawable.men_shape_detail_title_red)
                tv_detail_title_ms.setTextColor(Color.WHITE)
            }
            "5" -> {
                iv_detail_status.setImageResource(R.mipmap.men_detail_outdate)
                showEmpty("未填写,已过期", R.mipmap.icon_big_over_due)
            }
        }
        // Runs last so the button and menu visibility reflects both the role and the status set
        // above.
        initStatus(data)
    }

    /**
     * Master role: the score button appears only for "2", and the comment bar and share menu only
     * for "3" or "4". Prentice role: the edit/delete menu needs status "2", data.status "1", no
     * master identity and study status "1"; the comment bar needs a status other than "1" or "5"
     * plus study status "1". For example, a prentice on status "3" with data.status "1" and study
     * status "0" gets the share menu but no comment bar.
     */
    private fun initStatus(data: MasterWorkInfo) {
        val status = data.taskStatus
        if (mType == TYPE_MASTER) {
            if (status == "2") {
                tv_comment.visibility = View.VISIBLE
            } else {
                tv_comment.visibility = View.GONE
            }
            if (status == "3" || status == "4") {
                ll_work_comment.visibility = View.VISIBLE
                shareToMentorBar()
            } else {
                ll_work_comment.visibility = View.GONE
            }
        } else {
            tv_comment.visibility = View.GONE
            if (status == "2" && data.status == "1"&&!mIsMasterIdentity&&mStudyStatus=="1") {
                tvb_detail_work.setRightIv(R.mipmap.men_fun_gray) {
                    // The listener is rebuilt on every tap so it always carries the data from this
                    // initData call.
                    if (mFunPop == null) mFunPop = DeleteWorkPop(this)
                    mFunPop?.onDeleteWorkListener(MasterWorkDetailActivityInitStatusWorkMenuCallback(this, data))
                    mFunPop?.hideShareBar()
                    mFunPop?.showPop(ll_ms_rootView)
                }
            }
            if ((status == "3" || status == "4") && data.status == "1") {
                shareToMentorBar()
            }
            if (status != "1" && status != "5"&&mStudyStatus=="1") {
                ll_work_comment.visibility = View.VISIBLE
            } else {
                ll_work_comment.visibility = View.GONE
            }
        }
    }

    /**
     * The header always shows the master; the review block is filled unless the task still awaits
     * review. For statuses "1" and "5", showEmpty hides that block anyway.
     */
    private fun setMasterInfo(data: MasterWorkInfo) {
        ImageLoaderUtil.loadImage(this, data.masterHead, civ_detail)
        tv_detail_dept.text = data.masterDept
        tv_detail_name.text = data.masterUserName
        tv_detail_subtime.text = DateUtil.formatIMDate(data.createTime)
        if (data.taskStatus != "2") {
            ImageLoaderUtil.loadLittleAvatar(this, data.masterHead, civ_detail_ms_avatar)
            tv_detail_ms_name.text = data.masterUserName
            tv_detail_ms_subtime.text = DateUtil.formatIMDate(data.reviewTime)
            tv_detail_ms_dept.text = data.masterDept
            tv_detail_ms_comment.text = data.masterComment
            // A score of "85" becomes "85分"; the span on the last character alone draws 分 at 12dp.
            val score = SpannableString((data.taskScore?:"0") + "分")

            val rel = AbsoluteSizeSpan(12, true)
            score.setSpan(rel, score.length - 1, score.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

            tv_detail_sore.text = score
        }
    }

    /**
     * A prentice viewer sees the submitter card only for an overdue task; every other case for
     * them hides it and returns early.
     */
    private fun setPrenticeInfo(data: MasterWorkInfo) {
        val status = data.taskStatus
        if (mType == TYPE_PRENTICE && status != "5") {
            cl_detail_pren_info.visibility = View.GONE
            return
        }
        ImageLoaderUtil.loadLittleAvatar(this, data.headUrl, civ_detail_pren_avatar)
        tv_detail_pren_name.text = data.discipleUserName
        tv_detail_pren_subtime.text = DateUtil.formatIMDate(data.subTime)
        tv_detail_pren_dept.text = data.discipleDept
    }

    /**
     * A deleted task has nothing left to show, so the screen closes.
     */
    override fun deleteWorkSuccess() {
        finish()
    }

    /**
     * The picture list is comma-separated, so "a.jpg,b.jpg" gives two grid cells; null or empty
     * clears the grid.
     */
    private fun initImages(linkAddr: String?) {
        if (TextUtils.isEmpty(linkAddr)) {
            mImageAdapter?.refreshData(arrayListOf<String>())
            return
        }
        val imgArray = linkAddr?.split(",")
        mImageAdapter?.refreshData(imgArray)

    }

    /**
     * The RefreshManager flag set by initData, onRefresh or onLoadMore decides between replacing
     * and appending; the comment section hides whenever the adapter reports zero items afterwards.
     */
    override fun initComment(data: List<WeekComment>?) {
        if (mRefreshaManager.isRefresh()) mAdapter?.refreshData(data)
        else mAdapter?.loadMoreData(data)
        if (mAdapter?.itemCount == 0) {
            ll_detail_comment.visibility = View.GONE
        } else {
            ll_detail_comment.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the comment id to the presenter.
     */
    override fun deleteCallback(id: String, position: Int) {
        presenter?.deleteWorkComment(id)
    }

    /**
     * Lets the presenter trigger the list's pull-to-refresh, which leads back into onRefresh.
     */
    override fun refresh() {
        rv_detail_master?.refresh()
    }

    override fun refreshCompelte() {
        rv_detail_master?.refreshComplete()
    }


    /**
     * Resets to the first page; the reply replaces the list.
     */
    override fun onRefresh() {
        mRefreshaManager.refresh()
        presenter?.queryWorkComment(mTaskId, mMasterId, mDiciptId, mRefreshaManager.getStartNum())
    }

    /**
     * Advances the page before asking, so the reply is appended.
     */
    override fun onLoadMore() {
        mRefreshaManager.loadMore()
        presenter?.queryWorkComment(mTaskId, mMasterId, mDiciptId, mRefreshaManager.getStartNum())
    }

    /**
     * Swaps the content for a placeholder icon and message, clears any score text and hides every
     * review, comment and action control.
     */
    private fun showEmpty(emptyMsg: String, emptyRes: Int) {
        ll_detail_empty.visibility = View.VISIBLE
        iv_detail_empty_status.setImageResource(emptyRes)
        tv_detail_sore.text = null
        tv_detail_empty_status.text = emptyMsg
        ll_detail_content.visibility = View.GONE
        rv_detail_master.visibility = View.GONE
        clt_detail_master_info.visibility = View.GONE
        tv_comment.visibility = View.GONE
        ll_work_comment.visibility = View.GONE
        ll_detail_comment.visibility = View.GONE

    }

    /**
     * Only the master role sends a score, and only once initData has supplied the completion id;
     * the remark is saved for commentSuccess.
     */
    override fun getScore(score: String?, comment: String?) {
        if (TextUtils.isEmpty(mTaskCommentId)) return
        if (mType == TYPE_MASTER) {
            mCommentString = comment
            presenter?.comment(mTaskCommentId!!, null, comment, null, null, mTaskId, mDiciptId, score)
        }
    }

    var mMasterFunPop: DeleteWorkPop? = null


    /**
     * Uses a popup separate from mFunPop, with change and delete hidden so only sharing remains.
     */
    private fun shareToMentorBar() {
        tvb_detail_work.setRightIv(R.mipmap.men_fun_gray) {
            if (mMasterFunPop == null) mMasterFunPop = DeleteWorkPop(this)
            mMasterFunPop?.onDeleteWorkListener(MasterWorkDetailActivityShareToMentorBarShareCallback(this))
            mMasterFunPop?.hideChangeAndDelete()
            mMasterFunPop?.showPop(ll_ms_rootView)
        }
    }

    /**
     * 点评完成后的操作
     */
    private fun commentSuccess(score: String) {
        // Redraws the review area as if the task were reviewed, always using the theme title
        // background whatever the score.
        shareToMentorBar()
        tv_comment.visibility = View.GONE
        ll_work_comment.visibility = View.VISIBLE
        setStatusBackgound(score)
        tv_detail_title_ms.setBackgroundResource(R.drawable.men_shape_detail_title_theme)
        tv_detail_title_ms.setTextColor(Color.WHITE)
        // A score of "72" becomes "72分", with the last character shrunk as in setMasterInfo.
        val wholeTxt = score + "分"
        val scoreSpan = SpannableString(wholeTxt)

        val rel = AbsoluteSizeSpan(12, true)
        scoreSpan.setSpan(rel, scoreSpan.length - 1, scoreSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_detail_sore.text = scoreSpan
        tv_detail_ms_comment.setTextColor(Color.BLACK)
        civ_detail_ms_avatar.visibility = View.VISIBLE
        tv_detail_ms_name.visibility = View.VISIBLE
        tv_detail_ms_subtime.visibility = View.VISIBLE
        tv_detail_ms_dept.visibility = View.VISIBLE
        ImageLoaderUtil.loadLittleAvatar(this, mMasterInfo?.masterHead, civ_detail_ms_avatar)
        tv_detail_ms_name.text = mMasterInfo?.masterUserName
        // Review time is shown as "今天" plus the device's current HH:mm, not a server time.
        val mHourFormat = SimpleDateFormat("HH:mm")
        tv_detail_ms_subtime.text = "今天 " + mHourFormat.format(Date())
        tv_detail_ms_dept.text = mMasterInfo?.masterDept
        // Shows the remark saved by getScore; if no score was sent from this instance, it is null.
        tv_detail_ms_comment.text = mCommentString
    }

    /**
     * A score of 80 or more picks green, 60 to 79 brown and anything lower red, so 59 is red. Null
     * or non-numeric input throws inside the try, and the icon keeps its previous image.
     */
    private fun setStatusBackgound(score: String?) {
        try {
            val s = Integer.parseInt(score)
            if (s >= 80) {
                iv_detail_status.setImageResource(R.mipmap.men_ic_score_green)
            } else if (s >= 60) {
                iv_detail_status.setImageResource(R.mipmap.men_ic_score_blown)
            } else {
                iv_detail_status.setImageResource(R.mipmap.men_ic_score_red)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Turns a dash-separated year-month-day string into the dot-separated form. Empty or
     * unparsable input yields an empty string, which leaves only the "截止日期:" prefix.
     */
    private fun formatDate(time: String?): String {
        if (TextUtils.isEmpty(time)) return ""
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val nformat = SimpleDateFormat("yyyy.MM.dd")
            val date = format.parse(time)
            return nformat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
}
