/*
 * Shows a finished or in-progress ability check as a list of big items with score totals, and lets
 * the user either close the page or go on to signing. Data arrives through the intent and is
 * passed to the presenter's resetCheckData; initData then stores the data it is given, refreshes
 * the adapter and redraws the totals, title and buttons. Score edits posted on the "ablity_change"
 * bus are written into mRegionData in place, and the big item's totals and grades are recomputed
 * before the data goes through the presenter again. The back button reopens DsAbilityActivity at
 * the next unfinished big item.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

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
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.ability.DsAbilityActivity
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignConActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

/**
 * @Description 能力检核结果查看/预览页
 */
class DsAbilityShowActivity : MvpActvity<DsAbilityShowPresenter>(), DsAbilityShowContract.View, DsAbilityInfoAdapter.AbilityInfoCallback {

    /*true: 查看结果(关闭按钮); false: 预览结果(签字按钮)*/
    private var showBtn = true

    /**
     * The check being shown; it is replaced in initData and changed in place by the bus observer.
     */
    private var mRegionData: AbilityCheckInfo? = null
    private var adapter: DsAbilityInfoAdapter? = null
    /*当前点击位置*/
    private var position = 0
    /**
     * Never read here, only forwarded unchanged to DsAbilityActivity by the back button.
     */
    private var isCheck: String? = null
    /*未检核完整位置*/
    private var hasNotCheck = -1
    /*被测人工号*/
    private var empNum: String? = null
    /*被测人名字*/
    private var userName: String? = null
    /*被测人id*/
    private var userId: String? = null
    /**
     * String form of abilityInfoRespVo.isDs for the adapter; a null data object or field gives the
     * text "null".
     */
    private var mIsDs = "1"

    override fun createPresenter(): DsAbilityShowPresenter {
        return DsAbilityShowPresenter()
    }

    companion object {
        /**
         * showSignBtn becomes showBtn: true (the default) opens view mode with a close button,
         * false opens preview mode with the sign and back buttons.
         */
        fun startThisActivity(context: Context, data: AbilityCheckInfo?, userName: String?, empNum: String?,
                              userId: String?, position: Int, showSignBtn: Boolean = true,
                              isCheck: String? = null) {
            val intent = Intent(context, DsAbilityShowActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("userId", userId)
            intent.putExtra("position", position)
            intent.putExtra("showBtn", showSignBtn)
            intent.putExtra("isCheck", isCheck)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_show)

        // A missing position extra defaults to 0, and a missing showBtn extra means view mode.
        mRegionData = intent.getParcelableExtra("data") as AbilityCheckInfo?
        userName = intent.getStringExtra("userName")
        empNum = intent.getStringExtra("empNum")
        userId = intent.getStringExtra("userId")
        position = intent.getIntExtra("position", 0)
        showBtn = intent.getBooleanExtra("showBtn", true)
        isCheck = intent.getStringExtra("isCheck")

        mIsDs = mRegionData?.abilityInfoRespVo?.isDs.toString()
        findViewById<RecyclerView>(R.id.rv_ab_ab).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_ab_ab).addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.sp_divider_ability_rv15))
        adapter = DsAbilityInfoAdapter(this, mRegionData?.status, 1)
        adapter!!.setIsDs(mIsDs)
        findViewById<RecyclerView>(R.id.rv_ab_ab).adapter = adapter
        getPresenter()?.resetCheckData(mRegionData)
        adapter?.setAbilityInfoListener(this)

        //签字
        findViewById<TextView>(R.id.tv_ab_ab_commit).setOnClickListener {

            // In view mode the button only closes the page.
            if (showBtn) {
                finish()
            } else {
                // Completion is recomputed on every tap because bus updates may have changed
                // scores since the page was drawn.
                checkHasNotCheck(mRegionData)
                if (hasNotCheck == -1) {
                    //签字
                    AbilitySignConActivity.startThisActivity(this, mRegionData, userId, userName, empNum, null)
                } else {
                    // hasNotCheck is zero-based, so index 2 is shown as 第3大项.
                    ToastUtil.showToast("第${hasNotCheck + 1}大项未全部检核完")
                }

            }
        }
        //返回
        findViewById<TextView>(R.id.tv_ab_ab_back).setOnClickListener {

            // Searches for an unfinished big item from the current position onward, wrapping to
            // the start; -1 means every big item has a score.
            val pos = checkAbilityInfo(position, mRegionData!!)
            if (pos != -1 && pos < mRegionData?.itemView!!.size) {
                // StackActivitys is asked to finish DsAbilityActivity before a new one is started
                // at pos.
                StackActivitys.getInstance().finishActivity(DsAbilityActivity::class.java)
                DsAbilityActivity.startThisActivity(this, mRegionData, 1, userId, userName, empNum, pos, isCheck)
            } else {
                ToastUtil.showToast("已检核完所有项，请签字提交")
            }
        }

        findViewById<TextView>(R.id.tv_ab_ab_name).text = "姓名:" + userName
        findViewById<TextView>(R.id.tv_ab_ab_emp).text = "工号:" + empNum

        // The observer is tied to this activity's lifecycle; each event names one sub-item by
        // bigIndex and littleIndex and carries its new score and comment.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java).observe(this, Observer { it ->
            //刷新当前界面
            mRegionData?.itemView?.let { itemViews ->
                itemViews.forEachIndexed check@{ index, checkAbilityInfo ->
                    if (it != null && index == it.bigIndex) {    //先找符合的大项
                        // Sums the scores of every sub-item of the matched big item, including the
                        // one just updated; a null score counts as 0.
                        var totalScore = 0
                        checkAbilityInfo.checkView?.let { checkViews ->
                            checkViews.forEachIndexed { i, checkAbility ->
                                if (it.littleIndex == i) {
                                    with(checkAbility) {
                                        //修改分数 修改评语
                                        val fullScore = checkAbility.fullScore
                                        checkAbility.score = it.score
                                        checkAbility.comment = it.comment
                                        // Percent is truncated: a score of 2 out of 3 gives 66.67
                                        // and then 66, and a null score gives 0. The grade band is
                                        // chosen when minScore ≤ percent ≤ maxScore, both
                                        // inclusive; overlapping bands leave the last match,
                                        // because forEach does not stop.
                                        if (fullScore != 0 && fullScore != null) {
                                            val percent = ((checkAbility.score?.let { it -> it * 100.00 }
                                                    ?: 0.00) / fullScore).toInt()
                                            mRegionData?.abilityGrade?.forEach { grade ->
                                                if (percent.toDouble() >= grade.minScore!! && percent.toDouble() <= grade.maxScore!!) {
                                                    grade?.let {
                                                        checkAbility.firstGradeColor = it.color
                                                        checkAbility.grade = it.grade
                                                        checkAbility.gradeUrl = it.gradeUrl
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                totalScore += checkAbility.score ?: 0
                            }
                        }
                        //修改子分数
                        checkAbilityInfo.score = totalScore
                        val tempFullScore = checkAbilityInfo.fullScore
                        if (tempFullScore != null && tempFullScore != 0) {
                            // Uses the same banding as the sub-item: 8 out of 20 gives 40, and the
                            // grade band that contains 40 sets the big item's color and grade.
                            val percent1 = ((totalScore * 100.00) / tempFullScore).toInt()
                            mRegionData?.abilityGrade?.forEach { grade ->
                                if (percent1.toDouble() >= grade.minScore!! && percent1.toDouble() <= grade.maxScore!!) {
                                    grade?.let {
                                        checkAbilityInfo.gradeColor = it.color
                                        checkAbilityInfo.grade = it.grade
                                    }
                                }
                            }
                        }
                        // Sends the changed data back through the presenter so the list and totals
                        // are redrawn.
                        getPresenter()?.resetCheckData(mRegionData)
                        // This leaves only the current lambda call, like continue; the loop goes
                        // on, but no other index can equal bigIndex.
                        return@check
                    }
                }
            }
        })
    }

    /**
     * View callback that replaces the shown data, refreshes the list and redraws the headers and
     * button state.
     */
    override fun initData(data: AbilityCheckInfo?) {
        mRegionData = data
        adapter?.refreshData(mRegionData?.itemView)
        showFullScore(mRegionData, showBtn)
    }

    /**
     * A big item counts as partly checked when firstScore is null and scoreNum is between 1 and
     * checkView size minus 1. The return leaves the whole function, so the first such index is
     * kept; with no match hasNotCheck stays -1.
     */
    private fun checkHasNotCheck(data: AbilityCheckInfo?) {
        hasNotCheck = -1
        data?.itemView?.forEachIndexed { index, checkReslutInfo ->
            //判断未检核的项
            if (checkReslutInfo.firstScore == null && checkReslutInfo.scoreNum!! > 0 && checkReslutInfo.scoreNum!! < checkReslutInfo.checkView?.size!!) {
                hasNotCheck = index
                return
            }
        }

    }

    /**
     * Totals cover every sub-item of every big item; each total stays null until a value is added
     * and is shown as 0 if none is found.
     */
    private fun showFullScore(data: AbilityCheckInfo?, showBtn: Boolean) {
        checkHasNotCheck(data)
        //满分以及总分
        var fullScore: Int? = null
        var totalScore: Int? = null
        val list = data?.itemView
        if (data != null && list != null) {
            for (itemView in list) {
                itemView.checkView?.let {
                    for (checkAbilityInfo in it) {
                        checkAbilityInfo.fullScore?.let {
                            fullScore = (fullScore ?: 0) + it
                        }
                        checkAbilityInfo.score?.let {
                            totalScore = (totalScore ?: 0) + it
                        }
                    }
                }
            }
        }
        var mTotalFullScore = SpannableString("满分：${fullScore ?: 0}分")
        var mTotalScore = SpannableString("当前总计获得：${totalScore ?: 0}分")
        // Offsets 3 and 7 are the lengths of the prefixes 满分： and 当前总计获得：, so only the number and
        // 分 are shown red and bold.
        mTotalFullScore.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 3, mTotalFullScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTotalFullScore.setSpan(StyleSpan(Typeface.BOLD), 3, mTotalFullScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTotalScore.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 7, mTotalScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTotalScore.setSpan(StyleSpan(Typeface.BOLD), 7, mTotalScore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_ab_ab_score_all).text = mTotalFullScore
        findViewById<TextView>(R.id.tv_ab_ab_score_get).text = mTotalScore

        // Only postName is colored red; an empty postName gives an empty 0..0 span.
        val postName = data?.abilityInfoRespVo?.postName ?: ""
        val title = "$postName ${data?.abilityInfoRespVo?.title ?: ""}"
        val spannableString = SpannableString(title)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#e60026")), 0, postName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_ab_ab_title).text = spannableString
        // View mode shows only a close button; preview mode shows the sign and back buttons.
        if (showBtn) {
            findViewById<TitleBarView>(R.id.tbv_ab_ab).setTitleName("查看结果")
            findViewById<TextView>(R.id.tv_ab_ab_commit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_ab_ab_commit).text = "关闭"
            findViewById<TextView>(R.id.tv_ab_ab_back).visibility = View.GONE
        } else {
            findViewById<TitleBarView>(R.id.tbv_ab_ab).setTitleName("预览结果")
            findViewById<TextView>(R.id.tv_ab_ab_commit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_ab_ab_back).visibility = View.VISIBLE
            // The sign button turns gray when a big item is unfinished, but it stays clickable,
            // and a tap shows the toast instead of opening signing.
            if (hasNotCheck == -1) {
                findViewById<TextView>(R.id.tv_ab_ab_commit).setBackgroundResource(R.drawable.common_btn_theme)
            } else {
                findViewById<TextView>(R.id.tv_ab_ab_commit).setBackgroundResource(R.drawable.common_btn_gray)
            }
        }
    }

    /**
     * Adapter callback for a tapped big item; it opens DsAbilityActivity at that index with an
     * empty isCheck, and unlike the back button it neither finishes an existing DsAbilityActivity
     * nor forwards isCheck.
     */
    override fun showAbilityInfo(position: Int) {
        DsAbilityActivity.startThisActivity(this, mRegionData, 1, userId, userName, empNum, position, "")
    }

    //检查能力完成情况
    private fun checkAbilityInfo(position: Int, abilityInfo: AbilityCheckInfo): Int {
        // An item is unfinished when its score is null, or when its score is 0 and firstGrade is
        // null. With 5 items, position 3 and unfinished items 1 and 4, the result is 4; if only
        // item 1 is unfinished, the result is 1. An empty list or a position at or past the end
        // returns -1.
        var mPosition = -1
        abilityInfo.itemView?.let { itemViews ->
            //先从当前位置往后找未完成的项，找不到再从头找到当前位置
            if (itemViews.isNotEmpty() && position < itemViews.size) {
                val beforePos = itemViews.subList(0, position)
                val afterPos = itemViews.subList(position, itemViews.size)
                run checkItem@{
                    afterPos.forEachIndexed { index, item ->
                        if (item.score == null || (item.score == 0 && item.firstGrade == null)) {
                            // Indexes in afterPos are relative to position, so position is added
                            // back.
                            mPosition = index + position
                            return@checkItem
                        }
                    }
                }
                if (mPosition != -1) {
                    return mPosition
                }
                beforePos.forEachIndexed { index, item ->
                    if (item.score == null || (item.score == 0 && item.firstGrade == null)) {
                        // beforePos starts at 0, so its index is already absolute.
                        return index
                    }
                }
            }
        }
        return mPosition
    }
}
