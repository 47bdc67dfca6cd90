/*
 * Shows a friend's tree scene, reading the friend id from the intent and asking the presenter for
 * the friend's tree info and the tip texts. Presenter results return through the View callbacks:
 * initData fills the avatar, tree count, tree image, power and watering controls, and
 * getFriendPowerSuccess and waterSuccess refresh those controls after a tap. Scene size and scroll
 * offset are measured in a post callback and shared with the later callbacks. growTree runs both
 * there and in initData, so whichever of the two runs second has both the measured size and the
 * tree count. onDestroy stops every view animation before the activity goes away.
 */
package com.zy.growtree.ui.friendhome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.growtree.R
import com.zy.growtree.bean.TreeFriendHomeInfo
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeTips
import com.zy.growtree.widget.TreePowerView
import com.zy.growtree.widget.TreeTreeGrowUtil
import com.zy.growtree.widget.TreeUtil
import com.zy.growtree.widget.TreeWaterView
import java.lang.ref.WeakReference

/**
 * 好友家园页
 */
class TreeFriendHomeActivity : MvpActvity<TreeFriendHomePresenter>(), TreeFriendHomeContract.View {
    /**
     * Last friend data from initData; the tree tap does nothing until it holds a treeUrl.
     */
    private var mTreeInfo: TreeFriendHomeInfo? = null
    private var mAnimateCould1: TranslateAnimation? = null
    private var mAnimateCould2: TranslateAnimation? = null
    private var mAnimateLight: ObjectAnimator? = null
    private var mAnimateBird: TranslateAnimation? = null
    private var mAnimateSnail1: AnimationDrawable? = null
    private var mAnimateSnail2: TranslateAnimation? = null
    private var mAnimateBoll: ObjectAnimator? = null
    private var mTreeAnimate: Animator? = null
    /**
     * Friend's collected tree count, 0 until initData runs.
     */
    private var mTreeCount: Int = 0
    private var mFriendId: String? = null
    /**
     * Scroll offset that centres the screen in the wider scene, set once the layout is measured.
     */
    private var mPivotX: Int = 0
    /**
     * Measured scene size, 0 until the post callback in initView runs.
     */
    private var mMaxWidth: Int = 0
    private var mMaxHeight: Int = 0
    /**
     * Hides the tip text after a delay; it holds the tip view only weakly.
     */
    var mHandler: MyHandler? = null
    /**
     * Tip texts from the presenter, one of which is picked at random after each tree animation.
     */
    var mTreeTips: List<TreeTips>? = null

    override fun createPresenter() = TreeFriendHomePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_home_friend)
        mFriendId = intent.getStringExtra("friendId")
        mHandler = MyHandler(findViewById<TextView>(R.id.tv_tree_tips))
        initView()
        findViewById<ImageView>(R.id.iv_friend_back).setOnClickListener {
            finish()
        }
        findViewById<TreePowerView>(R.id.cl_power).setOnClickListener {
            presenter?.getFriendPower(mFriendId)
        }
        findViewById<ImageView>(R.id.iv_farm_tree_bottom).setOnClickListener {
            if (mTreeInfo?.treeUrl == null)
                return@setOnClickListener
            // The tree animator is built on the first tap and then reused.
            if (mTreeAnimate == null) {
                mTreeAnimate = TreeUtil.createTreeAnimate(findViewById<ImageView>(R.id.iv_farm_tree_bottom), object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        val treeTips: List<TreeTips>? = mTreeTips
                        // random() would throw on an empty list, so an empty or null tip list
                        // shows nothing.
                        if (treeTips != null && treeTips.isNotEmpty()) {
                            val tipsItem: TreeTips = treeTips.random()
                            tipsItem.tipsValue?.let {
                                findViewById<TextView>(R.id.tv_tree_tips).text = it
                                findViewById<TextView>(R.id.tv_tree_tips).visibility = View.VISIBLE
                                // Message 100 is the code MyHandler uses to hide the tip, so the
                                // tip stays visible for 1500 ms.
                                mHandler?.sendEmptyMessageDelayed(100, 1500)
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
            }
            // A tap while the animation is running does not restart it.
            if (!mTreeAnimate!!.isRunning)
                mTreeAnimate?.start()
        }
        presenter?.getFriendTreeInfo(mFriendId)
        presenter?.getTreeTips()
    }

    private fun initView() {
        // post runs after layout, so the scene's width and height are real values here rather than
        // 0.
        findViewById<RelativeLayout>(R.id.rv_farm_my).post {
            // Example: a 2160 px scene on a 1080 px screen gives (2160 - 1080) / 2 = 540.
            mPivotX = (findViewById<RelativeLayout>(R.id.rv_farm_my).width - TreeUtil.getScreenWidth(this)) / 2
            mMaxWidth = findViewById<RelativeLayout>(R.id.rv_farm_my).width
            mMaxHeight = findViewById<RelativeLayout>(R.id.rv_farm_my).height
            findViewById<HorizontalScrollView>(R.id.hsv_farm_my).scrollTo(mPivotX, 0)
            mAnimateCould1 = TreeUtil.startCloudAnimat(findViewById<ImageView>(R.id.iv_friend_cloud1), findViewById<RelativeLayout>(R.id.rv_farm_my).width)
            // The second cloud gets the negated scene width as its travel value.
            mAnimateCould2 = TreeUtil.startCloudAnimat(findViewById<ImageView>(R.id.iv_friend_cloud2), -findViewById<RelativeLayout>(R.id.rv_farm_my).width)
            mAnimateLight = TreeUtil.startLightAnimat(findViewById<ImageView>(R.id.iv_friend_tree_light))
            mAnimateBird = TreeUtil.startBirdAnimate(this@TreeFriendHomeActivity, findViewById<ImageView>(R.id.iv_farm_bird), findViewById<RelativeLayout>(R.id.rv_farm_my).width)
            mAnimateSnail1 = TreeUtil.startSnailAnimate(this@TreeFriendHomeActivity, findViewById<ImageView>(R.id.iv_snail))
            // The snail crosses the full scene width in 120000 ms and restarts from the left
            // forever.
            mAnimateSnail2 = TranslateAnimation(0f, findViewById<RelativeLayout>(R.id.rv_farm_my).width.toFloat(), 0f, 0f).apply {
                duration = 120000
            }
            mAnimateSnail2?.repeatCount = -1
            mAnimateSnail2?.repeatMode = Animation.RESTART
            findViewById<ImageView>(R.id.iv_snail).animation = mAnimateSnail2
            mAnimateSnail2?.start()
            mAnimateBoll = TreeUtil.startPowerBtnAnimate(findViewById<TreePowerView>(R.id.cl_power))
            // If initData has not yet run, the tree count passed here is still 0.
            TreeTreeGrowUtil.growTree(this@TreeFriendHomeActivity, findViewById<FrameLayout>(R.id.fl_tree_grow), mTreeCount, mMaxWidth, mMaxHeight)
        }
    }

    override fun initData(data: TreeFriendHomeInfo?) {
        // Null data leaves the screen as it was.
        data ?: return
        mTreeInfo = data
        ImageLoaderUtil.loadLittleAvatar(this, data.headUrl, findViewById<CircleImageView>(R.id.civ_friend_home_avatar))
        data.userCollectCount.let {
            mTreeCount = it
            findViewById<TextView>(R.id.tv_friend_trees).text = "${it}棵"
            // If this runs before the post callback, mMaxWidth and mMaxHeight are still 0; that
            // callback then grows again with this count.
            TreeTreeGrowUtil.growTree(this@TreeFriendHomeActivity, findViewById<FrameLayout>(R.id.fl_tree_grow), mTreeCount, mMaxWidth, mMaxHeight)
        }
        // A TreeHomeInfo carrying only the tree id and url, so setTreeDimension can size the tree
        // image.
        TreeHomeInfo().apply {
            treeId = data.treeId
            treeUrl = data.treeUrl
            TreeUtil.setTreeDimension(this@TreeFriendHomeActivity, this, findViewById<ImageView>(R.id.iv_farm_tree_bottom), mMaxWidth)
        }
        findViewById<TreePowerView>(R.id.cl_power).initDate(data)
        initPowerBtn(data)
        initWaterBtn(data)
    }

    /**
     * 初始化能量按钮
     */
    private fun initPowerBtn(data: TreeFriendHomeInfo?) {
        data ?: return
        // A growth value of 0 or less falls back to fixedGrowthValue, or to "0" when that is null;
        // e.g. growthValue 0 and fixedGrowthValue null show "0g".
        if (data.growthValue <= 0) {
            findViewById<TextView>(R.id.tv_friend_home_powers).text = "${data.fixedGrowthValue
                    ?: "0"}g"
        } else {
            findViewById<TextView>(R.id.tv_friend_home_powers).text = "${data.growthValue}g"
        }
    }

    /**
     * 初始化浇水按钮
     */
    private fun initWaterBtn(data: TreeFriendHomeInfo?) {
        data ?: return
        // Only flag "0" lets a tap send a watering request; any other flag makes a tap show a
        // message instead.
        if (data.isWaterFlag == "0") {
            findViewById<TreeWaterView>(R.id.twv_friend_water).setWaterValue("", "5g", true)
            findViewById<TreeWaterView>(R.id.twv_friend_water).setOnClickListener {
                presenter?.waterFriend(mFriendId)
            }
        } else {
            // The listener captures this call's data, and each call replaces the earlier listener.
            findViewById<TreeWaterView>(R.id.twv_friend_water).setOnClickListener {
                // Flags "1" and "2" each have their own message, and any other value shows a
                // general failure message.
                if (data.isWaterFlag == "1") {
                    ToastUtil.showCustomToast("当前不能进行浇水")
                } else if (data.isWaterFlag == "2") {
                    ToastUtil.showCustomToast("浇水次数已超限")
                } else {
                    ToastUtil.showCustomToast("浇水失败")
                }
            }
            // The water view gets the next watering time and is shown as unavailable.
            findViewById<TreeWaterView>(R.id.twv_friend_water).setWaterValue(data.nextWaterTime, "5g", false)
        }
    }

    override fun initTreeTips(tips: List<TreeTips>?) {
        // A null tip list keeps the tips already stored.
        tips?.let {
            mTreeTips = it
        }
    }

    override fun getFriendPowerSuccess(data: TreeFriendHomeInfo?) {
        // Null data leaves the power button and power view unchanged.
        data ?: return
        initPowerBtn(data)
        findViewById<TreePowerView>(R.id.cl_power).stealPowerSuccess(data)
    }

    override fun waterSuccess(data: TreeFriendHomeInfo?) {
        // With null data initWaterBtn returns at once, so the earlier watering listener stays in
        // place.
        initWaterBtn(data)
        // The scene scrolls back to the centred offset before the kettle animation plays on the
        // tree.
        findViewById<HorizontalScrollView>(R.id.hsv_farm_my).smoothScrollTo(mPivotX, 0)
        val treeInfoCur = TreeHomeInfo()
        // Only getValuee is copied into the info passed to the water animation, and it defaults to
        // 0 when data or the value is null.
        treeInfoCur.getValuee = data?.getValuee ?: 0
        TreeUtil.startWaterAnimate(this, findViewById<ImageView>(R.id.iv_kettle), findViewById<ImageView>(R.id.iv_farm_tree_bottom), 0, treeInfoCur, 0, null)
    }

    override fun onDestroy() {
        // The custom power and water views release their own resources before the animations are
        // cancelled.
        findViewById<TreePowerView>(R.id.cl_power).destory()
        findViewById<TreeWaterView>(R.id.twv_friend_water).destory()
        findViewById<ImageView>(R.id.iv_friend_cloud1).clearAnimation()
        findViewById<ImageView>(R.id.iv_friend_cloud2).clearAnimation()
        findViewById<ImageView>(R.id.iv_farm_bird).clearAnimation()
        findViewById<ImageView>(R.id.iv_snail).clearAnimation()
        findViewById<TreePowerView>(R.id.cl_power).clearAnimation()
        mAnimateCould1?.cancel()
        mAnimateCould2?.cancel()
        mAnimateLight?.cancel()
        mAnimateBird?.cancel()
        mAnimateSnail1?.stop()
        mAnimateSnail2?.cancel()
        mAnimateBoll?.cancel()
        super.onDestroy()
    }

    /**
     * Keeps the tip view in a WeakReference; once that view has been collected, the handler drops
     * all pending messages and does nothing more.
     */
    class MyHandler(tipsView: TextView) : Handler() {
        val mWeakReference: WeakReference<TextView> = WeakReference(tipsView)
        override fun handleMessage(msg: Message) {
            val textView = mWeakReference.get()
            if (textView == null) {
                this.removeCallbacksAndMessages(null)
                return
            }
            // Only message 100 is handled, and it hides the tip.
            if (msg.what == 100)
                textView.visibility = View.GONE
        }
    }
}
