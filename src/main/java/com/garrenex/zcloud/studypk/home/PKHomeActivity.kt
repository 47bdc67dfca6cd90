/*
 * Shows the PK home screen, where three images open the ranking list, question bank and practice
 * pages and a rule link opens the rule dialog. On load it asks the presenter for the rule text and
 * the join counts. The presenter answers through initPKRule, which fills the lazily created
 * dialog, and showPKHomeData, which writes the counts into two subtitles. The dialog gets text
 * only when the rule request succeeds and returns data.
 */
package com.garrenex.zcloud.studypk.home

import android.content.Context
import android.content.Intent
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.bean.studypk.PKHomeDataBean
import com.garrenex.zcloud.databinding.ActivityPkHomeBinding
import com.garrenex.zcloud.spexercise.SpexerciseActivity
import com.garrenex.zcloud.studypk.questionbank.PKQuestionBankActivity
import com.garrenex.zcloud.studypk.ranklist.PKRankingListActivity

class PKHomeActivity : MvpBindingActivity<PKHomePresenter, ActivityPkHomeBinding>(), PKHomeContract.View {

    /**
     * Built on first use, by either a rule click or initPKRule. The same instance is reused, so
     * the rule text stored once stays for every later show.
     */
    private val mRuleDialog by lazy { PKRuleDialog(this) }

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, PKHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityPkHomeBinding {
        return ActivityPkHomeBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() {
        viewScope {
            ivPkRankList.setOnClickListener {
                toPKRankingListPage()
            }
            ivPractice.setOnClickListener {
                toQuestionPracticePage()
            }
            ivChallenge.setOnClickListener {
                toFunnyAnswerQuestionPage()
            }
            tvRule.setOnClickListener {
                showRuleDialog()
            }
            immersionBar.navigationBarColor("#47D87D").init()
        }
    }

    /**
     * The two requests run independently and their callbacks may arrive in either order. Only the
     * join count request drives the loading indicator.
     */
    override fun loadData() {
        presenter?.getPKRule()
        presenter?.getPKJoinCount()
    }

    override fun createPresenter(): PKHomePresenter {
        return PKHomePresenter()
    }

    override fun toPKRankingListPage() {
        PKRankingListActivity.startThisActivity(this)
    }

    override fun toFunnyAnswerQuestionPage() {
        PKQuestionBankActivity.startThisActivity(this)
    }

    override fun toQuestionPracticePage() {
        SpexerciseActivity.startThisActivity(this,1)
    }

    override fun showRuleDialog() {
        // Without this check, repeated taps while the dialog is open would call show again on a
        // visible dialog.
        if (!mRuleDialog.isShowing) {
            mRuleDialog.show()
        }
    }

    override fun initPKRule(title: String, rule: String) {
        mRuleDialog.setRule(title, rule)
    }

    /**
     * A null bean, such as a successful response with no data, makes both subtitles read 0.
     */
    override fun showPKHomeData(pkHomeDataBean: PKHomeDataBean?) {
        viewScope {
            tvPracticeSubTitle.text = "已有${pkHomeDataBean?.practiceJoinCount ?: 0}人参与训练"
            tvChallengeSubTitle.text = "已有${pkHomeDataBean?.pkJoinCount ?: 0}人参与挑战"
        }
    }
}
