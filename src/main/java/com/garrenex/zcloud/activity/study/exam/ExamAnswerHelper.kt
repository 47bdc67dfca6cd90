/*
 * Sends exam paper requests to the server and hands the parsed PaperContent back through a
 * callback. Each method builds an ordered parameter map and leaves out optional values that are
 * null. It posts the map as JSON through AbstractDataRepo, does the work on the IO scheduler and
 * delivers the result on the Android main thread. The two submit methods also show the view's
 * loading indicator before posting and hide it on success or error before the callback runs;
 * fetching paper content shows no indicator.
 */
package com.garrenex.zcloud.activity.study.exam

import com.mm.http.AbstractDataRepo
import com.mm.http.SimpleObserver
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.bean.study.exam.PaperContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Because callback is a var, results go to whichever callback is set when the response arrives,
 * not the one set when the request started.
 */
class ExamAnswerHelper(var callback: GetPaperContentCallback,val iBaseView: IBaseView) {

    /***
     * @param paperId 课程当前试卷id
     * @param count 试卷的次数
     * @param type 试卷类型 0 直播环节 1 课后作业 2 往期检测 3 考试
     */
    fun getPaperContent(paperId: String, count: String?, type: String) {

        // LinkedHashMap keeps insertion order, so the parameters are always added as paperId, then
        // count if present, then type.
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["paperId"] = paperId
        // A null count leaves the key out entirely; getPaperContent("p1", null, "3") sends only
        // paperId and type.
        if (null != count)
            paramsMap["count"] = count

        paramsMap["type"] = type

        // The network call runs on Schedulers.io(). observeOn moves delivery to the main thread so
        // callback code can touch the UI, and toObservable lets the SimpleObserver subscribe.
        AbstractDataRepo.post<PaperContent>(
            url = Constants.URL_GET_PAGER_CONTENT,
            header = null,
            params = paramsMap,
            jsonMediaType = true,
            usePublic = true
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<PaperContent>() {
                override fun next(paperContent: PaperContent) {
                    callback.OnGetPaperContentSuccess(paperContent)
                }

                // No loading indicator was shown for this request, so the message goes straight to
                // the callback.
                override fun error(errorMsg: String?) {
                    callback.OnGetPaperContentError(errorMsg!!)
                }
            })
    }

    /***
     * 提交答案
     * @param startTime String 考试开始时间
     * @param paperId String 试卷id
     * @param schoose String 单选题结果
     * @param mchoose String 多选题结果
     * @param judge String 判断题结果
     * @param type String 试卷类型 0 直播环节 1 课后作业 2 往期检测 3 考试
     */
    fun submitPaper(
        paperId: String,
        schoose: String?,
        mchoose: String?,
        judge: String?,
        startTime: String?,
        type: String,
        isAnswer: Int
    ) {
        // Same rule as above: each null answer string or start time is omitted. isAnswer is always
        // sent, as its decimal text, so 1 becomes "1".
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["paperId"] = paperId
        if (null != schoose)
            paramsMap["schoose"] = schoose
        if (null != mchoose)
            paramsMap["mchoose"] = mchoose
        if (null != judge)
            paramsMap["judge"] = judge
        if (null != startTime)
            paramsMap["startTime"] = startTime
        paramsMap["type"] = type
        paramsMap["isAnswer"] = isAnswer.toString()
        // The indicator is shown before the post, and both next and error hide it, so each
        // finished request hides it once.
        iBaseView.showLoading()
        AbstractDataRepo.post<PaperContent>(
            url = Constants.SUBMIT_PAGER,
            header = null,
            params = paramsMap,
            jsonMediaType = true,
            usePublic = true
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<PaperContent>() {
                override fun next(paperContent: PaperContent) {
                    iBaseView.hideLoading()
                    callback.submitPaperSuccess(paperContent)
                }

                override fun error(errorMsg: String?) {
                    iBaseView.hideLoading()
                    callback.submitPaperError(errorMsg!!)
                }
            })
    }

    /***
     * 提交答案
     * @param startTime String 考试开始时间
     * @param paperId String 试卷id
     * @param schoose String 单选题结果
     * @param mchoose String 多选题结果
     * @param judge String 判断题结果
     * @param type String 试卷类型 0 直播环节 1 课后作业 2 往期检测 3 考试
     * @param growCourseId String 桩课ID
     */
    fun submitPaper(
        paperId: String,
        schoose: String?,
        mchoose: String?,
        judge: String?,
        startTime: String?,
        type: String,
        isAnswer: Int,
        growCourseId: String
    ) {
        // This overload differs only in always adding growCourseId and posting to
        // PROMOTION_SUBMIT_PAGER. It reports through the same submitPaperSuccess and
        // submitPaperError, so the callback cannot tell which overload ran.
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["paperId"] = paperId
        if (null != schoose)
            paramsMap["schoose"] = schoose
        if (null != mchoose)
            paramsMap["mchoose"] = mchoose
        if (null != judge)
            paramsMap["judge"] = judge
        if (null != startTime)
            paramsMap["startTime"] = startTime
        paramsMap["type"] = type
        paramsMap["isAnswer"] = isAnswer.toString()
        paramsMap["growCourseId"] = growCourseId
        iBaseView.showLoading()
        AbstractDataRepo.post<PaperContent>(
            url = Constants.PROMOTION_SUBMIT_PAGER,
            header = null,
            params = paramsMap,
            jsonMediaType = true,
            usePublic = true
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<PaperContent>() {
                override fun next(paperContent: PaperContent) {
                    iBaseView.hideLoading()
                    callback.submitPaperSuccess(paperContent)
                }

                override fun error(errorMsg: String?) {
                    iBaseView.hideLoading()
                    callback.submitPaperError(errorMsg!!)
                }
            })
    }

    /**
     * getPaperContent reports only to the first two methods, and both submitPaper overloads report
     * only to the last two.
     */
    interface GetPaperContentCallback {
        fun OnGetPaperContentSuccess(paperContent: PaperContent)

        fun OnGetPaperContentError(error: String)

        fun submitPaperSuccess(paperContent: PaperContent)

        fun submitPaperError(error: String)
    }

}
