/*
 * Builds the home screen: a tab strip over a ViewPager of course-category pages, a rotating
 * search-hint box, a message badge and a row of shortcut icons. With a logged-in user and default
 * mode off, the presenter is asked for titles and search hints and answers through initData and
 * initViewSearch, which rebuild the pages via initAdapterData. Otherwise a single recommend page
 * with fixed hints is built, and every shortcut opens OtherPhoneActivity instead of its real
 * target. LiveEventBus observers and the pager listener share mPagePosition, mIsFirstPosition and
 * mFirstBannerColor to choose between the banner-tinted look (isLightColor) and the plain look
 * (setNormalStatus). isRefresh is set by an edit event and consumed in onResume to refetch titles.
 */
package com.garrenex.zcloud.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.bean.MsgLocalData
import com.garrenex.core.db.DBManager
import com.garrenex.core.http.ListResponse
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.core.zxing.android.CaptureActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.adapter.recommend.HomeTitleAdapter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.databinding.LayoutStudyBinding
import com.garrenex.zcloud.fragment.home.special.CourseSpecialFragment
import com.garrenex.zcloud.fragment.recommend.RecommendFragment
import com.garrenex.zcloud.fragment.study.StudyHistoryActivity
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.push.msglist.MsgListActivity
import com.garrenex.zcloud.score.obtain.sign.ScoreSignActivity
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity
import com.garrenex.zcloud.view.HomeScaleTitleImgView
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView
import com.zy.medal.ui.medal.MyMedalActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * description: 首页fragment
 */
class HomeFragment : MvpBindingFragment<HomePresenter, LayoutStudyBinding>(),
    HomeContract.View {

    /**
     * Read from the arguments in onViewCreated; every click handler checks it at click time, so it
     * must be set before any click can arrive.
     */
    var mShowDefData = false//是否展示默认数据 --> 未登录状态

    private var mPagerAdapter: HomeFragmentPagerAdapter? = null//viewPager适配器
    /**
     * Shared with the indicator adapter through addData; index 0 is always the recommend entry, so
     * in initData title i matches page i of the pager.
     */
    private var mTitles: MutableList<CourseType>? = null
    private var mRecommendFragment: RecommendFragment? = null//推荐fragment
    private var mIndicatorAdapter: HomeTitleAdapter? = null//CommonNavigator适配器

    /**
     * Updated only in onPageSelected; the colour logic and setRecommedMode read it.
     */
    var mPagePosition = 0
    /**
     * Last colour sent on banner_color_callback, white when the event carries null; it is kept
     * even when not shown so a later switch back to page 0 can apply it.
     */
    var mFirstBannerColor = Color.WHITE

    /**
     * Set from banner_color_scroll; the tinted look is used only while this is true and page 0 is
     * selected.
     */
    var mIsFirstPosition = true
    private var commonNav: CommonNavigator? = null
    /**
     * Set by the edit_home_model event and cleared in onResume after the titles are requested
     * again.
     */
    private var isRefresh = false//是否更改模块排序，如果更改需再获取数据

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutStudyBinding {
        return LayoutStudyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle counts as false, so a fragment built without newInstance
        // takes the logged-in path when a user is logged in.
        mShowDefData = arguments?.getBoolean(ARGS_SHOW_DEF_DATA, false) ?: false

        //初始化点击事件
        initOnClickListener()
        //初始化消息数量
        initMsgCount()
        //初始化viewPager，并获取导航标题
        if (!mShowDefData && UserContext.hasLogin()) {
            // Both results come back through the View callbacks; until then the pager has no
            // adapter.
            presenter?.getTitleName()
            presenter?.getNewCourseTitle()
        } else {
            // Swiping is disabled because default mode shows only the recommend page.
            mBinding.viewPager.setNoScroll(true)
            mBinding.plHomeState.showContent()
            val fragments = mutableListOf<androidx.fragment.app.Fragment>()
            if (mTitles == null) {
                mTitles = mutableListOf()
            } else {
                mTitles?.clear()
            }
            // The recommend fragment is reused across rebuilds; its default-mode argument is set
            // only when it is first created.
            if (mRecommendFragment == null) {
                mRecommendFragment = RecommendFragment()
                val args = Bundle().apply {
                    putBoolean(ARGS_SHOW_DEF_DATA, mShowDefData)
                }
                mRecommendFragment?.arguments = args
            }
            fragments.add(mRecommendFragment!!)
            val courseType = CourseType().apply {
                typeName = getString(R.string.recommend)
            }
            mTitles?.add(courseType)
            initAdapterData(fragments)

            val list = mutableListOf<String>()
            val defContent = getString(R.string.search_you_want_course)
            // Three copies of the same hint give the flipper several children to rotate through.
            for (i in 0 until 3) {
                list.add(defContent)
            }
            initSearch(list)
        }
        //设置单位权限
        setupUnitPermission()
        //注册LiveEventBus
        registerLiveEventBus()
    }


    /**
     * @description 注册LiveEventBus
     */
    private fun registerLiveEventBus() {
        // Both events only trigger a fresh recount from the local database; their payloads are
        // ignored.
        LiveEventBus.get().with("live_push_dot", String::class.java)
            .observe(this, Observer<String> { initMsgCount() })
        LiveEventBus.get().with("click_msg", Any::class.java)
            .observe(this, Observer { initMsgCount() })


        LiveEventBus.get().with("banner_color_callback", Int::class.java)
            .observe(this, Observer {
                if (it == null) {
                    mFirstBannerColor = Color.WHITE
                } else {
                    mFirstBannerColor = it
                }

                // The colour is applied only on the first page while mIsFirstPosition is true;
                // otherwise it is just stored for onPageSelected or banner_color_scroll to use
                // later.
                if (mPagePosition == 0 && mIsFirstPosition) {
                    mBinding.ivHomePaletteBg.setBackgroundColor(mFirstBannerColor)
                    isLightColor(mFirstBannerColor)
                }
            })

        LiveEventBus.get().with("banner_color_scroll", Boolean::class.java)
            .observe(this, Observer {
                it?.let {
                    mIsFirstPosition = it
                    if (mIsFirstPosition) {
                        mBinding.ivHomePaletteBg.setBackgroundColor(mFirstBannerColor)
                        isLightColor(mFirstBannerColor)
                    } else {
                        mBinding.ivHomePaletteBg.setBackgroundColor(Color.WHITE)
                        setNormalStatus()
                    }
                }
            })
        LiveEventBus.get().with("home_classify_move", Any::class.java)
            .observe(this, Observer {
                mBinding.hcvHome.startMove()
            })

        // A unit change refreshes the honour button first and then refetches titles, so initData
        // rebuilds every page for the new unit.
        LiveEventBus.get()
            .with("unit_change_home_pager_data", Int::class.java)
            .observe(this, Observer {
                //配置单位权限
                setupUnitPermission()
                //更新home fragment模块
                presenter?.getTitleName()
            })

        LiveEventBus.get()
            .with("defDataType", String::class.java)
            .observe(this, Observer {
                // Null or empty payloads are ignored. For "A,B" the titles become recommend, A, B;
                // only the title strip changes, and no pages are added to the pager.
                if (!it.isNullOrEmpty()) {
                    mTitles?.clear()
                    var courseType = CourseType().apply {
                        typeName = getString(R.string.recommend)
                    }
                    mTitles?.add(courseType)
                    val splits = it.split(",")
                    for (split in splits) {
                        courseType = CourseType().apply {
                            typeName = split
                        }
                        mTitles?.add(courseType)
                    }
                    mIndicatorAdapter?.addData(mTitles)
                }
            })
        //监听编辑模式 标记列表需重新请求数据
        LiveEventBus.get().with("edit_home_model", String::class.java)
            .observe(this, Observer {
                // The refetch is deferred to onResume, so it runs when the user comes back to this
                // screen.
                isRefresh = true
            })
    }

    /**
     * @description 设置单位权限
     */
    private fun setupUnitPermission() {
        //首页我的荣誉按钮
        val visible = UnitPermissionManager.getInstance().homeTopMyHonorVisible()
        // GONE rather than INVISIBLE, so the icon also gives up its space in the layout.
        mBinding.ivMeHonor.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * @description 显示加载中
     */
    override fun showLoading(msg: String?) {
        mBinding.plHomeState.showLoading()
    }

    /**
     * @description 显示错误界面
     */
    override fun showErrorPage(errorMsg: String?) {
        // The retry action refetches only the titles, not the search hints.
        mBinding.plHomeState.showError(
            ResourceUtil.getDrawable(resources, R.mipmap.img_bad_net),
            errorMsg ?: getString(R.string.net_error),
            getString(R.string.click_retry)
        ) { presenter?.getTitleName() }
    }

    /**
     * @description 获取栏目名称接口回调
     */
    override fun initData(data: List<CourseType>?) {
        mBinding.plHomeState.showContent()
        val fragments = mutableListOf<androidx.fragment.app.Fragment>()
        if (mTitles == null) {
            mTitles = mutableListOf()
        } else {
            mTitles?.clear()
        }
        // Unlike the default-mode path, no ARGS_SHOW_DEF_DATA argument is attached when the
        // fragment is created here.
        if (mRecommendFragment == null) {
            mRecommendFragment = RecommendFragment()
        }
        fragments.add(mRecommendFragment!!)
        val courseType = CourseType().apply {
            typeName = "推荐"
        }
        mTitles?.add(courseType)
        // With null or empty data only the recommend page and title remain.
        if (data != null && data.isNotEmpty()) {
            data.forEach {
                // A new CourseSpecialFragment is created for each type on every call, keyed by
                // that type's id; the titles are added in the same order to keep positions
                // aligned.
                val instance = CourseSpecialFragment.getInstance(it.id)
                fragments.add(instance)
                mTitles?.add(it)
            }
        }
        initAdapterData(fragments)
    }

    override fun initViewSearch(data: ListResponse<Course>?) {
        val list = mutableListOf<String>()
        // Null data or a null list passes an empty list, which clears the flipper and leaves it
        // with no hints.
        if (data != null && data.list != null) {
            data.list!!.forEach {
                list.add(it.title)
            }
        }
        initSearch(list)
    }

    /**
     * @description 设置viewPager适配器，CommonNavigator适配器，adapter数据，以及关联viewPager
     */
    private fun initAdapterData(fragments: MutableList<Fragment>) {
        //设置viewPager适配器
        if (mPagerAdapter == null) {
            // The pager adapter is created once; later calls hand it the new page list through
            // updateData.
            mPagerAdapter = HomeFragmentPagerAdapter(childFragmentManager)
        }
        mBinding.viewPager.adapter = mPagerAdapter
        // Setting the offscreen limit to the page count keeps every page alive while the user
        // switches tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mPagerAdapter?.updateData(fragments)

        //设置CommonNavigator
        if (commonNav == null) {
            commonNav = CommonNavigator(context)
            commonNav?.isAdjustMode = false
        }
        if (mIndicatorAdapter == null) {
            mIndicatorAdapter = HomeTitleAdapter().apply {
                setTitleColor(Color.parseColor("#2a2a2a"))
            }
            // Registered only once, when the adapter is first built. In default mode, tapping the
            // first title stays on the page and any other title opens OtherPhoneActivity;
            // otherwise the tap moves the pager.
            mIndicatorAdapter?.setTitleListener { position ->
                if (mShowDefData) {
                    if (position != 0) startActivity(OtherPhoneActivity::class.java)
                } else {
                    mBinding.viewPager.currentItem = position
                }
            }
        }
        // The same mTitles instance is passed on every rebuild, after it has been refilled.
        mIndicatorAdapter?.addData(mTitles)
        commonNav?.adapter = mIndicatorAdapter
        mBinding.indicator.navigator = commonNav

        //绑定事件
        bindAdapter(mBinding.indicator, mBinding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the shortcut view's animation that onPause stops.
        mBinding.hcvHome.startMove()
        //如果编辑过单位模块，需重新获取数据
        if (isRefresh) {
            presenter?.getTitleName()
            isRefresh = false
        }
    }


    private fun initOnClickListener() {
        //消息中心
        mBinding.message.setOnClickListener {
            messageCenterEvent()
        }

        // 搜索
        mBinding.llHomeSearch.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                startActivity(Intent(context, SearchActivity::class.java))
            }
        }

        //搜索历史
        mBinding.ivSearchHis.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                StudyHistoryActivity.nav(mActivity)
            }
        }

        //知识库
        mBinding.hcvHome.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                context?.let { CourseNewActivity.startThisActivity(it, "3") }
            }
        }

        //扫一扫
        mBinding.ivHomeScan.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                requestCamerPermission()
            }
        }

        //我的荣誉
        mBinding.ivMeHonor.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                startActivity(MyMedalActivity::class.java)
            }
        }

        //每日签到
        mBinding.ivSign.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                startActivity(ScoreSignActivity::class.java)
            }
        }

        //知识库
        mBinding.tvKnowKu.text = "知识库"
        mBinding.tvKnowKu.setOnClickListener {
            if (mShowDefData) {
                startActivity(OtherPhoneActivity::class.java)
            } else {
                CourseNewActivity.startThisActivity(mActivity, "3")
            }
        }
    }

    /**
     * 消息中心
     */
    private fun messageCenterEvent() {
        if (mShowDefData) {
            startActivity(OtherPhoneActivity::class.java)
        } else {
            startActivity(MsgListActivity::class.java)
        }
    }

    fun initMsgCount() {
        // Sums the count field over all stored MsgLocalData rows; if the query gives no rows, the
        // badge is hidden.
        val localDatas = DBManager.getInstacne().daoSession
            .queryBuilder(MsgLocalData::class.java).list()
        var count = 0
        localDatas?.forEach {
            count += it.count
        }
        if (count > 0) {
            mBinding.tvHomeMsgCount.visibility = View.VISIBLE
            // For example, a total of 120 shows the over_99 string, while 5 shows "5".
            if (count >= 99) {
                mBinding.tvHomeMsgCount.text = getString(R.string.over_99)
            } else {
                mBinding.tvHomeMsgCount.text = count.toString()
            }
        } else {
            mBinding.tvHomeMsgCount.visibility = View.GONE
        }
    }

    private fun bindAdapter(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Scroll offsets are not forwarded, so the indicator updates only on selection and
            // scroll-state changes.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mPagePosition = position
                magicIndicator.onPageSelected(position)

                // Leaving page 0 always returns the plain look, even when the banner colour is
                // non-white.
                if (mPagePosition == 0 && mIsFirstPosition) {
                    mBinding.ivHomePaletteBg.setBackgroundColor(mFirstBannerColor)
                    isLightColor(mFirstBannerColor)
                } else {
                    setNormalStatus()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Repaints each title in the navigator's container, both plain title views and image titles
     * that wrap one, then tints the line indicator.
     */
    private fun setIndicatorTextColor(colorValue: Int) {
        commonNav?.let {
            it.titleContainer?.let {
                var i = 0
                val j = it.childCount
                while (i < j) {
                    val v = it.getChildAt(i)

                    if (v is ScaleTransitionPagerTitleView) {
                        setTitleTextColor(v, colorValue)
                    }

                    if (v is HomeScaleTitleImgView) {
                        setTitleTextColor(
                            v.innerPagerTitleView as ScaleTransitionPagerTitleView,
                            colorValue
                        )
                    }
                    i++
                }
            }
        }

        commonNav?.let {
            val mPagerIndicator = it.pagerIndicator
            if (mPagerIndicator is LinePagerIndicator) {
                // Black text keeps a fixed accent colour for the underline; any other colour is
                // used for the underline as it is.
                if (colorValue == Color.BLACK) {
                    mPagerIndicator.setColors(Color.parseColor("#E60026"))
                } else {
                    mPagerIndicator.setColors(colorValue)
                }

            }
        }
    }

    /**
     * Normal and selected colours are set to the same value, so in this mode the selected tab is
     * not marked by text colour.
     */
    private fun setTitleTextColor(title: ScaleTransitionPagerTitleView, colorValue: Int) {
        title.setTextColor(colorValue)
        title.setNormalColor(colorValue)
        title.setSelectedColor(colorValue)
    }

    /**
     * Returns true only when the colour is exactly WHITE, which switches to the plain look. Any
     * other value, however pale, counts as a dark background and switches the titles, icons and
     * search box to their white variants.
     */
    fun isLightColor(color: Int): Boolean {
        return if (color == Color.WHITE) {
            setNormalStatus()
            true
        } else {
            mIndicatorAdapter?.setRecommedMode(mPagePosition, 0)
            setIndicatorTextColor(Color.WHITE)
            mBinding.message.setImageResource(R.mipmap.icon_msg_white)
            mBinding.ivMeHonor.setImageResource(R.mipmap.icon_me_honer_white)
            mBinding.ivSign.setImageResource(R.mipmap.icon_sign_white)
            mBinding.hcvHome.setImageRes(R.mipmap.hm_white, Color.WHITE)
            mBinding.llHomeSearch.setBackgroundResource(R.drawable.bg_search_box)
            mBinding.ivHomeScan.setImageResource(R.mipmap.icon_me_scan_white)

            // The status bar is restyled only when this fragment is visible, so a hidden home tab
            // does not change it.
            if (isVisible) {
                StatusBarUtil.initImmersionBar(this, false)
            }
            false
        }
    }

    /**
     * Plain look: black titles, dark icons, a grey search box and a status bar styled with the
     * opposite flag to isLightColor.
     */
    fun setNormalStatus() {
        mIndicatorAdapter?.setRecommedMode(mPagePosition, 1)
        setIndicatorTextColor(Color.BLACK)
        mBinding.message.setImageResource(R.mipmap.icon_message)
        mBinding.ivMeHonor.setImageResource(R.mipmap.icon_me_honer_black)
        mBinding.ivSign.setImageResource(R.mipmap.icon_sign_black)
        mBinding.hcvHome.setImageRes(R.mipmap.hm_green, Color.BLACK)
        mBinding.llHomeSearch.setBackgroundResource(R.drawable.bg_search_box_gray)
        mBinding.ivHomeScan.setImageResource(R.mipmap.icon_me_scan_black)
        StatusBarUtil.initImmersionBar(this, true)
    }


    /**
     * @description 权限请求
     */
    private fun requestCamerPermission() {
        // When the helper returns true, the scanner opens at once; otherwise a toast asks the user
        // to allow access, and a grant that arrives later opens the scanner through
        // onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(
                this,
                null,
                "学习助手需要申请摄像头和本地存储权限，以便进行扫一扫识别二维码。"
            )
        ) {
            //原生扫二维码
            startActivity(CaptureActivity::class.java)
        } else {
            Toast.makeText(context, "请先在手机设置中打开相机和储存权限!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives the result and is given a callback that opens the scanner.
        PermissionHelper.onRequestCameraStoragePermissionResult(
            this,
            requestCode, permissions, grantResults,
            { startActivity(CaptureActivity::class.java) }
        )
    }

    override fun onPause() {
        // Stopped before super.onPause, matching the restart in onResume.
        mBinding.hcvHome.stopAllAnimate()
        super.onPause()
    }

    override fun onDestroy() {
        // Emptying the shared list here also empties the list the indicator adapter was given.
        mTitles?.clear()
        super.onDestroy()
    }

    companion object {
        //判断加载默认数据的参数
        const val ARGS_SHOW_DEF_DATA = "showDefData"

        /**
         * Use this factory so the default-mode flag reaches onViewCreated through the arguments.
         */
        fun newInstance(showDefData: Boolean): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putBoolean(ARGS_SHOW_DEF_DATA, showDefData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * @param list 搜索关键字轮播
     */
    private fun initSearch(list: List<String>) {
        val viewFlipper = mBinding.vfSearch
        // The old hint views are removed so a second call replaces the hints instead of adding to
        // them.
        if (viewFlipper.childCount > 0) {
            viewFlipper.removeAllViews()
        }
        // Each hint stays on screen for 3000 ms before the next one flips in.
        viewFlipper.flipInterval = 3000
        for (i in list.indices) {
            //加载一个listitem的布局文件
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_search_tt, null
                )
            val tv = view.findViewById<TextView>(R.id.tv_search_content)
            tv.text = list[i]
            // Each hint opens the search screen, or OtherPhoneActivity in default mode.
            view.setOnClickListener {
                //跳入搜索页面
                if (mShowDefData) {
                    startActivity(OtherPhoneActivity::class.java)
                } else {
                    startActivity(Intent(context, SearchActivity::class.java))
                }
            }
            viewFlipper.addView(view)
        }
        // Flipping is started only if it is not already running, so repeated calls do not start it
        // twice.
        if (!viewFlipper.isFlipping) {
            viewFlipper.startFlipping()
        }
    }
}
