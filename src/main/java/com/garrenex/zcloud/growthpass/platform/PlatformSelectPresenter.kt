/*
 * Presenter for the platform-selection screen that passes three requests to one shared
 * GrowthNewModle and sends the results back to the attached view. The platform-list and
 * sequence-list requests show a loading indicator first and hide it on both success and failure.
 * The platform-list call is wrapped in netRequest, while the other two are registered through
 * addSubscriber.
 */
package com.garrenex.zcloud.growthpass.platform

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrowthNewModle

/**
 * 平台选择
 */
class PlatformSelectPresenter : BasePresenter<PlatformSelectContract.View>(), PlatformSelectContract.Presenter {
    /**
     * Created on the first request and then reused by all three methods.
     */
    private val mGrowthModle by lazy { GrowthNewModle() }

    /**
     * The six ids and titles are sent as given, and neither callback reaches the view.
     */
    override fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?, growTitle: String?, businessId: String?, businessTitle: String?) {
        addSubscriber(mGrowthModle.updateUserPassPath(sequenceId,sequenceTitle,growId,growTitle,businessId,businessTitle,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun getGrowthPlatformList() {
        getView()?.showLoading()
        netRequest {

            mGrowthModle.getGrowthPlatformList(object : SubscribeCallback<List<GrPlatformBean>>() {
                override fun onSuccess(response: BaseResponse<List<GrPlatformBean>>, data: List<GrPlatformBean>?) {
                    getView()?.hideLoading()
                    // A null or empty list still hides the loading indicator but skips
                    // showGrowPlatformList, so the view keeps whatever it already shows.
                    if (data == null || data.isEmpty()) {
                        return
                    }

                    getView()?.showGrowPlatformList(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }

            })
        }
    }

    override fun getGrowthSequenceList(orgUnitCode: String) {
        getView()?.showLoading()
        addSubscriber(mGrowthModle.getGrowthSequenceList(orgUnitCode, object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthSequenceInfo>>, data: ListResponse<GrowthSequenceInfo>?) {
                // Only a non-null response whose list has at least one item counts as having data;
                // a null body, a null list or an empty list all go to notSequenceData.
                if (data != null && data.list != null && data.list.size != 0) {
                    getView()?.hasSequenceData(orgUnitCode)
                } else {
                    getView()?.notSequenceData(orgUnitCode)
                }
                getView()?.hideLoading()
            }

            // A failure gives the same result as an empty list, so the view cannot tell the two
            // apart.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                getView()?.notSequenceData(orgUnitCode)
            }

        }))
    }
}
