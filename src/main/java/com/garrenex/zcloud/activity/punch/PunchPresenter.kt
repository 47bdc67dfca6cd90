/*
 * Loads the punch detail, reports a shared punch image with the record id, and fetches the
 * download address shown as a QR code, registering each request's subscription through
 * addSubscriber. Every callback reaches the view through getView()?, so a view that is no longer
 * attached is skipped. Only getDetail shows and hides the loading indicator and toasts its errors.
 */
package com.garrenex.zcloud.activity.punch

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.punch.PunchBean
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel

class PunchPresenter : BasePresenter<PunchContract.View>(), PunchContract.Presenter {
    private val mCourseModel = CourseModel()
    /**
     * Stays null until the first shareSuccess call creates it, and is reused for later shares.
     */
    private var mScoreModle: ScoreObtainModle? = null
    private val mSystemModel = SystemModel()


    override fun getDetail() {
        getView()?.showLoading()
        addSubscriber(mCourseModel.getPunchDetail(object : SubscribeCallback<PunchBean>() {
            override fun onSuccess(response: BaseResponse<PunchBean>, data: PunchBean?) {
                // Hiding the loading indicator on both paths keeps it from staying on screen after
                // the request ends.
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * 分享打卡图片成功 获取学习币
     */
    override fun shareSuccess(recordId: String?) {
        if (mScoreModle == null) mScoreModle = ScoreObtainModle()
        addSubscriber(mScoreModle?.getScore("9", recordId,
                object : SubscribeCallback<String>() {
                    override fun onSuccess(response: BaseResponse<String>, data: String?) {

                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                }))
    }

    override fun getDownloadUrl() {
        addSubscriber(mSystemModel.getSystemParams("ZHIYUN_DOWNLOAD_URL",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        // A null response body sends null to the view rather than skipping the
                        // call.
                        getView()?.initDownloadQRCode(data?.paramValue)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }

                }))
    }
}
