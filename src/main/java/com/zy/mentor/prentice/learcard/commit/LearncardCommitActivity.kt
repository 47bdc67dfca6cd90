/*
 * Shows one apprentice's learning card to the mentor and lets the mentor submit a written final
 * assessment. onCreate reads status, discipleId and relationId from the intent, wires the views
 * and three lists, then asks the presenter for the card; the presenter answers through initData,
 * initWoksData, initWeeksData and msGradeSuccess. The grades, homework and weekly-report lists act
 * as an accordion: opening one clears the other two adapters and resets their flags. Homework and
 * weekly data are fetched on first expansion, while grades come with the card; after a successful
 * submit the inputs lock and an event is posted.
 */
package com.zy.mentor.prentice.learcard.commit

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.adapter.GrowsGradeAdapter
import com.zy.mentor.adapter.WeekLearnCardAdapter
import com.zy.mentor.adapter.WorkLearnCardAdapter
import com.zy.mentor.bean.GrowsGrade
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard
import com.zy.mentor.util.IdentyInfoUtil
import kotlinx.android.synthetic.main.men_activity_learn_card_commit.*
import java.text.SimpleDateFormat

class LearncardCommitActivity : MvpActvity<LearncardCommitPresenter>(),LearncardCommitContract.View {
    /**
     * Used together in initData: DateUtil.formatDate receives the first as the source pattern and
     * the second as the target, so "2020-03-05 10:00:00" style input is shown as "2020-03-05".
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Null until initData runs; the submit and lazy-load clicks read masterId from it, so a click
     * before the card arrives passes a null masterId to the presenter.
     */
    private var mLearnCardInfo: LearnCardInfo ?= null

    private var mGrowsAdapter:GrowsGradeAdapter ?= null
    /**
     * Filled from the card in initData and only handed to the adapter while the grades section is
     * expanded.
     */
    private var mGrowsData:List<GrowsGrade> ?= null

    private var mWeekAdapter:WeekLearnCardAdapter ?= null
    /**
     * Cache of the first weekly fetch; set only by initWeeksData.
     */
    private var mWeeksData:List<WeekLearnCard> ?= null
    private var mShowWeeks = false

    private var mWorkAdapter:WorkLearnCardAdapter ?= null
    private var mWorksData:List<WorkLearnCard> ?= null
    private var mShowWorks = false

    private var mShowGrows = false
    /**
     * Compared against "3", "5" and "6" in initData to decide whether the assessment block is
     * shown.
     */
    private var mStatus:String ?= null

    /**
     * The five star views in order, so index i is star i+1 in the rating loop of initData.
     */
    private val mStarts = mutableListOf<ImageView>()

    override fun createPresenter(): LearncardCommitPresenter {
        return LearncardCommitPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_learn_card_commit)

        // Any of these extras may be null; they are passed on to the presenter unchecked.
        val status = intent.getStringExtra("status")
        val discipleId = intent.getStringExtra("discipleId")
        val relationId = intent.getStringExtra("relationId")
        mStatus = status
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1,iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2,iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3,iv_bg3)
        ImageLoaderUtil.loadImage(this, R.mipmap.img_def_head,civ_detail_info)
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_cj,iv_cj_title)
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_work,iv_work_title)
        ImageLoaderUtil.loadImage(this, R.drawable.men_card_dt_week,iv_week_title)

        // Assigning filters replaces any from the layout: emoji are rejected and each field is
        // capped at 500 characters.
        tv_advantage.filters = arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        tv_tishen.filters = arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        tv_ab_suggest.filters = arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        mStarts.add(iv_start1)
        mStarts.add(iv_start2)
        mStarts.add(iv_start3)
        mStarts.add(iv_start4)
        mStarts.add(iv_start5)
        rv_grows_card.layoutManager = LinearLayoutManager(this)
        mGrowsAdapter = GrowsGradeAdapter(this)
        rv_grows_card.adapter = mGrowsAdapter

        rv_works_card.layoutManager = LinearLayoutManager(this)
        mWorkAdapter = WorkLearnCardAdapter(this)
        rv_works_card.adapter = mWorkAdapter

        rv_weeks_card.layoutManager = LinearLayoutManager(this)
        mWeekAdapter = WeekLearnCardAdapter(this)
        rv_weeks_card.adapter = mWeekAdapter

        iv_grade_back.setOnClickListener {
            finish()
        }
        // Each field is trimmed first, so whitespace-only input counts as empty; the first empty
        // field raises its own toast and nothing is sent.
        tv_grade_commit.setOnClickListener {
            val advantage = tv_advantage.text?.toString()?.trim()
            val tishen = tv_tishen.text?.toString()?.trim()
            val activate = tv_ab_suggest.text?.toString()?.trim()

            if (advantage.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请填写徒弟的优势")
                return@setOnClickListener
            }
            if (tishen.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请填写徒弟的待提升")
                return@setOnClickListener
            }
            if (activate.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请填写对徒弟的最终评估意见")
                return@setOnClickListener
            }
            // The presenter reports success through msGradeSuccess, which locks the form.
            presenter?.gradeAndComment(relationId,mLearnCardInfo?.masterId,discipleId,advantage,tishen,activate)
        }
        // One-way reveal: the link hides itself and there is no control here to collapse the full
        // card again.
        tv_learn_card_look_all.setOnClickListener {
            it.visibility = View.GONE
            include_learn_card.visibility = View.VISIBLE
        }
        // Expanding grades empties the other two adapters and resets their labels; collapsing only
        // empties this one. Both other flags are cleared either way, so the next tap on them
        // always expands.
        tv_cj_show_more.setOnClickListener {
            if(!mShowGrows) {
                mGrowsAdapter?.refreshData(mGrowsData)//刷新数据
                mWeekAdapter?.refreshData(null)
                mWorkAdapter?.refreshData(null)
                expandOrSharik(true,tv_cj_show_more)//设置为收起状态
                expandOrSharik(false,tv_work_show_more)
                expandOrSharik(false,tv_week_show_more)

            } else {
                mGrowsAdapter?.refreshData(null)
                expandOrSharik(false,tv_cj_show_more)
            }
            mShowGrows = !mShowGrows
            mShowWorks = false
            mShowWeeks = false
        }
        tv_work_show_more.setOnClickListener {
            if(!mShowWorks) {//需要展开
                // A null or empty cache triggers a fetch whose result lands in initWoksData, which
                // both caches and displays it; an empty server result therefore refetches on every
                // expansion.
                if (mWorksData.isNullOrEmpty()) {
                    presenter?.getWorksList(mLearnCardInfo?.masterId,relationId,discipleId)
                } else {
                    mWorkAdapter?.refreshData(mWorksData)
                }
                mGrowsAdapter?.refreshData(null)
                mWeekAdapter?.refreshData(null)
                expandOrSharik(false,tv_cj_show_more)
                expandOrSharik(true,tv_work_show_more)
                expandOrSharik(false,tv_week_show_more)
            } else {//需要收起
                mWorkAdapter?.refreshData(null)
                expandOrSharik(false,tv_work_show_more)
            }
            mShowWorks = !mShowWorks
            mShowGrows = false
            mShowWeeks = false
        }
        tv_week_show_more.setOnClickListener {
            if(!mShowWeeks) {
                // Same lazy pattern as homework, answered by initWeeksData.
                if (mWeeksData.isNullOrEmpty()) {
                    presenter?.getWeeksList(mLearnCardInfo?.masterId,relationId,discipleId)
                } else {
                    mWeekAdapter?.refreshData(mWeeksData)
                }
                mGrowsAdapter?.refreshData(null)
                mWorkAdapter?.refreshData(null)
                expandOrSharik(false,tv_cj_show_more)
                expandOrSharik(false,tv_work_show_more)
                expandOrSharik(true,tv_week_show_more)
            } else {
                mWeekAdapter?.refreshData(null)
                expandOrSharik(false,tv_week_show_more)
            }
            mShowWeeks = !mShowWeeks
            mShowGrows = false
            mShowWorks = false
        }
        // Starts the flow; initData receives the result.
        presenter?.getLearnCardInfo(status,relationId,discipleId)
    }
    override fun initData(data: LearnCardInfo?) {
        // A null card is stored as null and leaves every view unchanged.
        mLearnCardInfo = data
        if(data != null) {
            ImageLoaderUtil.loadLittleAvatar(this,data.disHeadUrl,civ_detail_info)
            tv_detail_name.text = data.disUserName
            tv_detail_age.text = IdentyInfoUtil.getAge(data.age)
            tv_detail_sex.text = IdentyInfoUtil.getSex(data.gender)
            tv_detal_ms_name.text = formatMasterName(data.masUserName)
            tv_detail_dept.text = data.disAllDeptName
            tv_detail_join_date.text = DateUtil.formatDate(data.entryTime,mRegionFormat,mTargetFormat)
            tv_detail_type.text = data.categoryName ?: "暂无信息"
            tv_date_start.text = DateUtil.formatDate(data.passTime,mRegionFormat,mTargetFormat)
            tv_date_end.text = DateUtil.formatDate(data.endTime,mRegionFormat,mTargetFormat)
            mGrowsData = data.growsGrades
            //展示师傅的综合评估
            if(mStatus == "3" || mStatus == "5" || mStatus == "6") {
                // For statuses 3, 5 and 6, a non-null masterCommentYj means the assessment already
                // exists, so the three fields are filled and locked; otherwise the submit button
                // appears. Any other status hides both the block and the button.
                cl_zonghe.visibility = View.VISIBLE
                if (data.masterCommentYj != null) {
                    tv_advantage.isEnabled = false
                    tv_advantage.isFocusable = false
                    tv_tishen.isEnabled = false
                    tv_tishen.isFocusable = false
                    tv_ab_suggest.isEnabled = false
                    tv_ab_suggest.isFocusable = false
                    tv_advantage.setText(data.masterCommentYs)
                    tv_tishen.setText(data.masterCommentDts)
                    tv_ab_suggest.setText(data.masterCommentYj)
                } else {
                    tv_grade_commit.visibility = View.VISIBLE
                }
            } else {
                cl_zonghe.visibility = View.GONE
                tv_grade_commit.visibility = View.GONE
            }
            //展示徒弟的暖心话
            if (data.discipleCommentPf > 0) {
                // Only a positive rating shows the apprentice section; its visibility is not
                // touched otherwise.
                cl_pren_leave_msg.visibility = View.VISIBLE
                var count = mStarts.size
                for(i in 0 until count) {
                    // The first discipleCommentPf / 2 stars turn green (integer division): a
                    // rating of 7 gives 3, so i = 0..2 are green and stars 4 and 5 stay default.
                    if(i <= (data.discipleCommentPf / 2) - 1) {
                        ImageLoaderUtil.loadImage(this, R.drawable.men_star_green, mStarts[i])
                    } else {
                        ImageLoaderUtil.loadImage(this, R.drawable.men_star_def, mStarts[i])
                    }
                }
                // Labels by rating band: 0..2, 3..4, 5..6, 7..8, 9..10; a rating above 10 leaves
                // the label text unchanged.
                if(data.discipleCommentPf <= 2) {
                    tv_score_appra.text = "极差"
                } else if(data.discipleCommentPf in 3 until 5) {
                    tv_score_appra.text = "待改进"
                } else if(data.discipleCommentPf in 5 until 7) {
                    tv_score_appra.text = "一般般"
                } else if(data.discipleCommentPf in 7 until 9) {
                    tv_score_appra.text = "比较好"
                } else if(data.discipleCommentPf in 9 until 11) {
                    tv_score_appra.text = "完美"
                }
                tv_ms_pren_levae_msg.text = data.discipleCommentPj

            }
            //处理成果
            val cj = StringBuilder("平均分:").append(data.averageScore ?: "0").toString()
            // The span starts at index 4, just after the four-character prefix "平均分:", so only the
            // score is red; for "平均分:85" only "85" is colored. A null score shows "0".
            val cjSpan = SpannableString(cj)
            cjSpan.setSpan(ForegroundColorSpan(Color.RED),4,cjSpan.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_cj_avrange.text = cjSpan
            // Null totals fall back to "0"; the same default is used for every counter below.
            tv_cj_total_time.text = "累计用时:".plus(data.totalTime ?: "0").plus("小时")

            //处理作业
            tv_work_sum.text = "师傅布置作业数:".plus(data.topicCount ?: "0")
            // Each counter is shown as its prefix followed by the raw value, with no formatting of
            // rates.
            tv_work_commit_sum.text = "徒弟提交次数:".plus(data.taskSubCount ?: "0")
            tv_work_dp_sum.text = "师傅点评次数:".plus(data.reviewCount ?: "0")
            tv_work_commit_ratio.text = "徒弟提交率:".plus(data.taskSubRate ?: "0")
            tv_work_dp_ratio.text = "师傅点评率:".plus(data.reviewRate ?: "0")

            //处理周报
            tv_week_commit.text = "徒弟提交次数:".plus(data.weeklyCount ?: "0")
            // Rate is shown as received from the card.
            tv_week_dp_ratio.text = "周报提交率:".plus(data.weeklySubRate ?: "0")
        }
    }

    override fun initWoksData(data: List<WorkLearnCard>?) {
        // Cached so later expansions reuse it without another presenter call.
        mWorksData = data
        mWorkAdapter?.refreshData(data)
    }

    override fun initWeeksData(data: List<WeekLearnCard>?) {
        // Cached so later expansions reuse it without another presenter call.
        mWeeksData = data
        mWeekAdapter?.refreshData(data)
    }

    override fun msGradeSuccess() {
        // Puts the form in the same locked state initData uses for an existing assessment.
        tv_grade_commit.visibility = View.GONE
        tv_advantage.isEnabled = false
        tv_advantage.isFocusable = false
        tv_tishen.isEnabled = false
        tv_tishen.isFocusable = false
        tv_ab_suggest.isEnabled = false
        tv_ab_suggest.isFocusable = false
        // Posts an empty payload under "master_learncard_commit_suc" so any observer of that key
        // can react to the submission.
        LiveEventBus.get()
            .with("master_learncard_commit_suc")
            .post(Any())
    }

    private fun formatMasterName(masterName: String?): CharSequence {
        // The prefix "师傅:" is three characters, so the span from index 3 colors only the name in
        // #FFB600; a null name leaves only the prefix and an empty span.
        val masterStr = StringBuilder("师傅:").append(masterName ?: "").toString()
        val appraiseStr = SpannableString(masterStr)
        appraiseStr.setSpan(ForegroundColorSpan(Color.parseColor("#FFB600")),
            3,
            appraiseStr.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        return appraiseStr
    }

    /**
     * 收起 与 查看全部
     */
    private fun expandOrSharik(isExpand: Boolean, tartgetView: TextView) {
        // Expanded shows "收起" with the collapse icon above the text; collapsed shows "查看全部" with
        // the expand icon below, clearing the other positions each time.
        if(isExpand) {
            val drawableRight: Drawable = resources.getDrawable(R.drawable.men_learncard_shark)
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon has zero size.
            drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tartgetView.text = "收起"
            tartgetView.setCompoundDrawables(null, drawableRight, null, null);
        } else {
            val drawableRight: Drawable = resources.getDrawable(R.drawable.men_learncard_expand)
            drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tartgetView.text = "查看全部"
            tartgetView.setCompoundDrawables(null, null, null, drawableRight)
        }
    }
}
