/*
 * Shows the home recommendation list: each bean class the presenter returns is drawn in a
 * RecyclerView by its own binder, all registered on one MultiTypeAdapter. Loading starts in
 * onViewCreated, and the result comes back through initDefIndexData, initData or
 * initKnowledgeSuperData, each of which replaces the whole item list. Two binders can play video,
 * the advert and the weekly recommendation, and mWhichModuleIsPlaying records which one should
 * play. That value is recomputed when scrolling stops and applied again on resume, on visibility
 * changes and on bottom-tab events. LiveEventBus messages tie this page to unit switching, home
 * page and tab changes, and the banner colour.
 */
package com.garrenex.zcloud.fragment.recommend

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.DiscountBean
import com.garrenex.zcloud.bean.ExerciseBean
import com.garrenex.zcloud.bean.GalleryBean
import com.garrenex.zcloud.bean.HotCourseBean
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.bean.RecomTeacherBean
import com.garrenex.zcloud.bean.readbook.ReadGoodBookBean
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.bean.recommend.AlertInfo
import com.garrenex.zcloud.bean.recommend.FreeCourseBean
import com.garrenex.zcloud.bean.recommend.NeastCourseBean
import com.garrenex.zcloud.bean.recommend.PowerLiftBean
import com.garrenex.zcloud.bean.recommend.RecomLeader
import com.garrenex.zcloud.bean.recommend.RecommendBean
import com.garrenex.zcloud.bean.recommend.SpecLearnBean
import com.garrenex.zcloud.bean.recommend.SuperKnowlegeBean
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.bean.recommend.WeeklyRecommendBean
import com.garrenex.zcloud.bean.studypk.HomeStudyPKBean
import com.garrenex.zcloud.databinding.LayoutRecommendBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.holder.recommend.AdvertBinder
import com.garrenex.zcloud.holder.recommend.DiscountBinder
import com.garrenex.zcloud.holder.recommend.ExerciseBinder
import com.garrenex.zcloud.holder.recommend.FreeCourseBinder
import com.garrenex.zcloud.holder.recommend.GalleryBinder
import com.garrenex.zcloud.holder.recommend.LeaderBinder
import com.garrenex.zcloud.holder.recommend.NeastCourseBinder
import com.garrenex.zcloud.holder.recommend.NewsTTBinder
import com.garrenex.zcloud.holder.recommend.PowerLiftBinder
import com.garrenex.zcloud.holder.recommend.RecommendBottomBinder
import com.garrenex.zcloud.holder.recommend.SpecLearnBinder
import com.garrenex.zcloud.holder.recommend.StudyPKChallengeBinder
import com.garrenex.zcloud.holder.recommend.SuperKnowlegeBinder
import com.garrenex.zcloud.holder.recommend.TeacherHBinder
import com.garrenex.zcloud.holder.recommend.Top20Binder
import com.garrenex.zcloud.holder.recommend.WeeklyRecommendBinder
import com.garrenex.zcloud.learnshare.list.LSListActivity
import com.garrenex.zcloud.readbook.home.HomeReadBookBinder
import com.garrenex.zcloud.readbook.list.ReadBookActivity
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.GuideUtil
import com.garrenex.zcloud.util.NavUtil
import com.garrenex.zcloud.util.update_app.DownloadApkUtil
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 推荐页
 */
class RecommendFragment : MvpBindingFragment<RecommendPresenter, LayoutRecommendBinding>(), RecommendContract.View,
    OnRefreshListener,
    FreeCourseBinder.FreeCourseCallback, WeeklyRecommendBinder.WeeklyCallback, Top20Binder.Top20Callback,
    AdvertBinder.AdvertCallback, GalleryBinder.GalleryCallback {

    //切换单位时通知刷新，为null时不通知
    private var mUniteChangeFlag: Int? = null

    //展示默认数据
    private var mShowDefData = false

    /**
     * Kept so onDestroy can cancel the countdowns this binder runs.
     */
    private lateinit var mLimitBinder: DiscountBinder
    /**
     * Receives the second-level read-book list that the presenter returns through
     * initReadBookTwoTypeList.
     */
    private lateinit var mReadBookBinder: HomeReadBookBinder
    /**
     * Its video view and item view drive the playback choice; like the other lateinit binders it
     * is assigned only in registerAdapter, and reading it earlier throws.
     */
    private lateinit var mWeeklyRecommendBinder: WeeklyRecommendBinder
    private lateinit var mAdvertBinder: AdvertBinder
    /**
     * Receives the news icon path; initNewsIcon then redraws adapter position 1 only.
     */
    private lateinit var mNewBinder: NewsTTBinder
    private lateinit var mGalleryBinder: GalleryBinder

    /**
     * Values stored in mWhichModuleIsPlaying; 0 means neither module should play.
     */
    companion object {
        //广告控件正在播放视频标识
        const val VIDEO_PLAY_IN_AD = 1
        //本周推荐正在播放视频标识
        const val VIDEO_PLAY_IN_BEE_RECOMMEND = 2
    }

    /**
     * 首页页面切换后置为1
     */
    private var mGoType = 0

    //当前正在播放的视频
    private var mWhichModuleIsPlaying = 0
    /**
     * Set from setUserVisibleHint; a bottom-tab switch back to index 0 resumes video only while
     * this is true.
     */
    private var mIsVisiblePage = false


    override fun createPresenter(): RecommendPresenter {
        return RecommendPresenter()
    }

    /**
     * attachToRoot is false because the fragment host attaches the returned root itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutRecommendBinding {
        return LayoutRecommendBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key gives false, so the normal module list is requested.
        mShowDefData = arguments?.getBoolean("showDefData", false) ?: false
        // Order matters: the flag must be read before registerAdapter passes it to GalleryBinder
        // and Top20Binder, and the binders must exist before loadData can deliver results or
        // events can reach them.
        initView()
        registerAdapter()
        registerEventBus()
        // When the home guide will not be shown, type FAKE_DIALOG_USER_GUIDE is removed from the
        // dialog sequence checks so it does not wait for the guide.
        if (!GuideUtil.checkShouldBeShowHomeGuide(this)) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.FAKE_DIALOG_USER_GUIDE)
        }
        loadData()
    }

    private fun initView() {
        // Only pull-to-refresh is used; load-more stays off for this list.
        mBinding.srlRecommend.apply {
            setOnRefreshListener(this@RecommendFragment)
            setEnableLoadMore(false)
        }
        mBinding.rvRecommend.apply {
            // Two scroll listeners are attached: this one updates the banner colour on every
            // scroll, and mRecyclerViewScrollListener picks the video once scrolling stops.
            addOnScrollListener(RecyclerScroller())
            layoutManager = LinearLayoutManager(context)
            // First access creates the lazy adapter; binders are registered on it afterwards in
            // registerAdapter, before any items are set.
            adapter = mAdapter
            addItemDecoration(
                RecycleViewDivider(
                    context, LinearLayoutManager.HORIZONTAL,
                    R.drawable.common_divider_rv10
                )
            )
            addOnScrollListener(mRecyclerViewScrollListener)
        }

    }

    private fun registerEventBus() {
        // Observers are bound to this fragment as lifecycle owner, so they stop with it.
        LiveEventBus.get().with("unit_change_recom", Any::class.java).observe(this, {
            // A non-null flag makes the next notifyHomePagerData post 0 on
            // "unit_change_home_pager_data" and then clear it; the first load posts nothing
            // because the flag starts null.
            mUniteChangeFlag = 0
            mGalleryBinder.steIsFirstIn(true)
            // Passes false, as pull-to-refresh does, while the first load and the error retry pass
            // true.
            presenter?.getSpecialMessCourse(false)
            pauseAllVideo()
        })
        LiveEventBus.get().with("HomePageChange", Int::class.java).observe(this, {
            // After this, onResume no longer restarts video, and setUserVisibleHint decides
            // instead.
            mGoType = 1
        })
        LiveEventBus.get().with("HomeBottomPageChange", Int::class.java).observe(this, {
            mCurrentBottomTabIndex = it
            // Index 0 reapplies the recorded video choice if the page is visible; any other index
            // pauses both players.
            when (mCurrentBottomTabIndex) {
                0->{
                    if (!mIsVisiblePage) {
                        return@observe
                    }
                    startPauseVideoByPosition()
                }
                else->{
                    pauseAllVideo()
                }
            }
        })
    }

    //根据类型加载数据
    private fun loadData() {
        // The default-data mode and the module-list mode use different presenter calls; no video
        // is playing yet, so only the module path pauses players.
        if (mShowDefData) {
            presenter?.getDefData(true)
        } else {
            presenter?.getSpecialMessCourse(true)
            pauseAllVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only applies while no home page change has been seen and the bottom tab index is 0.
        if (mGoType == 0 && mCurrentBottomTabIndex == 0) {
            startPauseVideoByPosition()
        }
    }

    /**
     * Applies mWhichModuleIsPlaying so that at most one of the two players runs: 1 starts the
     * advert and pauses the weekly video, 2 does the reverse, and any other value pauses both.
     */
    private fun startPauseVideoByPosition() {
            when (mWhichModuleIsPlaying) {
                VIDEO_PLAY_IN_AD -> {
                    mAdvertBinder?.startAutoPlayer()
                    mWeeklyRecommendBinder.getVideoView()?.pausePlay()
                }
                VIDEO_PLAY_IN_BEE_RECOMMEND -> {
                    mAdvertBinder?.pausePlayer()
                    mWeeklyRecommendBinder.getVideoView()?.startAutoPlay()
                }
                else -> {
                    pauseAllVideo()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        pauseAllVideo()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Visibility is stored before the super call; playback reacts only once mGoType has become
        // 1.
        mIsVisiblePage = isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
        if (mGoType == 1) {
            if (mIsVisiblePage) {
                startPauseVideoByPosition()
            } else {
                pauseAllVideo()
            }
        }

    }

    /**
     * Stops both players; called on pause, refresh, unit change and tab switches.
     */
    fun pauseAllVideo() {
        mAdvertBinder?.pausePlayer()
        mWeeklyRecommendBinder.getVideoView()?.pausePlay()
    }

    /**
     * 根据可见条目位置决定播放哪个模块的视频
     */
    fun setPlayVideoPosition(
        first: Int,
        last: Int,
        firstCom: Int,
        lastCom: Int
    ) {
        // Reset first, so if the weekly view is not found the call ends in
        // startPauseVideoByPosition with 0 and both players pause.
        mWhichModuleIsPlaying = 0
        //没有滚动到本周推荐视图
        if (first < 2) {
            mWhichModuleIsPlaying = VIDEO_PLAY_IN_AD
        }
        else {
            var visiableStart = firstCom
            var visiableEnd = lastCom
            //查找本周推荐视图是否可见
            while (visiableStart <= visiableEnd) {
                var view = mBinding.rvRecommend.layoutManager?.findViewByPosition(visiableStart)
                // View equality is reference equality, so this matches only the exact item view
                // the weekly binder holds.
                if (view == mWeeklyRecommendBinder.getWeeklyView()) {
                    mWhichModuleIsPlaying = VIDEO_PLAY_IN_BEE_RECOMMEND
                    mAdvertBinder?.pausePlayer()
                    mWeeklyRecommendBinder.getVideoView()?.startAutoPlay()
                    return
                }
                visiableStart++
            }
        }
        startPauseVideoByPosition()
    }

    private val mAdapter by lazy { MultiTypeAdapter() }

    /**
     * Items are matched to binders by class; binders needed later are saved into the lateinit
     * fields while being registered.
     */
    private fun registerAdapter() {
        mAdapter.apply {
            //轮播图 功能
            mGalleryBinder = GalleryBinder(requireContext(), mShowDefData)
            mGalleryBinder.setGalleryListener(this@RecommendFragment)
            register(GalleryBean::class.java, mGalleryBinder)
            register(AdvertModule::class.java, AdvertBinder(requireContext()).apply {
                mAdvertBinder = this
                setAdvertListener(this@RecommendFragment)
            })
            register(NewsttBean::class.java, NewsTTBinder().apply {
                mNewBinder = this
            })
            register(DiscountBean::class.java, DiscountBinder().apply {
                mLimitBinder = this
            })
            register(SuperKnowlegeBean::class.java,SuperKnowlegeBinder())
            register(HotCourseBean::class.java, Top20Binder(mShowDefData).apply {
                setTop20Listener(this@RecommendFragment)
            })
            // pageSize is asserted non-null here, so a null from the binder throws before
            // onClickReadBookTab runs.
            register(ReadGoodBookBean::class.java,  HomeReadBookBinder(requireContext(), { typeId, twoTypeId, pageSize ->
                onClickReadBookTab(typeId, twoTypeId, pageSize!!)
            },{label,type,id->
                ReadBookActivity.startThisActivity(requireContext(),label,type,id)}).apply {
                mReadBookBinder = this
            })
            register(ExerciseBean::class.java, ExerciseBinder(requireContext()))
            register(NeastCourseBean::class.java, NeastCourseBinder())
            register(RecomTeacherBean::class.java, TeacherHBinder())
            register(FreeCourseBean::class.java, FreeCourseBinder().apply {
                setFreeCourseListener(this@RecommendFragment)
            })
            register(WeeklyRecommendBean::class.java, WeeklyRecommendBinder().apply {
                mWeeklyRecommendBinder = this
                setWeeklyListener(this@RecommendFragment)
            })
            register(SpecLearnBean::class.java, SpecLearnBinder(requireContext()))
            register(PowerLiftBean::class.java, PowerLiftBinder(requireContext()))
            register(RecomLeader::class.java, LeaderBinder(requireContext()))
            register(HomeStudyPKBean::class.java, StudyPKChallengeBinder(requireContext()))
            // Draws the plain Any() footer that initDefIndexData appends last; tapping its top
            // button scrolls the list back to position 0.
            register(
                Any::class.java,
                RecommendBottomBinder(onClickToTop = { mBinding.rvRecommend.smoothScrollToPosition(0) })
            )
        }
    }

    override fun downloadApk(apkDownloadPath: String) {
        // Hands the path to DownloadApkUtil built on the current activity.
        DownloadApkUtil(activity).downloadAPK(apkDownloadPath)
    }

    override fun appToGo(menus: MenuBean) {
        // Menu codes not listed here are ignored.
        when (menus.menuValue) {
            "STZ" -> {
                //认师
                mGalleryBinder.mentorRecognise(requireContext())
            }
            "CZTG" -> {
                mGalleryBinder.checkGrowthPermission(requireContext())
            }
            "XFSC" -> {
                //学分商城
                mGalleryBinder.checkShopPermission(requireContext())
            }
            "XXFX" -> {
                LSListActivity.startThisActivity(requireContext(), null, null, null, "1")
            }
        }
    }

    override fun closeAdvert() {
        // Removes only the first AdvertModule found, then redraws the whole list, since every
        // later position shifts by one.
        val iterator = mAdapter.items.iterator()
        if (iterator is MutableIterator) {
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is AdvertModule) {
                    iterator.remove()
                    break
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading(msg: String?) {
        // Switches the page layout to its loading state; msg is not passed on.
        mBinding.plRecommend.showLoading()
    }

    override fun hideLoading() {
        mBinding.plRecommend.showContent()
    }
    override fun showDia() {
        showLoadingDialog()
    }

    override fun hideDia() {
        hideLoadingDialog()
    }

    /**
     * 初始化阅读好书二级菜单
     */
    override fun initReadBookTwoTypeList(list: List<Course>?) {
        // The second argument is always null here.
        mReadBookBinder?.refreshReadBookList(list, null)
    }


    /**
     * 创建动态弹框
     */
    override fun createDynamicDialogs(alertInfo: List<AlertInfo>?) {
        // The factory builds the dialogs from alertInfo; the lambda handles their results.
        ZYDialogFactory.createDynamicDialogs(
            requireContext(), alertInfo
        ) { requsetCode, value ->
            when (requsetCode) {
                // Only request code 14 is handled: a String value goes to presenter.changeUnit, a
                // null value is dropped by the safe call, and values of other types are ignored.
                14 -> {
                    if (value == null || value is String) {
                        (value as String?)?.let { presenter?.changeUnit(it) }
                    }
                }
            }
        }
    }

    /**
     * 切换单位成功
     */
    override fun changeUnitSuccess(data: UnitUserMsg?) {
        // When data is null, only the steps after this block run: the IM reset, clearing local
        // messages, showing content, the force-update post and the dialog reset.
        data?.let {
            // An empty token in the response keeps the current token.
            if (!it.token.isNullOrEmpty()) {
                UserContext.setToken(it.token)
            }
            //切换单位成功
            UnitPermissionManager.getInstance().switchUnit(it.unitId)
            // User fields are copied only if a user is already stored.
            UserContext.getUser()?.let { it1 ->
                it1.empNum = data.empNum
                it1.userName = data.userName
                it1.headUrl = data.headUrl
                UserContext.setUser(it1)
            }
            // Account, user name and push alias change only when the response carries an employee
            // number.
            if (!data.empNum.isNullOrEmpty()) {
                AppSetting.getInst().userName = data.empNum
                UserContext.setAccount(data.empNum)
                //推送绑定用户id
                PushManager.getInstance().bindAlias(context, data.empNum)
            }
            UnitPermissionManager.getInstance().switchUnit(it.unitId)
            val className = it.unitId
            // The unit id becomes the push tag name, sent with the current time in milliseconds as
            // the string serial.
            if (!TextUtils.isEmpty(className)) {
                PushManager.getInstance().setTag(
                    context, arrayOf(Tag().setName(className)),
                    System.currentTimeMillis().toString()
                )
            }
        }
        //重置im
        AppSetting.getInst().iMUserSign = ""
        // Deletes every locally stored message row when the unit changes.
        DBManager.getInstacne().daoSession.msgLocalDataDao.deleteAll()
        hideLoading()
        //重新得到单位下模块
        LiveEventBus.get().with("force_update_when_unit_change").post(Any())
        // The dialog sequence starts over after the switch.
        ZYDialogSeqManager.reset()
    }


    override fun showError() {
        // Stops the refresh spinner, then shows the error view, whose retry repeats the first load
        // with true in the current mode.
        mBinding.srlRecommend.finishRefresh()
        ResourcesCompat.getDrawable(resources, R.mipmap.img_bad_net, null).apply {
            mBinding.plRecommend.showError(
                this,
                "网络错误",
                "重新加载"
            ) {
                if (mShowDefData){
                    presenter?.getDefData(true)
                }  else{
                    presenter?.getSpecialMessCourse(true)
                }
            }
        }

    }

    /**
     * Builds the list: a GalleryBean always first, a HotCourseBean only if hot courses exist, and
     * the Any() footer last. Example: no banners and 5 hot courses give [gallery with one
     * placeholder banner, hot courses, footer].
     */
    override fun initDefIndexData(data: RecommendBean?) {
        mBinding.srlRecommend.finishRefresh()
        if (data == null) {
            showEmptyStatus(mBinding.plRecommend,R.mipmap.icon_empty_bee,"暂无数据")
        }
        else{
            mBinding.plRecommend.showContent()
            //放入轮播图数据和气泡按钮数据
            var dataList = mutableListOf<Any>()
            val banner = GalleryBean()
            if (!data.bannerList.isNullOrEmpty()){
                banner.banners = data.bannerList
            }
            else{
                // A single Banner whose image is "-1" keeps the gallery non-empty when the server
                // sends no banners.
                val emptyList = mutableListOf(Banner().apply { image = "-1" })
                banner.banners = emptyList
            }
            if (!data.index.isNullOrEmpty()){
                // With no index menus, the gallery's menus stay unset.
                banner.menus = data.index
            }
            dataList.add(banner)
            //放入热门数据
            if(!data.hotCourseList.isNullOrEmpty()){
                dataList.add(HotCourseBean().apply { datas = data.hotCourseList })
            }
            //通知默认数据类型
            LiveEventBus.get().with("defDataType").post(data.group)
            //放入底部view
            dataList.add(Any())
            refreshAdapter(dataList)
        }
    }

    /**
     * 筛选模块
     */
    override fun initData(data: RecommendBean?) {
        mBinding.srlRecommend.finishRefresh()
        if (data == null) {
            notifyHomePagerData()
        } else {
            val indexModels = data.indexModels
            if (indexModels.isNullOrEmpty()) {
                showEmptyStatus(mBinding.plRecommend,R.mipmap.icon_empty_bee,"暂无数据")
            }
            else{
                mBinding.plRecommend.showContent()
                var knoewledAndSuperKey = false
                // Scans every module; one "ZSCS" key is enough to need the extra request.
                for(model in indexModels){
                    when(model.modelKey){
                        //知识超市数据需要从另外接口获取
                        "ZSCS" -> knoewledAndSuperKey = true
                    }
                }
                if (knoewledAndSuperKey){
                    //请求超市 然后通知adapter
                    presenter?.getKnowlegeSuperData(0,data)
                }
                else{
                    hideLoading()
                    //不请求超市 直接填充数据 通知adapter
                    refreshAdapter(presenter?.fillInHomeData(data, null)?: emptyList())
                    notifyHomePagerData()
                    showGuideView()
                }
            }

        }
    }

    /**
     * A null result keeps the current items, but the pending unit-change notice is still sent.
     */
    override fun initKnowledgeSuperData(data: List<Any?>?) {
        if (data != null) {
            refreshAdapter(data)
            showGuideView()
        }
        notifyHomePagerData()
    }

    /**
     * Replaces the whole list and redraws everything; null input changes nothing.
     */
    private fun refreshAdapter(data: List<Any?>?) {
        if (data != null) {
            mAdapter.setItems(data)
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 切换单位后通知首页数据刷新
     */
    private fun notifyHomePagerData() {
        // Sends the notice at most once per unit change, because the flag is cleared after
        // posting.
        if (mUniteChangeFlag != null) {
            LiveEventBus.get().with("unit_change_home_pager_data").post(
                mUniteChangeFlag
            )
            mUniteChangeFlag = null
        }
    }

    /**
     * 免费精品课换一批
     */
    override fun freeCourseCallback() {
        // Passes the live item list so the presenter can work on the current free-course entry.
        presenter?.nextfreeCourse(mAdapter.items)
    }

    /**
     * top20重新选择
     */
    override fun chooseTimeRank(orderType: String) {
        // Passes "true", the new order type, 0 and the live items for the hot-course reload.
        presenter?.getHotCourseData("true", orderType, 0, mAdapter.items)
    }

    override fun refreshComplete() {
        // Ends a load-more state, although load-more is turned off in initView.
        mBinding.srlRecommend.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pauses video before reloading, then uses false for both modes, unlike the first load.
        pauseAllVideo()
        if (mShowDefData){
            presenter?.getDefData(false)
        }else{
            presenter?.getSpecialMessCourse(false)
        }
    }

    /**
     * Last index from "HomeBottomPageChange"; it starts at 0, so onResume can restart video before
     * any event arrives.
     */
    private var mCurrentBottomTabIndex:Int = 0
    /**
     * 本周推荐点击回调
     */
    override fun weeklyCallback(data: WeeklyRecom) {

        // NavUtil picks the destination from the clicked weekly item.
        NavUtil.navByWeeklyRecommend(requireContext(),data)
    }

    /**
     * 点击阅读好书tab
     */
    private fun onClickReadBookTab(id: String?, twoId: String?,pageSize:Int) {
        // Both type ids must be non-empty, or no request is made.
        if (!id.isNullOrEmpty() && !twoId.isNullOrEmpty()) {
            presenter?.getReadBookTwoTypeList(id, twoId,pageSize)
        }
    }

    override fun initNewsIcon(iconPath: String?) {
        mNewBinder.setNewsIcon(iconPath)
        mAdapter.notifyItemChanged(1)
    }

    /**
     * Pixel threshold computed once for the banner colour check, e.g. 360 px at a density of 3.
     */
    private val m120Dp by lazy {
        DisplayUtil.dip2px(
            requireContext(),
            120f
        )
    }
    //顶部颜色是否变深
    private var mFirstVisibleItemPosition = 0
    private val mRecyclerViewScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //停止滚动后根据可见条目切换视频播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Any layout manager other than LinearLayoutManager ends the callback with no
                    // change.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    setPlayVideoPosition(
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition(),
                        manager.findFirstCompletelyVisibleItemPosition(),
                        manager.findLastCompletelyVisibleItemPosition()
                    )
                }
            }
        }
    }
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        /**
         * While item 0 is the first visible item, every scroll posts true if its top is within
         * 120dp, else false. Example at 360 px: top -200 gives true, top -400 gives false.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Hard cast: a layout manager that is not a LinearLayoutManager throws here.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition > 0) {
                if (mFirstVisibleItemPosition != firstVisibleItemPosition) {
                    mFirstVisibleItemPosition = firstVisibleItemPosition
                    LiveEventBus.get().with("banner_color_scroll").post(false)
                }
            } else {
                val firstItem = linearLayoutManager.findViewByPosition(0)
                val dy =Math.abs( firstItem?.top?:0)
                if ( dy<= m120Dp) {
                    LiveEventBus.get().with("banner_color_scroll").post(true)
                } else {
                    LiveEventBus.get().with("banner_color_scroll").post(false)
                }
            }
        }
    }

    //show 展示视图
    private fun showGuideView() {
        // Runs after the list is filled: asks for the news icon, then shows the home guide if
        // needed.
        presenter?.getNewsIcon()
        GuideUtil.showHomeGuideIfNeed(this)
    }

    override fun onDestroy() {
        // Countdowns are cancelled before super.onDestroy.
        mLimitBinder.cancelAllTimeDown()
        super.onDestroy()
        activity?.let {
        }
    }
}
