/*
 * Shows a learning checklist of growth-pass courses for one business id and lets the user share an
 * image of it to WeChat chat, WeChat Timeline or WeChat Work, or save it. onCreate checks the id,
 * wires the list and asks the presenter for data, which returns through the contract callbacks. A
 * successful load sizes the share view and fills the header, progress bar and list. Tapping the
 * title's right button or taking a screenshot opens the share dialog, whose callbacks send the
 * cached image path through SDK clients created on first use.
 */
package com.garrenex.zcloud.growthpass.checklist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.LearnChecklistAdapter
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.yh.base.lib.utils.StringUtils
import kotlinx.android.synthetic.main.activity_learn_checklist.*
import java.util.ArrayList

/**
 * 学习清单
 */
class LearnChecklistActivity
    : MvpActvity<LearnChecklistPresenter>(), LearnChecklistContract.View, View.OnClickListener
        , LearnChecklistAdapter.LearnGrowthChooseCallback, GrowthShareDialog.ShareCallback
        , ScreenShotListenManager.OnScreenShotListener {

    companion object {
        /**
         * Stores the id under the "businessId" extra, the same key onCreate and the ARouter
         * injector read; a null or empty id makes onCreate finish.
         */
        fun startThisActivity(context: Context, businessId: String?) {
            val intent = Intent(context, LearnChecklistActivity::class.java)
            intent.putExtra("businessId", businessId)
            context.startActivity(intent)
        }
    }

    // A plain field, so the generated injector can assign it directly; onCreate then reads the
    // intent again.
    @JvmField
    var mBusinessId: String? = null
    //数据适配器
    private var mAdapter: LearnChecklistAdapter? = null
    //数据集
    private var mDatas: MutableList<GrPassCourseList>? = null
    //学习清单分享图
    private var mStudyShareView: GrLearnListShareView? = null
    //分享弹窗
    private var mStudyShareDialog: GrowthShareDialog? = null
    //可分享学习清单的高度
    private var mShareHeight = 450f
    //分享图路径
    private var mShareImagePath: String? = null
    //截屏监听
    private var mScreenManager: ScreenShotListenManager? = null
    private var mWXApi: IWXAPI? = null
    private var mWWApi: IWWAPI? = null

    override fun createPresenter(): LearnChecklistPresenter? {
        return LearnChecklistPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_checklist)
        mBusinessId = intent.getStringExtra("businessId")
        // Without an id nothing can be loaded, so the screen closes before any view setup.
        if (StringUtils.isEmpty(mBusinessId)) {
            finish()
            return
        }
        tbv_checklist_title.getRightTv().setTextColor(Color.parseColor("#FFFFFF"))
        tbv_checklist_title.setRightTv("分享", this)
        mAdapter = LearnChecklistAdapter(this)
        mAdapter!!.setChooseTypeListener(this)
        rv_course_list.layoutManager = LinearLayoutManager(this)
        rv_course_list.adapter = mAdapter
        presenter?.getPassCourseView(mBusinessId!!, true)
        mStudyShareView = GrLearnListShareView(this)
        fl_share_view.addView(mStudyShareView)
        // Runs alongside the course load; the QR code reaches the share view whenever this request
        // succeeds, and a failure is ignored.
        getDownloadUrl()
        // Only obtained here; the listener is attached in onRequestPermissionsResult.
        mScreenManager = ScreenShotListenManager.get(this)
    }

    override fun getPassCourseListSuccess(data: GrowthPassListInfo?) {
        if (data != null) {
            // Each course adds 78.8 dp to a 450 dp base, e.g. 5 courses give 844 dp, converted to
            // pixels for the container height.
            mShareHeight = 450 + 78.8f * data.passCourseList.size
            fl_share_view.layoutParams.height = DisplayUtil.dp2px(this, mShareHeight)
                    .toInt()
            mStudyShareView?.initData(data, mShareHeight)
            // Clearing the cached path makes the next share render from the new data.
            mShareImagePath = null
            tv_growth_title.text = data.title
            // Courses left is the list size minus myPassCount parsed as an integer, e.g. 8 courses
            // with "5" passed gives 3.
            val passSize = data.passCourseList?.size?.minus(Integer.parseInt(data.myPassCount))
            if (passSize == null || passSize != 0) {
                // The span starts at index 3, the space after the first three characters, and ends
                // just after the number: for 3 it covers 3 to 5, for 12 it covers 3 to 6.
                val text = SpannableString("再学习 $passSize 门课可通关")
                text.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F04B0C")), 3,
                        4 + passSize.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                        StyleSpan(Typeface.BOLD), 3,
                        4 + passSize.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_growth_tip.text = text
            } else {
                tv_growth_tip.text = "恭喜通关"
            }
            // An empty list passes a total of 1 rather than 0 to the progress view.
            val courseSize = if (data.passCourseList.size == 0) 1 else data.passCourseList.size
            gspv_study_progress.setProgress(
                    Integer.parseInt(data.myPassCount), courseSize)

            // The header and progress are set above, so an empty list still shows them with the
            // placeholder.
            if (data.passCourseList.isNullOrEmpty()) {
                showEmptyStatus(pl_course_list, R.mipmap.icon_empty_bee, "暂无课程")
                return
            }
            //课程类型
            val learnTypes = data.courseTypeList
            //课程列表
            val courses = data.passCourseList
            //获取课程类型名称
            courses?.forEach {
                // Matches courseType against each typeId; if several match, the last name wins,
                // and an unmatched course keeps its current name.
                for (learnType in learnTypes) {
                    if (it.courseType == learnType.typeId) {
                        it.courseTypeName = learnType.typeName
                    }
                }
            }
            // The same list is reused and cleared before refilling, so a reload replaces rows
            // rather than appending them.
            if (mDatas == null) {
                mDatas = ArrayList()
            } else if (!mDatas!!.isEmpty()) {
                mDatas!!.clear()
            }
            mDatas?.addAll(data.passCourseList)
            pl_course_list.showContent()
            mAdapter?.refreshData(mDatas)
            // Shown after a non-empty load and hidden on null data; an empty list returns earlier
            // and leaves it unchanged.
            tbv_checklist_title.rightIv.visibility = View.VISIBLE
        } else {
            tbv_checklist_title.rightIv.visibility = View.GONE
        }
    }

    override fun showLoadingPage() {
        pl_course_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The retry button repeats the request made in onCreate.
        showErrorStatus(pl_course_list, R.mipmap.img_bad_net, errorMsg
                ?: "网络错误", "点击重试",
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        presenter?.getPassCourseView(mBusinessId!!, true)
                    }
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the view with id tv_title_right opens the dialog; other ids are ignored.
            com.zy.ontt.R.id.tv_title_right -> {
                showShareDialog()
            }
        }
    }

    // Any detected screenshot opens the share dialog; the screenshot's own path is not used.
    override fun onShot(imagePath: String?) {
        showShareDialog()
    }

    private fun showShareDialog() {
        if (mStudyShareDialog == null) {
            mStudyShareDialog = GrowthShareDialog(this)
            mStudyShareDialog!!.setShareListener(this)
        }
        if (!mStudyShareDialog!!.isShowing) {
            // The share image is rendered once and cached; later opens reuse the same path until
            // data reloads.
            if (mShareImagePath == null) {
                mShareImagePath = mStudyShareView?.getImagePath(false)
            }
            mStudyShareDialog?.show()
            // The image is attached after show(), using the path cached at that moment.
            mStudyShareDialog?.setShareImage(mShareImagePath, true)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes go only to the superclass.
        if (requestCode == 123) {
            // A denial asks again while the system still shows the prompt, so the listener is
            // attached only after a grant; an empty result attaches it too.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
                }
            } else {
                mScreenManager?.setScreenShotListener(this)
            }
        }
    }

    override fun onDestroy() {
        mScreenManager?.stopListener()
        super.onDestroy()
    }

    //获取下载二维码地址
    private fun getDownloadUrl() {
        ObtainMedalModle().getSystemParams(
                "ZHIYUN_DOWNLOAD_URL", object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // Only the "paramValue" entry is passed on; a missing map or key passes null.
                mStudyShareView?.setQRCodeImage(data?.get("paramValue"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        })
    }

    override fun shareToWeChat() {
        shareToSession(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        shareToSession(SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun shareToWeWork() {
        if (mWWApi == null) {
            mWWApi = WWAPIFactory.createWWAPI(this)
            mWWApi?.registerApp("YOUR_WEWORK_SCHEMA")
        }
        val image = WWMediaImage()
        image.fileName = "学习清单"
        // Uses the path cached by showShareDialog, so it is set only once the dialog has been
        // opened after the last load.
        image.filePath = mShareImagePath
        image.appPkg = "com.garrenex.zcloud"
        image.appName = "示例学堂"
        image.appId = "YOUR_WEWORK_APP_ID"
        image.agentId = "YOUR_WEWORK_AGENT_ID"
        mWWApi?.sendMessage(image)
    }

    override fun saveToSave() {
        // Renders again with true instead of the dialog's false and discards the returned path.
        mStudyShareView?.getImagePath(true)
    }

    //分享到微信
    private fun shareToSession(scen: Int) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            mWXApi?.registerApp("YOUR_WX_APP_ID")
        }
        val imageObject = WXImageObject()
        imageObject.setImagePath(mShareImagePath)
        val message = WXMediaMessage()
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id.
        req.transaction = System.currentTimeMillis().toString()
        message.mediaObject = imageObject
        req.message = message
        req.scene = scen
        mWXApi?.sendReq(req)
    }

    // Course selections from the adapter are accepted and cause no action.
    override fun chooseGrowth(grPassCourseList: GrPassCourseList, position: Int) {
    }
}
