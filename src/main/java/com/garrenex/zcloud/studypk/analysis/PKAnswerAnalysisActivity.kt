/*
 * Shows the per-question analysis of one study PK challenge. The challenge id arrives in the
 * launching intent, and loadData asks the presenter for the exam list. showAnalysisList turns each
 * PKExamBean into a PKAnswerAnalysisUIState holding the parsed question, answer entries, answer
 * status and a highlighted explanation, then hands the whole list to the adapter. Adapter
 * callbacks open the photo viewer, drive one shared MediaPlayer for audio, or launch
 * VideoDetailActivity for video. After a rotation launch, mVideoItemKey remembers the row, and
 * seek or play-state events from LiveEventBus are forwarded to that row.
 */
package com.garrenex.zcloud.studypk.analysis

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.QuestionParseBean
import com.garrenex.zcloud.databinding.ActivityPkAnswerAnalysisBinding
import com.garrenex.zcloud.type.studypk.PKAnswerStatus
import com.garrenex.zcloud.type.studypk.PKQuestionType
import com.garrenex.zcloud.usecase.HighLightTextUseCase
import com.garrenex.zcloud.util.QuestionParseUtil

/**
 * 学习PK 对战解析
 *
 */
class PKAnswerAnalysisActivity :
    MvpBindingActivity<PKAnswerAnalysisPresenter, ActivityPkAnswerAnalysisBinding>(),
    PKAnswerAnalysisContract.View, PKAnswerAnalysisMediaAdapter.OnMediaClickCallback,
    PKAnswerAnalysisAdapter.OnQuestionVideoRotationCallback {

    /**
     * Created on first use; it is called as a function for one highlight target and through
     * highLightListText for several.
     */
    private val highLightTextUseCase by lazy { HighLightTextUseCase() }

    companion object {
        // 挑战ID
        fun startThisActivity(context: Context, challengeId: String) {
            with(Intent(context, PKAnswerAnalysisActivity::class.java)) {
                // The "id" key must match the one initView reads back with getStringExtra.
                putExtra("id", challengeId)
                context.startActivity(this)
            }
        }
    }

    // 页面相关
    private var mChallengeId: String? = null
    /**
     * URL last handed to the player, compared with the tapped item to choose between resuming,
     * pausing or loading a new source.
     */
    private var mAudioUrl: String? = null
    /**
     * One player is reused for every audio item. It is created lazily in onPlayAudio, replaced if
     * setting its source throws, and released in onDestroy.
     */
    private var mAudioPlayer: MediaPlayer? = null // 音频播放

    //  全屏的是后，记录下列表项与播放的值
    private var mVideoItemKey: String? = null

    override fun createPresenter() = PKAnswerAnalysisPresenter()

    override fun createViewBinding() = ActivityPkAnswerAnalysisBinding.inflate(layoutInflater)

    private val mAnswerAnalysisAdapter by lazy { PKAnswerAnalysisAdapter(this) }

    override fun initView() {

        // Null when the extra is absent; loadData and the error retry then send no request.
        mChallengeId = intent.getStringExtra("id")

        viewScope {
            rvAnswerAnalysis.run {
                layoutManager = LinearLayoutManager(this@PKAnswerAnalysisActivity)
                adapter = mAnswerAnalysisAdapter
                // Picture, audio and video taps and rotation requests from rows land in the
                // override methods below.
                mAnswerAnalysisAdapter.setOnMediaClickCallback(this@PKAnswerAnalysisActivity)
                mAnswerAnalysisAdapter.setOnQuestionVideoRotationCallback(this@PKAnswerAnalysisActivity)
            }
        }

        // 监听视频Seek
        LiveEventBus.get().with("pk_video_position", Int::class.java)
            .observe(this@PKAnswerAnalysisActivity) {
                // Observing with this activity as owner ties delivery to its lifecycle. The value
                // is applied to the row stored by onRotationCallback; before any rotation the key
                // passed is null.
                mAnswerAnalysisAdapter.setVideoSeek(mVideoItemKey, it)
            }

        // 监听播放暂停
        LiveEventBus.get().with("pk_video_play_status", Boolean::class.java)
            .observe(this@PKAnswerAnalysisActivity) {
                // The play or pause flag is routed to the same remembered row as the seek value.
                mAnswerAnalysisAdapter.setVideoPlayOrPause(mVideoItemKey, it)
            }
    }

    override fun loadData() {
        mChallengeId?.run {
            presenter?.getQuestionAnalysisList(this)
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.progressLayout.showContent()
    }

    override fun showError() {
        mBinding.run {
            // Shows the bad-network image with no text; the retry block re-requests the same
            // challenge.
            showBadNetByProgressLayout(
                progressLayout,
                R.mipmap.img_bad_net,
                null
            ) {
                mChallengeId?.run {
                    presenter?.getQuestionAnalysisList(this)
                }
            }
        }
    }

    /**
     * Builds one UI state per exam item. A topicType outside ONE_CHOICE to BLANK_FILLING, or a
     * missing result object, leaves an empty title, a null question, status 0 and no answers or
     * highlight.
     */
    override fun showAnalysisList(analysisList: List<PKExamBean>) {
        val list = arrayListOf<PKAnswerAnalysisUIState>()
        // Two passes over topicType. The first fills the title, question, status and answer
        // entries. The second builds the explanation and reads answerList from the first, so their
        // order matters.
        analysisList.forEachIndexed { index, pkExamBean ->
            // 标题
            var questionResultTile = ""
            // 题目
            var stuAnswer: QuestionParseBean? = null
            // 答题状态
            var studentAnswer = PKAnswerStatus.NONE
            // 多选 填空 可以为空
            var answerList: List<QuestionParseBean>? = null
            // 试题解析
            var answerHighLight: CharSequence? = null
            // 参照学生上传的类型，对学生上传的数据进行解析
            when (pkExamBean.topicType) {
                // 单选题
                PKQuestionType.ONE_CHOICE -> {
                    questionResultTile = "单选题"
                    pkExamBean.examSchooseResultRespVo?.run {
                        stuAnswer = QuestionParseUtil.parseQuestion(this.questionTest)
                        // The status comes from comparing answer with thenAnswer inside
                        // PKAnswerStatus.getAnswerStatus.
                        studentAnswer = PKAnswerStatus.getAnswerStatus(this.answer, this.thenAnswer)
                        answerList = QuestionParseUtil.parseOneChoiceAnswer(this)
                    }
                }
                // 多选题
                PKQuestionType.MULTIPLE_CHOICE -> {
                    questionResultTile = "多选题"
                    pkExamBean.examMchooseResultRespVo?.run {
                        stuAnswer = QuestionParseUtil.parseQuestion(this.questionTest)
                        studentAnswer = PKAnswerStatus.getAnswerStatus(this.answer, this.thenAnswer)
                        answerList = QuestionParseUtil.parseMultiChoiceAnswer(this)
                    }
                }
                // 判断题
                PKQuestionType.JUDGE -> {
                    questionResultTile = "判断题"
                    pkExamBean.examJudgeResultRespVo?.run {
                        stuAnswer = QuestionParseUtil.parseQuestion(this.questionTest)
                        studentAnswer = PKAnswerStatus.getAnswerStatus(this.answer, this.thenAnswer)
                        answerList = QuestionParseUtil.parseJudgeAnswer(this)
                    }
                }
                // 填空题
                PKQuestionType.BLANK_FILLING -> {
                    questionResultTile = "填空题"
                    pkExamBean.examBlankResultRespVo?.run {
                        stuAnswer = QuestionParseUtil.parseQuestion(this.questionTest)
                        studentAnswer = PKAnswerStatus.getAnswerStatus(this.answer, this.thenAnswer)
                        answerList = QuestionParseUtil.parseFillingAnswer(this)
                    }
                }
            }
            // 获取试题解析
            when (pkExamBean.topicType) {
                // 单选题
                PKQuestionType.ONE_CHOICE -> {
                    pkExamBean.examSchooseResultRespVo?.run {
                        if (examMsg.isNullOrEmpty()) {
                            // return@run leaves only this run block, so answerHighLight stays null
                            // and the row has no explanation.
                            return@run
                        }
                        answerList?.run {
                            if (isNullOrEmpty()) {
                                return@run
                            }
                            val answerStr = get(0).text
                            // Only the first parsed entry is highlighted, and only when its type
                            // is 0 (the text case, per the multiple-choice loop) with non-empty
                            // text. A first entry of any other type yields no explanation even
                            // when examMsg is set.
                            if (get(0).type != 0 || answerStr.isNullOrEmpty()) {
                                return@run
                            }
                            answerHighLight = highLightTextUseCase(
                                "试题解析：$examMsg",
                                get(0).text,
                                "#FF7D00"
                            )
                        }
                    }

                }
                // 多选题
                PKQuestionType.MULTIPLE_CHOICE -> {
                    pkExamBean.examMchooseResultRespVo?.run {
                        if (examMsg.isNullOrEmpty()) {
                            return@run
                        }
                        // Gathers every non-empty type-0 text. The list may end up empty, and
                        // highLightListText is still called, so an explanation exists whenever
                        // examMsg is non-empty.
                        val strings = arrayListOf<String>()
                        answerList?.run {
                            for (item in this) {
                                // 如果是文本解析
                                if (item.type != 0) {
                                    continue
                                }
                                // 如果有解析
                                if (item.text.isNullOrEmpty()) {
                                    continue
                                }
                                // The !! cannot fail because the empty-or-null check just above
                                // skips null text.
                                strings.add(item.text!!)
                            }
                        }
                        answerHighLight = highLightTextUseCase.highLightListText(
                            "试题解析：$examMsg",
                            strings,
                            "#FF7D00"
                        )
                    }
                }
                // 判断题
                PKQuestionType.JUDGE -> {
                    pkExamBean.examJudgeResultRespVo?.run {
                        if (examMsg.isNullOrEmpty()) {
                            return@run
                        }
                        answerHighLight = highLightTextUseCase(
                            "试题解析：$examMsg",
                            if (answer == "0") "正确" else "错误",
                            "#FF7D00"
                        )
                    }
                }
                // 填空题
                PKQuestionType.BLANK_FILLING -> {
                    pkExamBean.examBlankResultRespVo?.run {
                        if (examMsg.isNullOrEmpty()) {
                            return@run
                        }
                        answerHighLight = highLightTextUseCase(
                            "试题解析：$examMsg",
                            answer,
                            "#FF7D00"
                        )
                    }
                }
            }
            // examSrc and examUserName are copied through unchanged as source and department.
            list.add(
                PKAnswerAnalysisUIState(
                    questionTypeName = questionResultTile,
                    questionParseBean = stuAnswer,
                    answerParseList = answerList,
                    questionFrom = pkExamBean.examSrc,
                    questionDepartment = pkExamBean.examUserName,
                    answerStatus = studentAnswer,
                    questionType = pkExamBean.topicType,
                    analysisText = answerHighLight
                )
            )
        }
        // The adapter gets the complete list in input order in one call, after every bean is
        // processed.
        mAnswerAnalysisAdapter.refreshData(list)
    }

    override fun onScalePicture(questionParseBean: QuestionParseBean) {
        // The viewer receives zero or one URL. A null or empty mediaUrl still opens it, at index
        // 0, with an empty list.
        val questionPic = mutableListOf<String>()
        questionParseBean.mediaUrl?.run {
            if (isNullOrEmpty()) {
                return@run
            }
            questionPic.add(this)
        }
        ShowPhotosActivity.startThisActivity(
            this,
            questionPic,
            0,
            false,
            false,
            null,
            false
        )
    }

    override fun onPlayAudio(questionParseBean: QuestionParseBean, isPlaying: Boolean) {
        // 首次播放
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        // isPlaying comes from the adapter. When it is true and the URL matches the last one,
        // start resumes. When it is false and the player is sounding, the same URL pauses and any
        // other or unknown URL stops, with nothing new loaded. Every remaining case loads the
        // tapped URL.
        if (isPlaying) {
            // 点击的为同一个就继续播放
            if (mAudioUrl != null) {
                if (mAudioUrl == questionParseBean.mediaUrl) {
                    mAudioPlayer!!.start()
                    return
                }
            }
        } else {
            // 正在播放
            if (mAudioPlayer!!.isPlaying) {
                // 点击为同一个就暂停，否则停止
                if (mAudioUrl != null) {
                    if (mAudioUrl == questionParseBean.mediaUrl) {
                        mAudioPlayer!!.pause()
                    } else {
                        mAudioPlayer!!.stop()
                    }
                } else {
                    mAudioPlayer!!.stop()
                }
                return
            }
        }

        // Recorded before the empty check, so an empty URL still replaces the remembered one.
        mAudioUrl = questionParseBean.mediaUrl
        if (questionParseBean.mediaUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        try {
            // reset returns the player to its idle state, which setDataSource requires after a
            // previous play, pause or stop.
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(questionParseBean.mediaUrl)
        } catch (e: Exception) {
            // On any exception the old player is released and a fresh one takes the same URL, so
            // the prepare steps below act on a usable instance.
            mAudioPlayer?.release()
            mAudioPlayer = null
            mAudioPlayer = MediaPlayer().apply {
                setDataSource(questionParseBean.mediaUrl)
            }
        }
        // Playback begins only when asynchronous preparation finishes; prepareAsync keeps the main
        // thread from blocking on the network.
        mAudioPlayer?.setOnPreparedListener {
            it.start()
        }
        mAudioPlayer?.prepareAsync()
    }

    override fun onPlayVideo(questionParseBean: QuestionParseBean, shareView: View) {
        // 播放视频
        val openIntent = Intent(this, VideoDetailActivity::class.java)
        openIntent.run {
            // The shared-element transition uses shareView under the name "videoCover".
            putExtra("url", questionParseBean.mediaUrl)
            startActivity(
                this,
                ActivityOptions.makeSceneTransitionAnimation(
                    this@PKAnswerAnalysisActivity,
                    shareView,
                    "videoCover"
                ).toBundle()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter resources are released first. The player is stopped only if it is sounding, then
        // released; the field is not cleared afterwards.
        mAnswerAnalysisAdapter.release()
        mAudioPlayer?.run {
            // 停止
            if (isPlaying) {
                stop()
            }
            // 释放
            release()
        }
    }

    override fun onPause() {
        super.onPause()
        mAudioPlayer?.run {
            // Pausing only while playing leaves a prepared-but-idle or stopped player untouched.
            if (!isPlaying) {
                return@run
            }
            pause()
        }
    }

    override fun onRotationCallback(key: String, url: String?, currentPosition: Int) {
        // 旋转跳转视频
        mVideoItemKey = key
        val gotoDetailIntent = Intent(this, VideoDetailActivity::class.java)
        gotoDetailIntent.run {
            putExtra("url", url)
            // 毫秒转为秒
            putExtra("seek", currentPosition / 1000)
            this@PKAnswerAnalysisActivity.startActivity(this)
        }
    }

    override fun onVideoPause() {
        // 视频播放的时候
        mAudioPlayer?.run {
            // Audio is paused when a row's video starts, so the two do not sound together.
            if (!isPlaying) {
                return@run
            }
            pause()
        }
    }
}
