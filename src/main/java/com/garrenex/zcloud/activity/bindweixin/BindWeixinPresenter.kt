/*
 * Sends the three WeChat binding requests (bind, unbind and change) for a BindWeixinContract.View.
 * Each method first rejects null input with an error toast. It then creates the shared SystemModel
 * if needed, shows loading and registers the model's call through addSubscriber. The
 * SubscribeCallback hides loading in both outcomes. On failure it toasts the server's message, and
 * on success it passes the result to the matching view callback.
 */
package com.garrenex.zcloud.activity.bindweixin

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.modle.SystemModel

class BindWeixinPresenter : BasePresenter<BindWeixinContract.View>(), BindWeixinContract.Presenter {
    /**
     * Created by whichever method runs first and then reused by all three; each `!!` below relies
     * on the null check just before it.
     */
    private var mSystemModel: SystemModel? = null
    //微信绑定
    override fun bindWeixin(wechatCode: String?) {
        // A null code stops here with a toast, so no loading indicator appears and no request
        // starts.
        if (wechatCode==null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mSystemModel==null){
            mSystemModel= SystemModel()
        }
        view?.showLoading()
        // On success the data may be null, and it is passed to bindSuccess unchanged.
        addSubscriber(mSystemModel!!.bindweixin(wechatCode,object :SubscribeCallback<LoginWxBean>(){
            override fun onSuccess(response: BaseResponse<LoginWxBean>, data: LoginWxBean?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("绑定成功")
                view?.bindSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    //解绑
    override fun unbindWeixin(openId: String?) {
        if (openId==null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mSystemModel==null){
            mSystemModel= SystemModel()
        }
        view?.showLoading()
        addSubscriber(mSystemModel!!.unbindweixin(openId,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("解绑已解除")
                view?.unbindSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    //更换绑定
    override fun changeBindWeixin(openId: String?, wechatCode: String?) {
        // Both values are required; if either is null the change request is not sent.
        if (openId==null||wechatCode==null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        if (mSystemModel==null){
            mSystemModel= SystemModel()
        }
        view?.showLoading()
        addSubscriber(mSystemModel!!.changebindweixin(openId,wechatCode,object :SubscribeCallback<LoginWxBean>(){
            override fun onSuccess(response: BaseResponse<LoginWxBean>, data: LoginWxBean?) {
                view?.hideLoading()
                // Unlike bind and unbind, no success toast is shown here, so only the view reports
                // the change.
                view?.changeWeixinSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }
}
