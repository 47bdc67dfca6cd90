/*
 * Sends string-keyed parameter maps to the matching MasterApi endpoints: categories, mentor info
 * and lists, apprentice approval, homework assignment and grading, and comments on weekly
 * summaries and homework. Every method follows one path. It fills a fresh mutable map, asks
 * RetrofitManager.instance for a MasterApi, calls the matching endpoint, composes
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback. The returned Disposable lets
 * the caller dispose the subscription. Paged queries take startNum from the caller and always send
 * a fixed querySize of "15".
 */
package com.zy.mentor.modle

import android.text.TextUtils
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.MasterApi
import com.zy.mentor.bean.MasterAddWork
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.bean.Prentice
import com.zy.mentor.bean.WeekComment
import com.zy.mentor.bean.WeekInfo
import io.reactivex.disposables.Disposable

/**
 * The class has no fields, so calls share no state and can be made in any order; each call builds
 * its own map and API instance.
 */
class MasterModle {
    /**选择擅长领域*/
    fun chooseCategory(categoryId: String, callback: SubscribeCallback<Any>): Disposable {
        // The map is the only request payload, so categoryId is sent unchanged under the key
        // "categoryId" with no validation here.
        val map = mutableMapOf<String, String>()
        map["categoryId"] = categoryId
        return RetrofitManager.instance.createApi(MasterApi::class.java)
            .chooseCategory(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**选择关注领域*/
    fun choosePrenticeCategory(categoryId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["categoryId"] = categoryId
        return RetrofitManager.instance.createApi(MasterApi::class.java)
            .choosePrenticeCategory(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**获取导师信息*/
    fun getMasterInfo(masterId: String?, callback: SubscribeCallback<MasterInfo>): Disposable {
        // A null masterId selects the parameterless getMasterInfo endpoint, while any non-null
        // value, even "", is sent as "masterId" to the map-taking overload; for example, "42"
        // produces the map {masterId=42}.
        if (masterId != null) {
            val map = mutableMapOf<String, String>()
            map["masterId"] = masterId
            return RetrofitManager.instance.createApi(MasterApi::class.java)
                .getMasterInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
        }
        // Reached only when masterId is null, so this request carries no parameters at all.
        return RetrofitManager.instance.createApi(MasterApi::class.java)
            .getMasterInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**获取导师简介*/
    fun getMasterBrief(masterId: String, callback: SubscribeCallback<MasterInfo>): Disposable {
        val map = mutableMapOf<String, String>()
        map["masterId"] = masterId
        return RetrofitManager.instance.createApi(MasterApi::class.java)
            .getMasterBrief(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**导师关注的徒弟列表*/
    fun getPrenticeList(callback: SubscribeCallback<List<PrePrentice>>): Disposable {
        // Takes no input, so the request carries no parameters and the callback receives the list
        // directly rather than a ListResponse.
        return RetrofitManager.instance.createApi(MasterApi::class.java).getPrenticeList()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**获取审批页全部批次*/
    fun getClassList(callback: SubscribeCallback<List<String>>): Disposable {
        return RetrofitManager.instance.createApi(MasterApi::class.java).getClassList()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**获取作业指定的全部批次*/
    fun getClassListOfWork(taskId: String, callback: SubscribeCallback<List<String>>): Disposable {
        // taskId is required here, unlike getClassList, which asks for every batch without a
        // filter.
        val map = mutableMapOf<String, String>()
        map["taskId"] = taskId
        return RetrofitManager.instance.createApi(MasterApi::class.java).getClassListOfWork(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /** 获取待审批徒弟列表；mark：1-红榜2-白榜3-问榜4-暂时被拒的徒弟5-待审批 */
    fun getAnswerList(
        mark: String, categoryBatch: String?, startNum: Int,
        callback: SubscribeCallback<ListResponse<Prentice>>
    ): Disposable {
        // mark is passed through as given; the doc comment above lists its accepted values, and
        // nothing here checks them.
        val map = mutableMapOf<String, String>()
        map["mark"] = mark
        // Only null drops categoryBatch; an empty string is still sent as an empty "categoryBatch"
        // value.
        if (categoryBatch != null) map["categoryBatch"] = categoryBatch
        // startNum is turned into its decimal string, so 30 becomes "30"; together with querySize
        // "15" this selects one page of results.
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(MasterApi::class.java).getAnswerList(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /** 审批徒弟；status=0-拒绝 1=同意 */
    fun grantAnswer(discipleUserId: String, status: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["discipleUserId"] = discipleUserId
        // status is sent as the raw string, with "0" rejecting and "1" approving according to the
        // doc comment; other values are not blocked here.
        map["status"] = status
        return RetrofitManager.instance.createApi(MasterApi::class.java).grantAnswer(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**获取导师榜列表*/
    fun getMasterList(
        startNum: Int, searchCondition: String?, deptCode: String?,
        callback: SubscribeCallback<ListResponse<MasterInfo>>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        // TextUtils.isEmpty is true for both null and "", so the !! only runs on a non-empty
        // string. A blank search therefore leaves the "searchCondition" key out, rather than
        // sending an empty filter.
        if (!TextUtils.isEmpty(searchCondition)) map["searchCondition"] = searchCondition!!
        if (!TextUtils.isEmpty(deptCode)) map["deptCode"] = deptCode!!
        return RetrofitManager.instance.createApi(MasterApi::class.java).getMasterList(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**作业列表*/
    fun getWorkList(startNum: Int, callback: SubscribeCallback<ListResponse<MasterWork>>): Disposable {
        val map = mutableMapOf<String, String>()
        // Paging works as in the other list queries: the caller's startNum as a string plus a
        // fixed querySize of "15".
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(MasterApi::class.java).getWorkList(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**查询学生的作业完成情况*/
    fun getPrenticeWorkList(callback: SubscribeCallback<Map<String, List<Prentice>>>): Disposable {
        return RetrofitManager.instance.createApi(MasterApi::class.java).getPrenticeWorkList()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**布置作业*/
    fun assignWork(
        taskSubject: String, taskTarget: String, endTime: String, assignUserId: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // All four fields are non-null parameters and are always sent; endTime is passed as an
        // already formatted string with no parsing or checking here.
        val map = mutableMapOf<String, String>()
        map["taskSubject"] = taskSubject
        map["taskTarget"] = taskTarget
        map["endTime"] = endTime
        map["assignUserId"] = assignUserId
        return RetrofitManager.instance.createApi(MasterApi::class.java).assignWork(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**查询作业信息*/
    fun getWorkInfo(
        discipleUserId: String?, masterUserId: String?, taskId: String?, taskStatus: String?,
        categoryBatch: String?, startNum: Int, relationId: String?,
        callback: SubscribeCallback<ListResponse<MasterWorkInfo>>
    ): Disposable {
        // Every filter is optional, so the map may hold only the two paging keys when all five ids
        // are null or empty.
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(discipleUserId)) map["discipleUserId"] = discipleUserId!!
        if (!TextUtils.isEmpty(masterUserId)) map["masterUserId"] = masterUserId!!
        if (!TextUtils.isEmpty(taskId)) map["taskId"] = taskId!!
        if (!TextUtils.isEmpty(taskStatus)) map["taskStatus"] = taskStatus!!
        if (!TextUtils.isEmpty(categoryBatch)) map["categoryBatch"] = categoryBatch!!
        // relationId is tested only for null, unlike the filters above, so an empty string is
        // still sent as an empty value.
        if (relationId != null) map["relationId"] = relationId
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(MasterApi::class.java).getWorkInfo(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**批改，或者修改状态*/
    fun comment(
        taskCompleteId: String, complete: String?, masterComment: String?, masterApproval: String?,
        linkAddr: String?, status: String?, taskId: String?, categoryId: String?, score: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // taskCompleteId is the only key sent on every call; the optional fields below follow two
        // different inclusion rules.
        val map = mutableMapOf<String, String>()
        map["taskCompleteId"] = taskCompleteId
        // complete, masterComment, score and masterApproval are dropped when null or "", so an
        // empty comment text is never sent.
        if (!TextUtils.isEmpty(complete)) map["complete"] = complete!!
        if (!TextUtils.isEmpty(masterComment)) map["masterComment"] = masterComment!!
        if (!TextUtils.isEmpty(score)) map["score"] = score!!
        if (!TextUtils.isEmpty(masterApproval)) map["masterApproval"] = masterApproval!!
        // linkAddr, status, taskId and categoryId are dropped only when null; passing "" sends the
        // key with an empty value, for example {taskCompleteId=7, linkAddr=}.
        if (linkAddr != null) map["linkAddr"] = linkAddr
        if (status != null) map["status"] = status
        if (taskId != null) map["taskId"] = taskId
        if (categoryId != null) map["categoryId"] = categoryId
        return RetrofitManager.instance.createApi(MasterApi::class.java).comment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //周总结详情-上级评论周总结接口
    fun getWeekDetail(
        weeklyId: String, startNum: Int, callback: SubscribeCallback<WeekInfo>
    ): Disposable {
        // weeklyId picks the summary, and startNum with the fixed querySize of "15" pages its
        // data.
        val map = mutableMapOf<String, String>()
        map["weeklyId"] = weeklyId
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(MasterApi::class.java).getWeekDetail(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //删除自己的评论
    fun deleteWeekComment(id: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // id identifies the weekly comment to delete; it is sent unchecked as the only parameter.
        map["id"] = id
        return RetrofitManager.instance.createApi(MasterApi::class.java).deleteWeekComment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //发表周总结评论
    fun publishWeekComment(
        weeklyId: String, publishContent: String, callback: SubscribeCallback<Any>
    ): Disposable {
        // Both fields are required non-null strings; an empty publishContent is still sent as is.
        val map = mutableMapOf<String, String>()
        map["weeklyId"] = weeklyId
        map["publishContent"] = publishContent
        return RetrofitManager.instance.createApi(MasterApi::class.java).publishWeekComment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //作业详情——查看评论列表
    fun queryWorkComment(
        taskId: String, masterId: String, discipleId: String, startNum: Int,
        callback: SubscribeCallback<ListResponse<WeekComment>>
    ): Disposable {
        // All three ids are required and always sent, along with the usual startNum and fixed "15"
        // page size.
        val map = mutableMapOf<String, String>()
        map["taskId"] = taskId
        map["masterId"] = masterId
        map["discipleId"] = discipleId
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(MasterApi::class.java).queryWorkComment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //作业详情——新增作业评论
    fun addWorkComment(
        taskId: String, masterId: String, discipleId: String, publishContent: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Uses the same three ids as queryWorkComment, plus the comment text in publishContent.
        val map = mutableMapOf<String, String>()
        map["taskId"] = taskId
        map["masterId"] = masterId
        map["discipleId"] = discipleId
        map["publishContent"] = publishContent
        return RetrofitManager.instance.createApi(MasterApi::class.java).addWorkComment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //删除作业评论
    fun deleteWorkComment(id: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // Uses the same single "id" key as deleteWeekComment, but is sent to the separate
        // deleteWorkComment endpoint.
        map["id"] = id
        return RetrofitManager.instance.createApi(MasterApi::class.java).deleteWorkComment(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //作业更新-删除作业
    fun updateOrDeleteTask(
        id: String, taskSubject: String, taskTarget: String, endTime: String, assignUserId: String,
        status: String?, callback: SubscribeCallback<Any>
    ): Disposable {
        // Sends the same task fields as assignWork plus the task's id. The endpoint is named for
        // both update and delete, and the optional status is the only extra key.
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["taskSubject"] = taskSubject
        map["taskTarget"] = taskTarget
        map["endTime"] = endTime
        map["assignUserId"] = assignUserId
        // With a null or empty status, the request carries just id and the task fields; only a
        // non-empty status adds the "status" key.
        if (!TextUtils.isEmpty(status)) map["status"] = status!!
        return RetrofitManager.instance.createApi(MasterApi::class.java).updateOrDeleteTask(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //作业详情
    fun getWorkDetail(
        taskId: String, discipleUserId: String, callback: SubscribeCallback<MasterWorkInfo>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        // Both keys are required, so a detail request always names one task and one disciple.
        map["taskId"] = taskId
        map["discipleUserId"] = discipleUserId
        return RetrofitManager.instance.createApi(MasterApi::class.java).getWorkDetail(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //获取作业最近一次的信息
    fun getMasterWorkLastInfo(
        taskId: String, callback: SubscribeCallback<MasterAddWork>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        // Only taskId is sent; the result is decoded as a MasterAddWork rather than a
        // MasterWorkInfo.
        map["taskId"] = taskId
        return RetrofitManager.instance.createApi(MasterApi::class.java).getMasterWorkLastInfo(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //导师处理拜师、毕业申请
    fun dealWithRelationApply(
        apply: String, recordId: String, status: String?, relationId: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // apply and recordId are always sent; status and relationId are added only when non-null,
        // so "" still reaches the server as an empty value.
        val map = mutableMapOf<String, String>()
        map["apply"] = apply
        map["recordId"] = recordId
        if (status != null) map["status"] = status
        if (relationId != null) map["relationId"] = relationId
        return RetrofitManager.instance.createApi(MasterApi::class.java).dealWithRelationApply(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }
}
