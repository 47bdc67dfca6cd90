/*
 * Presenter for a class discussion topic screen. Each public method first checks its ids; when one
 * is null or empty it shows a toast and stops, otherwise it sends one request through
 * mPostBarModle and passes the result to the view. Ratings are written into the ClassTalkAnswer
 * objects and shown through notifyAdapter before the request is sent. Every subscription is handed
 * to addSubscriber, and the view is reached with ?. so callbacks that arrive with no view attached
 * do nothing.
 */
package com.garrenex.zcloud.schoolclass.talklist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.modle.SchModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SchTalkListPresenter : BasePresenter<SchTalkListContract.View>(), SchTalkListContract.Presenter {

    /**
     * One model instance carries every request this presenter makes.
     */
    private val mPostBarModle = SchModle()

    /**
     * 获取议题详情
     */
    override fun getAnswerInfo(talkId: String?) {
        if (talkId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("议题不存在!")
            return
        }
        // The loading page stays up until one of the two callbacks replaces it with the detail or
        // the error page.
        this.view?.showLoadingPage()
        this.addSubscriber(mPostBarModle.queryTalkDetail(talkId, object : SubscribeCallback<ClassTalkInfo>() {
            override fun onSuccess(response: BaseResponse<ClassTalkInfo>, data: ClassTalkInfo?) {
                view?.initAnserInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * 获取回答列表
     */
    override fun getAnswerList(talkId: String?, orderType: Int, startNum: Int) {
        if (talkId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("议题不存在！")
            // refreshComplete runs on this early exit and in both callbacks, so every call to
            // getAnswerList ends the view's refresh state.
            view?.refreshComplete()
            return
        }

        // The view's orderType is sent shifted up by one (0 goes out as 1). Pages are fixed at 15
        // answers, starting from startNum.
        this.addSubscriber(mPostBarModle.queryTalkAnswerList(
            talkId, orderType + 1, startNum, 15,
            object : SubscribeCallback<ListResponse<ClassTalkAnswer>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<ClassTalkAnswer>>, data: ListResponse<ClassTalkAnswer>?) {
                    view?.refreshComplete()
                    view?.initAnswerList(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }

            }
        ))
    }

    /**
     * 点赞/取消评价回答
     */
    override fun operaAnswer(answerInfo: ClassTalkAnswer) {
        val userTalkId: String? = answerInfo.userTalkId
        if(userTalkId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        // The request type comes from the current rating. A null myAssess becomes a like: "1" is
        // sent, ztCount rises by one and myAssess becomes "1". Any other value is cancelled with
        // "3". Example: myAssess "2" with fdCount 4 sends "3" and leaves fdCount 3 and myAssess
        // null.
        var type = "3"   //取消评价
        if(answerInfo.myAssess == null){
            type = "1"  //点赞
        }
        if(type == "1"){    //点赞
            answerInfo.myAssess = "1"
            answerInfo.ztCount += 1
        }else {
            // Only "1" lowers ztCount; every other non-null value, such as the "2" set by
            // opponent, lowers fdCount.
            if(answerInfo.myAssess == "1"){
                answerInfo.ztCount -= 1
            }else {
                answerInfo.fdCount -= 1
            }
            answerInfo.myAssess = null
        }
        // The adapter is refreshed before the request goes out, and neither callback changes the
        // counts afterwards.
        this.view?.notifyAdapter()
        this.addSubscriber(mPostBarModle.operTalkStatus(answerInfo.userTalkId, type,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }

            }))
    }

    /**
     * 反对该回答
     */
    override fun opponent(answerInfo: ClassTalkAnswer) {
        val userTalkId: String? = answerInfo.userTalkId
        if(userTalkId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        // Follows the same order as operaAnswer: the count and myAssess change and the adapter
        // refreshes before "2" is sent.
        answerInfo.fdCount += 1
        answerInfo.myAssess = "2"   //点踩
        this.view?.notifyAdapter()

        this.addSubscriber(mPostBarModle.operTalkStatus(answerInfo.userTalkId, "2",
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }

            }))
    }

    /**
     * 删除议题
     */
    override fun deleteQuestion(talkId: String?, taskId: String?, classId: String?) {
        // All three ids must be present; the first missing one gets its own toast and no request
        // is made.
        if(talkId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该议题不存在，请重试!")
            return
        }
        if(taskId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该任务不存在，请重试!")
            return
        }
        if(classId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该班级不存在，请重试!")
            return
        }
        this.view?.showLoading()
        // Passes "1" with a classId here, while the answer overload of deleteAnswer passes "2" and
        // a null classId to the same deleteTalk call.
        this.addSubscriber(mPostBarModle.deleteTalk("1", talkId, taskId, classId,
            object : SubscribeCallback<Any>(){
                // hideLoading runs in both callbacks, so the showLoading above is closed either
                // way.
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    view?.deleteSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

            }))
    }

    /**
     * 删除回答
     */
    override fun deleteAnswer(answers: MutableList<ClassTalkAnswer>?, answerId: String?) {
        // Returns without a toast when the list or the id is missing.
        if(answers.isNullOrEmpty()){
            return
        }
        if(answerId.isNullOrEmpty()){
            return
        }
        // The list is changed and the adapter is told on the main thread; answers
        // must not be touched elsewhere until notifyAdapter runs.
        this.addSubscriber(Flowable.just(answerId)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Removes only the first answer whose userTalkId equals answerId. When none
                    // matches, the list is unchanged but notifyAdapter still runs.
                    val iterator = answers.iterator()
                    while (iterator.hasNext()) {
                        val curAnswer = iterator.next()
                        if (curAnswer.userTalkId == answerId) {
                            iterator.remove()
                            break
                        }
                    }
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { view?.notifyAdapter() },
                        Consumer<Throwable> {
                        }))
    }

    /**
     * 删除回答
     */
    override fun deleteAnswer(talkIdUserId: String?, taskId: String?) {
        if(talkIdUserId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        if(taskId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该任务不存在，请重试!")
            return
        }
        // Neither callback touches the view or any list.
        this.addSubscriber(mPostBarModle.deleteTalk("2", talkIdUserId, taskId, null,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }

            }))
    }

}
