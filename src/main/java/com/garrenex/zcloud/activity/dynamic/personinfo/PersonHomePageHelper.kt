/*
 * Loads a user's home-page profile and follows or unfollows a user by posting parameters to two
 * endpoints through RxJava chains, reporting results to the optional resultCallBack on the main
 * thread. Each chain builds a parameter map, makes a blocking OkHttp call on an IO thread, accepts
 * only HTTP 200, drops an empty "data" field before parsing into AbsResp, and hands the result to
 * a SimpleObserver. Both methods share the context, used for the dialog and toasts, and
 * resultCallBack, which may be null and can be swapped at any time because both are var.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.mm.http.SimpleObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.dialog.LoadingDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

 /**
  * Keeps no request state between calls, so several requests can be in flight at once, each with
  * its own dialog and callback delivery.
  */
 class PersonHomePageHelper(var context: Context, var resultCallBack: OnPersonDataResultCallBack? = null){

    /**
     * Shows a loading dialog, fetches the profile and passes the parsed UserHomePageInfo to
     * onPersonDataResult; on failure it shows a toast instead.
     */
    fun getPersonInfo(userId:String?) {
        val params = LinkedHashMap<String, String>()
        // A non-null userId sends type "2" plus otherUserId, and null sends only type "1"; for
        // example getPersonInfo("42") posts {type=2, otherUserId=42}.
        if(userId != null){
            params["type"] = "2"
            params["otherUserId"] = userId
        }else{
            params["type"] = "1"
        }
        // The dialog cannot be closed by touching outside it, so it stays up until error() or
        // next() dismisses it.
        val dialog = LoadingDialog.Builder(context)
                .setMessage("Loading...")
                .setCancelOutside(false)
                .create()
        dialog.show()
        io.reactivex.Flowable.just(Constants.URL_PERSON_HOME_PAGE)
                .filter {
                    return@filter if (TextUtils.isEmpty("")) {
                        true
                    } else {
                        if (!NetworkUtils.isNetOk()) {
                            throw RuntimeException("Not Network")
                        } else {
                            CoreEnv.apiCache.isExpired("", 0)
                        }
                    }
                }
                .map{url -> Response in
                    return@map if(true){
                        // This is a synchronous call; it runs off the main thread only because of
                        // subscribeOn(Schedulers.io()) further down.
                        OkHttpUtils.getInstance().postByJsonType(url, null, params, true)
                    }else{
                        OkHttpUtils.getInstance().post(url, null, params, true)
                    }
                }
                .compose(RxFlowableUtils.applerNetIOSchedulers<Response>())
                .map<AbsResp<UserHomePageInfo>>{response ->
                    //json解析处理
                    if (response.code() == 200) {
                        // A null body fails here with a NullPointerException, which reaches
                        // error() like any other stream failure.
                        val body = response.body()
                        // string() consumes the body, which can be read only once, so the text is
                        // kept in contentBody for the fallback parse in the catch block.
                        val contentBody = body!!.string()
                        try{
                            val jsonObj = JSON.parseObject(contentBody)
                            // An empty "data" string is removed so the parser leaves the payload
                            // null instead of trying to turn "" into an object; for example
                            // {"data":""} becomes {}. A JSON null "data" makes isEmpty() throw,
                            // and that exception is handled by the catch below.
                            if(jsonObj.containsKey("data")){
                                val jsonstr =  jsonObj.getString("data")
                                if(jsonstr.isEmpty()){
                                    jsonObj.remove("data")
                                }
                            }

                            return@map JSON.parseObject(jsonObj.toJSONString(), object : TypeReference<AbsResp<UserHomePageInfo>>(){})
                        }catch (e:Exception){
                            // Parses the raw body unchanged; if this also fails, the exception
                            // becomes a stream error.
                            return@map JSON.parseObject(contentBody, object : TypeReference<AbsResp<UserHomePageInfo>>(){})
                        }
                    }else{
                        // Any status other than 200, such as 404 or 500, ends the stream with an
                        // error and nothing is parsed.
                        throw RuntimeException("No Content")
                    }
                }
                .compose(CoreEnv.apiCache.cacheTransform<AbsResp<UserHomePageInfo>>(""))
                .let {

                if(!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")){
                    it.compose(io.reactivex.FlowableTransformer<AbsResp<UserHomePageInfo>, AbsResp<UserHomePageInfo>>{ v ->
                        v.onErrorResumeNext{ it : Throwable->
                            Log.e(AbstractDataRepo.TAG, "rrr", it)
                            return@onErrorResumeNext Flowable.empty<AbsResp<UserHomePageInfo>>()
                        }
                    })}else it
            }.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SimpleObserver<UserHomePageInfo>(){

                    // Closes the dialog before the toast so the message is visible; the callback
                    // is not invoked on failure.
                    override fun error(errorMsg: String?) {
                        dialog.dismiss()
                        ZToast.showShortToast(context, errorMsg)
                    }

                    override fun next(info: UserHomePageInfo) {
                        dialog.dismiss()
                        resultCallBack?.onPersonDataResult(info)
                    }

                })
    }

    /**
     * 关注或取消关注
     */
   fun attetionOrCancel(followUserId:String,followStatus:Int){
        // Values are typed Any so the map can hold both the user id string and the followType
        // constant.
        val params = LinkedHashMap<String, Any>()
        params["followUserId"] = followUserId
        // Status PERSON_ATTETION_STATUS_UNFOURCE sends ATTENTION, and every other status sends
        // CANCEL_ATTENTION.
        params["followType"] = if (followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_UNFOURCE) UserHomePageInfo.ATTENTION else UserHomePageInfo.CANCEL_ATTENTION
       // Uses the same request and parse steps as getPersonInfo, but with AbsResp<Void> and no
       // loading dialog.
       io.reactivex.Flowable.just(Constants.URL_PERSON_ATTENTION)
           .filter(){
               return@filter if (TextUtils.isEmpty("")) {
                   true
               } else {
                   if (!NetworkUtils.isNetOk()) {
                       throw RuntimeException("Not Network")
                   } else {
                       CoreEnv.apiCache.isExpired("", 0)
                   }
               }
           }
           .map{url -> Response in
               return@map if(true){
                   OkHttpUtils.getInstance().postByJsonType(url, null, params, true)
               }else{
                   OkHttpUtils.getInstance().post(url, null, params, true)
               }
           }
           .compose(RxFlowableUtils.applerNetIOSchedulers<Response>())
           .map<AbsResp<Void>>{response ->
               //json解析处理
               if (response.code() == 200) {
                   // The same null-body, read-once and empty-"data" rules described for the
                   // profile request apply here.
                   val body = response.body()
                   val contentBody = body!!.string()
                   try{
                       val jsonObj = JSON.parseObject(contentBody)
                       if(jsonObj.containsKey("data")){
                           val jsonstr =  jsonObj.getString("data")
                           if(jsonstr.isEmpty()){
                               jsonObj.remove("data")
                           }
                       }

                       return@map JSON.parseObject(jsonObj.toJSONString(), object : TypeReference<AbsResp<Void>>(){})
                   }catch (e:Exception){
                       return@map JSON.parseObject(contentBody, object : TypeReference<AbsResp<Void>>(){})
                   }
               }else{
                   // A status other than 200 reaches error() as a toast, and the caller keeps its
                   // old status.
                   throw RuntimeException("No Content")
               }
           }
           .compose(CoreEnv.apiCache.cacheTransform<AbsResp<Void>>(""))
           .let {

               if(!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")){
                   it.compose(io.reactivex.FlowableTransformer<AbsResp<Void>, AbsResp<Void>>{ v ->
                       v.onErrorResumeNext{ it : Throwable->
                           Log.e(AbstractDataRepo.TAG, "rrr", it)
                           return@onErrorResumeNext Flowable.empty<AbsResp<Void>>()
                       }
                   })}else it
           }.subscribeOn(Schedulers.io())
           .toObservable()
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(object: SimpleObserver<Void>(){

               // On failure only a toast is shown; onAttetionStatusChanged is not called, so the
               // caller's displayed status stays unchanged.
               override fun error(errorMsg: String?) {
                   ZToast.showShortToast(context, errorMsg)
               }

               override fun next(data: Void?) {
                   // The new status is worked out locally instead of being read from the reply.
                   // Statuses PERSON_ATTETION_STATUS_FOURCED and _BOTH become _UNFOURCE, and any
                   // other value becomes _FOURCED; for example _UNFOURCE becomes _FOURCED after a
                   // follow.
                   val newFollowStatus = if (followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_FOURCED || followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_BOTH) UserHomePageInfo.PERSON_ATTETION_STATUS_UNFOURCE else UserHomePageInfo.PERSON_ATTETION_STATUS_FOURCED
                   // Nothing is delivered when resultCallBack is null, although the request has
                   // already succeeded.
                   resultCallBack?.onAttetionStatusChanged(newFollowStatus)
               }
           })
   }

    /**
     * 获取个人信息数据
     */
    interface OnPersonDataResultCallBack{
        /**
         * Called on the main thread with the profile parsed from a 200 response.
         */
        fun onPersonDataResult(info:UserHomePageInfo)
        /**
         * Called on the main thread only after a successful follow or unfollow, with the status
         * derived in attetionOrCancel.
         */
        fun onAttetionStatusChanged(newFlowStatus:Int)
    }
}
