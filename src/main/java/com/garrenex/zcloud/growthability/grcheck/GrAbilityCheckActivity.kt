/*
 * Shows a person's practical ability check, either as one check record loaded by id or, when stage
 * task ids are passed, as several checks merged into one sectioned list. initView reads the intent
 * and builds either the plain adapter with header and footer or the section adapter. loadData then
 * asks the presenter for data, and its callbacks (initCheckInfo, initStageCheckInfo,
 * setRecommendCourse, initCheckUser, getCancelAbilitySuccess) fill the list and the buttons. A
 * click on an item opens the score entry or score view screen and keeps the chosen check in
 * mActiveCheckInfo, so later LiveEventBus score events update that same object. Grades come from
 * the integer percentage of score over full score, matched against each grade's min/max range.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData
import com.garrenex.zcloud.databinding.ActivityGrAbilityCheckBinding
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity
import com.garrenex.zcloud.growthability.grshow.GrAbilityShowActivity
import com.garrenex.zcloud.growthability.index.GrAbilityPersonActivity
import com.zy.mentor.dialog.ExamApplyDialog

class GrAbilityCheckActivity:MvpBindingActivity<GrAbilityCheckPresenter,ActivityGrAbilityCheckBinding>()
    ,GrAbilityCheckContract.View, GrAbilityCheckAdapter.AbilityFirstCheckCallback
    ,GrAbilityCheckSectionAdapter.SectionCallback{

    companion object{
        /**
         * Packs every argument into extras that initView reads back. stageTaskIds is stored only
         * when non-empty, so a null or empty list opens the plain single-check mode. data is read
         * back with getParcelableExtra; when given, loadData skips the info request and grades its
         * first-round scores locally.
         */
        fun startThisActivity(context: Context, id:String?, userId:String?, userName:String?, empNum:String?, showResult: Boolean? = false, data: AbilityCheckInfo? = null
                              , checkTime:Int = 1, isMyCheck:String? = null, showToCheck: Boolean = false,stageTaskIds: ArrayList<String>? = null){

            val intent = Intent(context, GrAbilityCheckActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("showResult", showResult)
            intent.putExtra("checkTime", checkTime)
            intent.putExtra("data", data)
            intent.putExtra("isMyCheck", isMyCheck)
            intent.putExtra("showToCheck", showToCheck)
            if (!stageTaskIds.isNullOrEmpty()) {
                intent.putStringArrayListExtra("stageTaskIds", stageTaskIds)
            }
            context.startActivity(intent)
        }
    }

    //考核id
    var mId:String? = null
    //用户userId
    var mUserId:String? = null
    //用户姓名
    var mUserName:String? = null
    //用户工号
    var mUserEmp:String? = null
    //查看结果还是考核
    private var mShowResult = false
    //考核次数
    private var mCheckTime = 1
    //是否是我的考核
    private var mIsMyCheck:String? = null
    //考核的整体状态
    private var mCheckInfo: AbilityCheckInfo? = null
    //适配器
    private var mAdapter:GrAbilityCheckAdapter? = null
    //headerView
    private var mHeaderView:GrAbilityCheckHeaderView? = null
    //footerView
    private var mFooterView:GrAbilityCheckFooterView? = null
    //无能力或审核未通过数据弹框
    private var mUnLearnDialog: AbilityUnLearnDialog? = null
    //检核人弹窗
    private var userDialog: CheckUserDialog? = null
    //是否完成考核
    private var mCheckFinish = false
    //推断是否再次考核
    private var mTipsMsgDialog: CommonMsgDialog? = null
    //阶段任务 id，存在时按阶段 section 渲染
    private var mStageTaskIds: ArrayList<String>? = null
    //阶段任务聚合适配器，普通能力考核不使用
    private var mStageAdapter: GrAbilityCheckSectionAdapter? = null
    //阶段模式下，页面将各个能力考核整理为同一份考核展示数据
    private val mCombinedCheckInfoList = mutableListOf<AbilityCheckInfo>()
    //阶段模式下的展示项
    private val mDisplayItems = mutableListOf<MyAbilityCheckDisplayItem>()
    //记录当前正在查看/开始考核的能力
    private var mActiveCheckInfo: AbilityCheckInfo? = null

    override fun createPresenter(): GrAbilityCheckPresenter {
        return GrAbilityCheckPresenter()
    }

    override fun createViewBinding(): ActivityGrAbilityCheckBinding {
        return ActivityGrAbilityCheckBinding.inflate(layoutInflater)
    }

    // Loading is impossible only when both the check id and the stage ids are absent. Stage mode
    // may run with a blank id, and loadData then skips the main check request.
    private fun isCheckIdMissing(): Boolean {
        return mId.isNullOrBlank() && mStageTaskIds.isNullOrEmpty()
    }

    private fun isStageCheckMode(): Boolean = !mStageTaskIds.isNullOrEmpty()

    override fun initView() {
        mId = intent.getStringExtra("id")
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        mShowResult = intent.getBooleanExtra("showResult" , false)
        mCheckTime = intent.getIntExtra("checkTime" , 1)
        mCheckInfo = intent.getParcelableExtra("data")
        mIsMyCheck = intent.getStringExtra("isMyCheck")
        mStageTaskIds = intent.getStringArrayListExtra("stageTaskIds")
        val showToCheck = intent.getBooleanExtra("showToCheck", false)

        // Returns before any adapter or observer is set up; loadData has the same guard, so the
        // presenter is never called in this state.
        if (isCheckIdMissing()){
            showEmptyStatus(mBinding.plGrAbilityCheck,R.mipmap.icon_empty_bee,"暂无数据")
            return
        }

        // Both bottom buttons start hidden; initCheckInfo or loadData shows them later according
        // to viewer and status.
        mBinding.tvAgainCheck.visibility = View.GONE
        mBinding.tvFirstCheckStart.visibility = View.GONE

        mBinding.rvFirstCheck.layoutManager = LinearLayoutManager(this)
        mHeaderView = GrAbilityCheckHeaderView(this)
        mFooterView = GrAbilityCheckFooterView(this)
        // Only one of mAdapter and mStageAdapter is created here, so every later mAdapter?. or
        // mStageAdapter?. call does nothing for the other mode.
        if (isStageCheckMode()) {
            // 阶段任务考核用 section 适配器聚合多个能力，普通考核使用原适配器。
            mStageAdapter = GrAbilityCheckSectionAdapter(this)
            mStageAdapter?.setCallback(this)
            mStageAdapter?.setIsMyCheck(mUserId == UserContext.getUser()?.userId)
            mBinding.rvFirstCheck.adapter = mStageAdapter
        } else {
            mAdapter = GrAbilityCheckAdapter(this)
            mAdapter?.setStartCheckListener(this)
            // Name and employee number are set now; the header title is filled later from
            // abilityInfoRespVo.
            mHeaderView?.setHeaderViewData(mUserName,mUserEmp)
            mAdapter?.addHeaderView(mHeaderView)
            mAdapter?.addFooterView(mFooterView)
            mBinding.rvFirstCheck.adapter = mAdapter
        }

        // Runs only when the checked user is the logged-in user. In stage mode mAdapter is null,
        // so this has no effect there, and renderCombinedCheckList calls setIsMyCheck instead.
        if (mUserId == UserContext.getUser()?.userId) {
            mAdapter?.setTag("1")
        }

        mBinding.tvAgainCheck.setOnClickListener {
            // 先查询可作废次数，再决定是否允许重新检核
            presenter?.getPassAbilityCancelCount(mId)
        }

        mBinding.tvToCheck.visibility = if (showToCheck){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.tvToCheck.setOnClickListener {
            GrAbilityPersonActivity.startThisActivity(this)
        }

        // The action depends on mCheckInfo.status. For "0" it may open the show page when
        // isCheckAll is true and, for the user's own check, also the score view page, so both
        // starts can fire one after the other. For "1" it closes the screen or opens the show
        // page. Any other status opens the show page.
        mBinding.tvFirstCheckStart.setOnClickListener {
            if (mCheckInfo != null) {
                if (mCheckInfo?.status == "0") {
                    if (mCheckInfo != null && mCheckInfo!!.isCheckAll) {
                        GrAbilityShowActivity.startThisActivity(this, mCheckInfo,
                            mUserName, mUserEmp, mUserId, 0)
                    }
                    if (UserContext.getUser()?.userId == mUserId) {

                        GrAbilityActivity.startThisActivity(this, mCheckInfo,
                            mCheckTime, mUserId, mUserName, mUserEmp, 0, "1")

                    }
                } else {
                    //考核完成
                    if (mCheckInfo?.status == "1") {
                        // mCheckFinish is set by the ability_sub_suc event, so after a submission
                        // made from this screen the button only closes it.
                        if (mCheckFinish) {
                            finish()
                        } else {
                            if (mShowResult) {//考核结果不应该再来到结果界面
                                finish()
                            } else {
                                //初次考核完成
                                GrAbilityShowActivity.startThisActivity(this, mCheckInfo,
                                    mUserName, mUserEmp, mUserId, 0)
                            }
                        }
                    } else {
                        GrAbilityShowActivity.startThisActivity(this, mCheckInfo,
                            mUserName, mUserEmp, mUserId, 0)
                    }
                }
            }
        }

        //单项分数回传后交给 presenter 重置数据
        LiveEventBus.get().with("ability_check_finish_little", AbilitySetScoreInfo::class.java).observe(this, Observer {
            // In stage mode the score applies to the check last chosen in the list, otherwise to
            // the single mCheckInfo. The observer is bound to this activity's lifecycle.
            presenter?.resetData(it,if (isStageCheckMode()) mActiveCheckInfo else mCheckInfo)
        })
        //收到提交成功通知后刷新数据
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, Observer {
            // Setting mIsMyCheck to "1" changes the flag sent with every later info request. Stage
            // mode reloads everything; plain mode refetches only the check info and passes false
            // as the last argument, unlike loadData.
            mCheckFinish = true
            mIsMyCheck = "1"
            if (isStageCheckMode()) {
                loadData()
            } else {
                presenter?.getAbilityCheckInfo(mId,mUserId,mIsMyCheck,false)
            }
        })
        //单项分数变化后回填并重新计算等级
        LiveEventBus.get().with("ablity_change",AbilitySetScoreInfo::class.java).observe(this, object : Observer<AbilitySetScoreInfo> {
            // Finds the second-level item at t.bigIndex, writes the score and comment into its
            // child at t.littleIndex, then recomputes the item's total and grades. Example:
            // children scored 5, 3 (changed to 8) and 3 give totalScoreNow 16; with fullScore 20
            // that is 80, and the grade whose range holds 80 is applied.
            override fun onChanged(t: AbilitySetScoreInfo?) {
                val checkInfo = if (isStageCheckMode()) mActiveCheckInfo else mCheckInfo
                // When t is null or no index matches bigIndex, nothing changes and neither adapter
                // is refreshed.
                checkInfo?.itemView?.forEachIndexed { index, listBean ->
                    //回填对应项的分数和评语
                    if (t != null && index == t.bigIndex) {
                        // Every child is summed, including the changed one, with a null score
                        // counted as 0.
                        var totalScoreNow = 0
                        listBean.checkView?.forEachIndexed { littleIndex, checkView ->
                            if (t.littleIndex == littleIndex){
                                val scoreLittle = checkView.fullScore
                                //找出对应项
                                checkView.score = t.score
                                checkView.comment = t.comment
                                totalScoreNow += checkView.score?:0
                                // A missing or zero full score skips grading of this child only,
                                // which avoids dividing by zero; its score has already been added
                                // to the total.
                                if (scoreLittle == null || scoreLittle==0){
                                    return@forEachIndexed
                                }
                                // The percentage is truncated, so 2 of 3 gives 66. Bounds are
                                // inclusive and the loop never stops early, so with overlapping
                                // ranges the last match wins. When no range matches, the old grade
                                // values stay.
                                val percentage = ((checkView.score?:0)*100.0 / scoreLittle).toInt()
                                checkInfo?.abilityGrade?.forEach {
                                    if (percentage >= it.minScore!!){
                                        if (percentage <= it.maxScore!!){
                                            //三级指标的等级写入 firstGradeColor
                                            checkView.firstGradeColor = it.color
                                            checkView.grade = it.grade
                                            checkView.gradeUrl = it.gradeUrl
                                        }
                                    }
                                }
                            }else{
                                totalScoreNow += checkView.score?:0
                            }
                        }
                        // The parent score is always replaced by the new sum, even when its
                        // fullScore is missing and no grade is computed.
                        listBean.score = totalScoreNow
                        val score = listBean.fullScore
                        if (score != null && score != 0){
                            //二级指标的等级
                            val percentage = (totalScoreNow*100.0 / score).toInt()
                            checkInfo?.abilityGrade?.forEach {
                                if (percentage >= it.minScore!!){
                                    if (percentage <= it.maxScore!!){
                                        listBean.gradeColor = it.color
                                        listBean.grade = it.grade
                                    }
                                }
                            }
                        }

                        // Only one adapter exists at a time, so one of these two calls does
                        // nothing.
                        mAdapter?.notifyDataSetChanged()
                        mStageAdapter?.notifyDataSetChanged()
                        if (isStageCheckMode()) {
                            renderCombinedCheckList()
                        } else {
                            showFullScore(mCheckInfo)
                        }
                        // Leaving onChanged also ends the outer loop, so each event updates at
                        // most one item.
                        return
                    }
                }
            }

        })
    }

    // In plain mode it fetches the course recommendations, then either requests the check info or
    // grades the first-round scores of intent data locally. In stage mode it resets all merged
    // state and both adapters, then requests the main info (only when an id exists) and the stage
    // views. Their answers reach initCheckInfo and initStageCheckInfo in either order and are
    // merged.
    override fun loadData() {
        if (isCheckIdMissing()) return
        if (!isStageCheckMode()) {
            if (!mId.isNullOrBlank()) {
                presenter?.getAbilityCourseList(mId, true)
            }
        }
        if (isStageCheckMode()) {
            // Clearing first means a reload after ability_sub_suc keeps no entries from earlier
            // responses; upsert alone would replace matching keys but keep every other entry.
            mCombinedCheckInfoList.clear()
            mDisplayItems.clear()
            mCheckInfo = null
            mActiveCheckInfo = null
            mAdapter?.refreshData(emptyList())
            mStageAdapter?.refreshData(emptyList())
            if (!mId.isNullOrBlank()) {
                presenter?.getAbilityCheckInfo(mId, mUserId, mIsMyCheck, true)
            }
            // The last argument tells the presenter whether there is no main check id.
            presenter?.getStageAbilityView(mStageTaskIds, mIsMyCheck, mId.isNullOrBlank())
            return
        }
        // When data came in the intent, no request is made for the check; the page is built from
        // firstScore and firstComment instead.
        if (mCheckInfo == null) {
            presenter?.getAbilityCheckInfo(mId,mUserId,mIsMyCheck,true)
        }else{
            mBinding.tvFirstCheckStart.text = "查看详情"
            mBinding.tvFirstCheckStart.visibility = View.VISIBLE
            mBinding.tbvFirstCheck.setTitleName("检核结果")
            mHeaderView?.setHeaderTitle(mCheckInfo?.abilityInfoRespVo)
            var totalScoreAll = 0 //总分
            mCheckInfo?.itemView?.forEachIndexed { index, listBean ->

                listBean.isCheckAll = true
                var totalScore = 0 //一级分
                listBean.checkView?.forEachIndexed { indexLittle, checkView ->

                    val score = checkView.fullScore
                    val scoreFirst = checkView.firstScore
                    totalScore += scoreFirst ?: 0
                    // First-round values are copied into comment and score, the same fields that
                    // live checking writes, so the adapter reads one set of fields in both cases.
                    checkView.comment = checkView.firstComment
                    checkView.score = scoreFirst
                    // A child with no full score keeps its score but gets no grade.
                    if (score == null || score==0){
                        return@forEachIndexed
                    }
                    //三级指标的等级
                    val percentage = ((scoreFirst ?: 0)*100.0 / score).toInt()
                    mCheckInfo?.abilityGrade?.forEach {
                        if (percentage >= it.minScore!!){
                            if (percentage <= it.maxScore!!){
                                checkView.grade = it.grade
                                checkView.firstGradeColor = it.color
                                checkView.gradeUrl = it.gradeUrl
                            }
                        }
                    }
                }

                // The score is set before the guard, so an item without fullScore keeps its summed
                // score but gets no grade and is left out of totalScoreAll.
                listBean.score = totalScore
                val score = listBean.fullScore
                if (score == null || score==0){
                    return@forEachIndexed
                }
                // totalScoreAll sums full scores, not achieved scores; items with fullScore 40 and
                // 60 give 100.
                totalScoreAll += score
                //二级指标的等级
                val percentage = (totalScore*100.0 / score).toInt()
                mCheckInfo?.abilityGrade?.forEach {
                    if (percentage >= it.minScore!!){
                        if (percentage <= it.maxScore!!){
                            listBean.grade = it.grade
                            listBean.gradeColor = it.color
                        }
                    }
                }
            }

            mAdapter?.setCheckFinish(mCheckInfo?.status)
            mAdapter?.refreshData(buildDisplayItems(mCheckInfo,false))

            //总分和总等级
            if (mCheckInfo?.status == "2"){
                mFooterView?.setFooterData(totalScoreAll,mCheckInfo?.compositeScore,
                    mCheckInfo?.compositeGrade,mCheckInfo?.gradeUrl)
            }
        }
    }

    override fun initCheck() {
        //打开无法看考核弹窗
        showNotifyDialog()
    }

    // Presenter callback for the main check. In stage mode the data is merged as a "main" entry;
    // otherwise it replaces mCheckInfo and refreshes the list, the footer and the buttons by
    // viewer and status.
    override fun initCheckInfo(data: AbilityCheckInfo?) {
        if (isStageCheckMode()) {
            // 阶段模式下合并到聚合列表，未标明类型的按主能力处理。
            if (data?.abilityBizType.isNullOrEmpty() && data != null) {
                data.abilityBizType = "main"
            }
            upsertCombinedCheckInfo(data)
            renderCombinedCheckList()
            return
        }
        mCheckInfo = data
        mHeaderView?.setHeaderTitle(data?.abilityInfoRespVo)
        mAdapter?.setIsCheck(mIsMyCheck)
        mAdapter?.setCheckFinish(data?.status)
        mAdapter?.refreshData(buildDisplayItems(data,false))
        showFullScore(mCheckInfo)
        // On the user's own check the details button is shown, and the re-check button appears
        // only for status "2".
        if (UserContext.getUser()?.userId == mUserId){
            mBinding.tbvFirstCheck.setTitleName("我的检核")
            mBinding.tvAgainCheck.visibility = View.GONE
            mBinding.tvFirstCheckStart.visibility = View.VISIBLE
            mBinding.tvFirstCheckStart.text = "查看详情"
            if (data?.status == "2") {
                mBinding.tvAgainCheck.visibility = View.VISIBLE
            }
        }else{
            mBinding.tvAgainCheck.visibility = View.GONE
            mBinding.tvFirstCheckStart.visibility = View.VISIBLE
            mBinding.tvFirstCheckStart.text = "查看详情"
            mBinding.tbvFirstCheck.setTitleName("检核结果")
            // For another person's check, status "0" hides the button. Status "1" with mShowResult
            // turns it into a close button, which the "1" branch of its click listener handles by
            // finishing.
            if (data?.status == "0"){
                mBinding.tvFirstCheckStart.visibility = View.GONE
                mBinding.tbvFirstCheck.setTitleName("实操检核")
            }else if (data?.status == "1") {
                if (mShowResult) {
                    mBinding.tvFirstCheckStart.visibility = View.VISIBLE
                    mBinding.tvFirstCheckStart.text = "关闭"
                    mBinding.tbvFirstCheck.setTitleName("检核结果")
                }
            }
        }

        // This check runs last, so compositeScore alone decides the button's visibility and
        // overrides the branches above; the text set above still applies when it is shown.
        if (data?.compositeScore == null){
            mBinding.tvFirstCheckStart.visibility = View.GONE
        } else {
            mBinding.tvFirstCheckStart.visibility = View.VISIBLE
        }
    }

    // Ignored outside stage mode. Every stage response is forced to type "stage", so upsert keys
    // it by stageTaskId.
    override fun initStageCheckInfo(data: AbilityCheckInfo?) {
        if (!isStageCheckMode()) return
        data?.abilityBizType = "stage"
        // 统一放进阶段 section 面板。
        upsertCombinedCheckInfo(data)
        renderCombinedCheckList()
    }

    //去看考核
    override fun lookCheck(position: Int) {
        // getDisplayItem returns null in plain mode, so the adapter position and mCheckInfo are
        // used instead. In stage mode a null item drops the click.
        val displayItem = getDisplayItem(position)
        if (isStageCheckMode() && displayItem == null) return
        val checkInfo = displayItem?.checkInfo ?: mCheckInfo
        // itemIndex is the position inside its own check's itemView. It can differ from the list
        // position when several checks share one list.
        val itemPosition = displayItem?.itemIndex ?: position
        // Kept so that the score events sent back from the opened screen update this same check.
        mActiveCheckInfo = checkInfo
        GrAbilityActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "1")
    }

    override fun startCheck(position: Int) {
        val displayItem = getDisplayItem(position)
        if (isStageCheckMode() && displayItem == null) return
        val checkInfo = displayItem?.checkInfo ?: mCheckInfo
        // Only an explicit false blocks the action; a null canHandle lets the check start. The
        // toast shows the server's reason or a fallback text.
        if (checkInfo?.canHandle == false){
            ToastUtil.showCustomToast(checkInfo.cannotHandleReason ?: "当前不可处理")
            return
        }
        //开始考核
        val itemPosition = displayItem?.itemIndex ?: position
        mActiveCheckInfo = checkInfo
        // Opens the scoring screen with an empty last argument, while the view paths pass "1".
        GrAbilityScoreActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "")
    }

    //显示本次检核结果
    override fun showPreCheck(position: Int) {
        val displayItem = getDisplayItem(position)
        if (isStageCheckMode() && displayItem == null) return
        val checkInfo = displayItem?.checkInfo ?: mCheckInfo
        val itemPosition = displayItem?.itemIndex ?: position
        mActiveCheckInfo = checkInfo
        GrAbilityActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "1")
    }

    //查看检核人
    override fun getCheckUser(position: Int) {
        val displayItem = getDisplayItem(position)
        if (isStageCheckMode() && displayItem == null) return
        val checkInfo = displayItem?.checkInfo ?: mCheckInfo
        val itemPosition = displayItem?.itemIndex ?: position
        mActiveCheckInfo = checkInfo
        // Sends the record id, the item's own id and its dsCheckUser; the presenter answers
        // through initCheckUser with the same position.
        checkInfo?.let {
            presenter?.getDsAbilityItemCheckUser(itemPosition, checkInfo.recordId, it.itemView[itemPosition].id,
                checkInfo.itemView[itemPosition].dsCheckUser, true)
        }
    }

    // The dialog is created once and reused, and an answer that arrives while it is showing is
    // ignored. show() runs before showAbilityInfo, so the content is filled after the dialog
    // appears.
    override fun initCheckUser(position: Int, data: CheckUser?) {
        if (userDialog == null) {
            userDialog = CheckUserDialog(this)
        }
        if (!userDialog!!.isShowing) {
            userDialog?.show()
            userDialog?.showAbilityInfo(if (isStageCheckMode()) mActiveCheckInfo else mCheckInfo,position, data)
        }
    }

    // Once the record is cancelled, the main info is requested again with true as the last
    // argument, as loadData does.
    override fun cancelAbilitySuccess(data: String?) {
        //重新检核成功，需要重新请求接口刷新当前最新数据
        presenter?.getAbilityCheckInfo(mId,mUserId,mIsMyCheck,true)
        if (examApplyDialog != null && examApplyDialog!!.isShowing)
            examApplyDialog?.dismiss()
    }

    /**
     * 申请重新检核或者作废检核
     */
    private var examApplyDialog: ExamApplyDialog? = null
    // The remaining count is totalCount minus cancelCount: 3 and 1 give 2. Both counts go to the
    // dialog as strings.
    override fun getCancelAbilitySuccess(data: GrAbilityCancelData?) {
        data?.let {
            val restNum = it.cancelCount?.toInt()?.let { num -> it.totalCount?.toInt()?.minus(num) }
            showAgainCheckDialog(it.totalCount!!, restNum.toString())
        }
    }

    // The footer is attached to the list only in plain mode.
    override fun setRecommendCourse(data: AbilityCourseListBean?) {
        //设置课程推荐
        mFooterView?.setRecommendCourse(data?.list)
    }

    //按业务类型和 id 更新或追加到聚合列表。
    private fun upsertCombinedCheckInfo(data: AbilityCheckInfo?) {
        // Entries are keyed by type plus id: "stage" entries by stageTaskId, all others by
        // abilityId, and a null type counts as "main". A repeated response replaces the old entry
        // at its position; a new key is appended.
        if (data == null) return
        val bizType = data.abilityBizType ?: "main"
        val identity = if (bizType == "stage") data.stageTaskId else data.abilityId
        val index = mCombinedCheckInfoList.indexOfFirst {
            val itemBizType = it.abilityBizType ?: "main"
            val itemIdentity = if (itemBizType == "stage") it.stageTaskId else it.abilityId
            itemBizType == bizType && itemIdentity == identity
        }
        if (index >= 0) {
            mCombinedCheckInfoList[index] = data
        } else {
            mCombinedCheckInfoList.add(data)
        }
    }

    //阶段任务按 mStageTaskIds 顺序排在前，其后是第一个主能力，再追加其余数据。
    private fun orderedCombinedCheckInfoList(): List<AbilityCheckInfo> {
        // Example: with stage ids [A, B] and a list holding main M, stage B, stage A and main N,
        // the order is A, B, M, N. Stage entries whose id is not in mStageTaskIds come after the
        // first main entry, in list order.
        val ordered = mutableListOf<AbilityCheckInfo>()
        mStageTaskIds?.forEach { stageTaskId ->
            mCombinedCheckInfoList.firstOrNull {
                it.abilityBizType == "stage" && it.stageTaskId == stageTaskId
            }?.let { ordered.add(it) }
        }
        mCombinedCheckInfoList.firstOrNull { (it.abilityBizType ?: "main") != "stage" }?.let {
            ordered.add(it)
        }
        mCombinedCheckInfoList.forEach {
            if (!ordered.contains(it)) ordered.add(it)
        }
        return ordered
    }

    // Creates one display item per itemView entry and keeps that entry's index inside its check,
    // so click handlers reach the right itemView element. A null itemView gives an empty list.
    private fun buildDisplayItems(checkInfo: AbilityCheckInfo?, showAbilityTitle: Boolean): List<MyAbilityCheckDisplayItem> {
        val result = mutableListOf<MyAbilityCheckDisplayItem>()
        checkInfo?.itemView?.forEachIndexed { index, itemView ->
            result.add(MyAbilityCheckDisplayItem(checkInfo, itemView, index, showAbilityTitle))
        }
        return result
    }

    // Runs after each merge. The first ordered entry, a stage one if any has arrived, becomes
    // mCheckInfo, and the whole ordered list goes to the section adapter. Both bottom buttons stay
    // hidden in stage mode, because all actions go through the section callbacks.
    private fun renderCombinedCheckList() {
        val combinedItems = orderedCombinedCheckInfoList()
        // 取聚合后的第一条作为当前考核信息
        val currentInfo = combinedItems.firstOrNull()
        mCheckInfo = currentInfo
        mAdapter?.setIsCheck(mIsMyCheck)
        mAdapter?.setCheckFinish(currentInfo?.status)
        mStageAdapter?.refreshData(combinedItems)

        if (UserContext.getUser()?.userId == mUserId) {
            mBinding.tbvFirstCheck.setTitleName("我的检核")
            mAdapter?.setTag("1")
            mStageAdapter?.setIsMyCheck(true)
        } else {
            mBinding.tbvFirstCheck.setTitleName("检核结果")
            mStageAdapter?.setIsMyCheck(false)
        }
        mBinding.tvAgainCheck.visibility = View.GONE
        mBinding.tvFirstCheckStart.visibility = View.GONE
    }

    //阶段 section 适配器的开始考核回调。
    override fun onStartCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int) {
        // The section adapter passes the check and its item index directly, so no position mapping
        // is needed. The canHandle rule is the same as in startCheck.
        if (checkInfo?.canHandle == false) {
            ToastUtil.showCustomToast(checkInfo.cannotHandleReason ?: "当前不可处理")
            return
        }
        mActiveCheckInfo = checkInfo
        GrAbilityScoreActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "")
    }

    //查看按钮打开分数展示页
    override fun onLookCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int) {
        mActiveCheckInfo = checkInfo
        GrAbilityActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "1")
    }

    //最新检核区继续复用原有展示入口。
    override fun onShowPreCheck(checkInfo: AbilityCheckInfo?, itemPosition: Int) {
        mActiveCheckInfo = checkInfo
        GrAbilityActivity.startThisActivity(this, checkInfo,
            mCheckTime, mUserId, mUserName, mUserEmp, itemPosition, "1")
    }

    //检核人按实际能力记录回查。
    override fun onGetCheckUser(checkInfo: AbilityCheckInfo?, itemPosition: Int) {
        mActiveCheckInfo = checkInfo
        // itemPosition indexes the itemView of the check that was clicked, not of mCheckInfo.
        checkInfo?.let {
            presenter?.getDsAbilityItemCheckUser(itemPosition, checkInfo.recordId,
                it.itemView[itemPosition].id,
                checkInfo.itemView[itemPosition].dsCheckUser, true)
        }
    }

    private fun getDisplayItem(position: Int): MyAbilityCheckDisplayItem? {
        // In plain mode this returns null on purpose, so callers fall back to mCheckInfo and the
        // raw position.
        return if (isStageCheckMode()) mDisplayItems.getOrNull(position) else null
    }

    //显示总分和合格指标
    private fun showFullScore(data: AbilityCheckInfo?) {
        // The footer gets the sum of fullScore over all items: 30, null and 50 give 80. The sum
        // stays null when no item has a fullScore. Composite values come from mCheckInfo rather
        // than the argument, and the last flag is true only for status "1".
        if (data == null) return
        var totalScore:Int? = null
        data.itemView?.forEachIndexed { _, listBean ->
            if (listBean.fullScore != null)
                //所有一级的总分数
                totalScore = (totalScore?:0) + (listBean.fullScore?:0)

        }
        mFooterView?.setFooterData(totalScore,mCheckInfo?.compositeScore,
            mCheckInfo?.compositeGrade,mCheckInfo?.gradeUrl,data.status=="1")
    }

    /**
     * 没有能力弹框
     */
    private fun showNotifyDialog() {
        // The dialog is created once and its listener is set again on each call. notifyHim
        // finishes the activity. The dialog is shown only when it is not already showing.
        if (mUnLearnDialog == null) {
            mUnLearnDialog = AbilityUnLearnDialog(this)
        }
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                finish()
            }
        })
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(mUserName,mUserEmp,true)
        }
    }

    /**
     * 是否重新申请检核
     */
    private fun showAgainCheckDialog(totalNum:String, restNum:String) {
        // When restNum is 0 or below, only a notice dialog with a single button is shown.
        // Otherwise a confirm dialog is shown whose positive button cancels the current record.
        if (Integer.parseInt(restNum) <= 0) {
            if (mTipsMsgDialog == null) {
                mTipsMsgDialog = CommonMsgDialog(this)
            }
            mTipsMsgDialog?.apply {
                if (!isShowing) {
                    show()
                    setMsgContent("您的检核次数已达上限，无法再重新参与检核哦")
                    setMsgTitle("检核次数已达上限")
                    setConfirmText("我知道了")
                    hideCancelBtn(true)
                    hideTipCheck(true)
                }
            }
        } else {
            //两处次数文字标色
            val msg = "本次检核仅可参与 "+totalNum+" 次\n当前剩余可用次数 "+restNum+" 次"
            val spanText = SpannableString(msg)

            // The spans sit at fixed offsets. The text before totalNum is 9 characters long, so
            // with totalNum "3" the span [8,10) colors the space and the 3. restNum starts after "
            // 次\n" and another 9-character prefix, at 21 plus totalNum.length, so restNum "2" gets
            // [22,23).
            spanText.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 8, totalNum.length +9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(ForegroundColorSpan(Color.parseColor("#FF1515")), 21 + totalNum.length,
                21+restNum.length+totalNum.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (mTipsMsgDialog == null) {
                mTipsMsgDialog = CommonMsgDialog(this)
            }
            mTipsMsgDialog?.apply {
                // The listener is set before showing, so the positive click cancels the record for
                // the current mId.
                setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                    override fun onPositiveClick() {
                        //作废考核
                        presenter?.cancelAbilityRecord(mId)

                    }
                })
                if (!isShowing) {
                    show()
                    setMsgContent(spanText)
                    setMsgTitle("检核次数有限")
                    setConfirmText("立即开始")
                    hideCancelBtn(false)
                    hideTipCheck(false)
                }
            }
        }
    }
}
