/*
 * Fetches permission data and course lists through a lazily created GrowthModle. Results go to the
 * view through the view callbacks, and each request is passed to addSubscriber. Both requests hide
 * the loading indicator on success and on failure. A failure shows the error message as a toast.
 */
package com.garrenex.zcloud.growth.levelchoose

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.modle.GrowthModle

class LevelChoosePresenter : BasePresenter<LevelChooseContract.View>(), LevelChooseContract.Presenter {
    private var mGrowthModle: GrowthModle? = null

    /**
     * The model is created by whichever method runs first and is reused afterwards.
     */
    override fun getGrowthPermisson(showLoading: Boolean) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthModle()
        }
        if (showLoading) { //是否显示loading
            getView()?.showLoading()
        }
        // On success, data may be null; initData then clears the list and shows the placeholder
        // category.
        addSubscriber(mGrowthModle?.growthCheckPermisson(object : SubscribeCallback<GrowthPostRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPostRight>, data: GrowthPostRight?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 判断当前晋级关卡中是否有课程
     */
    override fun checkHasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int) {
        // A level with no barrierId only shows a toast and makes no request and no call to the
        // view.
        if (barrier.barrierId == null) {
            ToastUtil.showToast("暂无关卡信息")
            return
        }
        if (mGrowthModle == null) {
            mGrowthModle = GrowthModle()
        }
        getView()?.showLoading()
        // The request uses the same model as the permission fetch, keyed by the level's barrierId.
        addSubscriber(mGrowthModle?.growthCourseList(barrier.barrierId, object : SubscribeCallback<ListResponse<GrowthCourseInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthCourseInfo>>, data: ListResponse<GrowthCourseInfo>?) {
                getView()?.hideLoading()
                // The view's hasCourse is called for every successful response; the returned list
                // is not inspected, so an empty one still opens the level.
                getView()?.hasCourse(barrier, barrierIndex, intrudeType)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // This failure path uses the custom toast, unlike showToast in the permission
                // fetch.
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
