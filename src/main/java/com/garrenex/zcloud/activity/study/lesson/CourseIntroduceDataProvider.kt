/*
 * Supplies the item list for a course or lesson introduction screen built on a RecyclerView. It
 * maps each item class to its binder, seeds mLocaDatas with placeholder items chosen by
 * whichActivity, then fills or replaces those items as network responses arrive. The two
 * comment-count objects act as anchors: hot comments sit between hotCommentCount and
 * allCommentCount, and all comments follow allCommentCount. The comment loaders find those anchors
 * with indexOf, so bindLocaData must have placed them before any comment response is applied.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mm.http.CoreEnv
import com.mm.http.NormalObserver
import com.mm.http.PageObserver
import com.mm.http.RxFlowableUtils
import com.mm.http.SimpleObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.ImageCours
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.bean.study.ChooseLessonBean
import com.garrenex.zcloud.bean.study.CourseAuthor
import com.garrenex.zcloud.bean.study.CourseDetails
import com.garrenex.zcloud.bean.study.CourseInfo
import com.garrenex.zcloud.bean.study.GraphicIntroduction
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonSimpleInfo
import com.garrenex.zcloud.bean.study.RecommendCourse
import com.garrenex.zcloud.bean.study.comment.AllCommentCount
import com.garrenex.zcloud.bean.study.comment.HotComment
import com.garrenex.zcloud.bean.study.comment.HotCommentCount
import com.garrenex.zcloud.bean.study.comment.LatestComment
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.study.exam.IntoExam
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.AllCommentTitleBinder
import com.garrenex.zcloud.holder.CourseAuthorBinder
import com.garrenex.zcloud.holder.CourseCommentBinder
import com.garrenex.zcloud.holder.CourseGraphicIntroductionBinder
import com.garrenex.zcloud.holder.CourseHotCommentBinder
import com.garrenex.zcloud.holder.CourseInfoBinder
import com.garrenex.zcloud.holder.CourseLessonsBinder
import com.garrenex.zcloud.holder.CourseRecommendBinder
import com.garrenex.zcloud.holder.HotCommentTitleBinder
import com.garrenex.zcloud.holder.LoadBinder
import com.garrenex.zcloud.holder.LongImageBinder
import com.garrenex.zcloud.holder.course.IntoExamBinder
import com.garrenex.zcloud.holder.course.LessonSimpleInfoBinder

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

/**
 * 课程介绍数据提供者
 *
 */
class CourseIntroduceDataProvider : BaseProvider, View.OnClickListener {
    /**
     * Route keys compared with whichActivity in bindNetData and bindLocaData; any class can read
     * them, but only this class can reassign them.
     */
    companion object {
        var LESSON = "lesson" //跳转至课次详情
            private set
        /**
         * Selects the reduced layout: exam entry plus the two comment titles, with no course info,
         * author, lesson list or recommendations.
         */
        var GROW_LESSON = "grow_lesson" //跳转至课次详情
            private set
    }
    val context: Context
    val recyclerLayout: RecyclerView
    //*跳转途径，课程、课次
    val whichActivity: String
    /**
     * Must be non-null on the LESSON and GROW_LESSON routes, where bindNetData and bindLocaData
     * assert it; it also marks the chosen lesson and goes into the exam screen.
     */
    val lessonId: String?
    val courseId: String?
    var growCourseId: String? = null
    /**
     * Decides which course request bindNetData sends, and is sent as the lecturer key when
     * following or unfollowing.
     */
    val lecturerId: String?
    val lessonType: Int?
    var chooseLessonBean = ChooseLessonBean()
    /**
     * Title row for all comments; its position in mLocaDatas is the anchor after which every
     * loaded or newly posted comment is inserted.
     */
    val allCommentCount = AllCommentCount()
    /**
     * Title row for hot comments; the hot comments themselves sit between this object and
     * allCommentCount.
     */
    val hotCommentCount = HotCommentCount()
    //课程基本信息的ViewHolder
    var courseInfoVh: CourseInfoBinder.ViewHolder? = null

    /**
     * Handed to every bound CourseInfoBinder holder, so it may be null until the details request
     * has filled it.
     */
    var cDetails: CourseDetails? = null
    /**
     * Notified only by getLessonComment, after a page has been shown or after a failure.
     */
    var loadCommentListResult: OnLoadCommentListResult? = null

    /**
     * Only stores the arguments; loading is left to the bindLocaData and bindNetData overrides.
     */
    constructor(context: Context, recyclerLayout: RecyclerView, courseId: String?,
                lecturerId: String?, lessonId: String?, lessonType: Int?, whichActivity: String) : super(context, recyclerLayout) {
        this.context = context
        this.recyclerLayout = recyclerLayout
        this.courseId = courseId
        this.lecturerId = lecturerId
        this.lessonId = lessonId
        this.whichActivity = whichActivity
        this.lessonType = lessonType
    }

    //拼图长图
    var imageLesson: ImageCours? = null
    /**
     * The image is always stored, but its slices are inserted only on the grow route.
     */
    fun addLongImage(imageCours: ImageCours) {
        imageLesson = imageCours
        if (growCourseId != null) {
            // Slices go in at index 1, after the first item. Example: [IntoExam, hotCount,
            // allCount] with slices [a, b] becomes [IntoExam, a, b, hotCount, allCount]. String
            // items are drawn by LongImageBinder.
            mLocaDatas.addAll(1, imageLesson?.slice!!)
            display()
        }
    }

    //成绩课次简介
    fun addLessonSimpleInfo(simpleInfo: LessonSimpleInfo) {
        // On the grow route the summary becomes the first row; display() runs either way.
        if (growCourseId != null) {
            mLocaDatas.add(0, simpleInfo)
        }
        display()
    }

    /**
     * After the base binding, each holder type gets its callbacks or data from this provider.
     */
    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        //评论部分接口
        if (holder is CourseCommentBinder.ViewHolder) {
            holder.setLessonId(lessonId)
            holder.setDataChange(object : CourseCommentBinder.ItemDataChange {
                override fun change(position: Int, newLesson: LessonComment) {
                    // The position comes from the holder's callback and indexes mDatas, not
                    // mLocaDatas; the whole list is then handed back to the adapter and redrawn.
                    mDatas[position] = newLesson
                    mAdapter.setItems(mDatas)
                    mAdapter.notifyDataSetChanged()
                }
            })
            holder.setMContext(mContext)
        }
        if (holder is CourseHotCommentBinder.ViewHolder) {
            holder.setLessonId(lessonId)
            holder.setDataChange(object : CourseHotCommentBinder.ItemDataChange {
                override fun change(position: Int, newLesson: LessonComment) {
                    mDatas[position] = newLesson
                    mAdapter.setItems(mDatas)
                    mAdapter.notifyDataSetChanged()
                }
            })
            holder.setMContext(mContext)
        }
        if (holder is CourseInfoBinder.ViewHolder) {
            // Keeps the most recently bound course-info holder.
            this.courseInfoVh = holder
            courseInfoVh!!.setMContext(mContext)
        }
        if (holder is LongImageBinder.ViewHolder) {
            val longImage = holder.getLongImage()
            // The long image gets a click listener built from 500L, this provider and the holder.
            longImage.setOnClickListener(CourseIntroduceDataProviderOnVHBindImageClick(500L, this, holder))
        }

        // Runs on every bind, so details that arrive later reach the row the next time it is
        // bound.
        if (holder is CourseInfoBinder.ViewHolder) {
            holder.setCourseDetails(cDetails)
        }
        // The divider is hidden only for lesson type 4; other types keep the holder's default.
        if (holder is CourseAuthorBinder.ViewHolder && lessonType != null && lessonType == 4) {
            holder.setVisibleDividingLine(false)
        }
        if (holder is IntoExamBinder.ViewHolder) {
            // The exam-entry button's clicks reach onClick below.
            holder.setOnClickListener(this)
        }
    }

    //注册viewholder
    override fun registerHolders() {
        // Items are matched to binders by exact class; any String placed in the list is drawn by
        // LongImageBinder.
        mAdapter.register(IntoExam::class.java, IntoExamBinder())
        mAdapter.register(CourseAuthor::class.java, CourseAuthorBinder())
        mAdapter.register(CourseInfo::class.java, CourseInfoBinder())
        mAdapter.register(LessonSimpleInfo::class.java, LessonSimpleInfoBinder())
        mAdapter.register(ChooseLessonBean::class.java, CourseLessonsBinder())
        mAdapter.register(RecommendCourse::class.java, CourseRecommendBinder())
        mAdapter.register(HotComment::class.java, CourseHotCommentBinder())
        mAdapter.register(LatestComment::class.java, CourseCommentBinder())
        mAdapter.register(AllCommentCount::class.java, AllCommentTitleBinder())
        mAdapter.register(HotCommentCount::class.java, HotCommentTitleBinder())
        mAdapter.register(GraphicIntroduction::class.java, CourseGraphicIntroductionBinder())
        mAdapter.register(LoadBean::class.java, LoadBinder())
        mAdapter.register(String::class.java, LongImageBinder())
    }

    /**
     * With courseId and lecturerId both set, the lecturer variant of getCourseDetails runs; with
     * only courseId, the info variant runs; without courseId, neither does.
     */
    override fun bindNetData() {
        if (lecturerId != null && courseId != null)
            getCourseDetails(courseId!!, lecturerId!!)
        if (courseId != null && lecturerId == null)
            getCourseDetails(courseId!!)
        if (LESSON == whichActivity || GROW_LESSON == whichActivity) {
            // Lesson routes load the hot comments and, when a course is known, the lesson list for
            // the chooser.
            loadLessonDatas(lessonId!!, false)
            if (courseId != null)
                getLessonListByCourseId(courseId!!)
        }
    }

    /**
     * Only hot comments are requested here; pages of all comments come from getLessonComment,
     * which this does not call.
     */
    fun loadLessonDatas(lessonId: String, overrideOldData: Boolean) {
        getLessonHotComment(lessonId, overrideOldData)
    }

    /**
     * GROW_LESSON gives [IntoExam, hotCount, allCount]; LESSON gives [CourseInfo, CourseAuthor,
     * chooser, RecommendCourse, hotCount, allCount]; any other route gives only [CourseInfo,
     * CourseAuthor], with no comment anchors.
     */
    override fun bindLocaData() {
        if (GROW_LESSON == whichActivity) {
            mLocaDatas.add(IntoExam())
            mLocaDatas.add(hotCommentCount)
            mLocaDatas.add(allCommentCount)
        } else {
            mLocaDatas.add(CourseInfo())
            mLocaDatas.add(CourseAuthor())
            // This comparison ignores case, while bindNetData uses exact equality.
            if (CourseIntroduceDataProvider.LESSON.equals(whichActivity, ignoreCase = true)) {
                mLocaDatas.add(chooseLessonBean)
                mLocaDatas.add(RecommendCourse(lessonId!!))
                mLocaDatas.add(hotCommentCount)
                mLocaDatas.add(allCommentCount)
            }
        }
    }

    /**
     * @param lecturerId 讲师的id
     */
    fun getCourseDetails(courseId: String, lecturerId: String) {
        // The request is built from the URL through a filter, a request map, network schedulers, a
        // response parser and a cache transform. The result goes to an observer that also receives
        // lecturerId.
        val params = HashMap<String, String>()
        params["courseId"] = courseId
        params["lecturerId"] = lecturerId
        val url = Constants.URL_COURSE_DETAILS
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderGetCourseDetailsCacheCheck<CourseDetails>("", 0L))
                .map(CourseIntroduceDataProviderGetCourseDetailsRequest<CourseDetails>(true, url, null, params, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderGetCourseDetailsResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderGetCourseDetailsErrorTransformer)
        }
        // Work runs on the io scheduler and results are delivered on the main thread, where the
        // observers change the list.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseIntroduceDataProviderGetCourseDetailsObserver(this, lecturerId))
    }
    /**
     * @param courseId 课程的id
     */
    fun getCourseDetails(courseId: String) {
        // Same pipeline as the lecturer variant, but it sends only courseId to the course-info
        // URL.
        val params = HashMap<String, String>()
        params["courseId"] = courseId
        val url = Constants.URL_COURSE_INFO
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderGetCourseDetailsInfoCacheCheck<CourseDetails>("", 0L))
                .map(CourseIntroduceDataProviderGetCourseDetailsInfoRequest<CourseDetails>(true, url, null, params, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderGetCourseDetailsInfoResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderGetCourseDetailsInfoErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseIntroduceDataProviderGetCourseDetailsInfoObserver(this, courseId))
    }

    //获取课程相关的课次
    fun getLessonListByCourseId(courseId: String) {
        // Fetches the lessons of a course for the chooser row.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        val url = Constants.URL_LESSON_LIST
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderGetLessonListByCourseIdCacheCheck<LessonInfo>("", 0L))
                .map(CourseIntroduceDataProviderGetLessonListByCourseIdRequest<LessonInfo>(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderGetLessonListByCourseIdResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderGetLessonListByCourseIdErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PageObserver<LessonInfo>(){
                    override fun success(list: List<LessonInfo>, noMore: Boolean, totalCount: Int) {
                        chooseLessonBean.lessonList = list.toMutableList()
                        // Marks lessons against the provider's lessonId field. Example: with
                        // lessonId "b" and lessons a, b, c, only b gets isChoosed = true.
                        for (lesson in chooseLessonBean.lessonList) {
                            lesson.isChoosed = lesson.id == lessonId
                        }
                        display()
                    }

                    override fun fail(code: String, errorMsg: String?) {
                        // On failure the chooser gets an empty list instead of keeping old
                        // lessons.
                        chooseLessonBean.lessonList = mutableListOf()
                        display()
                    }
                })
    }

    /**
     * 获取指定课次的评论列表
     */
    fun getLessonComment(lessonId: String, startNum: Int, querySize: Int, overrideOldData: Boolean) {
        // Paging values are sent as strings; startNum and querySize are passed through unchanged.
        val map = HashMap<String, String>()
        map["id"] = lessonId
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        val url = Constants.URL_GET_LESSON_COMMENT
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderGetLessonCommentCacheCheck<Any>("", 0L))
                .map(CourseIntroduceDataProviderGetLessonCommentRequest<Any>(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderGetLessonCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderGetLessonCommentErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PageObserver<Any>() {
                    override fun success(list: List<Any>, noMore: Boolean, totalCount: Int) {
                        // The title shows the server's total, not the size of this page.
                        allCommentCount.commentCount = totalCount
                        if (overrideOldData){
                            // With overrideOldData, every item after the all-comment title is
                            // dropped before the page is appended; otherwise the page is added at
                            // the end of the list.
                            mLocaDatas.removeAll(mLocaDatas.subList(mLocaDatas.indexOf(allCommentCount)+1, mLocaDatas.size))
                        }
                        mLocaDatas.addAll(list)
                        display()
                        // The listener is told only after the list has been redrawn.
                        loadCommentListResult?.onSuccess()
                    }

                    override fun fail(code: String, errorMsg: String?) {
                        // A failure leaves the list and count unchanged and only informs the
                        // listener.
                        loadCommentListResult?.onError()
                    }
                })
    }
    //获取指定课次热门评论
    fun getLessonHotComment(lessonId:String,overrideOldData:Boolean){
        // Hot comments replace or join the block between the two comment titles.
        val map = HashMap<String, String>()
        map["id"] = lessonId
        val url = Constants.URL_LESSON_HOT_COMMENT
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderGetLessonHotCommentCacheCheck<List<HotComment>>("", 0L))
                .map(CourseIntroduceDataProviderGetLessonHotCommentRequest<List<HotComment>>(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderGetLessonHotCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderGetLessonHotCommentErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<List<HotComment>>(){
                    override fun next(pageList: List<HotComment>?) {
                        // A null body changes nothing.
                        if (pageList == null) return
                        // The hot title's count is the number of comments returned.
                        hotCommentCount.commentCount = pageList.size
                        mLocaDatas[mLocaDatas.indexOf(hotCommentCount)] = hotCommentCount

                        // This index is taken before any removal and serves as the end of the
                        // removed range.
                        val indexOf = mLocaDatas.indexOf(allCommentCount)

                        //移除热门评论标题与全部评论标题之间的旧热门评论
                        if (overrideOldData)
                            // Example: in [IntoExam, hotCount, h1, h2, allCount], hotCount is at 1
                            // and allCount at 4, so the range 2 to 4 drops h1 and h2.
                            mLocaDatas.removeAll(mLocaDatas.subList(mLocaDatas.indexOf(hotCommentCount) + 1, indexOf))

                        // The index is read again after the removal, so the new hot comments go in
                        // just before the all-comment title.
                        mLocaDatas.addAll(mLocaDatas.indexOf(allCommentCount), pageList)
                        display()
                    }

                    // Errors are ignored, so earlier hot comments stay on screen.
                    override fun error(errorMsg: String?, code:String) {

                    }
                })
    }
    /**
     * openFlag "1" praises; any other value is treated as withdrawing the praise when the response
     * arrives.
     */
    fun praiseComment(openFlag: String, comment: LessonComment) {
        val map = HashMap<String, String>()
        map["openFlag"] = openFlag
        // The comment must have an id; a null id throws before any request is sent.
        map["commentId"] = comment.id!!
        val url = Constants.URL_LESSON_COMMENT_PRAISE
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderPraiseCommentCacheCheck<Void>("", 0L))
                .map(CourseIntroduceDataProviderPraiseCommentRequest<Void>(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderPraiseCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderPraiseCommentErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Void>(){
                    override fun next(v: Void?) {
                        // The local count and flag change only after the server reports success;
                        // the adapter is redrawn directly, without display().
                        if ("1" == openFlag) {
                            comment.praise = comment.praise + 1
                            comment.isPraise = "1"
                        } else {
                            comment.praise = comment.praise - 1
                            comment.isPraise = "0"
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun error(errorMsg: String?) {

                    }

                })
    }


    /**
     * 关注/取消关注讲师
     */
    fun focusOrCancelLecturer(author: CourseAuthor) {
        // Sends the opposite of the current state: followStatus "0" sends status "1", and any
        // other value sends "0".
        val params = mutableMapOf<String,String>()
        // When lecturerId is null, the request goes out without a lecturer key.
        if (lecturerId != null)
            params["lecturerId"] = lecturerId!!
        params["status"] = if ("0" == author.followStatus) "1" else "0"
        val url = Constants.URL_FOC
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(CourseIntroduceDataProviderFocusOrCancelLecturerCacheCheck<Any>("", 0L))
                .map(CourseIntroduceDataProviderFocusOrCancelLecturerRequest<Any>(true, url, null, params, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseIntroduceDataProviderFocusOrCancelLecturerResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseIntroduceDataProviderFocusOrCancelLecturerErrorTransformer)
        }
        // The observer receives the author object whose follow state is being changed.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseIntroduceDataProviderFocusOrCancelLecturerObserver(author))
    }

    /**
     * 刷新讲师订阅信息
     */
    fun refreshLecturerSubscriptionStutas(courseAuthor: CourseAuthor) {
        // Copies followStatus onto the first CourseAuthor in the list only, then redraws.
        for (o in mLocaDatas) {
            if (o is CourseAuthor) {
                o.followStatus = courseAuthor.followStatus
                break
            }
        }
        display()
    }

    /**
     * 返回全部评论标题在mLocaDatas中的位置
     */
    fun getCommentPosition(): Int {
        // Returns -1 on routes that never added the all-comment title.
        return mLocaDatas.indexOf(allCommentCount)
    }

    /**
     * 对公开评论进行添加
     */
    fun addNewComment(comment: LatestComment) {
        // The count grows by one, and the comment is placed directly under the title, so the
        // newest comment is shown first.
        allCommentCount.commentCount = allCommentCount.commentCount + 1
        val indexOf = mLocaDatas.indexOf(allCommentCount) + 1
        mLocaDatas.add(indexOf, comment)
        display()
    }

    /**
     * Callback used by getLessonComment to report when a page has loaded or failed.
     */
    interface OnLoadCommentListResult {
        fun onSuccess()
        fun onError()
    }

    /**
     * Only the exam-entry button is handled; a null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.btnEnterPaper-> {
                val context = this.context
                var grow = false
                var title = ""
                // Only a LessonActivity supplies the grow flag and title and has its media paused;
                // from any other context, grow stays false and title stays empty. A missing lesson
                // info or title throws.
                if (context is LessonActivity){
                    grow = context.isGrow()
                    context.pauseMedia()
                    title = context.getLessonInfo()?.title!!
                }
                // Opens the exam paper screen with the lesson id, the title, the string "1", the
                // grow flag and growCourseId; lessonId must be non-null here.
                PaperInfoActivity.nav(lessonId!!,title,context,"1",grow = grow,growCourseId = growCourseId)
            }
        }
    }
}
