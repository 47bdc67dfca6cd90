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
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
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

class DynamicListFragmentNew : MvpFragment<DynamicListPresenter>(), DynamicListContract.View, DynamicListAdapter.DynamicListCallback,
        CircleChoosePop.CircleChooseCallback, DynamicHoCircleAdapter.DynamicHoCircleCallback {

    private var mAdapter: DynamicListAdapter? = null
    private val mRefreshManager = RefreshManager()

    private var mCircleList: MutableList<Circle>? = null
    private var mCircleAdapter: DynamicHoCircleAdapter? = null
    private var mCirclePop: CircleChoosePop? = null
    private var mHeaderView: DynamicListHeaderView? = null
    //圈子id，如果是不传就是所有圈子
    private var mSocietyId: String? = null
    var mType: Int? = 0
    private var mShareDialog: ShareDialog? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mIsFirstIn = false
    private val mShieldMap: MutableList<String> = mutableListOf()
    // Rows the server sent since the last refresh that the list does not hold, being shielded.
    private var mShieldedCount = 0
    private var mPage: String? = null
    private var studyCode: String? = null
    override fun createPresenter(): DynamicListPresenter {
        return DynamicListPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPage = arguments?.getString("page")
        studyCode = arguments?.getString("studyCode")
        // The view can be created again while this instance lives. Arguments are re-read, but the
        // listeners, bus registrations and first load run only once. This keeps RxBus and
        // LiveEventBus from getting duplicate subscribers.
        if (mIsFirstIn) {
            return
        }
        mIsFirstIn = true
        // This registration is paired with the unRegister in onDestroy, not onDestroyView, because
        // registration happens only once per instance.
        RxBus.get().register(this)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_circle_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mCircleAdapter = DynamicHoCircleAdapter(requireContext()).apply {
            setDynamicListener(this@DynamicListFragmentNew)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_circle_list).adapter = mCircleAdapter
        requireView().findViewById<PullLayout>(R.id.pull_dynamic_list)?.apply {
            setPtrHandler(this@DynamicListFragmentNew.handler)
        }

        mAdapter = DynamicListAdapter(requireContext(), 0).apply {
            setIsXB(mPage)
        }
        mAdapter?.setDynamicListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)?.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)?.addItemDecoration(DynamicItemDivider(context))
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)?.addOnScrollListener(lisenter)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)?.adapter = mAdapter
        // On the "XBDyna" page, the circle bar is hidden. The list is reloaded from the first page
        // whenever a new firstTypeId arrives, and that id is used as studyCode.
        if (mPage.equals("XBDyna")) {
            requireView().findViewById<AppBarLayout>(R.id.appbar_circle).visibility = View.GONE
            LiveEventBus
                .get()
                .with("firstTypeId", String::class.java)
                .observe(this, Observer<String> { t ->
                    studyCode = t
                    mRefreshManager.refresh()
                    presenter?.getDynamicListData(
                        mRefreshManager.startNum,
                        mType, mSocietyId,
                        true,
                        studyCode
                    )
                })
        } else {
            requireView().findViewById<AppBarLayout>(R.id.appbar_circle).visibility = View.VISIBLE
            presenter?.getCircleData()
        }
        // The initial load asks for the first page with the current type and circle. A null
        // mSocietyId means all circles.
        presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, true, studyCode)
        requireView().findViewById<ImageView>(R.id.iv_dy_go_top)?.setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list)?.scrollToPosition(0)
        }

        requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all).setOnClickListener {
            showCirclePop()//圈子选择
        }
        showMsgCount()
        requireView().findViewById<TextView>(R.id.tv_hot_msg)?.setOnClickListener {
            //跳转消息中心
            startActivity(Intent(getContext(), MsgListActivity::class.java))
        }
        LiveEventBus
            .get()
            .with("unread_msg", Any::class.java)
            .observe(this, { showMsgCount() })
        LiveEventBus
            .get()
            .with("click_msg", Any::class.java)
            .observe(this, { showMsgCount() })
        LiveEventBus
                .get()
                .with("dynamic_detail_delete", String::class.java)
                .observe(this, Observer<String> { t -> presenter?.deleteDynamic(t, mAdapter?.getDynamicData()) })
        LiveEventBus
                .get()
                .with("dynamic_user_info_delete", String::class.java)
                .observe(this, Observer<String> { t -> presenter?.deleteDynamic(t, mAdapter?.getDynamicData()) })
        LiveEventBus
                .get()
                .with("dynamic_detail_change", Dynamic::class.java)
                .observe(this, { t -> presenter?.dynamicDataChange(t, mAdapter?.getDynamicData()) })
        LiveEventBus
                .get()
                .with("dynamic_user_info_change", Dynamic::class.java)
                .observe(this, { t -> presenter?.dynamicDataChange(t, mAdapter?.getDynamicData()) })
        // A type change reuses the pull-to-refresh path, so the refresh indicator and the reset to
        // the first page stay consistent.
        LiveEventBus
                .get()
                .with("dynamic_type_choose", Int::class.java)
                .observe(this, { t->
                    mType = t
                    requireView().findViewById<PullLayout>(R.id.pull_dynamic_list)?.autoRefresh()
                })

        LiveEventBus
                .get()
                .with("dynamic_comment_remove", DynamicComment::class.java)
                .observe(this, { t-> presenter?.removeComment(mAdapter?.getDynamicData(), t) })
        // After a unit change, both the circle bar and the list are reloaded from the first page.
        LiveEventBus
                .get()
                .with("unit_change_success", Any::class.java)
                .observe(this, {
                    presenter?.getCircleData()
                    mRefreshManager.refresh()
                    presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, studyCode)
                })
    }

    /**
     * The badge shows interaction and system message counts combined. It is hidden at zero and
     * capped at "99+" from 99 upward.
     */
    private fun showMsgCount() {
        val count =
            AppSetting.inst.getInteractMsgCount() + AppSetting.inst.getSysMsgCount()
        if (count == 0) {
            requireView().findViewById<TextView>(R.id.tv_hot_msg)?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_hot_msg)?.visibility = View.VISIBLE
            if (count >= 99) {
                requireView().findViewById<TextView>(R.id.tv_hot_msg)?.text = "您有99+条新消息>>"
            } else {
                requireView().findViewById<TextView>(R.id.tv_hot_msg)?.text = "您有${count}条新消息>>"
            }
        }
    }

    /**
     * A response is dropped when its circle no longer matches the current selection. Otherwise a
     * slow reply for a circle the user already left could overwrite the list.
     */
    override fun initDynamicData(dynamics: MutableList<Dynamic>?, societyId: String?) {
        if (mSocietyId != societyId) {
            return
        }
        // Dynamics from circles the user shielded in this session are filtered out of every page.
        // The filter is needed because the server still returns them, so they are counted for the
        // next load-more offset.
        if (mRefreshManager.isRefresh()) {
            mShieldedCount = 0
        }
        if (mShieldMap.isNotEmpty() && dynamics != null) {
            val iterator = dynamics.iterator()
            while (iterator.hasNext()) {
                val dynamic = iterator.next()
                if (mShieldMap.contains(dynamic.societyId)) {
                    iterator.remove()
                    mShieldedCount++
                }
            }
        }
        // On refresh, the adapter replaces its data; on load more, it appends. An empty result
        // after filtering falls through to the empty page.
        mAdapter?.requestData(dynamics, mRefreshManager.isRefresh())
        if (mAdapter != null && !mAdapter!!.isEmpty()) {
            //请求详情成功,会出现内容
            requireView().findViewById<ProgressLayout>(R.id.pl_dynamic_list)?.showContent()
            // After a refresh, the unread_msg event is posted. Its observer below calls
            // showMsgCount, so the badge is redrawn on both paths.
            if (mRefreshManager.isRefresh()) {
                LiveEventBus.get().with("unread_msg").post(Any())
            }else{
                showMsgCount()
            }
        } else {
            showEmptyStatus(requireView().findViewById(R.id.pl_dynamic_list), R.mipmap.icon_empty_bee, "暂无数据")
        }
    }

    private fun showCirclePop() {
        if (mCirclePop == null) {
            mCirclePop = CircleChoosePop(requireContext()).apply {
                setCircleListener(this@DynamicListFragmentNew)
            }
        }
        if (!mCirclePop!!.isShowing) {
            // The negative y offset shifts the popup up by the anchor's height, so it opens over
            // the "all" button rather than below it.
            mCirclePop!!.showAsDropDown(requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all), 0, -requireView().findViewById<RoundBgTextView>(R.id.rtv_dynamic_all).height)
            // Circles are fetched lazily the first time the popup opens. initCircleList fills the
            // popup only if it is still showing when the reply arrives.
            if (mCircleList == null || mCircleList?.isEmpty()!!) {
                mCirclePop?.showLoading()
                presenter?.getCircleList()
            } else {
                mCirclePop?.setCircleData(mCircleList)
            }
        } else {
            mCirclePop?.dismiss()
        }
    }

    override fun initCircleData(circles: MutableList<Circle>?) {
        mCircleList = circles
        mCircleAdapter?.refreshData(circles)
    }

    override fun initCircleList(circles: MutableList<Circle>?) {
        mCircleList = circles
        if (mCirclePop != null) {
            if (mCirclePop?.isShowing!!) {
                mCirclePop?.run {
                    setCircleData(circles)
                }
            }
        }
    }

    /**
     * Only the circle popup shows this error. List failures go through showErrorPage.
     */
    override fun showError(errorMsg: String?) {
        mCirclePop?.showError(errorMsg)
    }

    override fun showThisCircleList(circle: Circle?) {
        mCirclePop?.dismiss()
        // Reselecting the current circle does nothing. A null circle means "all", so every
        // highlighted chip is cleared and the header is removed.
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
            addHeaderView(circle)
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, studyCode)
        }
    }


    override fun chooseThisCircle(circle: Circle) {
        if (mSocietyId != circle.circleId) {
            mSocietyId = circle.circleId
            addHeaderView(circle)
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, studyCode)
        }
    }

    /**
     * There is at most one reused header view. It is rebound to the new circle and added only if
     * the adapter has none yet.
     */
    private fun addHeaderView(circle: Circle?) {
        mAdapter?.run {
            if (circle == null) {
                if (hasHeaderView()) {
                    removeHeaderView()
                }
            } else {
                if (mHeaderView == null) {
                    mHeaderView = DynamicListHeaderView(requireContext())
                }
                mHeaderView?.initCircleDesc(circle, 0)
                if (!hasHeaderView()) {
                    addDynamicListCircleHeaderView(mHeaderView)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun reloadCircleData() {
        presenter?.getCircleList()
    }

    /**
     * This is the RxBus event with code PUBLISH_DYNAMIC_SUCCESS, delivered on the main thread. It
     * triggers a pull-to-refresh so a newly published dynamic appears.
     */
    @Subscribe(code = Constants.PUBLISH_DYNAMIC_SUCCESS, threadMode = ThreadMode.MAIN)
    fun onDynamicPublishSuccess() {
        requireView().findViewById<PullLayout>(R.id.pull_dynamic_list)?.autoRefresh()
    }

    /**
     * 动态分享
     */
    override fun onDynamicShare(dynamic: Dynamic) {
        if (mShareDialog == null) {
            mShareDialog = ShareDialog(requireContext())
        }
        val user = UserContext.getUser()
        var url:String
        // The share link is built from BASE_URL by swapping its API path segment for the share
        // page, then adding the circle, unit and user ids as query parameters.
        url = "${Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=")}${dynamic.societyId}&unitId=${AppSetting.inst.unitId}&userId=${user?.getUserId()}"
        // Type 6 dynamics get a learning-share title. It mentions the course only when courseTitle
        // is present.
        val desc = if (dynamic.publishType == 6) {
            if (dynamic.courseTitle.isNullOrEmpty()) {
                "${user?.getUserName()} 提交了学习分享，快来看看吧~"
            } else {
                "${user?.getUserName()} 提交了《${dynamic.courseTitle}》课程的分享，快来看看吧~"
            }

        } else {
            "@${dynamic.userName} 在知云发布了一条超赞的动态,快来看看吧~"
        }
        mShareDialog?.run {
            setWxShareTitle(desc)
            setCircleShowDesc(true)
            setWxShareDesc("集智  开放  共享")
            setWxShareUrl(url)
            // Only the three share targets that call dynamicShare are reported to the presenter.
            // The others do nothing.
            setShareListener(object : ShareDialog.ShareCallback {
                override fun shareToWxWork() {
                    presenter?.dynamicShare(dynamic)
                }

                override fun shareToZy() {}

                override fun shareToLittleClass() {}

                override fun shareToTimeLine() {
                    presenter?.dynamicShare(dynamic)
                }

                override fun shareToSesion() {
                    presenter?.dynamicShare(dynamic)
                }
            })
        }
        if (!mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    /**
     * The shielded circle id is stored once, so later pages are filtered in initDynamicData. The
     * tapped item is also removed from the current list right away, and counted as a row the
     * server sent.
     */
    override fun onShieldDynamic(dynamic: Dynamic) {
        if (!mShieldMap.contains(dynamic.societyId)) {
            mShieldMap.add(dynamic.societyId)
        }
        mAdapter?.run {
            if (getDynamicData()?.remove(dynamic) == true) mShieldedCount++
        }
        mAdapter?.notifyDataSetChanged()
        // Removing the last visible item turns the page to the empty state, because no reload
        // happens here.
        if (mAdapter?.getDynamicData().isNullOrEmpty()) {
            showEmptyStatus(requireView().findViewById(R.id.pl_dynamic_list), R.mipmap.icon_empty_bee, "暂无数据")
        }

    }

    override fun onDynamicDelete(dynamic: Dynamic) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(requireContext())
        }
        mDeleteDialog?.run {
            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    presenter?.deleteDynamic(dynamic)
                }
            })
            // The dialog is shown before its texts are set. The listener is replaced each time, so
            // confirming deletes only the latest dynamic.
            showDialog()
            setRightBtnText("立即删除")
            setMessageNote(if (dynamic.publishType == 6) "是否删除该条531分享内容？" else "是否删除该动态")
        }
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        mAdapter?.run {
            getDynamicData()?.remove(dynamic)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDynamicGoodup(dynamic: Dynamic, position: Int) {
        presenter?.goodDynamic(dynamic, position)
    }

    /**
     * Only the liked row is rebound, using the position passed along with the request.
     */
    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * This tells a single tap from a double tap. A tap more than INTERANL (500 ms) after the
     * previous one schedules navigation to the details page after 500 ms. A second tap inside that
     * window sets mIsDoubleClick, so the scheduled runnable skips navigation and the tap becomes a
     * like animation instead. mCurrentTime is updated on every tap, so a rapid series keeps
     * counting as double taps.
     */
    override fun onDynamicClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        if (mHandler == null) {
            mHandler = Handler()
        }
        val curentTime = System.currentTimeMillis()
        val diffTime = curentTime - mCurrentTime
        mCurrentTime = curentTime
        if (diffTime < INTERANL) {
            mIsDoubleClick = true
            onDynamicAnimateClick(dynamic, textView)
        } else {
            //延时执行
            mHandler?.postDelayed(object : Runnable {
                override fun run() {
                    // mIsDoubleClick is cleared only in the heart animation's end callback. Until
                    // the hearts finish, pending single taps do not navigate.
                    val ctx = context ?: return
                    if (!mIsDoubleClick) {
                        DynamicDetailsActivity.navXB(ctx, dynamic, 0, mPage)
                    }
                }
            }, INTERANL)
        }
    }

    /**
     * The like count is raised locally before any request, so the number updates instantly.
     * infinityGoodSum gathers taps until the animation end uploads it.
     */
    override fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        dynamic.praiseAmount = dynamic.praiseAmount + 1L
        dynamic.infinityGoodSum = dynamic.infinityGoodSum + 1L
        textView.text = NumberUtil.formatNumber(dynamic.praiseAmount)
        // location is reused across calls. getLocationOnScreen writes x into index 0 and y into
        // index 1 in screen pixels.
        textView.getLocationOnScreen(location)
        showHeart(location[0].toFloat(), location[1].toFloat(), dynamic, 100)
    }

    private fun showHeart(x: Float, y: Float, dynamic: Dynamic, heartWidth: Int) {
        val heartView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(heartWidth, heartWidth)
        // These offsets match the start point in getBezierAnimator, so the heart does not jump
        // when the first frame is applied.
        heartView.x = x - 50
        heartView.y = y - 200
        requireView().findViewById<FrameLayout>(R.id.cl_dynamic_rootView).addView(heartView, layoutParams)
        val animator = getBezierAnimator(heartView, x, y)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ImageLoaderUtil.loadImage(context, mAnimateImg[mRandom.nextInt(5)], heartView)
            }

            // Every heart view is removed when its own animation ends. Accumulated likes are
            // uploaded once, either when the last heart on the root is gone or when this heart
            // belongs to a dynamic other than the one last tapped. A burst of taps therefore sends
            // one request carrying the summed infinityGoodSum.
            override fun onAnimationEnd(animation: Animator) {
                view?.findViewById<FrameLayout>(R.id.cl_dynamic_rootView)?.run {
                    removeView(heartView)
                    if (dynamic != mDynamic || childCount == 0) {
                        mIsDoubleClick = false
                        val goodSum = dynamic.infinityGoodSum
                        if (goodSum > 0) {
                            presenter?.upInfinityGood(dynamic, goodSum)
                        }
                    }

                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    private fun randomInt(): Int {
        return mBeziorX[mRandom.nextInt(mBeziorX.size - 1)]
    }

    /**
     * The heart animation makes two kinds of random picks from this generator: the heart image and
     * the horizontal spread of the Bezier control points.
     */
    private val mRandom = SecureRandom()
    private val mBeziorX = intArrayOf(300, 200, 100, 150)
    private val location: IntArray = IntArray(2)
    private var mDynamic: Dynamic? = null
    private var mHandler: Handler? = null
    private var mIsDoubleClick = false
    private var mCurrentTime: Long = 0
    private val INTERANL: Long = 500

    private val mAnimateImg = intArrayOf(
            R.drawable.icon_good_ani1,
            R.drawable.icon_good_ani2,
            R.drawable.icon_good_ani3,
            R.drawable.icon_good_ani4,
            R.drawable.icon_good_ani5,
            R.drawable.icon_good_ani6
    )

    /**
     * This is a cubic Bezier path that rises 800 px from the start over 2 s at constant speed. For
     * example, with x=500 and y=1200: start (450,1000), control points at y 600 and 400, end
     * (450,200). The control points' x values are shifted left and right by random amounts, so
     * each heart drifts differently.
     */
    private fun getBezierAnimator(imageView: ImageView, x: Float, y: Float): ValueAnimator {
        val startPointF = PointF(x - 50, y - 200)
        val control1 = PointF(x - randomInt(), y - 600)
        val control2 = PointF(x + randomInt(), y - 800)
        val endPointF = PointF(x - 50, y - 1000)
        val animator = ObjectAnimator.ofObject(BezierEvaluator(control1, control2), startPointF, endPointF)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000
        // 让飘心跟随贝塞尔曲线上的点移动
        animator.addUpdateListener { animation ->
            val pointF = animation.animatedValue as PointF
            imageView.x = pointF.x
            imageView.y = pointF.y
        }
        return animator
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_dynamic_list)?.showLoading()
    }

    /**
     * When items are already shown, a failure becomes a toast so the list stays visible. Only an
     * empty list is replaced by the error page, whose retry reloads with the current startNum.
     */
    override fun showErrorPage(errorMsg: String?) {
        if (mAdapter != null && !mAdapter!!.isEmpty()) {
            ToastUtil.showToast(errorMsg)
        } else {
            showErrorStatus(requireView().findViewById(R.id.pl_dynamic_list), R.mipmap.img_bad_net, errorMsg
                    ?: "网络错误!", "点击重试!") {
                presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, true, studyCode)
            }
        }
    }

    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_dynamic_list)?.refreshComplete()
    }

    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        // refresh() resets startNum to the first page before the request is made. This reset also
        // makes initDynamicData replace the list instead of appending.
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            presenter?.getDynamicListData(mRefreshManager.startNum, mType, mSocietyId, false, studyCode)
        }

        // The load-more offset is the number of rows the server sent: those held plus the shielded
        // ones not held (a delete removes the row on the server too), not a page counter, so a
        // failed page is asked for again.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getDynamicListData((mAdapter?.getDynamicData()?.size ?: 0) + mShieldedCount, mType, mSocietyId, false, studyCode)
        }
    }

    /**
     * The go-to-top button is visible only while the first item is out of view. The visibility
     * checks avoid setting it again on every scroll frame.
     */
    private val lisenter = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //获取第一个可见页
            val temp = recyclerView.layoutManager as LinearLayoutManager

            val firstVisibleItemPosition = temp.findFirstVisibleItemPosition()  //返回屏幕最左上角可见项的位置索引
            if (firstVisibleItemPosition != 0) {        //代表第一个显示的item不是列表的第一项
                if (requireView().findViewById<ImageView>(R.id.iv_dy_go_top) != null && requireView().findViewById<ImageView>(R.id.iv_dy_go_top).visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.iv_dy_go_top)?.setVisibility(View.VISIBLE)
                }
            } else {
                if (requireView().findViewById<ImageView>(R.id.iv_dy_go_top) != null && requireView().findViewById<ImageView>(R.id.iv_dy_go_top).visibility == View.VISIBLE) {
                    requireView().findViewById<ImageView>(R.id.iv_dy_go_top)?.setVisibility(View.GONE)  //列表第一个不显示回到顶部，其他的显示
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_list
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
