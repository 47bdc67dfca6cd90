/*
 * Requests groups and per-group items from GoldIdeaModel inside netRequest and turns each reply
 * into exactly one view outcome. Group loading is wrapped in showLoading/hideLoading. Item loading
 * shows no loading state and treats a null body or an empty list as the empty case. Failures go to
 * separate error views that carry the message. Every view call is null-safe, so nothing is shown
 * if getView() returns null when a reply arrives.
 */
package com.garrenex.zcloud.goldidea.idealist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean
import com.garrenex.zcloud.goldidea.GoldIdeaListType
import com.garrenex.zcloud.modle.GoldIdeaModel

class GoldIdeaListPresenter: BasePresenter<GoldIdeaListContract.View>(),
    GoldIdeaListContract.Presenter {
    private val mGoldIdeaModel = GoldIdeaModel()
    override fun getGoldIdeaGroups() {
        getView()?.showLoading()
        netRequest {
            mGoldIdeaModel.getGoldIdeaGroups(
                object : SubscribeCallback<ListResponse<GoldIdeaGroupBean>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GoldIdeaGroupBean>>,
                    data: ListResponse<GoldIdeaGroupBean>?) {
                    getView()?.hideLoading()
                    // isNullOrEmpty on data?.list is true for a null body, a null list and an
                    // empty list. The data!! on the else branch therefore runs only with a
                    // non-null body.
                    if(data?.list.isNullOrEmpty()) {
                        getView()?.showEmptyGroupsView()
                    } else {
                        getView()?.showGoldIdeaGroups(data!!.list)
                    }
                }

                // Loading is hidden on failure as well, so the indicator does not stay up behind
                // the error view.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    getView()?.showRequestGroupsErrorView(errorMsg)
                }
            })
        }
    }

    /**
     * The model takes groupId as a string, and startNum is passed through unchanged.
     */
    override fun getGoldIdeaList(groupId: Long, startNum: Int) {
        // The groupId is sent with queryType fixed at GoldIdeaListType.ALL and orderType at 1.
        netRequest { mGoldIdeaModel.getGoldIdeaList(groupId = groupId.toString(),
            queryType = GoldIdeaListType.ALL,
            orderType = 1,
            startNum = startNum,
            object : SubscribeCallback<ListResponse<GoldIdeaDetailBean>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GoldIdeaDetailBean>>,
                    data: ListResponse<GoldIdeaDetailBean>?
                ) {
                    // A null body and an empty list both lead to the same empty view, so callers
                    // cannot tell them apart.
                    if(data != null && !data.list.isNullOrEmpty()) {
                        getView()?.showGoldIdeaList(data.list)
                    } else {
                        getView()?.showRequestGoldIdeaListEmptyView()
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showRequestGoldIdeaListErrorView(errorMsg)
                }
            })}
    }
}
