/*
 * Runs a screen for creating a class scoring evaluation: the presenter loads a template list, and
 * it is shown in a RecyclerView through a MultiTypeAdapter with one binder per section. The rows
 * in mItems are shared by reference with the adapter and the binders, so edits made in the list
 * are read straight back from those model objects when the user leaves or publishes. A draft
 * (subjective text, scores, action plans) is kept in three greenDAO tables, keyed by the current
 * user's id and mClassId. On load, an existing draft can be restored; on back, the current input
 * can be saved or the whole draft discarded. Publishing goes through the presenter, and
 * publishSuccess then clears the draft and closes the screens.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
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
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.learnshare.list.LSCalendarDialog
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import com.garrenex.zcloud.schoolclass.selectperson.SelectPersonActivity
import com.zy.mentor.dialog.AsMasterApplyDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_create_eva_score.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * @Note 创建评估
 */
class ClassEvaActivity: MvpActvity<ClassEvaPresenter>(), ClassEvaContract.View, View.OnClickListener, EvaHeaderBinder.EvaHeaderCallback, EvaPlansBinder.PlansAddCallback, LSCalendarDialog.LSCalendarCallback {

    /**
     * Read from the "classId" extra and used as CourseId or ProjectId in every draft query, and
     * also sent when publishing.
     */
    private var mClassId: String? = null
    /**
     * Only assigned here, so while it stays 1 the publish button publishes directly instead of
     * opening PreClassEvaActivity.
     */
    private var mTypeId = 1
    /**
     * Template group id, replaced in chooseThisType and sent with each template request and with
     * the publish call.
     */
    private var mGroupId = 1
    /**
     * Handed to mAdapter in onCreate as the same list, so clearing or adding here followed by
     * notifyDataSetChanged redraws the page. Order when built: optional instruction header,
     * scores, optional plans, optional idea, then the Int 0 footer.
     */
    private var mItems : MutableList<Any> = ArrayList()
    private var mAdapter = MultiTypeAdapter()
    private var evaHeaderBinder: EvaHeaderBinder? =null
    private var mCalendarDialog: LSCalendarDialog? = null
    /**
     * Plan row whose dates are being picked; set by onStartTime/onEndTime and written in
     * chooseThisDate.
     */
    private var mPlans: ScoreCoursePlan? = null
    /**
     * Read once when the activity is created; its userId keys every draft row read or written
     * here.
     */
    private var mUserInfo = UserContext.getUser()
    /**
     * First template item, and non-null only after a non-empty template arrived, which gates the
     * publish button.
     */
    private var scoreInfo: OTScoreInfo? =null
    private var mDatePicker: TimePickerView? = null
    private var mFlag : Int = 0
    /**
     * Shared by the restore prompt and the exit prompt; each use re-sets both listeners and all
     * texts, so the latest caller's callbacks are the ones that run.
     */
    private var mHintDialog: AsMasterApplyDialog? = null

    /**
     * Replaced by the "assignType" extra returned from SelectPersonActivity.
     */
    private var assignType = "1"
    /**
     * Comma-joined ids of the chosen members, empty when none; sent back to the picker so it can
     * show the current choice.
     */
    private var assignUserIds = ""
    /**
     * Deadline as yyyy-MM-dd from the date picker; stays null until a date is picked and is sent
     * that way to publish.
     */
    private var endTime: String? = null
    /**
     * Loaded by queryOldData and reused when saving, so insertOrReplace writes over the same row
     * instead of adding a second one.
     */
    private var mOldData: ScoreCourseUsers? = null //上次保存的文字草稿
    private var mChooseUsers: ArrayList<ClassMemberInfo>? =null
    private var mUserNames : String?=null

    companion object {
        /**
         * Puts classId and flag into the extras that onCreate reads back under the same keys.
         */
        fun startThisActivity(context: Context, classId: String?, flag: Int) {
            val intent = Intent(context, ClassEvaActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    override fun createPresenter() = ClassEvaPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_eva_score)
        mClassId = intent.getStringExtra("classId")
        mFlag = intent.getIntExtra("flag", 0)
        tv_dy_eva_title.text = "创建评分"
        rtv_socre_eva_publish.text = "发布"
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)
        rv_score_eva.layoutManager = LinearLayoutManager(this)
        mAdapter.setItems(mItems)
        // Kept as a field because the deadline and the chosen members are pushed back into it
        // later.
        evaHeaderBinder = EvaHeaderBinder(this)
        evaHeaderBinder!!.setTempListener(this)
        mAdapter.register(ScoreEvaInstrct::class.java, evaHeaderBinder!!)
        mAdapter.register(ScoreEvaScores::class.java, EvaScoresBinder(this, 2))
        val plansAddBinder = EvaPlansBinder(this)
        plansAddBinder.setPlansAddListener(this)
        mAdapter.register(ScoreEvaPlansAdd::class.java, plansAddBinder)
        mAdapter.register(ScoreEvaIdea::class.java, EvaIdeaBinder())
        // The footer item is the boxed Int 0 added last in loadNewData, so it is registered under
        // the boxed Integer class.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        rv_score_eva.adapter = mAdapter
        // The presenter answers through initEvaInfo on success or showErrorPage on failure.
        presenter?.getClassEvaluationTemp(mTypeId, mGroupId, true)
    }

    /**
     * @Note 展示接口数据
     */
    override fun initEvaInfo(info: List<OTScoreInfo>?) {
        // A null or empty list shows the content view but leaves mItems and the publish button as
        // they were.
        pl_score_eva.showContent()
        if (info.isNullOrEmpty()) return
        // The first item carries the page-wide flags and titles (isEvaluate, planFlag,
        // subjectiveFlag); "0" adds the matching section.
        val otherInfo = info[0]
        scoreInfo = info[0]
        rtv_socre_eva_publish.visibility = View.VISIBLE
        // Cleared so that reloading after chooseThisType rebuilds the page instead of adding to
        // it.
        mItems.clear()
        if (otherInfo.isEvaluate == "0") {
            val instrct = ScoreEvaInstrct()
            instrct.title = otherInfo.evaluateTitle
            instrct.instruct = otherInfo.evaluateNote
            mItems.add(instrct)
        }
        // Must run before the check below, which reads mOldData.
        queryOldData()
        // With a draft, the remaining sections are built only after a dialog button is pressed;
        // the instruction header is already in mItems.
        if (mOldData != null) {//弹窗询问是否前往编辑
            showOldDataDialog(info, otherInfo)
        } else {
            loadNewData(info, otherInfo, null)
        }
    }

    /**
     * The three branches differ only in how scores are set: no draft resets every score to 0, a
     * draft with stored scores copies them in by evaluateId, and a draft without stored scores
     * keeps the template values. Every branch marks the first item of each run of equal typeGroup,
     * comparing only with the item before: groups A, A, B, A mark indexes 0, 2 and 3.
     */
    private fun loadNewData(info: List<OTScoreInfo>, otherInfo: OTScoreInfo, oldData: ScoreCourseUsers?) {
        val scores = ScoreEvaScores()
        scores.scoreTitle = otherInfo.scoreTitle
        if (oldData != null) {
            val scoreList = DBManager.getInstacne().getDaoSession()
                                .queryBuilder(OTScoreInfo::class.java)
                                .where(OTScoreInfoDao.Properties.ProjectId.eq(mClassId))
                                .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId))
                                .list()
            //获取已经保存的分数
            if (!scoreList.isNullOrEmpty()) {
                var tempGroup: String? = null
                for (temp in info) {
                    if (temp.typeGroup != tempGroup) {
                        tempGroup = temp.typeGroup
                        temp.isFirstTypeGroup = true
                    }
                    // Each template item takes the score of the last stored row with the same
                    // evaluateId; items with no match keep the template score.
                    for (i in scoreList) {
                        if (temp.evaluateId == i.evaluateId) {
                            temp.score = i.score
                        }
                    }
                }
            } else {
                var tempGroup: String? = null
                for (temp in info) {
                    if (temp.typeGroup != tempGroup) {
                        tempGroup = temp.typeGroup
                        temp.isFirstTypeGroup = true
                    }
                }
            }
        } else {
            var tempGroup: String? = null
            for (temp in info) {
                // Zeroing here means onBackPressed can treat any score above 0 as user input.
                temp.score = 0f
                if (temp.typeGroup != tempGroup) {
                    tempGroup = temp.typeGroup
                    temp.isFirstTypeGroup = true
                }
            }
        }
        scores.otScoreInfos = info
        mItems.add(scores)
        // The first plan row is always planSeq 1, either the stored one or a new blank one, and
        // stored rows with any other planSeq follow in the order the query returns them. Without a
        // draft the local function returns null, so only the blank first row is shown.
        if (otherInfo.planFlag == "0") { //有行动计划
            val action = ScoreEvaPlansAdd()
            action.planTitle = otherInfo.planTitle
            val temps: MutableList<ScoreCoursePlan> = ArrayList()
            var first = ScoreCoursePlan()
            first.planSeq = 1
            // where() adds to the same builder, so each query gets a fresh one
            fun scoreCoursePlanDao() = oldData?.let {
                DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
                        .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                        .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
            }
            val scoreCourse = scoreCoursePlanDao()?.where(ScoreCoursePlanDao.Properties.PlanSeq.eq(1))?.unique()
            if (scoreCourse != null) {
                first = scoreCourse
            }
            temps.add(first)
            val other = scoreCoursePlanDao()?.where(ScoreCoursePlanDao.Properties.PlanSeq.notEq(1))?.list()
            if (!other.isNullOrEmpty()) temps.addAll(other)
            action.plans = temps
            mItems.add(action)
        }
        // The stored subjective text is copied in only when the draft was accepted.
        if (otherInfo.subjectiveFlag == "0") { //有主观评价
            val idea = ScoreEvaIdea()
            idea.ideaTitle = otherInfo.subjectiveTitle
            if (oldData != null) {
                idea.idea = oldData.subjectiveEvaluation
            }
            mItems.add(idea)
        }
        // Boxed 0 is the footer row, matched to ScoreEvaFooterBinder by its Integer class.
        mItems.add(0)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Not cancellable, so one of the two buttons must be chosen. Declining builds a fresh page,
     * but the stored draft stays in the database until it is discarded on exit or removed after
     * publishing.
     */
    private fun showOldDataDialog(info: List<OTScoreInfo>, otherInfo: OTScoreInfo) {
        if (mHintDialog == null) {
            mHintDialog = AsMasterApplyDialog(this@ClassEvaActivity)
        }
        mHintDialog?.run {
            setCancelable(false)
            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    loadNewData(info, otherInfo, mOldData)
                }
            })
            setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                override fun cancelCallback() {
                    loadNewData(info, otherInfo, null)
                }
            })
            if (!isShowing) {
                show()
            }
            setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
            setRightBtnText("前往编辑")
            setLeftBtnText("留在本页面")
        }
    }

    /**
     * @Note 查询指定用户之前是否保存评估
     */
    private fun queryOldData() {
        // unique() expects at most one draft row per user and class; with none it leaves mOldData
        // null.
        mOldData = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCourseUsers::class.java)
                            .where(ScoreCourseUsersDao.Properties.UserId.eq(mUserInfo?.userId))
                            .where(ScoreCourseUsersDao.Properties.CourseId.eq(mClassId))
                            .unique()
    }

    /**
     * @Note 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_score_eva_back -> onBackPressed()
            R.id.rtv_socre_eva_publish -> {
                // With no template loaded yet, only a wait toast is shown.
                if (mTypeId == 1) {
                    if (scoreInfo == null) {
                        ToastUtil.showToast("稍等一下")
                    } else {
                        // endTime may still be null, and assignUserIds may be empty.
                        presenter?.publishClassEvaluate(mClassId, mGroupId, endTime, assignType, assignUserIds, scoreInfo)
                    }
                } else { //生成预评分
                    PreClassEvaActivity.startThisActivity(this, mClassId, mGroupId)
                }
            }
        }
    }

    /**
     * The draft counts as changed only if the idea is non-empty, any score is above 0, or any plan
     * row has action, result or remarks; dates alone do not count. With none of these the screen
     * closes at once and any stored draft is left untouched. Example: all scores 0 and an empty
     * idea means no prompt.
     */
    override fun onBackPressed() {
        var idea : String?=null
        var scoreInfos: List<OTScoreInfo>? =null
        var plansInfos: List<ScoreCoursePlan>? =null
        mItems.forEach {
            if (it is ScoreEvaIdea) {
                if (!it.idea.isNullOrEmpty()) {
                    idea = it.idea
                }
            }
            if (it is ScoreEvaScores) {
                if (it.otScoreInfos?.any { it.score>0 } == true) {
                    scoreInfos = it.otScoreInfos
                }
            }
            if (it is ScoreEvaPlansAdd) {
                if (it.plans?.any{ !it.planAction.isNullOrEmpty() || !it.planResult.isNullOrEmpty() || !it.planRemarks.isNullOrEmpty()} == true) {
                    plansInfos = it.plans
                }
            }
        }
        if (idea == null && scoreInfos ==null && plansInfos ==null) {
            super.onBackPressed()
        } else {
            if ( mHintDialog ==null) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.run {
                // Cancellable here, unlike the restore prompt, so dismissing it leaves the user on
                // the page.
                setCancelable(true)
                setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        //保存草稿
                        val scoreCourseUsers = mOldData ?: ScoreCourseUsers()
                        scoreCourseUsers.userId = mUserInfo?.userId
                        scoreCourseUsers.courseId = mClassId
                        // An empty idea does not clear the text already stored on a reused draft
                        // row.
                        if (!idea.isNullOrEmpty()) {
                            scoreCourseUsers.subjectiveEvaluation = idea
                        }
                        // Stamps the user and class keys so that loadNewData and deleteOldData
                        // find these rows later.
                        scoreInfos?.forEach {
                            it.userId = mUserInfo?.userId
                            it.projectId = mClassId
                        }
                        plansInfos?.forEach {
                            it.userId = mUserInfo?.userId
                            it.courseId = mClassId
                        }
                        DBManager.getInstacne().getDaoSession().scoreCourseUsersDao.insertOrReplace(scoreCourseUsers)
                        // Scores are written only when at least one is above 0; otherwise earlier
                        // stored scores remain.
                        scoreInfos?.run {
                            DBManager.getInstacne().getDaoSession().oTScoreInfoDao.insertOrReplaceInTx(this)
                        }
                        plansInfos?.run {
                            // Plans are replaced as a whole: the stored rows for this user and
                            // class are deleted first, so rows removed on screen do not linger.
                            val storedPlans = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
                                    .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                                    .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                                    .list()
                            if (!storedPlans.isNullOrEmpty()) DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.deleteInTx(storedPlans)
                            DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.insertOrReplaceInTx(this)
                        }
                        finish()
                    }
                })
                setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        // Choosing not to keep the edit deletes the whole stored draft, including
                        // parts saved on earlier visits.
                        deleteOldData()
                        finish()
                    }
                })
                if (!isShowing) {
                    show()
                }
                setMessageNote("将此次编辑保留?")
                setRightBtnText("保留")
                setLeftBtnText("不保留")
            }
        }
    }
    /**
     * Removes all three draft parts for this user and class: score rows, plan rows (held in
     * scoreCourseUsers) and the mOldData text row. mOldData itself stays set in memory.
     */
    private fun deleteOldData() {
        val scoreInfos = DBManager.getInstacne().getDaoSession().queryBuilder(OTScoreInfo::class.java)
                .where(OTScoreInfoDao.Properties.ProjectId.eq(mClassId))
                .where(OTScoreInfoDao.Properties.UserId.eq(mUserInfo?.userId))
                .list()
        val scoreCourseUsers = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                .list()
        if (!scoreInfos.isNullOrEmpty()) DBManager.getInstacne().getDaoSession().oTScoreInfoDao.deleteInTx(scoreInfos)
        if (!scoreCourseUsers.isNullOrEmpty()) DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.deleteInTx(scoreCourseUsers)
        if (mOldData !=null ) DBManager.getInstacne().getDaoSession().scoreCourseUsersDao.delete(mOldData)
    }

    /**
     * @Note 发表成功
     */
    override fun publishSuccess() {
        // Both channels get an empty Any payload, so listeners only learn that something changed.
        LiveEventBus.get().with("sch_task_refresh").post(Any())
        LiveEventBus.get().with("sch_chat_bottom").post(Any())
        ToastUtil.showToast("发布成功")
        deleteOldData()
        // Closes SchTaskCreateActivity from the activity stack as well, so both screens leave
        // together.
        StackActivitys.getInstance().finishActivity(SchTaskCreateActivity::class.java)
        finish()
    }

    /**
     * @Note 展示年月数据
     */
    override fun setMonthsData(days: List<LSMonths>?) {
        // Year data that arrives while the calendar dialog is not showing is dropped.
        if (mCalendarDialog != null && mCalendarDialog!!.isShowing) mCalendarDialog!!.setYearData(days)
    }

    /**
     * @Note 编辑行动计划
     */
    override fun onStartTime(item: ScoreCoursePlan) {
        // Start and end both open the same dialog, and chooseThisDate then sets both dates of
        // mPlans together.
        mPlans = item
        showCalendarDialog()
    }

    override fun onEndTime(item: ScoreCoursePlan) {
        mPlans = item
        showCalendarDialog()
    }

    override fun onDeleteItem(item: ScoreCoursePlan) {
        // Only the stored row with this planSeq for this user and class is deleted here; the
        // adapter is then refreshed.
        val scoreCoursePlan = DBManager.getInstacne().getDaoSession().queryBuilder(ScoreCoursePlan::class.java)
                .where(ScoreCoursePlanDao.Properties.CourseId.eq(mClassId))
                .where(ScoreCoursePlanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ScoreCoursePlanDao.Properties.PlanSeq.eq(item.planSeq))
                .unique()
        if (scoreCoursePlan != null) DBManager.getInstacne().getDaoSession().scoreCoursePlanDao.delete(scoreCoursePlan)
        notifyAdapter()
    }

    /**
     * @Note 展示日期弹窗
     */
    private fun showCalendarDialog() {
        // Created once and reused, with this activity as its listener for year requests and chosen
        // dates.
        if (mCalendarDialog == null) {
            mCalendarDialog = LSCalendarDialog(this)
            mCalendarDialog?.setCalendarListener(this)
            mCalendarDialog?.setShouldCallback(true)
        }
        if (mCalendarDialog?.isShowing == false) mCalendarDialog?.show()
    }

    /**
     * @Note 获取对应年份数据
     */
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        // The presenter's answer comes back through setMonthsData.
        presenter?.createDataByYear(year, startDate, endDate)
    }

    /**
     * @Note 选择指定日期
     */
    override fun chooseThisDate(startDate: String?, endDate: String?) {
        // With no row selected, nothing is set, but the list is still refreshed.
        mPlans?.planBegintTime = startDate
        mPlans?.planEndTime = endDate
        notifyAdapter()
    }
    /**
     * @Note 刷新组装数据
     */
    override fun notifyAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * @Note 加载页面
     */
    override fun showLoadingPage() {
        pl_score_eva.showLoading()
    }

    /**
     * @Note 错误页面
     */
    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_score_eva,
                R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试") {
            presenter?.getClassEvaluationTemp(mTypeId, mGroupId, true)
        }
    }

    /**
     * @Note 选择评估类型
     */
    override fun chooseThisType(groupId: Int) {
        // Reloads the template for the new group; initEvaInfo then rebuilds mItems and checks for
        // a draft again.
        mGroupId = groupId
        presenter?.getClassEvaluationTemp(mTypeId, mGroupId, false)
    }

    /**
     * @Note 学员评估分配
     */
    override fun chooseUsers() {
        val intent = Intent(this, SelectPersonActivity::class.java)
        if (assignUserIds.isNotEmpty()) {
            intent.putExtra("chooseUserIds", assignUserIds)
        }
        intent.putExtra("classId", mClassId)
        // Request code 1002 is the one handled in onActivityResult.
        startActivityForResult(intent, 1002)
    }

    /**
     * @Note 选择截止日期
     */
    override fun chooseEndTime() {
        showDateDialog()
    }
    /**
     * @Note 日期选择
     */
    private fun showDateDialog() {
        // Built once: both the initial and the earliest selectable date are the moment of the
        // first opening, and later openings keep that bound. Only year, month and day columns are
        // shown.
        if (mDatePicker == null) {
            val selectDate = Calendar.getInstance()
            mDatePicker = TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        // Formatted as yyyy-MM-dd and pushed to the header so the chosen deadline
                        // is shown.
                        endTime = sdf.format(date)
                        evaHeaderBinder?.setEndTime(endTime)
                    } catch (e: Exception) {
                    }
                }
            }).setDate(selectDate).setStartDate(selectDate)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "秒").build()
        }
        if (mDatePicker?.isShowing == false) {
            mDatePicker?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, keeping the previous selection.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1002 -> {
                mChooseUsers = data?.getParcelableArrayListExtra("chooseUsers")
                assignType = data?.getStringExtra("assignType").toString()
                // A missing or empty list clears both the ids and the names shown in the header.
                if ( mChooseUsers ==null || mChooseUsers?.isEmpty() == true) {
                    assignUserIds = ""
                    mUserNames =""
                } else {
                    // Names are joined with "、" and ids with ","; members (A, 7) and (B, 9) give
                    // "A、B" and "7,9".
                    var userNames = ""
                    var userIds = ""
                    mChooseUsers?.run {
                        forEachIndexed { index, classMemberInfo ->
                            userNames += classMemberInfo.userName
                            userIds += classMemberInfo.userId
                            if (index != size-1) {
                                userNames += "、"
                                userIds += ","
                            }
                        }
                        mUserNames = userNames
                        assignUserIds = userIds
                    }
                }
                // The header gets the joined names together with the returned assignType.
                evaHeaderBinder?.setChooseUsers(mUserNames, assignType)
            }
        }
    }
}
