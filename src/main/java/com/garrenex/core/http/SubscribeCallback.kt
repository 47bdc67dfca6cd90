/*
 * Turns each BaseResponse<T> into onSuccess or onFailure calls for subclasses. After onSuccess
 * returns, it publishes any medal list the response carries. Medals are stored through
 * MedalInfo.getInstance().setMedalList, and the result is posted on the medal_obtain LiveEventBus
 * channel, so listeners there react after the subclass has handled the data. Errors follow the
 * same mapping as SubscribWithNotNotifyCallback, without the toast, including the token_not_work
 * post for 9001, 9002 and 1004.
 */
package com.garrenex.core.http

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalInfo
import io.reactivex.subscribers.ResourceSubscriber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 回调处理，会自动向medalinfo的liveeventbus推送数据以告知切入点拿取
 */
abstract class SubscribeCallback<T>: ResourceSubscriber<BaseResponse<T>>() {
    override fun onNext(response: BaseResponse<T>?) {
        if (response == null) {
            onFailure("unknown!", -999)
        }
        if (response?.isSuccess()!!) {
            onSuccess(response, response.getData())
            //获取勋章
            val medalList = response.medalInfo
            // Logged on every success, whether or not medals are present.
            Log.i("response:", response.medalInfo.toString())
            // isNullOrEmpty skips both a null list and an empty one, so medal_obtain fires only
            // when there is at least one medal.
            if (!medalList.isNullOrEmpty()) {
                val medalInfo = MedalInfo.getInstance().setMedalList(medalList)
                LiveEventBus.get().with("medal_obtain").post(medalInfo)
            }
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

        // As in SubscribWithNotNotifyCallback, 9997 reaches onSuccess with null data and only ret
        // and retInfo set.
        if (errorCode == 9997) {
            onSuccess(BaseResponse<T>().apply {
                ret = errorCode
                retInfo = errorInfo
            }, null)
        } else {
            // Posts the event without a toast, then reports the failure.
            if (errorCode == 1004 || errorCode == 9001 || errorCode == 9002) {//token失效相关判断和处理
                LiveEventBus.get().with("token_not_work").post(errorInfo)
            }
            onFailure(errorInfo, errorCode)
        }
    }
}
