/*
 * Wraps PracticeApi calls. Each method builds a string map of request fields, sends it through a
 * PracticeApi created by RetrofitManager, applies RxUtil.transformer() and subscribes the caller's
 * SubscribeCallback, which subscribeWith returns as the Disposable. Both publishing methods post
 * to the same publishPractice endpoint and differ only in the fields they fill. The class keeps no
 * state.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Practice
import com.garrenex.zcloud.net.api.PracticeApi

import io.reactivex.disposables.Disposable

class PracticeModle {

    /**
     * 发布动态
     */
    fun publishPractice(lessonTextTitle: String?, lessonText: String?, syncFlag:String, societyId: String?, params: Map<String, String>, callback: SubscribeCallback<String>): Disposable {
        // syncFlag and params are always sent; the title, text and society id are each added only
        // when non-null.
        val map = mutableMapOf<String, String>().apply {
            put("syncFlag",syncFlag)
            lessonTextTitle?.let { put("lessonTextTitle",it) }
            lessonText?.let { put("lessonText",it) }
            societyId?.let { put("societyId",it) }
            // putAll runs after the explicit puts, so an entry in params whose key matches one of
            // them replaces it. For example, a params entry "syncFlag" to "0" overrides the
            // syncFlag argument.
            putAll(params)
        }
        return RetrofitManager.instance.createApi(PracticeApi::class.java).publishPractice(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 上传练习图文
     */
    fun publishLessonWork(practice:String, lessonId:String, lessonText:String, textUrl: String?,
                       callback: SubscribeCallback<String>): Disposable {
        // practice, lessonId and lessonText are always sent, and textUrl only when non-null. The
        // map goes to the same publishPractice endpoint as publishPractice.
        val map = mutableMapOf<String, String>().apply {
            put("practice",practice)
            put("lessonId",lessonId)
            put("lessonText",lessonText)
            textUrl?.let { put("textUrl",it) }
        }
        return RetrofitManager.instance.createApi(PracticeApi::class.java).publishPractice(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取我的动态
     */
    fun getMyPractices(startNum:Int, qs:Int, callback: SubscribeCallback<ListResponse<Practice>>): Disposable {
        // The page size is the caller's qs rather than a fixed 15. For example, startNum 0 with qs
        // 20 sends "0" and "20".
        val map = mutableMapOf<String, String>().apply {
            put("startNum",startNum.toString())
            put("querySize",qs.toString())
        }
        return RetrofitManager.instance.createApi(PracticeApi::class.java).getMyPractices(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }
}
