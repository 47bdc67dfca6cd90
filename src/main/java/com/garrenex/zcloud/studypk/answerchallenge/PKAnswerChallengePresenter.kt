/*
 * Drives the answer-challenge screen by turning view actions into StudyPKModel requests and
 * turning their callbacks into view calls. A challenge is started first, and its first question is
 * rebuilt into display rows and shown before the start view is shown. Each answer is then
 * submitted with the challenge id, and the result code picks which view method receives the
 * result. Finishing the challenge reports back to the view whether the request worked or failed.
 * The model is the only state the presenter holds; the view is looked up again in every callback,
 * so a missing view turns each update into a no-op.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.bean.studypk.PKChallengeBean
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean
import com.garrenex.zcloud.modle.StudyPKModel
import com.garrenex.zcloud.type.studypk.PKAnswerResult
import com.garrenex.zcloud.type.studypk.PKQuestionAnswerViewType
import com.garrenex.zcloud.type.studypk.PKQuestionType

/**
 * describe: 在线竞赛-答题闯关
 **/
class PKAnswerChallengePresenter : BasePresenter<PKAnswerChallengeContract.View>(),
    PKAnswerChallengeContract.Presenter {

    /**
     * Created on first use and reused by all requests from this presenter, so every call goes
     * through the same model instance.
     */
    private val studyPKModel: StudyPKModel by lazy {
        StudyPKModel()
    }

    /**
     * 开始答题挑战
     */
    override fun startPKChallenge(examId: String) {
        netRequest {
            studyPKModel.startPKChallenge(examId, object : SubscribeCallback<PKChallengeBean>() {
                override fun onSuccess(
                    response: BaseResponse<PKChallengeBean>,
                    data: PKChallengeBean?
                ) {
                    // A success with null data shows nothing at all: the question layout is not
                    // rebuilt and the start view is not called.
                    data?.let {
                        // Runs before showStartChallengeView, so the view gets its question rows
                        // (for example through showOneChoiceQuestion) before it gets the challenge
                        // bean.
                        rebuildQuestionAnswerData(it.examTopicInfo)
                        getView()?.showStartChallengeView(it)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Error code 1147 goes to the empty-question view instead of the generic
                    // error. Every other code, including a null one, shows errorMsg.
                    when (errorCode) {
                        // 没有可答的题目
                        1147 -> getView()?.showEmptyQuestionView()
                        else -> getView()?.showRequestError(errorMsg)
                    }
                }

            })
        }
    }

    /**
     * 提交答案
     */
    override fun submitAnswer(
        challengeId: Long,
        questionType: Int,
        questionId: String,
        userAnswer: String
    ) {
        // Media is paused before the request is sent. Nothing in this method resumes it, on
        // success or on failure.
        getView()?.pauseMedia()
        netRequest {
            // The Long challenge id is sent as its decimal string, so 42L goes out as "42".
            studyPKModel.submitPKAnswer(challengeId.toString(), questionType, questionId, userAnswer, object : SubscribeCallback<PKAnswerResultBean>() {
                override fun onSuccess(
                    response: BaseResponse<PKAnswerResultBean>,
                    data: PKAnswerResultBean?
                ) {
                    // The view is fetched once and reused for whichever branch is chosen, so a
                    // null view skips every result handler.
                    getView()?.let { view ->
                        data?.let {
                            // answerResult values other than RIGHT, ERROR, TIMEOUT and 3, or a
                            // null data, leave the view unchanged.
                            when(it.answerResult) {
                                PKAnswerResult.RIGHT -> view.showAnswerRight(it) //答对
                                PKAnswerResult.ERROR -> view.showAnswerError(it) //答错
                                PKAnswerResult.TIMEOUT -> view.showAnswerOvertime(it) //答题超时
                                // The result value 3 is matched as a bare literal, next to the
                                // named PKAnswerResult constants.
                                3 -> view.showChallengeSuccessfulView(it) //闯关成功
                            }
                        }
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showRequestError(errorMsg)
                }
            })
        }
    }

    /**
     * 结束闯关
     */
    override fun finishChallenge(challengeId: Long,showResult: Boolean) {
        netRequest {
            studyPKModel.finishChallenge(challengeId.toString(), object : SubscribeCallback<PKAnswerResultBean>(){
                override fun onSuccess(
                    response: BaseResponse<PKAnswerResultBean>,
                    data: PKAnswerResultBean?
                ) {
                    // Loading is hidden in both callbacks here, so a finish request never leaves
                    // the loading state showing.
                    getView()?.hideLoading()
                    // The caller's showResult flag is passed through unchanged, together with
                    // whatever data came back, which can be null.
                    getView()?.challengeFinished(data,showResult)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    // On failure the view still gets challengeFinished, with null data and
                    // showResult forced to false whatever the caller asked for.
                    getView()?.challengeFinished(null,false)
                }
            })
        }
    }

    /**
     * 重组单选题，多选题，判断题，填空题的布局
     */
    override fun rebuildQuestionAnswerData(questionInfo: PKExamBean?) {
        // One fresh list per call. It is handed to exactly one show method, or to none when the
        // type does not match or the matching result object is null.
        val list = ArrayList<PKQuestionAnswerBean>()
        // A null questionInfo or an unlisted topicType matches no branch, so the view is not
        // updated.
        when(questionInfo?.topicType) {
            //单选题
            PKQuestionType.ONE_CHOICE -> questionInfo?.examSchooseResultRespVo?.let {vo ->
                vo.questionTest?.let {
                    list.add(PKQuestionAnswerBean.createTitleBean(vo.id, vo.paperId, it))
                }
                // Null or empty options are skipped and the labels are not renumbered. If optionC
                // is "" but A, B and D are set, the list holds the title, then rows A, B and D.
                if (!vo.optionA.isNullOrEmpty()) {
                    // The !! comes right after the isNullOrEmpty check on the same property, so it
                    // only runs on a non-null value.
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionA!!,"A", R.drawable.icon_option_a))
                }
                if (!vo.optionB.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionB!!,"B", R.drawable.icon_option_b))
                }
                if (!vo.optionC.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionC!!,"C", R.drawable.icon_option_c))
                }
                if (!vo.optionD.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionD!!,"D", R.drawable.icon_option_d))
                }
                if (!vo.optionE.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionE!!,"E", R.drawable.icon_option_e))
                }
                if (!vo.optionF.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionF!!,"F", R.drawable.icon_option_f))
                }
                getView()?.showOneChoiceQuestion(list)
            }

            //多选题
            PKQuestionType.MULTIPLE_CHOICE -> questionInfo?.examMchooseResultRespVo?.let {vo ->
                vo.questionTest?.let {
                    list.add(PKQuestionAnswerBean.createTitleBean(vo.id, vo.paperId, it))
                }
                if (!vo.optionA.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionA!!,"A", R.drawable.icon_option_a))
                }
                if (!vo.optionB.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionB!!,"B",  R.drawable.icon_option_b))
                }
                if (!vo.optionC.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionC!!,"C", R.drawable.icon_option_c))
                }
                if (!vo.optionD.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionD!!,"D", R.drawable.icon_option_d))
                }
                if (!vo.optionE.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionE!!,"E", R.drawable.icon_option_e))
                }
                if (!vo.optionF.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionF!!,"F", R.drawable.icon_option_f))
                }
                if (!vo.optionG.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionG!!,"G", R.drawable.icon_option_g))
                }
                if (!vo.optionH.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionH!!,"H", R.drawable.icon_option_h))
                }
                if (!vo.optionI.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionI!!,"I", R.drawable.icon_option_i))
                }
                if (!vo.optionJ.isNullOrEmpty()) {
                    list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,vo.optionJ!!,"J", R.drawable.icon_option_j))
                }
                getView()?.showMultipleChoiceQuestion(list)
            }

            //判断题
            PKQuestionType.JUDGE -> questionInfo?.examJudgeResultRespVo?.let {vo ->
                vo.questionTest?.let {
                    // As in the choice branches, the title row is only added when questionTest is
                    // non-null.
                    list.add(PKQuestionAnswerBean.createTitleBean(vo.id, vo.paperId, it))
                }
                // Judge questions always get exactly two fixed rows whatever the server sends. The
                // answer values are "0" for the first row and "1" for the second, and they reuse
                // the A and B icons.
                list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,"正确","0", R.drawable.icon_option_a))
                list.add(PKQuestionAnswerBean.createOptionBean(vo.id,vo.paperId,"错误","1", R.drawable.icon_option_b))
                getView()?.showJudgeQuestion(list)
            }

            //填空题
            PKQuestionType.BLANK_FILLING -> questionInfo?.examBlankResultRespVo?.let {vo ->
                val questionBean = PKQuestionAnswerBean(vo.id, vo.paperId, vo.questionTest)
                // Blank questions use viewType TITLE_BLANK for the title and ANSWER_BLANK for the
                // input row instead of createTitleBean, and the title row is added even when
                // questionTest is null.
                questionBean.viewType = PKQuestionAnswerViewType.TITLE_BLANK
                list.add(questionBean)
                // This second row is built without question text; its viewType alone marks it as
                // the input row.
                val answerBlankBean = PKQuestionAnswerBean(vo.id, vo.paperId)
                answerBlankBean.viewType = PKQuestionAnswerViewType.ANSWER_BLANK
                list.add(answerBlankBean)
                // The blank-filling list always has exactly two rows: the title row, then the
                // answer row.
                getView()?.showBlankFillingQuestion(list)
            }
        }
    }

}
