/*
 * Declares the detail and share-token calls between PolicyReadActivity and PolicyReadPresenter. A
 * null readCode requests the detail without a code.
 */
package com.garrenex.zcloud.policy.policyread

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.PolicyList

interface PolicyReadContract {

    interface Presenter : IPresenter {
        /**
         * 获取政策详情
         */
        fun getPolicyDetail(id : String? ,readCode : String?)

        /**
         * 分享的token
         */
        fun shareToWeixin(infoId : String)
    }

    interface View : IBaseView {
        fun initData(data : PolicyList?)

        /**
         * The presenter's reply to shareToWeixin; the activity passes token and policyId on to the
         * open share dialog.
         */
        fun initShareData(token : String , policyId : String)
    }
}
