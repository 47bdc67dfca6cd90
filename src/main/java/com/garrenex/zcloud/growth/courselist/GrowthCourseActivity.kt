/*
 * Shows the course table for one growth barrier and routes the learner into its lessons and cases.
 * onCreate reads the barrier from the intent and asks the presenter for the rank list and the
 * course list. Results come back through the View callbacks: getCourseListSuccess keeps a flat
 * copy in mCourseList and builds mGrowthCourseIds, then hands the data to the presenter, which
 * returns grouped rows to showCourseList. LiveEventBus events from other screens pick a course,
 * report a passed course or set the passed-big-case flag. The rank, barrier, remake, list and case
 * dialogs are each created on first use and reused afterwards.
 */
package com.garrenex.zcloud.growth.courselist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthCourseAdapter
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.garrenex.zcloud.bean.growth.GrowthUserInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.dialog.growth.GrowthBarrierDialog
import com.garrenex.zcloud.dialog.growth.GrowthListDialog
import com.garrenex.zcloud.dialog.growth.GrowthRankDialog
import com.garrenex.zcloud.dialog.growth.GrowthRemakeDialog
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import kotlinx.android.synthetic.main.activity_growth_course_list.*

/**
成长课程表界面。
 */
class GrowthCourseActivity:MvpActvity<GrowthCoursePresenter>(),GrowthCourseContract.View,View.OnClickListener,GrowthRankDialog.GrowthRankCallback {

    private var mCourseAdapter:GrowthCourseAdapter? = null
    // Rebuilt from the course list on every successful load and passed whole to
    // LessonDetailActivity in intoLessonDetail.
    private var mGrowthCourseIds:ArrayList<GrowthIntr>? = null//成长数据
    // Comes from the intent with a default of 0, so the mIndex!! in initView cannot fail; a
    // barrier switch in showBarrierDialog overwrites it.
    private var mIndex:Int? = null//关卡索引
    private var mBarrierId:String? = null//关卡id
    private var mPostName:String? = null//岗位名字
    private var mCategoryName:String? = null//大类名字
    private var mGrowthBarriers:List<GrowthPostBarrier>? = null//关卡数据
    private var mRanks:List<GrowthRank>? = null//排名数据

    // Flat copy of the last non-empty course list; the pass-count checks and the list dialog read
    // it.
    private var mCourseList:MutableList<GrowthCourseInfo>? = null//课程表数据，方便查找。

    private var mRemakeDialog:GrowthRemakeDialog? = null//重学对话框
    private var mRankDialog:GrowthRankDialog? = null//排名对话框
    private var mBarrierDialog:GrowthBarrierDialog? = null//关卡对话框
    private var mListDialog:GrowthListDialog? = null//课程列表对话框
    private var mContactDialog: GrowthGkContactDialog? = null//课程详情对话框

    override fun createPresenter() = GrowthCoursePresenter()

    // Only ever set to true, by the "growth_pass_all" event; the barrier button reads it.
    private var mThroBigCase = false//是否通过大案例。
    private var mUserInfo: GrowthUserInfo? = null

    // Last item chosen through the "growth_go_this_intr" event; its barrierType later decides how
    // "growth_intr_suc" is handled.
    private var mGrowthCourseInfo: GrowthCourseInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_course_list)

        mBarrierId = intent.getStringExtra("barrierId")
        mIndex = intent.getIntExtra("index",0)
        mPostName = intent.getStringExtra("postName")
        mCategoryName = intent.getStringExtra("categoryName")
        // intrudeType defaults to 1, and studyDay defaults to -1 when the extra is missing.
        val intrudeType = intent.getIntExtra("intrudeType",1)
        val studyDay = intent.getIntExtra("studyDay",-1)
        initView(intrudeType,studyDay)

        //获取排名列表
        presenter?.getRankList(mBarrierId)
        //获取课程列表
        presenter?.getGrowthCourseList(mBarrierId,true)
    }

    private fun initView(intrudeType: Int, studyDay:Int) {
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_course_back,iv_course_list_back)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_time_down,iv_course_list_time_down)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_course_cup,iv_course_list_cup)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_course_bott_blur,iv_course_bot_blur)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_course_gk,iv_course_list_gk)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_remake_btn,iv_course_list_remake)
        ImageLoaderUtil.loadImage(this,R.drawable.icon_growth_course_detail,iv_course_list_detail)

        iv_course_list_back.setOnClickListener(this)
        iv_course_list_gk.setOnClickListener(this)
        iv_course_list_remake.setOnClickListener(this)
        iv_course_list_detail.setOnClickListener(this)

        rv_course_list.layoutManager = LinearLayoutManager(this)
        mCourseAdapter = GrowthCourseAdapter(this)
        mCourseAdapter?.setGrowCourseElement(mIndex!!,intrudeType)
        rv_course_list.adapter = mCourseAdapter

        // A studyDay of -1 asks the presenter to start learning, and startLearnSuccess then shows
        // "1/90". Otherwise the day count is capped for display: 45 shows "45/90" and 120 shows
        // "90+/90".
        if(studyDay == -1){
            presenter?.startLearn(mBarrierId)
        }else{
            if(studyDay <= 90){
                rgv_course_count.text = studyDay.toString()+"/90"
            }else{
                rgv_course_count.text = "90+/90"
            }
        }

        // Each tap re-attaches this activity as the rank callback and passes the cached ranks plus
        // the rank text currently shown, even when the dialog was already open.
        rgv_course_rank.setOnClickListener {
            if(mRankDialog == null){
                mRankDialog = GrowthRankDialog(this)
            }
            mRankDialog?.setGrowthListener(this)
            if (!mRankDialog!!.isShowing) {
                mRankDialog?.show()
            }
            mRankDialog?.setRankData(mRanks,rgv_course_rank.text)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //接受课程跳转事件
        LiveEventBus.get().with("growth_go_this_intr", GrowthCourseInfo::class.java).observe(this, Observer {
            // observe(this, …) ties this observer and the two below to this activity's lifecycle.
            mGrowthCourseInfo = it
            // barrierType "2" opens the case dialog; any other value goes straight to the lesson
            // detail screen.
            if(mGrowthCourseInfo?.barrierType == "2"){
                //案例。
                showCourseItemDialog()
            }else{
                //课程。
                intoLessonDetail(it?.lessonId)
            }
        })

        //课程学习成功，更新课程列表。
        LiveEventBus.get().with("growth_intr_suc", ExamResult::class.java).observe(this, Observer {

            // The branch is chosen by the last item picked, not by the incoming ExamResult. A case
            // reloads the whole list from the server, while a course is updated locally.
            if(mGrowthCourseInfo?.barrierType == "2"){
                //案例。
                presenter?.getGrowthCourseList(mBarrierId,false)
                showCourseItemDialog()
            }else {
                //课程
                if (it != null) {
                    if (mCourseList != null) {
                        var passCourse = 0
                        mCourseList?.forEach { courseInfo ->
                            if (courseInfo.growCourseId == it.growthId) {
                                // Every entry whose growCourseId equals the result's growthId is
                                // marked passed. If passLv cannot be parsed as an Int, the
                                // exception is swallowed and the old passLv stays.
                                courseInfo.isPass = "1"
                                try {
                                    courseInfo.passLv = it.passLv.toInt()
                                } catch (e: Exception) {

                                }
                            }
                            if (courseInfo.isPass == "1") {
                                ++passCourse
                            }
                        }

                        // The count includes the entries just marked. With 4 courses of which 3
                        // were passed before and 1 now, the remake button becomes visible.
                        // INVISIBLE keeps its layout space.
                        if (passCourse == mCourseList!!.size) {
                            iv_course_list_remake.visibility = View.VISIBLE
                        } else {
                            iv_course_list_remake.visibility = View.INVISIBLE
                        }
                    }

                    // The presenter gets a new list holding the same items, not mCourseList
                    // itself, and the flag is false here, where a fresh load passes true.
                    val tCourse = ArrayList<GrowthCourseInfo>()
                    if (!mCourseList.isNullOrEmpty()) {
                        tCourse.addAll(mCourseList!!)
                        presenter?.dealWithCourse(tCourse, false)
                    }
                }
            }
        })

        //通过大案例
        LiveEventBus.get().with("growth_pass_all",Any::class.java).observe(this, Observer {
            mThroBigCase = true
        })

    }

    override fun getCourseListSuccess(data: List<GrowthCourseInfo>?) {
        // An empty or null result shows the empty page and returns early, so mCourseList and
        // mGrowthCourseIds keep their previous contents.
        if(data == null || data.isEmpty()){
            val errorLayout = pl_course_list
            showEmptyStatus(errorLayout,R.mipmap.icon_empty_bee,"暂无课程")
            return
        }

        if(mCourseList == null ){
            mCourseList = ArrayList<GrowthCourseInfo>()
        }
        mCourseList?.clear()
        mCourseList?.addAll(data)

        if(mGrowthCourseIds == null){
            mGrowthCourseIds = ArrayList<GrowthIntr>()
        }
        mGrowthCourseIds?.clear()
        var passCourse = 0
        // Each course becomes a GrowthIntr that carries the current post and category names. The
        // same loop counts courses with isPass "1".
        data.forEach{courseInfo ->
            val intr = GrowthIntr()
            intr.growthId = courseInfo.growCourseId
            intr.lessonId = courseInfo.lessonId
            intr.isPass = courseInfo.isPass
            intr.postName = mPostName
            intr.categoryName = mCategoryName
            intr.growLessonType = courseInfo.growLessonType
            intr.barrierType = courseInfo.barrierType
            mGrowthCourseIds?.add(intr)

            if(courseInfo.isPass == "1"){
                ++ passCourse
            }
        }

        // The remake button is shown only when every course is passed, the same rule as in the
        // "growth_intr_suc" handler.
        if(passCourse == data.size){
            iv_course_list_remake.visibility = View.VISIBLE
        }else{
            iv_course_list_remake.visibility = View.INVISIBLE
        }

        pl_course_list.showContent()
        //处理课程列表
        presenter?.dealWithCourse(data,true)
    }

    // Each inner list is one group produced by the presenter. With scrollToBottom set and any rows
    // present, the list scrolls to the adapter's last item.
    override fun showCourseList(data: List<List<GrowthCourseInfo>>?, scrollToBottom: Boolean) {

        mCourseAdapter?.refreshData(data)
        if(scrollToBottom && data != null && !data.isEmpty() && mCourseAdapter != null){
            //需要滚动到底部
            rv_course_list.smoothScrollToPosition(mCourseAdapter!!.itemCount -1)
        }
    }

    override fun updateThisItem(
        updateItem: GrowthCourseInfo?,
        growCourseId: String?
    ) {
        // A null updateItem changes nothing. Inside each group, position ends at the last index
        // whose growCourseId matches, and that slot is replaced in place. The whole adapter is
        // then refreshed.
        if (updateItem != null) {
            mCourseAdapter?.getDatas()?.forEach {
                var position = -1
                it.forEachIndexed { index, growthCourseInfo ->
                    if(growthCourseInfo.growCourseId == growCourseId){
                        position = index
                    }
                }
                if(position != -1 && position < it.size){
                    (it as MutableList<GrowthCourseInfo>)[position] = updateItem
                }
            }

            mCourseAdapter?.notifyDataSetChanged()
        }
    }

    // Follow requests from the rank dialog go to the presenter, and focusSuccess reports the
    // outcome back to the same dialog.
    override fun growthRank(rank: GrowthRank) {
        presenter?.dealWithFocus(rank)
    }

    override fun focusSuccess() {
        mRankDialog?.focusSuccess()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_course_list_back ->{
                //返回。
                finish()
            }
            R.id.iv_course_list_gk ->{
                //关卡。
                if(mThroBigCase){//关卡入口只取决于大案例和关卡列表数据
                    presenter?.getGrowthPermisson()
                }else if(!mGrowthBarriers.isNullOrEmpty()){
                    showBarrierDialog()
                }else{
                    presenter?.getGrowthPermisson()
                }
            }
            R.id.iv_course_list_remake ->{
                //重学。
                showRemakeDialog()
            }
            R.id.iv_course_list_detail ->{
                //课程列表
                if(mListDialog == null){
                    // The dialog is filled with mCourseList, which is still null if no list has
                    // loaded yet.
                    mListDialog = GrowthListDialog(this)
                }
                if(!mListDialog!!.isShowing){
                    mListDialog?.show()
                }
                mListDialog?.initData(mCourseList)
            }
        }

        // Every click handled here is reported to the tracker, including taps on views that match
        // no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun startLearnSuccess() {
        rgv_course_count.text = "1/90"
    }

    override fun getRankListSuccess(ranks: List<GrowthRank>?) {
        mRanks = ranks
        // Positions are 1-based. If the user's own entry is 5th, the text is "5". If it is 100th
        // or later, or absent, myRank ends up 0 or 100 and the text is "100+".
        var myRank = 0
        var index = 0
        ranks?.forEach{
            // Counting stops after 101 entries; once past that, myRank is set to 100 only if the
            // user's own entry wasn't found, so it shows as "100+".
            if(index <= 100){
                index++
                if(it.isOneself == "1"){
                    myRank = index
                }
            }else if(myRank == 0){
                myRank = 100
            }
        }

        val result = if(myRank < 1 || myRank >= 100){
            "100+"
        }else{
            myRank.toString()
        }
        rgv_course_rank.text = result
    }

    override fun getBarrierIndex(): Int? {
        return mIndex
    }

    override fun showLoadingPage() {
        val errorLayout = pl_course_list
        errorLayout.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        val errorLayout = pl_course_list
        // Retry sends the same two requests as onCreate for the current mBarrierId.
        showErrorStatus(errorLayout,R.mipmap.img_bad_net, errorMsg ?: "网络错误", "点击重试", View.OnClickListener {
            presenter?.getRankList(mBarrierId)
            presenter?.getGrowthCourseList(mBarrierId,true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    override fun initBarrierData(data: GrowthPostRight?) {
        // The barrier list and user info are cached from the response (null if the response is
        // null), and the dialog shows them at once.
        mGrowthBarriers = data?.growPostBarrierList
        mUserInfo = data?.userInfo
        showBarrierDialog()
    }

    private fun showBarrierDialog() {
        if(mBarrierDialog == null){
            mBarrierDialog = GrowthBarrierDialog(this)
        }
        // The callback is replaced on every call. Choosing a barrier re-points this screen at it:
        // null id and names become "" and a missing studyDay becomes -1. It then repeats the
        // day-count, rank and course requests done at startup. mGrowthCourseIds keeps the old
        // barrier's courses until the new list arrives.
        mBarrierDialog?.setBarrierListener(object : GrowthBarrierDialog.BarrierCallback{
            override fun goBarrirer(barrier: GrowthLevel, barrierIndex: Int, intrudeType:Int) {
                mBarrierId = barrier.barrierId ?: ""
                mIndex = barrierIndex
                mPostName = barrier.postName ?: ""
                mCategoryName = barrier.categoryName ?: ""
                val studyDay = barrier.studyDay ?: -1
                mCourseAdapter?.setGrowCourseElement(mIndex!!,intrudeType)
                if(studyDay == -1){
                    presenter?.startLearn(mBarrierId)
                }else{
                    if(studyDay <= 90){
                        rgv_course_count.text = studyDay.toString()+"/90"
                    }else{
                        rgv_course_count.text = "90+/90"
                    }
                }
                //获取排名列表
                presenter?.getRankList(mBarrierId)
                //获取课程列表
                presenter?.getGrowthCourseList(mBarrierId,true)
            }
        })
        if (!mBarrierDialog!!.isShowing) {
            mBarrierDialog?.show()
        }
        // The data is pushed after show(), so an already-open dialog is refreshed with the latest
        // cache.
        mBarrierDialog?.updateBarrier(mGrowthBarriers,mUserInfo)
    }

    /**
     * 显示重学对话框。
     */
    private fun showRemakeDialog() {
        if(mRemakeDialog == null){
            mRemakeDialog = GrowthRemakeDialog(this)
        }
        mRemakeDialog?.setGrowthRemakeListener(object : GrowthRemakeDialog.GrowthRemakeCallback{
            // mBarrierId is read when the user confirms, so it targets the barrier active at that
            // moment.
            override fun growthRemakeCallback() {
                presenter?.growthRemake(mBarrierId)
            }
        })
        if(!mRemakeDialog!!.isShowing){
            mRemakeDialog?.show()
        }
    }

    /**
     * 显示课程项对话框。
     */
    private fun showCourseItemDialog(){
        if(mContactDialog == null){
            mContactDialog = GrowthGkContactDialog(this)
        }
        mContactDialog?.setLessonListener(object : GrowthGkContactDialog.LessonCallback{
            override fun onIntoThisLesson(data: LessonInfo) {
                //进入这节课。
                if(data.lessonType == 5){
                    LBWebActivity.startThisActivity(this@GrowthCourseActivity,data.lessonPath,data.title,data.id,data.completeTime)
                    presenter?.completeStudy(data.id)
                }else{
                    intoLessonDetail(data.id)
                }
                mContactDialog?.dismiss()
            }
        })

        // Lessons are cleared and requested only when the dialog was not already open. The request
        // uses the picked item's position and courseId, and the result arrives in initLessonItem.
        if (mContactDialog != null && !mContactDialog!!.isShowing) {
            mContactDialog?.show()
            mContactDialog?.clearLessons(mGrowthCourseInfo?.position)
            presenter?.getCourseList(mGrowthCourseInfo?.courseId)
        }
    }

    override fun initLessonItem(lessons: List<LessonInfo>?) {
        // Does nothing until the case dialog has been created once.
        mContactDialog?.initLessonItem(lessons)
    }

    /**
     * 进入this课程。
     */
    private fun intoLessonDetail(lessonId:String?){
        // Whatever lessonId is passed in, the growth id, barrier type and full mGrowthCourseIds
        // list come from the last picked item and the current course list.
        LessonDetailActivity.startThisActivity(
            this, lessonId, null, "1",
            mGrowthCourseInfo?.growCourseId, mGrowthCourseIds,null,mGrowthCourseInfo?.barrierType
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Empties the course-id list after the base class has finished tearing down.
        mGrowthCourseIds?.clear()
    }

}
