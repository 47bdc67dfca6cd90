/*
 * Shows a course screen with a category list beside a content list. Tapping a category
 * smooth-scrolls the content to it, and scrolling the content selects and reveals the matching
 * category. The page extra picks the mode ("1", "3" or any other value), which sets the title bar
 * and the right icon's action, and decides whether initTitleData rebuilds the category order from
 * channel settings stored as JSON in UserContext. The presenter fills the screen through
 * initTitleData and initContentData. The content list always shows the courseData that the last
 * initTitleData call stored. In mode "3" the right icon opens a ChannelDialog, and its backData
 * saves the edited lists, reloads and posts LiveEventBus events.
 */
package com.garrenex.zcloud.activity.study.course.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.CourseData
import com.garrenex.core.bean.HomeData
import com.garrenex.core.bean.TypeMsgBean
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchSelectActivity
import com.garrenex.zcloud.adapter.course.CourseLearnContentAdapter
import com.garrenex.zcloud.adapter.course.CourseLearnTitleAdapter
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.view.coursechannel.channel.ChannelDialog

@Deprecated("废弃，使用CourseNewActivity")
 class CourseActivity : MvpActvity<CoursePresenter>(), CourseContract.View,CourseLearnTitleAdapter.CourseTitleCallback, View.OnClickListener, ChannelDialog.ChannelListenerCallback{
    private var mTitleAdapter: CourseLearnTitleAdapter? = null
    private var mContentAdapter: CourseLearnContentAdapter? = null
    /**
     * One scroller is reused for every title tap, and its target is reset before each smooth
     * scroll.
     */
    private var mLineaScroller: LinearTopSmoothScroller? = null
    /**
     * Last first-visible content position seen by ContentScroll; the title list is re-synced only
     * when this changes.
     */
    private var mFirstVisiblePostion = 0

    private var mPage = "1" //页面，1：课程学习；2：选择课程；3，频道管理
    private var mClassId: String? = null //选择课程进行的从指定的课程开始学习

    private var mIsFirstIn = true //是否第一次进入
    /**
     * Set by courseTitle and cleared by ContentScroll on the next position change, so only that
     * first change skips re-selecting titles.
     */
    private var mIsClickItem = false //是否点击课程分类，控制标记
    /**
     * Categories handed to the content adapter; in mode "3" this is the reordered top list built
     * by initTitleData, not the raw data.
     */
    private var courseData //课程数据
            : List<CourseType>? = null


    override fun createPresenter(): CoursePresenter {
        return CoursePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_course)
        if (intent != null) {
            // A missing page extra falls back to "1".
            mPage = intent.getStringExtra("page") ?: "1"
            mClassId = intent.getStringExtra("classId")
        }
        if (mPage == "1") {  //课程学习
            findViewById<TitleBarView>(R.id.titleBar).setTitleName("课程学习")
        } else if(mPage == "3") {//频道管理
            findViewById<TitleBarView>(R.id.titleBar).setTitleName("课程学习")
            findViewById<TitleBarView>(R.id.titleBar).setRightIv(R.mipmap.icon_course_menu, this)
        }else{
            findViewById<TitleBarView>(R.id.titleBar).setTitleName("选择课程")
            findViewById<TitleBarView>(R.id.titleBar).setRightIv(R.mipmap.icon_search_master, this)
        }
        // mIsFirstIn starts true for each instance, so this block wires both adapters and the
        // scroll listener and then starts the first load.
        if (mIsFirstIn) {
            mIsFirstIn = false
            mTitleAdapter = CourseLearnTitleAdapter(this)
            mLineaScroller = LinearTopSmoothScroller(this)
            mTitleAdapter?.setCourseListener(this)
            findViewById<RecyclerView>(R.id.rv_course_title).setLayoutManager(LinearLayoutManager(this))
            findViewById<RecyclerView>(R.id.rv_course_title).setAdapter(mTitleAdapter)
            mContentAdapter = CourseLearnContentAdapter(this)
            // The start class is passed to the content adapter only when a classId extra was
            // given.
            mClassId?.let { mContentAdapter?.setPage(mPage, it) }
            findViewById<RecyclerView>(R.id.rv_course_content).setLayoutManager(LinearLayoutManager(this))
            findViewById<RecyclerView>(R.id.rv_course_content).setAdapter(mContentAdapter)
            findViewById<RecyclerView>(R.id.rv_course_content).addOnScrollListener(ContentScroll())

            //获取数据
            presenter?.getCourseLearnData()
        }
    }

    override fun initTitleData(data: List<CourseType>?) {
        // Only channel mode rebuilds the order; other modes show the data exactly as given.
        if (mPage == "3") {
            // A null or empty list leaves the titles and courseData unchanged in channel mode.
            if(!data.isNullOrEmpty()) {
               var titleData:MutableList<CourseType> = ArrayList(data)
                var topData = ArrayList<CourseData>()
                var middleData = ArrayList<CourseData>()
                var courseType = ArrayList<CourseType>()
                var userTypeStr = UserContext.getTypeMsg()
                var typeData = ArrayList<CourseData>()
                var typeMsgBean = TypeMsgBean()
                // typeData gathers every id the user already placed, top or middle, from the
                // stored JSON.
                if (!userTypeStr.isNullOrEmpty()) {
                    typeMsgBean = Gson().fromJson<TypeMsgBean>(userTypeStr, TypeMsgBean::class.java)
                    typeData.addAll(typeMsgBean.getTopdata())
                    typeData.addAll(typeMsgBean.getMiddledata())
                }
                // With no stored settings, every category goes to top in server order, and its
                // isEdit "1" becomes "true" while any other value becomes "false".
                if(userTypeStr.isNullOrEmpty()){  //如果频道中第一次进入，顶部全部可删除
                    for (type in titleData){
                        var course = CourseData()
                        course.id = type.id
                        course.typeName = type.typeName
                        course.isEdit =  (type.isEdit == "1").toString()
                        topData.add(course)
                        courseType.add(type)
                    }
                }else{
                    // First pass, in server order: fixed categories (isEdit "0") and editable ones
                    // the user never placed. Example: server [A fixed, B, C, D], saved top [D],
                    // saved middle [C] gives [A, B] here, then [A, B, D] after the next loop, and
                    // middle [C].
                    for (type in titleData){
                        if(type.isEdit != null && type.isEdit == "0") {
                            type.isShow = "1"
                            type.isEdit = "0"
                            courseType.add(type)
                            var course = CourseData()
                            course.id = type.id
                            course.typeName = type.typeName
                            course.isEdit = "0"
                            topData.add(course)
                        }else{
                            var isTop = false
                            for (type1 in typeData){
                                if(type1.id == type.id){
                                  isTop = true
                                }
                            }
                            if(!isTop){
                                type.isShow = "1"
                                courseType.add(type)
                                var course = CourseData()
                                course.id = type.id
                                course.typeName = type.typeName
                                course.isEdit = "1"
                                topData.add(course)
                            }
                        }
                    }

                    // Saved top entries keep their saved order, and those whose id is missing from
                    // the server list are dropped.
                    for (type1 in typeMsgBean.getTopdata()){
                        for (type in titleData){
                            if(type1.id == type.id){
                                if(type.isEdit == null || type.isEdit != "0") {
                                    type.isEdit = "1"
                                    courseType.add(type)
                                    type1.isEdit = "1"
                                    topData.add(type1)
                                }
                            }
                        }
                    }


                    // Whatever did not reach top goes to middleData, which is the categories saved
                    // only in middle.
                    for (type : CourseType in titleData){
                        var add = true
                        for (course : CourseData in topData){
                            if(type.id == course.id){
                                add = false
                            }
                        }
                        if(add){
                            var course = CourseData()
                            course.id = type.id
                            course.typeName = type.typeName
                            course.isEdit = type.isEdit
                            middleData.add(course)
                        }
                    }

                }

                typeMsgBean.setTopdata(topData)
                typeMsgBean.setMiddledata(middleData)

                // Only the top list becomes the visible titles and content.
                courseData = courseType
                mTitleAdapter?.refreshData(courseType)
            }
        } else {
            courseData = data
            mTitleAdapter?.refreshData(data)
        }

    }

    /**
     * Content is filled from courseData, so content rows line up one to one with title rows by
     * position.
     */
    override fun initContentData(data: List<CourseType>?) { //====处理重新获取数据======
        mContentAdapter?.refreshData(courseData)
    }

    override fun showLoading(msg: String?) {
        findViewById<ProgressLayout>(R.id.pl_course_learn)?.showLoading()
    }

    override fun showEmpty() {
        showEmptyStatus(
            findViewById(R.id.pl_course_learn),
            R.mipmap.icon_empty_bee,
            "暂无课程"
        )
    }

    override fun showContent() {
        findViewById<ProgressLayout>(R.id.pl_course_learn)?.showContent()
    }

    /**
     * Retry runs the same load that onCreate starts.
     */
    override fun showError(errMsg: String?) {
        findViewById<ProgressLayout>(R.id.pl_course_learn)?.showError(
            null, errMsg ?: "加载失败", "点击重试"
        ) { v: View? -> presenter?.getCourseLearnData() }
    }


    /**
     * 课程标题滚动
     * @param position
     */
    override fun courseTitle(position:Int) {
        // Marks the tap so that the first position change caused by this scroll leaves the title
        // selection alone.
        mIsClickItem = true
        val datas = mContentAdapter?.getDatas()
        // A title position is used directly as the content position, and taps past the content's
        // end do nothing.
        if (datas != null && position < datas.size) {
            mLineaScroller?.setTargetPosition(position)
            findViewById<RecyclerView>(R.id.rv_course_content).getLayoutManager()?.startSmoothScroll(mLineaScroller)
        }
    }

    /**
     * 课程内容滚动监听
     */
    inner class ContentScroll : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Relies on the LinearLayoutManager set in onCreate.
            val position =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Example: scrolling the first visible row from 2 to 3 selects title 3 and scrolls the
            // title list to it.
            if (mFirstVisiblePostion != position) {
                mFirstVisiblePostion = position
                val list = mTitleAdapter?.getDatas()
                // findFirstVisibleItemPosition returns -1 when nothing is visible, so the lower
                // bound check skips that case.
                if (!list.isNullOrEmpty() && position < list.size && position >= 0) {
                    if (!mIsClickItem) {
                        for (courseType in list) {
                            if (courseType.isSelect) {
                                courseType.isSelect = false
                            }
                        }
                        list[position].isSelect = true
                        mTitleAdapter?.notifyDataSetChanged()
                    }
                    // The flag is cleared after the first change, so later scroll changes select
                    // titles again.
                    mIsClickItem = false
                    findViewById<RecyclerView>(R.id.rv_course_title).smoothScrollToPosition(position)
                }
            }
        }

    }

    /**
     * 目标滚动到顶部
     */
    inner class LinearTopSmoothScroller :
        LinearSmoothScroller {
        constructor(context: Context) : super(context) {}

        /**
         * SNAP_TO_START lands the target row at the top of the list instead of the nearest edge.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun onClick(v: View?) {  //频道集合
        if(v?.id == com.zy.ontt.R.id.iv_title_right){
            if(mPage == "3"){
                // The dialog lists are rebuilt only when settings are stored; otherwise the fields
                // keep their earlier values, which are null before any rebuild.
                var userTypeStr = UserContext.getTypeMsg()
                var typeMsgBean =  TypeMsgBean()
                if (!userTypeStr.isNullOrEmpty()) {
                    typeMsgBean =  Gson().fromJson<TypeMsgBean>(userTypeStr,  TypeMsgBean::class.java)
                    setDataInfo(typeMsgBean.topdata, typeMsgBean.middledata,typeMsgBean.bottomdata)
                }
                if(channelDialog == null) {
                    channelDialog =  ChannelDialog(this)
                }
                // Lists and listener are passed only when the dialog is not already showing, and
                // only after show().
                if(!channelDialog!!.isShowing()){
                    channelDialog?.show()
                    channelDialog?.setDataInfo(topData, middleData, modelList,modelNotEdit,courseNotEdit);
                    channelDialog?.setChannelListener(this)

                }
            }else if(mPage != "1") {
                // Selection mode opens search with page "3" and the current classId.
                SearchSelectActivity.startThisActivity(this, "3", mClassId)
            }
        }

    }

    private var topData: List<CourseData>? = null
    private var middleData: List<CourseData>? = null
    private var modelList: List<HomeData>? = null
    private var channelDialog: ChannelDialog? = null
    /**
     * Count of entries with isEdit "0" placed first in modelList; setDataInfo sets it and it is
     * passed to the dialog.
     */
    private var modelNotEdit = 1
    /**
     * Count of leading non-editable entries in topData, including the fixed first entry; it keeps
     * its old value when the stored top list is empty.
     */
    private var courseNotEdit = 1
    /**
     * Moves entries with isEdit "0" ahead of the rest in each list, keeping their relative order,
     * and records how many there are. topData always starts with a fixed "推荐" entry with id "0".
     * Example: top [X with isEdit "0", Y with isEdit "1"] gives [推荐, X, Y] and courseNotEdit 2.
     */
    private fun setDataInfo(courserTop: List<CourseData>?, courserMiddle: List<CourseData>?, modelLists: List<HomeData>?) {
        var courserTops = ArrayList<CourseData>()
        var courserHomes = ArrayList<HomeData>()
        if(!modelLists.isNullOrEmpty()){
            var list = ArrayList<HomeData>()
            for (model in modelLists){
                if(model.isEdit != null && model.isEdit == "0"){
                    courserHomes.add(model)
                }else{
                    list.add(model)
                }
            }

            modelNotEdit = courserHomes.size
            courserHomes.addAll(list)
        }

        courserTops.add(CourseData("0","推荐","0"))
        var list = ArrayList<CourseData>()
        if(!courserTop.isNullOrEmpty()){
            for (course in courserTop){
                if(course.isEdit != null && course.isEdit == "0"){
                    courserTops.add(course)
                }else{
                    list.add(course)
                }
            }
            courseNotEdit = courserTops.size
            courserTops.addAll(list)
        }
        topData = courserTops
        middleData = courserMiddle
        modelList = courserHomes
    }

    /**
     * saveType 3 saves nothing. 0 saves the channel lists and the model list, 1 saves only the
     * channel lists, and 2 saves only the model list.
     */
    override fun backData(topList: MutableList<CourseData>?, middleList: List<CourseData>?,
                          modelListData: List<HomeData>?, saveType: Int) {

        if(saveType == 3){
            return;
        }
        var userTypeStr = UserContext.getTypeMsg()
        var typeMsgBean =  TypeMsgBean()
        if (!userTypeStr.isNullOrEmpty()) {
            typeMsgBean =  Gson().fromJson<TypeMsgBean>(userTypeStr,  TypeMsgBean::class.java)
        }
        if(saveType == 0 || saveType == 1) {
            // Drops index 0, the position where setDataInfo put the fixed "推荐" entry, before
            // storing the top list.
            topList?.removeAt(0)
            typeMsgBean.topdata = topList
            typeMsgBean.middledata = middleList
            // Each branch serializes the whole bean, so with saveType 0 the second write holds
            // both changes.
            userTypeStr = Gson().toJson(typeMsgBean)
            UserContext.setTypeMsg(userTypeStr)
            presenter?.getCourseLearnData()
            LiveEventBus.get().with("edit_home_model").post(Any())
        }

        if(saveType == 0 || saveType == 2) {
            typeMsgBean.bottomdata = modelListData
            userTypeStr = Gson().toJson(typeMsgBean)
            UserContext.setTypeMsg(userTypeStr)
            LiveEventBus.get().with("unit_change_recom").post(Any())
            LiveEventBus.get().with("unit_change_success").post(Any())
        }

        // Sends the latest serialized settings with status "0"; when no branch ran and nothing was
        // stored, the string is null and the call is skipped.
        presenter?.let { userTypeStr?.let { it1 ->
            it.userTypeChange(it1,"0")
        } }

    }


    companion object {
        /**
         * classId defaults to null, and page selects the mode that onCreate reads.
         */
        fun startThisActivity(context: Context, page: String?, classId: String? = null) {
            val intent = Intent(context, CourseActivity::class.java)
            intent.putExtra("page", page)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }
}
