/*
 * Fetches a user's fans page by page and toggles following for a single fan, reporting each
 * outcome to the view. Every request is registered through addSubscriber. For list requests, both
 * success and failure end the view's refresh or load-more state before rows or an error are
 * delivered.
 */
package com.garrenex.zcloud.activity.personcenter.fans

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.personcenter.attention.AttentionListContract
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.modle.CircleModle

class FansListPresenter:BasePresenter<AttentionListContract.View>(),AttentionListContract.Presenter {

    private val mCircleModle = CircleModle()

    override fun getAttentionList(userId: String?, startNum: Int, showLoading: Boolean) {
        // With a null or empty user id, this returns before any request or view callback.
        if(userId.isNullOrEmpty()) return
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mCircleModle.getFansList(userId,startNum,object : SubscribeCallback<ListResponse<Fans>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Fans>>, data: ListResponse<Fans>?) {
                getView()?.refreshComplete()
                getView()?.initAttentions(data?.list,data?.totalCount)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun dynamicFollow(fans: Fans) {
        if(fans.userId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该用户不存在")
            return
        }
        // A status of 1 or 2 sends "1"; any other status sends "0".
        val type = if(fans.followStatus == 1 || fans.followStatus == 2)  "1" else "0"
        addSubscriber(mCircleModle.dynamicFollow(fans.userId,type,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Flips the status in place only on success: 1 or 2 becomes 0, and anything else
                // becomes 1. For example, status 2 sends "1" and ends as 0, so the next tap sends
                // "0".
                if(fans.followStatus == 1 || fans.followStatus == 2) fans.followStatus = 0 else fans.followStatus = 1
                getView()?.followSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure the status stays unchanged and the view gets no callback.
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
