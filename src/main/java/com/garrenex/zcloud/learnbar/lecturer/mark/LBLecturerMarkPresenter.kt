/*
 * Validates a course rating and sends it through LearnBarModle, showing a loading indicator and
 * toasts. On success it posts the response data on the "lb_mark_suc" event bus channel before
 * calling markSuccess, so listeners elsewhere hear of the rating.
 */
package com.garrenex.zcloud.learnbar.lecturer.mark

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.LearnBarModle

class LBLecturerMarkPresenter: BasePresenter<LBLecturerMarkContract.View>(), LBLecturerMarkContract.Presenter  {

    private var mLearnBarModle : LearnBarModle? = null

    override fun offlineMark(offineId: String?, offineScore: Int, lecturerScore: Int, offineSccess: String?) {
        // Checks run in this order and stop at the first failure, so only one toast shows at a
        // time.
        if (offineId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该培训不存在")
            return
        }
        if (offineScore == 0) {
            ToastUtil.showCustomToast("请对课程的结构、内容及实用性评价")
            return
        }
        if (lecturerScore == 0) {
            ToastUtil.showCustomToast("请对讲师的授课、表达及有效性评价")
            return
        }
        // The model is created on the first submission that passes the checks and reused
        // afterwards.
        if (null == mLearnBarModle)
            mLearnBarModle = LearnBarModle()

        view?.showLoading()
        addSubscriber(mLearnBarModle?.offlineMark(offineId, offineScore, lecturerScore, offineSccess, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("评价成功")
                LiveEventBus.get().with("lb_mark_suc").post(data)
                view?.markSuccess()
            }

            // The loading indicator is hidden but markSuccess is not called, so the form stays
            // open for another try.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
