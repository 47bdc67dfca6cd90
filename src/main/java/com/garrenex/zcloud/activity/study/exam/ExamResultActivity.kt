/*
 * Shows the result of an exam passed in the launching Intent as an ExamResult: score, correct and
 * total counts with a small unit suffix, a status image chosen by resultType, the time used and,
 * when the exam was auto-submitted, a panel with the reason and the unanswered count. The answers
 * from the four question lists are merged on an IO thread and fed to a five-column grid, and
 * tapping a wrong answer opens a detail screen. Scrolling fades the title bar from transparent to
 * white. A share image rendered by an ExamShareView is offered through a dialog, opened from the
 * title-bar icon or after a detected screenshot, for WeChat, WeChat timeline, WeWork or saving.
 * Callers should use startThisActivity so the extras that onCreate reads are present.
 */
package com.garrenex.zcloud.activity.study.exam

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaImage
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.widget.TitleBarView
import com.garrenex.core.widget.medal.ExamShareView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.exam.ExamResultAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.study.exam.PaperContent
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 考试结果
 */
class ExamResultActivity : BaseMvpActivity(), ExamResultAdapter.ExamResultCallback,
    NestedScrollView.OnScrollChangeListener,
    ExamShareDialog.ShareCallback, ScreenShotListenManager.OnScreenShotListener {
    /**
     * Holds the answer-merging subscription so that onDestroy can clear it and no callback touches
     * views after the activity is gone.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Set in onCreate before dealWithData subscribes, so refreshData in the subscriber finds it
     * assigned.
     */
    private var mAdapter: ExamResultAdapter? = null
    /**标题背景色R*/
    private val mR = Color.red(Color.WHITE)
    /**标题背景色G*/
    private val mG = Color.green(Color.WHITE)
    /**标题背景色B*/
    private val mB = Color.blue(Color.WHITE)
    /**
     * Pixel value of 10dp; onScrollChange uses it as the scroll offset where the title bar starts
     * to fade in.
     */
    private var mDp_10 = 0
    /**
     * Pixel value of 41dp; onScrollChange uses it as the scroll distance over which alpha climbs
     * from 0 to 255.
     */
    private var mDp_41 = 0
    /**分享弹框*/
    private var mExamShareDialog: ExamShareDialog? = null
    /**分享View*/
    private var mExamShareView: ExamShareView? = null
    /**
     * Created on the first WeChat share and reused for later shares.
     */
    private var mWXApi: IWXAPI? = null
    /**
     * Path of the rendered share image, filled once by showShareDialog and reused by every share
     * target.
     */
    private var mShareImagePath: String? = null
    /**截屏监听*/
    private var mScreenManager: ScreenShotListenManager? = null
    /**企业微信*/
    private var mWWApi: IWWAPI? = null
    /**
     * Order matters here: the dp values are set before the scroll listener is attached, the
     * adapter exists before dealWithData delivers rows, and the share view exists before
     * getDownloadUrl can call back into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_result)
        // A missing "title" extra falls back to the default heading, and that same value also goes
        // to the share view and the paper-info link.
        val title = intent.getStringExtra("title") ?: "考试结果"
        val courseTitle = intent.getStringExtra("courseTitle")
        val paperId = intent.getStringExtra("paperId")
        // 标题
        findViewById<TextView>(R.id.tv_exam_result_title).text = title
        // 背景图
        Glide.with(this).load(R.mipmap.icon_exam_result_bg).into(findViewById(R.id.iv_exam_result_bg1))
        // 小蜜蜂图标
        Glide.with(this).load(R.mipmap.icon_exam_result_bee1).into(findViewById(R.id.iv_bee1))
        // 小蜜蜂图标
        Glide.with(this).load(R.mipmap.icon_exam_result_bee2).into(findViewById(R.id.iv_bee2))
        // 智云图标
        Glide.with(this).load(R.mipmap.icon_exam_result_zhiyun).into(findViewById(R.id.iv_exam_zhiyun))
        // 标题背景图标
        Glide.with(this).load(R.drawable.icon_exam_title_bg).into(findViewById(R.id.iv_exam_result_title_bg))

        // Computed before the scroll listener is attached further down, so onScrollChange never
        // divides by the initial zero.
        mDp_10 = DisplayUtil.dip2px(this, 10f)
        mDp_41 = DisplayUtil.dip2px(this, 41f)

        // 考试结果
        val result: ExamResult? = intent.getParcelableExtra("result")
        // 分数
        findViewById<TextView>(R.id.tv_exam_result_score).text = createSp(result?.score ?: 0, "分")
        // 答对题数
        findViewById<TextView>(R.id.tv_exam_result_right).text = createSp(result?.trueNum ?: 0, "题")
        // 题目总数
        findViewById<TextView>(R.id.tv_exam_result_total).text = createSp(result?.total ?: 0, "题")
        // 日期
        findViewById<TextView>(R.id.tv_exam_date).text = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // 用户名
        findViewById<TextView>(R.id.tv_exam_name).text = UserContext.getUser()?.userName

        // 结果
        if (result?.resultType == 0) {
            // resultType 0 picks this image, 1 picks the normal image and any other value or a
            // null result falls through to the low-score image.
            Glide.with(this).load(R.mipmap.icon_very_good).into(findViewById(R.id.iv_exam_result_status))
        } else if (result?.resultType == 1) {
            Glide.with(this).load(R.mipmap.icon_score_normal).into(findViewById(R.id.iv_exam_result_status))
        } else {
            Glide.with(this).load(R.mipmap.icon_score_low).into(findViewById(R.id.iv_exam_result_status))
        }

        // setTime runs before renderAutoSubmitInfo because the auto-submit branch hides
        // tv_user_time again and replaces the status image loaded above.
        setTime(result?.useTime)
        renderAutoSubmitInfo(result)
        setupBackToPaperInfo(paperId, title)
        // Five answer cells per row.
        findViewById<RecyclerView>(R.id.rv_exam_result).layoutManager = GridLayoutManager(this, 5)
        mAdapter = ExamResultAdapter(this)
        mAdapter?.setExamResultListener(this)
        findViewById<RecyclerView>(R.id.rv_exam_result).adapter = mAdapter
        findViewById<NestedScrollView>(R.id.nsv_exam_result).setOnScrollChangeListener(this)

        dealWithData(result)
        // The share view is filled synchronously by initData, while its QR code arrives later from
        // getDownloadUrl.
        mExamShareView = ExamShareView(this)
        findViewById<FrameLayout>(R.id.fl_share_view).addView(mExamShareView)
        getDownloadUrl()
        mExamShareView?.initData(
            result?.score ?: 0,
            result?.trueNum ?: 0,
            result?.total ?: 0,
            title,
            courseTitle,
            result?.resultType ?: 0
        )

        findViewById<TitleBarView>(R.id.tbv_exam_result).setRightIv(R.mipmap.icon_exam_share) {
            // The title-bar share icon opens the same dialog as a detected screenshot.
            showShareDialog()

        }

        // 截图
        mScreenManager = ScreenShotListenManager.get(this)
        // The listener is added here only when the helper returns true; otherwise
        // onRequestPermissionsResult adds it once the grant arrives.
        if (PermissionHelper.requestWriteExternalStoragePermission(this)) {
            mScreenManager?.addScreenShotListener(this)
        }
        // Posts an empty event on the "finish_offline_exam" channel so that observers elsewhere
        // can react; the payload carries no data.
        LiveEventBus.get().with("finish_offline_exam", Any::class.java).post(Any())
    }

    /**
     * Lists are appended in the order blank, single choice, multiple choice and judge, and null
     * lists are skipped; this order fixes the grid order and the positions later passed to
     * checkRightAnswer.
     */
    private fun dealWithData(examResult: ExamResult?) {
        examResult ?: return
        // Flowable.just emits on the subscribing thread, so the first observeOn moves the merge to
        // the IO scheduler and the second returns it to the main thread for view work.
        mDisposable.add(Flowable.just(examResult)
            .observeOn(Schedulers.io())
            .map { result ->
                // 合并各题型的答题信息
                val answerInfos = ArrayList<ExamAnswerInfo>()
                result.blankList?.let { answerInfos.addAll(it) }
                result.schooseList?.let { answerInfos.addAll(it) }
                result.mchooseList?.let { answerInfos.addAll(it) }
                result.judgeList?.let { answerInfos.addAll(it) }
                answerInfos
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ArrayList<ExamAnswerInfo>> {
                override fun accept(t: ArrayList<ExamAnswerInfo>?) {
                    mAdapter?.refreshData(t)
                    val data = t ?: arrayListOf()
                    // The confirm button appears only when isAnswer is the string "0" and at least
                    // one answer was merged; for example, isAnswer "1" or four null lists hide it.
                    if (examResult.isAnswer == "0" && data.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_exam_confirm).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_exam_confirm).setOnClickListener {
                            PaperAnalysisActivity.startThisActivity(
                                this@ExamResultActivity,
                                data
                            )
                            // Finishing after the analysis screen starts means Back from there
                            // does not return here.
                            finish()
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_exam_confirm).visibility = View.GONE
                    }
                }
            }, { it.printStackTrace() }))
    }

    /**
     * Hides both auto-submit panels and resets the image scale when autoSubmit is false or null,
     * or when the result is null; otherwise it fills the reason texts and the summary panel.
     */
    private fun renderAutoSubmitInfo(result: ExamResult?) {
        if (result?.autoSubmit != true) {
            findViewById<ImageView>(R.id.iv_exam_result_status).scaleX = 1f
            findViewById<ImageView>(R.id.iv_exam_result_status).scaleY = 1f
            findViewById<LinearLayout>(R.id.ll_auto_submit_tip_container).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_exam_submit_info).visibility = View.GONE
            return
        }
        // Only two reason codes are recognised, and any other value, including null, gets the
        // generic wording.
        val isCapture = result.autoSubmitReason == "SCREEN_CAPTURE"
        val isSwitchScreen = result.autoSubmitReason == "SCREEN_SWITCH"
        findViewById<TextView>(R.id.tv_auto_submit_title).text = when {
            isCapture -> "检测到截屏行为"
            isSwitchScreen -> "检测到切屏行为"
            else -> "检测到异常行为"
        }
        findViewById<TextView>(R.id.tv_auto_submit_message).text = when {
            isCapture -> "系统检测到截屏操作，本次考试已结束并自动交卷。"
            isSwitchScreen -> "你已离开当前考试页面，本次考试已结束并自动交卷。"
            else -> "系统检测到异常操作，本次考试已结束并自动交卷。"
        }
        // 缩放比例 100%
        findViewById<ImageView>(R.id.iv_exam_result_status).scaleX = 1f
        findViewById<ImageView>(R.id.iv_exam_result_status).scaleY = 1f

        // This load targets the same ImageView as the resultType image in onCreate, and Glide's
        // later request replaces the earlier one.
        Glide.with(this)
            .load(R.drawable.icon_exam_auto_submit)
            .into(findViewById(R.id.iv_exam_result_status))

        findViewById<LinearLayout>(R.id.ll_auto_submit_tip_container).visibility = View.VISIBLE
        // The regular time line is hidden because the submit panel shows its own time entry.
        findViewById<TextView>(R.id.tv_user_time).visibility = View.GONE
        findViewById<TextView>(R.id.tv_submit_reason).text = "交卷原因：${autoSubmitReasonText(result)}"
        // A null or non-numeric useTime shows the fixed zero-time text instead.
        findViewById<TextView>(R.id.tv_submit_use_time).text = "用时：${formatUseTime(result.useTime) ?: "0分0秒"}"
        // The submission time is the device clock when this screen renders, shown as hours and
        // minutes.
        findViewById<TextView>(R.id.tv_submit_time).text = "交卷时间：${SimpleDateFormat("HH:mm").format(Date())}"
        findViewById<TextView>(R.id.tv_unanswered).text = "未作答：${unansweredCount(result)}题"
        findViewById<LinearLayout>(R.id.ll_exam_submit_info).visibility = View.VISIBLE
    }

    /**
     * The link is hidden for a null or blank paperId. CLEAR_TOP with SINGLE_TOP reuses an existing
     * PaperInfoActivity in the task and removes the activities above it, and this screen then
     * finishes.
     */
    private fun setupBackToPaperInfo(paperId: String?, title: String?) {
        if (paperId.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_exam_back_detail).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.tv_exam_back_detail).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_exam_back_detail).setOnClickListener {
            startActivity(Intent(this, com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity::class.java).apply {
                putExtra("paperId", paperId)
                putExtra("title", title)
                putExtra("examType", "1")
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            finish()
        }
    }

    private fun autoSubmitReasonText(result: ExamResult): String = when (result.autoSubmitReason) {
        "SCREEN_CAPTURE" -> "截屏"
        "SCREEN_SWITCH" -> "切屏"
        else -> "系统检测"
    }

    /**
     * A question counts as answered if either its own answer or thenAnswer has content, and the
     * result is total minus answered, floored at zero. For example, total 20 with 15 answered
     * gives 5, while 22 answered against total 20 gives 0, not -2.
     */
    private fun unansweredCount(result: ExamResult): Int {
        val allQuestions = listOfNotNull(
            result.blankList,
            result.schooseList,
            result.mchooseList,
            result.judgeList
        ).flatten()
        val answered = allQuestions.count { hasAnswer(it.getmMyAnswer()) || hasAnswer(it.thenAnswer) }
        return (result.total - answered).coerceAtLeast(0)
    }

    /**
     * Null, empty and whitespace-only strings, as well as the literal text "(null)", all count as
     * no answer.
     */
    private fun hasAnswer(value: String?): Boolean {
        return !value.isNullOrBlank() && value != "(null)"
    }

    /**
     * Only an isTrue value of exactly "false" opens the wrong-answer screen, and any other value
     * does nothing; position is the adapter index.
     */
    override fun checkRightAnswer(data: ExamAnswerInfo, position: Int) {
        if (data.isTrue == "false") {
            val intent = Intent(this, ExamLookWrongActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    /**
     *  滑动改变透明度
     * @param v 该view对象
     * @param scrollX 水平方向的滚动偏移量
     * @param scrollY 垂直方向的滚动偏移量
     * @param oldScrollX 水平方向的原始滚动偏移量
     * @param oldScrollY 垂直方向的原始滚动偏移量
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Integer arithmetic with the alpha capped at 255. At 3x density, where mDp_10 is 30 and
        // mDp_41 is 123: scrollY 30 gives 0, scrollY 91 gives 61*255/123 = 126 and scrollY 153 or
        // more gives 255.
        if (scrollY >= mDp_10) {
            val a: Int = (scrollY - mDp_10) * 255 / mDp_41
            val alpha = if (a <= 255) a else 255
            findViewById<TitleBarView>(R.id.tbv_exam_result).setBackgroundColor(Color.argb(alpha, mR, mG, mB))
        } else {
            // Above the threshold the bar is fully transparent.
            findViewById<TitleBarView>(R.id.tbv_exam_result).setBackgroundColor(0)
        }
    }

    /**
     *创建分数，正确率，总题数中小字的分,题
     * @param num
     * @param sub
     */
    private fun createSp(num: Int, sub: String): CharSequence? {
        // Only the last character gets the 12dp span (true means the size is in dip). For example,
        // 85 with "分" gives "85分" with the span on index 2 to 3, so a multi-character suffix would
        // shrink only its final character.
        val sp = SpannableString(num.toString() + sub)
        val textSize2 = sp.length - 1
        val textSize3 = sp.length
        sp.setSpan(
            AbsoluteSizeSpan(12, true),
            textSize2,
            textSize3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    /**
     * 获取 ZHIYUN_DOWNLOAD_URL,替换二维码
     */
    private fun getDownloadUrl() {
        // The value under "paramValue" becomes the QR code. A null map passes null, and a failure
        // leaves the share view's QR code unchanged.
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                mExamShareView?.setQRCodeImage(data?.get("paramValue"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        })
    }

    // region: ----------------- 分享 -----------------

    companion object {
        /**
         * Puts only a "paperContent" extra, which onCreate never reads, so the screen opens with a
         * null result.
         */
        fun nav(context: Context, paperContent: PaperContent) {
            val intent = Intent(context, ExamResultActivity::class.java)
            intent.putExtra("paperContent", paperContent)
            context.startActivity(intent)
        }

        /**
         * Puts the extras that onCreate reads; courseTitle feeds only the share view, and paperId
         * controls the back-to-paper link.
         */
        fun startThisActivity(
            context: Context,
            examResult: ExamResult?,
            title: String?,
            courseTitle: String? = null,
            paperId: String? = null
        ) {
            val intent = Intent(context, ExamResultActivity::class.java)
            intent.putExtra("result", examResult)
            intent.putExtra("title", title)
            intent.putExtra("courseTitle", courseTitle)
            intent.putExtra("paperId", paperId)
            context.startActivity(intent)
        }
    }

    override fun shareToWeChat() {
        // Sends the image to a WeChat chat session.
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        // Sends the image to the WeChat timeline.
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * The WeWork API is created and registered on first use. The image path is the one cached when
     * the dialog was shown, since this callback is reached through the dialog's listener.
     */
    override fun shareToWeWork() {
        if (mWWApi == null) {
            mWWApi = WWAPIFactory.createWWAPI(this)
            mWWApi?.registerApp("WWAPI_SCHEMA_PLACEHOLDER")
        }
        val mediaImage = WWMediaImage()
        mediaImage.fileName = "考试结果"
        mediaImage.filePath = mShareImagePath
        mediaImage.appPkg = "com.garrenex.zcloud"        // 这里填App的包名
        mediaImage.appName = "示例学堂"                          // 这里填App的名字
        mediaImage.appId = "WEWORK_APP_ID_PLACEHOLDER"
        mediaImage.agentId = "WEWORK_AGENT_ID_PLACEHOLDER"
        mWWApi?.sendMessage(mediaImage)
    }

    override fun saveToSave() {
        // Passes true, where showShareDialog passes false, when asking the share view for its
        // image path.
        mExamShareView?.getImagePath(true)
    }

    /**
     * Builds an image message from the cached path. The transaction string is the current time in
     * milliseconds, which gives each request its own identifier.
     */
    private fun shareToSession(scen: Int) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
            mWXApi?.registerApp("WX_APP_ID_PLACEHOLDER")
        }
        val imageObject = WXImageObject()
        imageObject.setImagePath(mShareImagePath)

        val message = WXMediaMessage()
        message.mediaObject = imageObject

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        req.scene = scen
        mWXApi?.sendReq(req)
    }

    // endregion: ----------------- 分享 -----------------

    // region: ----------------- 截屏 -----------------
    override fun onShot(imagePath: String?) {
        // Any screenshot taken while this screen is listening opens the share dialog; the
        // screenshot path itself is not used.
        showShareDialog()
    }

    private fun showShareDialog() {
        // Keeps the dialog from being shown on a finishing activity.
        if (isFinishing) return
        if (mExamShareDialog == null) {
            mExamShareDialog = ExamShareDialog(this)
            mExamShareDialog?.setShareListener(this)
        }
        // A dialog that is already open is left alone, so repeated screenshots do not reshow it.
        // The share image is generated once and cached for later shares.
        if (!mExamShareDialog!!.isShowing) {
            if (mShareImagePath == null) {
                mShareImagePath = mExamShareView?.getImagePath(false)
            }
            mExamShareDialog?.show()
            // The image is handed over after show.
            mExamShareDialog?.setShareImage(mShareImagePath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A granted permission attaches the screenshot listener, and a denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionResult(
            this, requestCode, permissions, grantResults,
            { mScreenManager?.addScreenShotListener(this) },
            { })
    }
    // endregion: ----------------- 截屏 -----------------

    private fun setTime(useTime: String?) {
        // Shows the time line only when formatUseTime can parse useTime; otherwise the line is
        // hidden.
        val formattedTime = formatUseTime(useTime)
        if (formattedTime != null) {
            findViewById<TextView>(R.id.tv_user_time).text = "用时：$formattedTime"
            findViewById<TextView>(R.id.tv_user_time).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_user_time).visibility = View.GONE
        }

    }

    /**
     * Reads useTime as whole seconds: 3725 gives 1 hour, 2 minutes and 5 seconds, 125 gives 2
     * minutes and 5 seconds with no hour part, and null or non-numeric text gives null.
     */
    private fun formatUseTime(useTime: String?): String? {
        if (useTime != null) {
            val intUseTime = useTime.toIntOrNull()
            return if (intUseTime != null) {
                val hours = intUseTime / 3600
                val minutes = (intUseTime % 3600) / 60
                val seconds = intUseTime % 60
                if (hours > 0) {
                    "${hours}时${minutes}分${seconds}秒"
                } else {
                    "${minutes}分${seconds}秒"
                }
            } else {
                null
            }
        } else {
            return null
        }
    }

    override fun onDestroy() {
        // The subscription is cleared and the screenshot listener removed before super.onDestroy,
        // so no late callback reaches this activity.
        mDisposable.clear()
        mScreenManager?.removeScreenShotListener(this)
        super.onDestroy()
    }
}
