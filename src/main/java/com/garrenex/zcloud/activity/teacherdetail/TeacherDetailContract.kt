/*
 * Declares the teacher-detail screen's contract. The presenter interface covers loading a
 * lecturer's profile, dynamics, courses, messages and the user's follow status. It also covers
 * actions such as following, messaging, liking, replying, sharing and deleting. The view interface
 * receives the results of these calls. Several action methods take the list currently shown as a
 * MutableList next to the changed item. Paged course and message calls carry a startNum and an
 * isLoadMore flag, and the view has separate callbacks for a first page and for more rows.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg

interface TeacherDetailContract {
    interface Presenter : IPresenter {
        //获取讲师信息
        fun getTeacherInfo(lecturerId: String?)

        //获取讲师动态
        fun getDynamicData(lecturerId: String?)

        //获取全部留言信息
        fun getLectureAllComment(id: String?, startNum: Int, pageSize: Int, isLoadMore: Boolean)

        //查询该人员是否已被进行关注操作
        fun getUserFollowStatus(lecturerId: String?)

        //给讲师留言
        fun leaveMsg(lectureId: String?, text: String?)

        //获取讲师课程列表
        fun getCourse(lecturerId: String?, startNum: Int, isLoadMore: Boolean)

        //对该讲师进行关注或者取消关注
        fun forcusOrCancel(lecturerId: String?, status: String?)

        //分享成功
        fun shareSuccess(lecturerId: String?)

        //删除动态
        fun deleteDynamic(dynamic: Dynamic)

        //删除动态
        fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?)

        //删除自己评论
        fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?)

        //对留言点赞、取消点赞
        fun goodsOrCancel(item: LessonComment, commends: List<LessonComment>?)

        //点赞无限极动态
        fun upInfinityGood(dynamic: Dynamic?, parseCount: Long)

        //回复讲师留言
        fun addLectureReply(lecturerId: String?, commentId: String?,
                            replyText: String?, replyUserId: String?, replyId: String?, commentds: List<LessonComment>?)

        //删除留言回复
        fun deleteReply(commentId: String?, replyId: String?, commends: MutableList<LessonComment>?)

        //删除留言
        fun deleteLeaveMsg(commend: LessonComment?, commends: MutableList<LessonComment>?)

        //动态数据变更
        fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?)

        //点赞动态
        fun goodDynamic(dynamic: Dynamic, position: Int)
    }

    interface View : IBaseView {
        fun initTeacherInfo(teacherInfo: Lecturer?)

        fun initDynamicData(dynamic: ListResponse<Dynamic>?)

        fun notifyDynamicData()

        /**
         * Gets the new status together with an action string, while forcurseOrCancelFailure is the
         * separate callback for a failed attempt.
         */
        fun forcusOrCancelSuccess(status: String?, action: String)

        fun leaveMsgSuccess(data: LessonComment?)

        fun initCourseData(course: ListResponse<Course>?)

        fun forcurseOrCancelFailure()

        fun showMoreCourse(course: ListResponse<Course>?)

        fun initMsgData(msgData: LectureLeaveMsg?)

        fun showMoreMsg(msgData: List<LessonComment>?)

        fun deleteDynamicSuccess(dynamic: Dynamic)

        /**
         * Takes a nullable Int, unlike the nullable String status that forcusOrCancel sends.
         */
        fun initFollowStatus(status: Int?)

        fun goodSuccess()
    }
}
