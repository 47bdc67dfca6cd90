/*
 * Runs the splash screen's network steps and decides where the app goes next. slientLogin sends a
 * new AES key, encrypted with RSA, and keeps it only if the server accepts it. getNoSessionUrl
 * caches the no-session URL and encryption flag, then always moves on to checkIsSpecialDay, which
 * shows either the birthday view or the advert. Advert taps, mentor and growth checks and the
 * study-flag query each run inside netRequest and report back through the nullable view, so a
 * callback that arrives after the view is gone has no effect on it.
 */
package com.garrenex.zcloud.activity.splash

import android.content.Context
import android.text.TextUtils
import com.igexin.sdk.PushManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.Advert
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.rsa.AesEncryptConstant
import com.garrenex.core.http.rsa.RSACoder
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SessionBean
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SplashModle
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.usecase.GetSpecialDayUseCase
import com.garrenex.zcloud.usecase.getHasSpecialDay
import com.garrenex.zcloud.util.NavUtil
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

class SplashPresenter : BasePresenter<SplashContract.View>(),
    SplashContract.Presenter {

    private val mSplashModel = SplashModle()
    private val mLoginModel = LoginModle()
    private val mRecommendModel = RecommendModel()
    /**
     * Created on first use, so a presenter that never calls the home, system or special-day paths
     * never builds these.
     */
    private val mHomeModel by lazy { HomeModle() }
    private val mSystemModel by lazy { SystemModel() }
    private val getSpecialDayUseCase by lazy { GetSpecialDayUseCase() }


    override fun checkIsSpecialDay() {
        val specialDay = getSpecialDayUseCase.invoke()
        if(specialDay.getHasSpecialDay()) {
            // Relies on userInfo being set whenever getHasSpecialDay returns true; otherwise the
            // !! throws here.
            view?.initBirthdayView(specialDay.userInfo!!, specialDay.type, specialDay.days)
            // 只有生日的时候 才会显示生日背景
            getBirthdayImage()
        } else {
            view?.initAdvert()
        }
    }

    /**
     * 获取生日日背景图
     */
    private fun getBirthdayImage() {
        netRequest {
            // Failure passes null, so the view always gets an initBirthdayImage call and can fall
            // back to its own background.
            mSystemModel.getSystemParams("BIRTH_DAY_IMAGE",
                object : SubscribeCallback<SystemBean>(){
                    override fun onSuccess(response: BaseResponse<SystemBean>,data: SystemBean?) {
                        view?.initBirthdayImage(data?.paramValue)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.initBirthdayImage(null)
                    }
                })
        }
    }

    override fun slientLogin(context: Context) {
        //生成AES秘钥，此秘钥客户请牢记，后面加密会用到
        val keyTrn = RSACoder.getKeyTrn()
        //用RSA公钥加密AES秘钥
        val publicEncyData = RSACoder.getPublicEncyData(keyTrn)
        // The new key is stored only in onSuccess, so a failed login leaves the previously held
        // key in place.
        netRequest {
            mSplashModel.slientLogin(context,publicEncyData,object : SubscribeCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>,data: String?) {
                    // Both holders get the same key, so code that reads either one uses the key
                    // that was just accepted by the server.
                    AesEncryptConstant.keyTrn = keyTrn
                    AppSetting.getInst().keyTrn = keyTrn
                    val token = response.token
                    val type = response.type
                    //登录成功后切换到返回的单位
                    UnitPermissionManager.getInstance().switchUnit(response.unitId)
                    //用当前账号绑定推送别名
                    val account = UserContext.account
                    if(!TextUtils.isEmpty(account)){
                        PushManager.getInstance().bindAlias(context,account)
                    }
                    // The unit switch and push alias above have already run, even when this branch
                    // reports failure. Success needs type 1 and a non-empty token: type 1 with an
                    // empty token, or any other type, calls loginFailure.
                    if(type == 1) {
                        if(TextUtils.isEmpty(token)){
                            view?.loginFailure()
                        } else{
                            // TextUtils.isEmpty is also true for null, so token is not null at
                            // this point.
                            UserContext.token = token!!

                            view?.loginSuccess()
                            // Analytics login runs after the view is told of success and passes
                            // the user's mobile, which may be null.
                            SensorsDataAPI.sharedInstance().login(UserContext.user?.mobile)
                        }

                    } else {
                        view?.loginFailure()
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.loginFailure()
                }
            })
        }
    }

    override fun goToAdvert(context: Context, advert: Advert?) {
        // A null advert returns at once, so no hit is recorded and nothing navigates.
        advert?:return
        // The hit is sent before navigation starts; clickAdvert itself ignores a null or empty id.
        clickAdvert(advert.id)
        NavUtil.navBySplashAdvert(context, advert) {
            // Any other code stops the countdown at once. Codes "6" and "7" stop it only after
            // their requests succeed, so if those requests fail the splash countdown keeps
            // running.
            when(it){
                "6" -> mentorRecognise(context)
                "7" -> checkGrowthPermission(context)
                else -> view?.stopCountDownTime()
            }
        }

    }

    /**
     * 检查成长通行证权限
     */
    private fun checkGrowthPermission(context: Context) {
        view?.showLoading()
        netRequest {
            mRecommendModel.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>(){
                override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                    view?.hideLoading()
                    // The countdown stops only when the growth page opens, so a success without
                    // data leaves the splash going on.
                    data?.let {
                        view?.stopCountDownTime()
                        // The countdown is stopped before the growth page opens.
                        GrowthIntentUtil.intentToGrowth(context, it)
                    } ?: GrowthIntentUtil.growthError(null, null)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    GrowthIntentUtil.growthError(errorMsg, errorCode)
                }
            })
        }
    }

    /**
     * 检查师带徒权限是否开通
     */
    private fun mentorRecognise(context: Context) {
        view?.showLoading()
        netRequest {
            mRecommendModel.mentorRecognise(object : SubscribeCallback<IdentityInfo>(){
                override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                    view?.hideLoading()
                    // The countdown stops on any success, even with null data; recogniseResult
                    // then sends null data to the prentice page.
                    view?.stopCountDownTime()
                    recogniseResult(data, context)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // On failure the toast shows the server message and the countdown is left
                    // running.
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        }
    }

    /**
     *  跳转师徒首页
     */
    internal fun recogniseResult(data: IdentityInfo?, context: Context) {
        // Only mentorType "1" opens the master page. Any other value, or null data, opens the
        // prentice page, whose mentorRead argument is then null.
        if(data?.mentorType == "1"){
            MasterHomeActivity.nav(context, data.mentorRead)
        }else{
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
        }
    }


    override fun clickAdvert(id: String?) {
        if(id.isNullOrEmpty()) return
        netRequest {
            // Sent and then forgotten: both callbacks are empty, so the result of a hit never
            // reaches the view.
            mLoginModel.advertHit(id, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }
            })
        }
    }

    // 判断是否有学习任务 以及继续学习
//    将跳转在view层处理 核心通过studyhome
    override fun checkHasFlags() {
        netRequest {
            mHomeModel.getStudyIndex(object : SubscribeCallback<StudyHome>() {
                override fun onSuccess(response: BaseResponse<StudyHome>,
                    data: StudyHome?) {
                    // Success is signalled with code 0. Failure passes the server's errorCode,
                    // which may be null, together with null data.
                    view?.checkFlagsResult(0, data)

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.checkFlagsResult(errorCode, null)
                }
            })
        }
    }

    override fun getNoSessionUrl() {
        netRequest {
            mSystemModel.getNoSessionUrl(object : SubscribeCallback<SessionBean>(){
                override fun onSuccess(response: BaseResponse<SessionBean>, data: SessionBean?) {
                    data?.let {
                        // Writes only when the cached value is empty or differs from the server's.
                        // For example, a cached "a" and a returned "b" update both AppSetting and
                        // AesEncryptConstant.
                        if(TextUtils.isEmpty(AesEncryptConstant.noSessionUrl) || AesEncryptConstant.noSessionUrl != data.noSessionUrl){
                            AppSetting.getInst().setNoSessionUrl(data.noSessionUrl)
                            AesEncryptConstant.noSessionUrl = data.noSessionUrl
                        }
                        // The encryption flag follows the same rule as the URL above and is kept
                        // in both holders.
                        if(TextUtils.isEmpty(AesEncryptConstant.encrFlag) || AesEncryptConstant.encrFlag != data.encrFlag){
                            AppSetting.getInst().setEncrFlag(data.encrFlag)
                            AesEncryptConstant.encrFlag = data.encrFlag
                        }
                    }
                    // Reached even when data is null, so the birthday/advert decision never waits
                    // on a usable response.
                    checkIsSpecialDay()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Failure also continues to the birthday/advert step, so the splash moves
                    // forward without refreshing the cached values.
                    checkIsSpecialDay()
                }
            })

        }
    }
}
