/*
 * Shows a bottom-anchored dialog that lists a course's details, lesson catalogue, shares and
 * comments in one RecyclerView driven by a multi-type adapter. onCreate registers one binder per
 * item class, attaches a CourseDetailPresenter to this view and requests the course detail and
 * medal info; results come back through the CourseDetailContract.View callbacks. Those callbacks
 * fill four reused holder objects and then call showItemByTabIndex, which rebuilds the shared list
 * the adapter reads. initCourseDetail sends the follow-up requests, and comment paging uses
 * mRefreshManager, whose refresh or load-more state decides whether a page replaces or extends the
 * comments. dismiss detaches the presenter before closing.
 */
package com.garrenex.zcloud.popwindow

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mm.http.MedalList
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailContract
import com.garrenex.zcloud.activity.study.course.CourseDetailPresenter
import com.garrenex.zcloud.adapter.course.detail.CourseDetailCommentBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailInfoBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailItemBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailLearnShareBinder
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseAppraiseDetail
import com.garrenex.zcloud.bean.course.CourseItem
import com.garrenex.zcloud.bean.course.CourseLearnShare
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.util.DisplayUtil
import com.zy.mentor.dialog.AsMasterApplyDialog

import me.drakeet.multitype.MultiTypeAdapter

/**
 * Acts as the presenter's view and as the click and callback target for the item, share and
 * comment binders, so every binder event and network result ends up in this one object.
 */
class LessonCourseBriefPop(context: Context,
                           val mCourseId: String?, val mPackageId: String?)
    : BaseDialog(context, R.style.dialog), CourseDetailContract.View,
        CourseDetailItemBinder.CourseItemClick,
        CourseDetailLearnShareBinder.LearnShareCallback,
        CourseDetailCommentBinder.ApprCallback{

    var mAdapter: MultiTypeAdapter? = null
    var mPresenter: CourseDetailPresenter? = null
    /**
     * The adapter holds this same list instance, so showItemByTabIndex clears and refills it in
     * place instead of assigning a new list.
     */
    private val mCourseData = mutableListOf<Any>()
    private var mCourseDetailBinder: CourseDetailInfoBinder?= null
    private var mCourseCommentBinder: CourseDetailCommentBinder?= null
    private var mCourseLearnShareBinder: CourseDetailLearnShareBinder?= null
    /**
     * The four holders are created once and updated field by field in the callbacks, because the
     * adapter list points at these exact instances.
     */
    private val mCourseItem1 = CourseSimpleDetail()
    private val mCourseItem2 = CourseItem()
    private val mCourseItem3 = CourseAppraiseDetail()
    private val mCourseItem4 = CourseLearnShare()
    private var mPullLayout: PullLayout? = null

    private var mLearnShareDialog: ShareDialog? = null
    private val mRefreshManager = RefreshManager()
    /**
     * Starts at "1", which is what onChooseThisType gives for index 1.
     */
    private var mOrderType = "1"
    private var mDeleteLearnShareDialog: AsMasterApplyDialog?= null
    private var mLessonComment: LessonComment?= null
    private var mReply: CommentReply?= null
    private var mScreenHeight: Int = 0


    /**
     * Stays null until initCourseDetail runs, so has531 and hasEvaluate return false before then
     * and the share and comment rows stay hidden.
     */
    private var mCourseInfo: CourseSimpleDetail?= null
    /**可以查看详情*/
    private var mCanCheckDetail = false
    /**
     * True only when showFlag is exactly 0; a null flag or any other value gives false.
     */
    private fun has531(): Boolean{
        return mCourseInfo?.showFlag != null && mCourseInfo?.showFlag == 0
    }
    /**
     * Compares with the string "1", so a null isEvaluation gives false.
     */
    private fun hasEvaluate(): Boolean{
        return mCourseInfo?.isEvaluation == "1"
    }
    override fun showSharedCourseResolveWarningDialog() {
        super.showSharedCourseResolveWarningDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pop_lesson_course_brief)
        // The height is a fixed share of the display height, for example a 1334 px display gives
        // 1334 * 506 / 667 = 1012 px, and the window is pinned to the bottom.
        val lp = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = DisplayUtil.getDisplayHeight(context) * 506 / 667
            gravity = Gravity.BOTTOM
        }
        window?.attributes = lp
        mPullLayout = findViewById(R.id.pull_detail_sp)

        findViewById<RecyclerView>(R.id.rv_course_brief).layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter()
        mCourseDetailBinder = CourseDetailInfoBinder()
        val courseItemBinder = CourseDetailItemBinder()
        mCourseCommentBinder = CourseDetailCommentBinder().apply {
            setApprListener(this@LessonCourseBriefPop)
        }
        mCourseLearnShareBinder = CourseDetailLearnShareBinder(context).apply {
            setLearnListener(this@LessonCourseBriefPop)
        }
        courseItemBinder.setOnCourseItemClickListener(this)
        // The binder fields were assigned just above, which is what the !! here relies on.
        mAdapter?.register(CourseSimpleDetail::class.java, mCourseDetailBinder!!)
        mAdapter?.register(CourseItem::class.java, courseItemBinder)
        mAdapter?.register(CourseAppraiseDetail::class.java, mCourseCommentBinder!!)
        mAdapter?.register(CourseLearnShare::class.java, mCourseLearnShareBinder!!)
        mAdapter?.items = mCourseData
        // Only load-more is enabled, which is why onRefreshBegin in PullHandler is empty.
        mPullLayout?.setMode(PtrFrameLayout.Mode.LOAD_MORE)
        mPullLayout?.ptrHandler = PullHandler()
        findViewById<RecyclerView>(R.id.rv_course_brief).adapter = mAdapter
        mScreenHeight = DisplayUtil.getDisplayHeight(context)

        findViewById<ImageView>(R.id.iv_course_close).setOnClickListener {
            dismiss()
        }

        //网络请求
        mPresenter = CourseDetailPresenter().apply {
            attachView(this@LessonCourseBriefPop)
        }
        // Only these two requests start at creation; the other data is requested from
        // initCourseDetail once the course flags are known.
        mPresenter?.getCourseDetail(mCourseId, mPackageId, true)
        mPresenter?.getMedalUsersInfo(mCourseId)
    }


    override fun syncCourseIdForDetailLoad(courseId: String?) {
        super.syncCourseIdForDetailLoad(courseId)
    }


    //评论加载更多
    inner class PullHandler() : PtrDefaultHandlerWithLoadMore(){
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
        }

        /**
         * loadMore moves the manager to the next start number before it is read, and the page
         * comes back through initCourseComment, which appends because the manager is no longer in
         * refresh state.
         */
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            mPresenter?.getCourseApprDetail(mCourseId, mOrderType, mRefreshManager.getStartNum())
        }

    }

    //初始化view
    override fun initCourseDetail(courseInfo: CourseSimpleDetail?) {
        // Stored first, because has531 and hasEvaluate below read mCourseInfo.
        this.mCourseInfo = courseInfo
        mCourseLearnShareBinder?.setCourseName(mCourseId)
        mCourseLearnShareBinder?.setCourseName(courseInfo?.title)
        mPresenter?.getCourseList(mCourseId)
        mPresenter?.getLectureInfo(courseInfo?.lecturerId)

        // Share status and the share list are fetched only when showFlag is 0.
        if (has531()){
            //请求分享数据
            mPresenter?.checkIsShare(mCourseId)
            mPresenter?.getLearnShareList(mCourseId, 0,  1)
        }
        // The course info is passed to the comment binder, and the first comment page is requested
        // with start 0 and the current order type.
        if (hasEvaluate()){
            //请求评论数据
            courseInfo?.let {
                mCourseCommentBinder?.setCourseShowInfo(it.id, it.title, it.cover, it.synopsis)
            }
            mPresenter?.getCourseScoreInfo(mCourseId)
            mPresenter?.getCourseApprDetail(mCourseId, mOrderType, 0)
        }

        // Fields are copied into mCourseItem1 rather than replacing it, so the instance already in
        // mCourseData shows the new values.
        mCourseItem1.apply {
            graphicIntroduction = courseInfo?.graphicIntroduction
            comperScore = courseInfo?.comperScore
            courseCompletePerson = courseInfo?.courseCompletePerson ?: 0
            createTime = courseInfo?.createTime
            title = courseInfo?.title
            tr = courseInfo?.tr
            synopsis = courseInfo?.synopsis
            typeName = courseInfo?.typeName
            courseTypeName = courseInfo?.courseTypeName
            courseAllTime = courseInfo?.courseAllTime
        }
        showItemByTabIndex()

        // With a null course the holder was still cleared above, but mCanCheckDetail stays false.
        if (courseInfo == null) return
        // Detail access is granted when payFlag is 0 or null, or otherwise when toView is "2"; for
        // example payFlag 1 with toView "1" leaves it false.
        if (courseInfo.payFlag == 0 || courseInfo.payFlag == null){
            mCanCheckDetail = true
        }else if (courseInfo.toView == "2"){
            mCanCheckDetail = true
        }
    }

    override fun initLectureInfo(lecturerInfo: Lecturer?) {
        if (lecturerInfo?.lecturerName != null){
            mCourseDetailBinder?.setLectureInfo(lecturerInfo)
            mAdapter?.notifyDataSetChanged()
        }
    }


    override fun initCourseList(data: List<LessonInfo>?) {
        mCourseItem2.courses = data
        // A null lesson list gives a lesson count of 0.
        mCourseItem1.lessonNum = data?.size ?: 0
        showItemByTabIndex()
    }

    override fun initCourseComment(data: List<CourseUserEvaInfo>?, totalCount: Int) {
        // A null page changes nothing and does not rebuild the list.
        data ?: return
        // In refresh state the page and totalCount replace the old ones; in load-more state the
        // page is appended and totalCount is left as it was.
        if (mRefreshManager.isRefresh()){
            mCourseItem3.list = data
            mCourseItem3.totalCount = totalCount
        }else{
            if (mCourseItem3.list == null) mCourseItem3.list = mutableListOf()
            if (data.isNotEmpty()){
                mCourseItem3.list?.addAll(data)
            }
        }
        showItemByTabIndex()
    }

    override fun refreshComplete() {
        mPullLayout?.refreshComplete()
    }


    override fun initGetMedalUserInfo(medalInfo: MedalList?) {
        mCourseItem2.medalInfo = medalInfo
        showItemByTabIndex()
    }

    /**删除成功*/
    override fun deleteReplySuc() {
        // Removes mReply from the comment's reply list if present and lowers the reply count by
        // one, for example "3" becomes "2"; a count that is not a number is left unchanged because
        // the exception is swallowed.
        mLessonComment?.apply {
            val replyList = commentReplyList
            mReply?.let {
                if (replyList !=null && replyList.contains(it)){
                    replyList.remove(it)
                }
            }
            try {
                commentReplyListCount = ((commentReplyListCount.toInt()) - 1).toString()
            }catch (e: Exception){
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**回复成功*/
    override fun addAnswerSuc(reply: CommentReply?) {
        reply ?: return
        mAdapter?.notifyDataSetChanged()
    }

    override fun initCourseEvaInfo(data: ScoreCourseEvaInfo?) {
        data ?: return
        mCourseItem3.evaInfo = data
        showItemByTabIndex()
    }

    override fun scoreGoodSuccess() {
    }


    /**
     * Stored without rebuilding the list, so it shows on the next showItemByTabIndex call.
     */
    override fun initIsShare(isPush: String?) {
        mCourseItem4.isPush = isPush
    }

    override fun initLearnShareList(data: List<Dynamic>?, shareCount: Int) {
        // A null or empty page keeps whatever shares were shown before.
        if (data != null && data.isNotEmpty()){
            mCourseItem4.shareList = data
            mCourseItem4.shareCount = shareCount.toLong()
            showItemByTabIndex()
        }
    }


    override fun onDelete(data: Dynamic) {
        // The dialog is created once and reused, but the listener is replaced on each call so that
        // confirming deletes the Dynamic from the latest tap.
        if (mDeleteLearnShareDialog == null){
            mDeleteLearnShareDialog = AsMasterApplyDialog((context!!))
        }
        mDeleteLearnShareDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback{
            override fun applyCallback() {
                mPresenter?.deleteDynamic(data)
            }
        })
        // The texts are set after showDialog, each time the dialog opens.
        mDeleteLearnShareDialog?.showDialog()
        mDeleteLearnShareDialog?.setRightBtnText("立即删除")
        mDeleteLearnShareDialog?.setMessageNote("是否删除该条531分享")
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        // Removes only the deleted share from the shown list.
        mCourseItem4.shareList?.remove(dynamic)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onShare(data: Dynamic) {

        // The share dialog is created lazily and reused; a new share callback bound to this
        // Dynamic is set on every call.
        if (mLearnShareDialog  ==  null){
            mLearnShareDialog =  ShareDialog(context!!)
        }
        val user = UserContext.getUser()
        // The link is built by replacing a path segment in Constants.BASE_URL and appending the
        // society, unit and user ids as query parameters.
        val shareUrl = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?" +
                "societyId=") + data.societyId +"&unitId="+ AppSetting.inst.unitId  +"&userId="+  user?.userId//分享内容的url
        mLearnShareDialog?.setWxShareTitle("星桥学堂推荐")
        mLearnShareDialog?.setWxShareDesc("@" + ( user?.userName ?: null )+ "在星桥学堂发布了一条超赞的动态,快点来看!")
        mLearnShareDialog?.setWxShareUrl(shareUrl)
        mLearnShareDialog?.setShareListener(LessonCourseBriefPopOnShareCallback(data, this))
        // Checking isShowing keeps a second tap from calling show on a dialog that is already
        // open.
        if (!mLearnShareDialog!!.isShowing){
            mLearnShareDialog?.show()
        }
    }

    override fun onGoodUp(data: Dynamic) {
        mPresenter?.goodDynamic(data)
    }

    override fun goodSuccess(dynamic: Dynamic) {
        //刷新列表
        mAdapter?.notifyDataSetChanged()
    }

    override fun onShowCommentDialog(data: CourseUserEvaInfo) {
    }

    /**
     * Switching the sort resets paging to the first page; index 0 maps to "2", 1 to "1" and
     * anything else to "3".
     */
    override fun onChooseThisType(index: Int) {
        mRefreshManager.refresh()
        mOrderType = when(index){
            0 -> "2"
            1 -> "1"
            else -> "3"
        }
        mPresenter?.getCourseApprDetail(mCourseId, mOrderType, mRefreshManager.getStartNum())
    }


    private fun showItemByTabIndex(){
        // Rows are always rebuilt in this order: course info, catalogue, then shares if has531,
        // then comments if hasEvaluate.
        mCourseData.clear()
        //课程信息
        mCourseData.add(mCourseItem1)
        //课程目录
        mCourseData.add(mCourseItem2)
        //531分享
        if (has531()){
            mCourseData.add(mCourseItem4)
        }
        //评论
        if (hasEvaluate()){
            mCourseData.add(mCourseItem3)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCourseItemClick(data: LessonInfo) {
        // A lesson opens only if the course allows detail viewing or the lesson's pay field is
        // "0"; otherwise a toast is shown and the dialog stays open.
        if (!mCanCheckDetail && data.pay != "0"){
            ToastUtil.showToast("请先购买课程")
            return
        }
        dismiss()
        // Lesson type 5 opens in the web activity and records the visit and completion; any other
        // type first closes any LessonDetailActivity already on the stack, then starts a new one
        // for this lesson.
        when(data.lessonType){
            5 -> run{
                //外链
                LBWebActivity.startThisActivity(context!!, data.lessonPath, data.title, data.id, data.completeTime)
                mPresenter?.recordLessonTr(data.id)
                mPresenter?.completeStudy(data.id)
            }
            else -> run{
                StackActivitys.getInstance().finishActivity(LessonDetailActivity::class.java)
                LessonDetailActivity.startThisActivity(context!!, data.id)
            }
        }
    }


    override fun showLoading(msg: String?) {
    }

    override fun hideLoading() {
    }

    override fun showNotPermissionDialog(errorMsg: String?) {
    }


    override fun initCollectStatus() {
    }

    override fun onGoodUp(data: CourseUserEvaInfo) {
    }


    override fun dismiss() {
        // The view is detached from the presenter before the dialog closes, which is also the path
        // taken by the close button and by a lesson click.
        mPresenter?.dettachView()
        super.dismiss()
    }
}
