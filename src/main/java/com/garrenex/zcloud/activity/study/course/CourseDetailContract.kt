/*
 * Declares the contract between the course detail screen and its presenter in a view/presenter
 * split. Presenter lists the requests the screen can issue: course detail, lessons, lecturer,
 * replies, study progress, sharing, favorites, learning-partner posts, evaluations, medals and
 * view records. View lists the calls that hand data or status back to the screen. Nearly every
 * identifier passed is a nullable String, so implementations must accept null IDs.
 */
package com.garrenex.zcloud.activity.study.course

import com.mm.http.MedalList
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply

interface CourseDetailContract {
    /**
     * Every member is abstract except the two with empty default bodies, so an implementing screen
     * only has to override those two when it needs them.
     */
    interface View : IBaseView {
        fun initCourseDetail(courseInfo: CourseSimpleDetail?)
        /**
         * The message is nullable, so an implementation must show the dialog without relying on
         * any text.
         */
        fun showNotPermissionDialog(errorMsg: String?)
        /** 加载详情前同步课程 ID，默认不处理 */
        fun syncCourseIdForDetailLoad(courseId: String?) {}
        /** 分享链接已解析到分包完整课程 ID 后提示，默认不处理 */
        fun showSharedCourseResolveWarningDialog() {}
        fun initIsShare(isPush: String?)
        fun initCollectStatus()
        fun initCourseList(data: List<LessonInfo>?)
        fun initLectureInfo(lecturerInfo: Lecturer?)
        fun addAnswerSuc(reply: CommentReply?)
        fun deleteReplySuc()
        fun refreshComplete()
        /**
         * The count is passed separately from the list, so it is not derived from the list's size
         * here.
         */
        fun initLearnShareList(data: List<Dynamic>?, shareCount: Int)
        fun goodSuccess(dynamic: Dynamic)
        fun deleteDynamicSuccess(dynamic: Dynamic)
        fun initCourseEvaInfo(data: ScoreCourseEvaInfo?)
        /**
         * totalCount travels beside the list and may differ from its size. getCourseApprDetail
         * takes a startNum offset, so the list may be one page.
         */
        fun initCourseComment(data: List<CourseUserEvaInfo>?, totalCount: Int)
        fun initGetMedalUserInfo(medalInfo: MedalList?)
        /**
         * No argument identifies the evaluation that was liked, so the View must remember which
         * item it passed to scoreApprGoodUp.
         */
        fun scoreGoodSuccess()
    }

    /**
     * Every Presenter method returns Unit, so a result can only reach the screen as a side effect,
     * such as a call on View.
     */
    interface Presenter : IPresenter {

        /**
         * 分享链接进入详情：分包课先解析完整课程 ID 再打开详情。
         */
        fun loadCoursePageFromShareScheme(
            rawCourseId: String?,
            packageId: String?,
            needResolveSharedCourse: Boolean,
        )

        /**
         * 课程详情接口
         * @param packageId 打包ID
         * @param showLoading 是否显示loading
         */
        fun getCourseDetail(courseId: String?, packageId: String?, showLoading: Boolean)

        /**
         * 课时列表接口
         */
        fun getCourseList(courseId: String?)

        /**
         * 课程讲师信息
         */
        fun getLectureInfo(lecturerId: String?)

        /**
         * 新增课程回复
         * @param text 评论描述
         * @param replyUserId 被回复人ID
         * @param replyId 父回复Id
         */
        fun addAnswer(
            lessonId: String?,
            lecturerId: String?,
            commentId: String?,
            text: String?,
            replyUserId: String?,
            replyId: String?)

        /**
         * 课程单元修改学习进度
         */
        fun completeStudy(lessonId: String?)

        /**
         * 查询课程是否可以分享
         * @param courseId 课程ID
         */
        fun checkIsShare(courseId: String?)

        /**
         * 课程分享成功
         */
        fun shareSuccess(courseId: String?)

        /**
         * 收藏课程
         */
        fun collectCourse(item: CourseSimpleDetail)

        /**
         * 获取学习伙伴分享列表
         */
        fun getLearnShareList(courseId: String?, startNum: Int, querySize: Int)

        /**
         * 学习伙伴点赞
         */
        fun goodDynamic(dynamic: Dynamic)

        /**
         * 学习伙伴删除
         */
        fun deleteDynamic(dynamic: Dynamic)

        /**
         * 学习伙伴分享
         */
        fun dynamicShare(dynamic: Dynamic)

        /**
         * 课程测评老师信息
         */
        fun getCourseScoreInfo(courseId: String?)

        /**
         * 课程测评留言列表
         */
        fun getCourseApprDetail(courseId: String?, orderType: String, startNum: Int)

        /**
         * 课程测评点赞
         */
        fun scoreApprGoodUp(item: CourseUserEvaInfo)

        /**
         * 删除留言
         */
        fun deleteRply(type: String, commentId: String?, replyId: String?)

        /**
         * 查询获得徽章学员
         */
        fun getMedalUsersInfo(courseId: String?)

        /**
         * 用户观看课时记录
         */
        fun recordLessonTr(lessonId: String?)
    }
}
