/*
 * Builds RxJava Flowable pipelines that fetch JSON over HTTP, convert it to a caller-chosen type
 * and read or write it through CoreEnv.apiCache under a cache key. Every network chain runs the
 * same steps in order: a url filter that can drop the request, a request mapper, the network
 * scheduler transform, a response parser, a JSON round trip into T, a cache transform, and an
 * error transformer added only when a cache entry already exists. The union functions choose
 * between cache and network, while get and post are plain requests. The functions are inline with
 * reified T so that parseToObject can build T's full generic type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.mm.http

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import io.reactivex.FlowableTransformer
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * @param unionFlowShowCacheFirst 二个合并加载,先显示缓存 在显示http返回的新数据
 * @param unionFlow 缓存未过期时只读缓存,否则请求网络
 * @param get get操作
 * @param post post操作
 * @param parseToObject json转object,data 字段为空时先移除
 * @param httpFlow 请求网络
 * @param unionFlowCacheCertain 缓存未过期时只读缓存,否则请求网络后再按 cacheKey 处理结果
 * @param cacheFlow 只从缓存读数据
 * @param cache 插入缓存
 * @param isExpired 比较key是否过期
 *
 * @param cacheKey 缓存 key
 * @param cacheDuration 缓存时长
 * @param url http请求url
 * @param params post 或者get参数
 * */
object AbstractDataRepo {

    val TAG: String = "AbstractDataRepo"

    /**
     * Emits the cached value first and then the network value.
     */
    inline fun <reified T> unionFlowShowCacheFirst(
            url: String,
            cacheKey: String,
            cacheDuration: Long,
            header: HashMap<String, String>? = null,
            params: HashMap<String, String>? = null,
            usePublic: Boolean = true
    ): Flowable<T> {
        // An empty key never touches the cache, so the stream starts directly with the network
        // side.
        val diskCache = if (TextUtils.isEmpty(cacheKey)) {
            Flowable.empty<T>()
        } else {
            CoreEnv.apiCache.readCache(cacheKey, T::class.java)
        }
        // If the url filter drops the request, netFlow completes without emitting and the caller
        // gets only the cached item.
        val netFlow = Flowable.just(url)
                .filter(AbstractDataRepoHttpFlowComposeCacheCheck(cacheKey, cacheDuration))//检查 cacheKey 是否过期
                .map(AbstractDataRepoHttpFlowComposeRequest(url, header, params, usePublic))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoUnionFlowShowCacheFirstResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    // hasCache is checked once, when this function builds the chain and not at
                    // subscription, so a cache entry written after the call does not add the error
                    // transformer.
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoHttpFlowErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
        // concat subscribes to netFlow only after diskCache completes, so the cached item always
        // arrives before the network one, and an error from diskCache ends the stream before any
        // request is made.
        return Flowable.concat(diskCache, netFlow)
    }

    /**
     * @param cacheKey 缓存key
     * @param cacheDuration 缓存时长
     * */
    inline fun <reified T> unionFlow(
            url: String,
            cacheKey: String,
            cacheDuration: Long,
            header: HashMap<String, String>? = null,
            params: HashMap<String, String>? = null,
            usePublic: Boolean = true
    ): Flowable<T> {
        // The freshness check runs at call time; when the entry is not expired, no request chain
        // is built at all.
        if (!CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)) {
            // With an empty key this returns an empty stream, so the caller receives no item and
            // no network call is made.
            return if (TextUtils.isEmpty(cacheKey)) {
                Flowable.empty<T>()
            } else {
                CoreEnv.apiCache.readCache(cacheKey, T::class.java)
            }
        }
        // Reached only when the entry is expired; apart from its response parser, the chain
        // matches httpFlow.
        return Flowable.just(url)
                .filter(AbstractDataRepoHttpFlowComposeCacheCheck(cacheKey, cacheDuration))//检查 cacheKey 是否过期
                .map(AbstractDataRepoHttpFlowComposeRequest(url, header, params, usePublic))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoUnionFlowResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoHttpFlowErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
    }

    /**
     * An empty key yields a Flowable that completes without items, and readCache is not called.
     */
    inline fun <reified T> cacheFlow(key: String): Flowable<T> {
        return if (TextUtils.isEmpty(key)) {
            Flowable.empty<T>()
        } else {
            CoreEnv.apiCache.readCache(key, T::class.java)
        }
    }

    /**
     * Always builds the network chain with no eager freshness check.
     */
    inline fun <reified T> httpFlow(
            /**url*/
            url: String,
            /**缓存接口数据,跳过缓存传空字符串*/
            cacheKey: String,
            cacheDuration: Long,
            header: Map<String, String>?,
            params: Map<String, String>?,
            usePublic: Boolean = true
    ): Flowable<T> {
        // JSON.toJSONString of the parser output followed by parseToObject converts whatever the
        // parser returns into T by a JSON round trip.
        return Flowable.just(url)
                .filter(AbstractDataRepoHttpFlowComposeCacheCheck(cacheKey, cacheDuration))//检查 cacheKey 是否过期
                .map(AbstractDataRepoHttpFlowComposeRequest(url, header, params, usePublic))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoHttpFlowComposeResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoHttpFlowErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
    }

    fun isExpired(cacheKey: String, cacheDuration: Long): Boolean {
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }

    /**
     * Fire-and-forget: the write is subscribed here and its result goes only to
     * AbstractDataRepoCacheNoOpConsumer, a failed write is dropped, so callers cannot wait for it
     * or see its failure.
     */
    fun <T> cache(cacheKey: String, clz: T) {
        CoreEnv.apiCache.putCacheObj(cacheKey, clz).subscribe(AbstractDataRepoCacheNoOpConsumer, {})
    }

    /**
     * 缓存未过期时只读缓存,否则请求网络,结果再按 cacheKey 处理
     * **/
    inline fun <reified T> unionFlowCacheCertain(
            url: String,
            cacheKey: String,
            cacheDuration: Long,
            header: HashMap<String, String>? = null,
            params: HashMap<String, String>? = null,
            usePublic: Boolean = true
    ): Flowable<T> {
        // As in unionFlow, a fresh entry short-circuits the request and only the cache is read.
        if (!CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)) {
            return if (TextUtils.isEmpty(cacheKey)) {
                Flowable.empty<T>()
            } else {
                CoreEnv.apiCache.readCache(cacheKey, T::class.java)
            }
        }
        // Unlike unionFlow, each item that passes the error transformer is replaced by the
        // Flowable that the cacheKey-based flatMap step returns for it, so what the caller sees
        // comes from that step rather than straight from the network.
        return Flowable.just(url)
                .filter(AbstractDataRepoHttpFlowComposeCacheCheck(cacheKey, cacheDuration))//检查 cacheKey 是否过期
                .map(AbstractDataRepoHttpFlowComposeRequest(url, header, params, usePublic))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoUnionFlowCacheCertainResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoHttpFlowErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
                .flatMap(AbstractDataRepoUnionFlowCacheCertainCacheFallback(cacheKey))
    }


    /**
     * files is a vararg placed after parameters with defaults, so callers pass url and files and
     * name any other argument they set; files and jsonMediaType reach only the request mapper.
     */
    inline fun <reified T> post(url: String,
                 header: Map<String, String>? = null,
                 params: Map<String, String>? = null,
                 usePublic: Boolean = true,
                 jsonMediaType: Boolean = true,
                 cacheKey: String = "",
                 cacheDuration: Long = 0,
                 vararg files: File
    ): Flowable<T> {
        return Flowable.just(url)
                .filter(AbstractDataRepoPostComposeCacheCheck(cacheKey, cacheDuration))
                .map(
                        AbstractDataRepoPostComposeRequest(
                                jsonMediaType,
                                url,
                                header,
                                params,
                                usePublic,
                                files,
                        )
                )
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoPostComposeResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    // With the default empty cacheKey, this branch is never taken and errors reach
                    // the subscriber unchanged.
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoPostErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
    }

    /**
     * post, subscribed at once: the request runs on io and the answer reaches obs on the main
     * thread (T is the answer type that obs takes, e.g. AbsListResp<X> for a PageObserver<X>).
     */
    inline fun <reified T> post(url: String,
                 header: Map<String, String>? = null,
                 params: Map<String, String>? = null,
                 usePublic: Boolean = true,
                 jsonMediaType: Boolean = true,
                 cacheKey: String = "",
                 cacheDuration: Long = 0,
                 obs: Observer<T>) {
        // Calls the Flowable overload without files, so this overload never uploads a file;
        // toObservable adapts the Flowable so that a plain Observer can subscribe.
        post<T>(url, header, params, usePublic, jsonMediaType, cacheKey, cacheDuration)
                .subscribeOn(Schedulers.io()).toObservable()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obs)
    }

    /**
     * Example: {"data":"","msg":"ok"} becomes {"msg":"ok"} before conversion, so T's data field is
     * not set from an empty string.
     */
    inline fun <reified T> parseToObject(jsonString: String): T {
        return try {
            val tempJson = JSON.parseObject(jsonString)
            // getString returns data's value as text, so a non-empty object or number is kept;
            // when data is null, isEmpty on the null result throws and the catch path takes over.
            if (tempJson.containsKey("data") &&
                    tempJson.getString("data").isEmpty()) {
                tempJson.remove("data")
            }
            // typeOf<T>().javaType keeps generic arguments, so a target such as AbsListResp<X> is
            // built with X rather than erased.
            JSON.parseObject(tempJson.toJSONString(), typeOf<T>().javaType)
        } catch (e: Exception) {
            // Any failure in the cleanup, such as input that is not a JSON object, retries with
            // the untouched string; an error here propagates into the stream.
            JSON.parseObject(jsonString, typeOf<T>().javaType)
        }
    }

    /**
     * Same chain as post, but with no files or media-type choice, and with get's own filter,
     * parser and error transformer.
     */
    inline fun <reified T> get(url: String,
                header: Map<String, String>? = null,
                params: Map<String, String>? = null,
                usePublic: Boolean = true,
                cacheKey: String = "",
                cacheDuration: Long = 0,
    ): Flowable<T> {
        return Flowable.just(url)
                .filter(
                        AbstractDataRepoGetComposeCacheCheck(cacheKey, cacheDuration)
                )
                .map(
                        AbstractDataRepoGetComposeRequest(url, header, params, usePublic)
                )
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(AbstractDataRepoGetComposeResponseParser)
                .map { parseToObject<T>(JSON.toJSONString(it)) }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
                .let {
                    // As in post, an empty cacheKey skips the error transformer without asking the
                    // cache.
                    if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                        it.compose(AbstractDataRepoGetErrorTransformer as FlowableTransformer<T, T>)
                    } else {
                        it
                    }
                }
    }
}
