/*
 * Fetches one page of a camp's ranking through OnttCampModle. Both outcomes end the list's refresh
 * or load-more first. Success then passes the page's list, which is null when the body is missing,
 * and failure only toasts the message, leaving the shown rows unchanged.
 */
package com.zy.ontt.ui.camprank

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.ontt.bean.OnttRank
import com.zy.ontt.modle.OnttCampModle

class OnttRankPresenter : BasePresenter<OnttRankContract.View>(), OnttRankContract.Presenter {

    private val mCampModle = OnttCampModle()

    override fun getCampRank(classNum: String, startNum: Int) {
        addSubscriber(mCampModle.getCampRank(classNum, startNum, object : SubscribeCallback<ListResponse<OnttRank>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<OnttRank>>, data: ListResponse<OnttRank>?) {
                getView()?.refreshComplete()
                getView()?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
