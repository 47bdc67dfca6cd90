/*
 * Wraps the study PK network calls: each method builds a string-keyed parameter map from its
 * arguments, gets the StudyPKApi service from RetrofitManager, composes the request with
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback, which is returned as the
 * Disposable for cancelling. The class keeps no state, so each call stands alone. submitPKAnswer,
 * finishChallenge and getQuestionAnalysisList all send a challenge id under the key "id", while
 * startPKChallenge sends its exam id as "infoId".
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.bean.studypk.PKChallengeBean
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.PKHomeDataBean
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.bean.studypk.PKRankListBean
import com.garrenex.zcloud.net.api.StudyPKApi

import io.reactivex.disposables.Disposable

class StudyPKModel {

    /**
     * 获取题库类型列表
     */
    fun getPKQuestionBankType(callback: SubscribeCallback<ListResponse<PKQuestionBankTypeBean>>): Disposable {
        // RxJava's subscribeWith returns the same observer it is given, so the Disposable handed
        // back is the caller's own callback, and disposing it cancels delivery of this response.
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .getQuestionTypeList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 开始挑战
     */
    fun startPKChallenge(examId: String, callback: SubscribeCallback<PKChallengeBean>): Disposable {
        // The exam id goes out under the key "infoId", the same key getPKRankingList uses for its
        // bank id.
        val param = mutableMapOf<String, String>()
        param["infoId"] = examId
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .startPKChallenge(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 提交答案
     * @param questionId 题目ID
     * @param userAnswer 用户答案
     */
    fun submitPKAnswer(
        challengeId: String, questionType: Int, questionId: String, userAnswer: String,
        callback: SubscribeCallback<PKAnswerResultBean>
    ): Disposable {
        val param = mutableMapOf<String, String>()
        // Keys differ from the parameter names: the challenge id is sent as "id" and the question
        // id as "examId".
        param["id"] = challengeId
        // The type is sent as decimal text, e.g. questionType 2 becomes "2".
        param["topicType"] = questionType.toString()
        param["examId"] = questionId
        param["userAnswer"] = userAnswer
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .submitAnswer(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 结束挑战
     */
    fun finishChallenge(challengeId: String, callback: SubscribeCallback<PKAnswerResultBean>): Disposable {
        // Only the challenge id is sent, and the reply has the same PKAnswerResultBean type as
        // submitPKAnswer.
        val param = mutableMapOf<String, String>()
        param["id"] = challengeId
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .finishPKChallenge(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取排行列表
     * @param type 排行类型
     * @param infoId 题库ID
     */
    fun getPKRankingList(type: Int, infoId: Long, callback: SubscribeCallback<PKRankListBean>): Disposable {
        // Both numbers are converted to text, e.g. type 1 and infoId 1024L become "1" and "1024".
        val param = mutableMapOf<String, String>()
        param["type"] = type.toString()
        param["infoId"] = infoId.toString()
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .getPKRankingList(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取答题列表
     * @param challengeId 答题Id
     */
    fun getQuestionAnalysisList(challengeId: String, callback: SubscribeCallback<ListResponse<PKExamBean>>): Disposable {
        // The challenge id is sent under "id", the same key that submitPKAnswer and
        // finishChallenge use.
        val param = mutableMapOf<String, String>()
        param["id"] = challengeId
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .getQuestionAnalysisList(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取PK参与次数
     */
    fun getPKJoinCount(callback: SubscribeCallback<PKHomeDataBean>): Disposable {
        // An empty map is passed because the API method takes a parameter map, so the request
        // carries no fields from this side.
        val param = mutableMapOf<String, String>()
        return RetrofitManager.instance.createApi(StudyPKApi::class.java)
            .getPKJoinCount(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
