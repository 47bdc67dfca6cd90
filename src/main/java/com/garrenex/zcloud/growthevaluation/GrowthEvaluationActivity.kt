/*
 * Shows the growth evaluation screen for one template code and business id, and lets the user
 * submit it once. On create it asks the presenter whether an answer already exists. If none
 * exists, the presenter loads the template and initEvaluation fills the shared mItems list that
 * the MultiTypeAdapter draws; otherwise a single notice row is shown. The publish button stays
 * hidden until an enabled template arrives, and tapping it turns mItems into answers for the
 * presenter to check and send.
 */
package com.garrenex.zcloud.growthevaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaIdeaBinder
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.activity.score.ScoreEvaScoresBinder
import com.garrenex.zcloud.activity.score.ScorePbIntructBinder
import com.garrenex.zcloud.growthevaluation.bean.EvaluationTemplateInfo
import com.garrenex.zcloud.growthevaluation.bean.toEvaluationAnswerList
import kotlinx.android.synthetic.main.activity_create_eva_score.*
import me.drakeet.multitype.MultiTypeAdapter

class GrowthEvaluationActivity : MvpActvity<GrowthEvaluationPresenter>(), GrowthEvaluationContract.View, View.OnClickListener {

    companion object {

        /**
         * businessId may be null here, but the screen reads a missing extra back as an empty
         * string, and the presenter refuses an empty id both when checking and when submitting.
         */
        fun startThisActivity(context: Context, templateCode: String, businessId: String?) {
            val intent = Intent(context, GrowthEvaluationActivity::class.java)
            intent.putExtra("templateCode", templateCode)
            intent.putExtra("businessId", businessId)
            context.startActivity(intent)
        }
    }

    /**
     * Rows for the list, shared by reference with mAdapter, so each change needs a notify call
     * before the list redraws.
     */
    private val mItems = ArrayList<Any>()
    private val mAdapter = MultiTypeAdapter()
    private var mTemplateCode: String = ""
    private var mBusinessId: String = ""

    override fun createPresenter(): GrowthEvaluationPresenter? {
        return GrowthEvaluationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_eva_score)
        mTemplateCode = intent.getStringExtra("templateCode") ?: ""
        mBusinessId = intent.getStringExtra("businessId") ?: ""

        tv_dy_eva_title.text = "发表评价"
        rtv_socre_eva_publish.text = "发布"
        // Hidden until initEvaluation gets an enabled template, so an already answered or unusable
        // template cannot be submitted.
        rtv_socre_eva_publish.visibility = View.GONE
        iv_score_eva_back.setOnClickListener(this)
        rtv_socre_eva_publish.setOnClickListener(this)
        rv_score_eva.layoutManager = LinearLayoutManager(this)
        mAdapter.items = mItems
        mAdapter.register(ScoreEvaInstrct::class.java, ScorePbIntructBinder(this))
        mAdapter.register(ScoreEvaScores::class.java, ScoreEvaScoresBinder(this, 1))
        mAdapter.register(ScoreEvaIdea::class.java, ScoreEvaIdeaBinder())
        // Items in an ArrayList<Any> are boxed, so the footer binder is keyed to the boxed Integer
        // class. Int::class.java would give the primitive int class, which no list item matches.
        mAdapter.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        rv_score_eva.adapter = mAdapter

        checkAndLoadData()
    }

    private fun checkAndLoadData() {
        presenter?.checkSubmitted(mTemplateCode, mBusinessId)
    }

    override fun onCheckSubmittedResult(isSubmitted: Boolean) {
        if (!isSubmitted) {
            presenter?.getEvaluationTemplate(mTemplateCode)
        } else {
            hideLoadingPage()
            val scoreEvaInstrct = ScoreEvaInstrct()
            scoreEvaInstrct.setInstruct("你已完成新人通关学习的评价，感谢你的参与！")
            mItems.add(scoreEvaInstrct)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initEvaluation(templateInfo: EvaluationTemplateInfo?) {
        hideLoadingPage()
        // A null or disabled template gets only a notice row. An enabled one with a null list adds
        // no rows but still shows the publish button.
        if (templateInfo !=null && templateInfo.isEnable()) {

            val scoreEvaList = templateInfo.getScoreEvaList() ?: ArrayList()
            mItems.addAll(scoreEvaList)
            mAdapter.notifyDataSetChanged()
            rtv_socre_eva_publish.visibility = View.VISIBLE
        } else {
            val scoreEvaInstrct = ScoreEvaInstrct()
            scoreEvaInstrct.setInstruct("评价功能暂时无法使用建议您稍后重试，或通过「企微-报障平台」联系我们。感谢您的耐心等待！")
            mItems.add(scoreEvaInstrct)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun hideLoadingPage() {
        pl_score_eva.showContent()
    }

    override fun showLoadingPage() {
        pl_score_eva.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry reruns the whole check-then-load chain, since both the check and the template
        // request report failure through this page.
        showErrorStatus(pl_score_eva, R.mipmap.common_bad_net, errorMsg ?: "网络错误","点击重试", View.OnClickListener {
            checkAndLoadData()
        })
    }

    override fun submitEvaluationSuccess() {
        hideLoadingPage()
        ToastUtil.showCustomToast("评价提交成功")
        finish()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_score_eva_back -> onBackPressed()
            // The presenter may reject these answers with a toast before any request is sent.
            R.id.rtv_socre_eva_publish -> presenter?.submitEvaluation(mTemplateCode, mBusinessId, mItems.toEvaluationAnswerList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether or not an evaluation was submitted.
        LiveEventBus.get().with("EVENT_GROWTH_EVALUATION_FINISH").post(Any())
    }
}
