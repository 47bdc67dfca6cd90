/*
 * Turns a page request into a MasterModle.getWorkInfo call and sends the outcome back to the view.
 * Both the success and failure paths first end the pull indicator. Success then passes the total
 * count and item list; failure passes the error text. The request is registered through
 * addSubscriber on the base presenter.
 */
package com.zy.mentor.prentice.work

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.modle.MasterModle

class PrenWorkListPresenter : BasePresenter<PrenWorkListContract.View>(),
    PrenWorkListContract.Presenter {

    private val mMasterModle = MasterModle()

    override fun getPrenWorkList(
        discipleUserId: String?,
        masterUserId: String?,
        taskStatus: String?,
        startNum: Int,
        relationId: String?, showLoading: Boolean
    ) {
        // Without a relationId, a toast is shown and the method returns before any view callback.
        relationId ?: return ToastUtil.showCustomToast("数据错误，请重试!")
        // Only the first load and the error-page retry pass true here.
        if (showLoading) view?.showLoadingPage()
        addSubscriber(mMasterModle.getWorkInfo(
            discipleUserId,
            masterUserId,
            null,
            taskStatus,
            null,
            startNum,
            relationId,
            object : SubscribeCallback<ListResponse<MasterWorkInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<MasterWorkInfo>>,
                    data: ListResponse<MasterWorkInfo>?
                ) {
                    view?.refreshComplte()
                    // When data is null, both the count and the list reach the view as null.
                    view?.initData(data?.totalCount, data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplte()
                    view?.showErrorPage(errorMsg)
                }

            }
        ))
    }

}
