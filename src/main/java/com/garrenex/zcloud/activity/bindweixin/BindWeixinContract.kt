/*
 * Pairs the WeChat binding screen with its presenter. Each of the three presenter calls (bind,
 * unbind, change) has a matching success callback on the view, which the activity uses to update
 * its bean and redraw.
 */
package com.garrenex.zcloud.activity.bindweixin

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LoginWxBean

interface BindWeixinContract {

    interface View : IBaseView {
        fun bindSuccess(data: LoginWxBean?)
        fun unbindSuccess()
        /**
         * This is called only after a change of binding, so the view keeps type as "1".
         */
        fun changeWeixinSuccess(data: LoginWxBean?)
    }

    interface Presenter : IPresenter {
        /**
         * 绑定新微信
         */
        fun bindWeixin(wechatCode: String?)

        /**
         * 解除绑定
         */
        fun unbindWeixin(openId: String?)

        /**
         * 更换绑定
         */
        fun changeBindWeixin(openId: String?, wechatCode: String?)
    }

}
