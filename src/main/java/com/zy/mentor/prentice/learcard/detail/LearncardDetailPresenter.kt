/*
 * Turns the contract's requests into calls on LearnCardModle, registers each returned subscription
 * through addSubscriber, and sends the callback result to the attached view. The view is read
 * through a nullable reference, so a result is dropped when no view is attached. Only the detail
 * load shows and hides a loading indicator and reports missing ids. The list loads end silently on
 * missing ids but show server errors as a toast.
 */
package com.zy.mentor.prentice.learcard.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard
import com.zy.mentor.modle.LearnCardModle

class LearncardDetailPresenter : BasePresenter<LearncardDetailContract.View>(),
    LearncardDetailContract.Presenter {

    /**
     * One model instance is shared by all three requests for the presenter's lifetime.
     */
    private val mLearcardModle = LearnCardModle()

    override fun getLearnCardInfo(status: String?, relationId: String?, discipleId: String?) {

        // status and relationId are required, while discipleId may be null and is passed on as is.
        // The model receives the values in a different order: relationId, discipleId, then status.
        if (null != relationId && null != status) {
            view?.showLoading()

            addSubscriber(mLearcardModle.getLearnCardInfo(relationId,
                discipleId,
                status,
                object : SubscribeCallback<LearnCardInfo>() {
                    override fun onSuccess(
                        response: BaseResponse<LearnCardInfo>,
                        data: LearnCardInfo?
                    ) {
                        // Loading is hidden on both outcomes so that the indicator does not stay
                        // on screen.
                        view?.hideLoading()
                        view?.initData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
        } else {
            ToastUtil.showToast("数据错误，请重试!")
        }
    }

    override fun getWorksList(masterId: String?, relationId: String?, discipleId: String?) {
        // If masterId or relationId is missing, the call ends without any feedback, unlike the
        // detail load.
        if (null != masterId && null != relationId) {
            addSubscriber(mLearcardModle.getWorksList(masterId,
                relationId,
                discipleId,
                object : SubscribeCallback<List<WorkLearnCard>>() {
                    override fun onSuccess(
                        response: BaseResponse<List<WorkLearnCard>>,
                        data: List<WorkLearnCard>?
                    ) {
                        view?.initWoksData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)

                    }
                }))
        }

    }

    override fun getWeeksList(masterId: String?, relationId: String?, discipleId: String?) {
        // Uses the same guard and flow as the work list; only the model call and the view callback
        // differ.
        if (null != masterId && null != relationId) {
            addSubscriber(mLearcardModle.getWeeksList(masterId,
                relationId,
                discipleId,
                object : SubscribeCallback<List<WeekLearnCard>>() {
                    override fun onSuccess(
                        response: BaseResponse<List<WeekLearnCard>>,
                        data: List<WeekLearnCard>?
                    ) {
                        view?.initWeeksData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)

                    }
                }))
        }

    }
}
