/*
 * Wraps the feedback requests: each method fills a string map, gets SuggestApi from
 * RetrofitManager, composes RxUtil.transformer() and subscribes the given callback, which is
 * returned as the Disposable. Optional text arguments are checked with TextUtils.isEmpty and left
 * out of the map when null or empty, so the request never carries those keys with a blank value.
 * getSuggestType reads the unit id from AppSetting.inst at call time, and the other methods use
 * only their arguments. The class keeps no state between calls.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.net.api.SuggestApi
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.bean.FeedBackType

import io.reactivex.disposables.Disposable

class SuggestModle {

    /**
     * 获取意见反馈类型
     */
    fun getSuggestType(callback: SubscribeCallback<List<FeedBackType>>): Disposable {
        val paramMap = mutableMapOf<String, String>()
        // The unit id is read from AppSetting on every call, and a null id is sent as an empty
        // string rather than leaving the key out.
        val unitId = AppSetting.inst.unitId
        paramMap["unitId"] = unitId ?: ""
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .getSuggestType(paramMap)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取提交意见反馈提示文字
     */
    fun getSuggestNote(
        callback: SubscribeCallback<MutableMap<String, String>>
    ): Disposable {
        // No parameters are sent, and the reply is a plain string map holding the note text.
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .getSuggestNote()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 添加新的意见反馈
     */
    fun addNewSuggest(
        typeId: String,
        content: String,
        anonymous: String,
        addContent: String?,
        linkAddr: String?,
        callback: SubscribeCallback<MutableMap<String, String?>>
    ): Disposable {
        // typeId, content and anonymous are always sent, even when empty, unlike the two optional
        // fields below.
        val params = mutableMapOf<String, String>()
        params["typeId"] = typeId
        params["content"] = content
        params["anonymous"] = anonymous
        // TextUtils.isEmpty is true for both null and "", so the !! below runs only on a non-null
        // value, and addContent is omitted rather than sent blank.
        if (!TextUtils.isEmpty(addContent)) {
            params["addContent"] = addContent!!
        }
        if (!TextUtils.isEmpty(linkAddr)) {
            params["linkAddr"] = linkAddr!!
        }
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .addNewSuggest(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取意见反馈历史列表
     * @param startNum 查询起始位置
     */
    fun getSuggestHistory(
        startNum: Int,
        callback: SubscribeCallback<ListResponse<FeedBackHis>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        params["startNum"] = startNum.toString()
        // Page size is fixed at 15 and only the start position varies, so a caller paging through
        // history advances startNum itself, e.g. 0, then 15, then 30 when startNum counts records.
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .getHistory(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取历史反馈详情
     * @param id 反馈Id
     */
    fun getSuggestDetail(id: String, callback: SubscribeCallback<FeedBackHis>): Disposable {
        // The id is sent under "id", and the reply is a single FeedBackHis, the same type each
        // history list entry has.
        val params = mutableMapOf<String, String>()
        params["id"] = id
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .getSuggestDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 修改意见反馈
     */
    fun changeSuggest(
        id: String,
        typeId: String?,
        content: String?,
        anonymous: String?,
        addContent: String?,
        linkAddr: String?,
        status: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Only id is mandatory. Every other field is added only when it is non-null and non-empty,
        // so the request carries just the fields being changed, and this method cannot send an
        // empty string to clear a field.
        val params = mutableMapOf<String, String>()
        params["id"] = id
        if (!TextUtils.isEmpty(typeId)) {
            params["typeId"] = typeId!!
        }
        if (!TextUtils.isEmpty(content)) {
            params["content"] = content!!
        }
        if (!TextUtils.isEmpty(anonymous)) {
            params["anonymous"] = anonymous!!
        }
        if (!TextUtils.isEmpty(addContent)) {
            params["addContent"] = addContent!!
        }
        if (!TextUtils.isEmpty(linkAddr)) {
            params["linkAddr"] = linkAddr!!
        }
        // status follows the same rule, so leaving it null keeps status out of the request.
        if (!TextUtils.isEmpty(status)) {
            params["status"] = status!!
        }
        return RetrofitManager.instance.createApi(SuggestApi::class.java)
            .changeSuggest(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
