/*
 * Turns each BaseResponse<T> into onSuccess or onFailure calls for subclasses; unlike
 * SubscribeCallback, it publishes no medal data. onNext splits on isSuccess(), and failures pass
 * the server's retInfo and ret through. onError maps exceptions to a message and a code, using
 * -999 when no code is known. In either path, codes 9001, 9002 and 1004 also post the message on
 * the token_not_work channel.
 */
package com.garrenex.core.http

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.util.ToastUtil
import io.reactivex.subscribers.ResourceSubscriber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 回调处理，不推送勋章信息
 */
abstract class SubscribWithNotNotifyCallback<T>: ResourceSubscriber<BaseResponse<T>>() {
    override fun onNext(response: BaseResponse<T>?) {
        if (response == null) {
            onFailure("unknown!", -999)
        }
        if (response?.isSuccess()!!) {
            onSuccess(response, response.getData())
        } else {
            onFailure(response.getRetInfo(), response.getRet())
            //token失效相关判断和处理
            if (response.getRet() == 9001
                || response.getRet() == 9002
                || response.getRet() == 1004) {
                LiveEventBus.get().with("token_not_work").post(response.getRetInfo())
            }
        }
    }

    /*
     * 失败状态
     */
    abstract fun onFailure(errorMsg: String?, errorCode: Int?)

    /*
     * 成功状态
     */
    abstract fun onSuccess(response: BaseResponse<T>, data: T?)

    override fun onComplete() {
    }

    override fun onError(t: Throwable?) {
        t?.printStackTrace()
        var errorInfo = ""
        var errorCode = -999
        // Branches are checked top to bottom; e.g. a SocketTimeoutException yields the timeout
        // message with code -999.
        when(t) {
            is SocketTimeoutException -> { errorInfo = "网络连接超时！" }
            is JSONException -> { errorInfo = "数据解析异常！" }
            is UnknownHostException ->  { errorInfo = "服务器走丢了！"}
            is MyHttpException -> {
                errorInfo = t.retInfo
                errorCode = t.ret
            }
            is HttpException -> { //服务器错误
                if (t.code() == 90000) {
                    errorInfo = "服务器繁忙，请稍后再试"
                } else {
                    errorInfo = "服务器内部错误!"
                }
                errorCode = t.code()
            }
            else -> { //其他异常
                errorInfo = if (t != null) t.message.toString() else "网络异常!"
            }
        }

        // Code 9997 goes to onSuccess with a fresh BaseResponse that holds only ret and retInfo
        // and has null data, so onSuccess cannot assume a payload.
        if (errorCode == 9997) {
            onSuccess(BaseResponse<T>().apply {
                ret = errorCode
                retInfo = errorInfo
            }, null)
        } else {
            if (errorCode == 1004 || errorCode == 9001 || errorCode == 9002) {//token失效相关判断和处理
                // Only this class shows a toast, containing the bare code, before posting.
                ToastUtil.showCustomToast("${errorCode}")
                LiveEventBus.get().with("token_not_work").post(errorInfo)
            }
            onFailure(errorInfo, errorCode)
        }
    }
}
