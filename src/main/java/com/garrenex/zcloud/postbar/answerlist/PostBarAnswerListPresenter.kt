/*
 * Turns answer-list screen actions into PostBarModle requests and maps each result onto view
 * callbacks or toasts. Each action checks its ids first and stops with a toast or a silent return
 * when they are null or empty. Network work is registered through addSubscriber. Like and oppose
 * results are applied by mutating the passed PostBarAnswerInfo in place and then asking the view
 * to redraw, so the change shows only where the adapter displays those same objects. Deleting an
 * answer is split into a server call that broadcasts an event and a separate local list removal.
 */
package com.garrenex.zcloud.postbar.answerlist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.PostBarModle
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.postlist.PostBar

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *@description: 我的问吧问题的回答列表
 */

class PostBarAnswerListPresenter :
    BasePresenter<PostBarAnswerListContract.View>(),
    PostBarAnswerListContract.Presenter {

    /**
     * Every request in this class goes through this model, except the local list removal in
     * deleteAnswer(answers, answerId).
     */
    private val mPostBarModle : PostBarModle = PostBarModle()

    /**
     * Loads the question itself: the loading page is shown first, a failure replaces it with the
     * error page, and on success the data, possibly null, goes to initAnserInfo.
     */
    override fun getAnswerInfo(askId: String?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        view?.showLoadingPage()
        addSubscriber(mPostBarModle.getAnswerInfo(askId, object : SubscribeCallback<PostBar>(){
            override fun onSuccess(
                response: BaseResponse<PostBar>,
                data: PostBar?
            ) {
                view?.initAnserInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun getAnswerList(askId: String?, orderType: Int?, startNum: Int) {
        // A missing id still calls refreshComplete, so the view's refresh state ends even though
        // no request is sent.
        if (askId.isNullOrEmpty()) {
            view?.refreshComplete()
            return
        }
        addSubscriber(mPostBarModle.getAnswerList(askId, orderType, startNum, object :
            SubscribeCallback<ListResponse<PostBarAnswerInfo>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<PostBarAnswerInfo>>,
                data: ListResponse<PostBarAnswerInfo>?
            ) {
                // refreshComplete runs on both success and failure, here before the list is
                // delivered; data?.list may be null and reaches the view unchanged.
                view?.refreshComplete()
                view?.initAnswerList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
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
        // The request flags come from the current state: isAssess "0" sends dislikeState "1" and
        // agree "0"; "1" sends "1" and "1"; "2" sends "2" and "1". Any other value is treated like
        // "1".
        val dislikeState : String
        val agree : String
        if (answerInfo.isAssess == "2") {
            dislikeState = "2"
        } else {
            dislikeState = "1"
        }
        if (answerInfo.isAssess == "0") {
            agree = "0"
        } else {
            agree = "1"
        }
        addSubscriber(mPostBarModle.operaAnswer(askId, answerId, dislikeState, agree, object :
            SubscribeCallback<Any>(){
            // Local state changes only after the server accepts. From "0" the answer becomes liked
            // (agreeCount 4 to 5). From "1" the like is removed (5 to 4). From anything else
            // opposeCount drops by one (3 to 2). Every non-"0" case ends at "0".
            override fun onSuccess(
                response: BaseResponse<Any>,
                data: Any?
            ) {
                //【isAssess 0未处理，1点赞，2反对】
                if (answerInfo.isAssess == "0") {
                    answerInfo.isAssess = "1"
                    answerInfo.agreeCount += 1
                } else {
                    if (answerInfo.isAssess == "1") {
                        answerInfo.agreeCount -= 1
                    } else {
                        answerInfo.opposeCount -= 1
                    }
                    answerInfo.isAssess = "0"
                }
                view?.notifyAdapter()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Always sends dislikeState "2" and agree "0" whatever the current isAssess. On success it
     * sets isAssess to "2" and raises opposeCount by one, for example 2 to 3, leaving agreeCount
     * as it is.
     */
    override fun opponent(askId: String?, answerInfo: PostBarAnswerInfo) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        val answerId = answerInfo.answerId
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        addSubscriber(mPostBarModle.operaAnswer(askId, answerId, "2", "0", object :
            SubscribeCallback<Any>(){
            override fun onSuccess(
                response: BaseResponse<Any>,
                data: Any?
            ) {
                //【isAssess 0未处理，1点赞，2反对】
                answerInfo.isAssess = "2"
                answerInfo.opposeCount += 1
                view?.notifyAdapter()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * The checks run in order, so a missing askId is reported before empty answer text. The
     * loading indicator is hidden on both outcomes, and the returned answer, possibly null, goes
     * to answerSuccess.
     */
    override fun answerProblem(askId: String?, answer: String?, isAnonymous: String?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该内容不存在")
            return
        }
        if (answer.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请先输入回答内容")
            return
        }
        view?.showLoading()
        addSubscriber(mPostBarModle.answerProblem(askId, answer, isAnonymous, object :
            SubscribeCallback<PostBarAnswerInfo>(){
            override fun onSuccess(
                response: BaseResponse<PostBarAnswerInfo>,
                data: PostBarAnswerInfo?
            ) {
                view?.hideLoading()
                view?.answerSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun invateToAnswer(askId: String?, users: List<AbilityUsers>?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该条问题不存在")
            return
        }
        // A null or empty user list returns with neither a toast nor a request.
        if (users.isNullOrEmpty()) {
            return
        }
        // Each AbilityUsers is copied into a PublishUsers in input order, with userId becoming
        // pushUserId.
        val publishUsers = mutableListOf<PublishUsers>()
        users.forEach {
            val publishUser = PublishUsers()
            publishUser.pushUserId = it.userId
            publishUser.userName = it.userName
            publishUser.empNum = it.empNum
            publishUsers.add(publishUser)
        }
        addSubscriber(mPostBarModle.invateToAnswer(askId, publishUsers, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                ToastUtil.showCustomToast("邀请成功")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun deleteQuestion(askId: String?) {
        if (askId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该问题不存在，请重试!")
            return
        }
        view?.showLoading()
        // The model call gets the ask id, no answer id and flag "1", whereas deleteAnswer(askId,
        // answerId) uses the same call with flag "2". On success the view receives the ask id that
        // was deleted.
        addSubscriber(mPostBarModle.deleteQuestion(askId, null, "1", object :
            SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.deleteSuccess(askId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))

    }

    /**
     * Removes only the first entry whose answerId matches, inside the caller's own list, and then
     * redraws. A null or empty list or id does nothing.
     */
    override fun deleteAnswer(answers: MutableList<PostBarAnswerInfo>?, answerId: String?) {
        if (answers.isNullOrEmpty() || answerId.isNullOrEmpty()) {
            return
        }

        // The search runs on the main thread, so the caller's list is mutated on the same thread
        // the adapter reads it from.
        addSubscriber(Flowable.just(answerId)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // An explicit iterator lets the entry be removed during the walk, which a for loop
                // over the list could reject with ConcurrentModificationException; break stops
                // after one removal.
                val iterator = answers.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().answerId == answerId) {
                        iterator.remove()
                        break
                    }
                }
                // The id passes through unchanged; only the side effect on answers matters.
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.notifyAdapter()
            }, {

            }))
    }

    /**
     * Only answerId is required; askId may be null and is just copied into the event. Success does
     * not touch the view: it posts a PostBarDeleteEvent on the "postbar_delete_answer" channel,
     * while a failure only shows a toast.
     */
    override fun deleteAnswer(askId: String?, answerId: String?) {
        if (answerId.isNullOrEmpty()) {
            return
        }
        addSubscriber(mPostBarModle.deleteQuestion(null, answerId, "2", object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                val event = PostBarDeleteEvent()
                event.askId = askId
                event.answerId = answerId
                LiveEventBus.get().with("postbar_delete_answer")
                    .post(event)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
