/*
 * Builds paged and filtered query maps for exam, practice-paper and discounted-course listings and
 * sends them through TryExamApi. Each method fills a mutable string map, gets the service from
 * RetrofitManager.instance.creatApi, applies RxUtil.transformer() and subscribes the caller's
 * SubscribCallback, whose own instance comes back as the Disposable. No state is kept between
 * calls, so the caller owns the paging position and passes it in as startNum. Four list queries
 * fix querySize at 15, while getSpCourseListData lets the caller choose it.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.net.api.TryExamApi
import io.reactivex.disposables.Disposable

class TryExamModle {

    /**
     * Optional filters are added only when present, under two different null rules. label1,
     * label2, examType and qrMonth are skipped only when null, so an empty string is still sent,
     * while searchName is also skipped when empty. For example, examType = "" and searchName = ""
     * give a map that has examType but no searchName.
     */
    fun getTryExamData(label1: String?, label2: String?, examType: String?, qrMonth: String?,
                     searchName: String?, startNum: Int,
                     callback: SubscribCallback<ListResponse<TryExam>>
    ) : Disposable {
        val map = mutableMapOf<String, String>()
        label1?.let { map["label1"] = it }
        label2?.let { map["label2"] = it }
        examType?.let { map["examType"] = it }
        qrMonth?.let { map["qrMonth"] = it }
        if(!searchName.isNullOrEmpty()) {
            map["searchName"] = searchName
        }
        // startNum is sent as text next to a fixed page size: startNum 30 goes out as "30" with
        // querySize "15".
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getTryExamData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**练习模拟*/
    fun getExerciseData(paperName: String?, callback: SubscribCallback<List<TryExam>>) : Disposable {
        // Unlike the search variant below, this sends no paging fields and returns a plain List
        // rather than a ListResponse.
        val map = mutableMapOf<String, String>()
        paperName?.let { map["paperName"] = it }
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getExerciseData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**练习模拟查询*/
    fun getExerciseSearchData(paperName: String?, startNum: Int, callback: SubscribCallback<ListResponse<TryExam>>) : Disposable {
        val map = mutableMapOf<String, String>()
        // A null paperName is left out here, but an empty one is still sent, unlike getMyExamList,
        // which drops both.
        paperName?.let { map["paperName"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getExerciseSearchData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**特惠精品*/
    fun getSpCourseListData(startNum: Int, querySize: Int, callback: SubscribCallback<ListResponse<SpCourse>>) : Disposable {
        // This is the only list query in this class whose page size comes from the caller:
        // querySize 20 is sent as "20".
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getSpCourseListData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**特惠精品详情*/
    fun getSpCourseDetail(packageId: String, callback: SubscribCallback<SpCourse>) : Disposable {
        val map = mutableMapOf<String, String>()
        // packageId is non-null and always sent, with no emptiness check.
        map["packageId"] = packageId
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getSpCourseDetail(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getMyExamList(paperName: String?, startNum: Int, callback: SubscribCallback<ListResponse<TryExam>>) : Disposable {
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        // A null or empty paperName leaves the key out, so the request then carries only the
        // paging fields.
        if(!paperName.isNullOrEmpty()) {
            map["paperName"] = paperName
        }
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getMyExamList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Follows the same filter rules as getTryExamData, with courseTypeId in place of label1 and
     * label2. courseTypeId, examType and qrMonth are dropped only when null, and searchName is
     * also dropped when empty.
     */
    fun getAloneExamListV2(examType: String?, qrMonth: String?, courseTypeId: String?, searchName: String?,
                           startNum: Int,
                           callback: SubscribCallback<ListResponse<TryExam>>
    ) : Disposable {
        val map = mutableMapOf<String, String>()
        courseTypeId?.let { map["courseTypeId"] = it }
        examType?.let { map["examType"] = it }
        qrMonth?.let { map["qrMonth"] = it }
        if(!searchName.isNullOrEmpty()) {
            map["searchName"] = searchName
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance
            .creatApi(TryExamApi::class.java)
            .getAloneExamListV2(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
