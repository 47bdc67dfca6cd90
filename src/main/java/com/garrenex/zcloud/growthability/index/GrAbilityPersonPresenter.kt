/*
 * Loads data for the person-list screen through GrAbilityModle and passes the results to the
 * attached view. Each request is registered with addSubscriber. Each callback first calls
 * refreshComplete, so the view's refresh ends whether the request succeeds or fails. On success
 * the view gets the user list or the whole search bean. On failure the error message is shown as a
 * toast, and no data method is called, so the view keeps its current rows.
 */
package com.garrenex.zcloud.growthability.index

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.modle.GrAbilityModle

class GrAbilityPersonPresenter : BasePresenter<GrAbilityPersonContract.View>(), GrAbilityPersonContract.Presenter {


    private val mModle = GrAbilityModle()

    //获取可检核对象列表
    override fun getPassAbilityUserList(startNum: Int) {
        addSubscriber(mModle.getPassAbilityUserList(startNum, object : SubscribeCallback<ListResponse<GrAbilityUsers>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<GrAbilityUsers>>, data: ListResponse<GrAbilityUsers>?) {
                getView()?.refreshComplete()
                // A null response body or list reaches the view as null, not as an empty list.
                getView()?.initAbilityUserList(data?.list)

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    //通识检核搜索
    override fun searchUsers(condition : String?, startNum: Int){
        // The second argument is always null here, so a search is shaped only by condition and
        // startNum.
        addSubscriber(mModle.searchUsers(condition,null,startNum,object : SubscribeCallback<GrAbilityContactBean>(){
            override fun onSuccess(response: BaseResponse<GrAbilityContactBean>, data: GrAbilityContactBean?) {
                getView()?.refreshComplete()
                getView()?.initSearchUsers(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }


}
