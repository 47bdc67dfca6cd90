/*
 * Wraps three course-channel requests that share one path. Each builds a string-to-string
 * parameter map, gets a CourseZoneApi from RetrofitManager's shared instance, applies
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback. Nothing is kept between
 * calls, and the returned Disposable lets the caller cancel delivery.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.coursezone.CourseZoneBean
import com.garrenex.zcloud.net.api.CourseZoneApi
import io.reactivex.disposables.Disposable

class CourseZoneModel {

    /**
     * 课程频道_分类筛选
     * @param id 分类id
     * @param callback 回调
     * @return Disposable
     */
    fun getCourseZoneTypeList(
        id: String,
        callback: SubscribeCallback<ListResponse<CourseZoneTypeBean>>
    ): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            // The category id goes out under the plain key "id".
            put("id", id)
        }
        return RetrofitManager.instance.createApi(CourseZoneApi::class.java)
            .getCourseZoneTypeList(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 基本课程频道_主概览分类
     * @param id 面板类型编号
     * @param callback 回调
     * @return Disposable
     */
    fun getCourseZoneTopTypeList(
        id: String,
        callback: SubscribeCallback<List<CourseZoneBean>>
    ): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            // The same kind of id argument is sent here under "modelId", not "id".
            put("modelId", id)
        }
        return RetrofitManager.instance.createApi(CourseZoneApi::class.java)
            .getCourseZoneTopTypeList(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 基本课程频道_频道课程列表
     * @param zoneTypeId 频道分类id
     * @param queryType 查询类型
     * @param sortType 排序类型
     * @param startNum 开始条数
     * @param pageSize 每页条数
     * @param callback 回调
     * @return Disposable
     */
    fun getCourseZoneCourseList(
        zoneTypeId: String,
        sortType: String,
        queryType: Int,
        startNum: Int,
        pageSize: Int,
        callback: SubscribeCallback<ListResponse<Course>>
    ): Disposable {
        // Numbers are sent as strings, e.g. startNum 20 and pageSize 10 become "startNum"="20" and
        // "querySize"="10". The signature takes sortType before queryType, unlike the KDoc order,
        // so positional callers must follow the signature.
        val parameters = mutableMapOf<String, String>().apply {
            put("id", zoneTypeId)
            // sortType is sent under the key "orderType".
            put("orderType", sortType)
            put("querySize", pageSize.toString())
            put("startNum", startNum.toString())
            put("queryType", queryType.toString())
        }
        // subscribeWith returns its argument, so the Disposable handed back is the callback
        // itself.
        return RetrofitManager.instance.createApi(CourseZoneApi::class.java)
            .getCourseZoneCourseList(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
