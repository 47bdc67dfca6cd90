/*
 * Runs the app's main screen: a bottom bar of five TabItemView tabs, each showing a fragment that
 * is created on first use, cached by tab index and then shown or hidden. The presenter and
 * LiveEventBus events drive tab visibility, names, icons and badges. They also feed dialogs into
 * ZYDialogSeqManager, which holds one check flag per dialog type. Whenever a dialog of a type will
 * not be added, its flag is removed here so the queue does not wait on it. Extras put in by the
 * companion starters pick the study data and route scheme launches by path.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.bean.Advert
import com.garrenex.core.bean.MsgLocalData
import com.garrenex.core.db.DBManager
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.bean.home.SchemePassData
import com.garrenex.zcloud.bean.menu.DownMenu
import com.garrenex.zcloud.bean.recommend.AlterDayStudyInfo
import com.garrenex.zcloud.bean.recommend.AlterPassVo
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.databinding.ActivityMainBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.dynamic.home.DynamicIndexFragment
import com.garrenex.zcloud.fragment.home.HomeFragment
import com.garrenex.zcloud.fragment.me.MeFragment
import com.garrenex.zcloud.fragment.study.home.StudyHomeFragment
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.fragment.tasknew.TaskFragment
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.score.obtain.change.ScoreChangeActivity
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter
import com.garrenex.zcloud.unitpermission.UnitPermissionManager
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity
import com.garrenex.zcloud.util.NavUtil
import com.garrenex.zcloud.util.update_app.UpdateUtil
import com.garrenex.zcloud.view.TabItemView
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.StringUtils
import java.io.Serializable

class MainActivity : MvpBindingActivity<MainPresenter, ActivityMainBinding>(), MainContract.View {

    /**
     * Parallel arrays indexed by tab position 0..4. Names and icons at the same index belong to
     * the same tab view in mTabViews, so all of them must keep five entries in the same order.
     */
    private var mTabNames: Array<String> = arrayOf("推荐", "学习", "任务", "广场", "我的")
    private var mDefaultUnChooseIcon: Array<Int> = arrayOf(
        R.mipmap.icon_nav_plan_def,
        R.mipmap.icon_nav_study_defe,
        R.mipmap.icon_nav_task_def,
        R.mipmap.icon_nav_circel,
        R.mipmap.icon_nav_me_def
    )

    private var mDefaultChooseIcon: Array<Int> = arrayOf(
        R.mipmap.icon_nav_plan_sel,
        R.mipmap.icon_nav_study_sele,
        R.mipmap.icon_nav_task_def,
        R.mipmap.icon_nav_circel_sel,
        R.mipmap.icon_nav_me_sel
    )

    /**
     * Icon URLs taken from a DownMenu. They stay null until initDownMenuInfo fills a slot, and are
     * passed to setTabImage next to the resource icon of the same index.
     */
    private var mThumbUnChooseIcon: Array<String?> = arrayOf(null, null, null, null, null)
    private var mThumbChooseIcon: Array<String?> = arrayOf(null, null, null, null, null)

    /**
     * Index of the tab that is currently selected. showThisFragment reads it to hide the old
     * fragment and repaint the old tab, and initDownMenuInfo reads it to restore the selected
     * icon.
     */
    private var mLastIndex = 0

    private val mTabViews: MutableList<TabItemView> by lazy {
        mutableListOf(mBinding.tab1, mBinding.tab2, mBinding.tab3, mBinding.tab4, mBinding.tab5)
    }

    /**
     * Fragments keyed by tab index. A slot stays empty until that tab is first shown, and
     * fragments are hidden rather than removed, so each keeps its state between switches.
     */
    private val mFragmentCache: SparseArray<Fragment?> = SparseArray()

    private var mYHStudyDialog: BaseDialog? = null
    private var mStudyDialog: BaseDialog? = null
    private var mAdvertDialog: BaseDialog? = null

    /**
     * Only read here, in the flag-removal callback, to skip the version check once it is true.
     */
    private var mHasCheckUpdate = false

    companion object {
        const val SHOW_DEF_DATA = "showDefData"

        /**
         * Asks StackActivitys to finish MainActivity before starting a new one. The StudyHome goes
         * in as extra "data", which createFragment reads for the study tab.
         */
        fun startThisActivity(context: Context, homeData: StudyHome?) {
            StackActivitys.getInstance().finishActivity(MainActivity::class.java)
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("data", homeData as Parcelable?)
            context.startActivity(intent)
        }

        /**
         * The SchemePassData goes in as extra "passData", which checkIsLaunchAppByOther reads back
         * and routes by its path.
         */
        fun startThisActivityFromScheme(context: Context, schemePassData: SchemePassData) {
            StackActivitys.getInstance().finishActivity(MainActivity::class.java)
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("passData", schemePassData as Serializable)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun createViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    private var mIsShowStudyDialog = true

    private var mShowDefData = false
    /**
     * The flag must be read before the superclass onCreate runs. setEventBus receives its
     * negation, so the default-data mode passes false.
     */
    override fun initBeforeSuperOnCreate() {
        mShowDefData = intent.getBooleanExtra(SHOW_DEF_DATA, false)
        setEventBus(!mShowDefData)
    }

    override fun initView() {
        initTabs(false)
        initDialogSeqManager()
        registerEventBus()
        // 先判断从其他app启动时传递的参数
        checkIsLaunchAppByOther(intent)
    }

    /**
     * The queue is reset before the callback is registered, so flags left from an earlier instance
     * don't carry over. The version check is started only from the callback for removed flag value
     * 10, and only while mHasCheckUpdate is false.
     */
    private fun initDialogSeqManager() {
        ZYDialogSeqManager.reset()
        ZYDialogSeqManager.registerRemoveCheckFlagCallback { flag -> // 弹框检测标识被移除时回调
            if (!mHasCheckUpdate && flag == 10) {
                // 最后一个弹框检测标识移除后才进行更新版本检测
                UpdateUtil.checkVersionDict(this) {
                    MainActivityInitDialogSeqManagerVersionCheck(this@MainActivity).invoke()
                }
            }
        }
    }

    /**
     * In default-data mode or when logged out, tabs 1 and 2 are hidden whatever the unit
     * permissions say. Otherwise configDefaultTabVisible decides per tab.
     */
    override fun loadData() {
        if (mShowDefData || !UserContext.hasLogin()) {
            mTabViews[0].visible() // 在未登陆或者未选择颜值时，只显示“推荐”、“广场”和“我的”导航
            mTabViews[1].gone()
            mTabViews[2].gone()
            mTabViews[3].visible()
            mTabViews[4].visible()
        } else {
            configDefaultTabVisible()
            presenter?.getCourseTaskOpen() // 最开始判断一遍
        }
        if (UserContext.hasLogin()) {
            presenter?.let {
                it.getCourseTaskOpen()
                it.getUserInfo()
                // 获取广告
                it.getAdvertInfo(this)
                it.queryEnableScreenShot()
                it.showAdvertDialog()
                // 获取勋章
                it.acquireMedal()
            }
        } else {
            // A logged-out user never asks for the data behind flags ADVERTISEMENT, MEDAL_GROWTH
            // and MEDAL, so they are removed here or the queue would wait on them forever.
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.ADVERTISEMENT)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
        }
        // Badges for tabs 0 and 1 come from the local database, so they are set whether or not the
        // user is logged in.
        queryMsgCount()
    }

    /**
     * Every observer is bound to this activity as lifecycle owner, so it receives events only
     * while the activity is alive.
     */
    private fun registerEventBus() {
        LiveEventBus.get().with("unread_msg", Any::class.java).observe(this@MainActivity, {
            resetDynamicMsgCount()
        })
        LiveEventBus.get().with("click_msg", Any::class.java).observe(this@MainActivity, {
            queryMsgCount()
        })

        // Any integer posted here becomes the tab index. showThisFragment ignores values outside
        // 0..4, but only after it has reposted them as HomeBottomPageChange.
        LiveEventBus.get().with(ScoreChangeActivity.HOME_PAGE_CHANGE, Int::class.java)
            .observe(this@MainActivity, {
            if (it != null) {
                showThisFragment(index = it)
                if (it == 0) {
                    LiveEventBus.get().with("home_classify_move").post(Any())
                }
            }
        })
        // 这个是没有学习项目跳转底部导航
        LiveEventBus.get().with("go_back_home_and_switch", Int::class.java).observe(
            this@MainActivity,
            {
                if (it != null) {
                    showThisFragment(index = it)
                    if (it == 0) {
                        LiveEventBus.get().with("home_classify_move").post(Any())
                    }
                }
            })
        // 导师首页的学习专区
        LiveEventBus.get().with("go_course_zone", String::class.java).observe(this@MainActivity, {
            // The posted string is placed as is into the modelId query of the dialog route.
            NavUtil.navByDialogRouter(this@MainActivity, "studyZoneIndex?modelId=$it")
        })
        // A null payload still reaches showStudyInfo, which then clears flag BUSINESS.
        LiveEventBus.get().with("show_home_business_dialog", QsCoursePassVo::class.java)
            .observe(this@MainActivity, {
                showStudyInfo(it)
            })
        // The payload arrives as Any and is cast unchecked to a list of AlterPassVo.
        LiveEventBus.get().with("show_home_promotion_or_new_staff_dialog", Any::class.java)
            .observe(this@MainActivity, {
                showAlterPassInfo(it as List<AlterPassVo>)
            })
        // mIsShowStudyDialog is set false by a "/dailyStudy" scheme launch in
        // checkIsLaunchAppByOther.
        LiveEventBus.get().with("SHOW_HOME_STUDY_EVERYDAY_DIALOG", Any::class.java)
            .observe(this@MainActivity, {
                // 不显示每日学习弹框时，直接移除对应的检测标识
                if (!mIsShowStudyDialog) {
                    // Both every-day study flags, STUDY_EVERYDAY and SECOND_STUDY_EVERYDAY, are
                    // cleared together because neither dialog will be added when launched for
                    // daily check-in.
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_EVERYDAY)
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.SECOND_STUDY_EVERYDAY)
                    return@observe
                }
                showAlterDayStudyInfo(it as List<AlterDayStudyInfo>)
            })
        // A null DownMenu still resets the tabs to their default texts and icons before
        // initDownMenuInfo returns.
        LiveEventBus.get().with("update_bottom_tabs", DownMenu::class.java)
            .observe(this@MainActivity, {
                initDownMenuInfo(it)
            })

        // 切换单位成功，刷新底部tab
        LiveEventBus.get().with("unit_change_success", Any::class.java)
            .observe(this@MainActivity, {
                // After a unit change, per-tab visibility is taken again from
                // UnitPermissionManager and the screenshot and task queries are repeated.
                configDefaultTabVisible()
                presenter?.queryEnableScreenShot()
                presenter?.getCourseTaskOpen()
            })
        // 强制切换单位，重新打开应用
        LiveEventBus.get().with("force_update_when_unit_change", Any::class.java)
            .observe(this@MainActivity, {
                // The current instance finishes first, then startThisActivity passes null study
                // data, so the study tab of the new instance gets none.
                finish()
                // 结束当前Activity并重新打开
                MainActivity.startThisActivity(this@MainActivity, null)
            })
        // 直播通知
        LiveEventBus.get().with("live_push_dot", String::class.java)
            .observe(this@MainActivity, {
                queryMsgCount()
            })
    }

    override fun onRestart() {
        super.onRestart()
        // 重新启动，恢复显示弹框
        ZYDialogSeqManager.resume()
    }

    /**
     * Three cases of paramValue: null hides tab3; "0" shows tab3 with the big icon and shows tab2;
     * any other value, for example "1", hides tab3. In every case the bar is then rebuilt and the
     * first tab is shown.
     */
    override fun initView(data: SystemBean?) {
        if (data?.paramValue == null) {
            mBinding.tab3.setVisibility(View.GONE)
        } else if (data?.paramValue == "0") {
            mBinding.tab3.setTabBigIcon(true)
            mBinding.tab3.setVisibility(View.VISIBLE)
            mBinding.tab2.setVisibility(View.VISIBLE)
        } else {
            mBinding.tab3.setVisibility(View.GONE)
        }
        // 刷新一次底部导航
        initTabs(true)
    }

    /**
     * 默认颜值页面
     */
    override fun initDefView() {
        mBinding.tab3.setVisibility(View.GONE)
        initTabs(true)
    }

    override fun showWelcomeInfo(data: WelcomeBean?) {

    }

    /**
     * Called after the presenter has updated the pass path. It opens the growth line for that
     * sequence.
     */
    override fun updateUserPassPathSuccessful(alterPassVo: AlterPassVo) {
        GrowthLineActivity.startThisActivity(this, alterPassVo.sequenceId, alterPassVo.sequenceTitle, alterPassVo.orgUnitType)
    }

    /**
     * The queue is resumed so the remaining dialogs still appear when the path update fails.
     */
    override fun updateUserPassPathFailed() {
        ZYDialogSeqManager.resume()
    }

    /**
     * The evaluate branch passes the scheme extra on as an offlineStudy scan result. The other
     * branch opens the publish page for offlineId with flag 1.
     */
    override fun toOfflineStudyEvaluatePage(isEvaluate: Boolean, offlineId: String, extra: String?) {
        if (isEvaluate) {
            ARouter.getInstance()
                .build("/zxing/lbsign")
                .withString("scan_result", "android://com.garrenex.zcloud/offlineStudy?" + extra)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/zxing/otpublish")
                .withString("projectId", offlineId)
                .withInt("flag", 1)
                .navigation()
        }
    }

    /**
     * The flag is not used; both callers get the same rebuild and a jump back to tab RECOMMEND.
     */
    private fun initTabs(shouldInitBottomTabViews: Boolean) {
        // Repainting every tab as unselected first is needed because showThisFragment repaints
        // only the old and the new tab.
        setItemTextAndIcon()
        showThisFragment(index = MainTabIndex.RECOMMEND)// 默认是显示第一个
        resetDynamicMsgCount()
    }

    /**
     * The page-change event is posted before the bounds check, so listeners also see indices that
     * are then ignored.
     */
    private fun showThisFragment(index: Int) {
        LiveEventBus.get().with("HomeBottomPageChange").post(index)
        if (index in mTabNames.indices) {
            // 正常情况index不可能越界，但是防止发生bug而导致崩溃
            var targetFragment = mFragmentCache[index]
            if (targetFragment == null) { // 缓存里不存在这个fragment，需要创建新的
                targetFragment = createFragment(index)
                mFragmentCache.put(index, targetFragment)
            }
            // createFragment returns null for an index no MainTabIndex case matches. That null is
            // cached and nothing is shown.
            if (targetFragment == null) return
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // A cached fragment is added to the container only the first time. Later switches just
            // toggle hide and show in the same transaction.
            if (!targetFragment.isAdded) {
                fragmentTransaction.add(com.yh.base.R.id.container, targetFragment)
            }
            // On the first call mLastIndex is 0 and its slot is still empty, so nothing is hidden.
            // When index equals mLastIndex, the current fragment is only shown again.
            val lastFragment = mFragmentCache[mLastIndex]
            if (mLastIndex != index && lastFragment != null) {
                fragmentTransaction.hide(lastFragment)
                mTabViews[mLastIndex].isSelected = false
                mTabViews[mLastIndex].setTabImage(
                    mDefaultUnChooseIcon[mLastIndex],
                    mThumbUnChooseIcon[mLastIndex]
                )
            }
            fragmentTransaction.show(targetFragment)
            // Committing while allowing state loss means a tab switch from an event after
            // onSaveInstanceState does not throw. That transaction may then be lost if the
            // activity is recreated.
            fragmentTransaction.commitAllowingStateLoss()
            mTabViews[index].isSelected = true
            mTabViews[index].setTabImage(mDefaultChooseIcon[index], mThumbChooseIcon[index])
            StatusBarUtil.initImmersionBar(this)
            mLastIndex = index
        }
    }

    /**
     * The recommend fragment gets the same default-data or logged-out condition that loadData uses
     * to limit the tabs.
     */
    private fun createFragment(index: Int): Fragment? {
        var fragment: Fragment? = null
        when (index) {
            MainTabIndex.RECOMMEND -> {
                fragment = HomeFragment.newInstance(mShowDefData || !UserContext.hasLogin())
            }
            MainTabIndex.STUDY -> {
                val homeData = intent.getParcelableExtra<StudyHome>("data")
                fragment = StudyHomeFragment.getInstance(homeData)
            }
            MainTabIndex.TASK -> fragment = TaskFragment()
            MainTabIndex.CIRCLE -> fragment = DynamicIndexFragment()
            MainTabIndex.ME -> fragment = MeFragment()
        }
        return fragment
    }

    /**
     * Texts and icons come from the arrays, so changes made there by initDownMenuInfo show up
     * here. Click listeners are replaced on each call.
     */
    private fun setItemTextAndIcon() {
        mTabViews.forEachIndexed { index, view ->
            view.setText(mTabNames[index])
            view.setTabImage(mDefaultUnChooseIcon[index], mThumbUnChooseIcon[index])
            view.setOnClickListener {
                // A click on the tab that is already selected does nothing. In default-data mode
                // every tab except RECOMMEND opens OtherPhoneActivity instead of switching.
                if (it.isSelected) return@setOnClickListener
                if (mShowDefData && index != MainTabIndex.RECOMMEND) {
                    startActivity(OtherPhoneActivity::class.java)
                } else {
                    showThisFragment(index)
                    if (index == MainTabIndex.RECOMMEND) {
                        LiveEventBus.get().with("home_classify_move").post(Any())
                    }
                }
            }
        }
    }

    /**
     * The badge on tab 0 is the sum of count over all MsgLocalData rows: rows with 3 and 4 give 7.
     * Tab 1 then gets -1 for any positive sum and null for 0.
     */
    private fun queryMsgCount() {
        val allMsg = DBManager.getInstacne().getDaoSession().queryBuilder(MsgLocalData::class.java).list()
        var msgMotCount = 0
        allMsg?.forEach {
            msgMotCount += it.count
        }
        mTabViews[0].setMsgCount(msgMotCount)
        if (msgMotCount > 0) {
            mTabViews[1].setMsgCount(-1) // 有消息时学习导航也显示提示点
        } else {
            mTabViews[1].setMsgCount(null)
        }
    }

    /**
     * Writes the default texts and images straight to the views without touching mTabNames or the
     * thumb arrays. Any later setItemTextAndIcon therefore paints the array values again.
     */
    private fun resetTab() {
        mTabViews[0].let {
            it.setText("推荐")
            it.setTabImage(mDefaultChooseIcon[0], null)
        }
        mTabViews[1].let {
            it.setText("学习")
            it.setTabImage(mDefaultUnChooseIcon[1], null)
        }
        mTabViews[2].let {
            it.setText("任务")
            it.setTabImage(mDefaultUnChooseIcon[2], null)
        }
        mTabViews[3].let {
            it.setText("广场")
            it.setTabImage(mDefaultUnChooseIcon[3], null)
        }
        mTabViews[4].let {
            it.setText("我的")
            it.setTabImage(mDefaultUnChooseIcon[4], null)
        }
    }

    /**
     * 控制导航显示
     */
    private fun configDefaultTabVisible() {
        // Visibility is asked of UnitPermissionManager by tab index. The TASK tab also always gets
        // the big icon, even when it is hidden.
        mTabViews.forEachIndexed { index, view ->
            view.visibility = if (UnitPermissionManager.getInstance().homeTabVisible(index)) View.VISIBLE else View.GONE
            if (index == MainTabIndex.TASK) {
                // 任务是大图标
                view.setTabBigIcon(true)
            }
        }
    }

    /**
     * Menu slots do not match tab order: menuName1, 2, 3 and 4 go to tabs 0, 1, 3 and 4, and
     * menuName5 goes to tab 2. For example, only menuName5 set renames tab 2 and takes its icon
     * URLs from unselectUrl5 and selectUrl5.
     */
    private fun initDownMenuInfo(menu: DownMenu?) {
        configDefaultTabVisible()
        // 先重置一次res id
        resetTab()
        // With no menu, the arrays keep earlier values and only the views show the defaults from
        // resetTab.
        if (menu == null) return
        // An empty name leaves that tab's name and URLs as they were, so values from an earlier
        // menu stay.
        if (!TextUtils.isEmpty(menu.menuName1)) {
            mTabNames[0] = menu.menuName1!!
            mThumbUnChooseIcon[0] = menu.unselectUrl1
            mThumbChooseIcon[0] = menu.selectUrl1
        }
        if (!TextUtils.isEmpty(menu.menuName2)) {
            mTabNames[1] = menu.menuName2!!
            mThumbUnChooseIcon[1] = menu.unselectUrl2
            mThumbChooseIcon[1] = menu.selectUrl2
        }
        if (!TextUtils.isEmpty(menu.menuName3)) {
            mTabNames[3] = menu.menuName3!!
            mThumbUnChooseIcon[3] = menu.unselectUrl3
            mThumbChooseIcon[3] = menu.selectUrl3
        }
        if (!TextUtils.isEmpty(menu.menuName4)) {
            mTabNames[4] = menu.menuName4!!
            mThumbUnChooseIcon[4] = menu.unselectUrl4
            mThumbChooseIcon[4] = menu.selectUrl4
        }
        // Only tab 2 gets its default name back when the slot is empty. Its URLs keep whatever was
        // there before.
        if (!TextUtils.isEmpty(menu.menuName5)) {
            mTabNames[2] = menu.menuName5!!
            mThumbUnChooseIcon[2] = menu.unselectUrl5
            mThumbChooseIcon[2] = menu.selectUrl5
        } else {
            mTabNames[2] = "任务" // 先恢复默认...
        }
        // 再次重置一次内容
        setItemTextAndIcon()
        // 恢复最后显示的选中项目
        mTabViews[mLastIndex].setTabImage(mDefaultChooseIcon[mLastIndex], mThumbChooseIcon[mLastIndex])
    }

    /**
     * Tab 3's badge always mirrors interactMsgCount, including 0.
     */
    private fun resetDynamicMsgCount() {
        val msgCount = AppSetting.getInst().interactMsgCount
        mTabViews[3].setMsgCount(msgCount)
    }

    /**
     * Unlike resetDynamicMsgCount, a count of 0 or less becomes -1 here, the value also used for
     * tab 1's dot.
     */
    override fun showNewDymicDot() {
        val msgCount = AppSetting.getInst().interactMsgCount
        if (msgCount > 0) {
            mTabViews[3].setMsgCount(msgCount)
        } else {
            mTabViews[3].setMsgCount(-1)
        }
    }

    /**
     * The dialog kind depends on the unit: the default YH unit gets the YH study dialog, and other
     * units get one that opens the course detail for courseId.
     */
    private fun showStudyInfo(qsCoursePassVo: QsCoursePassVo?) {
        if (qsCoursePassVo == null) {
            // A null pass still has to clear flag BUSINESS, otherwise the dialog queue stalls
            // waiting for a dialog that will never be added.
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.BUSINESS)
            return
        }
        if (UnitPermissionManager.getInstance().isDefaultYHUnit) {
            mYHStudyDialog = ZYDialogFactory.createYHStudyDialog(this, qsCoursePassVo)
            ZYDialogSeqManager.addDialog(mYHStudyDialog!!)
        } else {
            mStudyDialog = ZYDialogFactory.createStudyDialog(this, qsCoursePassVo) {
                CourseDetailActivity.startThisActivity(this, qsCoursePassVo.courseId)
            }
            ZYDialogSeqManager.addDialog(mStudyDialog!!)
        }
    }

    /**
     * Types 2 and 3 both set isNewStaffCls, so either one keeps flag NEW_STAFF. Types other than
     * 1, 2 and 3 add nothing and set no flag.
     */
    private fun showAlterPassInfo(alterPassList: List<AlterPassVo>) {
        // 判断list里面类型，然后进行数据的显示
        var promotionFlag = false
        var isNewStaffCls = false
        alterPassList.forEach { alterPassVo ->
            when(alterPassVo.type) {
                1 -> {
                    promotionFlag = true
                    val promotionDialog = ZYDialogFactory.createPromotionDialog(this, alterPassVo) {
                        presenter?.updateUserPassPath(alterPassVo)
                    }
                    ZYDialogSeqManager.addDialog(promotionDialog)
                }
                2 -> {
                    isNewStaffCls = true
                    val createNewStaffDialog = ZYDialogFactory.createNewStaffDialog(this, alterPassVo) {
                        presenter?.updateUserPassPath(alterPassVo)
                    }
                    ZYDialogSeqManager.addDialog(createNewStaffDialog)
                }
                3 -> {
                    isNewStaffCls = true
                    val createStarCampDialog = ZYDialogFactory.createStarCampDialog(this) {
                        NGrowthHomeActivity.startThisActivity(this, "2")
                    }
                    ZYDialogSeqManager.addDialog(createStarCampDialog)
                }
            }
        }
        // Flags STUDY_PROMOTION and NEW_STAFF are removed only when no item of that kind came in;
        // an empty list clears both.
        if (!promotionFlag) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.STUDY_PROMOTION)
        }
        if (!isNewStaffCls) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.NEW_STAFF)
        }
    }

    private fun showAlterDayStudyInfo(alterStudyList: List<AlterDayStudyInfo>) {
        if (alterStudyList.size == 1) {
            // With one item only the first dialog is shown, so flag SECOND_STUDY_EVERYDAY for the
            // second one is cleared; any other size reads items 0 and 1, so the list must then hold
            // at least two.
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.SECOND_STUDY_EVERYDAY)
            val everyDayStudyDialog = ZYDialogFactory.createStudyEveryDayDialog(this, alterStudyList[0]) {
                GrowthLessonDetailActivity.startThisActivity(this, alterStudyList[0].lessonId)
            }
            ZYDialogSeqManager.addDialog(everyDayStudyDialog)
        } else {
            val firstStudyEveryDayDialog = ZYDialogFactory.createStudyEveryDayDialog(this, alterStudyList[0]) {
                GrowthLessonDetailActivity.startThisActivity(this, alterStudyList[0].lessonId)
            }
            ZYDialogSeqManager.addDialog(firstStudyEveryDayDialog)
            val secondStudyEveryDayDialog = ZYDialogFactory.createSecondStudyEveryDayDialog(this, alterStudyList[1]) {
                GrowthLessonDetailActivity.startThisActivity(this, alterStudyList[1].lessonId)
            }
            ZYDialogSeqManager.addDialog(secondStudyEveryDayDialog)
        }
    }

    /**
     * The dialog is built only on the first non-null advert and is reused on later calls. Its
     * click hands the advert captured then to the presenter.
     */
    override fun showAdvert(advert: Advert?) {
        if (advert != null) {
            if (mAdvertDialog == null) {
                mAdvertDialog = ZYDialogFactory.createAdvertDialog(this, advert) {
                    presenter?.goToAdvert(this, advert)
                }
            }
            ZYDialogSeqManager.addDialog(mAdvertDialog!!)
        } else {
            // No advert means flag ADVERTISEMENT is cleared so later dialogs are not held back.
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.ADVERTISEMENT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Replaces, after the superclass has saved, whatever was stored under that key with null,
        // so that stored value is not restored.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Only extras of type SchemePassData are expected under "passData". Any other serializable
     * value there fails the cast.
     */
    private fun checkIsLaunchAppByOther(fromIntent: Intent?) {
        val serializableExtra = fromIntent?.getSerializableExtra("passData")
        if (serializableExtra != null) {
            val data = serializableExtra as SchemePassData
            // The study zone opens only for a logged-in user whose unit has e-commerce permission.
            // Everyone else gets a toast.
            if (data.path == "/studyZone") {
                if (UserContext.hasLogin() && UnitPermissionManager.getInstance().hasECommerce()) {
                    val id = data.id
                    var title = data.title
                    // A missing title is filled by id: ids "1" and "2" have fixed titles, and any
                    // other id uses the study_zone string.
                    if (title.isNullOrEmpty()) {
                        if (id == "1") {
                            title = "食用专区"
                        } else if (id == "2") {
                            title = "电商专区"
                        } else {
                            title = getString(R.string.study_zone)
                        }
                    }
                    if (!id.isNullOrEmpty()) {
                        NavUtil.checkCourseZoneSize(this, id, title)
                    }
                } else {
                    ToastUtil.showCustomToast(getString(R.string.toast_unit_error_not_found_course))
                }
            } else if (data.path == "/dailyStudy") { // 打卡活动
                // Returns early when phone or system is empty, so the non-null assertions in the
                // presenter call below hold.
                val phone = data.phone
                val system = data.system
                LogUtils.i("==phone==" + phone + "==system==" + system + "==templateId==" + data.templateId)
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(system)) {
                    return
                }
                // A logged-out user is sent to OtherPhoneActivity and the every-day study dialogs
                // are left enabled.
                if (!UserContext.hasLogin()) {
                    startActivity(OtherPhoneActivity::class.java)
                } else {
                    // 不再显示每日学习弹框
                    mIsShowStudyDialog = false
                    // Clearing mIsShowStudyDialog first makes the every-day study observer remove
                    // both of its flags instead of adding dialogs.
                    presenter?.checkMobile(this, phone!!, system!!)
                }
            } else if (data.path == "/offlineStudy") { // 线下学习
                // Only type "evaluate" with a non-empty id is handled. Any other offline type does
                // nothing.
                if (data.type == "evaluate") { // 评价
                    val id = data.id
                    if (!id.isNullOrEmpty()) {
                        presenter?.checkOfflineStudyEvaluateStatus(data.id, data.extra)
                    }
                }
            } else if (data.path == "/trainingProject") { // 培训项目详情
                TrainingProjectRouter.openProjectDetail(this, data.projectId, data.todoId, data.actionCode)
            } else if (data.path == "/toGrowthNewAbilityCheck") { // 能力盘点
                // Only the mentor type from the scheme is passed on to the ability check.
                presenter?.openGrowthNewAbilityCheck(this, data.mentorType)
            }
        }
    }
}
