/*
 * Fetches data for the growth line screen through a single GrowthNewModle shared by both requests.
 * getPassGrowList shows loading and always ends in initPassGrowData, passing null after a failure
 * toast, so the view handles both outcomes in one method. getPassCourseView validates the id,
 * never shows loading itself, hides it on success, and sends failures with message and code to
 * getPassCourseListFailure.
 */
package com.garrenex.zcloud.growthpass.growth

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class GrowthLinePresenter : BasePresenter<GrowthLineContract.View>(),
        GrowthLineContract.Presenter {

    /**
     * Created lazily by whichever of getPassGrowList or getPassCourseView runs first.
     */
    private var mGrowthModle : GrowthNewModle?= null

    override fun getPassGrowList(growId:String) {
        if (mGrowthModle==null){
            mGrowthModle = GrowthNewModle()
        }
        view?.showLoading()
        addSubscriber(mGrowthModle?.getPassGrowList(growId, object:SubscribeCallback<ListResponse<GrowthLineInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthLineInfo>>, data: ListResponse<GrowthLineInfo>?) {
               // data?.list makes the view receive null when the response carries no body.
               view?.initPassGrowData(data?.list)
                view?.hideLoading()
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // The server message is shown as a toast before the view is given null.
                ToastUtil.showCustomToast(errorMsg)
                view?.initPassGrowData(null)
            }

        }))
    }

    override fun getPassCourseView(businessId: String?, showLoading: Boolean) {
        // An empty id returns before the model is created or any view method runs.
        if (businessId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        // The model is created here if getPassGrowList has not run yet.
        if (mGrowthModle==null){
            mGrowthModle = GrowthNewModle()
        }
        addSubscriber(mGrowthModle?.getPassCourseView(businessId, object :
                SubscribeCallback<GrowthPassListInfo>() {
            override fun onSuccess(response: BaseResponse<GrowthPassListInfo>, data: GrowthPassListInfo?) {
                view?.hideLoading()
                view?.getPassCourseListSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.getPassCourseListFailure(errorMsg,errorCode)
            }
        }))
    }

}
