/*
 * Loads course types for KSuperActivity through KnowledgeModle and shows the view's loading state
 * while the request runs. On success it hands the response's list, which may be null, to initData.
 * On failure it hides loading and toasts the error without calling initData.
 */
package com.garrenex.zcloud.activity.knowsupermarket

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.modle.KnowledgeModle

class KSuperPresenter: BasePresenter<KSuperContract.View>(),KSuperContract.Presenter {
    private val mKnowlegeModle:KnowledgeModle= KnowledgeModle()
    override fun getKnowlegeType() {
        getView()?.showLoading()
        addSubscriber(mKnowlegeModle.getKnowlegeTypes(object: SubscribeCallback<ListResponse<CourseType>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<CourseType>>, data: ListResponse<CourseType>?) {
                // Both callbacks hide loading first, so the indicator is cleared whichever way the
                // request ends.
                getView()?.hideLoading()
                getView()?.initData(data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))

    }

}
