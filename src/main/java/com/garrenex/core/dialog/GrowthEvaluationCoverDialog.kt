/*
 * Shows a full-screen dialog that pages through a list of evaluation covers: the user steps with
 * previous/next buttons or by swiping, opens an evaluation screen, or shares the current cover as
 * an image. setData has to run before the first show, because onCreate builds the pager adapter
 * and reads mDetailData once through initData. mCurrentPosition is the index kept in step by the
 * button handlers and onPageSelected, and every item change goes through initView, which also
 * clears the cached share image. GrowthShareDialog calls back into the share methods, which send
 * the image path cached by showShareDialog.
 */
package com.garrenex.core.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaImage
import com.garrenex.core.R
import com.garrenex.core.adapter.EvaluationCoverDetailPagerAdapter
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.EvaluationCoverInfo
import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.medal.GrMedalShareView

/**
 * Acts as the share dialog's callback, the observer of the evaluation-finish event and the pager's
 * page listener, so all three route back into this one instance.
 */
class GrowthEvaluationCoverDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle),
    GrowthShareDialog.ShareCallback, Observer<Any>, ViewPager.OnPageChangeListener {

    /**
     * Index into both mDetailData and the pager, starting at 0.
     */
    private var mCurrentPosition = 0 //当前列表的位置
    private var mMedalShareView: GrMedalShareView? = null
    private var mShareDialog: GrowthShareDialog? = null

    /**
     * Null means the share image must be produced again on the next share; initView resets it for
     * each item.
     */
    private var mShareImagePath: String? = null //分享图层
    private var mVpAdapter: EvaluationCoverDetailPagerAdapter? = null
    private var mMedalAndEvaluationData: MedalAndEvaluationListInfo? = null //弹窗勋章,证书数据
    private var mData: EvaluationCoverInfo? = null //证书对象
    /**
     * Comes from setData and is the same list handed to the pager adapter, so list indexes and
     * page indexes match.
     */
    private var mDetailData: MutableList<EvaluationCoverInfo>? = null //证书集合

    /**
     * Both share APIs are created and registered lazily on first use, then reused.
     */
    private var mWXApi: IWXAPI? = null //微信
    private var mWWApi: IWWAPI? = null //企业微信

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_dialog_growth_medal)
        // Widens the window attributes so the dialog fills the whole screen.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams


        // Only this close path calls ZYDialogSeqManager.resume(); dismissals through onChanged do
        // not.
        findViewById<ImageView>(R.id.iv_title_left).setOnClickListener(View.OnClickListener {
            dismiss()
            ZYDialogSeqManager.resume()
        })

        // Moves to index mCurrentPosition - 1. At index 2 the target is 1, so item 1 is loaded and
        // the pager moves to 1. A target of 0 also hides this button. At index 0 the target is -1,
        // matches neither branch and only reshows next.
        findViewById<TextView>(R.id.tv_m_last).setOnClickListener(View.OnClickListener {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
            val position = mCurrentPosition - 1
            if (position == 0) {
                findViewById<TextView>(R.id.tv_m_last).visibility = View.GONE
                mCurrentPosition = 0
                if (mDetailData?.isNotEmpty() == true) {
                    initView(mDetailData!![0])
                }
                // The adapter is always created in onCreate before any click can happen, so the
                // non-null assertion holds here.
                if (mVpAdapter!!.count > 0) {
                    // Changing the pager page also fires onPageSelected, which reloads the same
                    // item and sets both buttons again.
                    findViewById<ViewPager>(R.id.vp_m_detail).currentItem = 0
                }
            }
            if (position > 0) {
                mCurrentPosition = position
                if (mDetailData?.isNotEmpty() == true) {
                    if (position < mDetailData!!.size) {
                        initView(mDetailData!![position])
                    }
                }
                if (mVpAdapter!!.count > 0) {
                    if (position < mVpAdapter!!.count) {
                        findViewById<ViewPager>(R.id.vp_m_detail).currentItem = position
                    }
                }
            }
        })

        // Moves to index mCurrentPosition + 1. With 3 items at index 1 the target is 2, equal to
        // the last index, so next is hidden and item 2 shown. A target past the last index changes
        // nothing.
        findViewById<TextView>(R.id.tv_m_next).setOnClickListener(View.OnClickListener {
            if (mDetailData == null) {
                return@OnClickListener
            }
            findViewById<TextView>(R.id.tv_m_last).visibility = View.VISIBLE
            val position = mCurrentPosition + 1
            if (position == mDetailData!!.size - 1) {
                findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
                mCurrentPosition = position
                initView(mDetailData!![mCurrentPosition])
                if (mVpAdapter!!.count > 0) {
                    if (mCurrentPosition < mVpAdapter!!.count) {
                        findViewById<ViewPager>(R.id.vp_m_detail).currentItem =
                            mCurrentPosition
                    }
                }
            }
            if (position < mDetailData!!.size - 1) {
                mCurrentPosition = position
                initView(mDetailData!![position])
                if (mVpAdapter!!.count > 0) {
                    if (position < mVpAdapter!!.count) {
                        findViewById<ViewPager>(R.id.vp_m_detail).currentItem = position
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.iv_share).setOnClickListener(View.OnClickListener {
            showShareDialog()
        })

        // The observer is registered before navigating, so a finish event posted by the evaluation
        // screen reaches onChanged and closes this dialog. templateCode and businessId come from
        // the current item and may be null.
        findViewById<RoundBgTextView>(R.id.rbt_m_course).setOnClickListener(View.OnClickListener {
            LiveEventBus.get().with("EVENT_GROWTH_EVALUATION_FINISH").observeForever(this@GrowthEvaluationCoverDialog)
            ARouter.getInstance().build("/growth/evaluation").withString("templateCode", mData?.templateCode)
                .withString("businessId", mData?.businessId)
                .navigation()
        })

        // Builds the adapter and page listener only when none exists yet.
        if (mVpAdapter == null) {
            mVpAdapter = EvaluationCoverDetailPagerAdapter()
            findViewById<ViewPager>(R.id.vp_m_detail).adapter = mVpAdapter
            findViewById<ViewPager>(R.id.vp_m_detail).addOnPageChangeListener(this)
        }
        // The share view renders the cover and QR code that later become the share image. It has
        // to exist before getDownloadUrl's callback can set the QR code.
        mMedalShareView = GrMedalShareView(context)
        findViewById<FrameLayout>(R.id.fl_share_view).addView(mMedalShareView)
        getDownloadUrl()
        // Runs last, because it needs the adapter and share view created above.
        initData()
    }

    /**
     * 获取分享二维码的url
     */
    private fun getDownloadUrl() {
        // Asks for the system parameter and hands its "paramValue" entry to the share view. On
        // failure nothing happens and no QR code is set.
        ObtainMedalModle().getSystemParams(
            "ZHIYUN_DOWNLOAD_URL",
            object : SubscribeCallback<Map<String, String>>() {
                override fun onSuccess(
                    response: BaseResponse<Map<String, String>>,
                    data: Map<String, String>?
                ) {
                    mMedalShareView?.setQRCodeImage(data?.get("paramValue"))
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }
            })
    }

    /**
     * Only stores the data. The views are filled from it in onCreate, so calling this after the
     * first show does not refresh them.
     */
    fun setData(data: MedalAndEvaluationListInfo) {
        mMedalAndEvaluationData = data
        mDetailData = data.enableEvaluationCoverList
    }

    /**
     * Any value posted on the evaluation-finish event closes the dialog.
     */
    override fun onChanged(t: Any?) {
        dismiss()
    }

    /**
     * Removes the forever observer added by the evaluation button. When the data carries a
     * non-empty medal list, it stores that list on the MedalInfo singleton and posts it on
     * "medal_obtain".
     */
    override fun dismiss() {
        super.dismiss()
        LiveEventBus.get().with("EVENT_GROWTH_EVALUATION_FINISH")
            .removeObserver(this@GrowthEvaluationCoverDialog)
        if (mMedalAndEvaluationData?.medalList != null
            && mMedalAndEvaluationData?.medalList!!.isNotEmpty()
        ) {
            MedalInfo.getInstance().medalList = mMedalAndEvaluationData?.medalList
            LiveEventBus.get().with("medal_obtain")
                .post(MedalInfo.getInstance())
        }
    }

    /**
     * Passes the list, even when null, to the adapter and shows item 0 if there is one. Next is
     * visible only when there are at least two items.
     */
    private fun initData() {
        val list = mDetailData
        if (mVpAdapter != null) {
            mVpAdapter?.refreshData(list)
        }
        if (list?.isNotEmpty() == true) {
            initView(list[0])
        }
        if (list != null && list.size > 1) {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(data: EvaluationCoverInfo?) {
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        animationView.visibility = View.VISIBLE
        animationView.setAnimation("zhengshu.json")
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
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
        animationView.playAnimation()

        mData = data
        // Drops the previous item's image so the next share renders the new cover.
        mShareImagePath = null

        if (data != null) {
            findViewById<TextView>(R.id.tv_m_title).text = "恭喜您完成学习"
            findViewById<TextView>(R.id.tv_m_note).text = "学习完成，请点击评价"
            findViewById<TextView>(R.id.tv_medalName).visibility = View.GONE
            findViewById<RoundBgTextView>(R.id.rbt_m_course).text = "去评价"
            findViewById<RoundBgTextView>(R.id.rbt_m_course).setFullStatus(Color.parseColor("#ffe6e6e6"))
            findViewById<RoundBgTextView>(R.id.rbt_m_course).visibility = View.VISIBLE
            findViewById<RoundBgTextView>(R.id.rbt_m_check).visibility = View.GONE
            mMedalShareView?.initData(mData?.coverUrl, "")
        }
    }

    override fun onPageScrollStateChanged(position: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps mCurrentPosition, the shown item and both buttons in line with the page, whether it
     * changed by swipe or by the buttons. Previous is hidden on page 0 and next on the last index.
     * With no data, next stays visible.
     */
    override fun onPageSelected(position: Int) {
        if (position < 0) {
            return
        }
        mCurrentPosition = position
        if (mDetailData != null) {
            if (position < mDetailData!!.size) {
                initView(mDetailData!![position])
            }
        }
        if (position == 0) {
            findViewById<TextView>(R.id.tv_m_last).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_m_last).visibility = View.VISIBLE
        }
        if (mDetailData != null) {
            if (position == mDetailData!!.size - 1) {
                findViewById<TextView>(R.id.tv_m_next).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.tv_m_next).visibility = View.VISIBLE
        }
    }

    /**
     * Creates the share dialog once, with this dialog as its callback, and does nothing while it
     * is already showing.
     */
    private fun showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = GrowthShareDialog(context)
            mShareDialog!!.setShareListener(this)
        }
        if (!mShareDialog!!.isShowing) {
            // The share image path is produced once per item and cached. Item changes clear it,
            // so the next share draws the image again.
            if (mShareImagePath == null) {
                mShareImagePath = mMedalShareView?.getImagePath(false)
            }
            // The dialog is shown before the image path is passed to it.
            mShareDialog?.show()
            mShareDialog?.setShareImage(mShareImagePath, false)
        }
    }

    override fun shareToWeChat() {
        // WXSceneSession sends to a single chat; the timeline variant below uses WXSceneTimeline,
        // and both share the same image path.
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * Sends the cached image path as a file, with fixed file name, package and app fields, through
     * the WeWork API created on first use.
     */
    override fun shareToWeWork() {
        if (mWWApi == null) {
            mWWApi = WWAPIFactory.createWWAPI(context)
            mWWApi?.registerApp("WW_AUTH_SCHEME_PLACEHOLDER")
        }
        val mediaImage = WWMediaImage()
        mediaImage.fileName = "证书分享"
        mediaImage.filePath = mShareImagePath
        mediaImage.appPkg = "com.garrenex.zcloud"
        mediaImage.appName = "示例学堂"
        mediaImage.appId = "WW_CORP_ID_PLACEHOLDER"
        mediaImage.agentId = "WW_AGENT_ID_PLACEHOLDER"
        mWWApi?.sendMessage(mediaImage)
    }

    /**
     * Asks the share view for its image with flag true, unlike the false used for sharing; the
     * returned path is not kept.
     */
    override fun saveToSave() {
        mMedalShareView?.getImagePath(true)
    }

    /**
     * Creates the WeChat API once with signature checking on and registers the app id, then sends
     * the cached image by file path to the given scene.
     */
    private fun shareToSession(scene: Int) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(
                context,
                "WX_APP_ID_PLACEHOLDER",
                true
            )
            mWXApi?.registerApp("WX_APP_ID_PLACEHOLDER")
        }
        // 初始化一个WXImageObject对象
        val imageObject = WXImageObject()
        imageObject.imagePath = mShareImagePath
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        //创建发送消息的Req
        val req = SendMessageToWX.Req()
        //填充事务ID
        req.transaction = System.currentTimeMillis().toString()
        //填充媒体对象
        req.message = message
        //填充发送到微信的场景，可选值：朋友圈和好友
        req.scene = scene
        //调用api接口发送数据到微信
        mWXApi?.sendReq(req)
    }
}
