/*
 * Shows a paged feed of dynamics that can be narrowed to one circle and one type. Data flows from
 * the presenter into initDynamicData, which filters out shielded items before handing the page to
 * DynamicListAdapter. Pull-to-refresh, circle switches and bus events all reset mRefreshManager
 * and request again. The feed filter (mSocietyId, mType), the shield list and mShieldedCount are
 * shared by loading, shielding and load-more, so the next page's offset stays consistent with what
 * the server already sent. Taps are told apart as single (open details) or double (like with a
 * heart animated along a curve).
 */
package com.garrenex.zcloud.dynamic.list

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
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
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.DynamicListAdapter
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.home.BezierEvaluator
import com.garrenex.zcloud.dynamic.home.CircleChoosePop
import com.garrenex.zcloud.dynamic.home.DynamicHoCircleAdapter
import com.garrenex.zcloud.push.msglist.MsgListActivity
import com.zy.mentor.dialog.AsMasterApplyDialog

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import java.security.SecureRandom
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_dynamic_list.*

class DynamicListFragment : MvpFragment<DynamicListPresenter>(), DynamicListContract.View,
    DynamicListAdapter.DynamicListCallback, CircleChoosePop.CircleChooseCallback,
    DynamicHoCircleAdapter.DynamicHoCircleCallback {

    // Holds the paging state. refresh() resets it before a first-page request, and isRefresh()
    // tells initDynamicData whether to replace or append.
    private val mRefreshManager = RefreshManager()

    // Dynamic most recently tapped or animated. A heart's end handler compares against it to tell
    // whether taps moved to another item.
    private var mDynamic: Dynamic? = null
    private var mAdapter: DynamicListAdapter? = null

    // Set once setup has run, so later onViewCreated calls on this instance skip re-registering
    // listeners and RxBus.
    private var mIsFirstIn = false
    private var mSocietyId: String? = null//电子知圈id
    private var mCirclePop: CircleChoosePop? = null
    private var mCircleList: List<Circle>? = null
    private var mHeaderView: DynamicListHeaderView? = null
    // Type filter sent with every list request. It is replaced by the "dynamic_type_choose" event,
    // which then triggers a refresh.
    var mType: Int? = 0
    private var mShareDialog: ShareDialog? = null//分享对话框
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mCircleAdapter: DynamicHoCircleAdapter? = null

    private val mShieldMap = ArrayList<String>()//已经屏蔽的朋友圈id
    private var mShieldedCount = 0//服务器已返回、因屏蔽未在列表中的条数(刷新时清零)

    override fun createPresenter(): DynamicListPresenter? = DynamicListPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of this guard, RxBus.register runs once per instance, pairing with the single
        // unRegister in onDestroy.
        if (mIsFirstIn) return
        mIsFirstIn = true
        RxBus.get().register(this)

        // Horizontal strip of circles. Its selections arrive through chooseThisCircle.
        rv_dynamic_circle_list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mCircleAdapter = DynamicHoCircleAdapter(context!!)
        mCircleAdapter!!.setDynamicListener(this)
        rv_dynamic_circle_list.adapter=mCircleAdapter

        pull_dynamic_list?.setPtrHandler(handler)
        //适配器初始化和滑动到顶部
        mAdapter = DynamicListAdapter(context!!, 0)
        mAdapter?.setDynamicListener(this)
        rv_dynamic_list?.layoutManager = LinearLayoutManager(context)
        rv_dynamic_list?.addItemDecoration(DynamicItemDivider(context))
        rv_dynamic_list?.addOnScrollListener(lisenter)
        rv_dynamic_list?.adapter = mAdapter

        // Circles for the strip load independently of the first feed page requested below.
        presenter?.getCircleData()


        // The first load and the error-page retry pass true here. Pull-to-refresh, load-more and
        // circle switches pass false.
        presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, true, null)
        iv_dy_go_top?.setOnClickListener {
            rv_dynamic_list?.scrollToPosition(0)
        }

        rtv_dynamic_all.setOnClickListener {
            showCirclePop()
        }
        showMsgCount()
        tv_hot_msg?.setOnClickListener {
            startActivity(Intent(context, MsgListActivity::class.java))
        }
        // All observers are bound to this fragment's lifecycle, so they stop delivering when it is
        // destroyed.
        LiveEventBus.get().with("unread_msg", Any().javaClass).observe(this, Observer {
            showMsgCount()
        })
        LiveEventBus.get().with("click_msg", Any().javaClass).observe(this, Observer {
            showMsgCount()
        })
        //删除动态
        LiveEventBus.get().with("dynamic_detail_delete", String().javaClass).observe(this, Observer {
            // The presenter receives the adapter's current list so it can find and drop the
            // matching entry.
            presenter?.deleteDynamic(it, mAdapter?.getDynamicData())
        })
        //我对动态有操作
        LiveEventBus.get().with("dynamic_user_info_delete", String().javaClass).observe(this, Observer {
            presenter?.deleteDynamic(it, mAdapter?.getDynamicData())
        })

        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java).observe(this, Observer {
            presenter?.dynamicDataChange(it, mAdapter?.getDynamicData())
        })

        LiveEventBus.get().with("dynamic_user_info_change", Dynamic::class.java).observe(this, Observer {
            presenter?.dynamicDataChange(it, mAdapter?.getDynamicData())
        })
        //动态类型选择
        LiveEventBus.get().with("dynamic_type_choose", Int::class.java).observe(this, Observer {
            mType = it
            pull_dynamic_list?.autoRefresh()
        })
        //评论删除
        LiveEventBus.get().with("dynamic_comment_remove", DynamicComment::class.java).observe(this, Observer {
            presenter?.removeComment(mAdapter?.getDynamicData(), it)
        })
        // After a unit change, both circles and the feed are reloaded from the first page.
        LiveEventBus.get().with("unit_change_success", Any::class.java).observe(this, Observer {
            presenter?.getCircleData()
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, null)
        })

    }

    /**
     * 显示热门消息
     */
    private fun showMsgCount() {
        // Badge total is interaction plus system message counts.
        var count =  AppSetting.inst.interactMsgCount +  AppSetting.inst.sysMsgCount
        if (count == 0) {
            tv_hot_msg?.visibility = View.GONE
        } else {
            tv_hot_msg?.visibility = View.VISIBLE
            // Counts of 99 and above show the capped "99+" text, so 99 itself also shows 99+.
            if (count >= 99) {
                tv_hot_msg?.text = "您有99+条新消息>>"
            } else {
                tv_hot_msg?.text = "您有" + count + "条新消息>>"
            }
        }
    }

    // Shows the go-to-top button whenever the first visible row is not position 0. It checks
    // current visibility first so the view is only touched on a change.
    private val lisenter = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
                if (iv_dy_go_top != null && iv_dy_go_top.visibility == View.GONE) {
                    iv_dy_go_top?.visibility = View.VISIBLE
                }
            } else {
                if (iv_dy_go_top != null && iv_dy_go_top.visibility == View.VISIBLE) {
                    iv_dy_go_top?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 展示动态列表
     */
    override fun initDynamicData(dynamics: MutableList<Dynamic>?, societyId: String?) {
        // Drops a response whose circle no longer matches the current filter. For example, a page
        // requested for circle A that arrives after switching to B is ignored. Two nulls (the
        // all-circles view) count as a match.
        if (mSocietyId != societyId) return
        //首先移除已经屏蔽的动态
        if (mRefreshManager.isRefresh()) mShieldedCount = 0
        // Removes shielded items in place from the list passed in, counting each removal. For
        // example, a page of 10 with 2 shielded gives 8 rows and a count of 2, so the next
        // load-more offset is 8 + 2 = 10.
        if (!mShieldMap.isEmpty() && dynamics != null) {
            val it = dynamics.iterator()
            while (it.hasNext()) {
                val dynamic = it.next()
                if (mShieldMap.contains(dynamic.societyId)) {
                    it.remove()
                    mShieldedCount++
                }
            }
        }
        // The adapter replaces its rows on a refresh and appends them on load-more.
        mAdapter?.requestData(dynamics, mRefreshManager.isRefresh())
        if (null != mAdapter && !mAdapter!!.isEmpty()) {
            pl_dynamic_list?.showContent()
            //更新悬浮消息
            if (mRefreshManager.isRefresh()) {
                // Posting "unread_msg" reaches this fragment's own observer, which calls
                // showMsgCount, and also reaches other observers of that key.
                LiveEventBus.get().with("unread_msg").post(Any())
            } else {
                showMsgCount()
            }
        } else {
            // Shown when the adapter is still empty after the page is merged, including a page
            // emptied by shielding.
            showEmptyStatus(pl_dynamic_list, R.mipmap.icon_empty_bee, "暂无数据")
        }

    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // Resets paging so the response replaces the list.
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, null)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // Load more starts after the rows the server sent (those held plus the shielded ones not
            // held), not at RefreshManager.startNum, so a failed page is asked for again.
            presenter?.getDynamicListData((mAdapter?.getDynamicData()?.size ?: 0) + mShieldedCount, mType, mSocietyId, false, null)
        }
    }

    //动态列表顶部
    private fun showCirclePop() {
        // The popup is created on first use and reused afterward. Each call toggles it open or
        // closed.
        if (null == mCirclePop) {
            mCirclePop = CircleChoosePop(context!!)
            mCirclePop?.setCircleListener(this)
        }
        if (!mCirclePop!!.isShowing) {
            // A negative y offset equal to the anchor's height places the popup over the anchor
            // rather than below it.
            mCirclePop?.showAsDropDown(rtv_dynamic_all, 0, -rtv_dynamic_all.height)
            //判断数据是否为空,有的话缓存重拿数据
            if (mCircleList.isNullOrEmpty()) {
                mCirclePop?.showLoading()
                presenter?.getCircleList()
            } else {
                mCirclePop?.setCircleData(mCircleList)
            }
        } else {
            mCirclePop?.dismiss()
        }
    }

    // Fills the horizontal strip. It also caches the circles so the popup can open without another
    // request.
    override fun initCircleData(circles: MutableList<Circle>?) {
        mCircleList = circles
        mCircleAdapter?.refreshData(circles)
    }
    //展示所有知圈列表
    override fun initCircleList(circles: MutableList<Circle>?) {
        // Data arrives asynchronously, so it is pushed into the popup only if the popup is still
        // open. Otherwise the cache is used the next time it opens.
        mCircleList = circles
        if (null != mCirclePop) {
            //如果窗口此时是显示状态，添加数据
            if (mCirclePop!!.isShowing) {
                mCirclePop?.setCircleData(circles)
            }
        }
    }

    // This view's error callback only reaches the circle popup. Feed errors go through
    // showErrorPage.
    override fun showError(errorMsg: String?) {
        mCirclePop?.showError(errorMsg)
    }

    // Choosing the current circle again only closes the popup. A null circle means all circles and
    // clears every selection in the strip.
    override fun showThisCircleList(circle: Circle?) {
        mCirclePop?.dismiss()
        if (mSocietyId != circle?.circleId) {
            mSocietyId = circle?.circleId
            if (circle == null) {
                mCircleAdapter?.datas?.forEach {
                    if (it.selected) {
                        it.selected = false
                    }
                }
            }
            mCircleAdapter?.notifyDataSetChanged()
            // Updates or removes the header before the first page is requested for the new filter.
            addHeaderView(circle)
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, null)
        }
    }

    // Same filter switch as showThisCircleList, but from the strip, with no popup or selection
    // handling.
    override fun chooseThisCircle(circle: Circle) {
        if (mSocietyId != circle?.circleId) {
            mSocietyId = circle?.circleId
            addHeaderView(circle)
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, null)
        }
    }

    //知圈选择
    private fun addHeaderView(circle: Circle?) {
        // Does nothing while the adapter is null. A null circle removes the header, and a non-null
        // circle reuses one header view and adds it only if it is absent.
        mAdapter?.run {
            if (circle == null) {
                if (mAdapter!!.hasHeaderView()) {
                    mAdapter!!.removeHeaderView()
                }
            } else {
                if (mHeaderView == null) {
                    mHeaderView = DynamicListHeaderView(context!!)
                }
                // The header text is updated even when the header is already attached, so
                // switching circles reuses the view.
                mHeaderView?.initCircleDesc(circle, 0)
                if (!mAdapter!!.hasHeaderView()) {
                    mAdapter!!.addDynamicListCircleHeaderView(mHeaderView)
                }
                notifyDataSetChanged()
            }
        }
    }


    override fun reloadCircleData() {
        presenter?.getCircleList()
    }


    //发布成功
    @Subscribe(code = 18, threadMode = ThreadMode.MAIN)
    fun onDynamicPublishSuccess() {
        pull_dynamic_list?.autoRefresh()
    }

    //分享
    override fun onDynamicShare(dynamic: Dynamic) {
        if (null == mShareDialog) {
            mShareDialog = ShareDialog(context!!)
        }
        var user = UserContext.getUser()
        // The share link is built by replacing the "hyzxapi/" segment of BASE_URL with the share
        // page path, then appending the dynamic's societyId, the current unitId and the user's id.
        var webUrl = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=") + dynamic?.societyId + "&unitId=" + AppSetting.inst.unitId + "&userId=" + user?.userId


        // publishType 6 gets a course-share title, naming the course when courseTitle is present.
        // Every other type gets a generic title naming the author.
        var shareTitle = if (dynamic.publishType == 6) {
            if (dynamic.courseTitle.isNullOrEmpty().not()) {
                user?.userName + " 提交了《" + dynamic.courseTitle + "》课程的分享，快来看看吧~"
            } else user?.userName + " 提交了学习分享，快来看看吧~"
        } else {
            "@" + dynamic?.userName + " " + "在知云发布了一条超赞的动态,快来看看吧~"
        }
        mShareDialog?.setWxShareTitle(shareTitle)
        mShareDialog?.setCircleShowDesc(true)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(webUrl)

        // The listener is replaced on each call, so the reused dialog always reports the dynamic
        // it was last opened for. Only the session and timeline targets notify the presenter.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            override fun shareToSesion() {
                presenter?.dynamicShare(dynamic)

            }

            override fun shareToTimeLine() {
                presenter?.dynamicShare(dynamic)
            }

            override fun shareToLittleClass() {

            }

            override fun shareToZy() {

            }

        })
        if (mShareDialog?.isShowing == false) {
            mShareDialog?.show()
        }
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        // Removes by equality from the adapter's list, then redraws everything.
        mAdapter?.getDynamicData()?.remove(dynamic)
        mAdapter?.notifyDataSetChanged()
    }

    private var mIsDoubleClick = false
    private var mCurrentTime: Long = 0
    // Window in milliseconds for treating two taps as a double tap, and delay before a single tap
    // opens details.
    private val INTERANL: Long = 500
    private var mHandler: Handler? = null
    //双击点赞
    override fun onDynamicClick(dynamic: Dynamic, likeTv: TextView) {
        mDynamic = dynamic
        if (null == mHandler) {
            // Created lazily on the calling thread. Taps arrive from the adapter, so this is the
            // main thread's looper.
            mHandler = Handler()
        }
        var currentTime = System.currentTimeMillis()
        var time = currentTime - mCurrentTime
        mCurrentTime = currentTime
        if (time < INTERANL) {
            mIsDoubleClick = true
            onDynamicAnimateClick(dynamic, likeTv)
        } else {
            mHandler?.postDelayed(object : Runnable {
                override fun run() {
                    if (!mIsDoubleClick) {
                        context?.let { DynamicDetailsActivity.nav(it, dynamic) }
                    }
                }
            }, INTERANL)
        }
    }

    private val location = IntArray(2)
    //动画点赞
    override fun onDynamicAnimateClick(dynamic: Dynamic, likeTv: TextView) {
        // The like is counted locally first. infinityGoodSum accumulates across rapid taps and is
        // sent once, from a heart's end handler.
        mDynamic = dynamic
        dynamic.praiseAmount = dynamic.praiseAmount + 1
        dynamic.infinityGoodSum += 1
        likeTv.setText(NumberUtil.formatNumber(dynamic.praiseAmount))
        // Screen coordinates of the like text become the heart's origin.
        likeTv.getLocationOnScreen(location)
        showHeart(location[0].toFloat(), location[1].toFloat(), dynamic, 100)
    }

    private fun showHeart(startX: Float, startY: Float, dynamic: Dynamic,heartWidth:Int) {
        val heartView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(heartWidth, heartWidth)
        // The heart starts 50 px left of and 200 px above the like text, matching the animator's
        // start point.
        heartView.x = startX - 50
        heartView.y = startY - 200
        //加入到父布局中
        cl_dynamic_rootView.addView(heartView, layoutParams)
        val animator = getBezierAnimator(heartView, startX, startY)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                var layout = cl_dynamic_rootView
                if (layout != null) {
                    layout.removeView(heartView)
                    //最终页面只能保留一张图片 连点的时候前面的view需要移除
                    // 通过计数
                    if (dynamic != mDynamic || layout.childCount == 0) {
                        // Clearing this lets a later single tap open details again.
                        mIsDoubleClick = false
                        // The sum sent is that of the dynamic this heart was drawn for.
                        var sum = dynamic.infinityGoodSum
                        if (sum > 0) {
                            presenter?.upInfinityGood(dynamic, sum)
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                //加载背景
                ImageLoaderUtil.loadImage(context, mAnimateImg[mRandom.nextInt(5)], heartView)
            }

        })
        animator.start()
    }

    private val mRandom = SecureRandom()

    private val mBeziorX = intArrayOf(300, 200, 100, 150)
    // nextInt(size - 1) is nextInt(3), so only indices 0 to 2 are returned, giving an offset of
    // 300, 200 or 100.
    private fun randomInt() = mBeziorX[mRandom.nextInt(mBeziorX.size - 1)]
    private fun getBezierAnimator(heartView: ImageView, startX: Float, startY: Float): ValueAnimator {
        // The path runs from the heart's start to a point 1000 px above the like text. The two
        // control points sit 600 and 800 px up, with random horizontal offsets to the left and
        // right.
        val startPoint = PointF(startX - 50, startY - 200)
        val point2 = PointF(startX - randomInt(), startY - 600)
        val point3 = PointF(startX + randomInt(), startY - 800)
        val endPoint = PointF(startX - 50, startY - 1000)
        val valueAnimator = ObjectAnimator.ofObject(BezierEvaluator(point2, point3), startPoint, endPoint)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 2000
        // Each frame's value is handed to a listener that owns the heart view.
        valueAnimator.addUpdateListener(DynamicListFragmentGetBezierAnimatorUpdateListener(heartView))
        return valueAnimator
    }


    private val mAnimateImg = intArrayOf(R.drawable.icon_good_ani1,
        R.drawable.icon_good_ani2,
        R.drawable.icon_good_ani3,
        R.drawable.icon_good_ani4,
        R.drawable.icon_good_ani5,
        R.drawable.icon_good_ani6)

    override fun onShieldDynamic(dynamic: Dynamic) {
        // Each shielded societyId is stored once and used to filter later pages in
        // initDynamicData.
        if (!mShieldMap.contains(dynamic.societyId))
            mShieldMap.add(dynamic.societyId)
        // An item removed from the held list still counts as sent by the server, so the count
        // rises and the load-more offset is unchanged. For example, 10 held and 1 shielded gives 9
        // + 1 = 10.
        if (mAdapter?.getDynamicData()?.remove(dynamic) == true) mShieldedCount++
        mAdapter?.notifyDataSetChanged()
        val collection = mAdapter?.getDynamicData()
        if (collection.isNullOrEmpty()) showEmptyStatus(pl_dynamic_list, R.mipmap.icon_empty_bee, "暂无数据")
    }

    override fun onDynamicDelete(dynamic: Dynamic) {
        // The dialog is reused, but its listener is replaced so a confirm deletes the dynamic it
        // was opened for.
        if (null == mDeleteDialog) mDeleteDialog = AsMasterApplyDialog(context!!)
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteDynamic(dynamic)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setRightBtnText("立即删除")
        // publishType 6 gets a share-specific confirmation message.
        mDeleteDialog?.setMessageNote(if (dynamic.publishType == 6) "是否删除该条531分享内容？" else "是否删除该动态")
    }

    override fun onDynamicGoodup(dynamic: Dynamic, position: Int) {
        presenter?.goodDynamic(dynamic, position)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        // Only the liked row is redrawn, using the position the adapter passed to onDynamicGoodup.
        mAdapter?.notifyItemChanged(position)
    }

    override fun showLoadingPage() {
        pl_dynamic_list?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With rows already shown, a failure only toasts and keeps the list. An empty list gets
        // the full error page with a retry.
        if (mAdapter != null && !mAdapter!!.isEmpty) {
            ToastUtil.showToast(errorMsg)
        } else {
            showErrorStatus(pl_dynamic_list, R.mipmap.img_bad_net, errorMsg
                ?: "网络错误!", "点击重试!", View.OnClickListener {
                // Retries from the current startNum with the same true flag as the first load.
                presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, true, null)
            })
        }
    }

    override fun refreshComplete() {
        pull_dynamic_list?.refreshComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the single register in onViewCreated, so code 18 events stop reaching this
        // fragment.
        RxBus.get().unRegister(this)
    }
}
