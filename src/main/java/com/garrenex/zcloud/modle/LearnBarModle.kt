/*
 * Wraps the LearnBarApi endpoints in one-call methods. Each method asks RetrofitManager for the
 * API, passes its parameters where it has any, applies RxUtil.transformer() and subscribes the
 * caller's SubscribeCallback. Results and errors reach only that callback. The returned Disposable
 * is that same callback, because subscribeWith hands back its argument, so the caller disposes it
 * to drop a pending request. The class keeps no fields, so calls need no order. Null optional
 * arguments are left out of the maps, and the paged calls fix the page size at "15" while the
 * caller supplies startNum.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.learnbar.HonorDatas
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.LBProvince
import com.garrenex.zcloud.bean.learnbar.LBRegion
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo
import com.garrenex.zcloud.bean.study.HonorInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import com.garrenex.zcloud.net.api.LearnBarApi

import io.reactivex.disposables.Disposable

class LearnBarModle {
    fun getLearnBarHeaderData(province: String?, firstTypeId: String?, callback: SubscribeCallback<LBHomeHeaderBean>): Disposable {
        val map = mutableMapOf<String, String>()
        province?.let { map["province"] = it }
        // With province "p" and firstTypeId "1933" the map becomes province=p, isZone=2,
        // firstTypeId=1933. With a null province the same type id sends no isZone. A null
        // firstTypeId sends no type keys at all.
        firstTypeId?.let {
            // "1933" 模块在指定省份时按专区查询
            if (it == "1933" && province != null) map["isZone"] = "2"
            map["firstTypeId"] = it
        }
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarHeaderData(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 家乡综合查询
     *
     * @param province  所属地区的编码
     * @param firstTypeId  第一模块ID
     */
    fun getLearnBarData(type: String,
                        keywords: String?,
                        province: String?,
                        firstTypeId: String?,
                        secondTypeId: String?,
                        startNum: Int,
                        seqType: String?,
                        callback: SubscribeCallback<LBDatas>): Disposable {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["startNum"] = startNum.toString()
        // The page size is fixed at 15 here and in the other paged calls, so the caller moves
        // through results only by changing startNum.
        map["querySize"] = "15"
        // Null optional arguments are skipped, but an empty string is still sent as an empty
        // value, unlike in getLbLecturerList.
        keywords?.let { map["keywords"] = it }
        province?.let {
            map["province"] = it
            // A province of "1933" also adds isZone=2 and provinceName="1933". The firstTypeId
            // block below may write isZone "2" again, and because the value is the same, either
            // order gives the same map.
            if (it == "1933") {
                map["isZone"] = "2"
                map["province"] = "1933"
                map["provinceName"] = "1933"
            }
        }
        firstTypeId?.let {
            // "1933" 模块在指定省份时按专区查询
            if (it == "1933" && province != null) map["isZone"] = "2"
            map["firstTypeId"] = it
        }
        secondTypeId?.let { map["secondTypeId"] = it }
        seqType?.let { map["seqType"] = it }

        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarData(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getProvinceData(callback: SubscribeCallback<List<LBProvince>>): Disposable {
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getProvinceData().compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取专区列表
     */
    fun getLearnBarZones(callback: SubscribeCallback<List<LBZones>>): Disposable {
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarZones().compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 依据省份查所有的模块
     */
    fun getTypeInfo(province: String, callback: SubscribeCallback<List<LBTypeInfo>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["province"] = province
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getTypeInfo(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 查看详情
     */
    fun getLearnBarDetail(lessonId: String, callback: SubscribeCallback<LessonInfo>): Disposable {
        val map = mutableMapOf<String, String>()
        map["lessonId"] = lessonId
        // The detail request goes to the getLearnBarDetail2Studybar endpoint, and its result
        // arrives as a LessonInfo.
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarDetail2Studybar(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 课件收藏状态
     */
    fun getLearnBarCollectStatus(lessonId: String, callback: SubscribeCallback<LBCollect>): Disposable {
        val map = mutableMapOf<String, String>()
        // The lesson id goes under cosLessId, the key larnbarCollect also uses, so one id serves
        // both the status check and the collect call.
        map["cosLessId"] = lessonId
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarCollectStatus(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 学习吧收藏
     */
    fun larnbarCollect(cosLessId: String, collType: String, collStatus: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // All three values are sent as given, and nothing here checks collType or collStatus.
        map["cosLessId"] = cosLessId
        map["collType"] = collType
        map["collStatus"] = collStatus
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .larnbarCollect(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getCollectionList(startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getCollectionList(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getLbLecturerList(zoneCode: String?, provinceCode: String?, regionCode: String?, condition: String?,
                          startNum: Int, callback: SubscribeCallback<ListResponse<LBLecturer>>): Disposable {
        val map = mutableMapOf<String, String>()
        // Each optional filter is added only when it is non-null and non-empty, so passing "" acts
        // like passing null and the request carries no such key.
        if (!zoneCode.isNullOrEmpty())
            zoneCode?.let { map["zoneCode"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        if (!provinceCode.isNullOrEmpty())
            provinceCode?.let { map["provinceCode"] = it }
        if (!regionCode.isNullOrEmpty())
            regionCode?.let { map["regionCode"] = it }
        if (!condition.isNullOrEmpty())
            condition?.let { map["condition"] = it }
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLbLecturerList(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getLbLecturerInfo(lecturerId: String, callback: SubscribeCallback<LBLecturer>): Disposable {
        val map = mutableMapOf<String, String>()
        map["lecturerId"] = lecturerId
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLbLecturerInfo(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getLbOfflineCourse(lecturerId: String, startNum: Int, callback: SubscribeCallback<ListResponse<LBOfflineCourse>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["lecturerId"] = lecturerId
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLbOfflineCourse(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getLbOfflineDetail(offineId: String, callback: SubscribeCallback<LBOfflineCourse>): Disposable {
        val map = mutableMapOf<String, String>()
        // The key is spelled offineId here and in signInOrOut, offlineMark and uploadSignImgs, so
        // all four send the id under the same key.
        map["offineId"] = offineId
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLbOfflineDetail(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getLbProjectDetail(projectId: String, callback: SubscribeCallback<OfflineProjectInfo>): Disposable {
        val map = mutableMapOf<String, String>()
        map["projectId"] = projectId
        // The project detail uses the getOfflineProjectDetail endpoint and returns
        // OfflineProjectInfo, apart from the per-course detail in getLbOfflineDetail.
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getOfflineProjectDetail(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * signType is passed through unchanged. singInOrOutProject sends the same shape keyed by
     * projectId instead of offineId.
     */
    fun signInOrOut(offineId: String, signType: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["offineId"] = offineId
        map["signType"] = signType
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .signInOrOut(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun singInOrOutProject(projectId: String, signType: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["projectId"] = projectId
        map["signType"] = signType
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .signInOrOutProject(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun offlineMark(offineId: String, offineScore: Int, lecturerScore: Int, offineSccess: String?, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["offineId"] = offineId
        // Both scores are doubled before sending, so offineScore 3 and lecturerScore 5 become "6"
        // and "10". Int multiplication wraps silently, so values above Int.MAX_VALUE / 2 come out
        // negative.
        map["offineScore"] = (offineScore.times(2)).toString()
        map["lecturerScore"] = (lecturerScore.times(2)).toString()
        // One text is sent under both offineSccess and lecturerSccess. When it is null or empty,
        // neither key is sent.
        if (!offineSccess.isNullOrEmpty()) {
            offineSccess?.let { map["offineSccess"] = it }
            offineSccess?.let { map["lecturerSccess"] = it }
        }
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .offlineMark(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun uploadSignImgs(offineId: String, sceneUrl: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["offineId"] = offineId
        // Only the sceneUrl string is sent, and no file bytes pass through this call.
        map["sceneUrl"] = sceneUrl
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .uploadSignImgs(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getDeptByRegion(parentCode: String?, regionType: String, callback: SubscribeCallback<List<LBRegion>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["regionType"] = regionType
        // A null or empty parentCode becomes "0", so the key is always present. For example,
        // parentCode null with regionType "1" sends regionType=1 and parentCode=0.
        if (!parentCode.isNullOrEmpty())
            map["parentCode"] = parentCode
        else map["parentCode"] = "0"
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getDeptByRegion(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getStudyCenterByProvince(province: String, callback: SubscribeCallback<List<LBCenterData>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["province"] = province
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getStudyCenterByProvince(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 我的荣誉
     */
    fun getHonorCount(callback: SubscribeCallback<HonorDatas>): Disposable {
        // The count call takes no parameters, and the per-type lists come from getHonorList.
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getHonorCount().compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun getHonorList(type: String?, startNum: Int, callback: SubscribeCallback<ListResponse<HonorInfo>>): Disposable {
        val map = mutableMapOf<String, String>()
        // type!! throws NullPointerException for a null type before any request is built, so
        // callers must pass a value even though the parameter is nullable.
        map["type"] = type!!
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getHonorList(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun queryAreaByLocation(latitude: Double, longitude: Double, callback: SubscribeCallback<LBLocationAreaBean>): Disposable {
        val map = mutableMapOf<String, String>()
        // Coordinates are sent through Double.toString, so 39.9 becomes "39.9". Values whose
        // magnitude is below 0.001 come out in exponent form such as "1.0E-4".
        map["lat"] = latitude.toString()
        map["lng"] = longitude.toString()
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .queryAreaByLocation(map).compose(RxUtil.transformer()).subscribeWith(callback)
    }
}
