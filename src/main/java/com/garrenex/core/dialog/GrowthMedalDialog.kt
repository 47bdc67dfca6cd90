/*
 * A full-screen dialog that pages through a list of medals, keeping a ViewPager, the previous/next
 * buttons and the detail texts in step through the shared index mCurrentPosition. The list must be
 * given through setMedalListData before the dialog is first shown, because initData reads
 * mDetailData only once, from onCreate. Each item shown plays a Lottie animation, sets the texts
 * and route buttons, and redraws the off-screen GrMedalShareView. Sharing renders that view to an
 * image path, and the GrowthShareDialog callbacks send that path to WeChat or WeWork, or save the
 * image.
 */
package com.garrenex.core.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.mm.http.MedalList
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaImage
import com.garrenex.core.R
import com.garrenex.core.adapter.MedalDetailPagerAdapter
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.widget.medal.GrMedalShareView
import kotlinx.android.synthetic.main.m_dialog_growth_medal.*

/**
 * @Description: 勋章展示页
 */
class GrowthMedalDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle), ViewPager.OnPageChangeListener, GrowthShareDialog.ShareCallback {

    // Full list being paged; also read by onPageSelected and both arrow buttons.
    private var mDetailData: List<MedalList>? = null //获取到的数据
    // Index of the shown item, kept equal to the ViewPager's current item by the buttons and by
    // onPageSelected.
    private var mCurrentPosition = 0
    private var mVpAdapter: MedalDetailPagerAdapter? = null

    private var mMedalShareView: GrMedalShareView? = null //绘制的分享的View
    private var mMedalList: MedalList? = null //当前展示的数据
    private var mShareDialog: GrowthShareDialog? = null //分享弹窗
    // Set only in showShareDialog, so the WeChat and WeWork sends use the image rendered when the
    // share dialog was opened.
    private var mShareImagePath: String? = null //分享的图片地址
    private var mWXApi: IWXAPI? = null
    private var mWWApi: IWWAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_dialog_growth_medal)

        // Stretch the dialog window to fill the screen in both directions.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        iv_title_left.setOnClickListener {
            dismiss()
        }

        // Previous button: steps back one item and hides itself on reaching index 0. From position
        // 2, last is 1 and only the second branch runs. From 0, last is -1 and nothing changes.
        // Setting currentItem also fires onPageSelected when the page changes.
        tv_m_last.setOnClickListener {
            tv_m_next.visibility = View.VISIBLE
            val last = mCurrentPosition - 1
            if (last == 0) {
                tv_m_last.visibility = View.GONE
                mCurrentPosition = 0
                if (!mDetailData.isNullOrEmpty()) {
                    initView(mDetailData!![0])
                }
                // Non-null here, since the adapter is created later in onCreate, before any click
                // can arrive.
                if (mVpAdapter!!.count > 0) vp_m_detail.currentItem = 0
            }
            if (last > 0) {
                mCurrentPosition = last
                if (!mDetailData.isNullOrEmpty()) {
                    if (last < mDetailData!!.size) initView(mDetailData!![last])
                }
                if (mVpAdapter!!.count > 0)  {//从0开始计算
                    if (last < mVpAdapter!!.count) vp_m_detail.currentItem = last
                }
            }
        }

        // Next button: with 3 items, from 0 next is 1 (< 2), so it moves. From 1 next is 2 (==
        // size-1), so it moves and hides itself. With 1 item neither branch runs.
        tv_m_next.setOnClickListener {
            if (mDetailData == null) return@setOnClickListener
            tv_m_last.visibility = View.VISIBLE
            val next = mCurrentPosition + 1
            if (next == mDetailData!!.size - 1) {
                tv_m_next.visibility = View.GONE
                mCurrentPosition = next
                initView(mDetailData!![next])
                if (mVpAdapter!!.count > 0) if (mCurrentPosition < mVpAdapter!!.count) vp_m_detail.currentItem = mCurrentPosition
            }
            if (next < mDetailData!!.size - 1) {
                mCurrentPosition = next
                initView(mDetailData!![next])
                if (mVpAdapter!!.count > 0) if (next < mVpAdapter!!.count) vp_m_detail.currentItem = next
            }
        }

        iv_share.setOnClickListener {
            showShareDialog()
        }

        // Opens the check list with medalCondition as businessId. initView shows this button only
        // when that field is non-null.
        rbt_m_course.setOnClickListener {
            if (mMedalList?.medalCondition != null) {
                ARouter.getInstance().build("/check/list")
                        .withString("businessId", mMedalList?.medalCondition)
                        .navigation()
            }
        }

        // Opens the ability check for this medal and passes the current user's fields. Any of them
        // is null when UserContext has no user.
        rbt_m_check.setOnClickListener {
            if (mMedalList?.abilityId != null) {
                val user = UserContext.getUser()
                ARouter.getInstance().build("/growth/abilityCheck")
                        .withString("id", mMedalList?.abilityId)
                        .withString("userId", user?.userId)
                        .withString("userName", user?.userName)
                        .withString("empNum", user?.empNum)
                        .navigation()
            }
        }

        // The adapter and page listener are attached once, before initData fills the adapter.
        if (mVpAdapter == null) {
            mVpAdapter = MedalDetailPagerAdapter()
            vp_m_detail.adapter = mVpAdapter
            vp_m_detail.addOnPageChangeListener(this)
        }

        // Added to the layout so the share view is measured and can later be drawn into an image.
        mMedalShareView = GrMedalShareView(context)
        fl_share_view.addView(mMedalShareView)
        // Asynchronous: the QR code appears on the share view only when the response arrives, and
        // initData does not wait for it.
        getDownloadUrl()
        initData()
    }

    private fun getDownloadUrl() {
        // Reads "paramValue" from the returned map as the QR code source. Failure is ignored,
        // leaving the QR code unset.
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                mMedalShareView?.setQRCodeImage(data?.get("paramValue"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        })
    }

    /***
     * 设置要展示的勋章数据
     * @param medalList
     */
    fun setMedalListData(medalList: List<MedalList>?) {
        // Every item gets isGet = "0" before it is stored, changing the caller's objects in place.
        medalList?.forEach {
            it.isGet = "0"
        }
        this.mDetailData = medalList
    }

    private fun initData() {
        // A local val lets the null checks below smart-cast instead of needing !! or ?.
        val data = mDetailData//提升为变量，解决kotlin判空后，依旧需要？问题
        mVpAdapter?.refreshData(data)
        if (!data.isNullOrEmpty()) {
            initView(data[0])
        }
        // Next is offered only when there is more than one item.
        if (data != null && data.size > 1) {
            tv_m_next.visibility = View.VISIBLE
        } else {
            tv_m_next.visibility = View.GONE
        }
    }

    // Each call adds one more listener that hides the animation view when playback ends.
    private fun initView(data: MedalList?) {
        val lottieView = animation_view
        lottieView.visibility = View.VISIBLE
        lottieView.setAnimation("zhengshu.json")
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        lottieView.playAnimation()

        // Stored even when null, so the route buttons read the item now shown. With null data the
        // texts and buttons keep their previous values.
        mMedalList = data
        if (data != null) {
            tv_m_title.text = "恭喜您获得新证书"
            tv_m_note.text = "成绩优异，给予颁发学习证书"
            tv_medalName.text = data.medalName
            if (data.medalCondition != null) {
                rbt_m_course.visibility = View.VISIBLE
            } else {
                rbt_m_course.visibility = View.GONE
            }
            if (data.abilityId != null) {
                rbt_m_check.visibility = View.VISIBLE
            } else {
                rbt_m_check.visibility = View.GONE
            }
            // Redraws the share view so a later share shows this medal.
            mMedalShareView?.initData(mMedalList?.medalUrl, mMedalList?.medalName)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Handles swipes and programmatic page changes alike. With 3 items, position 2 shows previous
    // and hides next, and position 0 hides previous.
    override fun onPageSelected(position: Int) {
        if (position < 0) return
        mCurrentPosition = position
        if (mDetailData != null) {
            if (position < mDetailData!!.size) initView(mDetailData!![position])
        }
        if (position == 0) tv_m_last.visibility = View.GONE else tv_m_last.visibility = View.VISIBLE
        if (mDetailData != null) {
            if (position == mDetailData!!.size - 1) tv_m_next.visibility = View.GONE else tv_m_next.visibility = View.VISIBLE
        } else {
            tv_m_next.visibility = View.VISIBLE
        }
    }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        // Created once and reused, with this dialog as its ShareCallback.
        if (mShareDialog == null) {
            mShareDialog = GrowthShareDialog(context).apply {
                setShareListener(this@GrowthMedalDialog)
            }
        }
        // Opening again while it is showing neither redraws the image nor changes the path.
        if (!mShareDialog!!.isShowing) {
            // The share image is drawn on every share, so it shows the medal now on screen.
            this.mShareImagePath = mMedalShareView?.getImagePath(false)
            mShareDialog?.show()
            mShareDialog?.setShareImage(mShareImagePath, false)
        }
    }

    // The chat scene sends to a single conversation.
    override fun shareToWeChat() {
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    // The timeline scene posts to the user's moments feed.
    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun shareToWeWork() {
        // The WeWork API is created and registered on the first WeWork share only.
        if (mWWApi == null) {
            mWWApi = WWAPIFactory.createWWAPI(context)
            mWWApi?.registerApp("YOUR_WEWORK_SCHEMA")
        }
        val wwMediaFile = WWMediaImage()
        wwMediaFile.fileName = "证书分享"
        // The image file rendered by the last showShareDialog call.
        wwMediaFile.filePath = mShareImagePath
        wwMediaFile.appPkg = "com.garrenex.zcloud"
        wwMediaFile.appName = "示例学院"
        wwMediaFile.appId = "YOUR_WEWORK_CORP_ID"
        wwMediaFile.agentId = "YOUR_WEWORK_AGENT_ID"

        mWWApi?.sendMessage(wwMediaFile)
    }

    // Calls getImagePath with true, unlike the share path, and discards the returned path.
    override fun saveToSave() {
        mMedalShareView?.getImagePath(true)
    }

    /**
     * 微信 分享图片
     */
    private fun shareToSession(type: Int) {
        // Created and registered on the first WeChat share only, then reused for both scenes.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        //初始化一个WXImageObject对象，填写分享的图片
        val wxImage = WXImageObject()
        wxImage.imagePath = mShareImagePath

        //初始化WXMediaMessage 对象，将WXImageObject对象作为mediaObject传入
        val wxMessage = WXMediaMessage()
        val req = SendMessageToWX.Req()
        // A timestamp string tags this request, so responses can be matched to it.
        req.transaction = System.currentTimeMillis().toString()
        wxMessage.mediaObject = wxImage
        req.message = wxMessage
        // The scene passed in picks chat or timeline for the same image message.
        req.scene = type
        mWXApi?.sendReq(req)
    }
}
