/*
 * Shows the PK question-bank screen as a vertical list of categories, each holding its own list of
 * banks. loadData asks the presenter for the categories, and initPKQuestionBankType receives them.
 * It drops categories without banks and may lift the first remaining category into a separate
 * header. Header taps go through toPKAnswerChallengePage, and the adapter gets the other
 * categories plus an empty footer as bottom padding.
 */
package com.garrenex.zcloud.studypk.questionbank

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.bean.studypk.PKQuestionBankBean
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.databinding.ActivityPkQuestionBankBinding
import com.garrenex.zcloud.studypk.answerchallenge.PKAnswerChallengeActivity
import com.garrenex.zcloud.view.common.EmptyFooterView

/**
 * @description PK题库页
 */
class PKQuestionBankActivity : MvpBindingActivity<PKQuestionBankPresenter, ActivityPkQuestionBankBinding>(),
    PKQuestionBankContract.View {

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, PKQuestionBankActivity::class.java)
            context.startActivity(intent)
        }
    }

    /** 特殊的题库性质的题库头布局 */
    private val headerView by lazy {
        // Built only when the first category qualifies for the header; a tap passes the header's
        // bank on to the challenge page.
        PKQuestionBankHeader(this) {
            toPKAnswerChallengePage(it)
        }
    }
    private val emptyFooterView by lazy { EmptyFooterView(this) }
    private val questionBankAdapter by lazy { PKQuestionBankAdapter(this) }

    override fun createViewBinding(): ActivityPkQuestionBankBinding = ActivityPkQuestionBankBinding.inflate(layoutInflater)

    override fun createPresenter(): PKQuestionBankPresenter = PKQuestionBankPresenter()

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() = viewScope {
        rvQuestionBank.layoutManager = LinearLayoutManager(this@PKQuestionBankActivity)
        rvQuestionBank.adapter = questionBankAdapter
        // Colours the navigation bar to match the screen.
        immersionBar.navigationBarColor("#63E497").init()
    }

    override fun loadData() {
        presenter?.getQuestionBankType()
    }

    override fun toPKAnswerChallengePage(questionBankBean: PKQuestionBankBean) {
        // The bank id travels as a string, together with its error flag.
        PKAnswerChallengeActivity.startThisActivity(this, questionBankBean.infoId.toString(), questionBankBean.errorFlag)
    }

    override fun initPKQuestionBankType(questionBankTypeList: List<PKQuestionBankTypeBean>?) {
        // A null or empty list leaves the list and header untouched.
        if (!questionBankTypeList.isNullOrEmpty()) {
            // 只保留包含题库的分类
            val typeListTemp = arrayListOf<PKQuestionBankTypeBean>()
            // Filtering comes first, so the header test below looks at the first category that has
            // banks.
            typeListTemp.addAll(questionBankTypeList.filter {
                !it.qexamInfoList.isNullOrEmpty()
            })
            // 如果题库类型为总题库的需要从数据中摘出来给单独的头布局展示
            if (typeListTemp.isNotEmpty() &&
                typeListTemp[0].typeId == 1001 &&
                !typeListTemp[0].qexamInfoList.isNullOrEmpty() &&
                typeListTemp[0].qexamInfoList?.get(0)?.infoId == 100000L
            ) {
                // Example: filtered [B(typeId 1001, first bank infoId 100000), C] moves B into the
                // header and leaves [C] for the adapter; any other first category stays in the
                // list.
                questionBankAdapter.addHeaderView(headerView)
                val dataTemp = typeListTemp.removeAt(0)
                // 总题库特殊提出来
                headerView.setTotalQuestionBankData(dataTemp)
            }
            // 添加题库list
            questionBankAdapter.refreshData(typeListTemp)
            // 底部占位
            questionBankAdapter.addFooterViewIfNeed(emptyFooterView)
        }
    }

}
