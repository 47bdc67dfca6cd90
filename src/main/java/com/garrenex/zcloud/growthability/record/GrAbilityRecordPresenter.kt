/*
 * Fetches record summary data and paged record lists through two models and hands the results to
 * the attached view. Each request is registered with addSubscriber. Success and failure both end
 * the refresh before doing anything else, and failure shows the error page with the server
 * message. Calls through getView()?. are skipped when no view is attached.
 */
package com.garrenex.zcloud.growthability.record

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.growthpass.GrAbilityData
import com.garrenex.zcloud.modle.AbilityModel
import com.garrenex.zcloud.modle.GrAbilityModle

/**
 * 功能：成长力测评列表历史record的presenter
 */
class GrAbilityRecordPresenter : BasePresenter<GrAbilityRecordContract.View>(), GrAbilityRecordContract.Presenter {

    private val mModle = AbilityModel()
    private val mGrModle = GrAbilityModle()

    override fun getAbilityRecordData(
        queryType: String?,
        isAllCheckType:Boolean
    ) {
        val callBack = object : SubscribeCallback<GrAbilityData>() {
            override fun onSuccess(response: BaseResponse<GrAbilityData>, data: GrAbilityData?) {
                getView()?.refreshComplete()
                // A successful response with no data body shows the counts as 0.
                getView()?.initRecordData(data ?: GrAbilityData())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }

        }
        // The all-records request takes no queryType. The return stops the filtered request from
        // also being sent.
        if(isAllCheckType){
            addSubscriber(mGrModle.getAllAbilityRecordData(callBack))
            return
        }
        addSubscriber(mGrModle.getAbilityRecordData(queryType,callBack))
    }

    override fun getMyAbilityRecord(
        condition: String?,
        status: String?,
        queryType: String?,
        startNum: Int,
        showLoading:Boolean
    ) {
        // Without showLoading no loading page is shown, and the callbacks still end any refresh in
        // progress.
        if (showLoading){
            getView()?.showLoadingPage()
        }
        addSubscriber(mModle.getMyAbilityRecord(null,condition, status, queryType, startNum,
            object : SubscribeCallback<ListResponse<AbilityUsers>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<AbilityUsers>>, data: ListResponse<AbilityUsers>?) {
                    getView()?.refreshComplete()
                    // A response without a body passes a null list and a null total to the view.
                    getView()?.initRecordList(data?.list,data?.totalCount)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }
            }))
    }
}
