/*
 * Shows a vertical, page-snapping list of videos, one per screen, for the group and order type
 * passed in the intent. On create it asks the presenter for the list, and the presenter's callback
 * lands in initData. initData keeps only entries whose videoType is "1" and rotates them so the
 * entry whose title matches the intent title comes first. When scrolling settles on a new page,
 * onPageSelectedMethod hands a window of at most three nearby entries to the shared PlayerManager
 * and starts the player in that page's VideoBaseView. Orientation is toggled by a LiveEventBus
 * event, the back icon and the back key, and the player is paused on stop and released on destroy.
 */
package com.garrenex.zcloud.activity.shortvideo

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shortvideo.adapter.ShortVideoPlayAdapter
import com.garrenex.zcloud.activity.shortvideo.core.PlayerManager
import com.garrenex.zcloud.activity.shortvideo.core.ShortVideoBean
import com.garrenex.zcloud.activity.shortvideo.view.VideoBaseView
import com.garrenex.zcloud.bean.recommend.WeeklyRecom

class ShortVideoActivity : MvpActvity<ShortVideoPresenter>(), ShortVideoContract.View {

    private var mRecyclerView: RecyclerView? = null

    private var mSnapHelper: PagerSnapHelper? = null

    private var mLayoutManager: LinearLayoutManager? = null

    private var mAdapter: ShortVideoPlayAdapter? = null

    /**
     * Set to 1 when a screen event switches to portrait and to 2 when it switches to landscape.
     */
    private var mIsFullScreen: Int? = 1

    /**
     * Player view of the page selected last; it stays null until the first page is selected, so
     * onStop and onDestroy skip it until then.
     */
    private var mBaseItemView: VideoBaseView? = null

    /**
     * 同时持有的最大播放器数，防止过多同时播放
     */
    private val MAX_PLAYER_COUNT_ON_PASS = 3

    /**
     * 数据
     */
    private val mUrlList: MutableList<ShortVideoBean> = ArrayList()

    /**
     * Adapter position handled at the last IDLE; it starts at -1 so the first settled position,
     * including 0, counts as a new page.
     */
    private var mLastPositionInIDLE = -1

    /**
     * Supplies the start number for each request, and its refresh state decides whether empty data
     * shows the empty page.
     */
    private val mRefreshManager: RefreshManager = RefreshManager()

    /**
     * 分组id
     */
    private var mGroupId: String? = null

    /**
     * title
     */
    private var mTitle: String? = null

    /**
     * Used when the intent carries no order type.
     */
    private var mOrderType: String = "1"

    companion object {
        /**
         * Puts the three values under the extra keys that onCreate reads back; a null order type
         * arrives as a missing extra and falls back to "1".
         */
        fun startActivity(
            context: Context,
            title: String?, groupId: String?, orderType: String?
        ) {
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("groupId", groupId)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_video)
        mGroupId = intent.getStringExtra("groupId")
        mTitle = intent.getStringExtra("title")
        mOrderType = intent.getStringExtra("orderType") ?: "1"
        // initView must run before the request so the adapter is already bound to mUrlList when
        // initData fills it.
        initView()
        presenter?.getVideoList(mGroupId, mOrderType, "video", mRefreshManager.getStartNum(), true)

        // Each onScreenHandle event flips orientation from the current configuration, landscape to
        // portrait and portrait to landscape, ignoring the event's integer; observing with this
        // activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get()
            .with("onScreenHandle", Int::class.java)
            .observe(this, Observer<Int?> { integer ->
                val configuration = resources.configuration
                when {
                    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                        mIsFullScreen = 1
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                        mIsFullScreen = 2
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            })
    }

    override fun initData(data: MutableList<WeeklyRecom>?) {
        if (mRefreshManager.isRefresh()) {
            // On a refresh load, null or empty data shows the empty status and leaves the current
            // list untouched.
            if (data == null || data.size == 0) {
                showEmptyStatus(
                    findViewById<ProgressLayout>(R.id.pl_weekly_recom),
                    R.mipmap.icon_empty_bee,
                    "暂无数据"
                )
                return
            }
        }
        // The list is rebuilt on every call, so each result replaces the shown videos rather than
        // appending to them.
        mUrlList.clear()
        val tempData: MutableList<ShortVideoBean> = ArrayList()
        val headData: MutableList<ShortVideoBean> = ArrayList()
        var headIndex = 0
        data?.forEach {
            // Only entries with videoType "1" become beans, so headIndex below counts positions
            // among video entries only.
            if (it.videoType != null && it.videoType == "1") {
                val shortVideoBean = ShortVideoBean()
                shortVideoBean.videoURL = it.video
                shortVideoBean.title = it.title
                shortVideoBean.placeholderImage = it.image
                tempData.add(shortVideoBean)
            }
        }

        // If several titles match, the last match wins; if none matches, headIndex stays 0 and the
        // order is unchanged.
        tempData.forEachIndexed { index, tempVideoBean ->
            if (tempVideoBean.title == mTitle) {
                headIndex = index
            }
        }

        // Example: videos A, B, C, D, E with mTitle matching C give headIndex 2; C, D and E go to
        // mUrlList and A and B to headData, so the final order is C, D, E, A, B.
        tempData.forEachIndexed { index, shortVideoBean ->
            if (index < headIndex) {
                headData.add(shortVideoBean)
            } else {
                mUrlList.add(shortVideoBean)
            }
        }

        // 将选中条目之前的数据拼接到末尾
        mUrlList.addAll(headData)

        // The adapter holds this same list object, so notifying it is enough to show the new
        // entries.
        mAdapter?.notifyDataSetChanged()

        findViewById<ProgressLayout>(R.id.pl_short_video)?.showContent()
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_short_video)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry calls refresh() on the manager before taking getStartNum, then repeats the same
        // request with the loading page shown.
        showErrorStatus(findViewById<ProgressLayout>(R.id.pl_short_video), R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试") {
            mRefreshManager.refresh()
            presenter?.getVideoList(mGroupId, mOrderType,"video", mRefreshManager.getStartNum(), true);
        }
    }

    /**
     * Nothing to do here; the content or error page is set by initData or showErrorPage.
     */
    override fun refreshComplete() {}

    private fun initView() {
        mRecyclerView = findViewById(R.id.rv_super_short_video)
        // Snapping to one item per fling gives the one-video-per-page paging that the IDLE
        // handling relies on.
        mSnapHelper = PagerSnapHelper()
        // 将该控件绑定
        mSnapHelper?.attachToRecyclerView(mRecyclerView)
        mAdapter = ShortVideoPlayAdapter(mUrlList)
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.adapter = mAdapter
        mLayoutManager?.scrollToPosition(0)
        // 添加滚动监听
        addListener()
    }

    private fun addListener() {
        // recycleView 滑动监听
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 下滑到顶 or 上滑到底的时候监听IDLE事件，通过判断是不是同一个位置的IDLE来区别是有效滑动还是无效滑动
                // 上滑====> canScrollVertically(1) true 表示是否能向下滚动，false 表示已经滚动到底部
                // 下滑====> canScrollVertically(-1) true 表示是否能向上滚动，false 表示已经滚动到顶部
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    // At either end a swipe may settle without a new state change, so IDLE
                    // handling is run here; the position check below keeps repeated calls from
                    // replaying the same page.
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前播放条目的位置
                    val position =
                        recyclerView.getChildAdapterPosition(mSnapHelper!!.findSnapView(mLayoutManager)!!)
                    // Only a change of settled position starts playback, so repeated IDLE events
                    // on the same page do nothing.
                    if (mLastPositionInIDLE != position) {
                        // 对播放的条目进行处理
                        onPageSelectedMethod(position)
                        mLastPositionInIDLE = position
                    }
                }
            }
        })
        // In landscape the back icon returns to portrait and passes the list to the adapter's
        // setOnscreenHandle; in portrait it closes the activity.
        findViewById<ImageView>(R.id.iv_back_play).setOnClickListener(View.OnClickListener {
            if (resources.configuration
                    .orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mAdapter?.setOnscreenHandle(mRecyclerView)
            } else {
                finish()
            }
        })
    }


    /**
     * 对播放的条目进行处理
     *
     * @param position 位置
     */
    private fun onPageSelectedMethod(position: Int) {
        // The page view is taken from the snap helper rather than from position, so it matches the
        // view the IDLE handler measured.
        val view = mSnapHelper!!.findSnapView(mLayoutManager)
        mBaseItemView = view!!.findViewById<View>(R.id.baseItemView) as VideoBaseView

        /**
         * 在初始化的时候我们会传入大量的URL，但是PlayerManager中不会初始化这么多实例对象
         * 所以需要在这里截取给PlayerManager，改变PlayerManager中存储的URL
         * 方便上滑和下滑的时候获取希望获取到的对象
         */
        val playerManager =
            initUrlList(
                position,
                MAX_PLAYER_COUNT_ON_PASS
            )
        PlayerManager.getInstance(this)
            .updateManager(playerManager)
        /**
         * 获取对应的播放组件对象
         */
        val player = PlayerManager.getInstance(this).getPlayer(mUrlList[position])
        mBaseItemView?.let {
            mBaseItemView?.setPlayer(player)
        }
        /**
         * 开始播放
         */
        mBaseItemView?.let {
            it.startPlay()
        }
    }


    /**
     * 初始化要播放的Url列表
     *
     * @param position    位置
     * @param countOnPass 初始URL的个数
     * @return 需要播放的URL列表
     */
    private fun initUrlList(
        position: Int,
        countOnPass: Int
    ): MutableList<ShortVideoBean> {
        // Example with 10 entries and a count of 3: position 5 gives start 4 and entries 4 to 6;
        // position 9 gives 8, shifted to 7, entries 7 to 9; position 0 gives -1, clamped to 0,
        // entries 0 to 2.
        var startPlace = position - 1
        // 如果剩余长度不足，起始位置向前移动
        if (startPlace + countOnPass > mUrlList.size) {
            startPlace = mUrlList.size - countOnPass
        }
        // With fewer entries than countOnPass the shifted start goes negative; clamping to 0 plus
        // the size bound in the loop returns the whole list.
        if (startPlace < 0) {
            startPlace = 0
        }
        val playerList: MutableList<ShortVideoBean> = ArrayList()
        var startNum = 0
        var i = startPlace
        while (i < mUrlList.size && startNum < countOnPass) {
            playerList.add(mUrlList[i])
            startNum++
            i++
        }
        return playerList
    }

    override fun onStop() {
        super.onStop()
        // Pauses only the current page's player when the activity leaves the screen.
        mBaseItemView?.pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBaseItemView?.stopPlayer()
        // Stops the current view first, then releases the players held by the shared manager.
        PlayerManager.getInstance(this).releasePlayer()
    }

    override fun onBackPressed() {
        // Same as the back icon: landscape returns to portrait instead of leaving.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mAdapter?.setOnscreenHandle(mRecyclerView)
            return
        }
        super.onBackPressed()
    }

    override fun createPresenter() = ShortVideoPresenter()
}
