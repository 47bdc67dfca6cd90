/*
 * Builds request parameters for the home-screen and course-listing calls and starts them through
 * HomeApi. Each method creates the API from RetrofitManager and packs its arguments into an
 * insertion-ordered LinkedHashMap where there are any. It then applies RxUtil.transformer and
 * subscribes the caller's callback. RxJava's subscribeWith hands that same callback back as the
 * Disposable, which the caller disposes to stop delivery. The methods share no state and can be
 * called in any order; only pushCourse reads global state, from AppSetting and UserContext.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.TaskData
import com.garrenex.zcloud.bean.home.SpecialListResponse
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.net.api.HomeApi

import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

/**
 * Holds no fields, so an instance needs no setup and can be created wherever it is needed.
 */
class HomeModle {

    fun getHomeTitles(callback: SubscribeCallback<List<CourseType>>): Disposable =
        RetrofitManager.instance.createApi(HomeApi::class.java)
                .getHomeTitles()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    /**
     * Numbers are turned into strings, so startNum 30 with the default querySize puts
     * "startNum"="30" and "querySize"="15" in the map. A null id or twoTypeId is stored as a null
     * value rather than being left out, unlike getAloneExamInfoData.
     */
    fun getCourseBySpecial(id:String?, twoTypeId: String?, type: String, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>, querySize: Int = 15): Disposable {
        val map = LinkedHashMap<String,String?>()
        map["oneTypeId"] = id
        map["twoTypeId"] = twoTypeId
        map["type"] = type
        map["startNum"] = "$startNum"
        map["querySize"] = "$querySize"
        return RetrofitManager.instance.createApi(HomeApi::class.java)
                .getCourseBySpecial(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    }

    /**
     * Takes the same keys as getCourseBySpecial but parses the reply as SpecialListResponse, so
     * keep the two maps in step when a key changes.
     */
    fun getCourseBySpecialWithBanner(id:String?, twoTypeId: String?, type: String, startNum: Int, callback: SubscribeCallback<SpecialListResponse>, querySize: Int = 15): Disposable {
        val map = LinkedHashMap<String,String?>()
        map["oneTypeId"] = id
        map["twoTypeId"] = twoTypeId
        map["type"] = type
        map["startNum"] = "$startNum"
        map["querySize"] = "$querySize"
        return RetrofitManager.instance.createApi(HomeApi::class.java).getCourseBySpecialWithBanner(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }


    /**
     * Uses the CourseType from the bean package, not the recommend one used by getHomeTitles; id
     * is the only parameter.
     */
    fun getCourseSubTitle(id: String, callback: SubscribeCallback<List<com.garrenex.zcloud.bean.CourseType>>): Disposable {
        val map = LinkedHashMap<String,String>()
        map["id"] = id
       return RetrofitManager.instance.createApi(HomeApi::class.java)
                .getCourseSubTitle(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The page size is fixed at 15 here and, unlike getCourseBySpecial, cannot be passed in.
     */
    fun getCourseByClassify(typeId: String, type: String, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>) : Disposable {
        val map = LinkedHashMap<String,String>()
        map["typeId"] = typeId
        map["type"] = type
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(HomeApi::class.java)
                .getCourseByClassify(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getStudyIndex(callback: SubscribeCallback<StudyHome>): Disposable =
            RetrofitManager.instance.createApi(HomeApi::class.java)
                .getStudyIndex()
                    .compose(com.garrenex.core.util.RxUtil.transformer())
                    .subscribeWith(callback)


    fun pushCourse(classId: String,
                   courseIdList: List<String>,
                   callback: SubscribeCallback<Any>): Disposable {

        // Values are typed Any because courseIdList is put in as a list while the other entries
        // are strings.
        val map = LinkedHashMap<String,Any>()
        map["classId"] = classId
        map["courseIdList"] = courseIdList
        val unitId = AppSetting.inst.unitId
        // Requires AppSetting.inst.unitId to be set; a null value makes !! throw
        // NullPointerException before any request is created.
        map["unitId"] = unitId!!
        val userName = UserContext.getUser()?.userName
        // Likewise throws NullPointerException when there is no current user or that user has no
        // userName.
        map["creatUser"] = userName!!

        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .pushCourse(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    }


    fun getNewCourseTitle(callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = LinkedHashMap<String,String>()
        // Always asks for the first five items.
        map["startNum"] = "0"
        map["querySize"] = "5"
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .getNewCourseTitle(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    fun userTypeChange(typeMsg: String, status: String, callback: SubscribeCallback<Any>): Disposable {
        val map = LinkedHashMap<String,String>()
        map["typeMsg"] = typeMsg
        map["status"] = status
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .userTypeChange(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Each null argument is left out of the map, so a call with all three null sends an empty map,
     * while an empty string is still sent as a value.
     */
    fun getAloneExamInfoData(courseTypeId: String?,
                             qrMonth: String?,
                             searchName: String?,
                             callback: SubscribeCallback<TaskData>): Disposable {
        val map = LinkedHashMap<String,String>()
        if (courseTypeId != null){
            map["courseTypeId"] = courseTypeId
        }
        if (qrMonth != null){
            map["qrMonth"] = qrMonth
        }
        if (searchName != null) {
            map["searchName"] = searchName
        }

        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .getAloneExamInfoData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    }
}
