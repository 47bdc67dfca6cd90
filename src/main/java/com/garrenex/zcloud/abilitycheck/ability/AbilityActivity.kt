/*
 * Runs the scoring screen for one ability check, where the sub-items are swiped in a ViewPager and
 * each one gets a score and an optional comment. Launch extras fill the fields, the presenter is
 * asked to build the item list, and initData hands that list to the adapter. Confirming a score
 * checks it, works out the item's grade and, once every item in the region has a score, the
 * region's total and grade. It then saves a draft, posts an event and moves to the next unscored
 * item. When no item is left unscored it opens the show screen. A bus observer applies score
 * changes made on other screens back into the same region data.
 */
package com.garrenex.zcloud.abilitycheck.ability

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.abilityshow.AbilityShowActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import kotlinx.android.synthetic.main.activity_ability.*

/**
 * 检测-评分
 */
class AbilityActivity : MvpActvity<AbilityPresenter>(),AbilityContract.View,View.OnClickListener,
    ViewPager.OnPageChangeListener{

    // Falls back to 1 when the launch intent carries no "time" extra.
    private var mCheckTime = 1//第几次检测
    private var mRegionData: AbilityCheckInfo? = null
    private var mCurrentIndex: Int = 0
    private var mAdapter: AbilitySetScoreInfoAdapter? = null
    // Keyed by item id, so scoring the same item again replaces its earlier entry while the first
    // insertion position is kept.
    private val mHasCheckMap = LinkedHashMap<String, AbilitySetScoreInfo>()
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    // Read-only mode, in which the preview button and edit group are hidden, the score field is
    // disabled and it shows a styled label instead of a raw number.
    private var mShowDetail: Boolean = false

    override fun createPresenter(): AbilityPresenter {
        return AbilityPresenter()
    }
    
    companion object{
        /**
         * The extra keys must match the ones read in onCreate, and data is read back with
         * getParcelableExtra. showDetail defaults to editable mode.
         */
        fun startThisActivity(context:Context,data:AbilityCheckInfo?,time:Int,userId:String?,userName:String?,empNum:String?,bigIndex:Int,showDetail:Boolean = false){
            context.startActivity(Intent(context,AbilityActivity::class.java).apply {
                putExtra("data",data)
                putExtra("time",time)
                putExtra("userId",userId)
                putExtra("userName",userName)
                putExtra("empNum",empNum)
                putExtra("bigIndex",bigIndex)
                putExtra("showDetail",showDetail)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability)

        mRegionData = intent.getParcelableExtra("data")
        mCheckTime = intent.getIntExtra("time",1)
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        // Passed with the region data to presenter.resetCheckData, together with the score the
        // user can reach from this launch.
        val bigIndex = intent.getIntExtra("bigIndex", 0)
        mShowDetail = intent.getBooleanExtra("showDetail",false)
        if(mShowDetail){
            tbv_ab.setTitleName("详情")
            tv_ab_preshow.visibility = View.GONE
        }else{
            tv_ab_preshow.visibility = View.VISIBLE
        }

        // Set here and turned off again in onDestroy.
        mrl_abl_root.setFitsSystemWindows(true)

        tv_ab_preshow.setOnClickListener {
            startToShow()
        }

        val hintSpannable = SpannableString("点评一下吧(选填)")
        // Only the characters from index 5 to the end, the parenthesised suffix, turn grey, so the
        // leading prompt keeps the default hint colour.
        hintSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#757575")),5,hintSpannable.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        edt_ab_comment.hint = hintSpannable
        // Replaces any filters from the layout, blocking emoji and capping the comment at 100
        // characters.
        edt_ab_comment.filters = arrayOf<InputFilter>(EmojiFilter(),InputFilter.LengthFilter(100))

        mAdapter = AbilitySetScoreInfoAdapter(this,mCheckTime,mShowDetail)
        rv_ability.adapter = mAdapter
        rv_ability.addOnPageChangeListener(this)

        // The confirm button stays off until the score field has text or the shown item already
        // has a score.
        enableDoNext(false)

        tv_set_score_confirm.setOnClickListener(this)

        // Every text change, including setText calls from setFullScoreInfo, turns the confirm
        // button on or off.
        edt_set_score.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                textChange(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        if(mShowDetail){
            gp_detail_edit.visibility = View.GONE
            edt_set_score.isFocusableInTouchMode = false
            edt_set_score.isEnabled = false
        }

        presenter?.resetCheckData(mRegionData,bigIndex)

        // Bound to this activity's lifecycle. For the region at the event's bigIndex, the item at
        // littleIndex takes the event's score and comment, and its grade is chosen by truncated
        // percent. For example, 7 of 9 gives 77.7, which becomes 77, and the grade is the one
        // whose [minScore, maxScore] range holds 77. When several ranges match, the last one wins.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java).observe(this,Observer<AbilitySetScoreInfo>{
            mRegionData?.let {region->
                val tree = region.itemView
                tree?.forEachIndexed { index, treeInfo ->
                    if(it!=null&&index == it.bigIndex){
                        // Sums every item in the region, treating a null score as 0, so unlike
                        // infoCallback the total is stored even when some items are unscored.
                        // isCheckAll is left as it was.
                        var totalScore = 0
                        treeInfo?.let { t->
                            t.checkView?.forEachIndexed { index, radarInfo ->
                                if(it.littleIndex == index){
                                    radarInfo.score = it.score
                                    radarInfo.comment = it.comment
                                    val fullS = radarInfo.fullScore
                                    if(fullS!=null&&fullS!=0){
                                        val per = ((radarInfo.score?:0) * 100.0 / (fullS?:0)).toInt()
                                        mRegionData?.let { data->
                                            data.abilityGrade?.forEach { a->
                                                if(per>=a.minScore&&per<=a.maxScore){
                                                    radarInfo.firstGradeColor = a.color
                                                    radarInfo.grade = a.grade
                                                    radarInfo.gradeUrl = a.gradeUrl
                                                }
                                            }
                                        }
                                    }
                                }
                                totalScore += (radarInfo.score ?: 0)
                            }
                        }
                        val fullScore = treeInfo?.fullScore
                        // Ends up as 0 when checkView is null.
                        treeInfo.score = totalScore
                        if(fullScore!=null&&fullScore!=0){
                            val per1 = totalScore * 100.0 / fullScore
                            mRegionData?.let {
                                it.abilityGrade?.forEach { r->
                                    val perI = per1.toInt()
                                    if(perI>=r.minScore&&perI<=r.maxScore){
                                        treeInfo.gradeColor = r.color
                                        treeInfo.grade = r.grade
                                    }
                                }
                            }
                        }
                        mAdapter?.notifyDataSetChanged()
                        // Leaves the whole observer lambda after the first matching region, not
                        // just the current loop step.
                        return@Observer
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        setScoreBtn()
    }

    // An empty field, non-integer text (toInt throws) and a score above fullScore (null counts as
    // 0) each stop with a toast. For example, with a full score of 10, "12" is rejected and "8" is
    // stored with the trimmed comment.
    private fun setScoreBtn() {
        if(mAdapter!=null){
            if(mCurrentIndex>=0&&mCurrentIndex<mAdapter!!.datas.size){
                val data = mAdapter!!.datas[mCurrentIndex]
                val fullScore = data.fullScore
                val full = fullScore?:0
                val scoreT = edt_set_score.text.toString()
                if(scoreT.isNotEmpty()){
                    try {
                        val score = scoreT.toInt()
                        if(score>full){
                            ToastUtil.showCustomToast("打分不能超过最高分")
                        }else{
                            data.score = score
                            data.comment = edt_ab_comment.text.toString().trim()
                            infoCallback(data)
                        }
                    }catch (e:Exception){
                        ToastUtil.showCustomToast("请输入正确的分值")
                    }
                }else{
                    ToastUtil.showCustomToast("请先输入分值")
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        if(mAdapter!=null){
            // Maps the virtual page position back to a list index. For example, with 4 items, page
            // 101 becomes index 1.
            mCurrentIndex = position % mAdapter!!.datas.size
            val data = mAdapter!!.datas[mCurrentIndex]
            val score = data.score
            setFullScoreInfo(data)
            // An item that was scored before lets the user confirm again right away.
            enableDoNext(score!=null)
        }
    }

    private fun startToShow() {
        AbilityShowActivity.startThisActivity(this,mRegionData,mUserName,mUserEmp,mUserId,mCheckTime)
    }

    override fun initData(data: List<AbilitySetScoreInfo>?) {
        mAdapter?.refreshData(data)
        if(data!=null&&data.isNotEmpty()){
            // Starting at size*25, for example page 100 for 4 items, lands on index 0 by the
            // modulo and leaves room to swipe both ways. The first item is filled in directly
            // below.
            rv_ability.setCurrentItem(data.size * 25)
            val data = data[0]
            val score = data.score
            setFullScoreInfo(data)
            enableDoNext(score!=null)
        }
    }

    //满分展示
    private fun setFullScoreInfo(data: AbilitySetScoreInfo) {
        tv_ab_score_all.text = "本小项满分：${data.fullScore?:0} 分"
        val score = if(data.score != null){
            val scoreSpannable = SpannableString("本小项得分：${data.score}分")
            // Greys only the first six characters, the label before the number.
            scoreSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#AAAFB9")),0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            scoreSpannable
        }else{
            ""
        }
        // In edit mode only the bare number (or nothing) goes in, so the user edits digits, while
        // detail mode shows the styled label. Either way the text watcher then updates the confirm
        // button.
        edt_set_score.setText(if(mShowDetail) score else (data.score ?: "").toString())
        edt_ab_comment.setText(data.comment)
    }

    private fun textChange(it: Editable?) {
        val contentText = it?.toString()
        // The button is on exactly when the score field is not empty.
        enableDoNext(!(contentText == null || contentText.isEmpty()))
    }

    //分数改变的回调
    private fun infoCallback(data: AbilitySetScoreInfo) {
        // Nothing happens unless the item has a score and a non-zero full score.
        val adapter = mAdapter?:return
        val score = data.score
        val fullScore = data.fullScore
        if(score!=null&&fullScore!=null&&fullScore!=0){
            // Truncated, for example 17 of 20 gives 85.
            val percent = (score * 100.0 / fullScore).toInt()//那么比例
            //1.我已经有了小按钮的分数，同时找到对应的level
            mHasCheckMap[data.id] = data//记录下检测的项目
            //2.找到当前所述的大的区域
            mRegionData?.itemView?.forEachIndexed { bigIndex, checkInfo ->
                if(bigIndex == data.bigIndex){
                    //判断打分是否有缺
                    var hasScore = 0
                    var totalScore = 0
                    checkInfo.checkView?.forEach {
                        if(it.score!=null){
                            hasScore++
                            totalScore += it.score!!
                        }
                    }
                    // The region total and grade are stored only once every item in it has a
                    // score. A null checkView compares 0 with -1, so it never counts as complete.
                    if(hasScore == (checkInfo.checkView?.size ?: -1)){
                        //3.存储总分
                        checkInfo.score = totalScore
                        checkInfo.isCheckAll = true
                        //4.设置等级
                        val fullS = checkInfo.fullScore
                        mRegionData?.let {
                            it.abilityGrade?.forEach {a->
                                if(fullS!=null&&fullS!=0){
                                    // For example, a total of 45 out of 60 gives 75, and the grade
                                    // is the one whose range holds 75.
                                    val per = totalScore * 100.0 / fullS
                                    if(per.toInt()>=a.minScore&&per.toInt()<=a.maxScore){
                                        checkInfo.grade = a.grade
                                        checkInfo.gradeColor = a.color
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //5.查找百分比对应的等级
            mRegionData?.let {
                // The item's own grade. When no range matches, the earlier grade fields stay as
                // they were.
                it.abilityGrade?.forEach { r->
                    if(percent>=r.minScore&&percent<=r.maxScore){
                        data.firstGradeColor = r.color
                        data.grade = r.grade
                        data.gradeUrl = r.gradeUrl
                    }
                }
            }
            //保存打分结果
            val bean = AbilityUploadBean()
            // The draft carries the whole region tree, so each save sends every region's current
            // scores, not just this item.
            bean.abilityId = mRegionData?.abilityId
            bean.abilityUserId = mUserId
            bean.itemView = mRegionData?.itemView
            presenter?.saveAbilityDraft(bean)
            //通知小项顺序点改变
            LiveEventBus.get().with("ability_check_finish_little").post(data)
            //查找是否有没有检测的
            checkHasNotCheck()
        }
    }

    // count starts at -1 and stays there only when no item is unscored, which opens the show
    // screen. Otherwise the pager moves to the item right after the current one if that item is
    // unscored, or else to the first unscored item. For example, with 5 items, current index 1 and
    // unscored items 0 and 3, index 2 is scored, so the pager jumps to page 125, which is item 0.
    // The last index never wraps around to check index 0 as its next item.
    private fun checkHasNotCheck() {
        if(mAdapter!=null){
            var index = rv_ability.currentItem % mAdapter!!.datas.size
            var count = -1
            var firstG = -1
            var nextG = -1
            mAdapter!!.datas.forEachIndexed{i, d->
                if(d.score == null){
                    count++
                    if(firstG == -1){
                        firstG = i
                    }
                    if(i == index + 1){
                        nextG = i
                    }
                }
            }
            if(count == -1){//全部检测完毕
                startToShow()
            }else{
                if(nextG == -1){
                    if(firstG>=0&&firstG< mAdapter!!.datas.size){
                        // Jumps without animation into the same middle band that initData starts
                        // from.
                        rv_ability.setCurrentItem(mAdapter!!.datas.size * 25 + firstG,false)
                    }
                }else{
                    if(nextG>=0&&nextG< mAdapter!!.datas.size){
                        rv_ability.setCurrentItem(mAdapter!!.datas.size * 25 + nextG,false)
                    }
                }
            }
        }
    }

    // A disabled button is shown at 60% opacity.
    private fun enableDoNext(enable:Boolean){
        if(enable){
            tv_set_score_confirm.alpha = 1f
            tv_set_score_confirm.isEnabled = true
        }else{
            tv_set_score_confirm.alpha = 0.6f
            tv_set_score_confirm.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses a safe call because the synthetic view reference may already be null during
        // teardown.
        mrl_abl_root?.setFitsSystemWindows(false)
    }
}
