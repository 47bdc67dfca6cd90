/*
 * Shows one person's ability check record as a list of check groups with a header and a footer,
 * derives each item's and group's grade from its score percentage, and offers detail viewing and a
 * limited retake. onViewCreated reads the arguments, builds the adapter, and either asks the
 * presenter for the record or redraws one already held in mCheckInfo. The presenter answers
 * through the contract callbacks, and LiveEventBus events either patch mCheckInfo in place or
 * trigger a reload. A retake runs in this order: getPassAbilityCancelCount, then
 * getCancelAbilitySuccess, then the count dialog, then cancelAbilityRecord, and finally
 * cancelAbilitySuccess reloads the record.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity
import com.garrenex.zcloud.growthability.grcheck.CheckUserDialog
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckAdapter
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckContract
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckPresenter
import com.garrenex.zcloud.growthability.grcheck.MyAbilityCheckDisplayItem
import com.garrenex.zcloud.growthability.grshow.GrAbilityShowActivity
import com.zy.mentor.dialog.ExamApplyDialog
import kotlinx.android.synthetic.main.fragment_my_lesson_ability_check.*

class MyLessonAbilityCheckFragment : MvpFragment<GrAbilityCheckPresenter>(), GrAbilityCheckContract.View,
    GrAbilityCheckAdapter.AbilityFirstCheckCallback {

    // Record id from the "id" argument; it is passed to every presenter request that loads, counts
    // or cancels this record.
    private var mId: String? = null
    private var mUserId: String? = null
    // Stays null until an "ability_sub_suc" event sets it to "1"; it is forwarded to the presenter
    // and to the adapter through setIsCheck.
    private var mIsMyCheck: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mShowResult: Boolean = false
    // Never changed in this class, so every screen opened from here receives 1.
    private var mCheckTime: Int = 1
    // The record last delivered by the presenter. The event observers mutate it in place, and
    // every other screen launched from here is given this same object.
    private var mCheckInfo: AbilityCheckInfo? = null
    private var mCheckFinish: Boolean = false
    private var mAdapter: GrAbilityCheckAdapter? = null
    private var mHeaderView: LessonAbilityCheckHeaderView? = null
    private var mFooterView: LessonAbilityCheckFooterView? = null

    private var mUnLearnDialog: AbilityUnLearnDialog? = null
    private var mTipsMsgDialog: CommonMsgDialog? = null
    private var examApplyDialog: ExamApplyDialog? = null
    private var userDialog: CheckUserDialog? = null

    companion object {

        /**
         * Packs the four values into the arguments bundle under the keys that onViewCreated reads
         * back; any of them may be null.
         */
        fun startThisFragment(
            id: String?,
            userId: String?,
            userName: String?,
            empNum: String?
        ): Fragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("userId", userId)
            bundle.putString("userName", userName)
            bundle.putString("empNum", empNum)
            val fragment = MyLessonAbilityCheckFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): GrAbilityCheckPresenter {
        return GrAbilityCheckPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_lesson_ability_check
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mId = arguments?.getString("id")
        mUserId = arguments?.getString("userId")
        mUserName = arguments?.getString("userName")
        mUserEmp = arguments?.getString("empNum")
        tv_again_check.visibility = View.GONE
        tv_first_check_start.visibility = View.GONE
        rv_first_check.layoutManager = LinearLayoutManager(context)
        mAdapter = GrAbilityCheckAdapter(mActivity).apply {
            setStartCheckListener(this@MyLessonAbilityCheckFragment)
        }
        rv_first_check.adapter = mAdapter
        mHeaderView = LessonAbilityCheckHeaderView(mActivity)
        mFooterView = LessonAbilityCheckFooterView(mActivity)
        mHeaderView?.setHeaderViewData(mUserName, mUserEmp)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)

        // When the viewed user is the signed-in user, the adapter gets tag "1"; for anyone else
        // the tag is left unset.
        if (mUserId == UserContext.getUser()?.userId) {
            mAdapter?.setTag("1")
        }

        // Starts the retake flow by asking the presenter for the cancel counts; the answer arrives
        // in getCancelAbilitySuccess.
        tv_again_check.setOnClickListener {
            presenter?.getPassAbilityCancelCount(mId)
        }

        // Does nothing until a record has loaded. The trailing 0 is passed unchanged to the show
        // screen.
        tv_first_check_start.setOnClickListener {
            if (mCheckInfo != null) {
                GrAbilityShowActivity.startThisActivity(
                    mActivity,
                    mCheckInfo,
                    mUserName,
                    mUserEmp,
                    mUserId,
                    0
                )
            }
        }
        // The fragment's fields outlive its view, so a record stored by an earlier initCheckInfo
        // is redrawn here without a new request.
        if (mCheckInfo == null) {
            presenter?.getAbilityCheckInfo(mId, mUserId, mIsMyCheck, true)
        } else {
            // This redraw copies each item's first-round score and comment into score and comment,
            // and it marks every group as fully checked.
            tv_first_check_start.text = "查看详情"
            tv_first_check_start.visibility = View.VISIBLE
            mHeaderView?.setHeaderTitle(mCheckInfo?.abilityInfoRespVo)
            // Sums only the group full scores that are non-null and non-zero, whereas
            // showFullScore also counts zeros; this sum goes to the footer only for status "2".
            var total = 0
            mCheckInfo?.itemView?.forEach { check ->
                check.isCheckAll = true
                var currentScore = 0
                check.checkView?.forEach { info ->
                    val fullScore = info.fullScore
                    val score = info.firstScore
                    currentScore += (score ?: 0)
                    info.comment = info.firstComment
                    info.score = score
                    if (fullScore != null && fullScore != 0) {
                        // percentage is truncated to a whole number before matching the grade ranges
                        val result = ((score ?: 0) * 100.0 / fullScore).toInt()
                        // Ranges include both ends and every grade is tested, so when ranges
                        // overlap the last match wins. With score 7 out of 9, the result is 77 and
                        // matches a 60 to 79 range. If nothing matches, the item keeps its earlier
                        // grade.
                        mCheckInfo?.abilityGrade?.forEach { g ->
                            if (result >= g.minScore!! && result <= g.maxScore!!) {
                                info.grade = g.grade
                                info.firstGradeColor = g.color
                                info.gradeUrl = g.gradeUrl
                            }
                        }
                    }
                }

                // A group's score is the sum of its items, with null item scores counted as 0, for
                // example 7 + 8 = 15.
                check.score = currentScore
                // A group with a null or zero full score keeps its summed score but gets no new
                // grade, which avoids dividing by zero.
                check.fullScore?.takeIf { it != 0 }?.let {
                    total += it
                    val result = (currentScore * 100.0 / it).toInt()
                    mCheckInfo?.abilityGrade?.forEach { g ->
                        if (result >= g.minScore!! && result <= g.maxScore!!) {
                            check.gradeColor = g.color
                            check.grade = g.grade
                        }
                    }
                }
            }
            mAdapter?.setIsCheck(mIsMyCheck)
            mAdapter?.setCheckFinish(mCheckInfo?.status)
            // Status "2" hides the tips line; every other status, including null, shows it.
            tv_tips.visibility = if ("2" == mCheckInfo?.status) View.GONE else View.VISIBLE
            if (UserContext.getUser()?.userId == mUserId && mCheckInfo?.status == "2") {
                tv_again_check.visibility = View.VISIBLE
            }
            mAdapter?.refreshData(buildDisplayItems(mCheckInfo))
            if (mCheckInfo?.status == "2") {
                mFooterView?.setFooterData(
                    total,
                    mCheckInfo?.compositeScore,
                    mCheckInfo?.compositeGrade,
                    mCheckInfo?.gradeUrl,
                    mCheckInfo?.status
                )
            }
        }

        // A single-item result is handed to the presenter together with the current record; what
        // resetData does with them is outside this class.
        LiveEventBus.get().with("ability_check_finish_little", AbilitySetScoreInfo::class.java)
            .observe(
                this,
                object : Observer<AbilitySetScoreInfo> {
                    override fun onChanged(bean: AbilitySetScoreInfo?) {
                        presenter?.resetData(bean, mCheckInfo)
                    }
                })

        // After a submit succeeds, the check is marked finished and mIsMyCheck becomes "1", then
        // the record is reloaded with false as the last flag, while the other load calls pass
        // true.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(
            this,
            object : Observer<Any> {
                override fun onChanged(bean: Any?) {
                    mCheckFinish = true
                    mIsMyCheck = "1"
                    presenter?.getAbilityCheckInfo(mId, mUserId, mIsMyCheck, false)
                }
            }
        )

        // Applies one item's new score and comment by its group index and item index, then
        // regrades both the item and its group the same way the initial redraw does.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java).observe(
            this,
            object : Observer<AbilitySetScoreInfo> {
                override fun onChanged(t: AbilitySetScoreInfo?) {
                    // Only the group whose index equals bigIndex is touched; a null event, or an
                    // index outside the range, changes nothing.
                    mCheckInfo?.itemView?.forEachIndexed { index, check ->
                        if (t != null && index == t.bigIndex) {
                            var currentScore = 0
                            // Only the item at littleIndex gets the new values, but the group
                            // total below is summed over every item in the group.
                            check.checkView?.forEachIndexed { littleIndex, info ->
                                if (t.littleIndex == littleIndex) {
                                    val fullScore = info.fullScore
                                    info.score = t.score
                                    info.comment = t.comment
                                    if (fullScore != null && fullScore != 0) {
                                        val result = ((info.score ?: 0) * 100.0 / fullScore).toInt()
                                        mCheckInfo?.abilityGrade?.forEach { g ->
                                            if (result >= g.minScore!! && result <= g.maxScore!!) {
                                                info.firstGradeColor = g.color
                                                info.grade = g.grade
                                                info.gradeUrl = g.gradeUrl
                                            }
                                        }
                                    }
                                }
                                // Runs for each item, so it also includes scores that were set
                                // before this event.
                                currentScore += info.score ?: 0
                            }
                            check.score = currentScore
                            check.fullScore?.takeIf { it != 0 }?.let {
                                val result = (currentScore * 100.0 / it).toInt()
                                mCheckInfo?.abilityGrade?.forEach { g ->
                                    if (result >= g.minScore!! && result <= g.maxScore!!) {
                                        check.gradeColor = g.color
                                        check.grade = g.grade
                                    }
                                }
                            }
                            mAdapter?.notifyDataSetChanged()
                            showFullScore(mCheckInfo)
                            // forEachIndexed is inline, so this return ends onChanged itself and
                            // stops scanning the remaining groups once the match is handled.
                            return
                        }
                    }
                }
            }
        )
    }

    override fun initCheck() {
        showNotifyDialog()
    }

    // Called by the presenter with a loaded record. It stores the record, rebuilds the rows and
    // footer, and sets the buttons: "again" only for the user's own record at status "2", and
    // "details" hidden for someone else's record at status "0".
    override fun initCheckInfo(data: AbilityCheckInfo?) {
        this.mCheckInfo = data
        mHeaderView?.setHeaderTitle(data?.abilityInfoRespVo)
        mAdapter?.setIsCheck(mIsMyCheck)
        mAdapter?.setCheckFinish(data?.status)
        mAdapter?.refreshData(buildDisplayItems(data))
        if ("2" == data?.status) {
            tv_tips.visibility = View.GONE
        } else {
            tv_tips.visibility = View.VISIBLE
        }
        showFullScore(mCheckInfo)
        // In both branches the detail button starts out visible with the same label; the status
        // checks then adjust it.
        if (UserContext.getUser()?.userId == mUserId) {
            tv_again_check.visibility = View.GONE
            tv_first_check_start.visibility = View.VISIBLE
            tv_first_check_start.text = "查看详情"
            if (data?.status == "2") {
                tv_again_check.visibility = View.VISIBLE
            }
        } else {
            tv_again_check.visibility = View.GONE
            tv_first_check_start.visibility = View.VISIBLE
            tv_first_check_start.text = "查看详情"
            // mShowResult is always false in this class, so the "1" branch never changes the
            // button here.
            if (data?.status == "0") {
                tv_first_check_start.visibility = View.GONE
            } else if (data?.status == "1" && mShowResult) {
                tv_first_check_start.visibility = View.VISIBLE
                tv_first_check_start.text = "关闭"
            }
        }

    }

    override fun initStageCheckInfo(data: AbilityCheckInfo?) {
    }

    override fun setRecommendCourse(data: AbilityCourseListBean?) {
    }

    // lookCheck and showPreCheck open the same read-only screen with mode "1", while startCheck
    // opens the scoring screen with an empty mode.
    override fun lookCheck(position: Int) {
        GrAbilityActivity.startThisActivity(
            mActivity,
            mCheckInfo,
            mCheckTime,
            mUserId,
            mUserName,
            mUserEmp,
            position,
            "1"
        )
    }

    override fun startCheck(position: Int) {
        GrAbilityScoreActivity.startThisActivity(
            mActivity,
            mCheckInfo,
            mCheckTime,
            mUserId,
            mUserName,
            mUserEmp,
            position,
            ""
        )
    }

    override fun showPreCheck(position: Int) {
        GrAbilityActivity.startThisActivity(
            mActivity,
            mCheckInfo,
            mCheckTime,
            mUserId,
            mUserName,
            mUserEmp,
            position,
            "1"
        )
    }

    // position is used directly as the index into itemView; the returned check user arrives in
    // initCheckUser.
    override fun getCheckUser(position: Int) {
        mCheckInfo?.let {
            presenter?.getDsAbilityItemCheckUser(
                position,
                it.recordId,
                it.itemView[position].id,
                it.itemView[position].dsCheckUser,
                true
            )
        }
    }

    override fun initCheckUser(
        position: Int,
        data: CheckUser?
    ) {
        // A single dialog is created lazily and reused. Calls that arrive while it is open are
        // ignored, so its content is not replaced.
        if (userDialog == null) {
            userDialog = CheckUserDialog(mActivity)
        }
        if (!userDialog!!.isShowing) {
            userDialog?.show()
            userDialog?.showAbilityInfo(mCheckInfo, position, data)

        }
    }

    // Runs after the presenter cancels the record for a retake; it reloads the record and closes
    // the exam dialog if it is open.
    override fun cancelAbilitySuccess(data: String?) {
        presenter?.getAbilityCheckInfo(mId, mUserId, mIsMyCheck, true)
        if (examApplyDialog?.isShowing == true) {
            examApplyDialog?.dismiss()
        }
    }

    override fun getCancelAbilitySuccess(data: GrAbilityCancelData?) {
        if (data != null) {
            // rest is totalCount minus cancelCount, so 3 total and 2 cancelled gives 1. It is null
            // when either count is null.
            var rest = data.cancelCount?.toInt()?.let { data.totalCount?.toInt()?.minus(it) }
            showAgainCheckDialog(data.totalCount, rest.toString())
        }
    }

    // Creates one display item per group in itemView order, each holding its index and the whole
    // record; a null record or a null list yields an empty list.
    private fun buildDisplayItems(checkInfo: AbilityCheckInfo?): List<MyAbilityCheckDisplayItem> {
        val displayItems = mutableListOf<MyAbilityCheckDisplayItem>()
        checkInfo?.itemView?.forEachIndexed { index, item ->
            displayItems.add(MyAbilityCheckDisplayItem(checkInfo, item, index, false))
        }
        return displayItems
    }

    // Sums every non-null group full score, including zeros. The total stays null when no group
    // has one, and the footer then receives null.
    private fun showFullScore(data: AbilityCheckInfo?) {
        if (data == null) {
            return
        }
        var total: Int? = null
        data.itemView?.forEach {
            it.fullScore?.let { score ->
                total = (total ?: 0) + score
            }
        }
        mFooterView?.setFooterData(
            total,
            mCheckInfo?.compositeScore,
            mCheckInfo?.compositeGrade,
            mCheckInfo?.gradeUrl,
            mCheckInfo?.status
        )
    }

    // Called through initCheck; confirming the dialog closes the host activity.
    private fun showNotifyDialog() {
        if (mUnLearnDialog == null) {
            mUnLearnDialog = AbilityUnLearnDialog(mActivity)
        }
        // The listener is replaced on each call, so the dialog always refers to this fragment.
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {
                activity?.finish()
            }
        })
        if (!mUnLearnDialog!!.isShowing) {
            mUnLearnDialog?.show()
            mUnLearnDialog?.setNoPass(mUserName, mUserEmp, true)
        }
    }

    // restNum must parse as an integer. A value of 0 or less shows a limit notice with no cancel
    // button; otherwise the dialog lists the counts, and confirming starts the cancel request.
    private fun showAgainCheckDialog(
        totalNum: String,
        restNum: String
    ) {
        if (restNum.toInt() <= 0) {
            if (mTipsMsgDialog == null) {
                mTipsMsgDialog = CommonMsgDialog(mActivity)
            }
            mTipsMsgDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    it.setMsgContent("您的检核次数已达上限，无法再重新参与检核哦")
                    it.setMsgTitle("检核次数已达上限")
                    it.setConfirmText("我知道了")
                    it.hideCancelBtn(true)
                    it.hideTipCheck(true)
                }
            }
        } else {
            // Offsets below depend on this exact text: 8 characters come before the space that
            // precedes totalNum, and 11 more characters lie between the end of totalNum and
            // restNum.
            val s = "本次检核仅可参与 $totalNum 次\n当前剩余可用次数 $restNum 次"
            val ss = SpannableString(s)
            // The span covers the space and totalNum, so for totalNum "3" it spans 8 to 10.
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                8,
                totalNum.length + 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // restNum starts at totalNum.length + 21, so for totalNum "3" and restNum "1" the span
            // is 24 to 25.
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1515")),
                totalNum.length + 21,
                totalNum.length + 21 + restNum.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (mTipsMsgDialog == null) {
                mTipsMsgDialog = CommonMsgDialog(mActivity)
            }
            mTipsMsgDialog?.let {
                // The listener is set before the showing check, so it is replaced even when the
                // dialog is already open.
                it.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                    override fun onPositiveClick() {
                        presenter?.cancelAbilityRecord(mId)
                    }

                })
                if (!it.isShowing) {
                    it.show()
                    it.setMsgContent(ss)
                    it.setMsgTitle("检核次数有限")
                    it.setConfirmText("立即开始")
                    it.hideCancelBtn(false)
                    it.hideTipCheck(false)
                }
            }
        }
    }

}
