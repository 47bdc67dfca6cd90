/*
 * Loads achievement results 20 at a time and reports each page to a
 * BaseProvider.RequesterListener. Each request call moves startNum forward one page and posts
 * startNum and querySize. It parses the JSON reply into an AbsListResp off the main thread and
 * delivers it on the main thread. startNum, hasMore and liList carry paging state between calls: a
 * failure steps startNum back, and a page reaching totalCount stops further requests.
 */
package com.garrenex.zcloud.fragment.request

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.PageListObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.fragment.study.BaseProvider
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class AchievementRequester:BaseProvider.DataRequester {
    /**
     * Starts one page below zero so that the first call lands on offset 0.
     */
    var startNum = -20
    val qs = 20;
    var hasMore = true
    var liList = mutableListOf<Achievement>()
    override fun request(rListener: BaseProvider.RequesterListener) {
        // After the last page, calls fail at once with code nomore and make no request.
        if(!hasMore){
            rListener.onError("没有更多了！","nomore")
            return
        }
        if(startNum==0){
            rListener.onFirstRequest()
        }
        startNum+=qs
        // Offset 0 marks a fresh first page, so earlier accumulated results are dropped.
        if(startNum==0){
            liList.clear()
            rListener.onFirstRequest()
        }
        var params = mutableMapOf<String,String>()
        params["startNum"] =startNum.toString()
        params["querySize"] =qs.toString()
        val url = Constants.URL_STUDY_RESULTS
        val cacheKey = ""
        val cacheDuration = 0L
        var flowable: Flowable<AbsListResp<Achievement>> = Flowable.just(url)
            .filter {
                if (TextUtils.isEmpty(cacheKey)) {
                    return@filter true
                }
                if (!NetworkUtils.isNetOk()) {
                    throw RuntimeException("Not Network")
                }
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            }
            .map { OkHttpUtils.instance.postByJsonType(url, null, params, true) }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map { response: Response ->
                if (response.code() != 200) {
                    throw RuntimeException("No Content")
                }
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    // an empty "data" field is dropped before parsing
                    if (jo.containsKey("data")) {
                        val data: String = jo.getString("data")
                        if (data.isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    // If the rewrite fails, the raw body is parsed as is, and an error there fails
                    // the stream.
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<Achievement>>() {})
                } catch (e: Exception) {
                    JSON.parseObject(string, object : TypeReference<AbsListResp<Achievement>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // with a cached result present, request errors end the stream silently
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            flowable = flowable.compose(FlowableTransformer<AbsListResp<Achievement>, AbsListResp<Achievement>> { upstream ->
                upstream.onErrorResumeNext(Function { throwable: Throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty<AbsListResp<Achievement>>()
                })
            })
        }
        // Work runs on the io scheduler and results arrive on the main thread, so listener
        // callbacks run there.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageListObserver<Achievement>(){
            override fun next(pageList: AbsListResp.ListData<Achievement>?) {
                // A missing page list ends paging without calling onResult.
                if(pageList==null){
                    hasMore=false
                    return
                }
                // hasMore is true while this page ends below totalCount; for example
                // startNum 0, currCount 20 and totalCount 40 give true.
                hasMore = startNum+pageList.currCount<pageList.totalCount
                // hasMore is updated even when list is null. Rows go both to the listener and to
                // liList.
                if (pageList.list != null) {
                    rListener.onResult(pageList.list!!)
                    liList.addAll(pageList.list!!)
                }
            }

            override fun error(errorMsg: String?, code: String) {
                // Stepping back one page makes the next call retry the same offset. For example, a
                // failure at 40 returns startNum to 20, and the retry advances it to 40 again.
                startNum=startNum-qs
                rListener.onError(errorMsg?:"",code)
            }
        })
    }


}
