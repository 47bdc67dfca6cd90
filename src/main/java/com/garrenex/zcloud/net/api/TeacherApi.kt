/*
 * Declares Retrofit endpoints for lecturers: categories, lists, profiles, following, the message
 * board with replies, likes and deletions, and a lecturer's courses. getLecturePushInfo and
 * queryOthersReply both post to lecturerComment/getCommentByCommId. The first parses the reply as
 * LecturePushes and the second as ListResponse<CommentReply>, so each caller must use the method
 * that matches the server's answer for its parameters.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg
import com.garrenex.zcloud.bean.teacher.LecturePushes
import com.garrenex.zcloud.bean.teacher.LecturerGroup

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getTopTeachers is the only call with no parameters. Every other method posts a string map and
 * returns a Flowable that fires on subscription.
 */
interface TeacherApi {

    /**
     * Returns a plain List of LecturerGroup rather than the ListResponse used by the lecturer list
     * calls.
     */
    @POST("lecturer/getLecturerType")
    fun getTopTeachers(): Flowable<BaseResponse<List<LecturerGroup>>>

    /**
     * Returns ListResponse<Lecturer>, the same shape as getTeacherLikeList, so one list handler
     * can read both.
     */
    @POST("lecturer/getLecturerList")
    fun getLecturerByType(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Lecturer>>>

    /**
     * Returns a single Lecturer, the same type the list calls carry.
     */
    @POST("lecturer/getLecturerById")
    fun getTeacherInfo(@Body params: Map<String, String>): Flowable<BaseResponse<Lecturer>>

    /**
     * The result is a string map rather than a bean, so the new follow state is read by key.
     * getTeacherFollowStatus returns Int values instead.
     */
    @POST("lecturer/focusOrCancel")
    fun forcusOrCancel(@Body params: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>

    //获取用户的老师关注情况
    @POST("lecturer/getUserFollowStatus")
    fun getTeacherFollowStatus(@Body params: Map<String, String>): Flowable<BaseResponse<Map<String, Int>>>

    //获取用户感兴趣的老师列表
    @POST("lecturer/queryLecturerList")
    fun getTeacherLikeList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Lecturer>>>

    //获取老师主页留言列表
    @POST("lecturerComment/getCommentByLecturerId")
    fun getLectureAllComment(@Body params: Map<String, String>): Flowable<BaseResponse<LectureLeaveMsg>>

    //获取某一条留言的详细信息，及回复列表
    @POST("lecturerComment/getCommentByCommId")
    fun getLecturePushInfo(@Body params: Map<String, String>): Flowable<BaseResponse<LecturePushes>>

    //回复留言
    @POST("lecturerComment/commentReply")
    fun addLectureReply(@Body params: Map<String, String>): Flowable<BaseResponse<CommentReply>>

    //发布留言
    @POST("lecturerComment/publishComment")
    fun leaveLectureMsg(@Body params: Map<String, String>): Flowable<BaseResponse<LessonComment>>

    //删除、取消留言
    @POST("lecturerComment/delete")
    fun deleteLeaveMsg(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //点赞、取消点赞
    @POST("lecturerComment/praiseComment")
    fun goodsOrCancel(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取留言的回复列表
    @POST("lecturerComment/getCommentByCommId")
    fun queryOthersReply(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<CommentReply>>>

    /**
     * The only path under courseInfo/; the other calls use lecturer/ or lecturerComment/.
     */
    @POST("courseInfo/getCourseByLecturer")
    fun getCourseByLecturer(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Course>>>
}
