/*
 * Shows the detail screen of a learning card and lets the user expand one of three lists: growth
 * grades, works or weekly reports. onCreate sets up the fixed images, the five star views, three
 * recycler lists and their toggle buttons, then asks the presenter for the card using the intent's
 * status and relationId. The presenter answers through initData, which fills the header, stats,
 * stars and status badge, keeps the growth list and sets mMasterId. The works and weeks lists are
 * fetched on their first expand and come back through initWoksData and initWeeksData, which cache
 * and show them. Opening any section clears the other two adapters and resets their flags, so only
 * one list is shown at a time.
 */
package com.zy.mentor.prentice.learcard.detail

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.GrowsGradeAdapter
import com.zy.mentor.adapter.WeekLearnCardAdapter
import com.zy.mentor.adapter.WorkLearnCardAdapter
import com.zy.mentor.bean.GrowsGrade
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard
import com.zy.mentor.util.IdentyInfoUtil
import kotlinx.android.synthetic.main.men_activity_learn_card_detail.*
import java.text.SimpleDateFormat

/**
 * View side of the contract. The presenter instance comes from createPresenter and is reached
 * through the base class's presenter property.
 */
class LearncardDetailActivity : MvpActvity<LearncardDetailPresenter>(), LearncardDetailContract.View {
    override fun createPresenter(): LearncardDetailPresenter = LearncardDetailPresenter()
    private var mGrowsAdapter: GrowsGradeAdapter? = null
    /**
     * Filled only by initData from the card info; the growth list has no fetch of its own, so it
     * stays null until initData runs.
     */
    private var mGrowsData: List<GrowsGrade>? = null
    /**
     * Cache for the weeks list. A null or empty value makes the next expand ask the presenter
     * again instead of reusing it.
     */
    private var mWeeksData: List<WeekLearnCard>? = null
    private var mWorksData: List<WorkLearnCard>? = null

    private var mMasterId: String? = null
    private var mWeekAdapter: WeekLearnCardAdapter? = null
    private var mWorkAdapter: WorkLearnCardAdapter? = null
    /**
     * Expand flags for the three sections. Each click handler flips its own flag and sets the
     * other two to false, so after any click at most one of them is true.
     */
    private var mShowGrows: Boolean = false
    private var mShowWeeks: Boolean = false
    private var mShowWorks: Boolean = false
    private val mStarts = mutableListOf<ImageView>()
    /**
     * mRegionFormat parses the server's full timestamps and mTargetFormat writes back only the
     * date part, for the join, pass and end dates.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_learn_card_detail)
        // Either extra may be null. relationId is captured by the works and weeks click handlers
        // and passed with every later request.
        val status = intent.getStringExtra("status")
        val relationId = intent.getStringExtra("relationId")

        //设置三种动态图片的背景
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)
        //默认头像
        ImageLoaderUtil.loadImage(this, R.mipmap.img_def_head, civ_detail_info)
        //设置三种title的动画背景
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_cj, iv_cj_title)
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_work, iv_work_title)
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_week, iv_week_title)
        //评价星级
        mStarts.add(iv_start1)
        mStarts.add(iv_start2)
        mStarts.add(iv_start3)
        mStarts.add(iv_start4)
        mStarts.add(iv_start5)
        //配置三种子view
        rv_grows_card.layoutManager = LinearLayoutManager(this)
        mGrowsAdapter = GrowsGradeAdapter(this)
        rv_grows_card.adapter = mGrowsAdapter
        rv_works_card.layoutManager = LinearLayoutManager(this)
        mWorkAdapter = WorkLearnCardAdapter(this)
        rv_works_card.adapter = mWorkAdapter
        rv_weeks_card.layoutManager = LinearLayoutManager(this)
        mWeekAdapter = WeekLearnCardAdapter(this)
        rv_weeks_card.adapter = mWeekAdapter
        tv_cj_show_more.setOnClickListener {
            // The growth data is already in memory from initData, so expanding only hands it to
            // the adapter and never calls the presenter.
            if (!mShowGrows) {
                //查看全部
                mGrowsAdapter?.refreshData(mGrowsData)
                mWeekAdapter?.refreshData(null)
                mWorkAdapter?.refreshData(null)
                expandOrSharik(true, tv_cj_show_more)
                expandOrSharik(false, tv_work_show_more)
                expandOrSharik(false, tv_week_show_more)
            } else {
                //收起
                mGrowsAdapter?.refreshData(null)
                expandOrSharik(false, tv_cj_show_more)
            }
            // The flag is flipped after the branch, and the other two are reset to match the
            // adapters that were just emptied.
            mShowGrows = !mShowGrows
            mShowWorks = false
            mShowWeeks = false
        }
        tv_work_show_more.setOnClickListener {
            if (!mShowWorks) {
                //查看全部
                if (mWorksData.isNullOrEmpty()) {
                    presenter?.getWorksList(mMasterId, relationId, null)
                } else {
                    mWorkAdapter?.refreshData(mWorksData)
                }
                mGrowsAdapter?.refreshData(null)
                mWeekAdapter?.refreshData(null)
                expandOrSharik(false, tv_cj_show_more)
                expandOrSharik(true, tv_work_show_more)
                expandOrSharik(false, tv_week_show_more)
            } else {
                //收起
                mWorkAdapter?.refreshData(null)
                expandOrSharik(false, tv_work_show_more)
            }
            mShowWorks = !mShowWorks
            mShowGrows = false
            mShowWeeks = false
        }
        tv_week_show_more.setOnClickListener {
            if (!mShowWeeks) {
                //查看全部
                if (mWeeksData.isNullOrEmpty()) {
                    presenter?.getWeeksList(mMasterId, relationId, null)
                } else {
                    mWeekAdapter?.refreshData(mWeeksData)
                }
                mGrowsAdapter?.refreshData(null)
                mWorkAdapter?.refreshData(null)
                expandOrSharik(false, tv_cj_show_more)
                expandOrSharik(false, tv_work_show_more)
                expandOrSharik(true, tv_week_show_more)
            } else {
                //收起
                mWeekAdapter?.refreshData(null)
                expandOrSharik(false, tv_week_show_more)
            }
            mShowWeeks = !mShowWeeks
            mShowGrows = false
            mShowWorks = false
        }

        // Starts the flow. Everything in initData depends on this answer.
        presenter?.getLearnCardInfo(status, relationId, null)

    }

    override fun initData(data: LearnCardInfo?) {
        // A null card leaves the layout's default values on screen.
        data?.let { info ->
            mMasterId = info.masterId
            tv_detail_name.text = info.disUserName
            ImageLoaderUtil.loadLittleAvatar(this, info.disHeadUrl, civ_detail_info)
            tv_detail_sex.text = IdentyInfoUtil.getSex(info.gender)
            tv_detail_age.text = IdentyInfoUtil.getAge(info.age)
            tv_detail_dept.text = info.disAllDeptName
            // The server timestamp is reformatted to the date-only pattern.
            tv_detail_join_date.text = DateUtil.formatDate(info.entryTime, mRegionFormat, mTargetFormat)
            tv_detal_ms_name.text = formatMasterName(info.masUserName)
            tv_detail_type.text = info.categoryName ?: "暂无信息"
            val passTime = DateUtil.formatDate(info.passTime, mRegionFormat, mTargetFormat)
            val endTime = DateUtil.formatDate(info.endTime, mRegionFormat, mTargetFormat)
            // An empty formatted value is shown as "-".
            tv_date_start.text = if (TextUtils.isEmpty(passTime)) "-" else passTime
            tv_date_end.text = if (TextUtils.isEmpty(endTime)) "-" else endTime
            //初始化成长等级成绩
            mGrowsData = info.growsGrades
            //初始化综合信息
            if (info.masterCommentYj != null) {
                cl_zonghe.visibility = View.VISIBLE
                tv_advantage.text = info.masterCommentYs
                tv_tishen.text = info.masterCommentDts
                tv_ab_suggest.text = info.masterCommentYj
            }
            //初始化累计信息
            val avrange = info.averageScore ?: "0"
            var s = SpannableString("平均分:$avrange")
            // Only the score after the prefix is red. For averageScore "86" the text is "平均分:86",
            // and the span runs from index 4 (the prefix length) to 6.
            s.setSpan(ForegroundColorSpan(Color.RED), "平均分:".length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_cj_avrange.text = s
            val totalTime = info.totalTime ?: "0"
            tv_cj_total_time.text = "累计用时:${totalTime}小时"
            //初始化作业信息
            val topicCount = info.topicCount ?: "0"
            tv_work_sum.text = "师傅布置作业数:$topicCount"
            val taskSubCount = info.taskSubCount ?: "0"
            tv_work_commit_sum.text = "徒弟提交次数:$taskSubCount"
            val reviewCount = info.reviewCount ?: "0"
            tv_work_dp_sum.text = "师傅点评次数:$reviewCount"
            val taskSubRate = info.taskSubRate ?: "0"
            tv_work_commit_ratio.text = "徒弟提交率:$taskSubRate"
            val reviewRate = info.reviewRate ?: "0"
            tv_work_dp_ratio.text = "师傅点评率:$reviewRate"
            //初始化周报信息
            val weeklyCount = info.weeklyCount ?: "0"
            tv_week_commit.text = "徒弟提交次数:$weeklyCount"
            val weeklySubRate = info.weeklySubRate ?: "0"
            tv_week_dp_ratio.text = "周报提交率:$weeklySubRate"
            //初始化评价信息
            val pfStars = info.discipleCommentPf
            // pfStars is read on a 10-point scale with two points per star, so the first pfStars/2
            // stars (integer division) are green. For example, 7 gives 7/2 - 1 = 2, so stars 0 to
            // 2 are green and the label is "比较好". A value of 1 gives no green star and "极差".
            // Values above 10 make all stars green, and no label branch matches. A value of 0 or
            // less leaves the stars, label and message untouched.
            if (pfStars > 0) {
                mStarts.size.let {
                    for (i in 0 until it) {
                        if (i <= pfStars / 2 - 1) {
                            ImageLoaderUtil.loadImage(this, R.drawable.men_star_green, mStarts.get(i))
                        } else {
                            ImageLoaderUtil.loadImage(this, R.drawable.men_star_def, mStarts.get(i))
                        }
                    }
                }
                when {
                    pfStars <= 2 -> tv_score_appra.text = "极差"
                    pfStars in 3..4 -> tv_score_appra.text = "待改进"
                    pfStars in 5..6 -> tv_score_appra.text = "一般般"
                    pfStars in 7..8 -> tv_score_appra.text = "比较好"
                    pfStars in 9..10 -> tv_score_appra.text = "完美"
                }
                tv_ms_pren_levae_msg.text = info.discipleCommentPj
            }
            // Only "6", "3" and "5" have a badge drawable. Any other value, including null, passes
            // resource id 0 to the loader.
            when (info.status) {
                "6" -> {
                    ImageLoaderUtil.loadImage(this, R.drawable.men_learn_card_kh, iv_car_detail_status)
                }
                "3" -> {
                    ImageLoaderUtil.loadImage(this, R.drawable.men_learn_card_out_suc, iv_car_detail_status)
                }
                "5" -> {
                    ImageLoaderUtil.loadImage(this, R.drawable.men_learn_card_out_fail, iv_car_detail_status)
                }
                else -> {
                    ImageLoaderUtil.loadImage(this, 0, iv_car_detail_status)
                }
            }
        }
    }

    /**
     * Builds "师傅:" plus the name, with the name coloured orange. A null name gives only the
     * prefix, and the span is empty because its start equals its end.
     */
    private fun formatMasterName(name: String?): CharSequence {
        val content = "师傅:" + (name ?: "")
        var s = SpannableString(content)
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFB600")),
            "师傅:".length,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }

    /**
     * Caches the list so later expands reuse it without a request. An empty or null list is not
     * reused: the next expand fetches again.
     */
    override fun initWoksData(data: List<WorkLearnCard>?) {
        mWorksData = data
        mWorkAdapter?.refreshData(data)
    }

    /**
     * Same caching rule as initWoksData, applied to the weekly reports.
     */
    override fun initWeeksData(data: List<WeekLearnCard>?) {
        mWeeksData = data
        mWeekAdapter?.refreshData(data)
    }

    /**
     * true shows the collapse label with the icon above the text; false shows the expand label
     * with the icon below. setBounds is required because setCompoundDrawables draws using the
     * drawable's own bounds, which are otherwise empty.
     */
    private fun expandOrSharik(isExpand: Boolean, targetView: TextView) {
        if (isExpand) {
            val drawable = resources.getDrawable(R.drawable.men_learncard_shark)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            targetView.text = "收起"
            targetView.setCompoundDrawables(null, drawable, null, null)
        } else {
            val drawable = resources.getDrawable(R.drawable.men_learncard_expand)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            targetView.text = "查看全部"
            targetView.setCompoundDrawables(null, null, null, drawable)
        }

    }
}
