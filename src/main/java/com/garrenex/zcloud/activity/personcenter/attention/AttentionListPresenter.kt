/*
 * Loads pages of followed users and toggles follow state through CircleModle, passing each result
 * to the attached view. Each request is registered with addSubscriber. A list result first ends
 * the view's spinner, then delivers the page or an error page. A successful toggle changes the
 * Fans object in place, so the view only has to redraw.
 */
package com.garrenex.zcloud.activity.personcenter.attention

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.modle.CircleModle

class AttentionListPresenter: BasePresenter<AttentionListContract.View>(), AttentionListContract.Presenter {

    private val mCircleModle = CircleModle()

    override fun getAttentionList(userId: String?, startNum: Int, showLoading: Boolean) {
        // A null or empty id sends no request and starts no loading page.
        if(userId.isNullOrEmpty()) {
            return
        }
        if(showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mCircleModle.getFollowList(userId, startNum,
            object: SubscribeCallback<ListResponse<Fans>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<Fans>>, data: ListResponse<Fans>?) {
                    getView()?.refreshComplete()
                    getView()?.initAttentions(data?.list, data?.totalCount)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }
            })
        )
    }

    //关注
    override fun dynamicFollow(fans: Fans) {
        if(fans.userId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该用户不存在")
            return
        }
        //已关注或互相关注时传"1"，否则传"0"
        val status = if((fans.followStatus == 1) || (fans.followStatus == 2)) "1" else "0"
        // The status sent depends on the current state, before any change: followStatus 1 or 2
        // sends "1", and 0 or any other value sends "0".
        addSubscriber(mCircleModle.dynamicFollow(fans.userId, status,
            object: SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    //关注状态（0：未关注 1：已关注 2：互相关注）
                    fans.followStatus = if((fans.followStatus == 1) || (fans.followStatus == 2)) 0 else 1
                    // The item was flipped in place just above, for example from 2 to 0. A failure
                    // leaves followStatus unchanged and only shows a toast.
                    getView()?.followSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )

    }
}
