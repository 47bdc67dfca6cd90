/*
 * Pairs the phone-change view, which reacts to a requested code and a completed change, with the
 * presenter that issues both server requests.
 */
package com.garrenex.zcloud.user.changetel

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface ChangeTelContract{

    interface View : IBaseView {
        fun getCodeSuc()
        fun changeTelSuc()
    }
    interface Presenter : IPresenter {
        fun getVerifyCode(oldPhone:String,newPhone:String,empNum: String)
        fun changeTel(oldPhone:String,newPhone:String,empNum: String,smsCode:String)
    }
}
