/*
 * Pages through a user's fan list for a ListDataRequester consumer. Each call posts an offset,
 * page size and the user id to the fans endpoint, then reports pages, errors or the end of the
 * list to the listener. startNum moves forward by qs before each call and moves back on error.
 * noMoreData blocks further calls until a refresh or resetStartNum clears it.
 */
package com.garrenex.zcloud.fragment.request.personcenter

import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.PageListObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.dynamic.ListDataRequesterListener
import gorden.rxbus2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 粉丝列表
 */
class FansListRequester(var userId:String):ListDataRequester {
    /**
     * Starts one page below zero so the first increment lands on 0, which marks the first request.
     */
    var startNum = -20
    val qs = 20
    var noMoreData = false


    override fun request(requesterListener: ListDataRequesterListener, isRefresh: Boolean) {
        if(isRefresh){
            resetStartNum()
        }
        if (noMoreData) {
            requesterListener.onError("没有更多了！", "nomore")
            return
        }
        startNum += qs
        // For example, -20 + 20 = 0 fires onFirstRequest, and the next call sends 20.
        if (startNum == 0) {
            //刚开始请求数据，显示加载状态
            requesterListener.onFirstRequest()
        }
        val params = LinkedHashMap<String,String>()
        params["startNum"] = startNum.toString()
        params["querySize"] = qs.toString()
        params["otherUserId"] = userId

        AbstractDataRepo.post<AbsListResp<Fans>>(Constants.URL_FANS_LIST, params = params)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageListObserver<Fans>() {
                override fun next(pageList: AbsListResp.ListData<Fans>?) {
                    if (pageList == null) {
                        noMoreData = true
                        requesterListener.onError("没有更多了！", "nomore")
                        return
                    }
                    // Broadcasts the total fan count as a string under event code GET_FANS_SUCCESS
                    // on every successful page.
                    RxBus.get().send(Constants.GET_FANS_SUCCESS,pageList.totalCount.toString())
                    // For example, with startNum 20, currCount 15 and totalCount 35, 35 >= 35, so
                    // the list is complete.
                    noMoreData = startNum + pageList.currCount >= pageList.totalCount
                    requesterListener.onResult(pageList.list!!, noMoreData)
                }

                override fun error(errorMsg: String?, code: String) {
                    // Moving back means a retry asks for the same offset again.
                    startNum -= qs
                    // An EMPTY code is treated as an empty result that ends paging, not as an
                    // error.
                    if (code == EMPTY) {
                        noMoreData = true
                        requesterListener.onResult(arrayListOf())
                        return
                    }
                    requesterListener.onError(errorMsg?:"", code)
                }
            })

    }

    /**
     * Also clears noMoreData, so the next request sends offset 0 again.
     */
    fun resetStartNum() {
        startNum = -20
        noMoreData = false
    }
}
