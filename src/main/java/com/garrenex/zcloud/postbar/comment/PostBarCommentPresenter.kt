/*
 * Validates and sends new comments and fetches an answer's comment count, reporting results to the
 * attached view. Both requests create one shared CircleModle on first use and register their
 * subscriptions with addSubscriber.
 */
package com.garrenex.zcloud.postbar.comment

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.modle.CircleModle

/**
 * description:根据接口Contract创建PostBarCommentPresenter
 */
class PostBarCommentPresenter:BasePresenter<PostBarCommentContract.View>(),PostBarCommentContract.Presenter  {
    private var mCircleModle: CircleModle? = null


    override fun publishComment(
        askId: String?,
        answerId: String?,
        text: String?,
        isAnonymous: String?
    ) {
        // Checks run in the order askId, answerId, text. The first failure shows a toast and
        // returns before loading is shown, so no hideLoading is needed.
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该问题不存在，请重试")
            return
        }
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试")
            return
        }
        if (text.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入评论内容")
            return
        }
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        view?.showLoading()
        // The answer id goes in two positions and askId in another, with the same "2" the activity
        // passes to the list fragment.
        addSubscriber(mCircleModle!!.replyDynamicComment(
            answerId, null, text, null, isAnonymous, "2", askId
            , answerId, null, object : SubscribeCallback<DynamicComment>() {
                override fun onSuccess(
                    response: BaseResponse<DynamicComment>,
                    data: DynamicComment?
                ) {
                    // Both outcomes hide the loading shown above; only success hands the created
                    // comment to the view.
                    view?.hideLoading()
                    view?.publishSuccess(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

            })
        )
    }

    override fun queryPostBarCommentCount(answerId: String?) {
       // An empty id returns silently, with no toast and no loading, and leaves the title at its
       // current count.
       if (answerId.isNullOrEmpty()) {
            return
        }
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        addSubscriber(mCircleModle!!.queryPostBarCommentCount(answerId,object :SubscribeCallback<CommentCountBean>(){
            override fun onSuccess(
                response: BaseResponse<CommentCountBean>,
                data: CommentCountBean?
            ) {
                view?.initCommentCount(data?.commentCount)
            }

            // Failures are ignored, so the view keeps the count it already shows.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }
}
