/*
 * RxJava observer for list answers. onNext hands a successful page block to next and then posts
 * any medals through the shared MedalInfo. A failed answer goes to error with a code that is never
 * empty, and three codes are also posted to "token_not_work". Stream errors reach error with
 * SYS_ERROR.
 */
package com.mm.http

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 分页列表观察者: hands the page block of a list answer to next, a failed answer to error.
 */
abstract class PageListObserver<T> : Observer<AbsListResp<T>> {
    val SYS_ERROR = "100000"
    val EMPTY = "9997"

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(tAbsResp: AbsListResp<T>) {
        if (tAbsResp.isSuccess) {
            // next runs before the medal post, and data is passed as is, including null.
            next(tAbsResp.data)
            val medalList = tAbsResp.medalInfo
            if (medalList != null && medalList.isNotEmpty()) {
                LiveEventBus.get().with("medal_obtain").post(MedalInfo.getInstance().setMedalList(medalList))
            }
        } else {
            // Example: a ret of "" or null becomes "-100", so error always receives a non-null
            // code.
            val ret = if (TextUtils.isEmpty(tAbsResp.ret)) "-100" else tAbsResp.ret!!
            error(tAbsResp.retInfo ?: "", ret)
            if (ret == "9001" || ret == "9002" || ret == "1004") {
                LiveEventBus.get().with("token_not_work").post(ret)
            }
        }
    }

    override fun onError(e: Throwable) {
        error(e.message, SYS_ERROR)
    }

    override fun onComplete() {}

    abstract fun next(pageList: AbsListResp.ListData<T>?)

    abstract fun error(errorMsg: String?, code: String)
}
