/*
 * Builds string-keyed request maps for the mentor and apprentice endpoints of PrenticeApi and runs
 * every call through the same chain: get the API from RetrofitManager, apply RxUtil.transformer(),
 * then subscribe the caller's SubscribeCallback. The class keeps no state of its own, so its
 * methods can be called in any order. Each method returns the callback itself as the Disposable,
 * because RxJava's subscribeWith returns the observer it was given; callers hold on to it to
 * cancel the request. Optional values are put into the map only when present, so the key is left
 * out rather than sent as null.
 */
package com.zy.mentor.modle

import android.text.TextUtils
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.PrenticeApi
import com.zy.mentor.bean.MasterList
import com.zy.mentor.bean.PrenticeBrief
import com.zy.mentor.bean.PrenticeInfo
import io.reactivex.disposables.Disposable

class PrenticeModle {

    /**
     * 获取师徒关系信息
     */
    fun getPrenticeInfo(callback: SubscribeCallback<PrenticeInfo>): Disposable =
        RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .getPrenticeInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    /**
     * 我要当师傅
     * @status 0 是拒绝   1是通过
     */
    fun asMaster(masterUserId: String, status: String, callback: SubscribeCallback<Any>): Disposable {
        // status is sent as the caller's string with no check, so the value goes to the server
        // exactly as passed.
        val map: MutableMap<String, String> = mutableMapOf()
        map["masterUserId"] = masterUserId
        map["status"] = status
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .asMaster(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 徒弟主动解除关系
     */
    fun cancelApply(id: String, callback: SubscribeCallback<Any>): Disposable {
        // Only the id key is sent; an empty id still goes out as a present key with an empty
        // value.
        val map: MutableMap<String, String> = mutableMapOf()
        map["id"] = id
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .cancelApply(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 任务提交接口
     * @param taskId    每日任务taskId
     * @param taskMasterId    每日任务的id
     * @param complete    提交内容， 提交内容，包括 标题、图片、文字、视频
     */
    fun commitWork(taskId: String, taskMasterId: String, complete: String, linkAddr: String?, callback: SubscribeCallback<Any>): Disposable {
        // The three required fields are always put in the map, even when they are empty strings;
        // only linkAddr is optional.
        val map: MutableMap<String, String> = mutableMapOf()
        map["taskId"] = taskId
        map["taskMasterId"] = taskMasterId
        map["complete"] = complete
        // TextUtils.isEmpty treats both null and zero length as empty, so a null or zero-length
        // linkAddr leaves the key out entirely.
        linkAddr?.let { if (!TextUtils.isEmpty(linkAddr)) map["linkAddr"] = linkAddr }
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .commitWork(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 添加和修改周日志
     * @param weeklyId 有则传无则不传
     * @param masterId 师徒关系的id
     * @param newJob 一周任务完成情况，标题，图片，文字，视频
     * @param lastJob    下周目标，标题，图片，文字，视频
     * @param otherMatter    其他事情，标题，图片，文字，视频
     * @param linkAddr 图片视频子集对象list, 默认传空
     * @param status 状态 1是处理掉， 0是没处理
     */
    fun addWeek(weeklyId: String?, masterId: String?, newJob: String, lastJob: String?, otherMatter: String?, linkAddr: String?, status: String?, callback: SubscribeCallback<Any>): Disposable {
        // newJob is the only field this method always sends.
        val map: MutableMap<String, String> = mutableMapOf()
        map["newJob"] = newJob
        // These four fields use the same null-or-empty filter as commitWork, so for example a
        // weeklyId of zero length is not sent at all.
        lastJob?.let { if (!TextUtils.isEmpty(lastJob)) map["lastJob"] = lastJob }
        weeklyId?.let { if (!TextUtils.isEmpty(weeklyId)) map["weeklyId"] = weeklyId }
        masterId?.let { if (!TextUtils.isEmpty(masterId)) map["masterId"] = masterId }
        otherMatter?.let { if (!TextUtils.isEmpty(otherMatter)) map["otherMatter"] = otherMatter }
        // linkAddr and status get only a null check, so unlike the four fields above, an empty
        // string is still sent as a present key.
        linkAddr?.let { map["linkAddr"] = linkAddr }
        status?.let { map["status"] = status }
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .addWeek(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 阅读周日志
     * @param mark 状态:  0或者不传（已阅读）， 1（未阅读）， -2（删除且处理）， -1（删除）
     * @param recordId 期id
     * @param relationId    单一徒弟需要传
     * @param masterId    如果是父级遍历传,如果这个字段有就是看单一徒弟的父级
     * @param discipleId    单期的id传
     */
    fun updateStatus(mark: String, recordId: String?, relationId: String?, masterId: String?, discipleId: String?, callback: SubscribeCallback<Any>): Disposable {
        // mark is always sent; each id below is added whenever it is non-null, with no emptiness
        // check, so a zero-length id still reaches the server.
        val map: MutableMap<String, String> = mutableMapOf()
        map["mark"] = mark
        recordId?.let { map["recordId"] = recordId }
        relationId?.let { map["relationId"] = relationId }
        masterId?.let { map["masterId"] = masterId }
        discipleId?.let { map["discipleId"] = discipleId }
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .updateStatus(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 判定用户是否为徒弟，或者是师傅
     */
    fun checkPrenStatus(callback: SubscribeCallback<PrenticeInfo>): Disposable {
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .checkPrenticeStatus()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查询我的师傅列表
     * @param startNum 当前的开始的页数,不传就默认传0开始;没有更多数据,传入不传入的效果一致
     */
    fun getMyMasterList(startNum: Int, callback: SubscribeCallback<ListResponse<MasterList>>): Disposable {
        // Paging is fixed at 15 rows per request; startNum is sent as its decimal string, so 0
        // becomes "0" for the first request.
        val map: MutableMap<String, String> = mutableMapOf()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .getMyMasterList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 解除师徒关系
     * @param reason 解除原因
     * @param relationId 关系id
     * @param masterId 师傅id官办管理员可以传
     * @param type  状态：1 师傅解除徒弟申请 2 徒弟主动结束关系 3 师傅主动结束关系 4系统掉用结束 5师傅转让 6徒弟转让
     */
    fun applyRelationOut(reason: String?, relationId: String, masterId: String, type: String, callback: SubscribeCallback<Any>): Disposable {
        // reason is added only when non-null; relationId, masterId and type are always sent, even
        // if empty.
        val map: MutableMap<String, String> = mutableMapOf()
        reason?.let { map["reason"] = reason }
        map["relationId"] = relationId
        map["masterId"] = masterId
        map["type"] = type
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .applyRelationOut(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查询徒弟信息--简短
     * @param discipleId    徒弟id
     * @param relationId    关系id
     */
    fun getPrenticeBrief(discipleId: String, relationId: String, callback: SubscribeCallback<PrenticeBrief>): Disposable {
        // Both ids are required and always sent together.
        val map: MutableMap<String, String> = mutableMapOf()
        map["discipleId"] = discipleId
        map["relationId"] = relationId
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .getPrenticeBrief(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查询完成情况
     * @param relationId 师徒关系id
     */
    fun getCompleteCount(relationId: String, callback: SubscribeCallback<Map<String, String>>): Disposable {
        // The result arrives as a plain string-to-string map rather than a bean, so callers read
        // the counts by key.
        val map: MutableMap<String, String> = mutableMapOf()
        map["relationId"] = relationId
        return RetrofitManager.instance.createApi(PrenticeApi::class.java)
            .getCompleteCount(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
