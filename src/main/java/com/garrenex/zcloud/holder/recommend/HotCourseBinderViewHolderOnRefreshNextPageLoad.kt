/*
 * Loads the next page of the hot course list for a binder's view holder as one Rx chain. The
 * holder's next URL passes the cache check and is posted as JSON with the holder's params. The
 * response is parsed into the course list type and passed through the API cache transform. The
 * result is then delivered on the main thread to a refresh observer built from this runnable.
 */
package com.garrenex.zcloud.holder.recommend

import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.RxFlowableUtils
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class HotCourseBinderViewHolderOnRefreshNextPageLoad(val holder: HotCourseBinder.ViewHolder) : Runnable {

    /**
     * The casts below treat the Any-typed flow as the Course list types the transformer and
     * observer expect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {

        // The URL and the params are both read from the holder when run is called, so each run
        // posts whatever the holder returns at that moment.
        val listUrl = holder.getNextUrl()
        // With key empty, the cached error branch below never runs, so errors reach the observer's
        // error callback.
        val key = ""
        val cacheParams = holder.getParams()
        // The empty file array fills the request's file slot; since the JSON branch is chosen
        // below, no files are sent at all.
        val pathKeys: Array<File> = arrayOf()

        //构造flow
        var flow: Flowable<Any> = Flowable.just<String>(listUrl)
            //计算一下参数是否有必要
            .filter(HotCourseBinderViewHolderOnRefreshCacheCheck(key, 0))
            //读取url，通过http请求获取网络数据
            .map(
                HotCourseBinderViewHolderOnRefreshRequest(
                    true,
                    listUrl, null, cacheParams, true, pathKeys
                )
            )
            //将网络IO请求放在特殊线程
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            //将请求到的string转换为JavaBean
            .map(HotCourseResponseMapper)
            .compose<Any>(CoreEnv.apiCache.cacheTransform<Any>(key))

        //如果存在key的缓存
        if (!TextUtils.isEmpty(key) && CoreEnv.apiCache.hasCache(key)) {
            //出错时返回空流
            flow = flow.compose(HotCourseErrorTransformer as FlowableTransformer<Any, Any>)
        }

        // The chain is built on the io scheduler and results are delivered on the main thread,
        // where the observer touches views.
        flow.subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HotCourseRefreshObserver(this) as Observer<Any>)
    }

}
