/*
 * Fetches the teaching-task list through TeachingTaskModel, registers the request with
 * addSubscriber, and hands the result to the view.
 */
package com.zy.mentor.master.task

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.TeachingTaskBean
import com.zy.mentor.modle.TeachingTaskModel

class TeachingTaskPresenter :
    BasePresenter<TeachingTaskContract.View>(),
    TeachingTaskContract.Presenter {

    private val mTeachingTaskModel = TeachingTaskModel()

    override fun getTeachingTaskList() {
        addSubscriber(
            mTeachingTaskModel.getTeachingTaskList(object : SubscribeCallback<List<TeachingTaskBean>>() {
                override fun onSuccess(response: BaseResponse<List<TeachingTaskBean>>, data: List<TeachingTaskBean>?) {
                    // refreshComplete runs first on both outcomes, so the pull state always ends;
                    // data may be null and is passed on as it is.
                    getView()?.refreshComplete()
                    getView()?.initTeachingTaskList(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // On failure the view's current list is left unchanged, and only the server's
                    // message is shown.
                    getView()?.refreshComplete()
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }
}
