/*
 * Shows the user's task summary screen: a header with avatar, name, medal and certificate counts,
 * completion figures with a progress bar, and a two-page pager of TaskListFragment instances under
 * a tab indicator. onViewCreated wires the views and subscribes to the "task_info_num" bus event.
 * It then asks TaskPresenter for user info, course types and task totals, and the presenter
 * answers through showUserInfo, initCourseData and initTaskData. The filter dialog reads the
 * course types gathered in mCourseType and posts the chosen filter on "task_select_refresh"
 * instead of storing it in this class.
 */
package com.garrenex.zcloud.fragment.tasknew

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.adapter.TaskIndicaterAdapter
import com.garrenex.zcloud.bean.TaskData
import com.garrenex.zcloud.bean.TaskSelectType
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.databinding.FragmentTaskBinding
import com.garrenex.zcloud.dialog.TaskSelectDialog
import com.garrenex.zcloud.fragment.tasklist.TaskListFragment
import com.garrenex.zcloud.spexercise.search.ExerciseSearchActivity
import com.garrenex.zcloud.trainingproject.router.TrainingProjectRouter
import com.zy.medal.ui.medal.MyMedalActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TaskFragment : MvpBindingFragment<TaskPresenter, FragmentTaskBinding>(), TaskContract.View,
    View.OnClickListener {

    /**
     * Filter values sent to the presenter's task-total query and to the search screen; the query
     * receives them in the order mType, mTime, mStatus, which the presenter names courseTypeId,
     * qrMonth, searchName.
     */
    private var mTime: String? = null
    private var mStatus: String? = null
    private var mType: String? = null

    /**
     * Kept so initTaskData can push the unfinished-task count into the indicator; it is null until
     * initView runs.
     */
    private var indicatorAdapter: TaskIndicaterAdapter? = null

    /**
     * Created on the first filter click and reused afterwards, so the same dialog instance is
     * shown each time.
     */
    private var mTaskSelectDialog: TaskSelectDialog? = null
    /**
     * Options handed to the filter dialog, filled by initCourseData with a leading "全部" entry.
     */
    private val mCourseType: MutableList<CourseType> = mutableListOf()

    override fun createPresenter(): TaskPresenter = TaskPresenter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskBinding  = FragmentTaskBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerEventBus()
        loadData()
    }

    /**
     * Refreshes the header each time the fragment becomes visible to the user, on top of the first
     * load in loadData; the null-safe presenter call skips the request when no presenter exists
     * yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser){
            presenter?.queryUserInfo()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initView() {
        mBinding.userHeard.setOnClickListener(this)
        mBinding.rtvMeCer.setOnClickListener(this)
        mBinding.rtvMeXun.setOnClickListener(this)
        mBinding.rtvMeTraining.setOnClickListener(this)
        mBinding.ivTaskSearch.setOnClickListener(this)
        mBinding.tvTaskSelect.setOnClickListener(this)

        // One page per title, and the same list feeds both the pager fragments and the indicator
        // labels, so their indices line up and position 0 is the first title.
        val  titles  = mutableListOf(
            "全部",
            "待完成"
        )

        val list: MutableList<Fragment> = ArrayList()
        for (type in titles) {
            list.add(TaskListFragment.getInstance(type))
        }

        val mFragmentAdapter = CreditFragmentAdapter(childFragmentManager, list)
        mBinding.vpTask.adapter = mFragmentAdapter

        // Only page selection is handled: it shows the filter button on the first page and hides
        // it on the others.
        mBinding.vpTask.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {
                setupTaskSelectViewVisible(position)
            }
        })

        val mainColumnAdapter = TaskIndicaterAdapter()
        mainColumnAdapter.setTitleSelectColor(Color.parseColor("#e60026"))
        mainColumnAdapter.addData(titles)
        mainColumnAdapter.setViewpager(mBinding.vpTask)
        // Tapping a tab moves the pager and updates the filter button directly, so the button
        // follows taps as well as swipes.
        mainColumnAdapter.setIndicatorListener { position: Int ->
            mBinding.vpTask.currentItem = position
            setupTaskSelectViewVisible(position)
        }
        indicatorAdapter = mainColumnAdapter
        val navigator = CommonNavigator(context)
        navigator.adapter = mainColumnAdapter
        mBinding.micTask.navigator = navigator
        // Links indicator and pager so the indicator tracks swipes and scroll offsets.
        ViewPagerHelper.bind(mBinding.micTask, mBinding.vpTask)

    }

    /**
     * Whenever "task_info_num" is posted, the totals are fetched again with the current filter
     * fields; observe(this) ties the subscription to this fragment's lifecycle.
     */
    private fun registerEventBus() {
        LiveEventBus.get().with("task_info_num", Any::class.java)
            .observe(this){
                presenter?.getAloneExamInfoData(mType, mTime, mStatus)
            }
    }

    /**
     * Runs after initView, so indicatorAdapter is already set when task totals come back; each of
     * the three results arrives on its own through the view callbacks.
     */
    private fun loadData() {
        presenter?.let {
            it.queryUserInfo()
            it.getCourseTypeData()
            it.getAloneExamInfoData(mType, mTime, mStatus)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
     * when switching pages.
     */
    private fun setupTaskSelectViewVisible(position:Int){
        if(position==0){
            mBinding.tvTaskSelect.visibility = View.VISIBLE
        }else{
            mBinding.tvTaskSelect.visibility = View.INVISIBLE

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.user_heard -> {
                context?.let { PersonHomePageActivity.nav(it, null, true) }
            }
            R.id.rtv_me_xun -> {
                val intent = Intent(context, MyMedalActivity::class.java)
                context?.startActivity(intent)
            }
            R.id.rtv_me_cer -> {
                val intent = Intent(context, MyMedalActivity::class.java)
                intent.putExtra("isCer",1)
                context?.startActivity(intent)
            }
            R.id.rtv_me_training -> {
                context?.let { TrainingProjectRouter.openHome(it) }
            }
            R.id.tv_task_select -> {
                // Built lazily with the fragment's context on first use.
                if (mTaskSelectDialog==null){
                    mTaskSelectDialog = context?.let { TaskSelectDialog(it) }
                }
                // The callback is set again on each click; it wraps the chosen values and labels
                // in a TaskSelectType, broadcasts it on "task_select_refresh" for other listeners,
                // then closes the dialog.
                mTaskSelectDialog?.setTaskChooseCallback(object : TaskSelectDialog.TaskChooseCallback{
                    override fun taskChooseType(
                        status: String?, time: String?, type: String?,
                        statusLabel: String, timeLabel: String, typeLabel: String?
                    ) {
                        val taskSelectType = TaskSelectType()
                        taskSelectType.statusLabel = statusLabel
                        taskSelectType.status = status
                        taskSelectType.timeLabel = timeLabel
                        taskSelectType.time = time
                        taskSelectType.typeLabel = typeLabel
                        taskSelectType.type = type
                        LiveEventBus.get().with("task_select_refresh").post(taskSelectType)
                        mTaskSelectDialog?.dismiss()
                    }
                })
                // Course types are passed only after show() and only when the dialog was not
                // already open; whatever initCourseData has gathered by then is what the dialog
                // receives.
                if(!mTaskSelectDialog!!.isShowing){
                    mTaskSelectDialog?.show()
                    mTaskSelectDialog?.setDataType(mCourseType)
                }
            }
            // The search screen receives the same three filter values under the keys "status",
            // "time" and "type".
            R.id.iv_task_search -> {
                val intent = Intent(context, ExerciseSearchActivity::class.java)
                intent.putExtra("status", mStatus)
                intent.putExtra("time", mTime)
                intent.putExtra("type", mType)
                startActivity(intent)
            }

        }
    }

    /**
     * Each call appends a selected "全部" entry followed by the server list; mCourseType is not
     * cleared here, so repeated calls add further entries.
     */
    override fun initCourseData(data: List<CourseType>?) {
        val courseType = CourseType()
        courseType.typeName = "全部"
        courseType.isSelected = true
        mCourseType.add(courseType)
        if(data!=null){
            mCourseType.addAll(data)
        }
    }


    /**
     * Colors the run of text starting at startNum, optionally bolding it or setting it to 22dp,
     * then assigns the result to view.
     */
    private fun setsbText(
        view: TextView,
        startNum: Int,
        sbText: SpannableString,
        isBlod: Boolean,
        isTextSize: Boolean,
        textData: String,
        textColor: String
    ) {
        // The end is startNum + textData.length + 1 because startNum points at the space before
        // the value: for "全部任务 12" startNum is 4 and "12" has length 2, so the span ends at 7, the
        // string's length, covering the space and both digits.
        sbText.setSpan(
                ForegroundColorSpan(Color.parseColor(textColor)),
                startNum,
                startNum + textData.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        if (isBlod) {
            sbText.setSpan(
                StyleSpan(Typeface.BOLD),
                startNum,
                startNum + textData.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (isTextSize) {
            sbText.setSpan(
                AbsoluteSizeSpan(22, true),
                startNum,
                startNum + textData.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = sbText
    }

    override fun initTaskData(data: TaskData?) {
        // If data or wcCount is null the string is built but setsbText is skipped, so the view
        // keeps its previous text; the next two figures behave the same way.
        val tvTaskNum = SpannableString("恭喜你！已完成第 " + data?.wcCount + " 个学习任务")
        data?.wcCount?.let { setsbText(mBinding.tvTaskNum,8,tvTaskNum,false,true, it,"#E60026") }

        val sbNum = SpannableString("全部任务 " + data?.totalCount)
        data?.totalCount?.let { setsbText(mBinding.tvTotalNum,4,sbNum,true,false, it,"#181818") }

        val sbWcNum = SpannableString("已完成 " + data?.wcCount)
        data?.wcCount?.let { setsbText(mBinding.tvWcNum,3,sbWcNum,true,false, it,"#181818") }

        // The rate is an integer percentage truncated by integer division: wcCount "3" and
        // totalCount "8" give 300 / 8 = 37, shown as "37%". The "0" check prevents dividing by
        // zero, and without both counts the rate stays "0".
        var wcl = "0"
        if(data?.totalCount!=null && data.wcCount!=null && data.totalCount!="0"){
            wcl = (data.wcCount!!.toInt() * 100 / data.totalCount!!.toInt()).toString()
        }
        val sbWclNum = SpannableString("完成率 $wcl%")
        setsbText(mBinding.tvWclNum,3,sbWclNum,false,false, "$wcl%","#181818")


        // Missing counts become 0, so with no data the indicator gets 0 and the bar is set to 0 of
        // 0; otherwise the unfinished count is total minus completed, e.g. 8 - 3 = 5.
        val totalNum = data?.totalCount?.toInt() ?: 0
        val wcNum = data?.wcCount?.toInt() ?: 0
        val failCount = totalNum - wcNum
        indicatorAdapter?.setContainerText(failCount)
        mBinding.gspvProgress.setProgress(wcNum, totalNum)
    }

    /**
     * A null response leaves the header unchanged.
     */
    override fun showUserInfo(data: UserHomePageInfo?) {
        if(data==null)return
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, mBinding.userHeard)
        mBinding.nwfvUserName.setNameValue(data.userName)
        mBinding.rtvMeXun.text = "我的勋章 " + data.medalCount
        mBinding.rtvMeCer.text = "我的证书 " + data.jyzsCount
    }
}
