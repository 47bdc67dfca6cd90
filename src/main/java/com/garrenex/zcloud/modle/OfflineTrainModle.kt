/*
 * Sends the offline-training project requests through `OfflineTrainApi`. Each method copies its
 * arguments into a new parameter map and gets an API instance from `RetrofitManager`. It then
 * applies `RxUtil.transformer()` and subscribes the caller's callback with `subscribeWith`. That
 * callback is returned as the `Disposable`, so disposing it stops delivery for that one request.
 * The methods share no fields, so they can be called in any order and from more than one caller at
 * once.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.net.api.OfflineTrainApi
import com.garrenex.zcloud.offlinetrain.otpublish.OTScoreUploadBean
import io.reactivex.disposables.Disposable

class OfflineTrainModle {

    /**
     * Pages through projects with a fixed page size of 15. For example, `startNum` 30 sends
     * `projectType`, `startNum` "30" and `querySize` "15", all as strings.
     */
    fun getPjList(projectType:String,startNum:Int,callback:SubscribeCallback<ListResponse<OTrainBean>>):Disposable{
        val map= mutableMapOf<String,String>()
        map["projectType"]=projectType
        map["startNum"]=startNum.toString()
        map["querySize"]="15"
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .getPjList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getProjectEvaluationTemp(projectId:String,callback:SubscribeCallback<ListResponse<OTScoreInfo>>):Disposable{
        val map= mutableMapOf<String,String>()
        map["projectId"]=projectId
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .getProjectEvaluationTemp(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The map values are typed `Any` because one map mixes a string with two lists. The key is
     * spelled `offineId` to match the name sent on the wire.
     */
    fun addNewProject(offineId:String,subjectiveEvaluation:String?,scoreList:List<OTScoreUploadBean>?,planList:List<ScoreCoursePlan>?,callback: SubscribeCallback<Any>):Disposable{
        val map= mutableMapOf<String,Any>()
        map["offineId"]=offineId
        // Optional parts are left out of the map when null or empty, not sent as empty values. For
        // example, an empty `subjectiveEvaluation` and a one-item `scoreList` send only `offineId`
        // and `learnEvaluateEntityList`.
        if(!subjectiveEvaluation.isNullOrEmpty()){
            map["subjectiveEvaluation"]=subjectiveEvaluation
        }
        if(!scoreList.isNullOrEmpty()){
            map["learnEvaluateEntityList"]=scoreList
        }
        if(!planList.isNullOrEmpty()){
            map["learnPlanEntityList"]=planList
        }
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .addNewProject(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getProjectDetail(projectId:String,callback:SubscribeCallback<OTDetailBean>):Disposable{
        val map= mutableMapOf<String,String>()
        map["projectId"]=projectId
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .getProjectDetail(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes the same single `projectId` parameter as `getProjectEvaluationTemp` but calls a
     * different API method. The result uses the same `OTScoreInfo` list type.
     */
    fun getCourseEvaluationTemp(projectId:String,callback:SubscribeCallback<ListResponse<OTScoreInfo>>):Disposable{
        val map= mutableMapOf<String,String>()
        map["projectId"]=projectId
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .getCourseEvaluationTemp(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The callback is typed `Any`, so the caller must read the flag out of whatever value the API
     * returns.
     */
    fun getTrainingEvaluationFlag(projectId: String,callback: SubscribeCallback<Any>):Disposable{
        val map= mutableMapOf<String,String>()
        map["projectId"]=projectId
        return RetrofitManager.instance.createApi<OfflineTrainApi>(OfflineTrainApi::class.java)
            .getTrainingEvaluationFlag(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
