/*
 * Builds the requests for trial exams, practice subjects, mock exams, featured and private-tutor
 * course packages, and the daily study list. Each method fills a fresh string map from its
 * arguments, skipping absent filters, and gets a TryExamApi from RetrofitManager.instance. It then
 * calls the endpoint, applies RxUtil.transformer() and subscribes the caller's SubscribeCallback,
 * returning it as the Disposable. Nothing is stored between calls, and every paged call fixes the
 * page size at 15 except getSpCourseListData, which takes it from the caller.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.net.api.TryExamApi
import io.reactivex.disposables.Disposable

class TryExamModel {

    /**
     * 试考列表
     */
    fun getTryExamData(label1: String?, label2: String?, examType: String?, qrMonth: String?, searchName: String?, startNum: Int, callback: SubscribeCallback<ListResponse<TryExam>>): Disposable {
        val params = mutableMapOf<String, String>()
        // label1, label2, examType and qrMonth are skipped only when null, so an empty string is
        // still sent as an empty value.
        label1?.let {
            params.put("label1", label1)
        }

        label2?.let {
            params.put("label2", label2)
        }

        examType?.let {
            params.put("examType", examType)
        }

        qrMonth?.let {
            params.put("qrMonth", qrMonth)
        }

        // searchName is filtered more strictly: isNullOrEmpty also drops "", so a cleared search
        // box sends no searchName key.
        if (!searchName.isNullOrEmpty()) {
            params.put("searchName", searchName)
        }

        params.put("startNum", startNum.toString())
        params.put("querySize", "15")

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getTryExamData(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查询练习科目列表
     */
    fun getExerciseData(paperName: String?, callback: SubscribeCallback<List<TryExam>>): Disposable {
        val params = mutableMapOf<String, String>()
        // No paging keys are sent, so the whole list comes back, and a null paperName leaves the
        // map empty.
        paperName?.let {
            params.put("paperName", paperName)
        }

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getExerciseData(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查询练习科目分页
     */
    fun getExerciseSearchData(paperName: String?, startNum: Int, callback: SubscribeCallback<ListResponse<TryExam>>): Disposable {
        val params = mutableMapOf<String, String>()
        paperName?.let {
            params.put("paperName", paperName)
        }

        // This is the paged form of the query above, with the same optional paperName plus
        // startNum and a fixed size of 15.
        params.put("startNum", startNum.toString())
        params.put("querySize", "15")

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getExerciseSearchData(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 笔记-特色课，私教课列表
     */
    fun getSpCourseListData(startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<SpCourse>>): Disposable {
        val params = mutableMapOf<String, String>()
        // This is the only paged call in this class whose page size comes from the caller.
        params.put("startNum", startNum.toString())
        params.put("querySize", querySize.toString())

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getSpCourseListData(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     *  笔记-特色课，私教课，详情
     */
    fun getSpCourseDetail(packageId: String, callback: SubscribeCallback<SpCourse>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("packageId", packageId)

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getSpCourseDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 模拟考试列表
     */
    fun getMyExamList(paperName: String?, startNum: Int, callback: SubscribeCallback<ListResponse<TryExam>>): Disposable {
        val params = mutableMapOf<String, String>()

        params.put("startNum", startNum.toString())
        params.put("querySize", "15")

        // A null or empty paperName is left out, and the request then carries only the paging
        // keys.
        if (!paperName.isNullOrEmpty()) {
            params.put("paperName", paperName)
        }

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getMyExamList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 模拟考试列表
     */
    fun getAloneExamListV2(examType: String?, qrMonth: String?,courseTypeId: String?, searchName: String?, startNum: Int, callback: SubscribeCallback<ListResponse<TryExam>>): Disposable {
        val params = mutableMapOf<String, String>()

        // The filter rules match getTryExamData, except that courseTypeId takes the place of
        // label1 and label2. A null value skips its key and an empty one is still sent, and only
        // searchName also drops empty text.
        courseTypeId?.let {
            params.put("courseTypeId", courseTypeId)
        }

        examType?.let {
            params.put("examType", examType)
        }

        qrMonth?.let {
            params.put("qrMonth", qrMonth)
        }

        if (!searchName.isNullOrEmpty()) {
            params.put("searchName", searchName)
        }

        params.put("startNum", startNum.toString())
        params.put("querySize", "15")

        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
            .getAloneExamListV2(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 每日一学-下拉，下拉并查询课程类型
     */
    fun getDailyStudyList(callback: SubscribeCallback<List<SpCourse>>): Disposable {
        // No parameters are sent, and the result is a plain list rather than a page.
        return RetrofitManager.instance.createApi<TryExamApi>(TryExamApi::class.java)
                .getDailyStudyList()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
