/*
 * Builds and sends the requests that list, post and delete comments, each through the same RxJava
 * pipeline shape. Each method fills a string parameter map and passes the URL through a cache-key
 * filter that lets the request run when the key is empty or its cached entry has expired. It then
 * posts the map with OkHttpUtils on the network scheduler, parses the OkHttp Response, and applies
 * the api cache transform. When the key is non-empty and already cached, errors are replaced by an
 * empty stream. Results arrive on the main thread: list pages go to the load listener, and added
 * or deleted comments go to HandleCallBack.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.NormalObserver
import com.mm.http.OkHttpUtils
import com.mm.http.PageObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.provider.BasicProvider
import com.garrenex.zcloud.bean.circle.DynamicComment

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

import org.reactivestreams.Publisher

import java.io.File

/**
 *  动态评论列表数据提供者
 */
class DynamicCommentListProvider(context: Context, loadListDataLinsener: ILoadListDataLinsener<Any>,var callback:HandleCallBack):
    BasicProvider(context,loadListDataLinsener) {

    /**
     * Requests one page of comments for dynamicId, starting at startNum with querySize items.
     * Numbers are sent as strings, so startNum 20 becomes "20". The page goes to onLoadSuccess or
     * onLoadFail.
     */
    fun getCommentList(dynamicId:String,startNum:Int,querySize:Int){
        val params = mutableMapOf<String, String>()
        params.put("societyId", dynamicId)
        params.put("startNum", "$startNum")
        params.put("querySize", "$querySize")

        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val header: Map<String, String>? = null
        val usePublic = true
        val url = Constants.URL_DYNAMIC_COMMENT_LIST
        val files = arrayOf<File>()
        val compose = Flowable.just(url)
            .filter {
                // without a cache key the request is always made
                if (TextUtils.isEmpty(cacheKey)) {
                    true
                } else {
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    // Only an expired entry passes the filter; a fresh one drops the URL, so the
                    // stream completes with no request and no list callback.
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
            }
            .map {
                // The JSON post ignores files; only the form post spreads them as varargs.
                if (jsonMediaType) {
                    OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, params, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(DynamicCommentListProviderGetCommentListResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // with a cached copy, request errors are swallowed
        val flowable = if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // An error here ends with no item, so neither success nor fail is called and the
            // cached copy stands.
            compose.compose(DynamicCommentListProviderGetCommentListErrorTransformer)
        } else {
            compose
        }

        // Work runs on the io scheduler; observeOn moves every listener and callback call onto the
        // main thread.
        flowable
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageObserver<DynamicComment>() {
                override fun success(
                    list: MutableList<DynamicComment>,
                    noMore: Boolean,
                    totalCount: Int
                ) {
                    // The cast fits the page to the listener's Any type; noMore is passed on so
                    // the caller can stop paging.
                    loadListDataLinsener.onLoadSuccess(list as MutableList<Any>, noMore)
                }
                override fun fail(code: String, errorMsg: String?) {
                    loadListDataLinsener.onLoadFail(BackError(code, errorMsg, null))
                }
            })
    }


    /**
     * Posts content under societyId and reports the created DynamicComment to onAddCommentSuccess.
     * replyUserId is optional and is left out of the body when null.
     */
    fun replyComment(societyId:String,content:String,replyUserId:String?){
        val params = mutableMapOf<String, String>()
        params.put("societyId", societyId)
        params.put("content", content)
        replyUserId?.let {
            params.put("replyUserId", it)
        }

        val url = Constants.URL_PUBLISH_DYNAMIC_COMMENT
        val files = arrayOf<File>()
        val compose = Flowable.just(url)
            .filter(DynamicCommentListProviderReplyCommentCacheCheck("", 0L))
            .map(DynamicCommentListProviderReplyCommentRequest(true, url, null, params, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(DynamicCommentListProviderReplyCommentResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        // This method writes the cache key as a literal in three places: the filter,
        // cacheTransform and this check. Changing it means changing all three together.
        val flowable = if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            compose.compose(DynamicCommentListProviderReplyCommentErrorTransformer)
        } else {
            compose
        }

        flowable
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :NormalObserver<DynamicComment>(){
                override fun error(code: String?, errorMsg: String?) {
                    ZToast.showShortToast(context,errorMsg)
                }

                // The toast comes before the callback, so it shows even if the callback throws.
                override fun next(data: DynamicComment) {
                    ZToast.showShortToast(context,context.getString(R.string.publish_success))
                    callback.onAddCommentSuccess(data)
                }
            })
    }

    /**
     * Only commentId goes to the server. index is the caller's list position, handed back to
     * onDelCommentSuccess so the caller knows which row to remove.
     */
    fun delComment(commentId:String,index:Int){
        val params = mutableMapOf<String, String>()
        params.put("commentId", commentId)

        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val header: Map<String, String>? = null
        val usePublic = true
        val url = Constants.URL_DELETE_COMMENT
        val files = arrayOf<File>()
        val compose: Flowable<AbsResp<Void>> = Flowable.just(url)
            .filter {
                // without a cache key the request is always made
                if (TextUtils.isEmpty(cacheKey)) {
                    true
                } else {
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
            }
            .map {
                if (jsonMediaType) {
                    OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, params, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map { response: Response ->
                if (response.code() != 200) {
                    // Any status other than 200 turns into a stream error before the body is read.
                    throw RuntimeException("No Content")
                }
                // string() consumes the body, so it is read once here and reused by the fallback
                // parse below.
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    // an empty "data" field is dropped before parsing
                    if (jo.containsKey("data")) {
                        // For example, {"code":"0","data":""} is re-serialized without "data". The
                        // empty string is then never bound to the Void data field.
                        if (jo.getString("data").isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Void>>() {})
                } catch (e: Exception) {
                    // If the body is not a JSON object, the raw text is parsed directly. A failure
                    // there reaches the observer's error path.
                    JSON.parseObject(string, object : TypeReference<AbsResp<Void>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // with a cached copy, request errors are swallowed
        val flowable = if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            compose.compose(FlowableTransformer<AbsResp<Void>, AbsResp<Void>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    // Swallowed errors are only logged; the subscriber gets neither next nor
                    // error.
                    Flowable.empty()
                })
            })
        } else {
            compose
        }

        flowable
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :NormalObserver<Void>(){
                override fun error(code: String?, errorMsg: String?) {
                    ZToast.showShortToast(context,errorMsg)
                }

                override fun next(data: Void?) {
                    // The Void payload carries nothing, so only the deleted row's index is
                    // reported.
                    callback.onDelCommentSuccess(index)
                }
            })
    }



    /**
     * Called on the main thread: onAddCommentSuccess after a successful post, onDelCommentSuccess
     * after a successful delete.
     */
    interface HandleCallBack{
        fun onAddCommentSuccess(dynamicComment: DynamicComment)
        fun onDelCommentSuccess(index:Int)
    }
}
