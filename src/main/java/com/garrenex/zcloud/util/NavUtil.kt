/*
 * Routes taps on splash adverts, banners and advert modules, weekly recommendations, home applets
 * and dialog router strings to screens of the app. Each public nav method reads a type, key or
 * path string from its input, picks a branch in a when, and starts an activity through that
 * screen's static starter or a plain Intent. Values with no branch do nothing. Targets that need a
 * server answer first go through one of the lazily built model fields, usually after showing a
 * CommonLoadingDialog that is passed, with the context and ids, to a NavUtil callback object;
 * nothing in this object dismisses those dialogs. Because NavUtil is an object, these models are
 * shared by every caller, and navByAdvert also reports a click for each Banner it receives.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.bean.Advert
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.SystemUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.abilitycheck.abilityselect.AbilitySelectActivity
import com.garrenex.zcloud.abilitycheck.list.AbilityListActivity
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.activity.BigPhotoActivity
import com.garrenex.zcloud.activity.LecLikeListActivity
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.activity.about.AboutActivity
import com.garrenex.zcloud.activity.achieve.AchievementListActivity
import com.garrenex.zcloud.activity.collection.CollectionActivity
import com.garrenex.zcloud.activity.college.BSListActivity
import com.garrenex.zcloud.activity.credit.CreditActivity
import com.garrenex.zcloud.activity.evaluate.MyEvaluateActivity
import com.garrenex.zcloud.activity.invatedl.InvateDownloadActivity
import com.garrenex.zcloud.activity.knowsupermarket.KSuperActivity
import com.garrenex.zcloud.activity.learn.DailyLearningListActivity
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity
import com.garrenex.zcloud.activity.lecture.LecturerListActivity
import com.garrenex.zcloud.activity.moretools.MoreToolsActivity
import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.recommend.ToolsActivity
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.activity.study.course.buyed.CourseBuyedActivity
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity
import com.garrenex.zcloud.activity.study.course.limit.LimitCourseActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.study.learnrank.StudyTopActivity
import com.garrenex.zcloud.activity.study.recommend.NewsListActivity
import com.garrenex.zcloud.activity.suggest.commit.SuggestCommitActivity
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.activity.weeklyRecom.WeeklyRecomActivity
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.customerservice.CustomerServiceActivity
import com.garrenex.zcloud.fragment.study.StudyHistoryActivity
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeApplet
import com.garrenex.zcloud.fragment.study.home.mycourse.MyCourseActivity
import com.garrenex.zcloud.goldidea.idealist.GoldIdeaListActivity
import com.garrenex.zcloud.goldidea.my.MyGoldIdeaListActivity
import com.garrenex.zcloud.growthability.index.GrAbilityPersonActivity
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.honor.HonorWallActivity
import com.garrenex.zcloud.learnbar.xbmain.XBMainActivity
import com.garrenex.zcloud.learnshare.list.LSListActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.modle.AbilityModel
import com.garrenex.zcloud.modle.CourseZoneModel
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.GrowthNewModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.note.NoteListActivity
import com.garrenex.zcloud.offlinetrain.OTHomeActivity
import com.garrenex.zcloud.pay.record.PayRecordActivity
import com.garrenex.zcloud.policy.PolicyCenterActivity
import com.garrenex.zcloud.policy.policyread.PolicyReadActivity
import com.garrenex.zcloud.push.msglist.MsgListActivity
import com.garrenex.zcloud.schoolclass.classlist.SchClassListActivity
import com.garrenex.zcloud.score.obtain.bill.ScoreBillActivity
import com.garrenex.zcloud.score.obtain.change.ScoreChangeActivity
import com.garrenex.zcloud.spexercise.SpexerciseActivity
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.garrenex.zcloud.spexercise.list.SpexerciseListActivity
import com.garrenex.zcloud.spexercise.trynext.TryExamNextActivity
import com.garrenex.zcloud.studypk.home.PKHomeActivity
import com.zy.feedback.ui.FeedBackActivity
import com.zy.growtree.ui.myhome.TreeMyHomeActivity
import com.zy.medal.ui.medal.MyMedalActivity
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

object NavUtil {

    const val FAKE_URI_PREFIX = "android://com.garrenex.zcloud/"

    /**
     * Kotlin's lazy (synchronized by default) builds this on first access and keeps it from then
     * on. It is used only by checkCourseZoneSize.
     */
    private val mCourseZoneModel: CourseZoneModel by lazy {
        CourseZoneModel()
    }

    /**
     * Used only by getDrawInfo.
     */
    private val mDrawModel: DrawModel by lazy {
        DrawModel()
    }

    /**
     * Shared by bannerClick, checkGrowthPermission and mentorRecognise.
     */
    private val mRecommendModel: RecommendModel by lazy {
        RecommendModel()
    }

    /**
     * Used only by permissionCheck.
     */
    private val mAbilityModel: AbilityModel by lazy {
        AbilityModel()
    }

    /**
     * Used by queryShopPermission and queryShopUrl, which differ only in the parameter key they
     * ask for and the callback they pass.
     */
    private val mSystemModel: SystemModel by lazy {
        SystemModel()
    }

    /**
     * Used only by the "/updateUserPassPath" branch of navByDialogRouter.
     */
    private val mGrowthModel: GrowthNewModle by lazy {
        GrowthNewModle()
    }

    /**
     * Expects a router string without a leading slash, such as "starCampHome" or
     * "courseDetail?courseId=9". With a leading slash the parsed path starts with two slashes and
     * matches no branch. Null or empty input, a missing path or an unlisted path all return
     * without doing anything.
     */
    fun navByDialogRouter(context: Context, router: String?) {
        if (router.isNullOrEmpty()) return
        val uri = Uri.parse(FAKE_URI_PREFIX + router)
        val routerPath = uri.path ?: return
        when (routerPath) {
            "/updateUserPassPath" -> {
                // Each query parameter is read as a raw string and is null when absent. None are
                // checked before use, so the model receives whatever is present.
                val sequenceId = uri.getQueryParameter("sequenceId")
                val sequenceName = uri.getQueryParameter("sequenceTitle")
                val growId = uri.getQueryParameter("growId")
                val growName = uri.getQueryParameter("growTitle")
                val businessId: String? = uri.getQueryParameter("businessId")
                val businessName = uri.getQueryParameter("businessTitle")
                // orgUnitType is not sent to the model. It only travels to the callback, together
                // with the sequence id and name.
                val orgUnitType: String? = uri.getQueryParameter("orgUnitType")
                // The loading dialog is shown before the request starts and is handed to the
                // callback along with the context. This branch never dismisses it.
                val progressDialog = CommonLoadingDialog(context).apply { show() }
                mGrowthModel.updateUserPassPath(
                    sequenceId,
                    sequenceName,
                    growId,
                    growName,
                    businessId,
                    businessName,
                    NavUtilNavByDialogRouterCallback(progressDialog, context, sequenceId, sequenceName, orgUnitType)
                )
            }
            "/studyZoneIndex" -> {
                // 学习专区
                val modelId: String? = uri.getQueryParameter("modelId")
                // modelId "1" and "2" select fixed zone titles, and any other value, null
                // included, gets the general study zone title. A null or empty modelId then makes
                // checkCourseZoneSize return before any dialog or request.
                checkCourseZoneSize(context, modelId, if(modelId == "1") "贴身教练专区" else if(modelId == "2") "电商专区" else "学习专区")
            }
            "/courseDetail" -> {
                // 课程详情页
                // courseId 课程Id
                val courseId: String? = uri.getQueryParameter("courseId")
                // courseId is passed on even when the parameter is absent, so CourseDetailActivity
                // receives null in that case.
                CourseDetailActivity.startThisActivity(context, courseId)
            }
            "/growthLessonDetail" -> {
                val courseId: String? = uri.getQueryParameter("courseId")
                val thirdSystem: String? = uri.getQueryParameter("thirdSystem")
                // thirdSystem is forwarded as read, and is null when the router omits it.
                GrowthLessonDetailActivity.startActivityFromAlert(context, courseId, thirdSystem)
            }
            "/switchUnit" -> {
                // 切换单位，暂无处理
            }
            "/starCampHome" -> {
                // Reads no parameters from the router and always passes the fixed argument "2".
                NGrowthHomeActivity.startThisActivity(context, "2")
            }
        }
    }

    /**
     * 根据广告类型统一跳转器
     */
    fun navBySplashAdvert(context: Context, advert: Advert?, extraHandle: (String) -> Unit) {
        // A null advert or a null type ends the call without invoking extraHandle. Otherwise
        // extraHandle receives the type string only after the branch has done its work. For types
        // "1" through "5" and "10", that means the required field was present. For "6", "7" and
        // "14", it is called with nothing opened here. Any unlisted type calls neither.
        advert ?: return
        val type = advert.type ?: return
        when (type) {
            "1" -> {
                // The run block and the isEmpty test together skip both a null and an empty link.
                // Any "{userId}" in the link is replaced by the current user id, or removed when
                // there is none. For example, a link ending in "?u={userId}" with user id "42"
                // ends in "?u=42".
                advert.link?.run {
                    if (!TextUtils.isEmpty(advert.link)) {
                        val user = AppSetting.getInst().userId ?: ""
                        WebActivity.nav(context, advert.link?.replace("{userId}", user), advert.title)
                        extraHandle(type)
                    }
                }
            }
            "2" -> {
                // An empty or null lessonId opens nothing and leaves extraHandle uncalled. Types
                // "3", "4" and "5" follow the same pattern with their own id fields.
                if (!TextUtils.isEmpty(advert.lessonId)) {
                    LessonDetailActivity.startThisActivity(context, advert.lessonId)
                    extraHandle(type)
                }
            }
            "3" -> {
                if (!TextUtils.isEmpty(advert.courseId)) {
                    CheckCourseUtil().startCheckCourse(context, advert.courseId)
                    extraHandle(type)
                }
            }
            "4" -> {
                if (!TextUtils.isEmpty(advert.courseTypeId)) {
                    // The isEmpty check one line above has already excluded null before the !! is
                    // reached.
                    CourseListActivity.navToType(context, advert.courseTypeId!!, advert.typeName)
                    extraHandle(type)
                }
            }
            "5" -> {
                if (!TextUtils.isEmpty(advert.lecturerId)) {
                    TeacherDetailActivity.start(context, advert.lecturerId)
                    extraHandle(type)
                }
            }
            "6" -> {
                extraHandle(type)
            }
            "7" -> {
                extraHandle(type)
            }
            "10" -> {
                // lessonType "1", "3", "4" and "6" open the lesson detail using advert.link as the
                // id, and "5" opens the web lesson from lessonPath. Any other lessonType,
                // including "2" and null, opens nothing and skips extraHandle;
                // navByWeeklyRecommend, by contrast, handles "2".
                if (advert.lessonType == "1") {
                    LessonDetailActivity.startThisActivity(context, advert.link)
                    extraHandle(type)
                }
                if (advert.lessonType == "3" || advert.lessonType == "4" || advert.lessonType == "6") {
                    LessonDetailActivity.startThisActivity(context, advert.link)
                    extraHandle(type)
                }
                if (advert.lessonType == "5") {
                    LBWebActivity.startThisActivity(context, advert.lessonPath, advert.title, advert.id)
                    extraHandle(type)
                }
            }
            "11" -> {
                // Types "11", "12", "13", "15" and "16" navigate without checking any field, and
                // extraHandle always follows. A null link therefore reaches SpCourseDetailActivity
                // or PaperInfoActivity as is.
                context.startActivity(Intent(context, XBMainActivity::class.java))
                extraHandle(type)
            }
            "12" -> {
                SpCourseDetailActivity.startThisActivity(context, advert.link)
                extraHandle(type)
            }
            "13" -> {
                PaperInfoActivity.startThisActivity(advert.link, null, context)
                extraHandle(type)
            }
            "14" -> {
                extraHandle(type)
            }
            "15" -> {
                GrAbilityPersonActivity.startThisActivity(context)
                extraHandle(type)
            }
            "16" -> {
                PKHomeActivity.startThisActivity(context)
                extraHandle(type)
            }
        }
    }

    /**
     * 根据推荐类型跳转到不同的页面
     */
    fun navByWeeklyRecommend(context: Context, data: WeeklyRecom) {
        // Unlike the splash version there is no callback, and a null type is the only early exit.
        // The type codes mostly mirror navBySplashAdvert, but "6" and "7" here start the mentor
        // and growth permission checks instead of only handing off.
        val type = data.type ?: return
        when (type) {
            "1" -> {
                // Uses the same four extra keys, url, title, cover and id, that navByAdvert fills
                // for types "21" and "24", so both paths open WeeRecDetailActivity the same way.
                val intent = Intent(context, WeeRecDetailActivity::class.java)
                intent.putExtra("url", data.link)
                intent.putExtra("title", data.title)
                intent.putExtra("cover", data.image)
                intent.putExtra("id", data.id)
                context.startActivity(intent)
            }
            "2" -> {
                if (!TextUtils.isEmpty(data.lessonId)) {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
            }
            "3" -> {
                if (!TextUtils.isEmpty(data.courseId)) CheckCourseUtil().startCheckCourse(context, data.courseId)
            }
            "4" -> {
                if (!TextUtils.isEmpty(data.courseTypeId)) {
                    CourseListActivity.navToType(context, data.courseTypeId!!, data.typeName)
                }
            }
            "5" -> {
                if (!TextUtils.isEmpty(data.lecturerId)) {
                    TeacherDetailActivity.start(context, data.lecturerId)
                }
            }
            "6" -> {
                // This and type "7" both show a loading dialog and send a server request before
                // anything opens.
                mentorRecognise(context)
            }
            "7" -> {
                checkGrowthPermission(context)
            }
            "10" -> {
                // lessonType "1" through "4" and "6" all open the lesson detail by lessonId, and
                // "5" opens the web lesson. Other values, null included, do nothing.
                if (data.lessonType == "1") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
                if (data.lessonType == "2") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
                if (data.lessonType == "3" || data.lessonType == "4" || data.lessonType == "6") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
                if (data.lessonType == "5") {
                    LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.id)
                }
            }
            "11" -> {
                // Types "11" to "13" run without field checks, passing data.link through even when
                // it is null.
                context.startActivity(Intent(context, XBMainActivity::class.java))
            }
            "12" -> {
                SpCourseDetailActivity.startThisActivity(context, data.link)
            }
            "13" -> {
                PaperInfoActivity.startThisActivity(data.link, null, context)
            }
        }
    }

    /**
     * 首页应用跳转，应用key点击跳转
     */
    fun navByAppletKey(context: Context, appletKey: String?, title: String?, handle: (String) -> Unit = {}) {
        // Null or empty keys, and keys with no branch, do nothing. Five keys, "STZ", "CZTG",
        // "XFSC", "XXFX" and "XYZP", open nothing here and are passed back to handle, whose
        // default ignores them. Several keys share a target: "NLPG", "SCJH" and "CZTGJH" all open
        // AbilitySelectActivity, and "XXLS" and "ZJZX" both open StudyHistoryActivity. "XB" and
        // "ZQXB" both reach XBMainActivity, but "ZQXB" uses a plain Intent without the "XB"
        // argument. "JDZ" passes an empty title when title is null.
        if (appletKey.isNullOrEmpty()) return
        when (appletKey) {
            "1933RYQ" -> HonorWallActivity.startThisActivity(context)
            "XXXXHD" -> startActivity(context, OTHomeActivity::class.java)
            "GD" -> MoreToolsActivity.startThisActivity(context)
            "XB" -> XBMainActivity.startThisActivity(context, "XB")
            "XF" -> CreditActivity.startThisActivity(context)
            "CZS" -> startActivity(context, TreeMyHomeActivity::class.java)
            "JDZ" -> GoldIdeaListActivity.startThisActivity(context, title ?: "")
            "STZ" -> handle(appletKey)
            "SXY" -> startActivity(context, BSListActivity::class.java)
            "ZSK" -> CourseNewActivity.startThisActivity(context, "1")
            "CZTG" -> handle(appletKey)
            "GYZY" -> startActivity(context, AboutActivity::class.java)
            "JYJL" -> startActivity(context, PayRecordActivity::class.java)
            "KSZX" -> SpexerciseActivity.startThisActivity(context, 1)
            "MFHK" -> CourseListActivity.navToFreeCourse(context, "免费好课")
            "MRYX" -> startActivity(context, DailyLearningListActivity::class.java)
            "MSTJ" -> startActivity(context, LecturerListActivity::class.java)
            "NLPG" -> AbilitySelectActivity.startThisActivity(context)
            "SCJH" -> AbilitySelectActivity.startThisActivity(context)
            "SZPM" -> startActivity(context, StudyTopActivity::class.java)
            "WDCJ" -> AchievementListActivity.startThisActivity(context)
            "WDGZ" -> LecLikeListActivity.nav(context)
            "WDKC" -> startActivity(context, MyCourseActivity::class.java)
            "WDPJ" -> startActivity(context, MyEvaluateActivity::class.java)
            "WDSC" -> CollectionActivity.nav(context)
            "WDXZ" -> startActivity(context, MyMedalActivity::class.java)
            "WTFK" -> startActivity(context, FeedBackActivity::class.java)
            "XFRW" -> startActivity(context, ScoreChangeActivity::class.java)
            "XFSC" -> handle(appletKey)
            "XMTJ" -> startActivity(context, WeeklyRecomActivity::class.java)
            "XRTG" -> NGrowthIntentUtil.rankToNGrowth(context)
            "XSKC" -> CourseListActivity.navToNew(context, "新上课程")
            "XSTH" -> startActivity(context, LimitCourseActivity::class.java)
            "XSXZ" -> startActivity(context, SuggestCommitActivity::class.java)
            "XXBG" -> startActivity(context, LearnReportActivity::class.java)
            "XXBJ" -> NoteListActivity.startThisActivity(context)
            "XXDK" -> startActivity(context, PunchActivity::class.java)
            "XXFX" -> handle(appletKey)
            "XXLS" -> StudyHistoryActivity.nav(context)
            "XXPK" -> PKHomeActivity.startThisActivity(context)
            "XXXZ" -> startActivity(context, SchClassListActivity::class.java)
            "XYZP" -> handle(appletKey)
            "XZKT" -> startActivity(context, SpexerciseListActivity::class.java)
            "YGKC" -> startActivity(context, CourseBuyedActivity::class.java)
            "YHTT" -> NewsListActivity.nav(context)
            "YQXZ" -> startActivity(context, InvateDownloadActivity::class.java)
            "ZCZX" -> startActivity(context, PolicyCenterActivity::class.java)
            "ZJZX" -> StudyHistoryActivity.nav(context)
            "ZNKF" -> CustomerServiceActivity.startThisActivity(context)
            "ZQXB" -> startActivity(context, XBMainActivity::class.java)
            "ZSCS" -> startActivity(context, KSuperActivity::class.java)
            "1933ZXXX" -> XBMainActivity.startThisActivity(context, "1933")
            "TOP20" -> CourseListActivity.navToHot(context, "TOP20")
            "WDJDZ" -> MyGoldIdeaListActivity.startThisActivity(context)
            "CZTGJH" -> AbilitySelectActivity.startThisActivity(context)
        }
    }

    //按应用模块类型跳转
    fun navByAppletModule(context: Context, data: Any, handle: (String) -> Unit = {}){
        // The three values are read from either a StudyHomeApplet or a MenuBean. Any other object
        // leaves appletType null, and the call returns at the check below.
        var appletType: String?=null
        var appletName: String?=null
        var appletValue: String?=null
        if (data is StudyHomeApplet){
            appletType = data.appletType
            appletName = data.appletName
            appletValue = data.appletValue
        }else if (data is MenuBean){
            appletType = data.menuType
            appletName = data.menuName
            appletValue = data.menuValue
        }

        if (appletType.isNullOrEmpty()) return
        // Type "1" needs both value and name, and "2" needs only the value. Type "3" passes the
        // value to navByAppletKey as an applet key, which is the only route by which handle can be
        // called from here. Type "6" fetches draw info only for a non-null value. Type "7" leaves
        // the empty-id check to checkCourseZoneSize.
        when(appletType){
            "1"->{
                //工具模块
                if (appletValue!=null&&appletName!=null){
                    ToolsActivity.startThisActivity(context,appletValue,appletName)
                }
            }
            "2"->{
                if (appletValue!=null) WebActivity.nav(context,appletValue)
            }
            "3"->{
                navByAppletKey(context,appletValue,appletName,handle)
            }
            "4"->{
                // Type "4" works only for a MenuBean; for a StudyHomeApplet, target is null and
                // nothing happens. When the android package name is set and that package is found,
                // the app is launched. Otherwise downloadApk chooses between a download dialog and
                // an error toast. An empty package name shows an "unknown app, failed to open"
                // toast instead.
                val target = data as? MenuBean
                target?.run {
                    if (!TextUtils.isEmpty(android)) {
                        if(SystemUtil.checkPackInfo(context, android!!)){
                            SystemUtil.launchOtherApp(context, android!!)
                        }else{
                            downloadApk(context, androidUrl, h5Url)
                        }
                    } else {
                        ToastUtil.showToast("未知应用，打开失败!")
                    }
                }
            }
            "5"->{
                //appletValue:课程类目id	appletName:课程类目名称
                val args = Bundle().apply {
                    // The name and value go into the Bundle under "title" and "id" even when they
                    // are null.
                    putString("title",appletName)
                    putString("id",appletValue)
                }
                val intent = Intent(context,CourseClassifyActivity::class.java)
                intent.putExtras(args)
                context.startActivity(intent)
            }
            "6"->{
                //appletValue:抽奖活动id	appletName:抽奖名称
                if (appletValue!=null) getDrawInfo(appletValue, context)
            }
            "7"->{
                //appletValue:专区id	appletName:专区名称
                checkCourseZoneSize(context,appletValue,appletName)
            }
        }
    }

    /**
     * Accepts a Banner or an AdvertModule; any other object leaves type null and returns before
     * the click report. For an AdvertModule, the type goes through toString. Were that value null,
     * Kotlin would yield the string "null", which matches no branch.
     */
    fun navByAdvert(context: Context, data: Any) {
        var type: String? = null
        var title: String? = null
        var typeName: String? = null

        when (data) {
            is Banner -> {
                type = data.type
                title = data.title
                typeName = data.typeName
            }
            is AdvertModule -> {
                type = data.type.toString()
                title = data.title
                typeName = data.typeName
            }
        }

        // Only a Banner with a null type stops here, and such a banner is not reported by
        // bannerClick either.
        if (type == null) return

        // Most branches read the target id from moveId for an AdvertModule, and from a
        // type-specific Banner field such as link, lessonId, courseId, courseTypeId or lecturerId.
        // An unlisted type opens nothing but still reaches the Banner click report at the end.
        when (type.toString()) {

            /**
             * 广告位链接
             */
            "1" -> {
                val link = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.link
                    else -> null
                }
                // A missing user id removes the "{userId}" placeholder rather than leaving it in
                // place. A null link reaches WebActivity as null.
                val user = AppSetting.getInst().userId
                WebActivity.nav(context, link?.replace("{userId}", user ?: ""), title)
            }
            /**
             * 课节详情
             */
            "2" -> {
                val courseId = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.lessonId
                    else -> null
                }
                // Type "2" is the only branch that checks its id and shows a "data error, please
                // retry" toast instead of navigating.
                if (courseId.isNullOrEmpty()) {
                    ToastUtil.showToast("数据错误，请重试!")
                } else {
                    LessonDetailActivity.startThisActivity(context, courseId)
                }
            }
            /**
             * 课程检测跳转
             */
            "3" -> {
                val courseId = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.courseId
                    else -> null
                }
                // Types "3", "9" and "16" all end in the same course check with a course id, and
                // none of them tests the id for null first.
                CheckCourseUtil().startCheckCourse(context, courseId)
            }
            /**
             * 分类
             */
            "4" -> {
                val courseTypeId = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.courseTypeId
                    else -> null
                }
                // A null courseTypeId is passed straight on here, whereas navBySplashAdvert skips
                // the call when the id is empty.
                CourseListActivity.navToType(context, courseTypeId, typeName)
            }
            /**
             * 教师详情
             */
            "5" -> {
                val lecturerId = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.lecturerId
                    else -> null
                }
                // lecturerId may be null for either source and is passed unchecked.
                TeacherDetailActivity.start(context, lecturerId)
            }
            /**
             * 检测导师
             */
            "6" -> {
                mentorRecognise(context)
            }
            /**
             * 检测成长权限
             */
            "7" -> {
                checkGrowthPermission(context)
            }
            /**
             * 查看大图
             */
            "8" -> {
                // For an AdvertModule, a non-null imageGif is used ahead of image; a Banner always
                // uses image.
                val imageUrl = when (data) {
                    is AdvertModule -> data.imageGif ?: data.image
                    is Banner -> data.image
                    else -> null
                }
                BigPhotoActivity.startThisActivity(context, imageUrl)
            }
            /**
             * 课程检测跳转
             */
            "9" -> {
                when (data) {
                    is Banner -> {
                        CheckCourseUtil().startCheckCourse(context, data.courseId)
                    }
                    is AdvertModule -> {
                        CheckCourseUtil().startCheckCourse(context, data.moveId)
                    }
                }
            }

            /**
             * 课节跳转，按课节类型打开详情或网页
             */
            "10", "17" -> {
                var courseId: String? = null
                var sectionId: String? = null
                var lessonType: String? = null
                var path: String? = null
                // For a Banner, both the section id and the course id come from lessonId. An
                // AdvertModule uses its own id as the section id and moveId as the course id.
                when (data) {
                    is AdvertModule -> {
                        sectionId = data.id
                        courseId = data.moveId
                        lessonType = data.lessonType
                        path = data.lessonPath
                    }
                    is Banner -> {
                        sectionId = data.lessonId
                        courseId = data.lessonId
                        lessonType = data.lessonType
                        path = data.lessonPath
                    }
                }
                // lessonType "1" to "4" and "6" open the lesson detail. "5" opens the web lesson
                // with lessonPath, title and section id. Any other value, null included, opens
                // nothing.
                when (lessonType) {
                    "1", "2", "3", "4", "6" -> {
                        LessonDetailActivity.startThisActivity(context, courseId)
                    }
                    "5" -> {
                        LBWebActivity.startThisActivity(context, path, title, sectionId)
                    }
                }
            }
            /**
             * 学霸社区
             */
            "11" -> {
                // Opens the same target, with the same argument, as applet key "XB".
                XBMainActivity.startThisActivity(context, "XB")
            }
            /**
             * 考试中心-课程考试跳转
             */
            "12" -> {
                val link = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.link
                    else -> null
                }
                // The link may be null and is passed on unchecked, as in type "13".
                SpCourseDetailActivity.startThisActivity(context, link)
            }
            /**
             * 考试中心-试卷考试跳转
             */
            "13" -> {
                val link = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.link
                    else -> null
                }
                PaperInfoActivity.startThisActivity(link, null, context)
            }
            /**
             * 工具页面跳转
             */
            "14" -> {
                val link = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.courseTypeId
                    else -> null
                }
                // A Banner supplies the tool id from courseTypeId. Nothing opens when that id is
                // null, and a null title becomes an empty string.
                if (link != null) ToolsActivity.startThisActivity(context, link, title ?: "")
            }
            /**
             * 新上课程
             */
            "15" -> {
                CourseNewActivity.startThisActivity(context, "1")
            }
            /**
             * 课程试听跳转
             */
            "16" -> {
                val courseId = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.courseId
                    else -> null
                }
                CheckCourseUtil().startCheckCourse(context, courseId)
            }
            /**
             * 练习课堂
             */
            "18" -> {
                SpexerciseListActivity.startThisActivity(context)
            }
            /**
             * 每周推荐
             */
            "19" -> {
                // Types "19" and "20" open the same list.
                WeeklyRecomActivity.startThisActivity(context)
            }
            /**
             * 每周推荐-更多
             */
            "20" -> {
                WeeklyRecomActivity.startThisActivity(context)
            }
            /**
             * 每周推荐-详情
             */
            "21", "24" -> {
                // The three vals are assigned in every branch of the when, which Kotlin requires
                // before they are read. The sources differ: an AdvertModule gives url from
                // courseId and id from moveId, while a Banner gives url from link and id from
                // courseId. Both use image for the cover.
                val url: String?
                val cover: String?
                val id: String?
                when (data) {
                    is AdvertModule -> {
                        url = data.courseId
                        cover = data.image
                        id = data.moveId
                    }
                    is Banner -> {
                        url = data.link
                        cover = data.image
                        id = data.courseId
                    }
                    else -> {
                        url = null
                        cover = null
                        id = null
                    }
                }
                val intent = Intent(context, WeeRecDetailActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                intent.putExtra("cover", cover)
                intent.putExtra("id", id)
                context.startActivity(intent)
            }
            /**
             * 资讯中心-查看更多
             */
            "22" -> {
                // Types "22" and "23" both open the news list, and neither reads a detail id.
                NewsListActivity.nav(context)
            }
            /**
             * 资讯中心-详情
             */
            "23" -> {
                NewsListActivity.nav(context)
            }
            /**
             * 每日练习
             */
            "25" -> {
                SpexerciseActivity.startThisActivity(context, 1)
            }
            /**
             * 试卷考试
             */
            "26" -> {
                // The exam id comes from moveId for an AdvertModule or courseId for a Banner. When
                // it is null or empty, the other field is used to open TryExamNextActivity
                // instead. For example, an AdvertModule with moveId "" and courseId "c1" opens
                // TryExamNextActivity with "c1" and the title. A non-empty id opens
                // PaperInfoActivity with the id and the title.
                val link = when (data) {
                    is AdvertModule -> data.moveId
                    is Banner -> data.courseId
                    else -> null
                }
                if (link.isNullOrEmpty()) {
                    val url = when (data) {
                        is AdvertModule -> data.courseId
                        is Banner -> data.moveId
                        else -> null
                    }
                    TryExamNextActivity.startThisActivity(context, url, title)
                } else {
                    PaperInfoActivity.startThisActivity(link, title, context)
                }
            }
            //能力评估
            "27" -> {
                AbilityListActivity.startThisActivity(context)
            }
            //能力评估跳转
            "28" -> {
                when (data) {
                    is AdvertModule -> {
                        // For an empty id, permissionCheck shows a toast instead of sending a
                        // request.
                        permissionCheck(context, data.moveId)
                    }
                    is Banner -> {
                        permissionCheck(context, data.courseId)
                    }
                }
            }
            //名师推荐
            "29" -> {
                LecturerListActivity.startThisActivity(context)
            }
            //政策中心
            "30" -> {
                PolicyCenterActivity.startThisActivity(context)
            }
            //政策阅读
            "31" -> {
                when (data) {
                    is AdvertModule -> {
                        // Both sources use the same argument order, but the values come from
                        // different fields: an AdvertModule gives moveId, title and courseId, and
                        // a Banner gives courseId, title and link.
                        PolicyReadActivity.startThisActivity(context, data.moveId, data.title, data.courseId)
                    }
                    is Banner -> {
                        PolicyReadActivity.startThisActivity(context, data.courseId, data.title, data.link)
                    }
                }
            }
            //新成长
            "32" -> {
                NGrowthIntentUtil.rankToNGrowth(context)
            }
            //班级列表
            "33" -> {
                SchClassListActivity.startThisActivity(context)
            }
            //学习分享列表
            "34" -> {
                // Types "34" and "35" differ only in the last argument: "0" here and "1" below.
                LSListActivity.startThisActivity(context, null, null, null, "0")
            }
            //学习分享列表
            "35" -> {
                LSListActivity.startThisActivity(context, null, null, null, "1")
            }
            //消息中心
            "36" -> {
                MsgListActivity.startThisActivity(context)
            }
            //学霸1933
            "37" -> {
                XBMainActivity.startThisActivity(context, "1933")
            }
            //荣誉墙
            "38" -> {
                HonorWallActivity.startThisActivity(context)
            }
            //进入积分商城
            "39" -> {
                // Opens nothing directly. It asks the system model for the store menu status and
                // passes the context to its callback.
                queryShopPermission(context)
            }
            //进入成长树
            "40" -> {
                val intent = Intent(context, TreeMyHomeActivity::class.java)
                context.startActivity(intent)
            }
            //建议提交
            "41" -> {
                SuggestCommitActivity.startThisActivity(context)
            }
            //问题反馈
            "42" -> {
                val intent = Intent(context, FeedBackActivity::class.java)
                context.startActivity(intent)
            }
            //打卡
            "43" -> {
                context.startActivity(Intent(context, PunchActivity::class.java))
            }
            //兑换任务
            "44" -> {
                context.startActivity(Intent(context, ScoreChangeActivity::class.java))
            }
            //已购课程
            "45" -> {
                context.startActivity(Intent(context, CourseBuyedActivity::class.java))
            }
            //缴费记录
            "46" -> {
                context.startActivity(Intent(context, PayRecordActivity::class.java))
            }
            //知识超市
            "47" -> {
                context.startActivity(Intent(context, KSuperActivity::class.java))
            }
            //限时课程
            "48" -> {
                context.startActivity(Intent(context, LimitCourseActivity::class.java))
            }
            //免费好课
            "49" -> {
                CourseListActivity.navToFreeCourse(context, "免费好课")
            }
            //热门课程
            "50" -> {
                CourseListActivity.navToHot(context, "TOP20")
            }
            //线下课程
            "51" -> {
                context.startActivity(Intent(context, OTHomeActivity::class.java))
            }
            //学习轨迹
            "52" -> {
                StudyHistoryActivity.nav(context)
            }
            //获得徽章
            "53" -> {
                context.startActivity(Intent(context, MyMedalActivity::class.java))
            }
            //我的成就
            "54" -> {
                AchievementListActivity.startThisActivity(context)
            }
            //学习报告
            "55" -> {
                context.startActivity(Intent(context, LearnReportActivity::class.java))
            }
            //积分账单
            "56" -> {
                context.startActivity(Intent(context, ScoreBillActivity::class.java))
            }
            //我的评价
            "57" -> {
                context.startActivity(Intent(context, MyEvaluateActivity::class.java))
            }
            //我的收藏
            "58" -> {
                CollectionActivity.nav(context)
            }
            //我的关注
            "59" -> {
                LecLikeListActivity.nav(context)
            }
            //邀请下载
            "60" -> {
                context.startActivity(Intent(context, InvateDownloadActivity::class.java))
            }
            //关于我们
            "61" -> {
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            //抽奖
            "62" -> {
                if (data is AdvertModule){
                    // An AdvertModule's moveId goes straight to getDrawInfo, which takes a
                    // non-null String. A Banner's courseId is used only when it is not null.
                    getDrawInfo(data.moveId, context)
                }else if (data is Banner){
                    data.courseId?.run {
                        getDrawInfo(this, context)
                    }
                }
            }
            //成长能力
            "63" -> {
                GrAbilityPersonActivity.startThisActivity(context)
            }
            //课程专区
            "64" -> {
                when(data){
                    is AdvertModule -> {
                        // Both sources take the zone id from courseId. checkCourseZoneSize returns
                        // quietly when that id is null or empty.
                        checkCourseZoneSize(context, data.courseId, data.title)
                    }
                    is Banner -> {
                        checkCourseZoneSize(context, data.courseId, data.title)
                    }
                }
            }
            //PK对决
            "65" -> {
                PKHomeActivity.startThisActivity(context)
            }
            //金点子
            "66" ->{
                when(data){
                    is AdvertModule -> {
                        // GoldIdeaListActivity receives the item's title for both sources.
                        GoldIdeaListActivity.startThisActivity(context, data.title)
                    }
                    is Banner -> {
                        GoldIdeaListActivity.startThisActivity(context, data.title)
                    }
                }
            }
        }

        // Runs after whichever branch ran, including an unmatched type, so every Banner with a
        // non-null type is reported. AdvertModule clicks are never reported here.
        if (data is Banner) bannerClick(data.id)
    }

    private fun bannerClick(id: String?) {
        // Banners without an id are not reported. The request is sent without a loading dialog,
        // and a new callback object is created for each click.
        if (id.isNullOrEmpty()) return
        mRecommendModel.addHomeBannerAdsTr(id, NavUtilBannerClickTrackCallback())
    }


    private fun startActivity(context: Context, clazz: Class<*>) {
        // Builds an explicit Intent with no extras or flags. navByAppletKey uses it for targets
        // that need no arguments.
        context.startActivity(Intent(context, clazz))
    }



    //------------------------------------各项接口调用------------------------------------------
    /**
     * 获取抽奖活动信息
     */
    private fun getDrawInfo(id: String, context: Context) {
        // The id and context go into the callback as well as into the request. No loading dialog
        // is shown for this lookup.
        mDrawModel.getScoreDrawInfo(id, NavUtilGetDrawInfoCallback(context, id))
    }

    private fun checkGrowthPermission(context: Context) {
        // Reached from weekly recommendation type "7" and advert type "7". The dialog is shown
        // before the request and handed to the callback.
        val progressDialog = CommonLoadingDialog(context)
        progressDialog.show()
        mRecommendModel.getGrowthPassIndex(NavUtilCheckGrowthPermissionCallback(progressDialog, context))
    }






    private fun downloadApk(context: Context, apkDownloadPath: String?, h5Url: String?) {
        // URLUtil.isNetworkUrl accepts http and https URLs, so the dialog appears when either the
        // APK path or the H5 address is one; otherwise only an error toast is shown. A null APK
        // path reaches the listener as an empty string, while h5Url is passed as is.
        if (URLUtil.isNetworkUrl(apkDownloadPath) || URLUtil.isNetworkUrl(h5Url)) {
            val dialog = CommonMsgDialog(context)
            dialog.setMsgListener(NavUtilDownloadApkConfirmClick(apkDownloadPath ?: "", context, h5Url))
            dialog.setMsgTitle("未安装")
            dialog.setConfirmText("去下载")
            dialog.setMsgContent("是否立即下载?")
            dialog.showDialog()
            // The title is made bold after showDialog. If getMsgTitle returns null, this styling
            // step is skipped.
            dialog.getMsgTitle()?.run {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            ToastUtil.showToast("下载地址出错!")
        }
    }

    fun permissionCheck(context: Context, id: String?) {
        // A null or empty id shows a toast saying the assessment sheet does not exist, and no
        // request is sent. Otherwise the context goes to the callback that receives the result.
        if (id.isNullOrEmpty()) {
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        mAbilityModel.getAbilityBrief(id, NavUtilPermissionCheckCallback(context))
    }

    fun showPermissionDialog(context: Context) {
        // A new dialog is built on every call, and setInfo(false) is applied after show().
        val dialog = PermissCheckDialog(context)
        if (!dialog.isShowing) {
            dialog.show()
            dialog.setInfo(false)
        }
    }

    /**
     * 检测积分商城权限
     */
    fun queryShopPermission(context: Context) {
        // Both shop queries go through the same getSystemParams call and differ only in the
        // parameter key and callback. Neither shows a loading dialog.
        mSystemModel.getSystemParams("STORE_MENU_STATUS", NavUtilQueryShopPermissionCallback(context))
    }

     fun queryShopUrl(context: Context) {
        // Public, so callers can reach it independently of queryShopPermission; nothing in this
        // object calls it.
        mSystemModel.getSystemParams("STORE_MENU_URL", NavUtilQueryShopUrlCallback(context))
    }

    private fun mentorRecognise(context: Context) {
        // Reached from weekly recommendation type "6" and advert type "6". The dialog shown here
        // is handed to the callback.
        val progressDialog = CommonLoadingDialog(context)
        progressDialog.show()
        mRecommendModel.mentorRecognise(NavUtilMentorRecogniseCallback(progressDialog, context))
    }

    internal fun recogniseResult(data: IdentityInfo?, context: Context) {
        // Only mentorType "1" opens MasterHomeActivity. Every other value, and a null data, opens
        // PrenticeHomeActivity with data?.mentorRead, which is null when data is null. data is
        // smart-cast to non-null in the first branch because null never equals "1".
        if (data?.mentorType == "1") {
            MasterHomeActivity.nav(context, data.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
        }
    }

    /**
     * 课程专区跳转
     */
    fun checkCourseZoneSize(context: Context, id: String?, title: String?) {
        // A null or empty id returns before any dialog or request. The title may be null; it is
        // handed to the callback with the id, the context and the shown dialog.
        if (id.isNullOrEmpty()) return
        val progressDialog = CommonLoadingDialog(context)
        progressDialog.show()
        mCourseZoneModel.getCourseZoneTopTypeList(id, NavUtilCheckCourseZoneSizeCallback(progressDialog, context, id, title))
    }

}
