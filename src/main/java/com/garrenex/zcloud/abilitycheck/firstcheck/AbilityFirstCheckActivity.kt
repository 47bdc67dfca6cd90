/*
 * Shows one person's ability check as a list of major items, each holding scored sub-items. A
 * header shows the name, employee number and overall grade image, and a footer shows totals,
 * grade, the unscored count and recommended courses. onCreate reads the extras. With no
 * AbilityCheckInfo passed, it asks the presenter to load one, which comes back through
 * initCheckInfo; otherwise it grades the passed info locally for the chosen round. Three
 * LiveEventBus channels keep the shared mCheckInfo current, and showFullScore recomputes the
 * footer after loads and edits.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.ability.AbilityActivity
import com.garrenex.zcloud.abilitycheck.abilityshow.AbilityShowActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.view.ability.AbilityFirstChckDecoration

/**
 * 能力检核
 */
class AbilityFirstCheckActivity : MvpActvity<AbilityFirstCheckPresenter>(), AbilityFirstCheckContract.View, AbilityFirstCheckAdapter.AbilityFirstCheckCallback {
    companion object {
        /**
         * Puts each argument into an extra under the key onCreate reads back. With data left null,
         * the screen loads the info through the presenter instead of showing a ready result.
         */
        fun startThisActivity(context: Context, id: String?, userId: String?,
                              userName: String?, empNum: String?,
                              showResult: Boolean? = false, data: AbilityCheckInfo? = null,
                              checkTime: Int = 1, isCheck:String? = null
                              ) {
            val intent = Intent(context, AbilityFirstCheckActivity::class.java).apply {
                putExtra("id", id)
                putExtra("userId", userId)
                putExtra("userName", userName)
                putExtra("empNum", empNum)
                putExtra("showResult", showResult)
                putExtra("checkTime", checkTime)
                putExtra("data", data)
                putExtra("isCheck",isCheck)
            }
            context.startActivity(intent)
        }
    }

    /**
     * When true, status "1" info is shown as a finished result: the button reads 关闭 and closes the
     * screen.
     */
    private var mShowResult = false
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mCheckInfo: AbilityCheckInfo? = null
    private var mHeaderView: AbilityFirstCheckHeaderView? = null
    private var mFooterView: AbilityFirstCheckFooterView? = null
    private var mAdapter: AbilityFirstCheckAdapter? = null
    /**
     * Picks the scoring round: 1 reads firstScore/firstComment, any other value reads
     * secondScore/secondComment. initCheckInfo forces 1 for status "0" and 2 for statuses other
     * than "0" and "1".
     */
    private var mCheckTime:Int = 1
    /**
     * Set only by the "ability_sub_suc" event; afterwards, status "1" makes the button close the
     * screen and showFullScore set the header image.
     */
    private var mCheckFinish = false
    /**
     * Sent to the presenter and adapter; "1" also lets showPreCheck open status "1" items for
     * editing.
     */
    private var mIsCheck:String? = null

    override fun createPresenter(): AbilityFirstCheckPresenter {
        return AbilityFirstCheckPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_first_check)
        val id = intent.getStringExtra("id")
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        mShowResult = intent.getBooleanExtra("showResult", false)
        mCheckTime = intent.getIntExtra("checkTime",1)
        mCheckInfo = intent.getParcelableExtra<AbilityCheckInfo>("data")
        mIsCheck = intent.getStringExtra("isCheck")
        // Hidden until the data says the button may be used; the preloaded branch below or
        // initCheckInfo makes it visible.
        findViewById<TextView>(R.id.tv_first_check_start).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_first_check).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_first_check).addItemDecoration(AbilityFirstChckDecoration(this))
        mAdapter = AbilityFirstCheckAdapter(this)
        mAdapter?.setStartCheckListener(this)
        findViewById<RecyclerView>(R.id.rv_first_check).adapter = mAdapter
        mHeaderView = AbilityFirstCheckHeaderView(this)
        mFooterView = AbilityFirstCheckFooterView(this)
        mHeaderView?.setHeaderViewData(mUserName, mUserEmp)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
        // Does nothing while mCheckInfo is null. Status "0" opens the result screen only once
        // every item is checked. Status "1" closes after a submit or in result mode, and otherwise
        // opens the result screen when complete. Any other status closes.
        findViewById<TextView>(R.id.tv_first_check_start).setOnClickListener {
            mCheckInfo?.run {
                if (status == "0") {
                    if(isCheckAll){  // 检核完成
                        AbilityShowActivity.startThisActivity(this@AbilityFirstCheckActivity,
                            mCheckInfo,
                            mUserName,
                            mUserEmp,
                            mUserId,
                            mCheckTime
                        )
                    }
                } else if (status == "1") {
                    if(mCheckFinish){
                           finish()
                    }else if (mShowResult) {
                        finish()
                    } else {
                        if(isCheckAll){
                            AbilityShowActivity.startThisActivity(this@AbilityFirstCheckActivity,
                                mCheckInfo,
                                mUserName,
                                mUserEmp,
                                mUserId,
                                mCheckTime
                            )
                        }
                    }
                }else{
                    finish()
                }
            }

        }
        // Without preloaded data, the info is fetched; this first load passes true, while the
        // reload after submission passes false.
        if (mCheckInfo == null) {
            presenter?.getAbilityCheckInfo(id, mUserId, mIsCheck, true)
        } else {
            findViewById<TextView>(R.id.tv_first_check_start).text = "关闭"
            findViewById<TextView>(R.id.tv_first_check_start).visibility = View.VISIBLE
            findViewById<TitleBarView>(R.id.tbv_first_check).setTitleName("检核结果")
            mHeaderView?.setHeaderTitle(mCheckInfo?.abilityInfoRespVo)
            // Preloaded data is treated as a finished result. Every major item is marked checked,
            // its sub-items take the score and comment of round mCheckTime, and grades come from
            // each score as a percentage of its full score.
            var fullScoreTotal = 0   // 总分
            var scoreTotal = 0       // 单项总得分
            mCheckInfo?.itemView?.forEach {
                it.isCheckAll = true  // 默认考核了
                var scoreBig = 0   // 每一项 总计分数
                it.checkView?.forEach {
                    // The round's score is added to the major item's sum and stored on the
                    // sub-item; a null score adds 0 to the sum but stays null on the sub-item.
                    val score = if (mCheckTime == 1) {
                        scoreBig += (it.firstScore ?: 0)
                        it.firstScore
                    } else {
                        scoreBig += (it.secondScore ?: 0)
                        it.secondScore
                    }
                    it.comment = if (mCheckTime == 1) {
                        it.firstComment
                    } else {
                        it.secondComment
                    }
                    it.score = score
                    it.fullScore?.let {fullScoreBig ->
                        if(fullScoreBig != 0){// 总分为0 不参与计算
                            // The percentage is truncated before matching, e.g. 7 of 9 gives 77.7,
                            // then 77. Ranges are inclusive at both ends; if ranges overlap the
                            // last match in abilityGrade wins, and with no match the earlier grade
                            // fields stay unchanged.
                            val gradeScore = ((score ?: 0) * 100.0 / fullScoreBig).toInt()
                            mCheckInfo?.abilityGrade?.forEach { grade ->
                                if (gradeScore.toDouble() >= grade.minScore && gradeScore.toDouble() <= grade.maxScore) {
                                    it.grade = grade.grade
                                    it.firstGradeColor = grade.color
                                    it.gradeUrl = grade.gradeUrl
                                }
                            }
                        }
                    }

                }
                it.score = scoreBig
                it.fullScore?.let {fullScoreBig ->
                    if(fullScoreBig != 0){
                        // Major items with a null or zero full score are left out of both totals,
                        // so they don't affect the overall percentage.
                        fullScoreTotal += fullScoreBig      // 计算总分
                        scoreTotal += scoreBig
                        val gradeScore2222 = (scoreBig * 100.0 / fullScoreBig).toInt()
                        mCheckInfo?.abilityGrade?.forEach { grade ->
                            if (gradeScore2222.toDouble() >= grade.minScore && gradeScore2222.toDouble() <= grade.maxScore) {
                                it.grade = grade.grade
                                it.gradeColor = grade.color
                            }
                        }
                    }
                }

            }
            mAdapter?.setCheckFinish(mCheckInfo?.status)
            mAdapter?.refreshData(mCheckInfo?.itemView)
            mFooterView?.showAblityUserInfo(mCheckInfo, mUserId, mUserName, mUserEmp, mCheckTime)
            // The overall grade here uses the same truncated percentage, e.g. 45 of 60 gives 75;
            // the footer gets 0 as the unscored count.
            if (fullScoreTotal != 0) {   // 防止除数 为 零
                val gradeScore = (scoreTotal * 100.0 / fullScoreTotal).toInt()
                var gradeFinish: String? = null
                var gradeFinishUrl: String? = null
                mCheckInfo?.abilityGrade?.forEach {
                    if (gradeScore.toDouble() >= it.minScore && gradeScore.toDouble() <= it.maxScore) {
                        gradeFinish = it.grade
                        gradeFinishUrl = it.gradeUrl
                    }
                }
                mHeaderView?.setStatusImage(gradeFinishUrl)
                mFooterView?.setFooterData(fullScoreTotal, scoreTotal, gradeFinish, 0)
            }
        }
        // The recommended course list is requested in both branches.
        presenter?.getAbilityCourseList(id, false)
        LiveEventBus.get()
            .with("ability_check_finish_little", AbilitySetScoreInfo::class.java)
            .observe(this, Observer {
                presenter?.resetData(it,mCheckInfo)
            })
        LiveEventBus.get()
            .with("ability_sub_suc", Any::class.java)
            .observe(this, Observer {
                // After a submit, the flag and mIsCheck "1" are set first so the reload, answered
                // through initCheckInfo, shows the finished state.
                mCheckFinish = true
                mIsCheck = "1"
                presenter?.getAbilityCheckInfo(id ,mUserId,mIsCheck,false)
            })

        LiveEventBus.get()
            .with("ablity_change", AbilitySetScoreInfo::class.java)
            .observe(this, Observer {
                // Finds the major item at bigIndex and replaces the score and comment of its
                // sub-item at littleIndex, then regrades that sub-item. It then re-sums every
                // sub-item of that major item, counting null scores as 0: sub-scores 3, 5 and null
                // give 8.
                mCheckInfo?.itemView?.forEachIndexed { index, itemViewBig ->
                    if (it != null && index == it.bigIndex) {   // 找到对应大项
                        var scoreSumBig = 0    // 每项总得分数
                        itemViewBig.checkView?.forEachIndexed { index, itemViewLittle ->
                            if (it.littleIndex == index) {
                                val fullScoreLittle = itemViewLittle.fullScore
                                itemViewLittle.score = it.score
                                itemViewLittle.comment = it.comment
                                fullScoreLittle?.let {fullScoreLittleBig ->
                                    if(fullScoreLittleBig != 0){// 总分为0 不参与计算
                                        val gradeScore = ((itemViewLittle.score ?: 0) * 100.0 / fullScoreLittleBig).toInt()
                                        mCheckInfo?.abilityGrade?.forEach {
                                            if (gradeScore.toDouble() >= it.minScore && gradeScore.toDouble() <= it.maxScore) {
                                                itemViewLittle.firstGradeColor = it.color
                                                itemViewLittle.grade = it.grade
                                                itemViewLittle.gradeUrl = it.gradeUrl
                                            }
                                        }
                                    }
                                }
                            }
                            scoreSumBig += itemViewLittle.score ?: 0
                        }
                        itemViewBig.score = scoreSumBig
                        itemViewBig.fullScore?.let {gradeScoreFull ->
                            if(gradeScoreFull != 0){// 总分为0 不参与计算
                                val gradeScore = (scoreSumBig * 100.0 / gradeScoreFull).toInt()
                                mCheckInfo?.abilityGrade?.forEach {
                                    if (gradeScore.toDouble() >= it.minScore && gradeScore.toDouble() <= it.maxScore) {
                                        itemViewBig.gradeColor = it.color
                                        itemViewBig.grade = it.grade
                                    }
                                }
                            }
                        }
                        mAdapter?.notifyDataSetChanged()
                        showFullScore(mCheckInfo)
                        // Only the first matching major item is handled; a null payload or an
                        // out-of-range bigIndex changes nothing and triggers no refresh.
                        return@Observer
                    }
                }
            })
    }

    /**
     * Presenter callback for loaded info. It replaces mCheckInfo and refreshes the header, adapter
     * and footer, then sets the button by status. Unlike the preloaded branch, it does not copy
     * scores from the first or second round fields.
     */
    override fun initCheckInfo(data: AbilityCheckInfo?) {
        mCheckInfo = data
        mHeaderView?.setHeaderTitle(data?.abilityInfoRespVo)
        mAdapter?.setIsCheck(mIsCheck)
        mAdapter?.setCheckFinish(data?.status)
        mAdapter?.refreshData(data?.itemView)
        showFullScore(mCheckInfo)
        // Status "0" is always round 1; the submit button appears only after all items are
        // checked.
        if (data?.status == "0") {
            mCheckTime = 1
            if(data?.isCheckAll == true){  // 检核完成
                findViewById<TextView>(R.id.tv_first_check_start).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_first_check_start).text = "确认提交"
            }
        } else if (data?.status == "1") {
            // After a submit only the button text changes here; the footer shows round 1 user
            // info.
            if(mCheckFinish){
                findViewById<TextView>(R.id.tv_first_check_start).text = "检核完成"
                mFooterView?.showAblityUserInfo(data, mUserId, mUserName, mUserEmp, 1)
            }else if (mShowResult) {
                findViewById<TextView>(R.id.tv_first_check_start).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_first_check_start).text = "关闭"
                findViewById<TitleBarView>(R.id.tbv_first_check).setTitleName("检核结果")
                mFooterView?.showAblityUserInfo(data, mUserId, mUserName, mUserEmp, 1)
            } else {
                if(data?.isCheckAll == true){
                    findViewById<TextView>(R.id.tv_first_check_start).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_first_check_start).text = "确认提交"
                }
            }
        } else {
            // Any status other than "0" or "1" is shown as round 2, read-only, with a close
            // button.
            mCheckTime = 2
            findViewById<TextView>(R.id.tv_first_check_start).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_first_check_start).text = "关闭"
            mFooterView?.showAblityUserInfo(data, mUserId, mUserName, mUserEmp, mCheckTime)
        }
    }

    /**
     * Opens the scoring screen on the item at position for the current round.
     */
    override fun startCheck(position: Int) {
        AbilityActivity.startThisActivity(this, mCheckInfo, mCheckTime, mUserId, mUserName,mUserEmp, position)
    }

    override fun showPreCheck(position: Int) {
        // Editing is allowed for status "2", or for status "1" when mIsCheck is "1"; otherwise the
        // item is opened view-only.
        val isEdit = if (mCheckInfo?.status == "2"){
            true
        } else if(mCheckInfo?.status == "1" && mIsCheck == "1"){
            true
        } else{
            false
        }
        AbilityActivity.startThisActivity(this, mCheckInfo, mCheckTime, mUserId, mUserName,mUserEmp, position,isEdit)
    }

    override fun setRecommendCourse(data: AbilityCourseListBean?) {
        mFooterView?.setRecommendCourse(data?.list)
    }

    // 显示综合得分和等级
    private fun showFullScore(data: AbilityCheckInfo?) {
        // Sums full scores and current scores over the major items, counting items with a null
        // score as unscored, then picks the overall grade and image.
        data ?: return
        var isAllFull = false
        var unScoreNum = 0
        var grade: String? = null
        var gradeUrl: String? = null
        val lastGrade = if (!data.abilityGrade.isNullOrEmpty()) {  // 最后一个等级
            data.abilityGrade.last()
        } else {
            null
        }
        // If any major item already holds the last grade in abilityGrade, that grade and its image
        // become the overall result, whatever the percentage.
        if (lastGrade != null) {
            data.itemView?.forEach {
                if (it.grade == lastGrade.grade) {
                    isAllFull = true
                    gradeUrl = lastGrade.gradeUrl
                }
            }
        }
        var fullScore: Int? = null
        var totalScore: Int? = null
        data.itemView?.forEach {
            it.fullScore?.let {
                fullScore = (fullScore ?: 0) + it
            }
            it.score?.let {
                totalScore = (totalScore ?: 0 ) + it
            } ?: run {
                unScoreNum++
            }
        }
        if (isAllFull) {
            grade = lastGrade?.grade
        } else {
            // The grade and image stay null when nothing has a full score, nothing has a score, or
            // the full score totals 0, which also keeps the division below from dividing by zero.
            if (fullScore == null || totalScore == null || fullScore == 0) {  // 未进行计算
                grade = null
                gradeUrl = null
            } else {
                // For example, totals 45 of 60 give 75, matched against the inclusive ranges; the
                // last match wins.
                var totalScorePercent = (totalScore!! * 1.0 / fullScore!! * 100).toInt()
                data?.abilityGrade?.forEach {
                    if (totalScorePercent.toDouble() >= it.minScore && totalScorePercent.toDouble() <= it.maxScore) {
                        grade = it.grade
                        gradeUrl = it.gradeUrl
                    }
                }
            }
        }

        // Status "0" keeps the real unscored count and leaves the header image untouched. Status
        // "1" after a submit or in result mode zeroes the count and sets the image; otherwise it
        // keeps the count. Any other status zeroes the count and sets the image.
        when(data.status){
            "0" -> {}
            "1" -> {
                when {
                    mCheckFinish -> { // 刚刚做完一次检核
                        unScoreNum = 0
                        mHeaderView?.setStatusImage(gradeUrl)
                    }
                    mShowResult -> {
                        unScoreNum = 0
                        mHeaderView?.setStatusImage(gradeUrl)
                    }
                    else -> {
                        unScoreNum = unScoreNum
                    }
                }
            }
            else -> {
                unScoreNum = 0
                mHeaderView?.setStatusImage(gradeUrl)
            }
        }
        // fullScore and totalScore may still be null here when no item has a full score or a
        // score.
        mFooterView?.setFooterData(fullScore, totalScore, grade, unScoreNum)
    }

}
