/*
 * Fetches honor counts and paged honor lists through LearnBarModle and passes each request to
 * addSubscriber. It forwards the results to the attached view. Every view call uses getView() with
 * a safe call, so a result that arrives while no view is attached is dropped. Failures show the
 * error message as a toast.
 */
package com.garrenex.zcloud.learnbar.honor

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.HonorDatas
import com.garrenex.zcloud.bean.study.HonorInfo
import com.garrenex.zcloud.modle.LearnBarModle

class HonorWallPresenter: BasePresenter<HonorWallContract.View>(), HonorWallContract.Presenter  {

    private var mLearBarModle: LearnBarModle = LearnBarModle()

    override fun getHonorCount() {
        addSubscriber(mLearBarModle.getHonorCount(object : SubscribeCallback<HonorDatas>() {
            override fun onSuccess(response: BaseResponse<HonorDatas>, data: HonorDatas?) {
                getView()?.initTabView(data)
            }

            // A failed count request only shows the toast and leaves the tab view unchanged.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun getHonorList(type: String, startNum: Int, showLoading: Boolean) {
        // hideLoading runs in both callbacks even when showLoading was false.
        if(showLoading) getView()?.showLoading()
        addSubscriber(mLearBarModle.getHonorList(type, startNum, object : SubscribeCallback<ListResponse<HonorInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<HonorInfo>>, data: ListResponse<HonorInfo>?) {
                getView()?.hideLoading()
                // Ending the refresh before handing over the list means the refresh state is
                // cleared whether the list is null or not.
                getView()?.refreshComplete()
                getView()?.initHonorList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // The failure path also clears the loading and refresh states, so the screen is
                // not left waiting after an error.
                getView()?.refreshComplete()

                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
