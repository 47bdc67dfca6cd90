/*
 * Runs one timed answer challenge for an exam id taken from the launch intent. After loadData asks
 * the presenter to start, a ready-go zoom animation plays, then each question is shown in a
 * RecyclerView under a countdown. Answers come from the adapter callback (single choice and judge
 * submit at once) or from the confirm button (multi-choice and blank filling), and go to
 * presenter.submitAnswer. The contract callbacks
 * showAnswerRight/Error/Overtime/ChallengeSuccessful post a delayed message to ViewHandler, and
 * doHandlerEvent then loads the next question, offers a reborn or shows the result.
 * mCurrentChallengeBean holds the current question across all these steps, and pending messages
 * are cleared in onDestroy.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CountdownCircleProgressBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.bean.studypk.PKChallengeBean
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.studypk.result.PKChallengeResultActivity
import com.garrenex.zcloud.type.studypk.PKAnswerResult
import com.garrenex.zcloud.type.studypk.PKQuestionType
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.lang.ref.WeakReference

/**
 * pk挑战赛-答题赛
 */
class PKAnswerChallengeActivity :
    MvpBindingActivity<PKAnswerChallengePresenter, ActivityPkAnswerChallengeBinding>(),
    PKAnswerChallengeContract.View {

    companion object {
        /**
         * Puts the two extras under the same keys that initView reads back; errorFlag is only
         * forwarded to the result page.
         */
        fun startThisActivity(context: Context, examId: String, errorFlag: Boolean) {
            val intent = Intent(context, PKAnswerChallengeActivity::class.java)
            intent.putExtra("examId", examId)
            intent.putExtra("errorFlag", errorFlag)
            context.startActivity(intent)
        }
    }

    //倒计时颜色样式
    private val mNormalCountdownColor: Int by lazy { getColor(R.color.green_color_57E3B8) }
    internal val mWarningCountdownColor: Int by lazy { getColor(R.color.orange_color_FE894E) }

    //题目列表适配器
    internal val mQuestionAnswerAdapter by lazy {
        // The lambda hands the adapter's current answer list to onUserAnswerCallback, which
        // decides by topic type whether to submit right away or only enable the confirm button.
        PKAnswerChallengeAdapter(this) { answerList: List<PKQuestionAnswerBean> ->
            onUserAnswerCallback(answerList)
        }
    }

    //退出弹框
    internal val mExitDialog by lazy {
        // Built once on first use and reused for every back press; both handlers receive this
        // activity.
        ZYDialogFactory.createExitPKChallengeDialog(this, PKAnswerChallengeActivityMExitDialogExitHandler(this),
            PKAnswerChallengeActivityMExitDialogResumeHandler(this))
    }

    private var mExamId: String? = null
    private var mErrorFlag: Boolean = false
    internal var mShouldResumeProcess: Boolean = false
    /**
     * Current challenge, including the question on screen; its examTopicInfo is replaced for each
     * next or reborn question. It stays null until showQuestionAnswerView, so answer callbacks and
     * result callbacks before that do nothing.
     */
    internal var mCurrentChallengeBean: PKChallengeBean? = null

    override fun createPresenter(): PKAnswerChallengePresenter {
        return PKAnswerChallengePresenter()
    }

    override fun createViewBinding(): ActivityPkAnswerChallengeBinding {
        return ActivityPkAnswerChallengeBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() {
        // A missing examId leaves mExamId null, and loadData then sends no request.
        mExamId = intent.getStringExtra("examId")
        mErrorFlag = intent.getBooleanExtra("errorFlag", false)

        viewScope {
            // The countdown callback receives both the binding scope and the activity.
            progressCountdown.setCountdownCallback(PKAnswerChallengeActivityInitViewCountdownCallback(this, this@PKAnswerChallengeActivity))

            btnConfirm.setOnClickListener {
                confirmToSubmitAnswer()
            }

            titleBar.setTitleBarListener {
                // While the empty view is shown, back closes the screen directly; during a
                // challenge it asks through the exit dialog instead. onKeyDown applies the same
                // rule.
                if (mBinding.clEmpty.visibility == View.VISIBLE) {
                    finish()
                } else {
                    showExitPKDialog()
                }
            }

            //初始化内容控件高度
            mViewTreeObserver = vContentFake.viewTreeObserver
            // The listener keeps mFakeContentHeight in step with the measured height of
            // vContentFake, which resetContentHeight uses to cap the question list.
            mViewTreeObserver?.addOnGlobalLayoutListener(mOnGlobalLayoutListener)

            rvQuestion.layoutManager = LinearLayoutManager(this@PKAnswerChallengeActivity)
            rvQuestion.adapter = mQuestionAnswerAdapter

            immersionBar.navigationBarColor("#63E497").init()
        }

        // The Int stream on "pk_video_position" carries the play position and the Boolean stream
        // on "pk_video_play_status" carries the playable state.
        LiveEventBus.get().with("pk_video_position", Int::class.java).observe(this, {
            //设置播放位置点
            mQuestionAnswerAdapter.setVideoPlayPosition(it)
        })

        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        LiveEventBus.get().with("pk_video_play_status", Boolean::class.java).observe(this, {
            //设置当前是否处于可播放状态
            mQuestionAnswerAdapter.setVideoPlayStatus(it)
        })
    }

    override fun loadData() {
        // Without an exam id nothing is requested, and the screen stays in its initial state.
        mExamId?.let {
            presenter?.startPKChallenge(it)
        }
    }

    internal fun getQuestionId(): String {
        // Maps topicType to the id of the matching result object: ONE_CHOICE, MULTIPLE_CHOICE,
        // JUDGE, BLANK_FILLING. Any other type, or a missing object or id, yields "".
        return when (mCurrentChallengeBean?.examTopicInfo?.topicType) {
            PKQuestionType.ONE_CHOICE -> mCurrentChallengeBean?.examTopicInfo?.examSchooseResultRespVo?.id
            PKQuestionType.MULTIPLE_CHOICE -> mCurrentChallengeBean?.examTopicInfo?.examMchooseResultRespVo?.id
            PKQuestionType.JUDGE -> mCurrentChallengeBean?.examTopicInfo?.examJudgeResultRespVo?.id
            PKQuestionType.BLANK_FILLING -> mCurrentChallengeBean?.examTopicInfo?.examBlankResultRespVo?.id
            else -> ""
        } ?: ""
    }

    /**
     * The zoom-in (0 to 1, 800 ms, overshoot) starts the voice cue, and its end starts the
     * zoom-out (1 to 0, 800 ms, linear). The end of the zoom-out shows the first question, so it
     * appears about 1.6 s after this call.
     */
    override fun showStartChallengeView(data: PKChallengeBean) {
        viewScope {
            // Pivots at 0.5 of the view's own size, so the image grows from its centre.
            val zoomInAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800L
                interpolator = OvershootInterpolator()
            }

            val zoomOutAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800L
                interpolator = LinearInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        //开始答赛
                        showQuestionAnswerView(data)
                        // showQuestionAnswerView runs first and sets mCurrentChallengeBean, so the
                        // question data rebuilt here and any answer made afterwards refer to this
                        // challenge.
                        presenter?.rebuildQuestionAnswerData(data.examTopicInfo)
                    }
                })
            }

            zoomInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    //播放挑战开始语音
                    PKMediaPlayer.getInstance(this@PKAnswerChallengeActivity)?.playAssetsAudio("audio/pk/ready_go_sp.wav")
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    ivReadyGo.startAnimation(zoomOutAnimation)
                }
            })

            ivReadyGo.startAnimation(zoomInAnimation)
        }
    }

    /**
     * Sets the current challenge, swaps the ready-go image for the question area and starts the
     * countdown with the challenge's timeOut.
     */
    override fun showQuestionAnswerView(pkChallengeBean: PKChallengeBean) {
        mCurrentChallengeBean = pkChallengeBean
        viewScope {
            gone(ivReadyGo)
            visible(groupQuestionArea)

            setQuestionFromAndDepartment(pkChallengeBean.examTopicInfo)
            //启动倒计时
            progressCountdown.startCountdown(pkChallengeBean.timeOut.toLong())

            //填空题和多选题需要点击提交按钮
            when (mCurrentChallengeBean?.examTopicInfo?.topicType) {
                // Multi-choice (MULTIPLE_CHOICE) and blank filling (BLANK_FILLING) need an
                // explicit confirm. Single choice and judge submit as soon as an option is picked.
                PKQuestionType.BLANK_FILLING, PKQuestionType.MULTIPLE_CHOICE -> {
                    visible(btnConfirm)
                }
                else -> {
                    gone(btnConfirm)
                }
            }
        }
    }

    /**
     * Labels and the confirm button follow the new topic in the result bean, but the countdown
     * length comes from mCurrentChallengeBean.timeOut. Every later question therefore gets the
     * same limit as the first one.
     */
    override fun refreshQuestionAnswerView(pkAnswerResultBean: PKAnswerResultBean) {
        viewScope {
            setQuestionFromAndDepartment(pkAnswerResultBean.examTopicInfo)

            //重置倒计时背景
            resetCountdownUI()
            mCurrentChallengeBean?.let { progressCountdown.startCountdown(it.timeOut.toLong()) }
            when (pkAnswerResultBean.examTopicInfo?.topicType) {
                PKQuestionType.BLANK_FILLING, PKQuestionType.MULTIPLE_CHOICE -> {
                    visible(btnConfirm)
                }
                else -> {
                    gone(btnConfirm)
                }
            }
        }
    }

    /**
     * Recalculates the list height first, because each shown label shrinks the space left for the
     * list; each label is hidden when its text is null or empty.
     */
    internal fun setQuestionFromAndDepartment(examBean: PKExamBean?) {
        viewScope {
            resetContentHeight(examBean)
            if (examBean?.examSrc.isNullOrEmpty()) {
                gone(tvQuestionFrom)
            } else {
                visible(tvQuestionFrom)
                tvQuestionFrom.text = getString(R.string.question_form_where, examBean?.examSrc)
            }
            if (examBean?.examUserName.isNullOrEmpty()) {
                gone(tvQuestionDepartment)
            } else {
                visible(tvQuestionDepartment)
                tvQuestionDepartment.text = getString(R.string.question_department_from, examBean?.examUserName)
            }
        }
    }

    /**
     * Caps the list height at the fake content height minus 16 dp, minus 50 dp for the confirm
     * button and 35 dp for each shown label. For example, with a 1000 px height and 2 px per dp, a
     * multi-choice question with both labels gives 1000 - 32 - 100 - 70 - 70 = 728 px. A null
     * examBean leaves the constraints unchanged.
     */
    private fun resetContentHeight(examBean: PKExamBean?) {
        examBean?.let {
            viewScope {
                //设置列表最大高度限制
                var recyclerViewLimitHeight = mFakeContentHeight - DisplayUtil.dp2px(this@PKAnswerChallengeActivity, 16f).toInt()

                if (it.topicType == PKQuestionType.BLANK_FILLING || it.topicType == PKQuestionType.MULTIPLE_CHOICE) {
                    //提交按钮的高度
                    recyclerViewLimitHeight -= DisplayUtil.dp2px(this@PKAnswerChallengeActivity, 50f).toInt()
                }

                if (!it.examSrc.isNullOrEmpty()) {
                    //题目来源文案的高度
                    recyclerViewLimitHeight -= DisplayUtil.dp2px(this@PKAnswerChallengeActivity, 35f).toInt()
                }

                if (!it.examUserName.isNullOrEmpty()) {
                    //出卷单位文案的高度
                    recyclerViewLimitHeight -= DisplayUtil.dp2px(this@PKAnswerChallengeActivity, 35f).toInt()
                }

                // Cloning clRoot keeps all of its existing constraints, and only the max height of
                // rv_question is changed before they are applied back.
                val constraintSet = ConstraintSet()
                constraintSet.clone(clRoot)
                constraintSet.constrainMaxHeight(R.id.rv_question, recyclerViewLimitHeight)
                constraintSet.applyTo(clRoot)
            }
        }
    }

    /**
     * The four show*Question methods differ only in label and type. Each scrolls the list back to
     * its first option and sets the adapter type before handing over the new options.
     */
    override fun showOneChoiceQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>) {
        viewScope {
            tvQuestionType.text = getString(R.string.single_choose_question)
            rvQuestion.scrollToPosition(0)
        }
        mQuestionAnswerAdapter.setQuestionType(PKQuestionType.ONE_CHOICE)
        mQuestionAnswerAdapter.refreshData(questionAnswerList)
    }

    override fun showMultipleChoiceQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>) {
        viewScope {
            tvQuestionType.text = getString(R.string.multi_choose_question)
            rvQuestion.scrollToPosition(0)
        }
        mQuestionAnswerAdapter.setQuestionType(PKQuestionType.MULTIPLE_CHOICE)
        mQuestionAnswerAdapter.refreshData(questionAnswerList)
    }

    override fun showJudgeQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>) {
        viewScope {
            tvQuestionType.text = getString(R.string.judge_question)
            rvQuestion.scrollToPosition(0)
        }
        mQuestionAnswerAdapter.setQuestionType(PKQuestionType.JUDGE)
        mQuestionAnswerAdapter.refreshData(questionAnswerList)
    }

    override fun showBlankFillingQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>) {
        viewScope {
            tvQuestionType.text = getString(R.string.blank_filling_question)
            rvQuestion.scrollToPosition(0)
        }
        mQuestionAnswerAdapter.setQuestionType(PKQuestionType.BLANK_FILLING)
        mQuestionAnswerAdapter.refreshData(questionAnswerList)
    }

    /**
     * Hides the countdown digits, shows the right mark and reveals the correct answer. After
     * SHOW_RIGHT_ANSWER_TIMEOUT it posts SHOW_NEXT_QUESTION carrying the result. If
     * mCurrentChallengeBean is null, nothing is posted and the screen stays as it is.
     */
    override fun showAnswerRight(answerResultBean: PKAnswerResultBean) {
        viewScope {
            gone(ivCountdownBg)
            gone(tvCountDownSec)
            gone(tvCountDownSecLabel)
            visible(ivAnswerRight)

            progressCountdown.showFullGreenProgress()
        }
        mCurrentChallengeBean?.let { challengeBean ->
            //展示答案
            mQuestionAnswerAdapter.refreshRightAnswer(challengeBean.examTopicInfo?.examAnswer)
            //提交答案成功后，等待规定时间后展示下一个题目或是结果
            val message = Message.obtain().apply {
                what = PKAnswerChallengeActivity.ViewHandler.SHOW_NEXT_QUESTION
                obj = answerResultBean
            }
            mViewHandler.sendMessageDelayed(message, PKAnswerChallengeActivity.ViewHandler.SHOW_RIGHT_ANSWER_TIMEOUT)
        }
    }

    /**
     * Same display as a right answer but with the error mark, and the delayed message is
     * SHOW_ERROR_STATUS, which leads to the reborn or end handling.
     */
    override fun showAnswerError(answerResultBean: PKAnswerResultBean) {
        viewScope {
            gone(ivCountdownBg)
            gone(tvCountDownSec)
            gone(tvCountDownSecLabel)
            visible(ivAnswerError)

            progressCountdown.showFullGreenProgress()
        }
        mCurrentChallengeBean?.let { challengeBean ->
            //展示答案
            mQuestionAnswerAdapter.refreshRightAnswer(challengeBean.examTopicInfo?.examAnswer)
            //提交错误后弹出保护弹框
            val message = Message.obtain().apply {
                what = PKAnswerChallengeActivity.ViewHandler.SHOW_ERROR_STATUS
                obj = answerResultBean
            }
            mViewHandler.sendMessageDelayed(message, PKAnswerChallengeActivity.ViewHandler.SHOW_RIGHT_ANSWER_TIMEOUT)
        }
    }

    /**
     * A timeout is handled exactly like a wrong answer.
     */
    override fun showAnswerOvertime(answerResultBean: PKAnswerResultBean) {
        showAnswerError(answerResultBean)
    }

    /**
     * Used for the final right answer; after the same delay SHOW_CHALLENGE_SUCCESSFUL opens the
     * success dialog instead of a next question.
     */
    override fun showChallengeSuccessfulView(answerResultBean: PKAnswerResultBean) {
        viewScope {
            gone(ivCountdownBg)
            gone(tvCountDownSec)
            gone(tvCountDownSecLabel)
            visible(ivAnswerRight)

            progressCountdown.showFullGreenProgress()
        }
        mCurrentChallengeBean?.let { challengeBean ->
            //展示答案
            mQuestionAnswerAdapter.refreshRightAnswer(challengeBean.examTopicInfo?.examAnswer)
            //提交答案成功后，等待规定时间后完成闯关展示结果
            val message = Message.obtain().apply {
                what = PKAnswerChallengeActivity.ViewHandler.SHOW_CHALLENGE_SUCCESSFUL
                obj = answerResultBean
            }
            mViewHandler.sendMessageDelayed(message, PKAnswerChallengeActivity.ViewHandler.SHOW_RIGHT_ANSWER_TIMEOUT)
        }
    }

    /**
     * A new dialog is built on each call; dismissing it, however that happens, opens the result
     * page and finishes this screen.
     */
    override fun showChallengeSuccessfulDialog(answerResultBean: PKAnswerResultBean) {
        val pkSuccessfulDialog = PKChallengeSuccessfulDialog(this)
        pkSuccessfulDialog.setOnDismissListener {
            toChallengeResultPage(answerResultBean)
        }
        if (!pkSuccessfulDialog.isShowing) {
            pkSuccessfulDialog.show()
        }
    }

    /**
     * Receives whether the wrong answer was a timeout, the right-answer count and examCount - 1.
     * Confirm and exit both call finishChallenge for the current challenge, with false and true
     * respectively, while reborn goes to showRebornView. Without a current challenge, confirm and
     * exit do nothing.
     */
    override fun showRebornDialog(answerResultBean: PKAnswerResultBean) {
        val dialog = ZYDialogFactory.createPKAnswerWrongDialog(this,
            answerResultBean.answerResult == PKAnswerResult.TIMEOUT,
            answerResultBean.trueCount, answerResultBean.examCount - 1, {
                //点击确定按钮，结束闯关
                mCurrentChallengeBean?.let {
                    presenter?.finishChallenge(it.id, false)
                }
            }, {
                //点击重生按钮后回调函数，调用重生流程
                showRebornView(answerResultBean)
            }, {
                //点击退出按钮，闯关结束并界面切换到结果页面
                mCurrentChallengeBean?.let {
                    presenter?.finishChallenge(it.id, true)
                }
            })
        dialog.showDialog()
    }

    override fun showExitPKDialog() {
        mExitDialog.showDialog()
    }

    /**
     * The question switch is deferred until the reborn dialog is dismissed. The reborn question
     * from the result bean then replaces the current one, its options are rebuilt and the
     * countdown restarts.
     */
    override fun showRebornView(answerResultBean: PKAnswerResultBean) {
        val pkRebornDialog = PKRebornDialog(this)
        pkRebornDialog.show()
        pkRebornDialog.setOnDismissListener {
            //重生流程，更换重生返回的题目数据，然后刷新界面
            mCurrentChallengeBean?.let {
                it.examTopicInfo = answerResultBean.examTopicInfo
                //初始化题目数据
                presenter?.rebuildQuestionAnswerData(it.examTopicInfo)
                refreshQuestionAnswerView(answerResultBean)
            }
        }
    }

    /**
     * Always closes this screen; the result page is opened first only when showResult is true.
     */
    override fun challengeFinished(answerResultBean: PKAnswerResultBean?, showResult: Boolean) {
        if (showResult) {
            PKChallengeResultActivity.startThisActivity(this, answerResultBean, mExamId, mErrorFlag)
        }
        finish()
    }

    override fun toChallengeResultPage(answerResultBean: PKAnswerResultBean) {
        PKChallengeResultActivity.startThisActivity(this, answerResultBean, mExamId, mErrorFlag)
        finish()
    }

    /**
     * Any request error ends the challenge screen; the toast is shown only when a message exists.
     */
    override fun showRequestError(errorMsg: String?) {
        errorMsg?.let { ToastUtil.showToast(it) }
        finish()
    }

    /**
     * After this, back and the title bar finish directly because clEmpty is visible. The status
     * and navigation bars switch to a light style to match the empty page.
     */
    override fun showEmptyQuestionView() {
        viewScope {
            visible(clEmpty)
            titleBar.setLeftIv(R.mipmap.icon_back)
            titleBar.setTitleName("")
            //重置状态栏颜色
            StatusBarUtil.initImmersionBar(this@PKAnswerChallengeActivity, true)
            immersionBar.navigationBarColor("#FFFFFF")
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    /**
     * Single choice and judge submit the first picked value as soon as the list is non-empty and
     * the matching result object has an id. The countdown is cancelled just before submitting.
     * Multi-choice and blank filling only toggle the confirm button, and other topic types are
     * ignored.
     */
    internal fun onUserAnswerCallback(answerList: List<PKQuestionAnswerBean>) {
        mCurrentChallengeBean?.let { challengeBean ->
            challengeBean.examTopicInfo?.let { topicInfo ->
                when (topicInfo.topicType) {
                    PKQuestionType.ONE_CHOICE -> {
                        //单选在选择选项后直接提交答案
                        if (answerList.isNotEmpty() &&
                            topicInfo.examSchooseResultRespVo != null &&
                            !topicInfo.examSchooseResultRespVo!!.id.isNullOrEmpty()
                        ) {
                            val submitValue = answerList[0].submitValue.toString()
                            // The countdown is cancelled before submitting so onFinish cannot also
                            // fire showAnswerOvertime for this question. The judge branch below
                            // does the same.
                            mBinding.progressCountdown.cancelCountDown()
                            presenter?.submitAnswer(mCurrentChallengeBean!!.id, topicInfo.topicType, topicInfo.examSchooseResultRespVo!!.id!!,
                                submitValue)
                        }
                    }
                    PKQuestionType.MULTIPLE_CHOICE -> {
                        // At least two picks are required: one pick keeps the button disabled, two
                        // or more enable it.
                        enableConfirmButton(answerList.size > 1)
                    }
                    PKQuestionType.JUDGE -> {
                        //判断选择后直接提交答案
                        if (answerList.isNotEmpty() &&
                            topicInfo.examJudgeResultRespVo != null &&
                            !topicInfo.examJudgeResultRespVo!!.id.isNullOrEmpty()
                        ) {
                            val submitValue = answerList[0].submitValue.toString()
                            mBinding.progressCountdown.cancelCountDown()
                            presenter?.submitAnswer(mCurrentChallengeBean!!.id, topicInfo.topicType, topicInfo.examJudgeResultRespVo!!.id!!,
                                submitValue)
                        }
                    }
                    PKQuestionType.BLANK_FILLING -> {
                        // Enabled as soon as the adapter reports any entry.
                        enableConfirmButton(answerList.isNotEmpty())
                    }
                }
            }
        }
    }

    /**
     * Disables the button first, so a second tap cannot submit the same answer again while the
     * request is pending.
     */
    private fun confirmToSubmitAnswer() {
        enableConfirmButton(false)

        val answerList = mQuestionAnswerAdapter.userAnswerList
        mCurrentChallengeBean?.let { challengeBean ->
            challengeBean.examTopicInfo?.let { topicInfo ->
                when (topicInfo.topicType) {
                    PKQuestionType.MULTIPLE_CHOICE -> {
                        var submitValue = ""
                        //多选处理用户选择的答案
                        answerList.sortedBy { it.submitValue }.forEach {
                            val prefix = if (submitValue.isEmpty()) "" else ","
                            submitValue += "$prefix${it.submitValue}"
                        }
                        // Nothing is submitted when the multi-choice result object or its id is
                        // missing, and the button then stays disabled.
                        topicInfo.examMchooseResultRespVo?.id?.let { questionId ->
                            presenter?.submitAnswer(challengeBean.id, topicInfo.topicType, questionId,
                                submitValue)
                        }
                    }
                    PKQuestionType.BLANK_FILLING -> {
                        //填空题处理用户填写的答案
                        val submitValue = answerList.let {
                            // Only the first entry's text is sent; an empty list or null text
                            // sends "".
                            if (it.isNotEmpty()) it[0].fillInText ?: "" else ""
                        }
                        topicInfo.examBlankResultRespVo?.id?.let { questionId ->
                            presenter?.submitAnswer(challengeBean.id, topicInfo.topicType, questionId,
                                submitValue)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs on the main thread through ViewHandler once the 800 ms answer display is over, and
     * chooses the next step from msg.what.
     */
    private fun doHandlerEvent(msg: Message) {
        when (msg.what) {
            ViewHandler.SHOW_NEXT_QUESTION -> {
                //跳转到下一个题目
                val pkAnswerResultBean = msg.obj as PKAnswerResultBean
                mCurrentChallengeBean?.examTopicInfo = pkAnswerResultBean.examTopicInfo
                // Replaces the question with the one in the result, rebuilds its options, then
                // restarts the view and countdown for it.
                mCurrentChallengeBean?.let { challengeBean ->
                    challengeBean.examTopicInfo = pkAnswerResultBean.examTopicInfo
                    //初始化题目数据
                    presenter?.rebuildQuestionAnswerData(challengeBean.examTopicInfo)
                    refreshQuestionAnswerView(pkAnswerResultBean)
                }
            }
            ViewHandler.SHOW_ERROR_STATUS -> {
                //展示错误闯关弹框
                val pkAnswerResultBean = msg.obj as PKAnswerResultBean?
                pkAnswerResultBean?.let {
                    // A non-negative examCount - errorCount means the challenge can continue. For
                    // example, examCount 5 and errorCount 2 give 3: a reborn is offered if the
                    // result carries a new question, otherwise the success dialog opens. examCount
                    // 2 and errorCount 3 give -1, which goes straight to the result page.
                    if (pkAnswerResultBean.examCount - pkAnswerResultBean.errorCount >= 0) {
                        if (pkAnswerResultBean.examTopicInfo == null) {
                            //没有重生题目，直接进入结果页面
                            showChallengeSuccessfulDialog(pkAnswerResultBean)
                        } else {
                            //有重生题目，同步答题中的题目，弹出提示框让用户选择重生
                            mCurrentChallengeBean?.examTopicInfo = pkAnswerResultBean.examTopicInfo
                            showRebornDialog(pkAnswerResultBean)
                        }
                    } else {
                        //直接进入结果页面
                        toChallengeResultPage(pkAnswerResultBean)
                    }
                }
            }
            ViewHandler.SHOW_CHALLENGE_SUCCESSFUL -> {
                //展示挑战成功弹框
                val pkAnswerResultBean = msg.obj as PKAnswerResultBean?
                pkAnswerResultBean?.let {
                    showChallengeSuccessfulDialog(it)
                }
            }
        }
    }

    /**
     * Returns the countdown to its green starting look, undoing the right/error marks and any
     * other colour applied to the digits and label.
     */
    internal fun resetCountdownUI() {
        viewScope {
            gone(ivAnswerError)
            gone(ivAnswerRight)
            ivCountdownBg.setImageResource(R.drawable.icon_pk_challenge_count_down_green_bg)
            tvCountDownSec.setTextColor(mNormalCountdownColor)
            tvCountDownSecLabel.setTextColor(mNormalCountdownColor)
            visible(tvCountDownSec)
            visible(tvCountDownSecLabel)

            progressCountdown.showFullGreenProgress()
        }
    }

    private fun enableConfirmButton(enable: Boolean) {
        mBinding.run {
            btnConfirm.isEnabled = enable
        }
    }

    /**
     * Back is consumed (returns true), so the activity never closes on its own during a challenge,
     * only through finish() or the exit dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mBinding.clEmpty.visibility == View.VISIBLE) {
                    finish()
                } else {
                    showExitPKDialog()
                }
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Drops any delayed result message, so an 800 ms step cannot run after the screen is gone, and
     * then lets the adapter release its resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewHandler.removeCallbacksAndMessages(null)
        mQuestionAnswerAdapter.release()
    }

    /**
     * Media in the question list is paused whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseMedia()
    }

    override fun pauseMedia() {
        mQuestionAnswerAdapter.pauseAllMedia()
    }

    /**
     * Posts to the main looper and holds the activity only weakly, so pending delayed messages do
     * not keep it alive. A message arriving after the activity has been collected is dropped.
     */
    class ViewHandler(activity: PKAnswerChallengeActivity) : Handler(Looper.getMainLooper()) {
        private val mReference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mReference.get()?.doHandlerEvent(msg)
        }

        companion object {
            const val SHOW_ERROR_STATUS = 1001
            const val SHOW_NEXT_QUESTION = 1002
            const val SHOW_CHALLENGE_SUCCESSFUL = 1003
            /**
             * Delay in milliseconds between revealing the correct answer and the next step.
             */
            const val SHOW_RIGHT_ANSWER_TIMEOUT = 800L
        }
    }

    /**
     * Measured height of vContentFake in pixels; 0 until the first layout pass.
     */
    private var mFakeContentHeight: Int = 0
    private var mViewTreeObserver: ViewTreeObserver? = null
    /**
     * Reacts only when the height really changes. Without this check, the layout pass caused by
     * applying the new max height would call resetContentHeight again each time.
     */
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val totalHeight = mBinding.vContentFake.measuredHeight
        if (totalHeight != mFakeContentHeight) {
            mFakeContentHeight = totalHeight
            resetContentHeight(mCurrentChallengeBean?.examTopicInfo)
        }
    }

    /**
     * Created with the activity and shared by the show* result methods, which post to it, and
     * onDestroy, which clears it.
     */
    private val mViewHandler = ViewHandler(this)
}
