/*
 * Drives the farm screen through three requests. Each shows loading and goes through TreeModle
 * with a callback. On either outcome it hides loading, then hands the data to the view or shows
 * the error message as a toast. Subscriptions go to addSubscriber, and every view call goes
 * through getView()?., so a detached view is skipped.
 */
package com.zy.growtree.ui.farm

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.bean.TreeFarm
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeShop
import com.zy.growtree.modle.TreeModle

class TreeFarmPresenter : BasePresenter<TreeFarmContract.View>(), TreeFarmContract.Presenter {

    /**
     * One model per presenter, shared by all three requests.
     */
    private val mTreeModle = TreeModle()

    override fun getTreeShopData() {
        getView()?.showLoading()
        addSubscriber(mTreeModle.getTreeShopData(object : SubscribeCallback<List<TreeShop>>() {
            override fun onSuccess(response: BaseResponse<List<TreeShop>>, data: List<TreeShop>?) {
                getView()?.hideLoading()
                // data may be null and is passed on as is, so the view decides what null means.
                getView()?.initShopData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure the view keeps whatever it already shows, and only the toast reports
                // the error.
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getMyFarm() {
        getView()?.showLoading()
        addSubscriber(mTreeModle.getMyFarm(object : SubscribeCallback<List<TreeFarm>>() {
            override fun onSuccess(response: BaseResponse<List<TreeFarm>>, data: List<TreeFarm>?) {
                getView()?.hideLoading()
                getView()?.initFarmData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun buyAndPlantTree(treeId: String) {
        getView()?.showLoading()
        addSubscriber(mTreeModle.buyAndPlantTree(treeId, object : SubscribeCallback<TreeHomeInfo>() {
            override fun onSuccess(response: BaseResponse<TreeHomeInfo>, data: TreeHomeInfo?) {
                getView()?.hideLoading()
                // The view gets the home as returned. The shop and farm lists are not reloaded
                // here.
                getView()?.plantSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
