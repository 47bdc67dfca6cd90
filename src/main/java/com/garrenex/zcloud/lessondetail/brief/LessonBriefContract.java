/*
 * Declares the view and presenter interfaces for the lesson brief page, which ordinary and growth
 * lessons share. The presenter issues requests by lesson, course, lecturer or comment id, and each
 * result comes back through the matching view method. For example, getCourseComment ends in
 * refreshComplete and, on success, initCommentData.
 */
package com.garrenex.zcloud.lessondetail.brief;

import com.garrenex.core.base.mvp.IBaseView;
import com.garrenex.core.base.mvp.IPresenter;
import com.garrenex.core.http.ListResponse;
import com.garrenex.zcloud.bean.Course;
import com.garrenex.zcloud.bean.Lecturer;
import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean;
import com.garrenex.zcloud.bean.study.comment.CommentReply;
import com.garrenex.zcloud.bean.study.comment.LessonComment;

import java.util.List;

/**
 * 课程简介页的p层 v层（课时简介与成长课时简介共用）
 */
public interface LessonBriefContract {

    interface View extends IBaseView {

        //讲师信息
        void initLectureInfo(Lecturer courseDetail);

        //课程下的课时列表
        void initPageLesson(List<LessonInfo> data, Boolean isGrows);

        //相似课程推荐
        void initLessonRecommend(List<Course> data);

        //评论列表
        void initCommentData(ListResponse<LessonComment> data);

        //关注或取消关注讲师成功
        void focusSuccess(String action);

        //回复成功
        void replyCommentSuccess(String replyId, String text, String backId);

        //删除评论或回复成功
        void deleteCommentSuccess(String type);

        //查看其它回复成功
        void showOtherReply(List<CommentReply> data);

        //评论点赞成功
        void lessonGoodSuccess(String openFlag);

        //课时完成情况
        void setStudyCompleteStatus(List<LessonStudyStatusBean> list, boolean isShowDialog);

        //评论列表加载结束
        void refreshComplete();
    }

    interface Presenter extends IPresenter {

        /**
         * The isGrows flag comes back unchanged in initPageLesson, so the view knows which kind of
         * list it received.
         */
        void getPageLesson(String courseId, boolean isGrows);

        /**
         * isShowDialog is echoed to setStudyCompleteStatus, so the view can decide whether to show
         * a dialog for the status list.
         */
        void getLessonStudyStatus(String lessonId, boolean isShowDialog);

        void getLessonRecommend(String lessonId);

        void getLectureInfo(String lecturerId);

        void getCourseComment(String lessonId, String mark, int startNum);

        /**
         * details carries the lecturer's current follow state; the opposite state is requested,
         * and on success details is updated in place.
         */
        void focusOrCancel(String lecturerId, Lecturer details);

        void completeStudy(String lessonId);

        void replyComment(String lessonId, String commentId, String text, String replyId, String replyUserId);

        void deleteComment(String type, String commentId, String replyId);

        void showOtherReply(String commentId, int pageSize);

        /**
         * isPraise is the comment's current like state, and the flag actually sent is what
         * lessonGoodSuccess later receives.
         */
        void lessonGoodUp(String commentId, String isPraise);
    }
}
