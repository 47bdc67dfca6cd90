package com.garrenex.zcloud.growthpass.lesson

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.mm.http.NetworkUtils
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(),
    LessonDetailContract.View,
    LessonMediaView.PlayerCallback,
    ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {
    private var mPdfLastDrawable: Drawable? = null
    private var mPdfNextDrawable: Drawable? = null
    internal var mLessonInfo: LessonInfo? = null
    private var mIsFullScreen = 1
    private var mIsCurrVideo = false
    private var imBar: ImmersionBar? = null
    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    private var mTitleRealHeight: Int = 0
    private var mMediaRealHeight: Int = 0
    private var mScreenHeight: Int = 0
    private var mScreenWidth: Int = 0
    private var mTitleHight: Int = 0
    private var mStatBarHight: Int = 0
    private var mWifiTipsDialog: CommonMsgDialog? = null
    internal lateinit var binding: ActivityGrowthLessonDetailBinding
    private var mStageCheckEntries: List<GrowthStageCheckEntry> = emptyList()
    private var mStageCheckClosed: Boolean = false

    override fun onStageCheckEntriesLoaded(entries: List<GrowthStageCheckEntry>) {
        mStageCheckEntries = entries
        if (mStageCheckClosed || entries.isEmpty()) {
            binding.flStageCheckEntry.visibility = View.GONE
            return
        }
        binding.llStageCheckEntries.removeAllViews()
        entries.forEach { entry ->
            val view = layoutInflater.inflate(
                R.layout.item_growth_stage_check_entry,
                binding.llStageCheckEntries,
                false
            )
            view.findViewById<TextView>(R.id.tv_stage_check_name).text = entry.config.abilityName.orEmpty()
            view.findViewById<TextView>(R.id.btn_stage_check_detail).setOnClickListener {
                openStageCheckDetail(entry.detail)
            }
            binding.llStageCheckEntries.addView(view)
        }
        binding.flStageCheckEntry.visibility = View.VISIBLE
    }

    private fun openStageCheckDetail(detail: AbilityCheckInfo?) {
        val user = UserContext.getUser()
        GrAbilityActivity.startThisActivity(
            this,
            detail,
            1,
            user?.userId,
            user?.userName,
            user?.empNum,
            0,
            "1"
        )
    }

    private fun isFullScreen(): Boolean {
        return mIsFullScreen == 3 || mIsFullScreen == 2
    }

    private fun initMediaView(lessonInfo: LessonInfo) {
        val mediaType = lessonInfo.lessonType
        val rb = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setMediaContainerHeight(mediaType)
        //轮播图操作
        if (mediaType == 3 || mediaType == 6) {
            binding.tvLbGuide.visibility = View.VISIBLE
            binding.ivMediaLast.visibility = View.VISIBLE
            binding.ivMediaNext.visibility = View.VISIBLE
        } else {
            binding.tvLbGuide.visibility = View.GONE
            binding.ivMediaLast.visibility = View.GONE
            binding.ivMediaNext.visibility = View.GONE
        }
        if (mediaType == 2 || mediaType == 1) {
            //媒体播放布局
            val mediaView = LessonMediaView(this)
            mediaView.setIsHideWriteNote(true)
            mediaView.setBackView(binding.tbvLessonDetail, imBar)
            mediaView.setMediaPlayListener(this)
            mediaView.changeMediaUi(mediaType)
            binding.flLessonContainer.addView(mediaView, rb)
            //examType为"2"时不设置进度
            if (lessonInfo.examType != "2") {
                //已看完则从头开始,否则从上次观看位置开始
                if (lessonInfo.videoTime != null && lessonInfo.videoTime > 0
                    && lessonInfo.watchLength >= lessonInfo.videoTime - 1
                ) {
                    mediaView.setMediaProgress(0)  //选择从头开始
                } else {
                    mediaView.setMediaProgress(lessonInfo.watchLength)  //上次学习位置
                }
            }
            if (!NetworkUtils.isWifi(this) && !AppSetting.getInst().play4g()) {
                //弹窗提示
                if (mWifiTipsDialog == null) {
                    mWifiTipsDialog = CommonMsgDialog(this)
                }
                mWifiTipsDialog?.apply {
                    setCancelable(false)
                    setMsgContent("当前为非wifi网络,将使用流量播放")
                    setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                        override fun onSure() {
                            mediaView.initView(lessonInfo)
                        }

                        override fun onCancel() {
                        }
                    })
                    if (!isShowing) {
                        show()
                    }
                }
            } else {
                mediaView.initView(lessonInfo)
            }
            if (mediaType == 1) {
                mediaView.initDanmuku("${UserContext.getUser()?.userName} ${UserContext.getUser()?.empNum ?: ""}")
            }
            binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
            if (mediaType == 1) {
                //初始化高度
                mTitleRealHeight = mTitleHight + mStatBarHight
                setMediaHeaderEnableScrolled(false)
            } else {
                //初始化高度
                mTitleRealHeight = mTitleHight + mStatBarHight
                setMediaHeaderEnableScrolled(true)
            }
            binding.ablLessonDetail.setExpanded(true)
            //清空顶部标题
            binding.tbvLessonDetail.setTitleName(null)
        } else {
            //获取真实的title高度
            mTitleRealHeight = mTitleHight
            //状态栏颜色
            initStatusBar(false)
            binding.tbvLessonDetail.setPadding(0, 0, 0, 0)
            var mediaPics: List<String>? = null
            if (mediaType != 3 && mediaType != 6) {
                //非图片类型 申请这个高度
                val lp: ViewGroup.LayoutParams =
                    binding.flLessonContainer.getLayoutParams()
                lp.height = 0
                binding.flLessonContainer.setLayoutParams(lp)
                //使用黑色背景
                binding.tbvLessonDetail.setBackgroundColor(Color.BLACK)
                binding.ablLessonDetail.setExpanded(true)
                setMediaHeaderEnableScrolled(true)
                //设置顶部标题
                binding.tbvLessonDetail.setTitleName(mLessonInfo?.title)
            } else {
                //初始化左右箭头
                if (mPdfLastDrawable == null) {
                    mPdfLastDrawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.icon_ld_last, null)
                }
                if (mPdfNextDrawable == null) {
                    mPdfNextDrawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.icon_ld_next, null)
                }
                binding.ivMediaLast.setImageDrawable(mPdfLastDrawable)
                binding.ivMediaNext.setImageDrawable(mPdfNextDrawable)
                //添加轮播图
                if (mHeaderPager == null) {
                    mHeaderPager = ViewPager(this)
                }
                binding.flLessonContainer.addView(mHeaderPager, rb)
                //使用透明背景
                binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                binding.tbvLessonDetail.setTitleName(null)
                if (mHeaderPagerAdapter == null) {
                    mHeaderPagerAdapter = LBImageAdapter(this)
                }
                mHeaderPager?.adapter = mHeaderPagerAdapter
                if (isPptType()) {
                    setMediaHeaderEnableScrolled(false)
                    binding.ablLessonDetail.setExpanded(true)
                    mediaPics = lessonInfo.pptPath?.split(",")
                } else {
                    binding.ablLessonDetail.setExpanded(true)
                    setMediaHeaderEnableScrolled(true)
                    mediaPics = lessonInfo.lessonPath?.split(",")
                }
                mHeaderPagerAdapter?.completeExam(lessonInfo.examType == null)
                mHeaderPagerAdapter?.refreshImages(
                    mediaPics,
                    lessonInfo.id,
                    lessonInfo.completeTime
                )
                binding.tvLbGuide.text = "1/${mediaPics?.size ?: 0}"
                setMediaPicChange(mHeaderPager, mediaPics)
            }
        }
    }


    override fun onScreenHandle(isFullScreen: Int) {
        val lp: android.view.ViewGroup.LayoutParams =
            binding.flLessonContainer.getLayoutParams()
        when (isFullScreen) {
            2 -> {
                initStatusBar(true)
                lp.height = mScreenHeight
                binding.tbvLessonDetail.showStatusBar()
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                getAutoRotationUtil()?.setFullScreen(true)

                mIsFullScreen = 2
            }
            3 -> {
                initStatusBar(true)
                lp.height = mScreenWidth
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                getAutoRotationUtil()?.setFullScreen(true)

                mIsFullScreen = 3
            }
            else -> {
                initStatusBar(false)
                lp.height = mMediaRealHeight
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                getAutoRotationUtil()?.setFullScreen(false)

                mIsFullScreen = 1
            }
        }
        binding.flLessonContainer.setLayoutParams(lp)
    }

    override fun isClickSwitchOrientationButton() {
        getAutoRotationUtil()?.setClickSwitchProtect(true)
    }

    override fun onPrepared() {
        presenter?.timeSwitch(true)
        if (mIsCurrVideo) {
            if (getMediaView()?.getPlayerWidth() ?:0 > getMediaView()?.getPlayerHeight() ?: 0) {
                getAutoRotationUtil()?.enable()
                getAutoRotationUtil()?.setNeedToggleOrientation(true)
            }
        }
    }
}
