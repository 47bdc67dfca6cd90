/*
 * Handles the change-device step of login: it sends the mobile number and SMS code through
 * LoginModle, stores the returned token, account and unit, and registers the account and unit with
 * the push service. It then either reports to the view at once or runs a second request for
 * study-index data. The loading indicator shown before the first request stays up until one of
 * those paths ends.
 */
package com.garrenex.zcloud.user.login.deviceinfo

import android.content.Context
import android.text.TextUtils
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.unitpermission.UnitPermissionManager

class DeviceInfoPresenter :BasePresenter<DeviceInfoContract.View>(),DeviceInfoContract.Presenter{


    /**
     * Created on the first changeDevice call and reused after that; mHomeModle follows the same
     * pattern in checkHasFlags.
     */
    private var mloginModle: LoginModle?=null

    private var mHomeModle: HomeModle?=null
    override fun changeDevice(mobile: String?,smsCode: String?,context: Context) {
        // An empty or null number returns with a toast before showLoading, so there is nothing to
        // hide.
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.showCustomToast("手机号不能为空")
           return
        }
        if(mloginModle==null){
            mloginModle= LoginModle()
        }
        // Success does not hide this here; the unit branch below or the checkHasFlags callbacks
        // do, so it covers both requests.
        view?.showLoading()
        addSubscriber(mloginModle?.changeDevice(mobile!!,smsCode,context, object : SubscribeCallback<LoginAccountBean>() {
            override fun onSuccess(response: BaseResponse<LoginAccountBean>, data: LoginAccountBean?) {
                if(data!=null){
                    val loginName=data.empNum
                    if(!TextUtils.isEmpty(data.token)){
                        UserContext.token=data.token
                    }
                    if(loginName!=null){
                        AppSetting.getInst().userName=loginName
                        UserContext.account=loginName
                        PushManager.getInstance().bindAlias(context,loginName)
                    }
                    // Called even with a null or empty unitId; only the push tag below checks for
                    // empty.
                    UnitPermissionManager.getInstance().switchUnit(data.unitId)
                    val unitId=data.unitId
                    if(!TextUtils.isEmpty(unitId)){
                        PushManager.getInstance().setTag(context, arrayOf(Tag().setName(unitId)), System.currentTimeMillis().toString())
                    }


                }
                // Runs even when data is null; then data?.unitId is null, the check below is
                // false, and checkHasFlags runs.
                AppSetting.getInst().setPhoneNumber(mobile)
                // Unit "1003" skips the study-index flag check
                if (data?.unitId == "1003"){
                    view?.hideLoading()
                    view?.checkFlagsResult(0, null, null)
                }else{
                    checkHasFlags()
                }

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                view?.showErrorMsg(errorMsg)
            }
        }))
    }

    /**
     * Does not call showLoading itself; from changeDevice it relies on the indicator already
     * shown.
     */
    fun checkHasFlags(){
        if (mHomeModle == null) {
            mHomeModle = HomeModle()
        }
        addSubscriber(mHomeModle?.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                view?.hideLoading()
                view?.checkFlagsResult(0, null, data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // errorCode is passed on as received and may be null, unlike the fixed 0 on
                // success.
                view?.checkFlagsResult(errorCode, errorMsg, null)
            }

        }))
    }


}
