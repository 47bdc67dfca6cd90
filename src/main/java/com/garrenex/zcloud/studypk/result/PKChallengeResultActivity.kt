/*
 * Shows the outcome of a PK challenge from the result bean passed in the launch intent: score,
 * correct count, time used, best record and the user's avatar. It builds an off-screen PKShareView
 * from that bean, and the presenter's download URL is given to it as a QR code. The share dialog
 * calls back into this activity to send the rendered image to WeChat chat, WeChat timeline or
 * WeWork, or to save it. The image path is generated once, when the dialog first opens, and every
 * share method reuses it.
 */
package com.garrenex.zcloud.studypk.result

import android.content.Context
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaImage
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.databinding.ActivityPkChallengeResultBinding
import com.garrenex.zcloud.studypk.analysis.PKAnswerAnalysisActivity
import com.garrenex.zcloud.studypk.answerchallenge.PKAnswerChallengeActivity
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.io.Serializable

/**
 * des:pk对战-挑战结果页
 */
class PKChallengeResultActivity :
    MvpBindingActivity<PKChallengeResultPresenter, ActivityPkChallengeResultBinding>(),
    PKChallengeResultContract.View, PKShareDialog.ShareCallback {

    companion object {
        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun startThisActivity(
            context: Context,
            answerResultBean: PKAnswerResultBean?,
            examId: String?,
            errorFlag: Boolean
        ) {
            val intent = Intent(context, PKChallengeResultActivity::class.java)
            intent.putExtra("resultBean", answerResultBean as Serializable?)
            intent.putExtra("errorFlag", errorFlag)//是否可以查看答案解析，true-可以查看，false-不可以查看
            intent.putExtra("examId", examId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the intent carries no bean, and then no share view is built either.
     */
    private var mResultBean: PKAnswerResultBean? = null
    private var mShareView: PKShareView? = null
    /**
     * Cached on the first opening of the dialog; the share methods read it without regenerating
     * it.
     */
    private var mShareImagePath: String? = null

    /**
     * Built on first use and registers this activity as its share callback.
     */
    private val mShareDialog by lazy {
        PKShareDialog(this).apply {
            setShareListener(this@PKChallengeResultActivity)
        }
    }
    private var mWXApi: IWXAPI? = null
    private var mWWApi: IWWAPI? = null

    override fun createViewBinding() = ActivityPkChallengeResultBinding.inflate(layoutInflater)

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun createPresenter() = PKChallengeResultPresenter()

    override fun initView() {
        // The extra may be missing or null, since startThisActivity accepts a null bean; the let
        // block below skips the result views in that case.
        mResultBean = intent.getSerializableExtra("resultBean") as? PKAnswerResultBean
        val examId = intent.getStringExtra("examId")
        val errorFlag = intent.getBooleanExtra("errorFlag", false)
        // Scales from 0 to 1 about the view's centre, so the top image grows out of its middle.
        val headAnim = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        headAnim.duration = 1000
        headAnim.interpolator = OvershootInterpolator()
        viewScope {
            mResultBean?.let {
                tvScore.text = " x ${it.score}"//答题积分
                tvRightCount.text = "${it.trueCount}" //答对题目数
                tvScoreOver.text = it.aboveRate
                // useTime is split as seconds: 125 gives 2 minutes 5 seconds; 45 hides the minute
                // views and shows only 45.
                val useSecond = it.useTime%60
                val useMinute = it.useTime/60
                if (useMinute>0){
                    tvUseMinLabel.visible()
                    tvUseMin.visible()
                    tvUseMin.text ="$useMinute"
                }else{
                    tvUseMinLabel.gone()
                    tvUseMin.gone()
                }
                tvUseSec.text = "$useSecond"
                tvHistoryRightCount.text = "历史最高答对：${it.maxTrueCount}题"
                groupAnalysis.isVisibleOrGone(errorFlag)
                // Only built when a result bean exists, so the QR code, dialog image and save
                // steps do nothing without one.
                mShareView = PKShareView(this@PKChallengeResultActivity)
                // The time string matches the split above: "2分5秒" for 125, "45秒" for 45.
                mShareView?.initData(PKShareData(it.trueCount, if (useMinute>0)"${useMinute}分${useSecond}秒" else "${useSecond}秒",it.startTime?:""))
                // Another attempt starts only when an exam id was passed; finishing afterwards
                // keeps this page off the back stack.
                tvOnceMore.setOnClickListener { _ ->
                    examId?.let { id ->
                        PKAnswerChallengeActivity.startThisActivity(
                            this@PKChallengeResultActivity,
                            id,
                            errorFlag
                        )
                        finish()
                    }
                }
                // The inner lambdas name their parameter `_`, so `it` here is still the result
                // bean.
                tvAnalysis.setOnClickListener { _ ->
                    PKAnswerAnalysisActivity.startThisActivity(
                        this@PKChallengeResultActivity,
                        it.id.toString()
                    )
                }
                immersionBar.navigationBarColor("#63E497").init()
            }
            // Falls back to the default head image both when there is no user and when the head
            // URL is empty.
            UserContext.user?.let {
                if (it.headUrl.isNullOrEmpty()) {
                    ivAvatar.setImageResource(R.mipmap.img_def_head)
                } else {
                    GlideUtil.loadImage(this@PKChallengeResultActivity, it.headUrl!!, ivAvatar)
                }
            } ?: ivAvatar.setImageResource(R.mipmap.img_def_head)
            tvName.text = UserContext.user?.userName ?: ""
            tvShare.setOnClickListener { _ ->
                showShareDialog()
            }
            ivTopBee.startAnimation(headAnim)
        }
    }

    override fun loadData() {
        // The URL comes back through initQrCode.
        presenter?.getDownloadUrl()
    }

    override fun showShareDialog() {
        // Ignored while the dialog is already open. If the share view is missing, the path stays
        // null and generation is retried on the next opening.
        if (!mShareDialog.isShowing){
            mShareDialog.show()
            if (mShareImagePath == null){
                mShareImagePath = mShareView?.getImagePath2(false)
            }
            mShareDialog.setShareImage(mShareImagePath)
        }
    }

    /**
     * If the share view does not exist when the URL arrives, no QR code is set.
     */
    override fun initQrCode(downloadUrl: String?) {
        mShareView?.setQRCodeImage(downloadUrl)
    }

    override fun shareToWeChat() {
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    private fun shareToSession(scen: Int) {
        // The WeChat API object is created and registered on the first share only and then reused.
        mWXApi ?: apply {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        val imgObj = WXImageObject();
        imgObj.setImagePath(mShareImagePath);

        val msg = WXMediaMessage();
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = imgObj
        req.message = msg
        req.scene = scen
        mWXApi?.sendReq(req)
    }

    override fun shareToWeWork() {
        // Created and registered on the first WeWork share, then reused.
        mWWApi ?: apply {
            mWWApi = WWAPIFactory.createWWAPI(this)
            mWWApi?.registerApp("YOUR_WEWORK_SCHEMA")
        }

        // 初始化一个WWMediaImage，并设置appPkg、appName、appId和filePath等数据
        val imgObj = WWMediaImage().apply {
            fileName = "挑战结果"
            filePath = mShareImagePath
            appPkg = "com.garrenex.zcloud"
            appName = "示例应用"
            appId = "YOUR_WEWORK_CORP_ID"
            agentId = "YOUR_WEWORK_AGENT_ID"
        }

        mWWApi?.sendMessage(imgObj)
    }

    override fun saveToSave() {
        // Passes true, where the dialog passes false; the returned path is not kept.
        mShareView?.getImagePath2(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share view after the base class has been destroyed.
        mShareView?.onDestroy()
    }

}
