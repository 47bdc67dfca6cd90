/*
 * Presenter that checks its input, calls SchModle to fetch a talk's details or submit an answer,
 * and passes results to the view. Each request shows loading first and hides it in both the
 * success and failure callbacks. A failure only shows its error message as a toast, and the view
 * is left as it was.
 */
package com.garrenex.zcloud.schoolclass.talkanswer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.modle.SchModle

class TalkAnswerPresenter : BasePresenter<TalkAnswerContract.View>(), TalkAnswerContract.Presenter {
    /**
     * Created on the first request and reused for later ones.
     */
    private var classModle: SchModle? = null

    override fun getAnswerInfo(talkId: String?) {
        // An empty talkId shows a toast and returns before any loading is shown or any request is
        // made.
        if (talkId.isNullOrEmpty()) {
            ToastUtil.showToast("议题不存在!")
            return
        }

        if (classModle == null)
            classModle = SchModle()
        getView()?.showLoading()
        addSubscriber(classModle!!.queryTalkDetail(talkId,
                object : SubscribeCallback<ClassTalkInfo>() {
                    override fun onSuccess(response: BaseResponse<ClassTalkInfo>, data: ClassTalkInfo?) {
                        getView()?.initAnserInfo(data)
                        getView()?.hideLoading()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showCustomToast(errorMsg)
                        getView()?.hideLoading()
                    }

                }))
    }

    /**
     * The checks run in the order class, task, talk, content, and the first empty value shows its
     * toast and stops the submission. Content arrives trimmed from the activity, so
     * whitespace-only text fails here.
     */
    override fun subTalkAnswer(classId: String?, taskId: String?, talkId: String?,content: String?) {
        if (classId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("班级不存在")
            return
        }
        if (taskId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("任务不存在")
            return
        }
        if (talkId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("议题不存在")
            return
        }
        if (content.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请发布你的看法")
            return
        }
        if (classModle == null) classModle = SchModle()
        getView()?.showLoading()
        addSubscriber(
            classModle?.subTalkAnswer(classId, taskId,
                talkId,
                content,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast("发布成功")
                        // On success, two bus events go out: "sch_task_refresh" carries the
                        // response data and "sch_work_finis" carries the taskId. subSuccess then
                        // lets the view drop its draft and close.
                        LiveEventBus.get().with("sch_task_refresh").post(data)
                        LiveEventBus.get().with("sch_work_finis").post(taskId)
                        getView()?.subSuccess()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        )
    }
}
