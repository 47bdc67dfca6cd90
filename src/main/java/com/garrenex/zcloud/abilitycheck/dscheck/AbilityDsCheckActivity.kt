/*
 * Shows one user's ability check as a list of scored items, with a header and a footer, and lets
 * the user open scoring, detail and checker screens from it. The check data either arrives in the
 * intent, in which case first-round scores are turned into displayed scores and grades here, or is
 * fetched by the presenter, which hands it back through initCheckInfo. The list, header, footer
 * and event-bus observers all read and change the one shared mCheckInfo object in place.
 * Score-change events recompute grades locally. A submit event refetches the data. The bottom
 * button's action depends on the check status and on the mShowResult and mCheckFinish flags.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.abilityshow.DsAbilityShowActivity
import com.garrenex.zcloud.abilitycheck.contact.AbilityUnLearnDialog
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity
import com.garrenex.zcloud.view.ability.AbilityFirstChckDecoration
import kotlinx.android.synthetic.main.activity_ability_first_check.*

class AbilityDsCheckActivity : MvpActvity<AbilityDsCheckPresenter>(), AbilityDsCheckContract.View, AbilityDsCheckAdapter.AbilityFirstCheckCallback {

    companion object {

        /**
         * Puts every argument into an extra under the key that onCreate reads back, and then
         * starts the screen; data goes in as a Parcelable and is read with getParcelableExtra.
         */
        fun startThisActivity(
            context: Context,
            id: String?,
            userId: String?,
            userName: String?,
            empNum: String?,
            showResult: Boolean? = false,//直接展示监测结果
            data: AbilityCheckInfo? = null,//直接传入初始化
            checkTime: Int = 1,
            isMyCheck: String? = null
        ) {
            val intent = Intent(context, AbilityDsCheckActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("showResult", showResult)
            intent.putExtra("checkTime", checkTime)
            intent.putExtra("data", data)
            intent.putExtra("isMyCheck", isMyCheck)
            context.startActivity(intent)
        }
    }

    private var mAdapter: AbilityDsCheckAdapter? = null

    private var mUnLearnDialog: AbilityUnLearnDialog? = null

    private var userDialog: CheckUserDialog? = null

    private var mHeaderView: AbilityDsCheckHeaderView? = null
    private var mFooterView: AbilityDsCheckFooterView? = null

    // Replaced whenever the presenter delivers data, and changed in place by the score-change
    // observer, so the adapter and the dialogs see the same objects.
    private var mCheckInfo: AbilityCheckInfo? = null

    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null

    // Sent to the presenter and the adapter; it is set to "1" once a submit event arrives.
    private var mIsMyCheck: String? = null//是否检测过

    // Decides whether a finished check (status "1") shows a close button and closes the screen
    // instead of opening the detail view.
    private var mShowResult = false
    private var mCheckFinish = false//检测是否完成，初次检测完成，点击完成键直接返回上个页面

    private var mCheckTime = 1//当前是第几次检测

    override fun createPresenter() = AbilityDsCheckPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_first_check)
        val id = intent.getStringExtra("id")
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        mShowResult = intent.getBooleanExtra("showResult", false)
        mCheckTime = intent.getIntExtra("checkTime", 1)
        mCheckInfo = intent.getParcelableExtra("data")
        mIsMyCheck = intent.getStringExtra("isMyCheck")
        // The button stays hidden until the status is known, either from the intent data below or
        // from initCheckInfo.
        tv_first_check_start.visibility = View.GONE
        val context = this
        rv_first_check.layoutManager = LinearLayoutManager(context)
        rv_first_check.addItemDecoration(AbilityFirstChckDecoration(context))
        mAdapter = AbilityDsCheckAdapter(context)
        mAdapter?.setStartCheckListener(this)
        rv_first_check.adapter = mAdapter
        mHeaderView = AbilityDsCheckHeaderView(context)
        mFooterView = AbilityDsCheckFooterView(context)
        mHeaderView?.setHeaderViewData(mUserName, mUserEmp)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)

        // For status "0" the click does something only when isCheckAll is set. For status "1" it
        // closes the screen once the check is finished or a result is being shown. For any other
        // status it opens the detail view at item 0.
        tv_first_check_start.setOnClickListener {
            //根据检测状态跳转到查看详情或关闭页面
            if (mCheckInfo != null) {
                if (mCheckInfo!!.status == "0") {//未检测过
                    if (mCheckInfo!!.isCheckAll)
                        DsAbilityShowActivity.startThisActivity(
                            this,
                            mCheckInfo,
                            mUserName,
                            mUserEmp,
                            mUserId,
                            0
                        )
                } else if (mCheckInfo!!.status == "1") {//检测完但是没有跳转到查看详情
                    if (mCheckFinish) {
                        finish()
                    } else if (mShowResult)
                        finish()
                    else
                        DsAbilityShowActivity.startThisActivity(
                            this,
                            mCheckInfo,
                            mUserName,
                            mUserEmp,
                            mUserId,
                            0
                        )
                } else DsAbilityShowActivity.startThisActivity(
                    this,
                    mCheckInfo,
                    mUserName,
                    mUserEmp,
                    mUserId,
                    0
                )
            }
        }
        // With no data passed in, the presenter fetches it and calls initCheckInfo; the last
        // argument is true here and false for the refetch after a submit.
        if (mCheckInfo == null) {
            presenter?.getAbilityCheckInfo(id, mUserId, mIsMyCheck, true)
        } else {
            //已传入检测数据，直接展示结果
            tv_first_check_start.text = "查看详情"
            tv_first_check_start.visibility = View.VISIBLE
            tbv_first_check.setTitleName("检核结果")
            mHeaderView?.setHeaderTitle(mCheckInfo?.abilityInfoRespVo)
            // Adds up only the items whose full score is non-zero, and is sent to the footer for
            // status "2".
            var fullCount = 0
            val itemView = mCheckInfo?.itemView
            if (mCheckInfo != null && itemView != null) {
                // Each item is marked as fully checked, and its first-round score and comment are
                // copied into the fields the adapter displays.
                for (check in itemView) {
                    check.isCheckAll = true
                    val citeView = check.checkView
                    var gotScore = 0
                    citeView?.forEach {
                        val fullScore = it.fullScore
                        // A missing first score adds 0 to the item total, but the row's score
                        // stays null.
                        val firstScore = it.firstScore ?: 0
                        gotScore += firstScore
                        val scoreShow: Int? = it.firstScore
                        it.comment = it.firstComment
                        it.score = scoreShow
                        // A null or zero full score skips the grade lookup, so no percentage is
                        // divided by zero.
                        if (fullScore == null || fullScore == 0) {
                            return@forEach
                        }
                        // For example, a first score of 7 out of 10 gives 70, which matches the
                        // band whose inclusive minScore..maxScore range contains 70.
                        val per = ((scoreShow ?: 0) * 100.0 / fullScore).toInt()
                        // Bands are checked in order, and a later match overwrites an earlier one;
                        // with no match, the row keeps whatever grade it had.
                        mCheckInfo?.abilityGrade?.forEach { grade ->
                            if (per >= grade.minScore!! && per <= grade.maxScore!!) {
                                it.grade = grade.grade
                                it.firstGradeColor = grade.color
                                it.gradeUrl = grade.gradeUrl
                            }
                        }
                    }
                    check.score = gotScore
                    val fullScore = check.fullScore
                    // Items without a full score are neither graded nor counted in fullCount.
                    if (fullScore == null || fullScore == 0) continue
                    fullCount += fullScore
                    val per = (gotScore * 100.0 / fullScore).toInt()
                    mCheckInfo?.abilityGrade?.forEach {
                        if (per >= it.minScore!! && per <= it.maxScore!!) {
                            check.grade = it.grade
                            check.gradeColor = it.color
                        }
                    }
                }
            }
            mAdapter?.setCheckFinish(mCheckInfo?.status)
            mAdapter?.refreshData(mCheckInfo?.itemView)
            // Only status "2" shows the overall grade image and the footer totals here; for other
            // statuses the footer is left as it is.
            if (mCheckInfo?.status == "2") {
                mHeaderView?.setStatusImage(mCheckInfo?.gradeUrl)
                mFooterView?.setFooterData(fullCount, mCheckInfo?.compositeScore, mCheckInfo?.compositeGrade)
            }
        }
        // Runs whether or not data was passed in; the result arrives through setRecommendCourse.
        presenter?.getAbilityCourseList(id, false)
        LiveEventBus.get().with("ability_check_finish_little", AbilitySetScoreInfo::class.java)
            .observe(context, Observer {
                // The presenter receives the event together with the current data, which may still
                // be null if the fetch has not returned yet.
                presenter?.resetData(it, mCheckInfo)
            })
        //提交成功后改变状态并重新获取检测信息
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, Observer {
            mCheckFinish = true
            mIsMyCheck = "1"
            // Refetches with the changed flag so the list shows the submitted state; mCheckFinish
            // makes the button close the screen.
            presenter?.getAbilityCheckInfo(id, mUserId, mIsMyCheck, false)
        })
        //单项评分修改后重新计算得分和等级
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java)
            .observe(this, Observer<AbilitySetScoreInfo> {
                // Events that arrive before any data has loaded are dropped.
                val itemView = mCheckInfo?.itemView ?: return@Observer
                itemView.forEachIndexed { index, check ->
                    if (it != null && index == it.bigIndex) {
                        val citeView = check.checkView
                        var gotScore = 0
                        citeView?.forEachIndexed { cIndex, citeTable ->
                            if (it.littleIndex == cIndex) {
                                val fullScore = citeTable.fullScore
                                citeTable.score = it.score
                                citeTable.comment = it.comment
                                if (fullScore != null && fullScore != 0) {
                                    val per = ((citeTable.score ?: 0) * 100.0 / fullScore).toInt()
                                    mCheckInfo?.abilityGrade?.forEach {
                                        if (per >= it.minScore!! && per <= it.maxScore!!) {
                                            citeTable.firstGradeColor = it.color
                                            citeTable.grade = it.grade
                                            citeTable.gradeUrl = it.gradeUrl
                                        }
                                    }
                                }
                            }
                            // Rows with no score add 0; for example, rows scored 3, null and 5
                            // give a total of 8.
                            gotScore += citeTable.score ?: 0
                        }
                        check.score = gotScore
                        val fullScore = check.fullScore
                        if (fullScore != null && fullScore != 0) {
                            val per = (gotScore * 100.0 / fullScore).toInt()
                            mCheckInfo?.abilityGrade?.forEach {
                                if (per >= it.minScore!! && per <= it.maxScore!!) {
                                    check.gradeColor = it.color
                                    check.grade = it.grade
                                }
                            }
                        }
                        // Refreshes the whole list and the footer once the matching item has been
                        // handled, then stops scanning the other items.
                        mAdapter?.notifyDataSetChanged()
                        showFullScore(mCheckInfo)
                        return@Observer
                    }
                }
            })
    }

    override fun initCheck() {//初次检测提示
        showNotifyDialog()
    }

    // The dialog is created once and reused. Confirming it closes this screen. A call made while
    // it is already showing does nothing more than reset the listener.
    private fun showNotifyDialog() {
        if (mUnLearnDialog == null)
            mUnLearnDialog = AbilityUnLearnDialog(this)
        mUnLearnDialog?.setUnLearnListener(object : AbilityUnLearnDialog.UnLearnCallback {
            override fun notifyHim() {//确认提醒
                finish()
            }
        })
        if (mUnLearnDialog!!.isShowing) return
        mUnLearnDialog?.show()
        mUnLearnDialog?.setNoPass(mUserName, mUserEmp, true)
    }

    // Pushes the new data to the header, the adapter flags, the list and the footer. Status "0"
    // leaves the button as it was, status "1" shows "close" only with mShowResult, and any other
    // status shows "view detail".
    override fun initCheckInfo(data: AbilityCheckInfo?) {
        mCheckInfo = data
        mHeaderView?.setHeaderTitle(data?.abilityInfoRespVo)
        mAdapter?.setIsCheck(mIsMyCheck)
        mAdapter?.setCheckFinish(data?.status)
        mAdapter?.refreshData(data?.itemView)
        showFullScore(mCheckInfo)
        if (data?.status == "0") {//未检测过按钮不显示
        } else if (data?.status == "1") {//检测已完成
            if (mShowResult) {//已经有检验结果了，显示关闭按钮
                tv_first_check_start.visibility = View.VISIBLE
                tv_first_check_start.text = "关闭"
                tbv_first_check.setTitleName("检核结果")
            }
        } else {
            tv_first_check_start.visibility = View.VISIBLE
            tv_first_check_start.text = "查看详情"
            tbv_first_check.setTitleName("检核结果")
        }
    }

    override fun startCheck(position: Int) {//开始自查
        // Opens scoring for the tapped item with the current check round; an empty string goes in
        // the last argument.
        GrAbilityScoreActivity.startThisActivity(this, mCheckInfo, mCheckTime, mUserId, mUserName, mUserEmp, position, "")
    }

    override fun showPreCheck(position: Int) {
        //预查看
        DsAbilityShowActivity.startThisActivity(this, mCheckInfo, mUserName, mUserEmp, mUserId, position)
    }

    // Does nothing until data has loaded. The position must be a valid index into itemView, and
    // the presenter answers through initCheckUser.
    override fun getCheckUser(position: Int) {//位置信息
        mCheckInfo?.let { data ->
            presenter?.getDsAbilityItemCheckUser(
                position,
                data.recordId,
                data.itemView[position].id,
                data.itemView[position].dsCheckUser,
                true
            )
        }
    }

    // The checker dialog is reused and is not reopened while it is showing.
    override fun initCheckUser(position: Int, data: CheckUser?) {
        if (userDialog == null)
            userDialog = CheckUserDialog(this)
        if (userDialog!!.isShowing)
            return
        userDialog?.show()
        userDialog?.showAbilityInfo(mCheckInfo, position, data)
    }

    override fun setRecommendCourse(data: AbilityCourseListBean?) {
        mFooterView?.setRecommendCourse(data?.list)
    }

    // The total full score stays null when no item has one; otherwise it adds up the non-null
    // ones, so items of 10, null and 20 give 30. Status and composite values come from mCheckInfo
    // rather than from the parameter.
    private fun showFullScore(data: AbilityCheckInfo?) {
        if (data == null) return
        var fullScore: Int? = null
        data.itemView?.forEach {
            if (it.fullScore != null) {
                fullScore = (fullScore ?: 0) + (it.fullScore ?: 0)
            }
        }
        if (mCheckInfo?.status == "2") {
            mHeaderView?.setStatusImage(mCheckInfo?.gradeUrl)
        }
        mFooterView?.setFooterData(fullScore, mCheckInfo?.compositeScore, mCheckInfo?.compositeGrade)
    }
}
