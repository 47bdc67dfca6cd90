/*
 * Fetches the coach feedback task list for a relation id through CoachFeedbackModel and hands the
 * result to the attached view. On both success and failure it first ends the pull refresh and then
 * delivers the list. On failure it passes null, so the view shows its empty tip, and it also
 * toasts the error message. The request goes through addSubscriber.
 */
package com.zy.mentor.master.task

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.DiscipleTeachingTask
import com.zy.mentor.modle.CoachFeedbackModel

class CoachFeedbackPresenter :
    BasePresenter<CoachFeedbackContract.View>(), CoachFeedbackContract.Presenter {

    private val mCoachFeedbackModel = CoachFeedbackModel()

    override fun getTeachingTaskListByDisciple(relationId: String) {
        addSubscriber(mCoachFeedbackModel.getTeachingTaskListByDisciple(relationId, object : SubscribeCallback<List<DiscipleTeachingTask>>() {
            override fun onSuccess(response: BaseResponse<List<DiscipleTeachingTask>>, data: List<DiscipleTeachingTask>?) {
                // The view is nullable, so a result that arrives after the view detaches is
                // dropped without error.
                view?.refreshComplete()
                view?.initTeachingTaskList(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showToast(errorMsg)
                view?.initTeachingTaskList(null)
            }
        }))
    }
}
