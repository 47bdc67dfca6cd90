/*
 * Loads a project's evaluation template through the presenter and turns it into a mixed list of
 * instructions, score items, plans, a subjective idea and a footer in mItems, which the
 * MultiTypeAdapter draws. If a local draft header row exists for this user and project, a dialog
 * asks whether to restore it, and restoring merges the stored scores and plans from the greenDAO
 * tables. On back press, any entered content brings up a save-or-discard dialog that writes the
 * draft to three tables or deletes it. Publishing sends mItems through the presenter, and on
 * success a LiveEventBus event is posted and the draft is deleted.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.garrenex.zcloud.activity.score.ScoreEvaIdeaBinder
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaPlansBinder
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.activity.score.ScoreEvaScoresBinder
import com.garrenex.zcloud.activity.score.ScorePbIntructBinder
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.zy.mentor.dialog.AsMasterApplyDialog

import kotlinx.android.synthetic.main.activity_score.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 评分发布,提交评分内容
 */
class OTPublishActivity : MvpActvity<OTPublishPresenter>(), OTPublishContract.View,
    View.OnClickListener, ScoreEvaPlansBinder.PlansAddCallback, LSCalendarDialog.LSCalendarCallback {

    companion object {

        /**
         * Puts projectId and flag in the intent as extras; onCreate reads them back, and both are
         * passed on to the presenter's template request.
         */
        fun startThisActivity(context: Context, projectId: String?, flag: Int) {
            val intent = Intent(context, OTPublishActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the plan whose start or end date was tapped last; chooseThisDate writes the picked
     * dates into this object, so it has to be set before the calendar opens.
     */
    private var mPlans: ScoreCoursePlan? = null
    private var mCalendarDialog: LSCalendarDialog? = null
    var mProjectId: String? = null //线下培训id

    var mFlag = 0
    private var mHintDialog: AsMasterApplyDialog? = null
    /**
     * The draft header row for this user and project, filled in by queryOldData; it decides
     * whether the restore dialog appears, and deleteOldData removes it.
     */
    private var mOldData: ScoreCourseUsers? = null

    /**
     * Backing list shared with the adapter, so the order in which items are added is the order on
     * screen.
     */
    private val mItems = mutableListOf<Any>()
    private val mAdapter = MultiTypeAdapter()
    /**
     * Read once when the activity is built; its userId is the key for every draft query, insert
     * and delete in this class.
     */
    private val mUserInfo = UserContext.user

    override fun createPresenter(): OTPublishPresenter? {
        return OTPublishPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score)
        mProjectId = intent.getStringExtra("projectId")
        mFlag = intent.getIntExtra("flag", 0)
        initView()
        // Runs after initView so the binders are registered before initEvaInfo fills the list.
        getPresenter()?.getProjectEvaluationTemp(mProjectId, mFlag);
    }

    private fun initView() {
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)
        rv_score_eva.layoutManager = LinearLayoutManager(this)
        mAdapter.items = mItems
        mAdapter.register(ScoreEvaInstrct::class.java, ScorePbIntructBinder(this))
        mAdapter.register(ScoreEvaScores::class.java, ScoreEvaScoresBinder(this, 1))
        mAdapter.register(ScoreEvaPlansAdd::class.java, ScoreEvaPlansBinder(this)
            .also { it.setPlansAddListener(this) })
        mAdapter.register(ScoreEvaIdea::class.java, ScoreEvaIdeaBinder())
        // The list holds Any, so the footer value 0 is a boxed Integer, and it has to be
        // registered under the object type rather than the primitive int.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        rv_score_eva.adapter = mAdapter
    }

    /**
     * The first template entry supplies the titles and flags for the whole screen. On null or
     * empty input the page shows content but returns before the publish button is made visible and
     * before anything is added.
     */
    override fun initEvaInfo(info: List<OTScoreInfo>?) {
        pl_score_eva.showContent()
        if (info.isNullOrEmpty()) return
        val otherInfo = info[0]
        rtv_socre_eva_publish.visibility = View.VISIBLE
        //评分说明标识为0时显示
        if (otherInfo.isEvaluate == "0") {
            val instruct = ScoreEvaInstrct()
            instruct.title = otherInfo.evaluateTitle
            instruct.instruct = otherInfo.evaluateNote
            mItems.add(instruct)
        }
        // Must run before the check below, because the restore-or-fresh choice depends on
        // mOldData.
        queryOldData()
        if (mOldData != null) {
            showOldDataDialog(info, otherInfo)
        } else {
            loadNewData(info, otherInfo, null)
        }
    }

    /**
     * With oldData null every score is reset to 0; otherwise stored scores are merged in. Every
     * branch marks the first item of each run of equal typeGroup values, comparing only with the
     * previous item: groups A,A,B,A flag indexes 0, 2 and 3. The flag is only ever set to true
     * here.
     */
    private fun loadNewData(info: List<OTScoreInfo>, otherInfo: OTScoreInfo, oldData: ScoreCourseUsers?) {
        val scores = ScoreEvaScores()
        scores.scoreTitle = otherInfo.scoreTitle
        if (oldData == null) {
            var typeGroup: String? = null
            for (item in info) {
                item.score = 0f//初始化
                //必须得先判断再赋值
                if (TextUtils.equals(item.typeGroup, typeGroup).not()) {
                    typeGroup = item.typeGroup
                    item.isFirstTypeGroup = true
                }
            }
        } else {
            val temps = DBManager.getInstacne().getDaoSession().queryBuilder(OTScoreInfo::class.java)
                .where(OTScoreInfoDao.Properties.ProjectId.eq(mProjectId))
                .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId)).list()
            if (temps.isNullOrEmpty().not()) {
                var typeGroup: String? = null
                for (item in info) {
                    if (TextUtils.equals(item.typeGroup, typeGroup).not()) {
                        typeGroup = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                    // Compares each template item with every stored row by evaluateId; if several
                    // rows share an evaluateId, the last one in the list wins.
                    temps.forEach {
                        if (TextUtils.equals(item.evaluateId, it.evaluateId)) {
                            item.score = it.score
                        }
                    }
                }
            } else {
                // Draft header exists but no score rows are stored, so scores keep the values that
                // came with the template instead of being reset to 0.
                var typeGroup: String? = null
                for (item in info) {
                    if (TextUtils.equals(item.typeGroup, typeGroup).not()) {
                        typeGroup = item.typeGroup
                        item.isFirstTypeGroup = true
                    }
                }
            }


        }
        scores.otScoreInfos = info
        mItems.add(scores)
        //需要设计计划
        if (otherInfo.planFlag == "0") {
            val plansAdd = ScoreEvaPlansAdd()
            plansAdd.planTitle = otherInfo.planTitle
            //至少要保留一项
            val plans = mutableListOf<ScoreCoursePlan>()
            var firstPlan = ScoreCoursePlan()
            firstPlan.planSeq = 1
            //因为需要展示所有数据
            fun temps() = if (oldData != null) DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
                    .where(ScoreCoursePlanDao.Properties.CourseId.eq(mProjectId))
                    .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId)) else null
            temps()?.where(ScoreCoursePlanDao.Properties.PlanSeq.eq(1))?.unique()?.also { firstPlan = it }
            plans.add(firstPlan)
            // The stored plans other than seq 1 come after it, so the plan with seq 1 always sits
            // at index 0.
            val others = temps()?.where(ScoreCoursePlanDao.Properties.PlanSeq.notEq(1))?.list()
            if (others.isNullOrEmpty().not()) plans.addAll(others!!)
            plansAdd.plans = plans
            mItems.add(plansAdd)
        }
        if (otherInfo.subjectiveFlag == "0") {
            val ideaAdd = ScoreEvaIdea()
            ideaAdd.ideaTitle = otherInfo.subjectiveTitle
            // The saved idea is filled in only when a draft is restored; a fresh load leaves it
            // empty.
            if (oldData != null) ideaAdd.idea = oldData.subjectiveEvaluation
            mItems.add(ideaAdd)
        }
        // Boxed Integer 0 that the footer binder draws as the last row.
        mItems.add(0)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Not cancelable, so one of the two callbacks has to run and build the list. Restoring passes
     * mOldData; declining loads fresh data but leaves the stored draft rows in the database. The
     * same dialog instance is shared with onBackPressed, and its listeners are replaced on every
     * call.
     */
    private fun showOldDataDialog(info: List<OTScoreInfo>, otherInfo: OTScoreInfo) {
        if (mHintDialog == null) mHintDialog = AsMasterApplyDialog(this)
        mHintDialog?.also {
            it.setCancelable(false)
            it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    loadNewData(info, otherInfo, mOldData)
                }
            })
            it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                override fun cancelCallback() {
                    loadNewData(info, otherInfo, null)
                }
            })
            if (it.isShowing.not()) it.show()
            it.setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
            it.setRightBtnText("前往编辑")
            it.setLeftBtnText("留在本页面")
        }
    }

    /**
     * unique() returns the single matching row, or null when there is no draft.
     */
    private fun queryOldData() {
        mOldData = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCourseUsers::class.java)
            .where(ScoreCourseUsersDao.Properties.UserId.eq(mUserInfo?.userId))
            .where(ScoreCourseUsersDao.Properties.CourseId.eq(mProjectId)).unique()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_score_eva_back -> onBackPressed()
            // Sends the live mItems, so whatever the binders wrote into the items is published.
            R.id.rtv_socre_eva_publish -> getPresenter()?.publishCourseEvaluate(mProjectId, mItems)
        }
    }

    /**
     * Counts a section only if it holds input: a non-empty idea, any score above 0, or any plan
     * with action, result or remarks text. Plan dates alone do not count. When nothing counts, the
     * page closes without touching the stored draft.
     */
    override fun onBackPressed() {
        var scores: List<OTScoreInfo>? = null
        var plans: List<ScoreCoursePlan>? = null
        var idea: String? = null
        mItems.forEach {
            when(it) {
                is ScoreEvaIdea -> if (it.idea.isNullOrEmpty().not()) idea = it.idea
                is ScoreEvaScores -> if (it.otScoreInfos?.any { info -> info.score > 0 } == true) scores = it.otScoreInfos
                is ScoreEvaPlansAdd -> if (it.plans?.any { plan ->
                        plan.planAction.isNullOrEmpty().not() || plan.planResult.isNullOrEmpty()
                            .not() || plan.planRemarks.isNullOrEmpty().not()
                    } == true) plans = it.plans
            }
        }
        if (idea == null && scores == null && plans == null) {
            super.onBackPressed()
            return
        }
        if (mHintDialog == null) mHintDialog = AsMasterApplyDialog(this)
        mHintDialog?.also {
            it.setCancelable(true)
            it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    // Stamps userId and projectId on the header, scores and plans so the queries
                    // in loadNewData, deleteOldData and onDeleteItem can find them later.
                    val oldUser = ScoreCourseUsers()
                    oldUser.userId = mUserInfo?.userId
                    oldUser.courseId = mProjectId
                    if ((idea.isNullOrEmpty().not())) oldUser.subjectiveEvaluation = idea
                    scores?.forEach {
                        it.userId = mUserInfo?.userId
                        it.projectId = mProjectId
                    }
                    plans?.forEach {
                        it.userId = mUserInfo?.userId
                        it.courseId = mProjectId
                    }
                    DBManager.getInstacne().getDaoSession().scoreCourseUsersDao.insertOrReplace(oldUser)
                    // Only the sections collected above are written; stored rows for a section
                    // that was empty this time stay as they were.
                    scores?.also { DBManager.getInstacne().getDaoSession().oTScoreInfoDao.insertOrReplaceInTx(it) }
                    plans?.also {  DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.insertOrReplaceInTx(it)}
                    finish()
                }
            })
            it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                override fun cancelCallback() {
                    // Declining wipes every stored draft row for this user and project before
                    // closing.
                    deleteOldData()
                    finish()
                }
            })
            if (it.isShowing.not()) it.show()
            it.setMessageNote("将此次编辑保留?")
            it.setRightBtnText("保留")
            it.setLeftBtnText("不保留")
        }
    }

    /**
     * Deletes score and plan rows by user and project, but for the header row only the one loaded
     * into mOldData.
     */
    private fun deleteOldData() {
        val scores = DBManager.getInstacne().getDaoSession().queryBuilder(OTScoreInfo::class.java)
            .where(OTScoreInfoDao.Properties.ProjectId.eq(mProjectId))
            .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId)).list()
        val plans = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
            .where(ScoreCoursePlanDao.Properties.CourseId.eq(mProjectId))
            .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId)).list()
        if (scores.isNullOrEmpty().not()) DBManager.getInstacne().getDaoSession().oTScoreInfoDao.deleteInTx(scores)
        if (plans.isNullOrEmpty().not()) DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.deleteInTx(plans)
        if (mOldData != null) DBManager.getInstacne().getDaoSession().scoreCourseUsersDao.delete(mOldData)
    }

    override fun publishSuccess() {
        // Posts a bare Any() under "ot_publish_suc" for listeners to react to, then clears the
        // draft and closes.
        LiveEventBus.get().with("ot_publish_suc").post(Any())
        deleteOldData()
        finish()
    }

    override fun setMonthsData(days: MutableList<out LSMonths>?) {
        // Month data that arrives after the calendar has closed is dropped.
        if (mCalendarDialog?.isShowing == true) mCalendarDialog?.setYearData(days)
    }

    /**
     * Start and end taps open the same range dialog; both dates come back together in
     * chooseThisDate.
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
     * Deletes the stored plan row with the same planSeq for this user and project, if there is
     * one, then redraws the list.
     */
    override fun onDeleteItem(item: ScoreCoursePlan) {
        val temp = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
            .where(ScoreCoursePlanDao.Properties.CourseId.eq(mProjectId))
            .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            .where(ScoreCoursePlanDao.Properties.PlanSeq.eq(item.planSeq)).unique()
        if (temp != null) DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.delete(temp)
        notifyAdapter()
    }



    private fun showCalendarDialog() {
        if (mCalendarDialog == null) {
            mCalendarDialog = LSCalendarDialog(this).also {
                it.setCalendarListener(this)
                it.setShouldCallback(true)
            }
        }
        mCalendarDialog?.apply { if (isShowing.not()) show() }
    }

    /**
     * Passes the year request on to the presenter; the result comes back through setMonthsData.
     */
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        getPresenter()?.createDataByYear(year, startDate, endDate)
    }

    override fun chooseThisDate(startDate: String?, endDate: String?) {
        // Writes into the plan object that the list also holds, so the redraw shows the new dates.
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
        // Retry asks for the template again with the same project id and flag.
        showErrorStatus(pl_score_eva, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
            getPresenter()?.getProjectEvaluationTemp(mProjectId, mFlag)
        }
    }
}
