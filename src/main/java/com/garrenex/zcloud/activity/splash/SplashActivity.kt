/*
 * Runs the launch screen: first launch waits on a privacy-policy dialog, then a forced-update
 * check, stored session settings, a cached advert or a birthday/anniversary poster, a silent login
 * and a countdown before routing onward. Control runs loadData → checkForcedUpdateThenContinue →
 * initSessionInfo → presenter, and from there the screen advances through its overridden view
 * callbacks such as initAdvert, initBirthdayView, loginSuccess, loginFailure and checkFlagsResult.
 * Both login outcomes pass through the notification-permission request; then a logged-in user gets
 * the countdown and a logged-out one leaves at once. Fields such as mHasLogin, mIsAcceptPolicy,
 * mType, mAdvert, countDownTime and stopTime carry state between those steps, and mCompositeDis
 * owns the running countdown.
 */
package com.garrenex.zcloud.activity.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.igexin.sdk.PushManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.garrenex.core.base.CoreApp
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.bean.Advert
import com.garrenex.core.db.DBManager
import com.garrenex.core.http.rsa.AesEncryptConstant
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.LogUtil
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.SystemUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.GuidePageActivity
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.activity.suggest.commit.SuggestCommitActivity
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.home.SchemePassData
import com.garrenex.zcloud.databinding.ActivitySplashBinding
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.policy.policyread.PolicyReadActivity
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.util.update_app.forced.ForcedUpdateChecker
import com.yh.app.update.UpdateManager
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.zclound.baseui.util.UpdateUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifDrawable

/**
 * 启动界面
 */
class SplashActivity : MvpBindingActivity<SplashPresenter, ActivitySplashBinding>(), SplashContract.View {

    /**
     * Set by initBirthdayView and read by loginSuccess to choose the countdown length; it stays
     * NOTHING when no special-day view was requested.
     */
    private var mType: Int = SpecialDayType.NOTHING
    /**
     * Loaded by initAdvertInfo and reset to null when expired; its showTime feeds the countdown
     * and the advert click passes it to the presenter even when null.
     */
    private var mAdvert: Advert? = null
    /**
     * True only after loginSuccess; afterRequestNotificationPermission and onRestart branch on it.
     */
    private var mHasLogin = false
    private var mIsAcceptPolicy = false //是否已同意第一次的隐私政策
    /**
     * Holds the single countdown subscription so that skip, stop, restart and destroy can cancel
     * it with clear().
     */
    private val mCompositeDis = CompositeDisposable()

    /**
     * Built lazily, so the dialog exists only on the first-use path in loadData.
     */
    private val mPolicyDialog: PolicyNoteDialog by lazy {
        PolicyNoteDialog(this).apply { setPolicyListener(SplashActivityMPolicyDialogPolicyCallback(this@SplashActivity)) }
    }

    override fun createViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        // 启动结束时间监测
        YHMonitorTimeHelp.applicationEndTime(this)
        // Runs before the base class's onCreate.
        setEventBus(false)
    }

    override fun initView() {
        // Skip cancels the running countdown and jumps straight to the routing steps, as if the
        // timer had ended.
        mBinding.tvSplashCountDown.setOnClickListener {
            skipSplash()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.ivSplashAdvert.setOnClickListener {
            // The presenter receives mAdvert as is, which is null when no advert was cached or it
            // expired.
            presenter?.goToAdvert(this, mAdvert)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun loadData() {
        // The policy dialog is shown only when both conditions hold; a stored userId alone skips
        // it even if the first-use flag is still set.
        val isFirstUse = AppSetting.inst.isFirstUseApp
        val userId = AppSetting.inst.userId
        // 首次使用且未登录时弹出隐私政策
        if (isFirstUse && userId.isNullOrEmpty()) {
            mIsAcceptPolicy = false
            // Guarded by isShowing so a repeated loadData does not show the dialog twice;
            // everything else waits for consent.
            if (!mPolicyDialog.isShowing) mPolicyDialog.show()
        } else {
            mIsAcceptPolicy = true
            // A returning user starts with the same forced-update check that policyAccept reaches
            // after consent.
            checkForcedUpdateThenContinue()
        }
    }

    /**
     * 强制更新检查后继续初始化会话信息
     */
    private fun checkForcedUpdateThenContinue() {
        // initSessionInfo runs only from inside this callback.
        ForcedUpdateChecker.check(this) {
            initSessionInfo()
        }
    }

    private fun skipSplash() {
        // Clearing first stops the countdown's onComplete from calling countdownFinished a second
        // time.
        mCompositeDis.clear()
        countdownFinished()
    }

    private fun countdownFinished() {
        // Each step returns true once it has started a screen and finished this one, so only the
        // first match wins and checkHasFlags runs only when none applied.
        if (launchAppByH5()) return
        if (launchNewVersion()) return
        if (launchByFoodSafeUnit()) return
        presenter?.checkHasFlags()
    }

    private fun launchAppByH5(): Boolean {
        if (checkIsLaunchAppByH5()) {
            // The deep-link handler has already started the target screen, so the splash only
            // needs to close.
            finish()
            return true
        }
        return false
    }

    private fun launchNewVersion(): Boolean {
        if (PackageUtil.isNewVersion(this)) {
            // The version is recorded before leaving, so the guide page appears once per new
            // version.
            PackageUtil.updateVersion(this)
            val intent = Intent(this, GuidePageActivity::class.java).apply {
                putExtra("loginSuc", true)
            }
            startActivity(intent)
            finish()
            return true
        }
        return false
    }

    private fun launchByFoodSafeUnit(): Boolean {
        if (UnitPermissionManager.getInstance().isFoodSafeUnit){
            // A food-safety unit goes straight to the main screen without the presenter's flag
            // check.
            startActivity(MainActivity::class.java)
            finish()
            return true
        }
        return false
    }

    /**
     * 同意隐私政策
     */
    fun policyAccept() {
        // Push, analytics and crash reporting start only here, after consent, rather than on every
        // launch.
        mIsAcceptPolicy = true
        PushManager.getInstance().preInit(this)
        PushManager.getInstance().initialize(this)

        initSensor() //神策初始化
        initBugly() //bug反馈初始化
        UpdateManager.setUrlMode(true) //强制更新设置为url验证
        UpdateManager.checkAppUpdate(UpdateUtil.getUpdateVersionRequest(this))
        //已同意隐私政策，继续"加载"逻辑
        AppSetting.inst.isFirstUseApp = false
        checkForcedUpdateThenContinue()
    }

    private fun initSessionInfo() {
        // Each stored value is copied into AesEncryptConstant only when non-empty; an empty value
        // leaves the current constant in place.
        var url = AppSetting.inst.noSessionUrl
        if (!TextUtils.isEmpty(url)) {
            AesEncryptConstant.noSessionUrl = url
        }
        url = AppSetting.inst.encrFlag
        if (!TextUtils.isEmpty(url)) {
            AesEncryptConstant.encrFlag = url
        }
        url = AppSetting.inst.keyTrn
        if (!TextUtils.isEmpty(url)) {
            AesEncryptConstant.keyTrn = url
        }
        //更新session
        presenter?.getNoSessionUrl()
    }

    /**
     * Logo and advert are set up before doLogin so mAdvert is loaded by the time loginSuccess
     * reads its showTime, even when loginFailure runs synchronously.
     */
    override fun initAdvert() {
        //初始化白色背景
        mBinding.vSpBg.setBackgroundColor(Color.WHITE)
        //初始化首页logo
        loadLocalImage(R.mipmap.icon_splash2, mBinding.ivSplashLogo)

        // Hides the logo and shows the advert image only when a cached, unexpired advert has its
        // local file on disk.
        initAdvertInfo()
        doLogin()
    }

    /*
    * 加载本地图片
    */
    private fun loadLocalImage(res: Int, iv: ImageView) {
        // The application context ties the load to the app rather than this activity.
        Glide.with(applicationContext).load(res).into(iv)
    }

    /*
    * 初始化加入/生日界面
    * type:  BIRTHDAY_AND_HIRE_DAY,加入+生日均是   BIRTHDAY，生日   HIRE_DAY，入职
    * day：  加入的天数
    */
    override fun initBirthdayView(userInfo: UserBaseInfo, type: Int, day: Int) {
        // Recorded even when type matches no branch, in which case the layout is left as it is.
        mType = type
        when (type) {
            SpecialDayType.BIRTHDAY_AND_HIRE_DAY -> initBirthJoin(userInfo, day)
            SpecialDayType.BIRTHDAY -> initPostView(userInfo, true, day)
            SpecialDayType.HIRE_DAY -> initPostView(userInfo, false, day)
        }
    }

    /**
     * The birthday poster shows first, then after 2.5 seconds the same area is rebuilt as the join
     * poster; onTick has no work, so the 1-second interval has no visible effect.
     */
    private fun initBirthJoin(userInfo: UserBaseInfo, day: Int) {
        initPostView(userInfo, true, day)
        object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                initPostView(userInfo, false, day)
            }
        }.start()
    }

    private fun initPostView(userInfo: UserBaseInfo, isBirth: Boolean, day: Int) {
        // num ranges 0..10 inclusive, so num % 3 picks layout 1 for 0,3,6,9, layout 2 for 1,4,7,10
        // and layout 3 for 2,5,8.
        val num = (0..10).random()

        // Removing old children is what lets the second poster in initBirthJoin replace the first
        // instead of stacking.
        mBinding.vSpBg.removeAllViews()
        // Views are inflated with a null parent, so full-size layout parameters are supplied here
        // for addView.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        var view: View
        var tvUserName: TextView
        var tvWorkYear: TextView
        var tvWorkDay: TextView
        var ivAvatar: ImageView
        if (isBirth) {
            when (num % 3) {
                0 -> {
                    view = layoutInflater.inflate(R.layout.widget_birth_post1, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name1)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar1)
                }
                1 -> {
                    view = layoutInflater.inflate(R.layout.widget_birth_post2, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name2)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar2)
                }
                else -> {
                    view = layoutInflater.inflate(R.layout.widget_birth_post3, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name3)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar3)
                }
            }
        } else {
            when (num % 3) {
                0 -> {
                    view = layoutInflater.inflate(R.layout.widget_join_post1, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name1)
                    tvWorkYear = view.findViewById(R.id.tv_year1)
                    tvWorkDay = view.findViewById(R.id.tv_day1)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar1)
                }
                1 -> {
                    view = layoutInflater.inflate(R.layout.widget_join_post2, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name2)
                    tvWorkYear = view.findViewById(R.id.tv_year2)
                    tvWorkDay = view.findViewById(R.id.tv_day2)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar2)
                }
                else -> {
                    view = layoutInflater.inflate(R.layout.widget_join_post3, null)
                    tvUserName = view.findViewById(R.id.tv_sp_name3)
                    tvWorkYear = view.findViewById(R.id.tv_year3)
                    tvWorkDay = view.findViewById(R.id.tv_day3)
                    ivAvatar = view.findViewById(R.id.civ_sp_avatar3)
                }
            }

            // Integer division: 400 days gives year 1 and 730 days gives year 2.
            tvWorkYear.text = (day / 365).toString() //第几年
            tvWorkDay.text = day.toString() //第几天
        }

        tvUserName.text = userInfo.userName

        // A missing or failing avatar URL falls back to the default head image.
        Glide.with(applicationContext)
            .load(userInfo.headUrl)
            .placeholder(R.mipmap.img_def_head)
            .error(R.mipmap.img_def_head)
            .into(ivAvatar)


        mBinding.vSpBg.addView(view, layoutParams)

        //添加logo
        loadLocalImage(R.mipmap.icon_sp_logo, mBinding.ivSpBottomLogo)

        //添加描述文字
        loadLocalImage(R.mipmap.icon_login_desc, mBinding.ivBottomDesc)

        //底部展示白色背景
        mBinding.vSpBottomBg.setBackgroundColor(Color.WHITE)

    }

    /**
     * The image URL is not used; this callback only continues to login.
     */
    override fun initBirthdayImage(birthdayImg: String?) {
        doLogin()
    }


    private fun checkIsLaunchAppByH5(): Boolean {
        // Only an ACTION_VIEW intent with data is treated as a deep link; anything else falls
        // through to the normal routing.
        if (this.intent == null) {
            return false
        }
        if (Intent.ACTION_VIEW != intent.action) {
            return false
        }
        if (intent.data != null) {
            val mData = intent.data
            // Each known path launches its target and returns true, which makes launchAppByH5
            // finish the splash.
            if (mData?.getPath() == "/studyZone") {
                val queryId = mData.getQueryParameter("id")
                val title = mData.getQueryParameter("title")
                MainActivity.startThisActivityFromScheme(
                    this,
                    SchemePassData("/studyZone", null, null, null, queryId, title)
                )
                return true

            } else if (mData?.getPath() == "/dailyStudy") {
                val phone = mData.getQueryParameter("phone")
                val system = mData.getQueryParameter("system")
                val templateId = mData.getQueryParameter("templateId")
                MainActivity.startThisActivityFromScheme(
                    this,
                    SchemePassData("/dailyStudy", phone, system, templateId)
                )
                return true
            } else if (mData?.getPath() == "/trainingProject") {
                //跳转到培训项目详情
                val projectId = mData.getQueryParameter("projectId")
                val todoId = mData.getQueryParameter("todoId")
                val actionCode = mData.getQueryParameter("actionCode")
                MainActivity.startThisActivityFromScheme(
                    this,
                    SchemePassData(
                        "/trainingProject", null, null, null, null,
                        null, null, null, projectId, todoId, actionCode
                    )
                )
                return true
            } else if (mData?.getPath() == "/goldIdeaDetail") {
                val id = mData.getQueryParameter("id")
                // A missing id yields -1; a non-numeric id makes toLong throw, which returns false
                // so routing continues as if there were no link.
                try {
                    var ideaId: Long = -1
                    if (id != null) {
                        ideaId = id.toLong()
                    }
                    GoldIdeaDetailActivity.startThisActivity(this, ideaId)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            } else if (mData?.getPath() == "/toGrowthNewAbilityCheck") {//判断是不是能力盘点跳转
                MainActivity.startThisActivityFromScheme(
                    this, SchemePassData(
                        "/toGrowthNewAbilityCheck",
                        null, null, null, null, null,
                        null, mData.query, null, null, null,
                        mData.getQueryParameter("mentorType")
                    ),
                )
                return true
            } else if (mData?.getPath() == "/offlineStudy") {//线下类型跳转
                val type = mData.getQueryParameter("type")
                val msgcode = mData.getQueryParameter("msgcode")
                // Missing type or msgcode, or a msgcode without ':', returns false so normal
                // routing runs instead.
                if (type.isNullOrEmpty() || msgcode.isNullOrEmpty()) {
                    return false
                }
                val index = msgcode.lastIndexOf(":")
                if (index == -1) {
                    return false
                }
                // Keeps the text after the last colon: "a:b:123" gives "123".
                val qrCode = msgcode.substring(index + 1)
                // Sign-in types rebuild the link with its original query and hand it to the scan
                // route; qrCode is only used for the evaluate branch.
                if (type == "course" || type == "project") {//走签到流程
                    LogUtil.d(mData.query)
                    ARouter.getInstance()
                        .build("/zxing/lbsign")
                        .withString(
                            "scan_result",
                            "android://com.garrenex.zcloud/offlineStudy?" + mData.query
                        )
                        .navigation()
                    return true
                } else {
                    if (type == "evaluate") {//走评价流程
                        MainActivity.startThisActivityFromScheme(
                            this, SchemePassData(
                                "/offlineStudy",
                                null, null, null, qrCode, null,
                                "evaluate",
                                mData.query, null, null, null, null
                            )
                        )
                        return true
                    } else { //其它跳转首页
                        return false
                    }
                }
            } else { //原url格式跳转兼容
                // Legacy links pick a screen by the numeric type; for types 1 to 6 an empty
                // objectId matches no branch and ends at the final return false.
                val type = mData?.getQueryParameter("type")
                val objectId = mData?.getQueryParameter("objectId")
                when (type) {
                    "1" -> //课程
                        if (!TextUtils.isEmpty(objectId)) {
                            LessonDetailActivity.startThisActivity(this, objectId)
                            return true
                        }
                    "2" -> //课件
                        if (!TextUtils.isEmpty(objectId)) {
                            CourseDetailActivity.startThisActivityFromShareScheme(this, objectId)
                            return true
                        }
                    "3" -> //动态
                        if (!TextUtils.isEmpty(objectId)) {
                            DynamicDetailsActivity.startThsiActivity(this, objectId!!)
                            return true
                        }
                    "4" -> //讲师
                        if (!TextUtils.isEmpty(objectId)) {
                            TeacherDetailActivity.start(this, objectId)
                            return true
                        }
                    "5" -> //政策
                        if (!TextUtils.isEmpty(objectId)) {
                            PolicyReadActivity.startThisActivity(this, objectId, "政策中心", "1")
                            return true
                        }
                    "6" -> //食品良方
                        if (!TextUtils.isEmpty(objectId)) {
                            SpCourseDetailActivity.startThisActivity(this, objectId)
                            return true
                        }
                    "7" -> {
                        // Type 7 needs no objectId.
                        startActivity(SuggestCommitActivity::class.java)
                        return true
                    }
                }
            }
        }
        return false
    }


    override fun stopCountDownTime() {
        // Unlike skipSplash, this only cancels the countdown and does not continue routing.
        mCompositeDis.clear()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes from the last shown second only after consent and login, replacing any run still
        // going. Before that, no countdown belongs to this screen.
        if (mIsAcceptPolicy && mHasLogin){
            mCompositeDis.clear()
            countDownTime = stopTime
            startCountdown()
        }
    }

    /**
     * 初始化广告页信息，如果有广告，设置广告页的图片
     */
    private fun initAdvertInfo() {
        // An end time that is past or unparseable deletes every cached advert row and leaves
        // mAdvert null.
        mAdvert = queryAdvertInfo()
        if (mAdvert != null) {
            val isOutDate = isOutDate(mAdvert!!.endTime)
            if (isOutDate) {
                DBManager.getInstacne().daoSession.advertDao.deleteAll()
                mAdvert = null
                return
            } else {
                if (mAdvert?.localImageFilePath != null) {
                    val file = File(mAdvert?.localImageFilePath)
                    if (file.exists()) {
                        mBinding.ivSplashLogo.visibility = View.GONE
                        if (mAdvert!!.isGif) { //是gif
                            // If the GIF decoder throws, the same file is loaded through Glide
                            // instead.
                            try {
                                val drawable = GifDrawable(file)
                                mBinding.ivSplashAdvert.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                Glide.with(applicationContext)
                                    .load(mAdvert!!.localImageFilePath)
                                    .into(mBinding.ivSplashAdvert)
                            }
                        } else { //不是gif
                            Glide.with(applicationContext)
                                .load(mAdvert!!.localImageFilePath)
                                .into(mBinding.ivSplashAdvert)
                        }
                    }
                }
            }
        }
    }

    /**
     * 广告是否过期
     */
    private fun isOutDate(date: String): Boolean {
        try {
            // The end time must match this pattern; a parse error is caught and the method falls
            // through to return true.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val endDate = sdf.parse(date)
            // True once the current time is past the end time.
            return Date().after(endDate) //在当前时间的后面，说明过期了
        } catch (exception: Exception) {
        }
        return true
    }

    /**
     * 如果有登录信息，调用登录接口，保证token是最新的
     * 没有登录信息，按登录失败处理
     */
    private fun doLogin() {
        // Push is switched on or off from the stored notification setting before each login
        // attempt.
        if (AppSetting.inst.sysNotitication()) {
            PushManager.getInstance().turnOnPush(getApplication())
        } else {
            PushManager.getInstance().turnOffPush(getApplication())
        }
        // Silent login runs only with a stored token; without one the logged-out path starts at
        // once.
        if (!TextUtils.isEmpty(UserContext.token)) { //自动登录
            presenter?.slientLogin(this)
        } else {
            loginFailure()
        }
    }

    override fun createPresenter(): SplashPresenter {
        return SplashPresenter()
    }

    override fun loginSuccess() {
        mHasLogin = true
        // Making the skip button visible also enables the countdown text updates in
        // startCountdown.
        mBinding.tvSplashCountDown.visibility = View.VISIBLE
        // Birthday and join posters (BIRTHDAY_AND_HIRE_DAY, BIRTHDAY, HIRE_DAY) always get 5
        // seconds. Otherwise the advert's showTime is used only when it is at least 3. For example,
        // a showTime of 2 keeps the current value, which is 3 by default.
        countDownTime = when (mType) {
            SpecialDayType.BIRTHDAY_AND_HIRE_DAY -> 5
            SpecialDayType.BIRTHDAY -> 5
            SpecialDayType.HIRE_DAY -> 5
            else -> mAdvert?.showTime?.toLong()?.takeIf { it >= 3L } ?: countDownTime
        }

        checkNotification()
    }

    /**
     * 请求通知权限
     */
    private fun checkNotification() {
        // Continues at once only when the helper returns true; otherwise the flow resumes from
        // onRequestPermissionsResult.
        if (PermissionHelper.requestNotificationPermission(this)) {
            afterRequestNotificationPermission()
        }
    }

    private fun afterRequestNotificationPermission() {
        // The shared continuation point for both login outcomes once the permission step is done.
        if (mHasLogin) {
            startCountdown()
        } else {
            finishWhenLoginFailure()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant and denial run the same continuation, so a refused permission never blocks
        // startup.
        PermissionHelper.onRequestNotificationPermissionResult(
            activity = this,
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
            grantAction = {
                afterRequestNotificationPermission()
            },
            deniedAction = {
                afterRequestNotificationPermission()
            })
    }


    /**
     * 广告页倒计时
     */
    private var countDownTime = 3L
    /**
     * Last non-zero value shown on the skip button; onRestart resumes the countdown from it.
     */
    private var stopTime = 3L

    private fun startCountdown() {
        val countdownSubscriber = object : ResourceSubscriber<Long?>() {
            // Per-tick work happens in doOnNext; this subscriber only reacts to completion.
            override fun onNext(countTime: Long?) {}

            override fun onComplete() {
                // Reached after the last tick, so routing begins once the countdown has run out.
                countdownFinished()
            }

            override fun onError(throwable: Throwable?) {
                // An error only prints the stack trace and does not route anywhere.
                if (throwable != null) throwable.printStackTrace()
            }
        }

        // A negative length would make take() fail, so it falls back to 3 seconds.
        if (countDownTime < 0) countDownTime = 3

        // 每秒发射一次，共 countDownTime + 1 次，结束后进入下一步流程
        val disposable: Disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(countDownTime + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Ticks are 0,1,2,... so with countDownTime 3 the button shows 3, 2, 1 at 0, 1
                    // and 2 seconds; tick 3 gives 0, which is not shown, and the stream then
                    // completes.
                    if (mBinding.tvSplashCountDown.visibility == View.VISIBLE && it != null) {
                        val time: Long = countDownTime - it
                        if (time != 0L) {
                            stopTime = time
                            mBinding.tvSplashCountDown.text = "跳过$time"
                        }
                    }
                }.subscribeWith(countdownSubscriber)
        mCompositeDis.add(disposable)
    }

    override fun hideLoading() {

    }


    override fun showLoading(msg: String?) {

    }


    override fun loginFailure() {
        mHasLogin = false
        // The user's stored identity, IM signature and local message rows are wiped before the
        // permission step.
        UserContext.clear()
        AppSetting.inst.setIMUserSign("")
        DBManager.getInstacne().daoSession.msgLocalDataDao.deleteAll()
        PushManager.getInstance().unBindAlias(this, UserContext.getAccount(), true)
        checkNotification()
    }


    private fun finishWhenLoginFailure() {
        // A new version sees the guide page once; otherwise the main screen opens with default
        // data.
        if (PackageUtil.isNewVersion(this)) {
            PackageUtil.updateVersion(this)
            startActivity(GuidePageActivity::class.java)
        } else {
            startLogin()
        }
        // Both branches leave the splash.
        finish()
    }

    /**
     * 查询广告数据
     */
    private fun queryAdvertInfo(): Advert? {
        return try {
            // Any exception, including one from unique() when more than one row matches, is
            // treated as no advert.
            DBManager.getInstacne().daoSession.queryBuilder(Advert::class.java).unique()
        } catch (e: Exception) {
            null
        }
    }

    private fun startLogin() {
        val intent = Intent(this, MainActivity::class.java)
        // The showDefData extra is what separates this launch of MainActivity from the flag-based
        // one.
        intent.putExtra("showDefData", true)
        startActivity(intent)
    }

    override fun checkFlagsResult(errorCode: Int?, studyHome: StudyHome?) {
        // Code 0 opens the main screen with the returned StudyHome, 1029 opens the gradation
        // choice, and any other code, including null, opens the main screen with default data.
        when (errorCode) {
            0 -> {
                MainActivity.startThisActivity(this, studyHome)
            }
            1029 -> {
                GradationChooseActivity.startThisActivity(this)
            }
            else -> {
                startLogin()
            }
        }
        // The splash closes whichever screen was chosen.
        finish()
    }

    override fun onDestroy() {
        // Cancelling here stops a pending countdown from routing after the activity is gone.
        mCompositeDis.clear()
        super.onDestroy()
    }

    /**
     * 神策初始化
     */
    private fun initSensor() {
        val URL = "https://analytics.example/sa?project=demo"
        //初始化Sensors Analytics SDK
        val options = SAConfigOptions(URL)
            .setAutoTrackEventType(15).enableLog(true);
        SensorsDataAPI.startWithConfigOptions(this, options)
        // 开启 Fragment 页面浏览事件采集
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        // 设置本地缓存触发上报的条数
        SensorsDataAPI.sharedInstance().setFlushBulkSize(10)
        // 设置上报时间间隔，单位毫秒
        options.setFlushInterval(30000)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("appName", PackageUtil.getAppName(this))
            jsonObject.put("platform_type", "android")
            jsonObject.put("time_free", "1")
            // Registered as super properties, these three values are attached to events tracked
            // afterwards.
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        options.enableJavaScriptBridge(true)
        options.enableVisualizedAutoTrack(true)
    }

    private fun initBugly(){
        // The strategy carries the device model and a crash callback into the initialization
        // below.
        val strategy = CrashReport.UserStrategy(CoreApp.appContext)
        //设置设备型号
        strategy.setDeviceModel(SystemUtil.getSystemModel())
        strategy.setCrashHandleCallback(SplashActivityInitBuglyCrashCallback())
        // Called only from policyAccept, so crash reporting starts only after consent.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

}
