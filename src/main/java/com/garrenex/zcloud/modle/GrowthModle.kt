/*
 * Wraps growth-related network requests: each method builds its string parameters, asks
 * RetrofitManager's shared instance for a GrowthApi, applies RxUtil.transformer() to the call and
 * subscribes the caller's callback. The result is delivered only through that callback.
 * subscribeWith hands back the same callback, and it is returned as the Disposable, so the caller
 * owns cancelling the request. The class holds no fields and keeps no state between calls.
 * Parameters go in a LinkedHashMap, which keeps them in insertion order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthMap
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.garrenex.zcloud.bean.growth.GrowthRecord
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo
import com.garrenex.zcloud.net.api.GrowthApi

import io.reactivex.disposables.Disposable

class GrowthModle {

    /**
     * Takes no parameters; the callback receives a GrowthPostRight.
     */
    fun growthCheckPermisson(callback: SubscribeCallback<GrowthPostRight>): Disposable{
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthCheckPermisson()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends barrierId as the only parameter. The value is passed unchanged, with no check for
     * blank input.
     */
    fun growthCourseList(barrierId:String, callback: SubscribeCallback<ListResponse<GrowthCourseInfo>>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("barrierId",barrierId)
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthCourseList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * This overload takes no barrierId and calls a different endpoint, growthNewStaffCourseList.
     * It always sends isPtxr as "1", and its list items are NewGrowthCourseInfo rather than
     * GrowthCourseInfo.
     */
    fun growthCourseList(callback: SubscribeCallback<ListResponse<NewGrowthCourseInfo>>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("isPtxr","1")
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthNewStaffCourseList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The callback is typed Any, so callers get no typed payload and can only react to completion
     * or error.
     */
    fun growthStartLearn(barrierId:String, callback: SubscribeCallback<Any>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("barrierId",barrierId)
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthStartLearn(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Takes the same single barrierId parameter as growthCourseList, but the result is a plain
     * List rather than a ListResponse.
     */
    fun growthRankList(barrierId:String, callback: SubscribeCallback<List<GrowthRank>>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("barrierId",barrierId)
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthRankList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun growthMapList(callback: SubscribeCallback<List<GrowthMap>>):Disposable{
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthMapList()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun growthRecord(callback: SubscribeCallback<List<GrowthRecord>>):Disposable{
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthRecord()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Builds the request the same way as growthStartLearn but calls growthRemake.
     */
    fun growthRemake(barrierId:String, callback: SubscribeCallback<Any>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("barrierId",barrierId)
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .growthRemake(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 查询课程列表
     */
    fun getStaffStyleList(orderType:String, mdType:String?, startNum:Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val params = LinkedHashMap<String,String>()
        params["orderType"] = orderType
        // mdType is left out of the request when it is null or empty, rather than being sent
        // blank.
        if (mdType != null && mdType.isNotEmpty()){
            params["mdType"] = mdType
        }
        // startNum is sent as its decimal string, for example 30 becomes "30". querySize is fixed
        // at 15, so callers cannot change the batch size.
        params["startNum"] = startNum.toString()
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .getStaffStyleList(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * medalPicUrl is sent unchanged as the only parameter.
     */
    fun ptxrMedalPicUpdate(medalPicUrl:String, callback: SubscribeCallback<Any>): Disposable{
        val map=LinkedHashMap<String,String>()
        map.put("medalPicUrl",medalPicUrl)
        return RetrofitManager.instance.createApi(GrowthApi::class.java)
                .ptxrMedalPicUpdate(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
