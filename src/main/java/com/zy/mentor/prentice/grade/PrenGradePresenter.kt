/*
 * Loads the grading record and submits the score and comment through LearnCardModle, then reports
 * back to the view. Both requests are registered with addSubscriber. Their callbacks either update
 * the view or show the error message as a toast.
 */
package com.zy.mentor.prentice.grade

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.modle.LearnCardModle

class PrenGradePresenter : BasePresenter<PrenGradeContract.View>(), PrenGradeContract.Presenter {

    private var mGradeModle = LearnCardModle()

    override fun getGradeInfo(id: String?) {
        // With a null id, no request is made and the screen keeps its placeholder images.
        id ?: return
        addSubscriber(
            mGradeModle.getGradeInfo(id, object : SubscribeCallback<PrenticeInfo>() {
                override fun onSuccess(response: BaseResponse<PrenticeInfo>, data: PrenticeInfo?) {
                    view?.initGradeInfo(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }

    override fun commitGrade(info: PrenticeInfo?, score: Int, comment: String?){
        info ?: return
        // Zero means no star was tapped. The activity otherwise sends only even values from 2 to
        // 10.
        if (score == 0){
            ToastUtil.showToast("请先完成打分")
            return
        }
        val relationId = info.relationId
        val masterId = info.masterId
        val discipleId = info.discipleId
        // All three ids are required. If any is null, nothing happens: no request, no toast and no
        // loading indicator.
        if (relationId != null && masterId != null && discipleId != null){
            view?.showLoading()
            addSubscriber(
                mGradeModle.gradeAndComment(relationId, masterId, discipleId, null, null, null, score.toString(),  comment, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    ToastUtil.showToast("评分成功")
                    view?.gradeSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Loading is hidden on both success and failure, so the indicator does not
                    // stay on screen after a failed request.
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
        }
    }
}
