/*
 * Loads a page of users who admired an offer through GoldIdeaModel and toggles following one of
 * them through CircleModle. Both requests run inside netRequest and report back through the
 * nullable view. followOrNot changes the passed bean in place before calling followOrNotSuccess,
 * which carries no data.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.GoldIdeaModel

class GoldIdeaDetailAdmirePresenter : BasePresenter<GoldIdeaDetailAdmireContract.View>(),
    GoldIdeaDetailAdmireContract.Presenter {

    private val mGoldIdeaModel by lazy {
        GoldIdeaModel()
    }

    val mCircleModel by lazy {
        CircleModle()
    }

    override fun getAdmireList(offerId: Long, startNum: Int) {
        netRequest {
            // Page size is fixed at 15, and startNum is passed through unchanged.
            mGoldIdeaModel.getAdmireList(offerId, startNum, 15, object : SubscribeCallback<ListResponse<AdmireUserBean>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<AdmireUserBean>>, data: ListResponse<AdmireUserBean>?) {
                    view?.showAdmireList(data?.list)
                    // A missing body sends a null list and a count of 0.
                    view?.updateAdmireCount(data?.totalCount ?: 0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorPage(errorMsg)
                }
            })
        }
    }

    override fun followOrNot(admireUserBean: AdmireUserBean) {
        val userId = admireUserBean.userId
        // A null or empty userId ends the call with no request and no view callback.
        if (userId.isNullOrEmpty()) { return }
        netRequest {
            //是否关注的状态 0：关注 1：取关
            val followType = if (admireUserBean.followStatus == 1) "1" else "0"
            mCircleModel.dynamicFollow(userId, followType, object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // For example, status 2 sends "0" and becomes 1, while status 1 sends "1" and
                    // becomes 2.
                    if (followType == "0") {
                        admireUserBean.followStatus = 1
                    } else {
                        admireUserBean.followStatus = 2
                    }
                    view?.followOrNotSuccess()
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // On failure only a toast is shown, and the bean keeps its old status.
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }


}
