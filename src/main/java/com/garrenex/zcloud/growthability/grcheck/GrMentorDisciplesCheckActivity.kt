/*
 * Shows a mentor's disciples as a searchable list, with each disciple's check cards, and keeps
 * those cards in step with scoring done on other screens. The presenter loads the list, and
 * applyDisciplesCheckData turns each row into a list entry and a set of cards keyed by
 * abilityUserId, filling in first-round scores and grades. Search filters the full list into
 * mFilterList, which the adapter displays. Before the score or preview page opens, the chosen user
 * and card are stored, so that scores posted back on LiveEventBus update that card, then the
 * adapter is refreshed for that user.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.ability.DiscipleAbilityCheckRow
import com.garrenex.zcloud.bean.ability.DisciplesAbilityCheckResp
import com.garrenex.zcloud.databinding.ActivityGrMentorDisciplesCheckBinding
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity

class GrMentorDisciplesCheckActivity :
    MvpBindingActivity<GrMentorDisciplesCheckPresenter, ActivityGrMentorDisciplesCheckBinding>(),
    GrMentorDisciplesCheckContract.View,
    GrMentorDisciplesCheckAdapter.MentorDisciplesCheckCallback {

    companion object {
        /**
         * The title goes into the "title" extra, which initView reads back; a null title falls
         * back to the default heading there.
         */
        fun startThisActivity(context: Context, title: String?) {
            val intent = Intent(context, GrMentorDisciplesCheckActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    @JvmField
    var mTitle: String? = null

    private var mAdapter: GrMentorDisciplesCheckAdapter? = null

    /**
     * mOriginalList holds every disciple from the last load; mFilterList holds the subset the
     * adapter is showing, in the same order.
     */
    private val mOriginalList = mutableListOf<AbilityUsers>()
    private val mFilterList = mutableListOf<AbilityUsers>()

    /**
     * 学员 abilityUserId -> 该学员的检核卡片列表（阶段卡片 + 主卡）。
     */
    private val mCheckInfoMap = mutableMapOf<String, MutableList<AbilityCheckInfo>>()

    /** 接口未返回任何卡片的学员 abilityUserId，onGetCheckInfo 时跳过 */
    private val nullAbilityUserIds = mutableSetOf<String>()

    /** 进入评分页或预览页前记录的学员与卡片，评分回传时优先更新该卡片 */
    private var mActiveUserId: String? = null
    /**
     * Set by onShowBigItemPreview and onStartCheck; while both this and mActiveUserId are set,
     * updateCheckInfoFromScore touches only this card.
     */
    private var mActiveCheckInfo: AbilityCheckInfo? = null

    override fun createPresenter(): GrMentorDisciplesCheckPresenter =
        GrMentorDisciplesCheckPresenter()

    override fun createViewBinding(): ActivityGrMentorDisciplesCheckBinding {
        return ActivityGrMentorDisciplesCheckBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mTitle = intent.getStringExtra("title")
        mBinding.tbvBatchCheck.setTitleName(mTitle ?: "检核学员")
        mBinding.rvBatchCheck.layoutManager = LinearLayoutManager(this)
        mAdapter = GrMentorDisciplesCheckAdapter(this).also {
            it.setCallback(this)
        }
        mBinding.rvBatchCheck.adapter = mAdapter
        mBinding.pullDisciplesCheck.setMode(PtrFrameLayout.Mode.REFRESH)
        mBinding.pullDisciplesCheck.setPtrHandler(ptrDisciplesHandler)
        // Filtering runs after every edit, so clearing the box restores the full list straight
        // away.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterData(s?.toString())
            }
        })
        // Observers are tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        registerLiveEventBus()
    }

    override fun loadData() {
        // false tells the callbacks not to end a pull-to-refresh, since none was started.
        presenter?.loadDisciplesAbilityCheckList(false)
    }

    private val ptrDisciplesHandler = object : PtrDefaultHandler() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            presenter?.loadDisciplesAbilityCheckList(true)
        }
    }

    override fun completeDisciplesPtrRefresh() {
        mBinding.pullDisciplesCheck.refreshComplete()
    }

    /**
     * applyDisciplesCheckData resets the visible list to every user, so a keyword already in the
     * search box must be applied again, or the box and the list would disagree.
     */
    override fun onDisciplesAbilityCheckListLoaded(data: DisciplesAbilityCheckResp?, fromPullRefresh: Boolean) {
        applyDisciplesCheckData(data)
        // 若搜索框已有内容，刷新后重新过滤
        val keyword = mBinding.etSearch.text?.toString()
        if (!keyword.isNullOrEmpty()) {
            filterData(keyword)
        }
        if (fromPullRefresh) {
            completeDisciplesPtrRefresh()
        }
    }

    override fun onDisciplesAbilityCheckListLoadFailed(fromPullRefresh: Boolean) {
        if (fromPullRefresh) {
            completeDisciplesPtrRefresh()
        }
    }

    /**
     * Rebuilds all caches from scratch, so no card from an earlier load survives. A row with no
     * stage cards and no main card is still listed, but its id goes into nullAbilityUserIds rather
     * than into the map. A row with cards but an empty id is stored under the key "".
     */
    private fun applyDisciplesCheckData(resp: DisciplesAbilityCheckResp?) {
        mCheckInfoMap.clear()
        nullAbilityUserIds.clear()
        val users = mutableListOf<AbilityUsers>()
        (resp?.list ?: emptyList()).forEach { row ->
            val user = buildUserFromRow(row)
            val uid = user.abilityUserId ?: ""
            val checkInfo = buildCheckInfoList(row)
            if (checkInfo.isEmpty() && uid.isNotEmpty()) {
                nullAbilityUserIds.add(uid)
            }
            if (checkInfo.isNotEmpty()) {
                checkInfo.forEach { syncAbilityCheckInfoForGrAbilityPreview(it) }
                mCheckInfoMap[uid] = checkInfo
            }
            users.add(user)
        }
        mOriginalList.clear()
        mOriginalList.addAll(users)
        mFilterList.clear()
        mFilterList.addAll(users)
        mAdapter?.refreshData(users)
        // toSet passes the adapter a separate copy of the skip set, not the mutable set itself.
        mAdapter?.setCheckInfoMap(mCheckInfoMap, nullAbilityUserIds.toSet())
        updateEmptyView(users.isEmpty())
    }

    /** 阶段卡片 + 主卡 */
    private fun buildCheckInfoList(row: DiscipleAbilityCheckRow): MutableList<AbilityCheckInfo> {
        // Stage cards come first and the main card last. abilityBizType is written onto the
        // response objects themselves.
        val list = mutableListOf<AbilityCheckInfo>()
        row.stageAbilityViewList?.forEach { info ->
            info.abilityBizType = "stage"
            list.add(info)
        }
        row.abilityView?.let { main ->
            main.abilityBizType = "main"
            list.add(main)
        }
        return list
    }

    /** 由接口行数据构建学员列表项 */
    private fun buildUserFromRow(row: DiscipleAbilityCheckRow): AbilityUsers {
        val u = AbilityUsers()
        u.abilityUserId = row.discipleUserId?.toString() ?: ""
        u.abilityUserName = row.discipleUserName ?: ""
        u.empNum = row.empNum ?: ""
        u.mobile = row.mobile ?: ""
        u.headUrl = row.headUrl ?: ""
        // The list entry's abilityId comes from the main card only, so it stays empty when the row
        // has no main card.
        u.abilityId = row.abilityView?.abilityId ?: ""
        return u
    }

    /**
     * 用初评分数与评语（firstScore/firstComment）回填各小项，汇总大项得分，
     * 并按等级区间计算小项与大项的等级、颜色。
     */
    private fun syncAbilityCheckInfoForGrAbilityPreview(abilityCheckInfo: AbilityCheckInfo) {
        // For each big item, small items take firstScore, or else score, and firstComment, or else
        // comment. The big score is the sum of the small scores that have a value. If none has a
        // value, it keeps firstScore, or else score. Example: small items 8/10 and null/10 give a
        // small grade of 80, a big score of 8, and 8 out of a big full score of 20 grades as 40.
        abilityCheckInfo.itemView?.forEach { bigItem ->
            var bigScore = bigItem.firstScore ?: bigItem.score
            var bigScoreSum = 0
            var bigScoreHasValue = false
            bigItem.checkView?.forEach { smallItem ->
                val fullScore = smallItem.fullScore
                val firstScore = smallItem.firstScore ?: smallItem.score
                if (firstScore != null) {
                    bigScoreSum += firstScore
                    bigScoreHasValue = true
                }
                smallItem.comment = smallItem.firstComment ?: smallItem.comment
                smallItem.score = firstScore
                if (firstScore != null && fullScore != null && fullScore != 0) {
                    // Percent is truncated, not rounded: 7 out of 9 gives 77.7, which becomes 77.
                    // The ranges are inclusive at both ends, and the loop never breaks, so if
                    // ranges overlap, the last match wins.
                    val grade = (firstScore * 100.0 / fullScore).toInt()
                    abilityCheckInfo.abilityGrade?.forEach { item ->
                        if (grade.toDouble() >= item.minScore &&
                            grade.toDouble() <= item.maxScore
                        ) {
                            smallItem.grade = item.grade
                            smallItem.firstGradeColor = item.color
                            smallItem.gradeUrl = item.gradeUrl
                        }
                    }
                }
            }
            if (bigScoreHasValue) {
                bigScore = bigScoreSum
            }
            bigItem.score = bigScore
            val bigFull = bigItem.fullScore
            if (bigScore != null && bigFull != null && bigFull != 0) {
                val grade = (bigScore * 100.0 / bigFull).toInt()
                abilityCheckInfo.abilityGrade?.forEach { item ->
                    if (grade.toDouble() >= item.minScore &&
                        grade.toDouble() <= item.maxScore
                    ) {
                        bigItem.gradeColor = item.color
                        bigItem.grade = item.grade
                    }
                }
            }
        }
    }

    /**
     * A placeholder card with no items and no grade ranges, marked unchecked with status "0".
     */
    private fun createEmptyCheckInfo(user: AbilityUsers): AbilityCheckInfo {
        return AbilityCheckInfo().apply {
            abilityId = user.abilityId
            status = "0"
            isCheckAll = false
            itemView = arrayListOf()
            abilityGrade = arrayListOf()
        }
    }

    private fun registerLiveEventBus() {
        // 评分页单条提交成功
        LiveEventBus.get()
            .with("ability_check_finish_little", AbilitySetScoreInfo::class.java)
            .observe(
                this,
                Observer { scoreInfo ->
                    scoreInfo?.let { updateCheckInfoFromScore(it) }
                }
            )
        // 批量提交成功后重新加载列表
        LiveEventBus.get()
            .with("mentor_batch_ability_submit_success", Any::class.java)
            .observe(
                this,
                Observer {
                    // A batch submit can change many cards at once, so the whole list is reloaded
                    // instead of being patched card by card.
                    presenter?.loadDisciplesAbilityCheckList()
                }
            )
        // 评分变更
        LiveEventBus.get()
            .with("ablity_change", AbilitySetScoreInfo::class.java)
            .observe(
                this,
                Observer { scoreInfo ->
                    scoreInfo?.let { updateCheckInfoFromScore(it) }
                }
            )
    }

    /**
     * 将评分页回传的小项分数写回卡片：优先只更新当前进入评分的卡片，
     * 否则遍历全部缓存卡片。
     */
    private fun updateCheckInfoFromScore(scoreInfo: AbilitySetScoreInfo) {
        // With no active card, the score is written into every cached card that has an item at
        // bigIndex and littleIndex, for every user.
        val activeCard = mActiveCheckInfo
        val activeUid = mActiveUserId
        if (activeCard != null && !activeUid.isNullOrEmpty()) {
            updateSingleCheckInfoFromScore(activeUid, activeCard, scoreInfo)
            return
        }
        mCheckInfoMap.forEach { (userId, checkInfos) ->
            checkInfos.forEach { checkInfo ->
                updateSingleCheckInfoFromScore(userId, checkInfo, scoreInfo)
            }
        }
    }

    /** 按 bigIndex/littleIndex 更新小项分数，重算大项得分与等级，并刷新该学员的卡片 */
    private fun updateSingleCheckInfoFromScore(
        userId: String,
        checkInfo: AbilityCheckInfo,
        scoreInfo: AbilitySetScoreInfo
    ) {
        // Only the big item at bigIndex is changed, and within it only the small item at
        // littleIndex. The sum still counts every small item, with null as 0. Example: scores 5,
        // null and 7, with the middle item set to 6, sum to 18, and against a big full score of 30
        // that grades as 60.
        checkInfo.itemView?.forEachIndexed { i, bigItem ->
            if (i != scoreInfo.bigIndex) {
                return@forEachIndexed
            }
            var recalculated = false
            var bigScoreSum = 0
            bigItem.checkView?.forEachIndexed { k, smallItem ->
                if (k == scoreInfo.littleIndex) {
                    smallItem.score = scoreInfo.score
                    smallItem.comment = scoreInfo.comment
                    smallItem.picUrl = scoreInfo.picUrl
                    val fullScore = smallItem.fullScore
                    if (fullScore != null && fullScore != 0) {
                        // A null posted score counts as 0 for the grade, while the small item's
                        // stored score stays null.
                        val grade =
                            (((scoreInfo.score ?: 0) * 100.0) / fullScore).toInt()
                        checkInfo.abilityGrade?.forEach { item ->
                            if (grade.toDouble() >= item.minScore &&
                                grade.toDouble() <= item.maxScore
                            ) {
                                smallItem.firstGradeColor = item.color
                                smallItem.grade = item.grade
                                smallItem.gradeUrl = item.gradeUrl
                            }
                        }
                    }
                    recalculated = true
                }
                bigScoreSum += smallItem.score ?: 0
            }
            if (recalculated) {
                bigItem.score = bigScoreSum
                val bigFull = bigItem.fullScore
                if (bigFull != null && bigFull != 0) {
                    val grade = ((bigScoreSum * 100.0) / bigFull).toInt()
                    checkInfo.abilityGrade?.forEach { item ->
                        if (grade.toDouble() >= item.minScore &&
                            grade.toDouble() <= item.maxScore
                        ) {
                            bigItem.gradeColor = item.color
                            bigItem.grade = item.grade
                        }
                    }
                }
                // The adapter gets the user's list from the map, so changes to the active card
                // show up only if that card object is the one held in the map.
                checkIsAllChecked(checkInfo, userId)
                mAdapter?.updateCheckInfo(userId, mCheckInfoMap[userId])
            }
        }
    }

    private fun checkIsAllChecked(checkInfo: AbilityCheckInfo, userId: String) {
        // A card with no items, or items with no small items, counts as fully checked.
        var allDone = true
        checkInfo.itemView?.forEach { bigItem ->
            bigItem.checkView?.forEach { smallItem ->
                if (smallItem.score == null) {
                    allDone = false
                }
            }
        }
        checkInfo.isCheckAll = allDone
    }

    private fun filterData(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            mFilterList.clear()
            mFilterList.addAll(mOriginalList)
            mAdapter?.refreshData(mOriginalList)
            updateEmptyView(mOriginalList.isEmpty())
            return
        }
        // Matching is a case-sensitive substring test on name, employee number or mobile; a user
        // matches if any of the three fields contains the keyword.
        val filtered = mOriginalList.filter { user ->
            (user.abilityUserName?.contains(keyword) == true) ||
                    (user.empNum?.contains(keyword) == true) ||
                    (user.mobile?.contains(keyword) == true)
        }
        mFilterList.clear()
        mFilterList.addAll(filtered)
        mAdapter?.refreshData(filtered)
        updateEmptyView(filtered.isEmpty())
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        mBinding.llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.rvBatchCheck.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /** 仅处理 status=0 的单卡 */
    override fun onGetCheckInfoSuccess(position: Int, data: AbilityCheckInfo?) {
        if (data != null && data.status == "0") {
            syncAbilityCheckInfoForGrAbilityPreview(data)
            val user = mFilterList.getOrNull(position) ?: return
            val uid = user.abilityUserId ?: ""
            mCheckInfoMap[uid] = mutableListOf(data)
            mAdapter?.updateCheckInfo(uid, mCheckInfoMap[uid])
        }
    }

    override fun onShowBigItemPreview(
        user: AbilityUsers?,
        checkInfo: AbilityCheckInfo?,
        itemPosition: Int
    ) {
        // The user and card are recorded before launch, so scores posted back from the opened page
        // go to this card.
        if (user == null || checkInfo == null) return
        mActiveUserId = user.abilityUserId
        mActiveCheckInfo = checkInfo
        GrAbilityActivity.startThisActivity(
            this,
            checkInfo,
            1,
            user.abilityUserId,
            user.abilityUserName,
            user.empNum,
            itemPosition,
            "1"
        )
    }

    override fun onStartCheck(
        user: AbilityUsers?,
        checkInfo: AbilityCheckInfo?,
        itemPosition: Int
    ) {
        if (user == null || checkInfo == null) return
        // Only an explicit false blocks scoring; a null canHandle lets it go ahead.
        if (checkInfo.canHandle == false) {
            val reason = checkInfo.cannotHandleReason
            ToastUtil.showCustomToast(reason ?: "当前不可处理")
            return
        }
        mActiveUserId = user.abilityUserId
        mActiveCheckInfo = checkInfo
        GrAbilityScoreActivity.startThisActivity(
            this,
            checkInfo,
            1,
            user.abilityUserId,
            user.abilityUserName,
            user.empNum,
            itemPosition,
            "",
            true
        )
    }

    override fun onGetCheckInfo(user: AbilityUsers?, position: Int) {
        (user ?: return).let { user ->
            val uid = user.abilityUserId ?: return
            // Users whose row returned no cards, and users without an id, get nothing pushed to
            // the adapter.
            if (uid.isEmpty() || nullAbilityUserIds.contains(uid)) return
            // Cached cards are pushed as they are, so repeated requests never overwrite cards that
            // have already been scored.
            val cached = mCheckInfoMap[uid]
            if (cached != null) {
                mAdapter?.updateCheckInfo(uid, cached)
                return
            }
            // 无缓存时放入一张空卡片
            mCheckInfoMap[uid] = mutableListOf(createEmptyCheckInfo(user))
            mAdapter?.updateCheckInfo(uid, mCheckInfoMap[uid])
        }
    }
}
