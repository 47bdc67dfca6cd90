/*
 * Lets the user score the small items of one large ability item, chosen by bigIndex from the
 * AbilityCheckInfo passed in the Intent, one item per ViewPager page. onCreate reads the extras,
 * asks the presenter to prepare the items, and the View callback initData fills the adapter.
 * Confirming validates the entered score and photos, then infoCallback sums the large item's
 * score, picks its grade band and jumps to the next unscored page. Edits arriving on the
 * "ablity_change" LiveEventBus channel update the same shared mRegionData tree and trigger the
 * same recalculation. When the large item already has a firstScore, the page is read-only and only
 * shows scores.
 */
package com.garrenex.zcloud.growthability.grabiliy

import android.app.Activity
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

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.ability.DsAbilitySetScoreInfoAdapter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grshow.GrAbilityShowActivity
import com.garrenex.zcloud.util.ZyUtil
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_ability_new.*

/**
 * 成长能力的打分页面
 */
class GrAbilityScoreActivity : MvpActvity<GrAbilityPresenter>(), GrAbilityContract.View, View.OnClickListener,
    ViewPager.OnPageChangeListener {

    // Shared tree of large items, their small items and grade bands; the scoring code, the event
    // observer and the show screen all read and change it in place.
    private var mRegionData: AbilityCheckInfo? = null
    private var mAdapter: DsAbilitySetScoreInfoAdapter? = null
    // Index into the adapter's datas (0 until size), not the raw pager position, which runs far
    // higher for the looping effect.
    private var mCurrentIndex: Int = 0//当前小项
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    // True when the selected large item already has a firstScore; the adapter and setFullScoreInfo
    // then render scores read-only.
    private var showDetail: Boolean = false
    private var mCheckTime: Int = 1
    // Selects which entry of mRegionData.itemView this screen scores; it is passed on unchanged to
    // GrAbilityShowActivity.
    private var bigIndex = 0// 当前检核项
    private var isCheck: String? = null//被检核人对应的检核次数的isCheck的状态

    override fun createPresenter(): GrAbilityPresenter  = GrAbilityPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_new)
        mRegionData = intent.getParcelableExtra("data")
        mCheckTime = intent.getIntExtra("time", 1)
        mUserId = intent.getStringExtra("userId")
        mUserName = intent.getStringExtra("userName")
        mUserEmp = intent.getStringExtra("empNum")
        // Becomes the string form of isDs, and only the exact value "2" switches infoCallback into
        // the branch that opens the show screen.
        mIsDs = mRegionData?.abilityInfoRespVo?.isDs.toString()//是否是督导检核，1-自评，2-督导
        bigIndex = intent.getIntExtra("bigIndex", 0)
        isCheck = intent.getStringExtra("isCheck")
        mFromBatchCheck = intent.getBooleanExtra("fromBatchCheck", false)//是否是批量检核
        // Read-only mode depends only on whether the selected large item has a firstScore; any
        // other field of that item has no effect here.
        showDetail = mRegionData?.itemView?.get(bigIndex)?.firstScore != null
        if (showDetail) {
            tbv_ab.setTitleName("详情")
            tv_ab_preshow.visibility = View.GONE
        } else {
            tv_ab_preshow.visibility = View.VISIBLE
        }
        mrl_abl_root.setFitsSystemWindows(true)
        tv_ab_preshow.setOnClickListener {
            GrAbilityShowActivity.startThisActivity(this, mRegionData, mUserName, mUserEmp, mUserId, bigIndex, false, isCheck, mFromBatchCheck)
        }
        relImage.setOnClickListener { addImage() }
        val builder = SpannableString("点评一下吧(选填)")
        // The grey span starts at 5, the length of "点评一下吧", so only the "(选填)" part of the hint is
        // greyed.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), 5, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        edt_ab_comment.hint = builder
        edt_ab_comment.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(100))

        // The adapter is built before the pager listener is attached, and the confirm button
        // starts disabled until a score is shown or typed.
        mAdapter = DsAbilitySetScoreInfoAdapter(this, mCheckTime, showDetail)
        rv_ability.adapter = mAdapter
        rv_ability.addOnPageChangeListener(this)
        enableDoNext(false)
        tv_set_score_confirm.setOnClickListener(this)
        edt_set_score.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textChange(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Read-only mode also hides the edit group and disables the score field, so textChange can
        // no longer enable the confirm button by typing.
        if (showDetail) {
            gp_detail_edit.visibility = View.GONE
            edt_set_score.isFocusableInTouchMode = false
            edt_set_score.isEnabled = false
        }
        // A status of "2" and any other status use different presenter preparation calls; the list
        // that comes back arrives through initData.
        if(mRegionData?.status == "2"){
            presenter?.resetCheckData(mRegionData, bigIndex)

        }else{
            presenter?.resetCheckBigData(mRegionData, bigIndex)

        }

        // The observer is bound to this activity's lifecycle, so events only reach it while the
        // screen is active, and it is removed when the screen is destroyed.
        LiveEventBus.get().with("ablity_change", AbilitySetScoreInfo::class.java)
            .observe(this, object : Observer<AbilitySetScoreInfo?> {
                override fun onChanged(t: AbilitySetScoreInfo?) {
                    mRegionData?.let { data ->
                        if (data.itemView != null) {
                            //找到大项
                            var currentItemView = data.itemView!!
                            // Only the large item whose index equals the event's bigIndex is
                            // changed; the return at the end leaves onChanged once it has been
                            // handled.
                            currentItemView.forEachIndexed { index, abilityCheckItemInfo ->
                                if (t != null && index == t.bigIndex) {
                                    var currentItemScore = 0
                                    // One pass both writes the edited small item (matched by
                                    // littleIndex) and adds up every small item's score, so the
                                    // sum already includes the new value; null scores count as 0.
                                    abilityCheckItemInfo!!.checkView?.forEachIndexed { checkItemIndex, abilityItemInfo ->
                                        //找到当前被编辑的小项
                                        if (t != null && checkItemIndex == t.littleIndex) {
                                            var itemInfo = abilityItemInfo
                                            itemInfo.score = t.score //填入分数
                                            itemInfo.comment = t.comment
                                            // A missing or zero fullScore skips the grade lookup,
                                            // which avoids dividing by zero; score and comment are
                                            // still stored. Example: score 8 of fullScore 10 gives
                                            // 80, and the band with minScore ≤ 80 ≤ maxScore
                                            // supplies color, grade and gradeUrl.
                                            if (!(itemInfo.fullScore == null || itemInfo.fullScore == 0)) {
                                                //计算小项百分比
                                                var percent: Int =
                                                    (((itemInfo.score ?: 0) * 100.0) / (itemInfo.fullScore ?: 0)).toInt()
                                                // forEach has no break, so if bands overlap, the
                                                // last matching band wins; if none match, the old
                                                // grade fields stay as they were.
                                                mRegionData?.abilityGrade?.forEach { abilityGrade ->
                                                    if ((percent >= abilityGrade.minScore) && (percent <= abilityGrade.maxScore)
                                                    ) {
                                                        itemInfo.firstGradeColor = abilityGrade.color
                                                        itemInfo.grade = abilityGrade.grade
                                                        itemInfo.gradeUrl = abilityGrade.gradeUrl
                                                    }
                                                }
                                            }
                                            itemInfo.picUrl = t.picUrl
                                        }

                                        /**
                                        计算大项分数,这里已经在上面更新了被编辑小项的分数,所以如果对同一个小项进行编辑,那么
                                        之前的分数也会计算到的,而且也没有clone,所以直接能取到之前的分数来计算操作
                                         */
                                        currentItemScore += (abilityItemInfo.score ?: 0)

                                    }

                                    abilityCheckItemInfo.score = currentItemScore
                                    val itemFullScore = abilityCheckItemInfo.fullScore
                                    // Same truncating percent rule for the large item, e.g. a
                                    // total of 17 out of 30 gives 56.66…, which becomes 56; a null
                                    // or zero fullScore leaves the old grade and color.
                                    if (itemFullScore != null && itemFullScore != 0) {
                                        var currentItemPercent: Int =
                                            ((currentItemScore * 100.0) / itemFullScore).toInt()
                                        //计算大项的颜色
                                        mRegionData?.abilityGrade?.forEach { abilityGrade ->
                                            if ((currentItemPercent >= abilityGrade.minScore) && (currentItemPercent <= abilityGrade.maxScore)
                                            ) {
                                                abilityCheckItemInfo.gradeColor = abilityGrade.color
                                                abilityCheckItemInfo.grade = abilityGrade.grade
                                            }
                                        }
                                    }
                                    mAdapter?.notifyDataSetChanged()
                                    // Shows the event's own full score, score and comment in the
                                    // input area, whichever page is currently visible.
                                    setFullScoreInfo(t)
                                    return
                                }
                            }
                        }
                    }
                }

            })

    }


    override fun onClick(v: View?) {
        setScoreBtn()
    }

    /**
     * 校验并保存当前小项的分数和点评
     */
    private fun setScoreBtn() {
        mAdapter?.run {
            // Guards against a stale index after the adapter data has changed; an out-of-range
            // index leaves the button with no effect.
            if (mCurrentIndex < 0 || mCurrentIndex >= this.datas.size) {
                return
            }
            val data = this.datas[mCurrentIndex]
            val fullScore = data.fullScore ?: 0
            val scoreStr = edt_set_score.text.toString()
            if (scoreStr.isNotEmpty()) {
                // Non-numeric input makes toInt throw, and the catch turns that into the "enter a
                // valid score" toast; it also catches any exception thrown later by infoCallback.
                try {
                    val score = scoreStr.toInt()
                    // Only the upper bound is checked here; a null fullScore is treated as 0, so
                    // any positive score is then rejected.
                    if (score > fullScore) {
                        ToastUtil.showCustomToast("打分不能超过最高分")
                        return
                    }

                    // Small items with uploadFlag 1 need at least one photo on the current item
                    // before the score is accepted.
                    if (data.uploadFlag == 1 && getImageSize() == 0) {//检核必须上传图片
                        ToastUtil.showCustomToast("该项检核必须上传图片")
                        return
                    }

                    // The score and the trimmed comment are written onto the adapter's item
                    // itself, so the adapter shows them after the next refresh.
                    data.score = score
                    data.comment = edt_ab_comment.text.toString().trim()
                    infoCallback(data)

                } catch (e: Exception) {
                    ToastUtil.showCustomToast("请输入正确的分值")
                }
            } else {
                ToastUtil.showCustomToast("请先输入分值")
            }
        }
    }

    //region ViewPager的回调
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        mAdapter?.run {
            // The pager position is folded back into the data range, e.g. with 4 items position
            // 101 maps to index 1.
            mCurrentIndex = position % this.datas.size
            val data = this.datas[mCurrentIndex]
            var score = data.score
            setFullScoreInfo(data)
            // The confirm button is enabled only if this item already has a score; typing in the
            // field enables it through textChange.
            enableDoNext(score != null)
        }
    }
    //endregion


    private fun startToShow() {
        GrAbilityShowActivity.startThisActivity(this, mRegionData, mUserName, mUserEmp, mUserId, bigIndex, false, null, mFromBatchCheck)
    }

    //region 显示数据

    override fun initData(data: List<AbilitySetScoreInfo>?) {
        mAdapter?.refreshData(data)
        if (!data.isNullOrEmpty()) {
            // Starting at size * 25 places the pager at index 0 (e.g. 4 items gives 100, and 100 %
            // 4 = 0) with many pages on both sides, so swiping backwards also works.
            rv_ability.currentItem = data.size * 25
            val info = data[0]
            // 目前的分数
            var score = info.score
            setFullScoreInfo(info)
            enableDoNext(score != null)

        }else {
            // With no items only the score field's style is set; the page count stays 0 and the
            // confirm button stays disabled.
            edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            edt_set_score.setTextSize(DisplayUtil.dp2px(GrAbilityScoreActivity@ this, 17F))
        }
    }

    private fun setFullScoreInfo(data: AbilitySetScoreInfo) {
        // The full score line is refreshed on every page change; a null fullScore is shown as 0.
        tv_ab_score_all.setText("本小项满分：${data.fullScore ?: 0} 分")
        if (showDetail) {
            edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            edt_set_score.setTextColor(Color.parseColor("#757575"))
            // In read-only mode the score is shown as styled text; the span from 6 covers
            // everything after "本小项得分：", which is 6 characters, i.e. the number and unit.
            var builder = SpannableString("本小项得分：${data.score ?: 0} 分")
            val size = DisplayUtil.sp2px(GrAbilityScoreActivity@ this, 17F)
            builder.setSpan(
                TextAppearanceSpan(null, Typeface.BOLD, size.toInt(), ColorStateList.valueOf(Color.parseColor("#E60026")), null), 6,
                builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            edt_set_score.setText(builder)
        } else {
            // In edit mode a null score shows an empty field. Setting the text fires textChange,
            // so the button state follows the shown score.
            edt_set_score.setText(data.score?.toString() ?: "")
            edt_set_score.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // With no comment the text field is cleared and the hint is reset.
            if (data.comment == null) {
                edt_ab_comment.setText("")
                var builder = SpannableString("点评一下吧(选填)")
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), 5, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                edt_ab_comment.hint = builder
            } else {
                edt_ab_comment.setText(data.comment)
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 1001 is the request code used in addImagePhotos; the "photos" extra is read as a
            // list of paths and added to the current item.
            1001 -> {
                var photos = data?.getSerializableExtra("photos")
                setImageView(photos as ArrayList<String>)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionHelper receives addImagePhotos as the callback, so the picker can open from
        // here after addImage has had to ask for camera and storage access.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    private fun textChange(str: Editable?) {
        // Any non-empty text enables confirming; whether the text is a valid number is only
        // checked in setScoreBtn.
        enableDoNext(!str.isNullOrEmpty())
    }

    //上传图片---
    private fun setImageView(photos: List<String>) {
        mAdapter?.run {
            if (mCurrentIndex < 0 || mCurrentIndex >= this.datas.size) {
                return
            }
            val data = this.datas[mCurrentIndex]
            // ZyUtil.setPhotoList merges the new paths into the item's stored picUrl value, and
            // getImageSize reads it back through ZyUtil.getPhotoList.
            data.picUrl = ZyUtil.setPhotoList(data.picUrl, photos)
            mAdapter?.notifyDataSetChanged()
        }



    }

    private fun getImageSize(): Int {
        mAdapter?.run {
            if (this.datas.size > 0) {
                // mCurrentIndex comes from onPageSelected, so the count always refers to the page
                // currently shown.
                val data = this.datas[mCurrentIndex]
                val selectedImg = ZyUtil.getPhotoList(data.picUrl)
                return selectedImg.size
            }
        }
        return 0
    }

    private val maxImageCount = 4
    private fun addImage() {
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    private fun addImagePhotos() {
        val size = getImageSize()
        // The cap counts photos already attached, so with 1 existing photo the picker is limited
        // to 3 more; at 4 it does not open.
        if (size >= maxImageCount) {
            ToastUtil.showCustomToast("最多只能上传${maxImageCount}张照片")
            return
        }
        val selectPhotos = Intent(this, PhotoSelectorActivity::class.java)
        selectPhotos.putExtra("limit", maxImageCount - size)
        startActivityForResult(selectPhotos, 1001)
    }

    // Keyed by item id, so scoring the same small item again replaces the earlier entry.
    private val mHasCheckMap = linkedMapOf<String, AbilitySetScoreInfo>()
    private var isBigFinish = false//当前大项是否已全部打分
    private var mIsDs = "1"
    private var mFromBatchCheck: Boolean = false //是否从批量检核页面过来
    // Runs after a score passes validation: it grades the small item, finishes the large item if
    // all its small items are scored, and then moves to the next page.
    private fun infoCallback(data: AbilitySetScoreInfo) {
        isBigFinish = false
        mAdapter?.run {
            // Without a score or with a null or zero fullScore, nothing is graded or recorded and
            // the page does not advance.
            if (data.score == null || data.fullScore == null || data.fullScore == 0) return
            // The percent is truncated, e.g. 7 of 9 gives 77.77…, which becomes 77.
            val percent = (data.score!! * 100.0).div(data.fullScore!!).toInt()
            mHasCheckMap.put(data.id, data)
            mRegionData?.itemView?.forEachIndexed { index, abilityCheckItemInfo ->
                if (index == data.bigIndex) {
                    var score = 0
                    var finishCount = 0
                    // The large item counts as done only when every entry of its checkView has a
                    // non-null score; the sum uses those same scores.
                    abilityCheckItemInfo.checkView?.forEach { info ->
                        if (info.score != null) {
                            score += info.score!!
                            finishCount++
                        }
                    }
                    if (finishCount == abilityCheckItemInfo.checkView?.size) {
                        abilityCheckItemInfo.score = score
                        abilityCheckItemInfo.setCheckAll(true)//修改检核状态
                        if (mIsDs == "2") {//是否为督导检核，1-自评，2-督导
                            isBigFinish = true
                            // Only when mIsDs is "2": the large item's isCheck is set to "1"; both
                            // branches mark the large item finished.
                            abilityCheckItemInfo.setIsCheck("1")//自评和督导检核时更改小项检核结果中isCheck的状态值(自评和检核时为0, 检核完成为1)
                        }
                        isBigFinish = true
                        val fullScore = abilityCheckItemInfo.fullScore

                        // A null or zero fullScore on the large item makes every band pass skip
                        // the lookup, so its grade and color stay unchanged.
                        mRegionData?.abilityGrade?.forEach { abilityGrade ->
                            if (fullScore != null && fullScore != 0) {
                                var totalPercent: Int = ((score * 100.0) / fullScore).toInt()
                                if ((totalPercent >= abilityGrade.minScore) && (totalPercent <= abilityGrade.maxScore)) {
                                    abilityCheckItemInfo.grade = abilityGrade.grade
                                    abilityCheckItemInfo.gradeColor = abilityGrade.color
                                }
                            }
                        }

                    }
                }
            }

            mRegionData?.abilityGrade?.forEach { abilityGrade ->
                if ((percent >= abilityGrade.minScore) && (percent <= abilityGrade.maxScore)) {
                    data.firstGradeColor = abilityGrade.color
                    data.grade = abilityGrade.grade
                    data.gradeUrl = abilityGrade.gradeUrl
                }
            }
            // The show screen opens only when mIsDs is "2" and the large item has just been
            // completed; checkHasNotCheck still runs in any case.
            if (mIsDs == "2") { // 督导
                if (isBigFinish) {
                    GrAbilityShowActivity.startThisActivity(
                        this@GrAbilityScoreActivity,
                        mRegionData,
                        mUserName,
                        mUserEmp,
                        mUserId,
                        bigIndex,
                        false,
                        mIsDs,
                        mFromBatchCheck
                    )
                }
            }
            checkHasNotCheck()
        }
    }

    private fun checkHasNotCheck() {
        mAdapter?.run {
            // The current page is folded into the data range in the same way as in onPageSelected.
            val currentIndex = rv_ability.currentItem % this.datas.size
            var pos = -1
            var nextPos = -1
            // 找出第一道未打分的小项，以及紧跟在当前小项后面的未打分小项
            for (index in this.datas.indices) {
                val t = this.datas[index]
                if (t.score == null) {
                    if (pos == -1) {
                        pos = index
                    }
                    if (index == currentIndex + 1) {
                        nextPos = index
                    }
                }
            }

            // If every item is scored, the pager stays where it is and the keyboard and comment
            // field are left unchanged.
            if (pos != -1) {/*未作答的索引*/
                SoftInputUtil.hideInput(this@GrAbilityScoreActivity)
                // The comment field is cleared before the jump; the page change then shows the
                // target item's own comment through setFullScoreInfo.
                edt_ab_comment.setText("")
                if (nextPos == -1) {
                    if (pos >= this.datas.size || pos < 0) return
                    // 跳到第25圈中对应的位置，用来模拟无限循环
                    rv_ability.setCurrentItem(pos + this.datas.size * 25, false)
                } else {
                    if (nextPos >= this.datas.size || nextPos < 0) return
                    // Jumps without animation to the same position in the 25th round of the loop,
                    // so the pager position stays far from 0.
                    rv_ability.setCurrentItem(nextPos + this.datas.size * 25, false)
                }
            }
        }
    }


    private fun enableDoNext(enable: Boolean) {
        if (enable) {
            // The alpha shows the state (1 enabled, 0.6 disabled) and isEnabled blocks clicks.
            tv_set_score_confirm.alpha = 1F
            tv_set_score_confirm.isEnabled = true
        } else {
            tv_set_score_confirm.alpha = 0.6F
            tv_set_score_confirm.isEnabled = false
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because the synthetic view may already be unavailable during destroy; this
        // undoes the setting from onCreate.
        mrl_abl_root?.setFitsSystemWindows(false)
    }

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads; isCheck is passed on
         * unchanged to the show screen's preview button.
         */
        fun startThisActivity(
            context: Context,
            data: AbilityCheckInfo?,
            time: Int,
            userId: String?,
            userName: String?,
            empNum: String?,
            bigIndex: Int,
            isCheck: String?,
            fromBatchCheck: Boolean = false
        ) {
            val intent = Intent(context, GrAbilityScoreActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("time", time)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("empNum", empNum)
            intent.putExtra("bigIndex", bigIndex) //大项目index
            intent.putExtra("isCheck", isCheck) //被检核人对应的检核次数的isCheck的状态
            intent.putExtra("fromBatchCheck", fromBatchCheck) //是否从批量打分过来
            context.startActivity(intent)
        }
    }
}
