/*
 * Loads one page of the mentor's work list from MasterModle and hands the total count and rows to
 * the view. refreshComplete is called on success and failure alike, so the list's refresh or
 * load-more indicator stops either way.
 */
package com.zy.mentor.master.work

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.modle.MasterModle

class MasterWorkPresenter : BasePresenter<MasterWorkContract.View>(), MasterWorkContract.Presenter {

    private val mMasterModle = MasterModle()

    override fun getWorkList(startNum: Int) {
        addSubscriber(mMasterModle.getWorkList(startNum, object : SubscribeCallback<ListResponse<MasterWork>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<MasterWork>>, data: ListResponse<MasterWork>?) {
                view?.refreshComplete()
                // A null response body passes null for both values; the view alone decides whether
                // to replace or append.
                view?.initData(data?.totalCount, data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }
}
