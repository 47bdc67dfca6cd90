/*
 * Carries out the talk detail screen's actions against SchModle and reports back to the view.
 * Assessment changes in operaAnswer and opponent are applied to the answer object first, pushed to
 * the view and posted on the "sch_talk_opera" LiveEventBus channel. Only then are they sent to the
 * server, and neither callback touches the answer, so the local counts stand whatever the server
 * replies. Listing and deleting wait for the server and forward the result or the error message.
 * Every request is registered with addSubscriber.
 */
package com.garrenex.zcloud.schoolclass.talkdetail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.modle.SchModle

class SchTalkDetailPresenter : BasePresenter<SchTalkDetailContract.View>(), SchTalkDetailContract.Presenter {

    private val mPostBarModle = SchModle()

    override fun operaAnswer(answerInfo: ClassTalkAnswer) {
        if (answerInfo.userTalkId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        // "3" withdraws the existing assessment
        val type = if (answerInfo.myAssess == null) "1" else "3"
        if (type == "1") {
            answerInfo.myAssess = "1"
            answerInfo.ztCount += 1
        } else {
            if (answerInfo.myAssess == "1") {
                answerInfo.ztCount -= 1
            } else {
                answerInfo.fdCount -= 1
            }
            answerInfo.myAssess = null
        }
        getView()?.notifyAdapter(answerInfo)
        LiveEventBus.get().with("sch_talk_opera").post(answerInfo)
        addSubscriber(mPostBarModle.operTalkStatus(answerInfo.userTalkId, type, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun opponent(answerInfo: ClassTalkAnswer) {
        if (answerInfo.userTalkId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        // Adds to the opposing count and marks the answer as "2" without looking at its previous
        // myAssess.
        answerInfo.fdCount += 1
        answerInfo.myAssess = "2"
        getView()?.notifyAdapter(answerInfo)
        LiveEventBus.get().with("sch_talk_opera").post(answerInfo)
        addSubscriber(mPostBarModle.operTalkStatus(answerInfo.userTalkId, "2", object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun getAnswerList(askId: String?, orderType: Int, startNum: Int) {
        if (askId.isNullOrEmpty()) {
            return
        }
        // The server gets orderType plus one (0 is sent as 1) and a page of 15 starting at
        // startNum. A missing list reaches initAnswerList as null.
        addSubscriber(mPostBarModle.queryTalkAnswerList(askId, orderType + 1, startNum, 15, object : SubscribeCallback<ListResponse<ClassTalkAnswer>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<ClassTalkAnswer>>, data: ListResponse<ClassTalkAnswer>?) {
                getView()?.initAnswerList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun deleteAnswer(answerId: String?, taskId: String?) {
        if (answerId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该回答不存在，请重试!")
            return
        }
        if (taskId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该任务不存在，请重试!")
            return
        }
        // Loading is hidden in both callbacks, so the indicator clears whether the delete succeeds
        // or fails.
        getView()?.showLoading()
        addSubscriber(mPostBarModle.deleteTalk("2", answerId, taskId, null, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.deleteAnswerSuccess(answerId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
