/*
 * Wraps PushApi message calls. Each method creates the API through RetrofitManager, applies
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback, which is returned as the
 * Disposable. getMsgList and getMedalListByUserMsg send no arguments, getPushInfoList pages one
 * message type at 15 per request, getPushDetail forwards a PushMsg object, and updatePushTr sends
 * a single pushId. The class keeps no state, so calls are independent of each other.
 */
package com.garrenex.zcloud.modle

import com.mm.http.MedalList
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.push.MsgList
import com.garrenex.zcloud.bean.push.PushInfoList
import com.garrenex.zcloud.bean.push.PushMsg
import com.garrenex.zcloud.net.api.PushApi

import io.reactivex.disposables.Disposable

class PushModle {

    /**
     * 消息首页 推送消息类型以及该条类型的最新一条消息
     */
    fun getMsgList( callback: SubscribeCallback<ListResponse<MsgList>>): Disposable {
        // No request fields are built; the call takes no parameters.
        return RetrofitManager.instance.createApi(PushApi::class.java).getMsgList()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 消息首页 根据具体类型获取列表
     */
    fun getPushInfoList(msgType:String, startNum:Int, callback: SubscribeCallback<ListResponse<PushInfoList>>): Disposable {
        // msgType and startNum are required. startNum is sent as text with a fixed page size of
        // 15, so startNum 15 requests the second page.
        val map = mutableMapOf<String, String>().apply {
            put("msgType",msgType)
            put("startNum",startNum.toString())
            put("querySize","15")
        }
        return RetrofitManager.instance.createApi(PushApi::class.java).getPushInfoList(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }


    /**
     * 消息详情
     */
    fun getPushDetail(params: PushMsg,  callback: SubscribeCallback<PushInfoList>): Disposable {

        // The PushMsg object is passed as it is, not copied into a string map.
        return RetrofitManager.instance.createApi(PushApi::class.java).getPushDetail(params)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 更新消息为已读
     */
    fun updatePushTr(pushId:String,  callback: SubscribeCallback<Any>): Disposable {
        // pushId is the only field sent to mark a message as read.
        val map = mutableMapOf<String, String>().apply {
            put("pushId", pushId)
        }
        return RetrofitManager.instance.createApi(PushApi::class.java).updatePushTr(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取徽章列表
     */
    fun getMedalListByUserMsg(callback: SubscribeCallback<ListResponse<MedalList>>): Disposable {
        // Takes no parameters; the response is typed as a ListResponse of MedalList.
        return RetrofitManager.instance.createApi(PushApi::class.java).getMedalListByUserMsg()
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }
}
