/*
 * Wraps ability and growth-pass network requests so that callers deal only with a
 * SubscribeCallback and a returned Disposable. Most methods copy their arguments into a
 * String-to-String parameter map. Each method then gets a service from
 * RetrofitManager.instance.createApi for either GrAbilityApi or AbilityApi, applies
 * RxUtil.transformer(), subscribes the caller's callback, and returns that subscription so the
 * caller can dispose it. The class keeps no fields, so no state is shared between calls and the
 * methods can be used in any order. Optional string arguments are left out of the map when null or
 * empty, and paged requests send startNum with a fixed querySize of "15".
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCheckRight
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityData
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.net.api.AbilityApi
import com.garrenex.zcloud.net.api.GrAbilityApi

import io.reactivex.disposables.Disposable

/**
 * Has no fields, so any instance behaves the same and one instance can serve several screens at
 * once.
 */
class GrAbilityModle {

    /**
     * Fetches one page of pass-ability users. startNum is sent as its decimal string (for example,
     * 30 becomes "30"), and the page size is always "15" here, so the caller has to track paging
     * against that fixed size.
     */
    fun getPassAbilityUserList(startNum: Int
    , callback: SubscribeCallback<ListResponse<GrAbilityUsers>>): Disposable {
        val map = mutableMapOf<String,String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).getPassAbilityUserList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
    /**
     * sequenceId is optional. When it is null or "", the map stays empty and the request carries
     * no sequenceId parameter at all.
     */
    fun getPassAbilityList(sequenceId: String?,callback: SubscribeCallback<List<GrAbilityListJob>>
                           ): Disposable {
        val map = mutableMapOf<String,String>()
        // isNullOrEmpty has a Kotlin contract, so inside this branch sequenceId is smart-cast to
        // String and can be stored in the non-null map without using !!.
        if (!sequenceId.isNullOrEmpty()) {
            map["sequenceId"] = sequenceId
        }
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).getPassAbilityList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Follows the same optional-parameter rule as getPassAbilityList, but goes to AbilityApi with
     * a zoneCode key.
     */
    fun getAbilityList(zoneCode: String?,callback: SubscribeCallback<List<AbilityListJob>>): Disposable {
        val map = mutableMapOf<String,String>()
        if (!zoneCode.isNullOrEmpty()) {
            map["zoneCode"] = zoneCode
        }
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getAbilityList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * id is required and is always sent under the key "id".
     */
    fun getAbilityBrief(id: String,callback: SubscribeCallback<AbilityBrief>): Disposable {
        val map = mutableMapOf<String,String>()
        map["id"] = id
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getAbilityBrief(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * queryType defaults to null, so callers may leave it out. In that case the map is empty and
     * the request has no queryType parameter.
     */
    fun getAbilityRecordData(queryType: String? = null
                             ,callback: SubscribeCallback<GrAbilityData>): Disposable {
        val map = mutableMapOf<String,String>()
        // TextUtils.isEmpty has no Kotlin contract, so the compiler does not smart-cast queryType
        // and !! is needed below. It cannot throw, because TextUtils.isEmpty returns true for null
        // and the branch is skipped.
        if (!TextUtils.isEmpty(queryType)) {
            map["queryType"] = queryType!!
        }
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).getAbilityRecordData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends no parameters at all, in contrast to getAbilityRecordData, which may add queryType.
     */
    fun getAllAbilityRecordData(callback: SubscribeCallback<GrAbilityData>): Disposable {

        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).getAllAbilityRecordData()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * condition and deptCode are checked separately. For example, condition "li" with a null
     * deptCode gives the map {condition=li, startNum, querySize=15}, with no deptCode key.
     */
    fun searchUsers(condition: String?, deptCode: String?, startNum: Int
                    , callback: SubscribeCallback<GrAbilityContactBean>): Disposable {
        val map = mutableMapOf<String,String>()
        if (!condition.isNullOrEmpty()) {
            map["condition"] = condition
        }
        if (!deptCode.isNullOrEmpty()) {
            map["deptCode"] = deptCode
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).searchUsers(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The mId argument is sent under the key "abilityId". The response body is typed as Any, so
     * the callback only learns whether the call succeeded or failed.
     */
    fun cancelAbilityRecord(mId: String
                            , callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = mId
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).cancelAbilityRecord(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Uses the same single "abilityId" key as cancelAbilityRecord, but expects a
     * GrAbilityCancelData result.
     */
    fun getPassAbilityCancelCount(mId: String
                            , callback: SubscribeCallback<GrAbilityCancelData>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = mId
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).getPassAbilityCancelCount(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Paged like getPassAbilityUserList, with a fixed querySize of "15", and also scoped by a
     * required abilityId.
     */
    fun abilityUserByDs(abilityId: String, startNum: Int
                        , callback: SubscribeCallback<List<AbilityUsers>>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = abilityId
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getAbilityUserByDs(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Both identifiers are required and are always sent together.
     */
    fun getCheckInfo(id: String, abilityUserId: String
                     , callback: SubscribeCallback<AbilityCheckInfo>): Disposable {
        val map = mutableMapOf<String,String>()
        map["id"] = id
        map["abilityUserId"] = abilityUserId
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getCheckInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Takes no parameters besides the callback.
     */
    fun getSignHistory(
            callback: SubscribeCallback<List<AbilitySignHistory>>): Disposable {
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getSignHistory()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The signUrl string is passed through unchanged as the only parameter.
     */
    fun addNewSign(signUrl: String
                   , callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        map["signUrl"] = signUrl
        return RetrofitManager.instance.createApi(AbilityApi::class.java).addNewSign(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The signId argument goes out under the generic key "id", not "signId".
     */
    fun deleteSign(signId: String
                   , callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        map["id"] = signId
        return RetrofitManager.instance.createApi(AbilityApi::class.java).deleteSign(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Both abilityId and explainReason are required, and no emptiness check is made before
     * sending.
     */
    fun abilityFeedback(abilityId: String,explainReason: String
                   , callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = abilityId
        map["explainReason"] = explainReason
        return RetrofitManager.instance.createApi(AbilityApi::class.java).abilityFeedback(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Paged with a fixed querySize of "15". Results come back wrapped in ListResponse, in the same
     * way as getPassAbilityUserList.
     */
    fun getAbilityRecord(startNum: Int
                            , callback: SubscribeCallback<ListResponse<AbilityInfo>>): Disposable {
        val map = mutableMapOf<String,String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getAbilityRecord(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Hands the whole AbilityUploadBean to the API method instead of building a parameter map.
     */
    fun saveAbilityDraft(draft: AbilityUploadBean
                            , callback: SubscribeCallback<Any>): Disposable {
        return RetrofitManager.instance.createApi(AbilityApi::class.java).saveAbilityDraft(draft)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends the ability and the receiving user together, and both are required.
     */
    fun notifyFinishStudy(abilityId: String,receiveUserId: String
                         , callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = abilityId
        map["receiveUserId"] = receiveUserId
        return RetrofitManager.instance.createApi(AbilityApi::class.java).notifyFinishStudy(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * zoneType is required and always sent, unlike the optional zoneCode in getAbilityList.
     */
    fun getAbilityTypes(zoneType: String
                          , callback: SubscribeCallback<List<AbilityTypes>>): Disposable {
        val map = mutableMapOf<String,String>()
        map["zoneType"] = zoneType
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getAbilityTypes(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * All three keys are always present. An empty string is still sent as an empty value, because
     * nothing checks it.
     */
    fun getDsAbilityItemCheckUser(recordId: String,itemId: String,dsCheckUser: String
                           , callback: SubscribeCallback<CheckUser>): Disposable {
        val map = mutableMapOf<String,String>()
        map["recordId"] = recordId
        map["itemId"] = itemId
        map["dsCheckUser"] = dsCheckUser
        return RetrofitManager.instance.createApi(AbilityApi::class.java).getDsAbilityItemCheckUser(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Calls the same GrAbilityApi.searchUsers method as searchUsers, and differs only by the
     * optional abilityId key. If abilityId is null or "", the map is exactly the one searchUsers
     * would build from the same condition, deptCode and startNum.
     */
    fun searchNeedCheckUsers(condition: String?, abilityId: String?, deptCode: String?, startNum: Int
                    , callback: SubscribeCallback<GrAbilityContactBean>): Disposable {
        val map = mutableMapOf<String,String>()
        if (!condition.isNullOrEmpty()) {
            map["condition"] = condition
        }
        if (!deptCode.isNullOrEmpty()) {
            map["deptCode"] = deptCode
        }
        if (!abilityId.isNullOrEmpty()) {
            map["abilityId"] = abilityId
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).searchUsers(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends the required abilityId to GrAbilityApi and returns the result as an AbilityCheckRight.
     */
    fun checkAbilityRight(abilityId: String
                             , callback: SubscribeCallback<AbilityCheckRight>): Disposable {
        val map = mutableMapOf<String,String>()
        map["abilityId"] = abilityId
        return RetrofitManager.instance.createApi(GrAbilityApi::class.java).checkAbilityRight(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
