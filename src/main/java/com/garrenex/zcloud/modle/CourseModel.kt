/*
 * Wraps the app's course endpoints as one-call methods that each send a single request and report
 * its outcome asynchronously. Most methods build a string-keyed parameter map, skipping optional
 * values that are absent. Each then asks RetrofitManager.instance for an API interface, applies
 * the shared RxUtil transformer, and hands the stream to the caller's SubscribeCallback. The
 * returned Disposable lets the caller cancel. The class keeps no state, so calls are independent
 * and may come in any order. pushCourse and resolveSharedCourse differ: they use other API
 * interfaces and Any-valued maps, and resolveSharedCourse reports through plain lambdas that
 * reduce the response to a course id or null.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.mm.http.MedalList
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.RxUtil.transformer
import com.garrenex.zcloud.bean.AchieveType
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.bean.course.CourseAppraiseDetail
import com.garrenex.zcloud.bean.course.CourseCollect
import com.garrenex.zcloud.bean.course.ResolveSharedCourseResponse
import com.garrenex.zcloud.bean.course.StudyReport
import com.garrenex.zcloud.bean.punch.PunchBean
import com.garrenex.zcloud.bean.punch.PunchRank
import com.garrenex.zcloud.bean.recommend.CourseTypeCount
import com.garrenex.zcloud.bean.study.CourseDetails
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.net.api.CourseApi
import com.garrenex.zcloud.net.api.CourseAssociationApi
import com.garrenex.zcloud.net.api.HomeApi

import io.reactivex.disposables.Disposable

/**
 * Has no fields, so one instance can serve any number of concurrent requests; every method returns
 * as soon as the request is set up, and results arrive later through the callback.
 */
class CourseModel {

    //课程类型的数量
    fun getCourse(paramKey: String, callback: SubscribeCallback<CourseTypeCount>): Disposable {
        // The caller's paramKey is forwarded unchanged under the key "paramKey"; an empty string
        // is still sent.
        val map = mutableMapOf<String, String>()
        map["paramKey"] = paramKey
        // subscribeWith returns the observer it was given, so the Disposable handed back is the
        // callback itself; disposing it stops further delivery to that callback.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getCourseType(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    /**
     * All four values are always sent; the two ints go over as decimal text, so startNum 30 and
     * querySize 10 become "30" and "10".
     */
    fun getAllHotCourse(isIndex: String, orderType: String, startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["isIndex"] = isIndex
        map["orderType"] = orderType
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getAllHotCourse(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //获取课程列表
    fun getCourseList(typeId: String?, lecturerId: String?, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        // Nullable filters are added only when non-null, so with both null the map is empty and
        // the request carries no filter; an empty string is not filtered out here and is sent as
        // is.
        val map = mutableMapOf<String, String>()
        typeId?.let { map["typeId"] = typeId }
        lecturerId?.let { map["lecturerId"] = lecturerId }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getCourseList(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取课程内课时列表信息
    fun queryCourseList(courseId: String, callback: SubscribeCallback<ListResponse<LessonInfo>>): Disposable {
        // The key here is courseId even though the API method it calls is named
        // queryCourseDetailList.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .queryCourseDetailList(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取已购课程列表
    fun queryCourseBuyedList(startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        // The page size is fixed at 15, so callers control only the starting offset through
        // startNum.
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .queryCourseBuyed(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取打卡信息
    fun getPunchDetail(callback: SubscribeCallback<PunchBean>): Disposable {
        // Sends no parameters; any user scoping is left to the API call and the shared
        // transformer.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getPunchDetail()
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取打卡排行
    fun getPunchRank(callback: SubscribeCallback<PunchRank>): Disposable {
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getPunchRank()
                .compose(transformer())
                .subscribeWith(callback)
    }

    fun getFreeCourse(startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        // Unlike the fixed-size list methods, both paging values come from the caller.
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getFreeCourse(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取学习课程类型
    fun getCourseLearn(callback: SubscribeCallback<ListResponse<CourseType>>): Disposable {
        // Takes no arguments and returns the whole type list in one response, with no paging.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getCourseLearn()
                .compose(transformer())
                .subscribeWith(callback)
    }

    //搜索
    fun searchData(type: String, name: String?, startNum: Int, callback: SubscribeCallback<SearchBean>): Disposable {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        // TextUtils.isEmpty returns true for both null and "", so either one leaves name out; when
        // it returns false, name is known to be non-null, so the !! on the next line cannot throw.
        if (!TextUtils.isEmpty(name))
            map["name"] = name!!
        map["startNum"] = startNum.toString()
        // The search page size is fixed at 15, matching the other fixed-size list methods.
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .searchData(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取评价详情
    fun getCourseApprDetail(id: String, startNum: Int, callback: SubscribeCallback<CourseAppraiseDetail>): Disposable {
        // id identifies the appraisal whose detail is fetched; the detail is paged with a fixed
        // size of 15.
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["startNum"] = startNum.toString()
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getCourseApprDetail(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //查看回复
    fun lookOtherAnswers(id: String, startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<CommentReply>>): Disposable {
        // Takes querySize from the caller rather than fixing it, so reply pages can differ in size
        // from the comment pages above.
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .lookOtherAnswers(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //删除评论
    fun deleteMsgOrAnswer(type: String, commentId: String?, replyId: String?, callback: SubscribeCallback<Any>): Disposable {
        // type is always sent; commentId and replyId are each added only when non-null, so a call
        // may carry both, one or neither.
        val map = mutableMapOf<String, String>()
        map["type"] = type
        commentId?.let { map["commentId"] = commentId }
        replyId?.let { map["replyId"] = replyId }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .deleteMsgOrAnswer(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //添加回复
    fun addReply(lessonId: String, lecturerId: String, commentId: String, text: String, replyUserId: String?, replyId: String?, callback: SubscribeCallback<CommentReply>): Disposable {
        // The four required fields are always sent; the two reply targets further down are
        // optional.
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        map["lecturerId"] = lecturerId
        map["commentId"] = commentId
        map["text"] = text
        // map.put inside let has the same effect as indexing; null values leave the key out
        // entirely.
        replyUserId?.let { map.put("replyUserId", it) }
        replyId?.let { map.put("replyId", it) }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .addReply(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取学习情况
    fun getStudyReport(callback: SubscribeCallback<StudyReport>): Disposable {
        // Sends no arguments and returns a single StudyReport object rather than a list.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getStudyReport()
                .compose(transformer())
                .subscribeWith(callback)
    }

    //课程点赞
    fun lessonGoodup(openFlag: String, lessonId: String, callback: SubscribeCallback<Any>): Disposable {
        // openFlag is forwarded as given; this class does not check or interpret its value.
        val map = mutableMapOf<String, String>()
        map["openFlag"] = openFlag
        map["lessonId"] = lessonId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonGoodup(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课程收藏
    fun lessonCollect(collType: String, collStatus: String, cosLessId: String, callback: SubscribeCallback<Any>): Disposable {
        // All three values are always sent, including empty strings; collType and collStatus are
        // forwarded without checks.
        val map = mutableMapOf<String, String>()
        map["collType"] = collType
        map["collStatus"] = collStatus
        map["cosLessId"] = cosLessId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonCollect(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课程评论列表
    fun getLessonCommentData(id: String, mark: String?, startNum: Int, callback: SubscribeCallback<ListResponse<LessonComment>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        // isNullOrEmpty().not() leaves out both null and "", unlike the null-only let checks
        // elsewhere. Negating the call loses the smart cast from isNullOrEmpty's contract, so the
        // !! below is needed to satisfy the compiler.
        if (mark.isNullOrEmpty().not()) {
            map["mark"] = mark!!
        }
        map["startNum"] = startNum.toString()
        // Comments are paged with a fixed size of 15, so callers advance only startNum.
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getLessonCommentData(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //发布课时评论
    fun lessonPublishComment(lessonId: String, text: String, watchTime: Int?, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        map["text"] = text
        // watchTime is optional; a value of 125 is sent as "125", and null leaves the key out.
        watchTime?.let {
            map["watchTime"] = it.toString()
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonPublishComment(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课时评论回复
    fun lessonCommentReply(lessonId: String, commentId: String, text: String, replyId: String?, replyUserId: String?, callback: SubscribeCallback<Any>): Disposable {
        // lessonId, commentId and text are required; replyId and replyUserId follow the same
        // null-omission rule as addReply, though the parameter order differs.
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        map["commentId"] = commentId
        map["text"] = text
        replyId?.let {
            map["replyId"] = it
        }
        replyUserId?.let {
            map["replyUserId"] = it
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonCommentReply(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课程评论删除
    fun lessonCommentDelete(type: String, commentId: String?, replyId: String?, callback: SubscribeCallback<Any>): Disposable {
        // Follows the same key layout as deleteMsgOrAnswer but goes to the lesson-comment delete
        // endpoint.
        val map = mutableMapOf<String, String>()
        map["type"] = type
        commentId?.let {
            map["commentId"] = it
        }
        replyId?.let {
            map["replyId"] = it
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonCommentDelete(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课时评论其他回复
    fun lessonOtherReply(id: String, startNum: Int, pageSize: Int, callback: SubscribeCallback<ListResponse<CommentReply>>): Disposable {
        // The parameter is named pageSize but is sent under the key querySize, as the other paged
        // calls do.
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["startNum"] = startNum.toString()
        map["querySize"] = pageSize.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .lessonOtherReply(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取课程或者课时的讲师导师信息
     */
    fun getCourseLectureInfo(courseId: String, lessonId: String?, lecturerId: String, callback: SubscribeCallback<CourseDetails>): Disposable {
        // courseId and lecturerId are always sent. lessonId is added between them only when
        // non-null, so the same endpoint serves both course-level and lesson-level lookups.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        lessonId?.let {
            map["lessonId"] = it
        }
        map["lecturerId"] = lecturerId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getCourseLectureInfo(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //课时相似课程推荐
    fun getLessonRecommend(lessonId: String, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        map["startNum"] = startNum.toString()
        // Recommendations use a fixed page size of 4, smaller than the 15 used for most lists
        // here.
        map["querySize"] = 4.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getLessonRecommend(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //获取课程简要信息
    fun getCourseDetail(courseId: String, packageId: String?, callback: SubscribeCallback<CourseSimpleDetail>): Disposable {
        // packageId is optional and omitted when null; courseId is always sent.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        packageId?.let {
            map["packageId"] = it
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getCourseDetail(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    fun getMedalInfoUsers(courseId: String, callback: SubscribeCallback<MedalList>): Disposable {
        // The result type MedalList comes from a different package, com.mm.http, than the other
        // beans.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getMedalInfoUsers(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    fun getVideoDanmuku(lessonId: String, watchTime: String, callback: SubscribeCallback<List<LessonComment>>): Disposable {
        // watchTime is a String here and is sent untouched, whereas lessonPublishComment takes an
        // Int and converts it. The response is a plain List, not a ListResponse.
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        map["watchTime"] = watchTime
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getVideoDanmuku(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //获取收藏列表
    fun getCollectionList(startNum: Int, callback: SubscribeCallback<ListResponse<CourseCollect>>): Disposable {
        // Collections are paged with a fixed size of 15.
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getCollectionList(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //学习完课程，标识已完成
    fun completeLessonStudy(lessonId: String, callback: SubscribeCallback<Any>): Disposable {
        // Only the lesson id is sent, and the SubscribeCallback<Any> ignores the shape of the
        // response body.
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .completeLessonStudy(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //记录课程分享次数
    fun recordShareCount(courseId: String, callback: SubscribeCallback<Any>): Disposable {
        // Only the course id is sent, and the response body is untyped.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .recordShareCount(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //我的成绩
    fun getMyAchievement(typeId1: String?, typeId2: String?,orderType:String?,searchCondition:String?, startNum: Int, callback: SubscribeCallback<ListResponse<Achievement>>): Disposable {
        // This list uses a page size of 10, not 15. startNum and querySize are inserted before the
        // optional filters, though key order in the map does not matter.
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = 10.toString()
        // The plain !isNullOrEmpty() form keeps the contract's smart cast, so typeId1 and typeId2
        // need no !!. The .not() form used for orderType and searchCondition loses it and needs
        // !!.
        if (!typeId1.isNullOrEmpty()) {
            map["typeId1"] = typeId1
        }
        if (!typeId2.isNullOrEmpty()) {
            map["typeId2"] = typeId2
        }
        if (orderType.isNullOrEmpty().not()) {
            map["orderType"] = orderType!!
        }
        // As with the other optional filters, null and "" both leave searchCondition out.
        if (searchCondition.isNullOrEmpty().not()) {
            map["searchCondition"] = searchCondition!!
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getMyAchievement(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //删除考试记录
    fun deleteMyAchievement(paperId: String, callback: SubscribeCallback<Any>): Disposable {
        // Deletes by paperId only; the callback gets an untyped response.
        val map = mutableMapOf<String, String>()
        map["paperId"] = paperId
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .deleteMyAchievement(map)
                .compose(transformer())
                .subscribeWith(callback)
    }

    //获取所有限定课程
    fun getAllLimitCourse(orderType: String?, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = mutableMapOf<String, String>()
        // A null orderType is left out, but an empty string is sent, because only null is checked.
        orderType?.let { map["orderType"] = orderType }
        map["startNum"] = startNum.toString()
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getAllLimitCourse(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //根据标签查询课程
    fun getCourseByLabel(lebal1: String, lebal2: String, orderType: String, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        // All five values are always sent. The keys lebal1 and lebal2 are used exactly as written.
        val map = mutableMapOf<String, String>()
        map["lebal1"] = lebal1
        map["lebal2"] = lebal2
        map["orderType"] = orderType
        map["startNum"] = startNum.toString()
        map["querySize"] = 15.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getCourseByLabel(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //学习档案:统计主修课主目下有考试记录的课程
    fun getStudyHisType(callback: SubscribeCallback<List<AchieveType>>): Disposable {
        // Sends no parameters; the result is a plain List<AchieveType> with no paging wrapper.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getStudyHisType()
                .compose(transformer())
                .subscribeWith(callback)
    }

    //学习档案：课程查询：查询主修课主目下的课程类别和课程
    fun getStudyHisCourseType(callback: SubscribeCallback<List<AchieveType>>): Disposable {
        // Same request shape and result type as getStudyHisType, but a different endpoint.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getStudyHisCourseType()
                .compose(transformer())
                .subscribeWith(callback)
    }

    //我的考试简略信息
    fun getMyExamBriefInfo(callback: SubscribeCallback<MyAchieveInfo>): Disposable {
        // Sends no parameters and returns a single summary object.
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .getMyExamBriefInfo()
                .compose(transformer())
                .subscribeWith(callback)
    }

    /**
     * Both the target url and the full parameter map come from the caller. Nothing is added, not
     * even paging keys, so callers must include startNum and querySize themselves if the endpoint
     * needs them.
     */
    fun getCourseByUrl(url: String, params: Map<String, String>, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        return RetrofitManager.instance.createApi(CourseApi::class.java)
            .getCourseByUrl(url, params)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //推送课程至班级
    fun pushCourse(classId: String, courseIdList: List<String>, callback: SubscribeCallback<Any>): Disposable {
        // The map holds Any because courseIdList is sent as a list rather than flattened into a
        // string.
        val map = mutableMapOf<String, Any>()
        map["classId"] = classId
        map["courseIdList"] = courseIdList
        // Both !! here throw NullPointerException during this call, before any request is built,
        // if no unit id is stored or there is no user or user name. The exception reaches the
        // caller directly rather than the callback.
        val unitId = AppSetting.inst.getUnitId()
        map["unitId"] = unitId!!
        map["creatUser"] = UserContext.getUser()?.userName!!

        // Goes through HomeApi rather than CourseApi, with the same transformer and callback flow.
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .pushCourse(map)
            .compose(transformer())
            .subscribeWith(callback)
    }

    //解析分享课程：成功时回调课程id，否则回调null
    fun resolveSharedCourse(
        sharedCourseId: String,
        unitIdNum: Long?,
        onResult: (String?) -> Unit,
        onError: (String?) -> Unit
    ): Disposable {
        // The map holds Any so that the unit id keeps its Long type instead of being turned into
        // text.
        val map = mutableMapOf<String, Any>()
        map["courseId"] = sharedCourseId
        // unitId is added only when unitIdNum is non-null; without it only the shared course id is
        // sent.
        unitIdNum?.let { map["unitId"] = it }

        // The call uses CourseAssociationApi and subscribes with two lambdas instead of a
        // SubscribeCallback. The Disposable returned is therefore the one created by subscribe,
        // and disposing it suppresses both lambdas.
        return RetrofitManager.instance
            .createApi(CourseAssociationApi::class.java)
            .resolveSharedCourse(map)
            .compose(transformer())
            .subscribe({ resp: ResolveSharedCourseResponse ->
                if (resp.ret == 0 && !resp.courseId.isNullOrBlank()) {
                    // Reached only on success, so the caller receives a non-blank id here.
                    onResult(resp.courseId)
                } else {
                    // A response the server answered but that fails either check still goes to
                    // onResult, not onError. Callers must treat null as a resolution failure.
                    onResult(null)
                }
            }, { e ->
                e.printStackTrace()
                // Only stream errors reach this path, for example transport failures or exceptions
                // raised inside the transformer. The stack trace is printed first, and the
                // message, which Throwable allows to be null, is passed on; onResult is never
                // called here.
                onError(e.message)
            })
    }

}
