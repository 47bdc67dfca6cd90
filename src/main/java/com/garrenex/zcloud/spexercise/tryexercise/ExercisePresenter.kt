/*
 * Loads the exercise list through TryExamModel.getExerciseData with a null first argument and no
 * paging. It can show the loading page first. Success passes the list, possibly null, to
 * initExamData. Failure passes the message to showErrorPage. The request is registered with
 * addSubscriber.
 */
package com.garrenex.zcloud.spexercise.tryexercise

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.modle.TryExamModel

class ExercisePresenter : ExerciseContract.Presenter, BasePresenter<ExerciseContract.View>() {

    private val mExerciseModle = TryExamModel()

    override fun getExamData(showLoading: Boolean) {
        if (showLoading) getView()?.showLoadingPage()
        addSubscriber(mExerciseModle.getExerciseData(null, object : SubscribeCallback<List<TryExam>>() {

            override fun onSuccess(response: BaseResponse<List<TryExam>>, data: List<TryExam>?) {
                getView()?.initExamData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

}
