/*
 * Loads one page of learn-bar course list data and pushes it to the attached view. A null id stops
 * it early with a toast. Otherwise it may show loading, then asks LearnBarModle with a fixed "2",
 * the id, start offset and type. Both outcomes end the refresh first, then show either the error
 * page or the list.
 */
package com.garrenex.zcloud.learnbar.course

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.modle.LearnBarModle

class LBCoursePresenter : BasePresenter<LBCourseContract.View>(), LBCourseContract.Presenter {
    private val mLbModle = LearnBarModle()

    override fun getCourseList(id: String?, type: String, startNum: Int, isShowLoading: Boolean) {
        // Returning here skips refreshComplete, so a pull-to-refresh started by the view is not
        // ended by this call.
        if (id == null) {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        if (isShowLoading) view?.showLoading()
        mLbModle.getLearnBarData("2", null, null, null,
            id, startNum, type,
            object :
                SubscribeCallback<LBDatas>() {
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }

                override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                    view?.refreshComplete()
                    // Null data, results or list all reach initData as null.
                    view?.initData(data?.results?.list)
                }
            }).apply { addSubscriber(this) }
    }
}
