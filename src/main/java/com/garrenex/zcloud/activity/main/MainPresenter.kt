/*
 * Runs the main screen's background work. Each contract method starts a request on one of several
 * model objects, then either registers the subscription with addSubscriber or wraps it in
 * netRequest, and reports results through getView(). Every view call uses a null-safe call, so a
 * missing view makes it a no-op. For the cached advert, advert "1" is fetched and compared with
 * the single stored Advert row, which is then deleted. After that the presenter either reuses the
 * local image file or downloads a density-specific image, and then stores the record again.
 * Dialog-sequence methods clear ZYDialogSeqManager check flags when there is nothing to show or
 * the request fails.
 */
package com.garrenex.zcloud.activity.main

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.mm.http.NetworkUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.Advert
import com.garrenex.core.db.DBManager
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.bean.recommend.AlterPassVo
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.GrowthEvaluationModel
import com.garrenex.zcloud.modle.GrowthNewModle
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.util.NavUtil
import com.zy.medal.model.MedalModle
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.modle.PrenticeModle
import com.zy.mentor.prentice.PrenticeHomeActivity
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

/**
 * Presenter for MainContract.View. Callbacks defined as separate classes receive this presenter,
 * its context or both as constructor arguments.
 */
class MainPresenter : BasePresenter<MainContract.View>(), MainContract.Presenter {

    var luckGradeDialog: LuckGradeDialog? = null
    private val mLoginModle = LoginModle()            //登录Model
    private val mRcomentModle = RecommendModel()
    private val mMedalModle = MedalModle()            //动态Model
    private val mSystemModel = SystemModel()
    private val mDrawModel = DrawModel()
    private var mGrowthModle: GrowthNewModle =
        GrowthNewModle()      //成长Model
    private val mLearnbarModle = LearnBarModle()    //学堂modle
    private val mPrenticeModle = PrenticeModle()
    /**
     * Built lazily, so it is only created the first time getMedalAndEvaluationCoverList passes its
     * login check.
     */
    private val mGrowthEvaluationModel: GrowthEvaluationModel by lazy { GrowthEvaluationModel() }
    //本地存储的动态时间格式（yyyy-MM-dd HH:mm:ss）
    private val mLocalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    //服务器获取的最新动态时间格式（格式同上）
    private val mNewFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun getUserInfo() {
        addSubscriber(mLoginModle.getUserInfo(MainPresenterGetUserInfoCallback()))
    }

    override fun checkNewVersion(context: Activity) {
        addSubscriber(mLoginModle.checkVersion(context, CheckNewVersionCallback(context)))
    }

    /**
     * Requests the advert with type argument "1" and refreshes the locally cached copy. The cache
     * holds at most the row read by queryAdvertInfo.
     */
    override fun getAdvertInfo(context: Context) {
        addSubscriber(mLoginModle.getAdvert("1",
            object : SubscribeCallback<Advert>() {
                override fun onSuccess(response: BaseResponse<Advert>, data: Advert?) {
                    // Null when no row exists or when the query throws, because queryAdvertInfo
                    // swallows every exception.
                    val cacheAdvert = queryAdvertInfo()
                    var needDownloadFile = true
                    // Cases: if there is no cached row, the download flag stays true. If the
                    // cached image URL equals the new one and its local file still exists, the old
                    // path is reused and nothing is downloaded. If the new advert has no image,
                    // nothing is downloaded.
                    if (cacheAdvert != null) {
                        //与缓存的广告图片比较，缓存记录随后删除
                        if (data != null && data.image != null) {
                            if (data.image == cacheAdvert.image) {
                                val localPath = cacheAdvert.localImageFilePath
                                if (localPath != null) {
                                    val ff = File(localPath)
                                    if (ff.exists()) {
                                        //图片没变
                                        data.localImageFilePath = localPath
                                        needDownloadFile = false
                                    }
                                }
                            }
                        } else {
                            // With a null data nothing is stored afterwards. With a non-null data
                            // but null image, the record is saved without a file.
                            needDownloadFile = false
                        }

                        // Runs whenever a cached row existed, before the new record is written, so
                        // at most the new advert remains. When data is null the cache simply ends
                        // up empty.
                        DBManager.getInstacne().daoSession.advertDao.deleteAll()
                    }
                    // A null response leaves the table empty and skips downloading and saving.
                    if (data != null) {
                        downloadCacheImage(data, needDownloadFile, context)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
    }

    //下载广告图片
    private fun downloadCacheImage(data: Advert, needDownloadFile: Boolean, context: Context) {
        // False means the record is written straight away, carrying any localImageFilePath copied
        // from the cache.
        if (needDownloadFile) {
            val isWifi = NetworkUtils.isWifi(context)
            // When onlyWifi is "0" and the device is not on Wi-Fi, the method returns before
            // saving anything, so the row deleted earlier is not replaced.
            if (data.onlyWifi == "0" && !isWifi) return

            val dpi = getPhoneDpi(context)
            var realPath = data.image
            // Picks an image for the exact densityDpi value. For example, 480 uses xxhdpi when
            // present. Any other value, such as 420, or a missing density URL keeps data.image.
            when (dpi) {
                640 -> {
                    if (data.xxxhdpi != null) realPath = data.xxxhdpi
                }
                480 -> {
                    if (data.xxhdpi != null) realPath = data.xxhdpi
                }
                320 -> {
                    if (data.xhdpi != null) realPath = data.xhdpi
                }
                240 -> {
                    if (data.hdpi != null) realPath = data.hdpi
                }
            }
            // Only reachable when both the base image and the chosen density field are null.
            if (realPath == null) return

            // The chosen URL goes through the file loader. On success the advert, the URL in an
            // AtomicReference and this presenter are passed to the update consumer.
            addSubscriber(Flowable.just(realPath)
                .map(MainPresenterDownloadCacheImageFileLoader(context))
                .compose(RxUtil.transformer<File>())
                .subscribe(MainPresenterDownloadCacheImageAdvertUpdate(data, AtomicReference(realPath), this),
                    Consumer {
                        it?.printStackTrace()
                        // The error path still stores the advert record, but without a new local
                        // file path.
                        updateAdvert(data)//下载失败也要信息存起来
                    }))
        } else {
            updateAdvert(data)
        }
    }

    /**
     * Writes or overwrites the advert row. Any database exception is swallowed, so callers get no
     * failure signal.
     */
    fun updateAdvert(data: Advert) {
        try {
            DBManager.getInstacne().daoSession.insertOrReplace(data)
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the new-dynamic dot when the server's latest dynamic time is newer than the one stored
     * in AppSetting.
     */
    override fun queryNewDynamicTime() {
        addSubscriber(mMedalModle.queryNewDynamicTime(object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                // An empty or null server time changes nothing.
                if (TextUtils.isEmpty(data)) {
                    return
                }
                val lastTimeStr =
                    AppSetting.getInst().newDynamicTime
                try {
                    // On first run nothing is stored yet, so the server time is saved and the dot
                    // is shown without comparing.
                    if (lastTimeStr == null) {
                        AppSetting.getInst().putNewDynamicTime(data!!)
                        getView()?.showNewDymicDot()
                    } else {
                        val lastDate = mLocalFormat.parse(lastTimeStr)
                        val serverDate = mNewFormat.parse(data!!)
                        // Only a strictly later time counts. An equal time leaves both the stored
                        // value and the dot unchanged. A parse failure of either string is caught
                        // below and also shows nothing.
                        if (serverDate.after(lastDate)) {//动态有更新
                            AppSetting.getInst().putNewDynamicTime(data)
                            getView()?.showNewDymicDot()

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    /**
     * Requests newly earned medals and clears both medal dialog flags when none are returned or
     * the call fails.
     */
    override fun acquireMedal() {
        addSubscriber(mMedalModle.acquireMedal(object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                //没有获得勋章时移除勋章相关弹框的检查标记
                if (response.medalInfo.isNullOrEmpty()) {
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
                ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
            }
        }))
        // Called right after the medal request is registered, without waiting for its result, and
        // on every call.
        getMedalAndEvaluationCoverList()
    }


    /**
     * Fetches the advert with type argument "2" and hands it to the view for the advert dialog.
     */
    override fun showAdvertDialog() {
        addSubscriber(mLoginModle.getAdvert("2",
            object : SubscribeCallback<Advert>() {
                override fun onSuccess(response: BaseResponse<Advert>, data: Advert?) {
                    getView()?.showAdvert(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Only failure removes flag ADVERTISEMENT. On success the view receives the
                    // advert even when it is null.
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.ADVERTISEMENT)
                }
            }))
    }

    /**
     * Records a hit for the advert, then delegates navigation to NavUtil. The lambda handles the
     * nav type strings "7", "14" and "6" here, and ignores any other value.
     */
    override fun goToAdvert(context: Context, advert: Advert?) {
        if (advert == null) return
        hitAdvert(advert!!.id)
        NavUtil.navBySplashAdvert(
            context,
            advert
        ) { navType: String ->
            when (navType) {
                "7" -> checkGrowthPermission(context)//成长路径
                "14" -> {//运营抽奖
                    // The advert link is used as the draw id, and the draw request is skipped when
                    // the link is null.
                    advert.link?.let { getDrawInfo(it, context) }
                }
                "6" -> mentorRecognise(context)//导师身份识别
            }
        }
    }

    private fun checkGrowthPermission(context: Context) {
        getView()?.showLoading()
        netRequest { mRcomentModle.getGrowthPassIndex(GrowthPermissionCallback(this, context)) }
    }

    /**
     * A null or empty id sends no hit request.
     */
    override fun hitAdvert(id: String?) {
        if (TextUtils.isEmpty(id)) return
        netRequest { mLoginModle.advertHit(id!!, MainPresenterHitAdvertCallback()) }
    }

    private fun mentorRecognise(context: Context) {
        getView()?.showLoading()
        netRequest { mRcomentModle.mentorRecognise(MainPresenterMentorRecogniseCallback(this, context)) }
    }

    /**
     * Only a mentorType of exactly "1" opens the master home. Any other value, including a null
     * data, opens the prentice home with a possibly null mentorRead.
     */
    fun recogniseResult(
        data: IdentityInfo?,
        context: Context
    ) {
        if (data?.mentorType.equals("1")) {
            //导师
            MasterHomeActivity.nav(context, data?.mentorRead)
        } else {
            //学员
            PrenticeHomeActivity.startThisActivity(
                context,
                data?.mentorRead
            )
        }
    }

    /**
     * "1" goes to disciple checking. A null or empty type first asks the server for the identity.
     * Any other value is treated as a student.
     */
    fun openGrowthNewAbilityCheck(context: Context, mentorType: String?) {
        if (mentorType == "1") {
            //导师
            GrowthIntentUtil.navigateToMentorDisciplesCheck(context, "检核学员")
        } else if (mentorType.isNullOrEmpty()) {
            // 未知
            mentorRecogniseForStageCheck(context)
        } else {// 学员
            openStudentStageCheck(context)
        }
    }

    private fun mentorRecogniseForStageCheck(context: Context) {
        getView()?.showLoading()
        netRequest {
            mRcomentModle.mentorRecognise(
                StageCheckRecogniseCallback(
                    this,
                    context
                )
            )
        }
    }

    /**
     * Hides loading on both success and failure. A missing abilityId is passed as an empty string.
     */
    fun openStudentStageCheck(context: Context) {
        getView()?.showLoading()
        addSubscriber(mPrenticeModle.getPrenticeInfo(object :
            SubscribeCallback<PrenticeInfo>() {
            override fun onSuccess(
                response: BaseResponse<PrenticeInfo>,
                data: PrenticeInfo?
            ) {
                getView()?.hideLoading()
                //学生
                GrowthIntentUtil.growAbilityCheck(data?.abilityId ?: "", data?.stageTaskIds)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))

    }

    override fun queryEnableScreenShot() {
        netRequest { mSystemModel.getScreenRight(MainPresenterQueryEnableScreenShotCallback()) }
    }

    /**
     * Asks for welcome info only when the stored version code differs from the installed one. For
     * example, with 12 stored and 13 installed, it saves 13 and requests once, and later launches
     * skip the request.
     */
    override fun getWelcomeInfo(context: Context) {
        val localVersionCode = AppSetting.getInst().versionCode
        val serverVersionCode = PackageUtil.getVersionCode(context)
        //保存的版本号与当前版本号一致表示已获取过欢迎页面信息，则不用获取欢迎页面信息
        if (localVersionCode != serverVersionCode) {
            //视为App版本已更新，可以更新欢迎页面信息
            AppSetting.getInst().versionCode = serverVersionCode
            // The new version code is saved before this request, so a failed request is not
            // retried until the version changes again.
            addSubscriber(mRcomentModle.queryWelcomeInfo(object :
                SubscribeCallback<WelcomeBean>() {
                public override fun onSuccess(
                    response: BaseResponse<WelcomeBean>,
                    data: WelcomeBean?
                ) {
                    getView()?.showWelcomeInfo(data)
                }

                public override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
        }
    }

    /**
     * Reads the single cached advert row, returning null instead of propagating any query
     * exception.
     */
    private fun queryAdvertInfo(): Advert? {
        return try {
            DBManager.getInstacne().daoSession.queryBuilder(Advert::class.java).unique()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gives the density bucket value compared in downloadCacheImage, such as 240, 320, 480 or 640.
     */
    private fun getPhoneDpi(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.densityDpi
    }

    /**
     * Shows loading, then asks for the system parameter "COURSE_TASK_MENU_SHOW_FLAG". The result
     * goes to a callback that receives this presenter.
     */
    override fun getCourseTaskOpen() {
        getView()?.showLoading()
        netRequest {
            mSystemModel.getSystemParams(
                "COURSE_TASK_MENU_SHOW_FLAG",
                MainPresenterGetCourseTaskOpenCallback(this)
            )
        }
    }

    override fun checkMobile(
        context: Context,
        checkMobile: String,
        system: String
    ) {
        // The callback receives the context, the system value and this presenter, along with the
        // mobile check response.
        addSubscriber(
            mLoginModle.checkMobile(
                checkMobile,
                system,
                CheckMobileCallback(
                    context,
                    system,
                    this
                )
            )
        )
    }

    /**
     * Sends the sequence, grow and business ids and titles from the value object. On success the
     * same object is handed back to the view.
     */
    override fun updateUserPassPath(alterPassVo: AlterPassVo) {
        addSubscriber(
            mGrowthModle.updateUserPassPath(
                alterPassVo.sequenceId, alterPassVo.sequenceTitle,
                alterPassVo.growId, alterPassVo.growTitle,
                alterPassVo.businessId, alterPassVo.businessTitle,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.updateUserPassPathSuccessful(alterPassVo)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.updateUserPassPathFailed()
                    }
                })
        )
    }

    /**
     * Loads the offline study detail. The callback carries the offline id and extra so it can act
     * on the result.
     */
    override fun checkOfflineStudyEvaluateStatus(offlineId: String, extra: String?) {
        netRequest {
            mLearnbarModle.getLbOfflineDetail(
                offlineId,
                MainPresenterCheckOfflineStudyEvaluateStatusCallback(this, offlineId, extra)
            )
        }
    }

    override fun getMedalAndEvaluationCoverList() {
        // Without a logged-in user no request is made, so acquireMedal's trailing call does
        // nothing.
        if (!UserContext.hasLogin()) {
            return;
        }
        addSubscriber(mGrowthEvaluationModel.getMedalAndEvaluationCoverList(MedalCoverListCallback()))
    }

    /**
     * Requests score-draw info for the given id. The callback gets the context, the id and this
     * presenter.
     */
    private fun getDrawInfo(id: String, context: Context) {
        addSubscriber(mDrawModel.getScoreDrawInfo(id, MainPresenterGetDrawInfoCallback(context, id, this)))
    }

    /**
     * Builds the identity-mismatch tip dialog and attaches a cancel listener bound to the context.
     * It shows the dialog and then sets the left button, right button and message texts.
     */
    fun showDayStudyTipDialog(context: Context, system: String?) {
        var tipDialog =
            AsMasterApplyDialog(context)
        tipDialog.setAsMasterCancelListener(MainPresenterShowDayStudyTipDialogCancelCallback(context))
        //dialog show
        tipDialog.showDialog()
        //left cancel button text selfDefine
        tipDialog.setLeftBtnText("返回登录")
        //right to be master button text selfDefine
        tipDialog.setRightBtnText("继续学习")
        //message text
        tipDialog.setMessageNote("身份信息有误，为保证学习结果准确一致，请核实APP登录信息是否一致！")
    }

}
