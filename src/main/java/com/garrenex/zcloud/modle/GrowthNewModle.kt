/*
 * Wraps the growth-pass endpoints of GrowthNewApi as callback-style methods. Each one gets the API
 * from RetrofitManager, starts the request and subscribes the caller's SubscribeCallback, then
 * returns the Disposable so the caller can cancel it. Most methods first build a String-to-String
 * parameter map, and optional arguments go into it only when they are non-null and non-empty.
 * Every method except subPassExam passes the response through RxUtil.transformer. subPassExam
 * instead builds its map on the io scheduler, turning the answers into one string per question
 * type, and moves results to the main thread itself.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.bean.growthpass.GrowthAbilityEntryInfo
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalData
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.bean.growthpass.GrowthStageConfigOption
import com.garrenex.zcloud.bean.learnguide.GrowthGuideListBean
import com.garrenex.zcloud.net.api.GrowthNewApi
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields, so the methods don't share state and can be called in any order or at the same
 * time; each call creates the API again through createApi.
 */
class GrowthNewModle {

    /**获取成长通行证首页*/
    fun getGrowthPassIndex(callback: SubscribeCallback<GrowthPassRight>): Disposable {
        // Sends no parameters. subscribeWith returns the same callback object it was given, so
        // disposing the returned value cancels that callback's subscription.
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthPassIndex()
            .compose(RxUtil.transformer<BaseResponse<GrowthPassRight>>())
            .subscribeWith(callback)
        return request
    }

    /**获取成长列表*/
    fun getGrowthSequenceList(orgUnitCode: String, callback: SubscribeCallback<ListResponse<GrowthSequenceInfo>>):
            Disposable {
        // orgUnitCode is always sent, even when it is an empty string.
        val params = mutableMapOf<String, String>().apply {
            put("orgUnitCode", orgUnitCode)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthSequenceList(params)
            .compose(RxUtil.transformer<BaseResponse<ListResponse<GrowthSequenceInfo>>>())
            .subscribeWith(callback)
        return request
    }

    /**获取通行证成长通路列表*/
    fun getPassGrowList(sequenceId: String, callback: SubscribeCallback<ListResponse<GrowthLineInfo>>):
            Disposable {
        // The only parameter is sequenceId, and it is always sent as given.
        val params = mutableMapOf<String, String>().apply {
            put("sequenceId", sequenceId)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getPassGrowList(params)
            .compose(RxUtil.transformer<BaseResponse<ListResponse<GrowthLineInfo>>>())
            .subscribeWith(callback)
        return request
    }

    /**根据通行证id获取阶段业务列表*/
    fun getPassBusinessList(growId: String, callback: SubscribeCallback<ListResponse<GrowthBusinessInfo>>):
            Disposable {
        // The only parameter is growId, and it is sent without any emptiness check.
        val params = mutableMapOf<String, String>().apply {
            put("growId", growId)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getPassBusinessList(params)
            .compose(RxUtil.transformer<BaseResponse<ListResponse<GrowthBusinessInfo>>>())
            .subscribeWith(callback)
        return request
    }

    /**更新学习路径*/
    fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?, growTitle: String?,
                           businessId: String?, businessTitle: String?, callback: SubscribeCallback<Any>):
            Disposable {
        // Each of the six values is left out when null or empty, so the server receives only the
        // parts supplied. For example, passing only sequenceId "s1" and sequenceTitle "T" sends a
        // two-entry map. An empty string is treated like null and cannot be used to send a blank
        // value.
        val params = mutableMapOf<String, String>().apply {
            if (!sequenceId.isNullOrEmpty()) {
                put("sequenceId", sequenceId)
            }
            if (!sequenceTitle.isNullOrEmpty()) {
                put("sequenceTitle", sequenceTitle)
            }
            if (!growId.isNullOrEmpty()) {
                put("growId", growId)
            }
            if (!growTitle.isNullOrEmpty()) {
                put("growTitle", growTitle)
            }
            if (!businessId.isNullOrEmpty()) {
                put("businessId", businessId)
            }
            if (!businessTitle.isNullOrEmpty()) {
                put("businessTitle", businessTitle)
            }
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).updateUserPassPath(params)
            .compose(RxUtil.transformer<BaseResponse<Any>>())
            .subscribeWith(callback)
        return request
    }


    fun getPassCourseView(businessId: String, callback: SubscribeCallback<GrowthPassListInfo>): Disposable {
        // businessId is the only parameter and is always sent.
        val params = mutableMapOf<String, String>().apply {
            put("businessId", businessId)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getPassCourseView(params)
            .compose(RxUtil.transformer<BaseResponse<GrowthPassListInfo>>())
            .subscribeWith(callback)
        return request
    }


    fun getPassAbilityEntryByBusiness(businessId: String, callback: SubscribeCallback<GrowthAbilityEntryInfo>): Disposable {
        // Same single businessId parameter as getPassCourseView, but sent to a different endpoint
        // and parsed into a GrowthAbilityEntryInfo.
        val params = mutableMapOf<String, String>().apply {
            put("businessId", businessId)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getPassAbilityEntryByBusiness(params)
            .compose(RxUtil.transformer<BaseResponse<GrowthAbilityEntryInfo>>())
            .subscribeWith(callback)
        return request
    }



    fun getStageConfigList(businessId: String, userId: String, unitId: String,
                           callback: SubscribeCallback<List<GrowthStageConfigOption>>): Disposable {
        // All three identifiers are required and are sent even when empty.
        val params = mutableMapOf<String, String>().apply {
            put("businessId", businessId)
            put("userId", userId)
            put("unitId", unitId)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getStageConfigList(params)
            .compose(RxUtil.transformer<BaseResponse<List<GrowthStageConfigOption>>>())
            .subscribeWith(callback)
        return request
    }

    /**提交练习*/
    fun subPassExam(answerInfo: Map<String, List<ExamAnswerInfo>>, signPath: String?,
                    isAnswer: String?, callback: SubscribeCallback<ExamResult>): Disposable {
        //params (id-answer),(examType:1=单选,2=多选，3=判断，4=填空)

        val request = Flowable.just(answerInfo)
            .observeOn(Schedulers.io())
            .flatMap {
                // The map is built inside flatMap, after observeOn(io), so this work runs off the
                // caller's thread and startTime is read when the chain runs rather than when
                // subPassExam is called. type is always "1". A null isAnswer becomes "1", but an
                // empty one is sent as is. signUrl is added only for a non-empty signPath.
                var params = mutableMapOf<String, String>().apply {
                    put("type", "1")
                    put("isAnswer", isAnswer ?: "1")   //默认1
                    put("startTime", DateUtil.getNowDate())
                    if (!signPath.isNullOrEmpty()) {
                        put("signUrl", signPath!!)
                    }
                }

                // Each builder collects "id-answer;" entries for one examType: 1 single choice, 2
                // multiple choice, 3 true/false, 4 fill-in.
                var choose1AnswerBuilder = StringBuilder()    //单选答案
                var choose2AnswerBuilder = StringBuilder()    //多选答案
                var judgeAnswerBuilder = StringBuilder()    //判断答案
                var cloze3AnswerBuilder = StringBuilder()    //填空答案

                // Only the map's values are used; the keys play no part in the request.
                it.forEach { map->
                    if (map.value == null) return@forEach
                    map.value.forEach {
                        // paperId comes from the first answer visited in iteration order, and the
                        // paperId of every later answer is ignored.
                        if (!params.containsKey("paperId")) {
                            params["paperId"] = it.paperId
                        }
                        // return@forEach exits only the inner lambda, so it skips just the current
                        // answer and moves on. Types 1–3 drop an answer only when it is null, so
                        // an empty answer still adds "id-;". Type 4 also drops empty answers. Any
                        // other examType adds nothing, though it can still supply paperId. For
                        // example, id "a1" with type "2" and answer "AB" appends "a1-AB;".
                        when (it.examType) {
                            "1" -> {
                                if (it.mMyAnswer == null) return@forEach
                                choose1AnswerBuilder.append(it.id + "-" + it.mMyAnswer)
                                choose1AnswerBuilder.append(";")
                            }
                            "2" -> {
                                if (it.mMyAnswer == null) return@forEach
                                choose2AnswerBuilder.append(it.id + "-" + it.mMyAnswer)
                                choose2AnswerBuilder.append(";")
                            }
                            "3" -> {
                                if (it.mMyAnswer == null) return@forEach
                                judgeAnswerBuilder.append(it.id + "-" + it.mMyAnswer)
                                judgeAnswerBuilder.append(";")
                            }
                            "4" -> {
                                if (it.mMyAnswer.isNullOrEmpty()) return@forEach
                                cloze3AnswerBuilder.append(it.id + "-" + it.mMyAnswer)
                                cloze3AnswerBuilder.append(";")
                            }
                        }
                    }
                }

                // substring(0, length - 1) removes the trailing separator, so "a1-B;a2-C;" is sent
                // as "a1-B;a2-C". A key is sent only when its type had at least one kept answer,
                // so a submission with no answers carries only type, isAnswer, startTime and
                // possibly signUrl.
                if (cloze3AnswerBuilder.isNotEmpty()) {
                    params.put("blank", cloze3AnswerBuilder.substring(0, cloze3AnswerBuilder.length - 1))
                }
                if (choose1AnswerBuilder.isNotEmpty()) {
                    params.put("schoose", choose1AnswerBuilder.substring(0, choose1AnswerBuilder.length - 1))
                }
                if (choose2AnswerBuilder.isNotEmpty()) {
                    params.put("mchoose", choose2AnswerBuilder.substring(0, choose2AnswerBuilder.length - 1))
                }
                if (judgeAnswerBuilder.isNotEmpty()) {
                    params.put("judge", judgeAnswerBuilder.substring(0, judgeAnswerBuilder.length - 1))
                }

                // The request Flowable returned here replaces the single answerInfo item. Unlike
                // the other methods, this chain does not go through RxUtil.transformer, and its
                // results are moved to the Android main thread before they reach callback.
                RetrofitManager.instance.createApi(GrowthNewApi::class.java).subPassExam(params)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
        return request
    }


    fun growthRankList(businessId: String, isDept: String?,
                       callback: SubscribeCallback<ListResponse<GrowthRankInfo>>): Disposable {
        // businessId is always sent; isDept is added only when non-null and non-empty.
        val params = mutableMapOf<String, String>().apply {
            put("businessId", businessId)
            if (!isDept.isNullOrEmpty()) {
                put("isDept", isDept)
            }
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).growthRankList(params)
            .compose(RxUtil.transformer<BaseResponse<ListResponse<GrowthRankInfo>>>())
            .subscribeWith(callback)
        return request
    }

    fun getMealInfo(callback: SubscribeCallback<GrowthMedalData>): Disposable {
        // Sends no parameters and parses the reply as GrowthMedalData.
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getMealInfo()
            .compose(RxUtil.transformer<BaseResponse<GrowthMedalData>>())
            .subscribeWith(callback)
        return request
    }

    /**获取勋章成长列表*/
    fun getGrowthMealList(sequenceId: String?, queryType: String,
                          callback: SubscribeCallback<List<GrowthMedalList>>):Disposable {
        // queryType is always sent; sequenceId is added only when non-empty.
        val params = mutableMapOf<String, String>().apply {
            if (!sequenceId.isNullOrEmpty()) {
                put("sequenceId", sequenceId!!)
            }
            put("queryType", queryType)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthMealList(params)
            .compose(RxUtil.transformer<BaseResponse<List<GrowthMedalList>>>())
            .subscribeWith(callback)
        return request
    }

    fun getMySeqList(queryType: String, callback: SubscribeCallback<List<GrowthMedalList>>): Disposable {
        // Calls the same getGrowthMealList endpoint as the method above but never sends
        // sequenceId, which gives the same request as getGrowthMealList(null, queryType).
        val params = mutableMapOf<String, String>().apply {
            put("queryType", queryType)
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthMealList(params)
            .compose(RxUtil.transformer<BaseResponse<List<GrowthMedalList>>>())
            .subscribeWith(callback)
        return request
    }

    fun getMyMedalList(callback: SubscribeCallback<ListResponse<GrowthMedalInfo>>): Disposable {
        // The apply block is empty, so the endpoint is always called with an empty parameter map.
        val params = mutableMapOf<String, String>().apply {
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getMyMedalList(params)
            .compose(RxUtil.transformer<BaseResponse<ListResponse<GrowthMedalInfo>>>())
            .subscribeWith(callback)
        return request
    }

    /**成长引导跳转*/
    fun getGrowthLearningGuide(sequenceId: String?, callback: SubscribeCallback<GrowthGuideListBean>):
            Disposable {
        // The sequenceId argument is sent under the key "businessId", and only when it is
        // non-empty; otherwise the map is empty.
        val params = mutableMapOf<String, String>().apply {
            if (!sequenceId.isNullOrEmpty()) {
                put("businessId", sequenceId!!)
            }
        }
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthLearningGuide(params)
            .compose(RxUtil.transformer<BaseResponse<GrowthGuideListBean>>())
            .subscribeWith(callback)
        return request
    }

    fun getGrowthPlatformList(callback: SubscribeCallback<List<GrPlatformBean>>):
            Disposable {
        // Sends no parameters and parses the reply as a plain List of GrPlatformBean rather than a
        // ListResponse.
        val request = RetrofitManager.instance.createApi(GrowthNewApi::class.java).getGrowthPlatformList()
            .compose(RxUtil.transformer<BaseResponse<List<GrPlatformBean>>>())
            .subscribeWith(callback)
        return request
    }



}
