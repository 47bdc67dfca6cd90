/*
 * Fetches one page of news items and reports it to a list-loading listener. A single Flowable
 * chain carries the URL through a cache gate, a blocking JSON POST, status checking and parsing
 * into AbsListResp<NewsttBean>, then a cache transform. When a cached copy exists, an extra step
 * swallows request errors. PageObserver then turns the outcome into success or fail callbacks on
 * the main thread.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.PageObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.provider.BasicProvider
import com.garrenex.zcloud.bean.NewsttBean
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import org.reactivestreams.Publisher

/**
 * Keeps no state of its own; each getNewsList call builds and subscribes a new chain whose results
 * go to the listener given here.
 */
class NewsListDataProvider(context: Context, loadListDataLinsener: ILoadListDataLinsener<Any>) : BasicProvider(context, loadListDataLinsener) {

    /**
     * 资讯、列表
     */
    fun getNewsList(startNum:Int,querySize:Int) {
        // LinkedHashMap keeps startNum ahead of querySize; both are sent as strings, e.g. 20 and
        // 10 become "20" and "10".
        val params: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
            put("startNum", startNum.toString())
            put("querySize", querySize.toString())
        }

        val url = Constants.URL_NEWS_LIST
        val cacheKey = ""
        val cacheDuration = 0L

        var flowable = Flowable.just(url)
            .filter(Predicate<String> {
                // Without a cache key the request always goes out
                if (TextUtils.isEmpty(cacheKey)) {
                    return@Predicate true
                }
                // Throwing here turns a missing network into a stream error rather than a skipped
                // request.
                if (!NetworkUtils.isNetOk()) {
                    throw RuntimeException("Not Network")
                }
                // A false result drops the URL, so the stream ends without sending a request.
                CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
            })
            .map(Function<String, Response> {
                // This blocking call runs on the IO thread chosen by subscribeOn below.
                OkHttpUtils.instance.postByJsonType(url, null, params, true)
            })
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(Function<Response, AbsListResp<NewsttBean>> { response ->
                if (response.code() != 200) {
                    // Any status other than 200 becomes an error that reaches fail.
                    throw RuntimeException("No Content")
                }
                // The body can be read only once, so the text is kept for the fallback parse.
                val string = response.body()!!.string()
                try {
                    val jo: JSONObject = JSON.parseObject(string)
                    // An empty "data" field is dropped before parsing
                    if (jo.containsKey("data") && jo.getString("data").isEmpty()) {
                        jo.remove("data")
                    }
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<NewsttBean>>() {})
                } catch (e: Exception) {
                    // If reshaping fails, the raw text is parsed as is; an error there propagates
                    // to fail.
                    JSON.parseObject(string, object : TypeReference<AbsListResp<NewsttBean>>() {})
                }
            })
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))

        // Whether a cached copy exists is checked once, when the chain is built, not when it runs.
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // With a cached copy, request errors end the stream quietly
            flowable = flowable.compose(FlowableTransformer { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<NewsttBean>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    // The observer then sees completion instead of an error.
                    Flowable.empty()
                })
            })
        }

        flowable
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageObserver() {
                override fun success(list: List<*>, isLastPage: Boolean, totalCount: Int) {
                    // totalCount is not passed on; only the list and the last-page flag are.
                    loadListDataLinsener.onLoadSuccess(list, isLastPage)
                }

                override fun fail(code: String, errorMsg: String?) {
                    // The error code and message are wrapped in a BackError whose third argument
                    // is null.
                    loadListDataLinsener.onLoadFail(BackError(code, errorMsg, null))
                }


            })

    }
}
