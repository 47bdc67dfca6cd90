/*
 * Shows the user's growth certificates: a header with avatar, name and either a certificate count
 * or days since joining, a tab row of growth sequences, and a list that switches between
 * per-sequence certificate groups and a three-column grid of earned certificates. onCreate fires
 * the presenter requests, and the presenter answers through the LearnMedalContract.View callbacks,
 * which fill the views. The label of tv_get_medal doubles as the mode flag read by initHeadData
 * and onClick. Earned certificates also feed a GrMedalListShareView held in fl_share_view, whose
 * rendered image path is cached in mShareImagePath and used by the share dialog for WeChat, WeCom
 * or saving; the dialog opens from the title-bar icon or when a screenshot is detected.
 */
package com.garrenex.zcloud.growthpass.medal

import android.Manifest
import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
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
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrMyMedalAdapter
import com.garrenex.zcloud.adapter.growthpass.GrMySeqAdapter
import com.garrenex.zcloud.adapter.growthpass.GrowthMedalAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.growthpass.GrowthMedalData
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.growthpass.checklist.GrowthShareDialog
import com.garrenex.zcloud.util.ScreenShotListenManager

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

import kotlinx.android.synthetic.main.activity_growth_medal.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 成长证书界面，奖章
 */

class LearnMedalActivity: MvpActvity<LearnMedalPresenter>(), LearnMedalContract.View, View.OnClickListener,
    GrowthShareDialog.ShareCallback, ScreenShotListenManager.OnScreenShotListener {
    companion object {
        /**
         * The platform string travels under the "platform" extra, which onCreate reads back and
         * passes to getGrowthSequenceList.
         */
        fun startThisActivity(context: Context, platform: String?) {
            val intent = Intent(context, LearnMedalActivity::class.java)
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }
    }

    private var mAdapter: GrowthMedalAdapter? = null
    private var mMyAdapter: GrMyMedalAdapter? = null
    private var mySeqAdapter: GrMySeqAdapter? = null

    private var mStudyShareDialog: GrowthShareDialog? = null
    private var mStudyShareView: GrMedalListShareView? = null
    private var mScreenManager: ScreenShotListenManager? = null


    private var mPlatform: String? = null

    /**
     * Id and title of the selected sequence tab; both stay null until initSequenceData runs, so
     * certificates stamped earlier get a null sequenceTitle.
     */
    private var mSequenceId: String? = null
    private var mSequenceTitle: String? = null
    /**
     * Only ever set to "1" in this class; it is passed to every sequence and list request.
     */
    private var mQueryType = "1"

    override fun createPresenter(): LearnMedalPresenter {
        return LearnMedalPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_medal)
        mPlatform = intent.getStringExtra("platform")

        ImageLoaderUtil.loadImage(this, R.mipmap.icon_medal_header_bg, findViewById<ImageView>(R.id.iv_medal_bg))
        tv_get_medal.setOnClickListener(this)
        tbv_medal.setRightIv(R.mipmap.icon_medal_share, this)

        mAdapter = GrowthMedalAdapter(this)
        mMyAdapter = GrMyMedalAdapter(this)
        mySeqAdapter = GrMySeqAdapter(this)

        // Fades the toolbar icons and title from white to black as the app bar collapses.
        abl_appbarlayout.addOnOffsetChangedListener (object :AppBarLayout.OnOffsetChangedListener {
            //AppBarLayout的垂直偏移量监听
            var argbEvaluator: ArgbEvaluator = ArgbEvaluator()
            var startColor :Int
            var endColor:Int

            init {
                startColor = ContextCompat.getColor(this@LearnMedalActivity, R.color.white)
                endColor = ContextCompat.getColor(this@LearnMedalActivity, R.color.black)
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
                // the fraction runs 0 to 1; an offset of -150 with a range of 300 gives 0.5, a
                // grey midway between the two colours.
                val fraction = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
                val color = argbEvaluator.evaluate(fraction, startColor, endColor) as Int

                tbv_medal.leftIv.setColorFilter(color)
                tbv_medal.rightIv.setColorFilter(color)
                tbv_medal.titleView.setTextColor(color)
            }

        })
        //初始化成长序列
        presenter?.getGrowthSequenceList(mPlatform!!)
        // These requests are independent and their answers may arrive in any order; each is
        // handled by its own view callback.
        presenter?.getMealInfo()
        presenter?.getMedalData()
        presenter?.getMySeqList(mQueryType)

        // Created before getDownloadUrl so the QR code response has a view to land in.
        mStudyShareView = GrMedalListShareView(this)
        fl_share_view.addView(mStudyShareView)
        //获取扫码下载链接并生成二维码图片
        getDownloadUrl()
        //监听快速截屏
        mScreenManager = ScreenShotListenManager.get(this)
        // Passing false loads earned certificates only to prepare the share image and the share
        // icon, leaving the main list untouched.
        presenter?.getMyMedalList(false)
    }

    override fun initHeadData(data: GrowthMedalData?) {
        val user = UserContext.getUser()
        ImageLoaderUtil.loadLittleAvatar(this, user?.headUrl, civ_avatar)
        if (data != null) {
            nwfv_user_name.setNameValue(data.userName)
            val medalNum = data.medalNum
            // The share icon is hidden when the count is missing or "0".
            if (medalNum == null || medalNum == "0") {
                tbv_medal.rightIv.visibility = View.INVISIBLE
            } else {
                tbv_medal.rightIv.visibility = View.VISIBLE
            }

            val join_btnTxt = tv_get_medal.text
            // "全部证书" is the label while the earned grid is showing, so the header shows the
            // certificate count; otherwise it shows days since joining.
            if(join_btnTxt == "全部证书") {
                tv_desc.text  = "恭喜你获得 ${data.medalNum} 张证书"
            } else {
                //入驻时间 day天
                val beginDate = data.beginDate
                // Short strings are skipped; a parse failure is caught and leaves the previous
                // text in place.
                if(!beginDate.isNullOrEmpty() && beginDate.length >= 5) {
                    try {
                        val join_date = SimpleDateFormat("yyyy-MM-dd").parse(beginDate)
                        val cur_date = Date()
                        // Milliseconds are cut down to whole days and 1 is added so the joining
                        // day counts as day 1: a gap of 49 hours gives 49/24 = 2, then 3.
                        val day = ((cur_date.time - join_date.time) /1000/60/60/24+1).toInt()
                        tv_desc.text = "这是你加入星河大家庭的 ${day} 天"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Without header data the name falls back to the logged-in user and the text is fixed
            // at 365 days.
            nwfv_user_name.setNameValue(user?.userName)
            //入驻时间 day天
            tv_desc.text = "这是你加入星河大家庭的365天"
        }
    }

    /**
     * Builds the sequence tab row, wires tab clicks to reload that sequence's certificates, then
     * selects and loads the first sequence.
     */
    override fun initSequenceData(data: List<GrowthSequenceInfo>?) {
        if (data.isNullOrEmpty()) return

        val titles: MutableList<String> = mutableListOf()
        data.forEach {
            titles.add(it.title)
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the width.
        commonNavigator.isAdjustMode = titles.size < 5 //5个及以上可以滑动
        val adapter = LessonIndicatorAdapter()
        adapter.setTextPadding(UIUtil.dip2px(this, 12.0))
        adapter.addData(titles)
        commonNavigator.adapter = adapter
        // A tab click moves the indicator, redraws the tabs, remembers the chosen sequence and
        // requests its certificate groups.
        adapter.setIndicatorListener { position ->
            mic_learn_seq.onPageSelected(position)
            adapter.notifyDataSetChanged()
            mSequenceId = data[position].id
            mSequenceTitle = data[position].title
            presenter?.getGrowthMealList(data[position].id, mQueryType)
        }
        mic_learn_seq.navigator = commonNavigator

        // Preselecting the first sequence makes the list load without a tap.
        data[0].select = true
        mSequenceId = data[0].id
        mSequenceTitle = data[0].title
        presenter?.getGrowthMealList(data[0].id, mQueryType)
    }

    /**
     * Shows one sequence's certificate groups, or the empty state when there are none.
     */
    override fun initData(data: List<GrowthMedalList>?) {
        if(data.isNullOrEmpty()) {
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            pl_medal?.showEmpty(drawable, "暂无数据")
            return
        }

        val tempList = mutableListOf<GrowthMedalList>()
        // Groups without certificates are dropped; each remaining certificate is stamped with its
        // group's growName and the current sequence title for the adapter to show.
        data?.forEach { seq ->
            if (!seq.cztgMedalInfoList.isNullOrEmpty()) {
                seq.cztgMedalInfoList?.forEach {
                    it.growTitle = seq.growName
                    it.sequenceTitle = mSequenceTitle
                }
                tempList?.add(seq)
            }
        }
        // Every group may be dropped, so emptiness is checked again after filtering.
        if(tempList.isEmpty()) {
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            pl_medal?.showEmpty(drawable, "暂无数据")
            return
        }

        pl_medal?.showContent()
        // Layout manager and adapter are reset on each call because rv_medal is shared with the
        // earned-certificate grid set by myMedalSuccess.
        rv_medal.layoutManager = LinearLayoutManager(this)
        rv_medal.adapter = mAdapter
        mAdapter?.refreshData(tempList)
    }

    /**
     * Flattens all groups into one list of certificates for the horizontal strip; ll_my_seq is
     * hidden when no certificate remains.
     */
    override fun mySeqSuccess(data: List<GrowthMedalList>?, show: Boolean){
        if(data.isNullOrEmpty()) {
            ll_my_seq.visibility = View.GONE
        } else {
            ll_my_seq.visibility = View.VISIBLE
            val tempList = mutableListOf<GrowthMedalInfo>()
            data?.forEach { seq ->
                if (!seq.cztgMedalInfoList.isNullOrEmpty()) {
                    seq.cztgMedalInfoList?.forEach {
                        it.growTitle = seq.growName
                        it.sequenceTitle = mSequenceTitle
                        tempList?.add(it)
                    }
                }
            }
            if(tempList.isEmpty()) {
                ll_my_seq.visibility = View.GONE
            } else {
                ll_my_seq.visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rv_my_seq_list.layoutManager = linearLayoutManager
                rv_my_seq_list.adapter = mySeqAdapter
                mySeqAdapter?.refreshData(tempList)
            }

        }
    }

    /**
     * With isShow true the earned certificates fill the grid and the share view; with false only
     * the share view and share icon are updated.
     */
    override fun myMedalSuccess(data: List<GrowthMedalInfo>?, isShow: Boolean) {
        if(isShow) {
            if(data.isNullOrEmpty()) {
                val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
                pl_medal?.showEmpty(drawable, "暂无数据")
            } else {
                pl_medal?.showContent()
                // One row of three costs no extra height and each further row adds 180 dp: 7
                // certificates give ceil(2.33 - 1) = 2, so 480 + 360 = 840 dp; 1 to 3 certificates
                // give 480 dp.
                val row =  ceil((data.size.toDouble() / 3).toDouble() - 1).toFloat()
                mShareHeight = 480F + 180F * row
                var params = fl_share_view.layoutParams as ViewGroup.LayoutParams
                params.height = DisplayUtil.dp2px(this, mShareHeight).toInt()
                mStudyShareView?.initData(data, mShareHeight)
                // Clearing the cached path makes showShareDialog render a new image from the
                // refreshed share view.
                mShareImagePath = null

                rv_medal.layoutManager = GridLayoutManager(this, 3)
                rv_medal.adapter = mMyAdapter
                mMyAdapter?.refreshData(data)
            }
        } else {
            if(!data.isNullOrEmpty()) {
                val row =  ceil((data.size.toDouble() / 3).toDouble() - 1).toFloat()
                mShareHeight = 480F + 180F * row
                var params = fl_share_view.layoutParams as ViewGroup.LayoutParams
                params.height = DisplayUtil.dp2px(this, mShareHeight).toInt()
                mStudyShareView?.initData(data, mShareHeight)
                mShareImagePath = null
            }
        }

        // The share icon follows whether any certificate was earned; whichever of this and
        // initHeadData runs last sets it.
        if(!data.isNullOrEmpty())tbv_medal.rightIv.visibility = View.VISIBLE
        else tbv_medal.rightIv.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The title-bar share icon registered in onCreate.
            com.zy.ontt.R.id.iv_title_right -> {
                showShareDialog()
            }
            R.id.tv_get_medal -> {
                val text = tv_get_medal.text
                // Switching to earned certificates hides the tabs and strip, relabels the button,
                // and asks for the grid with isShow true.
                if (text == "已获证书") {
                    mic_learn_seq.visibility = View.GONE
                    ll_my_seq.visibility =View.GONE
                    tv_get_medal.text = "全部证书"
                    presenter?.getMealInfo()
                    presenter?.getMyMedalList(true)
                } else {
                    // Switching back restores the tabs, resets the query type and reloads both the
                    // strip and the selected sequence; mySeqSuccess decides whether ll_my_seq
                    // shows again.
                    mic_learn_seq.visibility = View.VISIBLE
                    mQueryType = "1"
                    tv_get_medal.text = "已获证书"
                    presenter?.getMealInfo()
                    presenter?.getMySeqList(mQueryType)
                    presenter?.getGrowthMealList(mSequenceId, mQueryType)
                }
            }
        }
        // Click tracking runs after every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A detected screenshot opens the same share dialog; the screenshot path is not used, the
     * rendered certificate image is shared instead.
     */
    override fun onShot(imagePath: String?) {
        showShareDialog()
    }

    /**
     * The dialog is created once and reused, with this activity receiving its share choices.
     */
    private fun showShareDialog() {
        if (mStudyShareDialog == null) {
            mStudyShareDialog = GrowthShareDialog(this)
            mStudyShareDialog?.setShareListener(this)
        }
        val dialog = mStudyShareDialog!!
        // An open dialog is left alone, so repeated screenshots do not reopen it.
        if (!dialog.isShowing) {

            // The share image is created once and cached. Later openings of the dialog reuse the
            // same file until the medal data changes.
            if(mShareImagePath == null) {
                mShareImagePath = mStudyShareView?.getImagePath(false)
            }
            dialog.show()
            dialog.setShareImage(mShareImagePath, false)

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode,
            permissions,
            grantResults)
        // On denial the permission is requested again right away, unless the user has chosen never
        // to be asked again. The screenshot listener is only
        // attached once the permission is granted.
        if (requestCode == 0x7B) {
            // An empty grantResults array falls to the else branch, the same as a grant.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //拒绝权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        0x7B)
                }
            } else {
                mScreenManager?.setScreenShotListener(this)
            }
        }
    }

    override fun onDestroy() {
        // Screenshot listening stops before the activity is torn down.
        mScreenManager?.stopListener()
        super.onDestroy()
    }

    /**
     * Path of the last rendered share image, read by both share methods.
     */
    private var mShareImagePath: String? = null
    /**
     * The SDK clients are created and registered lazily on first share and then reused.
     */
    private var mWWApi: IWWAPI? = null //企业微信
    private var mWXApi: IWXAPI? = null //微信
    private var mShareHeight = 480F//单位 dp
    /**
     * 获取下载链接
     */
    private fun getDownloadUrl() {
        // Reads the "paramValue" entry of the returned map and hands it to the share view for the
        // QR code; on failure the share view receives nothing.
        ObtainMedalModle().getSystemParams("ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(
                response: BaseResponse<Map<String, String>>,
                data: Map<String, String>?
            ) {
                mStudyShareView?.setQRCodeImage(data?.get("paramValue"))
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                //请求失败
            }
        })
    }
    /**
     * Chat and Moments sharing differ only in the scene constant passed on.
     */
    override fun shareToWeChat() {
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * Sends the cached share image to WeCom, so it relies on showShareDialog having set
     * mShareImagePath.
     */
    override fun shareToWeWork() {
        //跳转到企业微信
        if (mWWApi == null) {
            mWWApi = WWAPIFactory.createWWAPI(this)
            mWWApi?.registerApp("YOUR_WEWORK_SCHEMA")
        }
        val imgObj = WWMediaImage()
        imgObj.fileName = "学习清单" //自定义
        imgObj.filePath = mShareImagePath//自定义
        imgObj.appPkg = "com.garrenex.zcloud"
        imgObj.appName = "星河学堂"
        imgObj.appId = "YOUR_WEWORK_CORP_ID" //企业微信id
        imgObj.agentId = "YOUR_WEWORK_AGENT_ID" //企业微信应用的id
        if(mWWApi != null) mWWApi?.sendMessage(imgObj)
    }

    /**
     * Renders the share view with true; the returned path is not kept.
     */
    override fun saveToSave() {
        //保存到系统
        mStudyShareView?.getImagePath(true)
    }

    /**
     * Builds an image message from the cached share path and sends it to the given scene.
     */
    private fun shareToSession(scene: Int) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        val imgObj = WXImageObject()
        imgObj.setImagePath(mShareImagePath)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        if(mWXApi != null) mWXApi?.sendReq(req)
    }

}
