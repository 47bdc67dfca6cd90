/*
 * Shows one growth medal taken from the intent, in an earned or a not-earned layout, and shares a
 * rendered certificate image. onCreate reads the medal and places a GrMedalShareView in
 * fl_share_view. It fetches the download address twice, once directly and once through
 * GrMedalDetailPresenter, and both results become the share view's QR code. It then fills the page
 * in initView. The share button or a reported screenshot opens GrowthShareDialog, which renders
 * the share view to an image path once. The dialog's callbacks send that path to WeChat or WeCom.
 */
package com.garrenex.zcloud.growthpass.medal

import android.Manifest
import android.animation.Animator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaImage
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthpass.checklist.GrowthShareDialog
import com.garrenex.zcloud.growthpass.checklist.LearnChecklistActivity
import com.garrenex.zcloud.util.ScreenShotListenManager

import jp.wasabeef.glide.transformations.GrayscaleTransformation

class GrMedalDetailActivity : MvpActvity<GrMedalDetailPresenter>(), GrMedalDetailContract.View, View.OnClickListener, GrowthShareDialog.ShareCallback, ScreenShotListenManager.OnScreenShotListener {

    /**
     * Read from the "medalDetail" extra in onCreate. If it is null, every copied title and id
     * stays null, and initView takes the not-earned branch because null never equals "0".
     */
    private var mGrowthMedalInfo : GrowthMedalInfo ?= null
    private var mBusinessId : String ?= null
    private var mAbilityId : String ?= null

    private var mSequenceTitle : String ?= null
    private var mGrowTitle : String ?= null
    private var mBusinessTitle : String ?= null

    private var mWXApi: IWXAPI?=null
    private var mWWApi: IWWAPI?=null
    /**
     * Drawn into the shared image. It is created before initView and before both download-address
     * requests, because all of them write into it.
     */
    private var mMedalShareView : GrMedalShareView ?= null
    /**
     * Set by the first showShareDialog call and reused after that, so the shared image shows the
     * share view as it was at that moment.
     */
    private var mShareImagePath : String?=null
    private var mShareHeight = 450f

    //截屏管理类
    private var mScreenManager: ScreenShotListenManager?=null
    //学习分享弹框
    private var mStudyShareDialog: GrowthShareDialog ?= null

    override fun createPresenter(): GrMedalDetailPresenter {
        return GrMedalDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_medal_detail)
        mGrowthMedalInfo = intent.getSerializableExtra("medalDetail") as GrowthMedalInfo?
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rbt_m_study).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rbt_m_course).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rbt_m_check).setOnClickListener(this)
        mMedalShareView = GrMedalShareView(this)
        getDownloadUrl()
        findViewById<FrameLayout>(R.id.fl_share_view).addView(mMedalShareView)
        // Requests the same parameter that getDownloadUrl fetched above, but this result reaches
        // the share view through initShareQRCode. Whichever response arrives last sets the QR
        // code.
        presenter?.getDownloadUrl();
        initView()
    }

    override fun initShareQRCode(downloadUrl: String?) {
        mMedalShareView?.setQRCodeImage(downloadUrl)
    }

    private fun initView() {
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        // The animation plays only in the earned branch. The listener hides the view when the
        // animation ends so it no longer covers the medal.
        animationView.setAnimation("zhengshu.json")
        animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        findViewById<TextView>(R.id.tv_m_num).visibility = View.GONE
        val medalName = mGrowthMedalInfo?.medalName
        mSequenceTitle = mGrowthMedalInfo?.sequenceTitle
        mGrowTitle = mGrowthMedalInfo?.growTitle
        mBusinessTitle = mGrowthMedalInfo?.businessName
        mBusinessId = mGrowthMedalInfo?.businessId
        mAbilityId = mGrowthMedalInfo?.abilityId
        findViewById<TextView>(R.id.tv_medalName).text = medalName
        // Both branches use this one request. The earned branch loads it as it is, and the other
        // branch adds a grayscale transform. The placeholder shows while loading and on error.
        val requestBuilder = Glide.with(this).load(mGrowthMedalInfo?.medalUrl).error(R.mipmap.m_place_holder).placeholder(R.mipmap.m_place_holder)
        // An isGet of "0" selects the earned layout: animation, medal name, share button, and
        // course and check buttons for the ids that exist. Any other value, null included, shows
        // the grayscale medal, the holder count and the study button.
        if (mGrowthMedalInfo?.isGet == "0"){
            if (mAbilityId != null){
                findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.VISIBLE
            }else{
                findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.GONE
            }
            // The share view is filled only for earned medals, so the image rendered later for
            // sharing holds this medal and its name.
            mMedalShareView?.initData(mGrowthMedalInfo, medalName)
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            requestBuilder.into(findViewById(R.id.iv_medal_img))
            findViewById<TextView>(R.id.tv_medalName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_m_got).visibility = View.INVISIBLE
            // Each button is shown only when the id that onClick passes on exists: businessId for
            // the course list, abilityId for the check.
            if (mGrowthMedalInfo?.businessId != null){
                findViewById<RoundBgTextView>(R.id.rbt_m_course).visibility = View.VISIBLE
            }else{
                findViewById<RoundBgTextView>(R.id.rbt_m_course).visibility = View.GONE
            }
            if (mGrowthMedalInfo?.abilityId != null){
                findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.VISIBLE
            }else{
                findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.GONE
            }
            findViewById<RoundBgTextView>(R.id.rbt_m_study).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_m_title).text = "恭喜您获得新证书"
            findViewById<TextView>(R.id.tv_m_note).text = "成绩优异，给予颁发学习证书"
        }else{
            requestBuilder.transform(GrayscaleTransformation()).into(findViewById(R.id.iv_medal_img))
            findViewById<TextView>(R.id.tv_medalName).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_m_got).visibility = View.VISIBLE
            findViewById<RoundBgTextView>(R.id.rbt_m_course).visibility = View.GONE
            findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.GONE
            findViewById<RoundBgTextView>(R.id.rbt_m_study).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share).visibility = View.GONE
            findViewById<TextView>(R.id.tv_m_title).text = "很遗憾您未获得证书"
            findViewById<TextView>(R.id.tv_m_note).text = "需完成关卡内所有的\n“理论学习”与“实操检核”方可获得证书"
            // The count sits between a two-character prefix and a three-character suffix, so the
            // span from index 2 to length minus 3 colours only the count. For getNum 12 the text
            // has 7 characters, and indices 2 to 4 cover "12". A null count prints and colours
            // "null".
            val spanStr = SpannableString("已有${mGrowthMedalInfo?.getNum}人获得")
            spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 2, spanStr.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_m_got).text = spanStr
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close -> finish()
            // Closes this screen and also any LearnMedalActivity that StackActivitys tracks.
            R.id.rbt_m_study -> {
                finish()
                // 关闭勋章界面
                StackActivitys.getInstance().finishActivity(LearnMedalActivity::class.java)
            }
            R.id.rbt_m_course -> {
                LearnChecklistActivity.startThisActivity(this, mBusinessId)
            }
            R.id.rbt_m_check -> {
                // UserContext.getUser() can return null. In that case the user id, name and
                // employee number are passed as null.
                if (mAbilityId != null){
                    val user = UserContext.getUser();
                    GrAbilityCheckActivity.startThisActivity(this, mAbilityId, user?.userId, user?.userName, user?.empNum)
                }
            }
            R.id.iv_share -> {
                showShareDialog()
            }
            else -> {}
        }
    }

    /**
     * A reported screenshot opens the same dialog as the share button; the screenshot's own path
     * is not used.
     */
    override fun onShot(imagePath: String?) {
        //显示弹框
        showShareDialog()
    }

    /**
     * 显示弹框
     */
    private fun showShareDialog() {
        // The dialog is built once, and this activity registers as its ShareCallback, so the
        // dialog's buttons call the share methods below.
        if (mStudyShareDialog == null){
            mStudyShareDialog = GrowthShareDialog(this)
            mStudyShareDialog?.setShareListener(this)
        }
        if (mStudyShareDialog!!.isShowing) return
        // The image is rendered from the share view only once. A QR code that arrives after this
        // point does not appear in the cached image.
        if (mShareImagePath == null){
            mShareImagePath = mMedalShareView?.getImagePath(false)
        }
        mStudyShareDialog?.show();
        mStudyShareDialog?.setShareImage(mShareImagePath, false);
    }

    //系统截屏监听权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 123 is the request code for the storage permission the screenshot listener needs. While
        // it is denied and the system may still ask, the request is repeated; once granted, the
        // listener is registered.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    ActivityCompat.requestPermissions(this,  arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
            } else mScreenManager?.setScreenShotListener(this)
        }
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so that no screenshot callback reaches an activity that
        // is being torn down.
        mScreenManager?.stopListener()
        super.onDestroy()
    }

    /**
     * Fetches the ZHIYUN_DOWNLOAD_URL parameter and passes its "paramValue" entry to the share
     * view. Failures are ignored. Unlike the presenter's request, this subscription is not handed
     * to addSubscriber.
     */
    private fun getDownloadUrl() {
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                mMedalShareView?.setQRCodeImage(data?.get("paramValue"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        })
    }

    /**
     * 分享到微信好友
     */
    override fun shareToWeChat() {
        // Uses the same path as shareToTimeline; only the scene constant differs.
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享到朋友圈
     */
    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享到企业微信
     */
    override fun shareToWeWork() {
        // The WeCom client is created and registered on first use, then reused.
        if (mWWApi == null){
            mWWApi = WWAPIFactory.createWWAPI(this)
            mWWApi?.registerApp("YOUR_WEWORK_SCHEMA")
        }
        val msg = WWMediaImage()
        msg.fileName = "证书分享"
        // Takes the path cached by showShareDialog, which is null if the dialog has not yet
        // rendered the image.
        msg.filePath = mShareImagePath
        msg.appPkg = "com.garrenex.zcloud"
        msg.appName = "示例学堂"
        msg.appId = "YOUR_WEWORK_APP_ID"
        msg.agentId = "YOUR_WEWORK_AGENT_ID"
        mWWApi?.sendMessage(msg)
    }

    /**
     * 保存到本地
     */
    override fun saveToSave() {
        // Passes true, where the share preparation passes false. The returned path is not kept.
        mMedalShareView?.getImagePath(true)
    }

    /**
     * 分享到微信
     */
    private fun shareToSession(scen: Int){
        // Created once on first use and registered with the same id it was created with.
        if (mWXApi == null){
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }

        val wxImgObj = WXImageObject()
        wxImgObj.setImagePath(mShareImagePath)

        val msg = WXMediaMessage()
        msg.mediaObject = wxImgObj

        //封装发送图片消息
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as this request's transaction tag.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scen
        mWXApi?.sendReq(req)
    }

}
