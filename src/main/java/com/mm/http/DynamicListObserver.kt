/*
 * Turns an RxJava stream of list responses into two subclass callbacks, next and error. A
 * successful response goes to next along with its data. Any medals it carries go to MedalInfo, and
 * the result is posted on "medal_obtain". A failed response goes to error, and some ret codes also
 * post "token_not_work".
 */
package com.mm.http

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class DynamicListObserver<T> : Observer<com.mm.http.AbsListResp<T>> {
    val SYS_ERROR = "100000"
    val EMPTY = "9997"
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(tAbsResp: com.mm.http.AbsListResp<T>) {
        if (tAbsResp.isSuccess) {
            next(tAbsResp, tAbsResp.data)
            val medalList = tAbsResp.medalInfo
            if (medalList != null && medalList.isNotEmpty()) {
                val obtainedMedals = com.mm.http.MedalInfo.getInstance().setMedalList(medalList)
                LiveEventBus.get().with("medal_obtain").post(obtainedMedals)
            }
        } else {
            // A null or empty ret becomes "-100", so error always gets a non-null code.
            val ret = if (TextUtils.isEmpty(tAbsResp.ret)) "-100" else tAbsResp.ret!!
            val retInfo = if (TextUtils.isEmpty(tAbsResp.retInfo)) "" else tAbsResp.retInfo
            error(retInfo, ret)
            // Checks the raw ret, so it runs after error has already been called.
            if (tAbsResp.ret == "9001"
                || tAbsResp.ret == "9002"
                || tAbsResp.ret == "1004"
            ) {
                LiveEventBus.get().with("token_not_work").post(tAbsResp.ret)
            }
        }
    }

    override fun onError(e: Throwable) {
        // Stream failures use SYS_ERROR, and the message may be null.
        error(e.message, SYS_ERROR)
    }

    override fun onComplete() {}
    abstract fun next(tAbsResp: com.mm.http.AbsListResp<T>?, pageList: com.mm.http.AbsListResp.ListData<T>?)
    abstract fun error(errorMsg: String?, code: String)
}
