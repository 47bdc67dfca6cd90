/*
 * Shows the user's own growth-tree scene and reacts to taps on it. After layout, `initView`
 * measures the scrollable farm, centres it, starts the scenery animations and draws the trees
 * already collected. `onCreate` sets click listeners that either call the presenter (power, water,
 * collect, friend and dynamic lists) or open other screens, then asks the presenter for tree info
 * and tips; results come back through the View callbacks. `mTreeHomeInfo`, `mIsFirstLogin`,
 * `mIsMature`, `mTreeSeq` and `mTreeCount` hold the latest server state and decide what each tap
 * does. While `mIsFirstLogin` is true, most entry icons are ignored and hand hints walk the user
 * from growing to watering to collecting power.
 */
package com.zy.growtree.ui.myhome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalList
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.bean.TreeFriends
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeRewards
import com.zy.growtree.bean.TreeTips
import com.zy.growtree.dialog.TreeComebackDialog
import com.zy.growtree.dialog.TreeDynamicDialog
import com.zy.growtree.dialog.TreeFirstInDialog
import com.zy.growtree.dialog.TreeFriendDialog
import com.zy.growtree.dialog.TreeObtainDialog
import com.zy.growtree.ui.TreeStrategyActivity
import com.zy.growtree.ui.achieve.TreeAchieveActivity
import com.zy.growtree.ui.farm.TreeFarmActivity
import com.zy.growtree.ui.friendhome.TreeFriendHomeActivity
import com.zy.growtree.ui.record.TreeRecordActivity
import com.zy.growtree.ui.search.TreeFriendSearchActivity
import com.zy.growtree.widget.TreeTreeGrowUtil
import com.zy.growtree.widget.TreeUtil
import kotlinx.android.synthetic.main.tree_activity_home_my.*

import java.lang.ref.WeakReference

/**
 * Implements the contract's View so the presenter can push results here, and acts as the callback
 * for the friend and dynamic dialogs so their paging and navigation requests come back to this
 * activity.
 */
class TreeMyHomeActivity : MvpActvity<TreeMyHomePresenter>(), TreeMyHomeContract.View,
    TreeFriendDialog.FriendCallback, TreeDynamicDialog.DynamicCallback {

    /**
     * Set from `rv_farm_my`'s measured size inside `initView`'s post block; they stay 0 until that
     * block runs.
     */
    private var mMaxWidth = 0
    private var mMaxHeight = 0
    /**
     * Horizontal scroll offset that centres the scene on screen, e.g. a 2160 px scene on a 1080 px
     * screen gives (2160 - 1080) / 2 = 540.
     */
    private var mPivotX = 0
    private var mAnimateCould1: TranslateAnimation? = null
    private var mAnimateCould2: TranslateAnimation? = null
    private var mAnimateLight: ObjectAnimator? = null
    private var mAnimateBird: TranslateAnimation? = null
    private var mAnimateSnail1: AnimationDrawable? = null
    private var mAnimateSnail2: TranslateAnimation? = null
    private var mAnimateBoll: ObjectAnimator? = null
    private var mAnimateGet: ObjectAnimator? = null
    /**
     * Built lazily on the first tap on a planted tree and reused afterwards, so every tap shares
     * one animator.
     */
    private var mTreeAnimate: Animator? = null
    var mTreeTips: List<TreeTips>? = null
    /**
     * Number of trees drawn in `fl_tree_grow`; set by `initSuccessTreeInfo`, raised by one per
     * successful collect, and passed to the farm and achievement screens.
     */
    private var mTreeCount = 0
    /**
     * Last known growth stage; `getPowerSuccess` plays the grow-up animation only when the server
     * reports a higher value.
     */
    private var mTreeSeq = 0
    /**
     * "1" means the fruit can be picked; it is the only value that lets the collect button call
     * the presenter.
     */
    private var mIsMature: String? = null
    /**
     * True only while the server's `loginFlag` is "1"; it is cleared locally when the first power
     * bubble is tapped.
     */
    private var mIsFirstLogin = false
    private var mTreeHomeInfo: TreeHomeInfo? = null
    private var mGrowValue: Int? = null
    private var mTreeObtainDialog: TreeObtainDialog? = null
    private var mFirstInDialog: TreeFirstInDialog? = null
    private var mCommonBackDialog: TreeComebackDialog? = null
    private var mFriendDialog: TreeFriendDialog? = null
    private var mDynamicDialog:TreeDynamicDialog? = null
    /**
     * Created in `onCreate`; reading it before then throws, because it is lateinit.
     */
    lateinit var mHandler: MyHandler
    override fun createPresenter(): TreeMyHomePresenter {
        return TreeMyHomePresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_home_my)
        // The handler keeps the tips view only through a weak reference, so queued messages do not
        // keep the view alive.
        mHandler = MyHandler(tv_tree_tips)
        initView()

        // On first login the tap is handled locally with no request: it shows the cached growth
        // value, hides the power button and its hint, and ends first-login mode. Otherwise the
        // presenter fetches the power.
        cl_power.setOnClickListener {
            if (mIsFirstLogin) {
                ToastUtil.showCustomToast("+200g")
                tv_home_powers.text = "${mTreeHomeInfo?.growthValue ?: 0}g"
                cl_power.visibility = View.GONE
                ttv_steal_power.stopHandMove()
                ttv_steal_power.visibility = View.GONE
                mIsFirstLogin = false
            } else {
                presenter?.getMyPower()
            }
        }
        twv_water.setOnClickListener {
            // First login leaves the watering view INVISIBLE until the grow event arrives, so taps
            // before that are ignored.
            if (twv_water.visibility == View.VISIBLE) {
                //自己浇水才需要点击成功
                presenter?.waterMyself()
            }

        }
        // Three cases: first login or no planted tree (`treeUrl` null) open the farm to pick a
        // tree; the first-login case also passes the flag. A planted tree just plays its shake
        // animation.
        iv_farm_tree_bottom.setOnClickListener {
            if (mIsFirstLogin) {
                val bundle = Bundle()
                bundle.putBoolean("isFirstLogin", mIsFirstLogin)
                bundle.putInt("treeCount", mTreeCount)
                startActivity(TreeFarmActivity::class.java, bundle)
            } else if (mTreeHomeInfo?.treeUrl == null) {
                val bundle = Bundle()
                bundle.putInt("treeCount", mTreeCount)
                startActivity(TreeFarmActivity::class.java, bundle)
            } else {
                if (mTreeAnimate == null) {
                    mTreeAnimate = TreeUtil.createTreeAnimate(
                        iv_farm_tree_bottom,
                        TreeMyHomeActivityOnCreateTipsAnimatorListener(this)
                    )
                }
                // A tap while the animation is still running is ignored instead of restarting it.
                if (!mTreeAnimate!!.isRunning) {
                    mTreeAnimate?.start()
                }
            }
        }

        tv_tree_get.setOnClickListener {
            if (mIsMature == "1") {
                //满足摘果条件
                presenter?.collectTree()
            }
        }

        iv_home_achieve.setOnClickListener {
            //成就页面
            if (mIsFirstLogin) {
                // Every entry icon below returns early the same way during first login, so the
                // guided flow cannot be left midway.
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("treeCount", mTreeCount)
            startActivity(TreeAchieveActivity::class.java, bundle)
        }
        iv_home_strategy.setOnClickListener {
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            startActivity(TreeStrategyActivity::class.java)
        }
        iv_home_farm.setOnClickListener {
            //果园入口
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putBoolean("isFirstLogin", mIsFirstLogin)
            bundle.putInt("treeCount", mTreeCount)
            startActivity(TreeFarmActivity::class.java, bundle)
        }
        iv_home_task.setOnClickListener {
            //更多任务
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/scorechange").navigation(this)
        }
        iv_home_friends.setOnClickListener {
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            // The dialog is created once with this activity as its listener. `initView` resets it
            // on each tap, and page 0 is requested only when the dialog is newly shown; the data
            // arrives in `showFriendsList`.
            if (mFriendDialog == null) {
                mFriendDialog = TreeFriendDialog(this)
                    .apply { setFriendListener(this@TreeMyHomeActivity) }
            }
            mFriendDialog?.initView()
            //根据好友列表接口刷新数据显示
            if (!mFriendDialog!!.isShowing) {
                mFriendDialog?.show()
                presenter?.getFriendsList(0)
            }
        }
        ll_show_record.setOnClickListener {
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            //成长记录

            var growValue = mTreeHomeInfo?.growthValue ?: 0
            // The growth value falls back to 0 when tree info has not loaded yet.
            val bundle = Bundle()
            bundle.putInt("growValue", growValue)
            startActivity(TreeRecordActivity::class.java, bundle)
        }
        iv_home_dynamic.setOnClickListener {
            //进入动态列表
            if (mIsFirstLogin) {
                return@setOnClickListener
            }
            // Same lifecycle as the friend dialog: created once, reset on each tap, and the first
            // page is loaded only when it opens; rows arrive in `showDynamicList`.
            if (mDynamicDialog == null) {
                mDynamicDialog = TreeDynamicDialog(this).apply {
                    setDynamicListener(this@TreeMyHomeActivity)
                }
            }
            mDynamicDialog?.initView()
            if (!mDynamicDialog!!.isShowing) {
                mDynamicDialog?.show()
                presenter?.getDynamicList(0)
            }
        }
        // Initial loads; their answers come back through `initData` and `initTreeTips`.
        presenter?.getTreeInfo()
        presenter?.getTreeTips()

        // A tree was planted on another screen. During first login only the cached info is
        // adjusted (`loginFlag` "2", growth 0) and redrawn, while the hints move from growing to
        // watering. Otherwise the new info is applied through `initData`.
        LiveEventBus
                .get()
                .with("tree_grow_success", TreeHomeInfo::class.java)
                .observe(this, object : Observer<TreeHomeInfo> {
                    override fun onChanged(homeInfo: TreeHomeInfo?) {
                        if (mIsFirstLogin) {
                            ttv_grow.stopHandMove()
                            ttv_grow.visibility = View.GONE
                            twv_water.visibility = View.VISIBLE
                            ttv_water.visibility = View.VISIBLE
                            ttv_water.startMoveHand()
                            mTreeHomeInfo?.loginFlag = "2"
                            mTreeHomeInfo?.growthValue = 0
                            updateUIView(mTreeHomeInfo)
                        } else {
                            if (homeInfo != null) {
                                // The event payload takes the next-collect data from the cached
                                // info, so that value survives replacing the cached object in
                                // `initData`.
                                homeInfo.treeNextCollectVo = mTreeHomeInfo?.treeNextCollectVo
                            }
                            initData(homeInfo)
                        }


                    }
                })


        // Any value on this channel closes the screen; the value itself is not read.
        LiveEventBus
            .get()
            .with("score_learn_after_day", Int::class.java)
            .observe(this, object : Observer<Int> {
                override fun onChanged(homeInfo: Int?) {
                    finish()
                }
            })

    }

    override fun onRestart() {
        super.onRestart()
        // Returning from another screen reloads tree info, except during first login, where the
        // guided state is kept only in memory.
        if (!mIsFirstLogin) {
            presenter?.getTreeInfo()
        }
    }

    private fun initView() {
        // `post` runs after layout, so the width and height read here are real rather than 0.
        rv_farm_my.post {
            mPivotX = (rv_farm_my.width - TreeUtil.getScreenWidth(this)) / 2

            mMaxWidth = rv_farm_my.width
            mMaxHeight = rv_farm_my.height
            hsv_farm_my.scrollTo(mPivotX, 0)
            val paramGrow = ttv_grow.layoutParams as RelativeLayout.LayoutParams
            // The grow hint is placed at a fixed fraction of the scene width, e.g. a 1356 px scene
            // gives 1356 * 344 / 678 = 688 px.
            paramGrow.leftMargin = mMaxWidth * 344 / 678
            ttv_grow.layoutParams = paramGrow


            mAnimateCould1 = TreeUtil.startCloudAnimat(iv_farm_cloud1, rv_farm_my.width)
            // The two clouds get opposite signed widths, so they drift in opposite directions.
            mAnimateCould2 = TreeUtil.startCloudAnimat(iv_farm_cloud2, -rv_farm_my.width)
            mAnimateLight = TreeUtil.startLightAnimat(iv_tree_light)
            mAnimateBird = TreeUtil.startBirdAnimate(this, iv_farm_bird, rv_farm_my.width)
            mAnimateSnail1 = TreeUtil.startSnailAnimate(this, iv_snail)
            // The snail plays a frame animation and also slides across the full scene width once
            // every 120000 ms, restarting forever.
            mAnimateSnail2 = TranslateAnimation(
                0f, rv_farm_my.width.toFloat(),
                0f, 0f
            ).apply {
                duration = (60 * 2 * 1000).toLong()
            }

            mAnimateSnail2?.repeatCount = Animation.INFINITE
            mAnimateSnail2?.repeatMode = Animation.RESTART
            iv_snail.animation = mAnimateSnail2
            mAnimateSnail2?.start()
            mAnimateBoll = TreeUtil.startPowerBtnAnimate(cl_power)

            // Draws the trees with the count known at this moment; `initSuccessTreeInfo` and
            // `collectTreeSuccess` redraw when the count changes.
            TreeTreeGrowUtil.growTree(this, fl_tree_grow, mTreeCount, mMaxWidth, mMaxHeight)


        }
    }

    /**
     * Hides the tips view when a message with `what` 100 arrives. If the view has already been
     * collected, it drops every pending message instead.
     */
    class MyHandler(tipsView: TextView) : Handler() {
        val mWeakReference: WeakReference<TextView> = WeakReference<TextView>(tipsView)

        override fun handleMessage(msg: Message) {
            val isShow = mWeakReference.get()

            val isIV = msg.what == 100
            if (isShow == null) {
                // A null token removes all queued callbacks and messages on this handler.
                removeCallbacksAndMessages(null)
            } else if (isIV) {
                isShow.visibility = View.GONE
            }
        }
    }

    /**
     * ---------------------------------------- 树与树的数据显示
     */

    override fun initData(data: TreeHomeInfo?) {
        // A null result leaves all cached state and views unchanged.
        data ?: return

        //初始化数据
        mTreeHomeInfo = data
        mGrowValue = data.growthValue
        mTreeSeq = data.treeSeq
        mIsMature = data.isMature
        // Only `loginFlag` "1" starts first-login mode; "2" is handled further down as a returning
        // user.
        mIsFirstLogin = data.loginFlag == "1"
        Glide.with(this)
            .load(data.headUrl)
            .into(civ_home_avatar)
        updateUIView(data)
        if(data.isMature == "1"){
            //果实成熟
            tv_tree_get.visibility =View.VISIBLE
            // Cancels any earlier pulse first, so repeated `initData` calls do not stack animators
            // on the same button.
            mAnimateGet?.cancel()
            mAnimateGet = TreeUtil.startPowerBtnAnimate(tv_tree_get)
        }else{
            tv_tree_get.visibility =View.GONE
        }
        if (mIsFirstLogin) {
            tv_home_powers.text = "0g"
            //首次登录设置collectGrowthValue=200
            data.collectGrowthValue = 200
            ttv_grow.visibility = View.VISIBLE
            ttv_grow.startMoveHand()
            // The power button is prepared for the first-login state but kept hidden;
            // `waterSuccess` reveals it after the first watering.
            cl_power.firstInTree()
            cl_power.visibility = View.GONE
            twv_water.visibility = View.INVISIBLE

            if (data.prizeList != null && data.prizeList!!.isNotEmpty()) {
                // The prize dialog is built once from the first prize list and then only re-shown.
                if (mFirstInDialog == null) {
                    mFirstInDialog = TreeFirstInDialog(this, data.prizeList, data.prizeMsg)
                }
                if (!mFirstInDialog!!.isShowing) {
                    mFirstInDialog?.show()
                }
            }
        } else {
            initPowerBtn(data)
        }
        // Returning users with prizes get the comeback dialog; dismissing it asks the presenter
        // for fresh tree info, which comes back into this method.
        if (data.loginFlag == "2" && data.prizeList != null && data.prizeList!!.isNotEmpty()) {
            if (mCommonBackDialog == null) {
                mCommonBackDialog = TreeComebackDialog(this, data.prizeList, data.prizeMsg)
            }
            mCommonBackDialog?.setOnDismissListener { presenter?.getTreeInfo() }
            if (!mCommonBackDialog!!.isShowing) {
                mCommonBackDialog?.show()
            }
        }
        // "0" enables watering with no countdown text; any other value shows `nextWaterTime` and
        // disables it.
        if (data.isWaterFlag == "0") {
            //允许浇水
            twv_water.setWaterValue("", "5g", true)
        } else {
            twv_water.setWaterValue(data.nextWaterTime, "5g", false)
        }
    }

    override fun initSuccessTreeInfo(treeCount: Int?) {
        // A null count keeps the current trees unchanged.
        treeCount ?: return
        mTreeCount = treeCount
        TreeTreeGrowUtil.growTree(
            this,
            fl_tree_grow,
            treeCount, mMaxWidth, mMaxHeight
        )

    }

    private fun updateUIView(data: TreeHomeInfo?) {
        data?:return
        // Resizes the bottom tree image for this data relative to the scene width, then shows the
        // growth value with a "g" suffix.
        TreeUtil.setTreeDimension(
            this, data,
            iv_farm_tree_bottom, mMaxWidth
        )

        tv_home_powers.text = "${data.growthValue}g"
    }

    //设置提示语
    override fun initTreeTips(tips: List<TreeTips>?) {
        tips ?: return
        mTreeTips = tips
    }

    /**
     * A visible water hint means this is the guided first watering: the hint is swapped for the
     * power button and the steal hint, and a fixed "5g" is shown. Otherwise the server's growth
     * value is shown.
     */
    override fun waterSuccess(data: TreeHomeInfo?) {

        mIsMature = data?.isMature
        mTreeHomeInfo = data
        if (ttv_water.visibility == View.VISIBLE) {
            //刚完成第一次浇水,不明确是自己浇还是好友浇
            ttv_water.stopHandMove()
            ttv_water.visibility = View.GONE
            cl_power.visibility = View.VISIBLE

            ttv_steal_power.visibility = View.VISIBLE
            ttv_steal_power.startMoveHand()
            tv_home_powers.text = "5g"
        } else {
            tv_home_powers.text = "${data?.growthValue ?: 0}g"

        }
        // Scrolls back to the centre first, so the kettle animation over the tree is in view.
        hsv_farm_my.smoothScrollTo(mPivotX, 0)
        TreeUtil.startWaterAnimate(
            this, iv_kettle,
            iv_farm_tree_bottom, mTreeSeq, data, mMaxWidth, tv_tree_get
        )

        // After watering, the button shows the next watering time and is disabled.
        twv_water.setWaterValue(data?.nextWaterTime, "5g", false)
    }

    override fun getPowerSuccess(data: TreeHomeInfo?) {
        mIsMature = data?.isMature
        // Only the growth value is copied into the cached info; the other cached fields keep their
        // earlier values.
        mTreeHomeInfo?.apply {
            growthValue = data?.growthValue ?: 0
        }

        tv_home_powers.text = "${data?.growthValue ?: 0}g"
        initPowerBtn(data)
        if (data != null) {
            // The stage is stored before animating, so the grow-up animation plays once per new
            // stage, e.g. 2 to 3 plays and stores 3, and a second report of 3 does nothing.
            if (data.treeSeq > mTreeSeq) {
                mTreeSeq = data.treeSeq
                TreeUtil.startTreeGrowUpAnimate(
                    this, iv_farm_tree_bottom,
                    data, mMaxWidth, tv_tree_get
                )

            }
        }


    }

    private fun initPowerBtn(data: TreeHomeInfo?) {
        data ?: return
        cl_power.initDate(data)
    }

    override fun collectTreeSuccess(
        rewards: List<TreeRewards>?,
        medalInfo: List<MedalList>?
    ) {
        // An empty or null reward list means nothing was collected, so the count and the scene
        // stay as they are.
        if (rewards.isNullOrEmpty()) {
            return
        }
        mTreeCount++
        TreeTreeGrowUtil.growTree(
            this,
            fl_tree_grow, mTreeCount, mMaxWidth, mMaxHeight
        )

        tv_tree_get.visibility =View.GONE
        // The bottom image is reset to an 84x20 dp base, and `treeUrl` is cleared, so the next tap
        // on it opens the farm instead of animating a tree.
        val param = iv_farm_tree_bottom.layoutParams
        param.width = TreeUtil.dp2px(this, 84f).toInt()
        param.height = TreeUtil.dp2px(this, 20f).toInt()
        iv_farm_tree_bottom.layoutParams = param
        ImageLoaderUtil.loadImage(
            this,
            R.mipmap.tree_ic_tree_bottom,
            iv_farm_tree_bottom
        )
        mTreeHomeInfo?.treeUrl = null

        // A dialog that is already showing is kept; otherwise a new one is built with these
        // rewards. The listener is set again each time.
        if (mTreeObtainDialog == null || !mTreeObtainDialog!!.isShowing) {
            mTreeObtainDialog =  TreeObtainDialog(this, rewards)
        }
        mTreeObtainDialog?.setObtainListener(object : TreeObtainDialog.ObtainCallback {
            override fun regrow() {
                // Replanting uses the tree id from the cached info.
                presenter?.regrow(mTreeHomeInfo?.treeId)
            }

            override fun changeTree() {
                val bundle = Bundle()
                bundle.putBoolean("isFirstLogin", false)
                bundle.putBoolean("changeTree", true)
                bundle.putInt("treeCount", mTreeCount)
                startActivity(TreeFarmActivity::class.java, bundle)
            }
        })
        // When medals were earned, the dialog is queued with `ZYDialogSeqManager` rather than
        // shown directly, so it appears in sequence with the other dialogs.
        if (!medalInfo.isNullOrEmpty()) {
            //有勋章时加入弹窗队列
            ZYDialogSeqManager.addDialog(mTreeObtainDialog!!)
        }else{
            if (!mTreeObtainDialog!!.isShowing) {
                mTreeObtainDialog?.show()
            }
        }
    }

    /**
     * ----------------------------------------------好友列表数据展示
     */
    override fun showFriendsList(data: List<TreeFriends>?) {

        // Results are passed on only while the dialog is open; a page that arrives after it closes
        // is dropped.
        if (mFriendDialog != null && mFriendDialog!!.isShowing) {
            //根据好友列表接口刷新数据显示
            mFriendDialog?.setFriendData(data)
        }
    }

    override fun loadMoreFriend(startNum: Int) {

        // The start index comes from the dialog's paging and is passed through to the presenter
        // unchanged.
        presenter?.getFriendsList(startNum)
    }

    override fun goSquar() {
        startActivity(TreeFriendSearchActivity::class.java)
        mFriendDialog?.dismiss()

    }

    override fun lookHome(friendId: String, isMyself: Boolean, isOpenTree: Boolean) {
        // A friend without the tree feature gets a toast and the dialog stays open. Tapping one's
        // own entry just closes the dialog, without opening a home screen.
        if (isOpenTree) {
            if (!isMyself) {
                val intent =Intent(this,TreeFriendHomeActivity::class.java)
                intent.putExtra("friendId",friendId)
                startActivity(intent)
            }
            mFriendDialog?.dismiss()
        } else {
            ToastUtil.showCustomToast("该好友暂未开通成长树功能!")
        }

    }

    override fun refreshFriendsComplete() {
        // Ends the dialog's loading state for both refresh and load-more.
        mFriendDialog?.loadMoreComplete()
    }

    /**
     * -------------------------------------------------动态列表
     */
   override fun loadMorDynamic(startNum: Int){
        // Paging request from the dynamic dialog, forwarded with its start index.
        presenter?.getDynamicList(startNum)
    }
    override fun resetDynamicData(data: List<TreeDynamic>?){
        // The presenter decides how the list is reset; the dialog is updated when it later calls
        // `refreshDynamicData`.
        presenter?.resetDynamicData(data)
    }
    override fun showDynamicList(data: List<TreeDynamic>?){
        // As with friends, rows are only passed on while the dialog is showing.
        if (mDynamicDialog != null && mDynamicDialog!!.isShowing) {
            //显示
            mDynamicDialog?.setDynamicData(data)
        }
    }
    override fun refreshDynamicData() {
        if (mDynamicDialog != null && mDynamicDialog!!.isShowing) {
            //显示
            mDynamicDialog?.refreshDynamicData()
        }
    }

    override fun refreshDynamicComplete() {
        mDynamicDialog?.loadComplete()
    }
    /**
     * -------------------------------------------------动画销毁
     */

    override fun onDestroy() {
        // Stops the custom views' own timers and the hand hints before clearing the view
        // animations.
        cl_power.destory()
        twv_water.destory()
        ttv_grow.stopHandMove()
        ttv_steal_power.stopHandMove()
        ttv_water.stopHandMove()
        iv_farm_cloud1.clearAnimation()
        iv_farm_cloud2.clearAnimation()
        iv_tree_light.clearAnimation()
        iv_farm_bird.clearAnimation()
        iv_snail.clearAnimation()
        cl_power.clearAnimation()


        // `clearAnimation` only detaches view animations, so the held animators and the snail
        // frame animation are cancelled or stopped explicitly here before `super.onDestroy`.
        mAnimateCould1?.cancel()
        mAnimateCould2?.cancel()
        mAnimateLight?.cancel()
        mAnimateBird?.cancel()
        mAnimateSnail1?.stop()
        mAnimateSnail2?.cancel()
        mAnimateBoll?.cancel()
        mAnimateGet?.cancel()
        super.onDestroy()
    }

}
