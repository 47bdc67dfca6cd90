/*
 * Loads and updates everything on the lesson brief page through three lazily created models:
 * lesson lists, study status, recommendations, lecturer data, comments, replies and likes. Each
 * public method checks its ids, wraps the model call in netRequest and answers through getView(),
 * which may be null, so results for a closed page are dropped. The only state kept across calls is
 * the recommendation offset, which pages through similar courses four at a time and wraps back to
 * the start.
 */
package com.garrenex.zcloud.lessondetail.brief

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LessonModle
import com.garrenex.zcloud.modle.TeacherModle

/**
 * 课程简介页的p层：课时列表、相似推荐、讲师、评论及课时完成情况
 */
class LessonBriefPresenter : BasePresenter<LessonBriefContract.View>(), LessonBriefContract.Presenter {

    /**
     * Each model is built on first use, so a page that never calls a method needing a model never
     * creates it.
     */
    private val mCourseModel by lazy { CourseModel() }
    private val mLessonModle by lazy { LessonModle() }
    private val mTeacherModle by lazy { TeacherModle() }

    /**
     * 相似推荐每次取4条，"换一批"取下一页，取完后从头开始
     */
    private var mRecommendStartNum = 0

    /**
     * A null course id sends nothing and the view gets no callback; failures are silent too, so
     * the list stays as it was.
     */
    override fun getPageLesson(courseId: String?, isGrows: Boolean) {
        courseId ?: return
        netRequest {
            mCourseModel.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                    getView()?.initPageLesson(data?.list, isGrows)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    /**
     * isShowDialog marks a call made behind a loading view. That view is closed on every path,
     * including the early return for a null id, while calls without the flag stay silent on
     * failure.
     */
    override fun getLessonStudyStatus(lessonId: String?, isShowDialog: Boolean) {
        if (lessonId == null) {
            if (isShowDialog) getView()?.hideLoading()
            return
        }
        netRequest {
            mLessonModle.getLessonStudyStatus(lessonId, object : SubscribeCallback<List<LessonStudyStatusBean>>() {
                override fun onSuccess(response: BaseResponse<List<LessonStudyStatusBean>>, data: List<LessonStudyStatusBean>?) {
                    // 弹窗前由页面显示的加载框在此关闭
                    if (isShowDialog) getView()?.hideLoading()
                    getView()?.setStudyCompleteStatus(data, isShowDialog)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    if (isShowDialog) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }
            })
        }
    }

    /**
     * The offset is shared across lesson ids, so asking about another lesson continues from the
     * current offset until a short page resets it.
     */
    override fun getLessonRecommend(lessonId: String?) {
        lessonId ?: return
        // The offset is read before the request, so the reply advances from the page actually
        // asked for; two calls made before the first reply both send the same offset.
        val startNum = mRecommendStartNum
        netRequest {
            mCourseModel.getLessonRecommend(lessonId, startNum, object : SubscribeCallback<ListResponse<Course>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                    // Example with pages of 4: offset 0 returns 4 items, so the next offset is 4;
                    // if that page returns only 2, the offset goes back to 0. An empty or null
                    // list also resets it.
                    val size = data?.list?.size ?: 0
                    // 不足一页时下一次从头开始
                    mRecommendStartNum = if (size < RECOMMEND_SIZE) 0 else startNum + size
                    getView()?.initLessonRecommend(data?.list)
                }

                // A failed request leaves the offset unchanged, so the next call asks for the same
                // page again.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    override fun getLectureInfo(lecturerId: String?) {
        lecturerId ?: return
        netRequest {
            mTeacherModle.getTeacherInfo(lecturerId, object : SubscribeCallback<Lecturer>() {
                override fun onSuccess(response: BaseResponse<Lecturer>, data: Lecturer?) {
                    // A successful reply with no data still reaches initLectureInfo as null.
                    getView()?.initLectureInfo(data)
                }

                // 获取失败不给予提示
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    /**
     * refreshComplete is sent on every path, including a null lesson id, so the view can always
     * end its refresh; on success it comes before initCommentData.
     */
    override fun getCourseComment(lessonId: String?, mark: String?, startNum: Int) {
        if (lessonId == null) {
            getView()?.refreshComplete()
            return
        }
        netRequest {
            mCourseModel.getLessonCommentData(lessonId, mark, startNum, object : SubscribeCallback<ListResponse<LessonComment>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                    getView()?.refreshComplete()
                    getView()?.initCommentData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * status 0：已关注，1：未关注；请求改为相反的状态，成功后更新讲师的关注状态与订阅数
     */
    override fun focusOrCancel(lecturerId: String?, details: Lecturer) {
        lecturerId ?: return
        // "0" means followed, so a followed lecturer sends "1", and any other value, null
        // included, sends "0".
        val status = if (details.status == "0") "1" else "0"
        netRequest {
            mTeacherModle.forcusOrCancel(lecturerId, status, object : SubscribeCallback<Map<String, String>>() {
                override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                    // The lecturer object changes only after the server agrees; a failure leaves
                    // status and count untouched.
                    details.status = status
                    // A null or unparsable count starts from 0. For example, "12" becomes "13" on
                    // follow and "11" on unfollow, and "0" stays "0" on unfollow because of the
                    // lower bound.
                    val count = details.followCount?.toIntOrNull() ?: 0
                    details.followCount = (if (status == "0") count + 1 else maxOf(count - 1, 0)).toString()
                    // The view receives the new status, so "0" tells it the lecturer is now
                    // followed.
                    getView()?.focusSuccess(status)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * Marks the lesson complete on the server and ignores both outcomes, so the view is never
     * told.
     */
    override fun completeStudy(lessonId: String?) {
        lessonId ?: return
        netRequest {
            mCourseModel.completeLessonStudy(lessonId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    /**
     * Both ids are required; without them a fixed toast is shown and nothing is sent. replyId and
     * replyUserId go to the model as they are, null included.
     */
    override fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?) {
        if (lessonId == null || commentId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        netRequest {
            mCourseModel.lessonCommentReply(lessonId, commentId, text, replyId, replyUserId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The new reply id comes from the response envelope, and replyId is handed
                    // back as the view's backId argument.
                    getView()?.replyCommentSuccess(response.id, text, replyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * commentId and replyId go to the model even when null, and type is echoed to
     * deleteCommentSuccess so the view knows whether a comment or a reply was removed.
     */
    override fun deleteComment(type: String, commentId: String?, replyId: String?) {
        netRequest {
            mCourseModel.lessonCommentDelete(type, commentId, replyId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.deleteCommentSuccess(type)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    override fun showOtherReply(commentId: String?, pageSize: Int) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        netRequest {
            // The 3 is the same on every call; only pageSize varies by caller.
            mCourseModel.lessonOtherReply(commentId, 3, pageSize, object : SubscribeCallback<ListResponse<CommentReply>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                    getView()?.showOtherReply(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * Example: isPraise "1" sends flag "2", while "0" or null sends "1". The same flag reaches
     * lessonGoodSuccess, and failures are silent.
     */
    override fun lessonGoodUp(commentId: String?, isPraise: String?) {
        commentId ?: return
        // "1"（已赞）时取消点赞，其余点赞
        val openFlag = if (isPraise == "1") "2" else "1"
        netRequest {
            mLessonModle.lessonGoodUp(commentId, openFlag, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.lessonGoodSuccess(openFlag)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    companion object {
        /**
         * Page size for recommendations; a reply shorter than this sends the next request back to
         * offset 0.
         */
        private const val RECOMMEND_SIZE = 4
    }
}
