/*
 * Displays a scored ability check: the launch intent carries an AbilityCheckInfo whose itemView
 * groups hold checkView items, and AbilityInfoAdapter lists them. Score edits arrive as
 * AbilitySetScoreInfo events on the "ablity_change" LiveEventBus channel. Each event sets one
 * item's score, comment and grade, recomputes its group's total and grade, refreshes the list and
 * redraws the totals. The events change mRegionData in place, and the submit check and the totals
 * read that same object. Submitting goes on to AbilitySignConActivity only when every item has a
 * score.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignConActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import kotlinx.android.synthetic.main.activity_ability_show.*

class AbilityShowActivity : MvpActvity<AbilityShowPresenter>(), AbilityShowContract.View {
    companion object {
        /**
         * The extra keys written here ("data", "userName", "empNum", "userId", "checkTime",
         * "showBtn") must match the keys onCreate reads, or the values silently fall back to null
         * or defaults.
         */
        fun startThisActivity(
            context: Context,
            data: AbilityCheckInfo?,
            userName: String?,
            empNum: String?,
            userId: String?,
            checkTime: Int,
            showSignBtn: Boolean = true
        ) {
            val intent = Intent(context, AbilityShowActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("userId", userId)
            intent.putExtra("checkTime", checkTime)
            intent.putExtra("showBtn", showSignBtn)
            context.startActivity(intent)
        }
    }

    private var mRegionData: AbilityCheckInfo? = null

    override fun createPresenter() = AbilityShowPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_show)
        // If "data" is missing, mRegionData is null; every later read uses safe calls, so the list
        // stays empty and both totals show 0.
        mRegionData = intent.getParcelableExtra("data")
        var userName = intent.getStringExtra("userName")
        var empNum = intent.getStringExtra("empNum")
        var userId = intent.getStringExtra("userId")
        // checkTime falls back to 1 when the extra is absent and is only passed on to the adapter.
        var checkTime = intent.getIntExtra("checkTime",1)
        var showSignBtn = intent.getBooleanExtra("showBtn",true)
        // Hiding the submit button turns the page into a read-only view, so the title is switched
        // to the detail label.
        if(!showSignBtn){
            tbv_ab_ab.setTitleName("详情")
        }
        rv_ab_ab.layoutManager = LinearLayoutManager(this)
        rv_ab_ab.addItemDecoration(RecycleViewDivider(this,0,R.drawable.sp_divider_ability_rv15))
        val adapter = AbilityInfoAdapter(this,mRegionData?.status,checkTime)
        rv_ab_ab.adapter = adapter
        // The group list handed over here is what the score events change later, followed by
        // notifyDataSetChanged.
        adapter.refreshData(mRegionData?.itemView)
        tv_ab_ab_commit.setOnClickListener {
            checkHasNotCheck(userId,userName,empNum)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_ab_ab_name.text = "姓名:${userName}"
        tv_ab_ab_emp.text = if(empNum.isNullOrEmpty()) "" else "工号:${empNum}"
        showFullScore(mRegionData,showSignBtn)
        LiveEventBus
            .get()
            .with("ablity_change",AbilitySetScoreInfo::class.java)
            .observe(this, Observer {
                //更新打分的的大分数据
                mRegionData?.itemView?.withIndex()?.forEach {regionData->
                    if(it != null && regionData.index == it.bigIndex){
                        // The group total is rebuilt from scratch over all of its items, so a
                        // replaced score is not counted twice.
                        var bigCheckScore = 0
                        regionData.value?.checkView?.withIndex()?.forEach { checkItem ->
                            //更新小题打分的分数
                            var fullScore = checkItem.value.fullScore
                            // Only the item at littleIndex takes the new score; the others add
                            // their existing score, with null counted as 0.
                            if(checkItem.index == it.littleIndex){
                                checkItem.value.score = it.score
                                checkItem.value.comment = it.comment
                                //根据分数，百分满分分值，确定小分的等级
                                if(fullScore != null && fullScore != 0){
                                    // The percentage is truncated, e.g. score 7 of fullScore 9
                                    // gives 77.7 and then 77; a null or zero fullScore leaves the
                                    // item's grade unchanged.
                                    val percent: Int = (((checkItem.value.score ?: 0) * 100.0) / fullScore).toInt()
                                    //等级判断
                                    mRegionData?.abilityGrade?.forEach { grade ->
                                        if(percent >= grade.minScore && percent <= grade.maxScore){
                                            // Every grade whose range contains percent is applied
                                            // in turn, so with overlapping ranges the last match
                                            // wins, and with no match the old grade stays.
                                            checkItem.value.firstGradeColor = grade.color
                                            checkItem.value.grade = grade.grade
                                            checkItem.value.gradeUrl = grade.gradeUrl
                                        }
                                    }
                                }
                            }
                            bigCheckScore += checkItem.value.score ?: 0
                        }
                        //根据小分的总分，确定大分的等级
                        regionData.value.score = bigCheckScore
                        val fullScore = regionData.value.fullScore
                        if(fullScore != null && fullScore != 0){
                            // Same grading for the group, e.g. items scoring 8 and 10 against a
                            // group fullScore of 20 give 90.
                            val percent: Int = ((bigCheckScore * 100.0) / fullScore).toInt()
                            //等级判断
                            mRegionData?.abilityGrade?.forEach { grade ->
                                if(percent >= grade.minScore && percent <= grade.maxScore){
                                    regionData.value.gradeColor = grade.color
                                    regionData.value.grade = grade.grade
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()//刷新列表
                        showFullScore(mRegionData,showSignBtn)
                        // Ends the handler once the matching group is updated, skipping the
                        // remaining groups.
                        return@Observer
                    }
                }
            })
    }

    /**
     * 检测是否存在未打分的情况
     * 要是都已打分，进入确定提交页面进行提交
     * 有存在未打分的情况，提示去打分
     */
    private fun checkHasNotCheck(userId:String?,userName:String?,empNum:String?){
        // return@forEach only moves on to the next element instead of stopping the loop, but the
        // flag stays true once set, so the result is the same.
        var hasNotCheck = false
        mRegionData?.itemView?.forEach {
            it?.checkView?.forEach {
                if(it.score == null){
                    hasNotCheck = true
                    return@forEach
                }
            }
            if(hasNotCheck) return@forEach
        }
        if(hasNotCheck){//去打分
            ToastUtil.showCustomToast("请完成所有打分再提交!")
        }else {//签字提交
            // Hands over mRegionData with the scores and comments collected on this page.
            AbilitySignConActivity.startThisActivity(this,mRegionData,userId,userName,empNum,null)
        }
    }

    /**
     * 展示满分和当前总共获得的分数
     * 打分完成，展示提交按钮，就是这个地方判断显示提交按钮的
     * showBtn为false时不显示提交按钮
     */
    private fun showFullScore(data: AbilityCheckInfo?,showBtn:Boolean){
        var fullScore:Int? = null
        var score:Int? = null
        // Starts at -1 and rises once per unscored item, so -1 means all items are scored; that
        // also holds when there are no items.
        var hasNotScore = -1
        data?.itemView?.forEach {
            it.checkView?.forEach {
                if(it.fullScore != null) {
                    // Stays null until some item has a fullScore, and is then shown as 0.
                    fullScore = (fullScore ?: 0).plus(it.fullScore ?: 0)
                }
                if(it.score != null){
                    score = (score ?: 0).plus(it.score ?: 0)
                }
                else
                    hasNotScore ++
            }
        }
        var scoreAllStr = "满分：${fullScore ?: 0}分"
        var spanScoreAll = SpannableString(scoreAllStr)
        var scoreGetStr = "当前总计获得：${score ?: 0}分"
        var spanScoreGet = SpannableString(scoreGetStr)
        //满分颜色,自己主动设置颜色 with color
        spanScoreAll.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),3, spanScoreAll.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanScoreAll.setSpan(StyleSpan(Typeface.BOLD), 3, spanScoreAll.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//加粗
        //当前分数颜色
        spanScoreGet.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),7, spanScoreGet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanScoreGet.setSpan(StyleSpan(Typeface.BOLD), 7, spanScoreGet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//加粗
        tv_ab_ab_score_all.text = spanScoreAll
        tv_ab_ab_score_get.text = spanScoreGet
        //设置标题
        val titleStr = "${data?.abilityInfoRespVo?.postName ?: ""} ${data?.abilityInfoRespVo?.title ?: ""}"
        val titleSpan = SpannableString(titleStr)
        // Colours only the postName prefix; a null postName gives a zero-length span.
        titleSpan.setSpan(ForegroundColorSpan(Color.parseColor("#e60026")),0,data?.abilityInfoRespVo?.postName?.length ?: 0,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_ab_ab_title.text = titleSpan
        // Only sets VISIBLE; nothing here hides the button again, so it stays shown once every
        // item is scored.
        if(showBtn && hasNotScore == -1){
            tv_ab_ab_commit.visibility = View.VISIBLE
        }
    }
}
