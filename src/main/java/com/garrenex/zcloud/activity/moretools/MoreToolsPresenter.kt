/*
 * Runs the network requests for the tools screen. Most methods show loading, send one model
 * request registered through addSubscriber, hide loading on success or failure, and then pass the
 * result to the view or show a toast. Opening the shop takes two requests: the status parameter
 * must equal "0" before the URL parameter is fetched. getDrawInfo shows no loading; on success it
 * opens the lucky-draw screen, and on failure it shows a dialog held in a field.
 */
package com.garrenex.zcloud.activity.moretools

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.menu.MenuResponse
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.luckydraw.index.LuckDrawActivity
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.zy.mentor.bean.IdentityInfo

class MoreToolsPresenter : BasePresenter<MoreToolsContract.View>(), MoreToolsContract.Presenter {

    /**
     * Each model is created once and reused by every request of this presenter.
     */
    private val mRcomentModle = RecommendModel()
    private val mSystemModel = SystemModel()
    private val mDrawModel = DrawModel()


    override fun getShopUrl() {
        view?.showLoading()
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                view?.hideLoading()
                // Only an exact "0" continues; null data or any other value shows the "shop not
                // open yet" toast.
                if (data?.paramValue == "0") {
                    // queryUrl shows loading again, because it was hidden just above.
                    queryUrl()
                } else {
                    ToastUtil.showCustomToast("商城暂未开放")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun checkGrowthPermission(context: Context) {
        view?.showLoading()
        addSubscriber(mRcomentModle.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // Null data goes to growthError with null arguments, the same handler that a
                // failed request uses.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    private fun queryUrl() {
        view?.showLoading()
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                view?.hideLoading()
                // A null body or a missing value just ends the request after loading is hidden,
                // with no message.
                data?.paramValue?.let {
                    view?.goShopping(it)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getAllMenus() {
        view?.showLoading()
        addSubscriber(mRcomentModle.getAllMenus(object : SubscribeCallback<MenuResponse>() {
            override fun onSuccess(response: BaseResponse<MenuResponse>, data: MenuResponse?) {
                view?.hideLoading()
                // The group list may be null; it is passed on to the adapter's refresh unchanged.
                view?.initData(data?.group)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun mentorRecognise() {
        view?.showLoading()
        addSubscriber(mRcomentModle.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                view?.hideLoading()
                // A null identity is passed on, and the activity then opens the apprentice screen.
                view?.recogniseResult(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Created on the first failure and kept, so later failures reuse the same dialog.
     */
    var luckGradeDialog: LuckGradeDialog? = null

    override fun getDrawInfo(id: String, context: Context?) {
        addSubscriber(mDrawModel.getScoreDrawInfo(id, object : SubscribeCallback<DrawScoreInfo>() {
            override fun onSuccess(response: BaseResponse<DrawScoreInfo>, data: DrawScoreInfo?) {
                // context!! throws if a null context was passed in; the draw data itself may be
                // null.
                LuckDrawActivity.startThisActivity(context!!, data, id)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (luckGradeDialog == null) {
                    luckGradeDialog = LuckGradeDialog(context!!)
                }
                // The dialog is shown only when it is not already visible, so repeated failures do
                // not re-show it; its text is set after show.
                if (!luckGradeDialog?.isShowing!!) {
                    luckGradeDialog?.show()
                    luckGradeDialog?.setTextInfo("奖池暂未开放，请等候！")
                }
            }
        }))
    }
}
