/*
 * Builds a course evaluation form in a RecyclerView from server evaluation info, optionally
 * prefilled from a draft saved in the local database. onCreate registers one binder per item type
 * and asks the presenter for the info. initEvaInfo then fills the list, either directly or after
 * the user answers a prompt about an existing draft. On back press, entered scores, plans and idea
 * text can be kept as a draft: a user row plus score and plan rows keyed by course id and user id.
 * Publishing or declining removes them, and calendar callbacks write chosen dates into the plan
 * last tapped (mPlans).
 */
package com.garrenex.zcloud.activity.score

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.ScoreCourseEvaDes
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.bean.ScoreCourseUsers
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.ScoreCourseEvaDesDao
import com.garrenex.core.greendao.ScoreCoursePlanDao
import com.garrenex.core.greendao.ScoreCourseUsersDao
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.zy.mentor.dialog.AsMasterApplyDialog

import kotlinx.android.synthetic.main.activity_score.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 **课程评价界面
 * */
class ScoreActivity : MvpActvity<ScorePresenter>(), ScoreContract.View, View.OnClickListener,
        ScoreEvaPlansBinder.PlansAddCallback, LSCalendarDialog.LSCalendarCallback {

    /**
     * Backing list shared with mAdapter: an optional instruction item, then score, plan and idea
     * sections, then an Int footer. onBackPressed and publishing read the edited values directly
     * from these objects.
     */
    private val mItems: MutableList<Any> = mutableListOf()
    private val mAdapter = MultiTypeAdapter()
    /**
     * Draft user row for this course and user, set by queryOldData; deleteOldData deletes this
     * exact row.
     */
    private var mOldData: ScoreCourseUsers? = null
    private val mUserInfo = UserContext.getUser()
    private var mCalendarDialog: LSCalendarDialog? = null

    private var mCourseId: String? = null
    private var mCourseTitle: String? = null
    /**
     * Plan whose start or end time was tapped last; chooseThisDate writes both dates into it.
     */
    private var mPlans: ScoreCoursePlan? = null

    /**
     * One dialog serves both the resume-draft prompt and the keep-edits prompt; listeners are set
     * again each time, so the latest pair is the one that fires.
     */
    private var mHintDialog: AsMasterApplyDialog? = null

    companion object {
        /**
         * 启动课程评价界面
         * */
        fun startThisActivity(context: Context, courseId: String?, courseTitle: String?) {
            // The extra keys must match the ones read in onCreate.
            val intent = Intent(context, ScoreActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("courseTitle", courseTitle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ScorePresenter {
        return ScorePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score)
        mCourseId = intent.getStringExtra("courseId")
        mCourseTitle = intent.getStringExtra("courseTitle")
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)
        rv_score_eva.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same list instance, so later changes to mItems appear after
        // notifyDataSetChanged.
        mAdapter.items = mItems
        mAdapter.register(ScoreEvaInstrct::class.java, ScorePbIntructBinder(this))
        mAdapter.register(ScoreEvaScores::class.java, ScoreEvaScoresBinder(this, 0))
        val binder = ScoreEvaPlansBinder(this)
        binder.setPlansAddListener(this)
        mAdapter.register(ScoreEvaPlansAdd::class.java, binder)
        mAdapter.register(ScoreEvaIdea::class.java, ScoreEvaIdeaBinder())
        // The footer item is added as 0, which is boxed to java.lang.Integer inside List<Any>, so
        // it must be registered under the boxed class; Int::class.java (primitive int) would not
        // match.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        rv_score_eva.adapter = mAdapter

        presenter?.getEvaInfo(mCourseId)
    }

    /**
     * A null info shows the content page with an empty list and leaves the publish button's
     * visibility unchanged.
     */
    override fun initEvaInfo(info: ScoreCourseEvaInfo?) {
        pl_score_eva.showContent()
        if (info != null) {
            rtv_socre_eva_publish.visibility = View.VISIBLE

            // Each section is enabled when its flag equals "0". The instruction is added first so
            // it stays at the top.
            if (info.evaluationFalg == "0") {
                val instruct = ScoreEvaInstrct()
                instruct.title = info.explanationTitle
                instruct.instruct = info.explanation
                mItems.add(instruct)
            }

            // queryOldData must run before mOldData is checked. With a draft, the other sections
            // are added only after the dialog choice, so until then the list holds at most the
            // instruction.
            queryOldData()
            if (mOldData != null) {
                showOldDataDialog(info)
            } else {
                loadNewData(info, null)
            }
        }
    }

    /**
     * Appends the score, plan and idea sections, each gated by its flag, then the footer. A
     * non-null oldData means the sections are prefilled from the local database.
     */
    private fun loadNewData(info: ScoreCourseEvaInfo, oldData: ScoreCourseUsers?) {
        if (info.openFlag == "0") {
            val evaScore = ScoreEvaScores()
            evaScore.scoreTitle = info.scoreTitle

            if (oldData != null) {
                // Saved scores are matched to server entries by scoreType. Example: server types A
                // and B with a saved row A=4 gives A 4, while B keeps the server's avgScore.
                val scoreList = DBManager.getInstacne().daoSession.queryBuilder(ScoreCourseEvaDes::class.java)
                        .where(ScoreCourseEvaDesDao.Properties.CourseId.eq(mCourseId))
                        .where(ScoreCourseEvaDesDao.Properties.UserId.eq(mUserInfo?.userId)).list()
                if (!scoreList.isNullOrEmpty()) {
                    info.courseScoreListVo?.forEach { vo ->
                        scoreList.forEach { des ->
                            if (vo.scoreType == des.scoreType) {
                                vo.avgScore = des.avgScore
                            }
                        }
                    }
                }
            } else {
                // With no draft every score starts at 0, so the avgScore > 0 check in
                // onBackPressed treats an untouched form as empty.
                info.courseScoreListVo?.forEach { it.avgScore = 0F }
            }

            evaScore.scoreInfos = info.courseScoreListVo
            mItems.add(evaScore)
        }

        if (info.planFlag == "0") {
            val plansAdd = ScoreEvaPlansAdd()
            plansAdd.planTitle = info.planTitle

            val evaPlans = mutableListOf<ScoreCoursePlan>()
            // The plan list always starts with a seq-1 plan; a saved seq-1 plan replaces this
            // blank one when present.
            var basePlan = ScoreCoursePlan()
            basePlan.planSeq = 1

            val queryBuild = if (oldData != null) {
                DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                        .where(ScoreCoursePlanDao.Properties.CourseId.eq(mCourseId))
                        .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            } else {
                null
            }

            // queryBuild is null without a draft, so the safe calls skip the lookup and the blank
            // plan stays.
            val onePlan = queryBuild?.where(ScoreCoursePlanDao.Properties.PlanSeq.eq(1))?.unique()
            if (onePlan != null) {
                basePlan = onePlan
            }
            evaPlans.add(basePlan)

            // where() adds to the same builder, so the remaining plans need a fresh query
            val other = if (oldData != null) {
                DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                        .where(ScoreCoursePlanDao.Properties.CourseId.eq(mCourseId))
                        .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                        .where(ScoreCoursePlanDao.Properties.PlanSeq.notEq(1)).list()
            } else {
                null
            }
            if (!other.isNullOrEmpty()) {
                // Saved plans other than seq 1 follow in the order the query returns them.
                evaPlans.addAll(other)
            }

            plansAdd.plans = evaPlans
            mItems.add(plansAdd)
        }

        if (info.subjectiveFlag == "0") {
            val evaIdea = ScoreEvaIdea()
            evaIdea.ideaTitle = info.subjectiveTitle

            if (oldData != null) {
                evaIdea.idea = oldData.subjectiveEvaluation
            }

            mItems.add(evaIdea)
        }

        // The Int 0 is the footer marker rendered by ScoreEvaFooterBinder.
        mItems.add(0)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Not cancelable, so the user must choose. The right button prefills from the draft and the
     * left builds a blank form; in both cases the draft rows stay in the database.
     */
    private fun showOldDataDialog(info: ScoreCourseEvaInfo) {
        if (mHintDialog == null) {
            mHintDialog = AsMasterApplyDialog(this)
        }
        mHintDialog?.let {
            it.setCancelable(false)
            it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    loadNewData(info, mOldData)
                }
            })
            it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                override fun cancelCallback() {
                    loadNewData(info, null)
                }
            })
            // The texts are set after show() on the same instance, before it returns to the event
            // loop.
            if (!it.isShowing()) {
                it.show()
            }
            it.setMessageNote("上次保留的\"${mCourseTitle ?: "内容"}\"尚未发布，是否继续前往编辑?")
            it.setRightBtnText("前往编辑")
            it.setLeftBtnText("留在本页面")
        }
    }

    /**
     * Looks up the single draft row for this user and course; unique() returns null when none
     * exists.
     */
    private fun queryOldData() {
        mOldData = DBManager.getInstacne().daoSession.queryBuilder(ScoreCourseUsers::class.java)
                .where(ScoreCourseUsersDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ScoreCourseUsersDao.Properties.CourseId.eq(mCourseId))
                .unique()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_score_eva_back -> {
                onBackPressed()
            }
            R.id.rtv_socre_eva_publish -> {
                // The whole item list goes to the presenter, which picks out the values to send.
                presenter?.publishCourseEvaluate(mCourseId, mItems)
            }
            else -> {
            }
        }
    }

    /**
     * An idea counts when non-empty, scores when any avgScore > 0, and plans when any plan has
     * action, result or remarks text; dates alone don't count. With nothing entered the screen
     * closes without a prompt.
     */
    override fun onBackPressed() {
        var ideaText: String? = null
        var scoreList: MutableList<ScoreCourseEvaDes>? = null
        var planList: MutableList<ScoreCoursePlan>? = null

        mItems.forEach {
            if (it is ScoreEvaIdea) {
                if (!it.idea.isNullOrEmpty()) {
                    ideaText = it.idea
                }
            }

            if (it is ScoreEvaScores) {
                if (it.scoreInfos != null && it.scoreInfos!!.any { it.avgScore > 0 }) {
                    scoreList = it.scoreInfos!!
                }
            }

            if (it is ScoreEvaPlansAdd) {
                if (it.plans != null && it.plans!!.any { !it.planAction.isNullOrEmpty() || !it.planResult.isNullOrEmpty() || !it.planRemarks.isNullOrEmpty() }) {
                    planList = it.plans!!
                }
            }
        }

        if (ideaText == null && scoreList == null && planList == null) {
            super.onBackPressed()
        } else {
            if (mHintDialog == null) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.let {
                // Cancelable here, so dismissing the dialog keeps the screen open and writes
                // nothing.
                it.setCancelable(true)
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        // Every score and plan row gets this user and course id so the queries in
                        // loadNewData, onDeleteItem and deleteOldData can find them.
                        val saveData = ScoreCourseUsers()
                        saveData.userId = mUserInfo?.userId
                        saveData.courseId = mCourseId

                        if (!ideaText.isNullOrEmpty()) {
                            saveData.subjectiveEvaluation = ideaText
                        }

                        if (scoreList != null) {
                            scoreList?.forEach { it.userId = mUserInfo?.userId; it.courseId = mCourseId }
                        }

                        if (planList != null) {
                            planList?.forEach { it.userId = mUserInfo?.userId; it.courseId = mCourseId }
                        }

                        // The draft is written before finish(); each list is stored in a single
                        // transaction.
                        DBManager.getInstacne().daoSession.scoreCourseUsersDao.insertOrReplace(saveData)
                        if (scoreList != null) {
                            DBManager.getInstacne().daoSession.scoreCourseEvaDesDao.insertOrReplaceInTx(scoreList)
                        }

                        if (planList != null) {
                            DBManager.getInstacne().daoSession.scoreCoursePlanDao.insertOrReplaceInTx(planList)
                        }
                        finish()
                    }
                })
                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        // Declining deletes every stored draft row for this course and user,
                        // including one saved on an earlier visit.
                        deleteOldData()
                        finish()
                    }
                })
                if (!it.isShowing()) {
                    it.show()
                }
                it.setMessageNote("将此次编辑保留?")
                it.setRightBtnText("保留")
                it.setLeftBtnText("不保留")
            }

        }
    }

    /**
     * Removes all score and plan rows for this course and user in transactions, plus the draft row
     * loaded by queryOldData if there was one.
     */
    private fun deleteOldData() {
        val oldScores = DBManager.getInstacne().daoSession.queryBuilder(ScoreCourseEvaDes::class.java)
                .where(ScoreCourseEvaDesDao.Properties.CourseId.eq(mCourseId))
                .where(ScoreCourseEvaDesDao.Properties.UserId.eq(mUserInfo?.userId)).list()
        val oldPlans = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mCourseId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId)).list()
        if (!oldScores.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.scoreCourseEvaDesDao.deleteInTx(oldScores)
        }
        if (!oldPlans.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.deleteInTx(oldPlans)
        }
        if (mOldData != null) {
            DBManager.getInstacne().daoSession.scoreCourseUsersDao.delete(mOldData)
        }
    }

    override fun publishSuccess() {
        // An event with an empty payload on "learn_lesson_score_info" lets subscribers refresh;
        // the local draft is then cleared.
        LiveEventBus.get().with("learn_lesson_score_info").post(Any())
        deleteOldData()
        finish()
    }

    override fun setMonthsData(days: List<LSMonths>?) {
        // Year data is applied only while the calendar is visible; data arriving after it closes
        // is dropped.
        if (mCalendarDialog != null && mCalendarDialog!!.isShowing) {
            mCalendarDialog?.setYearData(days)
        }
    }

    /**
     * The start and end taps open the same dialog; chooseThisDate sets both dates together.
     */
    override fun onStartTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    override fun onEndTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    /**
     * Deletes the stored row with the same planSeq, if any, then refreshes the list.
     */
    override fun onDeleteItem(item: ScoreCoursePlan) {
        val plan = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mCourseId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ScoreCoursePlanDao.Properties.PlanSeq.eq(item.planSeq)).unique()
        if (plan != null) {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.delete(plan)
        }
        notifyAdapter()
    }

    /**
     * The dialog is created lazily once, with the listener and callback flag set at creation.
     */
    private fun showCalendarDialog() {
        if (mCalendarDialog == null) {
            mCalendarDialog = LSCalendarDialog(this)
            mCalendarDialog?.setCalendarListener(this)
            mCalendarDialog?.setShouldCallback(true)
        }
        if (mCalendarDialog != null && !mCalendarDialog!!.isShowing()) {
            mCalendarDialog?.show()
        }
    }

    /**
     * The presenter builds the year's data, which comes back through setMonthsData.
     */
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        presenter?.createDataByYear(year, startDate, endDate)
    }

    override fun chooseThisDate(startDate: String?, endDate: String?) {
        mPlans?.planBegintTime = startDate
        mPlans?.planEndTime = endDate
        notifyAdapter()
    }

    override fun notifyAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    override fun showLoadingPage() {
        pl_score_eva.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry reloads the evaluation info with the same course id.
        showErrorStatus(pl_score_eva, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") {
            presenter?.getEvaInfo(mCourseId)
        }
    }

}
