/*
 * Wraps the course, lesson, comment, punch, collection and achievement endpoints of the remote API
 * in one call per operation. Each method copies its arguments into an insertion-ordered string
 * map, leaving out optional values that are null and sometimes empty ones. It then obtains the
 * CourseApi service (HomeApi for pushCourse) from RetrofitManager and passes the resulting stream
 * through RxUtil.transformer(). Finally it subscribes the caller's SubscribCallback. The class
 * keeps no state, so the methods can be called in any order. The Disposable each one returns is
 * the callback object itself, which the caller can use to stop delivery.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.mm.http.MedalList
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.AchieveType
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.bean.course.CourseAppariseDetail
import com.garrenex.zcloud.bean.course.CourseCollect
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
import com.garrenex.zcloud.net.api.HomeApi

import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

/**
 * Has no fields, so one instance can be shared or a new one made per screen; every method builds
 * its own request and returns at once.
 */
class CourseModle {
    /**
     * Sends a single paramKey entry and delivers a CourseTypeCount to the callback.
     */
    fun getCourse(paramKey: String, callback: SubscribCallback<CourseTypeCount>): Disposable {
        // linkedMapOf keeps insertion order, so the entries keep the order in which the lines
        // below add them.
        val filter = linkedMapOf<String, String>()
        filter["paramKey"] = paramKey
        // Because RxJava's subscribeWith returns the observer it is given, the Disposable returned
        // here is the same object as callback.
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseType(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Every argument is required. For example, startNum 0 and querySize 10 produce the entries
     * isIndex, orderType, startNum "0" and querySize "10", in that order.
     */
    fun getAllHotCourse(
        isIndex: String,
        orderType: String,
        startNum: Int,
        querySize: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["isIndex"] = isIndex
        filter["orderType"] = orderType
        // Numeric paging values travel as decimal strings because the map only holds String
        // values.
        filter["startNum"] = "$startNum"
        filter["querySize"] = "$querySize"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getAllHotCourse(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Both filters are optional. Passing null for both sends an empty map, and passing only
     * lecturerId sends just that one key.
     */
    fun getCourseList(
        typeId: String?,
        lecturerId: String?,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        typeId?.let { map["typeId"] = it }
        lecturerId?.let { map["lecturerId"] = it }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes a course id and delivers the list of LessonInfo items for that course.
     */
    fun queryCourseList(
        courseId: String,
        callback: SubscribCallback<ListResponse<LessonInfo>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["courseId"] = courseId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .queryCourseDetailList(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The page size is fixed at 15, so callers page by moving startNum only.
     */
    fun queryCourseBuyedList(
        startNum: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .queryCourseBuyed(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends no parameters, so any per-user selection must come from outside this map.
     */
    fun getPunchDetail(
        callback: SubscribCallback<PunchBean>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getPunchDetail()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Like getPunchDetail, it sends no parameters and delivers a PunchRank.
     */
    fun getPunchRank(
        callback: SubscribCallback<PunchRank>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getPunchRank()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Here the caller chooses the page size, unlike the fixed-size list methods in this class.
     */
    fun getFreeCourse(
        startNum: Int,
        querySize: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["startNum"] = "$startNum"
        filter["querySize"] = "$querySize"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getFreeCourse(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no arguments and delivers a list of CourseType entries.
     */
    fun getCourseLearn(
        callback: SubscribCallback<ListResponse<CourseType>>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseLearn()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The type and paging values are always sent, while name is dropped when it is null or "". A
     * blank search therefore sends only type, startNum and querySize "15".
     */
    fun searchData(
        type: String,
        name: String?,
        startNum: Int,
        callback: SubscribCallback<SearchBean>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["type"] = type
        if (!TextUtils.isEmpty(name)) {
            // The !! cannot throw here, because TextUtils.isEmpty returns true for null and such
            // input never reaches this branch.
            filter["name"] = name!!
        }
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .searchData(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Pages through the CourseAppariseDetail for one id with a fixed page size of 15.
     */
    fun getCourseApprDetail(
        id: String,
        startNum: Int,
        callback: SubscribCallback<CourseAppariseDetail>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["id"] = id
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseApprDetail(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Delivers CommentReply pages for the given id, with the page size chosen by the caller.
     */
    fun lookOtherAnswers(
        id: String,
        startNum: Int,
        querySize: Int,
        callback: SubscribCallback<ListResponse<CommentReply>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["id"] = id
        filter["startNum"] = "$startNum"
        filter["querySize"] = "$querySize"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lookOtherAnswers(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends type every time and adds commentId and replyId only when they are not null. If both
     * are null, the map holds type alone.
     */
    fun deleteMsgOrAnswer(
        type: String,
        commentId: String?,
        replyId: String?,
        callback: SubscribCallback<Any>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["type"] = type
        commentId?.let {
            filter["commentId"] = it
        }
        replyId?.let {
            filter["replyId"] = it
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .deleteMsgOrAnswer(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The lesson, lecturer and comment ids and the text are required. replyUserId and replyId are
     * added only when given, so a reply to the comment itself sends four keys and a reply to a
     * reply sends six.
     */
    fun addReply(
        lessonId: String,
        lecturerId: String,
        commentId: String,
        text: String,
        replyUserId: String?,
        replyId: String?,
        callback: SubscribCallback<CommentReply>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        filter["lecturerId"] = lecturerId
        filter["commentId"] = commentId
        filter["text"] = text
        replyUserId?.let {
            filter["replyUserId"] = it
        }
        replyId?.let {
            filter["replyId"] = it
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .addReply(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 获取学习报告接口
    fun getStudyReport(
        callback: SubscribCallback<StudyReport>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getStudyReport()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 点赞、收藏接口
    fun lessonGoodup(
        openFlag: String,
        lessonId: String,
        callback: SubscribCallback<Any>
    ): Disposable {
        // Both values are required and are passed through unchanged; the meaning of openFlag
        // values is decided by the server.
        val filter = linkedMapOf<String, String>()
        filter["openFlag"] = openFlag
        filter["lessonId"] = lessonId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonGoodup(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends all three values unchanged. The same call serves both collecting and un-collecting,
     * depending on collStatus.
     */
    fun lessonCollect(
        collType: String,
        collStatus: String,
        cosLessId: String,
        callback: SubscribCallback<Any>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["collType"] = collType
        filter["collStatus"] = collStatus
        filter["cosLessId"] = cosLessId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonCollect(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 获取课程评论信息接口
    fun getLessonCommentData(
        id: String,
        mark: String?, //如果为最新，不传；如果是最热，传1
        startNum: Int, //为分页使用=1
        callback: SubscribCallback<ListResponse<LessonComment>>
    ): Disposable {
        // Unlike searchData, the empty check here uses Kotlin's isNullOrEmpty, so an empty mark is
        // also left out and the request falls back to the default ordering.
        val filter = linkedMapOf<String, String>()
        filter["id"] = id
        if (!mark.isNullOrEmpty()) {
            filter["mark"] = mark!!
        }
        filter["startNum"] = "$startNum"
        // Comment pages are fixed at 15 items.
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getLessonCommentData(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 发布课时评论的接口
    fun lessonPublishComment(
        lessonId: String,//课时ID
        text: String, //评论内容
        watchTime: Int?, //视频播放时间，如果为视频时填写
        callback: SubscribCallback<Any>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        filter["text"] = text
        // A null watchTime omits the key, while 0 is still sent as "0".
        watchTime?.let {
            filter["watchTime"] = "$it"
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonPublishComment(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 课时评论回复接口
    fun lessonCommentReply(
        lessonId: String, //课程或课时ID
        commentId: String, // 评论ID
        text: String, // 回复内容
        replyId: String?, // 被回复的回复ID
        replyUserId: String?, // 被回复的用户
        callback: SubscribCallback<Any>
    ): Disposable {
        // Differs from addReply in that no lecturerId is sent and a different endpoint is called.
        // The optional ids follow the same rule of being added only when not null.
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        filter["commentId"] = commentId
        filter["text"] = text
        replyId?.let {
            filter["replyId"] = it
        }
        replyUserId?.let {
            filter["replyUserId"] = it
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonCommentReply(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 删除评论或回复接口
    fun lessonCommentDelete(
        type: String, //1表示删除评论，2表示删除回复
        commentId: String?, // 评论ID
        replyId: String?, // 被回复的回复ID
        callback: SubscribCallback<Any>
    ): Disposable {
        // Builds the same map shape as deleteMsgOrAnswer but posts it to lessonCommentDelete. The
        // type codes are described on the parameter above.
        val filter = linkedMapOf<String, String>()
        filter["type"] = type
        commentId?.let {
            filter["commentId"] = it
        }
        replyId?.let {
            filter["replyId"] = it
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonCommentDelete(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The pageSize argument is sent under the key querySize.
     */
    fun lessonOtherReply(
        id: String, //评论ID
        startNum: Int,
        pageSize: Int,
        callback: SubscribCallback<ListResponse<CommentReply>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["id"] = id
        filter["startNum"] = "$startNum"
        filter["querySize"] = "$pageSize"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .lessonOtherReply(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 课程简介
    fun getCourseLectureInfo(
        courseId: String, //课程ID
        lessonId: String?, //课时ID
        lecturerId: String, //讲师ID
        callback: SubscribCallback<CourseDetails>
    ): Disposable {
        // Only lessonId is optional, so a course-level request sends courseId and lecturerId only,
        // while keeping the same key order.
        val filter = linkedMapOf<String, String>()
        filter["courseId"] = courseId
        lessonId?.let { filter["lessonId"] = it }
        filter["lecturerId"] = lecturerId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseLectureInfo(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Recommendations come in pages of 4, so startNum should advance in steps that match that
     * size.
     */
    fun getLessonRecommend(
        lessonId: String,//课时ID
        startNum: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        filter["startNum"] = "$startNum"
        filter["querySize"] = "4"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getLessonRecommend(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 获取课程
    fun getCourseDetail(
        courseId: String, //课程ID
        packageId: String?,
        callback: SubscribCallback<CourseSimpleDetail>
    ): Disposable {
        // packageId is added only when it is not null, so the same call covers a standalone course
        // and a course opened from a package.
        val filter = linkedMapOf<String, String>()
        filter["courseId"] = courseId
        packageId?.let {
            filter["packageId"] = it
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseDetail(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends a courseId and delivers a MedalList for that course.
     */
    fun getMedalInfoUsers(
        courseId: String, //课程ID
        callback: SubscribCallback<MedalList>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["courseId"] = courseId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getMedalInfoUsers(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * watchTime is taken as a String and sent unchanged. This differs from lessonPublishComment,
     * which formats an Int?, so callers must format the time themselves.
     */
    fun getVideoDanmuku(
        lessonId: String, //课时ID
        watchTime: String, //视频时间
        callback: SubscribCallback<List<LessonComment>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        filter["watchTime"] = watchTime
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getVideoDanmuku(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Collection pages are fixed at 15 items, starting from the given index.
     */
    fun getCollectionList(
        startNum: Int, //开始索引
        callback: SubscribCallback<ListResponse<CourseCollect>>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCollectionList(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends only the lesson id, and the callback receives an untyped result.
     */
    fun completeLessonStudy(
        lessonId: String,
        callback: SubscribCallback<Any>
    ): Disposable {
        val filter = linkedMapOf<String, String>()
        filter["lessonId"] = lessonId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .completeLessonStudy(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun recordShareCount(
        courseId: String,
        callback: SubscribCallback<Any>
    ): Disposable {
        // LinkedHashMap is the same insertion-ordered type that linkedMapOf creates elsewhere in
        // this class.
        val filter = LinkedHashMap<String, String>()
        filter["courseId"] = courseId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .recordShareCount(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Paging is fixed at 10 items, and each of the four filters is optional. For example, typeId1
     * "3", typeId2 "", orderType null and searchCondition "math" send startNum, querySize "10",
     * typeId1 and searchCondition only.
     */
    fun getMyAchievement(
        typeId1: String?,
        typeId2: String?,
        orderType: String?,
        searchCondition: String?,
        startNum: Int,
        callback: SubscribCallback<ListResponse<Achievement>>
    ): Disposable {
        val filter = LinkedHashMap<String, String>()
        filter["startNum"] = "$startNum"
        filter["querySize"] = "10"
        typeId1?.let {
            // Inside let the value is already non-null, so this check only rejects empty strings.
            if (!it.isNullOrEmpty()) {
                filter["typeId1"] = it
            }
        }
        typeId2?.let {
            if (!it.isNullOrEmpty()) {
                filter["typeId2"] = it
            }
        }
        orderType?.let {
            if (!it.isNullOrEmpty()) {
                filter["orderType"] = it
            }
        }
        searchCondition?.let {
            if (!it.isNullOrEmpty()) {
                filter["searchCondition"] = it
            }
        }
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getMyAchievement(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends a single paperId, and the callback receives an untyped result.
     */
    fun deleteMyAchievement(
        paperId: String,
        callback: SubscribCallback<Any>
    ): Disposable {
        val filter = LinkedHashMap<String, String>()
        filter["paperId"] = paperId
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .deleteMyAchievement(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * orderType is skipped only when it is null. An empty string is still sent, unlike the checks
     * in getMyAchievement.
     */
    fun getAllLimitCourse(
        orderType: String?,
        startNum: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = LinkedHashMap<String, String>()
        orderType?.let {
            filter["orderType"] = it
        }
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getAllLimitCourse(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Every value is required and is sent under the keys lebal1 and lebal2 exactly as spelled.
     */
    fun getCourseByLabel(
        lebal1: String,
        lebal2: String,
        orderType: String,
        startNum: Int,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        val filter = LinkedHashMap<String, String>()
        filter["lebal1"] = lebal1
        filter["lebal2"] = lebal2
        filter["orderType"] = orderType
        filter["startNum"] = "$startNum"
        filter["querySize"] = "15"
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseByLabel(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no arguments and delivers a mutable list of AchieveType entries.
     */
    fun getStudyHisType(
        callback: SubscribCallback<MutableList<AchieveType>>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getStudyHisType()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Has the same shape as getStudyHisType but calls a separate endpoint for the course-type
     * variant.
     */
    fun getStudyHisCourseType(
        callback: SubscribCallback<MutableList<AchieveType>>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getStudyHisCourseType()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no arguments and delivers a MyAchieveInfo summary.
     */
    fun getMyExamBriefInfo(
        callback: SubscribCallback<MyAchieveInfo>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getMyExamBriefInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Passes both the endpoint url and the caller's params map straight to
     * CourseApi.getCourseByUrl without adding or filtering any entry. The callers therefore
     * control the whole request.
     */
    fun getCourseByUrl(
        url: String,
        params: Map<String, String>,
        callback: SubscribCallback<ListResponse<Course>>
    ): Disposable {
        return RetrofitManager.instance.creatApi(CourseApi::class.java)
            .getCourseByUrl(url, params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 推送课程
     */
    fun pushCourse(classId: String,courseIdList:List<String>, callback: SubscribCallback<Any>): Disposable {
        // The values are typed Any because courseIdList is stored as a list and not flattened into
        // a string.
        val filter = linkedMapOf<String, Any>()
        filter["classId"] = classId
        filter["courseIdList"] = courseIdList
        // Both !! operators throw a NullPointerException before any request is built if unitId,
        // the current user or its userName is null.
        filter["unitId"] = AppSetting.inst.unitId!!
        filter["creatUser"] = UserContext.user?.userName!!
        // Unlike every other method here, this one posts through HomeApi rather than CourseApi.
        return RetrofitManager.instance.creatApi(HomeApi::class.java)
            .pushCourse(filter)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
