/*
 * Declares the Retrofit endpoints for study classes: class lists and details, notices, tasks with
 * their talk and work submissions, work comments, sign-in, completion certificates, exam results
 * and rankings, and course progress. Retrofit builds the implementation from these annotations.
 * Each call POSTs its parameter map as the request body to a path resolved against the client's
 * base URL. It returns a Flowable that emits the parsed BaseResponse. Nothing is sent until the
 * Flowable is subscribed, and each subscription sends a new request. Every path except
 * getCourseProgress's sits under studyClass/.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.bean.schoolclass.ClassExamRank
import com.garrenex.zcloud.bean.schoolclass.ClassExamResultRes
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTask
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo
import com.garrenex.zcloud.bean.schoolclass.ClassUserSign
import com.garrenex.zcloud.bean.schoolclass.CourseProgressInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface SchApi {

    /**
     * Returns a plain List rather than the ListResponse wrapper that most list calls here use, so
     * all class entries arrive in a single payload. getSchoolClassList is the only other call that
     * does the same.
     */
    @POST("studyClass/queryClassInfoList")
    fun getClassInfoList(@Body params: Map<String, String>): Flowable<BaseResponse<List<ClassInfo>>>

    /**
     * Returns one ClassInfo, the same type that getClassInfoList returns a list of. The body map
     * is the only input each call provides, so any choice of class has to travel in it.
     */
    @POST("studyClass/queryClassInfo")
    fun getClassInfo(@Body params: Map<String, String>): Flowable<BaseResponse<ClassInfo>>

    //班级动态列表
    @POST("studyClass/getClassNotice")
    fun getClassNotice(@Body params: Map<String, String>): Flowable<BaseResponse<ClassNoteInfo>>

    //班级任务汇报列表
    @POST("studyClass/getClassTaskComplete")
    fun getClassTaskComplete(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassTaskProgressInfo>>>

    //班级任务列表学生
    @POST("studyClass/queryClassTaskList")
    fun getClassTaskList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassTask>>>

    //班级任务列表辅导员
    @POST("studyClass/queryClassTaskListForBzr")
    fun getClassTaskListV2(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassTask>>>

    //队员列表
    @POST("studyClass/quereyClassStudyerList")
    fun getClassMembers(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassMemberInfo>>>

    //确认收货
    @POST("studyClass/taskQueren")
    fun confirmReceived(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //提醒学生提交
    @POST("studyClass/publishClassNotice")
    fun publishClassNotice(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //发布任务
    @POST("studyClass/pushTaskTalk")
    fun publishTalk(@Body params: Map<String, String>): Flowable<BaseResponse<WorkPublishBean>>

    //发布任务
    @POST("studyClass/pushTaskWork")
    fun publishWork(@Body params: Map<String, String>): Flowable<BaseResponse<WorkPublishBean>>

    //修改任务
    @POST("studyClass/updateTaskTalk")
    fun updateTalk(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    //修改任务
    @POST("studyClass/updateClassWork")
    fun updateClassWork(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    //获取任务详情
    @POST("studyClass/queryTaskBriefInfo")
    fun queryTaskInfo(@Body params: Map<String, String>): Flowable<BaseResponse<WorkPublishBean>>

    //获取班级会话列表
    @POST("studyClass/queryUserClassList")
    fun getSchoolClassList(@Body params: Map<String, String>): Flowable<BaseResponse<List<ClassConversation>>>

    //获取作业列表
    @POST("studyClass/queryClassWorkSubList")
    fun getWorkAnswerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<WorkTaskAssign>>>

    //获取作业详情
    @POST("studyClass/queryClassWorkInfo")
    fun getWorkAnswerDetail(@Body params: Map<String, String>): Flowable<BaseResponse<WorkTaskDetail>>

    //获取作业评论回复列表
    @POST("studyClass/queryClassWorkCommentList")
    fun getWorkAnswerById(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<WorkTaskReply>>>

    //删除作业评论
    @POST("studyClass/deleteClassWorkComment")
    fun deleteWorkReply(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //评论/回复作业
    @POST("studyClass/commentClassWork")
    fun workCommentOrReply(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //提交作业
    @POST("studyClass/subTaskWork")
    fun subTaskWork(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //修改会话状态
    @POST("studyClass/operTalkStatus")
    fun operTalkStatus(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //班级签到
    @POST("studyClass/getUserJoinSign")
    fun getClassSign(): Flowable<BaseResponse<ClassUserSign>>

    //班级结业证书
    @POST("studyClass/getClassJYZS")
    fun getClassJYZS(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassGetCerInfo>>>

    //获取班级考试结果
    @POST("studyClass/getClassExamResult")
    fun getClassExamResult(@Body params: Map<String, String>): Flowable<BaseResponse<ClassExamResultRes>>

    //获取考试排名列表
    @POST("studyClass/classExamRank")
    fun getClassExamRank(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassExamRank>>>

    //获取课程完成进度
    @POST("courseInfo/getClssCourseCompleteRank")
    fun getCourseProgress(@Body params: Map<String, String>): Flowable<BaseResponse<CourseProgressInfo>>

    //提交会话答案
    @POST("studyClass/subTaskTalk")
    fun subTalkAnswer(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取答案列表信息
    @POST("studyClass/queryTalkList")
    fun queryTalkAnswerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassTalkAnswer>>>

    //删除会话评论
    @POST("studyClass/deleteTalkComment")
    fun deleteTalk(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取会话详情
    @POST("studyClass/queryTaskTalkInfo")
    fun queryTalkDetail(@Body params: Map<String, String>): Flowable<BaseResponse<ClassTalkInfo>>
}
