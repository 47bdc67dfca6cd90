/*
 * Builds a form where the current user scores a task, writes plans and gives an opinion, and keeps
 * an unpublished draft in the local greenDAO database. When the scoring items arrive, initEvaInfo
 * looks for a stored draft for this user and task. It then either asks whether to resume that
 * draft or builds a blank form. loadNewData fills mItems, the row list the MultiTypeAdapter
 * renders and that publishing and onBackPressed read. publishSuccess clears the draft, and leaving
 * with any input offers to save it or discard it.
 */
package com.garrenex.zcloud.schoolclass.evaluation.usereva

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.bean.ScoreCourseUsers
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.OTScoreInfoDao
import com.garrenex.core.greendao.ScoreCoursePlanDao
import com.garrenex.core.greendao.ScoreCourseUsersDao
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaIdeaBinder
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaPlansBinder
import com.garrenex.zcloud.activity.score.ScoreEvaPlansBinder.PlansAddCallback
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.activity.score.ScoreEvaScoresBinder
import com.garrenex.zcloud.activity.score.ScorePbIntructBinder
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog.LSCalendarCallback
import com.zy.mentor.dialog.AsMasterApplyDialog

import kotlinx.android.synthetic.main.activity_create_eva_score.*

import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.greendao.query.QueryBuilder

/**
 * Also serves as the callback target for the plan binder and the calendar dialog, so plan
 * deletions, date taps and date picks all arrive in this class.
 */
class UserEvaActivity : MvpActvity<UserEvaPresenter>(), UserEvaContract.View, View.OnClickListener, PlansAddCallback,
        LSCalendarCallback {

    private var mTaskId: String? = null
    /**
     * Holds the plan whose start or end date was last tapped, and chooseThisDate writes the picked
     * range into it.
     */
    private var mPlans: ScoreCoursePlan? = null

    private var typeId: Int = 1
    private var groupId: Int = 1
    /**
     * One dialog serves both the resume prompt and the keep-draft prompt on back, and each use
     * sets its listeners, texts and cancelability again.
     */
    private var mHintDialog: AsMasterApplyDialog? = null
    private var mFlag: Int = 0

    /**
     * Holds the rows in order: an optional instruction, the scores, optional plans, an optional
     * opinion and a trailing Int footer.
     */
    private val mItems = ArrayList<Any>()

    private val mAdapter = MultiTypeAdapter()
    //日期选择的弹框
    private var mCalendarDialog: LSCalendarDialog? = null
    //旧数据
    private var mOldData: ScoreCourseUsers? = null

    /**
     * Read once when the activity is created, this supplies every userId used in the queries and
     * stored records here.
     */
    private val mUserInfo: UserBaseInfo? = UserContext.getUser()

    companion object{
        // taskId may be null here, but onCreate and the retry in showErrorPage dereference it with
        // !!, which throws when the extra is absent.
        fun startThisActivity(context: Context, taskId: String?){
            var intent = Intent(context, UserEvaActivity::class.java)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): UserEvaPresenter {
        return UserEvaPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_eva_score)

        mTaskId = intent.getStringExtra("taskId")

        tv_dy_eva_title.text = "发表评价"
        rtv_socre_eva_publish.text = "发布"
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)

        rv_score_eva.layoutManager = LinearLayoutManager(this)

        mAdapter.items = mItems
        // MultiType picks a binder by each row's runtime class, so each row type registered below
        // needs its own class.
        mAdapter.register(ScoreEvaInstrct::class.java, ScorePbIntructBinder(this))
        mAdapter.register(ScoreEvaScores::class.java, ScoreEvaScoresBinder(this, 1))

        val plansBinder = ScoreEvaPlansBinder(this)
        plansBinder.setPlansAddListener(this)
        mAdapter.register(ScoreEvaPlansAdd::class.java, plansBinder)
        mAdapter.register(ScoreEvaIdea::class.java, ScoreEvaIdeaBinder())
        // The footer row is the boxed Int 0 added in loadNewData, whose runtime class is
        // java.lang.Integer, so the binder is registered under javaObjectType rather than
        // primitive int.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())

        rv_score_eva.adapter = mAdapter

        presenter?.getProjectEvaluation(mTaskId!!)
    }

    /**
     * The first item carries the form-wide settings (instruction, titles and section flags), and
     * the whole list becomes the score rows. A null or empty list shows the content page with no
     * rows and a hidden publish button.
     */
    override fun initEvaInfo(info: List<OTScoreInfo>?) {
        pl_score_eva.showContent()

        if (info.isNullOrEmpty()){
            return
        }
        val otherInfo= info[0]
        rtv_socre_eva_publish.visibility = View.VISIBLE
        if (otherInfo.isEvaluate == "0"){
            val instruct = ScoreEvaInstrct()
            instruct.title = otherInfo.evaluateTitle
            instruct.instruct = otherInfo.evaluateNote
            mItems.add(instruct)
        }
        // This must run before the branch below, because both the branch and the resume dialog's
        // apply listener read mOldData.
        queryOldData()

        if (mOldData != null){
            showOldDataDialog(info, otherInfo)
        }else {
            loadNewData(info, otherInfo, null)
        }
    }

    /**
     * Appends the score, plan, opinion and footer rows after any instruction row. With old
     * non-null, stored scores and plans for this user and task are filled in. With null, every
     * score is reset to 0 and one empty plan is offered.
     */
    private fun loadNewData(info: List<OTScoreInfo>, otherInfo: OTScoreInfo, old: ScoreCourseUsers?) {
        //评分标题
        val scores = ScoreEvaScores()
        scores.scoreTitle = otherInfo.scoreTitle
        //设置评分
        if (old != null){
            val list = DBManager.getInstacne().daoSession.queryBuilder(OTScoreInfo::class.java)
                    .where(OTScoreInfoDao.Properties.ProjectId.eq(mTaskId))
                    .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId)).list()
            if (list != null && list.isNotEmpty()) {
                var group: String? = null
                // Each item whose typeGroup differs from the previous one is flagged as the first
                // of its run, so groups A, A, B, A are flagged true, –, true, true, and groups
                // must be contiguous to show one heading each.
                for (item in info) {
                    // 记录下标题组
                    if (item.typeGroup != group) {
                        group = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                    //设置默认评分
                    for (info in list) {
                        // A stored score replaces the item's score when the evaluateId matches,
                        // and items with no match keep the score they arrived with.
                        if (item.evaluateId == info.evaluateId) {
                            item.score = info.score
                        }
                    }
                }
            }else {
                var group: String? = null
                for (item in info) {
                    if (item.typeGroup != group) {
                        group = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                }
            }
        }else {
            var group: String? = null
            for (item in info) {
                item.score = 0f
                if (item.typeGroup != group) {
                    group = item.typeGroup
                    item.isFirstTypeGroup = true
                }
            }
        }
        scores.otScoreInfos = info
        mItems.add(scores)

        //计划总结
        if (otherInfo.planFlag == null || otherInfo.planFlag == "0"){

            // Reached only when planFlag is null or "0", and any other value leaves out the plan
            // section.
            val planAdd = ScoreEvaPlansAdd()
            planAdd.planTitle = otherInfo.planTitle

            val plans = ArrayList<ScoreCoursePlan>()
            // Plan 1 is always present, as a fresh plan with planSeq 1 unless the draft has a
            // stored plan 1 to replace it.
            var plan = ScoreCoursePlan()
            plan.planSeq = 1
            if (old != null){
                val p = planQuery().where(ScoreCoursePlanDao.Properties.PlanSeq.eq(1)).unique()
                if (p != null){
                    plan = p
                }
            }
            plans.add(plan)
            // 其他数据 非第一条的
            val list = if (old != null) {
                // Stored plans other than seq 1 follow in query order, so stored seqs 1, 2 and 3
                // give plan 1, then 2 and 3, while no draft gives a single fresh plan 1.
                planQuery().where(ScoreCoursePlanDao.Properties.PlanSeq.notEq(1)).list()
            } else {
                null
            }
            if (list != null && list.isNotEmpty()){
                plans.addAll(list)
            }
            planAdd.plans = plans
            mItems.add(planAdd)
        }

        //意见或建议
        if (otherInfo.subjectiveFlag == null || otherInfo.subjectiveFlag == "0"){
            // Reached only when subjectiveFlag is null or "0", and the draft's opinion text is
            // restored only when resuming.
            val idea = ScoreEvaIdea()
            idea.ideaTitle = otherInfo.subjectiveTitle
            if (old != null){
                idea.idea = old.subjectiveEvaluation
            }

            mItems.add(idea)
        }

        // This Int 0 is the footer row, and the single notifyDataSetChanged below redraws all the
        // rows appended above.
        mItems.add(0)
        mAdapter.notifyDataSetChanged()
    }

    // 当前用户在本任务下保存的计划；where 会累加到同一个 QueryBuilder 上，所以每次查询新建
    private fun planQuery(): QueryBuilder<ScoreCoursePlan> {
        return DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mTaskId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
    }

    //提示是否继续编辑上次保留的内容
    private fun showOldDataDialog(info: List<OTScoreInfo>, otherInfo: OTScoreInfo) {
        // The prompt is not cancelable, so rows are built only after a choice: resume loads the
        // stored draft, and staying loads a blank form. Either choice leaves the stored draft in
        // the database.
        if (mHintDialog == null){
            mHintDialog = AsMasterApplyDialog(this)
        }
        mHintDialog?.run {
            setCancelable(false)
            setAsMasterApplyListener {
                loadNewData(info, otherInfo, mOldData)
            }
            setAsMasterCancelListener {
                loadNewData(info, otherInfo, null)
            }
            if (!isShowing)
                show()
            setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
            setRightBtnText("前往编辑")
            setLeftBtnText("留在本页面")
        }
    }

    private fun queryOldData() {
        // unique() returns null when no draft is stored, which initEvaInfo treats as starting
        // fresh.
        mOldData = DBManager.getInstacne().daoSession.queryBuilder(ScoreCourseUsers::class.java)
                .where(ScoreCourseUsersDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ScoreCourseUsersDao.Properties.CourseId.eq(mTaskId))
                .unique()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_score_eva_back -> onBackPressed()
            R.id.rtv_socre_eva_publish -> {
                // The whole row list goes to the presenter, so the published answers are whatever
                // the row objects hold at this moment.
                presenter?.publishCourseEvaluate(mTaskId, mItems)
            }
        }
    }

    /**
     * 退出的时候，是否需要清空本地保存的数据
     */
    override fun onBackPressed() {
        // Each of these stays null unless its section holds real input: a non-empty opinion, any
        // score above 0, or any plan with an action, result or remark. Dates alone do not count.
        var scoreInfos: MutableList<OTScoreInfo>? = null
        var scorePlans: MutableList<ScoreCoursePlan>? = null
        var ideaText: String? = null
        //检查评价分数
        for (item in mItems){
            if (item is ScoreEvaIdea) {
                val idea = item.idea
                if (!idea.isNullOrEmpty()){
                    ideaText = item.idea
                }
            }

            if (item is ScoreEvaScores){
                val list = item.otScoreInfos
                if (list != null && list.any { it.score > 0f }) {
                    scoreInfos = item.otScoreInfos
                }
            }

            if (item is ScoreEvaPlansAdd){
                val list = item.plans
                if (list != null && list.any { !(it.planAction.isNullOrEmpty() && it.planResult.isNullOrEmpty() && it.planRemarks.isNullOrEmpty()) }){
                    scorePlans = item.plans
                }
            }
        }
        // With no input the screen closes at once, and any stored draft stays untouched.
        if (ideaText == null && scoreInfos == null && scorePlans == null){
            super.onBackPressed()
        }else {
            if (mHintDialog == null){
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.apply {
                // This prompt can be cancelled, unlike the resume prompt.
                setCancelable(true)
                setAsMasterApplyListener {
                    // Keeping saves a new draft header plus the score and plan rows, each tagged
                    // with this user and task. A section whose variable stayed null above is not
                    // written.
                    val scoreCourseUsers = ScoreCourseUsers()
                    scoreCourseUsers.userId = mUserInfo?.userId
                    scoreCourseUsers.courseId = mTaskId
                    if (!ideaText.isNullOrEmpty()){
                        scoreCourseUsers.subjectiveEvaluation = ideaText
                    }
                    scoreInfos?.forEach {
                        it.userId = mUserInfo?.userId
                        it.projectId = mTaskId
                    }
                    scorePlans?.forEach {
                        it.userId = mUserInfo?.userId
                        it.courseId = mTaskId
                    }
                    DBManager.getInstacne().daoSession.scoreCourseUsersDao.insertOrReplace(scoreCourseUsers)
                    scoreInfos?.run {
                        DBManager.getInstacne().daoSession.oTScoreInfoDao.insertOrReplaceInTx(this)
                    }
                    scorePlans?.run {
                        DBManager.getInstacne().daoSession.scoreCoursePlanDao.insertOrReplaceInTx(this)
                    }
                    finish()
                }
                setAsMasterCancelListener {
                    // Discarding removes all stored rows for this user and task before the screen
                    // closes.
                    deleteOldData()
                    finish()
                }
                if (!isShowing)
                    show()
                setMessageNote("将此次编辑保留?")
                setRightBtnText("保留")
                setLeftBtnText("不保留")
            }

        }


    }

    private fun deleteOldData(){
        // Scores and plans are found by user and task, but the draft header is deleted only
        // through mOldData, which holds what queryOldData found when the form loaded.
        val infos = DBManager.getInstacne().daoSession.queryBuilder(OTScoreInfo::class.java)
                .where(OTScoreInfoDao.Properties.ProjectId.eq(mTaskId))
                .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId))
                .list()
        val courseIntent = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mTaskId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                .list()
        if (!infos.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.oTScoreInfoDao.deleteInTx(infos)
        }
        if (!courseIntent.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.deleteInTx(courseIntent)
        }
        mOldData?.run {
            DBManager.getInstacne().daoSession.scoreCourseUsersDao.delete(this)
        }
    }

    override fun publishSuccess() {
        // The publish is announced on the "ot_publish_suc" LiveEventBus channel before the draft
        // is cleared and the screen closes.
        LiveEventBus.get().with("ot_publish_suc").post(Any())
        deleteOldData()
        finish()
    }

    override fun setMonthsData(days: List<LSMonths>?) {
        // Month data is applied only while the calendar is open, and data arriving after it closes
        // is dropped.
        if (mCalendarDialog != null && mCalendarDialog?.isShowing == true)
            mCalendarDialog?.setYearData(days)
    }

    //----------------------- 计划部分 start -----------------------

    override fun onStartTime(item: ScoreCoursePlan) {
        // Start and end both open the same range picker, and remembering the tapped plan tells
        // chooseThisDate which plan to update.
        mPlans = item
        showCalendarDialog()
    }

    override fun onEndTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    override fun onDeleteItem(item: ScoreCoursePlan) {
        // Only the stored plan with this planSeq is deleted, and this method only redraws the row
        // list.
        val plan = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mTaskId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ScoreCoursePlanDao.Properties.PlanSeq.eq(item.planSeq))
                .unique()
        plan?.run {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.delete(this)
        }
        notifyAdapter()
    }

    private fun showCalendarDialog(){
        if (mCalendarDialog == null){
            // The dialog is created once, with this activity as its callback, and later calls only
            // show it again.
            mCalendarDialog = LSCalendarDialog(this).apply {
                setCalendarListener(this@UserEvaActivity)
                setShouldCallback(true)
            }
        }
        if (mCalendarDialog != null && mCalendarDialog?.isShowing == false)
            mCalendarDialog?.show()
    }

    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        presenter?.createDataByYear(year, startDate, endDate)
    }

    override fun chooseThisDate(startDate: String?, endDate: String?) {
        // Both dates come from one pick, and nothing changes while mPlans is still null because no
        // plan date has been tapped.
        mPlans?.planBegintTime = startDate
        mPlans?.planEndTime = endDate
        notifyAdapter()
    }

    override fun notifyAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    //----------------------- 计划部分 end -----------------------

    //---------------------------------------------页面状态---------------------------------------------
    override fun showLoadingPage() {
        pl_score_eva.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to the network-error text, and the retry action repeats the
        // initial load for the same task.
        showErrorStatus(pl_score_eva, R.mipmap.common_bad_net, errorMsg?: "网络错误", "点击重试"){
            presenter?.getProjectEvaluation(mTaskId!!)
        }
    }
}
