/*
 * Wraps the course-evaluation endpoints of CourseEvaApi, turning each call's arguments into an
 * insertion-ordered map. Each method creates the API through RetrofitManager.instance, composes
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback, which comes back as the
 * Disposable. No state is kept between calls, so they are independent and may run in any order.
 * Optional arguments are left out of the map rather than sent empty, though which values count as
 * absent differs from method to method.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.activity.score.ScoreCourseEvaDesUploadBean
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.course.MyCourseEva
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.score.ScoreMyListData
import com.garrenex.zcloud.net.api.CourseEvaApi
import io.reactivex.disposables.Disposable

/**
 * 课程评价api
 */
class CourseEvaModle {

    /**
     * 课程评价详情
     * @param courseId 课程id
     */
    fun getCourseEvaInfo(
        courseId: String,
        callback: SubscribeCallback<ScoreCourseEvaInfo>
    ): Disposable {
        // courseId is the only parameter and is always sent.
        val map = LinkedHashMap<String, String>()
        map["courseId"] = courseId
        return RetrofitManager.instance.createApi(CourseEvaApi::class.java)
            .getCourseEvaInfo(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 发表课程评价
     * @param courseId 课程id
     * @param subjectiveEvaluation 主观评价
     * @param courseUserScroeList 评分
     * @param courseUserPlanList 修学规划
     */
    fun publishCourseEvaluate(
        courseId: String,
        subjectiveEvaluation: String?,
        courseUserScroeList: List<ScoreCourseEvaDesUploadBean>?,
        courseUserPlanList: List<ScoreCoursePlan>?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Typed to Any because the score and plan lists go into the same map as the string fields.
        val map = LinkedHashMap<String, Any>()
        map["courseId"] = courseId
        // Each optional field is dropped when null or empty; e.g. subjectiveEvaluation "" with an
        // empty score list and a null plan list leaves only courseId in the request.
        subjectiveEvaluation?.takeIf { !it.isNullOrEmpty() }?.let { map["subjectiveEvaluation"] = it }
        courseUserScroeList?.takeIf { !it.isNullOrEmpty() }?.let { map["courseUserScroeList"] = it }
        courseUserPlanList?.takeIf { !it.isNullOrEmpty() }?.let { map["courseUserPlanList"] = it }
        return RetrofitManager.instance.createApi(CourseEvaApi::class.java)
            .publishCourseEvaluate(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getUserCourseEvaInfo(
        courseId: String,
        queryUserId: String?,
        callback: SubscribeCallback<MyCourseEva>
    ): Disposable {
        val map = LinkedHashMap<String, String>()
        map["courseId"] = courseId
        // queryUserId is omitted when null or empty, so the request then carries only courseId.
        queryUserId?.takeIf { !it.isNullOrEmpty() }?.let { map["queryUserId"] = it }
        return RetrofitManager.instance.createApi(CourseEvaApi::class.java)
            .getUserCourseEvaInfo(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 分页查询课程下的评价列表
     * @param courseId 课程ID
     * @param orderType 排序类型，必填
     * @param startNum 起始条数
     */
    fun getCourseScoreList(courseId: String, orderType: String, startNum : Int, callback: SubscribeCallback<ListResponse<CourseUserEvaInfo>>) : Disposable {
        // Paged with a fixed querySize of 15; orderType is always sent, and startNum is forwarded
        // as its string form, e.g. 15 becomes "15".
        val map = LinkedHashMap<String, String>()
        map["courseId"] = courseId
        map["orderType"] = orderType
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CourseEvaApi::class.java)
            .getCourseScoreList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * 获取我的课程评价列表
     * @param typeId1 一级学科ID
     * @param typeId2 二级学科ID
     * @param orderType 排序类型
     * @param startNum 起始条数
     */
    fun getMyCourseEvaList(typeId1: String?, typeId2: String?,orderType: String?,startNum: Int,callback: SubscribeCallback<ListResponse<ScoreMyListData>>):Disposable{
        val map = LinkedHashMap<String, String>()
        // These filters are skipped only when null, so an empty string is still sent as an empty
        // value, unlike the optional fields in publishCourseEvaluate.
        typeId1?.let { map["typeId1"] = it }
        typeId2?.let { map["typeId2"] = it }
        orderType?.let { map["orderType"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CourseEvaApi::class.java)
            .getMyCourseEvaList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

}
