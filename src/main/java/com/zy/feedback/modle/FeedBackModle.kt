/*
 * Wraps the feedback endpoints of FeedBackApi as one-call methods for presenters. Each method puts
 * its request parameters into a string map where needed, gets the API from
 * RetrofitManager.instance, composes RxUtil.transformer() onto the stream and subscribes the
 * caller's SubscribeCallback with subscribeWith. The Disposable returned is that same callback, so
 * callers can track it and cancel the request. The class holds no state, so its methods can be
 * called in any order.
 */
package com.zy.feedback.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.feedback.api.FeedBackApi
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.bean.FeedBackType
import com.zy.feedback.bean.ServiceInfo
import io.reactivex.disposables.Disposable

class FeedBackModle {

    fun getServiceInfo(callback: SubscribeCallback<ServiceInfo>): Disposable {
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .getServiceInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getFeedBackTypes(callback: SubscribeCallback<List<FeedBackType>>): Disposable {
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .getFeedBackTypes()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 反馈信息
     * typeId: 反馈类型
     * content: 问题描述
     * linkAddr：不必传
     */
    fun addFeedBack(
        typeId: String,
        content: String,
        linkAddr: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Optional fields are left out of the map rather than sent as null, and every value has to
        // be a string.
        val map = mutableMapOf<String, String>()
        map["typeId"] = typeId
        map["content"] = content
        // A null linkAddr is left out, but an empty string is still sent.
        linkAddr?.let { map["linkAddr"] = linkAddr }
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .addFeedBack(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     *  获取反馈记录
     */
    fun getFeeHisData(
        type: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<FeedBackHis>>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["startNum"] = startNum.toString()
        // Page size is fixed at 15 per request, and the caller moves on only by changing startNum.
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .getFeeHisData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取服务反馈详情
     */
    fun getFeeDetail(
        infoId: String, isRead: String?, startNum: Int,
        callback: SubscribeCallback<ListResponse<FeedBackHis>>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["infoId"] = infoId
        // isRead is sent only when it is non-null.
        isRead?.let { map["isRead"] = isRead }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .getFeeDetail(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 已解决
     */
    fun resolvedPro(
        infoId: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["infoId"] = infoId
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .resolvedPro(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 新反馈
     */
    fun addNewPro(
        infoId: String, content: String?, linkAddr: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["infoId"] = infoId
        // A null or empty content is dropped, so a blank follow-up sends only infoId and possibly
        // linkAddr, while linkAddr is kept even when empty.
        content?.takeIf { it.isNotEmpty() }?.let { map["content"] = it }
        linkAddr?.let { map["linkAddr"] = linkAddr }
        return RetrofitManager.instance.createApi(FeedBackApi::class.java)
            .addNewPro(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
