/*
 * Shows the study home screen as a pull-to-refresh list of cards built from a StudyHome object,
 * which comes either from the fragment arguments or from the presenter. onViewCreated sets up the
 * list and asks the presenter for the growth permission and the course-task flag. initCourseTask
 * then either renders the argument data or requests the index, and the presenter answers through
 * initStudyInfo, which builds the cards the first time and updates them in place afterwards.
 * mItems is the adapter's backing list, so every change ends with a notify call. The fragment also
 * restyles the header on scroll, shows a message badge from the local database, reloads on
 * event-bus events and opens the shop with a cached permission and URL.
 */
package com.garrenex.zcloud.fragment.study.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.bean.MsgLocalData
import com.garrenex.core.db.DBManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.studypk.HomeStudyPKBean
import com.garrenex.zcloud.databinding.FragmentStudyHomeBinding
import com.garrenex.zcloud.fragment.study.home.binder.StudyHomeCourseRecBinder
import com.garrenex.zcloud.fragment.study.home.binder.StudyHomeGrowthBinder
import com.garrenex.zcloud.fragment.study.home.binder.StudyHomeInfoBinder
import com.garrenex.zcloud.fragment.study.home.binder.StudyHomeNoteAndRecentStudyBinder
import com.garrenex.zcloud.fragment.study.home.binder.StudyHomeTreeBinder
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeApplet
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeCourseRec
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeExam
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeGrowth
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeInfo
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeNeaest
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeNoteAndRecent
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeTree
import com.garrenex.zcloud.holder.recommend.StudyPKChallengeBinder
import com.garrenex.zcloud.learnshare.list.LSListActivity
import com.garrenex.zcloud.push.msglist.MsgListActivity
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.NavUtil
import java.util.ArrayList
import java.util.Calendar
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Serves as the presenter's view and as the callback target of three card binders, so presenter
 * results arrive through the init and show methods and card taps arrive through dealWithClick,
 * studyHomeCallback and recBinderCallback.
 */
class StudyHomeFragment : MvpBindingFragment<StudyHomePresenter, FragmentStudyHomeBinding>(),
    StudyHomeContract.View,
    OnRefreshListener,
    StudyHomeInfoBinder.StudyHomeInfoCallback,
    StudyHomeCourseRecBinder.RecBinderCallback,
    StudyHomeGrowthBinder.StudyHomeGrowthCallback{

    companion object{
        /**
         * Stores the home data under the "data" key, which onViewCreated reads back; when homeData
         * is null, initCourseTask fetches the index from the presenter instead.
         */
        fun getInstance(homeData: StudyHome?): StudyHomeFragment {
            val fragment = StudyHomeFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", homeData)
            fragment.setArguments(bundle)
            return fragment
        }
    }


    override fun createPresenter() = StudyHomePresenter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStudyHomeBinding {
        return FragmentStudyHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Pixel distance of the first card's top edge beyond which the header switches to its dark
     * style; onViewCreated sets it from 60dp.
     */
    private var m120Dp:Int=0
    /**
     * The white and black icon pairs are swapped by setWhiteText and loaded once in onViewCreated,
     * so scrolling never reloads resources.
     */
    private var mWhiteSearch: Drawable? = null
    private var mBlackSearch: Drawable? = null
    private var mWhiteMsg:Drawable?=null
    private var mBlackMsg:Drawable?=null
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list instance, so every add, remove or field change must be
     * followed by a notify call on mAdapter.
     */
    private var mItems: MutableList<Any> = ArrayList()
    private val mThemeColor: Int = Color.parseColor("#e60026")
    /**
     * Home data passed in through the arguments; only initCourseTask reads it, and only on a
     * non-refresh load.
     */
    private var studyHome: StudyHome? = null
    /**
     * The growth card is shown only for "0"; any other value, including null before the query
     * answers, keeps the card out or removes it on the next update.
     */
    private var mHasGrowthPermission: String? = null
    /**
     * Holds the last growth data from initStudyInfo so that initGrowthPermission can insert the
     * real card if the permission arrives after the list is built.
     */
    private var mGrowthData: StudyHomeGrowth? = null
    /**
     * Current page of the recommendation card: up to two courses from each of the new, hot and
     * max-count lists, in that order, so at most six.
     */
    private val mNewCourse:MutableList<Course> = ArrayList()
    private var mNewCourseList:List<Course>?=null
    private var mHotCourseList:List<Course>?=null
    private var mMaxCourseList:List<Course>?=null
    /**
     * Read only when a StudyHomeExam item is in the list: "0" keeps that item and any other value
     * removes it.
     */
    private var mCourseTask:String?="0"
    /**
     * Last first-visible position above zero, so the dark style is applied once per position
     * change and not on every scroll event.
     */
    private var mFirstVisibleItemPositon:Int=0
    /**
     * Cached shop flag and URL; null means not fetched yet, which makes dealWithClick query the
     * presenter first.
     */
    private var mShopOpen:String?=null
    private var mShopUrl:String?=null

    /**
     * Start offset of the current pair in each source list; recBinderCallback advances each by two
     * and wraps it to zero.
     */
    private var mNewCourseIndex:Int=0
    private var mHotCourseIndex:Int=0
    private var mMaxCourseIndex:Int=0



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //滚动时切换标题栏颜色的阈值
        m120Dp = DisplayUtil.dip2px(requireContext(), 60f)
        mWhiteSearch = ResourcesCompat.getDrawable(
            resources,
            R.drawable.icon_study_home_search,
            null
        )
        mBlackSearch = ResourcesCompat.getDrawable(
            resources,
            R.drawable.icon_study_home_search_black,
            null
        )
        mWhiteMsg=ResourcesCompat.getDrawable(resources, R.mipmap.icon_msg_white,null)
        mBlackMsg=ResourcesCompat.getDrawable(resources, R.drawable.icon_message,null)

        mBinding.run {
            rvStudyHome.layoutManager = LinearLayoutManager(context)
            rvStudyHome.addOnScrollListener(RecyclerScroller())
            rvStudyHome.adapter = mAdapter
            pullStudyHome.setOnRefreshListener(this@StudyHomeFragment)
            // Only pull-to-refresh is enabled; the list has no paging.
            pullStudyHome.setEnableLoadMore(false)

            rvStudyHome.addItemDecoration(
                RecycleViewDivider(
                    context,
                    0,
                    R.drawable.common_divider_rv10
                )
            )
        }

        // Binders are registered before the list is attached; every class placed in mItems needs a
        // binder registered here.
        registerAdapter()
        mAdapter.items = mItems

        mBinding.ivStudyHomeSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }

        studyHome=arguments?.getParcelable("data")

        // Both answers come back through initGrowthPermission and initCourseTask, and only the
        // latter starts the page load; the code handles the growth flag arriving either before or
        // after the first build.
        presenter?.queryGrowthPermission()
        presenter?.queryCourseTask(false)

        // Reloads the index without the refresh flag when another screen posts an update.
        LiveEventBus.get().with("study_home_update", Any::class.java).observe(this, {
            presenter?.getStudyIndex(false)
        })

        LiveEventBus.get().with("unit_change_success", Any::class.java).observe(this@StudyHomeFragment, {
            var unitId=AppSetting.getInst().unitId
            if (unitId!="1003" && unitId!="1004"){
                //单位 1003、1004 不重新加载
                presenter?.reloadData()
            }
        })

        mBinding.ivStudyHomeMsg.setOnClickListener {
            startActivity(Intent(context, MsgListActivity::class.java))
        }
        // The badge is computed now and again on either event, because the counts are stored in
        // the local database and not in this fragment.
        initMsgCount()
        LiveEventBus.get().with("live_push_dot", String::class.java).observe(this@StudyHomeFragment,{
            initMsgCount()
        })

        LiveEventBus.get().with("click_msg", Any::class.java).observe(this@StudyHomeFragment,{
            initMsgCount()
        })
    }

    /**
     * Maps each item class to its binder; the info, growth and recommendation binders get this
     * fragment as listener so their clicks reach its override methods.
     */
    private fun registerAdapter(){
        val infoBinder= StudyHomeInfoBinder(requireContext())
        val growthBinder=StudyHomeGrowthBinder(requireContext())
        val recBinder=StudyHomeCourseRecBinder(requireContext())

        infoBinder.setStudyHomeListener(this)
        growthBinder.setStudyHomeListener(this)
        recBinder.setRecListener(this)


        mAdapter.register(StudyHomeInfo::class.java,infoBinder)
        mAdapter.register(StudyHomeGrowth::class.java,growthBinder)
        mAdapter.register(StudyHomeCourseRec::class.java,recBinder)

        mAdapter.register(StudyHomeNoteAndRecent::class.java,
            StudyHomeNoteAndRecentStudyBinder(requireContext())
        )

        mAdapter.register(HomeStudyPKBean::class.java,StudyPKChallengeBinder(requireContext()))

        mAdapter.register(StudyHomeTree::class.java, StudyHomeTreeBinder(requireContext()))

    }


    /**
     * The first call, with mItems empty, builds the cards in a fixed order: info, growth (only
     * with permission "0"), recommendation, notes and recent study, PK and tree. Later calls edit
     * the existing items in place. A null studyHome only switches the page to its content state.
     */
    override fun initStudyInfo(studyHome: StudyHome?) {
        mBinding.plStudyHome?.showContent();
        if (studyHome != null) {
            setNameNote(studyHome.userName)
            mGrowthData=studyHome.growStudy
            // Rebuilds the recommendation page from the first two courses of each list. For
            // example, a new list of 3, a hot list of 1 and an empty max list give new[0], new[1],
            // hot[0].
            if (mNewCourse.isNotEmpty()){
                mNewCourse.clear()
            }
            mNewCourseList=studyHome.newCourseList
            if (!mNewCourseList.isNullOrEmpty()){
                if (mNewCourseList!!.size>=2){
                    mNewCourse.addAll(mNewCourseList!!.subList(0,2))
                }else{
                    mNewCourse.addAll(mNewCourseList!!)
                }
            }

            mHotCourseList=studyHome.hotCourseList
            if (!mHotCourseList.isNullOrEmpty()){
                if (mHotCourseList!!.size>=2){
                    mNewCourse.addAll(mHotCourseList!!.subList(0,2))
                }else{
                    mNewCourse.addAll(mHotCourseList!!)
                }
            }

            mMaxCourseList=studyHome.maxCountCourseList
            if (!mMaxCourseList.isNullOrEmpty()){
                if (mMaxCourseList!!.size>=2){
                    mNewCourse.addAll(mMaxCourseList!!.subList(0,2))
                }else{
                    mNewCourse.addAll(mMaxCourseList!!)
                }
            }

            if (mItems.isEmpty()) {
                mItems.add(
                    updateStudyInfo(StudyHomeInfo(),studyHome)
                )

                //添加成长之光
                if (mHasGrowthPermission == "0") {
                    // A missing growStudy still adds an empty growth card, so the slot after the
                    // info card exists.
                    val growCard = studyHome.growStudy
                    if (growCard==null){
                        mItems.add(StudyHomeGrowth())
                    }else{
                        mItems.add(growCard)
                    }
                }

                //推荐课程
                val courseRec = StudyHomeCourseRec()
                courseRec.courseRec=mNewCourse
                courseRec.labelName=studyHome.labelName
                mItems.add(courseRec)

                // When note info is missing, both of its counts default to zero.
                val noteNAndRecentStudy=StudyHomeNoteAndRecent(studyHome.lessonWatchHisList,studyHome.studyNoteInfo?.noteCount?:0,
                    studyHome.studyNoteInfo?.courseCount?:0)
                mItems.add(noteNAndRecentStudy)

                // The PK and tree cards get no fields from studyHome here.
                mItems.add(HomeStudyPKBean())

                val growth = StudyHomeTree()
                mItems.add(growth)
            } else {
                // An explicit iterator lets items be removed during the loop without a
                // concurrent-modification failure.
                val newIterator = mItems.iterator()
                while (newIterator.hasNext()) {
                    val next = newIterator.next()
                    when (next) {
                        is StudyHomeInfo -> {
                            updateStudyInfo(next,studyHome)
                        }

                        is StudyHomeGrowth -> {
                            if (mHasGrowthPermission=="0"){
                                // The fields are copied into the existing object, so the card
                                // keeps its position; a null growStudy clears them and sets seq to
                                // 0.
                                next.seq = studyHome.growStudy?.seq?:0
                                next.title = studyHome.growStudy?.title
                                next.custName = studyHome.growStudy?.custName
                                next.growLessonType = studyHome.growStudy?.growLessonType
                                next.image = studyHome.growStudy?.image
                                next.passScore = studyHome.growStudy?.passScore
                                next.passCount = studyHome.growStudy?.passCount
                                next.postId = studyHome.growStudy?.postId
                            }else{
                                // When the permission is withdrawn the card is dropped, and only
                                // initGrowthPermission adds it back.
                                newIterator.remove()
                            }
                        }

                        is StudyHomeNoteAndRecent->{
                            next.lessonWatchHisList=studyHome.lessonWatchHisList
                            next.courseWithNoteCount=studyHome.studyNoteInfo?.courseCount?:0
                            next.noteCount=studyHome.studyNoteInfo?.noteCount?:0
                        }

                        is StudyHomeCourseRec -> {
                            next.labelName=studyHome.labelName
                            // Reassigns mNewCourse, whose content was rebuilt above.
                            next.courseRec=mNewCourse
                        }

                        is StudyHomeNeaest->{
                            next.lessonWatchHisList=studyHome.lessonWatchHisList
                        }

                        is StudyHomeExam -> {
                            if (mCourseTask == "0") {
                                next.aloneExam = studyHome.aloneExam
                                next.noPass = studyHome.noPassNum
                            } else {
                                newIterator.remove()
                            }
                        }
                    }
                }
            }
            // One full notify covers the additions, removals and field edits made above.
            mAdapter.notifyDataSetChanged()
        }
    }



    /**
     * Records the flag, which later initStudyInfo calls read, and inserts a growth card when the
     * flag is "0" and none exists yet.
     */
    override fun initGrowthPermission(isShowGrowth: String?) {
        mHasGrowthPermission = isShowGrowth
        var hasGrowth = false
        //首页是否已经存在成长之光图标
        for (mItem in mItems) {
            if (mItem is StudyHomeGrowth) {
                hasGrowth = true
            }
        }
        if (isShowGrowth == "0" && !hasGrowth) {
            // Nothing is inserted into an empty list, because the first initStudyInfo build adds
            // the card itself once mHasGrowthPermission is set. Index 1 places the card right
            // after the info card, matching the first-build order.
            if (mItems.isNotEmpty()) {
                if (mGrowthData==null){
                    mItems.add(1,StudyHomeGrowth())
                }else{
                    mItems.add(1,mGrowthData!!)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores the exam flag, then renders the argument data directly on a non-refresh load that has
     * data; otherwise it asks the presenter for the index and passes the refresh flag on.
     */
    override fun initCourseTask(data: SystemBean?,isRefresh:Boolean) {
        mCourseTask = data?.paramValue
        if (studyHome!=null&&!isRefresh){
            initStudyInfo(studyHome)
        }else{
            presenter?.getStudyIndex(isRefresh)
        }
    }

    /**
     * 跳转选择专业界面
     */
    override fun notSingle() {
        GradationChooseActivity.startThisActivity(requireContext());
        // Called with the chooser's class right after starting it, so the chooser is the activity
        // this targets.
        StackActivitys.getInstance().finishOtherActivity(GradationChooseActivity::class.java);
    }

    /**
     * Advances every source by one pair and rebuilds the page. For a list of 5 starting at 0, taps
     * give indices 2 → [2,3], then 4 → [4], then 6 wraps to 0 → [0,1].
     */
    override fun recBinderCallback() {
        mNewCourse.clear()
        mNewCourseIndex+=2
        // Wraps the index to zero past the end; for a null or empty list the index is left alone
        // and the null result below resets it.
        if (!mNewCourseList.isNullOrEmpty()){
            if (mNewCourseIndex>=mNewCourseList!!.size){
                mNewCourseIndex=0
            }
        }
        val newChoose = chooseCourse(mNewCourseList, mNewCourseIndex)
        // A null result only comes from an empty or null list; the retry at 0 then also yields
        // nothing, so this source adds no courses.
        if (newChoose.isNullOrEmpty()){
            mNewCourseIndex=0
            val newChooseNull = chooseCourse(mNewCourseList, mNewCourseIndex)
            if (!newChooseNull.isNullOrEmpty()){
                mNewCourse.addAll(newChooseNull)
            }
        }else{
            mNewCourse.addAll(newChoose)
        }

        mHotCourseIndex+=2
        if (!mHotCourseList.isNullOrEmpty()){
            if (mHotCourseIndex>=mHotCourseList!!.size){
                mHotCourseIndex=0
            }
        }
        val courseChoose = chooseCourse(mHotCourseList, mHotCourseIndex)
        if (courseChoose.isNullOrEmpty()){
            mHotCourseIndex=0
            val courseChooseNull = chooseCourse(mHotCourseList, mHotCourseIndex)
            if (!courseChooseNull.isNullOrEmpty()){
                mNewCourse.addAll(courseChooseNull)
            }
        }else{
            mNewCourse.addAll(courseChoose)
        }

        mMaxCourseIndex+=2
        if (!mMaxCourseList.isNullOrEmpty()){
            if (mMaxCourseIndex>=mMaxCourseList!!.size){
                mMaxCourseIndex=0
            }
        }
        val maxChoose = chooseCourse(mMaxCourseList, mMaxCourseIndex)
        if(maxChoose.isNullOrEmpty()){
            mMaxCourseIndex=0
            val maxChooseNull = chooseCourse(mMaxCourseList, mMaxCourseIndex)
            if (!maxChooseNull.isNullOrEmpty()){
                mNewCourse.addAll(maxChooseNull)
            }
        }else{
            mNewCourse.addAll(maxChoose)
        }

        // Only the first recommendation card is updated, and the loop stops there.
        for(mItem in mItems){
            when(mItem){
                is StudyHomeCourseRec ->{
                    mItem.courseRec=mNewCourse;
                    break
                }
            }
        }
        // Looks up the position separately so that only that row is rebound.
        val recIndex = mItems.indexOfFirst { it is StudyHomeCourseRec }
        if (recIndex >= 0) {
            mAdapter.notifyItemChanged(recIndex)
        }
    }


    /**
     * Returns the pair at index, the whole list when it has one item, or null when it is empty. An
     * even list of 4 at index 2 gives [2,3]. An odd list of 5 at index 4 fails the pair check and
     * returns only the last item.
     */
    private fun chooseCourse(list:List<Course>?,index:Int):List<Course>?{
        if (list.isNullOrEmpty()){
            return null;
        }
        if (list.size==1){
            return list;
        }
        if (list.size%2==0){
            //偶数
            if (index+2<=list.size){
                return list.subList(index,index+2)
            }else{
                return list.subList(0,2)
            }
        }else{
            //奇数
            if (index+2<=list.size){
                return list.subList(index,index+2)
            }else if (index+1<=list.size){
                return list.subList(list.size-1,list.size)
            }else{
                return list.subList(0,2)
            }
        }
    }

    /**
     * NavUtil receives the applet and hands a module code to the lambda, which handles the four
     * codes below; any other code does nothing here.
     */
    override fun dealWithClick(applet: StudyHomeApplet) {
        NavUtil.navByAppletModule(requireContext(),applet){
            when(it){
                "STZ" -> {//师徒之谊
                    presenter?.mentorRecognise(requireContext())
                }

                "CZTG" -> {//成长天宫
                    presenter?.checkGrowthPermission(requireContext())
                }

                "XFSC" -> {//星粉商城
                    // The first tap queries the permission, initShopPermission then asks for the
                    // URL when the permission is "0", and initShopUrl opens the page; later taps
                    // reuse the cached answers and skip those queries.
                    if (mShopOpen==null){
                        presenter?.queryShopPermission()
                    }else{
                        if (mShopOpen=="0"){
                            if (mShopUrl==null){
                                presenter?.queryShopUrl()
                            }else{
                                val intent = Intent(context, ShopWebActivity::class.java)
                                intent.putExtra("url",mShopUrl)
                                startActivity(intent);
                            }
                        }else{
                            ToastUtil.showToast("商城暂未开放");
                        }
                    }
                }

                "XXFX" -> {//学习分享
                    LSListActivity.startThisActivity(requireContext(),null,null,null,"1")
                }

            }
        }
    }

    /**
     * Copies the four header fields onto the given object and returns it, so the same method
     * serves both creating the card and updating it.
     */
    private fun updateStudyInfo(mInfo:StudyHomeInfo,studyHome:StudyHome):StudyHomeInfo{
        mInfo.todayStudy=studyHome.todayStudy
        mInfo.allStudyTime=studyHome.allStudyTime
        mInfo.seriesClock=studyHome.seriesClock
        mInfo.appletList=studyHome.appletList
        return mInfo
    }

    /**
     * Growth card taps go through the same permission check as its applet entry.
     */
    override fun studyHomeCallback() {
        presenter?.checkGrowthPermission(requireContext())
    }


    /**
     * Caches the flag so later taps skip this query; any value other than "0" only shows the
     * closed-shop toast.
     */
    override fun initShopPermission(data: SystemBean?) {
        mShopOpen=data?.paramValue

        if (mShopOpen=="0"){
            presenter?.queryShopUrl()
        }else{
            ToastUtil.showToast("商城暂未开放");
        }
    }

    /**
     * Caches the URL before opening the page so later taps open it directly; a null paramValue is
     * still passed as the extra.
     */
    override fun initShopUrl(data: SystemBean?) {
        mShopUrl=data?.paramValue
        val intent = Intent(context, ShopWebActivity::class.java)
        intent.putExtra("url",mShopUrl)
        startActivity(intent);
    }


    override fun showLoadingPage() {
        mBinding.plStudyHome?.showLoading();
    }

    override fun showErrorPage(errorMsg: String?, errorCode: Int?) {
        // Error code 1029 keeps the page content visible, shows the message and opens the chooser
        // with true instead of an error page.
        if (errorCode==1029){
            mBinding.plStudyHome?.showContent();
            ToastUtil.showCustomToast(errorMsg)
            GradationChooseActivity.startThisActivity(requireContext(),true);
            return
        }

        // With no cards shown, a full error page appears whose retry forces a refreshing index
        // load; with cards present they stay and only a toast appears.
        if (mItems.isEmpty()) {
            showErrorStatus(mBinding.plStudyHome,
                R.mipmap.common_bad_net,
                    errorMsg?:"网络错误!","点击重试!") {
                presenter?.getStudyIndex(true)
            }
        } else {
            // These three codes produce no toast once content is shown.
            if (errorCode == 9001 || errorCode == 9002||errorCode == 1004) {
                return
            }
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**
     * Picks the greeting prefix from AM_PM of the device clock at call time. The bold span starts
     * at 4, the two-character time hint plus the two-character greeting, so only the user name is
     * bold.
     */
    private fun setNameNote(userName:String?) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        val timeHint = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "上午" else "下午"

        val englishSpan = SpannableString(timeHint + "好，" + (userName ?: ""))
        englishSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            4,
            englishSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvStudyInfoName.text = englishSpan
    }

    override fun refreshComplete() {
        // Ends the pull-to-refresh animation that onRefresh started.
        mBinding.pullStudyHome?.finishRefresh();
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh starts with the course-task query, so the exam flag is read again before
        // initCourseTask fetches the index with isRefresh true.
        presenter?.queryCourseTask(true)
    }

    /**
     * Switches the header between its light-on-theme style while the first card is near the top
     * and its dark-on-white style once the list scrolls past it.
     */
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            // Any position past the first card means the dark style.
            if (firstVisibleItemPosition > 0) {
                if (mFirstVisibleItemPositon != firstVisibleItemPosition) {
                    //设置黑色搜索
                    mFirstVisibleItemPositon = firstVisibleItemPosition
                    setWhiteText(false)
                }
            } else {
                val firstVisibleItemView = manager.findViewByPosition(0)
                // The first card's top offset is compared with the threshold. For example, with a
                // 180 px threshold a top of -40 px gives the white style and -200 px the dark one;
                // a missing view counts as 0 and gives white.
                if (Math.abs(firstVisibleItemView?.top?:0) <= m120Dp) {
                    setWhiteText(true)
                } else {
                    //设置黑色搜索
                    setWhiteText(false)
                }
            }
        }
    }

    /**
     * Sums count over every MsgLocalData row. For example, 60 and 39 give 99, shown as "99+", and
     * 98 shows "98"; zero hides the badge with INVISIBLE, which keeps its layout space.
     */
    private fun initMsgCount(){
        val list= DBManager.getInstacne().getDaoSession().queryBuilder(MsgLocalData::class.java).list()
        var count=0;
        if (list!=null){
            for(data in list){
                count+=data.count
            }
        }
        if (count>0){
            mBinding.tvHomeStudyMsgCount.visibility= View.VISIBLE
            if (count>=99){
                mBinding.tvHomeStudyMsgCount.text="99+"
            }else{
                mBinding.tvHomeStudyMsgCount.text=count.toString()
            }
        }else{
            mBinding.tvHomeStudyMsgCount.visibility= View.INVISIBLE
        }
    }

    /**
     * The white style means white text and icons on the theme color with the spacer hidden; the
     * other style means black on white with the spacer visible.
     */
    private fun setWhiteText(isWhite:Boolean){
        var textColor:Int = if (isWhite){
            Color.WHITE
        }else{
            Color.BLACK
        }
        mBinding.tvStudyInfoName.setTextColor(textColor)
        mBinding.ivStudyHomeSearch.setImageDrawable(if (isWhite) mWhiteSearch else mBlackSearch)
        mBinding.ivStudyHomeMsg.setImageDrawable(if (isWhite) mWhiteMsg else mBlackMsg)
        mBinding.vStudyInfoBg.setBackgroundColor(if (isWhite) mThemeColor else Color.WHITE)
        mBinding.vStudyHomeSpace2.visibility=if (isWhite) View.INVISIBLE else View.VISIBLE
    }


}
