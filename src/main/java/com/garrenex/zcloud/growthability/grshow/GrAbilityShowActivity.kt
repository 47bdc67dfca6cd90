/*
 * Shows the result of a growth-ability assessment that arrives in the intent, either as a
 * read-only detail view with a close button or as a preview with a sign-and-submit button and a
 * back-to-scoring button. onCreate reads the extras, builds the list and passes the data to the
 * presenter; initData, the view callback, stores whatever data it receives, refreshes the list and
 * redraws the totals and buttons. Score changes come back over the "ablity_change" event bus
 * channel. They are written into mRegionData in place and then passed to the presenter again.
 */
package com.garrenex.zcloud.growthability.grshow

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignConActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityScoreActivity
import com.garrenex.zcloud.view.decoration.HideLastDividerItemDecoration
import kotlinx.android.synthetic.main.activity_gr_ability_show.*

/**
 * 成长能力评估结果页（详情 / 预览结果）
 */
class GrAbilityShowActivity : MvpActvity<GrAbilityShowPresenter>(), GrAbilityShowContract.View, GrAbilityInfoAdapter.AbilityInfoCallback {

    // List adapter for the big items; it also reports taps on a big item through showAbilityInfo.
    private var adapter: GrAbilityInfoAdapter? = null
    // The assessment shared by every handler; initData replaces it, and the event observer changes
    // its items in place.
    private var mRegionData: AbilityCheckInfo? = null
    private var userName: String? = null
    private var userId: String? = null
    private var empNum: String? = null
    // Comes from abilityInfoRespVo.isDs in onCreate; because toString is called on a nullable
    // value, it becomes the text "null" when any link in the chain is null.
    private var mIsDs = "1"
    // Always "1" here; it is only passed on to the signing screen.
    private var isGrowth = "1"
    private var isCheck : String? = null
    // Index of the first big item that is only partly scored, or -1 if there is none;
    // checkHasNotCheck recomputes it.
    private var hasNotCheck = -1
    // Big-item index where the back button's search for an unscored item starts.
    private var position = 0
    private var hasCheckScore = false//已有有分数的评分项
    // True selects detail mode (close only); false selects preview mode with the sign and back
    // buttons.
    private var showBtn = true
    private var mFromBatchCheck: Boolean = false// 是否来自于批量评分
    companion object {

        /**
         * Puts every argument into an intent extra under its own key; onCreate reads the same
         * keys, with defaults of 0, true and false for position, showBtn and fromBatchCheck.
         */
        fun startThisActivity(context: Context, data: AbilityCheckInfo?, userName: String?, empNum: String?, userId : String?, position:
        Int, showSignBtn :Boolean = true, isCheck: String? = null,
                              fromBatchCheck: Boolean = false) {
            val intent = Intent(context, GrAbilityShowActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("userId", userId)
            intent.putExtra("position", position)
            intent.putExtra("showBtn", showSignBtn)
            intent.putExtra("isCheck", isCheck)
            intent.putExtra("fromBatchCheck", fromBatchCheck)
            context.startActivity(intent)
        }

    }

    override fun createPresenter(): GrAbilityShowPresenter {
        return GrAbilityShowPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_ability_show)
        mRegionData = intent.getParcelableExtra("data")
        userName = intent.getStringExtra("userName")
        empNum = intent.getStringExtra("empNum")
        userId = intent.getStringExtra("userId")
        position = intent.getIntExtra("position", 0)
        showBtn = intent.getBooleanExtra("showBtn", true)
        isCheck = intent.getStringExtra("isCheck")
        mFromBatchCheck = intent.getBooleanExtra("fromBatchCheck", false)
        mIsDs = mRegionData?.abilityInfoRespVo?.isDs.toString()
        rv_ab_ab.layoutManager = LinearLayoutManager(this@GrAbilityShowActivity)
        val outerDecoration = HideLastDividerItemDecoration(applicationContext, 1)
        outerDecoration.setDrawable(resources.getDrawable(R.drawable.decoration_gr_ability_item))
        rv_ab_ab.addItemDecoration(outerDecoration)
        adapter = GrAbilityInfoAdapter(this@GrAbilityShowActivity, mRegionData?.status, 1)
        adapter?.setIsDs(mIsDs)
        rv_ab_ab.adapter = adapter
        // The list is only filled once data comes back through initData.
        presenter?.resetCheckData(mRegionData)
        adapter?.setAbilityInfoListener(this)
        tv_ab_ab_commit.setOnClickListener {
            if (showBtn) {
                finish()
            } else {
                // Recomputes the flags from the current data, because events may have changed
                // scores since the last redraw.
                checkHasNotCheck(mRegionData)
                // When no big item has any score yet, the tap does nothing and shows no message.
                if (hasCheckScore) {
                    if (hasNotCheck == -1) {
                        AbilitySignConActivity.startThisActivity(this@GrAbilityShowActivity, mRegionData, userId, userName, empNum, isGrowth, mFromBatchCheck)
                    } else {
                        // The index is shown 1-based: a hasNotCheck of 2 gives the third item in
                        // the message.
                        ToastUtil.showToast("第" + (hasNotCheck +1) + "大项未全部检核完")
                    }
                }
            }
        }
        tv_ab_ab_back.setOnClickListener {
            // The non-null assertion throws if the activity was started without data.
            val bigIndex = checkAbilityInfo(position, mRegionData!!)
            if (bigIndex != -1) {
                if (bigIndex < mRegionData!!.itemView!!.size) {
                    // Closes any open GrAbilityActivity in the stack before opening the scoring
                    // screen for the found item.
                    StackActivitys.getInstance().finishActivity(GrAbilityActivity::class.java)
                    GrAbilityScoreActivity.startThisActivity(this@GrAbilityShowActivity, mRegionData, 1, userId, userName, empNum, bigIndex, isCheck, mFromBatchCheck)
                } else {
                    ToastUtil.showToast("已检核完所有项，请签字提交")
                }
            } else {
                ToastUtil.showToast("已检核完所有项，请签字提交")
            }
        }
        // 设置显示姓名编号
        val spannableString = SpannableString("${userName} ${empNum?: ""}")
        // Only the name part is made bold: for name "Li" and number "1002" the text is "Li 1002"
        // and the span covers 0 to 2. The assertion throws if no userName was passed.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, userName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_ab_ab_name.text = spannableString
        // The observer is tied to this activity's lifecycle, so events are only handled while it
        // is active.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java).observe(this, Observer { t ->
            val infos = mRegionData?.itemView
            if (infos != null) {
                for ((i, info) in infos.withIndex()) {
                    // 设置条目的分数
                    if (t != null && i == t.bigIndex) {
                        var score = 0
                        for ((index, littleInfo) in info.checkView.orEmpty().withIndex()) {
                            // 设置小项的分数
                            if (t.littleIndex == index) {
                                val fullScore = littleInfo.fullScore
                                littleInfo.score = t.score
                                littleInfo.comment = t.comment
                                // Without a non-zero full score there is no percentage, so the
                                // grade fields keep their old values.
                                if (fullScore != null && fullScore != 0) {
                                    val littleRatio = littleInfo.score ?: 0
                                    // The percentage is truncated: score 7 of 9 gives 77.7, which
                                    // becomes 77.
                                    val ratio =((littleRatio*100.0 / fullScore).toInt())
                                    mRegionData?.abilityGrade?.let {
                                        for (g in it) {
                                            // Both bounds are inclusive; if grade ranges overlap,
                                            // the last matching grade in the list wins.
                                            if (ratio >= g.minScore && ratio <= g.maxScore) {
                                                littleInfo.firstGradeColor = g.color
                                                littleInfo.grade = g.grade
                                                littleInfo.gradeUrl = g.gradeUrl
                                            }
                                        }
                                    }
                                }
                                // The picture URL is copied even when no grade could be computed.
                                littleInfo.picUrl = t.picUrl
                            }
                            // The big item's total is the sum of all its little items after the
                            // update, with null scores counted as 0.
                            score += littleInfo.score ?: 0
                        }
                        info.score = score
                        val fullScore = info.fullScore
                        // 设置等级
                        if (fullScore != null && fullScore != 0) {
                            // Same percentage rule as for a little item: a total of 30 out of 40
                            // gives 75.
                            val ratio = (score *100.0 /fullScore).toInt()
                            mRegionData?.abilityGrade?.let {
                                for (g in it) {
                                    if (ratio >= g.minScore && ratio <= g.maxScore) {
                                        info.gradeColor = g.color
                                        info.grade = g.grade
                                    }
                                }
                            }
                        }
                        // Passes the changed data back to the presenter so the list and totals are
                        // rebuilt.
                        presenter?.resetCheckData(mRegionData)
                        return@Observer
                    }
                }
            }
        })
    }

    // Replaces the shared data and redraws, using showBtn to choose the mode.
    override fun initData(data: AbilityCheckInfo?) {
        mRegionData = data
        adapter?.refreshData(data?.itemView)
        showFullScore(mRegionData, showBtn)
    }

    // Only looks at big items whose firstScore is null. An item counts as partly scored when
    // scoreNum is above zero but below the number of its check items, for example 2 of 5. The loop
    // stops at the first such item, so hasCheckScore only reflects the items up to that point. If
    // scoreNum is above zero and checkView is null, the assertion throws.
    private fun checkHasNotCheck(data :AbilityCheckInfo?) {
        hasNotCheck = -1
        hasCheckScore = false
        if (data != null && data.itemView != null) {
            for ((index, info ) in data.itemView!!.withIndex()) {
                if (info.firstScore == null) {
                    if (info.scoreNum > 0) {
                        hasCheckScore = true
                    }
                    if (info.scoreNum > 0 && info.scoreNum < info.checkView!!.size) {
                        hasNotCheck = index
                        break
                    }
                }
            }
        }
    }

    private fun showFullScore(data : AbilityCheckInfo?, isShow: Boolean) {
        checkHasNotCheck(data)
        // Both totals stay null until a non-null value is found; they are shown as 0 in that case.
        var allScore: Int? = null
        var currScore: Int? = null
        val itemViews = data?.itemView
        if (data != null && itemViews != null) {
            for (info in itemViews) {
                for (littleInfo in info.checkView.orEmpty()) {
                    if (littleInfo.fullScore != null) {
                        allScore = (allScore?: 0) + littleInfo.fullScore!!
                    }
                    if (littleInfo.score != null) {
                        currScore = (currScore?: 0) + littleInfo.score!!
                    }
                }
            }
        }
        val allScoreSpan = SpannableString("满分 ${allScore?: 0}")
        val scoreSpan = SpannableString("当前累计得分 ${currScore?: 0}分")
        // Offset 7 is the length of the label and its space, so the red bold style covers the
        // number and the trailing unit.
        scoreSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF505F")), 7, scoreSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        scoreSpan.setSpan(StyleSpan(Typeface.BOLD), 7, scoreSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_ab_ab_score_all.text = allScoreSpan
        tv_ab_ab_score_get.text = scoreSpan
        tv_ab_ab_title.text = data?.abilityInfoRespVo?.title ?: ""
        if (isShow) {
            tbv_ab_ab.setTitleName("详情")
            tv_ab_ab_commit.visibility = View.VISIBLE
            tv_ab_ab_commit.text = "关闭"
            tv_ab_ab_commit.setTextColor(resources.getColor(R.color.white))
            tv_ab_ab_back.visibility = View.GONE
        } else {
            tbv_ab_ab.setTitleName("预览结果")
            tv_ab_ab_commit.visibility = View.VISIBLE
            tv_ab_ab_back.visibility = View.VISIBLE
            // The commit button only looks active when no item is partly scored and at least one
            // item has a score, the same conditions the click handler checks.
            if (hasNotCheck == -1 && hasCheckScore) {
                tv_ab_ab_commit.setBackgroundResource(R.drawable.common_btn_theme_border_radius_22)
                tv_ab_ab_commit.setTextColor(resources.getColor(R.color.common_theme))
            } else {
                tv_ab_ab_commit.setBackgroundResource(R.drawable.common_btn_gray_radius_22)
                tv_ab_ab_commit.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    // Adapter callback: opens GrAbilityActivity at the tapped big item and passes an empty
    // isCheck.
    override fun showAbilityInfo(position: Int) {
        GrAbilityActivity.startThisActivity(this@GrAbilityShowActivity, mRegionData, 1, userId, userName, empNum, position, "")
    }

    // Wrap-around search for the first big item whose score is null, starting at bigIndex.
    // Example: with 5 items, bigIndex 3 and null scores at 1 and 4, it returns 4; if only item 1
    // is null, it returns 1. It returns -1 when the list is empty, when bigIndex is past the end
    // or when every item is scored. A negative bigIndex makes subList throw.
    private fun checkAbilityInfo(bigIndex : Int, abilityInfo: AbilityCheckInfo) : Int {
        val itemViews = abilityInfo.itemView
        if (itemViews != null && itemViews.size != 0 && bigIndex < itemViews.size) {
            val beforeInfos = itemViews.subList(0, bigIndex)
            val afterInfos = itemViews.subList(bigIndex, itemViews.size)
            for ((i, info) in afterInfos.withIndex()) {
                if (info.score == null) {
                    return bigIndex + i
                }
            }
            for ((i, info) in beforeInfos.withIndex()) {
                if (info.score == null) {
                    return i
                }
            }
        }
        return -1
    }

}
