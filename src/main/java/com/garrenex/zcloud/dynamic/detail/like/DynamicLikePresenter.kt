/*
 * Turns view requests into CircleModle calls and registers each subscription through
 * addSubscriber. It sends results back to the attached view and skips them when view is null.
 */
package com.garrenex.zcloud.dynamic.detail.like

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.modle.CircleModle

class DynamicLikePresenter() : BasePresenter<DynamicLikeContract.View>(), DynamicLikeContract.Presenter {


    private val mCircleModle = CircleModle()


    override fun getDynamicGoodList(societyId: String?, startNum: Int, showLoading: Boolean) {

        // A null or empty id returns before any view callback, so neither the loading state nor
        // refreshComplete is triggered.
        if (societyId.isNullOrEmpty()) return

        if (showLoading) view?.showLoadingPage()
        addSubscriber(mCircleModle.getDynamicGoodList(societyId, startNum, object : SubscribeCallback<ListResponse<DynamicLike>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<DynamicLike>>, t: ListResponse<DynamicLike>?) {
                // refreshComplete runs first on both paths, so the load-more indicator stops
                // before data or an error is shown.
                view?.refreshComplete()
                view?.initData(t)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }

        }))
    }

    override fun dynamicLike(like: DynamicLike) {

        val userId = like.userId
        if (userId.isNullOrEmpty()) return

        // A followStatus of 1 sends flag "1"; any other value, such as 0 or 2, sends "0".
        val flag = if (like.followStatus == 1) "1" else "0"

        addSubscriber(mCircleModle.dynamicFollow(userId, flag, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, t: Any?) {

                // Updates the item in place from the sent flag: status 1 ends at 2, and any other
                // status ends at 1. On failure the item is unchanged and only a toast is shown.
                if (flag == "0") like.followStatus = 1 else like.followStatus = 2

                view?.dynamicLikeSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

}
