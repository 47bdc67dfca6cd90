/*
 * Backs the master's assessment screen: it loads the learn card with its works and weekly reports
 * through LearnCardModle, and it submits the master's three comments. Every request is handed to
 * addSubscriber, and answers reach the view through getView()?., so nothing is called when no view
 * is attached. Only the card request and the submission show the loading dialog, and each hides it
 * again on both success and failure. The works and weekly report lists load without it.
 */
package com.zy.mentor.prentice.learcard.commit

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard
import com.zy.mentor.modle.LearnCardModle

class LearncardCommitPresenter : BasePresenter<LearncardCommitContract.View>(), LearncardCommitContract.Presenter {

    private val mLearcardModle = LearnCardModle()

    override fun getLearnCardInfo(status: String?, relationId: String?, discipleId: String?) {
        // discipleId is not checked here and goes to the model as it is, possibly null. The model
        // takes it before status, not in this method's order.
        if (relationId == null || status == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(mLearcardModle.getLearnCardInfo(relationId, discipleId, status, object : SubscribeCallback<LearnCardInfo>() {
            override fun onSuccess(response: BaseResponse<LearnCardInfo>, data: LearnCardInfo?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getWorksList(masterId: String?, relationId: String?, discipleId: String?) {
        // Missing ids end the call silently, with no toast and no request, so the works list stays
        // as it was.
        if (masterId == null || relationId == null) return
        addSubscriber(mLearcardModle.getWorksList(masterId, relationId, discipleId, object : SubscribeCallback<List<WorkLearnCard>>() {
            override fun onSuccess(response: BaseResponse<List<WorkLearnCard>>, data: List<WorkLearnCard>?) {
                getView()?.initWoksData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getWeeksList(masterId: String?, relationId: String?, discipleId: String?) {
        if (masterId == null || relationId == null) return
        addSubscriber(mLearcardModle.getWeeksList(masterId, relationId, discipleId, object : SubscribeCallback<List<WeekLearnCard>>() {
            override fun onSuccess(response: BaseResponse<List<WeekLearnCard>>, data: List<WeekLearnCard>?) {
                getView()?.initWeeksData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun gradeAndComment(relationId: String?, masterId: String?, discipleId: String?,
                                 advantage: String, tishen: String, activate: String) {
        if (relationId == null || masterId == null || discipleId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        getView()?.showLoading()
        // The two nulls after the comments fill further arguments of the model call that this
        // screen leaves unset. The comment texts are sent as given, empty strings included.
        addSubscriber(mLearcardModle.gradeAndComment(relationId, masterId, discipleId, advantage, tishen, activate,
            null, null, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    // Reached only after the server accepted the submission; a failure leaves the
                    // screen open with a toast.
                    getView()?.msGradeSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
    }
}
