/*
 * Loads master pages through MasterModle and submits applications through PrenticeModle. Both
 * outcomes of a list request end the pull or load-more animation through refreshComplete. Only
 * success passes rows to initData. A successful application posts the "pren_ask_suc" event, which
 * the search screen observes to update its adapter.
 */
package com.zy.mentor.master.search

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle

class MasterSearchPresenter : BasePresenter<MasterSearchContract.View>(), MasterSearchContract.Presenter {

    private val mMasterModle = MasterModle()
    private val mPrenticeModle = PrenticeModle()

    override fun getMasterList(searchCondition: String?, startNum: Int) {
        // The third argument is passed as null, and the condition is forwarded as given, including
        // null or empty.
        addSubscriber(mMasterModle.getMasterList(startNum, searchCondition,null, object : SubscribeCallback<ListResponse<MasterInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<MasterInfo>>, data: ListResponse<MasterInfo>?) {
                view?.refreshComplete()
                // If data is null, initData receives null, and on a refresh the adapter's
                // emptiness check then decides whether the empty status shows.
                view?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure initData is not called, so the current rows and paging state stay as
                // they were.
                view?.refreshComplete()
            }
        }))
    }

    override fun asMaster(masterUserId: String, status: String) {
        view?.showLoading("拜师中..")
        addSubscriber(mPrenticeModle.asMaster(masterUserId,status,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // The post carries no payload, because the observer only needs the signal to mark
                // that a master now exists.
                LiveEventBus.get().with("pren_ask_suc").post(Any())
                ToastUtil.showCustomToast("已提交申请，请等待师傅同意")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
