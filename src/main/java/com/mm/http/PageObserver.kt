package com.mm.http

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 分页观察者: turns a page answer into success(list, noMore, totalCount); a page shorter than
 * pageSize is the last one.
 */
abstract class PageObserver<T> : Observer<AbsListResp<T>> {

    companion object {
        const val pageSize = 20
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(resp: AbsListResp<T>) {
        if (resp.isSuccess) {
            val list = resp.data?.list ?: emptyList()
            success(list, list.size < pageSize, resp.data?.totalCount ?: 0)
            val medalList = resp.medalInfo
            if (medalList != null && medalList.isNotEmpty()) {
                LiveEventBus.get().with("medal_obtain").post(MedalInfo.getInstance().setMedalList(medalList))
            }
        } else {
            val ret = if (TextUtils.isEmpty(resp.ret)) "-100" else resp.ret!!
            fail(ret, resp.retInfo ?: "")
            if (ret == "9001" || ret == "9002" || ret == "1004") {
                LiveEventBus.get().with("token_not_work").post(ret)
            }
        }
    }

    override fun onError(e: Throwable) {
        fail("-100", e.message)
    }

    override fun onComplete() {}

    abstract fun success(list: List<T>, noMore: Boolean, totalCount: Int)

    abstract fun fail(code: String, errorMsg: String?)
}
