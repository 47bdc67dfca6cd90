/*
 * Drives an answer-and-comment detail screen: it loads answers, loads, posts, replies to and
 * deletes lesson comments, expands further replies, and toggles likes on comments and answers.
 * Comment loading, posting, replying, deletion and reply expansion go through CourseModel. Answer
 * loading, answer deletion and both kinds of like go through LessonModle. Each model is created on
 * first use and then reused. Every subscription goes to addSubscriber, and results reach the view
 * only via getView()?. Wherever a method calls showLoading, both of its callbacks call
 * hideLoading.
 */
package com.garrenex.zcloud.lessondetail.work.detail

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LessonModle

class LwCommentDetailPresenter : BasePresenter<LwCommentDetailContract.View>(), LwCommentDetailContract.Presenter {

    /**
     * Serves answer loading, answer deletion and both like toggles. CourseModel below serves the
     * other comment requests.
     */
    private var mLessonModle: LessonModle? = null
    private var mCourseModel: CourseModel? = null

    override fun getAnswerListData(id: String?, workType: String, startNum: Int, isNext: Boolean) {
        if (id.isNullOrEmpty()) return
        if (mLessonModle == null) mLessonModle = LessonModle()
        getView()?.showLoading()
        // Passes a fixed 1 with the caller's startNum. isNext is carried through unchanged to
        // initAnswerData.
        addSubscriber(mLessonModle?.getLessonLearnData(id, workType, startNum, 1, object : SubscribeCallback<ListResponse<LessonWork>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<LessonWork>>, data: ListResponse<LessonWork>?) {
                getView()?.hideLoading()
                getView()?.initAnswerData(isNext, data?.list, data?.totalCount ?: 0)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // An errorCode of 0 reaches the view as a null list with totalCount -2 instead of
                // a toast. Any other code, null included, only shows errorMsg.
                when(errorCode) {
                    0 -> getView()?.initAnswerData(isNext, null, -2)
                    else -> ToastUtil.showToast(errorMsg)
                }
            }
        }))
    }

    override fun publishComment(lessonId: String?, text: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入您要评论的内容")
            return
        }
        if (mCourseModel == null) mCourseModel = CourseModel()
        getView()?.showLoading()
        // text!! cannot throw here, because TextUtils.isEmpty returning false rules out null.
        addSubscriber(mCourseModel?.lessonPublishComment(lessonId, text!!, null, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showToast("评论成功")
                // The new id comes from the response envelope, not from data, and is passed along
                // with the text that was sent.
                getView()?.publishCommentSuccess(response.id, text)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getCourseComment(lessonId: String?, mark: String, startNum: Int, showLoading: Boolean) {
        if (lessonId == null) return
        if (mCourseModel == null) mCourseModel = CourseModel()
        // The showLoading flag controls both this show and the hide in each callback.
        // refreshComplete is called on every outcome.
        if (showLoading) getView()?.showLoading()
        addSubscriber(mCourseModel!!.getLessonCommentData(lessonId, mark, startNum, object : SubscribeCallback<ListResponse<LessonComment>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                getView()?.refreshComplete()
                if (showLoading) getView()?.hideLoading()
                getView()?.initCommentData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                if (showLoading) getView()?.hideLoading()
                // As with answers, code 0 yields initCommentData(null) instead of a toast.
                when(errorCode) {
                    0 -> getView()?.initCommentData(null)
                    else -> ToastUtil.showToast(errorMsg)
                }
            }
        }))
    }

    override fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        if (mCourseModel == null) mCourseModel = CourseModel()
        getView()?.showLoading()
        addSubscriber(mCourseModel!!.lessonCommentReply(lessonId, commentId, text, replyId, replyUserId, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                // replyId comes back to the view as backId, alongside the new reply's id from the
                // response.
                getView()?.replyCommentSuccess(response.id, text, replyId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * This method checks no ids and shows no loading. type is echoed to deleteCommentSuccess, so
     * the view receives the same type it asked to delete.
     */
    override fun deleteComment(type: String, commentId: String?, replyId: String?) {
        if (mCourseModel == null) mCourseModel = CourseModel()
        addSubscriber(mCourseModel!!.lessonCommentDelete(type, commentId, replyId, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.deleteCommentSuccess(type)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun showOtherReply(commentId: String?, pageSize: Int) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if (mCourseModel == null) mCourseModel = CourseModel()
        // The caller's pageSize follows a fixed 3. On success the view gets the list, which may be
        // null.
        addSubscriber(mCourseModel!!.lessonOtherReply(commentId, 3, pageSize, object : SubscribeCallback<ListResponse<CommentReply>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                getView()?.showOtherReply(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun lessonGoodUp(commentId: String?, isParse: String?) {
        if (commentId == null) return
        if (mLessonModle == null) mLessonModle = LessonModle()
        // Same toggle as testGoodUp: isParse "1" sends "2", and any other value sends "1". The
        // view is told the sent flag, since nothing here changes a model object, and failures are
        // silent.
        val flag = if (isParse == "1") "2" else "1"
        addSubscriber(mLessonModle?.lessonGoodUp(commentId, flag, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.lessonGoodSuccess(flag)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }

    /**
     * Same flow as in LessonWorkPresenter: loading brackets the call and a failure shows errorMsg.
     */
    override fun deleteUserText(testId: String?) {
        if (testId.isNullOrEmpty()) {
            ToastUtil.showToast("练习不存在")
            return
        }
        if (mLessonModle == null) mLessonModle = LessonModle()
        getView()?.showLoading()
        addSubscriber(mLessonModle?.deleteUserText(testId, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.deleteSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun testGoodUp(testId: String?, isParse: String?) {
        if (testId.isNullOrEmpty()) return
        if (mLessonModle == null) mLessonModle = LessonModle()
        val openFlag = if (isParse == "1") "2" else "1"
        addSubscriber(mLessonModle?.testGoodUp(testId, openFlag, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Only success reaches the view. onFailure is empty, so the view is never told
                // that a toggle failed.
                getView()?.goodUpSuccess(openFlag)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }
}
