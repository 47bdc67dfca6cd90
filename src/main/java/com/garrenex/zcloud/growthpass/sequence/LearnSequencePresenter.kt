/*
 * Fetches the learning sequence data for its view level by level, from sequences down to growth
 * lines, businesses and the course view, and saves the path the user chose. Each method first
 * creates the shared model if it does not exist yet. It then hands a SubscribeCallback to the
 * model and registers the result with addSubscriber. Callbacks look up getView() when they run, so
 * a null view skips the view work, while toasts still appear.
 */
package com.garrenex.zcloud.growthpass.sequence

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class LearnSequencePresenter : BasePresenter<LearnSequenceContract.View>(), LearnSequenceContract.Presenter {

    /**
     * Created lazily by whichever request runs first, then shared by all later requests.
     */
    private var mGrowthModle: GrowthNewModle? = null

    override fun getGrowthSequenceList(orgUnitCode: String) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        getView()?.also {
            it.showLoading()
        }
        addSubscriber(mGrowthModle?.getGrowthSequenceList(orgUnitCode,
            object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GrowthSequenceInfo>>,
                    data: ListResponse<GrowthSequenceInfo>?
                ) {
                    getView()?.also {
                        it.hideLoading()
                        it.initSequenceData(data?.list)
                    }
                }

                // Failure only hides loading; the view receives no sequence data and no toast is
                // shown.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.also {
                        it.hideLoading()
                    }
                }
            }))
    }

    /**
     * This request does not show the loading indicator.
     */
    override fun getPassGrowList(sequenceId: String) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        addSubscriber(mGrowthModle?.getPassGrowList(sequenceId,
            object : SubscribeCallback<ListResponse<GrowthLineInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GrowthLineInfo>>,
                    data: ListResponse<GrowthLineInfo>?
                ) {
                    getView()?.also {
                        it.initPassGrowData(data?.list)
                    }
                }

                // On failure the view is still called with initPassGrowData(null) after the toast,
                // so the view gets a null list both when the body is empty and when the request
                // fails.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                    getView()?.also {
                        it.initPassGrowData(null)
                    }
                }
            }))
    }

    override fun getPassBusinessList(growId: String) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        addSubscriber(mGrowthModle?.getPassBusinessList(growId,
            object : SubscribeCallback<ListResponse<GrowthBusinessInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<GrowthBusinessInfo>>,
                    data: ListResponse<GrowthBusinessInfo>?
                ) {
                    getView()?.also {
                        it.initBusinessData(data?.list)
                    }
                }

                // Failure shows a toast only; initBusinessData is not called.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * Every argument may be null and is forwarded to the model as is. On success, updateSeqSuccess
     * runs before hideLoading. On failure, loading is hidden and then the error message is shown
     * as a toast.
     */
    override fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?,
                                    growId: String?, growTitle: String?,
                                    businessId: String?, businessTitle: String?) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        getView()?.also {
            it.showLoading()
        }
        addSubscriber(mGrowthModle?.updateUserPassPath(sequenceId, sequenceTitle,
            growId, growTitle, businessId, businessTitle,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.also {
                        it.updateSeqSuccess()
                        it.hideLoading()
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.also {
                        it.hideLoading()
                    }
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun getPassCourseView(businessId: String, businessTitle: String) {
        // An empty businessId stops here with a fixed error toast, before the model is created and
        // without any call to the view.
        if (businessId.isEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        // The businessId and businessTitle parameters are captured by the callback and handed back
        // to the view along with the result. On success the view's loading is hidden before
        // getPassCourseListSuccess is called.
        addSubscriber(mGrowthModle?.getPassCourseView(businessId, object : SubscribeCallback<GrowthPassListInfo>() {
            override fun onSuccess(response: BaseResponse<GrowthPassListInfo>, data: GrowthPassListInfo?) {
                getView()?.also {
                    it.hideLoading()
                    it.getPassCourseListSuccess(data, businessId, businessTitle)
                }
            }

            // Failure is reported to the view along with the error code and businessTitle, and the
            // presenter shows no toast.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.also {
                    it.getPassCourseListFailure(errorMsg, errorCode, businessTitle)
                }

            }
        }))
    }
}
