/*
 * Feeds the course-detail list and makes its network calls. Each request is an RxJava Flowable
 * built from one URL: a cache-check filter, a POST map, the network schedulers, a response parser
 * and the api cache transform, with results observed on the main thread by a dedicated observer.
 * bindNetData picks the request depending on whether a Course or only a courseId is set.
 * onVHCreate hooks holders so that comment edits write back into mDatas, and onVHBind hands
 * cDetails to the course-info holder.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.http.CoreEnv
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.core.os.enableClick
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.bean.study.CourseAuthor
import com.garrenex.zcloud.bean.study.CourseDetails
import com.garrenex.zcloud.bean.study.CourseInfo
import com.garrenex.zcloud.bean.study.GraphicIntroduction
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.CourseAuthorBinder
import com.garrenex.zcloud.holder.CourseCommentBinder
import com.garrenex.zcloud.holder.CourseGraphicIntroductionBinder
import com.garrenex.zcloud.holder.CourseInfoBinder
import com.garrenex.zcloud.holder.LoadBinder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 课程详情
 */
class CourseDetailDataProvider(var context: Context, recyclerLayout: RecyclerView, var course: Course?) : BaseProvider(context, recyclerLayout) {
    /**
     * Used by bindNetData only when course is null.
     */
    var courseId: String? = null
    /**
     * Replaced each time a CourseInfoBinder holder is created, so it points at the newest one.
     */
    var courseInfoVh: CourseInfoBinder.ViewHolder? = null
    /**
     * Handed to every CourseInfo holder in onVHBind; while it is unset, holders receive null.
     */
    var cDetails: CourseDetails? = null

    companion object {
        val COURSEDETAIL_ACTIVITY = "CourseDetailsActivity"
    }



    /**
     * Wires per-holder behaviour once, at creation, instead of on every bind.
     */
    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
        if (vh is CourseCommentBinder.ViewHolder) {
            vh.dataChange = (object : CourseCommentBinder.ItemDataChange {
                override fun change(position: Int, newLesson: LessonComment) {
                    // Replaces the item in place and then refreshes the whole adapter; position
                    // must be a valid index, or set throws.
                    mDatas.set(position, newLesson)
                    mAdapter.setItems(mDatas)
                    mAdapter.notifyDataSetChanged()
                }

            })
            vh.mContext = mContext
        }
        if (vh is CourseInfoBinder.ViewHolder) {
            courseInfoVh = vh
            courseInfoVh!!.mContext = mContext
        }
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first, so cDetails is attached after it.
        super.onVHBind(holder, position)
        if (holder is CourseInfoBinder.ViewHolder) {
            holder.setCourseDetails(cDetails)
        }
    }

    override fun registerHolders() {
        // Every item class shown in the list needs its binder registered here.
        mAdapter.register(CourseAuthor::class.java, CourseAuthorBinder())
        mAdapter.register(CourseInfo::class.java, CourseInfoBinder())
        mAdapter.register(GraphicIntroduction::class.java, CourseGraphicIntroductionBinder())
        mAdapter.register(LoadBean::class.java, LoadBinder())
    }

    //加载网络数据
    override fun bindNetData() {
        // course takes priority over courseId; course.id and course.lecturerId must be non-null,
        // or the !! throws.
        if(course != null){
            getCourseDetails(course?.id!!, course?.lecturerId!!)
        }else if(courseId != null){
            getCourseDetails(courseId!!)
        }

    }

    /**
     * Overload for an id-only request against URL_COURSE_INFO; its observer receives courseId.
     */
    fun getCourseDetails(courseId: String){
        val params = HashMap<String, String>()
        params["courseId"] = courseId
        val url = Constants.URL_COURSE_INFO
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(CourseDetailDataProviderGetCourseDetailsCacheCheck("", 0L))
            .map(CourseDetailDataProviderGetCourseDetailsRequest(true, url, null, params, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(CourseDetailDataProviderGetCourseDetailsResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        // cached fallback only when a cache key is set and cached
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseDetailDataProviderGetCourseDetailsErrorTransformer)
        }
        // The observer runs on the Android main thread, so it can update views.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseDetailDataProviderGetCourseDetailsObserver(this, courseId))
    }

    /**
     * Overload for a full request against URL_COURSE_DETAILS that also sends lecturerId; its
     * observer receives lecturerId.
     */
    fun getCourseDetails(courseId: String, lecturerId: String){
        val params = HashMap<String, String>()
        params["courseId"] = courseId
        params["lecturerId"] = lecturerId
        val url = Constants.URL_COURSE_DETAILS
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(CourseDetailDataProviderGetCourseDetailsFullCacheCheck("", 0L))
            .map(CourseDetailDataProviderGetCourseDetailsFullRequest(true, url, null, params, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(CourseDetailDataProviderGetCourseDetailsFullResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseDetailDataProviderGetCourseDetailsFullErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseDetailDataProviderGetCourseDetailsFullObserver(this, lecturerId))
    }

    /**
     * Sends the opposite of the author's follow state, and the observer receives the author.
     * lecturerId comes from course, not from author, so a null course throws.
     */
    fun focusOrCancelLecturer(author: CourseAuthor) {
        val params: MutableMap<String, String> = mutableMapOf()
        params.set("lecturerId", course?.lecturerId!!)
        // Example: followStatus "0" sends status "1"; any other value, including null, sends "0".
        params.set("status", if ("0" == author.followStatus) "1" else "0")//“1”是关注， “0”是取消关注
        val url = Constants.URL_FOC
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(CourseDetailDataProviderFocusOrCancelLecturerCacheCheck("", 0L))
            .map(CourseDetailDataProviderFocusOrCancelLecturerRequest(true, url, null, params, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(CourseDetailDataProviderFocusOrCancelLecturerResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseDetailDataProviderFocusOrCancelLecturerErrorTransformer)
        }
        flowable
            .subscribeOn(Schedulers.io())
            .toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseDetailDataProviderFocusOrCancelLecturerObserver(author))
    }

    /**
     * Disables collectTV before the request starts, then hands it and courseInfo to the observer.
     */
    fun collectionOrCancel(cosLessId: String, collType: String, courseInfo: CourseInfo, collectTV: TextView) {
        collectTV.enableClick(false)
        // LinkedHashMap keeps the params in insertion order.
        val params: MutableMap<String, String> = java.util.LinkedHashMap()
        params["cosLessId"] = cosLessId
        params["collType"] = collType
        // Example: collStatus "0" sends "1"; any other value sends "0".
        params["collStatus"] = if (courseInfo.collStatus == "0") "1" else "0"
        val url = Constants.COLLECT_OR_CANCEL
        val files = arrayOf<File>()
        // CollectionCacheFilter with an empty key returns true at once, so the single URL emission
        // always reaches CollectionPostRequest without a network check or cache lookup.
        var flowable = Flowable.just(url)
            .filter(
                CollectionCacheFilter(
                    "",
                    0L
                )
            )
            .map(
                CollectionPostRequest(
                    true,
                    url,
                    null,
                    params,
                    true,
                    files
                )
            )
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(CollectionParseResponse)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(CourseDetailDataProviderCollectionOrCancelErrorTransformer)
        }
        flowable
            .subscribeOn(Schedulers.io())
            .toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseDetailDataProviderCollectionOrCancelObserver(collectTV, courseInfo))
    }

    /**
     * 刷新讲师关注状态
     */
    fun refreshLecturerSubscriptionStutas(courseAuthor: CourseAuthor) {
        // Only the first CourseAuthor in mLocaDatas takes the new followStatus.
        for (item in mLocaDatas) {
            if (item is CourseAuthor) {
               item.followStatus = courseAuthor.followStatus
                break
            }
        }
        // display() runs even when no CourseAuthor was found.
        display()
    }
}
