/*
 * Shows a two-pane course picker: specialities on the left and the course types of the selected
 * speciality on the right. loadData requests the speciality list. Its observer fills the left
 * adapter, selects row 0 and requests that row's content. The course-type observer updates the
 * pull header and footer, then passes non-empty results to dealContentData for filtering. Pulling
 * down or up moves the selection to the previous or next speciality rather than paging, and
 * loadDataType picks which empty layer getErrorLayer returns. The channel dialog callback writes
 * edited top, middle and bottom lists into the user's stored type JSON.
 */
package com.garrenex.zcloud.new_.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.bean.CourseData
import com.garrenex.core.bean.HomeData
import com.garrenex.core.bean.TypeMsgBean
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchSelectActivity
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.databinding.ActivityCourseNewBinding
import com.garrenex.zcloud.new_.adapter.CourseLearnContentAdapter
import com.garrenex.zcloud.new_.adapter.CourseLeftAdapter
import com.garrenex.zcloud.new_.viewmodel.CourseNewViewModel
import com.garrenex.zcloud.view.coursechannel.channel.ChannelDialog
import com.yh.base.ErrorLayer
import com.yh.base.ext.scrollToPositionCenter
import com.yh.base.lib.utils.FastClickUtil
import com.yh.base.lib.utils.Util
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.zclound.baseui.activity.BaseUIActivity
import com.yh.zclound.baseui.view.EmptyLayer
import com.yh.zclound.baseui.view.refresh.CustomClassicsFooter
import com.yh.zclound.baseui.view.refresh.CustomClassicsHeader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择课程。 首次的时候，预先加载全部数据，后面的话根据点击一级数据去加载二级数据。
 *
 */
class CourseNewActivity :
    BaseUIActivity<CourseNewViewModel, ActivityCourseNewBinding>(), ChannelDialog.ChannelListenerCallback {
    companion object {
        // page=1  跳转到知识库内的选择课程页   2、测试、3、知识库
        fun startThisActivity(context: Context,page:String,classId:String?=null){
            // page and classId travel as extras and are read back in initView; classId may be
            // null, in which case the content adapter is not given a page.
            val intent = Intent(context,CourseNewActivity::class.java)
            intent.putExtra("page",page)
            intent.putExtra("classId",classId)
            context.startActivity(intent)
        }
    }
    private var channelDialog: ChannelDialog? = null
    private var mPage:String = "1" // 1：从知识库来，2:从测试页面来
    private var mClassId:String? = null
    /**
     * Set to 1 only in loadData and to 2 once the speciality result arrives or any content request
     * starts, so errors cover both panes at first and only the right pane afterwards.
     */
    private var loadDataType:Int = 1 // 1：显示第一个errorLayer，2:第二个
    override fun getErrorLayer(): ErrorLayer {
        return if (loadDataType == 1) {
            mErrorLayer1
        } else {
            mErrorLayer2
        }
    }

    //专业列表和内容列表的总错误页
    val mErrorLayer1 by lazy {
        // Anchored over llList, so it hides both the left and right lists while shown.
        EmptyLayer(layoutInflater).anchor(mViewBinding.llList)
    }
    //右侧内容列表
    val mErrorLayer2 by lazy {
        // Anchored over recyclerViewData only, leaving the left speciality list usable.
        EmptyLayer(layoutInflater).anchor(mViewBinding.recyclerViewData)
    }
    override fun initView() {
        super.initView()
        intent?.let {
            // A missing page extra falls back to "1", the knowledge-base mode.
            mPage = it.getStringExtra("page") ?: "1"
            mClassId = it.getStringExtra("classId")
        }
        if (mClassId != null){
            // Only called when classId is present, so the adapter keeps its own defaults
            // otherwise.
            mContentAdapter.setPage(mPage,mClassId!!)
        }
        mViewBinding.apply {
            refreshLayout.setRefreshFooter(classicsFooter, LinearLayout.LayoutParams.MATCH_PARENT,Util.dp2px(60f))
            refreshLayout.setRefreshHeader(classicsHeader, LinearLayout.LayoutParams.MATCH_PARENT,Util.dp2px(60f))
            // Both gestures switch category instead of loading pages of the same list.
            refreshLayout.setOnRefreshMoreListener(object :YHSmartRefreshLayout.OnRefreshMoreListener{
                override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
                    // With a next category the selection moves down one and its content is
                    // requested. Otherwise the footer closes and no-more-data is set, which stays
                    // until requestCategoryContent clears it.
                    if (courseLeftAdapter.hasNextCategory()){
                        val nextPosition = courseLeftAdapter.getNextPosition()
                        updateThirdSelectionPosition(nextPosition)
                        requestCategoryContent(isShowError = true)
                    } else {
                        mViewBinding.refreshLayout.finishLoadMore()
                        mViewBinding.refreshLayout.setNoMoreData(true)
                    }
                }

                // With a previous category the selection moves up one. Otherwise the current
                // category is reloaded without dialog or error layer.
                override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                    if (courseLeftAdapter.hasPreCategory()){
                        val lastPosition = courseLeftAdapter.getLastPosition()
                        updateThirdSelectionPosition(lastPosition)
                        requestCategoryContent(isShowError = true)
                    } else {
                        requestCategoryContent()
                    }
                }
            })
            refreshLayout.setEnableScrollContentWhenLoaded(false) // 是否在加载完成时滚动列表显示新的内容
            // Auto load-more is off, so moving to the next category needs an explicit pull.
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            recyclerViewFirst.apply {
                layoutManager = LinearLayoutManager(this@CourseNewActivity)
                adapter = courseLeftAdapter
            }
            recyclerViewData.apply {
                layoutManager = LinearLayoutManager(this@CourseNewActivity)
                adapter = mContentAdapter
            }
            // Pages "1" and "3" get the knowledge-base title; any other value gets the
            // course-selection title plus a search icon on the right.
            when(mPage){
                "1" -> {// 知识库去
                    actionBarLayout
                        .setActionBarBackAndTitle("知识库", R.mipmap.icon_back)
                }
                "3" -> {// 知识库去
                    actionBarLayout
                        .setActionBarBackAndTitle("知识库", R.mipmap.icon_back)
                }
                else -> {//测试
                    actionBarLayout
                        .setActionBarBackAndTitle("选择课程", R.mipmap.icon_back)
                    actionBarLayout
                        .getRightImg()?.setImageResource(R.mipmap.icon_search_master)
                }
            }
        }
    }

    val classicsFooter: CustomClassicsFooter by lazy {
        CustomClassicsFooter(this).apply {
            setLoadMoreSrlTextPulling(getText(R.string.loadMore_srlTextPulling))
            setLoadMoreSrlTextRelease(getText(R.string.loadMore_srlTextRelease))
            // A zero finish duration closes the footer as soon as finishLoadMore is called.
            setFinishDuration(0)
        }
    }
    val classicsHeader: CustomClassicsHeader by lazy {
        CustomClassicsHeader(this).apply {
            setRefreshSrlTextPulling(getText(R.string.refresh_srlTextPulling))
            setRefreshSrlTextRelease(getText(R.string.refresh_srlTextRelease))
            // Same for the header on finishRefresh.
            setFinishDuration(0)
        }
    }
    override fun initListener() {
        mViewBinding.apply {
            actionBarLayout
                .rightLayout?.setOnClickListener {
                    // The search screen opens only for pages other than "1" and "3", and it is
                    // always started with page "3" and the current classId.
                    if (mPage != "3" && mPage != "1"){
                        SearchSelectActivity.startThisActivity(this@CourseNewActivity,"3",mClassId)
                    }
                }
        }
        courseLeftAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener{
            override fun onItemClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder?,
                    position: Int
            ) {
                // Repeated taps on the same item within the fast-click window are dropped, so one
                // category change starts one request.
                if (FastClickUtil.isFastDoubleClick(holder?.itemView)){
                    return
                }
                updateThirdSelectionPosition(position)
                // A tap shows the loading dialog and the error layer, unlike a plain pull-down on
                // the first category.
                requestCategoryContent(isShowDialog = true,isShowError = true)
            }

            override fun onItemLongClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder?,
                    position: Int
            ): Boolean {
                return false
            }
        })
    }
    override fun loadData(isFirst:Boolean) {
        // Must be set before the request so a speciality-list failure is shown over both panes.
        loadDataType = 1
        mViewModel.getSpecialityList()
    }

    override fun lifecycleObserver() {
        mViewModel.specialityBean
                .observe(
                        this,
                        success = {
                            loadDataType = 2
                            if (it != null && it.list != null && it.list.size != 0){
                                // Success with a non-empty list replaces the left data, resets the
                                // selection to 0 and immediately loads that category's content;
                                // null or empty shows an empty state over both panes.
                                mErrorLayer1.hide()
                                courseLeftAdapter.setData(it.list)
                                courseLeftAdapter.selectPosition = 0
                                courseLeftAdapter.notifyDataSetChanged()
                                requestCategoryContent(isShowError = true)
                            } else {
                                // An empty state with no button, so there is no retry from here.
                                mErrorLayer1.icon(R.mipmap.icon_empty_bee).content("暂无课程").button(null).show()
                            }
                        },
                        fail = {
                            loadDataType = 2
                            mErrorLayer1.icon(R.mipmap.common_bad_net).content("加载失败").button("点击重试")
                                .onClick(CourseNewActivityLifecycleObserverRetry(this)).show()
                        }
                )
        //专业课程列表
        mViewModel.courseTypeList.observe(this,
            success = {
                // 刷新和结束刷新
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.refreshLayout.finishLoadMore()
                // 刷新图标
                classicsHeader.setWillPreType(courseLeftAdapter.hasPreCategory())
                if (courseLeftAdapter.hasNextCategory()){
                    // The footer hint shows whether a next category exists. When none is left,
                    // load-more is closed and no-more-data is set.
                    classicsFooter.setWillNextType(true)
                } else {
                    classicsFooter.setWillNextType(false)
                    mViewBinding.refreshLayout.finishLoadMore()
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
                if (it?.list != null && it.list.size != 0) {
                    dealContentData(it.list)
                } else {
                    // Empty results clear the right list and show the empty layer 300 ms later,
                    // posted through the refresh layout.
                    mContentAdapter.data.clear()
                    mContentAdapter.notifyDataSetChanged()
                    mViewBinding.refreshLayout.postDelayed({
                        mErrorLayer2.icon(R.mipmap.icon_empty_bee).content("暂无课程").button(null).show()
                    },300)
                }
            },
            fail = {
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.refreshLayout.finishLoadMore()
            }
        )

    }
    //一级列表
    private val courseLeftAdapter:CourseLeftAdapter by lazy {
        // Shared by initView, the click listener, both pull gestures and the observers; selection
        // state lives here.
        CourseLeftAdapter(this)
    }
    // 右侧数据源
    private val mContentAdapter: CourseLearnContentAdapter by lazy {
        // Created lazily on first use, which can be inside initView when classId is set.
        CourseLearnContentAdapter(this)
    }
    /**
     * Filters the list on the IO scheduler by removing, in place, every entry whose lowerCurse is
     * null or empty, then updates the UI on the main thread. Example: three types, one with an
     * empty lowerCurse, show two rows; if all three are empty, the empty layer is shown. The list
     * is scrolled to the top so a newly chosen category starts at its first row.
     */
    private fun dealContentData(courseTypeList:MutableList<CourseType>){
        Flowable.just(courseTypeList)
                .observeOn(Schedulers.io())
                .map {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.lowerCurse.isNullOrEmpty()){
                            iterator.remove()
                        }
                    }
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null && it.size != 0){
                        mErrorLayer2.hide()
                        mContentAdapter.setData(it)
                        mContentAdapter.notifyDataSetChanged()
                        mViewBinding.recyclerViewData.scrollToPosition(0)
                    } else {
                        mContentAdapter.data.clear()
                        mContentAdapter.notifyDataSetChanged()
                        mViewBinding.refreshLayout.postDelayed({
                            mErrorLayer2.icon(R.mipmap.icon_empty_bee).content("暂无课程").button(null).show()
                        },300)
                    }
                }
    }
    /**
     * Clears no-more-data so the footer can be pulled again, then requests content for whichever
     * category the left adapter currently has selected.
     */
    private fun requestCategoryContent(isShowDialog:Boolean = false,isShowError:Boolean = false){
        loadDataType = 2
        mViewBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getCourseLearnList(courseLeftAdapter.getSelectCategoryId(),isShowDialog,isShowError)
    }

    private fun updateThirdSelectionPosition(position: Int) {
        // The adapter gets the new position plus the visible range, then the list centers on the
        // position.
        val manager = mViewBinding.recyclerViewFirst.layoutManager as LinearLayoutManager
        courseLeftAdapter.updateSelectionPosition(position, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
        mViewBinding.recyclerViewFirst.scrollToPositionCenter(position)
    }

    private var middleData:List<CourseData>? = null
    private var topData:List<CourseData>? = null
    private var modelList:List<HomeData>? = null
    /**
     * Places entries with isEdit "0" before editable ones, keeping their order. Example: models [A
     * "0", B "1", C null] become [A, B, C] with modelNotEdit 1. The top list always starts with a
     * fixed entry ("0", "推荐", "0"), so two fixed top items give courseNotEdit 3. Both counts
     * change only when their input list is non-empty.
     */
    private fun setDataInfo(courserTop:List<CourseData>?, courserMiddle:List<CourseData>?, modelListDatafu:List<HomeData>?){
        val topNoEditList = mutableListOf<CourseData>()
        val topEditList = mutableListOf<CourseData>()
        val bottomNoEditList = mutableListOf<HomeData>()
        val bottomEditList = mutableListOf<HomeData>()
        if (modelListDatafu != null && modelListDatafu.isNotEmpty()) {
            for (modelData in modelListDatafu) { // 区分哪些是可编辑，哪些是不可编辑的
                if (modelData.isEdit != null && modelData.isEdit == "0") {
                    bottomNoEditList.add(modelData)
                } else {
                    bottomEditList.add(modelData)
                }
            }
            modelNotEdit = bottomNoEditList.size
            bottomNoEditList.addAll(bottomEditList)
        }
        topNoEditList.add(CourseData("0", "推荐", "0"))
        if (courserTop != null && courserTop.isNotEmpty()) {
            for (data in courserTop) {
                if (data.isEdit != null && data.isEdit == "0") {
                    topNoEditList.add(data)
                } else {
                    topEditList.add(data)
                }
            }
            courseNotEdit = topNoEditList.size
            topNoEditList.addAll(topEditList)
        }
        topData = topNoEditList
        middleData = courserMiddle
        modelList = bottomNoEditList
    }

    /**
     * Count of leading non-editable entries in the bottom and top lists; both start at 1.
     */
    private var modelNotEdit = 1
    private var courseNotEdit = 1
    /**
     * saveType 3 returns without saving. Otherwise the stored type JSON is parsed, or a new
     * TypeMsgBean is used when nothing is stored. Types 0 and 1 drop the first top entry and save
     * top and middle data, posting "edit_home_model". Types 0 and 2 save bottom data and post two
     * unit events. Type 0 writes twice, and the second JSON holds all three lists. Whatever JSON
     * results, stored or newly written, is finally sent to userTypeChange with "0".
     */
    override fun backData(
        topList: MutableList<CourseData>?,
        middleList: MutableList<CourseData>?,
        modelListData: MutableList<HomeData>?,
        saveType: Int
    ) {
        if (saveType == 3) {
            return
        }
        var typeJson: String? = UserContext.getTypeMsg()
        var singleBean: TypeMsgBean = TypeMsgBean()
        if (typeJson != null && typeJson.isNotEmpty()) {
            singleBean = Gson().fromJson<TypeMsgBean>(typeJson, TypeMsgBean::class.java)
        }
        if (saveType == 0 || saveType == 1) {
            topList?.removeAt(0)
            singleBean.setTopdata(topList)
            singleBean.setMiddledata(middleList)
            typeJson = Gson().toJson(singleBean)
            UserContext.setTypeMsg(typeJson)
            LiveEventBus.get().with("edit_home_model").post(Any())
        }
        if (saveType == 0 || saveType == 2) {
            singleBean.setBottomdata(modelListData)
            typeJson = Gson().toJson(singleBean)
            UserContext.setTypeMsg(typeJson)
            LiveEventBus.get().with("unit_change_recom").post(Any())
            LiveEventBus.get().with("unit_change_success").post(Any())
        }
        if (typeJson != null) {
            mViewModel.userTypeChange(typeJson, "0")
        }
    }
}
