/*
 * Shows an offline-training project's score detail by reusing the course score layout with its
 * course-only views hidden. onCreate registers one binder per row type, then asks the presenter
 * for the project. The presenter answers through showLoadingPage, showErrorPage or
 * initProjectData. initProjectData turns the OTDetailBean into RecyclerView rows and fills the
 * header with the average score, user tags, time, and the current user's avatar and name. The
 * retry button on the error page repeats the same request with the stored project id.
 */
package com.garrenex.zcloud.offlinetrain.otdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.activity.study.course.cdetail.ScoreDetailApprBinder
import com.garrenex.zcloud.activity.study.course.cdetail.ScoreDetailDesBinder
import com.garrenex.zcloud.activity.study.course.cdetail.ScoreDetailPlanBinder
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.ScoreEvaStringUtil
import kotlinx.android.synthetic.main.activity_course_score_detail.*
import me.drakeet.multitype.MultiTypeAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 线下培训-详情页
 */
class OTDetailActivity : MvpActvity<OTDetailPresenter>(), OTDetailContract.View, View.OnClickListener {

    @JvmField
    @Autowired(name = "projectId")
    var mProjectId: String? = null

    override fun createPresenter() = OTDetailPresenter()
    /**
     * Holds rows of mixed types; the adapter picks each row's binder from the runtime class of the
     * item.
     */
    private val mItems: MutableList<Any> = mutableListOf()

    private var mAdapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_score_detail)
        //隐藏课程详情相关的视图

        v_appr_com_line1.visibility = View.GONE
        v_appr_com_bg2.visibility = View.GONE
        tv_score_comment.visibility = View.GONE
        tv_score_goods.visibility = View.GONE

        iv_score_detail.setOnClickListener(this)
        mProjectId = intent.getStringExtra("projectId")

        rv_score_pj.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter(mItems)
        mAdapter?.run {
            register(ScoreEvaScores::class.java,
                ScoreDetailDesBinder(this@OTDetailActivity, 1))
            register(ScoreEvaPlansAdd::class.java, ScoreDetailPlanBinder(this@OTDetailActivity))
            register(ScoreEvaIdea::class.java, ScoreDetailApprBinder())
            // The footer is added as the number 0, which is boxed to java.lang.Integer, so it must
            // be registered under the object type rather than the primitive int class.
            register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        }
        rv_score_pj.adapter = mAdapter
        //加载数据
        presenter?.getProjectDetail(mProjectId)
    }

    @SuppressLint("SetTextI18n")
    override fun initProjectData(data: OTDetailBean?) {
        pl_score_state.showContent()
        data?.let {
            var zLastOt : OTScoreInfo? = null
            it.learnScoreList?.let { learnScoreList ->
                if (learnScoreList.isNotEmpty()) {
                    // The first score entry later supplies the idea row.
                    zLastOt = it.learnScoreList.first()
                    //构造ScoreEvaScores
                    val evaScores = ScoreEvaScores()
                    evaScores.otScoreInfos = it.learnScoreList
                    //这里需要标记分组的第一个
                    var preTypeGroup: Any? = null//判断分组
                    // Flags an entry whenever its typeGroup differs from the entry just before it,
                    // so groups A, A, B, A are flagged at positions 0, 2 and 3.
                    for(current in it.learnScoreList){
                        if(current.typeGroup != preTypeGroup){
                            preTypeGroup = current.typeGroup
                            current.isFirstTypeGroup = true
                        }
                    }
                    mItems.add(evaScores)
                }
            }
            //构造ScoreEvaPlansAdd
            val planList = it.learnPlanList
            // Rows go in the order scores, plans, idea, footer. Each of the first three is skipped
            // when its data is absent, and the footer is appended whenever data is non-null.
            if (planList != null && planList.isNotEmpty()) {
                val evaPlansAdd = ScoreEvaPlansAdd()
                evaPlansAdd.plans = it.learnPlanList
                mItems.add(evaPlansAdd)
            }
            //构造ScoreEvaIdea
            zLastOt?.let { last ->
                val evaIDea = ScoreEvaIdea()
                // This row exists only when learnScoreList had entries, and it takes the first
                // entry's subjective evaluation.
                evaIDea.idea = last.subjectiveEvaluation
                mItems.add(evaIDea)
            }
            //构造footer
            mItems.add(0)
            mAdapter?.notifyDataSetChanged()

            //平均分这里展示
            val avgScore = it.avgScore
            if (!avgScore.isNullOrEmpty()) {
                try {
                    val avgScoreF = avgScore.toFloat()
                    // The score is halved for the rating bar, so an average of 8.6 shows 4.3
                    // stars; a value that fails to parse leaves both the rating and the text
                    // unchanged.
                    mrb_score_detail.rating = avgScoreF / 2
                    //展示评价
                    tv_score_zh.text = ScoreEvaStringUtil.getScoreString(avgScoreF, DecimalFormat("#.0"))
                } catch (e: Exception) {

                }
            }
            //设置用户标签
            nwfv_score_detail.setNameFlag(it.isVip, it.isLecturer)
            //设置时间
            setPublishTime(it.scoreTime)
            //设置头像和用户名
            val user: UserBaseInfo? = UserContext.getUser()
            // The avatar and name come from the logged-in user in UserContext, not from the bean,
            // and are not set when no user is stored.
            user?.let {
                ImageLoaderUtil.loadLittleAvatar(this, user.headUrl, civ_score_avatar)
                nwfv_score_detail.setNameValue(user.userName)
            }
        }
    }

    private fun setPublishTime(publishTime: String) {
        // The first pattern parses the stored score time; the month and year patterns, today's
        // date and the two calendars are passed to formatMsgData, which picks the display form.
        @SuppressLint("SimpleDateFormat") val sFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        @SuppressLint("SimpleDateFormat") val sFormatMonth = SimpleDateFormat("MM月dd日 HH:mm")
        @SuppressLint("SimpleDateFormat") val sFormatYear = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val today: Date = Date()
        val sYear: Calendar = Calendar.getInstance()
        val createAt: Calendar = Calendar.getInstance()
        val dateString: String = DynamicDateUtil.formatMsgData(
            publishTime, sFormat, sFormatMonth, sFormatYear, today, sYear, createAt)
        tv_score_time.text = dateString
    }

    override fun showLoadingPage() {
        pl_score_state.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to 网络错误, and tapping 点击重试 requests the same project again.
        showErrorStatus(pl_score_state, R.mipmap.common_bad_net,
            errorMsg ?: "网络错误", "点击重试") {
            presenter?.getProjectDetail(mProjectId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_score_detail -> finish()
        }
    }

    companion object {
        /**
         * Stores the id under projectId, the key that both onCreate and the ARouter injector read.
         */
        fun startThisActivity(context: Context, projectId: String?) {
            val intent = Intent(context, OTDetailActivity::class.java)
            intent.putExtra("projectId", projectId)
            context.startActivity(intent)
        }
    }
}
