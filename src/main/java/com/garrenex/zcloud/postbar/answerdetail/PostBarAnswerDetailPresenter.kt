/*
 * Presenter for a question's answer-detail screen. Each method checks its ids, sends one request
 * through the PostBarModle field and hands it to addSubscriber, then reacts in the callback by
 * updating the attached view or showing a toast. The view is reached with safe calls, so any
 * callback that fires when no view is attached is skipped quietly. The agree and oppose methods
 * change the given PostBarAnswerInfo in place after the server accepts, then pass that same object
 * to the view and post it on the "postbar_detail_good" LiveEventBus channel so other screens can
 * refresh.
 */
package com.garrenex.zcloud.postbar.answerdetail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.PostBarModle
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar

class PostBarAnswerDetailPresenter : BasePresenter<PostBarAnswerDetailContract.View>(), PostBarAnswerDetailContract.Presenter {

    /**
     * Every request in this presenter goes through this one model instance.
     */
    private val mPostBarModle = PostBarModle()

    /**
     * Loads the question as a PostBar and passes the result to initAnserInfo, which may receive
     * null data.
     */
    override fun getAnswerInfo(askId: String?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mPostBarModle.getAnswerInfo(askId, object: SubscribeCallback<PostBar>(){
            override fun onSuccess(response: BaseResponse<PostBar>, data: PostBar?) {
                view?.initAnserInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun operaAnswer(askId: String?, answerInfo: PostBarAnswerInfo) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        val answerId = answerInfo.answerId
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        // The flags follow from the current vote state: "0" sends isGood "1", isCannel "0"; "1"
        // sends "1","1"; "2" sends "2","1". So this call adds an agree when there is no vote and
        // otherwise cancels the existing vote.
        val isGood = if (answerInfo.isAssess == "2") "2" else "1"
        val isCannel = if (answerInfo.isAssess == "0") "0" else "1"
        addSubscriber(mPostBarModle.operaAnswer(askId, answerId, isGood, isCannel, object: SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // This mirrors the request locally. "0" becomes "1" with agreeCount +1. A vote of
                // "1" takes 1 from agreeCount, and "2" takes 1 from opposeCount. Both then reset
                // to "0".
                if (answerInfo.isAssess == "0") {
                    answerInfo.isAssess = "1"
                    answerInfo.agreeCount ++
                } else {
                    if (answerInfo.isAssess == "1") {
                        answerInfo.agreeCount --
                    } else {
                        answerInfo.opposeCount --
                    }
                    answerInfo.isAssess = "0"
                }
                view?.notifyAdapter(answerInfo)
                //通知详情刷新
                LiveEventBus.get().with("postbar_detail_good").post(answerInfo)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun opponent(askId: String?, answerInfo: PostBarAnswerInfo) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        val answerId = answerInfo.answerId
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showToast("该回答不存在，请重试!")
            return
        }
        // Always sends isGood "2", isCannel "0", whatever the current state. On success it sets
        // "2" and raises only opposeCount.
        addSubscriber(mPostBarModle.operaAnswer(askId, answerId, "2", "0", object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                answerInfo.isAssess = "2"
                answerInfo.opposeCount ++
                view?.notifyAdapter(answerInfo)
                //通知详情刷新
                LiveEventBus.get().with("postbar_detail_good").post(answerInfo)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun answerProblem(askId: String?, answer: String?, isAnonymous: String?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showToast("该内容不存在")
            return
        }
        if (answer.isNullOrEmpty()) {
            ToastUtil.showToast("请先输入回答内容")
            return
        }
        // Both callbacks below call hideLoading, so the loading state ends on success and on
        // failure alike.
        view?.showLoading()
        addSubscriber(mPostBarModle.answerProblem(askId, answer, isAnonymous, object : SubscribeCallback<PostBarAnswerInfo>(){
            override fun onSuccess(response: BaseResponse<PostBarAnswerInfo>, data: PostBarAnswerInfo?) {
                view?.hideLoading()
                view?.answerSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * When askId is missing this returns without a toast. startNum and orderType are passed
     * through unchanged, and a null body reaches initAnswerList as a null list.
     */
    override fun getAnswerList(askId: String?, orderType: Int?, startNum: Int) {
        if (askId.isNullOrEmpty()) {
            return
        }
        addSubscriber(mPostBarModle.getAnswerList(askId, orderType, startNum, object : SubscribeCallback<ListResponse<PostBarAnswerInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<PostBarAnswerInfo>>, data: ListResponse<PostBarAnswerInfo>?) {
                view?.initAnswerList(data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun invateToAnswer(askId: String?, users: List<AbilityUsers>?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showToast("该条问题不存在")
            return
        }
        // A null or empty user list ends here without a toast or request.
        if (users.isNullOrEmpty()) {
            return
        }
        // Turns each AbilityUsers into a PublishUsers, keeping input order. userId is copied into
        // pushUserId.
        val theUsers = arrayListOf<PublishUsers>()
        users.forEach {
            val publishUsers = PublishUsers()
            publishUsers.pushUserId = it.userId
            publishUsers.userName = it.userName
            publishUsers.empNum = it.empNum
            theUsers.add(publishUsers)
        }
        addSubscriber(mPostBarModle.invateToAnswer(askId, theUsers, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                ToastUtil.showToast("邀请成功")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun deleteAnswer(answerId: String?) {
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showToast("该回答不存在，请重试!")
            return
        }
        view?.showLoading()
        // Answer deletion goes through deleteQuestion, with null in the first argument and the
        // literal "2". On success answerId is handed back so the view can act on that answer.
        addSubscriber(mPostBarModle.deleteQuestion(null, answerId, "2", object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.deleteAnswerSuccess(answerId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
