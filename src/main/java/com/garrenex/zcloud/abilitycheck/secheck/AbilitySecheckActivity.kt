/*
 * Shows the result of a second ability check as a list with a header and a footer. onCreate reads
 * the check id and user identity from the intent, builds the list, and asks the presenter for the
 * check info and the recommended courses. The presenter answers through initCheckInfo and
 * setRecommendCourse. initCheckInfo runs showFullScore before refreshData because showFullScore
 * writes the color fields onto the same item objects that the adapter later binds. The header and
 * footer are created before the requests go out, so the callbacks have views to fill.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.view.ability.AbilityFirstChckDecoration
import kotlinx.android.synthetic.main.activity_ability_first_check.*

/**
 * 二测结果界面
 */
class AbilitySecheckActivity : MvpActvity<AbilitySecheckPresenter>(), AbilitySecheckContract.View {

    companion object {
        /**
         * Puts the four values into string extras under the same keys that onCreate reads back;
         * any of them may be null. It never sets isPushStatus, so a launch through this method
         * keeps the user passed in.
         */
        fun startThisActivity(
            context: Context,
            id: String?,
            userId: String?,
            userName: String?,
            empNum: String?
        ) {
            val intent = Intent(context, AbilitySecheckActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            context.startActivity(intent)
        }
    }

    private var mAdapter: AbilitySecheckAdapter? = null
    // These user fields hold the intent values, or the logged-in user when the activity is opened
    // with isPushStatus; the header and the footer both show them.
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mHeaderView: AbilitySecheckHeaderView? = null
    private var mFooterView: AbilitySecheckFooterView? = null

    override fun createPresenter() = AbilitySecheckPresenter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_first_check)
        val id = intent.getStringExtra("id")
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        // With isPushStatus set, the intent's user fields are replaced by the user from
        // UserContext. If no user is stored, the intent values stay.
        val isPushStatus = intent.getBooleanExtra("isPushStatus", false)
        if (isPushStatus) {
            val user = UserContext.getUser()
            if (user != null) {
                mUserId = user.userId
                mUserName = user.userName
                mUserEmp = user.empNum
            }
        }
        // This layout's start button is reused here as a close button, whose click only finishes
        // the activity.
        tv_first_check_start.text = "关闭"
        tbv_first_check.setTitleName("检核结果")
        rv_first_check.layoutManager = LinearLayoutManager(this)
        rv_first_check.addItemDecoration(AbilityFirstChckDecoration(this))
        mAdapter = AbilitySecheckAdapter(this)
        rv_first_check.adapter = mAdapter
        //添加头
        mHeaderView = AbilitySecheckHeaderView(this)
        // Name and employee number go into the header at once from local values, without waiting
        // for the network response.
        mHeaderView?.setHeaderViewData(mUserName, mUserEmp)
        //添加尾
        mFooterView = AbilitySecheckFooterView(this)
        //添加头尾
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
        tv_first_check_start.setOnClickListener {
            finish()
        }
        val presenter = getPresenter()
        // Both requests are sent together. The course list passes false for loading, so only the
        // check-info request keeps the default loading flag.
        presenter?.getAbilityCheckInfo(id, mUserId)
        presenter?.getAbilityCourseList(id, false)
    }

    override fun initCheckInfo(data: AbilityCheckInfo?) {
        //头部数据信息
        mHeaderView?.setHeaderTitle(data?.abilityInfoRespVo)

        //计算满分与各次得分的分数和
        showFullScore(data)
        //检核项目列表
        mAdapter?.refreshData(data?.itemView)
        //检核结果
        mHeaderView?.setStatusImage(data?.gradeUrl)
        //设置尾部信息
        mFooterView?.showAblityUserInfo(data, mUserId, mUserName, mUserEmp)
    }

    override fun setRecommendCourse(data: AbilityCourseListBean?) {
        mFooterView?.setRecommendCourse(data?.list)
    }

    // Totals each score column for the footer and tags each item with a band color. A sum stays
    // null until some item has that score, so the footer shows "-" instead of 0. For example, full
    // scores 10 and null give a fullSum of 10. The average total counts only items whose avgGrade
    // is set, and it adds avgScore, or 0 when that is missing.
    private fun showFullScore(data: AbilityCheckInfo?) {
        var fullSum: Int? = null
        var firstSum: Int? = null
        var secondSum: Int? = null
        var avgSum: Int? = null
        val dataList = data?.itemView
        if (data != null && dataList != null) {
            for (item in dataList) {
                val fullScore = item.fullScore
                if (fullScore != null) {
                    fullSum = (fullSum ?: 0) + fullScore
                }
                val firstScore = item.firstScore
                if (firstScore != null) {
                    firstSum = (firstSum ?: 0) + firstScore
                }
                val secondScore = item.secondScore
                if (secondScore != null) {
                    secondSum = (secondSum ?: 0) + secondScore
                }
                if (item.avgGrade != null) {
                    avgSum = (avgSum ?: 0) + (item.avgScore ?: 0)
                }
                //赋值颜色
                if (fullScore != null && fullScore != 0) {
                    val gradeList = data.abilityGrade
                    if (gradeList != null) {
                        for (grade in gradeList) {
                            // Scores become whole percentages by truncation, and a missing score
                            // counts as 0 percent. For example, 7 of 9 gives 77.7, which becomes
                            // 77, and that falls in a band with minScore 70 and maxScore 80. Bands
                            // are checked in list order, so when bands overlap, the last matching
                            // band sets the color.
                            val firstGrade = ((firstScore ?: 0) * 100.0 / fullScore).toInt()
                            val secondGrade = ((secondScore ?: 0) * 100.0 / fullScore).toInt()
                            val avgGrade = ((item.avgScore ?: 0) * 100.0 / fullScore).toInt()
                            if (firstGrade.toDouble() >= grade.minScore.toDouble() && firstGrade.toDouble() <= grade.maxScore.toDouble()) {
                                item.firstGradeColor = grade.color
                            }
                            if (secondGrade.toDouble() >= grade.minScore.toDouble() && secondGrade.toDouble() <= grade.maxScore.toDouble()) {
                                item.secondGradeColor = grade.color
                            }
                            if (avgGrade.toDouble() >= grade.minScore.toDouble() && avgGrade.toDouble() <= grade.maxScore.toDouble()) {
                                item.gradeColor = grade.color
                            }
                        }
                    }

                }
            }
        }
        // This runs even when data is null, so in that case every footer total shows "-".
        mFooterView?.setFooterData(fullSum, firstSum, secondSum, avgSum)
    }

}
