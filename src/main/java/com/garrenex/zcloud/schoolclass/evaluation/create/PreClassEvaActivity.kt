/*
 * Shows a preview of a class evaluation form, lets the user fill it in, and keeps an unpublished
 * draft in the local greenDAO database keyed by user id and class id. onCreate reads the class and
 * group from the intent, registers one row binder per item type and asks the presenter for the
 * template. initEvaInfo then builds the rows, first offering to restore a stored draft. mItems is
 * both the list the adapter renders and what onBackPressed scans to decide whether to offer
 * saving. Publishing goes through the presenter, and publishSuccess clears the draft before
 * closing.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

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
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.activity.score.ScorePbIntructBinder
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.zy.mentor.dialog.AsMasterApplyDialog

import kotlinx.android.synthetic.main.activity_create_eva_score.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 预览评分
 */
class PreClassEvaActivity : MvpActvity<ClassEvaPresenter>(), ClassEvaContract.View, View.OnClickListener,
    EvaPlansBinder.PlansAddCallback, LSCalendarDialog.LSCalendarCallback {

    /**
     * Replaced in onCreate by the "classId" extra, which is null if the intent lacks it; every
     * draft query and delete filters on this value.
     */
    private var mClassId: String? = "683002653894193152"
    /**
     * Never changed here, so every template request and retry asks for the same type.
     */
    private var mTypeId = 1
    private var mGroupId = 1

    /**
     * Rows in display order: optional instruction, scores, optional plans, optional idea, then the
     * boxed Int footer. The adapter holds this same list, so edits made by binders are seen by
     * onBackPressed.
     */
    private val mItems: MutableList<Any> = ArrayList()
    private val mAdapter = MultiTypeAdapter()

    /**
     * First template entry, kept so the publish click can pass it to the presenter; stays null
     * when the template came back empty.
     */
    private var scoreInfo: OTScoreInfo? = null

    /**
     * Read once when the activity is constructed; a null user makes every userId filter compare
     * against null.
     */
    private val mUserInfo = UserContext.getUser()

    /**
     * Draft row for this user and course as found by queryOldData; null means no draft was stored.
     */
    private var mOldData: ScoreCourseUsers? = null

    /**
     * One dialog reused for both the restore prompt and the save-on-exit prompt; each use replaces
     * its listeners and texts.
     */
    private var mHintDialog: AsMasterApplyDialog? = null

    private var mCalendarDialog: LSCalendarDialog? = null
    /**
     * Plan whose dates the calendar dialog is editing; set by onStartTime or onEndTime before the
     * dialog opens.
     */
    private var mPlans: ScoreCoursePlan? = null

    private var mFlag: Int = 0

    companion object {
        /**
         * Puts the two extras that onCreate reads back under the same keys.
         */
        fun startThisActivity(context: Context, classId: String?, groupId: Int) {
            val intent = Intent(context, PreClassEvaActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ClassEvaPresenter {
        return ClassEvaPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_eva_score)

        mClassId = intent.getStringExtra("classId")
        // Falls back to 0 when no group was passed.
        mGroupId = intent.getIntExtra("groupId", 0)

        tv_dy_eva_title.text = "预览评分"
        rtv_socre_eva_publish.text = "发布"
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)

        rv_score_eva.layoutManager = LinearLayoutManager(this)
        mAdapter.items = mItems
        mAdapter.register(ScoreEvaInstrct::class.java, ScorePbIntructBinder(this))
        mAdapter.register(ScoreEvaScores::class.java, EvaScoresBinder(this, 1))
        val planBinder = EvaPlansBinder(this)
        planBinder.setPlansAddListener(this)
        mAdapter.register(ScoreEvaPlansAdd::class.java, planBinder)
        mAdapter.register(ScoreEvaIdea::class.java, EvaIdeaBinder())
        // The footer is keyed by boxed Integer because loadNewData appends the value 0 as the last
        // row.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        rv_score_eva.adapter = mAdapter

        // The view callbacks initEvaInfo, showErrorPage and showLoadingPage report the result of
        // this request.
        presenter?.getClassEvaluationTemp(mTypeId, mGroupId, true)
    }

    override fun initEvaInfo(info: List<OTScoreInfo>?) {
        // Called before the empty check so the loading state ends even when the template is empty;
        // in that case no rows are added and publishing stays hidden.
        pl_score_eva.showContent()
        if (info.isNullOrEmpty()) {
            return
        }
        // Section titles and the flags for which sections exist are read only from the first
        // entry.
        val otherInfo = info[0]
        scoreInfo = otherInfo
        rtv_socre_eva_publish.visibility = View.VISIBLE

        // A flag value of "0" means the section is shown; the same convention holds for planFlag
        // and subjectiveFlag.
        if (otherInfo.isEvaluate == "0") {
            val scoreEvaInstrct = ScoreEvaInstrct()
            scoreEvaInstrct.title = otherInfo.evaluateTitle
            scoreEvaInstrct.instruct = otherInfo.evaluateNote
            mItems.add(scoreEvaInstrct)
        }

        queryOldData()
        // With a saved draft the dialog decides how rows are built; otherwise they are built fresh.
        // Saved drafts are only merged in when loadNewData receives a non-null oldData.
        if (null != mOldData) {
            showOldDataDialog(info, otherInfo)
        } else {
            loadNewData(info, otherInfo, null)
        }
    }

    /**
     * Builds the score, plan and idea rows. When oldData is null, all scores are reset to 0 and
     * one empty plan is offered. Otherwise, stored scores, plans and idea text are merged in. In
     * every path the footer is appended and the whole list is redrawn.
     */
    private fun loadNewData(info: List<OTScoreInfo>, otherInfo: OTScoreInfo, oldData: ScoreCourseUsers?) {
        val scoreEvaScores = ScoreEvaScores()
        scoreEvaScores.scoreTitle = otherInfo.scoreTitle
        var tmpGroup: String? = null
        if (oldData != null) {
            val dbInfo = DBManager.getInstacne().daoSession.queryBuilder(OTScoreInfo::class.java)
                .where(OTScoreInfoDao.Properties.ProjectId.eq(mClassId))
                .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId))
                .list()
            // With a draft row but no stored scores, the template scores are kept as received
            // rather than reset.
            if (dbInfo.isNullOrEmpty()) {
                for (item in info) {
                    // Marks the first entry of each run of equal typeGroup values. Example: groups
                    // A, A, B, A flag entries 1, 3 and 4, because only a change from the previous
                    // entry counts.
                    if (tmpGroup != item.typeGroup) {
                        tmpGroup = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                }
            } else {
                for (item in info) {
                    if (tmpGroup != item.typeGroup) {
                        tmpGroup = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                    for (db in dbInfo) {
                        // Matched by evaluateId; entries with no stored match keep the template
                        // score.
                        if (item.evaluateId == db.evaluateId) {
                            item.score = db.score
                        }
                    }
                }
            }
        } else {
            for (item in info) {
                // A fresh form starts every score at 0, which onBackPressed treats as nothing
                // entered.
                item.score = 0F
                if (tmpGroup != item.typeGroup) {
                    tmpGroup = item.typeGroup
                    item.isFirstTypeGroup = true
                }
            }
        }
        scoreEvaScores.otScoreInfos = info
        mItems.add(scoreEvaScores)

        if (otherInfo.planFlag == "0") {
            val planAdd = ScoreEvaPlansAdd()
            planAdd.planTitle = otherInfo.planTitle
            val plans = ArrayList<ScoreCoursePlan>()
            // Sequence 1 is always the first plan: the stored one if the draft has it, otherwise a
            // new empty one.
            var scorePlan = ScoreCoursePlan()
            scorePlan.planSeq = 1
            // each call gives a fresh builder for one of the following queries
            val builder = { if (null != oldData) {
                DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                    .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                    .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            } else {
                null
            } }
            // unique returns null when no row matches, so a missing stored plan keeps the fresh
            // one; with no draft, builder gives null and both queries are skipped.
            val dbPlan = builder()?.where(ScoreCoursePlanDao.Properties.PlanSeq.eq(1))?.unique()
            if (null != dbPlan) {
                scorePlan = dbPlan
            }
            plans.add(scorePlan)
            // The remaining stored plans follow in the order the query returns them.
            val dbPlans = builder()?.where(ScoreCoursePlanDao.Properties.PlanSeq.notEq(1))?.list()
            if (!dbPlans.isNullOrEmpty()) {
                plans.addAll(dbPlans)
            }
            planAdd.plans = plans
            mItems.add(planAdd)
        }
        if (otherInfo.subjectiveFlag == "0") {
            val scoreEvaIdea = ScoreEvaIdea()
            scoreEvaIdea.ideaTitle = otherInfo.subjectiveTitle
            if (oldData != null) {
                scoreEvaIdea.idea = oldData.subjectiveEvaluation
            }
            mItems.add(scoreEvaIdea)
        }
        // Footer row; it must stay last to match the Int binder registered in onCreate.
        mItems.add(0)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Asks whether to continue the stored draft. The dialog cannot be cancelled, so one of the two
     * buttons must run loadNewData; until then only the instruction row is in the list.
     */
    private fun showOldDataDialog(info: List<OTScoreInfo>, otherInfo: OTScoreInfo) {
        if (null == mHintDialog) {
            mHintDialog = AsMasterApplyDialog(this)
        }
        mHintDialog?.let {
            it.setCancelable(false)
            it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    // The right button continues editing, loading the rows with the stored draft
                    // merged in.
                    loadNewData(info, otherInfo, mOldData)
                }
            })
            it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                override fun cancelCallback() {
                    // The left button stays on a fresh form; the stored draft is left in the
                    // database.
                    loadNewData(info, otherInfo, null)
                }
            })
            if (!it.isShowing) {
                it.show()
            }
            // Texts are set after show, on the reused dialog instance.
            it.setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
            it.setRightBtnText("前往编辑")
            it.setLeftBtnText("留在本页面")
        }
    }

    private fun queryOldData() {
        // unique returns null when this user has no draft for the class.
        val dbData = DBManager.getInstacne().daoSession.queryBuilder(ScoreCourseUsers::class.java)
            .where(ScoreCourseUsersDao.Properties.UserId.eq(mUserInfo?.userId))
            .where(ScoreCourseUsersDao.Properties.CourseId.eq(mClassId))
            .unique()
        mOldData = dbData
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_score_eva_back -> {
                onBackPressed()
            }
            R.id.rtv_socre_eva_publish -> {
                // The current content of mItems is not passed here; only the class, group and
                // first template entry are sent.
                presenter?.publishClassEvaluate(mClassId, mGroupId, null, "", null, scoreInfo)
            }
        }
    }

    /**
     * Offers to save a draft only when something was entered. That means non-empty idea text, any
     * score above 0, or any plan with action, result or remarks text; plan dates alone do not
     * count. If nothing was entered, the screen closes normally and any stored draft is left as it
     * was.
     */
    override fun onBackPressed() {
        var idea: String? = null
        var scores: MutableList<OTScoreInfo>? = null
        var plans: MutableList<ScoreCoursePlan>? = null
        for (item in mItems) {
            if (item is ScoreEvaIdea) {
                if (!item.idea.isNullOrEmpty()) {
                    idea = item.idea
                }
            }
            if (item is ScoreEvaScores) {
                var flag = false
                if (null != item.otScoreInfos) {
                    for (tmp in item.otScoreInfos!!) {
                        if (tmp.score > 0F) {
                            flag = true
                        }
                    }
                }
                if (flag) {
                    scores = item.otScoreInfos
                }
            }
            if (item is ScoreEvaPlansAdd) {
                var flag = false
                if (null != item.plans) {
                    for (tmp in item.plans!!) {
                        if (!tmp.planAction.isNullOrEmpty() || !tmp.planResult.isNullOrEmpty() || !tmp.planRemarks.isNullOrEmpty()) {
                            flag = true
                        }
                    }
                }
                if (flag) {
                    plans = item.plans
                }
            }
        }
        if (null == idea && null == scores && null == plans) {
            super.onBackPressed()
        } else {
            if (null == mHintDialog) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.let {
                // Unlike the restore prompt, this one can be dismissed, which keeps the user on
                // the page.
                it.setCancelable(true)
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        // users reuses the loaded draft row, so insertOrReplace overwrites the
                        // previous draft for this user and course. Scores and plans are
                        // stamped with the same ids, so the later queries on ProjectId or CourseId
                        // plus UserId find them.
                        val users = mOldData ?: ScoreCourseUsers()
                        users.userId = mUserInfo?.userId
                        users.courseId = mClassId
                        // An empty idea leaves any previously stored text on a reused draft row
                        // unchanged.
                        if (!idea.isNullOrEmpty()) {
                            users.subjectiveEvaluation = idea
                        }
                        scores?.forEach { item ->
                            item.userId = mUserInfo?.userId
                            item.projectId = mClassId
                        }
                        plans?.forEach { item ->
                            item.userId = mUserInfo?.userId
                            item.courseId = mClassId
                        }
                        DBManager.getInstacne().daoSession.scoreCourseUsersDao.insertOrReplace(users)
                        scores?.let { list ->
                            DBManager.getInstacne().daoSession.oTScoreInfoDao.insertOrReplaceInTx(list)
                        }
                        plans?.let { list ->
                            val storedPlans = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
                                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                                .list()
                            // Stored plans are cleared first so plans removed on screen do not
                            // survive in the draft.
                            if (!storedPlans.isNullOrEmpty()) DBManager.getInstacne().daoSession.scoreCoursePlanDao.deleteInTx(storedPlans)
                            DBManager.getInstacne().daoSession.scoreCoursePlanDao.insertOrReplaceInTx(list)
                        }
                        finish()
                    }
                })
                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    // Declining to save removes the whole stored draft for this user and course,
                    // not just this session's edits.
                    override fun cancelCallback() {
                        deleteOldData()
                        finish()
                    }
                })
                if (!it.isShowing) {
                    it.show()
                }
                it.setMessageNote("将此次编辑保留?")
                it.setRightBtnText("保留")
                it.setLeftBtnText("不保留")
            }
        }
    }

    override fun publishSuccess() {
        // Broadcasts an empty payload on the "ot_publish_suc" channel for any observers, then
        // drops the now published draft.
        LiveEventBus.get().with("ot_publish_suc").post(Any())
        deleteOldData()
        finish()
    }

    /**
     * Deletes the stored scores, plans and draft row for this user and course; the draft row is
     * deleted only if queryOldData found one.
     */
    private fun deleteOldData() {
        val dbScoreInfo = DBManager.getInstacne().daoSession.queryBuilder(OTScoreInfo::class.java)
            .where(OTScoreInfoDao.Properties.ProjectId.eq(mClassId))
            .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId))
            .list()
        val dbCoursePlan = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
            .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
            .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            .list()
        if (!dbScoreInfo.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.oTScoreInfoDao.deleteInTx(dbScoreInfo)
        }
        if (!dbCoursePlan.isNullOrEmpty()) {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.deleteInTx(dbCoursePlan)
        }
        if (null != mOldData) {
            DBManager.getInstacne().daoSession.scoreCourseUsersDao.delete(mOldData)
        }
    }

    override fun setMonthsData(days: List<LSMonths>?) {
        // Month data arriving while the calendar is closed is dropped.
        if (null != mCalendarDialog && mCalendarDialog?.isShowing!!) {
            mCalendarDialog?.setYearData(days)
        }
    }

    override fun onStartTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    /**
     * Start and end both open the same dialog; chooseThisDate later sets both dates at once.
     */
    override fun onEndTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    /**
     * Removes the stored plan with the same sequence number for this user and course, if there is
     * one; mItems is not changed here before the redraw.
     */
    override fun onDeleteItem(item: ScoreCoursePlan) {
        val plan = DBManager.getInstacne().daoSession.queryBuilder(ScoreCoursePlan::class.java)
            .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
            .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            .where(ScoreCoursePlanDao.Properties.PlanSeq.eq(item.planSeq))
            .unique()
        if (null != plan) {
            DBManager.getInstacne().daoSession.scoreCoursePlanDao.delete(plan)
        }
        notifyAdapter()
    }

    private fun showCalendarDialog() {
        // Created once with this activity as its listener; later calls only reopen it.
        if (null == mCalendarDialog) {
            mCalendarDialog = LSCalendarDialog(this)
            mCalendarDialog?.setCalendarListener(this)
            mCalendarDialog?.setShouldCallback(true)
        }
        if (null != mCalendarDialog && !mCalendarDialog?.isShowing!!) {
            mCalendarDialog?.show()
        }
    }

    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        presenter?.createDataByYear(year, startDate, endDate)
    }

    override fun chooseThisDate(startDate: String?, endDate: String?) {
        // Both dates are written to whichever plan opened the dialog; if none did, mPlans is null
        // and nothing changes.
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
        // Retry repeats the original template request; a null message falls back to the default
        // text.
        showErrorStatus(pl_score_eva, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            presenter?.getClassEvaluationTemp(mTypeId, mGroupId, true)
        }
    }
}
