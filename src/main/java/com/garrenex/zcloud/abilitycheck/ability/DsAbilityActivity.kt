/*
 * Runs one screen of an ability check, where the user scores the sub-items of one major item, one
 * sub-item per ViewPager page. The launch extras hold a shared AbilityCheckInfo tree. Each score
 * is written straight into that tree, turned into a percentage of the full score, and matched
 * against the `abilityGrade` ranges to set grade, colour and icon. When every sub-item of the
 * major item has a score, the scores are summed and graded at the major level. The presenter hands
 * back the page list through `initData`. Confirming a score runs `setScoreBtn`, then
 * `infoCallback`, then `checkHasNotCheck`, which moves the pager to the next unscored page.
 */
package com.garrenex.zcloud.abilitycheck.ability

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.MyRelativeLayout
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.abilityshow.DsAbilityShowActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

/**
 * 能力测评
 */
class DsAbilityActivity : MvpActvity<DsAbilityPresenter>(), DsAbilityContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Packs every value onCreate reads into the launch Intent; the extra keys here must match the
     * getXxxExtra calls there.
     */
    companion object {
        fun startThisActivity(
            context: Context,
            data: AbilityCheckInfo?,
            time: Int,
            userId: String?,
            userName: String?,
            empNum: String?,
            bigIndex: Int,
            isCheck: String?
        ) {
            var intent = Intent(context, DsAbilityActivity::class.java)
            // Read back with getParcelableExtra, so AbilityCheckInfo has to travel as a
            // Parcelable.
            intent.putExtra("data", data);
            intent.putExtra("time", time);
            intent.putExtra("userId", userId);
            intent.putExtra("userName", userName);
            intent.putExtra("empNum", empNum);
            intent.putExtra("bigIndex", bigIndex);
            intent.putExtra("isCheck", isCheck);
            context.startActivity(intent)
        }
    }
    override fun createPresenter(): DsAbilityPresenter = DsAbilityPresenter()
    /**
     * Tree shared with the grading logic and the event observer, which mutate its items in place
     * rather than copying them.
     */
    private var mRegionData: AbilityCheckInfo? = null
    private var mCheckTime: Int = 1
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mAdapter: DsAbilitySetScoreInfoAdapter? = null
    /**
     * Logical index into the adapter's data, not the raw pager position, which runs far past the
     * data size.
     */
    private var mCurrentIndex = 0
    private var bigIndex = 0 //当前大项下标
    private var isCheck: String? = null
    private var isBigFinish: Boolean = false //大项检查完成
    /**
     * Keyed by sub-item id, so scoring the same sub-item again replaces its earlier entry.
     */
    private val mHasCheckMap: MutableMap<String, AbilitySetScoreInfo> = mutableMapOf()//全部检查项
    private var mIsDs = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability)
        mRegionData = intent.getParcelableExtra("data")
        mCheckTime = intent.getIntExtra("time", 1)
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        // isDs is stringified, so a missing region or response object yields the text "null",
        // which matches neither "1" nor "2" in the checks below.
        mIsDs = mRegionData?.abilityInfoRespVo?.isDs.toString()
        bigIndex = intent.getIntExtra("bigIndex", 0)
        isCheck = intent.getStringExtra("isCheck")
        // A major item that already has firstScore opens in read-only detail mode. bigIndex must
        // be a valid index into itemView, since get throws otherwise.
        if (mRegionData?.itemView?.get(bigIndex)?.firstScore != null) {
            findViewById<TitleBarView>(R.id.tbv_ab).setTitleName("详情")
            findViewById<TextView>(R.id.tv_ab_preshow).visibility = View.GONE
            showDetail = true
        } else {
            findViewById<TextView>(R.id.tv_ab_preshow).visibility = View.VISIBLE
            showDetail = false
        }
        findViewById<MyRelativeLayout>(R.id.mrl_abl_root).setFitsSystemWindows(true)

        findViewById<TextView>(R.id.tv_ab_preshow).setOnClickListener { view ->
            DsAbilityShowActivity.startThisActivity(
                this,
                mRegionData,
                mUserName,
                mUserEmp,
                mUserId,
                bigIndex,
                false,
                isCheck
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //设置EditText的提示
        val editHint = SpannableString("点评一下吧(选填)")
        // The span starts at 5, the length of the first five characters, so only the bracketed
        // "optional" suffix is greyed.
        editHint.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), 5, editHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<EditText>(R.id.edt_ab_comment).hint = editHint
        // Assigning filters replaces any set in the layout: emoji input is blocked and the comment
        // is capped at 100 characters.
        findViewById<EditText>(R.id.edt_ab_comment).filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(100))
        // The adapter takes showDetail at construction, so the detail decision above has to come
        // first.
        mAdapter = DsAbilitySetScoreInfoAdapter(this, mCheckTime, showDetail)
        findViewById<ViewPager>(R.id.rv_ability).setAdapter(mAdapter)
        findViewById<ViewPager>(R.id.rv_ability).addOnPageChangeListener(this)//监听页面变化
        // The confirm button starts dimmed and disabled until the score field has text or the
        // selected page already holds a score.
        enableDoNext(false)
        findViewById<TextView>(R.id.tv_set_score_confirm).setOnClickListener(this)
        findViewById<EditText>(R.id.edt_set_score).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textChange(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        if (showDetail) {
            findViewById<Group>(R.id.gp_detail_edit).visibility = View.GONE
            findViewById<EditText>(R.id.edt_set_score).isFocusableInTouchMode = false
            findViewById<EditText>(R.id.edt_set_score).isEnabled = false
        }
        // Which presenter method builds the page data depends on whether the region's status is
        // "2".
        if (mRegionData?.status == "2") {
            presenter?.resetCheckData(mRegionData, bigIndex)
        } else {
            presenter?.resetCheckBigData(mRegionData, bigIndex)
        }
        // Lifecycle-bound listener for score changes made elsewhere. For the major item at the
        // event's bigIndex, it copies score and comment into the sub-item at littleIndex and
        // regrades it. It then re-sums and regrades the major item.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java).observe(this, Observer {
            mRegionData?.itemView?.forEachIndexed { index, abilityCheckBigInfo ->
                if (it != null && index == it.bigIndex) {
                    var scoreAllInt = 0
                    abilityCheckBigInfo.checkView?.forEachIndexed { indexes, abilityCheckLittleInfo ->
                        val fullScore = abilityCheckLittleInfo.fullScore
                        if (it.littleIndex == indexes) {
                            abilityCheckLittleInfo.score = it.score
                            abilityCheckLittleInfo.comment = it.comment
                            var scoreint = 0
                            if (fullScore != null && fullScore != 0) {
                                // Integer percentage, truncated: a score of 7 out of 9 gives
                                // 777.7…, then 77.7…, then 77, and the grade whose min..max range
                                // holds 77 is applied.
                                scoreint = ((abilityCheckLittleInfo.score ?: 0).toDouble() * 100 / fullScore).toInt()
                                // Every grade is tested, so if ranges overlap the last matching
                                // one wins.
                                mRegionData?.abilityGrade?.forEach { grade ->
                                    if (scoreint.toDouble() >= grade.minScore && scoreint.toDouble() <= grade.maxScore) {
                                        abilityCheckLittleInfo.firstGradeColor = grade.color
                                        abilityCheckLittleInfo.grade = grade.grade
                                        abilityCheckLittleInfo.gradeUrl = grade.gradeUrl
                                    }
                                }
                            }
                        }
                        // Every sub-item counts toward the total, with unscored ones adding 0.
                        scoreAllInt += abilityCheckLittleInfo.score ?: 0
                    }
                    abilityCheckBigInfo.score = scoreAllInt
                    val fullScoreAll = abilityCheckBigInfo.fullScore
                    if (fullScoreAll != null && fullScoreAll != 0) {
                        // For example, a total of 45 out of 60 gives 75.
                        var scoreint = (scoreAllInt.toDouble() * 100 / fullScoreAll).toInt()
                        mRegionData?.abilityGrade?.forEach { grade ->
                            if (scoreint.toDouble() >= grade.minScore && scoreint.toDouble() <= grade.maxScore) {
                                abilityCheckBigInfo.gradeColor = grade.color
                                abilityCheckBigInfo.grade = grade.grade
                            }
                        }
                    }

                    mAdapter?.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * The confirm button is the only view given this listener, so every click goes to score
     * submission.
     */
    override fun onClick(v: View?) {
        setScoreBtn()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var showDetail: Boolean = false //显示详情
    private fun setScoreBtn() {
        if (mAdapter == null) return
        // Ignores the click if the current index has fallen outside the adapter data.
        if (mCurrentIndex < 0 || mCurrentIndex >= mAdapter!!.datas.size) return
        val info = mAdapter!!.datas[mCurrentIndex]
        // A missing full score counts as 0, so any positive entry is then rejected as too high.
        val fullScore = info.fullScore ?: 0
        val scoreStr = findViewById<EditText>(R.id.edt_set_score).text.toString()
        if (scoreStr.isNotEmpty()) {
            try {
                // toInt throws on non-numeric text or values beyond Int range; the catch below
                // shows the "invalid score" toast.
                val score = scoreStr.toInt()
                if (score > fullScore) {
                    //超出最高分
                    ToastUtil.showCustomToast("打分不能超过最高分")
                } else {
                    info.score = score
                    // The comment is trimmed before storing, so whitespace-only input becomes
                    // empty.
                    info.comment = findViewById<EditText>(R.id.edt_ab_comment).text.toString().trim()
                    infoCallback(info)
                }
            } catch (e: Exception) {
                ToastUtil.showCustomToast("请输入正确的分值")
            }
        } else {
            ToastUtil.showCustomToast("请先输入分值")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Pages repeat cyclically; with 4 items, position 101 maps to index 1.
     */
    override fun onPageSelected(position: Int) {
        if (mAdapter == null) return
        val index = position % mAdapter!!.datas.size
        mCurrentIndex = index
        val info = mAdapter!!.datas[index]
        val score = info.score
        setFullScoreInfo(info)
        // On page change, confirm is enabled only when that sub-item already has a score.
        enableDoNext(score != null)
    }

    private fun startToShow() {
        DsAbilityShowActivity.startThisActivity(this, mRegionData, mUserName, mUserEmp, mUserId, bigIndex, false)
    }

    override fun initData(data: List<AbilitySetScoreInfo>?) {

        mAdapter?.refreshData(data)
        if (data.isNullOrEmpty()) {
            // With no data, only the score field's style is set and the pager is left untouched.
            findViewById<EditText>(R.id.edt_set_score).typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            findViewById<EditText>(R.id.edt_set_score).textSize = DisplayUtil.dp2px(this, 17f)
        } else {
            // Starts in the middle of the virtual range so the user can swipe backward. With 4
            // items, position 100 % 4 is 0, matching data[0] used below.
            findViewById<ViewPager>(R.id.rv_ability).setCurrentItem(data.size * 25)
            val info = data.get(0)
            val score = info.score
            setFullScoreInfo(info)
            enableDoNext(score != null)
        }
    }

    /**
     * Shows the full score, then fills the score field: a read-only styled summary in detail mode,
     * or the raw editable score otherwise.
     */
    private fun setFullScoreInfo(data: AbilitySetScoreInfo) {
        val fullScore = data.fullScore
        findViewById<TextView>(R.id.tv_ab_score_all).setText("本小项满分：${fullScore ?: 0} 分")
        if (showDetail) {
            findViewById<EditText>(R.id.edt_set_score).typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            findViewById<EditText>(R.id.edt_set_score).setTextColor(Color.parseColor("#757575"))
            var score = data.score

            val builder = "本小项得分：${score ?: 0} 分"
            val hintStr = SpannableString(builder)
            // Start 6 is the length of the label "本小项得分：" including its full-width colon, so the
            // bold red style covers the number and unit.
            hintStr.setSpan(
                TextAppearanceSpan(null, Typeface.BOLD, DisplayUtil.sp2px(this, 17f).toInt(), ColorStateList.valueOf(Color.parseColor("#E60026")), null),
                6,
                hintStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<EditText>(R.id.edt_set_score).setText(hintStr)
        } else {
            // An unscored item leaves the field empty, which through the text watcher disables
            // confirm.
            findViewById<EditText>(R.id.edt_set_score).setText("${data.score ?: ""}")
            findViewById<EditText>(R.id.edt_set_score).typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        }
    }

    /**
     * 是否启动下一步
     *
     * @param enable
     */
    private fun enableDoNext(enable: Boolean) {
        // Alpha 0.6 gives visual feedback alongside the disabled state.
        if (enable) {
            findViewById<TextView>(R.id.tv_set_score_confirm).alpha = 1f
            findViewById<TextView>(R.id.tv_set_score_confirm).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_set_score_confirm).alpha = 0.6f
            findViewById<TextView>(R.id.tv_set_score_confirm).isEnabled = false
        }
    }

    /**
     * Any non-empty text enables confirm; validity is checked only on click.
     */
    private fun textChange(it: Editable?) {
        val text = it?.toString()
        enableDoNext(!text.isNullOrEmpty())
    }

    /**
     * Grades a newly confirmed sub-item, updates its major item's total when all sibling sub-items
     * are scored, and advances to the next unscored page. isBigFinish is reset on each call.
     */
    private fun infoCallback(data: AbilitySetScoreInfo) {
        isBigFinish = false
        if (mAdapter == null) return
        val score = data.score
        val fullScore = data.fullScore


        // Nothing is graded or advanced unless both score and a non-zero full score exist.
        if (score != null && fullScore != null && fullScore != 0) {
            //小项分数
            var scoreInt: Int = 0
            scoreInt = (score.toDouble() * 100 / fullScore).toInt()

            //大项分数
            var itemScore = 0
            var scoreCount = 0
            mHasCheckMap[data.id] = data
            // Only the major item at data.bigIndex is examined; scoreCount counts its scored
            // sub-items.
            mRegionData?.itemView?.forEachIndexed { indexs, abilityCheckBigInfo ->
                if (indexs == data.bigIndex) {
                    var sum = 0
                    var max = 0
                    abilityCheckBigInfo.checkView?.forEach {
                        val scorered = it.score
                        if (scorered != null) {
                            sum += scorered
                            scoreCount += 1
                        }
                    }
                    // A null checkView gives -1, which a count of zero or more never equals. With
                    // 3 sub-items all scored, the count is 3 and the item is marked complete.
                    if (scoreCount == abilityCheckBigInfo.checkView?.size ?: -1) {//大项检查项都填完分数
                        abilityCheckBigInfo.score = sum
                        abilityCheckBigInfo.isCheckAll = true
                        if (mIsDs == "2") {
                            isBigFinish = true//大项填写完成
                            abilityCheckBigInfo.isCheck = "1"//// 1：检查  2：非检查
                        }
                        isBigFinish = true//大项填写完成
                        itemScore = sum
                        max = abilityCheckBigInfo.fullScore ?: 0
                        // The major percentage uses the summed score over the major full score; a
                        // full score of 0 skips grading.
                        mRegionData?.abilityGrade?.forEach { grade ->
                            if (max != 0) {
                                val score =
                                    (itemScore.toDouble() * 100 / max!!.toDouble()).toInt()
                                if (score.toDouble() >= grade.minScore && score.toDouble() <= grade.maxScore) {
                                    abilityCheckBigInfo.grade = grade.grade
                                    abilityCheckBigInfo.gradeColor = grade.color
                                }
                            }
                        }
                    }
                }
            }
            //小项总分  grade  firstGradeColor
            mRegionData?.abilityGrade?.forEach { grade ->
                if (scoreInt.toDouble() >= grade.minScore && scoreInt.toDouble() <= grade.maxScore) {
                    data.firstGradeColor = grade.color
                    data.grade = grade.grade
                    data.gradeUrl = grade.gradeUrl
                }
            }
            // Only in mode "2" does finishing a major item open the summary screen, passing mIsDs
            // as its last argument.
            if (mIsDs == "2" && isBigFinish) {
                DsAbilityShowActivity.startThisActivity(
                    this,
                    mRegionData,
                    mUserName,
                    mUserEmp,
                    mUserId,
                    bigIndex,
                    false, mIsDs
                )
            }
            // Runs even after the summary screen is launched, so the pager still moves on
            // underneath it.
            checkHasNotCheck()
        }
    }

    /**
     * 检查是否还有未打分的小项，有则跳转过去继续打分
     */
    private fun checkHasNotCheck() {
        if (mAdapter == null) return
        // Converts the virtual pager position back to a data index with the same modulo as
        // onPageSelected.
        val nowPosition = findViewById<ViewPager>(R.id.rv_ability).getCurrentItem() % mAdapter!!.datas.size
        val datas = mAdapter!!.datas
        // Starts at -1, so any value other than -1 after the loop means at least one sub-item is
        // unscored.
        var blankCount = -1
        var index = -1
        var nextIndex = -1
        datas.forEachIndexed { itemIndex, info ->
            if (info.score == null) {
                blankCount += 1
                if (index == -1) {
                    index = itemIndex
                }
                // Prefers the page right after the current one if it is unscored. With 4 items,
                // current index 1 and only 0 and 3 unscored, nextIndex stays -1 and the pager goes
                // to 0.
                if (itemIndex == nowPosition + 1) {
                    nextIndex = itemIndex
                }
            }
        }
        if (blankCount != -1) {
            SoftInputUtil.hideInput(this)
            if (nextIndex == -1) {
                if (index >= 0 && index < mAdapter!!.datas.size)
                    // Jumps without animation into the same virtual block used by initData,
                    // keeping room to swipe both ways.
                    findViewById<ViewPager>(R.id.rv_ability).setCurrentItem(mAdapter!!.datas.size * 25 + index, false)
            } else {
                if (nextIndex >= 0 && nextIndex < mAdapter!!.datas.size)
                    findViewById<ViewPager>(R.id.rv_ability).setCurrentItem(mAdapter!!.datas.size * 25 + nextIndex, false)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the fitsSystemWindows flag set in onCreate; the safe call tolerates a missing
        // view.
        findViewById<MyRelativeLayout>(R.id.mrl_abl_root)?.setFitsSystemWindows(false)
    }
}
