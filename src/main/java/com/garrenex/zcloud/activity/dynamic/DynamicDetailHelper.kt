/*
 * Posts a new comment or toggles a like on a dynamic, reporting success through
 * DynamicDetailCallback and failures as toasts. Each method builds a params map, then runs one
 * Flowable chain of cache filter, POST mapper, scheduler transform, response parser and cache
 * transform. The chain is subscribed on the IO scheduler and observed on the Android main thread,
 * where the context and callback are used.
 */
package com.garrenex.zcloud.activity.dynamic

import android.content.Context
import android.text.TextUtils
import com.mm.http.CoreEnv
import com.mm.http.NormalObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DynamicDetailHelper(
        var context: Context,
        var callback: DynamicDetailCallback
) {

    /**
     * Implemented by the owner of this helper; both methods are called from the main-thread
     * observer after a successful response.
     */
    interface DynamicDetailCallback {
        fun commentSuccess(data: DynamicComment)
        fun setLikeStatus(praiseStatus: String, data: DynamicLike)
    }

    fun publishComment(societyId: String, content: String,replyUserId:String?) {
        val params = mutableMapOf<String, String>()
        params["societyId"] = societyId
        params["content"] = content
        // When replyUserId is null the key is left out entirely rather than sent empty.
        if (replyUserId != null) {
            params["replyUserId"]=replyUserId
        }
        val url = Constants.URL_PUBLISH_DYNAMIC_COMMENT
        // Flowable.just emits the url once; the filter runs before the mapper, so an exception
        // from the filter stops the POST and reaches the observer as an error.
        var flowable = Flowable.just(url)
                .filter(CommentCacheFilter("", 0L))
                .map(CommentRequestMapper(true, url, null, params, true))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(DynamicDetailHelperPublishCommentErrorTransformer)
        }
        // subscribeOn puts the blocking request on the IO scheduler, while observeOn moves next
        // and error to the main thread, where toasts and callbacks touch the UI.
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<DynamicComment>() {
                    override fun next(data: DynamicComment) {
                        ZToast.showShortToast(context, context.getString(R.string.publish_success))
                        callback.commentSuccess(data)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ZToast.showShortToast(context, errorMsg)
                    }
                })
    }


    fun like(dynamic: Dynamic) {
        val params = mutableMapOf<String, String>()
        // The !! throws before any request is built if the dynamic has no societyId.
        params["societyId"] = dynamic.societyId!!
        // The request type is the opposite of the current status: praiseStatus "1" sends "0", and
        // any other value, including null, sends "1".
        val type = if (dynamic.praiseStatus == "1") {
            "0"
        } else {
            "1"
        }
        params["type"] = type
        val url = Constants.URL_DYNAMIC_PRAISE
        var flowable = Flowable.just(url)
                .filter(LikeCacheFilter("", 0L))
                .map(LikeRequestMapper(true, url, null, params, true))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LikeResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LikeErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<DynamicLike>() {
                    override fun next(data: DynamicLike?) {
                        if (data == null) {
                            return
                        }
                        // The requested type, not a field of the returned data, is passed as
                        // praiseStatus, so the callback receives the toggled value.
                        callback.setLikeStatus(type, data)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ZToast.showShortToast(context, errorMsg)
                    }
                })
    }
}
