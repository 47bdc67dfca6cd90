/*
 * Pages through a server list of posts, 20 records per call, and turns each JSON record into a
 * typed model chosen by its publishType before handing the list to a ListDataRequesterListener.
 * The paging state, startNum and noMoreData, is shared between request and its asynchronous
 * callbacks. request advances startNum before posting, and the error callback moves it back. A
 * refresh or a call to setHotType puts paging back at the start. Type 2 picks one of two list URLs
 * by hot type and sends type "0", while every other type uses the general list URL with its own
 * value.
 */
package com.garrenex.zcloud.fragment.request.dynamic

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.DynamicListObserver
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.bean.circle.LessonDynamic
import com.garrenex.zcloud.bean.circle.PictureDynamic
import com.garrenex.zcloud.bean.circle.SinglePictureDynamic
import com.garrenex.zcloud.bean.circle.TextDynamic
import com.garrenex.zcloud.fragment.dynamic.ListDataRequester
import com.garrenex.zcloud.fragment.dynamic.ListDataRequesterListener
import com.garrenex.zcloud.bean.push.MsgConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DynamicListRequester(dType: Int, var societyIds: String?): ListDataRequester{
    private var mHotType: Int = 0

    var type: Int = dType
    var noMoreData = false//是否获取完了数据
    val qs = 20 //每次拉取记录大小
    /**
     * Starts one page below zero so that the increment in request makes the first offset 0: the
     * first call sends 0, the second sends 20.
     */
    var startNum = -qs //本次拉取的起始位置

    fun resetStartNum(){
        startNum = -qs
        noMoreData = false
    }

    fun setHotType(hotType: Int) {
        mHotType = hotType
        resetStartNum()
    }

    override fun request(requesterListener: ListDataRequesterListener, isRefresh: Boolean) {
        if (isRefresh){
            resetStartNum()
        }
        // This runs after the refresh reset, so a refresh always reaches the server, while a later
        // page request after the end reports "nomore" without any network call.
        if (noMoreData){
            requesterListener.onError("没有更多了！", "nomore")
            return
        }
        startNum += qs
        // Only the first page, at offset 0, triggers onFirstRequest.
        if (startNum == 0){
            requesterListener.onFirstRequest()
        }
        val paramMap = mutableMapOf<String, String>()
        val requestUrl :String
        if (type == 2) {
            paramMap["type"] = "0"
            // A hot type of 0 selects the hot list, and any other value selects the second list.
            requestUrl = if (mHotType == 0)
                Constants.URL_DYNAMIC_HOT_LIST else Constants.URL_DYNAMIC_GOODEST_LIST
        } else {
            requestUrl = Constants.URL_DYNAMIC_LIST
            paramMap["type"] = type.toString()
        }
        // The society filter is sent only when societyIds is non-null.
        societyIds?.apply {
            paramMap["societyIds"] = this
        }
        paramMap["startNum"] = startNum.toString()
        paramMap["querySize"] = qs.toString()
        AbstractDataRepo.post<AbsListResp<JSONObject>>(requestUrl, jsonMediaType = true, params = paramMap, usePublic = true)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DynamicListObserver<JSONObject>(){
                    override fun next(tAbsResp: AbsListResp<JSONObject>?,
                                      pageList: AbsListResp.ListData<JSONObject>?) {
                        //先更新动态的时间。
                        if (startNum == 0){
                            // The time is stored and an empty event is posted on the update-count
                            // channel only for the first page, and only when nowTime is non-empty.
                            val nowTime = tAbsResp?.nowTime
                            if (!nowTime.isNullOrEmpty()){
                                AppSetting.getInst().putNewDynamicTime(nowTime)
                                LiveEventBus.get().with(MsgConfig.MSG_EVENT_UPDATE_COUNT).post(Any())
                            }
                        }
                        if (pageList == null){
                            noMoreData = true
                            requesterListener.onResult(mutableListOf())
                            return
                        }
                        // For example, with startNum 20, currCount 15 and totalCount 35, 35 >= 35
                        // holds, so no further pages are requested.
                        noMoreData = startNum +  pageList.currCount >= pageList.totalCount
                        val list = pageList.list!!
                        val newList = mutableListOf<Any>()
                        list.forEach {
                            // Records whose publishType is not 0 to 4 match no branch and are left
                            // out of the result.
                            when (it.getIntValue("publishType")) {
                                0 -> {
                                    //文本
                                    newList.add(JSON.toJavaObject(it, TextDynamic::class.java))
                                }
                                1//图片
                                -> {
                                    // Exactly one image selects the single-picture model, and any
                                    // other count uses the multi-picture model.
                                    if (it.getIntValue("imageNum") == 1) {
                                        newList.add(JSON.toJavaObject(it, SinglePictureDynamic::class.java))
                                    } else {
                                        newList.add(JSON.toJavaObject(it, PictureDynamic::class.java))
                                    }
                                }
                                2, 3, 4//这几种类型使用同一个模型
                                -> {
                                    newList.add(JSON.toJavaObject(it, LessonDynamic::class.java))
                                }
                            }
                        }
                        requesterListener.onResult(newList, false)
                    }

                    override fun error(errorMsg: String?, code: String) {
                        // Moving the offset back makes the next request retry the same page. An
                        // EMPTY code is treated as the end of the data and returns an empty list
                        // rather than an error.
                        startNum -= qs
                        if (code == EMPTY){
                            noMoreData = true
                            requesterListener.onResult(mutableListOf())
                            return
                        }
                        requesterListener.onError(errorMsg ?: "", code)
                    }
                })
    }
}
