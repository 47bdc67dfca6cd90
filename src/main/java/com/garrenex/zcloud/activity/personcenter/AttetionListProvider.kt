/*
 * Drives a RecyclerLayout list of Fans items for one userId. getRequester supplies the list
 * loader, registerHolders maps Fans to AttetionBinder, and each bound AttetionBinder holder gets a
 * click listener that calls attetionOrCancel. That method builds a form from the item and posts it
 * as JSON to Constants.URL_PERSON_ATTENTION through an RxJava chain that does the network work off
 * the main thread. The chain parses the reply into AbsResp<Void> and delivers the result on the
 * main thread. On next, the item's followStatus is flipped in memory and display() is called; on
 * error, a short toast shows the message.
 */
package com.garrenex.zcloud.activity.personcenter

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.NormalObserver
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.fragment.dynamic.AbsProvider
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.request.personcenter.AttetionListRequester
import com.garrenex.zcloud.holder.personcenter.AttetionBinder

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.Response

import org.reactivestreams.Publisher

class AttetionListProvider(var context: Context, recyclerLayout: RecyclerLayout,  var userId:String): AbsProvider(context, recyclerLayout) {

    override fun getRequester(): ListDataRequester {
        // A new requester is built on each call, using the current value of the mutable userId.
        return AttetionListRequester(userId)
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {

    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first, and the click listener is attached after it.
        super.onVHBind(holder, position)
        if(holder is AttetionBinder.ViewHolder){
            // A fresh listener object is passed on every bind, and it forwards whatever Fans the
            // holder reports to attetionOrCancel.
            holder.setAttentionClickLintener(object: AttetionBinder.onAttentionClickLintener{
                override fun attentionClicked(data: Fans) {
                    attetionOrCancel(data)
                }
            })
        }
    }

    override fun registerHolders() {
        // The safe call skips the registration when mAdapter is null.
        mAdapter?.register(Fans::class.java, AttetionBinder())
    }


    fun attetionOrCancel(fans: Fans) {
        val map = mutableMapOf<String, String>()
        // userId is force-unwrapped, so a Fans with a null userId throws NullPointerException
        // here, before any request is made.
        map["followUserId"] = fans.userId!!
        // A followStatus of 1 or 2 sends followType "1", and any other value sends "0"; for
        // example, status 2 gives "1" and status 0 gives "0".
        map["followType"] = if (fans.followStatus == 1 || fans.followStatus == 2) "1" else "0"

        // JSON post without cache
        val url = Constants.URL_PERSON_ATTENTION
        // These locals fix the request options: no extra headers, a JSON body, usePublic on, no
        // files, and no cache key or duration.
        val header: Map<String, String>? = null
        val jsonMediaType = true
        val usePublic = true
        val files = arrayOf<File>()
        val cacheKey = ""
        val cacheDuration = 0L

        val compose = Flowable.just(url)
                .filter {
                    // When cacheKey is empty, the filter always passes the url on. Otherwise it
                    // needs network, and it lets the request through only when isExpired returns
                    // true for that key.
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
                    // jsonMediaType is true here, so the form goes through postByJsonType and the
                    // files branch is not taken.
                    if (jsonMediaType) {
                        OkHttpUtils.instance.postByJsonType(url, header, map, usePublic)
                    } else {
                        OkHttpUtils.instance.post(url, header, map, usePublic, *files)
                    }
                }
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map { response: Response ->
                    if (response.code() != 200) {
                        // Any status other than 200 becomes an error before the body is read.
                        throw RuntimeException("No Content")
                    }
                    // The body is read once into a string because the fallback parse below reuses
                    // it.
                    val string = response.body()!!.string()
                    // If the rewrite throws, for example on malformed text, the catch parses the
                    // raw string directly. A second failure there propagates as an error in the
                    // stream.
                    try {
                        val jo = JSON.parseObject(string)
                        // an empty "data" value is dropped before parsing
                        if (jo.containsKey("data")) {
                            if (jo.getString("data").isEmpty()) {
                                jo.remove("data")
                            }
                        }
                        // The anonymous TypeReference subclass keeps the generic type
                        // AbsResp<Void> available to fastjson at runtime.
                        JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Void>>() {})
                    } catch (e: Exception) {
                        JSON.parseObject(string, object : TypeReference<AbsResp<Void>>() {})
                    }
                }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))

        // Errors are logged and swallowed, completing the stream empty, only when cacheKey is
        // non-empty and a cached copy exists. Otherwise errors reach the observer.
        val flowable = if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            compose.compose { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty()
                })
            }
        } else {
            compose
        }

        // The chain is subscribed on the IO scheduler and observed on the main thread, so both
        // handlers below run on the main thread.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: NormalObserver<Void>() {
            override fun error(code: String?, errorMsg: String?) {
                // errorMsg is passed to the toast as received, even when it is null.
                ZToast.showShortToast(context,errorMsg)
            }

            override fun next(t: Void?) {
                // The status is flipped to match the followType that was sent: 1 or 2 become 0,
                // and any other value becomes 1. After that, display() is called.
                if (fans.followStatus == 1 || fans.followStatus==2){
                    fans.followStatus = 0
                }else{
                    fans.followStatus = 1
                }
                display()
            }
        })
    }

}
