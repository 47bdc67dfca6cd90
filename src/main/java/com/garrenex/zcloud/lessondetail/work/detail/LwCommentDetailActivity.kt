/*
 * Shows one lesson work answer above its comment list. It lets the user step to the previous or
 * next answer, praise the answer, and post, reply to, praise, expand and delete comments. The
 * activity is the View half of an MVP pair: user actions call presenter methods, and the presenter
 * answers through the View callbacks (initAnswerData, initCommentData, the *Success methods),
 * which update mLessonWork, mLessonComment and the adapter. mLessonComment and mCommentReply
 * record which comment or reply the last action targeted, so the later success callback knows what
 * to change. mRefreshManager decides whether the next comment result replaces the list or is
 * appended to it.
 */
package com.garrenex.zcloud.lessondetail.work.detail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprItemDivider
import com.garrenex.zcloud.adapter.learnbar.LBCommentAdapter
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamLookView
import kotlinx.android.synthetic.main.activity_lesson_work_answer_detail.*
import java.util.ArrayList

/**
 * 说明：课件点评详情
 */
class LwCommentDetailActivity : MvpActvity<LwCommentDetailPresenter>(), LwCommentDetailContract.View, View.OnClickListener,
    LBCommentAdapter.CommentCallback, LwCommentHeaderView.DeleteWorkCallback {

    /**
     * Index of the shown answer in the list the presenter pages through; it only moves in
     * initAnswerData, after the requested neighbour has actually arrived.
     */
    private var mPosition: Int = 0
    private var mHeaderView: LwCommentHeaderView? = null
    private var mAdapter: LBCommentAdapter? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CourseCommentDeleteDialog? = null

    /**
     * Both praise icons are created lazily by initGoodBtn and then reused.
     */
    private var mHasGoodDrawable: Drawable? = null
    private var mNotGoodDrawable: Drawable? = null
    private var mId: String? = null
    private var mWorkId: String? = null
    /**
     * Passed as the mark argument of every getCourseComment call; starts as "2" and is changed
     * only by chooseThisMark.
     */
    private var mMark: String = "2"
    /**
     * Filled from the "mark" intent extra, not mMark, and passed to getAnswerListData when paging
     * between answers.
     */
    private var mWorkType: String = "1"
    private var mLessonComment: LessonComment? = null
    /**
     * Set only by onReplyAdd and onReplyDelete, so replyCommentSuccess and deleteCommentSuccess
     * may read a reply left over from an earlier action.
     */
    private var mCommentReply: CommentReply? = null
    private var mLessonWork: LessonWork? = null
    private var mCanDel: Boolean = false
    private val mRefreshManager: RefreshManager = RefreshManager()
    /**
     * Raw "isShowList" extra; onCreate and initFunInfo treat null, "0" and "1" differently.
     */
    private var mIsShowList: String? = null
    /**
     * Read once when the activity object is created, and used to decide whether the answer may be
     * deleted.
     */
    private var mUserInfo: UserBaseInfo? = UserContext.getUser()
    private var isSubmit = "1"

    companion object {

        /**
         * Does nothing when context is null. The mark argument is stored under "mark" and read
         * back into mWorkType; lessonWork is read back with getParcelableExtra.
         */
        fun startThisActivity(context: Context?, lessonWork: LessonWork?, mark: String, title: String?, position: Int, isShowList: String?,isSubmit:String?) {
            if (context != null) {
                val intent = Intent(context, LwCommentDetailActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("mark", mark)
                intent.putExtra("title", title)
                intent.putExtra("lessonWork", lessonWork)
                intent.putExtra("isShowList", isShowList)
                intent.putExtra("isSubmit",isSubmit)
                context.startActivity(intent)
            }
        }
    }

    override fun createPresenter(): LwCommentDetailPresenter {
        return LwCommentDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_work_answer_detail)
        mPosition = intent.getIntExtra("position", 0)
        mLessonWork = intent.getParcelableExtra("lessonWork")
        // A missing "mark" extra falls back to "1".
        mWorkType = intent.getStringExtra("mark") ?: "1"
        tv_lw_title.text = intent.getStringExtra("title")
        mIsShowList = intent.getStringExtra("isShowList")
        isSubmit = intent.getStringExtra("isSubmit") ?: "1"
        // The previous/next bar shows when isShowList is null or "0", or when it is "1" and
        // isSubmit is not "2". Example: isShowList "1" with isSubmit "2" gives INVISIBLE, which
        // keeps the bar's space in the layout; any other isShowList value also gives INVISIBLE.
        if (mIsShowList == null || mIsShowList == "0")
            lelv_lw_next.visibility = View.VISIBLE
        else {
            if (mIsShowList == "1" && isSubmit != "2")
                lelv_lw_next.visibility = View.VISIBLE
            else lelv_lw_next.visibility = View.INVISIBLE
        }

        // mWorkId pages through answers, and mId (the answer's textId) keys its comments, praise
        // and publishing; both are null if no lessonWork extra was passed.
        mWorkId = mLessonWork?.id
        mId = mLessonWork?.textId

        // LOAD_MORE mode only pulls up to load more, which is why the handler's onRefreshBegin is
        // empty.
        pl_lw_refresh.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        pl_lw_refresh.setPtrHandler(handler)

        rv_lw_detail.layoutManager = LinearLayoutManager(this)
        mAdapter = LBCommentAdapter(this)
        mAdapter?.setCommentListener(this)
        rv_lw_detail.adapter = mAdapter
        rv_lw_detail.addItemDecoration(CourseApprItemDivider(this, true, false))

        // The header view takes the adapter's first row, so list content starts at position 1.
        mHeaderView = LwCommentHeaderView(this)
        mHeaderView?.setDeleteListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        // Must run after mHeaderView exists, because initFunInfo pushes the answer into the
        // header.
        initFunInfo()

        mHeaderView?.initTitleAndNote(mLessonWork?.title, mLessonWork?.note)

        lelv_lw_next.setBtnString("上一个回答", "下一个回答", 13f)

        iv_person_back.setOnClickListener(this)
        tv_lw_good.setOnClickListener(this)
        rtv_lw_say_something.setOnClickListener(this)

        // Each side only asks the presenter for the neighbouring index; the left side is ignored
        // at position 0, and the actual move happens in initAnswerData.
        lelv_lw_next.setExamListener(object : LessonExamLookView.ExamLookCallback {
            override fun onClickLeft() {
                if (mPosition >= 1) {
                    presenter?.getAnswerListData(mWorkId, mWorkType, mPosition - 1, false)
                }
            }

            override fun onClickRight() {
                presenter?.getAnswerListData(mWorkId, mWorkType, mPosition + 1, true)
            }
        })

        //初始化评论列表
        presenter?.getCourseComment(mId, mMark, 0, true)
    }

    /**
     * 初始化我的回答部分功能
     * 是否隐藏删除按钮，设置点赞按钮状态
     */
    private fun initFunInfo() {
        // Delete is allowed only when the answer's userId is non-empty and equals the current
        // user's id, and it is always turned off when isShowList is "1". Example: same user with
        // isShowList "0" gives true; same user with "1" gives false.
        if (mLessonWork != null) {
            mCanDel = !mLessonWork?.userId.isNullOrEmpty() && mLessonWork?.userId == mUserInfo?.userId
            if (mIsShowList != null && mIsShowList == "1") {
                mCanDel = false
            }
            mHeaderView?.initAnswerInfo(mLessonWork, mCanDel)
            initGoodBtn()
        }
    }

    /**
     * Picks the pressed icon only when isPraise is exactly "1"; setBounds is needed because
     * setCompoundDrawables draws with the bounds already set on the drawable.
     */
    private fun initGoodBtn() {
        if (mLessonWork != null) {
            if (mLessonWork?.isPraise == "1") {
                if (mHasGoodDrawable == null) {
                    mHasGoodDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_dynamic_like_press, null)
                    mHasGoodDrawable?.setBounds(0, 0, mHasGoodDrawable!!.minimumWidth, mHasGoodDrawable!!.minimumHeight)
                }
                tv_lw_good.setCompoundDrawables(null, mHasGoodDrawable, null, null)
            } else {
                if (mNotGoodDrawable == null) {
                    mNotGoodDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_dynamic_list_goods, null)
                    mNotGoodDrawable?.setBounds(0, 0, mNotGoodDrawable!!.minimumWidth, mNotGoodDrawable!!.minimumHeight)
                }
                tv_lw_good.setCompoundDrawables(null, mNotGoodDrawable, null, null)
            }
            // The number shown beside the icon is the answer's praiseCount, formatted by
            // NumberUtil.
            tv_lw_good.text = NumberUtil.formatNumber(mLessonWork!!.praiseCount)
        }
    }

    /**
     * A non-empty result replaces the shown answer with its first item and re-evaluates delete and
     * praise state. mPosition then moves one step: forward only while below totalCount, back only
     * while at least 1. Example: position 4, totalCount 10, isNext true gives 5. A null or empty
     * result only shows a toast and keeps the current answer and position.
     */
    override fun initAnswerData(isNext: Boolean, data: List<LessonWork>?, totalCount: Int) {
        if (data != null && data.isNotEmpty()) {
            mLessonWork = data[0]
            mId = mLessonWork?.textId
            initFunInfo()
            if (isNext) {
                if (mPosition < totalCount) {
                    mPosition++
                }
            } else {
                if (mPosition >= 1) {
                    mPosition--
                }
            }
            // Switches to refresh mode first, so the comment list of the new answer replaces the
            // old one instead of being appended.
            mRefreshManager.refresh()
            //初始化评论列表
            presenter?.getCourseComment(mId, mMark, 0, true)
        } else {
            ToastUtil.showToast("没有更多数据")
        }
    }

    override fun onDeleteWork() {
        showDeleteWorkDialog()
    }

    /**
     * Changing the mark restarts comment loading from offset 0 in refresh mode.
     */
    override fun chooseThisMark(mark: String) {
        mMark = mark
        mRefreshManager.refresh()
        presenter?.getCourseComment(mId, mMark, 0, false)
    }

    /**
     * 返回、点赞、发表留言
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_lw_say_something -> {
                if (mCommentDialog == null)
                    mCommentDialog = CommentDialog(this)
                // The listener is set again on every open because the same dialog is shared with
                // onReplyComment and onReplyAdd, which install different targets.
                mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                    override fun over(text: String) {
                        presenter?.publishComment(mId, text)
                    }
                })
                // Guards against calling show on a dialog already on screen, since the dialog
                // instance is reused.
                if (mCommentDialog != null && !mCommentDialog!!.isShowing) {
                    mCommentDialog?.show()
                }
            }
            R.id.tv_lw_good -> {
                if (mLessonWork != null)
                    // Sends the answer's current isPraise; goodUpSuccess applies the outcome the
                    // presenter reports.
                    presenter?.testGoodUp(mId, mLessonWork?.isPraise)
            }
            R.id.iv_person_back -> {
                finish()
            }
        }
    }

    /**
     * 点赞成功
     */
    override fun goodUpSuccess(openFlag: String?) {
        // openFlag "1" marks the answer praised and adds one; any other value, null included,
        // unmarks it and subtracts one. The changed work is then pushed to the header and posted
        // on "lesson_work_count_update".
        if (mLessonWork != null) {
            if (openFlag == "1") {
                mLessonWork?.isPraise = "1"
                mLessonWork!!.praiseCount++
            } else {
                mLessonWork?.isPraise = "0"
                mLessonWork!!.praiseCount--
            }

            mHeaderView?.updatePraiseCount(mLessonWork!!.praiseCount)
            LiveEventBus.get().with("lesson_work_count_update")
                .post(mLessonWork)
        }
        initGoodBtn()
    }

    /**
     * Reuses the shared delete dialog but replaces its listener, so confirming deletes the answer
     * text by textId rather than a comment.
     */
    private fun showDeleteWorkDialog() {
        if (mDeleteDialog == null)
            mDeleteDialog = CourseCommentDeleteDialog(this)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                presenter?.deleteUserText(mLessonWork?.textId)
            }
        })
        if (mDeleteDialog != null && !mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * 删除成功，刷新之前的页面
     */
    override fun deleteSuccess() {
        // Posts mId before finishing the screen.
        LiveEventBus.get().with("lesson_work_answer_detail_suc")   //注意key一定要一致
            .post(mId)
        finish()
    }

    /**
     * 发表评论成功
     */
    override fun publishCommentSuccess(commentId: String?, text: String?) {
        // Builds the new comment locally from the returned id and text plus the current user, so
        // it appears without reloading. It starts with reply count "0" and canDel "1".
        val comment = LessonComment()
        comment.id = commentId
        comment.text = text
        comment.commentReplyListCount = "0"
        comment.canDel = "1"
        comment.dateTime = DateUtil.getNowDate()
        val user = UserContext.getUser()
        if (user != null) {
            comment.headUrl = user.headUrl
            comment.userName = user.userName
            comment.dept = user.dept
            comment.isVip = user.isVip
            comment.isLecturer = user.isLecturer
        }
        mAdapter?.addHeadData(comment)
        // Position 1 is the first row after the header view.
        rv_lw_detail.scrollToPosition(1)

        //更新回复条数
        if (mLessonWork != null) {
            // The work's comment count is bumped locally and the work is posted on the same
            // count-update key used for praise.
            mLessonWork!!.commentCount++
            mHeaderView?.updateCommentCount(mLessonWork!!.commentCount)
            LiveEventBus.get().with("lesson_work_count_update").post(mLessonWork)
        }
    }

    /**
     * 加载评论列表
     */
    override fun initCommentData(data: ListResponse<LessonComment>?) {
        // The mode set by the last refresh or loadMore call decides whether the page replaces or
        // extends the list; a null response passes a null list.
        if (mRefreshManager.isRefresh)
            mAdapter?.refreshData(data?.list)
        else mAdapter?.loadMoreData(data?.list)
    }

    /**
     * 回复评论
     */
    override fun onReplyComment(data: LessonComment) {
        // Remembers the target comment so replyCommentSuccess knows where to insert; the two
        // trailing nulls mark a first-level reply.
        mLessonComment = data
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.replyComment(mId, data.id, text, null, null)
            }
        })
        if (mCommentDialog != null && !mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * 回复评论成功
     */
    override fun replyCommentSuccess(replyId: String?, text: String?, backId: String?) {
        // Does nothing unless a target comment was recorded. The new reply goes to index 0 of that
        // comment's replies, and the count string is incremented, for example "3" becomes "4". A
        // count that does not parse is left unchanged because the exception is swallowed.
        if (mLessonComment != null) {
            val reply = CommentReply()
            reply.id = replyId
            val user = UserContext.getUser()
            reply.commentId = mLessonComment?.id
            if (user != null) {
                reply.headUrl = user.headUrl
                reply.commentUserName = user.userName
                reply.commentUserId = user.userId
            }
            reply.replyText = text
            reply.canDel = "1"
            try {
                val countReply = mLessonComment?.commentReplyListCount ?: "0"
                mLessonComment?.commentReplyListCount = (countReply.toInt() + 1).toString()
            } catch (ignored: Exception) {
            }

            // A non-null backId means a reply to a reply, so the replied-to name and id come from
            // mCommentReply.
            if (backId != null) {
                reply.replyUserName = mCommentReply?.commentUserName
                reply.replyUserId = mCommentReply?.commentUserId
            }
            // Creates and attaches a new list when the comment had no replies yet.
            val replyList = mLessonComment?.commentReplyList ?: ArrayList()
            replyList.add(0, reply)
            mLessonComment?.commentReplyList = replyList
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 删除评论
     */
    override fun onDeleteComment(data: LessonComment) {
        // Type "1" tells the presenter and deleteCommentSuccess that a top-level comment is being
        // deleted.
        mLessonComment = data
        if (mDeleteDialog == null)
            mDeleteDialog = CourseCommentDeleteDialog(this)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                presenter?.deleteComment("1", data.id, null)
            }
        })
        if (mDeleteDialog != null && !mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * 删除评论成功
     */
    override fun deleteCommentSuccess(type: String) {
        // For type "1", removes the first adapter item whose id matches mLessonComment, then
        // decrements and posts the work's comment count. For any other type, removes the first
        // reply matching mCommentReply from that comment and decrements the reply count string,
        // for example "4" becomes "3".
        if (type == "1") {
            val iterator = mAdapter?.datas?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    if (iterator.next().id == mLessonComment?.id) {
                        iterator.remove()
                        break
                    }
                }
            }

            if (mLessonWork != null) {
                mLessonWork!!.commentCount--
                mHeaderView?.updateCommentCount(mLessonWork!!.commentCount)
                LiveEventBus.get().with("lesson_work_count_update").post(mLessonWork)
            }
        } else {
            val iterator = mLessonComment?.commentReplyList?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    if (iterator.next().id == mCommentReply?.id) {
                        iterator.remove()
                        break
                    }
                }
            }
            val size = mLessonComment?.commentReplyListCount ?: "0"
            mLessonComment?.commentReplyListCount = (size.toInt() - 1).toString()
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 回复二级回复
     */
    override fun onReplyAdd(data: LessonComment, reply: CommentReply) {
        // Records both comment and reply, and passes the reply's id and author as the target of
        // the new second-level reply.
        mLessonComment = data
        mCommentReply = reply
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.replyComment(mId, data.id, text, reply.id, reply.commentUserId)
            }
        })
        if (mCommentDialog != null && !mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * 删除二级回复
     */
    override fun onReplyDelete(data: LessonComment, reply: CommentReply) {
        // Type "2" marks a reply deletion; the reply to remove is later found through
        // mCommentReply.
        mLessonComment = data
        mCommentReply = reply
        if (mDeleteDialog == null)
            mDeleteDialog = CourseCommentDeleteDialog(this)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                presenter?.deleteComment("2", data.id, reply.id)
            }
        })
        if (mDeleteDialog != null && !mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * 显示更多回复
     */
    override fun showOtherReply(data: List<CommentReply>?) {
        // Appends the fetched replies to the comment recorded by showMoreReply and marks it open.
        // If that comment's reply list is null, nothing is appended.
        if (data != null) {
            mLessonComment?.isOpen = true
            mLessonComment?.commentReplyList?.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Records the comment first, so showOtherReply attaches the fetched replies to it.
     */
    override fun showMoreReply(otherCount: Int, data: LessonComment) {
        mLessonComment = data
        presenter?.showOtherReply(data.id, otherCount)
    }

    /**
     * 点赞
     */
    override fun onGoodup(data: LessonComment) {
        // Records the comment so lessonGoodSuccess knows which praise count to change; the current
        // isPraise is sent along.
        mLessonComment = data
        presenter?.lessonGoodUp(data.id, data.isPraise)
    }

    /**
     * "1" adds one praise to the recorded comment; any other value, null included, subtracts one.
     */
    override fun lessonGoodSuccess(openFlag: String?) {
        if (openFlag == "1") {
            mLessonComment?.isPraise = "1"
            mLessonComment?.praise = mLessonComment?.praise!! + 1
        } else {
            mLessonComment?.isPraise = "0"
            mLessonComment?.praise = mLessonComment?.praise!! - 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Ends the load-more indicator once the presenter finishes a request.
     */
    override fun refreshComplete() {
        pl_lw_refresh.refreshComplete()
    }

    /**
     * Load more uses the number of items in the adapter's data list as the offset. Example: 20
     * comments loaded requests from offset 20 in append mode.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            presenter?.getCourseComment(mId, mMark, mAdapter?.datas?.size ?: 0, false)
        }
    }
}
