/*
 * Shows a lesson's brief page: a header view with lecturer, course choice, recommendations, study
 * status and video sections, placed above a paged list of comments. initView wires the header and
 * comment adapter into the recycler view and subscribes to LiveEventBus keys and to the
 * activity-scoped LessonDetailViewModel. onFragmentFirstVisible then asks the presenter for
 * lessons, recommendations, lecturer info, the first comment page and study status, and the
 * results come back through the View callbacks. Comment actions from the adapter remember the
 * touched comment and reply, so the success callbacks edit those same objects in place and then
 * refresh the adapter.
 */
package com.garrenex.zcloud.lessondetail.brief

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.learnbar.LBCommentAdapter
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.FragmentLessonBriefBinding
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.dialog.LessonCourseChooseDialog
import com.garrenex.zcloud.lessondetail.LessonDetailViewModel
import com.garrenex.zcloud.lessondetail.StudyCompleteStatusDialog
import com.garrenex.zcloud.lessondetail.StudyCompleteStatusUiBean
import com.garrenex.zcloud.popwindow.LessonCourseBriefPop
import com.garrenex.zcloud.view.lesson.LessonBriefHeaderView

/**
 * 课程简介页
 * */
class LessonBriefFragment :
    MvpBindingLazyFragment<LessonBriefPresenter, FragmentLessonBriefBinding>(),
    LessonBriefContract.View, XRecyclerView.LoadingListener, LessonBriefHeaderView.LessonBriefHeaderCallback,
    LBCommentAdapter.CommentCallback {

    /**
     * Built in initView and added as the recycler view's header; it calls back into this fragment
     * through LessonBriefHeaderCallback.
     */
    private var mNormalHeaderView: LessonBriefHeaderView? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CourseCommentDeleteDialog? = null
    /**
     * Last comment the user acted on. The reply, delete, more-replies and praise success callbacks
     * all modify this object, so a new action started before the previous callback arrives changes
     * which comment gets updated.
     */
    private var mLessonComment: LessonComment? = null
    /**
     * Last reply the user acted on; deleteCommentSuccess matches by its id and replyCommentSuccess
     * reads its user as the reply target.
     */
    private var mCommentReply: CommentReply? = null
    private var mBriefPop: LessonCourseBriefPop? = null
    /**
     * Set through setArguments(LessonInfo) rather than the Bundle; every presenter request reads
     * its ids, so it must be set before first visibility.
     */
    private var mLessonInfo: LessonInfo? = null
    private var mCourseTitle: String? = null
    private var mCourseChooseDialog: LessonCourseChooseDialog? = null
    private var mAdapter: LBCommentAdapter? = null
    /**
     * Holds only lesson lists with more than one item; courseChoose opens the chooser only when
     * this is non-empty.
     */
    private var mCourseData: List<LessonInfo>? = null
    /**
     * Supplies startNum for comment paging and tells initCommentData whether a page replaces or
     * extends the list.
     */
    private val mRefreshManager = RefreshManager()
    /**
     * Comment mark sent with every comment request; starts at "1" and is replaced by
     * changeCommendMark.
     */
    private var mMark = "1"
    private var mPackageId: String? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mFooterView by lazy { CommonNoMoreFooter(requireContext()) }

    override fun createPresenter(): LessonBriefPresenter {
        return LessonBriefPresenter()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLessonBriefBinding {
        return FragmentLessonBriefBinding.inflate(inflater, container, false)
    }

    /**
     * Overload of setArguments that takes a LessonInfo and only stores it in the field; the Bundle
     * arguments are left unchanged.
     */
    fun setArguments(mLessonInfo: LessonInfo?) {
        this.mLessonInfo = mLessonInfo
    }

    override fun initView() {
        mPackageId = arguments?.getString(ARG_PACKAGE_ID)
        mCourseTitle = arguments?.getString(ARG_COURSE_TITLE)

        // The header reports its actions to this fragment; it is added before the adapter is set.
        mNormalHeaderView = LessonBriefHeaderView(context).also {
            it.setBriefListener(this@LessonBriefFragment)
        }
        mNormalHeaderView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.rvLesson.layoutManager = LinearLayoutManager(context)
        mBinding.rvLesson.addHeaderView(mNormalHeaderView)
        // Pull refresh is turned off a few lines below, so onRefresh stays empty and only
        // load-more paging is used.
        mBinding.rvLesson.setLoadingMoreEnabled(true)

        mAdapter = LBCommentAdapter(mActivity).also {
            it.setCommentListener(this)
        }
        mBinding.rvLesson.adapter = mAdapter
        mBinding.rvLesson.setPullRefreshEnabled(false)

        mBinding.rvLesson.setLoadingListener(this)

        // A newly published comment is put at the top of the list. The count shown is read from
        // mLessonInfo.commenCount, which this observer does not change.
        LiveEventBus.get().with("lesson_publish_comment", LessonComment::class.java)
            .observe(this, Observer {
                mAdapter?.addHeadData(it)
                mNormalHeaderView?.setCommentCount(mLessonInfo?.commenCount ?: 0)
                scrollToPosition()
            })
        // 学习完成后刷新课程列表和学习状态
        LiveEventBus.get().with("lesson_study_complete", Any::class.java)
            .observe(this, Observer {
                presenter?.getPageLesson(mLessonInfo?.courseId, false)
                presenter?.getLessonStudyStatus(mLessonInfo?.id, false)
            })

        //监听显示简介弹窗请求
        LiveEventBus.get().with("show_lesson_brief_dialog", Any::class.java).observe(this,{
            showBrief()
        })

        //视频章节切换
        LiveEventBus.get().with("notify_brief_lesson_video_section_changed", Int::class.java).observe(this,{
            mNormalHeaderView?.notifyVideoSectionChanged(it)
        })

        //更新媒体是否可拖拽
        LiveEventBus.get().with("update_lesson_media_can_be_drag", Boolean::class.java).observe(this,{
            mNormalHeaderView?.updateMediaCanBeDrag(it)
        })
        //更新播放暂停状态
        LiveEventBus.get().with("update_lesson_media_play_pause", Boolean::class.java).observe(this,{
            mNormalHeaderView?.updatePlayPauseStatus(it)
        })
        //作业提交成功后更新学习状态
        LiveEventBus.get().with("lesson_work_answer_suc", LessonWork::class.java).observe(this,{
            presenter?.getLessonStudyStatus(mLessonInfo?.id, false)
        })
        // Score info events reload only the study status, without the dialog.
        LiveEventBus.get().with("learn_lesson_score_info", Any::class.java).observe(this,{
            presenter?.getLessonStudyStatus(mLessonInfo?.id, false)
        })

        // Audio mode hides the video section and any other mode shows it; a null value changes
        // nothing.
        mParentViewModel.isAudioMode.observe(viewLifecycleOwner, Observer {
            it?.let {
                mNormalHeaderView?.setVideoSectionVisible(!it)
            }
        })

        // The shared dialog-type flow runs in this order. showStudyStatus posts
        // STUDY_STATUS_TYPE_CLICK_SHOW and shows loading. A STUDY_STATUS_TYPE_REPORTED fetches the
        // status with the dialog requested. Showing the dialog posts STUDY_STATUS_TYPE_SHOWING, and
        // dismissing it posts STUDY_STATUS_TYPE_DISMISS. A STUDY_STATUS_TYPE_ERROR only hides
        // loading and resets the value to STUDY_STATUS_TYPE_NONE, so the STUDY_STATUS_TYPE_ERROR is
        // not handled again when this observer re-attaches.
        mParentViewModel.studyStatusDialogType.observe(viewLifecycleOwner, Observer { dialogType ->
            if (dialogType == LessonDetailViewModel.STUDY_STATUS_TYPE_REPORTED) {
                // True asks setStudyCompleteStatus to open the dialog after the status arrives.
                presenter?.getLessonStudyStatus(mLessonInfo?.id, true)
            } else if (dialogType == LessonDetailViewModel.STUDY_STATUS_TYPE_ERROR) {
                hideLoading()
                mParentViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_NONE)
            }
        })

    }

    /**
     * Runs on first visibility only; if mLessonInfo is null, nothing is loaded and the header
     * stays empty.
     */
    override fun onFragmentFirstVisible() {
        mLessonInfo?.let { info ->
            mNormalHeaderView?.setCommentCount(info.commenCount)
            mNormalHeaderView?.initStartExamBtn(info, mCourseTitle)
            // examType 为 "2" 时媒体不可拖拽
            mNormalHeaderView?.updateMediaCanBeDrag(info.examType !=  "2")
            mNormalHeaderView?.initVideoSection(info.lessonIntervalList)

            presenter?.let { presenter ->
                presenter.getPageLesson(info.courseId, false)
                presenter.getLessonRecommend(info.id)
                presenter.getLectureInfo(info.lecturerId)
                // First comment page, using the current mark and the manager's starting position.
                presenter.getCourseComment(info.id, mMark, mRefreshManager.startNum)
                presenter.getLessonStudyStatus(info.id, false)
            }
        }
    }

    /**
     * The dialog is dismissed first. completeType 2 opens the paper info screen, 3 posts the event
     * that switches to the work tab, and any other value only dismisses.
     */
    fun onClickStudyCompleteStatus(bean: StudyCompleteStatusUiBean) {
        if (mStudyStatusDialog.isShowing) {
            mStudyStatusDialog.dismiss()
        }
        bean.studyStatusBean.let { statusBean ->
            when (statusBean.completeType) {
                2 -> {
                    toPaperInfo()
                }
                3 -> {
                    LiveEventBus.get().with("to_lesson_work_tab").post(Any())
                }
            }
        }
    }

    private fun toPaperInfo() {
        mLessonInfo?.let {
            // Passes the lesson id and title, the fixed "1", the course title and nulls for the
            // rest; nothing happens when mLessonInfo is null.
            PaperInfoActivity.nav(
                it.id,
                it.title,
                requireContext(),
                "1",
                mCourseTitle,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    // 滚动到第一条评论
    fun scrollToPosition() {
        // Position 2 is counted in the recycler view's wrapped adapter, which includes its header
        // rows, so it is not a comment index; offset 0 puts that row at the top.
        if (mBinding.rvLesson.layoutManager != null && mBinding.rvLesson.layoutManager is LinearLayoutManager) {
            (mBinding.rvLesson.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                2,
                0
            )
        }
    }

    override fun initLectureInfo(courseDetail: Lecturer?) {
        mNormalHeaderView?.initLectureInfo(courseDetail)
    }

    override fun initPageLesson(data: List<LessonInfo>?, isGrows: Boolean?) {
        // Empty, null or single-item lists leave the earlier mCourseData in place. The header
        // still receives the raw list with the current lesson id.
        if (!data.isNullOrEmpty() && data.size != 1) {
            mCourseData = data
        }
        mNormalHeaderView?.initCourseChoose(data, mLessonInfo?.id)
    }

    /**
     * May return null until a list with more than one lesson has arrived.
     */
    fun getPageLessons() = mCourseData

    override fun initLessonRecommend(data: List<Course>?) {
        mNormalHeaderView?.initRecommend(data)
    }

    /**
     * 加载数据
     */
    override fun initCommentData(data: ListResponse<LessonComment>?) {
        // After refresh() the page replaces the adapter data; after loadMore() it is appended.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data?.list)
        } else {
            mAdapter?.loadMoreData(data?.list)
        }
        // A page with fewer than 15 items counts as the last one: load-more is disabled and the
        // no-more footer is added. For example 9 items adds the footer, while exactly 15 keeps
        // loading enabled. A null list also keeps loading enabled.
        if (data?.list != null && data.list.size < 15) {
            mBinding.rvLesson.setLoadingMoreEnabled(false)
            //添加footer
            mAdapter?.addFooterView(mFooterView)
        } else {
            mBinding.rvLesson.setLoadingMoreEnabled(true)
        }
    }

    override fun focus(details: Lecturer) {
        presenter?.focusOrCancel(mLessonInfo?.lecturerId, details)
    }

    /**
     * The action string is not read; the header updates its own follow state and subscriber count.
     */
    override fun focusSuccess(action: String) {
        mNormalHeaderView?.initFollowStatus()
        mNormalHeaderView?.setSubscribeCount()
    }

    override fun courseChoose() {
        if (mCourseData?.isNotEmpty() == true) {
            // The dialog is created once and reused, and its listener is set again on each open.
            // Picking a lesson completes study for that id and reloads the lesson list.
            if (mCourseChooseDialog == null) {
                mCourseChooseDialog = LessonCourseChooseDialog(mActivity)
            }
            mCourseChooseDialog?.setCourseData(mCourseData, mLessonInfo)
            mCourseChooseDialog?.setCourseChooseListener(object :
                LessonCourseChooseDialog.LectureCourseCallback {
                override fun lectureCallback(lessonId: String) {
                    presenter?.completeStudy(lessonId)
                    presenter?.getPageLesson(mLessonInfo?.courseId, false)
                }

                override fun setAutoPlay(isAutoPlay: Boolean) {
                    mNormalHeaderView?.setAutoPlayView(isAutoPlay)
                }
            })
            if (!mCourseChooseDialog!!.isShowing) {
                mCourseChooseDialog!!.show()
            }
        }
    }

    override fun changeOtherRecommend() {
        presenter?.getLessonRecommend(mLessonInfo?.id)
    }

    /**
     * A new mark restarts paging from the first page and removes the footer, so load-more can work
     * again once the page arrives.
     */
    override fun changeCommendMark(mark: String) {
        mMark = mark
        mRefreshManager.refresh()
        mAdapter?.removeFooterView()
        presenter?.getCourseComment(mLessonInfo?.id, mark, mRefreshManager.startNum)
    }


    override fun onRefresh() {}

    /**
     * The comment dialog is shared with onReplyComment, and its listener is replaced on each open,
     * so submitted text goes to the latest target. A reply to a reply sends the reply's id and
     * author id.
     */
    override fun onReplyAdd(data: LessonComment, reply: CommentReply) {
        mLessonComment = data
        mCommentReply = reply
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(mActivity)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.replyComment(mLessonInfo?.id, data.id, text, reply.id, reply.commentUserId)
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    override fun onReplyDelete(data: LessonComment, reply: CommentReply) {
        mLessonComment = data
        mCommentReply = reply
        if (mDeleteDialog == null) {
            mDeleteDialog = CourseCommentDeleteDialog(mActivity)
        }
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                // "2" marks a reply deletion and "1" a comment deletion; deleteCommentSuccess
                // branches on the same code.
                presenter?.deleteComment("2", data.id, reply.id)
            }
        })
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    override fun onReplyComment(data: LessonComment) {
        mLessonComment = data
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(mActivity)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.replyComment(mLessonInfo?.id, data.id, text, null, null)
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * Builds the new reply locally from the current user and inserts it at index 0 of
     * mLessonComment's reply list. The reply count string is raised by one, for example "3" to
     * "4"; a non-numeric value is caught and printed, and the reply is still added.
     */
    override fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {
        mLessonComment?.let {
            val reply = CommentReply().apply {
                id = replyId
                val user = UserContext.user
                commentId = mLessonComment?.id
                if (user != null) {
                    headUrl = user.headUrl
                    commentUserName = user.userName
                    commentUserId = user.userId
                }
                replyText = text
                canDel = "1"
            }
            try {
                mLessonComment?.let {
                    val commentReplyListCount = it.commentReplyListCount ?: "0"
                    mLessonComment?.commentReplyListCount =
                        (commentReplyListCount.toInt() + 1).toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // backId is non-null for replies to a reply, and only then does the new reply name the
            // earlier reply's author as its target.
            if (backId != null) {
                reply.replyUserName = mCommentReply?.commentUserName
                reply.replyUserId = mCommentReply?.commentUserId
            }
            val replyList = mLessonComment?.commentReplyList ?: ArrayList()
            replyList.add(0, reply)
            mLessonComment?.commentReplyList = replyList
            mAdapter?.notifyDataSetChanged()
        }
        // The lesson comment count rises by one even when mLessonComment is null.
        mLessonInfo?.let { it.commenCount += 1 }
        mNormalHeaderView?.setCommentCount(mLessonInfo?.commenCount ?: 0)
    }

    override fun onDeleteComment(data: LessonComment) {
        mLessonComment = data
        if (mDeleteDialog == null) {
            mDeleteDialog = CourseCommentDeleteDialog(mActivity)
        }
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                presenter?.deleteComment("1", data.id, null)
            }
        })
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * Type "1" removes the first adapter comment whose id matches mLessonComment. Any other type
     * removes the matching reply and lowers the reply count string, for example "4" to "3". Both
     * branches lower the lesson comment count by one.
     */
    override fun deleteCommentSuccess(type: String) {
        if (type == "1") {
            val iterator = mAdapter?.datas?.iterator()
            iterator?.let {
                while (iterator.hasNext()) {
                    if (iterator.next().id == mLessonComment?.id) {
                        iterator.remove()
                        break
                    }
                }
            }
        } else {
            val iterator = mLessonComment?.commentReplyList?.iterator()
            iterator?.let {
                while (iterator.hasNext()) {
                    if (iterator.next().id == mCommentReply?.id) {
                        iterator.remove()
                        break
                    }
                }
            }
            mLessonComment?.let { it.commentReplyListCount = ((it.commentReplyListCount ?: "0").toInt() - 1).toString() }
        }
        mAdapter?.notifyDataSetChanged()
        mLessonInfo?.let { it.commenCount -= 1 }
        mNormalHeaderView?.setCommentCount(mLessonInfo?.commenCount ?: 0)
    }

    /**
     * Marks the remembered comment as open and appends the fetched replies; null data changes
     * nothing.
     */
    override fun showOtherReply(data: List<CommentReply>?) {
        data?.let {
            mLessonComment?.setOpen(true)
            mLessonComment?.let { it.commentReplyList?.addAll(data) }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun showMoreReply(otherCount: Int, data: LessonComment) {
        mLessonComment = data
        // Remembers the comment so showOtherReply can append to it, then requests otherCount more
        // replies.
        presenter?.showOtherReply(data.id, otherCount)
    }

    override fun onGoodup(data: LessonComment) {
        mLessonComment = data
        // Sends the current praise flag so the presenter can decide between praise and cancel.
        presenter?.lessonGoodUp(data.id, data.isPraise)
    }

    /**
     * "1" sets the flag to "1" and adds one praise; any other value sets "0" and removes one.
     */
    override fun lessonGoodSuccess(openFlag: String) {
        if (openFlag == "1") {
            mLessonComment?.isPraise = "1"
            mLessonComment?.let { it.praise += 1 }
        } else {
            mLessonComment?.isPraise = "0"
            mLessonComment?.let { it.praise -= 1 }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Counts completed items for the header, for example 3 items with 2 complete gives
     * setStudyStatus(2, 3). Null or empty lists return before the header or dialog is touched.
     */
    override fun setStudyCompleteStatus(list: List<LessonStudyStatusBean>?, isShowDialog: Boolean) {
        if (list == null || list.isEmpty()) return
        var completeCount = 0
        list.forEach {
            if (it.completeStatus) {
                completeCount++
            }
        }
        mNormalHeaderView?.setStudyStatus(completeCount, list.size)
        // The dialog opens only when the caller asked for it and it is not already open. Posting
        // STUDY_STATUS_TYPE_SHOWING tells the shared state that it is visible.
        if (isShowDialog && !mStudyStatusDialog.isShowing) {
            mParentViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_SHOWING)
            mStudyStatusDialog.show()
            mStudyStatusDialog.setStudyCompleteStatus(dataList = list, recommendStudyTime = mLessonInfo?.completeTime)
        }
    }

    override fun refreshComplete() {
        // Ends the load-more indicator.
        mBinding.rvLesson.loadMoreComplete()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Advances startNum before fetching, so the next page uses the same mark.
        mRefreshManager.loadMore()
        presenter?.getCourseComment(mLessonInfo?.id, mMark, mRefreshManager.startNum)
    }

    override fun courseChooseLink(lessonId: String?) {
        // Same steps as the chooser dialog's lectureCallback.
        presenter?.completeStudy(lessonId)
        presenter?.getPageLesson(mLessonInfo?.courseId, false)
    }

    override fun allRecommend() {
        mLessonInfo?.let { lesson ->
            CourseListActivity.navToCourseRecommend(
                context = mActivity,
                title = "相关推荐",
                lessonId = lesson.id
            )
        }
    }

    /**
     * The popup is built once, using the course id and package id from the first call, and is
     * reused afterwards. The showing event is posted only when it actually opens, and the dismiss
     * listener is set again on each call.
     */
    override fun showBrief() {
        mLessonInfo?.let { lesson ->
            if (mBriefPop == null) {
                mBriefPop = LessonCourseBriefPop(
                    this.mActivity,
                    lesson.courseId,
                    mPackageId
                )
            }
            mBriefPop?.let {
                if (!it.isShowing) {
                    it.show()
                    LiveEventBus.get().with("brief_pop_isshowing").post(Any())
                }
                it.setOnDismissListener {
                    LiveEventBus.get().with("brief_pop_dismiss").post(Any())
                }
            }
        }
    }

    private val mParentViewModel by lazy {
        // Scoped to the activity, so the same instance is shared with anything else using that
        // activity as owner; lazy because requireActivity needs attachment.
        ViewModelProvider(requireActivity()).get(LessonDetailViewModel::class.java)
    }

    /**
     * Built once on first use; every dismissal posts STUDY_STATUS_TYPE_DISMISS to the shared
     * state.
     */
    private val mStudyStatusDialog: StudyCompleteStatusDialog by lazy {
        StudyCompleteStatusDialog(
            context = requireContext(),
            onClickAction = { uiBean ->
                onClickStudyCompleteStatus(uiBean)
            }
        ).apply {
            setOnDismissListener {
                mParentViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_DISMISS)
            }
        }
    }

    override fun showStudyStatus() {
        // Loading stays visible until the shared state answers; the STUDY_STATUS_TYPE_ERROR branch
        // in initView hides it.
        showLoading()
        mParentViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_CLICK_SHOW)
    }

    companion object {

        private const val ARG_IS_GROWS = "isGrows"
        private const val ARG_PACKAGE_ID = "packageId"
        private const val ARG_COURSE_TITLE = "courseTitle"

        /**
         * Package id and course title go into the Bundle and are read back in initView; the lesson
         * info is passed only through setArguments.
         */
        fun newInstance(
            isGrows: Boolean, packageId: String?,
            courseTitle: String?, mLessonInfo: LessonInfo?
        ): LessonBriefFragment {
            val args = Bundle()
            args.putBoolean(ARG_IS_GROWS, isGrows)
            args.putString(ARG_PACKAGE_ID, packageId)
            args.putString(ARG_COURSE_TITLE, courseTitle)
            val fragment = LessonBriefFragment()
            fragment.arguments = args
            fragment.setArguments(mLessonInfo)
            return fragment
        }
    }
}
