/*
 * Loads the learning guide picture list for a business id through GrowthNewModle and passes the
 * outcome to the view. It can show a loading page first. Success hides loading and delivers the
 * list, and failure shows the error page.
 */
package com.garrenex.zcloud.growthpass.learningguide

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnguide.GrowthGuideListBean
import com.garrenex.zcloud.modle.GrowthNewModle

class GrowthLearnGuidePresenter : BasePresenter<GrowthLearningGuideContract.View>(), GrowthLearningGuideContract.Presenter {

    /**
     * Created together with the presenter and never null, so calls on it need no safe-call.
     */
    private val mGrowthNewModle = GrowthNewModle()

    override fun getGrowthLearningGuide(businessId: String?, showLoading: Boolean) {
        // A null or empty id shows a toast and returns before any view call or request.
        if (businessId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("businessId为空，请重试!")
            return
        }
        // 显示正在加载页面
        if (showLoading) {
            view?.showLoadingPage()
        }

        addSubscriber(mGrowthNewModle.getGrowthLearningGuide(businessId, object : SubscribeCallback<GrowthGuideListBean>() {
            override fun onSuccess(response: BaseResponse<GrowthGuideListBean>, data: GrowthGuideListBean?) {
                view?.hideLoading()
                view?.getLearnGuideListSuccess(data)
            }

            // The error page replaces the loading page, and hideLoading is not called here.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

}
