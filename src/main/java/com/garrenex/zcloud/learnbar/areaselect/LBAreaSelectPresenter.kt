/*
 * Loads the learn-bar zone tree (first-level areas, each holding a twoArea list) from
 * LearnBarModle, keeps it in mAreaList and passes it to the view. queryAreaByLocation and
 * selectArea only search that cached list, so they match anything only after getLearnBarAreaList
 * has succeeded; before that the list is empty. A located area is accepted only when both of its
 * ids are found in the cache, otherwise the first zone that has sub-areas becomes the default.
 */
package com.garrenex.zcloud.learnbar.areaselect

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.modle.LearnBarModle

class LBAreaSelectPresenter : BasePresenter<LBAreaSelectContract.View>(), LBAreaSelectContract.Presenter {

    private val mLearnBarModle: LearnBarModle by lazy { LearnBarModle() }

    /**
     * 接口返回的原始的数据集合
     */
    private val mAreaList = mutableListOf<LBZones>()

    override fun getLearnBarAreaList() {
        getView()?.showLoading()
        netRequest {
            mLearnBarModle.getLearnBarZones(object : SubscribeCallback<List<LBZones>>() {
                override fun onSuccess(
                    response: BaseResponse<List<LBZones>>,
                    data: List<LBZones>?
                ) {
                    getView()?.hideLoading()
                    // Clearing before addAll makes a repeated load replace the cache instead of
                    // appending duplicates; null data leaves it empty and gives the view an empty
                    // list.
                    mAreaList.clear()
                    mAreaList.addAll(data ?: arrayListOf())
                    getView()?.initLearnBarAreaList(data ?: arrayListOf())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }


    override fun queryAreaByLocation(latitude: Double, longitude: Double) {
        mLearnBarModle.queryAreaByLocation(latitude, longitude, object :
            SubscribeCallback<LBLocationAreaBean>() {
            override fun onSuccess(
                response: BaseResponse<LBLocationAreaBean>,
                data: LBLocationAreaBean?
            ) {
                //获取到最终定位的数据了
                if (data != null && !data.supportCenterId.isNullOrEmpty() && !data.manageDistId.isNullOrEmpty()) {
                    // supportCenterId is matched against oneAreaId and manageDistId against
                    // twoAreaId. With supportCenterId "A" and manageDistId "A2", zone A must exist
                    // and contain A2, or the default below is used.
                    val tempOneAreaData = mAreaList.find { it.oneAreaId == data.supportCenterId }
                    val tempTwoAreaData =
                        tempOneAreaData?.twoArea?.find { it.twoAreaId == data.manageDistId }
                    if (tempTwoAreaData != null) {
                        //能匹配到定位数据
                        getView()?.initLocationArea(data)
                        // Returning here keeps the default branch from also reporting an area.
                        return
                    }
                }
                // 取默认的第一个作为定位数据
                mAreaList.forEach {
                    // The return inside this inline forEach leaves onSuccess, so only the first
                    // zone with sub-areas is reported. For [X with no sub-areas, Y with y1 and y2]
                    // the view gets Y's id and y1's id; if no zone has sub-areas, the view gets no
                    // call.
                    if (!it.twoArea.isNullOrEmpty()) {
                        getView()?.initLocationAreaFailure(it.oneAreaId, it.twoArea[0].twoAreaId)
                        return
                    }
                }
            }

            // A failed location query falls back to the same default without a toast.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // 取默认的第一个作为定位数据
                mAreaList.forEach {
                    if (!it.twoArea.isNullOrEmpty()) {
                        getView()?.initLocationAreaFailure(it.oneAreaId, it.twoArea[0].twoAreaId)
                        return
                    }
                }
            }

        })
    }

    /**
     * Does nothing unless both ids are non-empty and the pair exists in the cache.
     */
    override fun selectArea(oneAreaId: String?, twoAreaId: String?) {
        if (!oneAreaId.isNullOrEmpty() && !twoAreaId.isNullOrEmpty()) {
            val tempOneAreaData = mAreaList.find { it.oneAreaId == oneAreaId }
            val tempTwoAreaData = tempOneAreaData?.twoArea?.find { it.twoAreaId == twoAreaId }
            if (tempOneAreaData != null && tempTwoAreaData != null) {
                getView()?.showAreaSelect(tempOneAreaData, tempTwoAreaData)
            }
        }
    }

}
