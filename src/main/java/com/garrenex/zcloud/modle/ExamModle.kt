/*
 * Builds request parameters for exam-related server calls and subscribes caller-supplied callbacks
 * to the resulting Retrofit Flowables, returning the Disposable so the caller can cancel the
 * request. Each method creates an ExamApi through RetrofitManager, fills an insertion-ordered
 * string map, and hands the callback to subscribeWith. The simple queries pass their stream
 * through RxUtil.transformer(). The two commitExam overloads instead shift work to the io
 * scheduler, flatten the answers into per-type "id-answer" strings inside flatMap, call the submit
 * endpoint from there, and deliver the result on the Android main thread. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribWithNotNotifyCallback
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.LearnRankInfo
import com.garrenex.zcloud.bean.UserInfo
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.net.api.ExamApi
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields, so every call builds its own map and ExamApi instance and calls never affect
 * one another.
 */
class ExamModle {

    /**
     * 获取课后测验题目
     */
    fun getVideoExam(lessonId: String, callback: SubscribeCallback<List<ExamInfo>>): Disposable {
        val map = linkedMapOf<String, String>().apply {
            put("lessonId", lessonId)
        }
        // subscribeWith returns the callback itself, so the returned Disposable is the callback
        // and disposing it cancels delivery of the question list.
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .getVideoExam(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * All three values are forwarded unchanged and unchecked, so empty strings reach the server as
     * empty parameters.
     */
    fun getExamPaper(paperId: String, count: String, type: String, callback: SubscribeCallback<ExamResult>): Disposable {
        val map = linkedMapOf<String, String>().apply {
            put("paperId", paperId)
            put("count", count)
            put("type", type)
        }
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .getExamPaper(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * @param isAnswer 答案是否公开(1:公开，0:不公开)
     * @param autoSubmitReason 自动提交原因
     */
    fun commitExam(
        answerInfo: Map<String, List<ExamAnswerInfo>?>,
        signPath: String?,
        isAnswer: String?,
        callback: SubscribeCallback<ExamResult>,
        autoSubmitReason: String? = null
    ): Disposable {
        // observeOn(Schedulers.io()) makes the flatMap below, with its answer loop and API call,
        // run on an io thread instead of the thread that called commitExam.
        return Flowable.just(answerInfo).observeOn(Schedulers.io())
            .flatMap {
                val map = linkedMapOf<String, String>().apply {
                    put("type", "1")
                    // A null isAnswer defaults to "1", and startTime comes from
                    // DateUtil.getNowDate() when this flatMap runs rather than from the caller.
                    put("isAnswer", isAnswer ?: "1")
                    put("startTime", DateUtil.getNowDate())
                    if (!signPath.isNullOrEmpty()) {
                        put("signUrl", signPath)
                    }
                    if (!autoSubmitReason.isNullOrEmpty()) {
                        put("autoSubmitReason", autoSubmitReason)
                    }
                }

                // One buffer per question type "1" to "4"; entries with any other examType are
                // silently dropped from the submission.
                var schoose = StringBuilder()
                var mchoose = StringBuilder()
                var judge = StringBuilder()
                var blank = StringBuilder()
                for (data in it) {
                    val list = data.value
                    list?.let { exams ->
                        for (info in exams) {
                            // paperId is copied from the first answer found across all lists; if
                            // every list is null or empty, the request carries no paperId key.
                            if (!map.containsKey("paperId")) {
                                map["paperId"] = info.paperId
                            }
                            if (info.examType == "1") {
                                // Types 1 to 3 skip only null answers, so an empty answer is still
                                // sent as "id-". Type 4 below also skips empty answers. For
                                // example, id "7" with answer "AB" appends "7-AB;".
                                if (info.mMyAnswer != null) {
                                    schoose.append(info.id + "-" + info.mMyAnswer)
                                    schoose.append(";")
                                }
                            } else if (info.examType == "2") {
                                if (info.mMyAnswer != null) {
                                    mchoose.append(info.id + "-" + info.mMyAnswer)
                                    mchoose.append(";")
                                }
                            } else if (info.examType == "3") {
                                if (info.mMyAnswer != null) {
                                    judge.append(info.id + "-" + info.mMyAnswer)
                                    judge.append(";")
                                }
                            } else if (info.examType == "4") {
                                if (!info.mMyAnswer.isNullOrEmpty()) {
                                    blank.append(info.id + "-" + info.mMyAnswer)
                                    blank.append(";")
                                }
                            }
                        }
                    }
                }

                // Drops the trailing semicolon, e.g. "7-A;9-B;" becomes "7-A;9-B". The isNotEmpty
                // guard keeps substring from getting an end index of -1, and a type with no
                // answers gets no key at all.
                if (blank.isNotEmpty()) {
                    val temp: String = blank.substring(0, blank.length - 1)
                    map["blank"] = temp
                }

                if (schoose.isNotEmpty()) {
                    val temp: String = schoose.substring(0, schoose.length - 1)
                    map["schoose"] = temp
                }

                if (mchoose.isNotEmpty()) {
                    val temp: String = mchoose.substring(0, mchoose.length - 1)
                    map["mchoose"] = temp
                }

                if (judge.isNotEmpty()) {
                    val temp: String = judge.substring(0, judge.length - 1)
                    map["judge"] = temp
                }
                // The Flowable from the submit endpoint becomes the inner stream of flatMap, and
                // its result reaches the callback after the switch to the main thread.
                RetrofitManager.instance.createApi(ExamApi::class.java).commitExam(map)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
    }

    /**
     * Unlike the map-based overload, the caller supplies paperId, type, isAnswer and startTime
     * directly, and the request is routed to one of three submit endpoints.
     */
    fun commitExam(
        paperId: String,
        taskId: String?,
        type: String,
        isAnswer: String,
        startTime: String,
        growsId: String?,
        answerInfo: List<ExamAnswerInfo>,
        headUrl: String?,
        signPath: String?,
        callback: SubscribWithNotNotifyCallback<ExamResult>,
        autoSubmitReason: String? = null
    ): Disposable {
        return  Flowable.just(answerInfo)
            .observeOn(Schedulers.io())
            .flatMap {
                val map = linkedMapOf<String, String>().apply {
                    put("type", type)
                    put("isAnswer", isAnswer)
                    put("startTime", startTime)
                    put("paperId", paperId)
                    // A non-null growsId, even an empty one, is sent under both growCourseId and
                    // businessId and later selects the grows endpoint.
                    if (growsId != null) {
                        put("growCourseId", growsId)
                        put("businessId", growsId)
                    }
                    // headUrl is only null-checked, so an empty string is sent, whereas signPath
                    // and autoSubmitReason must be non-empty to be included.
                    if (headUrl != null) {
                        put("headUrl", headUrl)
                    }
                    if (!signPath.isNullOrEmpty()) {
                        put("signUrl", signPath)
                    }
                    if (!autoSubmitReason.isNullOrEmpty()) {
                        put("autoSubmitReason", autoSubmitReason)
                    }
                }

                var schoose = StringBuilder()
                var mchoose = StringBuilder()
                var judge = StringBuilder()
                var blank = StringBuilder()
                // Same bucketing rules as the other overload, applied to a flat list rather than a
                // map of lists.
                for (info in it) {
                    if (info.examType == "1") {
                        if (info.mMyAnswer != null) {
                            schoose.append(info.id + "-" + info.mMyAnswer)
                            schoose.append(";")
                        }
                    } else if (info.examType == "2") {
                        if (info.mMyAnswer != null) {
                            mchoose.append(info.id + "-" + info.mMyAnswer)
                            mchoose.append(";")
                        }
                    } else if (info.examType == "3") {
                        if (info.mMyAnswer != null) {
                            judge.append(info.id + "-" + info.mMyAnswer)
                            judge.append(";")
                        }
                    } else if (info.examType == "4") {
                        if (!info.mMyAnswer.isNullOrEmpty()) {
                            blank.append(info.id + "-" + info.mMyAnswer)
                            blank.append(";")
                        }
                    }
                }

                // Same trailing-semicolon trim and omission of empty types as above.
                if (blank.isNotEmpty()) {
                    val temp: String = blank.substring(0, blank.length - 1)
                    map["blank"] = temp
                }

                if (schoose.isNotEmpty()) {
                    val temp: String = schoose.substring(0, schoose.length - 1)
                    map["schoose"] = temp
                }

                if (mchoose.isNotEmpty()) {
                    val temp: String = mchoose.substring(0, mchoose.length - 1)
                    map["mchoose"] = temp
                }

                if (judge.isNotEmpty()) {
                    val temp: String = judge.substring(0, judge.length - 1)
                    map["judge"] = temp
                }
                // A non-empty taskId takes priority over growsId and is added to the map only in
                // this branch; with neither present, the plain commitExam endpoint is used.
                if (!taskId.isNullOrEmpty()) {
                    map["taskId"] = taskId
                    //班级作业
                    RetrofitManager.instance.createApi(ExamApi::class.java).commitClassExam(map)
                }else if (growsId != null) {
                    //成长班提交
                    RetrofitManager.instance.createApi(ExamApi::class.java).commitGrowsExam(map)
                } else {
                    //普通课提交
                    RetrofitManager.instance.createApi(ExamApi::class.java).commitExam(map)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
    }

    /**
     * 获取课后测验答案
     */
    fun getExamPaperInfo(lessonId: String?, id: String?, callback: SubscribeCallback<Assessment>): Disposable {
        // Either id may be null and is then left out; if both are null the request is sent with an
        // empty map.
        val map = linkedMapOf<String, String>().apply {
            lessonId?.let { put("lessonId", lessonId) }
            id?.let { put("id", id) }
        }
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .getExamPaperInfo(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取某试卷 发表考试的信息
     */
    fun getExamData(startNum: Int, callback: SubscribeCallback<ListResponse<UserInfo>>): Disposable {
        val map = linkedMapOf<String, String>().apply {
            // querySize is fixed at 100, so the caller pages by advancing startNum, sent as a
            // decimal string.
            put("startNum", startNum.toString())
            put("querySize", "100")
        }
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .getExamData(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取学习达人排名等级
     */
    fun getLearnRankInfo(callback: SubscribeCallback<LearnRankInfo>): Disposable {
        // The only request here that takes no parameters; the result comes solely from the
        // endpoint.
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .getLearnRankInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 考试 错题反馈
     * @param paperId 试卷id
     * @param questionType 试题类型(1：单选、2：多选、3：判断、4：填空、5：简答)
     * @param questionId 试题id
     * @param errorMsg 试题错误信息
     * @param errorType 反馈类型，TIMU_QINGXI(1, "题目不清晰"),ANSWERER_QINGXI(2,"答案有错误"),ANALYSIS_QINGXI(3,"解析不清晰");
     */
    fun examFeedBack(
        paperId: String, questionType: String, questionId: String, errorMsg: String, errorType: String, callback: SubscribeCallback<Any>
    ): Disposable {
        // All five values are forwarded as given strings; numeric codes such as questionType "1"
        // or errorType "2" are not checked against the ranges listed above.
        val map = linkedMapOf<String, String>().apply {
            put("paperId", paperId)
            put("questionType", questionType)
            put("questionId", questionId)
            put("errorMsg", errorMsg)
            put("errorType", errorType)
        }
        return RetrofitManager.instance.createApi(ExamApi::class.java)
            .examFeedBack(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
