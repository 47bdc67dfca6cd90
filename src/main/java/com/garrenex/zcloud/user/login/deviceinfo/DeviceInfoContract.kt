/*
 * Declares the device-change screen's contract. The view receives a change result, the study-home
 * outcome as a code, message and data, or an error message, and the presenter starts the change.
 */
package com.garrenex.zcloud.user.login.deviceinfo

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface DeviceInfoContract {

    interface View : IBaseView {

        fun changeSuccess()

        fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?)

        fun showErrorMsg(errorMsg: String?)
    }

    interface Presenter : IPresenter {

        fun changeDevice(mobile: String?, smsCode: String?, context: Context)

    }
}
