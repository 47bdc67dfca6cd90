/*
 * Wraps the evaluation endpoints of SchEvaApi: each method builds a LinkedHashMap of request
 * parameters, creates the API through RetrofitManager, applies RxUtil.transformer and subscribes
 * the caller's SubscribeCallback. No state is kept between calls, so the methods can be called in
 * any order. The paged lists take startNum from the caller and fix the page size at 15. Results
 * reach only the callback. The returned Disposable is that same callback object, because
 * subscribeWith returns its argument, so disposing it cancels the request's subscription.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.net.api.SchEvaApi
import com.garrenex.zcloud.schoolclass.evaluation.create.ClassEvaBean
import io.reactivex.disposables.Disposable

class SchEvaModle {

    /**
     * 获取评估列表
     * projectType    是    int    评估类型1线上评估，2线下评估
     * startNum    是    int    起始条数
     * querySize    否    int    需要多少条数
     */
    fun getPjList(
        projectType: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<OTrainBean>>
    ): Disposable {
        // projectType is passed through as text; the doc comment lists 1 and 2 as its values, but
        // nothing here checks it, so any string reaches the server.
        val map = LinkedHashMap<String, String>()
        map["projectType"] = projectType
        // Per the doc comment, startNum counts records, not pages: with querySize fixed at 15, the
        // third page starts at startNum 30.
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getPjList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取项目评估指标
     * projectId    是    int    项目id
     */
    fun getProjectEvaluationTemp(
        projectId: String,
        callback: SubscribeCallback<ListResponse<OTScoreInfo>>
    ): Disposable {
        val map = LinkedHashMap<String, String>()
        map["projectId"] = projectId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getProjectEvaluationTemp(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取班级评估指标
     * typeId    是    int    评估指标类型
     * groupId    是    int    班级id
     */
    fun getClassEvaluationTemp(
        typeId: Int,
        groupId: Int,
        callback: SubscribeCallback<ListResponse<OTScoreInfo>>
    ): Disposable {
        // Unlike the other lookups, this map is typed to Int values, so typeId and groupId are
        // handed to the API as numbers rather than strings.
        val map = LinkedHashMap<String, Int>()
        map["typeId"] = typeId
        map["groupId"] = groupId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getClassEvaluationTemp(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 创建开课评估
     * classId        是        string        班级id
     * assignType    是        String        是否指定人（all：全部评估，select：指定评估）
     * assignUserIds    否        String        被评估人
     * typeId    是        Int        评估任务类别（1:开课评估，2:结课评估，）
     * evaluateNote    否        String        评估描述
     * evaluateTitle    是        String        主观评估标题（最多可100字）
     * scoreTitle    是        String        评估评分名称（最多可100字）
     * planTitle    是        String        学习计划标题（最多可100字）
     * planFlag    是        int        是否评估学习计划（0否，1是）
     * subjectiveFlag    是        int        是否评估主观题（0否，1是）
     * subjectiveTitle    否        String        主观题标题（最多可100字）
     * evaluateFlag    是        int        是否评估评分（0否，1是）
     * openFlag    是        int        是否开放城市（0否，1是）
     * endTime    是        String        填写和指定时间，yyyy-MM-dd HH:mm:ss格式
     */
    fun addNewClassEva(
        classId: String?,
        groupId: Int?,
        endTime:String?,
        assignType: String,
        assignUserIds: String?,
        scoreInfo: OTScoreInfo?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // The map is typed to Any and mixes value types: groupId, typeId and isEvaluate go in
        // unconverted, while the two evaluated flags are turned into strings.
        val map = LinkedHashMap<String, Any>()
        // classId and groupId are nullable parameters, but `!!` makes them required: a null throws
        // NullPointerException here, before any request is built.
        map["classId"] = classId!!
        map["groupId"] = groupId!!
        map["assignType"] = assignType
        // endTime and assignUserIds are left out entirely when null or empty, so the server
        // receives no key at all rather than a blank value.
        if(!endTime.isNullOrEmpty()){
            map["endTime"] = endTime
        }
        if (!assignUserIds.isNullOrEmpty()) {
            map["assignUserIds"] = assignUserIds
        }
        // typeId is always 1, which the doc comment lists as the opening evaluation, so this
        // method never creates the closing kind.
        map["typeId"] = 1
        // Each scoreInfo field is forced with `!!`. A null scoreInfo, or a null in any of these
        // fields, throws NullPointerException. So every title and the note must be set, even when
        // the matching flag is 0.
        map["evaluateNote"] = scoreInfo?.evaluateNote!!
        map["evaluateTitle"] = scoreInfo?.evaluateTitle!!
        map["scoreTitle"] = scoreInfo?.scoreTitle!!
        map["planTitle"] = scoreInfo?.planTitle!!
        map["subjectiveTitle"] = scoreInfo?.subjectiveTitle!!
        // planFlag and subjectiveFlag are sent in their string form, so a flag of 1 becomes "1".
        map["planFlag"] = scoreInfo?.planFlag!!.toString()
        map["subjectiveFlag"] = scoreInfo?.subjectiveFlag!!.toString()
        // evaluateFlag and openFlag are fixed at "0", whatever scoreInfo holds.
        map["evaluateFlag"] = "0"
        map["openFlag"] = "0"
        // isEvaluate is added without conversion, unlike the two flags above, and it is not listed
        // in the doc comment.
        map["isEvaluate"] =  scoreInfo?.isEvaluate!!

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .addNewClassEva(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * 获取随堂评估列表
     */
    fun getClassEvaluation(
        taskId: String,
        callback: SubscribeCallback<ListResponse<OTScoreInfo>>
    ): Disposable {
        // Only taskId is sent. The result is a list of OTScoreInfo, the same type the template
        // lookups return.
        val map = LinkedHashMap<String, String>()
        map["taskId"] = taskId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getClassEvaluation(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 创建评估
        offineId        是        String        线下项目id
        subjectiveEvaluation        否        String        主观评价
        learnEvaluateEntityList        否        Array        评估评分指数数组
        learnPlanEntityList        否        Array        学习规划状态数组
     */
    fun addNewProject(
        offineId: String,
        subjectiveEvaluation: String?,
        scoreList: List<ClassEvaBean>?,
        planList:List<ScoreCoursePlan>?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Only offineId is mandatory. Each of the other three keys is added only when it is
        // non-null and non-empty, so an empty score list sends no learnEvaluateEntityList key at
        // all.
        val map = LinkedHashMap<String, Any>()
        map["offineId"] = offineId
        if(!subjectiveEvaluation.isNullOrEmpty()){
            map["subjectiveEvaluation"] = subjectiveEvaluation
        }
        if(!scoreList.isNullOrEmpty()){
            // The lists go into the map as objects rather than being joined into strings.
            map["learnEvaluateEntityList"] = scoreList
        }
        if(!planList.isNullOrEmpty()){
            map["learnPlanEntityList"] = planList
        }

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .addNewProject(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * 项目详情
        userId    是    int    用户id
     */
    fun getProjectDetail(
        taskId: String,
        userId: String,
        callback: SubscribeCallback<OTDetailBean>
    ): Disposable {
        // Both taskId and userId are required, and the response is a single OTDetailBean rather
        // than a list.
        val map = LinkedHashMap<String, String>()
        map["taskId"] = taskId
        map["userId"] = userId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getProjectDetail(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取项目评估指标
     * projectId    是    int    项目id
     */
    fun getCourseEvaluationTemp(
        projectId: String,
        callback: SubscribeCallback<ListResponse<OTScoreInfo>>
    ): Disposable {
        // Builds the same one-key map as getProjectEvaluationTemp, but calls
        // getCourseEvaluationTemp on the API.
        val map = LinkedHashMap<String, String>()
        map["projectId"] = projectId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getCourseEvaluationTemp(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取当前登录用户评估状态
     * projectId    是    int    项目id
     */
    fun getTrainingEvaluationFlag(
        projectId: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // The callback is typed Any, so the caller must cast or inspect the returned flag value
        // itself.
        val map = LinkedHashMap<String, String>()
        map["projectId"] = projectId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getTrainingEvaluationFlag(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取项目评估列表
     * orderType    是    String    管理者传manageOrder，学员传studentOrder
     */
    fun getCourseScoreList(
        taskId: String, orderType: String, startNum: Int,
        callback: SubscribeCallback<ListResponse<ClassUserEvaInfo>>
    ): Disposable {
        // orderType selects the listing view. Paging works as in getPjList, with querySize fixed
        // at 15 and startNum counting records.
        val map = LinkedHashMap<String, String>()
        map["taskId"] = taskId
        map["orderType"] = orderType
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getCourseScoreList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取此次课程得分情况
     */
    fun getAvgScore(
        taskId: String,
        callback: SubscribeCallback<ListResponse<ClassEvaInfo>>
    ): Disposable {
        // Returns the ClassEvaInfo list for the task in one call; no paging parameters are sent.
        val map = LinkedHashMap<String, String>()
        map["taskId"] = taskId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .getAvgScore(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 删除评估
     * taskId    是    String    评估Id
     */
    fun deleteEvaluate(taskId: String, callback: SubscribeCallback<Any>): Disposable {
        // Deletion uses the same taskId key as the list and score lookups, and the callback
        // receives an untyped result.
        val map = LinkedHashMap<String, String>()
        map["taskId"] = taskId

        return RetrofitManager.instance.createApi(SchEvaApi::class.java)
            .deleteEvaluate(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    
}
