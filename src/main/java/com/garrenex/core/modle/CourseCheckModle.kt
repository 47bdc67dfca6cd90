/*
 * Wraps the course and lesson endpoints of CourseCheckApi. Each method fills a parameter map,
 * calls one API method, applies the shared RxUtil transformer and subscribes the caller's
 * callback. It returns that callback as the Disposable, so the caller can cancel the request. No
 * state is kept between calls, so the methods can run in any order.
 */
package com.garrenex.core.modle

import com.garrenex.core.api.CourseCheckApi
import com.garrenex.core.bean.CourseCheckBean
import com.garrenex.core.bean.CourseCheckLessonBean
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import io.reactivex.disposables.Disposable

class CourseCheckModle {

    fun queryCourseList(
        courseId: String,
        callback: SubscribeCallback<ListResponse<CourseCheckLessonBean>>
    ): Disposable {
        val params = LinkedHashMap<String, String>()
        params["courseId"] = courseId
        // A fresh API proxy is requested from RetrofitManager on each call, and disposing the
        // returned callback stops further delivery to it.
        return RetrofitManager.instance.createApi(CourseCheckApi::class.java)
            .queryCourseDetailList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getCourseDetail(
        courseId: String,
        packageId: String?,
        callback: SubscribeCallback<CourseCheckBean>
    ): Disposable {
        val params = LinkedHashMap<String, String>()
        params["courseId"] = courseId
        // packageId is optional and the key is left out when it is null, so ("42", null) sends
        // only courseId=42.
        if (packageId != null) {
            params["packageId"] = packageId
        }
        return RetrofitManager.instance.createApi(CourseCheckApi::class.java)
            .getCourseDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getLessonDetail(
        lessonId: String,
        packageId: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val params = LinkedHashMap<String, String>()
        params["lessonId"] = lessonId
        // The same optional packageId rule applies here, but the response reaches the callback
        // untyped as Any.
        if (packageId != null) {
            params["packageId"] = packageId
        }
        return RetrofitManager.instance.createApi(CourseCheckApi::class.java)
            .getLessonDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Only lessonId is sent, and the result is handed on untyped.
     */
    fun completeLessonStudy(lessonId: String, callback: SubscribeCallback<Any>): Disposable {
        val params = LinkedHashMap<String, String>()
        params["lessonId"] = lessonId
        return RetrofitManager.instance.createApi(CourseCheckApi::class.java)
            .completeLessonStudy(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
