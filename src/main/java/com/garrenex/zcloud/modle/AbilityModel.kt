/*
 * Wraps the ability-training endpoints of AbilityApi, with one method per operation that builds
 * its request when called. Most methods copy their arguments into an insertion-ordered map, create
 * the API through RetrofitManager.instance, compose RxUtil.transformer() onto the stream and
 * subscribe the caller's SubscribeCallback. That callback comes back as the Disposable the caller
 * cancels with. The class keeps no state of its own, so the calls are independent and can be made
 * in any order. submitStageAbility is the one method that hands back the unsubscribed Flowable
 * instead.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.ability.DisciplesAbilityCheckResp
import com.garrenex.zcloud.net.api.AbilityApi
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * 能力特训接口
 */
class AbilityModel {

    /**
     * zoneCode is sent only when it has text; for null or "" the request goes out with an empty
     * map rather than an empty zoneCode key.
     */
    fun getAbilityList(zoneCode :String?,callback: SubscribeCallback<List<AbilityListJob>>):Disposable{
        val map = LinkedHashMap<String, String>()
        if(!zoneCode.isNullOrEmpty()){
            map["zoneCode"] = zoneCode
        }
        // subscribeWith returns the same object it was given, so the Disposable handed back is the
        // SubscribeCallback itself; disposing it stops delivery to that callback.
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getAbilityBrief(id :String,callback: SubscribeCallback<AbilityBrief>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["id"] = id
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityBrief(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Paged query with a fixed page size of 15; startNum is forwarded as a string, e.g. 30 becomes
     * "30".
     */
    fun getMyAbilityRecord(abilityId: String?, condition: String?,status:String?, queryType: String? = null, startNum : Int, callback: SubscribeCallback<ListResponse<AbilityUsers>>):Disposable{
        val map = LinkedHashMap<String, String>()
        // abilityId, condition and status are skipped only when null, so an empty string still
        // goes out as an empty value, unlike queryType below.
        abilityId?.let { map["abilityId"] = it }
        condition?.let { map["condition"] = it }
        // queryType must be non-null and non-empty to be sent; its default of null leaves the key
        // out entirely.
        queryType?.takeIf { !TextUtils.isEmpty(it) }?.let {
            map["queryType"] = it
        }
        status?.let { map["status"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getMyAbilityRecord(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Unlike getMyAbilityRecord, both filters here are dropped when null or empty, so a blank
     * search box sends no condition key; abilityId is always sent.
     */
    fun searchUsers(abilityId: String, condition: String?, deptCode: String?, startNum : Int, callback: SubscribeCallback<AbilityContactBean>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["abilityId"] = abilityId
        condition?.takeIf { !it.isNullOrEmpty() }?.let { map["condition"] = it }
        deptCode?.takeIf { !it.isNullOrEmpty() }?.let { map["deptCode"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .searchUsers(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Same paging as the other list calls: startNum is forwarded and querySize is fixed at "15",
     * with no filter beyond abilityId.
     */
    fun abilityUserByDs(abilityId: String,  startNum : Int, callback: SubscribeCallback<List<AbilityUsers>>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["abilityId"] = abilityId
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityUserByDs(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Both identifiers are required and are always sent together as id and abilityUserId.
     */
    fun getCheckInfo(id: String, abilityUserId: String, callback: SubscribeCallback<AbilityCheckInfo>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["id"] = id
        map["abilityUserId"] = abilityUserId
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getCheckInfo(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getStageAbilityView(stageTaskIds :List<String>,callback: SubscribeCallback<List<AbilityCheckInfo>>):Disposable{
        // The map is typed to Any so the whole list of stage task ids travels as a single value
        // under stageTaskIds rather than as a string.
        val map = LinkedHashMap<String, Any>()
        map["stageTaskIds"] = stageTaskIds
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getStageAbilityView(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getAbilityCourseList(abilityId: String, callback : SubscribeCallback<AbilityCourseListBean>) : Disposable{
        val map = LinkedHashMap<String, String>()
        map["abilityId"] = abilityId
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityCourseList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no parameters, so no map is built; the request is defined entirely by
     * AbilityApi.getSignHistory.
     */
    fun getSignHistory(callback: SubscribeCallback<List<AbilitySignHistory>>) :Disposable{
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getSignHistory()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun addNewSign(signUrl: String, callback: SubscribeCallback<Any>) :Disposable{
        val map = LinkedHashMap<String, String>()
        map["signUrl"] = signUrl
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .addNewSign(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The caller's signId is sent under the key id, not signId.
     */
    fun deleteSign(signId: String, callback: SubscribeCallback<Any>) : Disposable{
        val map = LinkedHashMap<String, String>()
        map["id"] = signId
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .deleteSign(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun abilityFeedback(abilityId : String, explainReason : String, callback: SubscribeCallback<Any>) : Disposable {
        val map = LinkedHashMap<String, String>()
        map["abilityId"] = abilityId
        map["explainReason"] = explainReason
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .abilityFeedback(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Returns the composed Flowable without subscribing, so the caller decides when to subscribe
     * and owns the resulting disposable; the upload bean is passed to the API as is, not flattened
     * into a map.
     */
    fun submitStageAbility(subAbility:AbilityUploadBean): Flowable<BaseResponse<Any>> = RetrofitManager.instance.createApi(AbilityApi::class.java)
        .submitStageAbility(subAbility)
        .compose(RxUtil.transformer())

    /**
     * Paged list with no filters: only startNum and the fixed querySize of 15 are sent.
     */
    fun getAbilityRecord(startNum : Int, callback: SubscribeCallback<ListResponse<AbilityInfo>>) : Disposable {
        val map = LinkedHashMap<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityRecord(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The draft bean is passed straight to the API as in submitStageAbility, but here the callback
     * is subscribed immediately.
     */
    fun saveAbilityDraft(draft:AbilityUploadBean,
                        callback: SubscribeCallback<Any>
    ) :Disposable{
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .saveAbilityDraft(draft)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun notifyFinishStudy(abilityId :String,receiveUserId:String,callback: SubscribeCallback<Any>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["abilityId"] = abilityId
        map["receiveUserId"] = receiveUserId
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .notifyFinishStudy(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * zoneType is required and always sent, even when it is an empty string.
     */
    fun getAbilityTypes(zoneType:String,callback: SubscribeCallback<List<AbilityTypes>>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["zoneType"] = zoneType
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getAbilityTypes(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * All three values are required and sent unconditionally under recordId, itemId and
     * dsCheckUser.
     */
    fun getDsAbilityItemCheckUser(recordId:String,itemId:String,dsCheckUser:String,callback: SubscribeCallback<CheckUser>):Disposable{
        val map = LinkedHashMap<String, String>()
        map["recordId"] = recordId
        map["itemId"] = itemId
        map["dsCheckUser"] = dsCheckUser
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getDsAbilityItemCheckUser(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no parameters beyond the callback, so no map is built.
     */
    fun getDisciplesAbilityCheck(callback: SubscribeCallback<DisciplesAbilityCheckResp>):Disposable{
        return RetrofitManager.instance.createApi(AbilityApi::class.java)
            .getDisciplesAbilityCheck()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

}
