/*
 * Fetches knowledge-market category types and paged paid-course lists through KnowledgeApi. Each
 * call applies RxUtil.transformer and subscribes the given callback, which comes back as the
 * Disposable.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.net.api.KnowledgeApi

import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

class KnowledgeModle {

    fun getKnowlegeTypes(callback: SubscribeCallback<ListResponse<CourseType>>): Disposable =
        RetrofitManager.instance.createApi(KnowledgeApi::class.java)
            .getKnowlegeSupermarket()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    fun getChargeCourse(typeId: String?, seqType: String?, startNum: Int, callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        val map = LinkedHashMap<String,String>()
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out, and
        // the !! is reached only with a non-null value.
        if (!TextUtils.isEmpty(typeId)) {
            map["typeId"] = typeId!!
        }
        if (!TextUtils.isEmpty(seqType)) {
            map["seqType"] = seqType!!
        }
        map["startNum"] = "$startNum"
        // The page size is fixed at 15; for example, startNum 15 with both filters empty sends
        // only "startNum"="15" and "querySize"="15".
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(KnowledgeApi::class.java)
            .getChargeCourse(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    }

}
