/*
 * Shows one user's evaluation detail for a task. onCreate works out whose record to show from the
 * launch intent, registers one binder per item class, then asks the presenter to load it. The
 * presenter answers through showLoadingPage, initProjectData or showErrorPage. initProjectData
 * turns the loaded bean into list items in mItems and fills the header views. The retry action
 * reuses mTaskId and mUserId, so onCreate must set them before any load.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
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

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import me.drakeet.multitype.MultiTypeAdapter

class UserEvaDetailActivity : MvpActvity<UserEvaDetailPresenter>(), UserEvaDetailContract.View, View.OnClickListener {

    private var mTaskId: String? = null
    private var mUserId: String? = null
    private var headUrl: String? = null
    private var userName: String? = null
    /**
     * onCreate overwrites this with the intent extra. A missing extra gives null, which takes the
     * else branch, as does any value other than "0".
     */
    private var flag: String? = "0"
    /**
     * Backing list for mAdapter. initProjectData appends the score block, the plans, the idea and
     * the footer, in that order, and each kind is added only when its data exists.
     */
    private val mItems = mutableListOf<Any>()
    private var mAdapter: MultiTypeAdapter? = null

    override fun createPresenter() = UserEvaDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_score_detail)
        // Hides parts of the shared layout that this screen does not fill.
        findViewById<View>(R.id.v_appr_com_line1).visibility = View.GONE
        findViewById<View>(R.id.v_appr_com_bg2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_score_comment).visibility = View.GONE
        findViewById<TextView>(R.id.tv_score_goods).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_score_detail).setOnClickListener(this)
        mTaskId = intent.getStringExtra("taskId")
        flag = intent.getStringExtra("flag")
        if (flag == "0") {
            mUserId = UserContext.getUser()?.userId
            val headUrl = UserContext.getUser()?.headUrl
            // The signed-in user's avatar is copied only when present; otherwise headUrl keeps its
            // earlier value.
            if (headUrl != null) {
                this.headUrl = UserContext.getUser()?.headUrl
            }
            userName = UserContext.getUser()?.userName
        } else {
            mUserId = intent.getStringExtra("userId")
            headUrl = intent.getStringExtra("headUrl")
            userName = intent.getStringExtra("userName")
        }
        findViewById<RecyclerView>(R.id.rv_score_pj).layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter(mItems)
        // Each item class maps to one binder. Int is registered by its boxed type because
        // mItems.add(0) stores an Integer, so the footer entry finds ScoreEvaFooterBinder.
        mAdapter?.register(ScoreEvaScores::class.java, ScoreDetailDesBinder(this, 1))
        mAdapter?.register(ScoreEvaPlansAdd::class.java, ScoreDetailPlanBinder(this))
        mAdapter?.register(ScoreEvaIdea::class.java, ScoreDetailApprBinder())
        mAdapter?.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        findViewById<RecyclerView>(R.id.rv_score_pj).adapter = mAdapter
        // The presenter shows a toast and skips the request when mTaskId is null or empty, or when
        // mUserId is null.
        getPresenter()?.getProjectDetail(mTaskId, mUserId)
    }

    override fun initProjectData(data: OTDetailBean?) {
        // The content view is shown even for null data, in which case the list and header stay
        // unchanged.
        findViewById<ProgressLayout>(R.id.pl_score_state).showContent()
        if (data != null) {
            var Intype: String? = null
            var info: OTScoreInfo? = null
            if (!data.learnScoreList.isNullOrEmpty()) {
                // The first score entry is kept so its subjectiveEvaluation can become the idea
                // item.
                info = data.learnScoreList[0]
                val mScoreBean: ScoreEvaScores = ScoreEvaScores()
                mScoreBean.otScoreInfos = (data.learnScoreList)
                // mark the first entry of each consecutive type group
                val iterator: Iterator<OTScoreInfo> = data.learnScoreList.iterator()
                while (iterator.hasNext()) {
                    val info1: OTScoreInfo = iterator.next()
                    // Only a change from the previous entry is checked. For typeGroups A, A, B, A,
                    // entries 0, 2 and 3 are flagged. Intype starts as null, so the first entry is
                    // flagged unless its typeGroup is null.
                    if (info1.typeGroup != Intype) {
                        Intype = info1.typeGroup
                        info1.isFirstTypeGroup = true
                    }
                }
                mItems.add(mScoreBean)
            }
            if (!data.learnPlanList.isNullOrEmpty()) {
                var mAddBean = ScoreEvaPlansAdd()
                mAddBean.plans = data.learnPlanList
                mItems.add(mAddBean)
            }
            // info is set only when scores exist, so without scores there is no idea item.
            if (info != null) {
                var mEvaIdea = ScoreEvaIdea()
                mEvaIdea.idea = info.subjectiveEvaluation
                mItems.add(mEvaIdea)
            }
            // The footer is always the last item and is added even when there are no scores or
            // plans.
            mItems.add(0)
            mAdapter?.notifyDataSetChanged()
            if (!data.avgScore.isNullOrEmpty()) {
                try {
                    // A value that toFloat cannot parse throws, and the empty catch leaves the
                    // rating bar and score text as they were.
                    val avg = data.avgScore.toFloat()
                    // Half the average drives the bar; for example "8.6" gives a rating of 4.3.
                    findViewById<MaterialRatingBar>(R.id.mrb_score_detail).rating = (avg / 2)
                    findViewById<TextView>(R.id.tv_score_zh).text =
                        ScoreEvaStringUtil.getScoreString(avg, DecimalFormat("#.0"))
                } catch (e: Exception) {
                }
            }
            findViewById<NameWithFlagView>(R.id.nwfv_score_detail).setNameFlag(data.isVip, data.isLecturer)
            setPublishTime(data.scoreTime)
            // The avatar and name come from the values resolved in onCreate, not from data.
            ImageLoaderUtil.loadLittleAvatar(this, headUrl, findViewById<CircleImageView>(R.id.civ_score_avatar))
            findViewById<NameWithFlagView>(R.id.nwfv_score_detail).setNameValue(userName)
        }
    }

    /**
     * Passes the input pattern, a month-and-day pattern, a pattern with the year, the current time
     * and two fresh calendars to DynamicDateUtil.formatMsgData, which chooses the output text.
     */
    private fun setPublishTime(endTime: String?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("MM月dd日 HH:mm")
        var simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val toDate: Date = Date()
        val cal: Calendar = Calendar.getInstance()
        val cal2: Calendar = Calendar.getInstance()
        findViewById<TextView>(R.id.tv_score_time).text = DynamicDateUtil.formatMsgData(
            endTime,
            sdf,
            simpleDateFormat,
            simpleDateFormat2,
            toDate,
            cal,
            cal2
        )
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_score_state).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(
            findViewById(R.id.pl_score_state),
            R.mipmap.common_bad_net,
            errorMsg ?: "网络错误",
            "点击重试"
        ) {
            // Retry repeats the same request with the ids stored in onCreate.
            getPresenter()?.getProjectDetail(mTaskId, mUserId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back image is registered with this listener.
            R.id.iv_score_detail -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * The userId, userName and headUrl extras are read only when flag is not "0".
         */
        fun startThisActivity(
            context: Context,
            taskId: String?,
            flag: String?,
            userId: String?,
            userName: String?,
            headUrl: String?
        ) {
            val intent = Intent(context, UserEvaDetailActivity::class.java)
            intent.putExtra("taskId", taskId)
            intent.putExtra("flag", flag)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("headUrl", headUrl)
            context.startActivity(intent)
        }
    }
}
