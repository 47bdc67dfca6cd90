/*
 * Declares the Retrofit endpoints for courses and lessons: course lists and search, course
 * details, lesson comments and replies, praise and collection, study completion, achievements,
 * study reports and clock-in. Most calls post a String-keyed map of optional strings; the
 * no-argument ones send no caller fields. getCourseByUrl has no fixed path, so Retrofit posts to
 * whatever absolute or relative URL the caller passes through @Url. Every reply is a cold Flowable
 * of BaseResponse wrapping a bean, a plain list or a paged ListResponse.
 */
package com.garrenex.zcloud.net.api

import com.mm.http.MedalList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.AchieveType
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.MyAchieveInfo
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.bean.course.CourseAppraiseDetail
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

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Instances come from Retrofit.create. Lesson comments use two path families, comment/ and
 * lessonComment/, so pick a method by its path rather than its name.
 */
interface CourseApi {
    /**
     * 获取课程列表
     */
    @POST("courseInfo/queryPageCourseList")
    fun getCourseList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * 获取课程类型
     */
    @POST("courseType/getCourseTypeList")
    fun getCourseLearn(): Flowable<BaseResponse<ListResponse<CourseType>>>

    /**
     * 获取各Type具体数据
     */
    @POST
    fun getCourseByUrl(@Url url: String, @Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * 获取课程类型
     */
    @POST("courseType/getCourseType")
    fun getCourseType(@Body params: Map<String, String?>): Flowable<BaseResponse<CourseTypeCount>>

    /**
     * 获取课程详情中的课程信息
     */
    @POST("courseInfo/getCourseDetails")
    fun getCourseLectureInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<CourseDetails>>

    /**
     * 获取课程详情中的课程列表信息
     */
    @POST("lessonInfo/queryPageLesson")
    fun queryCourseDetailList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<LessonInfo>>>

    /**
     * 获取课程详情中的课程评论信息
     */
    @POST("comment/getCommentByLessonId")
    fun getLessonCommentData(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<LessonComment>>>

    /**
     * Returns a whole CourseAppraiseDetail bean, not a page, from the lessonComment/ family.
     */
    @POST("lessonComment/getCommentByCourseId")
    fun getCourseApprDetail(@Body params: Map<String, String?>): Flowable<BaseResponse<CourseAppraiseDetail>>

    /**
     * Pages CommentReply entries under lessonComment/; lessonOtherReply does the same under
     * comment/.
     */
    @POST("lessonComment/getCommentByCommId")
    fun lookOtherAnswers(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CommentReply>>>

    /**
     * Delete in the lessonComment/ family; lessonCommentDelete is the comment/ counterpart, and
     * both reply with Any.
     */
    @POST("lessonComment/delete")
    fun deleteMsgOrAnswer(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * Replies with a CommentReply bean, whereas lessonCommentReply in the comment/ family returns
     * only Any.
     */
    @POST("lessonComment/commentReply")
    fun addReply(@Body params: Map<String, String?>): Flowable<BaseResponse<CommentReply>>

    @POST("comment/commentReply")
    fun lessonCommentReply(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("comment/getCommentByCommId")
    fun lessonOtherReply(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CommentReply>>>

    @POST("comment/delete")
    fun lessonCommentDelete(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("lessonInfo/lessonPraise")
    fun lessonGoodup(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("collertion/collectionOrCancel")
    fun lessonCollect(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("comment/publishComment")
    fun lessonPublishComment(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * Posts to insertLessonUnlock; the reply is untyped, so only the envelope is available to the
     * caller.
     */
    @POST("lessonInfo/insertLessonUnlock")
    fun completeLessonStudy(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("studyClass/updateCourseComplete")
    fun updateCourseComplete(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * The reply type MedalList comes from the com.mm.http package, not from this app's bean
     * packages.
     */
    @POST("lessonInfo/getMedalInfo2JYZS")
    fun getMedalInfoUsers(@Body params: Map<String, String?>): Flowable<BaseResponse<MedalList>>

    /**
     * No body fields are sent, so nothing in this call selects a user or an exam.
     */
    @POST("examPaperInfo/getMyExamBriefInfo")
    fun getMyExamBriefInfo(): Flowable<BaseResponse<MyAchieveInfo>>

    /**
     * This and the next four calls all return paged Course lists and differ only in path.
     */
    @POST("lesson/getLessonRecommend")
    fun getLessonRecommend(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    @POST("courseInfo/getAllLimitedCourse")
    fun getAllLimitCourse(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    @POST("courseInfo/getAllFreeCourse")
    fun getFreeCourse(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    @POST("courseInfo/getAllHotCourse")
    fun getAllHotCourse(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    @POST("courseInfo/queryCourseListByBought")
    fun queryCourseBuyed(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * Pages Achievement entries; deleteMyAchievement posts to study/deleteById in the same study/
     * family.
     */
    @POST("study/queryStudyResults")
    fun getMyAchievement(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Achievement>>>

    /**
     * Both history-type calls take no arguments and return plain AchieveType lists, one from
     * getStudyHisCourseType, the other from getStudyHisType.
     */
    @POST("study/getStudyHisCourseType")
    fun getStudyHisCourseType(): Flowable<BaseResponse<List<AchieveType>>>

    @POST("study/getStudyHisType")
    fun getStudyHisType(): Flowable<BaseResponse<List<AchieveType>>>

    /**
     * Shares the collertion/ prefix with lessonCollect and pages CourseCollect entries.
     */
    @POST("collertion/collectionList")
    fun getCollectionList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CourseCollect>>>

    @POST("study/deleteById")
    fun deleteMyAchievement(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 视频弹幕
     */
    @POST("comment/getLessonBarrageByLessonId")
    fun getVideoDanmuku(@Body params: Map<String, String?>): Flowable<BaseResponse<List<LessonComment>>>

    /**
     * 学习报告
     */
    @POST("dayStudy/getUserDayStudyList")
    fun getStudyReport(): Flowable<BaseResponse<StudyReport>>

    /**
     * 记录课程分享
     */
    @POST("courseInfo/saveShareCourse")
    fun recordShareCount(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 课程搜索
     */
    @POST("searchV221")
    fun searchData(@Body params: Map<String, String?>): Flowable<BaseResponse<SearchBean>>

    /**
     * 获取打卡详情
     */
    @POST("study/clockInDetail")
    fun getPunchDetail(): Flowable<BaseResponse<PunchBean>>

    /**
     * Like getPunchDetail, takes no arguments; the ranking arrives as one PunchRank bean.
     */
    @POST("study/clockInRanking")
    fun getPunchRank(): Flowable<BaseResponse<PunchRank>>

    /**
     * Returns CourseSimpleDetail from getCourseInfo, a different bean and path from the
     * CourseDetails that getCourseLectureInfo returns.
     */
    @POST("courseInfo/getCourseInfo")
    fun getCourseDetail(@Body params: Map<String, String?>): Flowable<BaseResponse<CourseSimpleDetail>>

    /**
     * Pages Course entries like the other course lists; its filter values go in the map.
     */
    @POST("courseInfo/getCourseByLabel")
    fun getCourseByLabel(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

}
