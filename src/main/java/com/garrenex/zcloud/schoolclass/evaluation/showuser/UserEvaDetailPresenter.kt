package com.garrenex.zcloud.schoolclass.evaluation.showuser

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.modle.SchEvaModle

class UserEvaDetailPresenter : BasePresenter<UserEvaDetailContract.View>(),
    UserEvaDetailContract.Presenter {

    private val schEvaModle = SchEvaModle()
    /**
     * Shows a toast and makes no request when taskId is null or empty or userId is null, so the
     * loading page is never shown.
     */
    override fun getProjectDetail(taskId: String?, userId: String?) {
        if (taskId.isNullOrEmpty() || userId == null) {
            ToastUtil.showToast("该记录不存在")
            return
        }
        getView()?.showLoadingPage()
        // userId is not null here; a null one returns above, for example when flag is "0" with no
        // signed-in user.
        addSubscriber(schEvaModle.getProjectDetail(taskId, userId, object : SubscribeCallback<OTDetailBean>() {
            override fun onSuccess(response: BaseResponse<OTDetailBean>, data: OTDetailBean?) {
                getView()?.initProjectData(data)
            }

            // The error page offers a retry that calls this method again.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }
}
