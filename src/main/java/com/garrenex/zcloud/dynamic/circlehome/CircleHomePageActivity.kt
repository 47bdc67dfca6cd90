/*
 * Shows one circle's page: a header with the circle's info, a paged list of posts with
 * pull-to-refresh and load-more, and a publish button. The activity only renders and forwards;
 * CircleHomePagePresenter loads and changes data and calls back through the View methods
 * (initCircleInfo, initDynamicData, deleteDynamicSuccess, goodSuccess, refreshComplete). Changes
 * made on other screens arrive over LiveEventBus and RxBus and are passed to the presenter
 * together with the adapter's list. A double tap on a post floats heart images along a Bezier path
 * and sends the accumulated like count once the burst ends, while a single tap opens the post's
 * detail page after a 500 ms wait.
 */
package com.garrenex.zcloud.dynamic.circlehome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.DynamicListAdapter
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.home.BezierEvaluator
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.view.DynamicCircleHeaderView
import com.zy.mentor.dialog.AsMasterApplyDialog

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import kotlinx.android.synthetic.main.activity_circle_home_page.*

import java.security.SecureRandom

/**
 * Besides being the presenter's View, the activity is the adapter's DynamicListCallback, so taps,
 * shares, deletes and likes on list items all come back here.
 */
class CircleHomePageActivity: MvpActvity<CircleHomePagePresenter>(), CircleHomePageContract.View, DynamicListAdapter.DynamicListCallback {
    private val mRefreshManager = RefreshManager()
    /**
     * Read from the "circleId" extra in onCreate and passed to every presenter load.
     */
    internal var mCircleId: String? = null
    private var mAdapter: DynamicListAdapter? = null
    private var mHeaderView: DynamicCircleHeaderView? = null
    private var mShareDialog: ShareDialog? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null

    // 双击动画判定时间间隔
    private val INTERANL = 500L

    // 记录点赞数量控件的屏幕坐标
    private val location = IntArray(2)
    // 随机数
    private val mRandom = SecureRandom()
    // 随机贝赛尔坐标
    private val mBeziorX = intArrayOf(300, 200, 100, 150)

    // 随机显示的心形图片
    private val mAnimateImg = intArrayOf(R.drawable.icon_good_ani1,
        R.drawable.icon_good_ani2,R.drawable.icon_good_ani3,R.drawable.icon_good_ani4,R.drawable.icon_good_ani5,R.drawable.icon_good_ani6)

    /**
     * Time of the previous post tap; it starts at 0, so the first tap always counts as a single
     * tap.
     */
    private var mCurrentTime: Long = 0
    /**
     * Set by a double tap and cleared only when a heart animation ends; the delayed single-tap
     * check reads it before navigating.
     */
    private var mIsDoubleClick = false
    private var mHandler: Handler? = null
    /**
     * The post most recently tapped; an ending animation compares its own post with this to decide
     * whether the burst on that item is over.
     */
    private var mDynamic: Dynamic? = null

    //改变透明度
    private val mThemeColor = Color.WHITE
    /**
     * mR, mG and mB are each 255 because the theme color is white; only the alpha changes while
     * scrolling.
     */
    private val mR = Color.red(mThemeColor)
    private val mG = Color.green(mThemeColor)
    private val mB = Color.blue(mThemeColor)
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; it stays
     * 0 until onCreate sets it.
     */
    private var m120dp = 0

    companion object{
        /**
         * Puts the "circleId" and "circleName" extras that onCreate reads back.
         */
        fun nav(context: Context, circleId: String?, circleName: String?){
            val intent = Intent(context, CircleHomePageActivity::class.java)
            intent.putExtra("circleId", circleId)
            intent.putExtra("circleName", circleName)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): CircleHomePagePresenter {
        return CircleHomePagePresenter()
    }

    /**
     * A pull reloads both the header and the first page, and load-more fetches only the next page;
     * startNum is read after refresh() or loadMore() has updated it. Both pass false as the third
     * argument, while the first load in onCreate passes true.
     */
    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            getPresenter()?.getCircleInfo(mCircleId)
            getPresenter()?.getDynamicListData(mRefreshManager.startNum, mCircleId, false, null)
        }
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            getPresenter()?.getDynamicListData(mRefreshManager.startNum, mCircleId, false, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_home_page)
        // Registered here and unregistered in onDestroy; onDynamicPublishSuccess is delivered only
        // while registered.
        RxBus.get().register(this)
        mCircleId = intent.getStringExtra("circleId")
        val circleName = intent.getStringExtra("circleName")
        m120dp = DisplayUtil.dip2px(this, 60f)
        ImageLoaderUtil.loadImage(this, R.mipmap.icon_circle_publish_btn, iv_circle_publish)
        // The publish listener gets the same 500 ms interval and the circle name from the
        // launching intent.
        iv_circle_publish.setOnClickListener(CircleHomePageActivityOnCreatePublishClick(INTERANL, this, circleName))
        pull_circle_home.setPtrHandler(handler)

        mHeaderView = DynamicCircleHeaderView(this)
        mAdapter = DynamicListAdapter(this, 2)
        mAdapter?.setDynamicListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        rv_circle_home.layoutManager = LinearLayoutManager(this)
        rv_circle_home.adapter = mAdapter
        rv_circle_home?.addItemDecoration(CommonItemDivider(this, true))
        rv_circle_home.addOnScrollListener(RecyclerScroller())
        getPresenter()?.getCircleInfo(mCircleId)
        getPresenter()?.getDynamicListData(mRefreshManager.startNum, mCircleId, true, null)

        // These observers are tied to this activity's lifecycle. Each passes the event together
        // with the adapter's current list, so the presenter can find and edit the matching post.
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java).observe(this, object :
            Observer<String?> {
            override fun onChanged(t: String?) {
                getPresenter()?.deleteDynamic(t, mAdapter?.getDynamicData())
            }
        })
        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java).observe(this, object : Observer<Dynamic?> {
            override fun onChanged(t: Dynamic?) {
                getPresenter()?.dynamicDataChange(t, mAdapter?.getDynamicData())
            }
        })

        LiveEventBus.get().with("dynamic_comment_remove", DynamicComment::class.java).observe(this, object : Observer<DynamicComment?> {
            override fun onChanged(t: DynamicComment?) {
                getPresenter()?.removeComment(mAdapter?.getDynamicData(), t)
            }
        })
    }

    override fun initCircleInfo(circle: Circle?) {
        mHeaderView?.showContent()
        mHeaderView?.initHeaderData(circle)
    }

    override fun initDynamicData(dynamics: List<Dynamic>?) {
        // The page goes to the adapter together with isRefresh from the same RefreshManager the
        // pull handler updated.
        mAdapter?.requestData(dynamics, mRefreshManager.isRefresh)
    }

    override fun onDynamicShare(dynamic: Dynamic) {
        if (null == mShareDialog) {
            mShareDialog = ShareDialog(this)
        }
        val user = UserContext.user
        // The link is BASE_URL with "hyzxapi/" replaced by a share page path, followed by the
        // post's societyId, the unit id and the user id.
        val shareUrl = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=") + dynamic.societyId + "&unitId=" + AppSetting.getInst().unitId + "&userId=" + user?.userId
        mShareDialog?.setWxShareTitle("示例App推荐")
        mShareDialog?.setWxShareDesc("@" + (user?.userName ?: null) + "在示例App发布了一条超赞的动态,快点来看!")
        mShareDialog?.setWxShareUrl(shareUrl)

        // The listener is set again on every share so it captures the current post, since the
        // dialog itself is created once and reused. Only the three chat-style channels report the
        // share to the presenter.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            override fun shareToSesion() {
                getPresenter()?.dynamicShare(dynamic)
            }

            override fun shareToWxWork() {
                getPresenter()?.dynamicShare(dynamic)
            }

            override fun shareToTimeLine() {
                getPresenter()?.dynamicShare(dynamic)
            }

            override fun shareToLittleClass() {
            }

            override fun shareToZy() {
            }
        })
        // The reused dialog is shown only if it is not already on screen.
        if (!mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }


    override fun onDynamicDelete(dynamic: Dynamic) {
        if (null == mDeleteDialog) {
            mDeleteDialog = AsMasterApplyDialog(this@CircleHomePageActivity)
        }
        // The reused dialog gets a new listener each time, so confirming deletes the post that
        // opened it.
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                getPresenter()?.deleteDynamic(dynamic)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        // The post is removed from the adapter's own list, then societyId is posted so other
        // screens can drop it too.
        mAdapter?.getDynamicData()?.remove(dynamic)
        mAdapter?.notifyDataSetChanged()

        // 发布动态删除事件
        LiveEventBus.get().with("dynamic_user_info_delete").post(dynamic.societyId)
    }

    override fun onDynamicGoodup(dynamic: Dynamic, position: Int) {
        getPresenter()?.goodDynamic(dynamic, position)
    }

    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        // Only the row at the position the adapter reported is rebound.
        mAdapter?.notifyItemChanged(position)

        // 发布动态点赞事件
        LiveEventBus.get().with("dynamic_user_info_change").post(dynamic)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    //=================无限赞动画控制代码开始=================//

    /**
     * 动态点击事件
     * @param dynamic 动态
     * @param textView 无限赞数量
     */
    override fun onDynamicClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        // Created on first use, on the main thread, so delayed checks run on the UI thread.
        if (mHandler == null) {
            mHandler = Handler()
        }
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - mCurrentTime
        mCurrentTime = currentTime
        // Example: a tap at 1000 ms schedules a check for 1500 ms; a second tap at 1300 ms gives
        // an interval of 300, sets mIsDoubleClick and starts a heart, and the check at 1500 ms
        // then sees the flag and does not navigate.
        if (interval < INTERANL) { //双击产生无限赞动画
            mIsDoubleClick = true
            onDynamicAnimateClick(dynamic, textView)
        } else { //单击动态查看详情
            mHandler?.postDelayed({
                if (!mIsDoubleClick) {
                    DynamicDetailsActivity.nav(this@CircleHomePageActivity, dynamic)
                }
            }, INTERANL)
        }
    }

    override fun onShieldDynamic(dynamic: Dynamic) {

    }

    /**
     * 无限赞双击事件
     * @param dynamic 动态
     * @param textView 无限赞数量
     */
    override fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        // Both counters go up locally on every double tap, and the label updates at once;
        // infinityGoodSum is sent to the presenter only at the end of a burst.
        dynamic.praiseAmount ++
        dynamic.infinityGoodSum ++
        textView.text = NumberUtil.formatNumber(dynamic.praiseAmount)

        // location is reused; after this call it holds the count label's left and top screen
        // coordinates.
        textView.getLocationOnScreen(location)
        showHeart(location[0].toFloat(), location[1].toFloat(), dynamic, 100)
    }

    /**
     * 绘制中间赞图片
     * @param x 点赞控件坐标
     * @param y 点赞控件坐标
     * @param dynamic 动态
     * @param hearView 点赞图片大小
     */
    private fun showHeart(x: Float, y: Float, dynamic: Dynamic, hearView: Int) {
        // A new ImageView is added to the root frame for each double tap, so hearts from quick
        // taps animate at the same time.
        val heardView = ImageView(this)
        val layoutParams = FrameLayout.LayoutParams(hearView, hearView)
        // Moving left by 50, half the 100-pixel size used here, centers the heart on the label's
        // left edge.
        heardView.x = x - 50
        heardView.y = y
        findViewById<FrameLayout>(R.id.fl_circle_home_root).addView(heardView, layoutParams)
        val animator = getBezierAnimator(heardView, x, y)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ImageLoaderUtil.loadImage(this@CircleHomePageActivity, mAnimateImg[mRandom.nextInt(5)], heardView)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The heart is removed before childCount is read, so the count covers only views
                // still in the frame.
                findViewById<FrameLayout>(R.id.fl_circle_home_root).removeView(heardView)
                // The count is sent when the user has moved on to another post or when the root
                // frame has no children left; otherwise later hearts on the same post keep adding
                // to the sum.
                if (dynamic != mDynamic || findViewById<FrameLayout>(R.id.fl_circle_home_root).childCount == 0) { //判断是否连续在同一个条目内双击, 记录双击次数
                    mIsDoubleClick = false
                    // Sends the running infinityGoodSum of the item captured by this animator. A
                    // sum of zero or less never reaches the presenter.
                    val infinityGoodSum = dynamic.infinityGoodSum ?: 0L
                    if (infinityGoodSum > 0) {
                        getPresenter()?.upInfinityGood(dynamic, infinityGoodSum)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    /**
     * 随机取一个贝塞尔坐标
     */
    private fun randomInt(): Int {
        val index = mRandom.nextInt(mBeziorX.size - 1)
        return mBeziorX[index]
    }

    /**
     * 绘制立赞动画
     *
     * @param imageView 控件
     * @param x         起始横坐标
     * @param y         起始纵坐标
     * @return ValueAnimator
     */
    private fun getBezierAnimator(imageView: ImageView, x: Float, y: Float): ValueAnimator {
        // Example: with x=500, y=1200 and a random offset of 200 for both control points, the path
        // starts at (450,1200), bends through (300,800) and (700,600), and ends at (450,400).
        val pointF0 = PointF((x - 50), y) // 起始位置
        val pointF1 = PointF((x - randomInt()), y - 400) // 控制点1
        val pointF2 = PointF((x + randomInt()), y - 600) // 控制点2
        val pointF3 = PointF((x - 50), y - 800) // 终点位置
        // BezierEvaluator gets the two control points, and the animator passes the start and end
        // points to it.
        val valueAnimator = ObjectAnimator.ofObject(BezierEvaluator(pointF1, pointF2), pointF0, pointF3)
        // Linear timing over 2000 ms moves the heart along the curve at a steady rate.
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 2000L
        // 按贝塞尔曲线当前点移动图片
        valueAnimator.addUpdateListener { animation ->
            val pointF = animation.animatedValue as PointF
            imageView.x = pointF.x
            imageView.y = pointF.y
        }

        return valueAnimator
    }

    override fun refreshComplete() {
        pull_circle_home.refreshComplete()
    }

    /**
     * RxBus code PUBLISH_DYNAMIC_SUCCESS comes after a new post is published. autoRefresh goes
     * through the same onRefreshBegin path as a pull.
     */
    @Subscribe(code = Constants.PUBLISH_DYNAMIC_SUCCESS, threadMode = ThreadMode.MAIN)
    fun onDynamicPublishSuccess(){
        // Checked for null because the event can arrive at any time while the activity is
        // registered.
        pull_circle_home?.autoRefresh()
    }

    override fun onDestroy() {
        mHeaderView?.showContent()
        // Unregistering before the activity is destroyed stops RxBus from delivering events to it.
        RxBus.get().unRegister(this);
        super.onDestroy()
    }

    /**
     * 监听滑动，改变标题栏背景透明度
     */
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Runs only while the header at position 0 is laid out; once it scrolls off, the bar
            // keeps its last color.
            val firstChild = layoutManager.findViewByPosition(0) ?: return
            // Guards the division below.
            if(m120dp==0){
                return
            }
            val top = kotlin.math.abs(firstChild.top)
            // Integer math. Example: with m120dp = 180, top = 90 gives alpha 127, and top = 360
            // gives 510, capped to 255 (opaque white).
            var alpha = 255 * top / m120dp
            alpha = if(alpha>255) 255 else alpha
            val newColor = Color.argb(alpha, mR, mG, mB)
            findViewById<TitleBarView>(R.id.tbv_circle_home).setBackgroundColor(newColor)
        }
    }

}
