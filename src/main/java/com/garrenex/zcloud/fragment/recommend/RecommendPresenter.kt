/*
 * Drives the recommend home screen: each request method shows loading if asked, runs a model call
 * inside netRequest, and hands the result to a dedicated callback object that holds this
 * presenter. fillInHomeData turns a RecommendBean into the ordered list of section beans that the
 * view renders. The presenter also posts bottom-tab and dialog updates on LiveEventBus channels,
 * and clears ZYDialogSeqManager flags for dialogs that have nothing to show. State is shared
 * between calls through fields. The XZKT section appears only if specialMessCourseList was set
 * before fillInHomeData runs. A TOP20 section rewrites hostCourseNum, and later getHotCourseData
 * pages use that value.
 */
package com.garrenex.zcloud.fragment.recommend

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.DiscountBean
import com.garrenex.zcloud.bean.ExerciseBean
import com.garrenex.zcloud.bean.GalleryBean
import com.garrenex.zcloud.bean.HotCourseBean
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.bean.RecomTeacherBean
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.bean.menu.DownMenu
import com.garrenex.zcloud.bean.readbook.ReadGoodBookBean
import com.garrenex.zcloud.bean.recommend.AlterDayStudyInfo
import com.garrenex.zcloud.bean.recommend.AlterPassVo
import com.garrenex.zcloud.bean.recommend.FreeCourseBean
import com.garrenex.zcloud.bean.recommend.HomeSeq
import com.garrenex.zcloud.bean.recommend.NeastCourseBean
import com.garrenex.zcloud.bean.recommend.PowerLiftBean
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.bean.recommend.RecommendBean
import com.garrenex.zcloud.bean.recommend.SpecLearnBean
import com.garrenex.zcloud.bean.recommend.SuperKnowlegeBean
import com.garrenex.zcloud.bean.recommend.WeeklyRecommendBean
import com.garrenex.zcloud.bean.studypk.HomeStudyPKBean
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.modle.TryExamModel

class RecommendPresenter : BasePresenter<RecommendContract.View>(), RecommendContract.Presenter {

    /**
     * Paging state for nextfreeCourse. With freeCoursePageSize at 1, each request asks for one
     * course starting at freeCourseStartNum.
     */
    var freeCourseTotalCount = 0
    var freeCourseStartNum = 0
    var freeCoursePageSize = 1
    /**
     * Read by fillInHomeData for the XZKT section; while null or empty, that section is skipped.
     */
    var specialMessCourseList: List<SpCourse>? = null
    var isFirstRequest = true
    private val recommendModel: RecommendModel by lazy { RecommendModel() }
    private val courseModel: CourseModel by lazy { CourseModel() }
    private val tryExamModel: TryExamModel by lazy { TryExamModel() }
    private val systemModel: SystemModel by lazy { SystemModel() }
    private val homeModel by lazy { HomeModle() }
    /**
     * Page size for getHotCourseData. It starts at 5 and is replaced by the size of
     * data.hostCourse whenever fillInHomeData builds a TOP20 section.
     */
    private var hostCourseNum = 5

    /**
     * Loading appears only when showLoading is true; the default index response goes to
     * RecommendPresenterGetDefDataCallback, built with this presenter.
     */
    override fun getDefData(showLoading: Boolean) {
        if (showLoading) {
            view?.showLoading()
        }
        netRequest {
            recommendModel.getDefIndexData(RecommendPresenterGetDefDataCallback(this))
        }
    }


    override fun getSpecialMessCourse(showLoading: Boolean) {
        if (showLoading) {
            view?.showLoading()
        }
        netRequest {
            // The arguments 0 and 4 are fixed, so this method takes no paging input from the
            // caller.
            tryExamModel.getSpCourseListData(0, 4, RecommendPresenterGetSpecialMessCourseCallback(this))
        }
    }

    fun getHomeRealRecommendData() {
        netRequest {
            recommendModel.getRecommendData(RecommendPresenterGetHomeRealRecommendDataCallback(this))
        }
    }


    /**
     * 更新底部的Tabs显示
     */
    fun updateHomeBottomTabs(downMenu: DownMenu?) {
        // Posts on the typed "update_bottom_tabs" channel; a null downMenu is posted as is rather
        // than filtered out.
        LiveEventBus.get().with("update_bottom_tabs", DownMenu::class.java)
            .post(downMenu)
    }

    /**
     * A non-null value is posted for the business dialog; null posts nothing and instead removes
     * the BUSINESS check flag from ZYDialogSeqManager.
     */
    fun updateHomeBusinessDialog(qsCoursePassVo: QsCoursePassVo?) {
        if (qsCoursePassVo != null) LiveEventBus.get()
            .with("show_home_business_dialog")
            .post(qsCoursePassVo)
        else ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.BUSINESS)
    }

    /**
     * A null list and an empty list both take the else branch. One list serves two dialog types,
     * so both the STUDY_PROMOTION and NEW_STAFF flags are removed together.
     */
    fun updatePromotionOrNewStaffDialog(alterPassInfoNew: List<AlterPassVo>?) {
        if (!alterPassInfoNew.isNullOrEmpty())
            LiveEventBus.get()
                .with("show_home_promotion_or_new_staff_dialog")
                .post(alterPassInfoNew)
        else {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_PROMOTION)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.NEW_STAFF)
        }
    }

    /**
     * Same pattern as the promotion dialog: a non-empty list is posted, and otherwise both the
     * STUDY_EVERYDAY and SECOND_STUDY_EVERYDAY flags are removed.
     */
    fun updateStudyEverydayDialog(alterDayStudyInfo: List<AlterDayStudyInfo>?) {
        if (!alterDayStudyInfo.isNullOrEmpty())
            LiveEventBus.get()
                .with("SHOW_HOME_STUDY_EVERYDAY_DIALOG")
                .post(alterDayStudyInfo)
        else {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_EVERYDAY)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.SECOND_STUDY_EVERYDAY)
        }
    }

    /** 获取工具栏数据 */
    fun getToolsMenus(bean: RecommendBean?) {
        // The caller's bean, which may be null, is passed unchanged to the callback along with the
        // presenter.
        netRequest { recommendModel.getAllMenus(RecommendPresenterGetToolsMenusCallback(bean, this)) }
    }

    override fun getHotCourseData(
        isIndex: String, orderType: String, startNum: Int, items: List<Any?>?
    ) {
        netRequest {
            // The caller supplies isIndex, orderType and startNum, but the page size always comes
            // from hostCourseNum. The items list is forwarded to the callback.
            courseModel.getAllHotCourse(
                isIndex,
                orderType,
                startNum,
                hostCourseNum,
                RecommendPresenterGetHotCourseDataCallback(items, this)
            )
        }
    }

    override fun getKnowlegeSuperData(
        startNum: Int, bean: RecommendBean
    ) {
        netRequest {
            // The bean is forwarded to the callback together with the presenter.
            recommendModel.getKnowlegeSuperData(
                startNum,
                RecommendPresenterGetKnowlegeSuperDataCallback(this, bean)
            )
        }
    }

    override fun nextfreeCourse(items: List<Any?>?) {
        netRequest {
            // The paging fields are read when the call is made; nothing in this method advances
            // freeCourseStartNum.
            courseModel.getFreeCourse(
                freeCourseStartNum,
                freeCoursePageSize,
                RecommendPresenterNextfreeCourseCallback(items, this)
            )
        }
    }

    override fun getNewsIcon() {
        netRequest {
            // Asks the system model for the parameter stored under the key "HEADLINE_ICON_URL".
            systemModel.getSystemParams(
                "HEADLINE_ICON_URL",
                RecommendPresenterGetNewsIconCallback(this)
            )
        }
    }

    override fun getReadBookTwoTypeList(typeId: String, twoTypeId: String, querySize: Int) {
        netRequest {
            // The caller's ids and querySize are passed through; the "6" and 0 arguments are
            // fixed.
            homeModel.getCourseBySpecial(
                typeId,
                twoTypeId,
                "6",
                0,
                RecommendPresenterGetReadBookTwoTypeListCallback(this),
                querySize
            )
        }
    }

    override fun fillInHomeData(
        data: RecommendBean,
        knowledgeCourseList: List<Course>?
    ): List<Any> {
        // Output order: a GalleryBean always comes first, then at most one entry per HomeSeq in
        // indexModels order, then an optional trailing placeholder.
        val homeData: MutableList<Any> = mutableListOf()
        val galleryBean = GalleryBean()
        if (!data.bannerList.isNullOrEmpty()) {
            galleryBean.banners = data.bannerList
        } else {
            // With no banners, the gallery gets a single Banner whose image is "-1", so its banner
            // list is never empty.
            val banners: MutableList<Banner> = mutableListOf()
            val banner = Banner()
            banner.image = "-1"
            banners.add(banner)
            galleryBean.banners = banners
        }

        if (!data.indexMenu.isNullOrEmpty()) {
            galleryBean.menus = data.indexMenu
        }

        // adsModule sits on the gallery and may also be added as its own entry if an SYGGTJ key
        // appears.
        if (data.adsModule != null) {
            galleryBean.advert = data.adsModule
        }
        homeData.add(galleryBean)

        //数据生成顺序按照 seq进行排序
        data.indexModels?.let {
            // Entries are appended in the order indexModels stores them; this loop does no
            // sorting. Unknown modelKey values match no branch and add nothing.
            for (seq: HomeSeq in it) {
                when (seq.modelKey) {
                    "SYGGTJ"
                    -> {
                        // When the data is missing, continue skips to the next HomeSeq, so that
                        // section is left out.
                        val module = data.adsModule ?: continue
                        homeData.add(module)
                    }
                    "DHS"
                    -> {
                        val approveBean = data.indexCourseTypeDHS ?: continue
                        homeData.add(ReadGoodBookBean(seq.modelName, approveBean))
                    }
                    "LDL"
                    -> {
                        // The LDL bean is added as received, without the module name as a title.
                        val bookBean = data.indexCourseTypeLDL ?: continue
                        homeData.add(bookBean)
                    }
                    "MFHK"
                    -> {
                        if (data.freeCourse.isNullOrEmpty()) {
                            continue
                        }
                        val freeCourseBean = FreeCourseBean()
                        freeCourseBean.freeCourse = data.freeCourse
                        freeCourseBean.title = seq.modelName
                        homeData.add(freeCourseBean)
                    }
                    "MSTJ"
                    -> {
                        // Needs at least 3 lecturers. For example, 2 lecturers leaves the MSTJ
                        // section out entirely.
                        if (data.recLecturerList.isNullOrEmpty() || data.recLecturerList.size < 3) {
                            continue
                        }
                        val teacherBean = RecomTeacherBean()
                        teacherBean.datas = data.recLecturerList
                        teacherBean.title = seq.modelName
                        homeData.add(teacherBean)
                    }
                    "XMTJ"
                    -> {
                        if (data.weeklySelectionList.isNullOrEmpty()) {
                            continue
                        }
                        val weeklyRecommendBean = WeeklyRecommendBean()
                        weeklyRecommendBean.datas = data.weeklySelectionList
                        weeklyRecommendBean.title = seq.modelName
                        homeData.add(weeklyRecommendBean)
                    }
                    "XSKC"
                    -> {
                        if (data.newCourse.isNullOrEmpty()) {
                            continue
                        }
                        val neastCourseBean = NeastCourseBean()
                        neastCourseBean.neastCourse = data.newCourse
                        neastCourseBean.title = seq.modelName
                        homeData.add(neastCourseBean)
                    }
                    "XSTH"
                    -> {
                        if (data.limitedCourse.isNullOrEmpty()) {
                            continue
                        }
                        val discountBean = DiscountBean()
                        discountBean.discount = data.limitedCourse
                        discountBean.title = seq.modelName
                        homeData.add(discountBean)
                    }
                    "XXPK"
                    -> {
                        // XXPK is the only section added without checking any data; it carries
                        // just the module name.
                        homeData.add(HomeStudyPKBean(seq.modelName))
                    }
                    "XZKT"
                    -> {
                        // Reads the presenter field instead of data, so this section depends on an
                        // earlier call having filled specialMessCourseList.
                        if (specialMessCourseList.isNullOrEmpty()) {
                            continue
                        }
                        val exerciseBean = ExerciseBean()
                        exerciseBean.courses = specialMessCourseList
                        exerciseBean.title = seq.modelName
                        homeData.add(exerciseBean)
                    }
                    "YHTT" -> {
                        if (data.newsList.isNullOrEmpty()) {
                            continue
                        }
                        // YHTT gets no title from seq.modelName, unlike most sections.
                        val newsttBean = NewsttBean()
                        newsttBean.datas = data.newsList
                        homeData.add(newsttBean)
                    }
                    "YWTS"
                    -> {
                        if (data.indexCourseTypeYW.isNullOrEmpty()) {
                            continue
                        }
                        val specLearnBean = SpecLearnBean()
                        specLearnBean.courseType = data.indexCourseTypeYW
                        specLearnBean.title = seq.modelName
                        homeData.add(specLearnBean)
                    }
                    "ZNTS"
                    -> {
                        if (data.indexCourseTypeZN.isNullOrEmpty()) {
                            continue
                        }
                        val liftBean = PowerLiftBean()
                        liftBean.courseType = data.indexCourseTypeZN
                        liftBean.title = seq.modelName
                        homeData.add(liftBean)
                    }
                    "ZSCS"
                    -> {
                        // Uses the knowledgeCourseList parameter instead of a field of data.
                        if (knowledgeCourseList.isNullOrEmpty()) {
                            continue
                        }
                        val superKnowlegeBean = SuperKnowlegeBean()
                        superKnowlegeBean.datas = knowledgeCourseList
                        superKnowlegeBean.title = seq.modelName
                        homeData.add(superKnowlegeBean)
                    }
                    "TOP20"
                    -> {
                        if (data.hostCourse.isNullOrEmpty()) {
                            continue
                        }
                        val hotCourseBean = HotCourseBean()
                        // Side effect on paging: with 8 hot courses here, later getHotCourseData
                        // calls request 8 per page instead of 5.
                        hostCourseNum = data.hostCourse.size
                        hotCourseBean.datas = data.hostCourse
                        hotCourseBean.title = seq.modelName
                        homeData.add(hotCourseBean)
                    }
                }
            }
        }

        // The extra plain Object is added only when there are more than 3 entries. For example,
        // the gallery plus 3 sections gives 4, so the result ends up with 5 items; the gallery
        // plus 2 sections stays at 3.
        if (homeData.size > 3) {
            homeData.add(Object())
        }
        return homeData
    }


    override fun changeUnit(unitId: String?) {
        // A null or empty unitId returns at once, without showing loading or making a request.
        if (unitId.isNullOrEmpty()) {
            return
        }
        view?.showLoading()
        netRequest {
            systemModel.changeUnit(unitId, object : SubscribeCallback<UnitUserMsg>() {
                override fun onSuccess(response: BaseResponse<UnitUserMsg>, data: UnitUserMsg?) {
                    // On success the dialog sequence is cleared and the new unit data goes to the
                    // view; this branch does not hide loading.
                    ZYDialogSeqManager.clear()
                    view?.changeUnitSuccess(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // On failure loading is hidden and ZYDialogSeqManager.resume is called.
                    view?.hideLoading()
                    ZYDialogSeqManager.resume()
                }
            })
        }
    }
}
