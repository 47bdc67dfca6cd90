/*
 * Shows one lesson's detail page: a comment list whose first row is an LBDetailHeaderView, plus an
 * author row, a follow button and a comment entry. Presenter results come back through the View
 * callbacks. These change local models (mLessonInfo, the comment objects held by the adapter) and
 * redraw, rather than fetching the data again. User actions on comments and on the header arrive
 * through CommentCallback and HeaderCallback. Actions that need a target first store it in
 * mLessonComment or mCommentReply and then open a shared dialog, so the matching success callback
 * knows which object to update. LiveEventBus events keep the 531 count and the header in step with
 * other screens.
 */
package com.garrenex.zcloud.learnbar.detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.learnbar.LBCommentAdapter
import com.garrenex.zcloud.adapter.learnbar.LBDetailHeaderView
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.learnbar.LBUserInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.util.LocationUtil
import com.garrenex.zcloud.util.ResourceLoader
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_lb_lesson_detail.*
import java.io.File
import java.util.concurrent.Executors

/**
 * @describe: 云学吧课件详情页
 */
class LBLessonDetailActivity : MvpActvity<LBLessonDetailPresenter>(), LBLessonDetailContract.View, LBCommentAdapter.CommentCallback, LBDetailHeaderView.HeaderCallback {

    /**
     * Supplies the presenter for the MvpActvity base class; all presenter calls here go through
     * the nullable presenter property.
     */
    public override fun createPresenter(): LBLessonDetailPresenter {
        return LBLessonDetailPresenter()
    }

    //课程id
    private var mLessonId: String? = null
    //来源
    private var mMediafrom: String? = null
    //学习任务id
    private var mTaskId: String? = null
    //课件信息
    private var mLessonInfo: LessonInfo? = null
    //评论头部
    private var mHeaderView: LBDetailHeaderView? = null
    //评论列表Adapter
    private var mAdapter: LBCommentAdapter? = null

    //刷新控制器
    private var mRefreshManager = RefreshManager()
    //评论对话框
    private var mCommentDialog: CommentDialog? = null
    //日签对话框
    private val mPunchDialog: BaseDialog by lazy { ZYDialogFactory.createPunchDialog(this) { } }
    //回复的评论
    private var mLessonComment: LessonComment? = null
    //回复的回复信息
    private var mCommentReply: CommentReply? = null
    //删除评论对话框
    private var mDeleteDialog: CourseCommentDeleteDialog? = null
    //课件分享地址
    private var mAppDownloadUrl: String? = null
    //是否已收藏
    private var mCollectStatus: Int? = null
    //分享dialog
    private var mShareDialog: ShareCourseDialog2? = null
    //用户信息
    private val mUserInfo: UserBaseInfo? = UserContext.getUser()

    /**
     * Sent with every getCourseComment request. chooseThisType sets it to the header index plus
     * one, so index 0 gives "1" and index 2 gives "3".
     */
    private var mMark = "2"//评论展示类型，默认为2


    /**
     * Reads the three extras written by startThisActivity, wires the click listeners, and attaches
     * the header view before the adapter is set. When mediafrom is "1", pull-to-refresh is turned
     * off, the header buttons and author row are hidden, and onCreate requests only the lesson
     * detail. Otherwise load-more mode is set, and collect status and the first page of comments,
     * at offset 0, are requested as well. The LiveEventBus observers are bound to this activity's
     * lifecycle, so they stop with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_lesson_detail)

        mLessonId = intent.getStringExtra("id")
        mMediafrom = intent.getStringExtra("mediafrom")
        mTaskId = intent.getStringExtra("taskId")

        iv_lesson_back.setOnClickListener {
            finish()
        }

        tv_lb_detail_comment.setOnClickListener {
            showCommentDialog()
        }

        // Sends the current mFollowStatus, where 0 means followed, as drawn by initFollowBtn. The
        // user id is null if initLearnBarData has not yet run.
        tv_lb_detail_focus.setOnClickListener {
            presenter?.followUser(mLessonInfo?.userId, mFollowStatus)
        }

        mAdapter = LBCommentAdapter(this)
        mAdapter?.setCommentListener(this)

        mHeaderView = LBDetailHeaderView(this)
        // The header must exist before addHeaderView. Its clicks come back to this activity's
        // HeaderCallback methods, such as goodup, collect and shareCourse.
        mHeaderView!!.setHeaderListener(this)
        mAdapter?.addHeaderView(mHeaderView!!)

        rv_lb_comment.layoutManager = LinearLayoutManager(this)
        rv_lb_comment.adapter = mAdapter
        // handler is a property set up when the object is built, so it is ready here even though
        // it is declared further down.
        pull_lb_comment.setPtrHandler(handler)
        pull_lb_comment.disableWhenHorizontalMove(true)

        // INVISIBLE, not GONE, hides the author row's views while keeping their space in the
        // layout.
        if ("1" == mMediafrom) {
            pull_lb_comment.mode = PtrFrameLayout.Mode.NONE
            mHeaderView?.hideBtnFun()
            fl_lb_detail.visibility = View.GONE
            tv_lb_detail_area.visibility = View.INVISIBLE
            tv_lb_detail_focus.visibility = View.INVISIBLE
            civ_lb_detail.visibility = View.INVISIBLE
            tv_lb_detail_username.visibility = View.INVISIBLE
        } else {
            pull_lb_comment.mode = PtrFrameLayout.Mode.LOAD_MORE
        }

        //请求云学吧课程详情
        presenter?.getLessonDetail(mLessonId)

        // Under mediafrom "1", collect status is never requested, so mCollectStatus stays null and
        // collect() does nothing.
        if ("1" != mMediafrom) {
            //请求云学吧课程是否被收藏
            presenter?.getCollectStatus(mLessonId)

            //请求课件评论
            presenter?.getCourseComment(mLessonId, mMark, 0)
        }


        // Any score-info event checks the score state again. If the detail has not loaded, a null
        // courseId is passed.
        LiveEventBus.get().with("learn_lesson_score_info", Any::class.java).observe(this, Observer<Any?> {
            presenter?.getLessonIsScored(mLessonInfo?.courseId)
        })

        //531分享发布成功
        LiveEventBus.get().with("learn_share_publish_suc", String::class.java).observe(this, Observer<String?>{
            // The count changes first, then the dynamic list is fetched again only when the
            // event's id equals this lesson's courseId. The header's "all" button is then shown or
            // hidden for the new count.
            m531Count += 1
            if(it == mLessonInfo?.courseId){
                presenter?.getDynamicList(mLessonInfo?.courseId, mUserInfo?.userId)
            }
            mHeaderView?.showOrHide531AllBtnByCount(m531Count)
        })

        //531分享动态被删除
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java).observe(this, Observer<String?> {
            // Removes the deleted dynamic from the header by the event's id, then checks the "all"
            // button against the lower count.
            m531Count -= 1
            mHeaderView?.deleteLearnShareById(it)
            mHeaderView?.showOrHide531AllBtnByCount(m531Count)
        })

        //结束当前页面
        LiveEventBus.get().with("finish_offline_exam", Any::class.java).observe(this, Observer<Any?> {
            // Only pages opened with mediafrom "1" close on this event; other entries ignore it.
            if("1" == mMediafrom){
                finish()
            }
        })
    }

    /**
     * Returns the mediafrom extra as read in onCreate, as the View contract requires.
     */
    override fun getMediaFrom(): String? {
        return mMediafrom
    }

    /**
     * 展示数据
     */
    override fun initLearnBarData(data: LessonInfo?) {
        // A null detail is ignored, and any earlier mLessonInfo and header content stay as they
        // were.
        if (data == null) return
        //保存课程详情对象
        mLessonInfo = data

        // The score check runs only when isEvaluation is "1". The share check and the dynamic list
        // run only when showFlag is exactly 0. None of these run under mediafrom "1".
        if ("1" != mMediafrom) {
            if ("1" == data.isEvaluation) {
                val courseId = data.courseId
                presenter?.getLessonIsScored(courseId)
            }

            if (data.showFlag != null && data.showFlag == 0) {
                presenter?.checkIsShare(mLessonInfo?.courseId)
                presenter?.getDynamicList(mLessonInfo?.courseId, mUserInfo?.userId)
            }

        }

        //showName为空，显示headUrl和userName，否则显示showHead和showName
        if (data.showName.isNullOrEmpty()) {
            ImageLoaderUtil.loadLittleAvatar(this, data.headUrl, civ_lb_detail)
            tv_lb_detail_username.text = data.userName
        } else {
            ImageLoaderUtil.loadLittleAvatar(this, data.showHead, civ_lb_detail)
            tv_lb_detail_username.text = data.showName
        }

        tv_lb_detail_area.text = data.typeName
        // The area is first set to typeName, so it shows even if location never arrives. Location
        // is added only when the lesson's author is the signed-in user.
        if (data.userId == AppSetting.getInst().userId) {
            getLocation(data.typeName)
        }

        // The header is filled last, after mLessonInfo is stored, so header callbacks that read
        // mLessonInfo see this data.
        mHeaderView?.initData(data)
    }

    /**
     * 获取定位信息
     */
    private fun getLocation(zone: String?) {
        // If the location permissions are not already granted, nothing happens. No permission
        // request is made here.
        val permissionUtil = PermissionUtil()
        if (permissionUtil.checkPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            // LocationUtil is created once and reused. Its listener adds the admin area with a
            // middle dot, so zone "A" and adminArea "B" show "A·B". An empty admin area leaves the
            // plain zone in place.
            if (mLocationUtil == null) {
                mLocationUtil = LocationUtil(this)
                mLocationUtil!!.setLocationListener {
                    if (!it?.adminArea.isNullOrEmpty()) {
                        tv_lb_detail_area.text = "$zone·${it?.adminArea}"
                    }
                }
            }
            // Runs on every call, including when the util already existed. onDestroy stops it.
            mLocationUtil?.startLocation()
        }
    }

    /**
     * 展示评论数据
     */
    override fun initCommentData(data: ListResponse<LessonComment>?) {

        //判断是刷新还是加载更多
        val isRefresh = mRefreshManager.isRefresh
        // The RefreshManager flag, set by the handler or by chooseThisType before the request,
        // decides whether this page replaces the list or extends it.
        if (isRefresh) {
            mAdapter?.refreshData(data?.list)
        } else {
            mAdapter?.loadMoreData(data?.list)
        }
    }

    /**
     * 展示关注情况
     */
    private var mFollowStatus: Int = 0
    override fun initFollowStatus(status: Int?) {
        // A null status is treated as 1, which initFollowBtn draws as not followed.
        mFollowStatus = status ?: 1
        initFollowBtn(mFollowStatus)
    }

    /**
     * 展示是否被收藏
     */
    override fun initCollectStatus(status: Int?) {
        // A null status becomes 1. The value is stored so that collect() can send it and
        // collectOrCancelSuccess can flip it.
        val rightStatus = status ?: 1
        mCollectStatus = rightStatus
        mHeaderView?.setCollectionStatus(rightStatus)
    }

    /**
     * 获取是否分享过531
     */
    override fun initIsShare(isPush: String?, totalCount: Int) {
        // The server total replaces the count kept locally; later bus events adjust it from this
        // value.
        m531Count = totalCount
        mHeaderView?.initIsShare531(isPush)
        mHeaderView?.showOrHide531AllBtnByCount(totalCount)
    }

    /**
     * 课程是否评分回调
     */
    override fun initLessonIsScored(data: ScoreCourseEvaInfo?) {
        // Passes the score info straight to the header, including null.
        mHeaderView?.initScoreInfo(data)
    }

    /**
     * 学享
     */
    override fun initLearnShareData(data: List<Dynamic>?) {
        mHeaderView?.initLearnShareInfo(data)
    }

    /**
     * 关注用户成功
     */
    override fun followUserSuccess(status: Int) {
        // Flips on the reported status: 0 becomes 1, and any other value becomes 0. The button is
        // then redrawn.
        mFollowStatus = if (status == 0) 1 else 0
        initFollowBtn(mFollowStatus)
    }

    /**
     * 设置关注按钮显示情况
     */
    private fun initFollowBtn(followType: Int) {
        // 0 draws the followed state, with white text on the filled theme background. Any other
        // value draws the outlined "关注" button.
        if (followType == 0) {
            tv_lb_detail_focus.text = "已关注"
            tv_lb_detail_focus.setTextColor(Color.WHITE)
            tv_lb_detail_focus.setBackgroundResource(R.drawable.men_selector_theme_btn)
        } else {
            tv_lb_detail_focus.text = "关注"
            tv_lb_detail_focus.setTextColor(resources.getColor(R.color.text_theme))
            tv_lb_detail_focus.setBackgroundResource(R.drawable.selector_btn_theme_str)
        }
    }

    /**
     * 回复评论
     */
    override fun onReplyComment(data: LessonComment) {
        // Stored so replyCommentSuccess knows which comment gets the new reply.
        mLessonComment = data
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        // One CommentDialog is shared by new comments, replies and replies to replies. Its
        // listener is replaced on every open, so whichever path opened it last decides what "over"
        // sends.
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                // The reply id and user are null, so the reply is addressed to the comment itself.
                presenter?.replyComment(mLessonId, data.id, text, null, null)
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * 回复添加成功
     */
    override fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {

        //添加当前所选评论的评论列表
        if (mLessonComment != null) {
            // Builds the reply locally so the list updates without reloading. canDel "1" lets the
            // author delete it at once.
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
            // The reply count is kept as a string: "3" becomes "4", and null counts from "0",
            // giving "1". A value that is not a number is left unchanged, because the exception is
            // swallowed.
            try {
                if (mLessonComment != null) {
                    val count: String? = mLessonComment!!.commentReplyListCount
                    mLessonComment!!.commentReplyListCount = ((count ?: "0").toInt() + 1).toString()
                }
            } catch (e: Exception) {
            }
            // A non-null backId marks a reply to a reply. The target's name and id come from
            // mCommentReply, which onReplyAdd stores.
            if (backId != null) {
                reply.replyUserName = mCommentReply?.commentUserName
                reply.replyUserId = mCommentReply?.commentUserId
            }
            // If the comment has no list, the reply goes into a fresh list that is stored on the
            // comment.
            val temp = if (mLessonComment?.commentReplyList != null) {
                mLessonComment?.commentReplyList
            } else {
                ArrayList()
            }
            // The newest reply goes to index 0, above the older ones.
            temp?.add(0, reply)
            mLessonComment?.commentReplyList = temp
            mAdapter?.notifyDataSetChanged()
        }

        // A local copy lets the null check and the increment act on the same object. Replies also
        // raise commenCount.
        val lessonInfo = mLessonInfo
        if(lessonInfo != null){
            lessonInfo.commenCount++
        }

        // Shows 0 if the lesson detail has not loaded.
        mHeaderView?.setCommentCount(lessonInfo?.commenCount?:0)


    }

    /**
     * 云学吧评论删除
     * deleteFlag	String	必填，1是评论，2是回复	1
     */
    override fun onDeleteComment(data: LessonComment) {
        // Stored so deleteCommentSuccess can find this comment in the adapter's data.
        mLessonComment = data
        if (mDeleteDialog == null) {
            mDeleteDialog = CourseCommentDeleteDialog(this)
        }
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                // Flag "1" deletes a top-level comment, so no reply id is sent.
                presenter?.deleteComment("1", data.id, null)
            }
        })
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * 删除云学吧评论成功
     */
    override fun deleteCommentSuccess(type: String) {
        // For type "1", the first adapter item whose id matches the stored comment is removed from
        // the adapter's list. For any other type, the stored reply is removed from the stored
        // comment and its count string drops by one, e.g. "4" becomes "3".
        if (type == "1") {
            val iter = mAdapter?.datas?.iterator()
            iter?.let {
                while (iter.hasNext()) {
                    val lessonComment = iter.next()
                    if (lessonComment.id == mLessonComment?.id) {
                        iter.remove()
                        break
                    }
                }
            }
        } else {
            val iter = mLessonComment?.commentReplyList?.iterator()
            iter?.let {
                while (iter.hasNext()) {
                    val reply = iter.next()
                    if (reply.id == mCommentReply?.id) {
                        iter.remove()
                        break
                    }
                }
            }
            if (mLessonComment != null) {
                val count: String? = mLessonComment!!.commentReplyListCount
                mLessonComment!!.commentReplyListCount = ((count ?: "0").toInt() - 1).toString()
            }
        }
        mAdapter?.notifyDataSetChanged()

        // commenCount drops for either kind of delete, matching the increments in
        // replyCommentSuccess and publishCommentSuccess.
        val lessonInfo = mLessonInfo
        if(lessonInfo != null){
            lessonInfo.commenCount--
        }

        mHeaderView?.setCommentCount(lessonInfo?.commenCount ?: 0)
    }

    /**
     * 云学吧回复添加
     */
    override fun onReplyAdd(data: LessonComment, reply: CommentReply) {
        // Both are stored: the comment is the list to update, and the reply supplies the reply-to
        // name in replyCommentSuccess.
        mLessonComment = data
        mCommentReply = reply
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                // Sends the target reply's id and author, so the new reply is addressed to that
                // reply within the same comment.
                presenter?.replyComment(mLessonId, data.id, text, reply.id, reply.commentUserId)
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * 回复删除
     * deleteFlag	String	必填，1是评论，2是回复	1
     */
    override fun onReplyDelete(data: LessonComment, reply: CommentReply) {
        // Both are stored so deleteCommentSuccess can find the reply inside this comment.
        mLessonComment = data
        mCommentReply = reply
        if (mDeleteDialog == null) {
            mDeleteDialog = CourseCommentDeleteDialog(this)
        }
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                // Flag "2" deletes a reply and sends both the comment id and the reply id.
                presenter?.deleteComment("2", data.id, reply.id)
            }
        })
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * 显示更多评论
     */
    override fun showMoreReply(otherCount: Int, data: LessonComment) {
        // Stored so showOtherReply adds the fetched replies to this comment.
        mLessonComment = data
        presenter?.showOtherReply(data.id, otherCount)
    }

    /**
     * 云学吧评论展示其他评论
     */
    override fun showOtherReply(data: List<CommentReply>?) {
        // A null result leaves the comment closed. Otherwise isOpen is set and the fetched replies
        // are added after the ones already shown. If the comment has no reply list, the safe call
        // skips addAll.
        if (data != null) {
            mLessonComment?.isOpen = true
            mLessonComment?.commentReplyList?.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 发表评论成功
     */
    override fun publishCommentSuccess(commentId: String?, text: String) {
        // Builds the new comment locally with a "0" reply count and the current date. canDel "1"
        // makes it deletable at once.
        val comment = LessonComment()
        comment.id = commentId
        comment.text = text
        comment.commentReplyListCount = "0"
        comment.dateTime = DateUtil.getNowDate()
        val user = UserContext.getUser()
        if (user != null) {
            comment.headUrl = user.headUrl
            comment.userName = user.userName
            comment.dept = user.dept
        }
        comment.canDel = "1"
        // Added at the head of the data, then the list scrolls to position 0 so the new comment
        // can be seen.
        mAdapter?.addHeadData(comment)
        rv_lb_comment.scrollToPosition(0)

        // The same single-object pattern as in replyCommentSuccess, so each kind of new comment
        // raises the header count by one.
        val lessonInfo = mLessonInfo
        if(lessonInfo != null){
            lessonInfo.commenCount++
        }

        mHeaderView?.setCommentCount(lessonInfo?.commenCount ?: 0)
    }

    /**
     * 显示分享弹框
     */
    private fun showShareDialog() {
        // Returns unless a download URL is cached. shareCourse and initAppDownloadUrl fetch the
        // URL before calling here.
        if (mAppDownloadUrl != null && !mAppDownloadUrl!!.isEmpty()) {
        } else {
            return
        }
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog2(this)
        }

        val user = UserContext.getUser()
        val userId= AppSetting.getInst().userId
        val shareTitle = "${user?.userName} 向你推荐了《${mLessonInfo?.title ?: ""}》，快来一起学习吧~"
        // For URL U, course C, unit N and user M this gives "U?courseId=C&unitId=N&userId=M". The
        // same link is used by every link-based target.
        val shareUrl = "${mAppDownloadUrl}?courseId=${mLessonInfo?.courseId}&unitId=${AppSetting.getInst().unitId}&userId=${userId}"
        // The listener is set again on every open, so its callbacks use this call's shareTitle and
        // shareUrl.
        mShareDialog?.setShareListener(object : ShareCourseDialog2.InvateCallback {
            //微信好友分享
            override fun shareToWeixin() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                // Scene 0 here and 1 in shareToTimeline is passed unchanged to shareToSesion once
                // the cover is ready.
                donwLoadCover(0)
            }

            //朋友圈分享
            override fun shareToTimeline() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                donwLoadCover(1)
            }

            //531分享
            override fun shareToDynamic() {
                val bundle = Bundle()
                bundle.putString("courseId", mLessonInfo?.courseId)
                bundle.putString("courseTitle", mLessonInfo?.courseTitle)
                bundle.putString("courseCover", mLessonInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@LBLessonDetailActivity, bundle)
            }

            //小班课分享
            override fun shareToLittleClass() {
                // When rightType is "2", the failure dialog is shown instead of the class list.
                if (mLessonInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(this@LBLessonDetailActivity, mLessonInfo?.courseId, mLessonInfo?.cover, mLessonInfo?.courseTitle, mLessonInfo?.title)
                }
            }

            //企业微信分享
            override fun shareToWorkWechat() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                // The two targets below get the cover URL as the thumbnail; the other two get a
                // downloaded bitmap instead.
                mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover)
                shareWorkWechat()
            }

            //飞书分享
            override fun shareToFeishu() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover)
                shareFeishu()
            }
        })
        if (!mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    /**
     * 不能分享到小班课时的提示
     */
    private var shareDialog: ShareClassDialog? = null
    /**
     * Shows ShareClassDialog with a failure message, which is set only after show(). In its
     * callback, a successful push closes this activity and a failed one dismisses the dialog.
     */
    fun noShare() {
        if (shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(success: Boolean) {
                if (success) {
                    //推送成功
                    finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        if (!shareDialog!!.isShowing) {
            shareDialog?.show()
            shareDialog?.showShareInfo(false, "分享失败")
        }
    }

    /**
     * 显示评论对话框
     */
    private fun showCommentDialog() {
        // Uses the same dialog as the reply paths. Setting its listener again makes the next
        // submit a new top-level comment.
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.publishComment(mLessonId, text)
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * 下载缩略图
     */
    private fun donwLoadCover(scene: Int) {
        // A missing cover stops the share before the loading dialog appears.
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // Each call creates a new single-thread executor, because FutureTarget.get() blocks until
        // Glide has the file and must not run on the main thread.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.submit {
            val target: FutureTarget<File?> = Glide.with(this)
                    .load(mLessonInfo?.cover).downloadOnly(500, 500)
            try {
                val result: Bitmap?
                val file: File? = target.get()
                if (file != null && file.exists()) {
                    val bmp: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
                    if (bmp != null) {
                        // Scaled to exactly 100×100 whatever the cover's aspect ratio. The decoded
                        // bitmap is then recycled.
                        result = Bitmap.createScaledBitmap(bmp, 100, 100, true)
                        bmp.recycle()
                    } else {
                        result = null
                    }
                } else {
                    result = null
                }
                // result can be null if the file is missing or cannot be decoded, and it is still
                // handed to the dialog. shareSuccess is reported after the handoff.
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(scene, result)
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    //企业微信分享
    private fun shareWorkWechat() {
        // The cover is not downloaded here, but a missing cover URL still stops this share, since
        // the dialog was given it as the thumbnail.
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val executorService = Executors.newSingleThreadExecutor()
        // The background task only posts back to the UI thread, where the dialog does the share
        // and shareSuccess is reported.
        executorService.submit {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    //飞书分享
    private fun shareFeishu() {
        showLoadingDialog()
        val executorService = Executors.newSingleThreadExecutor()
        executorService.submit {
            try {
                // Stays null if the file is missing or cannot be decoded, and null is then passed
                // to shareFeishu.
                var thumbBmp: Bitmap? = null
                val file = Glide.with(this@LBLessonDetailActivity)
                    .load(mLessonInfo?.cover).downloadOnly(500, 500).get()
                if (file != null && file.exists()) {
                    val bmp: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
                    if (bmp != null) {
                        thumbBmp = ResourceLoader.scaleToMaxSidePreservingAspect(bmp, 240)
                        // The scaling helper may return the same bitmap, so the source is recycled
                        // only when a different object came back.
                        if (thumbBmp !== bmp) bmp.recycle()
                    }
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareFeishu(thumbBmp)
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * Set from the server in initIsShare, then raised or lowered by the publish and delete bus
     * events.
     */
    private var m531Count = 0 //531分享数量


    /**
     * 点赞或取消点赞成功
     */
    override fun goodOrCancelSuccess() {
        // Branches on the local isPraise. At 0, it marks liked, raises the count (e.g. 5 to 6) and
        // adds the current user's avatar, creating the list if needed. Otherwise it marks unliked,
        // lowers the count and removes the first avatar whose userId matches AppSetting's user id.
        if (mLessonInfo != null && mLessonInfo!!.isPraise == 0) {
            mLessonInfo!!.isPraise = 1
            mLessonInfo!!.praiseCount = mLessonInfo!!.praiseCount + 1
            var users: MutableList<LBUserInfo>? = mLessonInfo!!.praiseUserHeadList
            val u = UserContext.getUser()
            if (users == null) {
                users = ArrayList()
            }
            val newUser = LBUserInfo()
            newUser.headUrl = u?.headUrl
            newUser.userId = u?.userId
            users.add(newUser)
            mLessonInfo!!.praiseUserHeadList = users
            initGoodStatus(mLessonInfo!!)
        } else if (mLessonInfo != null) {
            mLessonInfo!!.isPraise = 0
            mLessonInfo!!.praiseCount = mLessonInfo!!.praiseCount - 1
            val iter = mLessonInfo!!.praiseUserHeadList?.iterator()
            if (iter != null) {
                while (iter.hasNext()) {
                    val user = iter.next()
                    if (user.userId == AppSetting.getInst().userId) {
                        iter.remove()
                        break
                    }
                }
            }
            initGoodStatus(mLessonInfo!!)
        }
    }

    /**
     * 展示头部点赞信息
     */
    private fun initGoodStatus(data: LessonInfo) {
        // Count, state and avatars are pushed together so the header shows one consistent state.
        mHeaderView?.setGoodCount(data.praiseCount)
        mHeaderView?.setGoodStatus(data.isPraise)
        mHeaderView?.setGoodAvatar(data.praiseUserHeadList)
    }

    /**
     * 收藏或取消收藏成功
     */
    override fun collectOrCancelSuccess() {
        // Flips the stored value: 0 becomes 1, and null or any other value becomes 0. The !! below
        // cannot fail because the value was just assigned.
        mCollectStatus = if (mCollectStatus == null || mCollectStatus != 0) 0 else 1
        mHeaderView?.setCollectionStatus(mCollectStatus!!)
    }

    /**
     * 头部点击点赞回调
     */
    override fun goodup() {
        // Ignored until the detail has loaded. The current isPraise is sent, or 0 if it is null.
        if (mLessonInfo == null) return
        presenter?.goodUp(mLessonInfo?.isPraise ?: 0, mLessonId)
    }

    /**
     * 头部点击收藏，执行收藏或取消收藏
     */
    override fun collect() {
        // Does nothing while the status is null, that is, before initCollectStatus has run.
        mCollectStatus?.let {
            presenter?.collectLesson(it, mLessonId)
        }
    }

    /**
     * 头部点击评论回调
     */
    override fun comment() {
        showCommentDialog()
    }

    /**
     * 头部点击分享按钮回调
     */
    override fun shareCourse() {
        // The first tap fetches the URL, and initAppDownloadUrl then opens the dialog. Later taps
        // reuse the cached URL.
        if (TextUtils.isEmpty(mAppDownloadUrl)) {
            presenter?.getAppDownloadUrl()
        } else {
            showShareDialog()
        }
    }

    /**
     * 请求分享地址成功
     */
    override fun initAppDownloadUrl(downloadUrl: String?) {
        // An empty result is stored too, so the next tap fetches again, and the user sees an error
        // toast.
        mAppDownloadUrl = downloadUrl
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToast("分享出错，请重试!")
        } else {
            showShareDialog()
        }
    }

    /**
     * 进入考试页
     */
    override fun startExam() {
        // Nothing happens if the intent carried no lesson id. The title may be null if the detail
        // has not loaded.
        mLessonId?.let {
            PaperInfoActivity.nav(
                it,
                mLessonInfo?.title,
                this@LBLessonDetailActivity,
                "1",
                null,
                null,
                null,
                null,
                null,
                mMediafrom
            )
        }
    }

    /**
     * 选择评论展示类型
     */
    override fun chooseThisType(index: Int) {
        // The refresh flag is set before the request, so initCommentData replaces the list. The
        // request starts again at offset 0.
        mMark = (index + 1).toString()
        mRefreshManager.refresh()
        presenter?.getCourseComment(mLessonId, mMark, 0)
    }

    /**
     * 日签任务，打开日签对话框
     */
    override fun punchSuccess() {
        // The lazy dialog is built on first use and queued in ZYDialogSeqManager instead of being
        // shown directly.
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    /**
     * 删除531分享的接口回調
     */
    private var mDeleteLearnShareDialog: AsMasterApplyDialog? = null
    /**
     * Opens a confirm dialog. On confirm, the header removes the dynamic at once, before the
     * presenter's delete call finishes.
     */
    override fun onDeleteLearhShare(dynamic: Dynamic?) {
        if (mDeleteLearnShareDialog == null) {
            mDeleteLearnShareDialog = AsMasterApplyDialog(this)
        }
        mDeleteLearnShareDialog?.setAsMasterApplyListener(object :
            AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                mHeaderView?.deleteDynamic(dynamic)
                presenter?.deleteDynamic(dynamic)
            }
        })

        // Comparing with true also covers a null dialog. The message is set after show().
        if (mDeleteLearnShareDialog?.isShowing != true) {
            mDeleteLearnShareDialog?.show()
            mDeleteLearnShareDialog?.setMessageNote("是否删除该条531分享内容？")
        }


    }



    /**
     * 公用下拉刷新控制器
     */
    private val handler = object: PtrDefaultHandlerWithLoadMore(){
        // A pull marks a refresh and asks again from offset 0.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getCourseComment(mLessonId, mMark, 0)
        }

        // Load-more marks an append and uses the current size of the adapter's data as the offset,
        // so with 20 items the next request starts at 20.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getCourseComment(mLessonId, mMark, mAdapter?.datas?.size ?: 0)
        }
    }

    /**
     * 云学吧评论点赞或取消点赞
     */
    override fun onGoodup(data: LessonComment) {
        // Stored so lessonGoodSuccess updates this comment. Its current isPraise is sent.
        mLessonComment = data
        presenter?.lessonGoodUp(data.id, data.isPraise)
    }

    /**
     * 云学吧评论点赞或取消点赞后回调
     */
    override fun lessonGoodSuccess(openFlag: String) {
        // openFlag "1" marks liked and adds 1 to praise, or sets it to 1 if null. Any other flag
        // marks unliked and subtracts 1, or sets it to 0 if null.
        if (openFlag == "1") {
            mLessonComment?.isPraise = "1"
            mLessonComment?.praise = mLessonComment?.praise?.plus(1) ?: 1;
        } else {
            mLessonComment?.isPraise = "0"
            mLessonComment?.praise = mLessonComment?.praise?.minus(1) ?: 0;
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onRestart. onRestart runs only after the activity was stopped, not on first
        // start, so the first resume does not call timeSwitch(true).
        presenter?.timeSwitch(false)
    }

    override fun onRestart() {
        super.onRestart()
        presenter?.timeSwitch(true)
    }

    override fun refreshComplete() {
        // Ends the pull or load-more indicator once the presenter's request is done.
        pull_lb_comment.refreshComplete()
    }

    private var mLocationUtil: LocationUtil? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates if getLocation started them, and lets the header release its own
        // resources.
        mLocationUtil?.stopLocation()
        mHeaderView?.onDestory()
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate: "id", "mediafrom" and "taskId".
         */
        fun startThisActivity(context: Context, id: String?, mediafrom: String?, taskId: String?) {
            val intent = Intent(context, LBLessonDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("mediafrom", mediafrom)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }
}
